// Stand-in for the channel's sign-in and billing SDK (not served): lets ChannelImp run here.
package com.flamingo.sdk.access;

/** Receives the API instance from GPApiFactory. */
public interface Callback {
    void onCallBack(IGPApi api);
}
