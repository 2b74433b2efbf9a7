/*
 * Drives the SDK end to end from a plain Robolectric activity, as a game would, against an
 * in-process HTTP backend stub and a box-app content provider stub. setUp starts the backend,
 * which points sdk.host at itself, and seeds four accounts. It also wires the float-view service
 * binding and the provider, then builds the game activity. Each test clicks through the latest
 * shown dialog by view id and uses waitFor so network callbacks posted to the main looper run
 * before it asserts.
 */
package com.mitatec.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.mitatec.sdk.activity.UpdateActivity;
import com.mitatec.sdk.bean.RoleInfo;
import com.mitatec.sdk.bean.UserBean;
import com.mitatec.sdk.dialog.BindAccountDialog;
import com.mitatec.sdk.dialog.CertificationDialog;
import com.mitatec.sdk.dialog.GuideDialog;
import com.mitatec.sdk.dialog.H5GameWebViewDialog;
import com.mitatec.sdk.dialog.LoginDialog;
import com.mitatec.sdk.dialog.MobileLoginDialog;
import com.mitatec.sdk.dialog.MsgDialog;
import com.mitatec.sdk.dialog.PayDialog;
import com.mitatec.sdk.listener.LoginListener;
import com.mitatec.sdk.listener.LogoutListener;
import com.mitatec.sdk.listener.PayListener;
import com.mitatec.sdk.service.FloatViewService;
import com.mitatec.sdk.stub.BoxAppStub;
import com.mitatec.sdk.stub.SdkBackendStub;
import com.mitatec.sdk.task.HttpUtils;
import com.mitatec.sdk.utils.CommonUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * 以游戏的方式调用SDK，对着后台替身走每个功能
 */
@RunWith(RobolectricTestRunner.class)
public class MitaTecSDKTest {

    private SdkBackendStub backend;
    private Activity game;
    /**
     * Every SDK callback the tests register appends here in call order, so assertions can check
     * both content and sequence.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Records a login as openId and user name. For seeded users the openId is the stub uid, for
     * example 10000 for the first account added.
     */
    private final LoginListener loginListener = user -> events.add("login " + user.getOpenId() + " " + user.getUserName());

