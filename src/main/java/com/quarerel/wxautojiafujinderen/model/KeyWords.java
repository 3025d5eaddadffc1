package com.quarerel.wxautojiafujinderen.model;

import java.util.List;

public class KeyWords {

    private List<Words> words;

    public List<Words> getWords() {
        return words;
    }

    public void setWords(List<Words> words) {
        this.words = words;
    }
}
