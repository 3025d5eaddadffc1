package com.quarerel.wxautojiafujinderen.util;

import android.text.TextUtils;

import com.quarerel.wxautojiafujinderen.model.ExcelColumnReadMapping;
import com.quarerel.wxautojiafujinderen.model.ExcelColumnWriteMapping;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobOtherConfig;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.RunMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;
import strings.StrHelper;

public class ExcelRemoteReader {

    public static final String postUrlFormat = StrHelper.decode("", "");

    public static final String updateUrlFormat = StrHelper.decode("", "");

    public static final String recordsUrlFormat = StrHelper.decode("", "");

    public static final String getUrlFormat = StrHelper.decode("", "");

    public static final MediaType JSON_MEDIA_TYPE = MediaType.parse(StrHelper.decode("", ""));

    public static final OkHttpClient httpClient = new OkHttpClient.Builder()
            .retryOnConnectionFailure(false)
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build();

    public interface MapCallback {
        void onSuccess(Map<String, String> fieldMap);
        void onError(String errorMessage);
    }

    public interface RowCallback {
        void onSuccess(RowData row, int rowIndex);
        void onError(String errorMessage);
    }

    public interface ReadBatchCallback {
        void onSuccess(int rowIndex, String rowKey, List<String> values);
        void onError(String errorMessage);
    }

    public interface WriteJobCallback {
        void onSuccess(WriteJobResult result);
        void onError(String errorMessage);
    }

    public interface WriteRowCallback {
        void onSuccess(int rowIndex, String rowKey, boolean append);
        void onError(String errorMessage);
    }

    public interface ReadJobCallback {
        void onSuccess(ReadJobResult result);
        void onError(String errorMessage);
    }

    public interface HttpCallback {
        void onSuccess(String responseBody);
        void onError(String errorMessage);
    }

    public static void startWriteJob(JobInfo jobInfo,
                                     JobOtherConfig config,
                                     List<ExcelColumnWriteMapping> writeMappings,
                                     Long jobRId,
                                     Long jobLogId,
                                     WriteJobCallback callback) {
        if (callback == null) {
            return;
        }
        try {
            if (config == null) {
                callback.onError(StrHelper.decode("", ""));
                return;
            }

            String sheetKey = config.getExcelRemoteWorksheetIdContentType() == 2
                    ? VariableResolver.getVariableContent(config.getExcelRemoteWorksheetIdVariableName(), jobRId, jobLogId)
                    : config.getExcelRemoteWorksheetId();
            String appKey = config.getExcelRemoteAppKeyContentType() == 2
                    ? VariableResolver.getVariableContent(config.getExcelRemoteAppKeyVariableName(), jobRId, jobLogId)
                    : config.getExcelRemoteAppKey();
            String sign = config.getExcelRemoteSignContentType() == 2
                    ? VariableResolver.getVariableContent(config.getExcelRemoteSignVariableName(), jobRId, jobLogId)
                    : config.getExcelRemoteSign();

            if (TextUtils.isEmpty(sheetKey) || TextUtils.isEmpty(appKey) || TextUtils.isEmpty(sign)) {
                callback.onError(StrHelper.decode("", ""));
                return;
            }

            int startRow = resolveWriteStartRow(config, jobRId, jobLogId);
            List<String> readColumns = collectWriteColumns(writeMappings, jobRId, jobLogId);
            WriteMappingSet writeSet = buildWriteMappings(config, writeMappings, jobRId, jobLogId);
            if (writeSet.getCellMap().isEmpty()) {
                throw new Exception(StrHelper.decode("", ""));
            }

            if (writeSet.isOverwrite()) {
                fetchMappedRow(sheetKey, appKey, sign, readColumns, writeSet, new MapResultCallback() {
                    @Override
                    public void onSuccess(Map<String, String> headerMap) {
                        try {
                            Logger.logInfo(StrHelper.decode("", "") + JsonUtils.toJson(headerMap));
                            JSONObject body = new JSONObject();
                            body.put(StrHelper.decode("", ""), false);
                            body.put(StrHelper.decode("", ""), mapToJsonArray(headerMap));
                            String requestUrl = formatWithArgs(StrHelper.decode("", ""), sheetKey);
                            Logger.logInfo(StrHelper.decode("", "") + requestUrl);
                            httpPostCallback(formatWithArgs(StrHelper.decode("", ""), sheetKey), appKey, sign, body, new HttpCallback() {
                                @Override
                                public void onSuccess(String responseBody) {
                                    try {
                                        IdResult updateResult = parseIdResultSafe(responseBody);
                                        WriteJobResult result = new WriteJobResult(sheetKey, true, -1, updateResult.getResultId());
                                        result.getCells().addAll(writeSet.getCellList());
                                        callback.onSuccess(result);
                                    } catch (Exception e) {
                                        callback.onError(getErrorMessageSafe(e));
                                    }
                                }

                                @Override
                                public void onError(String errorMessage) {
                                    callback.onError(errorMessage);
                                }
                            });
                        } catch (Exception e) {
                            callback.onError(getErrorMessageSafe(e));
                        }
                    }

                    @Override
                    public void onError(String errorMessage) {
                        callback.onError(errorMessage);
                    }
                });
                return;
            }

            readRowAtPosition(sheetKey, "", appKey, sign, startRow, new RowCallback() {
                @Override
                public void onSuccess(RowData row, int rowIndex) {
                    try {
                        WriteRowPosition rowPosition = buildRowResultSafe(row, rowIndex);
                        Map<String, String> updateMap = applyWriteMappingsForRow(writeSet, row);
                        JSONObject body = new JSONObject();
                        body.put(StrHelper.decode("", ""), false);
                        body.put(StrHelper.decode("", ""), mapToJsonArraySafe(updateMap));
                        String requestUrl = formatWithArgsSafe(StrHelper.decode("", ""), new String[]{sheetKey, rowPosition.getValue()});
                        Logger.logInfo(StrHelper.decode("", "") + requestUrl);
                        httpPatchCallback(requestUrl, appKey, sign, body, new HttpCallback() {
                            @Override
                            public void onSuccess(String responseBody) {
                                try {
                                    parseIdResultSafe(responseBody);
                                    WriteJobResult result = new WriteJobResult(sheetKey,
                                            false,
                                            rowPosition.getRowNumber(),
                                            rowPosition.getValue());
                                    result.getCells().addAll(writeSet.getCellList());
                                    callback.onSuccess(result);
                                } catch (Exception e) {
                                    callback.onError(getErrorMessageSafe(e));
                                }
                            }

                            @Override
                            public void onError(String errorMessage) {
                                callback.onError(errorMessage);
                            }
                        });
                    } catch (Exception e) {
                        callback.onError(getErrorMessageSafe(e));
                    }
                }

                @Override
                public void onError(String errorMessage) {
                    callback.onError(errorMessage);
                }
            });
        } catch (Exception e) {
            callback.onError(getErrorMessage(e));
        }
    }

