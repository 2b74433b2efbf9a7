package com.mitatec.sdk.stub;

import com.mitatec.sdk.utils.CommonUtils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 替身（stand-in）：SDK后台（登录、支付、上报服务）不在此重建。
 * 这是一个在127.0.0.1上运行的简单后台，用com.sun.net.httpserver回答SDK用到的接口，
 * 答复只来自请求和它持有的数据：启动时加入的用户、它发出的TOKEN、它打印（不发送）的短信验证码、收到的角色。
 * 支付页面总是显示未支付。start()把系统属性sdk.host指向它。
 */
public class SdkBackendStub {

    /** 后台保存的帐号 */
    public static class User {
        public String uid, username, password, phone = "", realname = "", idCard = "", accessToken = "", refreshToken = "";
    }

    private final HttpServer server;
    private final Map<String, User> users = new ConcurrentHashMap<>();
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    public final List<Map<String, String>> roles = new CopyOnWriteArrayList<>();
    public final List<Map<String, String>> reports = new CopyOnWriteArrayList<>();
    public volatile String fcm = "1";
    public volatile Map<String, String> newVersion;
    public volatile Map<String, String> sysMsg;
    private final Random random = new Random();

    private SdkBackendStub() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        System.setProperty("sdk.host", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    public static SdkBackendStub start() throws IOException {
        return new SdkBackendStub();
    }

    public void stop() {
        server.stop(0);
        System.clearProperty("sdk.host");
    }

    public User addUser(String username, String password, String idCard) {
        User user = new User();
        user.uid = String.valueOf(10000 + users.size());
        user.username = username;
        user.password = password;
        user.idCard = idCard;
        users.put(username, user);
        return user;
    }

    public User user(String username) {
        return users.get(username);
    }

    /** 给帐号发新TOKEN，返回盒子App保存的用户数据 */
    public String signIn(String username) {
        return issueTokens(users.get(username)).toString();
    }

    private JSONObject issueTokens(User user) {
        user.accessToken = UUID.randomUUID().toString().replace("-", "");
        user.refreshToken = UUID.randomUUID().toString().replace("-", "");
        return userData(user);
    }

    private User byToken(String accessToken) {
        for (User user : users.values()) {
            if (!user.accessToken.isEmpty() && user.accessToken.equals(accessToken)) {
                return user;
            }
        }
        return null;
    }

    private JSONObject userData(User user) {
        Map<String, Object> data = new HashMap<>();
        data.put("uid", user.uid);
        data.put("username", user.username);
        data.put("nickname", user.username);
        data.put("avatar", "");
        data.put("phone", user.phone);
        data.put("st_sessionid", CommonUtils.md5(user.accessToken));
        data.put("accessToken", user.accessToken);
        data.put("refreshToken", user.refreshToken);
        data.put("realname", user.realname);
        data.put("id_card", user.idCard);
        data.put("xh_father", "");
        data.put("myKefuId", "");
        data.put("age", user.idCard.isEmpty() ? "" : String.valueOf(CommonUtils.getAgeFromIdCard(user.idCard)));
        data.put("pi", user.idCard.isEmpty() ? "" : "pi" + CommonUtils.md5(user.uid + user.idCard).substring(0, 16));
        return new JSONObject(data);
    }

    private JSONObject loggedIn(User user) {
        return answer(196616, "登录成功", issueTokens(user));
    }

    private static JSONObject answer(int code, String msg, Object data) {
        Map<String, Object> result = new HashMap<>();
        result.put("code", code);
        result.put("msg", msg);
        result.put("data", data == null ? new JSONObject() : data);
        return new JSONObject(result);
    }

    private static Map<String, String> form(String text) {
        Map<String, String> params = new HashMap<>();
        if (text != null && !text.isEmpty()) {
            for (String pair : text.split("&")) {
                String[] kv = pair.split("=", 2);
                params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return params;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> p = form(exchange.getRequestURI().getRawQuery());
        p.putAll(form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        Object body = route(path, p);
        byte[] bytes = (body == null ? "" : body.toString()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", (body instanceof JSONObject ? "application/json" : "text/html") + "; charset=utf-8");
        exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object route(String path, Map<String, String> p) {
        User user = byToken(p.get("accessToken"));
        switch (path) {
            case "/sysdk/get_fcm.asp":
                return answer(196633, fcm, null);
            case "/sysdk/account.asp":
                return account(p.getOrDefault("action", ""), p, user);
            case "/sysdk/check_game_version.asp":
                Map<String, String> version = newVersion;
                if (version != null && Integer.parseInt(version.get("versionCode")) > Integer.parseInt(p.get("versionCode"))) {
                    return answer(196641, "发现新版本", new JSONObject(version));
                }
                return answer(196608, "已是最新版本", null);
            case "/sysdk/count.asp":
                reports.add(p);
                return answer(196608, "统计成功", null);
            case "/sysdk/get_sys_msg.asp":
                return sysMsg == null ? answer(196608, "没有系统消息", null) : answer(196659, "系统消息", new JSONObject(sysMsg));
            case "/api/userbehavior.asp":
                reports.add(p);
                return answer(196640, "上报成功", null);
            case "/uploadRole.php":
                if (user == null) {
                    return answer(196615, "登录已失效", null);
                }
                roles.add(p);
                return answer(196624, "角色已保存", null);
            case "/sysdk/pay.asp":
                return "<html><body><p>订单 " + p.get("orderId") + "：" + p.get("productName") + " ¥" + p.get("productPrice")
                        + "</p><p>未支付</p><a href=\"pay_result.asp?status=fail&orderId=" + p.get("orderId") + "\">返回游戏</a></body></html>";
            case "/h5/play.asp":
                return "<html><body>" + (user == null ? "请先登录" : "游戏 " + p.get("appid") + " 玩家 " + user.username) + "</body></html>";
            default:
                return null;
        }
    }

    private JSONObject account(String action, Map<String, String> p, User user) {
        switch (action) {
            case "login":
                User account = users.get(p.getOrDefault("username", ""));
                if (account == null || !account.password.equals(p.get("password"))) {
                    return answer(196614, "帐号或密码错误", null);
                }
                return loggedIn(account);
            case "info":
                if (user == null || !user.refreshToken.equals(p.get("refreshToken"))) {
                    return answer(196615, "登录已失效，请重新登录", null);
                }
                return answer(196616, "登录成功", userData(user));
            case "sendcode":
                String code = String.format("%06d", random.nextInt(1000000));
                smsCodes.put(p.getOrDefault("mobile", ""), code);
                System.out.println("[SdkBackendStub] 短信验证码 " + p.get("mobile") + ": " + code);
                return answer(196614, "验证码已发送", null);
            case "mobilelogin":
                String mobile = p.getOrDefault("mobile", "");
                if (!smsCodes.containsKey(mobile) || !smsCodes.get(mobile).equals(p.get("code"))) {
                    return answer(196614, "验证码错误", null);
                }
                smsCodes.remove(mobile);
                User phoneUser = null;
                for (User u : users.values()) {
                    phoneUser = mobile.equals(u.phone) ? u : phoneUser;
                }
                if (phoneUser == null) {
                    phoneUser = addUser(mobile, "", "");
                    phoneUser.phone = mobile;
                }
                return loggedIn(phoneUser);
            case "bind":
                if (user == null) {
                    return answer(196615, "登录已失效，请重新登录", null);
                }
                String username = p.getOrDefault("username", "");
                if (username.isEmpty() || users.containsKey(username)) {
                    return answer(196614, "帐号已存在", null);
                }
                users.remove(user.username);
                user.username = username;
                user.password = p.getOrDefault("password", "");
                users.put(username, user);
                return loggedIn(user);
            case "certification":
                if (user == null) {
                    return answer(196615, "登录已失效，请重新登录", null);
                }
                String idCard = p.getOrDefault("id_card", "");
                if (!idCard.matches("\\d{17}[\\dXx]")) {
                    return answer(196614, "身份证号格式错误", null);
                }
                user.realname = p.getOrDefault("realname", "");
                user.idCard = idCard;
                return answer(196616, "认证成功", userData(user));
            default:
                return answer(196614, "未知操作", null);
        }
    }
}
