/*
 * Backend stand-in (stubs/server): the goods a store holds now (a read row's "stock"), from the moves
 * the app saved in its collection, oldest first: goods put away are held at their place (the row's
 * "at" fields); a record with the "out" list (an outbound's batch_info) takes each item's amount from
 * the goods of its batch ("batch") at the item's place; a record with the "move" prefixes' place
 * (from_..., to_...) moves its amount of its goods ("goods") from the one place to the other; any other
 * record with the "taken" fields' values (an outbound of goods whose trace code names their batch) takes its
 * amount from its batch of its goods, wherever held. What is held is answered as the records put away, one
 * per batch and place, with what is left as amount.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Predicate;

final class Stock {
    private Stock() {
    }

    /** The goods held after the records' moves: copies of the records put away, each with what is left of it at its place (none left: not held). */
    static List<JsonObject> held(List<JsonObject> records, JsonObject how) {
        List<String> at = new ArrayList<>();
        how.getAsJsonArray("at").forEach(e -> at.add(e.getAsString()));
        String batch = Store.str(how.get("batch")), goods = Store.str(how.get("goods")), out = Store.str(how.get("out"));
        JsonArray move = how.getAsJsonArray("move");
        JsonObject taken = how.getAsJsonObject("taken");
        String from = move.get(0).getAsString(), to = move.get(1).getAsString();
        List<JsonObject> held = new ArrayList<>();
        for (JsonObject rec : records) {
            if (rec.get(out) != null && rec.get(out).isJsonArray()) {          // taken out: each item from its batch at its place
                for (JsonElement e : rec.getAsJsonArray(out)) {
                    JsonObject item = e.getAsJsonObject();
                    take(held, g -> same(g, batch, item, batch) && at.stream().allMatch(f -> same(g, f, item, f)), amount(item), (g, part) -> { });
                }
            } else if (rec.has(to + at.get(0))) {                               // moved: from the one place to the other, oldest goods first
                take(held, g -> same(g, goods, rec, goods) && at.stream().allMatch(f -> same(g, f, rec, from + f)), amount(rec), (g, part) -> {
                    JsonObject there = held.stream().filter(h -> same(h, batch, g, batch) && same(h, goods, g, goods) && at.stream().allMatch(f -> same(h, f, rec, to + f))).findFirst().orElse(null);
                    if (there == null) {
                        held.add(there = g.deepCopy());
                        there.add("id", rec.get("id"));
                        there.addProperty("amount", BigDecimal.ZERO);
                        for (String f : at) there.add(f, rec.get(to + f));
                    }
                    there.addProperty("amount", amount(there).add(part));
                });
            } else if (taken.entrySet().stream().allMatch(t -> same(rec, t.getKey(), taken, t.getKey()))) {   // taken by its batch alone: from wherever it is held, oldest goods first
                take(held, g -> same(g, batch, rec, batch) && same(g, goods, rec, goods), amount(rec), (g, part) -> { });
            } else {                                                            // put away
                held.add(rec.deepCopy());
            }
        }
        held.removeIf(g -> amount(g).signum() <= 0);
        return held;
    }

    /** Takes the amount from the goods that agree, oldest first, handing each part taken on (a move puts it at its new place). */
    private static void take(List<JsonObject> held, Predicate<JsonObject> agree, BigDecimal left, BiConsumer<JsonObject, BigDecimal> taken) {
        for (JsonObject g : new ArrayList<>(held)) {
            if (left.signum() <= 0 || !agree.test(g)) continue;
            BigDecimal part = left.min(amount(g));
            if (part.signum() <= 0) continue;
            g.addProperty("amount", amount(g).subtract(part));
            left = left.subtract(part);
            taken.accept(g, part);
        }
    }

    private static boolean same(JsonObject a, String field, JsonObject b, String other) {
        return Store.str(a.get(field)).equals(Store.str(b.get(other)));
    }

    private static BigDecimal amount(JsonObject rec) {
        try {
            return new BigDecimal(rec.get("amount").getAsString());
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;                                             // none, or no number
        }
    }
}
