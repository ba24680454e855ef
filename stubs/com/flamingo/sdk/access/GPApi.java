// Stand-in for the channel's sign-in and billing SDK (not served): lets ChannelImp run here.
// Each observer is answered at once with the outcome its caller set; billing answers unpaid.
package com.flamingo.sdk.access;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/** The API that GPApiFactory makes. */
public class GPApi implements IGPApi {
    public int mInitCode = 0;
    public int mLoginCode = 0;
    public String mLoginExt;
    public String mUin;
    public String mToken;
    public int mCertCode = 0;
    public int mAge;
    public int mExitCode = 1;
    private int mBuyCode = 4; // 4: the user cancelled, nothing paid
    private boolean mLoggedIn;

    /** What reached the SDK. */
    public final List<String> mCalls = new ArrayList<>();
    public IGPSDKInnerEventObserver mInnerEventObserver;
    public GPSDKPlayerInfo mPlayerInfo;
    public GPSDKGamePayment mPayment;

    /** For a test's own call only. */
    public void setBuyCode(int code) {
        mBuyCode = code;
    }

    @Override
    public void setLogOpen(boolean open) {
        mCalls.add("setLogOpen " + open);
    }

    @Override
    public void onCreate(Activity activity) {
        mCalls.add("onCreate");
    }

    @Override
    public void setSDKInnerEventObserver(IGPSDKInnerEventObserver observer) {
        mInnerEventObserver = observer;
    }

    @Override
    public void initSdk(Activity activity, String appId, String appKey, IGPSDKInitObsv obsv) {
        GPSDKInitResult result = new GPSDKInitResult();
        // 2: configuration error
        result.mInitErrCode = TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey) ? 2 : mInitCode;
        obsv.onInitFinish(result);
    }

    @Override
    public void login(Activity activity, IGPUserObsv obsv) {
        GPUserResult result = new GPUserResult();
        result.mErrCode = mLoginCode;
        result.mExt = mLoginExt;
        mLoggedIn = mLoginCode == 0;
        obsv.onFinish(result);
    }

    @Override
    public String getLoginUin() {
        return mLoggedIn ? mUin : null;
    }

    @Override
    public String getLoginToken() {
        return mLoggedIn ? mToken : null;
    }

    @Override
    public void queryCertInfo(IGPQueryCertInfoObsv obsv) {
        GPQueryCertResult result = new GPQueryCertResult();
        result.mErrCode = mCertCode;
        GPQueryCertInfo info = new GPQueryCertInfo();
        info.mAge = mAge;
        obsv.onQueryCertInfoFinish(result, info);
    }

    @Override
    public void uploadPlayerInfo(GPSDKPlayerInfo info, IGPUploadPlayerInfoObsv obsv) {
        mPlayerInfo = info;
        obsv.onUploadFinish(new GPUploadPlayerInfoResult());
    }

    @Override
    public void buy(GPSDKGamePayment payment, IGPPayObsv obsv) {
        mPayment = payment;
        GPPayResult result = new GPPayResult();
        result.mErrCode = mBuyCode;
        obsv.onPayFinish(result);
    }

    @Override
    public void exit(IGPExitObsv obsv) {
        GPExitResult result = new GPExitResult();
        result.mResultCode = mExitCode;
        obsv.onExitFinish(result);
    }

    @Override
    public void onStart(Activity activity) {
        mCalls.add("onStart");
    }

    @Override
    public void onResume(Activity activity) {
        mCalls.add("onResume");
    }

    @Override
    public void onPause(Activity activity) {
        mCalls.add("onPause");
    }

    @Override
    public void onStop(Activity activity) {
        mCalls.add("onStop");
    }

    @Override
    public void onRestart(Activity activity) {
        mCalls.add("onRestart");
    }

    @Override
    public void onDestroy(Activity activity) {
        mCalls.add("onDestroy");
    }

    @Override
    public void onNewIntent(Activity activity) {
        mCalls.add("onNewIntent");
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        mCalls.add("onActivityResult");
    }
}