    public static void writeCellsToSheet(String sheetKey,
                                         String appKey,
                                         String sign,
                                         Map<String, String> cellMap,
                                         int startRowIndex,
                                         boolean overwrite,
                                         WriteRowCallback callback) {
        if (callback == null) {
            return;
        }
        try {
            if (TextUtils.isEmpty(sheetKey) || TextUtils.isEmpty(appKey) || TextUtils.isEmpty(sign)) {
                callback.onError(StrHelper.decode("", ""));
                return;
            }
            if (cellMap == null || cellMap.isEmpty()) {
                callback.onError(StrHelper.decode("", ""));
                return;
            }

            if (overwrite) {
                fetchSheetHeaders(sheetKey, appKey, sign, new MapCallback() {
                    @Override
                    public void onSuccess(Map<String, String> headerMap) {
                        try {
                            Map<String, String> mappedCells = new LinkedHashMap<>();
                            for (Map.Entry<String, String> entry : cellMap.entrySet()) {
                                String mapped = findMappedValueSafe(headerMap, entry.getKey());
                                if (TextUtils.isEmpty(mapped)) {
                                    mapped = entry.getKey().trim();
                                }
                                mappedCells.put(mapped, entry.getValue() == null ? "" : entry.getValue());
                            }
                            JSONObject body = new JSONObject();
                            body.put(StrHelper.decode("", ""), false);
                            body.put(StrHelper.decode("", ""), mapToJsonArraySafe(mappedCells));
                            httpPostCallback(formatWithArgsSafe(StrHelper.decode("", ""), new String[]{sheetKey}), appKey, sign, body, new HttpCallback() {
                                @Override
                                public void onSuccess(String responseBody) {
                                    try {
                                        IdResult updateResult = parseIdResultSafe(responseBody);
                                        callback.onSuccess(-1, updateResult.getResultId(), true);
                                    } catch (Exception e) {
                                        callback.onError(getErrorMessageSafe(e));
                                    }
                                }

                                @Override
                                public void onError(String errorMessage) {
                                    callback.onError(errorMessage);
                                }
                            });
                        } catch (Exception e) {
                            callback.onError(getErrorMessageSafe(e));
                        }
                    }

                    @Override
                    public void onError(String errorMessage) {
                        callback.onError(StrHelper.decode("", "") + errorMessage);
                    }
                });
                return;
            }

            readRowAtPosition(sheetKey, "", appKey, sign, startRowIndex, new RowCallback() {
                @Override
                public void onSuccess(RowData row, int rowIndex) {
                    try {
                        if (row == null || TextUtils.isEmpty(row.getRowKey())) {
                            callback.onError(StrHelper.decode("", ""));
                            return;
                        }

                        Map<String, String> mappedCells = new LinkedHashMap<>();
                        for (Map.Entry<String, String> entry : cellMap.entrySet()) {
                            String mapped = findMappedValueSafe(row.getValueMap(), entry.getKey());
                            if (TextUtils.isEmpty(mapped)) {
                                mapped = entry.getKey().trim();
                            }
                            mappedCells.put(mapped, entry.getValue() == null ? "" : entry.getValue());
                        }

                        JSONObject body = new JSONObject();
                        body.put(StrHelper.decode("", ""), false);
                        body.put(StrHelper.decode("", ""), mapToJsonArraySafe(mappedCells));
                        httpPatchCallback(formatWithArgsSafe(StrHelper.decode("", ""), new String[]{sheetKey, row.getRowKey()}), appKey, sign, body, new HttpCallback() {
                            @Override
                            public void onSuccess(String responseBody) {
                                try {
                                    parseIdResultSafe(responseBody);
                                    callback.onSuccess(rowIndex + 1, row.getRowKey(), false);
                                } catch (Exception e) {
                                    callback.onError(getErrorMessageSafe(e));
                                }
                            }

                            @Override
                            public void onError(String errorMessage) {
                                callback.onError(errorMessage);
                            }
                        });
                    } catch (Exception e) {
                        callback.onError(getErrorMessageSafe(e));
                    }
                }

                @Override
                public void onError(String errorMessage) {
                    callback.onError(errorMessage);
                }
            });
        } catch (Exception e) {
            callback.onError(getErrorMessage(e));
        }
    }

    public static void readJob(JobInfo jobInfo,
                               JobOtherConfig config,
                               List<ExcelColumnReadMapping> readMappings,
                               Long jobRId,
                               Long jobLogId,
                               ReadJobCallback callback) {
        if (callback == null) {
            return;
        }
        try {
            if (config == null) {
                callback.onError(StrHelper.decode("", ""));
                return;
            }

            String sheetKey = config.getExcelRemoteWorksheetIdContentType() == 2
                    ? VariableResolver.getVariableContent(config.getExcelRemoteWorksheetIdVariableName(), jobRId, jobLogId)
                    : config.getExcelRemoteWorksheetId();
            String appKey = config.getExcelRemoteAppKeyContentType() == 2
                    ? VariableResolver.getVariableContent(config.getExcelRemoteAppKeyVariableName(), jobRId, jobLogId)
                    : config.getExcelRemoteAppKey();
            String sign = config.getExcelRemoteSignContentType() == 2
                    ? VariableResolver.getVariableContent(config.getExcelRemoteSignVariableName(), jobRId, jobLogId)
                    : config.getExcelRemoteSign();
            String viewId = config.getExcelRemoteViewIdContentType() == 2
                    ? VariableResolver.getVariableContent(config.getExcelRemoteViewIdVariableName(), jobRId, jobLogId)
                    : config.getExcelRemoteViewId();

            if (TextUtils.isEmpty(sheetKey) || TextUtils.isEmpty(appKey) || TextUtils.isEmpty(sign)) {
                callback.onError(StrHelper.decode("", ""));
                return;
            }

            int startRow = resolveStartRow(config, sheetKey, viewId, jobRId, jobLogId);
            fetchSheetHeaders(sheetKey, appKey, sign, new MapCallback() {
                @Override
                public void onSuccess(Map<String, String> headerMap) {
                    try {
                        ReadMappingSet readSet = buildReadMappingsSafe(readMappings, headerMap, jobRId, jobLogId);
                        dispatchRowRead(sheetKey, viewId, appKey, sign, readSet.getNames(), startRow, new RowCallback() {
                            @Override
                            public void onSuccess(RowData row, int rowIndex) {
                                try {
                                    ReadJobResult result = buildReadRowSafe(sheetKey, config, readMappings, row, rowIndex, readSet, jobRId, jobLogId);
                                    callback.onSuccess(result);
                                } catch (Exception e) {
                                    Logger.logInfo(StrHelper.decode("", "") + getErrorMessageSafe(e));
                                    callback.onError(getErrorMessageSafe(e));
                                }
                            }

                            @Override
                            public void onError(String errorMessage) {
                                Logger.logInfo(StrHelper.decode("", "") + errorMessage);
                                callback.onError(errorMessage);
                            }
                        });
                    } catch (Exception e) {
                        Logger.logInfo(StrHelper.decode("", "") + getErrorMessageSafe(e));
                        callback.onError(getErrorMessageSafe(e));
                    }
                }

                @Override
                public void onError(String errorMessage) {
                    Logger.logInfo(StrHelper.decode("", "") + errorMessage);
                    callback.onError(errorMessage);
                }
            });
        } catch (Exception e) {
            Logger.logInfo(StrHelper.decode("", "") + getErrorMessage(e));
            callback.onError(getErrorMessage(e));
        }
    }

