package com.quarerel.wxautojiafujinderen.model;

import java.util.List;

public class SimpleStep {
    public int idx;               // 步骤序号
    public int type;              // 步骤类型
    public int subType;           // 操作子类型
    public String des;            // 步骤描述
    public String pkg;            // 目标包名
    public float x, y;            // 坐标/滑动起点
    public float x2, y2;          // 滑动终点
    public String text;           // 输入文本内容/控件ID
    public String payload;        // 运行脚本信息
    public double delay;          // 延迟等待时间
    public int repeat = 0;    // 重复次数
    public List<SimpleStep> subSteps; // 子步骤列表
    public MatchAction onMatch;   // 条件判断时的匹配操作
    public MatchAction onFail;    // 条件判断时的不匹配操作
    public List<Listener> listeners; // 等待条件的监听步骤列表
    public boolean closeApp;    // 是否关闭应用
	public String saveTo;
    public Timeout timeout;      // 超时设置
    public int multiActionRunMode;      // 多动作执行模式

    public int triggerProbability; // 触发概率
    public Boolean fuzzy; // 模糊匹配
    
    // 变量相关
    public List<VarOp> setVars;      // 要设置的变量
    
    // 条件判断模式
    public RunCondition runIf;    // 运行条件
      
    // 静态内部类
    public static class MatchAction {
        public String action;
        public long scriptId;      // jump 目标
        public int retries;           // 重试次数
        public double retryDelay;          // 重试间隔
        public String targetDesc;       // 目标描述
        public double interval = 1;        // 点击间隔
        public int times;         // 点击次数
        public float toX, toY;    // 终点
        public int offsetX;       // X轴偏移量
        public int offsetY;       // Y轴偏移量
        public int clickNum;            // 点击次数
        public double clickInterval;      // 点击间隔
        public long afterScriptId; // action完成后执行的脚本
        public String afterAction;     // action完成后执行的操作
        public String afterRetries;      // 完成后retry次数
        public String afterTargetDesc;    // 完成后的目标描述
        
        public MatchAction() {}
    }
    
    public static class Listener {
        public String when;
        public SimpleStep action;
    }
    
    public static class Timeout {
        public String seconds; // 超时时间
        public String afterWait;
        public String action;
    }
    
    public static class RunCondition {
        public String type;// 运行条件类型
        public String varName; // 变量名
        public String operator; // 操作符
        public String value; // 比较值
        public String state; // 状态
        public String pkg; // 包名
        public String text; // 文本
        public String stepDesc; // 步骤描述
        public boolean invert;//是否反转
    }
    
    // 变量设置类
    public static class VarOp {
        public boolean valueIsVar;
        public String when;
        public String op; // 操作
        public String varName; // 变量名
        public String value; // 值
    }

}
