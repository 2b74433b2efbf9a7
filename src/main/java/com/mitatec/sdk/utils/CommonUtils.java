/*
 * Stateless helpers for device and package data, payment signing and ID-card age. getParamsSign
 * builds on md5, and the pay dialog uses it to sign its request.
 */
package com.mitatec.sdk.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.Map;
import java.util.TreeMap;

/**
 * 通用工具
 */
public class CommonUtils {

    /**
     * 设备唯一标识
     */
    public static String getUdID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * 18位身份证号第7到14位为出生日期yyyyMMdd，按今天计算周岁
     */
    public static int getAgeFromIdCard(String idCard) {
        // Characters 7 to 10 give the year, and 11 to 14 give month and day as one number, so 0315
        // becomes 315. Input that is too short throws StringIndexOutOfBoundsException, and
        // non-digits throw NumberFormatException.
        int birthYear = Integer.parseInt(idCard.substring(6, 10));
        int birthMonthDay = Integer.parseInt(idCard.substring(10, 14));
        Calendar today = Calendar.getInstance();
        int age = today.get(Calendar.YEAR) - birthYear;
        // Today as MMDD: on June 1 that is 601. A birth date of 0315 keeps the full year, while
        // 1201 subtracts one; a birthday that falls today counts as reached.
        if ((today.get(Calendar.MONTH) + 1) * 100 + today.get(Calendar.DAY_OF_MONTH) < birthMonthDay) {
            age--;
        }
        return age;
    }

    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // Signum 1 makes the digest positive, and %032x keeps leading zeros, so the result is
            // always 32 lowercase hex characters.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * 参数按名称排序，以k=v&k=v拼接后加上密钥取md5
     */
    public static String getParamsSign(Map<String, String> params, String key) {
        StringBuilder builder = new StringBuilder();
        // A TreeMap copy sorts keys without changing the caller's map. For {b=2, a=1} with key K,
        // the hashed text is a=1&b=2K; the values are raw and the key is appended with no
        // separator.
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            if (builder.length() > 0) {
                builder.append('&');
            }
            builder.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return md5(builder.append(key).toString());
    }

    public static String getVersionCode(Context context) {
        try {
            return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            // A package that cannot be found reports version 0.
            return "0";
        }
    }

    public static String getNetType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network, or one that is not connected, gives none; any connected type other
        // than Wi-Fi counts as mobile.
        if (info == null || !info.isConnected()) {
            return "none";
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
    }

    /**
     * 渠道号：游戏清单中meta-data MITATEC_CHANNEL 的值
     */
    public static String getChannelFromManifest(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get("MITATEC_CHANNEL") != null) {
                return String.valueOf(info.metaData.get("MITATEC_CHANNEL"));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // An absent key, missing meta-data or a failed lookup all give an empty string; a
        // non-string value is returned as its text.
        return "";
    }
}
