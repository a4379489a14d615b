/*
 * Stand-in for the laundry service's API server, which is not available here. It answers every
 * ApiStores endpoint and login over HTTP on this machine, from in-memory state seeded with a little
 * data, as BaseBean/BaseListBean JSON (httpCode, msg, data). An unknown or missing access token
 * answers httpCode 401. It also takes the upload SDK's form upload (POST / with token, key and
 * file): a request with a good upload token stores the file under its key. Tests and the start run
 * it in-process; main() runs it alone.
 */
package com.bramerix.steward.server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class StewardServer {
    public static final String PHONE = "13800000000";
    public static final String PASSWORD = "123456";
    private static final String UPLOAD_KEY = "steward-ak";
    private static final String UPLOAD_SECRET = "steward-sk";

    /** An order as the order lists show it; state says which list holds it. */
    public static class Order {
        public String id, orderNo, transNo, business, takeName, takePhone, takeAddress, takeDate,
                takeTimeStart, takeTimeEnd, userRemark, payStatusText;
        public Integer payablePrice, modifyPrice;
        public int payStatus;
        public long statusTime;
        public transient String state;

        Order(String id, String state, String business, String takeName, int payablePrice, int payStatus) {
            this.id = id;
            this.orderNo = "XD" + id;
            this.state = state;
            this.business = business;
            this.takeName = takeName;
            this.takePhone = "1390000" + id;
            this.takeAddress = "天河路" + id + "号";
            this.takeDate = "2026-12-16";
            this.takeTimeStart = "09:00";
            this.takeTimeEnd = "11:00";
            this.payablePrice = payablePrice;
            this.modifyPrice = payablePrice;
            this.payStatus = payStatus;
            this.payStatusText = payStatus == 1 ? "已支付" : "未支付";
            this.statusTime = 1765850400000L;
        }
    }

    /** A wet-storage record. */
    public static class Storage {
        public String id, orderId, orderNo, name, phone, storeId, code, statusText = "湿存中";
        public Integer price;

        Storage(String id, String name, String phone, String storeId, int price) {
            this.id = id;
            this.orderId = "200" + id;
            this.orderNo = "XC200" + id;
            this.name = name;
            this.phone = phone;
            this.storeId = storeId;
            this.price = price;
        }
    }

    private static final Map<String, String> STORES = Map.of("10", "天河店", "11", "越秀店");
    private static final List<Map<String, String>> PAY_METHODS =
            List.of(Map.of("name", "微信"), Map.of("name", "支付宝"), Map.of("name", "现金"));

    private static final List<Map<String, String>> CARD_TYPES =
            List.of(Map.of("id", "c1", "name", "洗衣月卡"), Map.of("id", "c2", "name", "尊享年卡"));
    private static final List<Map<String, String>> BANK_CARDS = List.of(
            Map.of("id", "w1", "accountName", "张三", "accountNo", "6222 0000 0000 1234"),
            Map.of("id", "w2", "accountName", "张三", "accountNo", "6217 0000 0000 5678"));
    /** Income records: day and amount in fen. */
    private static final String[][] INCOME = {
            {"2026-12-15", "1200"}, {"2026-12-15", "800"}, {"2026-12-02", "1500"}, {"2026-11-20", "3000"}};

    private final HttpServer http;
    private final Gson gson = new Gson();
    public final Map<String, String> tokens = new HashMap<>();
    public final Map<String, byte[]> files = new HashMap<>();
    public final List<Order> orders = new ArrayList<>();
    public boolean online;
    public final List<Storage> storage = new ArrayList<>();
    private int nextCode = 381204;
    public int balance = 50000;
    public final List<Map<String, String>> memberCards = new ArrayList<>();

    public StewardServer(int port) throws IOException {
        orders.add(new Order("1001", "wait", "1", "王女士", 3000, 0));
        orders.add(new Order("1002", "wait", "2", "陈先生", 1800, 1));
        orders.add(new Order("1003", "noTake", "1", "赵女士", 2500, 0));
        orders.add(new Order("1004", "received", "3", "孙先生", 4000, 1));
        orders.get(3).transNo = "T1004";
        orders.add(new Order("1005", "mating", "4", "周女士", 9900, 1));
        storage.add(new Storage("1", "羽绒服", "13900000001", "10", 500));
        storage.add(new Storage("2", "西装", "13900000002", "11", 800));
        storage.add(new Storage("3", "毛毯", "13900000001", "10", 1200));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StewardServer server = new StewardServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in API server on " + server.url() + " (login " + PHONE + " / " + PASSWORD + ")");
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        String path = exchange.getRequestURI().getPath().substring(1);
        Object answer;
        int status = 200;
        synchronized (this) {
            if (path.isEmpty()) {
                answer = upload(form(exchange.getRequestHeaders().getFirst("Content-Type"), body));
                status = answer == null ? 401 : 200;
                answer = answer == null ? Map.of("error", "bad token") : answer;
            } else {
                Map<String, String> p = gson.fromJson(new String(body, StandardCharsets.UTF_8),
                        new TypeToken<Map<String, String>>() { }.getType());
                try {
                    answer = answer(path, p == null ? new HashMap<>() : p);
                } catch (RuntimeException e) {
                    answer = fail("参数有误");
                }
                status = answer == null ? 404 : 200;
            }
        }
        byte[] out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.getResponseHeaders().set("X-Reqid", UUID.randomUUID().toString());
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** An upload token as the service hands out: access key, signature and the encoded policy. */
    public String uploadToken(String bucket) {
        String policy = encode(("{\"scope\":\"" + bucket + "\",\"deadline\":"
                + (System.currentTimeMillis() / 1000 + 3600) + "}").getBytes(StandardCharsets.UTF_8));
        return UPLOAD_KEY + ":" + sign(policy) + ":" + policy;
    }

    private static String encode(byte[] data) {
        return Base64.getUrlEncoder().encodeToString(data);
    }

    private static String sign(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(UPLOAD_SECRET.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return encode(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether an upload token is this server's, signed with its secret and not expired. */
    private boolean goodToken(byte[] raw) {
        String[] token = new String(raw, StandardCharsets.UTF_8).split(":");
        if (token.length != 3 || !token[0].equals(UPLOAD_KEY) || !token[1].equals(sign(token[2]))) {
            return false;
        }
        Map<?, ?> policy = gson.fromJson(new String(Base64.getUrlDecoder().decode(token[2]), StandardCharsets.UTF_8), Map.class);
        return ((Number) policy.get("deadline")).longValue() * 1000 > System.currentTimeMillis();
    }

    /** Stores the file under its key when the token is good; else null. */
    private Map<String, Object> upload(Map<String, byte[]> form) {
        if (!goodToken(form.getOrDefault("token", new byte[0]))) {
            return null;
        }
        String key = new String(form.get("key"), StandardCharsets.UTF_8);
        files.put(key, form.get("file"));
        try {
            return Map.of("key", key, "hash", encode(MessageDigest.getInstance("SHA-1").digest(form.get("file"))));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The fields of a multipart/form-data body, by name. */
    private static Map<String, byte[]> form(String contentType, byte[] body) {
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9);
        Map<String, byte[]> fields = new HashMap<>();
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (headersEnd > 0 && name.find() && name.start() < headersEnd) {
                fields.put(name.group(1), part.substring(headersEnd + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
            }
        }
        return fields;
    }

    private static Map<String, Object> reply(int httpCode, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("httpCode", httpCode);
        m.put("msg", msg);
        m.put("data", data);
        return m;
    }

    private static Map<String, Object> ok(String msg, Object data) {
        return reply(200, msg, data);
    }

    private static Map<String, Object> fail(String msg) {
        return reply(400, msg, null);
    }

    private static Map<String, Object> page(List<?> list) {
        return Map.of("list", list);
    }

    private Order order(String id, String state) {
        return orders.stream().filter(o -> o.id.equals(id) && o.state.equals(state)).findFirst().orElse(null);
    }

    private List<Order> orders(String state, Map<String, String> p) {
        int size = Integer.parseInt(p.getOrDefault("pageSize", "20"));
        int from = (Integer.parseInt(p.getOrDefault("pageNum", "1")) - 1) * size;
        return orders.stream().filter(o -> o.state.equals(state)).skip(from).limit(size).collect(Collectors.toList());
    }

    /** The record a request names: by record id, or by order id for the receipt and paying. */
    private Storage record(String path, Map<String, String> p) {
        boolean byOrder = path.equals("printReceipt") || path.equals("unlockOrder") || path.equals("payInfo");
        String key = path.equals("copy") ? p.get("proId") : byOrder ? p.getOrDefault("orderId", p.get("id")) : p.get("id");
        return storage.stream().filter(r -> (byOrder ? r.orderId : r.id).equals(key)).findFirst().orElse(null);
    }

    private List<Storage> search(String keywords, String storeId) {
        return storage.stream().filter(r -> keywords == null || keywords.isEmpty() || r.orderNo.contains(keywords)
                        || r.name.contains(keywords) || r.phone.contains(keywords))
                .filter(r -> storeId == null || storeId.equals(r.storeId)).collect(Collectors.toList());
    }

    private Map<String, Object> income(String date, int length) {
        int income = 0, count = 0;
        for (String[] record : INCOME) {
            if (date.length() >= length && record[0].startsWith(date.substring(0, length))) {
                income += Integer.parseInt(record[1]);
                count++;
            }
        }
        return Map.of("income", income, "orderCount", count);
    }

    private Object user(String phone) {
        if (!"13900000001".equals(phone)) {
            return Map.of("isRegister", 0);
        }
        return Map.of("isRegister", 1, "userId", "u1", "name", "李四", "addressList", List.of(
                Map.of("id", "a1", "phone", phone, "name", "李四", "regionalDesc", "广东省广州市天河区", "desc", "天河路1号"),
                Map.of("id", "a2", "phone", phone, "name", "李四", "regionalDesc", "广东省深圳市南山区", "desc", "科技园2栋")));
    }

    private Object answer(String path, Map<String, String> p) {
        if (path.equals("login")) {
            if (!PHONE.equals(p.get("phone")) || !PASSWORD.equals(p.get("password"))) {
                return fail("手机号或密码错误");
            }
            String token = UUID.randomUUID().toString();
            tokens.put(token, PHONE);
            return ok("登录成功", Map.of("accessToken", token));
        }
        if (!tokens.containsKey(p.get("accessToken"))) {
            return reply(401, "登录已过期，请重新登录", null);
        }
        Order o;
        switch (path) {
            case "waitOrder":
                return ok("", page(orders("wait", p)));
            case "receiveNoTake":
                return ok("", page(orders("noTake", p)));
            case "received":
                return ok("", page(orders("received", p)));
            case "mating":
                return ok("", page(orders("mating", p)));
            case "onLine":
                online = true;
                return ok("已上线，开始接单", null);
            case "receiving":
                if ((o = order(p.get("orderId"), "wait")) == null) {
                    return fail("订单已被接走或已取消");
                }
                o.state = "noTake";
                o.statusTime = System.currentTimeMillis();
                return ok("接单成功", null);
            case "reject":
                if ((o = order(p.get("orderId"), "wait")) == null) {
                    return fail("订单已被接走或已取消");
                }
                o.state = "rejected";
                return ok("已拒单", null);
            case "addtransNo":
                if ((o = order(p.get("orderId"), "noTake")) == null) {
                    return fail("订单不在待送达列表");
                }
                o.state = "received";
                o.transNo = p.get("transNo");
                o.statusTime = System.currentTimeMillis();
                return ok("投件成功", null);
            case "modifyPrice":
                if ((o = order(p.get("orderId"), "noTake")) == null) {
                    return fail("订单不在待送达列表");
                }
                o.modifyPrice = Integer.valueOf(p.get("price"));
                return ok("改价成功", null);
            case "dayIncome":
                return ok("", income(p.get("date"), 10));
            case "monthIncome":
                return ok("", income(p.get("date"), 7));
            case "tradeWalletlist":
                return ok("", page(BANK_CARDS));
            case "tradeAuditapply":
                int amount = Integer.parseInt(p.get("amount"));
                if (BANK_CARDS.stream().noneMatch(c -> c.get("id").equals(p.get("walletId")))) {
                    return fail("请选择银行卡");
                }
                if (amount > balance) {
                    return fail("余额不足");
                }
                balance -= amount;
                return ok("提现申请已提交", null);
            case "userCard":
                return ok("", CARD_TYPES);
            case "queryKeywordUse":
                return ok("", user(p.get("keyword")));
            case "addUserInfo":
                if (CARD_TYPES.stream().noneMatch(c -> c.get("id").equals(p.get("cardId")))) {
                    return fail("请选择会员卡");
                }
                memberCards.add(p);
                return ok("办卡成功", null);
            case "queryOrder":
                return ok("", Map.of("proList", search(p.get("keywords"), p.get("storeId"))));
            default:
                return storageAnswer(path, p);
        }
    }

    private Object storageAnswer(String path, Map<String, String> p) {
        Storage r = record(path, p);
        if (r == null) {
            return fail("记录不存在");
        }
        switch (path) {
            case "copy":
                if (r.code == null) {
                    r.code = String.valueOf(nextCode++);
                }
                return ok("取件码：" + r.code, null);
            case "delete":
                storage.remove(r);
                return ok("已删除", null);
            case "storageModifyPrice":
                r.price = Integer.valueOf(p.get("modifyPrice"));
                return ok("已修改", null);
            case "stockInfinish":
                r.statusText = "入库完成";
                return ok("入库完成", null);
            case "printReceipt":
                return ok("", Map.of("orderNo", r.orderNo, "storeName", STORES.get(r.storeId), "phone", r.phone, "amount", r.price));
            case "unlockOrder":
                return ok("已解锁", null);
            case "payInfo":
                return ok("", Map.of("orderNo", r.orderNo, "payablePrice", r.price, "paySignList", PAY_METHODS));
            default:
                return null;
        }
    }
}
