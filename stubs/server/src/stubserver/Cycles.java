/*
 * Backend stand-in (stubs/server): records that recur, read day by day (a routes row with op
 * "calendar"). A record recurs from cycle_date_start to cycle_date_end on the weekdays of
 * circulate_day (0 or 7 Sunday ... 6 Saturday), less exclude_date, plus include_date. A read gives
 * one copy of each recurring record per day of the asked range (type day | week | month at
 * "date", else that day or today) with that "date", "editable" 0 for a day before today, and, as
 * the row asks: "on" the field naming the record in joined records; "join" the collection whose
 * record naming it and dated that day (its date, or the date its start_time begins with) is nested
 * under "as"; "open" only the days with none yet; "stamp" start_time and end_time as date and time
 * (end_time span_day days later); "lookup" {field: {collection, key, copy: {to: from}}} fills
 * fields from the record another collection keeps under that key. Op "tally" counts those days and
 * their joined records per class over date_start..date; op "periods" cuts start..end into spans.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class Cycles {
    private Cycles() {
    }

    static StubServer.Result read(Req r, JsonObject row, String col) {
        String type = r.text("type");
        String asked = r.text("date");
        LocalDate from = asked.isEmpty() ? LocalDate.now() : date(asked);
        LocalDate to = from;
        if (type.equals("week")) {
            to = from.plusDays(6);
        } else if (type.equals("month")) {
            from = from.withDayOfMonth(1);
            to = from.plusMonths(1).minusDays(1);
        }
        String on = Store.str(row.get("on"));
        String as = Store.str(row.get("as"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rec : Store.filter(r, Store.collection(col))) {
            for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
                if (!occurs(rec, d)) continue;
                JsonObject day = rec.deepCopy();
                day.addProperty("date", d.toString());
                day.addProperty("editable", d.isBefore(LocalDate.now()) ? 0 : 1);
                if (!on.isEmpty()) day.addProperty(on, Store.str(rec.get("id")));
                if (row.has("stamp")) {
                    day.addProperty("start_time", d + " " + Store.str(rec.get("start_time")));
                    day.addProperty("end_time", d.plusDays((long) Store.num(rec.get("span_day"))) + " " + Store.str(rec.get("end_time")));
                }
                JsonObject joined = row.has("join") ? joined(Store.collection(Store.str(row.get("join"))), on, rec, d) : null;
                if (joined != null && row.has("open")) continue;
                if (joined != null) day.add(as, joined);
                if (row.has("lookup")) lookup(day, row.getAsJsonObject("lookup"));
                out.add(day);
            }
        }
        out.sort(Comparator.comparing((JsonObject o) -> Store.str(o.get("date"))).thenComparing(o -> Store.str(o.get("start_time"))));
        return StubServer.Result.list("calendar", out);
    }

    /**
     * op "tally": per class (its "class_name", looked up as the row asks), the days its records fall on
     * from date_start to date ("arrangements") and how many of those days have a joined record ("meetings").
     */
    static StubServer.Result tally(Req r, JsonObject row, String col) {
        LocalDate to = r.text("date").isEmpty() ? LocalDate.now() : date(r.text("date"));
        LocalDate from = r.text("date_start").isEmpty() ? to : date(r.text("date_start"));
        String on = Store.str(row.get("on"));
        Map<String, JsonObject> classes = new java.util.LinkedHashMap<>();
        for (JsonObject rec : Store.filter(r, Store.collection(col))) {
            for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
                if (!occurs(rec, d)) continue;
                JsonObject day = rec.deepCopy();
                if (row.has("lookup")) lookup(day, row.getAsJsonObject("lookup"));
                JsonObject t = classes.computeIfAbsent(Store.str(day.get("class_name")), name -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("name", name);
                    o.addProperty("arrangements", 0);
                    o.addProperty("meetings", 0);
                    return o;
                });
                t.addProperty("arrangements", t.get("arrangements").getAsInt() + 1);
                if (joined(Store.collection(Store.str(row.get("join"))), on, rec, d) != null) t.addProperty("meetings", t.get("meetings").getAsInt() + 1);
            }
        }
        for (JsonObject t : classes.values()) t.addProperty("ratio", String.valueOf(Math.round(100.0 * t.get("meetings").getAsInt() / t.get("arrangements").getAsInt())));   // a percentage; the app adds "%"
        return StubServer.Result.list("tally", new ArrayList<>(classes.values()));
    }

    /** op "periods": the spans of interval_duration hours from start to end (HH:mm; the last one ends at end). */
    static StubServer.Result periods(Req r) {
        int from = minutes(r.text("start"));
        int to = minutes(r.text("end"));
        int step = (int) Math.round(Store.num(r.params.get("interval_duration")) * 60);
        List<JsonObject> out = new ArrayList<>();
        for (int t = from; from >= 0 && step > 0 && t < to; t += step) {
            JsonObject span = new JsonObject();
            span.addProperty("start", String.format("%02d:%02d", t / 60, t % 60));
            span.addProperty("end", String.format("%02d:%02d", Math.min(t + step, to) / 60, Math.min(t + step, to) % 60));
            out.add(span);
        }
        return StubServer.Result.list("periods", out);
    }

    private static int minutes(String hhmm) {
        String[] p = hhmm.trim().split(":");
        return p.length == 2 && hhmm.trim().matches("\\d{1,2}:\\d{2}") ? Integer.parseInt(p[0]) * 60 + Integer.parseInt(p[1]) : -1;
    }

    private static boolean occurs(JsonObject rec, LocalDate d) {
        String day = d.toString();
        if (has(rec.get("exclude_date"), day)) return false;
        if (has(rec.get("include_date"), day)) return true;
        String start = Store.str(rec.get("cycle_date_start"));
        String end = Store.str(rec.get("cycle_date_end"));
        if (start.isEmpty() || d.isBefore(date(start)) || (!end.isEmpty() && d.isAfter(date(end)))) return false;
        int weekday = d.getDayOfWeek() == DayOfWeek.SUNDAY ? 0 : d.getDayOfWeek().getValue();
        return has(rec.get("circulate_day"), String.valueOf(weekday)) || (weekday == 0 && has(rec.get("circulate_day"), "7"));
    }

    /** The newest record of the collection that names the recurring record and falls on that day. */
    private static JsonObject joined(List<JsonObject> records, String on, JsonObject rec, LocalDate d) {
        for (int i = records.size() - 1; i >= 0; i--) {
            JsonObject j = records.get(i);
            if (!Store.str(j.get(on)).equals(Store.str(rec.get("id")))) continue;
            String when = Store.str(j.get("date")).isEmpty() ? Store.str(j.get("start_time")) : Store.str(j.get("date"));
            if (when.length() >= 8 && when.matches("\\d{4}-\\d{1,2}-\\d{1,2}.*") && date(when).equals(d)) return j;
        }
        return null;
    }

    private static void lookup(JsonObject day, JsonObject lookups) {
        for (Map.Entry<String, JsonElement> e : lookups.entrySet()) {
            JsonObject how = e.getValue().getAsJsonObject();
            String value = Store.str(day.get(e.getKey()));
            for (JsonObject other : Store.collection(Store.str(how.get("collection")))) {
                if (value.isEmpty() || !Store.str(other.get(Store.str(how.get("key")))).equals(value)) continue;
                for (Map.Entry<String, JsonElement> c : how.getAsJsonObject("copy").entrySet()) {
                    if (Store.str(day.get(c.getKey())).isEmpty()) day.add(c.getKey(), other.get(c.getValue().getAsString()));
                }
                break;
            }
        }
    }

    private static boolean has(JsonElement list, String value) {
        if (list == null || list.isJsonNull()) return false;
        if (list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) if (Store.str(e).equals(value)) return true;
            return false;
        }
        for (String s : Store.str(list).replaceAll("[\\[\\]\"]", "").split(",")) if (s.trim().equals(value)) return true;
        return false;
    }

    /** yyyy-M-d (or yyyy-MM, the first of that month), with anything after the day left out. */
    static LocalDate date(String s) {
        String[] p = s.trim().split("[^0-9]+");
        return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), p.length > 2 ? Integer.parseInt(p[2]) : 1);
    }
}
