package com.quarerel.wxautojiafujinderen.model;

import java.util.List;

public class SimpleFlow {
    public String title;          // 标题
    public String description;    // 描述
    public int loop = 0;        // 循环次数
    public List<SimpleStep> steps; // 步骤列表
}
