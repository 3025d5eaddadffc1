package com.huawei.hms.mlkit.handkeypoint.common;

public final class R
{

    private R()
    {
    }
}
