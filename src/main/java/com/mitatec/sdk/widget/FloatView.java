/*
 * Inflates a fixed layout into a frame and attaches it as a small overlay window through the
 * window manager. show and hide can be called repeatedly, because one flag tracks whether the view
 * is attached.
 */
package com.mitatec.sdk.widget;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.mitatec.sdk.R;

/**
 * 悬浮窗
 */
public class FloatView extends FrameLayout {

    private final WindowManager mWindowManager;
    /**
     * Guards both calls: adding a view that is already attached to the window manager throws, and
     * so does removing one that is not attached.
     */
    private boolean mShown = false;

    public FloatView(Context context) {
        super(context);
        inflate(context, R.layout.st_widget_float_view, this);
        mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    public void show() {
        if (mShown) {
            return;
        }
        // Overlay window type from API level O on, TYPE_PHONE before it. FLAG_NOT_FOCUSABLE leaves
        // key input to the window underneath.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.START | Gravity.TOP;
        mWindowManager.addView(this, params);
        mShown = true;
    }

    public void hide() {
        if (mShown) {
            mWindowManager.removeView(this);
            mShown = false;
        }
    }
}
