/*
 * Runs every request on a new thread and delivers the outcome to a Handler as exactly one Message.
 * Parameters are form-encoded once, then appended to the url for GET or written as the body for
 * POST. The JSON reply's code becomes msg.what, and its data object is copied into the message
 * Bundle as strings. msg.obj holds a UserBean when the code is the login-success constant, and the
 * reply's msg text otherwise. Any I/O or JSON failure is turned into CODE_ERROR with an error
 * string.
 */
package com.mitatec.sdk.task;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.mitatec.sdk.bean.UserBean;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.Map;

/**
 * 后台接口请求：结果以一条Message交给handler，what为返回码
 */
public class HttpUtils {

    /**
     * CODE_ERROR is set here when a request or its parsing fails; callers compare msg.what against
     * these two values.
     */
    public static final int CODE_ERROR = 196614;
    public static final int CODE_LOGIN_SUCCESS = 196616;

    public static void get(Map<String, String> params, String url, Handler handler) {
        request("GET", params, url, handler);
    }

    public static void post(Map<String, String> params, String url, Handler handler) {
        request("POST", params, url, handler);
    }

    /**
     * 系统属性 sdk.host 存在时替换地址的协议和主机
     */
    public static String address(String url) {
        String host = System.getProperty("sdk.host");
        if (host == null || host.isEmpty()) {
            return url;
        }
        int path = url.indexOf('/', url.indexOf("//") + 2);
        return host + (path < 0 ? "" : url.substring(path));
    }

    private static String encode(Map<String, String> params) throws IOException {
        StringBuilder builder = new StringBuilder();
        // A null map encodes to an empty string, so GET adds no query and POST sends an empty
        // body.
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (builder.length() > 0) {
                    builder.append('&');
                }
                // String.valueOf turns a null value into the text null before it is encoded.
                builder.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
            }
        }
        return builder.toString();
    }

    private static void request(final String method, final Map<String, String> params, final String url, final Handler handler) {
        new Thread(() -> {
            Message msg = Message.obtain();
            try {
                String query = encode(params);
                String target = address(url);
                // Joins with & when the url already has a query; otherwise it starts one with ?.
                if (method.equals("GET") && !query.isEmpty()) {
                    target += (target.contains("?") ? "&" : "?") + query;
                }
                HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
                connection.setRequestMethod(method);
                // Connecting and reading may each wait up to 10 seconds; a timeout is an
                // IOException and ends the request as CODE_ERROR.
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                if (method.equals("POST")) {
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(query.getBytes(StandardCharsets.UTF_8));
                    }
                }
                // getInputStream throws for HTTP error statuses, so those replies also end as
                // CODE_ERROR instead of being parsed.
                JSONObject result = new JSONObject(read(connection.getInputStream()));
                JSONObject data = result.optJSONObject("data");
                Bundle bundle = new Bundle();
                if (data != null) {
                    for (Iterator<String> keys = data.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        bundle.putString(key, data.optString(key));
                    }
                }
                // A reply without a numeric code throws JSONException here and is reported as
                // CODE_ERROR.
                msg.what = result.getInt("code");
                msg.obj = msg.what == CODE_LOGIN_SUCCESS ? toUserBean(data) : result.optString("msg");
                msg.setData(bundle);
            } catch (IOException | JSONException e) {
                msg.what = CODE_ERROR;
                msg.obj = "网络请求失败：" + e.getMessage();
            }
            // Sent after the try, so the handler gets one message per request; the handler runs on
            // its own looper, not on this thread.
            handler.sendMessage(msg);
        }).start();
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = input.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            // Bytes are decoded only after all of them have arrived, so multibyte UTF-8 characters
            // split across buffer reads stay intact.
            return out.toString("UTF-8");
        }
    }

    private static UserBean toUserBean(JSONObject data) {
        // A null data object is replaced by an empty one, so a success reply without data still
        // gives a bean of empty strings.
        if (data == null) {
            data = new JSONObject();
        }
        UserBean userBean = new UserBean();
        userBean.setOpenId(data.optString("uid"));
        userBean.setUserName(data.optString("username"));
        userBean.setNickname(data.optString("nickname"));
        userBean.setAvatar(data.optString("avatar"));
        userBean.setMobile(data.optString("phone"));
        userBean.setSessionId(data.optString("st_sessionid"));
        userBean.setAccessToken(data.optString("accessToken"));
        userBean.setRefreshToken(data.optString("refreshToken"));
        userBean.setRealName(data.optString("realname"));
        userBean.setCardId(data.optString("id_card"));
        userBean.setXhFather(data.optString("xh_father"));
        userBean.setMyKeFuId(data.optString("myKefuId"));
        userBean.setAge(data.optString("age"));
        userBean.setPi(data.optString("pi"));
        return userBean;
    }
}
