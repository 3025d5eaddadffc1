package com.quarerel.wxautojiafujinderen.util;

import android.text.TextUtils;

/**
 * 应用常量：广告与第三方平台编号、服务地址、会员等级判断、签名校验，以及编辑器中的运算类型枚举。
 */
public class Constants {

    public static final String app_name = StrHelper.StringDecoder.decode("", "");
    public static final String app_url = StrHelper.StringDecoder.decode("", "");
    public static final String app_share = StrHelper.StringDecoder.decode("", "");
    public static final String app_config = StrHelper.StringDecoder.decode("", "");
    public static final String serviceurl = StrHelper.StringDecoder.decode("", "");
    public static final String privacy_policy = StrHelper.StringDecoder.decode("", "");
    public static final String qq_qun = StrHelper.StringDecoder.decode("", "");
    public static final String shen = StrHelper.StringDecoder.decode("", "");
    public static final String wxAPPID = StrHelper.StringDecoder.decode("", "");
    public static final String buglyappid = StrHelper.StringDecoder.decode("", "");
    public static final String hmac_key = StrHelper.StringDecoder.decode("", "");
    public static final String edtest = StrHelper.StringDecoder.decode("", "");
    public static final String csjappID = StrHelper.StringDecoder.decode("", "");
    public static final String csjVideoIDTwo = StrHelper.StringDecoder.decode("", "");
    public static final String txNativeID = StrHelper.StringDecoder.decode("", "");
    public static final String gromoreAppID = StrHelper.StringDecoder.decode("", "");
    public static final String gromoreSplashID = StrHelper.StringDecoder.decode("", "");
    public static final String gromoreVideoID = StrHelper.StringDecoder.decode("", "");
    public static final String SplashPosID = StrHelper.StringDecoder.decode("", "");
    public static final String BANNER_POS_ID = StrHelper.StringDecoder.decode("", "");
    public static final String AD_TYPE = StrHelper.StringDecoder.decode("", "");
    public static final String SIGNATURE_HASH = StrHelper.StringDecoder.decode("", "");

    public static String getGroMoreAppId() {
        return gromoreAppID;
    }

    public static String getGroMoreSplashId() {
        return gromoreSplashID;
    }

    public static String getGroMoreRewardId() {
        return gromoreVideoID;
    }

    /**
     * 广告位编号是否已配置。
     */
    public static boolean isValidAdId(String id) {
        return !TextUtils.isEmpty(id) && !TextUtils.isEmpty(id.trim());
    }

    /**
     * 按名称取密钥类常量，名称未知时返回 null。
     */
    public static String getString(String name) {
        if (name == null) {
            return null;
        }
        if (name.equals(StrHelper.StringDecoder.decode("", ""))) {
            return edtest;
        }
        if (name.equals(StrHelper.StringDecoder.decode("", ""))) {
            return hmac_key;
        }
        return null;
    }

    /**
     * 会员等级判断：等级大于 0 为会员。
     */
    public static boolean baseline(Integer level) {
        return level != null && level > 0;
    }

    /**
     * 安装包签名校验：签名哈希须与发布签名一致。
     */
    public static boolean checkSig(int signatureHash) {
        return String.valueOf(signatureHash).equals(SIGNATURE_HASH);
    }

    /**
     * 找图前的图片预处理方式。
     */
    public enum ImagePreEnum {
        IMAGE_PRE_GRAY(1, StrHelper.StringDecoder.decode("", "")),
        IMAGE_PRE_BINARY(2, StrHelper.StringDecoder.decode("", "")),
        IMAGE_PRE_INVERT(3, StrHelper.StringDecoder.decode("", ""));

        private final int type;
        private final String desc;

        ImagePreEnum(int type, String desc) {
            this.type = type;
            this.desc = desc;
        }

        public int getType() {
            return type;
        }

        public String getDesc() {
            return desc;
        }

        public static ImagePreEnum getbydes(String desc) {
            for (ImagePreEnum e : values()) {
                if (e.desc.equals(desc)) {
                    return e;
                }
            }
            return null;
        }
    }

