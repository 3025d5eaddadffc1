package com.huawei.hms.mlsdk.handkeypoint;

/**
 * defines the constant needed for referencing resources.
 */
public final class R {
    public static final class color {
        public static final int emui_color_gray_1 = 0x7f0600dd;
        public static final int emui_color_gray_10 = 0x7f0600de;
        public static final int emui_color_gray_7 = 0x7f0600df;

        private color() {
        }
    }

    public static final class id {
        public static final int enable_service_text = 0x7f090295;

        public static final int content_layout = 0x7f09020a;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_endisable_service = 0x7f0c0022;
        private layout() {
        }
    }

    public static final class style {
        public static final int Base_Translucent = 0x7f1100c7;

        private style() {
        }
    }

    public static final class string {
        public static final int app_name = 0x7f100113;
        public static final int hms_bindfaildlg_message = 0x7f10022e;
        public static final int hms_bindfaildlg_title = 0x7f10022f;
        public static final int hms_confirm = 0x7f100230;
        public static final int hms_is_spoof = 0x7f100231;
        public static final int hms_spoof_hints = 0x7f100232;
        private string() {
        }
    }

    private R() {
    }
}
