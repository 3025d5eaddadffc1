package v3;

/**
 * 当前执行步骤的类型（识别粒度），由运行服务在每步开始时设置
 */
public class DeviceInfo {

    public static Integer level = 0;
}
