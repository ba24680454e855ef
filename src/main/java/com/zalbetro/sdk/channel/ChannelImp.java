/*
 * Connects a channel SDK to the manager's channel interface. init stores APPID and APP_KEY, waits
 * for the API instance to arrive asynchronously and then starts SDK initialisation five seconds
 * later; mInitObsv reports the outcome. Login, payment, role sync and exit each pass one of the
 * observer fields to the API, and those observers turn SDK result codes into calls on the manager
 * callback. Login takes two steps: a successful login stores the uin and token, then a real-name
 * query builds the final login result. setCallback must run before any observer fires, because the
 * observers call mCallback without a null check.
 */
package com.zalbetro.sdk.channel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.util.Log;

import com.flamingo.sdk.access.Callback;
import com.flamingo.sdk.access.GPApiFactory;
import com.flamingo.sdk.access.GPExitResult;
import com.flamingo.sdk.access.GPPayResult;
import com.flamingo.sdk.access.GPQueryCertInfo;
import com.flamingo.sdk.access.GPQueryCertResult;
import com.flamingo.sdk.access.GPSDKGamePayment;
import com.flamingo.sdk.access.GPSDKInitResult;
import com.flamingo.sdk.access.GPSDKPlayerInfo;
import com.flamingo.sdk.access.GPUploadPlayerInfoResult;
import com.flamingo.sdk.access.GPUserResult;
import com.flamingo.sdk.access.IGPApi;
import com.flamingo.sdk.access.IGPExitObsv;
import com.flamingo.sdk.access.IGPPayObsv;
import com.flamingo.sdk.access.IGPQueryCertInfoObsv;
import com.flamingo.sdk.access.IGPSDKInitObsv;
import com.flamingo.sdk.access.IGPSDKInnerEventObserver;
import com.flamingo.sdk.access.IGPUploadPlayerInfoObsv;
import com.flamingo.sdk.access.IGPUserObsv;
import com.juefengbase.annotation.ChannelName;
import com.juefengbase.base.ChannelBaseProxy;
import com.juefengbase.bean.ChannelLoginResult;
import com.juefengbase.bean.ChannelPayBean;
import com.juefengbase.bean.ChannelPayResult;
import com.juefengbase.bean.ChannelRoleInfo;
import com.juefengbase.inter.ICallBack2Manager;
import com.juefengbase.util.gson.Gson;

import java.util.Calendar;
import java.util.Map;

@ChannelName(name = "guopan")
public class ChannelImp extends ChannelBaseProxy {
    public final static String TAG = "CHANNEL_GUOPAN";
    /**
     * Used only to turn parameters and results into JSON text for log lines.
     */
    private final Gson mGson = new Gson();
    private Activity mContext;
    /**
     * Receives every init, login, pay, logout and exit outcome; it is set only through
     * setCallback.
     */
    private ICallBack2Manager mCallback;
    /**
     * Stays null until the factory callback in init delivers it. Lifecycle methods and exitLogin
     * check for null, but doLogin, syncInfo and showPay call it directly, so they need that
     * callback to have run first.
     */
    private IGPApi mIGPApi;

    /**
     * Read from thirdParam in init and used when the delayed initSdk runs. appId is also what
     * onInitSuccess reports.
     */
    private String appId;
    private String appKey;
    /**
     * Holds only the most recent order passed to showPay. The pay observer reads it on success, so
     * the order reported is whichever showPay stored last.
     */
    private ChannelPayBean mPayBean;
    /**
     * Filled by the login observer on success and read by the real-name query observer when it
     * builds the login result.
     */
    private String thirdUserId;
    private String thirdSessionKey;

    @Override
    public void setCallback(ICallBack2Manager callback) {
        this.mCallback = callback;
    }

