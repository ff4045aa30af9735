// Stands in for the ride-hailing backend the driver app reaches through one RPC gateway (Api.URL_ROOT + Api.GETWAY).
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

/**
 * One gateway endpoint: POST /getway/api/ with {service, version, method, args[]} answers
 * {success, code, message, msg, data}. State lives in memory, seeded from /seed.json. A call
 * outside the public set needs the session token (header "token", "Authorization: Bearer", or a
 * top-level "token" key), otherwise it is refused with code 401.
 */
public class BackendServer {
    public static final int CODE_LOGGED_OUT = 401;
    public static final String MSG_LOGGED_OUT = "登录已失效，请重新登录";
    private static final long DAY = 24 * 3600 * 1000L;
    private static final Map<String, String> AUDIT = new LinkedHashMap<>();

    static {
        String[] a = {"0", "未认证", "1", "待审核", "2", "审核中", "3", "审核不通过", "4", "已审核", "5", "审核不通过", "6", "冻结"};
        for (int i = 0; i < a.length; i += 2) AUDIT.put(a[i], a[i + 1]);
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Object> seed;
    private final Map<String, Object> company;
    private final Map<String, List<Map<String, Object>>> tables = new HashMap<>();
    private final Map<String, Integer> sessions = new HashMap<>();
    private final Map<String, String> sms = new HashMap<>(), graph = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, Fn> api = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    private final Random random = new Random();
    private int serial;
    private HttpServer http;

    interface Fn {
        Object run(Call c);
    }

    static class Err extends RuntimeException {
        final int code;

        Err(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static Err err(String msg) {
        return new Err(500, msg);
    }

    final class Call {
        final JsonArray args;
        final String token;
        Map<String, Object> me;
        String message = "操作成功";

        Call(JsonArray args, String token) {
            this.args = args;
            this.token = token;
        }

        Object arg(int i) {
            return args != null && i < args.size() ? norm(gson.fromJson(args.get(i), Object.class)) : null;
        }

        String string(int i) {
            return asString(arg(i));
        }

        int integer(int i) {
            return asInt(arg(i));
        }

        BigDecimal decimal(int i) {
            return asDecimal(arg(i));
        }

        @SuppressWarnings("unchecked")
        Map<String, Object> object(int i) {
            Object v = arg(i);
            return v instanceof Map ? (Map<String, Object>) v : new LinkedHashMap<>();
        }

        byte[] bytes(int i) {
            JsonElement e = args != null && i < args.size() ? args.get(i) : null;
            if (e == null || e.isJsonNull()) return new byte[0];
            if (e.isJsonArray()) {
                byte[] b = new byte[e.getAsJsonArray().size()];
                for (int k = 0; k < b.length; k++) b[k] = (byte) e.getAsJsonArray().get(k).getAsInt();
                return b;
            }
            try {
                return Base64.getMimeDecoder().decode(e.getAsString());
            } catch (IllegalArgumentException x) {
                return e.getAsString().getBytes(StandardCharsets.UTF_8);
            }
        }

        int id() {
            return asInt(me.get("id"));
        }
    }

    // ------------------------------------------------------------------ start / stop / wire

    @SuppressWarnings("unchecked")
    private BackendServer() throws IOException {
        InputStream in = BackendServer.class.getResourceAsStream("/seed.json");
        if (in == null) throw new IOException("seed.json not on the classpath (stubs/server/data)");
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            seed = (Map<String, Object>) norm(gson.fromJson(r, Object.class));
        }
        company = (Map<String, Object>) seed.get("company");
        ((Map<String, Object>) seed.get("tables")).forEach((k, v) -> rows(k).addAll((List<Map<String, Object>>) v));
        long now = now();
        for (Map<String, Object> o : rows("orders")) o.putIfAbsent("orderTime", now);
        registerMethods();
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer s = new BackendServer();
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.http.createContext("/getway/api", s::gateway);
        s.http.createContext("/files/", s::file);
        s.http.start();
        return s;
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws Exception {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        System.out.println("backend stand-in: http://127.0.0.1:" + s.getPort() + "/getway/api/  (run the app with -Dapi.root=http://127.0.0.1:" + s.getPort() + "/)");
        System.out.println("seeded drivers: 13900000000/123456 (certified, 2 approved cars), 13900000001/123456 (not certified)");
    }

    private void gateway(HttpExchange ex) throws IOException {
        JsonObject res;
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) bos.write(buf, 0, n);
            JsonObject req = gson.fromJson(new String(bos.toByteArray(), StandardCharsets.UTF_8), JsonObject.class);
            String token = ex.getRequestHeaders().getFirst("token");
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (blank(token) && !blank(auth)) token = auth.replaceFirst("^Bearer\\s+", "");
            if (blank(token) && req.has("token") && !req.get("token").isJsonNull()) token = req.get("token").getAsString();
            res = handle(req, token);
        } catch (RuntimeException e) {
            res = result(false, 400, "请求格式错误", null);
        }
        byte[] out = gson.toJson(res).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private void file(HttpExchange ex) throws IOException {
        byte[] b;
        synchronized (this) {
            b = files.get(ex.getRequestURI().getPath().substring("/files/".length()));
        }
        ex.sendResponseHeaders(b == null ? 404 : 200, b == null ? -1 : b.length);
        try (OutputStream os = ex.getResponseBody()) {
            if (b != null) os.write(b);
        }
    }

    private synchronized JsonObject handle(JsonObject req, String token) {
        String key = str(req.get("service")) + "/" + str(req.get("method"));
        Fn fn = api.get(key);
        JsonObject res;
        if (fn == null) {
            res = result(false, 404, "接口不存在：" + key, null);
        } else {
            Call c = new Call(req.has("args") && req.get("args").isJsonArray() ? req.getAsJsonArray("args") : new JsonArray(), token);
            try {
                if (!open.contains(key) && (c.me = driverOf(token)) == null) throw new Err(CODE_LOGGED_OUT, MSG_LOGGED_OUT);
                Object data = fn.run(c);
                res = result(true, 200, c.message, data);
            } catch (Err e) {
                res = result(false, e.code, e.getMessage(), null);
            } catch (RuntimeException e) {
                e.printStackTrace();
                res = result(false, 500, "服务器内部错误：" + e.getMessage(), null);
            }
        }
        System.out.println("[backend] " + key + " -> " + res.get("code") + " " + res.get("message").getAsString());
        return res;
    }

    private JsonObject result(boolean ok, int code, String msg, Object data) {
        JsonObject r = new JsonObject();
        r.addProperty("success", ok);
        r.addProperty("code", code);
        r.addProperty("message", msg);
        r.addProperty("msg", msg);
        r.add("data", gson.toJsonTree(copy(data, false)));
        return r;
    }

    private static String str(JsonElement e) {
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private void on(String key, Fn fn) {
        api.put(key, fn);
    }

    private void pub(String key, Fn fn) {
        api.put(key, fn);
        open.add(key);
    }

    // ------------------------------------------------------------------ read accessors for tests

    /** A deep copy of a table (drivers, cars, orders, trips, lines, logs, withdrawals, cards, chats, locations, notices, payments, journals, evaluations...), private "_" keys included. */
    @SuppressWarnings("unchecked")
    public synchronized List<Map<String, Object>> table(String name) {
        return (List<Map<String, Object>>) copy(rows(name), true);
    }

    @SuppressWarnings("unchecked")
    public synchronized Map<String, Object> driver(String phone) {
        return (Map<String, Object>) copy(driverByPhone(phone), true);
    }

    @SuppressWarnings("unchecked")
    public synchronized Map<String, Object> order(int id) {
        return (Map<String, Object>) copy(find("orders", "id", id), true);
    }

    public synchronized String lastSmsCode(String phone) {
        return sms.get(phone);
    }

    public synchronized String lastGraphCode(String phone) {
        return graph.get(phone);
    }

    /** The session token of a logged-in driver, or null. */
    public synchronized String token(String phone) {
        Map<String, Object> d = driverByPhone(phone);
        for (Map.Entry<String, Integer> e : sessions.entrySet())
            if (d != null && e.getValue() == asInt(d.get("id"))) return e.getKey();
        return null;
    }

    @SuppressWarnings("unchecked")
    public synchronized List<Map<String, Object>> locations(String phone) {
        Map<String, Object> d = driverByPhone(phone);
        return d == null ? new ArrayList<>() : (List<Map<String, Object>>) copy(where("locations", l -> asInt(l.get("_driverId")) == asInt(d.get("id"))), true);
    }

    // ------------------------------------------------------------------ methods

    private void registerMethods() {
        // ---- accessSystem: accounts, sessions, captcha
        pub("accessSystem/getVerifyCode", c -> {
            String code = digits(4);
            graph.put(c.string(0), code);
            System.out.println("[图形验证码] " + c.string(0) + "：" + code);
            return Base64.getEncoder().encodeToString(captcha(code));
        });
        pub("accessSystem/getSmsCaptcha", c -> {
            String phone = c.string(0), g = graph.get(phone);
            if (!mobile(phone)) throw err("手机号格式不正确");
            if (g != null && !g.equalsIgnoreCase(trim(c.string(1)))) throw err("图形验证码错误");
            graph.remove(phone);
            String code = digits(6);
            sms.put(phone, code);
            System.out.println("[短信] 发送至 " + phone + "：您的验证码为 " + code + "，5分钟内有效。");
            c.message = "验证码已发送";
            return null;
        });
        pub("accessSystem/isSmsCaptcha", c -> c.string(1) != null && c.string(1).equals(sms.get(c.string(0))));
        pub("accessSystem/existAccount", c -> driverByPhone(c.string(0)) != null);
        pub("accessSystem/getNewestVersion", c -> seed.get("version"));
        pub("accessSystem/register", c -> {
            Map<String, Object> p = c.object(0);
            String phone = asString(pick(p, "loginUsername", "mobile", "phone", "userName", "driverTelephone"));
            String pwd = asString(pick(p, "password", "pwd", "loginPassword")), confirm = asString(pick(p, "confirmPwd", "confirmPassword"));
            String code = asString(pick(p, "smsCaptcha", "vrifyCode", "verifyCode", "captcha", "code"));
            if (!mobile(phone)) throw err("手机号格式不正确");
            if (driverByPhone(phone) != null) throw err("该手机号已注册");
            checkPwd(pwd);
            if (confirm != null && !confirm.equals(pwd)) throw err("两次输入的密码不一致");
            if (!blank(code)) checkSms(phone, code);
            int id = nextId("drivers", "id");
            String name = asString(pick(p, "driverName", "name"));
            Map<String, Object> d = rec("id", id, "loginId", 1000 + id, "loginUsername", phone, "loginType", "0",
                    "driverName", blank(name) ? phone : name, "driverNickname", "", "companyId", company.get("id"),
                    "companyName", company.get("companyName"), "driverTelephone", phone, "driverSex", "1", "driverHeader", "",
                    "driverAccount", phone, "driverType", "1", "driverTypeName", "全职", "driverAccountStatus", "0",
                    "driverLicenseGetDate", 0L, "serviceType", "1", "workType", "1", "driverLicense", new LinkedHashMap<>(),
                    "recommendTelephone", asString(pick(p, "recommendTelephone")), "_password", pwd, "_money", money(BigDecimal.ZERO),
                    "_reserveMoney", money(BigDecimal.ZERO), "_bail", money(BigDecimal.ZERO), "_lines", new ArrayList<>());
            rows("drivers").add(d);
            c.message = "注册成功";
            return login(d);
        });
        pub("accessSystem/forgetPwd", c -> {
            Map<String, Object> d = driverByPhone(c.string(0));
            if (d == null) throw err("该手机号未注册");
            checkPwd(c.string(3));
            if (!c.string(3).equals(c.string(4))) throw err("两次输入的密码不一致");
            checkSms(c.string(0), c.string(2));
            d.put("_password", c.string(3));
            sessions.values().removeIf(v -> v == asInt(d.get("id")));
            c.message = "密码已重置，请重新登录";
            return null;
        });
        pub("accessSystem/loginByPwd", c -> {
            Map<String, Object> p = c.object(0);
            String phone = asString(p.get("loginUsername")), pwd = asString(p.get("password"));
            if (blank(phone) || blank(pwd)) throw err("请输入手机号和密码");
            Map<String, Object> d = driverByPhone(phone);
            if (d == null) throw err("该账号未注册");
            if (!pwd.equals(d.get("_password"))) throw err("密码错误");
            p.remove("password");
            d.put("_loginInfo", p);
            c.message = "登录成功";
            return login(d);
        });
        pub("accessSystem/getUserByToken", c -> {
            Map<String, Object> d = driverOf(blank(c.string(0)) ? c.token : c.string(0));
            if (d == null) throw new Err(CODE_LOGGED_OUT, MSG_LOGGED_OUT);
            return person(d);
        });
        on("accessSystem/saveJournalLog", c -> {
            Map<String, Object> p = c.object(0);
            p.put("_driverId", c.id());
            p.put("createTime", now());
            rows("journals").add(p);
            return null;
        });
        on("accessSystem/loginAfter", c -> {
            c.me.put("_lastLogin", now());
            return null;
        });
        on("accessSystem/logout", c -> {
            goOffline(c.me);
            sessions.values().removeIf(v -> v == c.id());
            c.message = "已退出登录";
            return null;
        });

        // ---- personalCenter: profile, certification, cars, online/offline
        on("personalCenter/updateLoginPassword", c -> {
            if (!String.valueOf(c.string(0)).equals(c.me.get("_password"))) throw err("原密码错误");
            checkPwd(c.string(1));
            c.me.put("_password", c.string(1));
            c.message = "密码修改成功";
            return null;
        });
        on("personalCenter/realNameCertification", c -> {
            if (blank(c.string(0)) || !idCard(c.string(1))) throw err("请输入正确的姓名和身份证号");
            c.me.put("driverName", c.string(0));
            c.me.put("driverIdcard", c.string(1));
            return null;
        });
        on("personalCenter/driverCertification", c -> {
            Map<String, Object> p = c.object(0), lic = map(p.get("driverLicense"));
            String name = asString(pick(p, "driverName", "name")), idcard = asString(pick(p, "driverIdcard", "idCard", "idcard"));
            if ("4".equals(c.me.get("driverAccountStatus"))) throw err("您已通过司机认证");
            if (blank(name) || !idCard(idcard)) throw err("请填写正确的姓名和身份证号");
            for (String k : new String[]{"cardPhotoFront", "cardPhotoBack", "driverLicense", "driverPhoto", "qualificationCertificate"})
                if (blank(asString(lic.get(k)))) throw err("请上传完整的证件照片");
            c.me.put("driverName", name);
            c.me.put("driverIdcard", idcard);
            c.me.put("driverLicenseNumber", idcard);
            c.me.put("driverLicenseGetDate", asLong(pick(p, "driverLicenseGetDate", "licenseDate", "licenseGetDate")));
            c.me.put("driverLicense", lic);
            c.me.put("driverAccountStatus", "4");
            for (Map<String, Object> car : myCars(c.me)) if ("1".equals(car.get("carAuditStatus"))) audit(car, "4");
            c.message = "认证资料已提交，审核通过";
            return null;
        });
        on("personalCenter/getDriverLicenseCertificationStatus", c -> {
            String st = asString(c.me.get("driverAccountStatus"));
            return rec(st, AUDIT.get(st));
        });
        on("personalCenter/updateDriverOtherInfo", c -> {
            Map<String, Object> p = c.object(0);
            for (String k : ("driverNickname driverSex driverHeader profession personalSignature driverEmail workType "
                    + "emergencyContactName emergencyContactTelephone emergencyContactAddress").split(" "))
                if (p.get(k) != null) c.me.put(k, p.get(k));
            return null;
        });
        on("personalCenter/getCarColorMap", c -> seed.get("carColors"));
        on("personalCenter/getCarPlateAbbreviationMap", c -> seed.get("plateTypes"));
        on("personalCenter/saveDriverCar", c -> saveCar(c));
        on("personalCenter/getDriverCarList", c -> myCars(c.me));
        on("personalCenter/getUsableDriverCarList", c -> {
            if (!"4".equals(c.me.get("driverAccountStatus"))) throw new Err(1001, "您还未通过司机认证，请先进行司机认证");
            return myCars(c.me).stream().filter(x -> "4".equals(x.get("carAuditStatus"))).collect(Collectors.toList());
        });
        on("personalCenter/getDriverOnlineCar", c -> onlineCar(c.me));
        on("personalCenter/getDriverCarById", c -> myCar(c, c.integer(0)));
        on("personalCenter/deleteDriverCarById", c -> {
            Map<String, Object> car = myCar(c, c.integer(0));
            if (car == onlineCar(c.me)) throw err("车辆在线中，无法删除");
            rows("cars").remove(car);
            c.message = "删除成功";
            return null;
        });
        on("personalCenter/driverOnline", c -> {
            Map<String, Object> car = myCar(c, c.integer(0));
            if (!"4".equals(c.me.get("driverAccountStatus"))) throw new Err(1001, "您还未通过司机认证，请先进行司机认证");
            if (!"4".equals(car.get("carAuditStatus"))) throw err("该车辆未通过审核，无法出车");
            if (onlineCar(c.me) != null && onlineCar(c.me) != car && !openOrders(c.me).isEmpty()) throw err("您有未完成的订单，无法切换车辆");
            goOffline(c.me);
            c.me.put("_online", true);
            c.me.put("_onlineCarId", car.get("id"));
            c.me.put("_onlineCode", c.string(1));
            c.me.put("_onlineSince", now());
            c.message = "出车成功";
            return null;
        });
        on("personalCenter/driverOffline", c -> {
            if (!openOrders(c.me).isEmpty()) throw err("您有未完成的订单，暂不能收车");
            if (!where("trips", x -> asInt(x.get("_driverId")) == c.id() && "1".equals(x.get("status"))).isEmpty())
                throw err("行程进行中，暂不能收车");
            goOffline(c.me);
            c.message = "收车成功";
            return null;
        });
        on("personalCenter/facematch", c -> {
            if (c.bytes(0).length == 0) throw err("请上传人脸照片");
            return rec("result", true, "similarity", 100, "message", "人脸比对通过");
        });
        on("personalCenter/setRealTimeTraffic", c -> {
            c.me.put("_realTimeTraffic", c.integer(0));
            return null;
        });
        on("personalCenter/setVoicePrompt", c -> {
            c.me.put("_voicePrompt", c.integer(0));
            return null;
        });
        on("personalCenter/getProvisionWebPageList", c -> where("provisions",
                x -> String.valueOf(x.get("type")).equals(c.string(0)) && String.valueOf(x.get("parentId")).equals(c.string(1))));
        on("uploadApi/upload", c -> {
            String name = (files.size() + 1) + "." + (blank(c.string(1)) ? "jpg" : c.string(1));
            files.put(name, c.bytes(0));
            return "http://127.0.0.1:" + getPort() + "/files/" + name;
        });

        // ---- account / payment: balance, log, bank cards, pay password, withdraw, recharge, bail
        on("account/getBankCard", c -> where("cards", x -> asInt(x.get("driverId")) == c.id()));
        on("account/getAccount", c -> rec("money", money(asDecimal(c.me.get("_money"))), "reserveMoney", money(asDecimal(c.me.get("_reserveMoney"))),
                "bail", money(asDecimal(c.me.get("_bail")))));
        on("account/getAccountLog", c -> page(sortDesc(where("logs", x -> asInt(x.get("_driverId")) == c.id()), "createTime"), c.integer(0), c.integer(1)));
        on("account/getAllBankCardType", c -> rows("banks"));
        on("account/getBankCardTypeByPrefix", c -> where("banks", b -> bankMatches(b, trim(c.string(0)))));
        on("account/bindBankCard", c -> {
            checkPayPwd(c.me, c.string(1));
            Map<String, Object> p = c.object(0);
            String no = trim(asString(pick(p, "cardNo", "bankCardNo", "cardNumber", "bankCard", "bankNo"))).replace(" ", "");
            if (!no.matches("\\d{12,19}")) throw err("请输入正确的银行卡号");
            if (!where("cards", x -> asInt(x.get("driverId")) == c.id() && no.equals(x.get("cardNo"))).isEmpty()) throw err("该银行卡已绑定");
            Object bankId = pick(p, "bankId", "bankTypeId");
            Map<String, Object> bank = bankId != null ? find("banks", "id", bankId) : where("banks", b -> bankMatches(b, no)).stream().findFirst().orElse(null);
            if (bank == null) throw err("暂不支持该银行的银行卡");
            String holder = asString(pick(p, "cardholder", "name", "realName", "accountName", "userName"));
            Map<String, Object> card = rec("id", nextId("cards", "id"), "driverId", c.id(), "bankId", bank.get("id"), "bankName", bank.get("bankName"),
                    "bankCode", bank.get("bankCode"), "cardType", bank.get("cardType"), "cardNo", no,
                    "cardholder", blank(holder) ? c.me.get("driverName") : holder);
            rows("cards").add(card);
            c.message = "绑定成功";
            return card;
        });
        on("account/setPayPwd", c -> {
            if (!blank(asString(c.me.get("_payPassword")))) throw err("支付密码已设置");
            setPayPwd(c.me, c.string(0), c.string(1));
            return null;
        });
        on("account/resetPayPwd", c -> {
            if (!trim(c.string(1)).matches("\\d{6}")) throw err("支付密码须为6位数字");
            checkSms(asString(c.me.get("loginUsername")), c.string(0));
            c.me.put("_payPassword", c.string(1));
            c.message = "支付密码已重置";
            return null;
        });
        on("account/updatePayPwd", c -> {
            if (!String.valueOf(c.string(0)).equals(c.me.get("_payPassword"))) throw err("原支付密码错误");
            setPayPwd(c.me, c.string(1), c.string(2));
            return null;
        });
        on("account/checkPayPwdSet", c -> !blank(asString(c.me.get("_payPassword"))));
        on("payment/withdrawLog", c -> page(sortDesc(where("withdrawals", x -> asInt(x.get("driverId")) == c.id()), "createTime"), c.integer(0), c.integer(1)));
        on("payment/withdraw", c -> {
            checkPayPwd(c.me, c.string(2));
            Map<String, Object> card = where("cards", x -> asInt(x.get("id")) == c.integer(0) && asInt(x.get("driverId")) == c.id()).stream().findFirst().orElse(null);
            if (card == null) throw err("请选择提现银行卡");
            BigDecimal q = money(c.decimal(1)), fee = cashFee(), total = q.add(fee);
            if (q.signum() <= 0) throw err("请输入正确的提现金额");
            if (total.compareTo(available(c.me)) > 0) throw err("可提现余额不足");
            String no = asString(card.get("cardNo"));
            addMoney(c.me, total.negate(), 3, "提现", "提现至" + card.get("bankName") + "(尾号" + no.substring(no.length() - 4) + ")，手续费" + fee, null);
            rows("withdrawals").add(rec("id", nextId("withdrawals", "id"), "driverId", c.id(), "bankId", card.get("id"), "bankName", card.get("bankName"),
                    "cardNo", no, "quota", q, "fee", fee, "status", "1", "statusName", "处理中", "createTime", now()));
            c.message = "提现申请已提交";
            return null;
        });
        on("payment/recharge", c -> {
            if (c.decimal(0).signum() <= 0) throw err("请输入正确的金额");
            return pendingPay(c, "recharge", "余额充值", money(c.decimal(0)), c.integer(1));
        });
        on("payment/deposit", c -> {
            BigDecimal q = money(c.decimal(0));
            if (q.signum() <= 0) throw err("请输入正确的金额");
            if (c.integer(1) != 1) return pendingPay(c, "deposit", "缴纳保证金", q, c.integer(1));
            if (q.compareTo(available(c.me)) > 0) throw err("余额不足");
            addMoney(c.me, q.negate(), 5, "保证金", "余额缴纳保证金", null);
            c.me.put("_bail", money(asDecimal(c.me.get("_bail")).add(q)));
            return rec("bail", c.me.get("_bail"));
        });
        on("payment/paymentResult", c -> {
            Map<String, Object> pay = find("payments", "payOrderNo", c.string(0));
            if (pay == null) throw err("支付单不存在");
            pay.put("channelResult", c.string(1));
            pay.put("tradeNo", c.string(2));
            if (!"9000".equals(c.string(1))) pay.put("status", "2");
            return null;
        });
        on("uCarApi/getDriverUcarInfo", c -> {
            LocalDate m = LocalDate.now().withDayOfMonth(1);
            long thisM = ms(m), lastM = ms(m.minusMonths(1));
            List<Map<String, Object>> all = where("orders", this::finished);
            List<Map<String, Object> > mine = where("orders", o -> finished(o) && asInt(o.get("driverId")) == c.id());
            return rec("myNumsThisMonth", between(mine, thisM, Long.MAX_VALUE).size(), "myIncomeLastMonth", income(between(mine, lastM, thisM)),
                    "allMoneyThisMonth", income(between(all, thisM, Long.MAX_VALUE)), "allMoneyLastMonth", income(between(all, lastM, thisM)),
                    "numsThisMonth", between(all, thisM, Long.MAX_VALUE).size(), "numsLastMonth", between(all, lastM, thisM).size());
        });

        // ---- noticeApi / chatLogApi
        on("noticeApi/getPersonalNoticePage", c -> {
            Map<String, Object> p = c.object(0);
            return page(notices(c.me), asInt(pick(p, "page", "pageNum", "pageNo", "current")), asInt(pick(p, "pageSize", "limit", "rows", "size")));
        });
        on("noticeApi/getPersonalNoticeDetailsByNoticeLogin", c -> {
            Map<String, Object> n = notices(c.me).stream().filter(x -> asInt(x.get("noticeId")) == c.integer(0)).findFirst().orElse(null);
            if (n == null) throw err("公告不存在");
            list(c.me, "_readNotices").add((long) c.integer(0));
            n.put("readFlag", "1");
            return n;
        });
        on("noticeApi/getAutoNotice", c -> {
            List<Object> shown = list(c.me, "_shownNotices");
            List<Map<String, Object>> l = notices(c.me).stream().filter(x -> Boolean.TRUE.equals(x.get("auto")) && !shown.contains(asLong(x.get("noticeId"))))
                    .collect(Collectors.toList());
            Collections.reverse(l);
            l.forEach(x -> shown.add(asLong(x.get("noticeId"))));
            return l;
        });
        on("noticeApi/getMessageHomePage", c -> {
            long unread = notices(c.me).stream().filter(x -> "0".equals(x.get("readFlag"))).count();
            return Collections.singletonList(rec("messageType", "1", "typeName", "通知公告", "allRead", unread == 0, "unreadCount", unread));
        });
        on("chatLogApi/saveChat", c -> {
            if (blank(c.string(1))) throw err("消息不能为空");
            Map<String, Object> last = sortDesc(where("orders", o -> asInt(o.get("driverId")) == c.id() && asString(o.get("memberId")).equals(c.string(0))), "orderTime")
                    .stream().findFirst().orElse(null);
            rows("chats").add(rec("id", nextId("chats", "id"), "fromId", String.valueOf(c.id()), "fromType", "0", "toId", c.string(0), "content", c.string(1),
                    "orderNo", last == null ? null : last.get("orderNo"), "createTime", now(), "_driverId", c.id()));
            return null;
        });
        on("chatLogApi/getChatLogList", c -> {
            Map<String, Object> p = c.object(0);
            String orderNo = asString(p.get("orderNo")), to = asString(pick(p, "toId", "memberId"));
            List<Map<String, Object>> l = where("chats", x -> asInt(x.get("_driverId")) == c.id()
                    && (orderNo == null || orderNo.equals(x.get("orderNo"))) && (to == null || to.equals(x.get("toId"))));
            Object pg = pick(p, "page", "pageNum", "pageNo");
            return pg == null ? l : page(l, asInt(pg), asInt(pick(p, "pageSize", "limit", "rows", "size")));
        });
        on("chatLogApi/getChatRecordList", c -> {
            Map<String, Map<String, Object>> last = new LinkedHashMap<>();
            where("chats", x -> asInt(x.get("_driverId")) == c.id()).forEach(x -> last.put(asString(x.get("toId")), x));
            return sortDesc(new ArrayList<>(last.values()), "createTime");
        });

        // ---- orderApi
        on("orderApi/createOrder", c -> {
            Map<String, Object> p = c.object(0), car = onlineCar(c.me);
            if (car == null) throw err("请先出车");
            if (!openOrders(c.me).isEmpty()) throw err("您有未完成的订单");
            String start = asString(pick(p, "reservationAddress", "startAddress")), end = asString(pick(p, "destinationAddress", "endAddress"));
            String phone = asString(pick(p, "orderPhone", "memberPhone", "phone"));
            if (blank(start) || blank(end)) throw err("请选择出发地和目的地");
            if (!mobile(phone)) throw err("请输入正确的乘客手机号");
            Map<String, Object> item = find("serviceItems", "id", car.get("serviceItemId"));
            double km = km(asDecimal(pick(p, "startLatitude")).doubleValue(), asDecimal(pick(p, "startLongitude")).doubleValue(),
                    asDecimal(pick(p, "endLatitude")).doubleValue(), asDecimal(pick(p, "endLongitude")).doubleValue());
            Map<String, Object> o = newOrder(c.me, car, phone, asString(pick(p, "memberName")), "KC");
            o.putAll(rec("serviceType", car.get("carRegisterType"), "serviceName", car.get("carRegisterName"), "appointmentFlag", "0",
                    "reservationTime", asLong(pick(p, "reservationTime")), "reservationAddress", start, "destinationAddress", end,
                    "startLatitude", asDecimal(pick(p, "startLatitude")), "startLongitude", asDecimal(pick(p, "startLongitude")),
                    "endLatitude", asDecimal(pick(p, "endLatitude")), "endLongitude", asDecimal(pick(p, "endLongitude")),
                    "estimateAmount", item == null ? 0.0 : fee(item, km, km * 2, 0).get("totalFee"), "orderRemark", asString(pick(p, "orderRemark"))));
            rows("orders").add(o);
            return o;
        });
        on("orderApi/updateOrder", c -> updateOrder(c, c.object(0)));
        on("orderApi/queryOrdering", c -> openOrders(c.me));
        on("orderApi/refusalOrders", c -> {
            Map<String, Object> o = find("orders", "id", c.object(0).get("id"));
            if (o == null) throw err("订单不存在");
            if (!"1".equals(o.get("orderStatus"))) throw err("订单状态已变更");
            list(o, "_refused").add((long) c.id());
            return null;
        });
        on("orderApi/orderPay4New", c -> pay(c, c.object(0)));
        Fn evaluate = c -> {
            Map<String, Object> p = c.object(0), o = myOrder(c, asInt(pick(p, "orderId", "id")));
            if (!finished(o)) throw err("订单未完成，无法评价");
            if (o.get("_driverEvaluate") != null) throw err("该订单已评价");
            if (asInt(p.get("serviceScore")) < 1 || asInt(p.get("serviceScore")) > 5) throw err("请选择评分");
            p.put("createTime", now());
            o.put("_driverEvaluate", p);
            rows("evaluations").add(p);
            c.message = "评价成功";
            return null;
        };
        on("orderApi/orderEvaluate", evaluate);
        on("orderApi/orderEvaluateDetail", evaluate);
        on("orderApi/getDriverOrderCountAndIncome", c -> {
            List<Map<String, Object>> today = between(myFinished(c.me), ms(LocalDate.now()), Long.MAX_VALUE);
            return java.util.Arrays.asList((double) today.size(), income(today).doubleValue());
        });
        on("orderApi/getAppointmentOrder", c -> where("orders", o -> asInt(o.get("driverId")) == c.id() && asInt(o.get("serviceType")) != 6
                && "2".equals(o.get("orderStatus")) && "1".equals(o.get("appointmentFlag"))));
        on("orderApi/historicalOrder", c -> {
            Map<String, Object> p = c.object(0);
            return page(sortDesc(where("orders", o -> asInt(o.get("driverId")) == c.id()), "orderTime"),
                    asInt(pick(p, "page", "pageNum", "pageNo", "current")), asInt(pick(p, "pageSize", "limit", "rows", "size")));
        });
        on("orderApi/getOrderDetailsByOrderId", c -> {
            Map<String, Object> o = find("orders", "id", c.integer(0));
            return o != null && (asInt(o.get("driverId")) == c.id() || "1".equals(o.get("orderStatus"))) ? o : null;
        });
        on("orderApi/getDriverHomePage", c -> home(c.me));
        on("orderApi/getDriverinfos", c -> home(c.me));
        pub("orderApi/getCurrentTime", c -> now());
        on("appraiseApi/getAppraiseInfo", c -> {
            Map<String, Object> p = c.object(0);
            return where("appraiseTags", x -> (blank(asString(p.get("clientType"))) || asString(p.get("clientType")).equals(x.get("clientType")))
                    && (asInt(p.get("companyId")) == 0 || asInt(p.get("companyId")) == asInt(x.get("companyId")))
                    && (blank(asString(p.get("serviceScore"))) || asString(p.get("serviceScore")).equals(x.get("serviceScore"))));
        });

        // ---- driverLoc
        on("driverLoc/save", c -> saveLoc(c, c.object(0)));
        on("driverLoc/saveList", c -> {
            Object l = c.arg(0);
            if (l instanceof List) for (Object x : (List<?>) l) saveLoc(c, map(x));
            return null;
        });
        on("driverLoc/savePlanRoute", c -> {
            Map<String, Object> p = c.object(0);
            p.put("_driverId", c.id());
            rows("routes").add(p);
            return null;
        });
        on("driverLoc/getTrack", c -> {
            Map<String, Object> p = c.object(0), o = find("orders", "id", pick(p, "orderId", "id"));
            long from = o != null ? asLong(pick(o, "_takeTime", "orderStartTime")) : asLong(p.get("startTime"));
            long to = o != null && asLong(o.get("orderEndTime")) > 0 ? asLong(o.get("orderEndTime")) : asLong(p.get("endTime")) > 0 ? asLong(p.get("endTime")) : Long.MAX_VALUE;
            return where("locations", x -> asInt(x.get("_driverId")) == c.id() && asLong(x.get("time")) >= from && asLong(x.get("time")) <= to).stream()
                    .map(x -> rec("latitude", x.get("latitude"), "longitude", x.get("longitude"))).collect(Collectors.toList());
        });

        // ---- productApi
        on("productApi/getPriceInfo", c -> {
            Map<String, Object> p = c.object(0);
            int itemId = asInt(p.get("itemId")), type = asInt(p.get("type"));
            return where("serviceItems", x -> itemId > 0 ? asInt(x.get("id")) == itemId : asInt(x.get("serviceClassId")) == type).stream()
                    .map(x -> fee(x, asDecimal(p.get("distance")).doubleValue(), asDecimal(p.get("duration")).doubleValue(), asDecimal(p.get("waitTime")).doubleValue()))
                    .collect(Collectors.toList());
        });
        on("productApi/calCompanyCashFee", c -> cashFee().toPlainString());
        on("productApi/getDriverWaitATime", c -> asInt(company.get("freeWaitMinutes")));
        on("productApi/getCompanyAppraiseFlag", c -> asString(company.get("appraiseFlag")));
        on("productApi/getAllCarBrand", c -> rows("brands"));
        on("productApi/getCarModelByBrandId", c -> where("models", x -> asInt(x.get("carBrandId")) == c.integer(0)));
        on("productApi/getServiceClass", c -> rows("serviceClasses"));
        on("productApi/getServiceItemByClass", c -> where("serviceItems", x -> asInt(x.get("serviceClassId")) == c.integer(0)));
        on("productApi/getServiceTypeChargeList", c -> rows("chargeRules"));
        on("productApi/getCompanyHotLine", c -> asString(company.get("hotLine")));
        on("productApi/getCompanySeatFlag", c -> asString(company.get("seatFlag")));
        on("productApi/getCompanyConfig", c -> rec("companyId", company.get("id"), "itemId", c.object(0).get("itemId"), "faceCheckFlag", company.get("faceCheckFlag")));

        // ---- specialLineApi: lines and dispatches
        on("specialLineApi/getDriveLineList", c -> list(c.me, "_lines").stream().map(id -> find("lines", "lineId", id)).filter(x -> x != null)
                .map(x -> rec("lineId", x.get("lineId"), "lineName", x.get("lineName"))).collect(Collectors.toList()));
        on("specialLineApi/getStartDispatchList", c -> {
            Map<String, Object> line = find("lines", "lineId", c.integer(0));
            if (line == null) throw err("线路不存在");
            return line.get("times");
        });
        on("specialLineApi/getCompanySpecialLineList", c -> rows("lines").stream().map(x -> rec("lineId", x.get("lineId"), "lineName", x.get("lineName"),
                "startName", x.get("startName"), "endName", x.get("endName"), "price", x.get("price"),
                "checkStatus", list(c.me, "_lines").contains(asLong(x.get("lineId"))) ? "1" : "0")).collect(Collectors.toList()));
        on("specialLineApi/submitSpecialLine", c -> {
            if (blank(c.string(0))) throw err("请选择线路");
            List<Object> mine = list(c.me, "_lines");
            for (String id : c.string(0).split(",")) {
                if (blank(id)) continue;
                if (find("lines", "lineId", id.trim()) == null) throw err("线路不存在");
                if (!mine.contains(asLong(id.trim()))) mine.add(asLong(id.trim()));
            }
            c.message = "申请已提交";
            return null;
        });
        on("specialLineApi/saveDriverDispatch", c -> publish(c, c.object(0)));
        on("specialLineApi/getLineDriverDispatchList", c -> myTrips(c.me));
        on("specialLineApi/closeDriverDispatch", c -> {
            Map<String, Object> trip = myTrip(c, c.integer(0));
            if (!"0".equals(trip.get("status"))) throw err("行程已出发，无法取消");
            if (!tripOrders(trip).isEmpty()) throw err("已有乘客，无法取消派单");
            trip.put("_closed", true);
            c.message = "取消成功";
            return null;
        });

        // ---- intercitySpecialLineApi: passengers, pre-pay, start/end, cancel
        on("intercitySpecialLineApi/getCJZXOrderList", c -> myTrips(c.me).stream().flatMap(x -> tripOrders(x).stream()).collect(Collectors.toList()));
        on("intercitySpecialLineApi/getOrderListByTripId", c -> tripOrders(myTrip(c, c.integer(0))));
        on("intercitySpecialLineApi/addPassengers4New", c -> {
            Map<String, Object> p = c.object(0);
            return addPassenger(c, myTrip(c, asInt(p.get("tripId"))), asString(p.get("memberPhone")), null, asInt(p.get("orderMembers")), asString(p.get("memberSeat")));
        });
        on("intercitySpecialLineApi/batchAddPassengers", c -> {
            List<Map<String, Object>> ps = new ArrayList<>();
            if (c.arg(0) instanceof List) for (Object x : (List<?>) c.arg(0)) ps.add(map(x));
            Map<Integer, Integer> need = new HashMap<>();
            for (Map<String, Object> p : ps) need.merge(asInt(p.get("tripId")), asInt(p.get("orderMembers")), Integer::sum);
            for (Map.Entry<Integer, Integer> e : need.entrySet()) if (e.getValue() > asInt(myTrip(c, e.getKey()).get("freeNum"))) throw err("余座不足");
            for (Map<String, Object> p : ps)
                addPassenger(c, myTrip(c, asInt(p.get("tripId"))), asString(p.get("memberPhone")), null, asInt(p.get("orderMembers")), asString(p.get("memberSeat")));
            return null;
        });
        on("intercitySpecialLineApi/createOrderByDrivier", c -> {
            Map<String, Object> p = c.object(0);
            if (blank(asString(p.get("memberName")))) throw err("请输入乘客姓名");
            return addPassenger(c, myTrip(c, asInt(p.get("tripId"))), asString(p.get("memberPhone")), asString(p.get("memberName")), 1, null);
        });
        on("intercitySpecialLineApi/orderPrePay", c -> prePay(c, c.object(0)));
        on("intercitySpecialLineApi/StartOrderBytripId", c -> {
            Map<String, Object> trip = myTrip(c, c.integer(0));
            if (!"0".equals(trip.get("status")) || Boolean.TRUE.equals(trip.get("_closed"))) throw err("行程已出发");
            if (tripOrders(trip).isEmpty()) throw err("暂无乘客，无法出发");
            trip.put("status", "1");
            for (Map<String, Object> o : tripOrders(trip)) o.putAll(rec("orderStatus", "3", "orderStartTime", now()));
            c.message = "行程已开始";
            return null;
        });
        on("intercitySpecialLineApi/endOrderBytripId", c -> {
            Map<String, Object> trip = myTrip(c, c.integer(0));
            if (!"1".equals(trip.get("status"))) throw err("行程未开始");
            trip.put("status", "2");
            trip.put("_closed", true);
            for (Map<String, Object> o : tripOrders(trip)) {
                o.putAll(rec("orderStatus", "1".equals(o.get("payStatus")) ? "5" : "4", "orderEndTime", now()));
                o.putIfAbsent("realAmount", o.get("estimateAmount"));
            }
            c.message = "行程已结束";
            return null;
        });
        on("intercitySpecialLineApi/cancelOrderByOrderId", c -> {
            Map<String, Object> o = find("orders", "id", c.integer(0));
            if (o == null) throw err("订单不存在");
            if (o.get("driverId") != null && asInt(o.get("driverId")) != c.id()) throw err("无权操作该订单");
            if ("6".equals(o.get("orderStatus"))) throw err("订单已取消");
            if (asInt(o.get("orderStatus")) >= 3) throw err("行程已开始，无法取消");
            o.put("orderStatus", "6");
            Map<String, Object> trip = find("trips", "id", o.get("tripId"));
            if (trip != null) {
                trip.put("freeNum", asInt(trip.get("freeNum")) + asInt(o.get("orderMembers")));
                List<String> seats = seats(asString(trip.get("memberSeat")));
                seats.removeAll(seats(asString(o.get("memberSeat"))));
                trip.put("memberSeat", String.join(",", seats));
            }
            if ("1".equals(o.get("payStatus")) && "4".equals(o.get("paymentType")))
                addMoney(c.me, asDecimal(o.get("realAmount")), 6, "退款", "订单" + o.get("orderNo") + "取消退款", asString(o.get("orderNo")));
            c.message = "订单已取消";
            return null;
        });

        // ---- adApi: no ads
        pub("adApi/getAdSafe", c -> new ArrayList<>());
        pub("adApi/getLaunchPicture", c -> null);
    }

    // ------------------------------------------------------------------ work

    private Map<String, Object> login(Map<String, Object> d) {
        sessions.values().removeIf(v -> v == asInt(d.get("id")));
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, asInt(d.get("id")));
        d.put("_lastLogin", now());
        Map<String, Object> r = person(d);
        r.put("token", token);
        r.put("areaCode", company.get("areaCode"));
        return r;
    }

    private Map<String, Object> person(Map<String, Object> d) {
        Map<String, Object> p = new LinkedHashMap<>(d);
        p.put("driverStatus", !Boolean.TRUE.equals(d.get("_online")) ? "1" : openOrders(d).isEmpty() ? "2" : "3");
        return p;
    }

    private Map<String, Object> driverOf(String token) {
        Integer id = token == null ? null : sessions.get(token);
        return id == null ? null : find("drivers", "id", id);
    }

    private Map<String, Object> driverByPhone(String phone) {
        return phone == null ? null : find("drivers", "loginUsername", phone);
    }

    private void checkSms(String phone, String code) {
        if (sms.get(phone) == null) throw err("请先获取短信验证码");
        if (!sms.get(phone).equals(trim(code))) throw err("短信验证码错误");
        sms.remove(phone);
    }

    private static void checkPwd(String pwd) {
        if (pwd == null || pwd.length() < 6 || pwd.length() > 20) throw err("密码长度须为6-20位");
    }

    private static void checkPayPwd(Map<String, Object> d, String pwd) {
        if (blank(asString(d.get("_payPassword")))) throw err("请先设置支付密码");
        if (!asString(d.get("_payPassword")).equals(pwd)) throw err("支付密码错误");
    }

    private static void setPayPwd(Map<String, Object> d, String pwd, String confirm) {
        if (pwd == null || !pwd.matches("\\d{6}")) throw err("支付密码须为6位数字");
        if (!pwd.equals(confirm)) throw err("两次输入的密码不一致");
        d.put("_payPassword", pwd);
    }

    private List<Map<String, Object>> myCars(Map<String, Object> d) {
        return where("cars", x -> asInt(x.get("driverId")) == asInt(d.get("id")));
    }

    private Map<String, Object> myCar(Call c, int id) {
        return myCars(c.me).stream().filter(x -> asInt(x.get("id")) == id).findFirst().orElseThrow(() -> err("车辆不存在"));
    }

    private Map<String, Object> onlineCar(Map<String, Object> d) {
        return Boolean.TRUE.equals(d.get("_online")) ? find("cars", "id", d.get("_onlineCarId")) : null;
    }

    private void audit(Map<String, Object> car, String status) {
        car.put("carAuditStatus", status);
        car.put("carAuditStatusName", AUDIT.get(status));
    }

    private Object saveCar(Call c) {
        Map<String, Object> p = c.object(0), car;
        int id = asInt(p.get("id"));
        if (id > 0) {
            car = myCar(c, id);
            if (car == onlineCar(c.me)) throw err("车辆在线中，无法修改");
        } else {
            car = rec("id", nextId("cars", "id"), "driverId", c.id());
        }
        Map<String, Object> brand = find("brands", "id", p.get("carBrandId")), model = find("models", "id", p.get("carModelId"));
        Map<String, Object> cls = find("serviceClasses", "id", p.get("carRegisterType")), item = find("serviceItems", "id", p.get("serviceItemId"));
        String plate = trim(asString(p.get("carPlateNo"))).toUpperCase();
        if (plate.isEmpty() || brand == null || model == null || cls == null || item == null
                || asInt(model.get("carBrandId")) != asInt(brand.get("id")) || asInt(item.get("serviceClassId")) != asInt(cls.get("id")))
            throw err("请完善车辆信息");
        Map<String, Object> self = car;
        if (!where("cars", x -> x != self && plate.equals(x.get("carPlateNo")) && asInt(x.get("carPlateAbbreviation")) == asInt(p.get("carPlateAbbreviation"))).isEmpty())
            throw err("该车牌号已被绑定");
        p.keySet().removeAll(java.util.Arrays.asList("id", "driverId", "carAuditStatus", "carAuditStatusName"));
        car.putAll(p);
        car.putAll(rec("carPlateNo", plate, "carBrandName", brand.get("carBrandName"), "carModelName", model.get("carModelName"),
                "carRegisterName", cls.get("serviceClassName"), "serviceItemName", item.get("serviceItemName"), "isDaiJia", asInt(cls.get("id")) == 4,
                "carPlateAbbreviationName", map(seed.get("plateTypes")).get(asString(p.get("carPlateAbbreviation"))),
                "carColorName", map(seed.get("carColors")).get(asString(p.get("carColor"))), "driverName", c.me.get("driverName"),
                "driverTelephone", c.me.get("driverTelephone")));
        if (asInt(car.get("seatingCapacity")) == 0) car.put("seatingCapacity", model.get("seatingCapacity"));
        audit(car, "4".equals(c.me.get("driverAccountStatus")) ? "4" : "1");
        if (id <= 0) rows("cars").add(car);
        c.message = "4".equals(car.get("carAuditStatus")) ? "车辆已通过审核" : "车辆已提交，司机认证通过后审核";
        return car;
    }

    private void goOffline(Map<String, Object> d) {
        if (!Boolean.TRUE.equals(d.get("_online"))) return;
        d.put("_onlineSecs", onlineSeconds(d));
        d.put("_onlineDay", ms(LocalDate.now()));
        d.put("_online", false);
        d.remove("_onlineCarId");
    }

    private long onlineSeconds(Map<String, Object> d) {
        long today = ms(LocalDate.now()), secs = asLong(d.get("_onlineDay")) == today ? asLong(d.get("_onlineSecs")) : 0;
        if (Boolean.TRUE.equals(d.get("_online"))) secs += (now() - Math.max(asLong(d.get("_onlineSince")), today)) / 1000;
        return secs;
    }

    private List<Map<String, Object>> openOrders(Map<String, Object> d) {
        return where("orders", o -> asInt(o.get("driverId")) == asInt(d.get("id")) && asInt(o.get("serviceType")) != 6
                && java.util.Arrays.asList("2", "3", "7", "8").contains(asString(o.get("orderStatus"))) && !("2".equals(o.get("orderStatus")) && "1".equals(o.get("appointmentFlag"))));
    }

    private boolean finished(Map<String, Object> o) {
        return "4".equals(o.get("orderStatus")) || "5".equals(o.get("orderStatus"));
    }

    private List<Map<String, Object>> myFinished(Map<String, Object> d) {
        return where("orders", o -> finished(o) && asInt(o.get("driverId")) == asInt(d.get("id")));
    }

    private static List<Map<String, Object>> between(List<Map<String, Object>> l, long from, long to) {
        return l.stream().filter(o -> asLong(o.get("orderEndTime")) >= from && asLong(o.get("orderEndTime")) < to).collect(Collectors.toList());
    }

    private static BigDecimal income(List<Map<String, Object>> l) {
        return money(l.stream().map(o -> asDecimal(o.get("realAmount") != null ? o.get("realAmount") : o.get("estimateAmount"))).reduce(BigDecimal.ZERO, BigDecimal::add));
    }

    private Map<String, Object> home(Map<String, Object> d) {
        List<Map<String, Object>> all = myFinished(d), today = between(all, ms(LocalDate.now()), Long.MAX_VALUE);
        List<BigDecimal> scores = where("orders", o -> asInt(o.get("driverId")) == asInt(d.get("id")) && asInt(o.get("serviceScore")) > 0)
                .stream().map(o -> asDecimal(o.get("serviceScore"))).collect(Collectors.toList());
        BigDecimal avg = scores.isEmpty() ? null : scores.stream().reduce(BigDecimal.ZERO, BigDecimal::add).divide(BigDecimal.valueOf(scores.size()), 2, RoundingMode.HALF_UP);
        return rec("orderCount", all.size(), "todayOrderCount", today.size(), "driverOnlineTime", onlineSeconds(d), "avgScore", avg, "todayIncome", income(today));
    }

    private Map<String, Object> newOrder(Map<String, Object> d, Map<String, Object> car, String phone, String name, String prefix) {
        long id = nextId("orders", "id");
        return rec("id", id, "orderNo", prefix + String.format("%06d", id), "clientType", "0", "orderStatus", "2", "companyId", d.get("companyId"),
                "companyName", d.get("companyName"), "memberId", memberId(phone), "memberName", blank(name) ? "乘客" + phone.substring(7) : name,
                "memberPhone", phone, "orderPhone", phone, "driverId", d.get("id"), "driverName", d.get("driverName"), "driverPhone", d.get("driverTelephone"),
                "carId", car.get("id"), "serviceItem", car.get("serviceItemId"), "serviceItemName", car.get("serviceItemName"), "dispatchType", "1",
                "addFlag", "0", "addAmount", 0, "carpoolFlag", "0", "takeTaxi", "0", "payStatus", "0", "paymentType", "", "waitingTime", 0,
                "takeMessages", "", "orderRemark", "", "memberSeat", "", "orderMembers", 1, "orderTime", now(), "_takeTime", now());
    }

    private long memberId(String phone) {
        return where("orders", o -> phone.equals(o.get("memberPhone"))).stream().mapToLong(o -> asLong(o.get("memberId"))).findFirst()
                .orElse(Math.max(500, rows("orders").stream().mapToLong(o -> asLong(o.get("memberId"))).max().orElse(500)) + 1);
    }

    private Object updateOrder(Call c, Map<String, Object> p) {
        Map<String, Object> o = find("orders", "id", p.get("id"));
        if (o == null) throw err("订单不存在");
        String to = asString(p.get("orderStatus")), from = asString(o.get("orderStatus"));
        if (to == null) throw err("订单状态不正确");
        if ("2".equals(to)) {
            if ("6".equals(from)) throw err("订单已取消");
            if (!"1".equals(from)) throw err("订单已被其他司机接单");
            Map<String, Object> car = onlineCar(c.me);
            if (car == null) throw err("请先出车");
            o.putAll(rec("orderStatus", "2", "driverId", c.id(), "driverName", c.me.get("driverName"), "driverPhone", c.me.get("driverTelephone"),
                    "carId", car.get("id"), "_takeTime", now()));
            c.message = "接单成功";
            return now();
        }
        if (asInt(o.get("driverId")) != c.id()) throw err("无权操作该订单");
        if ("5".equals(to)) return pay(c, p);
        if ("6".equals(from) || "4".equals(from) || "5".equals(from)) throw err("订单已结束");
        switch (to) {
            case "3":
                o.putAll(rec("orderStatus", "3", "orderStartTime", now()));
                break;
            case "7":
            case "8":
                o.put("orderStatus", to);
                break;
            case "6":
                if ("3".equals(from)) throw err("行程已开始，无法取消");
                o.put("orderStatus", "6");
                break;
            case "4":
                BigDecimal parts = asDecimal(p.get("distanceAmount")).add(asDecimal(p.get("calculaTimeAmount"))).add(asDecimal(p.get("startingAmount")))
                        .add(asDecimal(p.get("remoteAmount"))).add(asDecimal(p.get("waitingFee")));
                BigDecimal base = asInt(o.get("serviceType")) == 3 ? asDecimal(p.get("orderFee")) : parts.signum() > 0 ? parts : asDecimal(o.get("estimateAmount"));
                BigDecimal real = money(base.add(asDecimal(p.get("roadToll"))).add(asDecimal(p.get("otherCharges"))).add(asDecimal(o.get("addAmount"))).subtract(asDecimal(p.get("discountAmount"))).max(BigDecimal.ZERO));
                for (String k : "realDistance consumeTime waitingTime waitingFee distanceAmount calculaTimeAmount startingAmount remoteAmount roadToll otherCharges discountAmount paymentType".split(" "))
                    if (p.get(k) != null) o.put(k, p.get(k));
                o.putAll(rec("orderStatus", "4", "realAmount", real, "orderEndTime", now()));
                c.message = "已到达目的地";
                break;
            default:
                throw err("订单状态不正确");
        }
        return now();
    }

    private Object pay(Call c, Map<String, Object> p) {
        Map<String, Object> o = myOrder(c, asInt(p.get("id")));
        if ("5".equals(o.get("orderStatus")) || "1".equals(o.get("payStatus"))) throw err("订单已支付");
        if (!"4".equals(o.get("orderStatus"))) throw err("订单未到达目的地，无法支付");
        o.putAll(rec("orderStatus", "5", "payStatus", "1", "paymentType", blank(asString(p.get("paymentType"))) ? "4" : asString(p.get("paymentType")),
                "clientIP", p.get("clientIP"), "orderPayTime", now()));
        c.message = "支付成功";
        return null;
    }

    private Map<String, Object> myOrder(Call c, int id) {
        Map<String, Object> o = find("orders", "id", id);
        if (o == null) throw err("订单不存在");
        if (asInt(o.get("driverId")) != c.id()) throw err("无权操作该订单");
        return o;
    }

    private Object saveLoc(Call c, Map<String, Object> p) {
        p.put("_driverId", c.id());
        p.put("serverTime", now());
        if (asLong(p.get("time")) == 0) p.put("time", now());
        rows("locations").add(p);
        return null;
    }

    private Map<String, Object> fee(Map<String, Object> item, double km, double min, double waitMin) {
        double base = asDecimal(item.get("baseFee")).doubleValue(), dis = Math.max(0, km - asInt(item.get("baseKm"))) * asDecimal(item.get("perKm")).doubleValue();
        double time = min * asDecimal(item.get("perMin")).doubleValue(), wait = Math.max(0, waitMin - asInt(company.get("freeWaitMinutes"))) * asDecimal(item.get("waitPerMin")).doubleValue();
        double lng = asInt(item.get("longDisKm")) > 0 ? Math.max(0, km - asInt(item.get("longDisKm"))) * asDecimal(item.get("longDisPerKm")).doubleValue() : 0;
        return rec("pdFlag", 0, "itemId", item.get("id"), "companyId", company.get("id"), "itemName", item.get("serviceItemName"), "dispatchType", "1",
                "imageUrl", "", "totalFee", round2(base + dis + time + wait + lng), "ucarRemainNum", 0, "offsetFee", 0.0,
                "feeList", rec("longDisFee", round2(lng), "timeFee", round2(time), "waitFee", round2(wait), "disFee", round2(dis), "baseFee", round2(base)));
    }

    private BigDecimal cashFee() {
        return money(asDecimal(company.get("cashFee")));
    }

    private static BigDecimal available(Map<String, Object> d) {
        return asDecimal(d.get("_money")).subtract(asDecimal(d.get("_reserveMoney")));
    }

    private void addMoney(Map<String, Object> d, BigDecimal delta, int type, String typeName, String memo, String payOrderNo) {
        BigDecimal before = money(asDecimal(d.get("_money")));
        d.put("_money", money(before.add(delta)));
        rows("logs").add(rec("id", nextId("logs", "id"), "accountId", d.get("id"), "logType", type, "logTypeName", typeName,
                "serialNumber", "LS" + now() + (++serial), "payOrderNo", payOrderNo, "useMoney", money(delta), "moneyBefore", before,
                "memo", memo, "createTime", now(), "_driverId", d.get("id")));
    }

    private Object pendingPay(Call c, String kind, String subject, BigDecimal amount, int channel) {
        if (channel != 2 && channel != 3) throw err("不支持的支付方式");
        String no = "PAY" + now() + (++serial);
        rows("payments").add(rec("payOrderNo", no, "kind", kind, "amount", amount, "payChannel", channel, "status", "0", "statusName", "待支付",
                "createTime", now(), "_driverId", c.id()));
        return rec("payOrderNo", no, "orderString", "out_trade_no=" + no + "&total_amount=" + amount.toPlainString() + "&subject=" + subject);
    }

    private boolean bankMatches(Map<String, Object> bank, String no) {
        return !blank(no) && list(bank, "prefixes").stream().anyMatch(x -> no.startsWith(asString(x)) || asString(x).startsWith(no));
    }

    private List<Map<String, Object>> notices(Map<String, Object> d) {
        List<Object> read = list(d, "_readNotices");
        return sortDesc(where("notices", n -> (asInt(n.get("companyId")) == 0 || asInt(n.get("companyId")) == asInt(d.get("companyId")))
                && (asInt(n.get("driverId")) == 0 || asInt(n.get("driverId")) == asInt(d.get("id")))), "updateTime").stream().map(n -> {
            Map<String, Object> v = new LinkedHashMap<>(n);
            v.put("readFlag", read.contains(asLong(n.get("noticeId"))) ? "1" : "0");
            return v;
        }).collect(Collectors.toList());
    }

    // ---- intercity trips

    private Object publish(Call c, Map<String, Object> p) {
        Map<String, Object> line = find("lines", "lineId", p.get("lineId"));
        if (line == null || !list(c.me, "_lines").contains(asLong(p.get("lineId")))) throw err("您未开通该线路");
        Map<String, Object> car = onlineCar(c.me);
        if (car == null || asInt(car.get("carRegisterType")) != 6) throw err("请先上线城际专线车辆");
        String time = asString(p.get("startDispatch"));
        if (time == null || !list(line, "times").contains(time)) throw err("出发时间不正确");
        LocalDate s = day(asLong(p.get("startTime"))), e = day(asLong(p.get("endTime")));
        if (e.isBefore(s)) throw err("结束日期不能早于开始日期");
        if (e.isAfter(s.plusDays(6))) throw err("发布日期不能超过7天");
        int n = 0;
        for (LocalDate dd = s; !dd.isAfter(e); dd = dd.plusDays(1)) {
            long at = dd.atTime(LocalTime.parse(time)).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
            if (at <= now() || myTrips(c.me).stream().anyMatch(x -> asLong(x.get("startDate")) == at)) continue;
            int seats = asInt(car.get("seatingCapacity")) - 1;
            rows("trips").add(rec("id", nextId("trips", "id"), "status", "0", "seatNum", seats, "freeNum", seats, "memberSeat", "", "price", line.get("price"),
                    "startDate", at, "startAddress", line.get("startAddress"), "endAddress", line.get("endAddress"),
                    "startLatitude", line.get("startLatitude"), "startLongitude", line.get("startLongitude"), "endLatitude", line.get("endLatitude"),
                    "endLongitude", line.get("endLongitude"), "shuttleType", line.get("shuttleType"), "lineId", line.get("lineId"),
                    "lineName", line.get("lineName"), "carId", car.get("id"), "_driverId", c.id(), "_closed", false));
            n++;
        }
        if (n == 0) throw err("所选班次已发布或已过出发时间");
        c.message = "发布成功，共" + n + "个班次";
        return null;
    }

    private List<Map<String, Object>> myTrips(Map<String, Object> d) {
        List<Map<String, Object>> l = where("trips", x -> asInt(x.get("_driverId")) == asInt(d.get("id")) && !Boolean.TRUE.equals(x.get("_closed")));
        l.sort(Comparator.comparingLong(x -> asLong(x.get("startDate"))));
        return l;
    }

    private Map<String, Object> myTrip(Call c, int id) {
        Map<String, Object> trip = find("trips", "id", id);
        if (trip == null || asInt(trip.get("_driverId")) != c.id()) throw err("行程不存在");
        return trip;
    }

    private List<Map<String, Object>> tripOrders(Map<String, Object> trip) {
        return where("orders", o -> asInt(o.get("serviceType")) == 6 && asLong(o.get("tripId")) == asLong(trip.get("id")) && !"6".equals(o.get("orderStatus")));
    }

    private static List<String> seats(String s) {
        List<String> l = new ArrayList<>();
        if (s != null) for (String x : s.split(",")) if (!x.trim().isEmpty()) l.add(x.trim());
        return l;
    }

    private Object addPassenger(Call c, Map<String, Object> trip, String phone, String name, int members, String seatStr) {
        if (!"0".equals(trip.get("status")) || Boolean.TRUE.equals(trip.get("_closed"))) throw err("行程已出发，无法添加乘客");
        if (!mobile(phone)) throw err("手机号格式不正确");
        if (members < 1) throw err("乘车人数不正确");
        if (members > asInt(trip.get("freeNum"))) throw err("余座不足");
        List<String> taken = seats(asString(trip.get("memberSeat"))), mine = seats(seatStr);
        if (!mine.isEmpty() && mine.size() != members) throw err("座位数与乘车人数不符");
        for (String s : mine) if (taken.contains(s)) throw err("座位已被占用");
        taken.addAll(mine);
        trip.put("memberSeat", String.join(",", taken));
        trip.put("freeNum", asInt(trip.get("freeNum")) - members);
        Map<String, Object> o = newOrder(c.me, find("cars", "id", trip.get("carId")), phone, name, "CJ");
        o.putAll(rec("tripId", trip.get("id"), "serviceType", 6, "serviceName", "城际专线", "splineId", trip.get("lineId"), "appointmentFlag", "1",
                "carpoolFlag", "1", "orderMembers", members, "memberSeat", String.join(",", mine),
                "estimateAmount", money(asDecimal(trip.get("price")).multiply(BigDecimal.valueOf(members))), "reservationTime", trip.get("startDate"),
                "reservationAddress", trip.get("startAddress"), "destinationAddress", trip.get("endAddress"),
                "startLatitude", trip.get("startLatitude"), "startLongitude", trip.get("startLongitude"), "endLatitude", trip.get("endLatitude"),
                "endLongitude", trip.get("endLongitude"), "shuttleType", trip.get("shuttleType"), "remainingSeats", asString(trip.get("freeNum"))));
        rows("orders").add(o);
        c.message = "添加成功";
        return o;
    }

    private Object prePay(Call c, Map<String, Object> p) {
        Map<String, Object> o = myOrder(c, asInt(p.get("id")));
        if ("6".equals(o.get("orderStatus"))) throw err("订单已取消");
        if ("1".equals(o.get("payStatus"))) throw err("订单已支付");
        BigDecimal discount = asDecimal(p.get("discountAmount")).max(BigDecimal.ZERO), amount = money(asDecimal(o.get("estimateAmount")).subtract(discount).max(BigDecimal.ZERO));
        if ("2".equals(asString(p.get("paymentType")))) {
            @SuppressWarnings("unchecked")
            Map<String, Object> r = (Map<String, Object>) pendingPay(c, "order:" + o.get("orderNo"), "城际专线车费", amount, 2);
            o.put("_payOrderNo", r.get("payOrderNo"));
            return r;
        }
        if (!"4".equals(asString(p.get("paymentType")))) throw err("不支持的支付方式");
        if (amount.compareTo(available(c.me)) > 0) throw err("余额不足");
        addMoney(c.me, amount.negate(), 4, "代付车费", "代乘客支付订单" + o.get("orderNo"), asString(o.get("orderNo")));
        o.putAll(rec("payStatus", "1", "paymentType", "4", "realAmount", amount, "discountAmount", money(discount), "orderPayTime", now()));
        if ("4".equals(o.get("orderStatus"))) o.put("orderStatus", "5");
        c.message = "支付成功";
        return rec("payOrderNo", o.get("orderNo"), "paymentType", "4", "amount", amount);
    }

    // ------------------------------------------------------------------ helpers

    private List<Map<String, Object>> rows(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    private List<Map<String, Object>> where(String table, java.util.function.Predicate<Map<String, Object>> f) {
        return rows(table).stream().filter(f).collect(Collectors.toList());
    }

    private Map<String, Object> find(String table, String key, Object val) {
        String v = asString(val);
        return v == null ? null : rows(table).stream().filter(x -> v.equals(asString(x.get(key)))).findFirst().orElse(null);
    }

    private int nextId(String table, String key) {
        return (int) rows(table).stream().mapToLong(x -> asLong(x.get(key))).max().orElse(0) + 1;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Map<String, Object> m, String key) {
        Object v = m.get(key);
        if (!(v instanceof List)) m.put(key, v = new ArrayList<>());
        return (List<Object>) v;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object o) {
        return o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<>();
    }

    private static List<Map<String, Object>> sortDesc(List<Map<String, Object>> l, String key) {
        l.sort(Comparator.comparingLong((Map<String, Object> x) -> asLong(x.get(key))).reversed());
        return l;
    }

    private static <T> List<T> page(List<T> l, int page, int rows) {
        page = Math.max(page, 1);
        rows = rows < 1 ? 10 : rows;
        int from = Math.min((page - 1) * rows, l.size());
        return new ArrayList<>(l.subList(from, Math.min(from + rows, l.size())));
    }

    static Map<String, Object> rec(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Object pick(Map<String, Object> m, String... keys) {
        for (String k : keys) if (m.get(k) != null && !"".equals(m.get(k))) return m.get(k);
        return null;
    }

    /** JSON numbers that are whole come back as Long, maps keep their order. */
    @SuppressWarnings("unchecked")
    private static Object norm(Object o) {
        if (o instanceof Double && ((Double) o) == Math.rint((Double) o) && Math.abs((Double) o) < 9e15) return ((Double) o).longValue();
        if (o instanceof Map) {
            Map<String, Object> m = new LinkedHashMap<>();
            ((Map<String, Object>) o).forEach((k, v) -> m.put(k, norm(v)));
            return m;
        }
        if (o instanceof List) return ((List<Object>) o).stream().map(BackendServer::norm).collect(Collectors.toCollection(ArrayList::new));
        return o;
    }

    /** Deep copy; without keepPrivate the server-only "_" keys are dropped (what goes on the wire). */
    @SuppressWarnings("unchecked")
    private static Object copy(Object o, boolean keepPrivate) {
        if (o instanceof Map) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) o).entrySet())
                if (keepPrivate || !e.getKey().startsWith("_")) m.put(e.getKey(), copy(e.getValue(), keepPrivate));
            return m;
        }
        if (o instanceof List) {
            List<Object> l = new ArrayList<>();
            for (Iterator<?> it = ((List<?>) o).iterator(); it.hasNext(); ) l.add(copy(it.next(), keepPrivate));
            return l;
        }
        return o;
    }

