package com.quarerel.wxautojiafujinderen.activitys;

/**
 * The coloured-text template editor under the name CropResultRunnable uses: ColorTextEditorLauncher.open(...) shows the
 * cropped screenshot and edits the template's characters and colour points.
 */
public class ColorTextEditorController extends ColorTextEditorLauncher {
}
