package com.quarerel.wxautojiafujinderen.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.quarerel.wxautojiafujinderen.activitys.MyApplication;
import com.quarerel.wxautojiafujinderen.model.ImgGroupBean;
import com.quarerel.wxautojiafujinderen.model.ImgGroupInfo;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.JobVariablesDB;
import com.quarerel.wxautojiafujinderen.model.JobVariablesOperator;
import com.quarerel.wxautojiafujinderen.model.RunMessage;
import com.quarerel.wxautojiafujinderen.model.WorkDir;
import com.quarerel.wxautojiafujinderen.model.WorkKeyInfo;

import org.mariuszgromada.math.mxparser.Expression;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.db.DbManager;
import org.greenrobot.eventbus.EventBus;

/**
 * 步骤的变量运算：步骤成功（201）、失败（202）或任意结果（211）时，按步骤 desThree 中的运算列表
 * （JobVariablesOperator）改写变量；以及编辑器里运算符、执行时机与目标变量的菜单和校验。
 */
public class VariableUtil {

    public static final int ACTION_SUCCESS = 201;
    public static final int ACTION_FAIL = 202;
    public static final int ACTION_ALWAYS = 211;

    public static final int TYPE_TEXT = 1;
    public static final int TYPE_NUMBER = 2;
    public static final int TYPE_POINT = 3;
    public static final int TYPE_POINTS = 4;
    public static final int TYPE_IMAGE = 5;
    public static final int TYPE_TIME = 6;

    /** 坐标 x、y 之间的分隔符 */
    public static final String POINT_SEPARATOR = StrHelper.StringDecoder.decode("", "");
    /** 多个坐标之间的分隔符 */
    public static final String POINTS_SEPARATOR = StrHelper.StringDecoder.decode("", "");
    /** 两个参数（范围、替换前后、截取起止）之间的分隔符 */
    public static final String PAIR_SEPARATOR = StrHelper.StringDecoder.decode("", "");
    /** 时间变量的格式 */
    public static final String TIME_PATTERN = StrHelper.StringDecoder.decode("", "");

    public static final Random random = new Random();

    // ---------------------------------------------------------------- 静态工具

    /**
     * 校验坐标或范围文本（两个以分隔符隔开的数字），有误时返回提示。
     */
    public static String checkRange(String value, String vName) {
        return RangeValidator.validateNumberRange(value, vName);
    }

    /**
     * 把内容写入变量。
     */
    public static void applyVariable(String tag, String vname, String value, Long jobId, Long jobInfoId) {
        JobVariables variable = RunJobVariableUtil.getJobVariable(vname);
        if (variable == null) {
            log(tag + StrHelper.StringDecoder.decode("", "") + vname + StrHelper.StringDecoder.decode("", ""), jobId, jobInfoId);
            return;
        }
        variable.setVcontent(value);
        log(tag + vname + StrHelper.StringDecoder.decode("", "") + value, jobId, jobInfoId);
    }

    /**
     * 去掉正则前缀标记与首尾空白，得到用于匹配的表达式。
     */
    public static String cleanTextStrict(String text) {
        if (text == null) {
            return null;
        }
        String prefix = StrHelper.StringDecoder.decode("", "");
        String s = text;
        if (!prefix.isEmpty() && s.startsWith(prefix)) {
            s = s.substring(prefix.length());
        }
        return s.trim();
    }

