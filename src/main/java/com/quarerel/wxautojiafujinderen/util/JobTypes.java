package com.quarerel.wxautojiafujinderen.util;

import com.quarerel.wxautojiafujinderen.model.JobInfo;

public final class JobTypes {

    public static boolean isSupportedType(int type) {
        if (!AppLauncher.supportsTargetAbi()) {
            return false;
        }

        switch (type) {
            case 1:
            case 2:
            case 3:
            case 5:
            case 6:
            case 7:
            case 8:
            case 11:
            case 13:
            case 14:
            case 17:
            case 18:
            case 19:
            case 21:
            case 22:
            case 23:
            case 24:
            case 26:
            case 27:
            case 28:
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
            case 44:
            case 46:
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
            case 54:
            case 55:
            case 56:
            case 57:
            case 58:
            case 59:
            case 60:
            case 61:
            case 64:
            case 65:
            case 66:
            case 67:
            case 68:
            case 70:
            case 71:
            case 74:
            case 75:
            case 76:
                return true;
            default:
                return false;
        }
    }

    public static boolean isSupportedJob(JobInfo jobInfo) {
        if (jobInfo == null) {
            return false;
        }
        if (jobInfo.getType() == 31) {
            return jobInfo.getIdx() == 1;
        }
        return isSupportedType(jobInfo.getType());
    }

    public static String getTypeMessage(int type) {
        if (!AppLauncher.supportsTargetAbi()) {
            return Strings.StringDecoder.decode("", "");
        }
        switch (type) {
            case 4:
                return Strings.StringDecoder.decode("", "");
            case 12:
                return Strings.StringDecoder.decode("", "");
            case 9:
            case 15:
            case 20:
            case 25:
            case 30:
            case 32:
            case 73:
                return Strings.StringDecoder.decode("", "");
            case 10:
                return Strings.StringDecoder.decode("", "");
            case 16:
                return Strings.StringDecoder.decode("", "");
            case 29:
                return Strings.StringDecoder.decode("", "");
            case 31:
                return Strings.StringDecoder.decode("", "");
            case 33:
            case 35:
                return Strings.StringDecoder.decode("", "");
            case 34:
                return Strings.StringDecoder.decode("", "");
            case 43:
                return Strings.StringDecoder.decode("", "");
            case 45:
                return Strings.StringDecoder.decode("", "");
            case 52:
                return Strings.StringDecoder.decode("", "");
            case 53:
                return Strings.StringDecoder.decode("", "");
            case 62:
            case 63:
            case 72:
                return Strings.StringDecoder.decode("", "");
            case 69:
                return Strings.StringDecoder.decode("", "");
            default:
                switch (type) {
                    case 1001:
                    case 1002:
                    case 1003:
                    case 1004:
                    case 1005:
                    case 1006:
                    case 1007:
                        return Strings.StringDecoder.decode("", "");
                    default:
                        return Strings.StringDecoder.decode("", "");
                }
        }
    }

    public static String getJobMessage(JobInfo jobInfo) {
        if (jobInfo == null || jobInfo.getType() != 31) {
            return getTypeMessage(jobInfo == null ? 0 : jobInfo.getType());
        }
        switch (jobInfo.getIdx()) {
            case 0:
                return Strings.StringDecoder.decode("", "");
            case 2:
                return Strings.StringDecoder.decode("", "");
            case 3:
                return Strings.StringDecoder.decode("", "");
            default:
                return Strings.StringDecoder.decode("", "");
        }
    }

    public static boolean isNotErrorCode(int type) {
        return type != 910 && type != 911 && type != 914 && type != 915 && type != 922;
    }

    public static String getErrorMessage(int type) {
        if (type != 910) {
            if (type != 911) {
                if (type != 914) {
                    if (type == 915) {
                        return Strings.StringDecoder.decode("", "");
                    }
                    if (type != 922) {
                        return Strings.StringDecoder.decode("", "");
                    }
                    return Strings.StringDecoder.decode("", "");
                }
                return Strings.StringDecoder.decode("", "");
            }
            return Strings.StringDecoder.decode("", "");
        }
        return Strings.StringDecoder.decode("", "");
    }

    public static boolean isNotSystemCode(int type) {
        return type != 2001 && type != 2004 && type != 2011;
    }

    public static String getSystemMessage(int type) {
        if (type == 2001) {
            return Strings.StringDecoder.decode("", "");
        }
        if (type == 2004) {
            return Strings.StringDecoder.decode("", "");
        }
        if (type == 2011) {
            return Strings.StringDecoder.decode("", "");
        }
        return Strings.StringDecoder.decode("", "");
    }
}
