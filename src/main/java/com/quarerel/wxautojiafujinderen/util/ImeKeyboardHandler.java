package com.quarerel.wxautojiafujinderen.util;

import android.content.Intent;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.activitys.MyApplication;
import com.quarerel.wxautojiafujinderen.services.MyImeService;

import decoder.StringDecoder;

/**
 * 自定义输入法键盘按键处理工具
 */
public class ImeKeyboardHandler {

    // ========== 常量 ==========
    // 键盘按键码
    private static final int KEYCODE_DELETE = -5;    // 删除键
    private static final int KEYCODE_DONE   = -4;    // 完成/回车键
    private static final int KEYCODE_CLOSE  = -3;    // 关闭键盘键
    private static final int KEYCODE_NOTICE = -2;    // 提示键
    private static final int KEYCODE_LAUNCH = -1;    // 启动键

    // ========== 成员变量 ==========
    public KeyboardView keyboardView;      // 键盘视图
    public Keyboard keyboard;              // 键盘布局
    public MyImeService imeService;        // 输入法服务
    public StringBuilder composing = new StringBuilder();  // 当前正在输入的字母串

    /**
     * 构造函数，初始化键盘。
     */
    public ImeKeyboardHandler(MyImeService imeService, KeyboardView keyboardView) {
        try {
            this.keyboardView = keyboardView;
            this.keyboardView.setOnKeyboardActionListener(actionListener);
            this.imeService =  imeService;
            this.keyboard = new Keyboard(imeService.getApplicationContext(), R.xml.qwerty);
            this.keyboardView.setKeyboard(keyboard);
            this.keyboardView.setEnabled(true);
            this.keyboardView.setPreviewEnabled(true);
            this.keyboardView.setProximityCorrectionEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ========== 键盘事件监听 ==========
    public KeyboardView.OnKeyboardActionListener actionListener = new KeyboardView.OnKeyboardActionListener() {
        @Override public void onKey(int primaryCode, int[] keyCodes) {
            try {
                InputConnection ic = imeService.getCurrentInputConnection();
                switch (primaryCode) {
                case KEYCODE_DELETE:                // 删除键
                    if (composing.length() > 0) {
                        // 如果有未确认的输入，则删除最后一个字母
                        composing.deleteCharAt(composing.length() - 1);
                        if (composing.length() > 0) {
                            // 输入串还未删完，更新候选词
                            imeService.setComposing(composing.toString());
                            imeService.showCandidates(composing.toString());
                        } else {
                            // 输入串已删完，清空作曲串和候选词
                            imeService.finishComposing();
                            imeService.clearCandidates();
                        }
                    } else if (ic != null) {
                        // 否则直接删除前一个字符
                        ic.deleteSurroundingText(1, 0);
                    }
                    break;
                case KEYCODE_DONE:          // 回车键
                    if (composing.length() > 0) {
                        // 提交当前输入串
                        imeService.commitPinyin(composing.toString());
                    }
                    performEnterAction(ic);
                    break;
                case KEYCODE_CLOSE:                 // 关闭键盘键
                    closeIme();
                    imeService.requestHideSelf(2);
                    break;
                case KEYCODE_NOTICE:                // 提示键，弹出提示
                    ToastUtil.showToast(StringDecoder.decode("", ""));
                    break;
                case KEYCODE_LAUNCH:                // 启动键，启动页面并隐藏输入法
                    Intent intent = new Intent(StringDecoder.decode("", ""));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MyApplication.getInstance().getAppContext().startActivity(intent);
                    imeService.hideIme();
                    break;
                default:
                    handleCharacter(primaryCode, ic);
                    break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override public void onPress(int primaryCode) {}
        @Override public void onRelease(int primaryCode) {}
        @Override public void onText(CharSequence text) {}
        @Override public void swipeLeft() {}
        @Override public void swipeRight() {}
        @Override public void swipeDown() {}
        @Override public void swipeUp() {}
    };

    // ========== 核心方法 ==========

    /**
     * 处理字母和空格按键。
     * 若为空格则提交输入串，字母则追加到作曲串并更新候选词，其他字符直接提交。
     */
    public final void handleCharacter(int primaryCode, InputConnection ic) {
        if (primaryCode == ' ') {
            if (composing.length() > 0) {
                // 提交当前输入串
                imeService.commitPinyin(composing.toString());
            } else if (ic != null) {
                // 直接输入空格
                ic.commitText(" ", 1);
            }
            return;
        }
        char code = (char) primaryCode;
        if (Character.isLetter(code)) {
            // 追加字母到输入串
            composing.append(Character.toLowerCase(code));
            // 显示作曲串并请求候选词
            imeService.setComposing(composing.toString());
            imeService.showCandidates(composing.toString());
        } else {
            // 非字母字符，先提交已有输入串
            if (composing.length() > 0) {
                imeService.commitPinyin(composing.toString());
            }
            if (ic != null) {
                ic.commitText(String.valueOf(code), 1);
            }
        }
    }

    /**
     * 执行回车/完成动作。
     * 根据输入框配置发送对应的IME动作或换行。
     * @param ic 输入连接
     */
    public final void performEnterAction(InputConnection ic) {
        if (ic == null) return;
        try {
            EditorInfo editorInfo = imeService.getEditorInfo();
            int actionId = editorInfo == null ? EditorInfo.IME_NULL : editorInfo.imeOptions & EditorInfo.IME_MASK_ACTION;
            boolean isMultiLine = editorInfo != null && (editorInfo.inputType & android.text.InputType.TYPE_TEXT_FLAG_MULTI_LINE) != 0;
            if (isMultiLine) {
                // 多行输入，插入换行
                ic.commitText("\n", 1);
            } else if (actionId == EditorInfo.IME_ACTION_NONE || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                // 无指定动作，模拟回车键事件
                ic.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
                ic.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
            } else {
                // 触发指定的IME动作（如搜索、发送、完成等）
                ic.performEditorAction(actionId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ========== 生命周期与清理 ==========

    /**
     * 释放键盘相关资源，避免内存泄漏。
     */
    public void release() {
        composing.setLength(0);
        if (keyboardView != null) {
            keyboardView.setOnKeyboardActionListener(null);
            keyboardView = null;
        }
        imeService = null;
        keyboard = null;
    }

    /**
     * 关闭输入法，清空作曲串和候选词。
     */
    public void closeIme() {
        composing.setLength(0);
        if (imeService != null) {
            imeService.finishComposing();
            imeService.clearCandidates();
        }
    }
}
