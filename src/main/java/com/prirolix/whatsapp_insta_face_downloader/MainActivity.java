package com.prirolix.whatsapp_insta_face_downloader;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import config.AppRater;
import config.SettingsClasse;

import func.notifications;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import module.GridsAdapter;
import module.Item;

import permission.auron.com.marshmallowpermissionhelper.ActivityManagePermission;
import permission.auron.com.marshmallowpermissionhelper.PermissionResult;

public class MainActivity extends ActivityManagePermission {


    /**
     * Set in onCreate to the current instance; requestNewInterstitial reads this field, not the
     * activity it runs in.
     */
    public Activity context;
    public static String filepath = "";
    public LinearLayout linearlayout;
    SharedPreferences sharedPref;

    GridView grids;
    InterstitialAd mInterstitialAd;

    public ConsentSDK consentSDK;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(SettingsClasse.EnableStartApp == true)
        {
            StartAppSDK.init(MainActivity.this, SettingsClasse.startAppID, true);
        }

        setContentView(R.layout.activity_main);
        MobileAds.initialize(this,getString(R.string.admob_app_id));

        AppRater.setAPP_PNAME(this);

        // Must be assigned before the first requestNewInterstitial call below, which builds its ad
        // request from this field.
        context = MainActivity.this;

        consentSDK = new ConsentSDK.Builder(this)
                .addPrivacyPolicy(SettingsClasse.privacy_policy_url) // Add your privacy policy url
                .addPublisherId(SettingsClasse.publisherID) // Add your admob publisher id
                .build();

        consentSDK.checkConsent(new ConsentSDK.ConsentCallback() {
            @Override
            public void onResult(boolean isRequestLocationInEeaOrUnknown) {
                // OPTIONAL: Do any action based on consent is loaded or not & if the user are in EEA or unkown.
            }
        });

