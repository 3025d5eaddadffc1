package com.quarerel.wxautojiafujinderen.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.JobVariablesDB;
import com.quarerel.wxautojiafujinderen.model.UiNode;

import app.db.DbManager;
import strings.StringDecoder;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class DiyUiPackUtil {

    public static final String PACK_HEADER = StringDecoder.decode("", "");
    public static final String PACK_FOOTER = StringDecoder.decode("", "");
    public static final String NODES_MARKER = StringDecoder.decode("", "");
    public static final String VARIABLES_MARKER = StringDecoder.decode("", "");
    public static final String ZIP_ENTRY_NAME = StringDecoder.decode("", "");
    public static final Pattern BIND_KEY_PATTERN = Pattern.compile(StringDecoder.decode("", ""));
    private static final int PACK_LINE_MAX = 3072;

    public static File exportPackFile(Context context, String binaryFlowJson, String flowNodeJson) {
        if (context == null || TextUtils.isEmpty(binaryFlowJson)) {
            return null;
        }
        try {
            List<JobVariables> variables = matchVariablesForNodes(binaryFlowJson, flowNodeJson);
            String variablesJson = variables.isEmpty() ? StringDecoder.decode("", "") : new com.google.gson.Gson().toJson(variables);
            String packJson = buildPack(binaryFlowJson, variablesJson);
            return saveToCache(context, packJson);
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    public static File exportPackFileFromText(Context context, String packText, String flowNodeJson) {
        if (context == null || TextUtils.isEmpty(packText)) {
            return null;
        }
        try {
            List<JobVariables> variables = matchVariablesForText(packText, flowNodeJson);
            String variablesJson = variables.isEmpty() ? StringDecoder.decode("", "") : new com.google.gson.Gson().toJson(variables);
            return exportEncodedPack(context, packText, variablesJson);
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    public static PackSections readPackSections(String filePath) {
        try (java.util.zip.ZipFile zipFile = new java.util.zip.ZipFile(filePath)) {
            java.util.zip.ZipEntry entry = findPackEntry(zipFile);
            if (entry == null) {
                Logger.logError(StringDecoder.decode("", ""));
                return null;
            }
            List<String> lines = new ArrayList<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(zipFile.getInputStream(entry), StringDecoder.decode("", "")))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    lines.add(line);
                }
            }
            if (lines.isEmpty() || !lines.get(0).trim().equals(PACK_HEADER)) {
                Logger.logError(StringDecoder.decode("", ""));
                return null;
            }
            int nodesMarker = indexOfLine(lines, NODES_MARKER);
            int variablesMarker = indexOfLine(lines, VARIABLES_MARKER);
            if (nodesMarker < 0 || variablesMarker < 0 || nodesMarker >= lines.size() - 1 || variablesMarker >= lines.size() - 1) {
                Logger.logError(StringDecoder.decode("", ""));
                return null;
            }

            PackSections sections = new PackSections();
            sections.binaryFlowJson = lines.get(nodesMarker + 1).trim();
            sections.variablesJson = lines.get(variablesMarker + 1).trim();
            java.util.List<UiNode> nodes = new com.google.gson.Gson().fromJson(sections.binaryFlowJson, new com.google.gson.reflect.TypeToken<java.util.List<UiNode>>() {}.getType());
            if (nodes == null) {
                Logger.logError(StringDecoder.decode("", ""));
                return null;
            }
            return sections;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    public static boolean isPackFile(String filePath) {
        try (java.util.zip.ZipFile zipFile = new java.util.zip.ZipFile(filePath)) {
            java.util.zip.ZipEntry entry = findPackEntry(zipFile);
            if (entry == null) {
                return false;
            }
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(zipFile.getInputStream(entry), StringDecoder.decode("", "")))) {
                String line = reader.readLine();
                return line != null && line.trim().equals(PACK_HEADER);
            }
        } catch (Throwable ignored) {
            return false;
        }
    }

    public static String getNameFromFile(String filePath) {
        try {
            File file = new File(filePath);
            return getNameFromPath(file.getName());
        } catch (Throwable ignored) {
            return StringDecoder.decode("", "");
        }
    }

    public static String getNameFromPath(String fileNameOrPath) {
        if (TextUtils.isEmpty(fileNameOrPath)) {
            return StringDecoder.decode("", "");
        }
        int index = Math.max(fileNameOrPath.lastIndexOf('/'), fileNameOrPath.lastIndexOf('\\'));
        String name = index >= 0 ? fileNameOrPath.substring(index + 1) : fileNameOrPath;
        int dot = name.toLowerCase().lastIndexOf(StringDecoder.decode("", ""));
        if (dot > 0) {
            name = name.substring(0, dot);
        }
        name = stripNumericSuffix(name.trim());
        if (TextUtils.isEmpty(name)) {
            return StringDecoder.decode("", "");
        }
        return name;
    }

    public static boolean validateUploadResult(String result, boolean usePackZip) {
        try {
            com.quarerel.wxautojiafujinderen.model.UploadFileReq resp = com.quarerel.wxautojiafujinderen.util.GsonUtil.fromJson(result, com.quarerel.wxautojiafujinderen.model.UploadFileReq.class);
            if (resp == null) {
                Logger.logError(StringDecoder.decode("", ""));
                return false;
            }
            Double code = resp.getCode();
            boolean ok = code != null && (code == 0 || code == 200);
            if (!ok) {
                Logger.logError(StringDecoder.decode("", "") + code + StringDecoder.decode("", "") + resp.getMsg());
                return false;
            }
            if (TextUtils.isEmpty(usePackZip ? resp.getDiyzip() : resp.getDiypath())) {
                Logger.logError(StringDecoder.decode("", "") + (usePackZip ? StringDecoder.decode("", "") : StringDecoder.decode("", "")) + StringDecoder.decode("", ""));
                return false;
            }
            return true;
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
    }

    public static File exportEncodedPack(Context context, String packText, String variablesJson) {
        File dir = getPackCacheDir(context);
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, toSafeFileName(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        if (file.exists() && !file.delete()) {
            Logger.logError(StringDecoder.decode("", "") + file.getAbsolutePath());
        }
        ZipOutputStream zos = null;
        try {
            zos = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(file)));
            zos.putNextEntry(new ZipEntry(ZIP_ENTRY_NAME));
            zos.write(StringDecoder.decode("", "").getBytes(StringDecoder.decode("", "")));
            byte[] bytes = packText.getBytes(StringDecoder.decode("", ""));
            // Chunk size is a multiple of 3, so the encoded chunks join into one continuous Base64 line
            for (int offset = 0; offset < bytes.length; offset += PACK_LINE_MAX) {
                int length = Math.min(PACK_LINE_MAX, bytes.length - offset);
                zos.write(Base64.encode(bytes, offset, length, Base64.NO_WRAP));
            }
            zos.write(StringDecoder.decode("", "").getBytes(StringDecoder.decode("", "")));
            zos.write(flattenLine(variablesJson, StringDecoder.decode("", "")).getBytes(StringDecoder.decode("", "")));
            zos.closeEntry();
            return file;
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        } finally {
            if (zos != null) {
                try {
                    zos.close();
                } catch (Throwable ignored) {
                }
            }
        }
    }

    public static String buildExportFileName(Context context, String flowNodeJson) {
        String base = TextUtils.isEmpty(flowNodeJson) ? "" : flowNodeJson;
        if (base.length() > 10) {
            base = base.substring(0, 9);
        }
        base = sanitizeFileName(base);
        if (TextUtils.isEmpty(base)) {
            base = context != null ? context.getString(R.string.lib_export_flow_default_name) : StringDecoder.decode("", "");
        }
        return base + StringDecoder.decode("", "") + new Random().nextInt(100) + StringDecoder.decode("", "");
    }

    public static class PackSections {
        public String binaryFlowJson;
        public String variablesJson;
    }

    public static String buildPack(String binaryFlowJson, String variablesJson) {
        return buildPackWithHeader(PACK_HEADER, binaryFlowJson, variablesJson);
    }

    public static String buildPackWithHeader(String header, String binaryFlowJson, String variablesJson) {
        return header
                + "\n"
                + NODES_MARKER
                + "\n"
                + flattenLine(binaryFlowJson, StringDecoder.decode("", ""))
                + "\n"
                + VARIABLES_MARKER
                + "\n"
                + flattenLine(variablesJson, StringDecoder.decode("", ""));
    }

    public static String toSafeFileName(String source, String fallback) {
        if (TextUtils.isEmpty(source)) {
            return fallback;
        }
        String name = source.replaceAll(StringDecoder.decode("", ""), StringDecoder.decode("", "")).trim();
        if (TextUtils.isEmpty(name)) {
            return fallback;
        }
        String ext = "";
        int dot = name.lastIndexOf('.');
        if (dot > 0 && name.length() - dot <= 6) {
            ext = name.substring(dot);
            name = name.substring(0, dot);
        }
        if (name.length() > 40) {
            name = name.substring(0, 40);
        }
        if (TextUtils.isEmpty(name)) {
            name = StringDecoder.decode("", "");
        }
        return name + ext;
    }

    public static String flattenLine(String source, String fallback) {
        if (TextUtils.isEmpty(source)) {
            return fallback;
        }
        return source
                .replace("\r", "")
                .replace("\n", "")
                .trim();
    }

    public static String sanitizeFileName(String source) {
        if (TextUtils.isEmpty(source)) {
            return "";
        }
        StringBuilder sb = new StringBuilder(source.length());
        boolean hasValid = false;
        for (int i = 0; i < source.length(); ) {
            int codePoint = source.codePointAt(i);
            if (Character.isLetterOrDigit(codePoint)) {
                sb.appendCodePoint(codePoint);
                hasValid = true;
            } else if (codePoint == '_' || codePoint == '-') {
                sb.appendCodePoint(codePoint);
            }
            i += Character.charCount(codePoint);
        }
        if (!hasValid) {
            return "";
        }
        return sb.toString();
    }

    public static String stripNumericSuffix(String name) {
        if (TextUtils.isEmpty(name) || name.length() < 4) {
            return name;
        }

        int len = name.length();
        char last = name.charAt(len - 1);
        char prev = name.charAt(len - 2);
        char marker = name.charAt(len - 3);

        if (marker == '_' && Character.isDigit(prev) && Character.isDigit(last)) {
            String trimmed = name.substring(0, len - 3);
            if (!TextUtils.isEmpty(trimmed)) {
                return trimmed;
            }
        }
        return name;
    }

    public static int indexOfLine(List<String> lines, String marker) {
        for (int i = 0; i < lines.size(); i++) {
            String line = lines.get(i);
            if (line != null && line.trim().equals(marker)) {
                return i;
            }
        }
        return -1;
    }

    public static ZipEntry findPackEntry(java.util.zip.ZipFile zipFile) {
        ZipEntry exact = zipFile.getEntry(ZIP_ENTRY_NAME);
        if (exact != null && !exact.isDirectory()) {
            return exact;
        }
        Enumeration<? extends ZipEntry> entries = zipFile.entries();
        while (entries.hasMoreElements()) {
            ZipEntry entry = entries.nextElement();
            if (entry == null || entry.isDirectory()) {
                continue;
            }
            String name = entry.getName();
            if (name == null || !name.toLowerCase().endsWith(StringDecoder.decode("", ""))) {
                continue;
            }
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(zipFile.getInputStream(entry), StringDecoder.decode("", "")))) {
                String firstLine = reader.readLine();
                if (firstLine != null && firstLine.trim().equals(PACK_HEADER)) {
                    return entry;
                }
            } catch (Throwable ignored) {
            }
        }
        return null;
    }

    public static File saveToCache(Context context, String packJson) {
        return writeZipToCache(context, packJson, StringDecoder.decode("", ""));
    }

    public static File writeZipToCache(Context context, String packJson, String nameSeed) {
        File dir = getPackCacheDir(context);
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, toSafeFileName(nameSeed, StringDecoder.decode("", "")));
        if (file.exists() && !file.delete()) {
            Logger.logError(StringDecoder.decode("", "") + file.getAbsolutePath());
        }
        ZipOutputStream zos = null;
        try {
            zos = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(file)));
            zos.putNextEntry(new ZipEntry(ZIP_ENTRY_NAME));
            zos.write(packJson.getBytes(StringDecoder.decode("", "")));
            zos.closeEntry();
            return file;
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        } finally {
            if (zos != null) {
                try {
                    zos.close();
                } catch (Throwable ignored) {
                }
            }
        }
    }

    public static File getPackCacheDir(Context context) {
        return new File(context.getCacheDir(), StringDecoder.decode("", ""));
    }

    public static void pruneOldPacks(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        File latest = null;
        for (File child : children) {
            if (child.isFile() && child.getName().toLowerCase(Locale.ROOT).endsWith(StringDecoder.decode("", ""))) {
                if (latest == null || child.lastModified() > latest.lastModified()) {
                    latest = child;
                }
            }
        }
        for (File child : children) {
            if (!child.isFile()) {
                continue;
            }
            if (child == latest) {
                continue;
            }
            if (!child.delete()) {
                Logger.logError(StringDecoder.decode("", "") + child.getAbsolutePath());
            }
        }
    }

    public static List<JobVariables> matchVariablesForNodes(String binaryFlowJson, String flowNodeJson) {
        return loadMatchingVariables(parseBindKeys(binaryFlowJson), flowNodeJson);
    }

    public static List<JobVariables> matchVariablesForText(String packText, String flowNodeJson) {
        return loadMatchingVariables(extractBindKeys(packText), flowNodeJson);
    }

    public static List<JobVariables> loadMatchingVariables(Set<String> keys, String flowNodeJson) {
        List<JobVariables> result = new ArrayList<>();
        if (keys == null || keys.isEmpty()) {
            return result;
        }
        try {
            List<JobVariablesDB> dbList = new DbManager().listJobVariables();
            if (dbList == null || dbList.isEmpty()) {
                Logger.logInfo(StringDecoder.decode("", "") + flowNodeJson + StringDecoder.decode("", "") + keys);
                return result;
            }
            Set<String> matched = new LinkedHashSet<>();
            for (JobVariablesDB db : dbList) {
                if (db == null) {
                    continue;
                }
                String vname = db.getVname();
                if (TextUtils.isEmpty(vname) || !keys.contains(vname)) {
                    continue;
                }
                JobVariables item = com.quarerel.wxautojiafujinderen.util.GsonUtil.fromJson(com.quarerel.wxautojiafujinderen.util.GsonUtil.toJson(db), JobVariables.class);
                if (item != null) {
                    result.add(item);
                    matched.add(vname);
                }
            }
            if (matched.size() < keys.size()) {
                Set<String> missing = new LinkedHashSet<>(keys);
                missing.removeAll(matched);
                Logger.logInfo(StringDecoder.decode("", "") + flowNodeJson + StringDecoder.decode("", "") + missing);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return result;
    }

    public static Set<String> parseBindKeys(String binaryFlowJson) {
        Set<String> keys = new LinkedHashSet<>();
        try {
            List<UiNode> nodes = new com.google.gson.Gson().fromJson(binaryFlowJson, new com.google.gson.reflect.TypeToken<List<UiNode>>() {
            }.getType());
            collectBindKeys(nodes, keys, 0);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return keys;
    }

    public static void collectBindKeys(List<UiNode> nodes, Set<String> keys, int depth) {
        if (nodes == null || depth > 20) {
            return;
        }
        for (UiNode node : nodes) {
            if (node == null) {
                continue;
            }
            if (!TextUtils.isEmpty(node.bindKey)) {
                keys.add(node.bindKey);
            }
            collectBindKeys(node.children, keys, depth + 1);
        }
    }

    public static Set<String> extractBindKeys(String packText) {
        Set<String> keys = new LinkedHashSet<>();
        if (TextUtils.isEmpty(packText)) {
            return keys;
        }
        try {
            Matcher matcher = BIND_KEY_PATTERN.matcher(packText);
            while (matcher.find()) {
                String key = matcher.group(1) != null ? matcher.group(1) : matcher.group(2);
                if (!TextUtils.isEmpty(key)) {
                    keys.add(key.trim());
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return keys;
    }
}
