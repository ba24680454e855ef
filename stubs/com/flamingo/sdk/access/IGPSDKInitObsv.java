// Stand-in for the channel's sign-in and billing SDK (not served): lets ChannelImp run here.
package com.flamingo.sdk.access;

/** Told when initSdk finishes. */
public interface IGPSDKInitObsv {
    void onInitFinish(GPSDKInitResult result);
}