    @Override
    public void init(final Activity context, Map<String, String> thirdParam) {
        Log.d(TAG, String.format("sdk 初始化调用 param = %s", mGson.toJson(thirdParam)));
        this.mContext = context;
        // thirdParam must be non-null. A missing key leaves appId or appKey null, and that null is
        // still passed to initSdk.
        appId = thirdParam.get("APPID");
        appKey = thirdParam.get("APP_KEY");

        // The API instance arrives later through this callback, so anything that uses mIGPApi has
        // to wait for it.
        GPApiFactory.getGPApiForMarshmellow(context, new Callback() {
            @Override
            public void onCallBack(IGPApi igpApi) {
                mIGPApi = igpApi;
                mIGPApi.setLogOpen(true);
                mIGPApi.onCreate(context);
                // A logout started by the SDK itself is forwarded to the manager. Switching
                // accounts is ignored.
                mIGPApi.setSDKInnerEventObserver(new IGPSDKInnerEventObserver() {
                    @Override
                    public void onSdkLogout() {
                        Log.d(TAG, "sdk登出回调");
                        mCallback.onLogout();
                    }

                    @Override
                    public void onSdkSwitchAccount() {
                    }
                });
                // the channel SDK is initialised a few seconds after the API instance arrives
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Reads appId and appKey as they are when this runs, 5000 ms after
                        // posting. new Handler() uses the looper of the thread that runs
                        // onCallBack.
                        mIGPApi.initSdk(context, appId, appKey, mInitObsv);
                    }
                }, 5000);
            }
        });
    }

    @Override
    public void doLogin(Activity context) {
        // The result is delivered to mUserObsv, not returned.
        mIGPApi.login(context, mUserObsv);
    }

    @Override
    public void syncUserId(String userId) {
    }

    @Override
    public void syncInfo(ChannelRoleInfo info) {
        // info must be non-null, because its type is read before the mapping.
        GPSDKPlayerInfo gpsdkPlayerInfo = getRoleInfo(info, info.getType());
        mIGPApi.uploadPlayerInfo(gpsdkPlayerInfo, mGPUploadPlayerInfoObsv);
    }

    /**
     * Maps the manager's role event type to the SDK type code: 1 gives 102, 2 gives 100, 3 gives
     * 101, and any other value gives 103. For example, type 2 produces mType 100. Level, role id
     * and name, and server id and name are copied unchanged.
     */
    private GPSDKPlayerInfo getRoleInfo(ChannelRoleInfo info, int type) {
        GPSDKPlayerInfo gpsdkPlayerInfo = new GPSDKPlayerInfo();
        if (type == 1) {
            gpsdkPlayerInfo.mType = 102;
        } else if (type == 2) {
            gpsdkPlayerInfo.mType = 100;
        } else if (type == 3) {
            gpsdkPlayerInfo.mType = 101;
        } else {
            gpsdkPlayerInfo.mType = 103;
        }
        gpsdkPlayerInfo.mGameLevel = info.getLevel();
        gpsdkPlayerInfo.mPlayerId = info.getRoleId();
        gpsdkPlayerInfo.mPlayerNickName = info.getRoleName();
        gpsdkPlayerInfo.mServerId = info.getServiceId();
        gpsdkPlayerInfo.mServerName = info.getServiceName();
        return gpsdkPlayerInfo;
    }

    @Override
    public void showPay(Activity context, ChannelPayBean bean) {
        // Stored before buy so that the pay observer can build the success result from the same
        // order.
        mPayBean = bean;
        Log.d(TAG, String.format("sdk 支付调用 param = %s", mGson.toJson(bean)));
        GPSDKGamePayment payParam = new GPSDKGamePayment();
        payParam.mItemName = bean.getGoodName(); // 设置商品名称
        payParam.mPaymentDes = bean.getGoodDesc(); // 设置商品描述
        payParam.mItemPrice = Float.valueOf(bean.getMoney()); // 设置商品价格
        // The count is fixed at 1, so the price taken from getMoney is the price of the whole
        // order.
        payParam.mItemCount = 1; // 设置商品数量
        payParam.mCurrentActivity = context; // 设置Activity实例
        // The CP order id fills both the serial number and the reserved field.
        payParam.mSerialNumber = bean.getCpOrderId(); // 设置支付流水号
        payParam.mItemId = bean.getGoodsId(); // 设置商品Id
        payParam.mReserved = bean.getCpOrderId(); // 预留字段
        payParam.mPlayerId = bean.getRoleId();
        payParam.mPlayerNickName = bean.getRoleName();
        payParam.mServerId = bean.getServiceId();
        payParam.mServerName = bean.getServiceName();
        payParam.mRate = 10.0f;
        Log.e(TAG, payParam.mReserved);
        // The outcome arrives in mPayObsv.
        mIGPApi.buy(payParam, mPayObsv);
    }

    @Override
    public void showFloatView(Activity context) {

    }

    @Override
    public void removeFloatView() {

    }

    @Override
    public void logoutLogin() {
        // Notifies the manager only. No SDK call is made.
        mCallback.onLogout();
    }

    @Override
    public void exitLogin(Activity context) {
        // If the API has not arrived yet, nothing happens and no exit or cancel callback follows.
        if (mIGPApi != null)
            mIGPApi.exit(mExitObsv);
    }

    @Override
    public void onCreate(Activity context) {
        Log.d(TAG, String.format("onCreate call context = %s", context));
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
    }

    @Override
    public void onResume(Activity context) {
        Log.d(TAG, String.format("onResume call context = %s", context));
        // Activity events can come before the factory callback, so each forward is skipped while
        // mIGPApi is null.
        if (mIGPApi != null)
            mIGPApi.onResume(context);
    }

    @Override
    public void onPause(Activity context) {
        Log.d(TAG, String.format("onPause call context = %s", context));
        if (mIGPApi != null)
            mIGPApi.onPause(context);
    }

    @Override
    public void onStart(Activity context) {
        Log.d(TAG, String.format("onStart call context = %s", context));
        if (mIGPApi != null)
            mIGPApi.onStart(context);
    }

    @Override
    public void onRestart(Activity context) {
        Log.d(TAG, String.format("onRestart call context = %s", context));
        if (mIGPApi != null)
            mIGPApi.onRestart(context);
    }

    @Override
    public void onStop(Activity context) {
        Log.d(TAG, String.format("onStop call context = %s", context));
        if (mIGPApi != null)
            mIGPApi.onStop(context);
    }

    @Override
    public void onDestroy(Activity context) {
        Log.d(TAG, String.format("onDestroy call context = %s", context));
        if (mIGPApi != null)
            mIGPApi.onDestroy(context);
    }

    @Override
    public void onNewIntent(Activity context, Intent intent) {
        Log.d(TAG, String.format("onNewIntent call context = %s", context));
        // Only the activity is forwarded; the intent argument is not passed on.
        if (mIGPApi != null)
            mIGPApi.onNewIntent(context);
    }

    @Override
    public void onActivityResult(Activity context, int requestCode, int resultCode, Intent data) {
        Log.d(TAG, String.format("onActivityResult call context = %s", context));
        if (mIGPApi != null)
            mIGPApi.onActivityResult(context, requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed(Activity context) {
    }

    @Override
    public void appAttachBaseContext(Context context) {

    }

    @Override
    public void appOnCreate(Application application, Context context) {

    }

    @Override
    public void onConfigurationChanged(Application application, Configuration newConfig) {
        Log.d(TAG, String.format("onConfigurationChanged call configuration = %s", newConfig));
    }

    @Override
    public void onRequestPermissionsResult(Activity context, int requestCode, String[] permissions, int[] grantResults) {

    }

    /**
     * Code 0 reports success with appId. Codes 1, 2 and 3 report failure with the network, config
     * or update message. Any other code is only logged, so the manager gets neither callback.
     */
    private final IGPSDKInitObsv mInitObsv = new IGPSDKInitObsv() {
        @Override
        public void onInitFinish(GPSDKInitResult initResult) {
            Log.i(TAG, "GPSDKInitResult mInitErrCode: " + initResult.mInitErrCode);
            // Logs whether a token exists, not its value.
            Log.i(TAG, "loginToken present: " + (mIGPApi.getLoginToken() != null));
            Log.i(TAG, String.format("sdk 初始化回调 result: %s", mGson.toJson(initResult)));
            switch (initResult.mInitErrCode) {
                case 0:
                    Log.i(TAG, "初始化回调:初始化成功");
                    mCallback.onInitSuccess(appId);
                    break;
                case 3:
                    Log.i(TAG, "初始化回调:游戏需要更新");
                    mCallback.onInitFail("游戏需要更新");
                    break;
                case 2:
                    Log.i(TAG, "初始化回调:初始化配置错误");
                    mCallback.onInitFail("初始化配置错误");
                    break;
                case 1:
                    Log.i(TAG, "初始化回调:初始化网络错误");
                    mCallback.onInitFail("初始化网络错误");
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Always reports login success using the stored uin and token. Age and birthday are added only
     * when the query's mErrCode is 0, so a failed query still logs the user in without them.
     */
    private final IGPQueryCertInfoObsv mInfoObsv = new IGPQueryCertInfoObsv() {
        @Override
        public void onQueryCertInfoFinish(GPQueryCertResult gpQueryCertResult, GPQueryCertInfo gpQueryCertInfo) {
            Log.d(TAG, String.format("sdk 查询实名信息 result = %s", mGson.toJson(gpQueryCertInfo)));
            ChannelLoginResult result = new ChannelLoginResult().setUserId(thirdUserId).setToken(thirdSessionKey);
            if (gpQueryCertResult.mErrCode == 0) {
                // 补全实名信息
                result.setAge(gpQueryCertInfo.mAge).setBirthday(getBirthdayByAge(gpQueryCertInfo.mAge));
            }
            mCallback.onLoginSuccess(result);
        }

        // Builds a yyyyMMdd string from the current year minus age, with 0101 appended. For
        // example, age 25 gives the current year minus 25 followed by 0101, which is eight digits
        // while the year has four digits.
        private String getBirthdayByAge(int age) {
            int current_year = Calendar.getInstance().get(Calendar.YEAR);
            return String.format("%s0101", current_year - age);
        }
    };

    /**
     * Code 0 stores the uin and token, then starts the real-name query through the factory's
     * getGPApi instance. Code 1 reports failure with mExt. Any other code does nothing, so the
     * manager gets no login result.
     */
    private final IGPUserObsv mUserObsv = new IGPUserObsv() {
        @Override
        public void onFinish(GPUserResult result) {
            switch (result.mErrCode) {
                case 0:
                    thirdUserId = mIGPApi.getLoginUin();
                    thirdSessionKey = mIGPApi.getLoginToken();
                    GPApiFactory.getGPApi().queryCertInfo(mInfoObsv);
                    break;
                case 1:
                    mCallback.onLoginFail(result.mExt);
                    break;
            }
        }
    };

    /**
     * The upload result is only logged. The manager is never told whether role sync succeeded.
     */
    private final IGPUploadPlayerInfoObsv mGPUploadPlayerInfoObsv = new IGPUploadPlayerInfoObsv() {
        @Override
        public void onUploadFinish(GPUploadPlayerInfoResult gpUploadPlayerInfoResult) {
            if (gpUploadPlayerInfoResult.mResultCode == 0) {
                Log.d(TAG, String.format("sdk 角色信息同步成功 result = %s", mGson.toJson(gpUploadPlayerInfoResult)));
            } else {
                Log.d(TAG, String.format("sdk 角色信息同步失敗 result = %s", mGson.toJson(gpUploadPlayerInfoResult)));
            }
        }
    };

    /**
     * Converts SDK pay codes into manager failure codes and messages. Codes 1000 and 2 both map to
     * "101". Codes 6 and 7 are only logged, with no callback. Any code not listed reports "110".
     */
    private final IGPPayObsv mPayObsv = new IGPPayObsv() {
        @Override
        public void onPayFinish(GPPayResult result) {
            switch (result.mErrCode) {
                case 1000:
                    Log.d(TAG, "支付回调:其他错误");
                    mCallback.onPayFailure("101", "其他错误");
                    break;

                case -1:
                    Log.d(TAG, "支付回调:无登陆");
                    mCallback.onPayFailure("107", "无登陆");
                    break;

                case -2:
                    Log.d(TAG, "支付回调:参数错误");
                    mCallback.onPayFailure("108", "参数错误");
                    break;

                case 0:
                    Log.d(TAG, String.format("sdk 支付成功 result = %s", mGson.toJson(result)));
                    // Built from the stored order rather than the SDK result, so mPayBean must
                    // still hold the order that was paid.
                    ChannelPayResult channelPayResult = new ChannelPayResult()
                            .setOrderId(mPayBean.getCpOrderId())
                            .setRoleId(mPayBean.getRoleId())
                            .setServiceId(mPayBean.getServiceId())
                            .setGoodName(mPayBean.getGoodName())
                            .setGoodDesc(mPayBean.getGoodDesc());
                    mCallback.onPaySuccess(channelPayResult);
                    break;

                case 1:
                    Log.d(TAG, "支付回调:用户被限制");
                    mCallback.onPayFailure("104", "用户被限制");
                    break;

                case 2:
                    Log.d(TAG, "支付回调:余额不足");
                    mCallback.onPayFailure("101", "余额不足");
                    break;

                case 3:
                    Log.d(TAG, "支付回调:该订单已经完成");
                    mCallback.onPayFailure("105", "该订单已经完成");
                    break;

                case 4:
                    Log.d(TAG, "支付回调:用户取消");
                    mCallback.onPayFailure("102", "取消支付");
                    break;

                case 5:
                    Log.d(TAG, "支付回调:服务器错误");
                    mCallback.onPayFailure("106", "服务器错误");
                    break;

                case 6:
                    Log.d(TAG, "支付回调:后台正在轮循购买");
                    break;

                case 7:
                    Log.d(TAG, "支付回调:后台购买成功");
                    break;

                case 8:
                    Log.d(TAG, "支付回调:后台购买超时");
                    mCallback.onPayFailure("100", "后台购买超时");
                    break;

                case 9:
                    Log.d(TAG, "支付回调:登录态失效");
                    mCallback.onPayFailure("109", "登录态失效");
                    break;

                default:
                    Log.d(TAG, "支付回调:未知错误");
                    mCallback.onPayFailure("110", "未知错误");
                    break;
            }
        }
    };

    /**
     * Code 1 tells the manager to exit. Code 7 (the dialog was closed) and code 6 (the dialog
     * failed) both cancel the exit. Any other code produces no callback.
     */
    private final IGPExitObsv mExitObsv = new IGPExitObsv() {
        @Override
        public void onExitFinish(GPExitResult exitResult) {
            switch (exitResult.mResultCode) {
                case 1:
                    Log.d(TAG, "退出回调:调用退出游戏，请执行退出逻辑");
                    mCallback.onExit();
                    break;

                case 7:
                    Log.d(TAG, "退出回调:调用关闭退出弹框");
                    mCallback.onCancelExit();
                    break;

                case 6:
                    Log.d(TAG, "退出回调:调用退出弹框失败");
                    mCallback.onCancelExit();
                    break;
                default:
                    break;
            }
        }
    };
}