    static String asString(Object o) {
        if (o == null) return null;
        if (o instanceof Double || o instanceof Float || o instanceof BigDecimal) {
            BigDecimal b = new BigDecimal(o.toString()).stripTrailingZeros();
            return (b.scale() < 0 ? b.setScale(0) : b).toPlainString();
        }
        return o.toString();
    }

    static long asLong(Object o) {
        String s = trim(asString(o));
        return s.isEmpty() ? 0 : new BigDecimal(s).longValue();
    }

    static int asInt(Object o) {
        return (int) asLong(o);
    }

    static BigDecimal asDecimal(Object o) {
        String s = trim(asString(o));
        return s.isEmpty() ? BigDecimal.ZERO : new BigDecimal(s);
    }

    private static BigDecimal money(BigDecimal b) {
        return b.setScale(2, RoundingMode.HALF_UP);
    }

    private static double round2(double d) {
        return BigDecimal.valueOf(d).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    private static String trim(String s) {
        return s == null ? "" : s.trim();
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static boolean mobile(String s) {
        return s != null && s.matches("1\\d{10}");
    }

    private static boolean idCard(String s) {
        return s != null && s.matches("\\d{17}[\\dXx]");
    }

    private static long now() {
        return System.currentTimeMillis();
    }

    private static long ms(LocalDate d) {
        return d.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static LocalDate day(long ms) {
        return Instant.ofEpochMilli(ms).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    private static double km(double lat1, double lon1, double lat2, double lon2) {
        double r = Math.PI / 180, a = Math.pow(Math.sin((lat2 - lat1) * r / 2), 2)
                + Math.cos(lat1 * r) * Math.cos(lat2 * r) * Math.pow(Math.sin((lon2 - lon1) * r / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(random.nextInt(10));
        return b.toString();
    }

    /** A PNG of the digits drawn as seven-segment figures (no fonts needed), with a few noise lines. */
    private byte[] captcha(String code) {
        BufferedImage img = new BufferedImage(120, 44, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xF2F2F2));
        g.fillRect(0, 0, 120, 44);
        int[] seg = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};
        g.setColor(new Color(0x1E5AA8));
        for (int i = 0; i < code.length(); i++) {
            int m = seg[code.charAt(i) - '0'], x = 12 + i * 27, y = 6, w = 16, h = 16, t = 3;
            if ((m & 1) != 0) g.fillRect(x, y, w, t);
            if ((m & 2) != 0) g.fillRect(x + w - t, y, t, h);
            if ((m & 4) != 0) g.fillRect(x + w - t, y + h, t, h);
            if ((m & 8) != 0) g.fillRect(x, y + 2 * h - t, w, t);
            if ((m & 16) != 0) g.fillRect(x, y + h, t, h);
            if ((m & 32) != 0) g.fillRect(x, y, t, h);
            if ((m & 64) != 0) g.fillRect(x, y + h - 1, w, t);
        }
        g.setColor(new Color(0xB0B0B0));
        for (int i = 0; i < 4; i++) g.drawLine(random.nextInt(120), random.nextInt(44), random.nextInt(120), random.nextInt(44));
        g.dispose();
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ImageIO.write(img, "png", bos);
            return bos.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
