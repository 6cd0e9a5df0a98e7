/*
 * Backend stand-in (stubs/server): inspection cards read per department (role) and period. A card
 * (the row's collection) is given to the departments of its role_id and falls due once in each
 * period of its period_id (1 day, 2 week, 3 month, 4 quarter, 5 year; a request's 6, the hour
 * cards, is period_id 0, read by day) from the period it was set up in (create_time) until today.
 * Its reports are the records of the row's "join" collection that name it in "on"; a report covers
 * the period of its "at" time (else its create_time) and is late when saved in a later period.
 * Op "cardroles": the departments that have cards; op "cardstats": per department, the reports due
 * (should_tibao) and made (has_tibao) from start_time_start to end_time_start, with their sums;
 * op "carddays": per day of current_year/current_month (day and hour cards), else per week,
 * month, quarter or the year current_year, the cards reported (complete_count) and not yet
 * (no_complete_count), -1 where none was due; op "cardtasks": the cards a list shows (the request's
 * parameters filter them as a list's do) that have no report yet in their current period, the tasks
 * still to report, each of the set_type the list asks (the screen's: 1 排查, 2 巡检), which its
 * report then carries; op "carddue": how many they are.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads inspection cards and their reports into statistics without writing anything. read picks
 * the cards of the asked roles and period and answers by op, while due serves the task ops from
 * each card's own period. Every period is handled by its first day. start moves a date back to
 * that day (Monday, the 1st of the month or quarter, 1 January, or the day itself otherwise), and
 * next steps one period on. first and reported compare these first days, so a report counts for a
 * card when its time falls in the same period. The row names the collections and the report fields
 * used.
 */
final class CheckCards {
    private CheckCards() {
    }