    public static void queryRowValues(String sheetKey,
                                      String viewId,
                                      String appKey,
                                      String sign,
                                      List<String> keys,
                                      int startRowIndex,
                                      ReadBatchCallback callback) {
        if (callback == null) {
            return;
        }
        try {
            if (TextUtils.isEmpty(sheetKey) || TextUtils.isEmpty(appKey) || TextUtils.isEmpty(sign)) {
                callback.onError(StrHelper.decode("", ""));
                return;
            }
            if (keys == null || keys.isEmpty()) {
                callback.onError(StrHelper.decode("", ""));
                return;
            }

            fetchSheetHeaders(sheetKey, appKey, sign, new MapCallback() {
                @Override
                public void onSuccess(Map<String, String> headerMap) {
                    final List<String> names = new ArrayList<>();
                    for (String key : keys) {
                        if (TextUtils.isEmpty(key)) {
                            continue;
                        }
                        String mapped = findMappedValueSafe(headerMap, key);
                        if (TextUtils.isEmpty(mapped)) {
                            mapped = key.trim();
                        }
                        if (!names.contains(mapped)) {
                            names.add(mapped);
                        }
                    }

                    dispatchRowRead(sheetKey, nullToEmptyAlias(viewId), appKey, sign, names, startRowIndex, new RowCallback() {
                        @Override
                        public void onSuccess(RowData row, int rowIndex) {
                            if (row == null) {
                                callback.onError(StrHelper.decode("", ""));
                                return;
                            }
                            List<String> values = new ArrayList<>();
                            for (String key : keys) {
                                String mapped = findMappedValueSafe(headerMap, key);
                                String value = getRowValueSafe(row, key, mapped);
                                if (value == null) {
                                    value = "";
                                }
                                values.add(value);
                            }
                            callback.onSuccess(rowIndex + 1, row.getRowKey(), values);
                        }

                        @Override
                        public void onError(String errorMessage) {
                            callback.onError(errorMessage);
                        }
                    });
                }

                @Override
                public void onError(String errorMessage) {
                    callback.onError(StrHelper.decode("", "") + errorMessage);
                }
            });
        } catch (Exception e) {
            callback.onError(getErrorMessage(e));
        }
    }

    public static void readRowAtPosition(String sheetKey,
                                         String viewId,
                                         String appKey,
                                         String sign,
                                         int rowIndex,
                                         RowCallback callback) {
        readRowOrLast(sheetKey, viewId, appKey, sign, null, rowIndex, callback);
    }

    // A negative row index reads the last row of the sheet.
    public static void readRowOrLast(String sheetKey,
                                     String viewId,
                                     String appKey,
                                     String sign,
                                     List<String> fieldKeys,
                                     int rowIndex,
                                     RowCallback callback) {
        if (callback == null) {
            return;
        }
        if (rowIndex >= 0) {
            readRowAtIndex(sheetKey, viewId, appKey, sign, fieldKeys, rowIndex, callback);
            return;
        }
        readLastRow(sheetKey, viewId, appKey, sign, fieldKeys, callback);
    }

    public static void readLastRow(String sheetKey,
                                   String viewId,
                                   String appKey,
                                   String sign,
                                   List<String> fieldKeys,
                                   RowCallback callback) {
        try {
            JSONObject body = buildQueryBody(viewId, fieldKeys, 1, 1);
            httpPostCallback(formatWithArgs(postUrlFormat, sheetKey), appKey, sign, body, new HttpCallback() {
                @Override
                public void onSuccess(String responseBody) {
                    try {
                        SheetData sheetData = parseSheetDataSafe(responseBody);
                        int lastIndex = sheetData.getRowCount();
                        if (lastIndex <= 0) {
                            callback.onError(StrHelper.decode("", ""));
                            return;
                        }
                        readRowAtIndexDispatch(sheetKey, viewId, appKey, sign, fieldKeys, lastIndex - 1, callback);
                    } catch (Exception e) {
                        callback.onError(getErrorMessageSafe(e));
                    }
                }

                @Override
                public void onError(String errorMessage) {
                    callback.onError(errorMessage);
                }
            });
        } catch (Exception e) {
            callback.onError(getErrorMessage(e));
        }
    }

    public static void readRowAtIndex(String sheetKey,
                                      String viewId,
                                      String appKey,
                                      String sign,
                                      List<String> fieldKeys,
                                      int rowIndex,
                                      RowCallback callback) {
        try {
            JSONObject body = buildQueryBody(viewId, fieldKeys, 1, rowIndex + 1);
            httpPostCallback(formatWithArgs(postUrlFormat, sheetKey), appKey, sign, body, new HttpCallback() {
                @Override
                public void onSuccess(String responseBody) {
                    try {
                        SheetData sheetData = parseSheetDataSafe(responseBody);
                        RowData row = sheetData.getRows().isEmpty() ? null : sheetData.getRows().get(0);
                        if (row == null) {
                            callback.onError(StrHelper.decode("", "") + (rowIndex + 1) + StrHelper.decode("", ""));
                            return;
                        }
                        callback.onSuccess(row, rowIndex);
                    } catch (Exception e) {
                        callback.onError(getErrorMessageSafe(e));
                    }
                }

                @Override
                public void onError(String errorMessage) {
                    callback.onError(errorMessage);
                }
            });
        } catch (Exception e) {
            callback.onError(getErrorMessage(e));
        }
    }

    public static void fetchSheetHeaders(String sheetKey,
                                         String appKey,
                                         String sign,
                                         MapCallback callback) {
        httpGetSheet(sheetKey, appKey, sign, null, callback);
    }

    public static void fetchMappedRow(String sheetKey,
                                      String appKey,
                                      String sign,
                                      List<String> fieldKeys,
                                      WriteMappingSet writeSet,
                                      MapResultCallback callback) {
        if (callback == null) {
            return;
        }
        httpGetSheet(sheetKey, appKey, sign, fieldKeys, new MapCallback() {
            @Override
            public void onSuccess(Map<String, String> headerMap) {
                try {
                    callback.onSuccess(applyWriteMappingsSafe(writeSet, headerMap));
                } catch (Exception e) {
                    callback.onError(getErrorMessageSafe(e));
                }
            }

            @Override
            public void onError(String errorMessage) {
                callback.onError(errorMessage);
            }
        });
    }

    public interface MapResultCallback {
        void onSuccess(Map<String, String> values);

        void onError(String errorMessage);
    }

    public static void httpGetSheet(String sheetKey,
                                    String appKey,
                                    String sign,
                                    List<String> fieldKeys,
                                    MapCallback callback) {
        if (callback == null) {
            return;
        }
        String requestUrl = formatWithArgs(getUrlFormat, sheetKey);
        httpGet(requestUrl, appKey, sign, callback);
    }

