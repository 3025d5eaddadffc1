package com.quarerel.wxautojiafujinderen.socket.temp;

public class NettyServiceService {
}
