// Stand-in for the channel's sign-in and billing SDK (not served): lets ChannelImp run here.
package com.flamingo.sdk.access;

/** Told when login finishes. */
public interface IGPUserObsv {
    void onFinish(GPUserResult result);
}