    static StubServer.Result read(Req r, JsonObject row, String col, String op) {
        if (op.equals("carddue") || op.equals("cardtasks")) return due(r, row, col, op);
        // period_id is 1 when absent. 6 selects the hour cards stored as period_id 0, which start
        // and next then treat as days.
        int period = (int) Store.num(r.text("period_id"), 1);
        List<JsonObject> cards = new ArrayList<>();
        List<String> roles = values(r.params.get("role_id"));
        for (JsonObject card : Store.collection(col)) {
            // With no role_id asked, every card counts; otherwise a card counts when any of its
            // roles is asked.
            boolean ofRole = roles.isEmpty() || values(card.get("role_id")).stream().anyMatch(roles::contains);
            // cardroles ignores periods. add(0, …) reverses the stored order, so the last card
            // stored comes first, and byRole takes each department's update_time from it. A card
            // without period_id counts as daily.
            if (ofRole && (op.equals("cardroles") || Store.num(Store.str(card.get("period_id")), 1) == (period == 6 ? 0 : period))) cards.add(0, card);
        }
        List<JsonObject> reports = Store.collection(Store.str(row.get("join")));
        String on = Store.str(row.get("on"));
        String at = Store.str(row.get("at"));
        if (op.equals("cardroles")) return StubServer.Result.list(op, new ArrayList<>(byRole(cards, roles).values()));
        StubServer.Result res = StubServer.Result.list(op, new ArrayList<>());
        JsonObject data = new JsonObject();
        if (op.equals("cardstats")) {
            // from is the first day of the period holding the start bound, and to is the last day
            // of the period holding the end bound. For months, bounds on the 15th of two months
            // span from the 1st of the first month to the end of the second.
            LocalDate from = start(bound(r.text("start_time_start"), r.text("start_time_end"), period), period);
            LocalDate to = next(start(bound(r.text("end_time_start"), r.text("end_time_end"), period), period), period).minusDays(1);
            int[] sum = new int[3];
            JsonArray list = new JsonArray();
            for (Map.Entry<String, JsonObject> role : byRole(cards, roles).entrySet()) {
                int should = 0;
                int has = 0;
                for (JsonObject card : cards) {
                    if (!values(card.get("role_id")).contains(role.getKey())) continue;
                    // should gets one for each period from the card's first due period up to to,
                    // stopping before any period that starts after today, so the current period
                    // counts. has gets one for each of those periods that has a report.
                    for (LocalDate p = first(card, period, from); !p.isAfter(to) && !p.isAfter(LocalDate.now()); p = next(p, period), should++) {
                        if (reported(card, reports, on, at, p, period) > 0) has++;
                    }
                    // bu_tibao counts late reports: the card's reports whose covered day lies in
                    // the range but that were created in a later period than the one they cover.
                    for (JsonObject report : reports) {
                        LocalDate covers = Cycles.date(time(report, at));
                        if (Store.str(report.get(on)).equals(Store.str(card.get("id"))) && !covers.isBefore(from) && !covers.isAfter(to)
                                && start(Cycles.date(Store.str(report.get("create_time"))), period).isAfter(start(covers, period))) sum[2]++;
                    }
                }
                JsonObject line = role.getValue();
                line.addProperty("should_tibao", should);
                line.addProperty("has_tibao", has);
                // These are rounded percentages; for example, 2 of 3 gives 67 and a lou_ratio of
                // 33. Nothing due gives 0 for both.
                line.addProperty("ratio", percent(has, should));
                line.addProperty("ratio_str", percent(has, should));
                line.addProperty("lou_ratio", should == 0 ? 0 : 100 - percent(has, should));
                // The sums add each department's line, so a card given to two departments counts
                // in both.
                sum[0] += should;
                sum[1] += has;
                list.add(line);
            }
            int size = (int) Store.num(r.text("list_rows"), 0);
            int page = Math.max(1, (int) Store.num(r.text("p"), 1));
            JsonArray shown = new JsonArray();
            for (int i = 0; i < list.size(); i++) if (size <= 0 || i / size == page - 1) shown.add(list.get(i));
            data.addProperty("should_tibao_sum", sum[0]);
            data.addProperty("has_tibao_sum", sum[1]);
            data.addProperty("bu_tibao_sum", sum[2]);
            data.addProperty("lou_sum", sum[0] - sum[1]);
            data.addProperty("ratio_sum_str", percent(sum[1], sum[0]) + "%");
            data.add("list", shown);
        } else if (period == 1 || period == 6) {                    // the days of the month asked, by date
            JsonObject days = new JsonObject();
            LocalDate month = LocalDate.of((int) Store.num(r.text("current_year"), LocalDate.now().getYear()), (int) Store.num(r.text("current_month"), LocalDate.now().getMonthValue()), 1);
            for (LocalDate d = month; d.getMonth() == month.getMonth(); d = d.plusDays(1)) {
                JsonObject counts = counts(cards, reports, on, at, d, 1);
                // counts gives -1 for a day with nothing due, future days included, and such days
                // are left out of the map.
                if (counts.get("complete_count").getAsInt() >= 0) days.add(d.toString(), counts);
            }
            data.add("data", days);
        } else {                                                    // the weeks, months, quarters or the year of current_year
            int year = (int) Store.num(r.text("current_year"), LocalDate.now().getYear());
            JsonArray list = new JsonArray();
            // Weeks start on the Monday of the week holding 4 January, which is ISO week 1, and
            // run while the week-based year is current_year, giving 52 or 53 weeks. The other
            // periods start on 1 January and give 12 months, 4 quarters or one year.
            LocalDate p = period == 2 ? LocalDate.of(year, 1, 4).with(DayOfWeek.MONDAY) : LocalDate.of(year, 1, 1);
            for (int n = 1; period == 2 ? p.get(IsoFields.WEEK_BASED_YEAR) == year : p.getYear() == year; p = next(p, period), n++) {
                JsonObject item = counts(cards, reports, on, at, p, period);
                LocalDate last = next(p, period).minusDays(1);
                // name is the ordinal n, or the year itself for the yearly period.
                item.addProperty("name", period == 5 ? year : n);
                item.addProperty("begin_month", String.valueOf(p.getMonthValue()));
                // end_month is empty when the period ends in the month it began. day gives the
                // first and last day numbers; for example, a week from the 29th to the 4th gives
                // "29-4".
                item.addProperty("end_month", last.getMonthValue() == p.getMonthValue() ? "" : String.valueOf(last.getMonthValue()));
                item.addProperty("day", p.getDayOfMonth() + "-" + last.getDayOfMonth());
                list.add(item);
            }
            data.add("list", list);
        }
        res.data = data;
        return res;
    }

