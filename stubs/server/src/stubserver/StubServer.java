/*
 * Backend stand-in (stubs/server). The app's real backend can't be had here, so this small local
 * program takes its place: it keeps what the app sends and answers from it, in the shapes that the
 * app's Retrofit interfaces declare. It is not part of the app. See README and data/routes.json.
 *
 * Run: mvn -q test-compile exec:java -Dexec.mainClass=stubserver.StubServer -Dexec.classpathScope=test -Dexec.args="8090"
 * Tests: StubServer.start(0) in-process; the port is returned and published as System property stub.port.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

/**
 * Entry point and the only holder of state (static fields of this one class: tests run it inside
 * Robolectric's sandbox class loader). A copy of this class in another class loader of the same
 * JVM finds the running server through System property stub.port and forwards its calls to it.
 */
public final class StubServer {
    static final String HOST = "127.0.0.1";

    // ---- state ----
    static HttpServer server;
    static int port;
    static Path dataDir;
    static Path filesDir;
    static JsonObject seed;                                   // data/seed.json as read
    static List<JsonObject> routeTable = new ArrayList<>();   // rows of data/routes.json
    static final Map<String, List<JsonObject>> collections = new LinkedHashMap<>();
    static final List<JsonObject> accounts = new ArrayList<>();
    static final Map<String, JsonObject> tokens = new HashMap<>();   // token -> account
    static final Map<String, String> codes = new HashMap<>();        // mobile -> last code sent
    static final Set<String> noPrompt = new HashSet<>();             // users that muted the overdue notice
    static String lastCode;
    static long nextId;
    static boolean paid;
    static volatile long lastRequest;   // System.nanoTime() of the last app request

    private StubServer() {
    }

    public static void main(String[] args) throws Exception {
        int p = start(args.length > 0 ? Integer.parseInt(args[0].trim()) : 8090);
        System.err.println("[stub] backend stand-in on http://" + HOST + ":" + p + "/ data " + dataDir);
        Thread.currentThread().join();
    }

