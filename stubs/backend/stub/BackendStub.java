// Stand-in for the app's backend servers, for tests and the start command: every call is answered from backend-data.json.
package stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

public class BackendStub {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private static final Map<String, String> PWD = new ConcurrentHashMap<String, String>();
    private static HttpServer server;
    private static JsonObject db;
    private static List<JsonObject> units, staff, judges, achieves;

    public static synchronized int start() {
        return start(0);
    }

    private static synchronized int start(int port) {
        if (server != null) {
            return server.getAddress().getPort();
        }
        try {
            load();
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            server.createContext("/", new HttpHandler() {
                @Override
                public void handle(HttpExchange ex) {
                    serve(ex);
                }
            });
            server.setExecutor(Executors.newCachedThreadPool());
            server.start();
            return server.getAddress().getPort();
        } catch (Exception e) {
            throw new IllegalStateException("backend stub did not start", e);
        }
    }

    public static void main(String[] args) {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
    }

    private static void load() throws Exception {
        db = (JsonObject) new JsonParser().parse(new InputStreamReader(BackendStub.class.getResourceAsStream("backend-data.json"), UTF8));
        db = (JsonObject) expand(db);
        for (JsonObject a : objs(db.getAsJsonArray("accounts"))) {
            PWD.put(s(a, "login"), md5(s(a, "pwd")));
        }
        units = objs(db.getAsJsonArray("units"));
        staff = new ArrayList<JsonObject>();
        judges = new ArrayList<JsonObject>();
        achieves = new ArrayList<JsonObject>();
        for (JsonObject u : units) {
            String name = s(u, "unitName");
            u.addProperty("unitTYPE", db.getAsJsonArray("unitCats").get(u.get("cat").getAsInt()).getAsString());
            u.getAsJsonObject("base").addProperty("UNITNAME", name);
            for (JsonObject o : objs(u.getAsJsonArray("staff"))) {
                o.addProperty("UNITNAME", name);
                o.addProperty("JTEXT", db.getAsJsonArray("perCats").get(o.get("JINDEX").getAsInt() - 1).getAsString());
                staff.add(o);
            }
            for (JsonObject o : objs(u.getAsJsonArray("judge"))) {
                o.addProperty("UNITNAME", name);
                judges.add(o);
            }
            for (JsonObject o : objs(u.getAsJsonArray("proj"))) {
                o.addProperty("JTEXT", db.getAsJsonArray("projCats").get(o.get("JINDEX").getAsInt() - 1).getAsString());
                o.addProperty("ENAME", s(o, "PRJMGR"));
                o.addProperty("IDENTITYID", s(o, "MGRID"));
                achieves.add(o);
            }
        }
    }