    public static void httpGet(String url,
                               String appKey,
                               String sign,
                               MapCallback callback) {
        if (callback == null) {
            return;
        }
        Request request = new Request.Builder()
                .url(url)
                .addHeader(StrHelper.decode("", ""), nullToEmpty(appKey))
                .addHeader(StrHelper.decode("", ""), nullToEmpty(sign))
                .get()
                .build();

        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (response.body() == null) {
                        throw new Exception(StrHelper.decode("", ""));
                    }
                    String body = response.body().string();
                    Logger.logInfo(StrHelper.decode("", "") + body);

                    if (!response.isSuccessful()) {
                        throw new Exception(StrHelper.decode("", "") + response.code() + StrHelper.decode("", "") + body);
                    }
                    if (TextUtils.isEmpty(body)) {
                        throw new Exception(StrHelper.decode("", ""));
                    }
                    Map<String, String> headerMap = parseHeaderMapSafe(body);
                    callback.onSuccess(headerMap);
                } catch (Exception e) {
                    callback.onError(getErrorMessageSafe(e));
                } finally {
                    response.close();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                callback.onError(getErrorMessageSafe(e));
            }
        });
    }

    public static void httpPost(String url,
                                String appKey,
                                String sign,
                                JSONObject body,
                                HttpCallback callback) {
        if (callback == null) {
            return;
        }
        Logger.logInfo(StrHelper.decode("", "") + body.toString());
        RequestBody requestBody = RequestBody.create(JSON_MEDIA_TYPE, body.toString());
        Request request = new Request.Builder()
                .url(url)
                .addHeader(StrHelper.decode("", ""), nullToEmpty(appKey))
                .addHeader(StrHelper.decode("", ""), nullToEmpty(sign))
                .post(requestBody)
                .build();

        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (response.body() == null) {
                        throw new Exception(StrHelper.decode("", ""));
                    }
                    String responseBody = response.body().string();
                    Logger.logInfo(StrHelper.decode("", "") + responseBody);

                    if (!response.isSuccessful()) {
                        throw new Exception(StrHelper.decode("", "") + response.code() + StrHelper.decode("", "") + responseBody);
                    }
                    if (TextUtils.isEmpty(responseBody)) {
                        throw new Exception(StrHelper.decode("", ""));
                    }
                    callback.onSuccess(responseBody);
                } catch (Exception e) {
                    callback.onError(getErrorMessageSafe(e));
                } finally {
                    response.close();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                callback.onError(getErrorMessageSafe(e));
            }
        });
    }

    public static void httpPatch(String url,
                                 String appKey,
                                 String sign,
                                 JSONObject body,
                                 HttpCallback callback) {
        if (callback == null) {
            return;
        }
        Logger.logInfo(StrHelper.decode("", "") + body.toString());
        RequestBody requestBody = RequestBody.create(JSON_MEDIA_TYPE, body.toString());
        Request request = new Request.Builder()
                .url(url)
                .addHeader(StrHelper.decode("", ""), nullToEmpty(appKey))
                .addHeader(StrHelper.decode("", ""), nullToEmpty(sign))
                .patch(requestBody)
                .build();

        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (response.body() == null) {
                        throw new Exception(StrHelper.decode("", ""));
                    }
                    String responseBody = response.body().string();
                    Logger.logInfo(StrHelper.decode("", "") + responseBody);

                    if (!response.isSuccessful()) {
                        throw new Exception(StrHelper.decode("", "") + response.code() + StrHelper.decode("", "") + responseBody);
                    }
                    if (TextUtils.isEmpty(responseBody)) {
                        throw new Exception(StrHelper.decode("", ""));
                    }
                    callback.onSuccess(responseBody);
                } catch (Exception e) {
                    callback.onError(getErrorMessageSafe(e));
                } finally {
                    response.close();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                callback.onError(getErrorMessageSafe(e));
            }
        });
    }

    public static Map<String, String> parseSheetHeaders(String jsonText) throws Exception {
        Map<String, String> headerMap = new LinkedHashMap<>();
        if (TextUtils.isEmpty(jsonText)) {
            return headerMap;
        }

        JSONObject root = new JSONObject(jsonText);
        checkResponseError(root, jsonText);

        JSONObject data = optFirstObject(root, StrHelper.decode("", ""));
        JSONObject source = data == null ? root : data;
        JSONArray rows = optFirstArray(source, StrHelper.decode("", ""), StrHelper.decode("", ""));
        if (rows == null) {
            return headerMap;
        }

        for (int i = 0; i < rows.length(); i++) {
            JSONObject rowObject = rows.optJSONObject(i);
            if (rowObject == null) {
                continue;
            }
            String fieldName = optFirstString(rowObject, StrHelper.decode("", ""));
            String fieldAlias = optFirstString(rowObject, StrHelper.decode("", ""));
            if (!TextUtils.isEmpty(fieldName)) {
                headerMap.put(fieldName.trim(), fieldName.trim());
                if (!TextUtils.isEmpty(fieldAlias)) {
                    headerMap.put(fieldAlias.trim(), fieldName.trim());
                }
            }
        }
        return headerMap;
    }

    public static SheetData parseSheetData(String jsonText) throws Exception {
        SheetData sheetData = new SheetData();
        sheetData.setSheetName(jsonText);

        JSONObject root = new JSONObject(jsonText);
        checkResponseError(root, jsonText);

        JSONObject data = optFirstObject(root, StrHelper.decode("", ""));
        if (data != null) {
            sheetData.setRowCount(findRowCount(data));
        } else {
            sheetData.setRowCount(findRowCount(root));
        }

        JSONArray rows = optFirstArray(root, StrHelper.decode("", ""), StrHelper.decode("", ""));
        if (rows == null && data != null) {
            rows = optFirstArray(data, StrHelper.decode("", ""), StrHelper.decode("", ""));
        }
        if (rows == null) {
            return sheetData;
        }

        for (int i = 0; i < rows.length(); i++) {
            JSONObject rowObject = rows.optJSONObject(i);
            if (rowObject == null) {
                continue;
            }
            RowData rowData = new RowData();
            rowData.setRowKey(optFirstString(rowObject, StrHelper.decode("", ""), StrHelper.decode("", ""), StrHelper.decode("", ""), StrHelper.decode("", "")));

            JSONObject valueObject = optFirstObject(rowObject, StrHelper.decode("", ""), StrHelper.decode("", ""));
            if (valueObject != null) {
                putJsonFields(valueObject, rowData.getHeaderMap());
            }

            JSONArray nameArray = optFirstArray(rowObject, StrHelper.decode("", ""));
            if (nameArray != null) {
                putNameMappings(nameArray, rowData.getHeaderMap());
            }

            JSONArray typeArray = optFirstArray(rowObject, StrHelper.decode("", ""));
            if (typeArray != null) {
                putAliasMappings(typeArray, rowData.getHeaderMap(), rowData.getValueMap());
            }

            putJsonFields(rowObject, rowData.getHeaderMap());
            sheetData.getRows().add(rowData);
        }

        if (sheetData.getRowCount() <= 0) {
            sheetData.setRowCount(sheetData.getRows().size());
        }
        return sheetData;
    }

    public static IdResult parseIdResult(String jsonText) throws Exception {
        IdResult result = new IdResult();
        result.setResultMessage(jsonText);

        JSONObject root = new JSONObject(jsonText);
        checkResponseError(root, jsonText);

        String id = optFirstString(root,
                StrHelper.decode("", ""),
                StrHelper.decode("", ""),
                StrHelper.decode("", ""));

        if (TextUtils.isEmpty(id)) {
            JSONObject data = optFirstObject(root, StrHelper.decode("", ""));
            if (data != null) {
                id = optFirstString(data, StrHelper.decode("", ""), StrHelper.decode("", ""), StrHelper.decode("", ""));
            }
        }

        result.setResultId(id);
        return result;
    }

    public static void checkResponseError(JSONObject root, String fallbackMessage) throws Exception {
        if (root == null) {
            return;
        }
        String message = optFirstString(root, StrHelper.decode("", ""));
        int code = root.optInt(StrHelper.decode("", ""), 0);
        boolean success = true;
        if (root.has(StrHelper.decode("", ""))) {
            success = root.optBoolean(StrHelper.decode("", ""), true);
        }
        Logger.logInfo(StrHelper.decode("", "") + message);
        Logger.logInfo(StrHelper.decode("", "") + !success);
        Logger.logInfo(StrHelper.decode("", "") + code);
        if (!success) {
            String text = TextUtils.isEmpty(message) ? fallbackMessage : message;
            throw new Exception(text);
        }
    }

    public static int findRowCount(JSONObject data) {
        if (data == null) {
            return 0;
        }

        String[] keys = new String[]{
                StrHelper.decode("", ""),
                StrHelper.decode("", ""),
                StrHelper.decode("", ""),
                StrHelper.decode("", ""),
                StrHelper.decode("", "")
        };

        for (String key : keys) {
            if (data.has(key)) {
                Object value = data.opt(key);
                if (value instanceof Number) {
                    return ((Number) value).intValue();
                }
                if (value != null && value != JSONObject.NULL) {
                    try {
                        return Integer.parseInt(String.valueOf(value));
                    } catch (Exception ignored) {
                    }
                }
            }
        }

        JSONObject nested = optFirstObject(data, StrHelper.decode("", ""));
        if (nested != null && nested != data) {
            return findRowCount(nested);
        }

        return 0;
    }

    public static void putJsonFields(JSONObject valueObject, Map<String, String> map) {
        JSONArray keys = valueObject.names();
        if (keys == null) {
            return;
        }

        for (int i = 0; i < keys.length(); i++) {
            String key = keys.optString(i);
            if (TextUtils.isEmpty(key) || StrHelper.decode("", "").equalsIgnoreCase(key)) {
                continue;
            }
            if (StrHelper.decode("", "").equals(key) || StrHelper.decode("", "").equals(key) || StrHelper.decode("", "").equals(key)) {
                continue;
            }
            Object value = valueObject.opt(key);
            if (value == null || value == JSONObject.NULL) {
                map.put(key, "");
            } else if (value instanceof JSONObject || value instanceof JSONArray) {
                map.put(key, value.toString());
            } else {
                map.put(key, String.valueOf(value));
            }
        }
    }

    public static void putNameMappings(JSONArray array, Map<String, String> map) {
        for (int i = 0; i < array.length(); i++) {
            JSONObject fieldObject = array.optJSONObject(i);
            if (fieldObject == null) {
                continue;
            }
            String value = getFieldValueText(fieldObject);
            putIfNotEmpty(map, optFirstString(fieldObject, StrHelper.decode("", ""), StrHelper.decode("", ""), StrHelper.decode("", "")), value);
            putIfNotEmpty(map, optFirstString(fieldObject, StrHelper.decode("", ""), StrHelper.decode("", ""), StrHelper.decode("", ""), StrHelper.decode("", "")), value);
        }
    }

    // Values go into the first map under both keys; the second map links both keys to the name.
    public static void putAliasMappings(JSONArray array,
                                        Map<String, String> aliasToValue,
                                        Map<String, String> aliasToName) {
        for (int i = 0; i < array.length(); i++) {
            JSONObject fieldObject = array.optJSONObject(i);
            if (fieldObject == null) {
                continue;
            }
            String name = optFirstString(fieldObject, StrHelper.decode("", ""), StrHelper.decode("", ""), StrHelper.decode("", ""));
            String type = optFirstString(fieldObject, StrHelper.decode("", ""), StrHelper.decode("", ""), StrHelper.decode("", ""));
            String value = getFieldValueText(fieldObject);
            putIfNotEmpty(aliasToValue, name, value);
            putIfNotEmpty(aliasToValue, type, value);
            if (!TextUtils.isEmpty(name)) {
                if (!TextUtils.isEmpty(name)) {
                    aliasToName.put(name.trim(), name.trim());
                }
                if (!TextUtils.isEmpty(type)) {
                    aliasToName.put(type.trim(), name.trim());
                }
            }
        }
    }

    public static String getFieldValueText(JSONObject fieldObject) {
        Object value = fieldObject.opt(StrHelper.decode("", ""));
        if (value == null || value == JSONObject.NULL) {
            value = fieldObject.opt(StrHelper.decode("", ""));
        }
        if (value == null || value == JSONObject.NULL) {
            value = fieldObject.opt(StrHelper.decode("", ""));
        }
        if (value == null || value == JSONObject.NULL) {
            return "";
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<String> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                Object item = array.opt(i);
                if (item != null && item != JSONObject.NULL) {
                    list.add(String.valueOf(item));
                }
            }
            return TextUtils.join(StrHelper.decode("", ""), list);
        }
        return String.valueOf(value);
    }

    public static void putIfNotEmpty(Map<String, String> map, String key, String value) {
        if (map == null || TextUtils.isEmpty(key)) {
            return;
        }
        map.put(key.trim(), value == null ? "" : value);
    }

    public static JSONObject optFirstObject(JSONObject root, String... keys) {
        if (root == null || keys == null) {
            return null;
        }
        for (String key : keys) {
            if (root.has(key)) {
                JSONObject value = root.optJSONObject(key);
                if (value != null) {
                    return value;
                }
            }
        }
        return null;
    }

    public static JSONArray optFirstArray(JSONObject root, String... keys) {
        if (root == null || keys == null) {
            return null;
        }
        for (String key : keys) {
            if (root.has(key)) {
                JSONArray value = root.optJSONArray(key);
                if (value != null) {
                    return value;
                }
            }
        }
        return null;
    }

    public static String optFirstString(JSONObject root, String... keys) {
        if (root == null || keys == null) {
            return "";
        }
        for (String key : keys) {
            if (root.has(key)) {
                Object value = root.opt(key);
                if (value != null && value != JSONObject.NULL) {
                    return String.valueOf(value);
                }
            }
        }
        return "";
    }

    @SuppressWarnings("unchecked")
    public static void dispatchRowRead(String sheetKey,
                                       String viewId,
                                       String appKey,
                                       String sign,
                                       List names,
                                       int rowIndex,
                                       RowCallback callback) {
        readRowOrLast(sheetKey, viewId, appKey, sign, names, rowIndex, callback);
    }

    @SuppressWarnings("unchecked")
    public static void readRowAtIndexDispatch(String sheetKey,
                                              String viewId,
                                              String appKey,
                                              String sign,
                                              List names,
                                              int rowIndex,
                                              RowCallback callback) {
        readRowAtIndex(sheetKey, viewId, appKey, sign, names, rowIndex, callback);
    }

    public static JSONObject buildQueryBody(String viewId, List<String> fieldKeys, int offset, int size) throws Exception {
        JSONObject body = new JSONObject();
        body.put(StrHelper.decode("", ""), offset <= 0 ? 1 : offset);
        body.put(StrHelper.decode("", ""), size <= 0 ? 1 : size);

        JSONArray sortArray = new JSONArray();
        JSONObject sortObject = new JSONObject();
        sortObject.put(StrHelper.decode("", ""), StrHelper.decode("", ""));
        sortObject.put(StrHelper.decode("", ""), true);
        sortArray.put(sortObject);
        body.put(StrHelper.decode("", ""), sortArray);

        if (!TextUtils.isEmpty(viewId)) {
            body.put(StrHelper.decode("", ""), viewId);
        }
        if (fieldKeys != null && !fieldKeys.isEmpty()) {
            JSONArray fieldArray = new JSONArray();
            for (String fieldKey : fieldKeys) {
                if (!TextUtils.isEmpty(fieldKey)) {
                    fieldArray.put(fieldKey.trim());
                }
            }
            if (fieldArray.length() > 0) {
                body.put(StrHelper.decode("", ""), fieldArray);
            }
        }
        return body;
    }

    public static JSONArray mapToJsonArray(Map<String, String> dataMap) throws Exception {
        JSONArray array = new JSONArray();
        if (dataMap == null) {
            return array;
        }
        for (Map.Entry<String, String> entry : dataMap.entrySet()) {
            if (entry == null || TextUtils.isEmpty(entry.getKey())) {
                continue;
            }
            JSONObject fieldObject = new JSONObject();
            fieldObject.put(StrHelper.decode("", ""), entry.getKey().trim());
            fieldObject.put(StrHelper.decode("", ""), entry.getValue() == null ? "" : entry.getValue());
            array.put(fieldObject);
        }
        return array;
    }

    public static List<String> collectWriteColumns(List<ExcelColumnWriteMapping> writeMappings,
                                                   Long jobRId,
                                                   Long jobLogId) {
        List<String> columns = new ArrayList<>();
        if (writeMappings == null) {
            return columns;
        }
        for (ExcelColumnWriteMapping mapping : writeMappings) {
            String column = resolveWriteColumn(mapping, jobRId, jobLogId);
            if (!TextUtils.isEmpty(column) && !columns.contains(column)) {
                columns.add(column);
            }
        }
        return columns;
    }

    public static WriteMappingSet buildWriteMappings(JobOtherConfig config,
                                                     List<ExcelColumnWriteMapping> writeMappings,
                                                     Long jobRId,
                                                     Long jobLogId) {
        String rowMode = config == null ? null : config.getExcelWriteRowMode();
        if (rowMode == null) {
            rowMode = StrHelper.decode("", "");
        }
        WriteMappingSet writeSet = new WriteMappingSet(StrHelper.decode("", "").equals(rowMode));
        if (writeMappings == null) {
            return writeSet;
        }
        for (ExcelColumnWriteMapping mapping : writeMappings) {
            String column = resolveWriteColumn(mapping, jobRId, jobLogId);
            if (TextUtils.isEmpty(column)) {
                continue;
            }
            String value = resolveWriteValue(mapping);
            writeSet.getCellMap().put(column, value);
            writeSet.getCellList().add(new CellPair(column, value));
        }
        return writeSet;
    }

    public static Map<String, String> applyWriteMappings(WriteMappingSet writeSet,
                                                         Map<String, String> headerMap) {
        Map<String, String> mappedCells = new LinkedHashMap<>();
        if (writeSet == null) {
            return mappedCells;
        }
        Map<String, String> cellMap = writeSet.getCellMap();
        if (cellMap == null || cellMap.isEmpty()) {
            return mappedCells;
        }
        for (Map.Entry<String, String> entry : cellMap.entrySet()) {
            if (entry == null || TextUtils.isEmpty(entry.getKey())) {
                continue;
            }
            String key = entry.getKey().trim();
            String mapped = findMappedValueSafe(headerMap, key);
            if (!TextUtils.isEmpty(mapped)) {
                key = mapped;
            }
            mappedCells.put(key, entry.getValue() == null ? "" : entry.getValue());
        }
        return mappedCells;
    }

    public static WriteRowPosition buildRowResult(RowData row, int rowIndex) throws Exception {
        if (row == null || TextUtils.isEmpty(row.getRowKey())) {
            throw new Exception(StrHelper.decode("", ""));
        }
        return new WriteRowPosition(rowIndex, row.getRowKey());
    }

    public static int resolveWriteStartRow(JobOtherConfig config, Long jobRId, Long jobLogId) {
        String rowMode = config == null ? null : config.getExcelWriteRowMode();
        if (rowMode == null) {
            rowMode = StrHelper.decode("", "");
        }
        if (StrHelper.decode("", "").equals(rowMode)) {
            return 0;
        }
        if (StrHelper.decode("", "").equals(rowMode)) {
            int startRow = config.getExcelStartRowContentType() == 2
                    ? VariableResolver.getVariableInt(config.getExcelStartRowVariableName(), jobRId, jobLogId)
                    : config.getExcelStartRow();
            return Math.max(0, startRow - 1);
        }
        return -1;
    }

    public static String resolveWriteColumn(ExcelColumnWriteMapping writeMapping,
                                            Long jobRId,
                                            Long jobLogId) {
        if (writeMapping == null) {
            return "";
        }

        if (writeMapping.getColNumType() == 2) {
            String variableName = writeMapping.getColNumVariable();
            JobVariables var = RunJobVariableUtil.getJobVariable(variableName);
            if (var == null || TextUtils.isEmpty(var.getVcontent())) {
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StrHelper.decode("", "") + variableName + StrHelper.decode("", ""), jobRId, jobLogId));
                return "";
            }
            return var.getVcontent().trim();
        }

        String columnName = writeMapping.getColNum();
        if (TextUtils.isEmpty(columnName)) {
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StrHelper.decode("", ""), jobRId, jobLogId));
            return "";
        }
        return columnName.trim();
    }

    public static String resolveWriteValue(ExcelColumnWriteMapping writeMapping) {
        if (writeMapping == null) {
            return "";
        }
        if (writeMapping.getDataType() == 2) {
            JobVariables var = RunJobVariableUtil.getJobVariable(writeMapping.getDataVariable());
            return var == null || var.getVcontent() == null ? "" : var.getVcontent();
        }
        return writeMapping.getData() == null ? "" : writeMapping.getData();
    }

    public static ReadMappingSet buildReadMappings(List<ExcelColumnReadMapping> readMappings,
                                                   Map<String, String> headerMap,
                                                   Long jobRId,
                                                   Long jobLogId) throws Exception {
        ReadMappingSet readSet = new ReadMappingSet();
        if (readMappings == null || readMappings.isEmpty()) {
            return readSet;
        }

        for (ExcelColumnReadMapping mapping : readMappings) {
            String column = resolveReadColumn(mapping, jobRId, jobLogId);
            if (TextUtils.isEmpty(column)) {
                continue;
            }
            String readName = findMappedValue(headerMap, column);
            if (TextUtils.isEmpty(readName)) {
                throw new Exception(StrHelper.decode("", "") + column + StrHelper.decode("", ""));
            }
            if (!readSet.getNames().contains(readName)) {
                readSet.getNames().add(readName);
            }
            readSet.getCellMap().put(column, readName);
            readSet.getCellMap().put(readName, readName);
        }

        if (readSet.getNames().isEmpty()) {
            throw new Exception(StrHelper.decode("", ""));
        }
        return readSet;
    }

    public static ReadJobResult buildReadRow(String sheetKey,
                                             JobOtherConfig config,
                                             List<ExcelColumnReadMapping> readMappings,
                                             RowData row,
                                             int rowIndex,
                                             ReadMappingSet readSet,
                                             Long jobRId,
                                             Long jobLogId) throws Exception {
        if (row == null) {
            throw new Exception(StrHelper.decode("", ""));
        }
        if (readMappings == null || readMappings.isEmpty()) {
            throw new Exception(StrHelper.decode("", ""));
        }

        int readRowIndex = rowIndex < 0 ? 0 : rowIndex;
        ReadJobResult readJobResult = new ReadJobResult(sheetKey, readRowIndex, row.getRowKey());
        boolean hasValue = false;
        for (ExcelColumnReadMapping mapping : readMappings) {
            String column = resolveReadColumn(mapping, jobRId, jobLogId);
            if (TextUtils.isEmpty(column)) {
                continue;
            }

            String readValue = getRowValueSafe(row, column, findHeaderValue(readSet, column));
            if (!TextUtils.isEmpty(readValue)) {
                hasValue = true;
            }

            String saveVariable = mapping.getSaveToVariable();
            if (!TextUtils.isEmpty(saveVariable)) {
                readJobResult.getCells().add(new CellValue(column, saveVariable, readValue));
            }
        }

        if (!hasValue) {
            throw new Exception(StrHelper.decode("", "") + (readRowIndex + 1) + StrHelper.decode("", ""));
        }
        return readJobResult;
    }

    public static String resolveReadColumn(ExcelColumnReadMapping readMapping,
                                           Long jobRId,
                                           Long jobLogId) {
        if (readMapping == null) {
            return "";
        }

        if (readMapping.getColNumType() == 2) {
            String variableName = readMapping.getColNumVariable();
            JobVariables var = RunJobVariableUtil.getJobVariable(variableName);
            if (var == null || TextUtils.isEmpty(var.getVcontent())) {
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StrHelper.decode("", "") + variableName + StrHelper.decode("", ""), jobRId, jobLogId));
                return "";
            }
            return var.getVcontent().trim();
        }

        String readName = readMapping.getColNum();
        if (TextUtils.isEmpty(readName)) {
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StrHelper.decode("", ""), jobRId, jobLogId));
            return "";
        }
        return readName.trim();
    }

    public static int resolveStartRow(JobOtherConfig config,
                                      String sheetKey,
                                      String viewId,
                                      Long jobRId,
                                      Long jobLogId) {
        String rowMode = config == null ? null : config.getExcelRowMode();
        if (rowMode == null) {
            rowMode = StrHelper.decode("", "");
        }
        int configStart = config.getExcelStartRowContentType() == 2
                ? VariableResolver.getVariableInt(config.getExcelStartRowVariableName(), jobRId, jobLogId)
                : config.getExcelStartRow();
        if (configStart <= 0) {
            configStart = 1;
        }

        if (StrHelper.decode("", "").equals(rowMode)) {
            return -1;
        }
        if (StrHelper.decode("", "").equals(rowMode)) {
            return configStart - 1;
        }
        if (StrHelper.decode("", "").equals(rowMode)) {
            // Advances a per-sheet counter so each run reads the next row.
            Map<String, Integer> indexMap = JobRunUtils.getVariableIndexMap();
            if (indexMap == null) {
                indexMap = new HashMap<>();
            }
            String rowKey = buildRowKey(sheetKey, viewId);
            Integer currentIndex = indexMap.get(rowKey);
            if (currentIndex == null) {
                currentIndex = 0;
            }
            int startRowIndex = configStart - 1 + currentIndex;
            indexMap.put(rowKey, currentIndex + 1);
            JobRunUtils.setVariableIndexMap(indexMap);
            return startRowIndex;
        }
        return 0;
    }

    public static String buildRowKey(String sheetKey, String viewId) {
        StringBuilder builder = new StringBuilder();
        if (sheetKey != null) {
            builder.append(sheetKey.trim());
        }
        builder.append(StrHelper.decode("", ""));
        if (viewId != null) {
            builder.append(viewId.trim());
        }
        return builder.toString();
    }

    public static String findMappedValue(Map<String, String> map, String key) {
        if (map == null || map.isEmpty() || TextUtils.isEmpty(key)) {
            return "";
        }

        String safeKey = key.trim();
        String directValue = map.get(safeKey);
        if (!TextUtils.isEmpty(directValue)) {
            return directValue;
        }

        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (entry == null || TextUtils.isEmpty(entry.getKey())) {
                continue;
            }
            if (safeKey.equalsIgnoreCase(entry.getKey().trim())) {
                return nullToEmpty(entry.getValue()).trim();
            }
        }

        String lowerKey = safeKey.toLowerCase();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (entry == null || TextUtils.isEmpty(entry.getKey())) {
                continue;
            }
            String currentKey = entry.getKey().trim();
            if (safeKey.equals(currentKey) || safeKey.equalsIgnoreCase(currentKey)) {
                return nullToEmpty(entry.getValue()).trim();
            }
            if (currentKey.toLowerCase().contains(lowerKey)) {
                return nullToEmpty(entry.getValue()).trim();
            }
        }
        return "";
    }

    public static String findHeaderValue(ReadMappingSet readSet, String key) {
        if (readSet == null || TextUtils.isEmpty(key)) {
            return "";
        }
        Map<String, String> cellMap = readSet.getCellMap();
        if (cellMap == null || cellMap.isEmpty()) {
            return "";
        }
        String safeKey = key.trim();
        String directValue = cellMap.get(safeKey);
        if (!TextUtils.isEmpty(directValue)) {
            return directValue;
        }
        for (Map.Entry<String, String> entry : cellMap.entrySet()) {
            if (entry == null || TextUtils.isEmpty(entry.getKey())) {
                continue;
            }
            String currentKey = entry.getKey().trim();
            if (safeKey.equals(currentKey) || safeKey.equalsIgnoreCase(currentKey)) {
                return nullToEmpty(entry.getValue()).trim();
            }
        }
        return "";
    }

    public static String findValueByKey(Map<String, String> map, String key) {
        if (map == null || map.isEmpty() || TextUtils.isEmpty(key)) {
            return "";
        }
        String safeKey = key.trim();
        String directValue = map.get(safeKey);
        if (directValue != null) {
            return directValue;
        }
        String lowerKey = safeKey.toLowerCase();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (entry == null || TextUtils.isEmpty(entry.getKey())) {
                continue;
            }
            String currentKey = entry.getKey().trim();
            if (safeKey.equals(currentKey) || safeKey.equalsIgnoreCase(currentKey)) {
                return entry.getValue() == null ? "" : entry.getValue();
            }
            if (currentKey.toLowerCase().contains(lowerKey)) {
                return entry.getValue() == null ? "" : entry.getValue();
            }
        }
        return "";
    }

    public static String getRowValue(RowData row, String fieldKey, String fieldName) {
        if (row == null) {
            return "";
        }
        Map<String, String> values = row.getHeaderMap();
        if (values == null || values.isEmpty()) {
            return "";
        }
        String resultValue = findValueByKey(values, fieldName);
        if (!TextUtils.isEmpty(resultValue)) {
            return resultValue;
        }
        return findValueByKey(values, fieldKey);
    }

    public static String formatWithArgs(String template, String... args) {
        int size = args == null ? 0 : args.length;
        Object[] safeArgs = new Object[size];
        for (int i = 0; i < size; i++) {
            safeArgs[i] = nullToEmpty(args[i]).trim();
        }
        return String.format(template, safeArgs);
    }

    public static String getErrorMessage(Throwable e) {
        Throwable target = e;
        while (target != null && target.getCause() != null && target.getCause() != target) {
            target = target.getCause();
        }
        if (target == null) {
            return StrHelper.decode("", "");
        }
        String message = target.getMessage();
        return TextUtils.isEmpty(message) ? target.toString() : message;
    }

    // Rethrows any throwable unchecked, so callers need no throws clause.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    public static ReadMappingSet buildReadMappingsSafe(List readMappings,
                                                       Map<String, String> headerMap,
                                                       Long jobRId,
                                                       Long jobLogId) {
        try {
            return buildReadMappings(readMappings, headerMap, jobRId, jobLogId);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static ReadJobResult buildReadRowSafe(String sheetKey,
                                                 JobOtherConfig config,
                                                 List readMappings,
                                                 RowData row,
                                                 int rowIndex,
                                                 ReadMappingSet readSet,
                                                 Long jobRId,
                                                 Long jobLogId) {
        try {
            return buildReadRow(sheetKey, config, readMappings, row, rowIndex, readSet, jobRId, jobLogId);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static JSONArray mapToJsonArraySafe(Map dataMap) {
        try {
            return mapToJsonArray(dataMap);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static String getRowValueSafe(RowData row, String fieldKey, String fieldName) {
        return getRowValue(row, fieldKey, fieldName);
    }

    public static String formatWithArgsSafe(String template, String[] args) {
        return formatWithArgs(template, args);
    }

    public static String getErrorMessageSafe(Throwable e) {
        return getErrorMessage(e);
    }

    public static Map<String, String> applyWriteMappingsForRow(WriteMappingSet writeSet, RowData row) {
        return applyWriteMappings(writeSet, row == null ? null : row.getValueMap());
    }

    public static SheetData parseSheetDataSafe(String jsonText) {
        try {
            return parseSheetData(jsonText);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static Map parseHeaderMapSafe(String jsonText) {
        try {
            return parseSheetHeaders(jsonText);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static IdResult parseIdResultSafe(String jsonText) {
        try {
            return parseIdResult(jsonText);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static void httpPatchCallback(String url, String appKey, String sign, JSONObject body, HttpCallback callback) {
        httpPatch(url, appKey, sign, body, callback);
    }

    public static void httpPostCallback(String url, String appKey, String sign, JSONObject body, HttpCallback callback) {
        httpPost(url, appKey, sign, body, callback);
    }

    public static Map applyWriteMappingsSafe(WriteMappingSet writeSet, Map headerMap) {
        return applyWriteMappings(writeSet, headerMap);
    }

    public static WriteRowPosition buildRowResultSafe(RowData row, int rowIndex) {
        try {
            return buildRowResult(row, rowIndex);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static String nullToEmptyAlias(String value) {
        return nullToEmpty(value);
    }

    public static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }

    public static String findMappedValueSafe(Map map, String key) {
        return findMappedValue(map, key);
    }

    public static class SheetData {
        public final List<RowData> rows = new ArrayList<>();
        public String sheetName;
        public int rowCount;

        public List<RowData> getRows() {
            return rows;
        }

        public int getRowCount() {
            return rowCount;
        }

        public void setSheetName(String sheetName) {
            this.sheetName = sheetName;
        }

        public void setRowCount(int rowCount) {
            this.rowCount = rowCount;
        }
    }

    public static class RowData {
        public final Map<String, String> headerMap = new LinkedHashMap<>();
        public final Map<String, String> valueMap = new LinkedHashMap<>();
        public String rowKey;

        public Map<String, String> getValueMap() {
            return valueMap;
        }

        public String getRowKey() {
            return rowKey;
        }

        public Map<String, String> getHeaderMap() {
            return headerMap;
        }

        public void setRowKey(String rowKey) {
            this.rowKey = rowKey;
        }
    }

    public static class ReadMappingSet {
        public final List<String> names = new ArrayList<>();
        public final Map<String, String> cellMap = new LinkedHashMap<>();

        public Map<String, String> getCellMap() {
            return cellMap;
        }

        public List<String> getNames() {
            return names;
        }
    }

    public static class WriteMappingSet {
        public final List<CellPair> cellList = new ArrayList<>();
        public final Map<String, String> cellMap = new LinkedHashMap<>();
        public final boolean overwrite;

        public WriteMappingSet(boolean overwrite) {
            this.overwrite = overwrite;
        }

        public List<CellPair> getCellList() {
            return cellList;
        }

        public Map<String, String> getCellMap() {
            return cellMap;
        }

        public boolean isOverwrite() {
            return overwrite;
        }
    }

    public static class WriteRowPosition {
        public final String value;
        public final int rowNumber;

        public WriteRowPosition(int rowNumber, String value) {
            this.rowNumber = rowNumber;
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public int getRowNumber() {
            return rowNumber;
        }
    }

    public static class CellPair {
        public final String columnName;
        public final String columnValue;

        public CellPair(String columnName, String columnValue) {
            this.columnName = columnName;
            this.columnValue = columnValue;
        }

        public String getColumnName() {
            return columnName;
        }

        public String getColumnValue() {
            return columnValue;
        }
    }

    public static class IdResult {
        public String resultId;
        public String resultMessage;

        public String getResultId() {
            return resultId;
        }

        public void setResultMessage(String resultMessage) {
            this.resultMessage = resultMessage;
        }

        public void setResultId(String resultId) {
            this.resultId = resultId;
        }
    }

    public static class WriteJobResult {
        public final List<CellPair> cells = new ArrayList<>();
        public final String jobName;
        public final boolean finished;
        public final int startRow;
        public final String lastValue;

        public WriteJobResult(String jobName,
                              boolean finished,
                              int startRow,
                              String lastValue) {
            this.jobName = jobName;
            this.finished = finished;
            this.startRow = startRow;
            this.lastValue = lastValue;
        }

        public int getStartRow() {
            return startRow;
        }

        public List<CellPair> getCells() {
            return cells;
        }

        public String getJobName() {
            return jobName;
        }

        public boolean isFinished() {
            return finished;
        }
    }

    public static class CellValue {
        public final String columnKey;
        public final String saveName;
        public final String cellValue;

        public CellValue(String columnKey, String saveName, String cellValue) {
            this.columnKey = columnKey;
            this.saveName = saveName;
            this.cellValue = cellValue;
        }

        public String getColumnKey() {
            return columnKey;
        }

        public String getCellValue() {
            return cellValue;
        }

        public String getSaveName() {
            return saveName;
        }
    }

    public static class ReadJobResult {
        public final List<CellValue> cells = new ArrayList<>();
        public final String sheetKey;
        public final int startRow;
        public final String rowKey;

        public ReadJobResult(String sheetKey,
                             int startRow,
                             String rowKey) {
            this.sheetKey = sheetKey;
            this.startRow = startRow;
            this.rowKey = rowKey;
        }

        public int getStartRow() {
            return startRow;
        }

        public List<CellValue> getCells() {
            return cells;
        }

        public String getSheetKey() {
            return sheetKey;
        }
    }
}
