package com.quarerel.wxautojiafujinderen.exception;

public class StopMsgException extends Exception {
}
