package app.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the app's own server (the endpoints of app.api.ApiService), which can't be had:
 * it runs on 127.0.0.1 over okhttp's MockWebServer and keeps everything in memory.
 *
 * <pre>
 * StandInServer server = StandInServer.start();
 * System.setProperty("api.base.url", server.url());   // before the first ApiRequester
 * </pre>
 * One server serves the whole JVM (RetrofitClient keeps its base URL once made), so start() hands
 * back the running one; reset() empties its tables between tests. Tests seed and inspect rows
 * through add(table, row) and rows(table); a row has the JSON fields of the app's model for it
 * (USERS MxzUser, CONFIGS MxzMyconfig, JOBS MxzJob, USER_JOBS MxzUserJob, MESSAGES MxzMessagebean,
 * NOTICES SysNotice, FEEDBACK MxzMyfeedback, COMMENTS MxzComments, ORDERS GetPayInfo plus orderId,
 * outTradeNo and paid); DOWNLOADS rows take addDownloadUrl's form fields (filetype, url, mode,
 * filename, filesize, maxcount, expireseconds, ownerUuid, openid). putFile serves a file's bytes.
 */
public class StandInServer {

    public static final String USERS = "users";
    public static final String CONFIGS = "configs";
    public static final String JOBS = "jobs";
    public static final String USER_JOBS = "userjobs";
    public static final String MESSAGES = "messages";
    public static final String NOTICES = "notices";
    public static final String FEEDBACK = "feedback";
    public static final String COMMENTS = "comments";
    public static final String ORDERS = "orders";
    public static final String DOWNLOADS = "downloads";
    public static final String DOWNLOAD_LOGS = "downloadlogs";
    public static final String FILES = "files";

    private static StandInServer running;

    final Gson gson = new Gson();
    final Map<String, List<JsonObject>> tables = new HashMap<>();
    final Map<Long, byte[]> fileBytes = new HashMap<>();
    long nextId = 1;
    private final MockWebServer web = new MockWebServer();
    private final ServerRoutes routes = new ServerRoutes(this);

    public static synchronized StandInServer start() throws IOException {
        if (running == null) {
            StandInServer server = new StandInServer();
            server.web.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    return server.routes.dispatch(request);
                }
            });
            server.web.start(InetAddress.getByName("127.0.0.1"), 0);
            running = server;
        }
        return running;
    }

    /** Base URL with its trailing slash, as Retrofit needs it. */
    public String url() {
        return base().toString();
    }

    private HttpUrl base() {
        return new HttpUrl.Builder().scheme("http").host("127.0.0.1").port(web.getPort()).build();
    }

    public static synchronized void shutdown() throws IOException {
        if (running != null) {
            running.web.shutdown();
            running = null;
        }
    }

    public synchronized void reset() {
        tables.clear();
        fileBytes.clear();
        nextId = 1;
    }

    /** Stores a row (any object Gson can write, or a JsonObject); a missing uuid is given one. */
    public synchronized JsonObject add(String table, Object row) {
        JsonObject o = row instanceof JsonObject ? (JsonObject) row : gson.toJsonTree(row).getAsJsonObject();
        if (!o.has("uuid")) {
            o.addProperty("uuid", nextId++);
        }
        table(table).add(o);
        return o;
    }

    /** A copy of a table's rows, oldest first. */
    public synchronized List<JsonObject> rows(String table) {
        List<JsonObject> copy = new ArrayList<>();
        for (JsonObject o : table(table)) {
            copy.add(o.deepCopy());
        }
        return copy;
    }

    /** Keeps a file for download from this server and returns its URL. */
    public synchronized String putFile(String fileName, byte[] data) {
        return storeFile(fileName, data).get("url").getAsString();
    }

    JsonObject storeFile(String fileName, byte[] data) {
        long id = nextId++;
        String url = base().newBuilder().addPathSegment("files").addPathSegment("" + id)
                .addPathSegment(fileName).build().toString();
        JsonObject o = new JsonObject();
        o.addProperty("uuid", id);
        o.addProperty("fileName", fileName);
        o.addProperty("fileSize", data.length);
        o.addProperty("url", url);
        table(FILES).add(o);
        fileBytes.put(id, data);
        return o;
    }

    /** The bytes behind a URL that putFile or an upload handed out, or null. */
    public synchronized byte[] file(String url) {
        for (JsonObject o : table(FILES)) {
            if (o.get("url").getAsString().equals(url)) {
                return fileBytes.get(o.get("uuid").getAsLong());
            }
        }
        return null;
    }

    List<JsonObject> table(String name) {
        List<JsonObject> t = tables.get(name);
        if (t == null) {
            t = new ArrayList<>();
            tables.put(name, t);
        }
        return t;
    }

    JsonObject find(String table, String field, JsonElement value) {
        if (value == null || value.isJsonNull()) {
            return null;
        }
        for (JsonObject o : table(table)) {
            if (value.equals(o.get(field)) || value.getAsString().equals(ServerRoutes.str(o, field))) {
                return o;
            }
        }
        return null;
    }
}
