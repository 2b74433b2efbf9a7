/*
 * Holds all session state of the SDK in static fields and exposes static entry points for init,
 * login, pay, logout, exit and role upload. initialize must run first: it loads consent and saved
 * tokens from SharedPreferences, binds the float-view service, requests the fcm flag and registers
 * a receiver for an external login broadcast. A login completes on one of two paths.
 * saveSybAccountInfo handles account data read from a content provider, and the handler's
 * login-success branch handles a server token check. Both paths store the tokens, mark the user
 * logged, show the floating view, and run the real-name and under-18 play-time checks. Every
 * network reply arrives as a Message on the main-looper handler, which dispatches on msg.what.
 */
package com.mitatec.sdk;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.core.text.HtmlCompat;

import com.mitatec.sdk.activity.UpdateActivity;
import com.mitatec.sdk.bean.OpenUserBean;
import com.mitatec.sdk.bean.RoleInfo;
import com.mitatec.sdk.bean.UserBean;
import com.mitatec.sdk.dialog.BindAccountDialog;
import com.mitatec.sdk.dialog.CertificationDialog;
import com.mitatec.sdk.dialog.CommonWebViewDialog;
import com.mitatec.sdk.dialog.ExitAppDialog;
import com.mitatec.sdk.dialog.GuideDialog;
import com.mitatec.sdk.dialog.H5GameWebViewDialog;
import com.mitatec.sdk.dialog.LoginDialog;
import com.mitatec.sdk.dialog.MobileLoginDialog;
import com.mitatec.sdk.dialog.MsgDialog;
import com.mitatec.sdk.dialog.PayDialog;
import com.mitatec.sdk.listener.ExitAppListener;
import com.mitatec.sdk.listener.HttpListener;
import com.mitatec.sdk.listener.InitListener;
import com.mitatec.sdk.listener.LoginListener;
import com.mitatec.sdk.listener.LogoutListener;
import com.mitatec.sdk.listener.PayListener;
import com.mitatec.sdk.listener.SwitchAccountListener;
import com.mitatec.sdk.listener.UploadRoleListener;
import com.mitatec.sdk.service.FloatViewService;
import com.mitatec.sdk.task.HttpUtils;
import com.mitatec.sdk.utils.CommonUtils;
import com.mitatec.sdk.utils.DateUtils;
import com.mitatec.sdk.widget.FloatView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * SDK核心
 */
public class MitaTecSDK {

    /**
     * Sent as productVersion in the statSDK report.
     */
    public static final String SDK_VERSION = "1.0";
    /**
     * Singleton marker: non-null means initialize has already run. doLogin and doPay return
     * silently while it is null, and destroy resets it so initialize can run again.
     */
    private static MitaTecSDK mMitaTecSDK;
    /**
     * The context given to initialize; every dialog, preference file, receiver, alarm and service
     * binding in this class goes through it.
     */
    private static Context mContext;
    /**
     * accessToken and refreshToken mirror the SharedPreferences files of the same names. They are
     * loaded in initialize and doLogin and overwritten on every successful login.
     */
    private static String accessToken;
    private static String stOpenid;
    private static String stUsername;
    private static String refreshToken;
    private static String sessionId;
    private static String pi;
    private static String avatarUrl;
    private static String mUDID;
    /**
     * Holds the AlarmManager that schedules the MitaTecChildPlayTimeOut broadcast for under-18
     * play time.
     */
    private static AlarmManager alarmManager;
    private static SwitchAccountListener mSwitchAccountListener;
    private static PayListener mPayListener;
    private static LoginDialog loginDialog;
    private static MobileLoginDialog mobileLoginDialog;
    /**
     * The full user record from the last login, stored through setUserData.
     */
    private static UserBean loginSTUserData;
    /**
     * Assigned by mServiceConnection when the bound service connects and null until then, so
     * showFloatingView does nothing before the connection exists.
     */
    private static FloatViewService mFloatViewService;
    private static ExitAppListener mExitAppListener;
    /**
     * Stays 0 until initialize; doLogin and doPay treat 0 as not initialized.
     */
    private static int mAppId;
    private static String mAppKey;
    /**
     * Reassigned to whichever preferences file is being read or written. Each stored value lives
     * in its own file whose name equals its key.
     */
    private static SharedPreferences mSharedPreferences;
    private static LoginListener loginListener;
    private static LogoutListener logoutListener;
    private static UploadRoleListener uploadRoleListener;
    /**
     * Set from the server reply with code 196633. A value of 1 adds three hours to the under-18
     * play window; 0 triggers the limit notice at once.
     */
    private static int mFcm = 0;//是否限制登录
    private static boolean mLogged = false;//是否已经登录
    private static boolean isAgree = false;//用户是否同意
    private static boolean mShowSplash = false;//是否展示启动页
    private static boolean mH5Game = false; //是否是H5游戏
    /**
     * Receiver for the external login broadcast; registered in initialize and unregistered in
     * destroy.
     */
    private static BroadcastReceiver loginReceiver;
    /**
     * Only one play-time receiver is kept. The previous one is unregistered before a new one is
     * registered, so repeated logins do not stack receivers.
     */
    private static BroadcastReceiver childPlayReceiver;

