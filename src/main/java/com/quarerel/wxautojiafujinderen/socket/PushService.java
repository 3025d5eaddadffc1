package com.quarerel.wxautojiafujinderen.socket;

/**
 * 群控消息推送服务的占位类型（AppCache 仅持有其引用）
 */
public class PushService {
}
