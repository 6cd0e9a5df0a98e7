/*
 * Backend stand-in (stubs/server): one request as the stand-in reads it. Query, form fields,
 * JSON object bodies and multipart parts all land in one parameter map; uploaded files are saved
 * under a temp dir and their parameter becomes the url that serves them back.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Req {
    String method;
    String path;                                          // no leading, trailing or repeated slashes
    final Map<String, JsonElement> params = new LinkedHashMap<>();
    final List<JsonObject> uploaded = new ArrayList<>(); // one record per file part
    final List<JsonObject> batch = new ArrayList<>();    // a body that is a JSON array of objects
    String token;
    JsonObject row;                                       // the data/routes*.json row that matched, if any

    static Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod().toUpperCase();
        String raw = ex.getRequestURI().getRawPath();
        r.path = URLDecoder.decode(raw, "UTF-8").replaceAll("/+", "/").replaceAll("^/|/$", "");
        r.form(ex.getRequestURI().getRawQuery());
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        String contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String type = contentType.toLowerCase();
        if (type.startsWith("multipart/")) {
            r.multipart(body, contentType.replaceAll("(?i).*boundary=\"?([^\";]+)\"?.*", "$1"));
        } else if (type.contains("x-www-form-urlencoded")) {
            r.form(new String(body, StandardCharsets.UTF_8));
        } else if (body.length > 0) {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{") || text.startsWith("[")) r.json(JsonParser.parseString(text));
        }
        r.token = ex.getRequestHeaders().getFirst("token");
        if (r.token == null || r.token.isEmpty()) r.token = r.text("token");
        return r;
    }

    /** The parameter as text ("" when absent); arrays of plain values are joined with commas. */
    String text(String... names) {
        for (String n : names) {
            JsonElement v = params.get(n);
            if (v == null || v.isJsonNull()) continue;
            String s = v.isJsonPrimitive() ? v.getAsString() : v.toString();
            if (!s.isEmpty()) return s;
        }
        return "";
    }

    private void put(String name, JsonElement value) {
        if (name.endsWith("[]")) name = name.substring(0, name.length() - 2);
        JsonElement old = params.get(name);
        if (old == null) {
            params.put(name, value);
        } else {
            JsonArray a = old.isJsonArray() ? old.getAsJsonArray() : new JsonArray();
            if (!old.isJsonArray()) a.add(old);
            a.add(value);
            params.put(name, a);
        }
    }

    private void form(String query) throws IOException {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            put(k, new JsonPrimitive(eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8")));
        }
    }

    private void json(JsonElement body) {
        if (body.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : body.getAsJsonObject().entrySet()) params.put(e.getKey(), e.getValue());
        } else if (body.isJsonArray()) {
            JsonArray plain = new JsonArray();
            for (JsonElement e : body.getAsJsonArray()) {
                if (e.isJsonObject()) batch.add(e.getAsJsonObject());
                else plain.add(e);
            }
            if (plain.size() > 0) params.put("ids", plain);
        }
    }

    private void multipart(byte[] body, String boundary) throws IOException {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delim, 0);
        while (at >= 0) {
            int start = at + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;                                              // CRLF after the boundary
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int dataEnd = next - 2;                                  // CRLF before the next boundary
            byte[] data = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, dataEnd));
            String name = attr(head, "name");
            String file = attr(head, "filename");
            if (file == null) {
                String text = new String(data, StandardCharsets.UTF_8);
                JsonElement value = new JsonPrimitive(text);
                String t = text.trim();
                if (head.toLowerCase().contains("application/json") && (t.startsWith("{") || t.startsWith("["))) value = JsonParser.parseString(t);
                put(name == null ? "part" : name, value);
            } else {
                JsonObject rec = saveFile(file, data);
                uploaded.add(rec);
                put(name == null ? "file" : name, rec.get("url"));
            }
            at = next;
        }
    }

    private static String attr(String head, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?i);\\s*" + name + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    /** Saves an uploaded file; the record names it under the keys the app's upload beans read. */
    private static JsonObject saveFile(String original, byte[] data) throws IOException {
        String id = String.valueOf(StubServer.nextId++);
        String clean = original.replaceAll("[^A-Za-z0-9._-]", "_");
        String stored = id + "_" + (clean.isEmpty() ? "file" : clean);
        Files.write(StubServer.filesDir.resolve(stored), data);
        String url = "http://" + StubServer.HOST + ":" + StubServer.port + "/files/" + stored;
        JsonObject rec = new JsonObject();
        rec.addProperty("id", id);
        for (String k : new String[]{"url", "path", "pic_url", "file_url", "file_path", "src", "img", "image"}) rec.addProperty(k, url);
        for (String k : new String[]{"name", "file_name", "original_name"}) rec.addProperty(k, original);
        rec.addProperty("size", data.length);
        rec.addProperty("file_size", String.valueOf(data.length));
        rec.addProperty("create_time", StubServer.now(0));
        return rec;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
