package com.quarerel.wxautojiafujinderen.model;

import java.util.List;

/**
 * 打包bean
 * 组成
 * bean，配置项
 * images file信息
 */
public class ImgGroupPack {
    public ImgGroupBean bean;
    public List<ImgGroupInfo> images;
}
