package com.quarerel.wxautojiafujinderen.model;

public class TabStyle {

  public TabStyle() {
  }

  public TabStyle(String name) {
    this.name = name;
  }

  public String name;
  public float textSize = 13f;
  public int textColor = 0;
  public int backColor = 0;
  public boolean bold = false;
  public boolean italic = false;
}
