package com.quarerel.wxautojiafujinderen.services;

import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.KeyboardView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import com.quarerel.wxautojiafujinderen.util.ImeKeyboardHandler;
import com.quarerel.wxautojiafujinderen.views.CandidateView;
import com.quarerel.wxautojiafujinderen.views.SimplePinyinDict;

import java.util.List;

/**
 * 应用自带的拼音输入法；任务步骤也可经它向当前输入框提交文本
 */
public class MyImeService extends InputMethodService {

    public static volatile MyImeService instance;

    public ImeKeyboardHandler keyboardHandler;
    public CandidateView candidateView;
    public List<String> candidates;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        SimplePinyinDict.init(getApplicationContext());
    }

    @Override
    public View onCreateInputView() {
        KeyboardView keyboardView = new KeyboardView(this, null);
        if (keyboardHandler != null) {
            keyboardHandler.release();
        }
        keyboardHandler = new ImeKeyboardHandler(this, keyboardView);
        return keyboardView;
    }

    @Override
    public View onCreateCandidatesView() {
        candidateView = new CandidateView(this);
        candidateView.setOnCandidateClickListener(text -> commitCandidate(text));
        return candidateView;
    }

    @Override
    public void onFinishInput() {
        super.onFinishInput();
        if (keyboardHandler != null) {
            keyboardHandler.closeIme();
        }
    }

    @Override
    public void onDestroy() {
        if (keyboardHandler != null) {
            keyboardHandler.release();
        }
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    public EditorInfo getEditorInfo() {
        return getCurrentInputEditorInfo();
    }

    public void setComposing(String text) {
        InputConnection ic = getCurrentInputConnection();
        if (ic != null) {
            ic.setComposingText(text, 1);
        }
    }

    /** 清空正在输入的字母串（键盘删完字母、关闭时） */
    public void finishComposing() {
        InputConnection ic = getCurrentInputConnection();
        if (ic != null) {
            ic.setComposingText("", 1);
            ic.finishComposingText();
        }
    }

    /** 显示拼音对应的候选字 */
    public void showCandidates(String pinyin) {
        candidates = SimplePinyinDict.getCandidates(pinyin);
        setCandidatesViewShown(candidates != null && !candidates.isEmpty());
        if (candidateView != null) {
            candidateView.setCandidates(candidates);
        }
    }

    public void clearCandidates() {
        candidates = null;
        if (candidateView != null) {
            candidateView.setCandidates(null);
        }
        setCandidatesViewShown(false);
    }

    /** 提交拼音串：有候选字时提交第一个候选，否则原样提交 */
    public void commitPinyin(String pinyin) {
        List<String> list = SimplePinyinDict.getCandidates(pinyin);
        commitCandidate(list != null && !list.isEmpty() ? list.get(0) : pinyin);
    }

    public final void commitCandidate(String text) {
        InputConnection ic = getCurrentInputConnection();
        if (ic != null) {
            ic.commitText(text, 1);
        }
        if (keyboardHandler != null) {
            keyboardHandler.composing.setLength(0);
        }
        clearCandidates();
    }

    /** 任务步骤输入文本 */
    public boolean commitText(String text) {
        InputConnection ic = getCurrentInputConnection();
        return ic != null && ic.commitText(text, 1);
    }

    public void hideIme() {
        requestHideSelf(0);
    }
}
