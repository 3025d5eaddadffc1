package com.quarerel.wxautojiafujinderen.services;

public class MyImeService {
}
