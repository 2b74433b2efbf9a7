/*
 * Bound service through which callers show or hide the SDK's shared float view. Binding returns a
 * binder whose getService gives this instance. Both methods forward to the SDK's float view, so
 * that view must exist before either is called.
 */
package com.mitatec.sdk.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.mitatec.sdk.MitaTecSDK;

/**
 * 悬浮窗服务
 */
public class FloatViewService extends Service {

    public class FloatViewServiceBinder extends Binder {
        public FloatViewService getService() {
            return FloatViewService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new FloatViewServiceBinder();
    }

    public void showFloat() {
        MitaTecSDK.getFloatView().show();
    }

    public void hideFloat() {
        MitaTecSDK.getFloatView().hide();
    }
}
