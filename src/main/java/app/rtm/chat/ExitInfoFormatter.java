package app.rtm.chat;

/** 远程消息通道的退出信息格式化器；应用只在懒加载的取值方法里创建它。 */
public class ExitInfoFormatter {
}
