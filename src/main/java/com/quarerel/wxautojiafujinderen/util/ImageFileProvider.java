package com.quarerel.wxautojiafujinderen.util;

import androidx.core.content.FileProvider;

/**
 * 专门用于处理图片文件的provider
 */
public class ImageFileProvider extends FileProvider {
}
