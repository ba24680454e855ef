// Stand-in for the channel's sign-in and billing SDK (not served): lets ChannelImp run here.
package com.flamingo.sdk.access;

/** What uploadPlayerInfo answers. */
public class GPUploadPlayerInfoResult {
    public int mResultCode;
}
