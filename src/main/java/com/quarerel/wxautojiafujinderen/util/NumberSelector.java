package com.quarerel.wxautojiafujinderen.util;

import android.text.TextUtils;

import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.RunMessage;
import com.quarerel.wxautojiafujinderen.model.ShapeNums;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import strings.StringDecoder;

/**
 * 选择号码工具类
 */
public class NumberSelector {
    public static Random random;

    /**
     * @param inputStr 输入号码值，多个号码或者单个号码
     * @param pairCount 号码总数
     * @param opScope 操作范围：1：全群人，其他：指定号码
     * @return 选中的号码列表，pairCount 为0时返回 null
     */
    public static List<Integer> selectNumbers(String inputStr, int pairCount, int opScope) {
        if (pairCount == 0)
            return null;
        Map<Integer, Integer> finalIndicates = new HashMap<Integer, Integer>();
        if (inputStr != null) {
            List<Integer> indicates = null;
            boolean isLast = false;
            boolean isFirst = false;
            boolean isRandom = false;
            indicates = new ArrayList<Integer>();
            if (inputStr.indexOf(StringDecoder.decode("", "")) != -1) {
                String[] temp = inputStr.split(StringDecoder.decode("", ""));
                for (String t : temp) {
                    if (!TextUtils.isEmpty(t)) {
                        if (t.indexOf(StringDecoder.decode("", "")) != -1 &&
                                t.indexOf(StringDecoder.decode("", "")) != 0)
                            continue;
                        if (t.indexOf(StringDecoder.decode("", "")) == 0 && t.length() <= 1)
                            continue;
                        try {
                            double a = Double.parseDouble(t);
                            int temp2 = a != 0 ? (int) a + 0 : 0;
                            if (temp2 < -3)
                                continue;
                            indicates.add(temp2);
                            if (temp2 == -1) {
                                isFirst = true;
                            }
                            if (temp2 == -2) {
                                isLast = true;
                            }
                            if (temp2 == -3) {
                                isRandom = true;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {

                if (inputStr.indexOf(StringDecoder.decode("", "")) != -1 &&
                        inputStr.indexOf(StringDecoder.decode("", "")) != 0) {

                } else if (inputStr.indexOf(StringDecoder.decode("", "")) == 0 && inputStr.length() <= 1) {

                } else {
                    try {
                        double a = Double.parseDouble(inputStr);
                        int temp = a != 0 ? (int) a + 0 : 0;
                        if (temp >= -3) {
                            indicates.add(temp);
                            if (temp == -1) {
                                isFirst = true;
                            }
                            if (temp == -2) {
                                isLast = true;
                            }
                            if (temp == -3) {
                                isRandom = true;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
            Logger.logInfo(StringDecoder.decode("", "") + indicates.toString());
            Logger.logInfo(StringDecoder.decode("", "") + pairCount);
            if (opScope == 1) {// 抢全群人
                Logger.logInfo(StringDecoder.decode("", ""));
                for (int i = 1; i <= pairCount; i++) {
                    finalIndicates.put(i, i);
                }
                if (isFirst) {
                    finalIndicates.remove(1);
                }
                if (isLast) {
                    finalIndicates.remove(pairCount);
                }
                if (isRandom) {
                    if (random == null)
                        random = new Random();
                    finalIndicates.remove(random.nextInt(pairCount) + 1);
                }
                for (Integer n : indicates) {
                    finalIndicates.remove(n);
                }
                if (finalIndicates.size() == 0) {
                    return new ArrayList<Integer>();
                }
            } else {// 指定号码
                for (Integer n : indicates) {
                    if (n == -1) {
                        finalIndicates.put(1, 1);
                    } else if (n == -2) {
                        finalIndicates.put(pairCount, pairCount);
                    } else if (n == -3) {
                        if (random == null)
                            random = new Random();
                        int rind = random.nextInt(pairCount) + 1;
                        finalIndicates.put(rind, rind);
                    } else {
                        finalIndicates.put(n, n);
                    }
                }
            }
        }
        List<Integer> results = new ArrayList<Integer>(finalIndicates.keySet());
        Logger.logInfo(StringDecoder.decode("", "") + results.toString());
        return results;
    }

    /**
     * 解析红包区间参数
     */
    public static ShapeNums parseShapeNums(String shapeNumsStr, Long startId, Long endId) {
        Logger.logInfo(StringDecoder.decode("", "") + shapeNumsStr);
        if (TextUtils.isEmpty(shapeNumsStr)) {
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), startId, endId));
            return null;
        }
        ShapeNums intervalArrInfo = new ShapeNums();
        List<Integer> indicates = null;
        List<Integer[]> fixedProductArr = new ArrayList<Integer[]>();
        if (shapeNumsStr.indexOf(StringDecoder.decode("", "")) != -1) {
            String[] startEnds = shapeNumsStr.split(StringDecoder.decode("", ""));
            for (String str : startEnds) {
                if (str.indexOf(StringDecoder.decode("", "")) != -1) {
                    String[] arr = str.split(StringDecoder.decode("", ""));
                    if (arr.length == 2) {
                        try {
                            fixedProductArr.add(new Integer[]{Integer.parseInt(arr[0]), Integer.parseInt(arr[1])});
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), startId, endId));
                        }
                    } else {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), startId, endId));
                    }
                } else {
                    try {
                        int intVal = Integer.parseInt(str);
                        if (intVal != 0) {// 普通整型
                            if (indicates == null)
                                indicates = new ArrayList<Integer>();
                            indicates.add(intVal);
                        }
                    } catch (Exception e) {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), startId, endId));
                        e.printStackTrace();
                    }
                }
            }
        } else {
            if (shapeNumsStr.indexOf(StringDecoder.decode("", "")) != -1) {
                String[] arr = shapeNumsStr.split(StringDecoder.decode("", ""));
                if (arr.length == 2) {
                    try {
                        fixedProductArr.add(new Integer[]{Integer.parseInt(arr[0]), Integer.parseInt(arr[1])});
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), startId, endId));
                    }
                } else {
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), startId, endId));
                }
            } else {
                try {
                    int intVal = Integer.parseInt(shapeNumsStr);
                    if (intVal != 0) {// 普通整型
                        indicates = new ArrayList<Integer>();
                        indicates.add(intVal);
                    }
                } catch (Exception e) {
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), startId, endId));
                    e.printStackTrace();
                }
            }
        }
        intervalArrInfo.setNums(indicates);
        intervalArrInfo.setNummaxs(fixedProductArr);
        return intervalArrInfo;
    }

    /**
     * 根据红包个数选择红包号
     *
     * @param packetName            变量名
     * @param indicateType          为2时从任务变量读取号码
     * @param defaultReplenishValue 默认号码值
     * @param pairCount             号码总数
     * @param opScope               操作范围：1群全员，其他指定号码
     * @param msgSid
     * @param msgEid
     * @return 选中的号码列表，没有号码值时返回 null
     */
    public static List<Integer> selectFromJobVariable(String packetName, int indicateType, String defaultReplenishValue, int pairCount, int opScope, Long msgSid, Long msgEid) {
        String realVal = defaultReplenishValue;
        StringBuilder temp = new StringBuilder();
        if (indicateType == 2) {// 变量
            Job currentJob = JobInfoUtils.getCurrentJob();
            Long jid = null;
            if (currentJob != null) {
                jid = currentJob.getId();
            }
            String variableKey = packetName;
            if (!packetName.startsWith(StringDecoder.decode("", "")) && jid != null) {
                variableKey = jid + StringDecoder.decode("", "") + packetName;
            }
            Map<String, JobVariables> jobVariablesMap = JobRunUtils.getJobVariablesMap();
            JobVariables jv = null;
            if (jobVariablesMap != null && variableKey != null)
                jv = jobVariablesMap.get(variableKey);
            if (jv == null) {
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), msgSid, msgEid));
            } else {
                String val = jv.getVcontent();
                if (val != null)
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "")
                            + packetName
                            + StringDecoder.decode("", "")
                            + val, msgSid, msgEid));
                int pt = jv.getType();
                if (pt == 2) {
                    if (!TextUtils.isEmpty(val)) {
                        try {
                            double a = Double.parseDouble(val);
                            if (a != 0)
                                temp.append("" + (int) a);
                        } catch (Exception e) {
                            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), msgSid, msgEid));
                            e.printStackTrace();
                        }
                    }
                } else if (pt == 1) {
                    if (!TextUtils.isEmpty(val)) {
                        if (val.indexOf(StringDecoder.decode("", "")) != -1) {
                            String[] temps = val.split(StringDecoder.decode("", ""));
                            for (String t : temps) {
                                try {
                                    double a = Double.parseDouble(t);
                                    if (a != 0)
                                        temp.append((int) a + StringDecoder.decode("", ""));
                                } catch (Exception e) {
                                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), msgSid, msgEid));
                                    e.printStackTrace();
                                }
                            }
                            if (temp.toString().length() > 0) {
                                temp.deleteCharAt(temp.length() - 1);
                                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + temp.toString(), msgSid, msgEid));
                            }
                        } else {
                            try {
                                double a = Double.parseDouble(val);
                                if (a != 0)
                                    temp.append("" + (int) a);
                            } catch (Exception e) {
                                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), msgSid, msgEid));
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
            if (temp.toString().length() > 0) {// 从变量中取出值为新的红包个数参数
                realVal = temp.toString();
            }
        }
        if (TextUtils.isEmpty(realVal))
            return null;
        List<Integer> selectedPindexs = NumberSelector.selectNumbers(realVal, pairCount, opScope);
        return selectedPindexs;
    }

}