    public static void log(String msg, Long jobId, Long jobInfoId) {
        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, msg, jobId, jobInfoId));
    }

    // ---------------------------------------------------------------- 执行运算

    public void runActions(String desThree, int action, Long jobId, Long jobInfoId) {
        runOperators(desThree, action, null, jobId, jobInfoId);
    }

    public void updateVariables(String desThree, int action, Long jobId, Long jobInfoId) {
        runOperators(desThree, action, null, jobId, jobInfoId);
    }

    public void setStepResult(String desThree, int action, Long jobId, Long jobInfoId) {
        runOperators(desThree, action, null, jobId, jobInfoId);
    }

    public void sendStepState(String desThree, int action, Long jobId, Long jobInfoId) {
        runOperators(desThree, action, null, jobId, jobInfoId);
    }

    public void setResultVariable(String desThree, int action, Long jobId, Long jobInfoId) {
        runOperators(desThree, action, null, jobId, jobInfoId);
    }

    public void runVariableAction(String desThree, int action, Long jobId, Long jobInfoId) {
        runOperators(desThree, action, null, jobId, jobInfoId);
    }

    public void reportStepResult(String desThree, int action, Long jobId, Long jobInfoId) {
        runOperators(desThree, action, null, jobId, jobInfoId);
    }

    public void reportResult(String desThree, int action, Long jobId, Long jobInfoId) {
        runOperators(desThree, action, null, jobId, jobInfoId);
    }

    /**
     * 带步骤结果文本（如识别到的文字）执行运算：运算内容为空时取结果文本。
     */
    public void applyOrLog(String desThree, int action, String result, Long jobId, Long jobInfoId) {
        runOperators(desThree, action, result, jobId, jobInfoId);
    }

    public static List<JobVariablesOperator> parseOperators(String desThree) {
        if (TextUtils.isEmpty(desThree)) {
            return new ArrayList<>();
        }
        try {
            List<JobVariablesOperator> list = GsonUtil.gson.fromJson(desThree, new TypeToken<List<JobVariablesOperator>>() {
            }.getType());
            return list == null ? new ArrayList<JobVariablesOperator>() : list;
        } catch (Throwable e) {
            Logger.logError(StrHelper.StringDecoder.decode("", "") + e.getMessage());
            return new ArrayList<>();
        }
    }

    public void runOperators(String desThree, int action, String stepResult, Long jobId, Long jobInfoId) {
        for (JobVariablesOperator op : parseOperators(desThree)) {
            if (op == null || op.getJinyong() == 1) {
                continue;
            }
            if (op.getAction() != action && op.getAction() != ACTION_ALWAYS) {
                continue;
            }
            try {
                applyOperator(op, stepResult, jobId, jobInfoId);
            } catch (Throwable e) {
                log(op.getVname() + StrHelper.StringDecoder.decode("", "") + e.getMessage(), jobId, jobInfoId);
            }
        }
    }

    public void applyOperator(JobVariablesOperator op, String stepResult, Long jobId, Long jobInfoId) {
        JobVariables target = RunJobVariableUtil.getJobVariable(op.getVname());
        if (target == null) {
            log(StrHelper.StringDecoder.decode("", "") + op.getVname() + StrHelper.StringDecoder.decode("", ""), jobId, jobInfoId);
            return;
        }
        Constants.OperatorEnum type = Constants.OperatorEnum.getbyTYPE(op.getOperator());
        if (type == null) {
            log(StrHelper.StringDecoder.decode("", "") + op.getOperator(), jobId, jobInfoId);
            return;
        }
        String current = target.getVcontent() == null ? "" : target.getVcontent();
        String value = literal(op, stepResult);
        JobVariables source = RunJobVariableUtil.getJobVariable(op.getVtargetname());
        String sourceContent = source == null || source.getVcontent() == null ? "" : source.getVcontent();
        String result;
        switch (type) {
            case OPERATOR_CHANGE:
            case OPERATOR_POINT_CHANGE:
            case OPERATOR_POINTARR_CHANGE:
                result = value;
                break;
            case OPERATOR_CHANGE_V:
            case OPERATOR_POINT_CHANGE_V:
            case OPERATOR_MORE_POINT_CHANGE_V:
            case OPERATOR_POINTARR_CHANGE_V:
            case OPERATOR_POINT_GET:
                result = sourceContent;
                break;
            case OPERATOR_ADD:
                result = arithmetic(current, value, '+');
                break;
            case OPERATOR_MIN:
                result = arithmetic(current, value, '-');
                break;
            case OPERATOR_MUL:
                result = arithmetic(current, value, '*');
                break;
            case OPERATOR_DIVIDE:
                result = arithmetic(current, value, '/');
                break;
            case OPERATOR_ADD_V:
                result = arithmetic(current, sourceContent, '+');
                break;
            case OPERATOR_MIN_V:
                result = arithmetic(current, sourceContent, '-');
                break;
            case OPERATOR_MUL_V:
                result = arithmetic(current, sourceContent, '*');
                break;
            case OPERATOR_DIVIDE_V:
                result = arithmetic(current, sourceContent, '/');
                break;
            case OPERATOR_APPENT:
                result = current + value;
                break;
            case OPERATOR_APPENT_V:
                result = current + sourceContent;
                break;
            case OPERATOR_BEFORE_APPENT:
                result = value + current;
                break;
            case OPERATOR_BEFORE_APPENT_V:
                result = sourceContent + current;
                break;
            case OPERATOR_POINTARR_CHANGE_APPENT:
                result = TextUtils.isEmpty(current) ? sourceContent : current + POINTS_SEPARATOR + sourceContent;
                break;
            case OPERATOR_POINT_X_ADD:
                result = movePoint(current, toNumber(value), BigDecimal.ZERO);
                break;
            case OPERATOR_POINT_X_MIN:
                result = movePoint(current, toNumber(value).negate(), BigDecimal.ZERO);
                break;
            case OPERATOR_POINT_Y_ADD:
                result = movePoint(current, BigDecimal.ZERO, toNumber(value));
                break;
            case OPERATOR_POINT_Y_MIN:
                result = movePoint(current, BigDecimal.ZERO, toNumber(value).negate());
                break;
            case OPERATOR_POINT_XY_ADD:
                result = movePoint(current, toNumber(value), toNumber(value));
                break;
            case OPERATOR_POINT_XY_MIN:
                result = movePoint(current, toNumber(value).negate(), toNumber(value).negate());
                break;
            case OPERATOR_POINT_X_ADD_V:
                result = movePoint(current, toNumber(sourceContent), BigDecimal.ZERO);
                break;
            case OPERATOR_POINT_X_MIN_V:
                result = movePoint(current, toNumber(sourceContent).negate(), BigDecimal.ZERO);
                break;
            case OPERATOR_POINT_Y_ADD_V:
                result = movePoint(current, BigDecimal.ZERO, toNumber(sourceContent));
                break;
            case OPERATOR_POINT_Y_MIN_V:
                result = movePoint(current, BigDecimal.ZERO, toNumber(sourceContent).negate());
                break;
            case OPERATOR_POINT_XY_ADD_V:
                result = movePoint(current, toNumber(sourceContent), toNumber(sourceContent));
                break;
            case OPERATOR_POINT_XY_MIN_V:
                result = movePoint(current, toNumber(sourceContent).negate(), toNumber(sourceContent).negate());
                break;
            case OPERATOR_POINT_X_C_X:
                result = joinPoint(pointPart(sourceContent, 0), pointPart(current, 1));
                break;
            case OPERATOR_POINT_Y_C_Y:
                result = joinPoint(pointPart(current, 0), pointPart(sourceContent, 1));
                break;
            case OPERATOR_CHANGE_X_V:
                result = joinPoint(sourceContent.trim(), pointPart(current, 1));
                break;
            case OPERATOR_CHANGE_Y_V:
                result = joinPoint(pointPart(current, 0), sourceContent.trim());
                break;
            case OPERATOR_POINTARR_X_ADD_NUM:
                result = movePoints(current, toNumber(value), BigDecimal.ZERO);
                break;
            case OPERATOR_POINTARR_X_MIN_NUM:
                result = movePoints(current, toNumber(value).negate(), BigDecimal.ZERO);
                break;
            case OPERATOR_POINTARR_Y_ADD_NUM:
                result = movePoints(current, BigDecimal.ZERO, toNumber(value));
                break;
            case OPERATOR_POINTARR_Y_MIN_NUM:
                result = movePoints(current, BigDecimal.ZERO, toNumber(value).negate());
                break;
            case OPERATOR_POINTARR_XY_ADD_NUM:
                result = movePoints(current, toNumber(value), toNumber(value));
                break;
            case OPERATOR_POINTARR_XY_MIN_NUM:
                result = movePoints(current, toNumber(value).negate(), toNumber(value).negate());
                break;
            case OPERATOR_POINTARR_CALCULATE:
                result = movePoints(current, toNumber(pointPart(sourceContent, 0)), toNumber(pointPart(sourceContent, 1)));
                break;
            case OPERATOR_RANDOM_CHANGE:
                result = randomInRange(value);
                break;
            case OPERATOR_RANDOM_V_CHANGE:
                result = randomInRange(sourceContent);
                break;
            case OPERATOR_TIME_ADD_M:
                result = shiftTime(current, toNumber(value), Calendar.MINUTE);
                break;
            case OPERATOR_TIME_MIN_M:
                result = shiftTime(current, toNumber(value).negate(), Calendar.MINUTE);
                break;
            case OPERATOR_TIME_ADD_NUM:
                result = shiftTime(current, toNumber(sourceContent), Calendar.MINUTE);
                break;
            case OPERATOR_TIME_MIN_NUM:
                result = shiftTime(current, toNumber(sourceContent).negate(), Calendar.MINUTE);
                break;
            case OPERATOR_TIME_ADD_H_NUM:
                result = shiftTime(current, toNumber(sourceContent), Calendar.HOUR_OF_DAY);
                break;
            case OPERATOR_TIME_MIN_H_NUM:
                result = shiftTime(current, toNumber(sourceContent).negate(), Calendar.HOUR_OF_DAY);
                break;
            case OPERATOR_TIME_ADD_S_NUM:
                result = shiftTime(current, toNumber(sourceContent), Calendar.SECOND);
                break;
            case OPERATOR_TIME_MIN_S_NUM:
                result = shiftTime(current, toNumber(sourceContent).negate(), Calendar.SECOND);
                break;
            case OPERATOR_TIME_ADD_TIME:
                result = formatTime(parseTime(current) + timeOfDayMillis(sourceContent));
                break;
            case OPERATOR_TIME_MIN_TIME:
                result = formatTime(parseTime(current) - timeOfDayMillis(sourceContent));
                break;
            case OPERATOR_TIME_CHANGE_LOCAL_TIME:
                result = formatTime(System.currentTimeMillis());
                break;
            case OPERATOR_TIME_CHANGE_REMOTE_TIME:
                result = formatTime(MyApplication.getInstance().getCurrentTimeMillis());
                break;
            case OPERATOR_NUM_FORM_TIME_YYYY:
                result = String.valueOf(timeField(sourceContent, Calendar.YEAR));
                break;
            case OPERATOR_NUM_FORM_TIME_MM:
                result = String.valueOf(timeField(sourceContent, Calendar.MONTH) + 1);
                break;
            case OPERATOR_NUM_FORM_TIME_DD:
                result = String.valueOf(timeField(sourceContent, Calendar.DAY_OF_MONTH));
                break;
            case OPERATOR_NUM_FORM_TIME_HH:
                result = String.valueOf(timeField(sourceContent, Calendar.HOUR_OF_DAY));
                break;
            case OPERATOR_NUM_FORM_TIME_FF:
                result = String.valueOf(timeField(sourceContent, Calendar.MINUTE));
                break;
            case OPERATOR_NUM_FORM_TIME_SS:
                result = String.valueOf(timeField(sourceContent, Calendar.SECOND));
                break;
            case OPERATOR_TO_TIMESTAMP:
                result = String.valueOf(parseTime(sourceContent));
                break;
            case OPERATOR_TO_DATE_TIME:
                result = formatTime(toNumber(sourceContent).longValue());
                break;
            case OPERATOR_NUM_FORM_MORE_POINT_SIZE:
                result = String.valueOf(splitPoints(sourceContent).size());
                break;
            case OPERATOR_REGULAR_MATCH:
                result = regexMatch(sourceContent, value);
                break;
            case OPERATOR_SUB_CONTENT:
                result = substring(sourceContent, value);
                break;
            case OPERATOR_JSON_CONTENT:
                result = JsonMapUtil.getValueByPath(JsonMapUtil.parseJsonToMap(sourceContent), value.split(POINTS_SEPARATOR));
                break;
            case OPERATOR_REPLACE_CONTENT:
                result = replace(sourceContent, value);
                break;
            case OPERATOR_POINT_CHANGE_IMG_AREA_LT:
            case OPERATOR_IMG_LT:
                result = source == null ? null : joinPoint(format(source.getLeft()), format(source.getTop()));
                break;
            case OPERATOR_POINT_CHANGE_IMG_AREA_RB:
            case OPERATOR_IMG_RB:
                result = source == null ? null : joinPoint(format(source.getRight()), format(source.getBottom()));
                break;
            case OPERATOR_IMG_LTRB:
                result = source == null ? null : joinPoint(format(source.getLeft()), format(source.getTop()))
                        + POINTS_SEPARATOR + joinPoint(format(source.getRight()), format(source.getBottom()));
                break;
            case OPERATOR_IMG_WIDTH:
                result = source == null ? null : format(source.getRight() - source.getLeft());
                break;
            case OPERATOR_IMG_HEIGHT:
                result = source == null ? null : format(source.getBottom() - source.getTop());
                break;
            case OPERATOR_IMG_SCREEN_AREA:
            case OPERATOR_IMG_SCREEN_PHOTO_AREA:
                target.setLeft(op.getLeft());
                target.setTop(op.getTop());
                target.setRight(op.getRight());
                target.setBottom(op.getBottom());
                result = null;
                break;
            case OPERATOR_IMG_SCREEN_DEF_AREA:
            case OPERATOR_IMG_SCREEN_PHOTO_DEF_AREA:
                target.setLeft(0f);
                target.setTop(0f);
                target.setRight(100f);
                target.setBottom(100f);
                result = null;
                break;
            case OPERATOR_IMG_BASE:
                result = ImageCodec.fileToBase64(sourceContent);
                break;
            case OPERATOR_BASE_TO_IMG:
                result = saveBase64Image(sourceContent);
                break;
            case OPERATOR_IMG_SAVE_GROUP:
                saveToImageGroup(op, current, target.getVname(), jobId, jobInfoId);
                result = null;
                break;
            case OPERATOR_GET_LENGTH:
                result = String.valueOf(sourceContent.length());
                break;
            case OPERATOR_SPLIT_STR:
                result = TextUtils.join(POINTS_SEPARATOR, sourceContent.split(Pattern.quote(value), -1));
                break;
            case OPERATOR_SPLIT_LENGTH:
                result = String.valueOf(TextUtils.isEmpty(sourceContent) ? 0 : sourceContent.split(Pattern.quote(value), -1).length);
                break;
            case OPERATOR_COPY:
                copyToClipboard(current);
                result = null;
                break;
            case OPERATOR_FROM_JPB_COPY:
                result = readClipboard();
                break;
            case OPERATOR_CLEAN_CONTENT:
                result = "";
                break;
            case OPERATOR_CLEAN_KG:
                result = current.trim();
                break;
            case OPERATOR_CLEAN_ALLKG:
                result = current.replaceAll("\\s+", "");
                break;
            case OPERATOR_CLEAN_ALLNT:
                result = current.replaceAll("[\\r\\n\\t]+", "");
                break;
            case OPERATOR_DEL_CHAR:
                result = TextUtils.isEmpty(value) ? current : current.replace(value, "");
                break;
            case OPERATOR_CHANGE_INT:
                result = toNumber(current).setScale(0, RoundingMode.DOWN).toPlainString();
                break;
            case OPERATOR_CHANGE_Z:
                result = plain(toNumber(current).abs());
                break;
            case OPERATOR_CHANGE_F:
                result = plain(toNumber(current).abs().negate());
                break;
            case OPERATOR_MXPARSER:
                result = plain(new BigDecimal(Double.toString(new Expression(value).calculate())));
                break;
            case OPERATOR_GET_DEVICE_WIDTH:
                result = String.valueOf(DeviceUtils.getScreenWidth(false));
                break;
            case OPERATOR_GET_DEVICE_HEIGHT:
                result = String.valueOf(DeviceUtils.getScreenHeight(false));
                break;
            case OPERATOR_READ_FILE:
                result = readFile(value);
                break;
            case OPERATOR_READ_FILE_BEFORE:
                result = readFile(value) + current;
                break;
            case OPERATOR_READ_FILE_AFTER:
                result = current + readFile(value);
                break;
            case OPERATOR_WRITE_FILE:
                WorkFileUtil.writeFileToWorkPath(value, current);
                result = null;
                break;
            case OPERATOR_WRITE_FILE_BEFORE:
                WorkFileUtil.writeFileToWorkPath(value, current + readFile(value));
                result = null;
                break;
            case OPERATOR_WRITE_FILE_AFTER:
                WorkFileUtil.writeFileToWorkPath(value, readFile(value) + current);
                result = null;
                break;
            case OPERATOR_CHANGE_PUTONG_CK:
                result = pickWord(op.getCikuId());
                break;
            case OPERATOR_CHANGE_PUTONG_CK_APPENT:
            case OPERATOR_ADD_PUTONG_CK_APPENT:
                result = current + pickWord(op.getCikuId());
                break;
            case OPERATOR_BEFORE_CHANGE_PUTONG_CK_APPENT:
            case OPERATOR_BEFORE_ADD_PUTONG_CK_APPENT:
                result = pickWord(op.getCikuId()) + current;
                break;
            case OPERATOR_CHANGE_ALL_PUTONG_CK:
                result = TextUtils.join(POINTS_SEPARATOR, words(op.getCikuId()));
                break;
            case OPERATOR_CHANGE_ALL_PUTONG_CK_APPENT:
                result = current + TextUtils.join(POINTS_SEPARATOR, words(op.getCikuId()));
                break;
            case OPERATOR_CLEAN_ADD_PUTONG_CK_APPENT:
                result = pickWord(op.getCikuId());
                break;
            case OPERATOR_CHANGE_KEY:
                result = replyFor(op.getCikuId(), sourceContent, false);
                break;
            case OPERATOR_CHANGE_ALL_KEY:
                result = replyFor(op.getCikuId(), sourceContent, true);
                break;
            case OPERATOR_APPENT_KEY:
            case OPERATOR_ADD_KEY_CK_APPENT:
                result = current + replyFor(op.getCikuId(), sourceContent, false);
                break;
            case OPERATOR_BEFORE_APPENT_KEY:
            case OPERATOR_BEFORE_ADD_KEY_CK_APPENT:
                result = replyFor(op.getCikuId(), sourceContent, false) + current;
                break;
            case OPERATOR_CLEAN_ADD_KEY_CK_APPENT:
                result = replyFor(op.getCikuId(), sourceContent, false);
                break;
            case OPERATOR_RUN_JS_CODE:
            default:
                log(op.getOperatorStr() + StrHelper.StringDecoder.decode("", ""), jobId, jobInfoId);
                result = null;
                break;
        }
        if (result != null) {
            target.setVcontent(result);
        }
        log(target.getVname() + StrHelper.StringDecoder.decode("", "") + target.getVcontent(), jobId, jobInfoId);
        if (op.isSave() && target.isSys()) {
            try {
                new DbManager().upsertJobVariable(GsonUtil.fromJson(GsonUtil.toJson(target), JobVariablesDB.class));
            } catch (Throwable e) {
                Logger.logError(StrHelper.StringDecoder.decode("", "") + e.getMessage());
            }
        }
    }

    /**
     * 运算内容：内容类型为 2 时取变量，否则取填写的内容；都为空时取步骤结果。
     */
    public static String literal(JobVariablesOperator op, String stepResult) {
        String value;
        if (op.getVcContentType() == 2) {
            JobVariables v = RunJobVariableUtil.getJobVariable(op.getVcVariableName());
            value = v == null || v.getVcontent() == null ? "" : v.getVcontent();
        } else {
            value = op.getVcontent();
        }
        if (TextUtils.isEmpty(value) && stepResult != null) {
            value = stepResult;
        }
        return value == null ? "" : value;
    }

    public static BigDecimal toNumber(String s) {
        if (s == null || s.trim().isEmpty()) {
            return BigDecimal.ZERO;
        }
        return new BigDecimal(s.trim());
    }

    public static String plain(BigDecimal value) {
        if (value.signum() == 0) {
            return "0";
        }
        return value.stripTrailingZeros().toPlainString();
    }

    public static String format(float value) {
        return plain(new BigDecimal(Float.toString(value)));
    }

    public static String arithmetic(String a, String b, char op) {
        BigDecimal x = toNumber(a);
        BigDecimal y = toNumber(b);
        switch (op) {
            case '+':
                return plain(x.add(y));
            case '-':
                return plain(x.subtract(y));
            case '*':
                return plain(x.multiply(y));
            default:
                return plain(x.divide(y, 6, RoundingMode.HALF_UP));
        }
    }

    public static String pointPart(String point, int index) {
        if (point == null) {
            return "";
        }
        String[] parts = point.split(Pattern.quote(POINT_SEPARATOR));
        return index < parts.length ? parts[index].trim() : "";
    }

    public static String joinPoint(String x, String y) {
        return x + POINT_SEPARATOR + y;
    }

    public static String movePoint(String point, BigDecimal dx, BigDecimal dy) {
        return joinPoint(plain(toNumber(pointPart(point, 0)).add(dx)), plain(toNumber(pointPart(point, 1)).add(dy)));
    }

    public static List<String> splitPoints(String points) {
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(points)) {
            return list;
        }
        for (String p : points.split(Pattern.quote(POINTS_SEPARATOR))) {
            if (!TextUtils.isEmpty(p.trim())) {
                list.add(p.trim());
            }
        }
        return list;
    }

    public static String movePoints(String points, BigDecimal dx, BigDecimal dy) {
        List<String> moved = new ArrayList<>();
        for (String p : splitPoints(points)) {
            moved.add(movePoint(p, dx, dy));
        }
        return TextUtils.join(POINTS_SEPARATOR, moved);
    }

    public static String randomInRange(String range) {
        String min = pairPart(range, 0);
        String max = pairPart(range, 1);
        int a = toNumber(min).intValue();
        int b = TextUtils.isEmpty(max) ? a : toNumber(max).intValue();
        if (b < a) {
            int t = a;
            a = b;
            b = t;
        }
        return String.valueOf(a + random.nextInt(b - a + 1));
    }

    public static String pairPart(String value, int index) {
        if (value == null) {
            return "";
        }
        String[] parts = value.split(Pattern.quote(PAIR_SEPARATOR), 2);
        return index < parts.length ? parts[index] : "";
    }

    public static long parseTime(String text) {
        try {
            Date date = new SimpleDateFormat(TIME_PATTERN).parse(text);
            return date == null ? 0L : date.getTime();
        } catch (Exception e) {
            return 0L;
        }
    }

    public static String formatTime(long millis) {
        return new SimpleDateFormat(TIME_PATTERN).format(new Date(millis));
    }

    public static String shiftTime(String time, BigDecimal amount, int field) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(parseTime(time));
        c.add(field, amount.intValue());
        return formatTime(c.getTimeInMillis());
    }

    public static int timeField(String time, int field) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(parseTime(time));
        return c.get(field);
    }

    /**
     * 时间文本中的时、分、秒折算成毫秒。
     */
    public static long timeOfDayMillis(String time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(parseTime(time));
        return ((c.get(Calendar.HOUR_OF_DAY) * 60L + c.get(Calendar.MINUTE)) * 60L + c.get(Calendar.SECOND)) * 1000L;
    }

    public static String regexMatch(String content, String regex) {
        Matcher m = Pattern.compile(regex).matcher(content);
        if (!m.find()) {
            return "";
        }
        return m.groupCount() > 0 && m.group(1) != null ? m.group(1) : m.group();
    }

    /**
     * 按“起始位置 分隔符 结束位置”截取（结束为空时截到末尾）。
     */
    public static String substring(String content, String range) {
        int start = Math.max(0, toNumber(pairPart(range, 0)).intValue());
        String endText = pairPart(range, 1);
        int end = TextUtils.isEmpty(endText) ? content.length() : toNumber(endText).intValue();
        end = Math.min(end, content.length());
        if (start >= end) {
            return "";
        }
        return content.substring(start, end);
    }

    /**
     * 按“原文 分隔符 新文”替换。
     */
    public static String replace(String content, String pair) {
        String from = pairPart(pair, 0);
        if (TextUtils.isEmpty(from)) {
            return content;
        }
        return content.replace(from, pairPart(pair, 1));
    }

    public static String readFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        String text = WorkFileUtil.readFileText(path.startsWith(File.separator), path);
        return text == null ? "" : text;
    }

    public static String saveBase64Image(String base64) {
        Bitmap bitmap = ImageCodec.base64ToBitmap(base64);
        if (bitmap == null) {
            return null;
        }
        File file = new File(WorkFileUtil.getStoragePath(), System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (Exception e) {
            Logger.logError(StrHelper.StringDecoder.decode("", "") + e.getMessage());
            return null;
        }
    }

    public static void saveToImageGroup(JobVariablesOperator op, String imagePath, String title, Long jobId, Long jobInfoId) {
        if (op.getImgGroupId() == null || TextUtils.isEmpty(imagePath) || !new File(imagePath).exists()) {
            log(title + StrHelper.StringDecoder.decode("", ""), jobId, jobInfoId);
            return;
        }
        DbManager db = new DbManager();
        ImgGroupBean group = db.loadImgGroup(op.getImgGroupId());
        if (group == null) {
            log(op.getImgGroupName() + StrHelper.StringDecoder.decode("", ""), jobId, jobInfoId);
            return;
        }
        List<ImgGroupInfo> infos = LibExportUtil.parseImgGroupInfos(group.getDesOne());
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        ImgGroupInfo info = new ImgGroupInfo();
        info.setId(System.currentTimeMillis());
        info.setTitle(title);
        info.setName(new File(imagePath).getName());
        info.setUrlFile(imagePath);
        info.setImgwidth(options.outWidth);
        info.setImgheight(options.outHeight);
        infos.add(info);
        group.setDesOne(GsonUtil.toJson(infos));
        group.setUpdateTime(System.currentTimeMillis());
        db.upsertImgGroup(group);
    }

    public static void copyToClipboard(String text) {
        Context context = MyApplication.getInstance();
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText(null, text));
        }
    }

    public static String readClipboard() {
        Context context = MyApplication.getInstance();
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null || !cm.hasPrimaryClip() || cm.getPrimaryClip() == null || cm.getPrimaryClip().getItemCount() == 0) {
            return "";
        }
        CharSequence text = cm.getPrimaryClip().getItemAt(0).coerceToText(context);
        return text == null ? "" : text.toString();
    }

    /**
     * 普通词库的全部词条（按行）。
     */
    public static List<String> words(Long cikuId) {
        List<String> list = new ArrayList<>();
        if (cikuId == null) {
            return list;
        }
        WorkDir dir = new DbManager().loadWorkDir(cikuId);
        if (dir == null || TextUtils.isEmpty(dir.getWorkFile())) {
            return list;
        }
        for (String line : dir.getWorkFile().split("\n")) {
            if (!TextUtils.isEmpty(line.trim())) {
                list.add(line.trim());
            }
        }
        return list;
    }

    /**
     * 从普通词库取一条：设置为随机时随机取，否则取第一条；设置为用后删除时从词库移除。
     */
    public static String pickWord(Long cikuId) {
        if (cikuId == null) {
            return "";
        }
        DbManager db = new DbManager();
        WorkDir dir = db.loadWorkDir(cikuId);
        List<String> list = words(cikuId);
        if (dir == null || list.isEmpty()) {
            return "";
        }
        int index = dir.getNumOne() == 1 ? random.nextInt(list.size()) : 0;
        String word = list.remove(index);
        if (dir.getNumTwo() == 1) {
            dir.setWorkFile(TextUtils.join("\n", list));
            db.updateWorkDir(dir);
        }
        return word;
    }

    /**
     * 关键词库：内容包含关键词时返回对应回复；all 为 true 时返回全部命中的回复。
     */
    public static String replyFor(Long cikuId, String content, boolean all) {
        if (cikuId == null || content == null) {
            return "";
        }
        WorkDir dir = new DbManager().loadWorkDir(cikuId);
        if (dir == null || TextUtils.isEmpty(dir.getWorkFile())) {
            return "";
        }
        List<WorkKeyInfo> infos = GsonUtil.gson.fromJson(dir.getWorkFile(), new TypeToken<List<WorkKeyInfo>>() {
        }.getType());
        if (infos == null) {
            return "";
        }
        LinkedHashMap<String, String> hits = new LinkedHashMap<>();
        for (WorkKeyInfo info : infos) {
            if (info != null && !TextUtils.isEmpty(info.getTitle()) && content.contains(info.getTitle())) {
                hits.put(info.getTitle(), info.getWorkFile() == null ? "" : info.getWorkFile());
                if (!all) {
                    break;
                }
            }
        }
        return TextUtils.join(POINTS_SEPARATOR, hits.values());
    }

    // ---------------------------------------------------------------- 编辑器菜单与校验

    /**
     * 各变量类型可用的运算。
     */
    public static Constants.OperatorEnum[] operatorsFor(int varType) {
        switch (varType) {
            case TYPE_NUMBER:
                return new Constants.OperatorEnum[]{
                        Constants.OperatorEnum.OPERATOR_CHANGE, Constants.OperatorEnum.OPERATOR_CHANGE_V,
                        Constants.OperatorEnum.OPERATOR_ADD, Constants.OperatorEnum.OPERATOR_MIN,
                        Constants.OperatorEnum.OPERATOR_MUL, Constants.OperatorEnum.OPERATOR_DIVIDE,
                        Constants.OperatorEnum.OPERATOR_ADD_V, Constants.OperatorEnum.OPERATOR_MIN_V,
                        Constants.OperatorEnum.OPERATOR_MUL_V, Constants.OperatorEnum.OPERATOR_DIVIDE_V,
                        Constants.OperatorEnum.OPERATOR_RANDOM_CHANGE, Constants.OperatorEnum.OPERATOR_RANDOM_V_CHANGE,
                        Constants.OperatorEnum.OPERATOR_CHANGE_INT, Constants.OperatorEnum.OPERATOR_CHANGE_Z,
                        Constants.OperatorEnum.OPERATOR_CHANGE_F, Constants.OperatorEnum.OPERATOR_MXPARSER,
                        Constants.OperatorEnum.OPERATOR_NUM_FORM_TIME_YYYY, Constants.OperatorEnum.OPERATOR_NUM_FORM_TIME_MM,
                        Constants.OperatorEnum.OPERATOR_NUM_FORM_TIME_DD, Constants.OperatorEnum.OPERATOR_NUM_FORM_TIME_HH,
                        Constants.OperatorEnum.OPERATOR_NUM_FORM_TIME_FF, Constants.OperatorEnum.OPERATOR_NUM_FORM_TIME_SS,
                        Constants.OperatorEnum.OPERATOR_NUM_FORM_MORE_POINT_SIZE, Constants.OperatorEnum.OPERATOR_TO_TIMESTAMP,
                        Constants.OperatorEnum.OPERATOR_GET_LENGTH, Constants.OperatorEnum.OPERATOR_SPLIT_LENGTH,
                        Constants.OperatorEnum.OPERATOR_GET_DEVICE_WIDTH, Constants.OperatorEnum.OPERATOR_GET_DEVICE_HEIGHT,
                        Constants.OperatorEnum.OPERATOR_IMG_WIDTH, Constants.OperatorEnum.OPERATOR_IMG_HEIGHT,
                        Constants.OperatorEnum.OPERATOR_COPY, Constants.OperatorEnum.OPERATOR_FROM_JPB_COPY,
                        Constants.OperatorEnum.OPERATOR_CLEAN_CONTENT};
            case TYPE_POINT:
                return new Constants.OperatorEnum[]{
                        Constants.OperatorEnum.OPERATOR_POINT_CHANGE, Constants.OperatorEnum.OPERATOR_POINT_CHANGE_V,
                        Constants.OperatorEnum.OPERATOR_POINT_GET,
                        Constants.OperatorEnum.OPERATOR_POINT_X_ADD, Constants.OperatorEnum.OPERATOR_POINT_X_MIN,
                        Constants.OperatorEnum.OPERATOR_POINT_Y_ADD, Constants.OperatorEnum.OPERATOR_POINT_Y_MIN,
                        Constants.OperatorEnum.OPERATOR_POINT_XY_ADD, Constants.OperatorEnum.OPERATOR_POINT_XY_MIN,
                        Constants.OperatorEnum.OPERATOR_POINT_X_ADD_V, Constants.OperatorEnum.OPERATOR_POINT_X_MIN_V,
                        Constants.OperatorEnum.OPERATOR_POINT_Y_ADD_V, Constants.OperatorEnum.OPERATOR_POINT_Y_MIN_V,
                        Constants.OperatorEnum.OPERATOR_POINT_XY_ADD_V, Constants.OperatorEnum.OPERATOR_POINT_XY_MIN_V,
                        Constants.OperatorEnum.OPERATOR_POINT_X_C_X, Constants.OperatorEnum.OPERATOR_POINT_Y_C_Y,
                        Constants.OperatorEnum.OPERATOR_CHANGE_X_V, Constants.OperatorEnum.OPERATOR_CHANGE_Y_V,
                        Constants.OperatorEnum.OPERATOR_POINT_CHANGE_IMG_AREA_LT, Constants.OperatorEnum.OPERATOR_POINT_CHANGE_IMG_AREA_RB,
                        Constants.OperatorEnum.OPERATOR_IMG_LT, Constants.OperatorEnum.OPERATOR_IMG_RB,
                        Constants.OperatorEnum.OPERATOR_COPY, Constants.OperatorEnum.OPERATOR_CLEAN_CONTENT};
            case TYPE_POINTS:
                return new Constants.OperatorEnum[]{
                        Constants.OperatorEnum.OPERATOR_POINTARR_CHANGE, Constants.OperatorEnum.OPERATOR_POINTARR_CHANGE_V,
                        Constants.OperatorEnum.OPERATOR_MORE_POINT_CHANGE_V, Constants.OperatorEnum.OPERATOR_POINTARR_CHANGE_APPENT,
                        Constants.OperatorEnum.OPERATOR_POINTARR_X_ADD_NUM, Constants.OperatorEnum.OPERATOR_POINTARR_X_MIN_NUM,
                        Constants.OperatorEnum.OPERATOR_POINTARR_Y_ADD_NUM, Constants.OperatorEnum.OPERATOR_POINTARR_Y_MIN_NUM,
                        Constants.OperatorEnum.OPERATOR_POINTARR_XY_ADD_NUM, Constants.OperatorEnum.OPERATOR_POINTARR_XY_MIN_NUM,
                        Constants.OperatorEnum.OPERATOR_POINTARR_CALCULATE, Constants.OperatorEnum.OPERATOR_IMG_LTRB,
                        Constants.OperatorEnum.OPERATOR_COPY, Constants.OperatorEnum.OPERATOR_CLEAN_CONTENT};
            case TYPE_IMAGE:
                return new Constants.OperatorEnum[]{
                        Constants.OperatorEnum.OPERATOR_CHANGE, Constants.OperatorEnum.OPERATOR_CHANGE_V,
                        Constants.OperatorEnum.OPERATOR_IMG_SCREEN_AREA, Constants.OperatorEnum.OPERATOR_IMG_SCREEN_DEF_AREA,
                        Constants.OperatorEnum.OPERATOR_IMG_SCREEN_PHOTO_AREA, Constants.OperatorEnum.OPERATOR_IMG_SCREEN_PHOTO_DEF_AREA,
                        Constants.OperatorEnum.OPERATOR_IMG_SAVE_GROUP, Constants.OperatorEnum.OPERATOR_BASE_TO_IMG,
                        Constants.OperatorEnum.OPERATOR_CLEAN_CONTENT};
            case TYPE_TIME:
                return new Constants.OperatorEnum[]{
                        Constants.OperatorEnum.OPERATOR_CHANGE, Constants.OperatorEnum.OPERATOR_CHANGE_V,
                        Constants.OperatorEnum.OPERATOR_TIME_ADD_M, Constants.OperatorEnum.OPERATOR_TIME_MIN_M,
                        Constants.OperatorEnum.OPERATOR_TIME_ADD_TIME, Constants.OperatorEnum.OPERATOR_TIME_MIN_TIME,
                        Constants.OperatorEnum.OPERATOR_TIME_ADD_NUM, Constants.OperatorEnum.OPERATOR_TIME_MIN_NUM,
                        Constants.OperatorEnum.OPERATOR_TIME_ADD_H_NUM, Constants.OperatorEnum.OPERATOR_TIME_MIN_H_NUM,
                        Constants.OperatorEnum.OPERATOR_TIME_ADD_S_NUM, Constants.OperatorEnum.OPERATOR_TIME_MIN_S_NUM,
                        Constants.OperatorEnum.OPERATOR_TIME_CHANGE_LOCAL_TIME, Constants.OperatorEnum.OPERATOR_TIME_CHANGE_REMOTE_TIME,
                        Constants.OperatorEnum.OPERATOR_TO_DATE_TIME, Constants.OperatorEnum.OPERATOR_CLEAN_CONTENT};
            default:
                return new Constants.OperatorEnum[]{
                        Constants.OperatorEnum.OPERATOR_CHANGE, Constants.OperatorEnum.OPERATOR_CHANGE_V,
                        Constants.OperatorEnum.OPERATOR_APPENT, Constants.OperatorEnum.OPERATOR_APPENT_V,
                        Constants.OperatorEnum.OPERATOR_BEFORE_APPENT, Constants.OperatorEnum.OPERATOR_BEFORE_APPENT_V,
                        Constants.OperatorEnum.OPERATOR_REGULAR_MATCH, Constants.OperatorEnum.OPERATOR_SUB_CONTENT,
                        Constants.OperatorEnum.OPERATOR_JSON_CONTENT, Constants.OperatorEnum.OPERATOR_REPLACE_CONTENT,
                        Constants.OperatorEnum.OPERATOR_SPLIT_STR, Constants.OperatorEnum.OPERATOR_DEL_CHAR,
                        Constants.OperatorEnum.OPERATOR_CLEAN_KG, Constants.OperatorEnum.OPERATOR_CLEAN_ALLKG,
                        Constants.OperatorEnum.OPERATOR_CLEAN_ALLNT, Constants.OperatorEnum.OPERATOR_CLEAN_CONTENT,
                        Constants.OperatorEnum.OPERATOR_COPY, Constants.OperatorEnum.OPERATOR_FROM_JPB_COPY,
                        Constants.OperatorEnum.OPERATOR_IMG_BASE, Constants.OperatorEnum.OPERATOR_TO_DATE_TIME,
                        Constants.OperatorEnum.OPERATOR_READ_FILE, Constants.OperatorEnum.OPERATOR_READ_FILE_BEFORE,
                        Constants.OperatorEnum.OPERATOR_READ_FILE_AFTER, Constants.OperatorEnum.OPERATOR_WRITE_FILE,
                        Constants.OperatorEnum.OPERATOR_WRITE_FILE_BEFORE, Constants.OperatorEnum.OPERATOR_WRITE_FILE_AFTER,
                        Constants.OperatorEnum.OPERATOR_CHANGE_PUTONG_CK, Constants.OperatorEnum.OPERATOR_CHANGE_PUTONG_CK_APPENT,
                        Constants.OperatorEnum.OPERATOR_CHANGE_ALL_PUTONG_CK, Constants.OperatorEnum.OPERATOR_CHANGE_ALL_PUTONG_CK_APPENT,
                        Constants.OperatorEnum.OPERATOR_BEFORE_CHANGE_PUTONG_CK_APPENT, Constants.OperatorEnum.OPERATOR_ADD_PUTONG_CK_APPENT,
                        Constants.OperatorEnum.OPERATOR_BEFORE_ADD_PUTONG_CK_APPENT, Constants.OperatorEnum.OPERATOR_CLEAN_ADD_PUTONG_CK_APPENT,
                        Constants.OperatorEnum.OPERATOR_CHANGE_KEY, Constants.OperatorEnum.OPERATOR_CHANGE_ALL_KEY,
                        Constants.OperatorEnum.OPERATOR_APPENT_KEY, Constants.OperatorEnum.OPERATOR_BEFORE_APPENT_KEY,
                        Constants.OperatorEnum.OPERATOR_ADD_KEY_CK_APPENT, Constants.OperatorEnum.OPERATOR_BEFORE_ADD_KEY_CK_APPENT,
                        Constants.OperatorEnum.OPERATOR_CLEAN_ADD_KEY_CK_APPENT, Constants.OperatorEnum.OPERATOR_RUN_JS_CODE};
        }
    }

    /**
     * 取另一个变量做运算内容的运算，及其要求的变量类型（0 为不限）。
     */
    public static int sourceTypeFor(Constants.OperatorEnum op) {
        switch (op) {
            case OPERATOR_ADD_V:
            case OPERATOR_MIN_V:
            case OPERATOR_MUL_V:
            case OPERATOR_DIVIDE_V:
            case OPERATOR_POINT_X_ADD_V:
            case OPERATOR_POINT_X_MIN_V:
            case OPERATOR_POINT_Y_ADD_V:
            case OPERATOR_POINT_Y_MIN_V:
            case OPERATOR_POINT_XY_ADD_V:
            case OPERATOR_POINT_XY_MIN_V:
            case OPERATOR_CHANGE_X_V:
            case OPERATOR_CHANGE_Y_V:
            case OPERATOR_TIME_ADD_NUM:
            case OPERATOR_TIME_MIN_NUM:
            case OPERATOR_TIME_ADD_H_NUM:
            case OPERATOR_TIME_MIN_H_NUM:
            case OPERATOR_TIME_ADD_S_NUM:
            case OPERATOR_TIME_MIN_S_NUM:
            case OPERATOR_TO_DATE_TIME:
                return TYPE_NUMBER;
            case OPERATOR_POINT_CHANGE_V:
            case OPERATOR_POINT_GET:
            case OPERATOR_POINT_X_C_X:
            case OPERATOR_POINT_Y_C_Y:
            case OPERATOR_POINTARR_CHANGE_APPENT:
            case OPERATOR_POINTARR_CALCULATE:
                return TYPE_POINT;
            case OPERATOR_POINTARR_CHANGE_V:
            case OPERATOR_MORE_POINT_CHANGE_V:
            case OPERATOR_NUM_FORM_MORE_POINT_SIZE:
                return TYPE_POINTS;
            case OPERATOR_POINT_CHANGE_IMG_AREA_LT:
            case OPERATOR_POINT_CHANGE_IMG_AREA_RB:
            case OPERATOR_IMG_LT:
            case OPERATOR_IMG_RB:
            case OPERATOR_IMG_LTRB:
            case OPERATOR_IMG_WIDTH:
            case OPERATOR_IMG_HEIGHT:
            case OPERATOR_IMG_BASE:
                return TYPE_IMAGE;
            case OPERATOR_TIME_ADD_TIME:
            case OPERATOR_TIME_MIN_TIME:
            case OPERATOR_NUM_FORM_TIME_YYYY:
            case OPERATOR_NUM_FORM_TIME_MM:
            case OPERATOR_NUM_FORM_TIME_DD:
            case OPERATOR_NUM_FORM_TIME_HH:
            case OPERATOR_NUM_FORM_TIME_FF:
            case OPERATOR_NUM_FORM_TIME_SS:
            case OPERATOR_TO_TIMESTAMP:
                return TYPE_TIME;
            case OPERATOR_CHANGE_V:
            case OPERATOR_APPENT_V:
            case OPERATOR_BEFORE_APPENT_V:
            case OPERATOR_RANDOM_V_CHANGE:
            case OPERATOR_REGULAR_MATCH:
            case OPERATOR_SUB_CONTENT:
            case OPERATOR_JSON_CONTENT:
            case OPERATOR_REPLACE_CONTENT:
            case OPERATOR_GET_LENGTH:
            case OPERATOR_SPLIT_STR:
            case OPERATOR_SPLIT_LENGTH:
            case OPERATOR_BASE_TO_IMG:
            case OPERATOR_CHANGE_KEY:
            case OPERATOR_CHANGE_ALL_KEY:
            case OPERATOR_APPENT_KEY:
            case OPERATOR_BEFORE_APPENT_KEY:
            case OPERATOR_ADD_KEY_CK_APPENT:
            case OPERATOR_BEFORE_ADD_KEY_CK_APPENT:
            case OPERATOR_CLEAN_ADD_KEY_CK_APPENT:
                return 0;
            default:
                return -1;
        }
    }

    public static JobVariables findVariable(String vname, List<JobVariables> variables) {
        if (vname == null || variables == null) {
            return null;
        }
        for (JobVariables v : variables) {
            if (v != null && vname.equals(v.getVname())) {
                return v;
            }
        }
        return null;
    }

    /**
     * 按变量类型列出可选运算；变量不存在时返回提示。
     */
    public String fillOperators(String vname, List<JobVariables> operators, List<JobVariables> variableItems) {
        JobVariables variable = findVariable(vname, variableItems);
        if (variable == null) {
            return StrHelper.StringDecoder.decode("", "") + vname + StrHelper.StringDecoder.decode("", "");
        }
        for (Constants.OperatorEnum op : operatorsFor(variable.getType())) {
            JobVariables item = new JobVariables(op.getType(), op.getDesc());
            item.setVname(op.getDesc());
            operators.add(item);
        }
        return null;
    }

    /**
     * 执行时机：成功、失败、任意结果。
     */
    public void fillActions(List<JobVariables> actions, String from) {
        int[] types = {ACTION_SUCCESS, ACTION_FAIL, ACTION_ALWAYS};
        for (int type : types) {
            JobVariables item = new JobVariables(type, StrHelper.StringDecoder.decode("", ""));
            item.setVname(item.getTypeStr());
            actions.add(item);
        }
    }

    /**
     * 列出可作为该运算内容的变量。
     */
    public void fillTargetVariables(int operator, List<JobVariables> out, List<JobVariables> variableItems) {
        if (variableItems == null) {
            return;
        }
        Constants.OperatorEnum op = Constants.OperatorEnum.getbyTYPE(operator);
        int need = op == null ? 0 : sourceTypeFor(op);
        for (JobVariables v : variableItems) {
            if (v == null) {
                continue;
            }
            if (need <= 0 || v.getType() == need) {
                out.add(v);
            }
        }
    }

    /**
     * 保存前检查每条运算：变量存在、已选运算与时机、需要的变量或内容已填写。
     */
    public String validateOperators(List<JobVariablesOperator> list, List<JobVariables> variableList) {
        if (list == null) {
            return null;
        }
        for (JobVariablesOperator op : list) {
            if (op == null || op.getJinyong() == 1) {
                continue;
            }
            String vname = op.getVname();
            if (TextUtils.isEmpty(vname) || findVariable(vname, variableList) == null) {
                return StrHelper.StringDecoder.decode("", "") + (vname == null ? "" : vname) + StrHelper.StringDecoder.decode("", "");
            }
            if (op.getAction() == 0) {
                return vname + StrHelper.StringDecoder.decode("", "");
            }
            Constants.OperatorEnum type = Constants.OperatorEnum.getbyTYPE(op.getOperator());
            if (type == null) {
                return vname + StrHelper.StringDecoder.decode("", "");
            }
            if (sourceTypeFor(type) >= 0 && findVariable(op.getVtargetname(), variableList) == null) {
                return vname + StrHelper.StringDecoder.decode("", "");
            }
            if (op.getVcContentType() == 2 && findVariable(op.getVcVariableName(), variableList) == null) {
                return vname + StrHelper.StringDecoder.decode("", "");
            }
        }
        return null;
    }
}
