// Stand-in for the aggregator SDK's plug-in API (the host that loads channel adapters; not served).
package com.juefengbase.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.juefengbase.bean.ChannelPayBean;
import com.juefengbase.bean.ChannelRoleInfo;
import com.juefengbase.inter.ICallBack2Manager;

import java.util.Map;

/** What the aggregator calls on a channel adapter. */
public abstract class ChannelBaseProxy {
    public abstract void setCallback(ICallBack2Manager callback);

    public abstract void init(Activity context, Map<String, String> thirdParam);

    public abstract void doLogin(Activity context);

    public abstract void syncUserId(String userId);

    public abstract void syncInfo(ChannelRoleInfo info);

    public abstract void showPay(Activity context, ChannelPayBean bean);

    public abstract void showFloatView(Activity context);

    public abstract void removeFloatView();

    public abstract void logoutLogin();

    public abstract void exitLogin(Activity context);

    public abstract void onCreate(Activity context);

    public abstract void onWindowFocusChanged(boolean hasFocus);

    public abstract void onResume(Activity context);

    public abstract void onPause(Activity context);

    public abstract void onStart(Activity context);

    public abstract void onRestart(Activity context);

    public abstract void onStop(Activity context);

    public abstract void onDestroy(Activity context);

    public abstract void onNewIntent(Activity context, Intent intent);

    public abstract void onActivityResult(Activity context, int requestCode, int resultCode, Intent data);

    public abstract void onBackPressed(Activity context);

    public abstract void appAttachBaseContext(Context context);

    public abstract void appOnCreate(Application application, Context context);

    public abstract void onConfigurationChanged(Application application, Configuration newConfig);

    public abstract void onRequestPermissionsResult(Activity context, int requestCode, String[] permissions, int[] grantResults);
}
