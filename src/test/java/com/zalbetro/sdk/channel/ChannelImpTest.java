/*
 * Tests ChannelImp against GPApi by recording every aggregator callback as a string, in arrival
 * order, and comparing the recording with expected lists. Each job test calls started() first.
 * That inits with a key and code 0, lets the 5-second start-up pass, and drops the init callback.
 * The test then presets fields on the API to pick the SDK's answer. Checks look both at what
 * reached the aggregator (mCalls) and at what reached the SDK (api.mCalls, mPlayerInfo, mPayment).
 */
package com.zalbetro.sdk.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.flamingo.sdk.access.GPApi;
import com.flamingo.sdk.access.GPApiFactory;
import com.flamingo.sdk.access.GPSDKGamePayment;
import com.flamingo.sdk.access.GPSDKPlayerInfo;
import com.juefengbase.bean.ChannelLoginResult;
import com.juefengbase.bean.ChannelPayBean;
import com.juefengbase.bean.ChannelPayResult;
import com.juefengbase.bean.ChannelRoleInfo;
import com.juefengbase.inter.ICallBack2Manager;
import com.juefengbase.util.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/** Does the aggregator's part: hands in a recording callback, inits, then calls each job. */
@RunWith(RobolectricTestRunner.class)
public class ChannelImpTest {
    /**
     * Written only by mRecorder. Table-driven tests clear it before each row, so a row sees only
     * its own callbacks.
     */
    private final List<String> mCalls = new ArrayList<>();
    private Activity mActivity;
    private ChannelImp mChannel;

    /**
     * Results go through Gson, so the expected strings name every non-null field. Gson leaves out
     * null fields by default, which is why a login without a birthday has no birthday key.
     */
    private final ICallBack2Manager mRecorder = new ICallBack2Manager() {
        private final Gson mGson = new Gson();

        public void onInitSuccess(String appId) { mCalls.add("onInitSuccess " + appId); }

        public void onInitFail(String reason) { mCalls.add("onInitFail " + reason); }

        public void onLoginSuccess(ChannelLoginResult result) { mCalls.add("onLoginSuccess " + mGson.toJson(result)); }

        public void onLoginFail(String message) { mCalls.add("onLoginFail " + message); }

        public void onPaySuccess(ChannelPayResult result) { mCalls.add("onPaySuccess " + mGson.toJson(result)); }

        public void onPayFailure(String code, String message) { mCalls.add("onPayFailure " + code + " " + message); }

        public void onLogout() { mCalls.add("onLogout"); }

        public void onExit() { mCalls.add("onExit"); }

        public void onCancelExit() { mCalls.add("onCancelExit"); }
    };

    @Before
    public void setUp() {
        // JUnit makes a new instance per test, so each test also starts with an empty mCalls and a
        // fresh adapter and activity.
        mActivity = Robolectric.buildActivity(Activity.class).setup().get();
        mChannel = new ChannelImp();
        mChannel.setCallback(mRecorder);
    }

