// Stand-in for the channel's sign-in and billing SDK (not served): lets ChannelImp run here.
package com.flamingo.sdk.access;

/** Told how the exit dialog closed. */
public interface IGPExitObsv {
    void onExitFinish(GPExitResult result);
}