    /** The cards a list shows (filtered by the request as a list is) that no report covers in their current period: the tasks (op "cardtasks"), or how many they are, as patrol_tibao. */
    private static StubServer.Result due(Req r, JsonObject row, String col, String op) {
        List<JsonObject> reports = Store.collection(Store.str(row.get("join")));
        LocalDate today = LocalDate.now();
        List<JsonObject> due = new ArrayList<>();
        for (JsonObject card : Store.filter(r, Store.collection(col))) {
            int period = (int) Store.num(Store.str(card.get("period_id")), 1);
            // Each card uses its own period_id. It is due once its set-up period has begun and no
            // report covers the period that holds today.
            if (!first(card, period, today).isAfter(today) && reported(card, reports, Store.str(row.get("on")), Store.str(row.get("at")), start(today, period), period) == 0) due.add(card);
        }
        if (op.equals("cardtasks")) {
            String type = r.text("set_type");              // a task is of the type its list asks (1 排查, 2 巡检; 0 any), so its report is too and lists on that screen's results
            // The pattern matches an empty or "0" set_type and leaves the cards as they are.
            // Otherwise each task is a copy that carries set_type, so the stored cards are not
            // changed.
            if (!type.matches("|0")) due.replaceAll(card -> { JsonObject task = card.deepCopy(); task.addProperty("set_type", type); return task; });
            StubServer.Result res = StubServer.Result.list(op, due);
            Store.page(r, res);
            return res;
        }
        StubServer.Result res = StubServer.Result.list(op, new ArrayList<>());
        JsonObject data = new JsonObject();
        // Only the task list is paged; this count covers every due card.
        data.addProperty("patrol_tibao", due.size());
        res.data = data;
        return res;
    }

    /** One line per department the cards are given to (those the request names, if any): its id and name, and the newest card's time. */
    private static Map<String, JsonObject> byRole(List<JsonObject> cards, List<String> roles) {
        // The first card that lists a department decides its line, and read passes the cards
        // newest-stored first. The name is the card's role_name unless its roleList has an entry
        // with that id.
        Map<String, JsonObject> out = new LinkedHashMap<>();
        for (JsonObject card : cards) {
            for (String role : values(card.get("role_id"))) {
                if (out.containsKey(role) || (!roles.isEmpty() && !roles.contains(role))) continue;
                String name = Store.str(card.get("role_name"));
                JsonElement named = card.get("roleList");
                if (named != null && named.isJsonArray()) for (JsonElement e : named.getAsJsonArray()) {
                    if (e.isJsonObject() && Store.str(e.getAsJsonObject().get("id")).equals(role)) name = Store.str(e.getAsJsonObject().get("name"));
                }
                JsonObject line = new JsonObject();
                line.addProperty("role_id", role);
                line.addProperty("role_name", name);
                line.addProperty("update_time", Store.str(card.get("update_time")));
                out.put(role, line);
            }
        }
        return out;
    }

    /** The cards due in period p and how many of them were reported, or -1 each where none was due. */
    private static JsonObject counts(List<JsonObject> cards, List<JsonObject> reports, String on, String at, LocalDate p, int period) {
        int due = 0;
        int done = 0;
        for (JsonObject card : cards) {
            // A card is skipped when its set-up period starts after p or when p lies in the
            // future. The -1 tells "nothing due" apart from "nothing done".
            if (first(card, period, p).isAfter(p) || p.isAfter(LocalDate.now())) continue;
            due++;
            if (reported(card, reports, on, at, p, period) > 0) done++;
        }
        JsonObject out = new JsonObject();
        out.addProperty("complete_count", due == 0 ? -1 : done);
        out.addProperty("no_complete_count", due == 0 ? -1 : due - done);
        return out;
    }

