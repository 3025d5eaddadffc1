package com.quarerel.wxautojiafujinderen.model;

import java.util.List;

import strings.StringDecoder;

public class UiNode {

  public UiNode() {
    this.id = 0;
    this.text = "";
    this.hint = "";
    this.bindKey = "";
    this.textSize = 14f;
    this.textColor = 0;
    this.backColor = 0;
    this.selectedIndex=0;
    this.selIdxs=null;
    this.gravity = StringDecoder.decode("", "");
    this.bold = false;
    this.italic = false;
    this.tabId = StringDecoder.decode("", "");
    this.inputType = StringDecoder.decode("", "");
    this.maxLength = 0;
    this.orientation = StringDecoder.decode("", "");
    this.widthMode = StringDecoder.decode("", "");
    this.weight = 1f;
    this.width = 0;
    this.height = 0;
    this.dashed = false;
    this.issave = false;
    this.isbitian = false;
    this.disabled = false;
    this.dashWidth = 8;
    this.dashGap = 4;
    this.marginTop = 8;
    this.marginBottom = 8;
    this.padding = 0;
    this.margin = 0;
    this.year=2024;
    this.month=1;
    this.day=1;
    this.hour=0;
    this.minute=0;
    this.second=0;
  }

  /**
   * 复选框
   */
  public List<Integer> selIdxs=null;
  /**
   * 控件
   */
  public String type; // 控件类型
  public int id;
  public String text;   // 控件默认文字
  public String hint;   // 控件提示文字
  public String bindKey;  // 绑定值（变量名）
  public String gravity;  // 控件位置
  public float textSize;  // 文字大小
  public int textColor;   // 文字颜色
  public int backColor;   // 背景颜色
  public boolean bold;
  public boolean italic;
  public String inputType;
  public int maxLength;
  public String orientation; // 水平、竖直布局
  public String widthMode;
  public float weight;   // 控件在布局中的权重
  public int width;
  public int height;
  public String tabId;
  public List<UiNode> children; //容器子节点
  public List<TabStyle> tabStyles;  //标签配置
  public boolean dashed;
  public float dashWidth;
  public float dashGap;
  public boolean issave;
  public boolean isbitian; //是否必填
  public boolean disabled; // 是否禁用
  public String imageUrl; // 图片路径
  public int marginTop; // 上边距
  public int marginBottom; // 下边距
  public int padding; // 内边距
  public int margin; // 外边距
  public String clickType; // 点击响应类型
  public List<String> options; // 下拉框选项
  public int selectedIndex;
  public String jsCode; // js编码
  public JobVariables variables;
  public String timeMode;
  public int year;
  public int month;
  public int day;
  public int hour;
  public int minute;
  public int second;

}
