// Stand-in for the channel's sign-in and billing SDK (not served): lets ChannelImp run here.
package com.flamingo.sdk.access;

/** What the exit dialog answers. */
public class GPExitResult {
    public int mResultCode;
}
