// Stand-in for the channel's sign-in and billing SDK (not served): lets ChannelImp run here.
package com.flamingo.sdk.access;

/** What login answers. */
public class GPUserResult {
    public int mErrCode;
    public String mExt;
}
