// Stand-in for StartApp's SDK (an ad service, not rebuilt): shows no back ad.
package com.startapp.android.publish.adsCommon;

import android.app.Activity;

public class StartAppAd {
    public static void onBackPressed(Activity activity) {
    }
}
