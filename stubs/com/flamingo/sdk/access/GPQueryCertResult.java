// Stand-in for the channel's sign-in and billing SDK (not served): lets ChannelImp run here.
package com.flamingo.sdk.access;

/** Whether the real-name query worked. */
public class GPQueryCertResult {
    public int mErrCode;
}
