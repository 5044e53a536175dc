/*
 * Shows a rate-or-exit dialog whose Rate button opens the Play Store page of the package stored by
 * setAPP_PNAME, so setAPP_PNAME must run first.
 */
package config;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.cmptri.llc.freeefire.R;

public class AppRater {

    /**
     * Empty until setAPP_PNAME runs; before that, the store link ends in "id=" with no package.
     */
    private static String APP_PNAME = "";

    public static void setAPP_PNAME(Context context) {
        APP_PNAME = context.getPackageName();
    }

    // Asks the user to rate the app: "Rate" opens its store page, "Exit" finishes the activity.
    public static void app_launched(final Context context) {
        // The Exit handler casts context to Activity, so the context passed in must be an
        // Activity.
        new AlertDialog.Builder(context)
                .setTitle(R.string.app_name)
                .setMessage("If you enjoy this app, please take a moment to rate it. Thanks for your support!")
                .setPositiveButton("Rate", (dialog, which) -> context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + APP_PNAME))))
                .setNegativeButton("Exit", (dialog, which) -> ((Activity) context).finish())
                .show();
    }
}