    /**
     * Created in initialize and null before it; doLogout hides it.
     */
    private static FloatView mFloatView;

    // 静态方法返回FloatView实例
    public static FloatView getFloatView() {
        return mFloatView;
    }

    private static HttpListener httpListener;

    /**
     * Same as the five-argument form with h5Game set to false.
     */
    public static MitaTecSDK initialize(Context context, int appId, String appKey, InitListener listener) {
        return initialize(context, appId, appKey, false, listener);
    }

    /**
     * A second call returns the existing instance without storing the new context, app id, key or
     * listener, and that listener is never called.
     */
    public static MitaTecSDK initialize(Context context, int appId, String appKey, boolean h5Game, InitListener listener) {
        if (mMitaTecSDK != null) {
            return mMitaTecSDK;
        }
        mH5Game = h5Game;
        mContext = context;
        mAppId = appId;
        mAppKey = appKey;
        mMitaTecSDK = new MitaTecSDK();
        // Consent and both tokens are read before any request is sent, so checkGameVersion and
        // doLogin see the stored values.
        mSharedPreferences = context.getSharedPreferences("isAgree", Context.MODE_PRIVATE);
        isAgree = mSharedPreferences.getBoolean("isAgree", false);
        mSharedPreferences = context.getSharedPreferences("stAccessToken", Context.MODE_PRIVATE);
        accessToken = mSharedPreferences.getString("stAccessToken", "");
        mSharedPreferences = context.getSharedPreferences("stRefreshToken", Context.MODE_PRIVATE);
        refreshToken = mSharedPreferences.getString("stRefreshToken", "");

        mFloatView = new FloatView(mContext);

        // A failed bind is swallowed. mFloatViewService then stays null and the floating view
        // never appears.
        try {
            //绑定悬浮窗服务
            mContext.bindService(new Intent(mContext, FloatViewService.class),
                    mServiceConnection, Context.BIND_AUTO_CREATE);
        } catch (Exception e) {

        }
        // The reply is handled as message 196633 and sets mFcm; until it arrives, mFcm keeps its
        // initial value of 0.
        HttpUtils.get(null, "https://www.sdkhost.example/sysdk/get_fcm.asp", handler);

        mUDID = CommonUtils.getUdID(mContext);
        // With consent already stored, the version check and stats report run and the init
        // listener succeeds immediately. Otherwise GuideDialog receives the init listener, whereas
        // doLogin passes its login listener in the same slot.
        if (isAgree) {
            checkGameVersion();
            statSDK();
            if (listener != null) {
                listener.onSuccess("init success");
            }
        } else {
            new GuideDialog(mContext, null,listener).show();
        }

        // 定义一个广播接收器
        loginReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The query uses no projection or selection, so several rows cause several login
                // passes in a row, and the last one wins.
                Cursor cursor = context.getContentResolver().query(Uri.parse("content://com.stang.loginplugin.login_info_provider/login_info"), null, null, null, null);
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        saveSybAccountInfo(cursor.getString(cursor.getColumnIndex("sybData")));
                    }
                    cursor.close();
                }
                bringToFront();
            }

        };

        // 注册广播接收器以监听用户登录事件
        mContext.registerReceiver(loginReceiver, new IntentFilter("com.stang.syb.USER_LOGGED_IN"));

        return mMitaTecSDK;
    }

    /**
     * Turns the JSON in a provider row into a logged-in session. getString throws JSONException
     * when a key is absent. That exception is caught at the end, so one missing field skips
     * everything after it, including the behaviour report.
     */
    private static void saveSybAccountInfo(String sybData) {
        try {
            JSONObject sybDataJson = new JSONObject(sybData);
            String openId = sybDataJson.getString("uid");
            String cardId = sybDataJson.getString("id_card");
            // The age comes from the id card. An empty card gives "0", but the under-18 branch
            // below is only reached when the card is non-empty.
            String age = !TextUtils.isEmpty(cardId) ? String.valueOf(CommonUtils.getAgeFromIdCard(cardId)) : "0";
            OpenUserBean openUserBean = new OpenUserBean();
            openUserBean.setOpenId(sybDataJson.getString("uid"));
            openUserBean.setAvatar(sybDataJson.getString("avatar"));
            openUserBean.setUserName(sybDataJson.getString("username"));
            openUserBean.setNickname(sybDataJson.getString("nickname"));
            openUserBean.setSessionId(sybDataJson.getString("st_sessionid"));
            openUserBean.setToken(sybDataJson.getString("accessToken"));
            openUserBean.setAge(age);
            openUserBean.setPi("");

            // Tokens are written with commit, synchronously, before any listener runs. They are
            // stored even when no login listener is registered.
            mSharedPreferences = mContext.getSharedPreferences("stAccessToken", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putString("stAccessToken", sybDataJson.getString("accessToken"));
            editor.commit();
            mSharedPreferences = mContext.getSharedPreferences("stRefreshToken", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor1 = mSharedPreferences.edit();
            editor1.putString("stRefreshToken", sybDataJson.getString("refreshToken"));
            editor1.commit();
            // The in-memory session, the logged flag and the UI steps happen only after doLogin
            // has registered a listener. Without one, getLogged stays false and the limit dialogs
            // guarded by it never show.
            if (loginListener != null) {
                loginListener.onSuccess(openUserBean);
                setLogged(true);
                setAccessToken(sybDataJson.getString("accessToken"));
                setRefreshToken(sybDataJson.getString("refreshToken"));
                setStOpenid(sybDataJson.getString("uid"));
                setStUsername(sybDataJson.getString("username"));
                UserBean userBean = new UserBean();
                userBean.setOpenId(sybDataJson.getString("uid"));
                userBean.setUserName(sybDataJson.getString("username"));
                userBean.setNickname(sybDataJson.getString("nickname"));
                userBean.setAvatar(sybDataJson.getString("avatar"));
                userBean.setMobile(sybDataJson.getString("phone"));
                userBean.setSessionId(sybDataJson.getString("st_sessionid"));
                userBean.setAccessToken(sybDataJson.getString("accessToken"));
                userBean.setRefreshToken(sybDataJson.getString("refreshToken"));
                userBean.setRealName(sybDataJson.getString("realname"));
                userBean.setCardId(sybDataJson.getString("id_card"));
                userBean.setXhFather(sybDataJson.getString("xh_father"));
                userBean.setMyKeFuId(sybDataJson.getString("myKefuId"));
                userBean.setAge(age);
                userBean.setPi("");
                setUserData(userBean);
                if (getH5Game()) {
                    H5GameWebViewDialog h5GameWebViewDialog = new H5GameWebViewDialog(mContext, getAppId());
                    h5GameWebViewDialog.show();
                }
                //三唐游戏H5
                if (getAppId().equals("426840")) {
                    CommonWebViewDialog webViewDialog = new CommonWebViewDialog(mContext, "https://www.sdkhost.example/h/index.asp?miniClient=1");
                    webViewDialog.show();
                }
                // Both login dialogs are dismissed because either one may be showing when the
                // external login arrives.
                if (loginDialog != null) {
                    loginDialog.dismiss();
                }
                if (mobileLoginDialog != null) {
                    mobileLoginDialog.dismiss();
                }
                showFloatingView();
            }
            //判断是否实名制
            if (TextUtils.isEmpty(cardId)) {
                //弹出实名制认证窗口
                CertificationDialog certificationDialog = new CertificationDialog(mContext);
                certificationDialog.show();
            } else {
                // pi is always set to empty on this path, while the token path takes pi from the
                // server.
                setPi("");
                // Under 18 during a forbidden period, a notice of type 1 is shown only if the user
                // is logged in, and no alarm is set. Outside that period, the login moment is
                // recorded and an alarm is scheduled.
                if (!TextUtils.isEmpty(age) && Integer.parseInt(age) < 18) {
                    if (DateUtils.isForbidTime()) {
                        if (getLogged()) {
                            MsgDialog msgDialog = new MsgDialog(mContext, "系统提示", fcmString, 1);
                            msgDialog.show();
                        }
                    } else {
                        // Saved as "username|millis", for example "player01|1700000000123". The
                        // handler's token login reads it back to work out the remaining play time.
                        String stChildTimeRecord = getStUsername() + "|" + System.currentTimeMillis();
                        mSharedPreferences = mContext.getSharedPreferences("stChildTimeRecord", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor2 = mSharedPreferences.edit();
                        editor2.putString("stChildTimeRecord", stChildTimeRecord);
                        editor2.commit();

                        // This is the alarm trigger time. With fcm 0 it stays at now and the
                        // notice is shown immediately. With fcm 1 it becomes now plus 10,800,000
                        // ms. Any other value leaves it at now.
                        long timeLeft = System.currentTimeMillis();
                        switch (getFcm()) {
                            case 0:
                                if (getLogged()) {
                                    MsgDialog msgDialog = new MsgDialog(mContext, "系统提示", fcmString, 1);
                                    msgDialog.show();
                                }
                                break;
                            case 1:
                                // 3 * 3600 * 1000 = 10,800,000 ms, which is three hours. The cast
                                // to long happens before the multiplication.
                                timeLeft = timeLeft + (long) 3 * 3600 * 1000;
                                break;
                            default:
                                break;
                        }
                        IntentFilter intentFilter = new IntentFilter();
                        intentFilter.addAction("MitaTecChildPlayTimeOut");
                        //创建广播接收者对象
                        BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
                            @Override
                            public void onReceive(Context context, Intent intent) {
                                // The notice is checked against the logged flag when the alarm
                                // fires, so logging out first suppresses it.
                                if (getLogged()) {
                                    MsgDialog msgDialog = new MsgDialog(mContext, "系统提示", fcmString, 2);
                                    msgDialog.show();
                                }
                            }
                        };
                        //注册广播
                        if (childPlayReceiver != null) {
                            mContext.unregisterReceiver(childPlayReceiver);
                        }
                        childPlayReceiver = broadcastReceiver;
                        mContext.registerReceiver(broadcastReceiver, intentFilter);
                        //得到alarm管理器
                        alarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
                        //创建广播意图对象
                        Intent ch_intent = new Intent("MitaTecChildPlayTimeOut");
                        //创建pending对象
                        PendingIntent broadcast = PendingIntent.getBroadcast(mContext, 0, ch_intent, 0);
                        //定义一个定时器 与context关联
                        alarmManager.set(AlarmManager.RTC_WAKEUP, timeLeft, broadcast);
                    }
                }
            }
            // Behaviour report, sent whenever the JSON parses fully, whether or not a listener
            // exists.
            long ot = System.currentTimeMillis();
            Map<String, String> params = new HashMap<>();
            params.put("appid", getAppId());
            params.put("bt", "1");
            params.put("sid", "1");
            params.put("openid", openId);
            // sessionid is the MD5 of the full millisecond timestamp string.
            params.put("sessionid", CommonUtils.md5(String.valueOf(ot)));
            // The first ten digits of the millisecond time give whole seconds. For example,
            // 1700000000123 becomes "1700000000".
            params.put("ot", String.valueOf(ot).substring(0, 10));
            // getAppId() is a String, so + 11 appends the literal "11". App id 1001 gives "100111"
            // + md5(ms) + openId + seconds + appKey, and that whole string is hashed. The server
            // has to build the same string.
            params.put("sign", CommonUtils.md5(getAppId() + 11
                    + CommonUtils.md5(String.valueOf(ot)) + openId
                    + String.valueOf(ot).substring(0, 10) + getAppKey()));
            HttpUtils.post(params, "https://www.sdkhost.example/api/userbehavior.asp", handler);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the package's launch intent with FLAG_ACTIVITY_REORDER_TO_FRONT, which moves an
     * existing instance of that activity forward instead of stacking a new one. If the package has
     * no launcher entry, a toast is shown instead.
     */
    private static void bringToFront() {
        Intent launchIntent = mContext.getPackageManager().getLaunchIntentForPackage(mContext.getPackageName());
        if (launchIntent != null) {
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            mContext.startActivity(launchIntent);
            Log.i("TANG", "bringToFront: 有定义启动页");
        } else {
            Log.i("TANG", "bringToFront: 无定义启动页");
            Toast.makeText(mContext, "应用没有定义启动页", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns silently before initialize. Without consent, it shows the guide with the login
     * listener and stops. It then re-reads both tokens from preferences. When both are present, it
     * asks the server for account info, and the reply lands in the handler; otherwise it shows the
     * login dialog directly.
     */
    public static void doLogin(LoginListener listener, boolean isChangeAccount) {
        if (mContext == null || mAppId == 0 || mMitaTecSDK == null) {
            return;
        }
        loginListener = listener;
        // The listener is stored before the consent check, so it is already in place when login
        // continues after the guide.
        if (!getAgree()) {
            //显示用户协议
            new GuideDialog(mContext, listener,null).show();
            return;
        }
        mSharedPreferences = mContext.getSharedPreferences("stAccessToken", Context.MODE_PRIVATE);
        accessToken = mSharedPreferences.getString("stAccessToken", "");
        mSharedPreferences = mContext.getSharedPreferences("stRefreshToken", Context.MODE_PRIVATE);
        refreshToken = mSharedPreferences.getString("stRefreshToken", "");
        if (!TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(refreshToken)) {
            loginListener = listener;
            Map<String, String> params = new HashMap<>();
            params.put("accessToken", accessToken);
            params.put("refreshToken", refreshToken);
            params.put("appid", getAppId());
            HttpUtils.post(params, "https://www.sdkhost.example/sysdk/account.asp?action=info", handler);
        } else {
            loginDialog = new LoginDialog(mContext, listener);
            loginDialog.show();
        }
    }

    /**
     * 调用充值接口
     */
    public static void doPay(String productName,
                             double productPrice,
                             String orderId,
                             int productCount,
                             String roleId,
                             String serverId,
                             String serverName,
                             PayListener listener) {
        // Like doLogin, it ignores the call before initialize. It then refuses with a toast when
        // no user is logged in.
        if (mContext == null || mAppId == 0 || mMitaTecSDK == null) {
            return;
        }
        if (!mLogged) {
            Toast.makeText(mContext, "用户尚未登录", Toast.LENGTH_SHORT).show();
            return;
        }
        mPayListener = listener;

        // Usernames ending in "@st" get the bind-account dialog instead of payment. "abc@st"
        // yields "@st"; names shorter than three characters are compared whole because of
        // Math.max.
        String stUsername = getStUsername();
        // 提取最后3位字符
        String lastThreeChars = stUsername.substring(Math.max(0, stUsername.length() - 3));
        if (lastThreeChars.equals("@st")) {
            BindAccountDialog bindAccountDialog = new BindAccountDialog(mContext, getLoginListener());
            bindAccountDialog.show();
        } else {
            PayDialog payDialog = new PayDialog(productName, productPrice, orderId, productCount, roleId, serverId, serverName, mContext, listener);
            payDialog.show();
        }
    }

    /**
     * Clears the logged flag and blanks the stored tokens with apply, which is asynchronous. The
     * static accessToken and refreshToken keep their values until doLogin reloads them. The
     * listener gets the old openid and username, and then a new login dialog opens with the last
     * login listener.
     */
    public static void doLogout(LogoutListener logoutListener) {
        mPayListener = null;
        mLogged = false;
        mSharedPreferences = mContext.getSharedPreferences("stAccessToken", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("stAccessToken", "");
        editor.apply();
        mSharedPreferences = mContext.getSharedPreferences("stRefreshToken", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor1 = mSharedPreferences.edit();
        editor1.putString("stRefreshToken", "");
        editor1.apply();
        if (mFloatView != null) {
            mFloatView.hide();
        }
        logoutListener.onLogoutSuccess(getStOpenid(), System.currentTimeMillis(), getStUsername());
        loginDialog = new LoginDialog(mContext, loginListener);
        loginDialog.show();
    }

    /**
     * The listener is kept in a static field so the dialog and others can fetch it through
     * getExitAppListener.
     */
    public static void doExit(ExitAppListener listener) {
        mExitAppListener = listener;
        //显示退出窗口
        ExitAppDialog exitAppDialog = new ExitAppDialog(mContext, mExitAppListener);
        exitAppDialog.show();
    }

    /**
     * 角色信息上传
     *
     * @param roleInfo
     */
    public static void uploadPlayerInfo(RoleInfo roleInfo, UploadRoleListener listener) {
        // Requires a logged user. A null or empty roleInfo sends nothing and never calls the
        // listener. The sign covers the role fields and appId only, because the tokens are added
        // after it is computed. A reply with code 196624 calls the stored listener.
        if (!mLogged) {
            Toast.makeText(mContext, "用户尚未登录", Toast.LENGTH_SHORT).show();
            return;
        }
        uploadRoleListener = listener;
        if (roleInfo != null && !roleInfo.isEmpty()) {
            Map<String, String> params = new HashMap<>();
            params.put("roleName", roleInfo.getRoleName());
            params.put("roleId", roleInfo.getRoleId() + "");
            params.put("roleLevel", roleInfo.getRoleLevel() + "");
            params.put("roleServer", roleInfo.getRoleServer());
            params.put("roleMoney", roleInfo.getRoleMoney() + "");
            params.put("fightValue", roleInfo.getFightValue());
            params.put("appId", getAppId());
            params.put("sign", CommonUtils.getParamsSign(params, getAppKey()));
            params.put("accessToken", accessToken);
            params.put("refreshToken", refreshToken);
            HttpUtils.post(params, "https://report.sdkhost.example/uploadRole.php", handler);
        }
    }

    /**
     * Runs on the main looper, so toasts, dialogs and activity starts triggered by HTTP replies
     * happen on the UI thread.
     */
    private static Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HttpUtils.CODE_ERROR:
                    //提示信息
                    Toast.makeText(mContext, msg.obj.toString(), Toast.LENGTH_SHORT).show();
                    break;
                // Opens a fresh login dialog bound to the listener saved by doLogin.
                case 196615:
                    //显示登录窗口
                    loginDialog = new LoginDialog(mContext, loginListener);
                    loginDialog.show();
                    break;
                case 196641:
                    //打开更新页面
                    Bundle resultBundle = msg.getData();
                    Intent intent = new Intent(mContext, UpdateActivity.class);
                    intent.putExtras(resultBundle);
                    mContext.startActivity(intent);
                    break;
                // Token-login success. msg.obj must be the UserBean built from the server reply.
                // The steps mirror saveSybAccountInfo, but age and pi come from that bean.
                case HttpUtils.CODE_LOGIN_SUCCESS:
                    Toast.makeText(mContext, "TOKEN登陆成功", Toast.LENGTH_SHORT).show();
                    UserBean userBean = (UserBean) msg.obj;
                    OpenUserBean openUserBean = new OpenUserBean();
                    openUserBean.setOpenId(userBean.getOpenId());
                    openUserBean.setAge(userBean.getAge());
                    openUserBean.setAvatar(userBean.getAvatar());
                    openUserBean.setUserName(userBean.getUserName());
                    openUserBean.setNickname(userBean.getNickname());
                    openUserBean.setSessionId(userBean.getSessionId());
                    openUserBean.setPi(userBean.getPi());
                    openUserBean.setToken(userBean.getAccessToken());

                    // Fresh tokens are persisted before any listener call, so the next doLogin
                    // uses them.
                    mSharedPreferences = mContext.getSharedPreferences("stAccessToken", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = mSharedPreferences.edit();
                    editor.putString("stAccessToken", userBean.getAccessToken());
                    editor.commit();
                    mSharedPreferences = mContext.getSharedPreferences("stRefreshToken", Context.MODE_PRIVATE);
                    editor = mSharedPreferences.edit();
                    editor.putString("stRefreshToken", userBean.getRefreshToken());
                    editor.commit();

                    if (loginListener != null) {
                        loginListener.onSuccess(openUserBean);
                        setLogged(true);
                        setAccessToken(userBean.getAccessToken());
                        setRefreshToken(userBean.getRefreshToken());
                        setStOpenid(userBean.getOpenId());
                        setStUsername(userBean.getUserName());
                        setUserData(userBean);
                        //开启H5游戏页面
                        if (mH5Game) {
                            H5GameWebViewDialog h5GameWebViewDialog = new H5GameWebViewDialog(mContext, getAppId());
                            h5GameWebViewDialog.show();
                        }
                        //三唐游戏H5
                        if (mAppId == 426840) {
                            CommonWebViewDialog webViewDialog = new CommonWebViewDialog(mContext, "https://www.sdkhost.example/h/index.asp?miniClient=1");
                            webViewDialog.show();
                        }
                        showFloatingView();
                    }
                    Log.d("TANG_DEBUG_INFO", "user pi" + userBean.getPi());
                    //判断是否实名制
                    if (TextUtils.isEmpty(userBean.getPi())) {
                        //弹出实名制认证窗口
                        CertificationDialog certificationDialog = new CertificationDialog(mContext);
                        certificationDialog.show();
                    } else {
                        setPi(userBean.getPi());
                        Log.d("TANG_DEBUG_INFO", "user Age" + userBean.getAge());
                        // An empty age skips both the minor and the adult branch; the behaviour
                        // report below still runs.
                        if (!TextUtils.isEmpty(userBean.getAge())) {
                            if (Integer.parseInt(userBean.getAge()) < 18) {
                                mSharedPreferences = mContext.getSharedPreferences("stChildTimeRecord", Context.MODE_PRIVATE);
                                long lastLoginTime = 0;
                                // The record is the "username|millis" string written by
                                // saveSybAccountInfo. It counts only when its username matches the
                                // current one; otherwise lastLoginTime stays 0.
                                String record = mSharedPreferences.getString("stChildTimeRecord", "");
                                if (!TextUtils.isEmpty(record)) {
                                    // "player01|1700000000123" splits into parts[0] = "player01"
                                    // and parts[1] = "1700000000123".
                                    String[] parts = record.split("\\|");
                                    // 记录格式为 登录帐号|最后登录时间
                                    if (getStUsername().equals(parts[0])) {
                                        lastLoginTime = Long.parseLong(parts[1]);
                                    }
                                }
                                long currentTime = System.currentTimeMillis();
                                // Example with fcm 1: a record at 1,000,000 ms becomes 11,800,000.
                                // If now is 5,000,000, an alarm is set for 11,800,000; if now is
                                // past it, the notice shows at once. With fcm 0 or no matching
                                // record, the recorded time is not in the future, so the notice
                                // normally shows at once. This path never writes a new record.
                                if (getFcm() == 1) {
                                    lastLoginTime = lastLoginTime + (long) 3 * 3600 * 1000;
                                }
                                if (currentTime > lastLoginTime) {
                                    //弹出防沉迷提醒
                                    MsgDialog msgDialog = new MsgDialog(mContext, "系统提示", fcmString, 2);
                                    msgDialog.show();
                                } else {
                                    IntentFilter intentFilter = new IntentFilter();
                                    intentFilter.addAction("MitaTecChildPlayTimeOut");
                                    //创建广播接收者对象
                                    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
                                        @Override
                                        public void onReceive(Context context, Intent intent) {
                                            //弹出防沉迷提醒
                                            MsgDialog msgDialog = new MsgDialog(mContext, "系统提示", fcmString, 2);
                                            msgDialog.show();
                                        }
                                    };
                                    //注册广播
                                    if (childPlayReceiver != null) {
                                        mContext.unregisterReceiver(childPlayReceiver);
                                    }
                                    childPlayReceiver = broadcastReceiver;
                                    mContext.registerReceiver(broadcastReceiver, intentFilter);
                                    //得到alarm管理器
                                    alarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
                                    //创建广播意图对象
                                    Intent ch_intent = new Intent("MitaTecChildPlayTimeOut");
                                    //创建pending对象
                                    PendingIntent broadcast = PendingIntent.getBroadcast(mContext, 0, ch_intent, 0);
                                    alarmManager.set(AlarmManager.RTC_WAKEUP, lastLoginTime, broadcast);
                                }
                            } else {
                                // Users of 18 or over instead request a system message, which the
                                // handler shows under code 196659.
                                Log.d("TANG_DEBUG_INFO", "开始获取后台消息");
                                //获取后台消息
                                long ot = System.currentTimeMillis();
                                Map<String, String> params = new HashMap<>();
                                params.put("appid", getAppId());
                                params.put("userid", userBean.getUserName());
                                params.put("ot", String.valueOf(ot).substring(0, 10));
                                // The userid parameter carries the username, but the sign is built
                                // from the openId.
                                params.put("sign", CommonUtils.md5(getAppId() + userBean.getOpenId()
                                        + String.valueOf(ot).substring(0, 10) + getAppKey()));
                                HttpUtils.post(params, "https://www.sdkhost.example/sysdk/get_sys_msg.asp", handler);
                            }
                        }
                    } long ot = System.currentTimeMillis();
                    Map<String, String> params = new HashMap<>();
                    params.put("appid", getAppId());
                    params.put("bt", "1");
                    params.put("sid", "1");
                    params.put("openid", userBean.getOpenId());
                    params.put("sessionid", CommonUtils.md5(String.valueOf(ot)));
                    params.put("ot", String.valueOf(ot).substring(0, 10));
                    params.put("sign", CommonUtils.md5(getAppId() + 11
                            + CommonUtils.md5(String.valueOf(ot)) + userBean.getOpenId()
                            + String.valueOf(ot).substring(0, 10) + getAppKey()));
                    HttpUtils.post(params, "https://www.sdkhost.example/api/userbehavior.asp", handler);
                    break;
                case 196633:
                    // msg.obj must be a numeric string; a null obj resets the flag to 0.
                    if (msg.obj != null) {
                        setFcm(Integer.parseInt((String) msg.obj));
                    } else {
                        setFcm(0);
                    }
                    break;
                case 196624:
                    // Uses the listener stored by uploadPlayerInfo.
                    uploadRoleListener.onUploadRoleSuccess("success", 200);
                    Log.d("TANG_DEBUG_INFO", "角色信息上传成功");
                    break;
                case 196640:
                    Log.d("TANG_DEBUG_INFO", "防沉迷玩家上线数据上报成功");
                    break;
                case 196659:
                    //获取后台数据，弹出框
                    Bundle bundle = msg.getData();
                    String title = bundle.getString("st_msg_title");
                    String htmlString = bundle.getString("st_msg_content");
                    String resultMsg;
                    // From API 24 the HtmlCompat call is used with legacy mode; below that the
                    // older single-argument Html.fromHtml is used.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        resultMsg = HtmlCompat.fromHtml(htmlString, HtmlCompat.FROM_HTML_MODE_LEGACY).toString();
                    } else {
                        resultMsg = Html.fromHtml(htmlString).toString();
                    }

                    MsgDialog msgDialog = new MsgDialog(mContext, title, resultMsg, 0);
                    msgDialog.show();
                    break;
                default:
                    Log.d("TANG_DEBUG_INFO", "系统码" + msg.what);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Signs appId and versionCode with the app key. The handler's 196641 branch opens
     * UpdateActivity with the reply data.
     */
    private static void checkGameVersion() {
        Map<String, String> params = new HashMap<>();
        params.put("appId", getAppId());
        params.put("versionCode", getAppVersion());
        params.put("sign", CommonUtils.getParamsSign(params, getAppKey()));
        HttpUtils.post(params, "https://www.sdkhost.example/sysdk/check_game_version.asp", handler);
    }

    /**
     * Returns "1.0" when initialize has not run; otherwise returns the version from
     * CommonUtils.getVersionCode.
     */
    public static String getAppVersion() {
        String appVersion = "1.0";
        if (mContext == null) {
            return appVersion;
        }
        appVersion = CommonUtils.getVersionCode(mContext);
        return appVersion;
    }

    /**
     * Device and channel statistics, signed over all fields. Spaces are stripped from the model
     * name, so "Pixel 7" becomes "Pixel7". Appending "" to the UDID turns a null id into the text
     * "null".
     */
    private static void statSDK() {
        Map<String, String> params = new HashMap<>();
        params.put("netType", CommonUtils.getNetType(mContext));
        params.put("mode", Build.MODEL.replace(" ", ""));
        params.put("sdk", Build.VERSION.RELEASE);
        params.put("productVersion", MitaTecSDK.SDK_VERSION);
        params.put("appId", getAppId());
        params.put("UdId", getUdID() + "");
        params.put("product", "mitaTec");
        params.put("cid", CommonUtils.getChannelFromManifest(mContext));
        params.put("sign", CommonUtils.getParamsSign(params, getAppKey()));
        HttpUtils.post(params, "https://www.sdkhost.example/sysdk/count.asp", handler);
    }

    public static void SetSwitchAccountListener(SwitchAccountListener accountListener) {
        mSwitchAccountListener = accountListener;
    }

    public static SwitchAccountListener getSwitchListener() {
        return mSwitchAccountListener;
    }

    //用户Pi
    public static String getPi() {
        return pi;
    }

    public static void setPi(String userPi) {
        pi = userPi;
    }

    public static MobileLoginDialog getMobileLoginDialog() {
        return mobileLoginDialog;
    }

    public static void setMobileLoginDialog(MobileLoginDialog dialog) {
        mobileLoginDialog = dialog;
    }

    public static void setLogged(boolean logged) {
        mLogged = logged;
    }

    public static void setAccessToken(String token) {
        accessToken = token;
    }

    public static void setRefreshToken(String token) {
        refreshToken = token;
    }

    public static String getAccessToken() {
        return accessToken;
    }

    public static String getRefreshToken() {
        return refreshToken;
    }

    public static ExitAppListener getExitAppListener() {
        return mExitAppListener;
    }

    public static PayListener getPayListener() {
        return mPayListener;
    }

    public static Boolean getLogged() {
        return mLogged;
    }

    public static String getAppKey() {
        return mAppKey;
    }

    /**
     * The int id as text: 426840 becomes "426840". This form is what goes into every parameter map
     * and sign string.
     */
    public static String getAppId() {
        return mAppId + "";
    }

    /**
     * Clears the pay listener and the logged flag, then unbinds and unregisters inside one try. An
     * exception at any step skips the later steps, but the finally block still drops the
     * references. Tokens, mContext and the listeners are kept. Because mMitaTecSDK becomes null, a
     * later initialize starts a full setup again.
     */
    public static void destroy() {
        Log.d("TANG_DEBUG_INFO", "MitaTecSDK destroy: ");
        mPayListener = null;
        mLogged = false;
        try {
            mContext.unbindService(mServiceConnection);
            mContext.unregisterReceiver(loginReceiver);
            if (childPlayReceiver != null) {
                mContext.unregisterReceiver(childPlayReceiver);
            }
        } catch (Exception e) {

        } finally {
            childPlayReceiver = null;
            mFloatViewService = null;
            mMitaTecSDK = null;
        }
    }

    public static Context getContext() {
        return mContext;
    }

    /**
     * Shows the floating view only when the service is already connected and a user is logged in.
     */
    public static void showFloatingView() {
        Log.d("TANG_DEBUG_INFO", "mLogged: " + mLogged);
        if (mFloatViewService != null && mLogged) {
            mFloatViewService.showFloat();
        }
    }

    public static void hideFloatingView() {
        if (mFloatViewService != null) {
            mFloatViewService.hideFloat();
        }
    }

    /**
     * The binder returned by the service is cast to FloatViewServiceBinder to reach the service
     * instance. A disconnect nulls it, so later show and hide calls do nothing.
     */
    private static final ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name,
                                       IBinder service) {//onbind()方法的返回值
            mFloatViewService =
                    ((FloatViewService.FloatViewServiceBinder) service).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mFloatViewService = null;
        }
    };

    public static String getStOpenid() {
        return stOpenid;
    }

    public static void setStOpenid(String stOpenid) {
        MitaTecSDK.stOpenid = stOpenid;
    }

    public static String getStUsername() {
        return stUsername;
    }

    public static void setStUsername(String stUsername) {
        MitaTecSDK.stUsername = stUsername;
    }

    public static LoginListener getLoginListener() {
        return loginListener;
    }

    public static int getFcm() {
        return mFcm;
    }

    public static void setFcm(int fcm) {
        mFcm = fcm;
    }

    /**
     * The limit notice text shown in every under-18 MsgDialog.
     */
    private static String fcmString = "向未成年人提供网络游戏服务的时间仅可在周五、周六、周日和法定家假日每日20时至21时向未成年人提供1小时服务.请下线！";

    public static MitaTecSDK getInstance() {
        return mMitaTecSDK;
    }

    /**
     * Loaded from the isAgree preferences file in initialize. setAgree changes only the in-memory
     * flag.
     */
    public static boolean getAgree() {
        return isAgree;
    }

    public static void setAgree(boolean agree) {
        isAgree = agree;
    }

    public static boolean getH5Game() {
        return mH5Game;
    }

    public static String getUdID() {
        return mUDID;
    }

    public static String getAvatarUrl() {
        return avatarUrl;
    }

    public static void setAvatarUrl(String url) {
        avatarUrl = url;
    }

    public static String getSessionId() {
        return sessionId;
    }

    public static void setSessionId(String mSessionId) {
        sessionId = mSessionId;
    }

    /**
     * Both login paths store the user record here; getUserData returns it to other parts of the
     * SDK.
     */
    public static void setUserData(UserBean userBean) {
        loginSTUserData = userBean;
    }

    public static UserBean getUserData() {
        return loginSTUserData;
    }
}
