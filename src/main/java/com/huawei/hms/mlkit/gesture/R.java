package com.huawei.hms.mlkit.gesture;

public final class R {

    public static final class color {
        public static final int emui_color_gray_1 = 2131099869;
        public static final int emui_color_gray_10 = 2131099870;
        public static final int emui_color_gray_7 = 2131099871;

        private color() {
        }
    }

    public static final class id {
        public static final int content_layout = 2131296778;
        public static final int enable_service_text = 2131296917;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_endisable_service = 2131492898;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131755283;
        public static final int hms_bindfaildlg_message = 2131755566;
        public static final int hms_bindfaildlg_title = 2131755567;
        public static final int hms_confirm = 2131755568;
        public static final int hms_is_spoof = 2131755569;
        public static final int hms_spoof_hints = 2131755570;

        private string() {
        }
    }

    public static final class style {
        public static final int Base_Translucent = 2131820743;

        private style() {
        }
    }

    private R() {
    }
}
