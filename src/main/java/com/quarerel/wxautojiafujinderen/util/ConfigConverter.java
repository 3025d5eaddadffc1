package com.quarerel.wxautojiafujinderen.util;

import com.quarerel.wxautojiafujinderen.model.MxzMyconfig;
import com.quarerel.wxautojiafujinderen.model.MyConfig;

/**
 * 配置文件转换工具类
 * */
public class ConfigConverter {
    /**
     * 将 MxzMyconfig 配置信息转换为 MyConfig
     * @param mxzMyconfig 待转换的配置信息
     * @return 转换后的配置信息
     * */
    public static MyConfig toMyConfig(MxzMyconfig mxzMyconfig) {
        MyConfig myConfig = new MyConfig();
        myConfig.setAppName(mxzMyconfig.getAppName());
        myConfig.setUpdateFlag(mxzMyconfig.getUpdateFlag());
        myConfig.setBaiduappid(mxzMyconfig.getBaiduappid());
        myConfig.setBaiduBannerPosID(mxzMyconfig.getBaiduBannerPosId());
        myConfig.setBaiduInterPosID(mxzMyconfig.getBaiduInterPosId());
        myConfig.setBaiduSplashPosID(mxzMyconfig.getBaiduSplashPosId());
        myConfig.setClosegg(mxzMyconfig.getClosegg());
        myConfig.setDatetime("" + System.currentTimeMillis());
        myConfig.setDescription(mxzMyconfig.getDescription());
        myConfig.setMoreGG(mxzMyconfig.getMoreGg() != 0);
        myConfig.setMoreGGNum(mxzMyconfig.getMoreGgNum());
        myConfig.setMyssp(mxzMyconfig.getMyssp());
        myConfig.setMyversion(mxzMyconfig.getMyversion());
        myConfig.setOpenGG(mxzMyconfig.getIsOpenGg() != 0);
        myConfig.setShareurl(mxzMyconfig.getShareurl());
        myConfig.setShichang(mxzMyconfig.getShichang());
        myConfig.setTxappid(mxzMyconfig.getTxappid());
        myConfig.setTxBannerPosID(mxzMyconfig.getTxBannerPosId());
        myConfig.setTxInterteristalPosID(mxzMyconfig.getTxInterteristalPosId());
        myConfig.setTxNativeID(mxzMyconfig.getTxNativeId());
        myConfig.setTxSplashPosID(mxzMyconfig.getTxSplashPosId());
        myConfig.setUrl(mxzMyconfig.getUrl());
        return myConfig;
    }
}
