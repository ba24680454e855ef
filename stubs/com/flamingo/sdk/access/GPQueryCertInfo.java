// Stand-in for the channel's sign-in and billing SDK (not served): lets ChannelImp run here.
package com.flamingo.sdk.access;

/** The account's real-name details. */
public class GPQueryCertInfo {
    public int mAge;
}
