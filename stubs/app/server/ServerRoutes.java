package app.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Stand-in for the app's own server: the endpoints of app.api.ApiService that ApiRequester calls,
 * answered from StandInServer's in-memory tables in the JSON shapes the app's model classes read.
 * Payments are created and stay unpaid; licence-key, authorization-code, unique-code and
 * native-verify checks, help sign-in and ad rewards are always refused; sign-in accepts the user.
 */
class ServerRoutes {

    private static final String REFUSED = "refused by the stand-in server";

    private final StandInServer server;

    ServerRoutes(StandInServer server) {
        this.server = server;
    }

    MockResponse dispatch(RecordedRequest request) {
        synchronized (server) {
            Req r = new Req(request);
            if (r.path.startsWith("files/")) {
                return file(r);
            }
            JsonElement answer;
            try {
                answer = route(r);
            } catch (RuntimeException e) {
                return json(500, fail(500, e.toString()));
            }
            if (answer == null) {
                return json(404, fail(404, "not served: " + r.path));
            }
            return json(200, answer);
        }
    }

    private JsonElement route(Req r) {
        switch (r.path) {
            // ---------- users: sign-in accepts the user ----------
            case "addUser": {
                JsonObject body = r.json();
                JsonObject user = server.find(StandInServer.USERS, "openId", body.get("openId"));
                if (user == null) {
                    user = new JsonObject();
                    user.addProperty("status", 0);
                    user.addProperty("ulevel", 0);
                    user.addProperty("apknum", 0);
                    user.addProperty("apknumDecimal", 0);
                    user.addProperty("flowAvailable", 0);
                    user.addProperty("createdAt", now());
                    server.add(StandInServer.USERS, user);
                }
                merge(user, body, "uuid", "status", "ulevel", "apknum", "apknumDecimal", "flowAvailable");
                user.addProperty("updatedAt", now());
                return ok(user);
            }
            case "getUserAndUlevel": {
                JsonObject user = server.find(StandInServer.USERS, "openId", r.form("openId"));
                return user != null ? user.deepCopy() : fail(500, "no such user");
            }
            case "bindUserContact": {
                JsonObject user = server.find(StandInServer.USERS, "openId", r.form("openId"));
                if (user == null) {
                    return fail(500, "no such user");
                }
                user.add("email", r.form("email"));
                user.add("phone", r.form("phone"));
                user.addProperty("updatedAt", now());
                return ok(null);
            }
            case "getFlowAvailable": {
                JsonObject user = server.find(StandInServer.USERS, "openId", r.form("openid"));
                JsonObject data = new JsonObject();
                data.addProperty("flowAvailable", user == null || !has(user, "flowAvailable") ? 0 : user.get("flowAvailable").getAsLong());
                data.addProperty("flowUsed", 0);
                return ok(data);
            }
            // ---------- checks of codes and keys, help sign-in, ad rewards: always refused ----------
            case "getUserAndUlevelByUniqueCode":
            case "confirmUniqueCode":
            case "getUserSQCode":
            case "checkUserSQCode":
            case "bingCode":
            case "unbingCode":
            case "delCode":
            case "nativeVerify":
            case "helpSignInVerify":
            case "helpSignInComplete":
            case "receiveFlowAd":
            case "getFlowAdStatus":
            case "insertMxzApkkeyinit":
            case "addapkkey":
            case "removeapkkey":
            case "editapkkeys":
            case "qianyikami":
            case "getYpToken":
            case "dulizhixingqi":
                return fail(500, REFUSED);
            case "listapkkey":
            case "getMyCode":
                // no key is ever made and no code is ever paid for
                return list(new ArrayList<JsonObject>(), r);
            // ---------- config fetched at start ----------
            case "config": {
                JsonObject query = r.json();
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject o : server.table(StandInServer.CONFIGS)) {
                    if (same(o, query, "appName") && same(o, query, "myversion") && same(o, query, "shichang")) {
                        JsonObject row = o.deepCopy();
                        for (String key : Arrays.asList("appName", "myversion", "shichang")) {
                            if (!has(row, key) && has(query, key)) {
                                row.add(key, query.get(key));
                            }
                        }
                        rows.add(row);
                    }
                }
                if (rows.isEmpty()) {
                    rows.add(query); // a version without a stored config gets the plain one it asked for
                }
                return list(rows, r);
            }
            // ---------- payments: the order is created and never paid ----------
            case "wepayget": {
                JsonObject order = r.json().deepCopy();
                long id = server.nextId++;
                String tradeNo = "SI" + System.currentTimeMillis() + id;
                order.addProperty("uuid", id);
                order.addProperty("orderId", "" + id);
                order.addProperty("outTradeNo", tradeNo);
                order.addProperty("paid", false);
                order.addProperty("createdAt", now());
                server.table(StandInServer.ORDERS).add(order);
                JsonObject data = new JsonObject();
                data.addProperty("orderId", "" + id);
                data.addProperty("outTradeNo", tradeNo);
                data.addProperty("prePayParams", tradeNo);
                data.addProperty("nonceStr", tradeNo);
                data.addProperty("timeStamp", "" + System.currentTimeMillis() / 1000);
                data.addProperty("body", server.url() + "payorder?outTradeNo=" + tradeNo);
                return ok(data);
            }
            case "payorder": {
                JsonObject order = server.find(StandInServer.ORDERS, "outTradeNo", r.query("outTradeNo"));
                return order != null ? order.deepCopy() : fail(500, "no such order");
            }
            // ---------- job market ----------
            case "jobNewTwo": {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject o : server.table(StandInServer.JOBS)) {
                    if (matches(o, "openId", r.formStr("openId"), false) && matches(o, "name", r.formStr("name"), true)) {
                        rows.add(o);
                    }
                }
                return list(newestFirst(rows), r);
            }
            case "getJobById": {
                JsonObject job = server.find(StandInServer.JOBS, "uuid", r.form("id"));
                return job != null ? job.deepCopy() : fail(500, "no such job");
            }
            case "addjobNew": {
                JsonObject job = r.json().deepCopy();
                job.remove("uuid");
                job.remove("pageNum");
                job.remove("pageSize");
                job.addProperty("status", 0);
                job.addProperty("createdAt", now());
                job.addProperty("updatedAt", now());
                return ok(server.add(StandInServer.JOBS, job).get("uuid"));
            }
            case "approve": {
                JsonObject body = r.json();
                JsonObject job = server.find(StandInServer.JOBS, "uuid", body.get("uuid"));
                if (job == null) {
                    return fail(500, "no such job");
                }
                merge(job, body, "uuid", "openId", "content", "pageNum", "pageSize");
                job.addProperty("updatedAt", now());
                return ok(null);
            }
            case "removeJobTwo":
                return remove(StandInServer.JOBS, r.form("uuid"), r.formStr("openId"));
            // ---------- cloud backup of jobs ----------
            case "addUserJobNew": {
                JsonObject job = r.json().deepCopy();
                job.remove("uuid");
                job.remove("pageNum");
                job.remove("pageSize");
                job.addProperty("createdAt", now());
                job.addProperty("updatedAt", now());
                return ok(server.add(StandInServer.USER_JOBS, job).get("uuid"));
            }
            case "userjobNoContent": {
                String openId = r.formStr("openId");
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject o : server.table(StandInServer.USER_JOBS)) {
                    if (openId != null && openId.equals(str(o, "openId")) && matches(o, "name", r.formStr("name"), true)) {
                        JsonObject row = o.deepCopy();
                        row.remove("content");
                        rows.add(row);
                    }
                }
                return list(newestFirst(rows), r);
            }
            case "getUserJobByIdNew2": {
                JsonObject job = server.find(StandInServer.USER_JOBS, "uuid", r.form("id"));
                return job != null ? ok(job.deepCopy()) : fail(500, "no such job");
            }
            case "removeUserJobTwo":
                return remove(StandInServer.USER_JOBS, r.form("uuid"), r.formStr("openId"));
            case "removesUserJobTwo": {
                JsonObject body = r.json();
                String openId = str(body, "openId");
                if (body.has("uuid") && body.get("uuid").isJsonArray()) {
                    for (JsonElement id : body.getAsJsonArray("uuid")) {
                        remove(StandInServer.USER_JOBS, id, openId);
                    }
                }
                return ok(null);
            }
            case "getShareCode": {
                JsonObject job = server.find(StandInServer.USER_JOBS, "uuid", r.form("uuid"));
                if (job == null || !String.valueOf(r.formStr("openId")).equals(str(job, "openId"))) {
                    return fail(500, "no such job");
                }
                String code = Long.toString(100000 + server.nextId++ * 7919L % 900000);
                job.addProperty("shareCode", code);
                job.addProperty("shareCodeExpire", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                        .format(new Date(System.currentTimeMillis() + 7L * 24 * 3600 * 1000)));
                job.add("shareConfig", r.form("shareConfig"));
                JsonObject data = new JsonObject();
                data.addProperty("shareCode", code);
                data.add("shareCodeExpire", job.get("shareCodeExpire"));
                return ok(data);
            }
            case "getUserJobByShareCode": {
                JsonObject job = server.find(StandInServer.USER_JOBS, "shareCode", r.form("shareCode"));
                return job != null ? ok(job.deepCopy()) : fail(500, "no such share code");
            }
            // ---------- files ----------
            case "myfile/common/upload":
            case "uploadDiyUiZip":
            case "uploadDiyUiZipPre": {
                Part file = r.file();
                if (file == null) {
                    return fail(500, "no file");
                }
                JsonObject stored = server.storeFile(file.fileName, file.data);
                String url = stored.get("url").getAsString();
                JsonObject res = fail(200, "ok");
                res.addProperty("url", url);
                res.addProperty("fileName", file.fileName);
                res.addProperty("diypath", url.substring(server.url().length()));
                res.addProperty("diyzip", url);
                res.add("uuid", stored.get("uuid"));
                return res;
            }
            // ---------- model downloads ----------
            case "getDownloadList": {
                JsonArray data = new JsonArray();
                for (JsonObject o : server.table(StandInServer.DOWNLOADS)) {
                    if (matches(o, "filetype", r.formStr("filetype"), false) && matchesId(o, r.formStr("uuid"))) {
                        JsonObject item = new JsonObject();
                        item.add("recordUuid", o.get("uuid"));
                        item.add("fileName", o.get("filename"));
                        item.add("fileSize", o.get("filesize"));
                        item.addProperty("downloadedCount", o.has("downloadedCount") ? o.get("downloadedCount").getAsInt() : 0);
                        item.add("maxDownloadCount", o.get("maxcount"));
                        item.add("expireAt", o.get("expireAt"));
                        data.add(item);
                    }
                }
                return downloadAnswer(0, null, data);
            }
            case "getDownloadUrl": {
                JsonObject rec = server.find(StandInServer.DOWNLOADS, "uuid", r.form("recordUuid"));
                if (rec == null) {
                    return downloadAnswer(1, "not_found", null);
                }
                int count = rec.has("downloadedCount") ? rec.get("downloadedCount").getAsInt() : 0;
                if (has(rec, "maxcount") && rec.get("maxcount").getAsLong() > 0 && count >= rec.get("maxcount").getAsLong()) {
                    return downloadAnswer(1, "limit", null);
                }
                rec.addProperty("downloadedCount", count + 1);
                JsonObject log = new JsonObject();
                log.add("recordUuid", rec.get("uuid"));
                log.add("openid", r.form("openid"));
                log.add("deviceid", r.form("deviceid"));
                log.addProperty("createdAt", now());
                server.add(StandInServer.DOWNLOAD_LOGS, log);
                JsonObject data = new JsonObject();
                data.add("recordId", log.get("uuid"));
                data.add("url", rec.get("url"));
                data.add("mode", rec.get("mode"));
                data.add("fileName", rec.get("filename"));
                data.add("fileSize", rec.get("filesize"));
                data.add("expireSeconds", rec.get("expireseconds"));
                return downloadAnswer(0, null, data);
            }
            case "addDownloadUrl": {
                JsonObject rec = new JsonObject();
                for (Map.Entry<String, String> e : r.form.entrySet()) {
                    rec.addProperty("uuid".equals(e.getKey()) ? "ownerUuid" : e.getKey(), e.getValue());
                }
                rec.addProperty("createdAt", now());
                server.add(StandInServer.DOWNLOADS, rec);
                JsonObject data = new JsonObject();
                data.add("recordUuid", rec.get("uuid"));
                return downloadAnswer(0, null, data);
            }
            case "updateDownloadStatus": {
                JsonObject log = server.find(StandInServer.DOWNLOAD_LOGS, "uuid", r.form("recordId"));
                if (log == null) {
                    return downloadAnswer(1, "not_found", null);
                }
                for (Map.Entry<String, String> e : r.form.entrySet()) {
                    log.addProperty(e.getKey(), e.getValue());
                }
                return downloadAnswer(0, null, null);
            }
            // ---------- help, messages, notices, feedback, APK records ----------
            case "message": {
                int type = r.json().has("type") ? r.json().get("type").getAsInt() : 0;
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject o : server.table(StandInServer.MESSAGES)) {
                    if (type == 0 || (has(o, "type") && o.get("type").getAsInt() == type)) {
                        rows.add(o);
                    }
                }
                rows.sort((a, b) -> Integer.compare(has(a, "sort") ? a.get("sort").getAsInt() : 0,
                        has(b, "sort") ? b.get("sort").getAsInt() : 0));
                return list(rows, r);
            }
            case "getVersioninfo": {
                JsonObject q = r.json();
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject o : server.table(StandInServer.NOTICES)) {
                    if (same(o, q, "noticeType") && (!has(q, "openid") || str(q, "openid").equals(str(o, "openid")))) {
                        rows.add(o);
                    }
                }
                return list(rows, r);
            }
            case "feedback": {
                JsonObject fb = r.json().deepCopy();
                fb.addProperty("createdAt", now());
                server.add(StandInServer.FEEDBACK, fb);
                return ok(null);
            }
            case "updatecomments":
            case "updateapkcomments":
            case "updateapkfilecomments":
            case "updateapkkamicomments": {
                JsonObject body = r.json();
                JsonObject row = server.find(StandInServer.COMMENTS, "uuid", body.get("uuid"));
                if (row == null) {
                    row = new JsonObject();
                    row.addProperty("createdAt", now());
                    server.add(StandInServer.COMMENTS, row);
                }
                merge(row, body, "uuid", "pageNum", "pageSize");
                row.addProperty("updatedAt", now());
                return ok(null);
            }
            case "commentsnew": {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject o : server.table(StandInServer.COMMENTS)) {
                    if (matches(o, "openId", r.formStr("openId"), false) && matches(o, "version", r.formStr("version"), false)
                            && matches(o, "content", r.formStr("content"), true)) {
                        rows.add(o);
                    }
                }
                return list(newestFirst(rows), r);
            }
            default:
                return null;
        }
    }

    // ---------- answers ----------

    static MockResponse json(int status, JsonElement body) {
        return new MockResponse().setResponseCode(status)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(body.toString());
    }

    static JsonObject fail(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    static JsonObject ok(JsonElement data) {
        JsonObject o = fail(200, "ok");
        if (data != null) {
            o.add("data", data);
        }
        return o;
    }

    static JsonObject downloadAnswer(int code, String reason, JsonElement data) {
        JsonObject o = fail(code, code == 0 ? "ok" : reason);
        if (reason != null) {
            o.addProperty("reason", reason);
        }
        if (data != null) {
            o.add("data", data);
        }
        return o;
    }

    /** A page of rows: code, msg, total, rows. */
    static JsonObject list(List<JsonObject> rows, Req r) {
        int size = rows.size();
        Integer pageSize = r.intParam("pageSize");
        Integer pageNum = r.intParam("pageNum");
        int from = 0;
        int to = size;
        if (pageSize != null && pageSize > 0) {
            from = Math.min(size, (pageNum == null || pageNum < 1 ? 0 : pageNum - 1) * pageSize);
            to = Math.min(size, from + pageSize);
        }
        JsonArray arr = new JsonArray();
        for (JsonObject o : rows.subList(from, to)) {
            arr.add(o.deepCopy());
        }
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("msg", "ok");
        o.addProperty("total", size);
        o.add("rows", arr);
        return o;
    }

    // ---------- table helpers ----------

    private JsonObject remove(String table, JsonElement uuid, String openId) {
        JsonObject row = server.find(table, "uuid", uuid);
        if (row == null || openId == null || !openId.equals(str(row, "openId"))) {
            return fail(500, "no such job");
        }
        server.table(table).remove(row);
        return ok(null);
    }

    static void merge(JsonObject target, JsonObject from, String... keep) {
        List<String> kept = Arrays.asList(keep);
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            if (!kept.contains(e.getKey()) || !target.has(e.getKey())) {
                target.add(e.getKey(), e.getValue());
            }
        }
    }

    static List<JsonObject> newestFirst(List<JsonObject> rows) {
        List<JsonObject> copy = new ArrayList<>(rows);
        copy.sort((a, b) -> Long.compare(b.get("uuid").getAsLong(), a.get("uuid").getAsLong()));
        return copy;
    }

    static boolean has(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull();
    }

    static String str(JsonObject o, String key) {
        return has(o, key) ? o.get(key).getAsString() : null;
    }

    /** A stored row without the field, or a query without it, matches. */
    static boolean same(JsonObject row, JsonObject query, String key) {
        return !has(row, key) || !has(query, key) || str(row, key).equals(str(query, key));
    }

    static boolean matches(JsonObject row, String key, String value, boolean contains) {
        if (value == null || value.isEmpty()) {
            return true;
        }
        String v = str(row, key);
        return v != null && (contains ? v.contains(value) : v.equals(value));
    }

    static boolean matchesId(JsonObject row, String uuid) {
        return uuid == null || uuid.isEmpty() || "0".equals(uuid) || uuid.equals(str(row, "ownerUuid"));
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    // ---------- requests ----------

    static class Part {
        String name;
        String fileName;
        byte[] data;
    }

    /** One request: path without the leading slash, and its form, JSON or multipart body. */
    static class Req {
        final String path;
        final String queryString;
        final String contentType;
        final byte[] body;
        final Map<String, String> form = new HashMap<>();
        final List<Part> parts = new ArrayList<>();
        private JsonObject json;

        Req(RecordedRequest request) {
            String p = request.getPath() == null ? "/" : request.getPath();
            int q = p.indexOf('?');
            this.queryString = q >= 0 ? p.substring(q + 1) : "";
            this.path = (q >= 0 ? p.substring(0, q) : p).replaceFirst("^/+", "");
            String ct = request.getHeader("Content-Type");
            this.contentType = ct == null ? "" : ct;
            Buffer buffer = request.getBody();
            this.body = buffer == null ? new byte[0] : buffer.readByteArray();
            if (contentType.startsWith("application/x-www-form-urlencoded")) {
                decodeForm(new String(body, StandardCharsets.UTF_8), form);
            } else if (contentType.startsWith("multipart/")) {
                readParts();
            }
        }

        JsonObject json() {
            if (json == null) {
                JsonElement e = body.length == 0 ? null : JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                json = e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            }
            return json;
        }

        String formStr(String key) {
            return form.get(key);
        }

        JsonElement form(String key) {
            String v = form.get(key);
            return v == null ? null : new com.google.gson.JsonPrimitive(v);
        }

        JsonElement query(String key) {
            Map<String, String> m = new HashMap<>();
            decodeForm(queryString, m);
            return m.get(key) == null ? null : new com.google.gson.JsonPrimitive(m.get(key));
        }

        Integer intParam(String key) {
            String v = form.get(key);
            if (v == null && contentType.startsWith("application/json") && has(json(), key)) {
                v = str(json(), key);
            }
            try {
                return v == null ? null : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return null;
            }
        }

        Part file() {
            for (Part part : parts) {
                if (part.fileName != null) {
                    return part;
                }
            }
            return null;
        }

        static void decodeForm(String text, Map<String, String> into) {
            for (String pair : text.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                try {
                    into.put(URLDecoder.decode(eq >= 0 ? pair.substring(0, eq) : pair, "UTF-8"),
                            eq >= 0 ? URLDecoder.decode(pair.substring(eq + 1), "UTF-8") : "");
                } catch (UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
        }

        private void readParts() {
            int b = contentType.indexOf("boundary=");
            if (b < 0) {
                return;
            }
            byte[] delimiter = ("--" + contentType.substring(b + 9).replace("\"", "").split(";")[0].trim())
                    .getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delimiter, 0);
            while (pos >= 0) {
                int start = pos + delimiter.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                    break;
                }
                int next = indexOf(body, delimiter, start);
                if (next < 0) {
                    break;
                }
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headerEnd < 0 || headerEnd > next) {
                    break;
                }
                Part part = new Part();
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                for (String line : headers.split("\r\n")) {
                    if (line.toLowerCase(Locale.US).startsWith("content-disposition")) {
                        part.name = param(line, "name");
                        part.fileName = param(line, "filename");
                    }
                }
                int dataStart = headerEnd + 4;
                int dataEnd = next - 2; // the CRLF before the next delimiter
                part.data = Arrays.copyOfRange(body, dataStart, Math.max(dataStart, dataEnd));
                if (part.fileName == null && part.name != null) {
                    form.put(part.name, new String(part.data, StandardCharsets.UTF_8));
                }
                parts.add(part);
                pos = next;
            }
        }

        private static String param(String header, String key) {
            for (String piece : header.split(";")) {
                String t = piece.trim();
                if (t.startsWith(key + "=")) {
                    return t.substring(key.length() + 1).replace("\"", "");
                }
            }
            return null;
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = from; i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }
    }

    /** GET files/{id}/{name}: the bytes an upload or putFile stored. */
    MockResponse file(Req r) {
        String[] pieces = r.path.split("/");
        byte[] data = null;
        try {
            data = pieces.length >= 2 ? server.fileBytes.get(Long.parseLong(pieces[1])) : null;
        } catch (NumberFormatException ignored) {
        }
        if (data == null) {
            return json(404, fail(404, "no such file"));
        }
        return new MockResponse().setResponseCode(200)
                .setHeader("Content-Type", "application/octet-stream")
                .setBody(new Buffer().write(data));
    }
}