    /**
     * 文字识别前的图片预处理方式。
     */
    public enum ImageOCRPreEnum {
        IMAGE_OCR_PRE_GRAY(1, StrHelper.StringDecoder.decode("", "")),
        IMAGE_OCR_PRE_BINARY(2, StrHelper.StringDecoder.decode("", "")),
        IMAGE_OCR_PRE_INVERT(3, StrHelper.StringDecoder.decode("", ""));

        private final int type;
        private final String desc;

        ImageOCRPreEnum(int type, String desc) {
            this.type = type;
            this.desc = desc;
        }

        public int getType() {
            return type;
        }

        public String getDesc() {
            return desc;
        }

        public static ImageOCRPreEnum getbydes(String desc) {
            for (ImageOCRPreEnum e : values()) {
                if (e.desc.equals(desc)) {
                    return e;
                }
            }
            return null;
        }
    }

    /**
     * 文字识别结果的后处理方式。
     */
    public enum OCRPreEnum {
        OCR_PRE_REGEX(604, StrHelper.StringDecoder.decode("", "")),
        OCR_PRE_MEG(605, StrHelper.StringDecoder.decode("", "")),
        OCR_PRE_REPLACE(606, StrHelper.StringDecoder.decode("", "")),
        OCR_PRE_ORDER_MIN(607, StrHelper.StringDecoder.decode("", "")),
        OCR_PRE_ORDER_MAX(608, StrHelper.StringDecoder.decode("", "")),
        OCR_PRE_ORDER_MIN_LONG(609, StrHelper.StringDecoder.decode("", "")),
        OCR_PRE_ORDER_MAX_LONG(610, StrHelper.StringDecoder.decode("", "")),
        OCR_PRE_TEXT_SUB(611, StrHelper.StringDecoder.decode("", "")),
        OCR_PRE_INDEX_SUB(612, StrHelper.StringDecoder.decode("", "")),
        OCR_PRE_RUN_JS(613, StrHelper.StringDecoder.decode("", ""));

        private final int type;
        private final String desc;

        OCRPreEnum(int type, String desc) {
            this.type = type;
            this.desc = desc;
        }

        public int getType() {
            return type;
        }

        public String getDesc() {
            return desc;
        }

        public static OCRPreEnum getbydes(String desc) {
            for (OCRPreEnum e : values()) {
                if (e.desc.equals(desc)) {
                    return e;
                }
            }
            return null;
        }

        public static OCRPreEnum getbyTYPE(int type) {
            for (OCRPreEnum e : values()) {
                if (e.type == type) {
                    return e;
                }
            }
            return null;
        }
    }

