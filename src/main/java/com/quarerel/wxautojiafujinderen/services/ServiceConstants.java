package com.quarerel.wxautojiafujinderen.services;

public final class ServiceConstants {
}
