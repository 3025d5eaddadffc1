package com.quarerel.wxautojiafujinderen.views;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SimplePinyinDict {
    public static final Map<String, List<String>> dictionary = new HashMap<>();

    static {

        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
        setCandidates(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""));
    }
    public static boolean initialized;

    public static synchronized void init(Context context) {
        if (initialized || context == null) {
            return;
        }
        loadDictionary(context);
        initialized = true;
    }

    public static void loadDictionary(Context context) {
        BufferedReader reader = null;
        try {
            InputStream inputStream = context.getAssets().open(StrHelper.StringDecoder.decode("", ""));
            reader = new BufferedReader(new InputStreamReader(inputStream, StrHelper.StringDecoder.decode("", "")));
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (line.length() == 0 || line.startsWith(StrHelper.StringDecoder.decode("", ""))) {
                    continue;
                }
                int split = line.indexOf(' ');
                if (split <= 0 || split >= line.length() - 1) {
                    continue;
                }
                addCandidates(line.substring(0, split).trim(), line.substring(split + 1).trim());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(reader);
        }
    }

    public static void closeQuietly(BufferedReader reader) {
        if (reader != null) {
            try {
                reader.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void setCandidates(String key, String candidatesLine) {
        List<String> candidates = Arrays.asList(candidatesLine.split(" "));
        dictionary.put(key, candidates);
    }

    public static void addCandidates(String key, String candidatesLine) {
        key = normalize(key);
        Set<String> merged = new LinkedHashSet<>();
        List<String> existing = dictionary.get(key);
        if (existing != null) {
            merged.addAll(existing);
        }
        // Each non-whitespace code point becomes one candidate
        for (int i = 0; i < candidatesLine.length(); ) {
            int codePoint = candidatesLine.codePointAt(i);
            if (!Character.isWhitespace(codePoint)) {
                merged.add(new String(Character.toChars(codePoint)));
            }
            i += Character.charCount(codePoint);
        }
        dictionary.put(key, new ArrayList<>(merged));
    }

    public static boolean hasCandidates(String pinyin) {
        if (pinyin == null) {
            return false;
        }
        return dictionary.containsKey(normalize(pinyin));
    }

    public static List<String> getCandidates(String pinyin) {
        if (pinyin == null) {
            return Collections.emptyList();
        }
        List<String> candidates = dictionary.get(normalize(pinyin));
        return candidates == null ? Collections.<String>emptyList() : new ArrayList<>(candidates);
    }

    public static String normalize(String pinyin) {
        return pinyin.trim().toLowerCase().replace('\u00fc', 'v');
    }
}
