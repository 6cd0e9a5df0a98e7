/*
 * Backend stand-in (stubs/server): the records the app saves, per collection. A path's collection
 * and operation come from data/routes.json when a row names the path, else from the path's own
 * words: the verbs (add/save/create/edit/update/delete/list/detail/count...) set the operation and
 * the rest, singular, names the collection ("api/visitor/visitorAddV2" -> visitor, add).
 * A row may also carry "key", "id", "match", "each", "nested", "items", "set", "spread", "mark", "log", "none", "absent", "address", "qr", "stock", "fields" (also counts: "#collection?field={own}", and lists: "*collection?..."), "group", "where", "order", "seconds", "paged", "ignore", "search", "holds", "value", "when", "by", "zero" and "with"
 * (data/routes.json tells what each does).
 * Records that recur are read day by day in Cycles (op "calendar"); the training college's rules are College's ops; inspection cards per department and period in CheckCards; the workbench's statistics in Workbench; a store's goods after their moves in Stock.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Store {
    static final Set<String> DELETE = set("delete", "del", "remove", "clear", "batchdel");
    static final Set<String> ADD = set("add", "create", "insert", "new", "append");
    static final Set<String> SAVE = set("save", "submit", "set", "update", "modify", "change", "edit", "bind", "unbind",
            "cancel", "close", "open", "sign", "audit", "approve", "confirm", "reset", "transfer", "sync", "copy", "move",
            "sort", "mark", "read", "handle", "dispatch", "receive", "repeal", "resubmit", "complete", "check", "verify");
    static final Set<String> LIST = set("list", "lists", "plist", "page", "all", "search", "query", "find", "index", "tree", "select", "records");
    static final Set<String> DETAIL = set("detail", "details", "info", "view", "show", "one");
    static final Set<String> COUNT = set("count", "statistics", "statistic", "statics", "stat", "stats", "sum", "total", "num", "analysis");
    static final Set<String> UPLOAD = set("upload", "pic", "pics", "picture", "image", "img", "file", "logo", "photo", "avatar", "sign", "signature");
    static final Set<String> NOISE = set("api", "runbayunapi", "bff", "app", "v", "by", "id", "ids", "get", "batch");
    /** Parameters that never filter a list by their field: paging, the caller's own ids, times and sort orders (id/ids: see filter). */
    static final Set<String> NOT_FILTERS = set("token", "page", "p", "pageno", "pagenum", "pageindex", "current", "currentpage",
            "pagesize", "listrows", "perpage", "limit", "size", "rows", "companyid", "compid", "corpid", "userid", "uid",
            "groupid", "sourcefrom", "id", "ids");
    static final Set<String> FREE_TEXT = set("keyword", "keywords", "search", "key", "kw", "q", "searchkey", "searchname");
    /** A read's "fields" source "ref>collection[key]" or "ref>collection[list.key]" (see project). */
    private static final java.util.regex.Pattern HOLDS = java.util.regex.Pattern.compile("(\\w+)>([^\\[]+)\\[(\\w+)\\.?(\\w*)]");

    private static Set<String> set(String... s) {
        return new HashSet<>(Arrays.asList(s));
    }

    static List<JsonObject> collection(String name) {
        if (name.equals("accounts")) return StubServer.accounts;   // the accounts that sign in, read as records are (e.g. a person's account by user_id), not kept among them
        return StubServer.collections.computeIfAbsent(name, k -> new ArrayList<>());
    }

    static JsonObject insert(String collection, JsonObject rec) {
        String id = str(rec.get("id"));
        if (id.isEmpty() || id.equals("0") || locate(Collections.singletonList(id), null) != null) id = String.valueOf(StubServer.nextId++);
        rec.addProperty("id", id);
        if (!rec.has("create_time")) rec.addProperty("create_time", StubServer.now(0));
        if (!rec.has("update_time")) rec.addProperty("update_time", StubServer.now(0));
        collection(collection).add(rec);
        return rec;
    }

    static StubServer.Result handle(Req r, Shapes.Route route) {
        String[] co = routeRow(r);
        if (co == null) co = derive(r, route);
        String col = co[0];
        String op = co[1];
        String files = op.equals("upload") && r.row != null ? col : "file";   // a row's upload keeps its files in its own collection
        if (!r.uploaded.isEmpty()) {
            for (JsonObject f : r.uploaded) collection(files).add(f);
        }
        StubServer.Result res;
        switch (op) {
            case "upload": {
                res = StubServer.Result.one(op, r.uploaded.isEmpty() ? null : r.uploaded.get(0));
                if (res.one != null) res.scalar = res.one.get("url").getAsString();
                res.list = new ArrayList<>(r.uploaded);
                res.detail = r.uploaded.size() <= 1;
                col = files;
                break;
            }
            case "delete": {
                List<String> ids = ids(r, true);
                boolean primary = !ids.isEmpty();
                if (!primary) ids = ids(r, false);              // references: only this collection's records
                int n = 0;
                boolean match = r.row != null && r.row.has("match");
                for (JsonObject found; (found = match ? matched(r, col) : primary ? locate(ids, col) : locateIn(ids, collection(col))) != null; n++) {
                    if (!owner(found).remove(found)) break;
                }
                res = StubServer.Result.one(op + " " + n, null);
                res.detail = false;
                break;
            }
            case "copy": {                                    // a duplicate of the record id names, under a new id
                JsonObject found = locate(ids(r, true), col);
                JsonObject copy = found == null ? null : found.deepCopy();
                if (copy != null) {
                    for (String f : new String[]{"id", "create_time", "update_time"}) copy.remove(f);
                    set(r, copy);                             // a row's set: what a copy doesn't keep (e.g. a paper's exams)
                    insert(col, copy);
                }
                res = StubServer.Result.one(op, copy);
                break;
            }
            case "add":
            case "save": {
                if (r.row != null && r.row.has("log")) {          // a row's "log": the call is also kept as a record of its own in that collection
                    JsonObject entry = new JsonObject();
                    for (Map.Entry<String, JsonElement> e : r.params.entrySet()) if (!e.getKey().matches("token|id")) entry.add(e.getKey(), e.getValue().deepCopy());
                    insert(str(r.row.get("log")), entry);
                }
                if (r.row != null && r.row.has("nested")) {      // a row's "nested": the change is to the item of a record's list that "key" names
                    JsonObject[] at = nested(r, col);
                    if (at != null) {
                        for (Map.Entry<String, JsonElement> e : r.params.entrySet()) if (!e.getKey().matches("token|id|" + str(r.row.get("key")))) at[1].add(e.getKey(), e.getValue());
                        set(r, at[1]);
                        at[1].addProperty("update_time", StubServer.now(0));
                    }
                    res = StubServer.Result.one(op, at == null ? null : at[1]);
                    break;
                }
                if (r.row != null && r.row.has("items")) {       // a row's "items": the sent list's items change the stored items with their ids
                    res = StubServer.Result.one(op, items(r, col, str(r.row.get("items"))));
                    break;
                }
                if (r.row != null && r.row.has("id")) {          // a call that changes the record another parameter names
                    JsonObject found = locate(ids(r, str(r.row.get("id"))), col);
                    if (found != null) {
                        found.addProperty("update_time", StubServer.now(0));
                        set(r, found);
                    }
                    res = StubServer.Result.one(op, found);
                    break;
                }
                JsonObject last = null;
                JsonElement each = r.row == null || !r.row.has("each") ? null : r.params.get(str(r.row.get("each")));
                if (each != null && each.isJsonArray()) {                // a row's "each": one record per item of that list, with the other parameters
                    for (JsonElement e : each.getAsJsonArray()) if (e.isJsonObject()) r.batch.add(e.getAsJsonObject());
                    for (JsonObject e : r.batch) for (Map.Entry<String, JsonElement> p : r.params.entrySet()) if (p.getValue() != each && !p.getKey().equals("token") && !e.has(p.getKey())) e.add(p.getKey(), p.getValue());
                }
                boolean match = r.row != null && r.row.has("match");   // a row's "match": the record whose fields have the item's (or else the request's) values
                for (JsonObject e : r.batch) set(r, last = match ? keep(col, e, matched(r, col, p -> str(e.get(p)))) : keep(col, op, e, Collections.singletonList(str(e.get("id")))));   // each item kept gets the row's set fields
                if (last == null) {
                    JsonObject rec = new JsonObject();
                    for (Map.Entry<String, JsonElement> e : r.params.entrySet()) if (!e.getKey().equals("token")) rec.add(e.getKey(), e.getValue());
                    String key = r.row == null ? "" : str(r.row.get("key"));
                    if (match) last = keep(col, rec, matched(r, col));
                    else last = keep(col, op, rec, key.isEmpty() ? ids(r, true) : ids(r, key));
                    set(r, last);
                }
                spread(r, last);
                mark(r);
                res = StubServer.Result.one(op, last);
                break;
            }
            case "calendar":
                res = Cycles.read(r, r.row, col);
                break;
            case "tally":
                res = Cycles.tally(r, r.row, col);
                break;
            case "periods":
                res = Cycles.periods(r);
                break;
            case "progress":
                res = College.progress(r, r.row, col);
                project(r, res);
                break;
            case "attempts":                                  // people with their exam attempts within the range asked counted (College)
                res = College.attempts(r, r.row, col);
                project(r, res);
                break;
            case "answer":
                res = College.answer(r, col);
                break;
            case "submit":
                res = College.submit(r, r.row, col);
                break;
            case "start":
                res = College.start(r, col);
                break;
            case "arrange":
                res = College.arrange(r, r.row, col);
                break;
            case "schedule":                                  // arranged exams read with what their times allow now (College)
                res = read(r, col, "read");
                College.schedule(res);
                project(r, res);
                break;
            case "bank":
                res = College.bank(r, r.row, col);
                break;
            case "draw":
                res = College.draw(r, r.row, col);
                break;
            case "paper":
                res = College.paper(r, r.row, col);
                break;
            case "workbench":
                res = Workbench.read(r, col);
                break;
            case "cardroles":
            case "cardstats":
            case "carddays":
            case "carddue":
            case "cardtasks":
                res = CheckCards.read(r, r.row, col, op);
                project(r, res);
                break;
            default:
                JsonObject[] at = r.row != null && r.row.has("nested") ? nested(r, col) : null;
                if (r.row != null && r.row.has("absent") && locateIn(ids(r, true), collection(col)) == null) {   // a row's "absent": a read naming no record of its collection is refused with that message
                    res = StubServer.Result.fail(201, str(r.row.get("absent")));
                    break;
                }
                if (at == null) res = read(r, col, op);
                else {                                                 // a nested item read: its record, with that one item in place of the list
                    res = StubServer.Result.one(op, at[0].deepCopy());
                    res.one.add(str(r.row.get("nested")), at[1]);
                }
                JsonObject fields = project(r, res);
                if (r.row != null && r.row.has("address") && res.one != null) {   // a row's "address": a field that answers the stand-in's own address of the record read
                    res.one = res.one.deepCopy();
                    res.one.addProperty(str(r.row.get("address")), "http://" + StubServer.HOST + ":" + StubServer.port + "/" + r.path + "?id=" + str(res.one.get("id")));
                }
                seconds(r, res);
                if (r.row != null && r.row.has("group") && res.list != null) res.list = group(res.list, r.row.getAsJsonObject("group"));
                StubServer.Result last = res;
                for (Map.Entry<String, JsonElement> w : r.row != null && r.row.has("with") && res.list != null ? r.row.getAsJsonObject("with").entrySet() : new JsonObject().entrySet()) {   // a row's "with": {slot: collection}: that collection's records answered in their own slot too
                    // "collection?field={param}": those whose field holds the parameter's value (unless it asks for none, as a list's filter reads it; "id={param}" asks for none without it)
                    String[] spec = w.getValue().getAsString().replaceFirst("^#", "").split(">", 2);
                    java.util.regex.Matcher id = java.util.regex.Pattern.compile("[?&]id=\\{(\\w+)}").matcher(spec[0]);
                    List<JsonObject> read = id.find() && r.text(id.group(1)).isEmpty() ? new ArrayList<>() : agreeing(spec[0], name -> r.text(name).matches(listed(r, "zero", name) ? "|-1" : "|0|-1") ? null : Collections.singletonList(r.text(name)));
                    if (spec.length > 1) read = itemsOf(read, spec[1]);   // "...>list?field=value": the items of their list field
                    last = last.with = StubServer.Result.list(op, read);
                    last.count = w.getValue().getAsString().startsWith("#");   // "#...": how many they are
                    last.slot = w.getKey();
                    if (fields != null) last.list.replaceAll(rec -> project(rec, fields));
                }
                if (r.row != null && r.row.has("qr") && res.with != null && !res.with.list.isEmpty()) {   // a row's "qr" on a read: the QR code of its with's record, answered in that slot
                    JsonObject owner = res.with.list.get(0).deepCopy(), qr = r.row.getAsJsonObject("qr");
                    qr(owner, qr);
                    res.with.scalar = str(owner.get(str(qr.get("field"))));
                }
        }
        if (r.row != null && r.row.has("slot")) res.slot = str(r.row.get("slot"));
        if (r.row != null && r.row.has("value") && res.one != null && res.one.has(str(r.row.get("value")))) res.data = res.one.get(str(r.row.get("value")));   // a row's "value": that field of the record is the data answered
        res.collection = col;
        return res;
    }

    /** A row's "fields": {name: "field" or "list.field"} read from each record answered; the fields, or null. */
    private static JsonObject project(Req r, StubServer.Result res) {
        JsonObject fields = r.row == null ? null : r.row.getAsJsonObject("fields");
        if (fields != null) {
            if (res.list != null) res.list.replaceAll(rec -> project(rec, fields));
            if (res.one != null) res.one = project(res.one, fields);
        }
        return fields;
    }

    /** A row's "seconds": [field]: those times of the records answered (kept as "yyyy-MM-dd HH:mm:ss") as Unix seconds, as the screens that read them parse them. */
    private static void seconds(Req r, StubServer.Result res) {
        com.google.gson.JsonArray names = r.row == null ? null : r.row.getAsJsonArray("seconds");
        if (names == null) return;
        java.util.function.UnaryOperator<JsonObject> inSeconds = rec -> {
            JsonObject out = rec.deepCopy();
            for (JsonElement name : names) {
                try {
                    out.addProperty(name.getAsString(), new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(str(rec.get(name.getAsString()))).getTime() / 1000);
                } catch (java.text.ParseException e) {
                    // no time kept in that form (none, or seconds already): answered as it stands
                }
            }
            return out;
        };
        if (res.list != null) res.list.replaceAll(inSeconds);
        if (res.one != null) res.one = inSeconds.apply(res.one);
    }

    /** Saves a record: "save" (and "add" naming an existing id) changes the record it names, else a new one is kept. */
    private static JsonObject keep(String col, String op, JsonObject rec, List<String> ids) {
        return keep(col, rec, op.equals("add") ? locateIn(ids, collection(col)) : locate(ids, col));
    }

    /** Writes the record's fields into the one found, or keeps it as a new record when none was. */
    static JsonObject keep(String col, JsonObject rec, JsonObject found) {
        if (found == null) return insert(col, rec);
        for (Map.Entry<String, JsonElement> e : rec.entrySet()) if (!e.getKey().equals("id")) found.add(e.getKey(), e.getValue());
        found.addProperty("update_time", StubServer.now(0));
        return found;
    }

    /** The record of the collection whose list field (the row's "nested") holds an item with the id the row's "key" parameter names, and that item. */
    private static JsonObject[] nested(Req r, String col) {
        return holding(col, str(r.row.get("nested")), r.text(str(r.row.get("key"))));
    }

    /** The record of the collection whose list field holds an item with that id, and that item; null if none. */
    private static JsonObject[] holding(String col, String field, String id) {
        if (id.isEmpty()) return null;
        for (JsonObject rec : collection(col)) {
            JsonElement list = rec.get(field);
            if (list != null && list.isJsonArray()) for (JsonElement e : list.getAsJsonArray()) {
                if (e.isJsonObject() && str(e.getAsJsonObject().get("id")).equals(id)) return new JsonObject[]{rec, e.getAsJsonObject()};
            }
        }
        return null;
    }

    /** A row's "items": each object of the sent list writes its fields into the item with its id in that list field of a record of the collection; the (last) record changed. */
    private static JsonObject items(Req r, String col, String field) {
        JsonObject last = null;
        JsonElement sent = r.params.get(field);
        if (sent == null || !sent.isJsonArray()) return null;
        for (JsonElement e : sent.getAsJsonArray()) {
            JsonObject[] at = e.isJsonObject() ? holding(col, field, str(e.getAsJsonObject().get("id"))) : null;
            if (at == null) continue;
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) at[1].add(f.getKey(), f.getValue());
            last = at[0];
        }
        if (last != null) {
            set(r, last);
            last.addProperty("update_time", StubServer.now(0));
        }
        return last;
    }

    /** "list?field=value": the items of the records' list field (a JSON list, or its text) whose fields have those values (e.g. a meeting's signatures of people from outside, user_id 0). */
    private static List<JsonObject> itemsOf(List<JsonObject> records, String spec) {
        String[] lq = spec.split("\\?", 2);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rec : records) {
            JsonElement list = rec.get(lq[0]);
            if (list != null && list.isJsonPrimitive() && str(list).startsWith("[")) list = com.google.gson.JsonParser.parseString(str(list));
            for (JsonElement e : list != null && list.isJsonArray() ? list.getAsJsonArray() : new com.google.gson.JsonArray()) {
                boolean keep = e.isJsonObject();
                for (String cond : lq.length > 1 && keep ? lq[1].split("&") : new String[0]) keep &= str(e.getAsJsonObject().get(cond.split("=", 2)[0])).equals(cond.split("=", 2)[1]);
                if (keep) out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** A route row's "set": {"param=value": {field: value}, "": {...}}: the fields the backend writes when the request carries that value. */
    private static void set(Req r, JsonObject rec) {
        if (r.row != null && r.row.has("qr")) qr(rec, r.row.getAsJsonObject("qr"));   // a row's "qr": a field the backend writes too
        JsonObject set = r.row == null ? null : r.row.getAsJsonObject("set");
        if (set == null) return;
        for (Map.Entry<String, JsonElement> e : set.entrySet()) {
            String[] when = e.getKey().split("=", 2);
            if (!when[0].isEmpty() && !r.text(when[0]).equals(when.length > 1 ? when[1] : "")) continue;
            for (Map.Entry<String, JsonElement> f : e.getValue().getAsJsonObject().entrySet()) {
                String v = str(f.getValue()), name = v.length() > 1 ? v.substring(1, v.length() - 1) : v;
                JsonElement value = v.matches("\\{\\w+}") ? (rec.has(name) ? rec.get(name) : r.params.get(name))   // "{field}": the record's own field as kept, else the request's
                        : v.matches("\\{caller\\.\\w+}") ? (Accounts.caller(r) == null ? null : Accounts.caller(r).get(v.substring(8, v.length() - 1)))   // "{caller.field}": the signed-in account's
                        : v.matches("\\{.+}") ? sourced(rec, v.substring(1, v.length() - 1)) : f.getValue();
                if (value != null) rec.add(f.getKey(), value.deepCopy());
            }
        }
    }

    /**
     * A row's "qr": {"field": ..., "text": ..., "file": true}: the record's field becomes a QR image (drawn with the app's own QR library)
     * encoding the text, "{name}" being the record's own field: a data:image/jpeg;base64 address, or with file the address of a PNG of it kept as a file.
     */
    private static void qr(JsonObject rec, JsonObject qr) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\{(\\w+)}").matcher(str(qr.get("text")));
        StringBuffer text = new StringBuffer();
        while (m.find()) m.appendReplacement(text, java.util.regex.Matcher.quoteReplacement(str(rec.get(m.group(1)))));
        m.appendTail(text);
        try {
            com.google.zxing.common.BitMatrix bits = new com.google.zxing.qrcode.QRCodeWriter().encode(text.toString(), com.google.zxing.BarcodeFormat.QR_CODE, 150, 150,
                    Collections.singletonMap(com.google.zxing.EncodeHintType.CHARACTER_SET, "utf-8"));
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(bits.getWidth(), bits.getHeight(), java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < bits.getHeight(); y++) for (int x = 0; x < bits.getWidth(); x++) image.setRGB(x, y, bits.get(x, y) ? 0 : 0xFFFFFF);
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(image, qr.has("file") ? "png" : "jpeg", bytes);
            String field = str(qr.get("field"));
            String name = field + "-" + str(rec.get("id")) + ".png";
            if (qr.has("file")) java.nio.file.Files.write(StubServer.filesDir.resolve(name), bytes.toByteArray());
            rec.addProperty(field, qr.has("file") ? "files/" + name : "data:image/jpeg;base64," + java.util.Base64.getEncoder().encodeToString(bytes.toByteArray()));
        } catch (com.google.zxing.WriterException | java.io.IOException e) {
            throw new IllegalStateException("backend stand-in: can't draw a QR code of " + text, e);
        }
    }

    /** A set value "{source}": what that field source reads from the record (as a read's "fields" reads it), several values joined with ";" as the backend lists people (e.g. current_users); null if none. */
    private static JsonElement sourced(JsonObject rec, String source) {
        JsonObject one = new JsonObject();
        one.addProperty("v", source);
        JsonElement v = project(rec, one, new JsonObject()).get("v");
        List<String> parts = new ArrayList<>();
        if (v != null) flatten(v, parts);
        return v == null ? null : new com.google.gson.JsonPrimitive(String.join(";", parts));
    }

    private static void flatten(JsonElement e, List<String> parts) {
        if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) flatten(x, parts);
        else parts.add(str(e));
    }

    /** A row's "match" ({field: param}): the newest record of the collection whose fields have those request parameters' values; null if none. */
    static JsonObject matched(Req r, String col) {
        return matched(r, col, r::text);
    }

    /** The same, with each param's value read by value. */
    static JsonObject matched(Req r, String col, java.util.function.Function<String, String> value) {
        List<JsonObject> all = collection(col);
        for (int i = all.size() - 1; i >= 0; i--) {
            boolean keep = true;
            for (Map.Entry<String, JsonElement> m : r.row.getAsJsonObject("match").entrySet()) {
                String want = value.apply(str(m.getValue()));
                keep &= !want.isEmpty() && str(all.get(i).get(m.getKey())).equals(want);
            }
            if (keep) return all.get(i);
        }
        return null;
    }

    /**
     * A row's "spread": {list field: {"collection": ..., "set": {...}, "fields": {...}}}: each item of the saved record's list is also kept
     * in that collection (the item's id names the record it changes, and the item takes the id kept), naming the saved record as rel_id,
     * with the request's other plain values (not its id, which names the saved record: an item added without one is new), a new record with the set fields, and fields copied as a read's "fields" copies them;
     * a list sent as text (a check item's options, "是,否") is kept as an item of each name, each with the id it is kept under.
     */
    private static void spread(Req r, JsonObject rec) {
        JsonObject spread = r.row == null ? null : r.row.getAsJsonObject("spread");
        for (Map.Entry<String, JsonElement> e : spread == null ? new JsonObject().entrySet() : spread.entrySet()) {
            JsonObject how = e.getValue().getAsJsonObject();
            String col = str(how.get("collection"));
            JsonElement list = rec.get(e.getKey());
            if (list != null && list.isJsonPrimitive() && str(list).matches("[^\\[{].*")) {   // a list sent as text ("是,否"): an item of each name
                com.google.gson.JsonArray named = new com.google.gson.JsonArray();
                for (String name : str(list).split("[,，]")) {
                    JsonObject item = new JsonObject();
                    item.addProperty("name", name.trim());
                    if (!name.trim().isEmpty()) named.add(item);
                }
                rec.add(e.getKey(), list = named);
            }
            for (JsonElement item : list != null && list.isJsonArray() ? list.getAsJsonArray() : new com.google.gson.JsonArray()) {
                if (!item.isJsonObject()) continue;
                JsonObject copy = item.getAsJsonObject().deepCopy();
                for (Map.Entry<String, JsonElement> p : r.params.entrySet()) if (p.getValue().isJsonPrimitive() && !p.getKey().matches("token|id") && !copy.has(p.getKey())) copy.add(p.getKey(), p.getValue());
                copy.addProperty("rel_id", str(rec.get("id")));
                List<String> id = Collections.singletonList(str(copy.get("id")));
                if (how.has("set") && locateIn(id, collection(col)) == null) for (Map.Entry<String, JsonElement> f : how.getAsJsonObject("set").entrySet()) copy.add(f.getKey(), f.getValue().deepCopy());
                JsonObject kept = keep(col, "save", how.has("fields") ? project(copy, how.getAsJsonObject("fields")) : copy, id);
                item.getAsJsonObject().addProperty("id", str(kept.get("id")));
            }
        }
    }

    /** A row's "mark": {param: {field: value}}: each record the parameter's ids name gets the value added to that list field (e.g. a picture reported, is_submit). */
    private static void mark(Req r) {
        JsonObject mark = r.row == null ? null : r.row.getAsJsonObject("mark");
        for (Map.Entry<String, JsonElement> e : mark == null ? new JsonObject().entrySet() : mark.entrySet()) {
            JsonElement named = r.params.get(e.getKey());
            List<String> ids = new ArrayList<>();
            if (named != null && named.isJsonArray()) named.getAsJsonArray().forEach(x -> ids.add(str(x)));
            else ids.addAll(ids(r, e.getKey()));
            for (String id : ids) {
                JsonObject found = locate(Collections.singletonList(id), null);
                for (Map.Entry<String, JsonElement> f : found == null ? new JsonObject().entrySet() : e.getValue().getAsJsonObject().entrySet()) {
                    JsonElement list = found.get(f.getKey());
                    com.google.gson.JsonArray values = list != null && list.isJsonArray() ? list.getAsJsonArray() : new com.google.gson.JsonArray();
                    if (!values.contains(f.getValue())) values.add(f.getValue().deepCopy());
                    found.add(f.getKey(), values);
                }
            }
        }
    }

    /** The ids one parameter names. */
    private static List<String> ids(Req r, String param) {
        List<String> out = new ArrayList<>();
        for (String s : r.text(param).split(",")) if (!s.trim().isEmpty()) out.add(s.trim());
        return out;
    }

    /**
     * A row's "group": {"by": {name: source}, "count": name}: one record per set of values the by-fields take
     * (each read from its source as "fields" reads it), with the number of records that share them.
     */
    private static List<JsonObject> group(List<JsonObject> records, JsonObject group) {
        Map<String, JsonObject> groups = new java.util.LinkedHashMap<>();
        String count = str(group.get("count"));
        for (JsonObject rec : records) {
            JsonObject key = project(rec, group.getAsJsonObject("by"), new JsonObject());
            JsonObject g = groups.computeIfAbsent(key.toString(), k -> key);
            g.addProperty(count, (g.has(count) ? g.get(count).getAsInt() : 0) + 1);
        }
        return new ArrayList<>(groups.values());
    }

    /** A copy of the record with each named field filled from another ("a" or "a.b", lists flattened; "ref>collection.a" or "ref>collection@key.a": from the records ref names; "*": the record), unless it has its own ("=a": in place of its own). */
    private static JsonObject project(JsonObject rec, JsonObject fields) {
        return project(rec, fields, rec.deepCopy());
    }

    /** Those fields, read from the record, written into out where it lacks them. */
    private static JsonObject project(JsonObject rec, JsonObject fields, JsonObject out) {
        for (Map.Entry<String, JsonElement> f : fields.entrySet()) {
            if (f.getValue().isJsonObject()) {                 // {"from": source, "fields": {...}}: what that source reads, each record of it given those fields
                JsonObject how = f.getValue().getAsJsonObject();
                JsonObject from = new JsonObject();
                from.add(f.getKey(), how.get("from"));
                JsonElement read = project(rec, from, new JsonObject()).get(f.getKey());
                if ((out.has(f.getKey()) && !(f.getKey() + ".").equals(str(how.get("from")))) || read == null) continue;   // a list read from itself (e.g. "link."): its own items, given the fields they lack
                com.google.gson.JsonArray each = new com.google.gson.JsonArray();
                for (JsonElement x : read.isJsonArray() ? read.getAsJsonArray() : Collections.singletonList(read)) each.add(x.isJsonObject() ? project(x.getAsJsonObject(), how.has("fields") ? how.getAsJsonObject("fields") : new JsonObject()) : x);
                out.add(f.getKey(), read.isJsonArray() ? each : each.get(0));
                continue;
            }
            String source = str(f.getValue());
            if (source.contains("|")) {                       // "a|b": the first of those sources that reads a value (e.g. a person's own mobile, else their account's)
                for (String one : source.split("\\|")) {
                    JsonObject alone = new JsonObject();
                    alone.addProperty(f.getKey(), one);
                    project(rec, alone, out);
                }
                continue;
            }
            if (source.equals("*")) {                          // "*": the record itself, nested under that name
                if (!out.has(f.getKey())) out.add(f.getKey(), rec.deepCopy());
                continue;
            }
            if (source.startsWith("#") || source.startsWith("*") || source.startsWith("?")) {   // "#collection?field={own}&field=value": how many records there agree; "*...": those records; "?...": whether any do (1, else 0)
                if (out.has(f.getKey())) continue;
                List<JsonObject> agree = agreeing(rec, source.substring(1));
                if (!source.startsWith("*")) {
                    out.addProperty(f.getKey(), source.startsWith("?") ? Math.min(1, agree.size()) : agree.size());
                } else {
                    com.google.gson.JsonArray a = new com.google.gson.JsonArray();
                    agree.forEach(x -> a.add(x.deepCopy()));
                    out.add(f.getKey(), a);
                }
                continue;
            }
            if (source.startsWith("%")) {                      // "%a/b": field a as a whole percent of field b (0 where b is 0)
                String[] ab = source.substring(1).split("/", 2);
                double of = num(str(out.get(ab[1])), 0);
                if (!out.has(f.getKey())) out.addProperty(f.getKey(), of == 0 ? 0 : Math.round(100 * num(str(out.get(ab[0])), 0) / of));
                continue;
            }
            java.util.regex.Matcher holds = HOLDS.matcher(source);
            if (holds.matches()) {                           // "ref>collection[key]" (from "collection.list": its records' list items; several comma-joined): those whose key ref names (ids comma-joined), or "[list.key]": whose list holds an item it names, each item then checked 1 where named, else 0 (e.g. a meeting's check items by the options it chose, from the library or its template)
                List<String> refs = Arrays.asList(str(rec.get(holds.group(1))).split(","));
                com.google.gson.JsonArray found = new com.google.gson.JsonArray();
                Set<String> ids = new HashSet<>();
                for (String from : holds.group(2).split(",")) {
                    String[] at = from.split("\\.", 2);
                    for (JsonObject x : at.length > 1 ? itemsOf(collection(at[0]), at[1]) : collection(at[0])) {
                        JsonObject copy = x.deepCopy();
                        boolean named = holds.group(4).isEmpty() && refs.contains(str(copy.get(holds.group(3))));
                        for (JsonObject item : holds.group(4).isEmpty() ? new ArrayList<JsonObject>() : itemsOf(Collections.singletonList(copy), holds.group(3))) {
                            item.addProperty("checked", refs.contains(str(item.get(holds.group(4)))) ? 1 : 0);
                            named |= refs.contains(str(item.get(holds.group(4))));
                        }
                        if (named && ids.add(str(copy.get("id")))) found.add(copy);
                    }
                }
                if (!out.has(f.getKey()) && found.size() > 0) out.add(f.getKey(), found);
                continue;
            }
            if (source.matches("\\w+>[^.]+")) {              // "ref>collection": the records of that collection that ref names (one, or a list where ref is one), with the row's other fields
                JsonObject rest = fields.deepCopy();
                rest.remove(f.getKey());
                com.google.gson.JsonArray joined = new com.google.gson.JsonArray();
                String[] join = source.split(">", 2);
                String[] target = join[1].split("@", 2);   // "ref>collection@key": named by that field, else by id
                for (String id : values(rec.get(join[0]))) {
                    JsonObject x = target.length > 1 ? collection(target[0]).stream().filter(y -> id.equals(str(y.get(target[1])))).findFirst().orElse(null) : locateIn(Collections.singletonList(id), collection(join[1]));
                    if (x != null) joined.add(project(x, rest));
                }
                JsonElement ref = rec.get(join[0]);
                if (out.has(f.getKey()) || (!(ref != null && ref.isJsonArray()) && joined.size() == 0)) continue;
                out.add(f.getKey(), ref != null && ref.isJsonArray() ? joined : joined.get(0));
                continue;
            }
            List<JsonElement> values = new ArrayList<>(Collections.singletonList(rec));
            boolean many = source.contains(".");
            boolean commas = false;
            if (source.contains(">")) {                       // "ref>collection[@key].path": from the records of that collection that ref names (by key, else id; a list ref names several, and so does "a,b", whose values are answered joined with commas)
                String[] join = source.split(">", 2);
                String[] target = join[1].split("\\.")[0].split("@", 2);
                List<String> refs = new ArrayList<>();
                for (String v : values(rec.get(join[0]))) for (String id : v.replaceAll("[\\[\\]\"]", "").split(",")) if (!id.trim().isEmpty()) refs.add(id.trim());
                commas = refs.size() > 1 && !(rec.get(join[0]) != null && rec.get(join[0]).isJsonArray());
                values.clear();
                for (String id : refs) for (JsonObject x : collection(target[0])) if (id.equals(str(x.get(target.length > 1 ? target[1] : "id")))) values.add(x);
                source = join[1].substring(join[1].indexOf('.') + 1);
                many = source.contains(".") || refs.size() > 1;
            }
            for (String step : source.split("\\.")) {
                if (step.matches("[0-9]+")) {                 // a number: that item of the list read so far ('step.0.verify_person': the first step's)
                    int n = Integer.parseInt(step);
                    values = n < values.size() ? new ArrayList<>(Collections.singletonList(values.get(n))) : new ArrayList<>();
                    continue;
                }
                List<JsonElement> next = new ArrayList<>();
                for (JsonElement v : values) {
                    JsonElement x = v.isJsonObject() ? v.getAsJsonObject().get(step) : null;
                    if (x != null && x.isJsonArray()) x.getAsJsonArray().forEach(next::add);
                    else if (x != null && !x.isJsonNull()) next.add(x);
                }
                values = next;
            }
            if (out.has(f.getKey()) || values.isEmpty()) continue;
            if (commas && !source.contains(".")) {            // "a,b" named several: their values, joined as the app joins the ids
                List<String> parts = new ArrayList<>();
                values.forEach(v -> parts.add(str(v)));
                out.addProperty(f.getKey(), String.join(",", parts));
            } else if (many) {
                com.google.gson.JsonArray a = new com.google.gson.JsonArray();
                values.forEach(a::add);
                out.add(f.getKey(), a);
            } else {
                out.add(f.getKey(), values.get(0));
            }
        }
        for (Map.Entry<String, JsonElement> f : fields.entrySet()) {   // "=name": answered in place of the record's own name
            if (f.getKey().startsWith("=") && out.has(f.getKey())) out.add(f.getKey().substring(1), out.remove(f.getKey()));
        }
        return out;
    }

    /** The records of a collection whose fields have the given values ("{name}": the value of rec's own field). */
    private static List<JsonObject> agreeing(JsonObject rec, String spec) {
        return agreeing(spec, name -> values(rec.get(name)));
    }

    /** The same, "{name}" giving the values that named says (a condition it gives none, null, is left out). */
    private static List<JsonObject> agreeing(String spec, java.util.function.Function<String, List<String>> named) {
        String[] cq = spec.split("\\?", 2);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : collection(cq[0])) {
            boolean keep = true;
            for (String cond : cq.length > 1 ? cq[1].split("&") : new String[0]) {
                String[] kv = cond.split("=", 2);
                List<String> want = kv[1].matches("\\{.*}") ? named.apply(kv[1].substring(1, kv[1].length() - 1)) : Collections.singletonList(kv[1]);
                if (want == null) continue;
                List<String> have = values(x.get(kv[0]));
                keep &= have.stream().anyMatch(want::contains);     // a list on either side agrees where they share a value
            }
            if (keep) out.add(x);
        }
        return out;
    }

    /** A field's values: a list's items, else the one value ("" when absent). */
    static List<String> values(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) e.getAsJsonArray().forEach(x -> out.add(str(x)));
        else out.add(str(e));
        return out;
    }

    private static StubServer.Result read(Req r, String col, String op) {
        List<String> words = words(last(r.path));
        boolean listWord = op.equals("list") || (op.equals("read") && words.stream().anyMatch(LIST::contains));
        boolean detailWord = op.equals("detail") || (op.equals("read") && words.stream().anyMatch(DETAIL::contains));
        List<String> ids = ids(r, true);
        if (ids.isEmpty()) ids = ids(r, false);
        boolean match = r.row != null && r.row.has("match");
        JsonObject own = match ? matched(r, col) : locateIn(ids, collection(col));
        JsonObject found = own != null || !detailWord || listWord || match ? own : locate(ids, null);
        StubServer.Result res = StubServer.Result.one(op, found);
        JsonObject stock = r.row == null ? null : r.row.getAsJsonObject("stock");   // a row's "stock": the goods its moves leave held (Stock)
        res.list = filter(r, stock == null ? collection(col) : Stock.held(collection(col), stock));
        if (r.row != null && "oldest".equals(str(r.row.get("order")))) Collections.reverse(res.list);   // a row's "order": oldest first
        JsonObject where = r.row == null ? null : r.row.getAsJsonObject("where");   // a row's "where": {field: value} the records read must have ("a,b": one of them)
        if (where != null) res.list.removeIf(rec -> where.entrySet().stream().anyMatch(w -> !Arrays.asList(str(w.getValue()).split(",")).contains(str(rec.get(w.getKey())))));
        res.detail = !listWord && (detailWord || own != null);
        if (res.detail && found == null && !match && ids(r, true).isEmpty() && !res.list.isEmpty()) res.one = res.list.get(0);
        res.count = op.equals("count") || (op.equals("read") && words.stream().anyMatch(COUNT::contains));
        page(r, res);
        if (r.row != null && r.row.has("paged") && !r.row.get("paged").getAsBoolean()) res.size = 0;   // a row's "paged": false: every record, whatever page is asked
        if (res.one != null && res.one.has("id")) res.scalar = res.one.get("id").getAsString();
        return res;
    }

    /** The page a list call asks for, and its size (0: all). */
    static void page(Req r, StubServer.Result res) {
        res.page = Math.max(1, (int) num(r.text("page", "p", "pageNo", "pageNum", "page_num", "pageIndex", "current", "currentPage"), 1));
        res.size = (int) num(r.text("page_size", "pageSize", "listRows", "per_page", "limit", "size", "rows", "pagesize"), 0);
    }

    /** The records a list shows: those whose fields agree with the request's parameters, newest first. */
    static List<JsonObject> filter(Req r, List<JsonObject> all) {
        List<JsonObject> out = new ArrayList<>();
        List<String> named = ids(r, true);                 // "id"/"ids" filter a list where they name its own records (else they name another's)
        boolean byId = locateIn(named, all) != null;
        JsonObject none = r.row == null ? null : r.row.getAsJsonObject("none");
        String from = r.text("start_time").trim(), to = r.text("end_time").trim();   // a range the list asks for (dates or times): the records that start within it
        Set<String> searched = new HashSet<>();           // the fields a row's "search" names
        if (r.row != null && r.row.has("search")) for (Map.Entry<String, JsonElement> s : r.row.getAsJsonObject("search").entrySet()) searched.add(str(s.getValue()));
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject rec = all.get(i);
            boolean keep = !byId || named.contains(str(rec.get("id")));
            String start = str(rec.get("start_time"));
            if (!from.isEmpty() && !to.isEmpty() && start.matches("\\d{4}-\\d\\d-\\d\\d.*")) keep &= within(start, from) >= 0 && within(start, to) <= 0;
            for (Map.Entry<String, JsonElement> e : r.params.entrySet()) {
                String k = e.getKey();
                String lk = k.toLowerCase().replace("_", "");
                String want = str(e.getValue());
                if (none != null && none.has(k) && want.equals(str(none.get(k)))) {   // a row's "none": that value asks for the records whose list field is empty
                    keep &= str(rec.get(k)).matches("|\\[]");
                    continue;
                }
                if (!e.getValue().isJsonPrimitive() || (NOT_FILTERS.contains(lk) && !listed(r, "by", k)) || lk.contains("time") || lk.contains("date") || lk.contains("sort") || lk.contains("order")
                        || want.isEmpty() || (want.equals("0") && !listed(r, "zero", k)) || want.equals("-1") || want.equalsIgnoreCase("all")) continue;
                if (FREE_TEXT.contains(lk)) {
                    keep &= rec.toString().toLowerCase().contains(want.toLowerCase());
                } else if (rec.has(k) && !rec.get(k).isJsonNull() && !rec.get(k).isJsonObject()) {
                    keep &= matches(rec.get(k), want, listed(r, "holds", k) || !idLike(k) && (want.length() > 1 || lk.contains("name")) && !want.matches("-?[0-9.]+"));   // one character: a part of a name (a surname); a row's "holds": a part, digits too
                } else if (searched.contains(k)) {
                    keep = false;   // a field the row's "search" names: a record without it hasn't the value asked (e.g. a hazard not yet given its threat_level)
                }
            }
            if (keep) out.add(rec);
        }
        return out;
    }

    /** Whether a row's list option names the parameter: "by", request parameters that filter its list although they name the caller (e.g. user_id: the caller's own records); "zero", those whose 0 is a value that filters (e.g. parent_id 0: the top level). */
    private static boolean listed(Req r, String option, String param) {
        if (r.row == null || !r.row.has(option)) return false;
        for (JsonElement p : r.row.getAsJsonArray(option)) if (str(p).equals(param)) return true;
        return false;
    }

    /** A time against a bound, over the shorter of the two (a date bounds the whole day). */
    private static int within(String time, String bound) {
        int n = Math.min(time.length(), bound.length());
        return time.substring(0, n).compareTo(bound.substring(0, n));
    }

    private static boolean matches(JsonElement have, String want, boolean contains) {
        Set<String> wanted = new HashSet<>(Arrays.asList(want.split(",")));
        List<String> values = new ArrayList<>();
        if (have.isJsonArray()) for (JsonElement e : have.getAsJsonArray()) values.add(str(e));
        else values.addAll(Arrays.asList(str(have).split(",")));
        for (String v : values) {
            if (wanted.contains(v.trim())) return true;
            if (contains && v.toLowerCase().contains(want.toLowerCase())) return true;
        }
        return false;
    }

    static boolean idLike(String k) {
        return k.equalsIgnoreCase("id") || k.equalsIgnoreCase("ids") || k.endsWith("_id") || k.endsWith("Id") || k.endsWith("ID")
                || k.endsWith("_ids") || k.endsWith("Ids");
    }

    /** Id values a request names: primary = its "id"/"ids" (and path ids such as {ID}), else its other *_id references. */
    static List<String> ids(Req r, boolean primary) {
        List<String> out = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : r.params.entrySet()) {
            String k = e.getKey();
            String lk = k.toLowerCase().replace("_", "");
            boolean isPrimary = lk.equals("id") || lk.equals("ids");
            if (!idLike(k) || isPrimary != primary || (!primary && NOT_FILTERS.contains(lk))) continue;
            JsonElement v = e.getValue();
            if (v.isJsonArray()) for (JsonElement x : v.getAsJsonArray()) out.add(str(x));
            else for (String s : str(v).split(",")) if (!s.trim().isEmpty()) out.add(s.trim());
        }
        out.removeIf(String::isEmpty);
        return out;
    }

    /** A record with one of these ids: in the collection first, then (ids being unique) in any collection. */
    static JsonObject locate(List<String> ids, String col) {
        if (ids.isEmpty()) return null;
        JsonObject found = col == null ? null : locateIn(ids, collection(col));
        for (List<JsonObject> c : StubServer.collections.values()) if (found == null) found = locateIn(ids, c);
        return found;
    }

    private static JsonObject locateIn(List<String> ids, List<JsonObject> records) {
        for (JsonObject rec : records) if (ids.contains(str(rec.get("id")))) return rec;
        return null;
    }

    private static List<JsonObject> owner(JsonObject rec) {
        for (List<JsonObject> c : StubServer.collections.values()) for (JsonObject x : c) if (x == rec) return c;
        return new ArrayList<>();
    }

    // ---- collection and operation of a path ----

    /** A row of data/routes.json that names this path (and method, when the row gives one): {collection, op}. */
    private static String[] routeRow(Req r) {
        for (JsonObject row : StubServer.routeTable) {
            String m = str(row.get("method"));
            if (!m.isEmpty() && !m.equalsIgnoreCase(r.method)) continue;
            JsonObject when = row.getAsJsonObject("when");   // "when": {param: value}: the row serves only calls carrying those values
            if (when != null && when.entrySet().stream().anyMatch(w -> !r.text(w.getKey()).equals(str(w.getValue())))) continue;
            List<String> vars = new ArrayList<>();
            java.util.regex.Matcher mt = Shapes.compile(Shapes.normalize(str(row.get("path"))), vars).matcher(r.path);
            if (!mt.matches()) continue;
            for (int i = 0; i < vars.size(); i++) r.params.putIfAbsent(vars.get(i), new com.google.gson.JsonPrimitive(mt.group(i + 1)));
            r.row = row;
            String col = str(row.get("collection"));
            String op = str(row.get("op"));
            if (col.startsWith("{")) col = r.text(col.substring(1, col.length() - 1));   // "{param}": the collection that parameter names (a low-code model)
            if (op.startsWith("{")) op = opOf(r.text(op.substring(1, op.length() - 1)).toLowerCase());   // "{param}": the operation it names (LIST, CREATE, ...)
            JsonElement inner = row.has("inner") ? r.params.remove(str(row.get("inner"))) : null;   // "inner": the parameter whose object holds the record's fields
            if (inner != null && inner.isJsonObject()) for (Map.Entry<String, JsonElement> e : inner.getAsJsonObject().entrySet()) r.params.putIfAbsent(e.getKey(), e.getValue());
            if (row.has("ignore")) for (JsonElement p : row.getAsJsonArray("ignore")) r.params.remove(str(p));   // parameters that name no record
            if (row.has("search")) for (Map.Entry<String, JsonElement> s : row.getAsJsonObject("search").entrySet()) if (r.params.containsKey(s.getKey())) r.params.put(str(s.getValue()), r.params.remove(s.getKey()));   // "search": {param: field}: a parameter that filters the records' field of another name
            if (op.equals("update")) op = "save";
            return new String[]{col, op.isEmpty() ? "list" : op};
        }
        return null;
    }

    private static String opOf(String w) {
        return DELETE.contains(w) ? "delete" : ADD.contains(w) ? "add" : SAVE.contains(w) ? "save" : COUNT.contains(w) ? "count"
                : DETAIL.contains(w) || w.equals("get") ? "detail" : "list";
    }

    static String[] derive(Req r, Shapes.Route route) {
        String path = r.path;
        if (route == null && path.matches(".*/[0-9]+$")) {            // a REST id the interfaces didn't name
            r.params.putIfAbsent("id", new com.google.gson.JsonPrimitive(path.substring(path.lastIndexOf('/') + 1)));
            path = path.substring(0, path.lastIndexOf('/'));
        }
        String op = !r.uploaded.isEmpty() && words(path).stream().anyMatch(UPLOAD::contains) ? "upload" : null;
        for (String w : op == null ? words(last(path)) : new ArrayList<String>()) {
            if (DELETE.contains(w)) op = "delete";
            else if (ADD.contains(w)) op = "add";
            else if (SAVE.contains(w)) op = "save";
            else if (LIST.contains(w) || DETAIL.contains(w) || COUNT.contains(w) || w.equals("get")) op = "read";
            if (op != null) break;
        }
        boolean bearing = route != null && Shapes.dataBearing(route.type);
        if (op == null) {
            op = r.method.equals("DELETE") ? "delete" : r.method.equals("GET") ? "read" : r.method.equals("PUT") ? "save" : bearing ? "read" : "add";
        } else if (r.method.equals("GET") && bearing && !op.equals("read") && !op.equals("upload")) {
            op = "read";                                               // a GET that answers data reads
        } else if (r.method.equals("DELETE")) {
            op = "delete";
        }
        Set<String> name = new LinkedHashSet<>();
        for (String w : words(path)) {
            if (NOISE.contains(w) || DELETE.contains(w) || ADD.contains(w) || LIST.contains(w) || DETAIL.contains(w) || COUNT.contains(w)
                    || w.equals("save") || w.equals("edit") || w.equals("update") || w.equals("modify") || w.equals("set")
                    || w.matches("v?[0-9]*")) continue;
            name.add(singular(w));
        }
        return new String[]{name.isEmpty() ? "root" : String.join("/", name), op};
    }

    private static String last(String path) {
        String p = path.replaceAll("\\{[^}]*}", "").replaceAll("/+$", "");
        return p.substring(p.lastIndexOf('/') + 1);
    }

    static List<String> words(String s) {
        List<String> out = new ArrayList<>();
        for (String part : s.replaceAll("\\{[^}]*}", "").split("[/_.\\-]+")) {
            for (String w : part.split("(?<=[a-z0-9])(?=[A-Z])|(?<=[A-Z])(?=[A-Z][a-z])|(?<=[A-Za-z])(?=[0-9])|(?<=[0-9])(?=[A-Za-z])")) {
                if (!w.isEmpty()) out.add(w.toLowerCase());
            }
        }
        return out;
    }

    private static String singular(String w) {
        if (w.length() > 4 && w.endsWith("ies")) return w.substring(0, w.length() - 3) + "y";
        if (w.length() > 4 && (w.endsWith("sses") || w.endsWith("xes") || w.endsWith("ches"))) return w.substring(0, w.length() - 2);
        if (w.length() > 3 && w.endsWith("s") && !w.endsWith("ss") && !w.endsWith("us")) return w.substring(0, w.length() - 1);
        return w;
    }

    static String str(JsonElement e) {
        if (e == null || e.isJsonNull()) return "";
        if (e.isJsonPrimitive()) {
            String s = e.getAsString();
            return e.getAsJsonPrimitive().isNumber() && s.endsWith(".0") ? s.substring(0, s.length() - 2) : s;
        }
        return e.toString();
    }

    /** A field's number, 0 where it has none. */
    static double num(JsonElement e) {
        return num(str(e), 0);
    }

    static double num(String s, double dflt) {
        try {
            return s.isEmpty() ? dflt : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

}
