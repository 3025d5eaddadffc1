package com.huawei.hms.mlsdk.asr.sdk;

public final class R {

    public static final class array {

        public static final int huawei_module_network_services = 2130903040;

        private array() {        }
    }

    public static final class color {

        public static final int emui_color_gray_1 = 2131099869;

        public static final int emui_color_gray_10 = 2131099870;

        public static final int emui_color_gray_7 = 2131099871;

        private color() {        }
    }

    public static final class id {

        public static final int enable_service_text = 2131296917;

        private id() {        }
    }

    public static final class layout {

        public static final int activity_endisable_service = 2131492898;

        private layout() {        }
    }

    public static final class string {

        public static final int hms_apk_not_installed_hints = 2131755565;

        public static final int hms_bindfaildlg_message = 2131755566;

        public static final int hms_bindfaildlg_title = 2131755567;

        public static final int hms_confirm = 2131755568;

        public static final int hms_is_spoof = 2131755569;

        public static final int hms_spoof_hints = 2131755570;

        public static final int networkkit_httpdns_domain = 2131755935;

        public static final int spec_ip_0 = 2131756271;

        public static final int spec_ip_1 = 2131756272;

        public static final int spec_ip_2 = 2131756273;

        private string() {        }
    }

    public static final class style {

        public static final int Base_Translucent = 2131820743;

        private style() {        }
    }

    private R() {    }
}
