// Stand-in for StartApp's SDK (an ad service, not rebuilt): nothing goes on the network.
package com.startapp.android.publish.adsCommon;

import android.app.Activity;

public class StartAppSDK {
    public static void init(Activity activity, String appId, boolean returnAdsEnabled) {
    }
}
