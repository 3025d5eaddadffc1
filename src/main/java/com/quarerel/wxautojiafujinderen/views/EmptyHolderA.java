package com.quarerel.wxautojiafujinderen.views;

public final class EmptyHolderA {
}
