package com.quarerel.wxautojiafujinderen.activitys;

/**
 * The screen-text picker under the name the condition editor uses: TextSelectorController shows the texts on the screen
 * (for type 25 the accessibility nodes' texts, else the OCR of a screenshot) and hands the chosen one to its listener.
 */
public class FloatWinTextPicker extends TextSelectorController {

    public interface ResultListener extends SelectionListener {
    }

    /** The step type the texts are picked for (25: node texts). */
    public void setType(int type) {
        setMode(type);
    }
}
