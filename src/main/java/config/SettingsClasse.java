package config;

import android.app.Activity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.prirolix.whatsapp_insta_face_downloader.ConsentSDK;

public class SettingsClasse {
    public static String startAppID ="000"; // Start App ID
    public static String publisherID = "";
    public static boolean EnableStartApp = false; // Enable StartApp ads
    public static String admBanner = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"; // Banniere admob ID
    public static String Interstitial = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY"; // Interstitial Ads ID
    public static int frequenceInterstial = 1;  // Number Of actions (clicks) before showing an interstitial ad
    /**
     * Static, so one count is shared by every screen for as long as the process lives.
     */
    public static int counter = 0;  // Actions counter
    public static String privacy_policy_url = "https://www.google.com/policies/privacy/"; // Put here your app's privacy policy source url or use the one supplied with
    public static String contactMail = "contact@mail.example"; // Put here your  e-mail

    /**
     * Builds a medium-rectangle banner for the admBanner unit and appends it to the container. The
     * request comes from ConsentSDK, so it carries the user's consent choice. Each call adds
     * another ad view.
     */
    public static void admobBannerCall(Activity context, LinearLayout container) {
        AdView adView = new AdView(context);
        adView.setAdUnitId(admBanner);
        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        AdRequest request = ConsentSDK.getAdRequest(context);
        adView.loadAd(request);
        container.addView(adView);
    }
}
