package com.quarerel.wxautojiafujinderen.util;

import com.quarerel.wxautojiafujinderen.model.BaseReq;

public interface RequestCallback {

  public void onRequest(BaseReq baseRes);

}
