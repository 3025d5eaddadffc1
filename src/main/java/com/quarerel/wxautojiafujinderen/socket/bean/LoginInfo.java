package com.quarerel.wxautojiafujinderen.socket.bean;

public class LoginInfo {
}
