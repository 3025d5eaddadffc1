package com.quarerel.wxautojiafujinderen.util;

import android.content.Context;
import android.text.TextUtils;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.activitys.MyApplication;
import com.quarerel.wxautojiafujinderen.model.WorkDir;
import com.quarerel.wxautojiafujinderen.model.WorkKeyInfo;

import app.db.DbManager;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class WorkFileUtil {
    public static String getStoragePath() {


        File f = MyApplication.getInstance().getExternalFilesDir(null);
        if (f != null) {
            return f.getAbsolutePath();
        } else {
            f = MyApplication.getInstance().getFilesDir();
            return f.getAbsolutePath();
        }


    }

    public static void ensureDir(String path) {
        File f = new File(path);
        if (!f.exists()) {
            f.mkdirs();
        }
    }


    /**
     * 递归删除一个文件夹
     *
     * @param file
     */
    public static void deleteRecursively(File file) {
        if (file == null || !file.exists()) return;
        if (file.isDirectory()) {
            for (File subFile : file.listFiles()) {
                if (subFile.isFile()) {
                    subFile.delete();
                } else if (subFile.isDirectory()) {
                    deleteRecursively(subFile);
                }
            }
            file.delete();
        }
    }

    // 读取文件的每行
    public static List<String> readLinesFromFile(String fileName) {
        String path = buildWorkPath(null) + fileName;
        File file = new File(path);
        InputStream inputStream = null;
        BufferedReader reader = null;
        InputStreamReader inputStreamReader = null;
        List<String> lines = new ArrayList<>();
        if (!file.isDirectory() && file.getName().endsWith(StrHelper.StringDecoder.decode("", ""))) {
            try {
                inputStream = new FileInputStream(file);
                inputStreamReader = new InputStreamReader(inputStream, StrHelper.StringDecoder.decode("", ""));
                reader = new BufferedReader(inputStreamReader);
                String line;


                while ((line = reader.readLine()) != null) {
                    lines.add(line);
                }
                reader.close();
                inputStreamReader.close();
                inputStream.close();


            } catch (FileNotFoundException e) {
                Logger.logDebugWithTag(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("",""));
            } catch (IOException e) {
                Logger.logDebugWithTag(StrHelper.StringDecoder.decode("", ""), e.getMessage());
            } finally {
                try {
                    if (reader != null) {
                        reader.close();
                    }
                    if (inputStreamReader != null) {
                        inputStreamReader.close();
                    }
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return lines;
    }

    public static String buildWorkPath(String fileName) {

        String path = getStoragePath();
        String sep = File.separator;
        if (fileName != null) {
            return path + sep + StrHelper.StringDecoder.decode("","") + sep + StrHelper.StringDecoder.decode("","") + sep + fileName;
        } else {
            return path + sep + StrHelper.StringDecoder.decode("","") + sep + StrHelper.StringDecoder.decode("","");
        }
    }

    public static String formatFileSize(long size) {
        StringBuffer buf = new StringBuffer();
        NumberFormat nf = new DecimalFormat(StrHelper.StringDecoder.decode("",""));
        if (size >= 1024 * 1024 * 1024) {
            buf.append(nf.format(size * 1.0 / (1024 * 1024 * 1024)));
            buf.append(StrHelper.StringDecoder.decode("",""));
        } else if (size >= 1024 * 1024) {
            buf.append(nf.format(size * 1.0 / (1024 * 1024)));
            buf.append(StrHelper.StringDecoder.decode("",""));
        } else if (size >= 1024) {
            buf.append(nf.format(size * 1.0 / 1024));
            buf.append(StrHelper.StringDecoder.decode("",""));
        } else if (size < 1024) {
            if (size <= 0) {
                buf.append(StrHelper.StringDecoder.decode("",""));
            } else {
                buf.append((int) size);
                buf.append(StrHelper.StringDecoder.decode("",""));
            }
        }
        return buf.toString();
    }

    public static String getExternalWorkPath(String fileName) {
        String sp = File.separator;
        String path = MyApplication.getInstance().getExternalFilesDir(null).getAbsolutePath();
        if (fileName != null) {
            return path + sp + StrHelper.StringDecoder.decode("","") + sp + StrHelper.StringDecoder.decode("","") + sp + fileName;
        } else {
            return path + sp + StrHelper.StringDecoder.decode("","") + sp + StrHelper.StringDecoder.decode("","");
        }
    }

    public static String buildBackupPath(String baseOfFileName) {
        String path = getStoragePath();
        String sep = File.separator;
        String bakPath;
        if (baseOfFileName != null) {
            bakPath = path + sep + StrHelper.StringDecoder.decode("","") + sep + StrHelper.StringDecoder.decode("","") + sep + baseOfFileName;
        } else {
            bakPath = path + sep + StrHelper.StringDecoder.decode("","") + sep + StrHelper.StringDecoder.decode("","");
        }
        return bakPath;
    }


    /**
     * 解析数值并四舍五入；空或无效时为 0。
     */
    public static int parseMatchNum(String rawMaybe) {
        if (rawMaybe == null) {
            return 0;
        }
        String s = rawMaybe.trim();
        if (TextUtils.isEmpty(s)) {
            return 0;
        }
        if (s.endsWith(StrHelper.StringDecoder.decode("",""))) {
            s = s.substring(0, s.length() - 1).trim();
        }
        try {
            double d = Double.parseDouble(s);
            if (Double.isNaN(d) || Double.isInfinite(d)) {
                return 0;
            }
            return WorkExportUtil.clampPercent((int) Math.round(d));
        } catch (Exception e) {
            return 0;
        }
    }


    // 将标记值解析为 1 或 0；空或无法解析时为 0
    public static int parseFlagValue(String rawMaybe) {
        if (rawMaybe == null) {
            return 0;
        }
        String s = rawMaybe.trim();
        if (TextUtils.isEmpty(s)) {
            return 0;
        }
        if (StrHelper.StringDecoder.decode("","").equals(s)
                || StrHelper.StringDecoder.decode("","").equals(s)
                || StrHelper.StringDecoder.decode("","").equalsIgnoreCase(s)
                || StrHelper.StringDecoder.decode("","").equalsIgnoreCase(s)
                || StrHelper.StringDecoder.decode("","").equals(s)
                || StrHelper.StringDecoder.decode("","").equalsIgnoreCase(s)
                || StrHelper.StringDecoder.decode("","").equalsIgnoreCase(s)) {
            return 1;
        }
        if (StrHelper.StringDecoder.decode("","").equals(s)
                || StrHelper.StringDecoder.decode("","").equals(s)
                || StrHelper.StringDecoder.decode("","").equalsIgnoreCase(s)
                || StrHelper.StringDecoder.decode("","").equalsIgnoreCase(s)
                || StrHelper.StringDecoder.decode("","").equals(s)
                || StrHelper.StringDecoder.decode("","").equalsIgnoreCase(s)
                || StrHelper.StringDecoder.decode("","").equalsIgnoreCase(s)) {
            return 0;
        }
        try {
            double v = Double.parseDouble(s);
            return v != 0 ? 1 : 0;
        } catch (Exception e) {
            return 0;
        }
    }

    // 基础操作，文本文件流的读取
    public static String importTxtWork(boolean fullPath, String txtFilePathOrName, int baseline) {
        StringBuilder workFileBuilder = new StringBuilder();
        String filePath = fullPath ? txtFilePathOrName : getExternalWorkPath(null) + StrHelper.StringDecoder.decode("","") + txtFilePathOrName + StrHelper.StringDecoder.decode("","");
        File file = new File(filePath);
        if (file.exists()) {
            FileInputStream in;
            try {
                in = new FileInputStream(file);
                BufferedReader bufReader = new BufferedReader(new InputStreamReader(in));
                String line;
                DbManager dbManager = new DbManager();

                WorkDir workData = new WorkDir();

                int rowCount = 0;
                int numOne = 0, numTwo = 0;
                while ((line = bufReader.readLine()) != null) {
                    if (rowCount == 0) {
                        String[] arr = line.split(" ");
                        if (arr.length < 2) {
                            return StrHelper.StringDecoder.decode("","");
                        }
                        String badge = arr[0];
                        Logger.logInfo(Arrays.toString(badge.toCharArray()));
                        String title = arr[1];
                        Logger.logInfo(StrHelper.StringDecoder.decode("","") + title);
                        String des = null;
                        if (arr.length > 2 && !WorkExportUtil.hasFlagPrefix(arr[2])) {
                            des = arr[2];
                        }

                        for (int col = 2; col < arr.length; col++){
                            int[] tw = WorkExportUtil.parseIntPair(arr[col]);
                            if (tw != null) {
                                numOne = tw[0];
                                numTwo = tw[1];
                                break;
                            }
                        }

                        Logger.logInfo(StrHelper.StringDecoder.decode("","") + badge + StrHelper.StringDecoder.decode("","").equals(badge));
                        if (TextUtils.isEmpty(badge) || TextUtils.isEmpty(title)) {
                            return StrHelper.StringDecoder.decode("","");
                        } else if (title.length() > 30) {
                            return StrHelper.StringDecoder.decode("","");
                        } else if (des != null && des.length() > 100) {
                            return StrHelper.StringDecoder.decode("","");
                        }
                        Logger.logInfo(StrHelper.StringDecoder.decode("","") + badge);
                        workData.setTitle(title);
                        if (des != null) {
                            workData.setDes(des);
                        }
                        workData.setId(System.currentTimeMillis());
                        workData.setUpdateTime(System.currentTimeMillis());
                        workData.setCreateTime(System.currentTimeMillis());
                        String badgeLowerCase = badge.toLowerCase(Locale.ROOT);

                        if (badge.indexOf(StrHelper.StringDecoder.decode("","")) != -1 || badgeLowerCase.indexOf(StrHelper.StringDecoder.decode("","")) != -1) {
                            workData.setType(1);
                            workData.setNumFive(0);
                        } else if (badge.indexOf(StrHelper.StringDecoder.decode("","")) != -1 || badgeLowerCase.indexOf(StrHelper.StringDecoder.decode("","")) != -1) {
                            workData.setType(2);
                            workData.setNumFive(0);
                            if (!Constants.baseline(baseline)) {
                                return Str.mosaic();
                            }
                        } else {
                            return StrHelper.StringDecoder.decode("","");
                        }
                    } else {
                        workFileBuilder.append(line).append("\r\n");
                    }
                    rowCount++;
                }

                if (workData.getType() == 1) {
                    workData.setWorkFile(workFileBuilder.toString());
                    workData.setNumOne(numOne);
                    workData.setNumTwo(numTwo);
                } else if (workData.getType() == 2) {
                    List<WorkKeyInfo> workKeyInfoList = new ArrayList<>();
                    String[] workBody = workFileBuilder.toString().replace(StrHelper.StringDecoder.decode("",""), StrHelper.StringDecoder.decode("","")).replace(StrHelper.StringDecoder.decode("",""), StrHelper.StringDecoder.decode("","")).split(StrHelper.StringDecoder.decode("",""));


                    if (null != workBody) {
                        for (int idx = 0; idx < workBody.length; idx++) {
                            String ctn = workBody[idx];

                            String[] kw = ctn.split(StrHelper.StringDecoder.decode("",""));
                            if (kw.length == 2) {
                                WorkKeyInfo workKeyInfo = new WorkKeyInfo();
                                workKeyInfo.setTitle(kw[0]);
                                workKeyInfo.setWorkFile(kw[1]);
                                workKeyInfo.setId(System.currentTimeMillis() + idx);
                                workKeyInfoList.add(workKeyInfo);
                            }
                        }
                    }
                    String jsRes = JsonUtils.toJson(workKeyInfoList);
                    workData.setWorkFile(jsRes);
                } else {
                    return StrHelper.StringDecoder.decode("","");
                }
                Logger.logInfo(StrHelper.StringDecoder.decode("","") + workData.getWorkFile());
                dbManager.insertWorkDir(workData);
                bufReader.close();
                return StrHelper.StringDecoder.decode("","");
            } catch (FileNotFoundException e) {
                e.printStackTrace();

                return StrHelper.StringDecoder.decode("","");
            } catch (IOException e) {
                e.printStackTrace();

                return StrHelper.StringDecoder.decode("","");
            }
        }
        return StrHelper.StringDecoder.decode("","");
    }

    // 读取其它的所有文本文件的内容
    public static String readFileText(boolean fullPath, String txtFilePathOrName) {
        StringBuilder workFileBuilder = new StringBuilder();
        String filePath = fullPath ? txtFilePathOrName : getExternalWorkPath(null) + StrHelper.StringDecoder.decode("","") + txtFilePathOrName + StrHelper.StringDecoder.decode("","");
        File file = new File(filePath);
        if (file.exists()) {
            FileInputStream in;
            try {
                in = new FileInputStream(file);
                BufferedReader bufReader = new BufferedReader(new InputStreamReader(in));
                String line;
                while ((line = bufReader.readLine()) != null) {
                    workFileBuilder.append(line).append("\n");
                }
                bufReader.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return null;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }
        return workFileBuilder.toString();
    }


    public static String readFileLinesLogged(boolean fullPath, String txtFilePathOrName) {
        StringBuilder workFileBuilder = new StringBuilder();
        String filePath = fullPath ? txtFilePathOrName : getExternalWorkPath(null) + StrHelper.StringDecoder.decode("","") + txtFilePathOrName + StrHelper.StringDecoder.decode("","");
        File file = new File(filePath);
        if (file.exists()) {
            FileInputStream in;
            try {
                in = new FileInputStream(file);
                BufferedReader bufReader = new BufferedReader(new InputStreamReader(in));
                String line;
                while ((line = bufReader.readLine()) != null) {
                    Logger.logInfo(StrHelper.StringDecoder.decode("","") + line);
                    workFileBuilder.append(line);
                }
                bufReader.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return null;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }
        return workFileBuilder.toString();
    }

    public static String readWorkFileUtf8(boolean fullPath, String txtFilePathOrName, String charset) {
        StringBuilder workFileBuilder = new StringBuilder();
        String filePath = fullPath ? txtFilePathOrName : getExternalWorkPath(null) + StrHelper.StringDecoder.decode("","") + txtFilePathOrName + StrHelper.StringDecoder.decode("","");
        File file = new File(filePath);
        if (file.exists()) {
            FileInputStream in;
            try {
                in = new FileInputStream(file);
                BufferedReader bufReader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                String line;
                while ((line = bufReader.readLine()) != null) {
                    workFileBuilder.append(line);
                }
                bufReader.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return null;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }
        return workFileBuilder.toString();
    }

    /**
     * 从 xlsx 导入为 type=2 的 WorkDir，成功返回说明字符串，失败返回原因。
     *
     * @param fullPath            为 true 时 xlsxPathOrName 视为绝对路径；否则视为 getExternalWorkPath(null) 下文件名
     * @param xlsxPathOrName      完整路径或文件名
     * @param baseline            基线
     * @param titleOverride       目录标题，为空时使用默认标题
     */
    public static String importXlsxWork(boolean fullPath, String xlsxPathOrName, int baseline, String titleOverride) {
        String filePath = fullPath ? xlsxPathOrName : getExternalWorkPath(null) + StrHelper.StringDecoder.decode("","") + xlsxPathOrName + StrHelper.StringDecoder.decode("","");
        File file = new File(filePath);
        if (!file.exists() || file.length() == 0) {
            return getStringSafe(R.string.work_import_file_missing);
        }
        if (!Constants.baseline(baseline)) {
            return Str.mosaic();
        }
        try {
            ExcelReader reader = ExcelReader.open(file.getAbsolutePath());
            int lastRow = reader.getLastRowIndex();
            if (lastRow < 1) {
                return getStringSafe(R.string.work_import_xlsx_no_data);
            }
            List<WorkKeyInfo> list = new ArrayList<>();
            long base = System.currentTimeMillis();
            // 仅第一列为空而第二列非空的行计入跳过
            int skipOnlyEmptyKeyword = 0;
            for (int r = 1; r <= lastRow; r++) {
                String kw = trimOrEmpty(reader.getCellValue(r, 0));
                String w = nullToEmpty(reader.getCellValue(r, 1));
                if (TextUtils.isEmpty(kw)) {
                    if (!TextUtils.isEmpty(w.trim())) {
                        skipOnlyEmptyKeyword++;
                    }
                    continue;
                }
                WorkKeyInfo info = new WorkKeyInfo();
                info.setId(base + r);
                info.setTitle(kw);
                info.setWorkFile(w);
                info.setNumOne(parseFlagValue(reader.getCellValue(r, 2)));
                info.setMatchPath(parseFlagValue(reader.getCellValue(r, 3)));
                info.setNumTwo(parseFlagValue(reader.getCellValue(r, 4)));
                info.setMatchNum(parseMatchNum(reader.getCellValue(r, 5)));
                list.add(info);
            }
            if (list.isEmpty()) {
                return getStringSafe(R.string.work_import_xlsx_no_data);
            }
            String wd = titleOverride == null ? "" : titleOverride.trim();
            if (TextUtils.isEmpty(wd)) {
                wd = StrHelper.StringDecoder.decode("","");
            }
            if (wd.length() > 30) {
                wd = wd.substring(0, 30);
            }
            WorkDir wkDir = new WorkDir();
            wkDir.setId(System.currentTimeMillis());
            wkDir.setCreateTime(System.currentTimeMillis());
            wkDir.setUpdateTime(System.currentTimeMillis());
            wkDir.setTitle(wd);
            wkDir.setType(2);
            wkDir.setNumFive(0);
            wkDir.setWorkFile(JsonUtils.toJson(list));
            new DbManager().insertWorkDir(wkDir);
            Logger.logInfo(StrHelper.StringDecoder.decode("","") + wd + StrHelper.StringDecoder.decode("","") + list.size()
                    + StrHelper.StringDecoder.decode("","") + skipOnlyEmptyKeyword + StrHelper.StringDecoder.decode("",""));
            if (skipOnlyEmptyKeyword > 0) {
                return getStringSafe(R.string.work_import_xlsx_skipped, skipOnlyEmptyKeyword);
            }
            return getStringSafe(R.string.work_import_ok);
        } catch (OutOfMemoryError e) {
            return getStringSafe(R.string.work_import_xlsx_oom);
        } catch (Throwable e) {
            e.printStackTrace();
            return getStringSafe(R.string.work_import_xlsx_fail);
        }
    }

    // 设备与应用信息，附在错误日志前
    public static String getInfo(Context context) {
        return DeviceUtils.getDeviceInfo(context != null ? context : MyApplication.getInstance());
    }

    public static String trimOrEmpty(String v) {
        return v == null ? "" : v.trim();
    }

    public static String writeExportFile(String filename, String fileCnt) {
        String path = buildWorkPath(null);
        ensureDir(path);
        path = buildWorkPath(null) + StrHelper.StringDecoder.decode("","") + filename + StrHelper.StringDecoder.decode("","");
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
        try {
            file.createNewFile();
            FileOutputStream out = new FileOutputStream(file);
            BufferedWriter bufWriter = new BufferedWriter(new OutputStreamWriter(out));
            bufWriter.write(fileCnt);
            bufWriter.close();
            return path;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    // 写文件（覆盖写）
    public static String writeFileToWorkPath(String fileFullOrWorkPathFile, String fileCnt) {
        if (fileCnt == null) {
            Logger.logError(StrHelper.StringDecoder.decode("","") + fileFullOrWorkPathFile);
            return null;
        } else {
            String workDir = getExternalWorkPath(null);
            ensureDir(workDir);
            String path = getExternalWorkPath(null) + StrHelper.StringDecoder.decode("","") + fileFullOrWorkPathFile + StrHelper.StringDecoder.decode("","");
            File file = new File(path);

            try {
                file.createNewFile();
                FileOutputStream out = new FileOutputStream(file);
                BufferedWriter bufWriter = new BufferedWriter(new OutputStreamWriter(out));
                bufWriter.write(fileCnt);
                bufWriter.close();
                return path;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    public static String nullToEmpty(String v) {
        return v == null ? "" : v;
    }

    public static String getStringSafe(int res, Object... args) {
        try {
            return MyApplication.getInstance().getString(res, args);
        } catch (Throwable e) {
            return "";
        }
    }
}