    /**
     * 变量运算类型（JobVariablesOperator.operator）。
     */
    public enum OperatorEnum {
        OPERATOR_CHANGE(301, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_ADD(302, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_MIN(303, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_MUL(304, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_DIVIDE(305, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_CHANGE_V(306, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_ADD_V(307, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_MIN_V(308, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_MUL_V(309, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_DIVIDE_V(310, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_POINT_CHANGE(311, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_POINT_CHANGE_V(312, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_MORE_POINT_CHANGE_V(313, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_POINTARR_CHANGE(314, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_POINTARR_CHANGE_V(315, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_POINTARR_CHANGE_APPENT(316, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_APPENT(317, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_APPENT_V(318, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_BEFORE_APPENT(319, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_BEFORE_APPENT_V(320, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_POINT_X_MIN(321, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_POINT_X_ADD(322, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_POINT_Y_MIN(323, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_POINT_Y_ADD(324, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_POINT_XY_MIN(325, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_POINT_XY_ADD(326, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_POINT_X_MIN_V(327, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_POINT_X_ADD_V(328, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_POINT_Y_MIN_V(329, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_POINT_Y_ADD_V(330, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_POINT_XY_MIN_V(331, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_POINT_XY_ADD_V(332, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_POINT_X_C_X(333, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_POINT_Y_C_Y(334, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_CHANGE_X_V(335, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_CHANGE_Y_V(336, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_RANDOM_CHANGE(337, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_RANDOM_V_CHANGE(338, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_TIME_ADD_M(339, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_TIME_MIN_M(340, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_TIME_ADD_TIME(341, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_TIME_MIN_TIME(342, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_TIME_ADD_NUM(343, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_TIME_MIN_NUM(344, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_TIME_ADD_H_NUM(345, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_TIME_MIN_H_NUM(346, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_TIME_ADD_S_NUM(347, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_TIME_MIN_S_NUM(348, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_NUM_FORM_TIME_YYYY(349, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_NUM_FORM_TIME_MM(350, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_NUM_FORM_TIME_DD(351, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_NUM_FORM_TIME_HH(352, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_NUM_FORM_TIME_FF(353, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_NUM_FORM_TIME_SS(354, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_NUM_FORM_MORE_POINT_SIZE(355, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_REGULAR_MATCH(356, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_SUB_CONTENT(357, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_JSON_CONTENT(358, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_REPLACE_CONTENT(359, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_POINT_CHANGE_IMG_AREA_LT(360, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_POINT_CHANGE_IMG_AREA_RB(361, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_TO_TIMESTAMP(362, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_TO_DATE_TIME(363, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_IMG_BASE(364, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_BASE_TO_IMG(365, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_GET_LENGTH(366, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_SPLIT_STR(367, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_SPLIT_LENGTH(368, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_COPY(369, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_FROM_JPB_COPY(370, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_CLEAN_CONTENT(371, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_POINT_GET(372, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_IMG_SCREEN_AREA(373, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_IMG_SCREEN_DEF_AREA(374, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_IMG_SCREEN_PHOTO_AREA(375, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_IMG_SCREEN_PHOTO_DEF_AREA(376, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_CHANGE_INT(377, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_CHANGE_Z(378, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_CHANGE_F(379, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_TIME_CHANGE_LOCAL_TIME(380, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_TIME_CHANGE_REMOTE_TIME(381, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_CLEAN_KG(382, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_CHANGE_PUTONG_CK(383, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_CHANGE_PUTONG_CK_APPENT(384, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_CHANGE_ALL_PUTONG_CK(385, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_CHANGE_ALL_PUTONG_CK_APPENT(386, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_BEFORE_CHANGE_PUTONG_CK_APPENT(387, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_ADD_PUTONG_CK_APPENT(388, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_BEFORE_ADD_PUTONG_CK_APPENT(389, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_CLEAN_ADD_PUTONG_CK_APPENT(390, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_CHANGE_KEY(391, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_CHANGE_ALL_KEY(392, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_APPENT_KEY(393, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_BEFORE_APPENT_KEY(394, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_ADD_KEY_CK_APPENT(395, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_BEFORE_ADD_KEY_CK_APPENT(396, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_CLEAN_ADD_KEY_CK_APPENT(397, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_CLEAN_ALLKG(398, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_CLEAN_ALLNT(399, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_IMG_SAVE_GROUP(400, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_MXPARSER(401, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_READ_FILE(402, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_READ_FILE_BEFORE(403, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_READ_FILE_AFTER(404, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_WRITE_FILE(405, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_WRITE_FILE_BEFORE(406, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_WRITE_FILE_AFTER(407, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_DEL_CHAR(408, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_RUN_JS_CODE(409, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_GET_DEVICE_WIDTH(410, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_GET_DEVICE_HEIGHT(411, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_IMG_LTRB(412, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_IMG_LT(413, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_IMG_RB(414, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_IMG_WIDTH(415, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_IMG_HEIGHT(416, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_POINTARR_X_ADD_NUM(417, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_POINTARR_X_MIN_NUM(418, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_POINTARR_Y_ADD_NUM(419, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_POINTARR_Y_MIN_NUM(420, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_POINTARR_XY_ADD_NUM(421, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_POINTARR_XY_MIN_NUM(422, StrHelper.StringDecoder.decode("", "")),
        OPERATOR_POINTARR_CALCULATE(423, StrHelper.StringDecoder.decode("", ""));

        private final int type;
        private final String desc;

        OperatorEnum(int type, String desc) {
            this.type = type;
            this.desc = desc;
        }

        public int getType() {
            return type;
        }

        public String getDesc() {
            return desc;
        }

        public static OperatorEnum getbyTYPE(int type) {
            for (OperatorEnum e : values()) {
                if (e.type == type) {
                    return e;
                }
            }
            return null;
        }
    }
}