    /** The first period (of that length) from the given day on in which the card is due. */
    private static LocalDate first(JsonObject card, int period, LocalDate from) {
        // Returns the later of two days: the start of the card's set-up period and the start of
        // the period holding from. For example, a monthly card set up mid-month is first due in
        // that month, even when from is earlier.
        LocalDate setUp = start(Cycles.date(Store.str(card.get("create_time"))), period);
        return setUp.isAfter(from) ? setUp : start(from, period);
    }

    /** How many of the card's reports cover the period starting at p. */
    private static int reported(JsonObject card, List<JsonObject> reports, String on, String at, LocalDate p, int period) {
        int n = 0;
        for (JsonObject report : reports) {
            // A report matches when its on field holds the card's id and its time falls in the
            // period starting at p. p must itself be a period start for any report to match.
            if (Store.str(report.get(on)).equals(Store.str(card.get("id"))) && start(Cycles.date(time(report, at)), period).equals(p)) n++;
        }
        return n;
    }

    private static String time(JsonObject report, String at) {
        String t = Store.str(report.get(at));
        // The at field is used only when it begins like a date (a four-digit year, a month and a
        // day); anything else falls back to create_time.
        return t.matches("\\d{4}-\\d{1,2}-\\d{1,2}.*") ? t : Store.str(report.get("create_time"));
    }

    /** A picked bound: a date, a year and month, or a year with its week or quarter; else today. */
    private static LocalDate bound(String main, String sub, int period) {
        if (main.matches("\\d{4}")) {
            int year = Integer.parseInt(main);
            // Week w is found from 4 January, which is always in ISO week 1, keeping 4 January's
            // weekday; start then moves the result to Monday. For quarters, q gives month 3q − 2,
            // so 3 gives July.
            if (period == 2 && sub.matches("\\d{1,2}")) return LocalDate.of(year, 1, 4).with(IsoFields.WEEK_OF_WEEK_BASED_YEAR, Integer.parseInt(sub));
            if (period == 4 && sub.matches("[1-4]")) return LocalDate.of(year, Integer.parseInt(sub) * 3 - 2, 1);
            return LocalDate.of(year, 1, 1);
        }
        // A year alone gives 1 January. Text that starts with a year and a month is parsed by
        // Cycles.date, and anything else gives today.
        return main.matches("\\d{4}-\\d{1,2}.*") ? Cycles.date(main) : LocalDate.now();
    }

    private static LocalDate start(LocalDate d, int period) {
        switch (period) {
            case 2: return d.with(DayOfWeek.MONDAY);
            case 3: return d.withDayOfMonth(1);
            // Example: month 8 gives (7 / 3) × 3 + 1 = 7, the 1st of July.
            case 4: return LocalDate.of(d.getYear(), (d.getMonthValue() - 1) / 3 * 3 + 1, 1);
            case 5: return d.withDayOfYear(1);
            default: return d;
        }
    }

    private static LocalDate next(LocalDate start, int period) {
        switch (period) {
            case 2: return start.plusWeeks(1);
            case 3: return start.plusMonths(1);
            case 4: return start.plusMonths(3);
            case 5: return start.plusYears(1);
            default: return start.plusDays(1);
        }
    }

    private static int percent(int part, int whole) {
        // Rounds to the nearest whole percent; for example, 1 of 3 gives 33. A whole of 0 gives 0,
        // so a period with nothing due reads 0.
        return whole == 0 ? 0 : Math.round(100f * part / whole);
    }

    /** The ids a value names: a list's items, or a comma-separated text. */
    private static List<String> values(JsonElement v) {
        List<String> out = new ArrayList<>();
        if (v != null && v.isJsonArray()) for (JsonElement e : v.getAsJsonArray()) out.add(Store.str(e));
        else for (String s : Store.str(v).split(",")) if (!s.trim().isEmpty()) out.add(s.trim());
        return out;
    }

}
