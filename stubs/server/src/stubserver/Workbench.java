/*
 * Backend stand-in (stubs/server): the workbench's statistics (a routes row with op "workbench").
 * The answer is the row's collection's first record, the backend's layout (titles, texts, level
 * names and datav_screen_no), with its counts filled from the company's saved records: hazards
 * ('threat': all, not yet accepted, accepted (threat_status 3) and the accepted share), special
 * operations ('permit' whose working_start falls today, this week, this month) and risk points
 * ('aqgj/risk/point' per control_level 1-4 in the order of the levels: equipment (type 2), work
 * activities (type 1), and both on the risk map).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

final class Workbench {
    private Workbench() {
    }

    static StubServer.Result read(Req r, String col) {
        List<JsonObject> layout = Store.collection(col);
        JsonObject out = layout.isEmpty() ? new JsonObject() : layout.get(0).deepCopy();
        String company = r.text("company_id");

        List<JsonObject> threats = of(company, "threat");
        int done = (int) threats.stream().filter(t -> Store.str(t.get("threat_status")).equals("3")).count();
        JsonObject threat = object(out, "threat");
        object(threat, "total").addProperty("count", threats.size());
        object(threat, "waiting").addProperty("count", threats.size() - done);
        object(threat, "completed").addProperty("count", done);
        object(threat, "reform_rate").addProperty("value", (threats.isEmpty() ? 0 : Math.round(100f * done / threats.size())) + "%");

        LocalDate today = LocalDate.now();
        int[] work = new int[3];
        for (JsonObject permit : of(company, "permit")) {
            String start = Store.str(permit.get("working_start"));
            if (!start.matches("\\d{4}-\\d{1,2}-\\d{1,2}.*")) continue;
            LocalDate d = Cycles.date(start);
            if (d.equals(today)) work[0]++;
            if (d.with(DayOfWeek.MONDAY).equals(today.with(DayOfWeek.MONDAY))) work[1]++;
            if (d.withDayOfMonth(1).equals(today.withDayOfMonth(1))) work[2]++;
        }
        JsonObject operations = object(out, "special_operation");
        object(operations, "today").addProperty("count", work[0]);
        object(operations, "this_week").addProperty("count", work[1]);
        object(operations, "this_month").addProperty("count", work[2]);

        JsonArray levels = list(object(out, "risk_points"), "levels");
        JsonArray risks = list(object(out, "risk_map"), "risks");
        List<JsonObject> points = of(company, "aqgj/risk/point");
        for (int i = 0; i < Math.max(levels.size(), risks.size()); i++) {
            int[] kinds = new int[3];
            for (JsonObject point : points) {
                if (Store.str(point.get("control_level")).equals(String.valueOf(i + 1))) kinds[Store.str(point.get("type")).equals("2") ? 2 : 1]++;
            }
            if (i < levels.size()) {
                levels.get(i).getAsJsonObject().addProperty("equipment", kinds[2]);
                levels.get(i).getAsJsonObject().addProperty("activity", kinds[1]);
            }
            if (i < risks.size()) risks.get(i).getAsJsonObject().addProperty("count", kinds[1] + kinds[2]);
        }
        return StubServer.Result.one("workbench", out);
    }

    /** The records of a collection that belong to the company (or name none). */
    private static List<JsonObject> of(String company, String col) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rec : Store.collection(col)) {
            String owner = Store.str(rec.get("company_id"));
            if (company.isEmpty() || owner.isEmpty() || owner.equals(company)) out.add(rec);
        }
        return out;
    }

    private static JsonObject object(JsonObject in, String name) {
        JsonElement e = in.get(name);
        if (e == null || !e.isJsonObject()) in.add(name, e = new JsonObject());
        return e.getAsJsonObject();
    }

    private static JsonArray list(JsonObject in, String name) {
        JsonElement e = in.get(name);
        if (e == null || !e.isJsonArray()) in.add(name, e = new JsonArray());
        return e.getAsJsonArray();
    }
}
