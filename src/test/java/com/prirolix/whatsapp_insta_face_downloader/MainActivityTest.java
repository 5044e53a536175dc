/*
 * Runs MainActivity under Robolectric and checks, from the outside, its tiles, first-run
 * permission setup, notification, consent-driven ad requests, interstitial counting, tile intents
 * and back-press rating. Each test starts the activity through launch and then acts through tap or
 * by calling activity callbacks by hand. The static SettingsClasse fields are state shared with
 * the app, so resetSettings gives them fixed values before every test; settings reads the
 * preferences file the app writes.
 */
package com.prirolix.whatsapp_insta_face_downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdView;

import config.SettingsClasse;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MainActivityTest {

    /**
     * The two storage permissions the activity asks for on first run; tests compare against their
     * count and grant or deny both.
     */
    private static final String[] STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * SettingsClasse fields are static and can keep values from an earlier test in the same
     * process, so each test starts from counter 0, frequency 1 and StartApp off unless it sets
     * them itself.
     */
    @Before
    public void resetSettings() {
        SettingsClasse.counter = 0;
        SettingsClasse.frequenceInterstial = 1;
        SettingsClasse.EnableStartApp = false;
    }

    private static MainActivity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Runs work posted to the main thread during startup, so the views, the notification and
        // the permission request exist before anything is asserted.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Calls the grid's item-click listener for a position directly, without touching any drawn
     * child view.
     */
    private static void tap(MainActivity activity, int position) {
        ((GridView) activity.findViewById(R.id.gridbuttons)).performItemClick(null, position, 0);
    }

    private static SharedPreferences settings(Context context) {
        // Opens the file named by R.string.pref_appname, the same one ConsentSDK uses, so tests
        // see what the app stored.
        return context.getSharedPreferences(context.getString(R.string.pref_appname), Context.MODE_PRIVATE);
    }

    @Test
    public void mainScreenShowsTitleAndSixTiles() {
        MainActivity activity = launch();
        assertEquals("Tile Board", activity.getActionBar().getTitle());
        GridView grid = activity.findViewById(R.id.gridbuttons);
        // Later tests tap by position in this order: 0 policy page, 3 share, 4 Instagram, 5
        // contact.
        String[] titles = {"P-Policy", "PLAY", "GAME", "Share", "Instagram", "Contact us"};
        assertEquals(titles.length, grid.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) grid.getChildAt(i).findViewById(R.id.titleItem)).getText().toString());
            assertTrue(((ImageView) grid.getChildAt(i).findViewById(R.id.imageItem)).getDrawable() != null);
        }
    }

    @Test
    public void grantOnFirstRunMakesTheAppFolderAndStoresSettings() {
        MainActivity activity = launch();
        // Launch leaves the storage request pending; the test answers it by hand, passing the
        // captured code and names to onRequestPermissionsResult.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(STORAGE.length, request.requestedPermissions.length);

        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

        File folder = new File(Environment.getExternalStorageDirectory(), "TileBoard");
        assertTrue(folder.isDirectory());
        SharedPreferences settings = settings(activity);
        // Each read uses a default opposite to the expected value, so a key the app never wrote
        // fails the assertion.
        assertFalse(settings.getBoolean("isFistTime", true));
        assertTrue(settings.getBoolean("notification", false));
        assertTrue(settings.getBoolean("hidenotification", false));
        assertEquals(folder.getPath() + File.separator, settings.getString("path", null));
    }

    @Test
    public void firstRunSetupAlsoRunsWhenStorageIsGrantedAtInstall() {
        // With both permissions granted before launch, ActivityManagePermission calls
        // permissionGranted at once and makes no request, yet first-run setup must still run.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        MainActivity activity = launch();
        assertFalse(settings(activity).getBoolean("isFistTime", true));
        assertTrue(new File(Environment.getExternalStorageDirectory(), "TileBoard").isDirectory());
    }

    @Test
    public void denialToastsUnlessItMayNoLongerBeAsked() {
        MainActivity activity = launch();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};

        // A denial while shouldShowRequestPermissionRationale is false counts as denied forever in
        // ActivityManagePermission, so no toast appears. Once rationale is true, the same denial
        // goes to permissionDenied, which toasts, and first-run setup has still not run.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        assertNull(ShadowToast.getLatestToast());

        for (String permission : STORAGE) {
            shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        assertEquals("Permissions Denied.", ShadowToast.getTextOfLatestToast());
        assertTrue(settings(activity).getBoolean("isFistTime", true));
    }

    @Test
    public void startPostsNotificationUntilTurnedOff() {
        MainActivity activity = launch();
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // The first posted notification is the start notification; its tap intent must reopen
        // MainActivity.
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Tile Board", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Click here to start download video!", notification.extras.getString(Notification.EXTRA_TEXT));
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());

        // Clearing the posted notification first means the empty check after relaunch proves that
        // the turned-off flag kept a new one from being posted.
        manager.cancelAll();
        settings(activity).edit().putBoolean("notification", false).commit();
        launch();
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
    }

    @Test
    public void bannerAndAdRequestsCarryTheConsentChoice() {
        MainActivity activity = launch();
        LinearLayout ads = activity.findViewById(R.id.unitads);
        assertEquals(1, ads.getChildCount());
        assertTrue(ads.getChildAt(0) instanceof AdView);

        // A one-element array lets the lambda write the result. ConsentInformation on this build
        // always reports EEA-or-unknown with status UNKNOWN, and its ConsentForm closes with
        // UNKNOWN, so false is stored and the request carries npa=1. Once the status is set to
        // PERSONALIZED, true is stored and the request has no AdMob extras at all.
        boolean[] inEeaOrUnknown = {false};
        activity.consentSDK.checkConsent(result -> inEeaOrUnknown[0] = result);
        // Holds only because ConsentInformation and ConsentForm on this build call back
        // synchronously, before checkConsent returns.
        assertTrue(inEeaOrUnknown[0]);
        assertEquals("1", ConsentSDK.getAdRequest(activity).getNetworkExtrasBundle(AdMobAdapter.class).getString("npa"));

        ConsentInformation.getInstance(activity).setConsentStatus(ConsentStatus.PERSONALIZED);
        activity.consentSDK.checkConsent(result -> { });
        assertNull(ConsentSDK.getAdRequest(activity).getNetworkExtrasBundle(AdMobAdapter.class));
    }

    @Test
    public void interstitialShowsOnTheCountedTapAndReloads() {
        // With frequency 3, the three taps leave the counter at 2 and the fourth wraps it to 0.
        // InterstitialAd.show() on this build clears the loaded flag, so isLoaded being true means
        // the app loaded a new ad after showing one.
        SettingsClasse.frequenceInterstial = 3;
        MainActivity activity = launch();
        tap(activity, 0);
        tap(activity, 3);
        tap(activity, 1);
        assertEquals(2, SettingsClasse.counter);
        tap(activity, 2);
        assertEquals(0, SettingsClasse.counter);
        assertTrue(activity.mInterstitialAd.isLoaded());
    }

    @Test
    public void pageTilesOpenTheViewerOnTheirSite() {
        MainActivity activity = launch();
        tap(activity, 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(brows.class.getName(), intent.getComponent().getClassName());
        // The policy tile passes its page in the site extra that brows loads.
        String site = "http://site.example/pages/2019/11/14/privacy-policy-5/";
        assertEquals(site, intent.getStringExtra("site"));

        brows viewer = Robolectric.buildActivity(brows.class, intent).setup().get();
        // brows sets a bare WebView as its content view, so the WebView is the only child of
        // android.R.id.content.
        WebView page = (WebView) ((android.view.ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(site, shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void shareTileOffersAChooserWithTheStoreLink() {
        MainActivity activity = launch();
        tap(activity, 3);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Checks only that the shared text contains the store link for this package, not its full
        // wording.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=" + activity.getPackageName()));
    }

    @Test
    public void instagramAndMessengerTilesOpenTheirAppsOrNothing() {
        // With frequency 9 the counter cannot wrap during this test, so its value shows how many
        // taps were counted.
        SettingsClasse.frequenceInterstial = 9;
        MainActivity activity = launch();
        tap(activity, 4);
        Intent instagram = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, instagram.getAction());
        assertEquals("com.instagram.android", instagram.getPackage());
        tap(activity, 5);
        Intent messenger = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://m.me/000000000000000", messenger.getDataString());
        assertEquals("com.facebook.orca", messenger.getPackage());
        assertEquals(1, SettingsClasse.counter);

        shadowOf(activity).clearNextStartedActivities();
        // Robolectric now refuses to start intents that no activity resolves, as on a device
        // without these apps; neither tap then starts anything, and the counter stays at 1.
        shadowOf(activity.getApplication()).checkActivities(true);
        tap(activity, 4);
        tap(activity, 5);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(1, SettingsClasse.counter);
    }

    @Test
    public void backPressAsksForARatingThenRatesOrExits() {
        // With StartApp enabled, back press shows the rating dialog instead of leaving at once.
        SettingsClasse.EnableStartApp = true;
        MainActivity activity = launch();
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idles the looper so work posted by the button click runs before the started intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(), rate.getDataString());

        activity.onBackPressed();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void isPackageExistedKnowsInstalledPackages() {
        MainActivity activity = launch();
        // The app's own package is installed, which gives a known true case; the made-up name
        // gives false.
        assertTrue(activity.isPackageExisted(activity.getPackageName()));
        assertFalse(activity.isPackageExisted("absent.example.app"));
    }
}