        // display the app name on top bar if the support bar is available
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setTitle(getResources().getString(R.string.app_name));
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(false);
        }

        // Assigned before reqPermission, whose grant callback reads and writes these preferences.
        sharedPref = getSharedPreferences(getResources().getString(R.string.pref_appname), MODE_PRIVATE);

        // Also on a first run with access already granted, so the grant callback does the setup.
        if(!isPermissionsGranted(MainActivity.this, new String[]{ "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE" }) || sharedPref.getBoolean("isFistTime",true))
        {
            reqPermission();
        }

        // Defaults to true, so the notification also shows on a launch before the first-run block
        // has stored any setting.
        if(sharedPref.getBoolean(getResources().getString(R.string.pref_notification),true))
        {
            //presents notification bar notification
            notifications.notify(getResources().getString(R.string.app_name), "Click here to start download video!" , R.mipmap.ic_launcher, MainActivity.this, MainActivity.class);
        }


        // Create the InterstitialAd and set the adUnitId.
        mInterstitialAd = new InterstitialAd(this);
        // Set the adUnitId.
        mInterstitialAd.setAdUnitId(SettingsClasse.Interstitial);

        // Set an AdListener that overrides onAdClosed to load the next interstitial.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Load the next interstitial.
                requestNewInterstitial();

            }
        });


        // Load ads into Interstitial Ads
        requestNewInterstitial();

        linearlayout = findViewById(R.id.unitads);
        SettingsClasse.admobBannerCall(MainActivity.this,linearlayout);





        // Init the Grid view &  load Data to the Grid Adapter
        grids = findViewById(R.id.gridbuttons);
        GridsAdapter adapter = new GridsAdapter(MainActivity.this, addGrids());
        grids.setAdapter(adapter);
        // return selected item  from the Grids

        selectGridItem();

    }









    /**
     * Setup runs only from the grant callback, which also runs at once when access is already
     * granted. If access is denied, "isFistTime" stays true and the setup runs on a later grant.
     */
    private void reqPermission() {
        String[] permission = {
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"
        };
        askCompactPermissions(permission, new PermissionResult() {
            @Override
            public void permissionGranted() {
                // on first run, create the app folder and store the default settings
                if(sharedPref.getBoolean("isFistTime",true))
                {
                    String folderName = getResources().getString(R.string.pref_appname);
                    // The path ends with a separator and is stored as-is under "path"; mkdir
                    // creates only this last folder level.
                    String path = Environment.getExternalStorageDirectory() + File.separator + folderName + File.separator;

                    if(!new File(path).exists())
                    {
                        File newdir = new File(path);
                        newdir.mkdir();
                    }

                    SharedPreferences.Editor editor = sharedPref.edit();

                    editor.putBoolean("isFistTime",false);
                    editor.putBoolean(getResources().getString(R.string.pref_notification),true);
                    editor.putBoolean(getResources().getString(R.string.pref_hidenotification),true);
                    editor.putString("path",path);
                    // commit writes synchronously, so the flag is stored before the callback
                    // returns.
                    editor.commit();
                }
            }

            @Override
            public void permissionDenied() {
                Toast.makeText(MainActivity.this, "Permissions Denied.", Toast.LENGTH_LONG).show();
            }

            @Override
            public void permissionForeverDenied() {
                // this case happens when the user selects never ask again.
            }
        });
    }


    // check if the aplication is installed
    public boolean isPackageExisted(String targetPackage){
        PackageManager pm= getPackageManager();
        try {
            pm.getPackageInfo(targetPackage, PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return true;
    }

    // request a new interstitial ad
    private void requestNewInterstitial() {
        mInterstitialAd.loadAd(ConsentSDK.getAdRequest(context));//Don't use AdRequest directly in your code.
    }

    // show an interstitial ads
    private void showInterstitial() {



        SettingsClasse.counter ++;
        // Equality test: with frequenceInterstial 3, taps 1 and 2 show nothing and tap 3 shows a
        // loaded ad and resets to 0. If no ad is loaded, the counter drops back to 2, so the next
        // tap checks again.
        if(SettingsClasse.counter == SettingsClasse.frequenceInterstial)
        {
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
                SettingsClasse.counter = 0;
            }else{
                SettingsClasse.counter--;
            }
        }
    }

    //  function called to get my own Data for the grid
    public List<Item> addGrids(){
        final List<Item> items = new ArrayList<>();

        items.add(new Item(3,"g4","P-Policy"));
        items.add(new Item(4,"g5","PLAY") );
        items.add(new Item(5,"g6","GAME") );
        items.add(new Item(7,"g8","Share") );
        items.add(new Item(6,"g7","Instagram"));
        items.add(new Item(8,"g9","Contact us") );

        return  items;
    }

    // get the selected dashboard item
    private void selectGridItem(){
        grids.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent;

            // Cases key on list position, not on any Item field: 0 is the first entry added in
            // addGrids.
            switch (position){


                case 0:
                    // Policy
                    intent = new Intent(MainActivity.this.getApplicationContext(), brows.class);
                    intent.putExtra("site", "http://site.example/pages/2019/11/14/privacy-policy-5/");
                    MainActivity.this.startActivity(intent);
                    // Called after startActivity, so the click counts toward the interstitial
                    // frequency.
                    showInterstitial();

                    break;
                case 1:
                    // FREE FIRE
                    intent = new Intent(MainActivity.this.getApplicationContext(), brows.class);
                    intent.putExtra("site", "http://site.example/pages/2019/11/15/free-fire-tips-cheats-and-strategies/");
                    MainActivity.this.startActivity(intent);
                    showInterstitial();

                    break;
                case 2:
                    //  GAME
                    intent = new Intent(MainActivity.this.getApplicationContext(), brows.class);
                    intent.putExtra("site", "http://site.example/pages");
                    MainActivity.this.startActivity(intent);
                    showInterstitial();

                    break;
                case 3:
                    // Share
                    intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    String shareBody = "Hey my friend check out this free app\n https://play.google.com/store/apps/details?id="+getPackageName()+" \n";
                    String shareSub = "Get new app";
                    intent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                    intent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    // Share does not call showInterstitial, so it never advances the ad counter.
                    MainActivity.this.startActivity(Intent.createChooser(intent, "Share via"));


                    break;
                case 4:
                    // Instagram

                    String instagramId = "";
                    try{
                        Uri uri = Uri.parse(instagramId);
                        intent = new Intent(Intent.ACTION_VIEW, uri);
                        // Bound to one package, so startActivity throws ActivityNotFoundException
                        // when that app is absent. The catch then skips showInterstitial.
                        intent.setPackage("com.instagram.android");
                        MainActivity.this.startActivity(intent);
                        showInterstitial();
                    }catch(ActivityNotFoundException e){
                        // Instagram is not installed
                    }
                    break;
                case 5:
                    // Messenger
                    try{
                        Uri uri = Uri.parse("https://m.me/000000000000000");
                        intent = new Intent(Intent.ACTION_VIEW, uri);
                        // Messenger clicks never call showInterstitial, even on success.
                        intent.setPackage("com.facebook.orca");
                        MainActivity.this.startActivity(intent);
                    }catch(ActivityNotFoundException e){
                        // Messenger is not installed
                    }
                    break;


            }
        });
    }

    // override back-pressed button to show ads & call "apprated"
    @Override
    public void onBackPressed() {

        // super.onBackPressed is not called here, so this method does not finish the activity by
        // itself.
        if(SettingsClasse.EnableStartApp == true)
        {
            StartAppAd.onBackPressed(this);
        }

        AppRater.app_launched(MainActivity.this);
    }

}