    /** Starts the stand-in on 127.0.0.1 (0 = any free port) and returns its port; a second call returns the running port. */
    public static synchronized int start(int wanted) {
        if (server != null) return port;
        String running = System.getProperty("stub.port");
        if (running != null && alive(Integer.parseInt(running))) return Integer.parseInt(running);
        try {
            filesDir = Files.createTempDirectory("stub-files");
            load();
            server = HttpServer.create(new InetSocketAddress(InetAddress.getByName(HOST), wanted), 0);
            server.createContext("/", StubServer::handle);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            }));
            server.start();
            port = server.getAddress().getPort();
            System.setProperty("stub.port", String.valueOf(port));
            return port;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in: " + e, e);
        }
    }

    public static synchronized void stop() {
        if (server == null) {
            try {
                forward("stop", "");
            } catch (IllegalStateException goingDown) {
                // the running copy may close the connection as it stops
            }
            return;
        }
        server.stop(0);
        server = null;
        System.clearProperty("stub.port");
    }

    /** Back to the seed: stored records, registered accounts, tokens, codes and licence answers. */
    public static void reset() {
        control("reset", "");
    }

    /** Licence answers (getUiJump, getJumpUrl, product expiry, getLeftFlow, SaaS overdue): unpaid/trial unless a test sets them paid. */
    public static void setPaid(boolean value) {
        control("paid", String.valueOf(value));
    }

    /** The last verification code the stand-in sent (getPhoneCodeByMobile and the other code calls). */
    public static String getLastCode() {
        String v = control("code", "");
        return v.isEmpty() ? null : v;
    }

    /** Milliseconds since the app's last request: a test waits for the calls of the one before it to settle. */
    public static long getQuietMillis() {
        return Long.parseLong(control("quiet", ""));
    }

    public static int getPort() {
        return server != null ? port : Integer.parseInt(System.getProperty("stub.port", "0"));
    }

    private static String control(String what, String value) {
        synchronized (StubServer.class) {
            if (server == null && System.getProperty("stub.port") != null) return forward(what, value);
            switch (what) {
                case "reset": load(); return "";
                case "paid": paid = Boolean.parseBoolean(value); return "";
                case "stop": new Thread(StubServer::stop).start(); return "";   // after this answer is sent
                case "quiet": return String.valueOf((System.nanoTime() - lastRequest) / 1_000_000);
                default: return lastCode == null ? "" : lastCode;
            }
        }
    }

    private static String forward(String what, String value) {
        String p = System.getProperty("stub.port");
        if (p == null) return "";
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://" + HOST + ":" + p + "/__stub/" + what
                    + "?value=" + URLEncoder.encode(value, "UTF-8")).openConnection();
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in not reachable on port " + p, e);
        }
    }

    private static boolean alive(int p) {
        try (Socket s = new Socket()) {
            s.connect(new InetSocketAddress(HOST, p), 300);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Reads the data files again and forgets everything kept since. */
    static synchronized void load() {
        dataDir = findDataDir();
        seed = readJson(dataDir.resolve("seed.json")).getAsJsonObject();
        routeTable = new ArrayList<>();
        for (Path file : dataFiles("routes")) {               // each part's routes-<part>.json, then routes.json (name order)
            for (JsonElement e : readJson(file).getAsJsonObject().getAsJsonArray("routes")) routeTable.add(e.getAsJsonObject());
        }
        collections.clear();
        accounts.clear();
        tokens.clear();
        codes.clear();
        noPrompt.clear();
        lastCode = null;
        paid = false;
        nextId = 100001;
        for (JsonElement a : seed.getAsJsonArray("accounts")) accounts.add(a.getAsJsonObject().deepCopy());
        List<JsonObject> recordSets = new ArrayList<>();
        if (seed.getAsJsonObject("records") != null) recordSets.add(seed.getAsJsonObject("records"));
        for (Path file : dataFiles("records")) recordSets.add(readJson(file).getAsJsonObject());   // records-<part>.json
        for (JsonObject records : recordSets) {
            for (Map.Entry<String, JsonElement> e : records.entrySet()) {
                if (e.getKey().startsWith("_")) continue;                                          // "_about" notes
                for (JsonElement r : e.getValue().getAsJsonArray()) Store.insert(e.getKey(), dated(r.getAsJsonObject().deepCopy()));
            }
        }
    }

    private static final java.util.regex.Pattern NOW = java.util.regex.Pattern.compile("\\{now([+-]\\d+)([dhm])}");

    /** A starting record whose text value reads "{now+2h}" ("{now-1d}", "{now+30m}") gets the time that far from now, yyyy-MM-dd HH:mm:ss. */
    private static JsonObject dated(JsonObject rec) {
        for (Map.Entry<String, JsonElement> f : rec.entrySet()) {
            java.util.regex.Matcher m = NOW.matcher(f.getValue().isJsonPrimitive() ? f.getValue().getAsString() : "");
            if (m.matches()) f.setValue(new com.google.gson.JsonPrimitive(now(Long.parseLong(m.group(1)) * (m.group(2).equals("d") ? 86_400_000L : m.group(2).equals("h") ? 3_600_000L : 60_000L))));
        }
        return rec;
    }

    /** The data files named prefix.json or prefix-*.json, in name order. */
    private static List<Path> dataFiles(String prefix) {
        List<Path> files = new ArrayList<>();
        try (java.util.stream.Stream<Path> s = Files.list(dataDir)) {
            s.filter(f -> f.getFileName().toString().matches(prefix + "(-[\\w-]+)?\\.json")).sorted().forEach(files::add);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in: can't list " + dataDir, e);
        }
        return files;
    }

    private static Path findDataDir() {
        String prop = System.getProperty("stub.data");
        if (prop != null) return Paths.get(prop);
        for (Path d = Paths.get("").toAbsolutePath(); d != null; d = d.getParent()) {
            Path c = d.resolve("stubs/server/data");
            if (Files.isRegularFile(c.resolve("seed.json"))) return c;
        }
        throw new IllegalStateException("backend stand-in: no stubs/server/data here; set -Dstub.data=<dir>");
    }

    private static JsonElement readJson(Path p) {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(p), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in: can't read " + p, e);
        }
    }

    static String now(long offsetMillis) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(System.currentTimeMillis() + offsetMillis));
    }

    // ---- HTTP ----

    private static void handle(HttpExchange ex) throws IOException {
        long t0 = System.nanoTime();
        byte[] out;
        String type = "application/json; charset=utf-8";
        int http = 200;
        String note;
        String line = ex.getRequestMethod() + " " + ex.getRequestURI();
        try {
            Req r = Req.read(ex);
            if (!r.path.startsWith("__stub/")) lastRequest = System.nanoTime();
            if (r.path.startsWith("__stub/")) {
                String v = control(r.path.substring(7), r.text("value"));
                out = v.getBytes(StandardCharsets.UTF_8);
                type = "text/plain; charset=utf-8";
                note = "control";
            } else if (r.path.startsWith("files/")) {
                String name = r.path.substring(6).replace("/", "");
                Path f = filesDir.resolve(name).normalize();
                if (!Files.isRegularFile(f)) f = dataDir.resolve("files").resolve(name).normalize();   // files shipped in data/files
                if ((f.startsWith(filesDir) || f.startsWith(dataDir)) && Files.isRegularFile(f)) {
                    out = Files.readAllBytes(f);
                    String guess = Files.probeContentType(f);
                    type = guess != null ? guess : "application/octet-stream";
                    note = "file";
                } else {
                    http = 404;
                    out = new byte[0];
                    note = "no such file";
                }
            } else if ((out = VideoService.pptJs(r)) != null) {           // the video SDK's PPT script
                type = "application/javascript; charset=utf-8";
                note = "ppt js";
            } else {
                JsonObject answer;
                synchronized (StubServer.class) {
                    answer = VideoService.handle(r);                  // the video SDK's encrypted video json
                    if (answer != null) {
                        note = "video json -> " + answer.get("code");
                    } else {
                        Shapes.Route route = Shapes.route(r);
                        Result res = Accounts.handle(r);
                        if (res == null) res = Store.handle(r, route);
                        if (r.row != null && r.row.has("bean")) route = Shapes.route(route, r.row.get("bean").getAsString());
                        answer = Shapes.answer(route, res);
                        note = res.op + (res.collection.isEmpty() ? "" : " " + res.collection) + (res.status != 0 ? " (" + res.msg + ")" : "")
                                + (route == null ? " (not in the interfaces)" : "") + " -> " + answer.get("status");
                    }
                }
                // a file of data/files that a starting record names ("files/...") is answered with the stand-in's address
                out = answer.toString().replace("\"files/", "\"http://" + HOST + ":" + port + "/files/").getBytes(StandardCharsets.UTF_8);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            http = 500;
            note = "error " + e;
            JsonObject err = new JsonObject();
            err.addProperty("status", 500);
            err.addProperty("msg", "stand-in error: " + e);
            out = err.toString().getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(http, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
        System.err.println("[stub] " + line + " : " + note + " (" + (System.nanoTime() - t0) / 1000000 + " ms)");
    }

    /** What an answer carries before it is shaped into the bean the Retrofit method declares. */
    static final class Result {
        int status;                    // 0 = success; 201 (fails with msg) or 401 (logs out)
        String msg;
        String op = "";
        String collection = "";
        JsonObject one;                // the record a detail or a change is about
        List<JsonObject> list;         // records of a read, newest first (null for changes)
        boolean detail;                // a read of one record
        boolean count;                 // a count/statistics read
        String scalar;                 // answer for String data: the id, or an uploaded file's url
        JsonElement data;              // data that the backend writes as it stands (e.g. a list of names), whatever the bean
        int page = 1;
        int size;                      // 0 = all
        String slot;                   // a route row's "slot": the fields, from the top, that hold a read's records
        Result with;                   // a route row's "with": another collection's records, answered in their own slot

        static Result fail(int status, String msg) {
            Result r = new Result();
            r.status = status;
            r.msg = msg;
            r.op = "refused";
            return r;
        }

        static Result list(String op, List<JsonObject> records) {
            Result r = one(op, null);
            r.detail = false;
            r.list = records;
            return r;
        }

        static Result one(String op, JsonObject rec) {
            Result r = new Result();
            r.op = op;
            r.one = rec;
            r.detail = true;
            if (rec != null && rec.has("id")) r.scalar = rec.get("id").getAsString();
            return r;
        }
    }
}