    /** Replaces each {"template":{..},"count":n,"inc":{key:step}} in an array by n rows: {n}, {n2}, {g} filled in. */
    private static JsonElement expand(JsonElement e) {
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) {
                if (x.isJsonObject() && x.getAsJsonObject().has("template")) {
                    JsonObject t = x.getAsJsonObject();
                    JsonObject inc = t.has("inc") ? t.getAsJsonObject("inc") : new JsonObject();
                    for (int n = 1; n <= t.get("count").getAsInt(); n++) {
                        out.add(expand(fill(t.get("template"), n, inc)));
                    }
                } else {
                    out.add(expand(x));
                }
            }
            return out;
        }
        if (e.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                out.add(en.getKey(), expand(en.getValue()));
            }
            return out;
        }
        return e;
    }

    private static JsonElement fill(JsonElement e, int n, JsonObject inc) {
        if (e.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                JsonElement v = en.getValue();
                if (inc.has(en.getKey()) && v.isJsonPrimitive() && v.getAsJsonPrimitive().isNumber()) {
                    double d = v.getAsDouble() + (n - 1) * inc.get(en.getKey()).getAsDouble();
                    out.add(en.getKey(), d == Math.rint(d) && !v.getAsString().contains(".")
                            ? new JsonPrimitive((long) d) : new JsonPrimitive(d));
                } else {
                    out.add(en.getKey(), fill(v, n, inc));
                }
            }
            return out;
        }
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) {
                out.add(fill(x, n, inc));
            }
            return out;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            JsonArray g = db.getAsJsonArray("givenNames");
            return new JsonPrimitive(e.getAsString().replace("{n2}", String.format("%02d", n))
                    .replace("{n}", String.valueOf(n)).replace("{g}", g.get((n - 1) % g.size()).getAsString()));
        }
        return e;
    }

    private static void serve(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            byte[] body;
            String type = "application/json; charset=utf-8";
            if ("/img/solid".equals(path)) {
                body = png(q);
                type = "image/png";
            } else {
                JsonObject r = answer(path.replaceFirst("^/APISVR/APP/", "/"), q);
                body = r == null ? null : GSON.toJson(r).getBytes(UTF8);
            }
            if (body == null) {
                ex.sendResponseHeaders(404, -1);
            } else {
                ex.getResponseHeaders().set("Content-Type", type);
                ex.sendResponseHeaders(200, body.length);
                OutputStream os = ex.getResponseBody();
                os.write(body);
                os.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                ex.sendResponseHeaders(500, -1);
            } catch (Exception ignored) {
            }
        } finally {
            ex.close();
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<String, String>();
        if (raw == null) {
            return q;
        }
        boolean bytes = true;
        for (char c : raw.toCharArray()) {
            bytes &= c < 256;
        }
        if (bytes) {
            raw = new String(raw.getBytes(Charset.forName("ISO-8859-1")), UTF8);
        }
        for (String part : raw.split("&")) {
            int i = part.indexOf('=');
            if (part.isEmpty()) {
                continue;
            }
            q.put(dec(i < 0 ? part : part.substring(0, i)), i < 0 ? "" : dec(part.substring(i + 1)));
        }
        return q;
    }

    private static String dec(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static JsonObject answer(String path, Map<String, String> q) {
        if ("/Login/login".equals(path)) {
            return login(q);
        } else if ("/Login/UPPWD".equals(path)) {
            JsonObject a = find(objs(db.getAsJsonArray("accounts")), "=type", "1", "=data.ID", q(q, "uid"));
            if (a == null || q(q, "pwd").isEmpty()) {
                return env(0, new JsonObject());
            }
            if (!PWD.get(s(a, "login")).equalsIgnoreCase(q(q, "oldpwd"))) {
                return env(2, new JsonObject());
            }
            PWD.put(s(a, "login"), q(q, "pwd").toLowerCase());
            return env(1, new JsonObject());
        } else if ("/Check/KAOQLOG".equals(path)) {
            JsonArray rows = new JsonArray();
            String[] ym = q(q, "mt").split("-");
            try {
                LocalDate first = LocalDate.of(Integer.parseInt(ym[0]), Integer.parseInt(ym[1]), 1);
                for (LocalDate d = first; d.getMonth() == first.getMonth(); d = d.plusDays(1)) {
                    JsonObject r = attendance(q(q, "uid"), d);
                    if (r != null) {
                        JsonObject o = new JsonObject();
                        o.add("STATUS", r.get("STATUS"));
                        String t = s(r, "BTIME").matches("\\d\\d:\\d\\d.*") ? " " + s(r, "BTIME").substring(0, 5) : "";
                        o.addProperty("CREATETIME", String.format("%d年%02d月%02d日%s", d.getYear(), d.getMonthValue(), d.getDayOfMonth(), t));
                        rows.add(o);
                    }
                }
            } catch (RuntimeException ignored) {
            }
            return env(rows.size() > 0 ? 1 : 0, rows);
        } else if ("/Check/KAOQLOGINFO".equals(path)) {
            LocalDate d = date(q(q, "dt"));
            JsonObject r = d == null ? null : attendance(q(q, "uid"), d);
            return r == null ? env(0, new JsonObject()) : env(1, pick(r, "BTIME", "ETIME"));
        } else if ("/Check/PERCLASSINFO".equals(path)) {
            JsonObject c = db.getAsJsonObject("classes");
            LocalDate d = date(q(q, "dt"));
            JsonElement r = d == null || !has(c.getAsJsonArray("uids"), q(q, "id")) ? null
                    : c.getAsJsonArray("week").get(d.getDayOfWeek().getValue() - 1);
            return r == null || r.isJsonNull() ? env(0, new JsonObject()) : env(1, r);
        } else if ("/PROJ/GETPROJLIST".equals(path)) {
            List<JsonObject> all = filter(objs(db.getAsJsonArray("legalProjects")), "=LID", q(q, "fid"));
            JsonObject r = table(all, page(all, q(q, "pi"), q(q, "ps")));
            r.getAsJsonObject("data").add("footer", new JsonArray());
            return r;
        } else if ("/PROJ/PROJINFO".equals(path)) {
            return detail(find(objs(db.getAsJsonArray("legalProjects")), "=ID", q(q, "pid")),
                    "PRJNM", "PRJADD", "CTRCON", "FINMNY", "LTIME", "STTIME", "ETTIME", "CSTUN");
        } else if ("/DEPT/GETDEPTLIST".equals(path)) {
            String ty = q(q, "ty");
            List<JsonObject> all = filter(units, "unitName", q(q, "dn"), "=cat", ty.indexOf('1') < 0 ? "" : "" + ty.indexOf('1'));
            JsonArray rows = new JsonArray();
            for (JsonElement e : page(all, q(q, "pi"), q(q, "ps"))) {
                rows.add(pick((JsonObject) e, "RN", "company_id", "unitName", "province", "legalRepresent", "publishTime", "unitTYPE"));
            }
            return table(all, rows);
        } else if ("/NEWS/GETNEWSLIST".equals(path)) {
            List<JsonObject> all = filter(objs(db.getAsJsonArray("news")), "=ty", q(q, "ty"));
            Collections.sort(all, new Comparator<JsonObject>() {
                @Override
                public int compare(JsonObject a, JsonObject b) {
                    return s(b, "publishTime").compareTo(s(a, "publishTime"));
                }
            });
            JsonArray rows = page(all, q(q, "pi"), q(q, "ps"));
            return table(all, rows);
        } else if ("/NEWS/GETBADPUBLIST".equals(path)) {
            List<JsonObject> all = new ArrayList<JsonObject>(filter(objs(db.getAsJsonArray("bad")), "NAME", q(q, "dn")));
            for (JsonObject o : filter(objs(db.getAsJsonArray("bad")), "BHBAD", q(q, "dn"))) {
                if (!all.contains(o)) {
                    all.add(o);
                }
            }
            JsonArray rows = new JsonArray();
            for (JsonElement e : page(all, q(q, "pi"), q(q, "ps"))) {
                rows.add(pick((JsonObject) e, "RN", "BADID", "NAME", "BHBAD", "PTIME"));
            }
            return table(all, rows);
        } else if ("/NEWS/BADINFO".equals(path)) {
            return detail(find(objs(db.getAsJsonArray("bad")), "=BADID", q(q, "bid")), "NAME", "BHBAD", "DSCRPT", "DORGAN", "PTIME", "VTIME");
        }
        JsonObject u = find(units, "=company_id", q(q, "ID"));
        if ("/GetBASE".equals(path)) {
            return u == null ? env(0, new JsonObject()) : env(1, u.get("base"));
        } else if ("/GetPERBASE".equals(path)) {
            return u == null ? env(0, new JsonObject()) : env(1, u.get("perbase"));
        } else if ("/GetPEREMP".equals(path)) {
            JsonObject zero = new JsonObject();
            zero.addProperty("TYEAR", "");
            for (String k : new String[]{"TNUM", "GNUM", "ZNUM", "CNUM", "BSNUM", "SSNUM", "BKNUM", "ZKNUM"}) {
                zero.addProperty(k, 0);
            }
            return u == null ? env(0, zero) : env(1, u.get("emp"));
        } else if ("/GetAPTM".equals(path) || "/GetPERTECH".equals(path) || "/GetJUDGE".equals(path) || "/GetUNRW".equals(path)) {
            String key = path.substring(4).toLowerCase().replace("pertech", "tech");
            return list(u == null ? new JsonArray() : u.getAsJsonArray(key));
        } else if ("/GetPERINFO".equals(path)) {
            return list(u == null ? new JsonArray() : page(objs(u.getAsJsonArray("staff")), q(q, "PAGE"), q(q, "PAGESIZE")));
        } else if ("/GetPROJ".equals(path)) {
            return list(u == null ? new JsonArray() : page(objs(u.getAsJsonArray("proj")), q(q, "PAGE"), q(q, "PAGESIZE")));
        } else if ("/GetPROJDt".equals(path)) {
            return detail(find(achieves, "=ID", q(q, "ID"), "=JINDEX", q(q, "JINDEX")),
                    "PRJNM", "STEXT", "PRJMGR", "TECH", "ADDRESS", "CTRMNY", "STIME", "ETIME");
        } else if ("/GetJUDGESLB".equals(path)) {
            return list(page(filter(judges, "UNITNAME", q(q, "NAME")), q(q, "PAGE"), q(q, "PAGESIZE")));
        } else if ("/GetPERByNAMEAndIDENTITYID".equals(path)) {
            return list(page(filter(staff, "NAME", q(q, "NAME"), "IDENTITYID", q(q, "IDENTITYID")), q(q, "PAGE"), q(q, "PAGESIZE")));
        } else if ("/GetPERByJINDEX".equals(path)) {
            return list(page(filter(staff, "=JINDEX", q(q, "JINDEX"), "NAME", q(q, "eNAME"), "UNITNAME", q(q, "UNITNAME")),
                    q(q, "PAGE"), q(q, "PAGESIZE")));
        } else if ("/GetPROJByPRJNM".equals(path)) {
            return list(page(filter(achieves, "PRJNM", q(q, "PRJNM")), q(q, "PAGE"), q(q, "PAGESIZE")));
        } else if ("/GetPERPROJ".equals(path)) {
            return list(page(filter(achieves, "PRJMGR", q(q, "NAME")), q(q, "PAGE"), q(q, "PAGESIZE")));
        }
        return null;
    }

    private static JsonObject login(Map<String, String> q) {
        String id = q(q, "idnum");
        String stored = PWD.get(id);
        String given = id.length() <= 10 ? md5(q(q, "pwd")) : q(q, "pwd");
        JsonObject a = find(objs(db.getAsJsonArray("accounts")), "=login", id);
        if (stored == null || a == null || !stored.equalsIgnoreCase(given)) {
            return env(0, new JsonObject());
        }
        JsonObject r = env(1, a.get("data"));
        r.add("type", a.get("type"));
        return r;
    }

    /** The record of person uid on day d: the month pattern of the data file, none on its rest days. */
    private static JsonObject attendance(String uid, LocalDate d) {
        JsonObject att = db.getAsJsonObject("attendance");
        if (!has(att.getAsJsonArray("uids"), uid) || has(att.getAsJsonArray("restDays"), "" + d.getDayOfMonth())) {
            return null;
        }
        JsonObject r = find(objs(att.getAsJsonArray("special")), "=day", "" + d.getDayOfMonth());
        return r != null ? r : att.getAsJsonObject("normal");
    }

    private static LocalDate date(String s) {
        try {
            String[] p = s.split("-");
            return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static JsonObject env(int code, JsonElement data) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("msg", code == 1 ? "成功" : code == 2 ? "原密码错误" : "没有记录");
        r.add("data", data);
        return r;
    }

    private static JsonObject list(JsonArray rows) {
        return env(rows.size() > 0 ? 1 : 0, rows);
    }

    /** A page of a paged list: its rows with the total of all matches, code 0 when the page is empty. */
    private static JsonObject table(List<JsonObject> all, JsonArray rows) {
        JsonObject data = new JsonObject();
        data.addProperty("total", all.size());
        data.add("rows", rows);
        return env(rows.size() > 0 ? 1 : 0, data);
    }

    private static JsonObject detail(JsonObject o, String... keys) {
        return o == null ? env(0, new JsonObject()) : env(1, pick(o, keys));
    }

    /** Page p (from 1) of size s: items [(p-1)*s, p*s), each copied with its 1-based row number RN. */
    private static JsonArray page(List<JsonObject> all, String p, String s) {
        int pi = Math.max(1, num(p, 1));
        int ps = num(s, 20) > 0 ? num(s, 20) : 20;
        JsonArray out = new JsonArray();
        for (long i = (long) (pi - 1) * ps; i < Math.min(all.size(), (long) pi * ps); i++) {
            JsonObject o = all.get((int) i).deepCopy();
            o.addProperty("RN", i + 1);
            out.add(o);
        }
        return out;
    }

    /** Items matching every (key, value) pair: substring, or equality for "=key"; an empty value matches all. */
    private static List<JsonObject> filter(List<JsonObject> src, String... kv) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject o : src) {
            boolean ok = true;
            for (int i = 0; i < kv.length; i += 2) {
                String k = kv[i].replace("=", "");
                String v = s(k.startsWith("data.") ? o.getAsJsonObject("data") : o, k.replace("data.", ""));
                ok &= kv[i + 1].isEmpty() || (kv[i].startsWith("=") ? v.equals(kv[i + 1]) : v.contains(kv[i + 1]));
            }
            if (ok) {
                out.add(o);
            }
        }
        return out;
    }

    private static JsonObject find(List<JsonObject> src, String... kv) {
        for (int i = 1; i < kv.length; i += 2) {
            if (kv[i].isEmpty()) {
                return null;
            }
        }
        List<JsonObject> r = filter(src, kv);
        return r.isEmpty() ? null : r.get(0);
    }

    private static JsonObject pick(JsonObject o, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) {
            if (o.has(k)) {
                out.add(k, o.get(k));
            }
        }
        return out;
    }

    private static List<JsonObject> objs(JsonArray a) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonElement e : a) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static boolean has(JsonArray a, String v) {
        for (JsonElement e : a) {
            if (e.getAsString().equals(v)) {
                return true;
            }
        }
        return false;
    }

    private static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.getAsString();
    }

    private static String q(Map<String, String> q, String k) {
        return q.containsKey(k) ? q.get(k) : "";
    }

    private static int num(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    private static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(UTF8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] png(Map<String, String> q) throws Exception {
        int w = Math.min(2000, Math.max(1, num(q(q, "w"), 48)));
        int h = Math.min(2000, Math.max(1, num(q(q, "h"), 48)));
        int rgb;
        try {
            rgb = Integer.parseInt(q(q, "color").replace("#", ""), 16);
        } catch (RuntimeException e) {
            rgb = 0x888888;
        }
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics g = img.getGraphics();
        g.setColor(new Color(rgb));
        g.fillRect(0, 0, w, h);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
