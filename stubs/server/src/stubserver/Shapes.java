/*
 * Backend stand-in (stubs/server): routes and answer shapes read by reflection from the app's own
 * Retrofit interfaces, when their classes are on the classpath. For each method it takes the
 * @GET/@POST/@PUT/@DELETE/@HTTP path and the bean inside Observable<...>, and fills stored records
 * into that bean: its Gson field names (@SerializedName too), nested classes and List<T> element
 * types, with totals and page fields computed from the records. A method or interface whose
 * classes don't load is left out; a path it doesn't know gets a plain envelope with data.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Shapes {
    /** The app's Retrofit interfaces; the first one answers status 200, the older gartania ones status 1. */
    static final String[] INTERFACES = {
            "com.veldelia.safe.common.network.manage.RetrofitService",
            "com.gartania.asbm.base.networkrequests.RetrofitService",
            "com.gartania.asbm.emergencymanager.http.EmergencyService"};
    static final Set<String> ENVELOPE = new HashSet<>(Arrays.asList("status", "code", "msg", "message", "error"));
    static final List<String> LIST_NAMES = Arrays.asList("list", "records", "rows", "data", "items", "datalist", "datas", "lists", "result", "results", "content");
    static final Set<String> TOTAL = set("total", "count", "totalcount", "totalnum", "totalrow", "totalrows", "totalsize", "totalrecord", "totalrecords", "allcount", "allnum", "num", "sum", "records");
    static final Set<String> PAGE = set("page", "current", "currentpage", "pagenum", "pageno", "curpage", "pageindex");
    static final Set<String> SIZE = set("pagesize", "listrows", "perpage", "size", "limit");
    static final Set<String> PAGES = set("pages", "totalpage", "totalpages", "lastpage", "pagecount", "pagetotal");
    static final Set<String> MORE = set("hasmore", "hasnext", "more");
    static final int MAX_DEPTH = 10;

    static final class Route {
        String method;
        String path;
        Pattern pattern;
        List<String> vars = new ArrayList<>();
        Type type;          // the bean inside Observable<...>; null if it didn't load
        boolean gartania;
        List<Route> twins = new ArrayList<>();  // other methods on the same method and path: the answer fills their beans too
    }

    static List<Route> routes;
    private static final Map<Type, List<F>> FIELDS = new HashMap<>();

    private static Set<String> set(String... s) {
        return new HashSet<>(Arrays.asList(s));
    }

    // ---- routes from the interfaces ----

    static Route route(Req r) {
        if (routes == null) routes = load();
        Route best = null;
        Matcher bestM = null;
        int bestScore = -1;
        for (Route rt : routes) {
            Matcher m = rt.pattern.matcher(r.path);
            if (!m.matches()) continue;
            int score = (rt.method.equals(r.method) ? 2 : 0) + (rt.vars.isEmpty() ? 1 : 0);
            if (score > bestScore) {
                best = rt;
                bestM = m;
                bestScore = score;
            }
        }
        if (best != null) {
            for (int i = 0; i < best.vars.size(); i++) r.params.putIfAbsent(best.vars.get(i), new JsonPrimitive(bestM.group(i + 1)));
        }
        return best;
    }

    /** The given route or its twin whose answer bean has that simple name (a routes row's "bean"), else the one given. */
    static Route route(Route given, String bean) {
        if (given != null) for (Route twin : given.twins) if (raw(twin.type).getSimpleName().equals(bean)) return twin;
        return given;
    }

    static Pattern compile(String path, List<String> vars) {
        StringBuilder re = new StringBuilder();
        Matcher m = Pattern.compile("\\{([^}]*)}").matcher(path);
        int at = 0;
        while (m.find()) {
            re.append(Pattern.quote(path.substring(at, m.start()))).append("([^/]*)");
            if (vars != null) vars.add(m.group(1));
            at = m.end();
        }
        return Pattern.compile(re.append(Pattern.quote(path.substring(at))).toString());
    }

    static String normalize(String path) {
        return path.replaceAll("/+", "/").replaceAll("^/|/$", "");
    }

    private static List<Route> load() {
        List<Route> out = new ArrayList<>();
        Set<String> gartaniaPaths = new HashSet<>();
        ClassLoader cl = Shapes.class.getClassLoader();
        for (int i = 0; i < INTERFACES.length; i++) {
            Method[] methods;
            try {
                methods = Class.forName(INTERFACES[i], false, cl).getDeclaredMethods();
            } catch (Throwable e) {
                System.err.println("[stub] " + INTERFACES[i] + " not on the classpath (" + e + "): its paths get a plain envelope");
                continue;
            }
            for (Method m : methods) {
                Route rt = new Route();
                try {
                    for (Annotation a : m.getAnnotations()) {
                        String n = a.annotationType().getName();
                        if (!n.startsWith("retrofit2.http.")) continue;
                        String simple = a.annotationType().getSimpleName();
                        if (simple.equals("HTTP")) {
                            rt.method = (String) a.annotationType().getMethod("method").invoke(a);
                            rt.path = (String) a.annotationType().getMethod("path").invoke(a);
                        } else if (Arrays.asList("GET", "POST", "PUT", "DELETE", "PATCH").contains(simple)) {
                            rt.method = simple;
                            rt.path = (String) a.annotationType().getMethod("value").invoke(a);
                        }
                    }
                } catch (Throwable e) {
                    continue;
                }
                if (rt.path == null) continue;
                rt.method = rt.method.toUpperCase();
                rt.path = normalize(rt.path);
                rt.pattern = compile(rt.path, rt.vars);
                try {
                    rt.type = unwrap(m.getGenericReturnType());
                    fields(rt.type);
                } catch (Throwable e) {
                    rt.type = null;
                }
                if (i > 0) gartaniaPaths.add(rt.path);
                out.add(rt);
            }
        }
        for (Route rt : out) rt.gartania = gartaniaPaths.contains(rt.path);
        for (Route rt : out) for (Route o : out) if (o != rt && o.type != null && o.method.equals(rt.method) && o.path.equals(rt.path)) rt.twins.add(o);
        System.err.println("[stub] " + out.size() + " routes read from the app's Retrofit interfaces");
        return out;
    }

    private static Type unwrap(Type t) {
        while (t instanceof ParameterizedType) {
            String n = raw(t).getName();
            if (!(n.endsWith(".Observable") || n.endsWith(".Single") || n.endsWith(".Flowable") || n.equals("retrofit2.Call") || n.equals("retrofit2.Response"))) break;
            t = ((ParameterizedType) t).getActualTypeArguments()[0];
        }
        return t;
    }

    // ---- bean fields ----

    static final class F {
        String name;
        String[] alternates = new String[0];
        Type type;
    }

    static List<F> fields(Type t) {
        List<F> cached = FIELDS.get(t);
        if (cached != null) return cached;
        List<F> out = new ArrayList<>();
        if (t instanceof Class) FIELDS.put(t, out);
        Map<TypeVariable<?>, Type> env = new HashMap<>();
        Class<?> c = raw(t);
        bind(c, t, env);
        try {
            while (c != null && c != Object.class && !c.getName().startsWith("java.")) {
                for (Field f : c.getDeclaredFields()) {
                    int mod = f.getModifiers();
                    if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()) continue;
                    F x = new F();
                    x.name = f.getName();
                    for (Annotation a : f.getAnnotations()) {
                        if (!a.annotationType().getName().equals("com.google.gson.annotations.SerializedName")) continue;
                        x.name = (String) a.annotationType().getMethod("value").invoke(a);
                        x.alternates = (String[]) a.annotationType().getMethod("alternate").invoke(a);
                    }
                    x.type = resolve(f.getGenericType(), env);
                    if (byName(out, x.name) == null) out.add(x);
                }
                Type sup = c.getGenericSuperclass();
                c = c.getSuperclass();
                if (c != null) bind(c, resolve(sup, env), env);
            }
        } catch (Throwable e) {
            System.err.println("[stub] fields of " + t + " not readable: " + e);
        }
        return out;
    }

    private static void bind(Class<?> c, Type t, Map<TypeVariable<?>, Type> env) {
        if (!(t instanceof ParameterizedType) || c == null) return;
        Type[] args = ((ParameterizedType) t).getActualTypeArguments();
        TypeVariable<?>[] vars = c.getTypeParameters();
        for (int i = 0; i < vars.length && i < args.length; i++) env.put(vars[i], args[i]);
    }

    private static Type resolve(Type t, Map<TypeVariable<?>, Type> env) {
        if (t instanceof TypeVariable) {
            Type v = env.get(t);
            return v != null ? v : Object.class;
        }
        if (t instanceof ParameterizedType) {
            ParameterizedType p = (ParameterizedType) t;
            Type[] args = p.getActualTypeArguments().clone();
            boolean changed = false;
            for (int i = 0; i < args.length; i++) {
                Type r = resolve(args[i], env);
                changed |= r != args[i];
                args[i] = r;
            }
            if (!changed) return t;
            Type[] a = args;
            return new ParameterizedType() {
                public Type[] getActualTypeArguments() { return a; }
                public Type getRawType() { return p.getRawType(); }
                public Type getOwnerType() { return p.getOwnerType(); }
            };
        }
        if (t instanceof WildcardType) return resolve(((WildcardType) t).getUpperBounds()[0], env);
        return t;
    }

    static F byName(List<F> fs, String name) {
        for (F f : fs) if (f.name.equals(name)) return f;
        return null;
    }

    static Class<?> raw(Type t) {
        if (t instanceof Class) return (Class<?>) t;
        if (t instanceof ParameterizedType) return raw(((ParameterizedType) t).getRawType());
        if (t instanceof GenericArrayType) return Object[].class;
        if (t instanceof WildcardType) return raw(((WildcardType) t).getUpperBounds()[0]);
        return Object.class;
    }

    static boolean isList(Type t) {
        Class<?> c = raw(t);
        return c.isArray() || Collection.class.isAssignableFrom(c);
    }

    static Type elem(Type t) {
        if (t instanceof GenericArrayType) return ((GenericArrayType) t).getGenericComponentType();
        if (raw(t).isArray()) return raw(t).getComponentType();
        if (t instanceof ParameterizedType) return ((ParameterizedType) t).getActualTypeArguments()[0];
        return Object.class;
    }

    static Type mapValue(Type t) {
        return t instanceof ParameterizedType && ((ParameterizedType) t).getActualTypeArguments().length == 2
                ? ((ParameterizedType) t).getActualTypeArguments()[1] : Object.class;
    }

    static boolean isText(Class<?> c) {
        return c == String.class || c == CharSequence.class || c == char.class || c == Character.class || c.isEnum();
    }

    static boolean isNumber(Class<?> c) {
        return (c.isPrimitive() && c != boolean.class && c != char.class && c != void.class) || Number.class.isAssignableFrom(c);
    }

    static boolean isBool(Class<?> c) {
        return c == boolean.class || c == Boolean.class;
    }

    /** Anything Gson fills as a plain JSON value: Object, maps, JsonElement, interfaces. */
    static boolean isLoose(Class<?> c) {
        return c == Object.class || Map.class.isAssignableFrom(c) || JsonElement.class.isAssignableFrom(c)
                || (c.isInterface() && !Collection.class.isAssignableFrom(c));
    }

    static boolean isBean(Class<?> c) {
        String n = c.getName();
        return !c.isPrimitive() && !c.isArray() && !c.isEnum() && !c.isInterface() && !Modifier.isAbstract(c.getModifiers())
                && !n.startsWith("java.") && !n.startsWith("javax.") && !n.startsWith("kotlin.") && !n.startsWith("android.")
                && !n.startsWith("com.google.gson.");
    }

    /** True when the bean carries data of its own, not just the envelope and an Object data. */
    static boolean dataBearing(Type t) {
        if (t == null || !isBean(raw(t))) return false;
        for (F f : fields(t)) {
            if (ENVELOPE.contains(f.name)) continue;
            if (!f.name.equals("data") || !isLoose(raw(f.type))) return true;
        }
        return false;
    }

    // ---- answers ----

    static JsonObject answer(Route route, StubServer.Result res) {
        JsonObject env;
        if (res.status != 0) {
            env = new JsonObject();
            env.addProperty("status", res.status);
            env.addProperty("code", String.valueOf(res.status));
        } else {
            Type t = route == null ? null : route.type;
            if (t != null && isBean(raw(t))) {
                env = top(t, res);
                for (Route twin : route.twins) if (isBean(raw(twin.type))) merge(env, top(twin.type, res));
                for (StubServer.Result w = res.with; w != null; w = w.with) put(env, top(t, w), w.slot.split("\\."));
            } else {
                env = new JsonObject();
                JsonElement data = value(Object.class, res, 1, new ArrayDeque<>());
                if (data != null) env.add("data", data);
            }
            if (res.data != null) env.add("data", res.data);
            env.addProperty("status", route != null && route.gartania ? 1 : 200);
            env.addProperty("code", "200");
        }
        String msg = res.msg != null ? res.msg : "操作成功";
        env.addProperty("msg", msg);
        env.addProperty("message", msg);
        return env;
    }

    /** Puts what b holds at that path of fields into a, at the same path. */
    private static void put(JsonObject a, JsonObject b, String[] path) {
        for (int i = 0; i < path.length - 1 && a != null && b != null; i++) {
            a = a.getAsJsonObject(path[i]);
            b = b.getAsJsonObject(path[i]);
        }
        if (a != null && b != null && b.has(path[path.length - 1])) a.add(path[path.length - 1], b.get(path[path.length - 1]));
    }

    /** Adds what b holds and a lacks, into a's objects and the items of its lists (a's own values stand). */
    private static void merge(JsonObject a, JsonObject b) {
        for (Map.Entry<String, JsonElement> e : b.entrySet()) {
            JsonElement have = a.get(e.getKey());
            if (have == null) a.add(e.getKey(), e.getValue());
            else if (have.isJsonObject() && e.getValue().isJsonObject()) merge(have.getAsJsonObject(), e.getValue().getAsJsonObject());
            else if (have.isJsonArray() && e.getValue().isJsonArray() && have.getAsJsonArray().size() == e.getValue().getAsJsonArray().size()) {
                for (int i = 0; i < have.getAsJsonArray().size(); i++) {
                    JsonElement x = have.getAsJsonArray().get(i), y = e.getValue().getAsJsonArray().get(i);
                    if (x.isJsonObject() && y.isJsonObject()) merge(x.getAsJsonObject(), y.getAsJsonObject());
                }
            }
        }
    }

    private static JsonObject top(Type t, StubServer.Result res) {
        Deque<Class<?>> stack = new ArrayDeque<>();
        if (res.list != null && !res.detail) {
            List<F> slot = res.slot == null ? slot(t, 0) : named(t, res.slot);
            if (slot != null) return path(t, slot, 0, res, stack);
        }
        F data = byName(fields(t), "data");
        if (data == null) {
            JsonObject o = fill(t, source(res), 0, stack);
            if (res.list != null && !res.detail) counts(o, t, res);
            return o;
        }
        JsonObject o = fill(t, new JsonObject(), 0, stack);
        JsonElement v = value(data.type, res, 1, stack);
        if (v == null) o.remove("data");
        else o.add("data", v);
        return o;
    }

    private static JsonObject source(StubServer.Result res) {
        if (res.count) return new JsonObject();
        if (res.one != null) return res.one;
        if (!res.detail && res.list != null && !res.list.isEmpty()) return res.list.get(0);
        return new JsonObject();
    }

    /** The data value for a declared type. */
    private static JsonElement value(Type t, StubServer.Result res, int depth, Deque<Class<?>> stack) {
        Class<?> c = raw(t);
        boolean read = res.list != null;
        if (isList(t)) {
            JsonArray a = new JsonArray();
            if (res.detail && res.one != null) a.add(element(elem(t), res.one, depth, stack));
            else if (read) for (JsonObject r : page(res)) a.add(element(elem(t), r, depth, stack));
            return a;
        }
        if (isText(c) || isNumber(c) || isBool(c)) {
            if (read && (res.count || (!res.detail && isNumber(c)))) return coerce(new JsonPrimitive(res.list.size()), t, depth, stack);
            if (res.scalar != null) return coerce(new JsonPrimitive(res.scalar), t, depth, stack);
            return isBool(c) ? new JsonPrimitive(true) : null;
        }
        if (Map.class.isAssignableFrom(c) && read && !res.detail && !res.count) {
            JsonObject o = new JsonObject();                           // records keyed by their date (or type, name, id)
            Type vt = mapValue(t);
            for (JsonObject r : page(res)) {
                String k = "";
                for (String g : new String[]{"date", "day", "type", "name", "id"}) if (k.isEmpty() && r.has(g)) k = Store.str(r.get(g));
                if (!isList(vt)) o.add(k, element(vt, r, depth, stack));
                else {
                    if (!o.has(k)) o.add(k, new JsonArray());
                    o.getAsJsonArray(k).add(element(elem(vt), r, depth, stack));
                }
            }
            return o;
        }
        if (isLoose(c)) {
            if (res.one != null && (res.detail || !read)) return res.one;
            if (read && res.count) return new JsonPrimitive(res.list.size());
            if (read && !res.list.isEmpty()) {
                JsonArray a = new JsonArray();
                for (JsonObject r : page(res)) a.add(r);
                return a;
            }
            return null;
        }
        if (!isBean(c)) return null;
        if (read && !res.detail) {
            List<F> slot = slot(t, 1);
            if (slot != null) return path(t, slot, 0, res, stack);
        }
        JsonObject o = fill(t, source(res), depth, stack);
        if (read && !res.detail) counts(o, t, res);
        return o;
    }

    private static List<JsonObject> page(StubServer.Result res) {
        if (res.size <= 0) return res.list;
        int from = Math.min(res.list.size(), (Math.max(res.page, 1) - 1) * res.size);
        return res.list.subList(from, Math.min(res.list.size(), from + res.size));
    }

    /** Where a list of records goes in a bean: a path of fields ending at the list. */
    private static List<F> slot(Type t, int depth) {
        List<F> fs = fields(t);
        for (String n : LIST_NAMES) {
            for (F f : fs) {
                if (f.name.equalsIgnoreCase(n) && isList(f.type) && !plain(elem(f.type))) return new ArrayList<>(List.of(f));
            }
        }
        boolean container = fs.size() <= 3;
        for (F f : fs) container |= TOTAL.contains(key(f.name)) || PAGE.contains(key(f.name));
        if (container) {
            for (F f : fs) if (isList(f.type) && !plain(elem(f.type))) return new ArrayList<>(List.of(f));
        }
        if (depth < 2) {
            F data = byName(fs, "data");
            List<F> order = new ArrayList<>(fs);
            if (data != null) order.add(0, data);
            for (F f : order) {
                if (!isBean(raw(f.type)) || ENVELOPE.contains(f.name)) continue;
                List<F> sub = slot(f.type, depth + 1);
                if (sub != null) {
                    sub.add(0, f);
                    return sub;
                }
            }
        }
        return null;
    }

    /** The fields a route row's "slot" names ("data.person.list"), or null where the bean lacks one. */
    private static List<F> named(Type t, String slot) {
        List<F> path = new ArrayList<>();
        for (String n : slot.split("\\.")) {
            F f = byName(fields(t), n);
            if (f == null) return null;
            path.add(f);
            t = f.type;
        }
        return path;
    }

    private static boolean plain(Type e) {
        Class<?> c = raw(e);
        return isText(c) || isNumber(c) || isBool(c);
    }

    private static JsonObject path(Type t, List<F> path, int i, StubServer.Result res, Deque<Class<?>> stack) {
        JsonObject o = fill(t, new JsonObject(), i, stack);
        counts(o, t, res);
        F f = path.get(i);
        if (i == path.size() - 1) o.add(f.name, value(f.type, res, i + 1, stack));
        else o.add(f.name, path(f.type, path, i + 1, res, stack));
        return o;
    }

    private static String key(String name) {
        return name.toLowerCase().replace("_", "");
    }

    /** Totals and page fields of a container, from the records of a read. */
    private static void counts(JsonObject o, Type t, StubServer.Result res) {
        int total = res.list.size();
        int size = res.size > 0 ? res.size : Math.max(total, 1);
        for (F f : fields(t)) {
            String k = key(f.name);
            Class<?> c = raw(f.type);
            Integer n = null;
            if (TOTAL.contains(k)) n = total;
            else if (PAGE.contains(k)) n = res.page;
            else if (SIZE.contains(k)) n = size;
            else if (PAGES.contains(k)) n = (total + size - 1) / size;
            if (MORE.contains(k) && isBool(c)) o.addProperty(f.name, res.page * size < total);
            if (n == null || ENVELOPE.contains(f.name)) continue;
            if (isNumber(c)) o.addProperty(f.name, n);
            else if (isText(c)) o.addProperty(f.name, String.valueOf(n));
        }
    }

    private static JsonElement element(Type e, JsonObject rec, int depth, Deque<Class<?>> stack) {
        Class<?> c = raw(e);
        if (isText(c)) return new JsonPrimitive(label(rec));
        if (isBean(c)) return fill(e, rec, depth, stack);
        JsonElement v = coerce(rec, e, depth, stack);
        return v != null ? v : JsonNull.INSTANCE;
    }

    private static String label(JsonObject rec) {
        for (String k : new String[]{"url", "name", "title", "label", "value", "id"}) {
            if (rec.has(k) && rec.get(k).isJsonPrimitive()) return rec.get(k).getAsString();
        }
        return rec.toString();
    }

    /** A bean filled from a record: its own fields, coerced to their types; missing lists empty, missing nested beans filled in. */
    static JsonObject fill(Type t, JsonObject src, int depth, Deque<Class<?>> stack) {
        JsonObject out = new JsonObject();
        Class<?> c = raw(t);
        stack.push(c);
        for (F f : fields(t)) {
            JsonElement v = src.get(f.name);
            for (int i = 0; v == null && i < f.alternates.length; i++) v = src.get(f.alternates[i]);
            if (v == null && f.name.equalsIgnoreCase("id")) v = src.get("id");
            JsonElement cv = v == null ? null : coerce(v, f.type, depth + 1, stack);
            if (cv == null) cv = empty(f.type, depth + 1, stack);
            if (cv != null) out.add(f.name, cv);
        }
        stack.pop();
        return out;
    }

    private static JsonElement empty(Type t, int depth, Deque<Class<?>> stack) {
        Class<?> c = raw(t);
        if (isList(t)) return new JsonArray();
        if (isBean(c) && depth < MAX_DEPTH && !stack.contains(c)) return fill(t, new JsonObject(), depth, stack);
        return null;
    }

    /** A stored value as the declared type reads it, or null where it can't be one. */
    static JsonElement coerce(JsonElement v, Type t, int depth, Deque<Class<?>> stack) {
        if (v == null || v.isJsonNull()) return null;
        Class<?> c = raw(t);
        if (isList(t)) {
            JsonArray in;
            if (v.isJsonArray()) {
                in = v.getAsJsonArray();
            } else if (v.isJsonPrimitive()) {
                String s = v.getAsString().trim();
                in = new JsonArray();
                if (s.startsWith("[")) {
                    try {
                        in = JsonParser.parseString(s).getAsJsonArray();
                    } catch (RuntimeException ignored) {
                        // not a JSON array after all: an empty list
                    }
                } else if (!s.isEmpty()) {
                    for (String part : s.split("[,，]")) in.add(part.trim());
                }
            } else {
                in = new JsonArray();
                in.add(v);
            }
            JsonArray out = new JsonArray();
            for (JsonElement e : in) {
                JsonElement ce = coerce(e, elem(t), depth, stack);
                if (ce != null) out.add(ce);
            }
            return out;
        }
        if (isText(c)) {
            if (v.isJsonPrimitive()) return v;
            if (v.isJsonArray()) {
                List<String> parts = new ArrayList<>();
                for (JsonElement e : v.getAsJsonArray()) {
                    if (!e.isJsonPrimitive()) return new JsonPrimitive(v.toString());
                    parts.add(e.getAsString());
                }
                return new JsonPrimitive(String.join(",", parts));
            }
            return new JsonPrimitive(v.toString());
        }
        if (isNumber(c)) {
            if (!v.isJsonPrimitive()) return null;
            JsonPrimitive p = v.getAsJsonPrimitive();
            double d;
            if (p.isBoolean()) d = p.getAsBoolean() ? 1 : 0;
            else {
                try {
                    d = Double.parseDouble(p.getAsString().trim());
                } catch (NumberFormatException e) {
                    return null;
                }
            }
            boolean whole = !(c == double.class || c == float.class || c == Double.class || c == Float.class
                    || c == java.math.BigDecimal.class || c == Number.class);
            return whole ? new JsonPrimitive((long) d) : new JsonPrimitive(d);
        }
        if (isBool(c)) {
            if (!v.isJsonPrimitive()) return null;
            String s = v.getAsString().trim();
            return new JsonPrimitive(s.equalsIgnoreCase("true") || (!s.isEmpty() && !s.equals("0") && !s.equalsIgnoreCase("false") && s.matches("-?[0-9.]+")));
        }
        if (isLoose(c)) {
            if (!Map.class.isAssignableFrom(c)) return v;
            if (!v.isJsonObject()) return null;
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> e : v.getAsJsonObject().entrySet()) {
                JsonElement ce = coerce(e.getValue(), mapValue(t), depth + 1, stack);
                if (ce != null) out.add(e.getKey(), ce);
            }
            return out;
        }
        if (isBean(c)) {
            if (depth >= 4 * MAX_DEPTH) return null;
            if (v.isJsonObject()) return fill(t, v.getAsJsonObject(), depth, stack);
            String s = v.isJsonPrimitive() ? v.getAsString().trim() : "";
            if (s.startsWith("{")) {
                try {
                    return fill(t, JsonParser.parseString(s).getAsJsonObject(), depth, stack);
                } catch (RuntimeException ignored) {
                    return null;
                }
            }
            // a plain text item (e.g. an option saved in "a,b") is the bean of that name
            for (F f : s.isEmpty() ? new ArrayList<F>() : fields(t)) {
                if (!f.name.equals("name")) continue;
                JsonObject named = new JsonObject();
                named.addProperty("name", s);
                return fill(t, named, depth, stack);
            }
        }
        return null;
    }
}
