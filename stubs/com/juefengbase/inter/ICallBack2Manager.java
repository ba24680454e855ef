// Stand-in for the aggregator SDK's plug-in API (the host that loads channel adapters; not served).
package com.juefengbase.inter;

import com.juefengbase.bean.ChannelLoginResult;
import com.juefengbase.bean.ChannelPayResult;

/** The aggregator's callbacks; the host hands one in with setCallback. */
public interface ICallBack2Manager {
    void onInitSuccess(String appId);

    void onInitFail(String reason);

    void onLoginSuccess(ChannelLoginResult result);

    void onLoginFail(String message);

    void onPaySuccess(ChannelPayResult result);

    void onPayFailure(String code, String message);

    void onLogout();

    void onExit();

    void onCancelExit();
}