    @Before
    public void setUp() throws Exception {
        backend = SdkBackendStub.start();
        // Insertion order fixes the uids, because the stub assigns 10000 plus the current user
        // count: adult is 10000, child 10001, nocard 10002 and guest1@st 10003. nocard and the
        // guest have no id card, which the certification and bind tests rely on.
        backend.addUser("adult", "secret", idCard(30));
        backend.addUser("child", "secret", idCard(12));
        backend.addUser("nocard", "secret", "");
        backend.addUser("guest1@st", "", "");
        Application app = RuntimeEnvironment.getApplication();
        // Makes the SDK's bindService call for FloatViewService receive this service's binder.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, FloatViewService.class),
                Robolectric.setupService(FloatViewService.class).onBind(null));
        // Registers the box-app provider under its authority so the SDK's queries reach
        // BoxAppStub's rows.
        Robolectric.setupContentProvider(BoxAppStub.class, BoxAppStub.AUTHORITY);
        // setup() takes the activity through create, start and resume so dialogs can be shown on
        // it.
        game = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        MitaTecSDK.destroy();
        // Stopping the stub also clears sdk.host, including the value
        // httpUtilsTurnsAnswersIntoMessages overwrites.
        backend.stop();
    }

    /**
     * Builds an 18-character id number whose birth date lies age years and one more day back, so
     * the birthday has just passed and the computed age is exactly age; idCard(12) gives 12 on any
     * day. Locale.US keeps the date digits ASCII.
     */
    private static String idCard(int age) {
        Calendar birth = Calendar.getInstance();
        birth.add(Calendar.YEAR, -age);
        birth.add(Calendar.DAY_OF_MONTH, -1);
        return "110101" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(birth.getTime()) + "1234";
    }

    /**
     * Checks once before sleeping, then polls up to 1000 times at 10 ms (about 10 s). Each round
     * idles the main looper so handler messages posted by background HTTP work get delivered; if
     * the condition is never met, the test fails with "timed out".
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        boolean met = condition.getAsBoolean();
        for (int i = 0; i < 1000 && !met; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            met = condition.getAsBoolean();
        }
        assertTrue("timed out", met);
    }

    /**
     * Returns the latest dialog Robolectric saw shown, or null after ShadowDialog.reset until
     * another one appears. type and click therefore always act on whatever the SDK showed last.
     */
    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    private static void type(int id, String text) {
        ((EditText) dialog().findViewById(id)).setText(text);
    }

    private static void click(int id) {
        dialog().findViewById(id).performClick();
    }

    private void initialize(boolean h5Game) throws InterruptedException {
        // Storing the agreement flag first skips the first-run GuideDialog. commit writes
        // synchronously, before initialize reads the flag.
        game.getSharedPreferences("isAgree", 0).edit().putBoolean("isAgree", true).commit();
        // 1001 is the app id that reappears in the H5 URL, and "key" is the key that pay
        // signatures are checked against.
        MitaTecSDK.initialize(game, 1001, "key", h5Game, msg -> events.add(msg));
    }

    private void login(String user) throws InterruptedException {
        // The test then expects the account login dialog to be the latest dialog.
        MitaTecSDK.doLogin(loginListener, false);
        type(R.id.st_userId_et, user);
        type(R.id.st_pwd_et, "secret");
        click(R.id.st_login);
        waitFor(MitaTecSDK::getLogged);
    }

    @Test
    public void agreementThenSecondRunWithoutIt() throws Exception {
        // Without the stored flag, the four-argument initialize first shows GuideDialog and holds
        // the init callback until agree is clicked.
        MitaTecSDK.initialize(game, 1001, "key", msg -> events.add(msg));
        assertTrue(dialog() instanceof GuideDialog);
        assertTrue(events.isEmpty());
        click(R.id.st_agree);
        assertEquals(List.of("init success"), events);
        MitaTecSDK.destroy();
        // Resetting here lets the null check below prove that the second initialize shows no
        // dialog at all.
        ShadowDialog.reset();
        MitaTecSDK.initialize(game, 1001, "key", msg -> events.add(msg));
        assertEquals(List.of("init success", "init success"), events);
        assertEquals(null, dialog());
    }

    @Test
    public void newerVersionOpensUpdatePage() throws Exception {
        Map<String, String> version = new HashMap<>();
        version.put("versionCode", "2");
        version.put("st_update_title", "新版本2.0");
        version.put("st_update_content", "修复问题");
        version.put("st_update_url", "http://127.0.0.1/game.apk");
        // The stub returns these fields only when versionCode 2 is greater than the versionCode
        // the SDK sends.
        backend.newVersion = version;
        initialize(false);
        Intent[] started = new Intent[1];
        // The array lets the lambda hand out the intent it polled, because locals captured by a
        // lambda must be effectively final. The update page is started only after the version
        // check answers, hence the wait.
        waitFor(() -> (started[0] = shadowOf(game).getNextStartedActivity()) != null);
        UpdateActivity update = Robolectric.buildActivity(UpdateActivity.class, started[0]).setup().get();
        assertEquals("新版本2.0", ((TextView) update.findViewById(R.id.st_update_title_tv)).getText().toString());
        update.findViewById(R.id.st_update_now_bt).performClick();
        // "Update now" is expected to open the download URL as intent data and to finish the
        // update page.
        assertEquals("http://127.0.0.1/game.apk", shadowOf(update).getNextStartedActivity().getDataString());
        assertTrue(update.isFinishing());
    }

    @Test
    public void accountLoginRefusesThenLogsIn() throws Exception {
        initialize(false);
        MitaTecSDK.doLogin(loginListener, false);
        // Empty fields are rejected before any request is made, so the toast is checked without
        // waiting.
        click(R.id.st_login);
        assertEquals("帐号和密码不能为空", ShadowToast.getTextOfLatestToast());
        type(R.id.st_userId_et, "adult");
        type(R.id.st_pwd_et, "wrong");
        click(R.id.st_login);
        // A wrong password goes to the stub, and its error text comes back asynchronously as a
        // toast.
        waitFor(() -> "帐号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(R.id.st_pwd_et, "secret");
        click(R.id.st_login);
        waitFor(MitaTecSDK::getLogged);
        // Only the last event is compared because "init success" was recorded earlier. 10000 is
        // adult's uid.
        assertEquals(List.of("login 10000 adult"), events.subList(events.size() - 1, events.size()));
        assertTrue(MitaTecSDK.getFloatView().getParent() != null);
        // The SDK is expected to report the login with openid 10000 to a statistics endpoint. The
        // stub appends every such request to reports.
        waitFor(() -> backend.reports.stream().anyMatch(r -> "10000".equals(r.get("openid"))));
    }

    @Test
    public void savedTokenLogsInAndUnknownTokenShowsLogin() throws Exception {
        initialize(false);
        login("adult");
        MitaTecSDK.destroy();
        // A second session reuses the token saved by the first login.
        initialize(false);
        // Clears the login dialog left from the first session, so null below means the saved-token
        // login showed nothing.
        ShadowDialog.reset();
        MitaTecSDK.doLogin(loginListener, false);
        waitFor(MitaTecSDK::getLogged);
        assertEquals(null, dialog());
        // Issuing new tokens makes the saved token unknown to the stub. Its info request then
        // fails, and the SDK falls back to the login dialog.
        backend.signIn("adult");
        MitaTecSDK.doLogin(loginListener, false);
        waitFor(() -> dialog() instanceof LoginDialog);
    }

    @Test
    public void mobileLoginWithPrintedCode() throws Exception {
        initialize(false);
        MitaTecSDK.doLogin(loginListener, false);
        click(R.id.st_mobileIv);
        assertTrue(dialog() instanceof MobileLoginDialog);
        // The SDK keeps its own reference to the opened mobile dialog, and the test expects it to
        // be the same object.
        assertTrue(MitaTecSDK.getMobileLoginDialog() == dialog());
        type(R.id.st_login_phone_et, "13800000000");
        click(R.id.st_phone_login_SendCode);
        // The stub records the code instead of sending it. Waiting on the map covers the
        // asynchronous send request.
        waitFor(() -> backend.smsCodes.containsKey("13800000000"));
        type(R.id.st_phoneLogin_code_et, backend.smsCodes.get("13800000000"));
        click(R.id.st_phoneLogin);
        waitFor(MitaTecSDK::getLogged);
        // For an unknown number the stub creates an account named after the number with the next
        // uid (10004 here), so the uid is looked up rather than hard-coded.
        assertTrue(events.contains("login " + backend.user("13800000000").uid + " 13800000000"));
    }

    @Test
    public void userWithoutIdCardIsCertified() throws Exception {
        initialize(false);
        login("nocard");
        // nocard has an empty id card, so the stub reports an empty age and the SDK is expected to
        // ask for certification.
        waitFor(() -> dialog() instanceof CertificationDialog);
        type(R.id.st_realName_et, "张三");
        type(R.id.st_cardId_et, idCard(20));
        click(R.id.st_certification);
        // After certification the stub returns pi as "pi" plus 16 characters of an md5 over uid
        // and id card. getPi is expected to expose that value.
        waitFor(() -> MitaTecSDK.getPi() != null && MitaTecSDK.getPi().startsWith("pi"));
    }

    @Test
    public void adultGetsSystemMessageAndMinorGetsOfflineNotice() throws Exception {
        Map<String, String> sysMsg = new HashMap<>();
        sysMsg.put("st_msg_title", "公告");
        sysMsg.put("st_msg_content", "<p>今晚<b>维护</b></p>");
        backend.sysMsg = sysMsg;
        initialize(false);
        login("adult");
        waitFor(() -> dialog() instanceof MsgDialog);
        // The HTML content is expected to be rendered as text with its tags dropped, which is why
        // it is trimmed and compared without tags.
        assertEquals("今晚维护", ((TextView) dialog().findViewById(R.id.st_msg_content_tv)).getText().toString().trim());
        MitaTecSDK.doLogout(new RecordingLogout());
        login("child");
        // The title check tells the minor's notice apart from the announcement MsgDialog, which
        // may still be the latest dialog from the adult session.
        waitFor(() -> dialog() instanceof MsgDialog
                && "系统提示".contentEquals(((TextView) dialog().findViewById(R.id.st_msg_title_tv)).getText()));
        assertFalse(shadowOf(dialog()).isCancelable());
        click(R.id.st_msg_btn);
        assertTrue(game.isFinishing());
    }

    @Test
    public void minorWithinPlayTimeGetsNoticeWhenTimeIsUp() throws Exception {
        long loginTime = System.currentTimeMillis();
        // Seeds a record for child in the form user|start millis, starting now, which the test
        // expects the SDK to read as being within allowed play time.
        game.getSharedPreferences("stChildTimeRecord", 0).edit().putString("stChildTimeRecord", "child|" + loginTime).commit();
        initialize(false);
        // The stub's fcm value "1" comes back as the get_fcm message. Waiting for it ensures the
        // SDK's fcm state is set before login.
        waitFor(() -> MitaTecSDK.getFcm() == 1);
        login("child");
        assertFalse(dialog() instanceof MsgDialog);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) game.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        // The session is expected to end three hours after the recorded start: loginTime + 3 ×
        // 3600 × 1000 = loginTime + 10,800,000 ms.
        assertEquals(loginTime + 3 * 3600 * 1000L, alarm.getTriggerAtMs());
        // Firing delivers the alarm, and idling the main looper lets the SDK handle it and show
        // its notice.
        alarms.fireAlarm(alarm);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog() instanceof MsgDialog);
    }

    @Test
    public void boxAppLogin() throws Exception {
        initialize(false);
        MitaTecSDK.doLogin(loginListener, false);
        // signIn issues fresh tokens and returns the user JSON the box app would hold. login
        // stores it as the provider's only row and broadcasts the logged-in action.
        BoxAppStub.login(game, backend.signIn("adult"));
        waitFor(MitaTecSDK::getLogged);
        assertTrue(events.contains("login 10000 adult"));
        // The token from the box-app row is expected to be saved in the stAccessToken preference.
        assertEquals(backend.user("adult").accessToken, game.getSharedPreferences("stAccessToken", 0).getString("stAccessToken", ""));
        BoxAppStub.login(game, backend.signIn("nocard"));
        waitFor(() -> dialog() instanceof CertificationDialog);
    }

    @Test
    public void payLoadsSignedPageAndReportsResult() throws Exception {
        List<String> pays = new ArrayList<>();
        PayListener payListener = new PayListener() {
            public void onPaySuccess(String orderId) {
                pays.add("success " + orderId);
            }

            public void onPayFail(String msg) {
                pays.add("fail");
            }
        };
        // Added after setUp's four accounts, so ab gets uid 10004.
        backend.addUser("ab", "secret", idCard(30));
        initialize(false);
        // Paying before login is refused synchronously with the not-logged-in toast.
        MitaTecSDK.doPay("钻石", 6.0, "order0", 1, "r1", "s1", "一区", payListener);
        assertEquals("用户尚未登录", ShadowToast.getTextOfLatestToast());
        login("ab");
        MitaTecSDK.doPay("钻石", 6.0, "order1", 1, "r1", "s1", "一区", payListener);
        assertTrue(dialog() instanceof PayDialog);
        WebView webView = dialog().findViewById(R.id.st_payWebView);
        Uri url = Uri.parse(shadowOf(webView).getLastLoadedUrl());
        Map<String, String> fields = new HashMap<>();
        for (String name : url.getQueryParameterNames()) {
            fields.put(name, url.getQueryParameter(name));
        }
        // sign is removed before recomputing because the signature covers every other query field.
        // "key" is the app key passed to initialize.
        String sign = fields.remove("sign");
        assertEquals("order1", fields.get("orderId"));
        assertEquals(CommonUtils.getParamsSign(fields, "key"), sign);
        // Simulates the pay page navigating to pay_result. The SDK's web view client is expected
        // to read status and orderId and call the listener.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "http://127.0.0.1/sysdk/pay_result.asp?status=fail&orderId=order1");
        assertEquals(List.of("fail"), pays);
        // The listener stays registered after a failure, so the next payment reports to it too.
        assertTrue(MitaTecSDK.getPayListener() == payListener);
        MitaTecSDK.doPay("钻石", 6.0, "order2", 1, "r1", "s1", "一区", payListener);
        webView = dialog().findViewById(R.id.st_payWebView);
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "http://127.0.0.1/sysdk/pay_result.asp?status=success&orderId=order2");
        assertEquals(List.of("fail", "success order2"), pays);
    }

    @Test
    public void guestBindsBeforePay() throws Exception {
        initialize(false);
        MitaTecSDK.doLogin(loginListener, false);
        BoxAppStub.login(game, backend.signIn("guest1@st"));
        waitFor(MitaTecSDK::getLogged);
        MitaTecSDK.doPay("钻石", 6.0, "order1", 1, "r1", "s1", "一区", null);
        // The SDK is expected to require this guest account to bind before paying, and a null
        // PayListener is accepted.
        assertTrue(dialog() instanceof BindAccountDialog);
        String uid = backend.user("guest1@st").uid;
        type(R.id.st_bind_userId_ET, "bound");
        type(R.id.st_bindPwd_ET, "secret");
        click(R.id.st_bindTry);
        // The stub's bind keeps the uid and only changes username and password. The guest's uid
        // paired with the new name therefore shows the SDK logged in again as the bound account.
        waitFor(() -> events.contains("login " + uid + " bound"));
        // With the same order id, the pay dialog now opens because the account is bound.
        MitaTecSDK.doPay("钻石", 6.0, "order1", 1, "r1", "s1", "一区", null);
        assertTrue(dialog() instanceof PayDialog);
    }

    /**
     * Collects logout callbacks as "openId userName", or "fail".
     */
    private static class RecordingLogout implements LogoutListener {
        final List<String> calls = new ArrayList<>();

        public void onLogoutSuccess(String openId, long time, String userName) {
            calls.add(openId + " " + userName);
        }

        public void onLogoutFail() {
            calls.add("fail");
        }
    }

    @Test
    public void logoutClearsTokensAndShowsLogin() throws Exception {
        initialize(false);
        login("adult");
        RecordingLogout logout = new RecordingLogout();
        MitaTecSDK.doLogout(logout);
        assertEquals(List.of("10000 adult"), logout.calls);
        // A removed key would return the default null, so an empty string shows the token was
        // overwritten with an empty value.
        assertEquals("", game.getSharedPreferences("stAccessToken", 0).getString("stAccessToken", null));
        assertTrue(dialog() instanceof LoginDialog);
        assertFalse(MitaTecSDK.getLogged());
    }

    @Test
    public void exitOnlyOnExit() throws Exception {
        initialize(false);
        MitaTecSDK.doExit(() -> events.add("exit"));
        // "Continue" closes the exit dialog without calling the callback; only the exit button
        // calls it.
        click(R.id.st_continue_bt);
        assertFalse(events.contains("exit"));
        MitaTecSDK.doExit(() -> events.add("exit"));
        click(R.id.st_exit_bt);
        assertTrue(events.contains("exit"));
    }

    @Test
    public void roleUploadNeedsLogin() throws Exception {
        initialize(false);
        RoleInfo role = new RoleInfo();
        role.setRoleName("勇士");
        // Role upload before login is refused synchronously with a toast.
        MitaTecSDK.uploadPlayerInfo(role, (msg, code) -> events.add(msg + code));
        assertEquals("用户尚未登录", ShadowToast.getTextOfLatestToast());
        login("adult");
        MitaTecSDK.uploadPlayerInfo(role, (msg, code) -> events.add(msg + code));
        // The callback receives a message and a code; "success" with 200 is expected once the stub
        // has stored the role.
        waitFor(() -> events.contains("success200"));
        // The stub stores each upload's parameters, so roleName must be among the fields sent.
        assertEquals("勇士", backend.roles.get(0).get("roleName"));
    }

    @Test
    public void floatViewFollowsShowAndHide() throws Exception {
        initialize(false);
        login("adult");
        assertTrue(MitaTecSDK.getFloatView().getParent() != null);
        MitaTecSDK.hideFloatingView();
        // Hiding is expected to take effect only after the main looper runs, unlike showing, which
        // is checked at once.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, MitaTecSDK.getFloatView().getParent());
        MitaTecSDK.showFloatingView();
        assertTrue(MitaTecSDK.getFloatView().getParent() != null);
    }

    @Test
    public void h5GameOpensAfterLogin() throws Exception {
        initialize(true);
        login("adult");
        assertTrue(dialog() instanceof H5GameWebViewDialog);
        WebView webView = dialog().findViewById(R.id.st_common_web_view);
        // The expected URL is built from sdk.host, the app id passed to initialize and the current
        // access token.
        assertEquals(System.getProperty("sdk.host") + "/h5/play.asp?appid=1001&accessToken=" + MitaTecSDK.getAccessToken(),
                shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void httpUtilsTurnsAnswersIntoMessages() throws Exception {
        Message[] result = new Message[1];
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Copied because the looper recycles a message after handleMessage returns, which
                // would clear what and obj before the test reads them.
                result[0] = Message.obtain(msg);
            }
        };
        Map<String, String> params = new HashMap<>();
        params.put("username", "adult");
        params.put("password", "secret");
        // The URL's host is not the stub's. The test expects HttpUtils to send the request to
        // sdk.host and to return a login as CODE_LOGIN_SUCCESS, with a UserBean in obj and the uid
        // in the data bundle.
        HttpUtils.post(params, "https://www.sdkhost.example/sysdk/account.asp?action=login", handler);
        waitFor(() -> result[0] != null);
        assertEquals(HttpUtils.CODE_LOGIN_SUCCESS, result[0].what);
        assertEquals("adult", ((UserBean) result[0].obj).getUserName());
        assertEquals("10000", result[0].getData().getString("uid"));
        result[0] = null;
        // pay.asp answers with HTML rather than JSON, which is expected to surface as CODE_ERROR.
        HttpUtils.get(null, "https://www.sdkhost.example/sysdk/pay.asp", handler);
        waitFor(() -> result[0] != null);
        assertEquals(HttpUtils.CODE_ERROR, result[0].what);
        result[0] = null;
        // A failed connection is expected to give CODE_ERROR as well, with a non-null obj.
        System.setProperty("sdk.host", "http://127.0.0.1:1");
        HttpUtils.get(null, "https://www.sdkhost.example/sysdk/get_fcm.asp", handler);
        waitFor(() -> result[0] != null);
        assertEquals(HttpUtils.CODE_ERROR, result[0].what);
        assertNotNull(result[0].obj);
    }
}
