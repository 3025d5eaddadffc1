package app.rtm.chat;

/** 远程消息通道的会话管理器；应用只在懒加载的取值方法里创建它。 */
public class RtmChatManager {
}
