/*
 * Drives ChannelImp the way the host would, with each callback printing its arguments, and
 * serialising login and pay results to JSON. It inits with an app id and key, forwards start and
 * resume, then advances the main looper 5 seconds so that init can finish. Next it presets the
 * account fields on the GPApi that init produced. Then it runs login, role sync, pay, logout and
 * exit in that order, so each job runs after init and login has an account to read.
 */
package com.zalbetro.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.flamingo.sdk.access.GPApi;
import com.flamingo.sdk.access.GPApiFactory;
import com.juefengbase.annotation.ChannelName;
import com.juefengbase.bean.ChannelLoginResult;
import com.juefengbase.bean.ChannelPayBean;
import com.juefengbase.bean.ChannelPayResult;
import com.juefengbase.bean.ChannelRoleInfo;
import com.juefengbase.inter.ICallBack2Manager;
import com.juefengbase.util.gson.Gson;
import com.zalbetro.sdk.channel.ChannelImp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Map;

/** Does the aggregator's part: starts the guopan adapter and runs each job, printing what comes back. */
@RunWith(RobolectricTestRunner.class)
public class GuopanExample {
    @Test
    public void run() {
        // Sends android.util.Log output to the console, so the adapter's own log lines appear
        // among the println lines.
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ChannelImp channel = new ChannelImp();
        // getAnnotation gives null when the class lacks ChannelName, so this line would throw
        // NullPointerException if the annotation were removed.
        System.out.println("channel: " + ChannelImp.class.getAnnotation(ChannelName.class).name());
        Gson gson = new Gson();
        channel.setCallback(new ICallBack2Manager() {
            public void onInitSuccess(String appId) { System.out.println("onInitSuccess " + appId); }

            public void onInitFail(String reason) { System.out.println("onInitFail " + reason); }

            public void onLoginSuccess(ChannelLoginResult result) { System.out.println("onLoginSuccess " + gson.toJson(result)); }

            public void onLoginFail(String message) { System.out.println("onLoginFail " + message); }

            public void onPaySuccess(ChannelPayResult result) { System.out.println("onPaySuccess " + gson.toJson(result)); }

            public void onPayFailure(String code, String message) { System.out.println("onPayFailure " + code + " " + message); }

            public void onLogout() { System.out.println("onLogout"); }

            public void onExit() { System.out.println("onExit"); }

            public void onCancelExit() { System.out.println("onCancelExit"); }
        });

        // Map.of throws on null keys or values. ChannelImpTest shows that an empty APP_KEY makes
        // init report onInitFail instead of onInitSuccess.
        channel.init(activity, Map.of("APPID", "20231", "APP_KEY", "example-key"));
        channel.onStart(activity);
        channel.onResume(activity);
        // ChannelImpTest shows the init callback arrives only once 5000 ms of looper time have
        // passed, so without this idle nothing about init would be printed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        // These fields are read by the doLogin that follows: uin and token become userId and
        // token, and age is the real-name answer.
        GPApi api = (GPApi) GPApiFactory.getGPApi();
        api.mUin = "880001";
        api.mToken = "token-880001";
        api.mAge = 24;
        // Per ChannelImpTest, success carries a birthday of the current year minus age followed by
        // 0101; with age 24 in year Y that is (Y-24)0101.
        channel.doLogin(activity);
        // Role type 1 is uploaded to the SDK as type 102, per the mapping ChannelImpTest checks.
        channel.syncInfo(new ChannelRoleInfo().setType(1).setLevel("1").setRoleId("r-1").setRoleName("hero")
                .setServiceId("s-1").setServiceName("east"));
        // No buy code is set here, so GPApi answers with its starting code 4, which ChannelImpTest
        // expects to arrive as onPayFailure with code 102.
        channel.showPay(activity, new ChannelPayBean().setGoodName("60 gems").setGoodDesc("a pouch of gems")
                .setMoney("6").setCpOrderId("cp-0001").setGoodsId("gems60").setRoleId("r-1").setRoleName("hero")
                .setServiceId("s-1").setServiceName("east"));
        // Reported as one onLogout.
        channel.logoutLogin();
        // GPApi's starting exit code is 1, which gives onExit.
        channel.exitLogin(activity);
    }
}
