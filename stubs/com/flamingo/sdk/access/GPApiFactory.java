// Stand-in for the channel's sign-in and billing SDK (not served): lets ChannelImp run here.
package com.flamingo.sdk.access;

import android.content.Context;

/** Makes the API and keeps the one made last. */
public class GPApiFactory {
    private static IGPApi sApi;

    public static void getGPApiForMarshmellow(Context context, Callback callback) {
        sApi = new GPApi();
        callback.onCallBack(sApi);
    }

    public static IGPApi getGPApi() {
        return sApi;
    }
}