    /** init, with the init code the SDK is to answer, then lets the 5 s start-up pass. */
    private GPApi start(String appKey, int initCode) {
        mChannel.init(mActivity, Map.of("APPID", "1001", "APP_KEY", appKey));
        // The API exists as soon as init returns, yet the init code set next still decides the
        // outcome, so the SDK's init has to run later, after the delay.
        GPApi api = (GPApi) GPApiFactory.getGPApi();
        api.mInitCode = initCode;
        // Advancing 4999 ms and finding no callback shows nothing is reported early. The next 1 ms
        // reaches exactly 5000 ms, where the result must arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4999));
        assertTrue(mCalls.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        return api;
    }

    private GPApi started() {
        // Clearing the init callback leaves mCalls holding only what the job under test reports.
        GPApi api = start("key", 0);
        mCalls.clear();
        return api;
    }

    private static ChannelPayBean order() {
        // Money "6.5" is expected to reach the SDK as price 6.5f, and cp-1 is expected both as the
        // serial number and in the reserved field.
        return new ChannelPayBean().setGoodName("gems").setGoodDesc("60 gems").setMoney("6.5").setCpOrderId("cp-1")
                .setGoodsId("g1").setRoleId("r1").setRoleName("hero").setServiceId("s1").setServiceName("east");
    }

    @Test
    public void initReportsSuccessWithTheAppId() {
        GPApi api = start("key", 0);
        assertEquals(List.of("onInitSuccess 1001"), mCalls);
        // Init is expected to turn SDK logging on and forward onCreate to the SDK before anything
        // else.
        assertEquals(List.of("setLogOpen true", "onCreate"), api.mCalls);
    }

    @Test
    public void initCodesAndMissingKey() {
        // Codes 1 to 3 each give onInitFail with their own message, while code 4 gives no callback
        // at all.
        Object[][] table = {{1, "onInitFail 初始化网络错误"}, {2, "onInitFail 初始化配置错误"}, {3, "onInitFail 游戏需要更新"}, {4, null}};
        for (Object[] row : table) {
            // The clear must come before start, because start asserts mCalls is empty before the 5
            // s pass.
            mCalls.clear();
            start("key", (int) row[0]);
            assertEquals("code " + row[0], row[1] == null ? List.of() : List.of(row[1]), mCalls);
        }
        mCalls.clear();
        // An empty key is expected to fail with the same message as code 2; GPApi turns an empty
        // id or key into code 2.
        start("", 0);
        assertEquals(List.of("onInitFail 初始化配置错误"), mCalls);
    }

    @Test
    public void loginReportsAccountAndRealNameAge() {
        GPApi api = started();
        api.mUin = "u1";
        api.mToken = "t1";
        api.mAge = 30;
        mChannel.doLogin(mActivity);
        // The birthday is the current year minus the age, followed by 0101; for age 30 in year Y
        // it is (Y-30)0101.
        int birthYear = Calendar.getInstance().get(Calendar.YEAR) - 30;
        assertEquals(List.of("onLoginSuccess {\"userId\":\"u1\",\"token\":\"t1\",\"age\":30,\"birthday\":\"" + birthYear + "0101\"}"), mCalls);
    }

    @Test
    public void loginFailureAndFailedRealNameQuery() {
        GPApi api = started();
        // A non-zero login code gives onLoginFail carrying the SDK's ext text as the message.
        api.mLoginCode = 1;
        api.mLoginExt = "bad password";
        mChannel.doLogin(mActivity);
        api.mLoginCode = 0;
        api.mUin = "u1";
        api.mToken = "t1";
        api.mAge = 30;
        // A failed real-name query still reports success, but with age 0 and no birthday field.
        api.mCertCode = 1;
        mChannel.doLogin(mActivity);
        // Both logins' callbacks are checked together, since mCalls is not cleared between them.
        assertEquals(List.of("onLoginFail bad password", "onLoginSuccess {\"userId\":\"u1\",\"token\":\"t1\",\"age\":0}"), mCalls);
    }

    @Test
    public void syncInfoUploadsTheRole() {
        GPApi api = started();
        mChannel.syncInfo(new ChannelRoleInfo().setType(1).setLevel("12").setRoleId("r1").setRoleName("hero")
                .setServiceId("s1").setServiceName("east"));
        GPSDKPlayerInfo info = api.mPlayerInfo;
        assertEquals(List.of(102, "12", "r1", "hero", "s1", "east"), Arrays.asList(info.mType, info.mGameLevel,
                info.mPlayerId, info.mPlayerNickName, info.mServerId, info.mServerName));
        // A finished upload reports nothing to the aggregator.
        assertTrue(mCalls.isEmpty());
    }

    @Test
    public void roleTypesMapToChannelTypes() {
        GPApi api = started();
        // Types 1, 2 and 3 map to 102, 100 and 101, and both 0 and 7 map to 103. Each upload
        // replaces mPlayerInfo, so each row reads its own result.
        int[][] table = {{1, 102}, {2, 100}, {3, 101}, {0, 103}, {7, 103}};
        for (int[] row : table) {
            mChannel.syncInfo(new ChannelRoleInfo().setType(row[0]));
            assertEquals("type " + row[0], row[1], api.mPlayerInfo.mType);
        }
    }

    @Test
    public void payBuysTheOrderAndReportsSuccess() {
        GPApi api = started();
        api.setBuyCode(0);
        mChannel.showPay(mActivity, order());
        GPSDKGamePayment pay = api.mPayment;
        // Beyond the copied names and ids, the order is expected with count 1, the calling
        // activity, and rate 10.0f.
        assertEquals(List.of("gems", "60 gems", 6.5f, 1, mActivity, "cp-1", "g1", "cp-1", "r1", "hero", "s1", "east", 10.0f),
                Arrays.asList(pay.mItemName, pay.mPaymentDes, pay.mItemPrice, pay.mItemCount, pay.mCurrentActivity,
                        pay.mSerialNumber, pay.mItemId, pay.mReserved, pay.mPlayerId, pay.mPlayerNickName,
                        pay.mServerId, pay.mServerName, pay.mRate));
        // The success result is built from the order, with orderId taken from cpOrderId.
        assertEquals(List.of("onPaySuccess {\"orderId\":\"cp-1\",\"roleId\":\"r1\",\"serviceId\":\"s1\","
                + "\"goodName\":\"gems\",\"goodDesc\":\"60 gems\"}"), mCalls);
    }

    @Test
    public void payCodesMapToFailures() {
        GPApi api = started();
        // Each row pairs an SDK buy code with the failure code and message expected. Codes 1000
        // and 2 both come out as 101 with different messages. Codes 6 and 7 report nothing, and
        // 110 comes out as 110.
        Object[][] table = {{1000, "101 其他错误"}, {-1, "107 无登陆"}, {-2, "108 参数错误"}, {1, "104 用户被限制"},
                {2, "101 余额不足"}, {3, "105 该订单已经完成"}, {4, "102 取消支付"}, {5, "106 服务器错误"}, {6, null},
                {7, null}, {8, "100 后台购买超时"}, {9, "109 登录态失效"}, {110, "110 未知错误"}};
        for (Object[] row : table) {
            mCalls.clear();
            api.setBuyCode((int) row[0]);
            mChannel.showPay(mActivity, order());
            assertEquals("code " + row[0], row[1] == null ? List.of() : List.of("onPayFailure " + row[1]), mCalls);
        }
    }

    @Test
    public void logoutFromTheGameAndFromTheSdk() {
        GPApi api = started();
        mChannel.logoutLogin();
        // The observer was registered during init. An SDK-raised logout must reach the aggregator
        // just as the game's own logoutLogin does, giving two onLogout in total.
        api.mInnerEventObserver.onSdkLogout();
        assertEquals(List.of("onLogout", "onLogout"), mCalls);
    }

    @Test
    public void exitShowsTheDialog() {
        started();
        // GPApi's starting exit code 1 is expected to report onExit.
        mChannel.exitLogin(mActivity);
        assertEquals(List.of("onExit"), mCalls);
    }

    @Test
    public void exitCodesAndExitBeforeTheApi() {
        // Before init there is no API, so exit must report nothing and must not throw.
        mChannel.exitLogin(mActivity);
        assertTrue(mCalls.isEmpty());
        GPApi api = started();
        // Code 1 exits, 6 and 7 both cancel, and 0 reports nothing.
        Object[][] table = {{1, "onExit"}, {6, "onCancelExit"}, {7, "onCancelExit"}, {0, null}};
        for (Object[] row : table) {
            mCalls.clear();
            api.mExitCode = (int) row[0];
            mChannel.exitLogin(mActivity);
            assertEquals("code " + row[0], row[1] == null ? List.of() : List.of(row[1]), mCalls);
        }
    }

    private void lifecycle() {
        // Calls every lifecycle hook once. onConfigurationChanged is expected not to reach the
        // SDK, since it is missing from the list checked below.
        mChannel.onCreate(mActivity);
        mChannel.onStart(mActivity);
        mChannel.onResume(mActivity);
        mChannel.onPause(mActivity);
        mChannel.onStop(mActivity);
        mChannel.onRestart(mActivity);
        mChannel.onNewIntent(mActivity, new Intent());
        mChannel.onActivityResult(mActivity, 1, 2, null);
        mChannel.onConfigurationChanged(mActivity.getApplication(), mActivity.getResources().getConfiguration());
        mChannel.onDestroy(mActivity);
    }

    @Test
    public void lifecycleIsForwardedOnceTheApiHasArrived() {
        // This pass runs before init and only has to not throw. The api checked below is made
        // during init, so its list holds init's two calls plus the second pass.
        lifecycle();
        GPApi api = started();
        lifecycle();
        assertEquals(List.of("setLogOpen true", "onCreate", "onStart", "onResume", "onPause", "onStop", "onRestart",
                "onNewIntent", "onActivityResult", "onDestroy"), api.mCalls);
    }
}
