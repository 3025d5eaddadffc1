package com.quarerel.wxautojiafujinderen.util;

public interface ResultCallback4 {

  public void onResult(String info);

}
