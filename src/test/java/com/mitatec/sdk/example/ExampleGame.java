/*
 * Runs a sample game under Robolectric against the backend stub. The activity initializes the SDK
 * and starts login from the init callback. The test clicks through whatever dialogs the SDK shows
 * and prints each one's texts. Nothing is asserted: the run only shows the flow and the printed
 * login result.
 */
package com.mitatec.sdk.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.mitatec.sdk.MitaTecSDK;
import com.mitatec.sdk.R;
import com.mitatec.sdk.service.FloatViewService;
import com.mitatec.sdk.stub.SdkBackendStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * 示例游戏：像游戏一样接入SDK。`mvn -B -q test -Dtest=ExampleGame` 在Robolectric（这里的Android宿主）中启动它，
 * 后台是进程内的替身，打印SDK弹出的窗口：首次运行的用户协议，同意后的登录窗口，再用示例帐号登录。
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleGame {

    public static class GameActivity extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Login is started inside the init callback because, on a first run, that callback
            // fires only after the agreement is accepted.
            MitaTecSDK.initialize(this, 1001, "demo-key", msg -> {
                System.out.println("初始化回调: " + msg);
                MitaTecSDK.doLogin(user -> System.out.println("登录成功: openId=" + user.getOpenId()
                        + " userName=" + user.getUserName() + " age=" + user.getAge()), false);
            });
        }
    }

    /**
     * Walks the view tree depth first, printing each TextView's text followed by its hint;
     * EditText fields are TextViews, so they print too. Views that are neither are skipped.
     */
    private static void print(View view) {
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            System.out.println("  [" + view.getClass().getSimpleName() + "] " + text.getText() + (text.getHint() == null ? "" : text.getHint()));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * Prints the latest dialog's whole window content and returns the dialog so the caller can
     * click in it.
     */
    private static Dialog show() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("SDK窗口 " + dialog.getClass().getSimpleName() + ":");
        print(dialog.getWindow().getDecorView());
        return dialog;
    }

    @Test
    public void start() throws Exception {
        SdkBackendStub backend = SdkBackendStub.start();
        backend.addUser("demo", "123456", "110101199001011234");
        // 宿主的部分：像Android一样绑定悬浮窗服务
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, FloatViewService.class),
                Robolectric.setupService(FloatViewService.class).onBind(null));
        // No agreement flag is stored, so the first dialog is the agreement. Accepting it fires
        // the init callback, which opens the login dialog shown next.
        Robolectric.buildActivity(GameActivity.class).setup();
        show().findViewById(R.id.st_agree).performClick();
        Dialog login = show();
        ((EditText) login.findViewById(R.id.st_userId_et)).setText("demo");
        ((EditText) login.findViewById(R.id.st_pwd_et)).setText("123456");
        login.findViewById(R.id.st_login).performClick();
        // Waits up to 500 rounds of 10 ms, idling the main looper so the login answer is
        // delivered. A timeout just ends the loop without failing.
        for (int i = 0; i < 500 && !MitaTecSDK.getLogged(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        MitaTecSDK.destroy();
        backend.stop();
    }
}
