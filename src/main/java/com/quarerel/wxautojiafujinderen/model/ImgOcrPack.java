package com.quarerel.wxautojiafujinderen.model;

import java.util.List;

public class ImgOcrPack {
    public ImgOCRBean bean;
    public List<ImgOCRInfo> images;
}
