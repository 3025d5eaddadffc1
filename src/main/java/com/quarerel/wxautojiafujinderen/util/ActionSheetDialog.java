package com.quarerel.wxautojiafujinderen.util;

/**
 * 底部操作菜单，与 ActionMenuDialog 同一实现。
 */
public class ActionSheetDialog extends ActionMenuDialog {
}
