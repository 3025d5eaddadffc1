package com.quarerel.wxautojiafujinderen.listener;

import permission2.FloatPermissionCallback;

/** Overlay-permission listener of the run-time windows; reports as {@link FloatPermissionCallback}. */
public class WinPermissionListener extends FloatPermissionCallback {
}
