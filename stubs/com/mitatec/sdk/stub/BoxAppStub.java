package com.mitatec.sdk.stub;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 替身（stand-in）：盒子App（另一个程序，此处无法获得）的登录信息提供者，
 * authority com.stang.loginplugin.login_info_provider。测试和示例像宿主一样向Robolectric注册它。
 * login()保存一行sybData并发送USER_LOGGED_IN广播，就像用户在盒子App里登录时一样。
 */
public class BoxAppStub extends ContentProvider {

    public static final String AUTHORITY = "com.stang.loginplugin.login_info_provider";
    private static final List<String> rows = new CopyOnWriteArrayList<>();

    public static void login(Context context, String sybData) {
        rows.clear();
        rows.add(sybData);
        context.sendBroadcast(new Intent("com.stang.syb.USER_LOGGED_IN"));
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[]{"sybData"});
        for (String row : rows) {
            cursor.addRow(new Object[]{row});
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
