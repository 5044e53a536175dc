/*
 * Gets the consent status from ConsentInformation, and builds a ConsentForm only when the request
 * location is in the EEA or unknown and the status is still UNKNOWN; the form shows itself from
 * its loaded callback and records the choice when it closes. Either path stores one boolean
 * through keep before it calls the ConsentCallback, so the callback fires only after the choice is
 * stored. The static getAdRequest needs no instance: it reads that boolean back from the same
 * preferences file, so any ad built before checkConsent has finished is non-personalized.
 */
package com.prirolix.whatsapp_insta_face_downloader;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Asks the ad consent service for the user's choice, shows its form where the request location is
 * in the EEA or unknown and no choice is made, and keeps the choice in the app's settings, so that
 * every ad request from getAdRequest carries it.
 */
public class ConsentSDK {

    private static final String ADS_PERSONALIZED = "ads_personalized";

    public interface ConsentCallback {
        void onResult(boolean isRequestLocationInEeaOrUnknown);
    }

    public static class Builder {
        private final Context context;
        private String privacyPolicyUrl;
        private String publisherId;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder addPrivacyPolicy(String privacyPolicyUrl) {
            this.privacyPolicyUrl = privacyPolicyUrl;
            return this;
        }

        public Builder addPublisherId(String publisherId) {
            this.publisherId = publisherId;
            return this;
        }

        public ConsentSDK build() {
            return new ConsentSDK(context, privacyPolicyUrl, publisherId);
        }
    }

    private final Context context;
    private final String privacyPolicyUrl;
    private final String publisherId;
    /**
     * Held in a field because the loaded callback must call show() on this same form; it is
     * assigned before load() runs, so the callback never sees it unset.
     */
    private ConsentForm form;

    private ConsentSDK(Context context, String privacyPolicyUrl, String publisherId) {
        this.context = context;
        this.privacyPolicyUrl = privacyPolicyUrl;
        this.publisherId = publisherId;
    }

    public void checkConsent(final ConsentCallback callback) {
        final ConsentInformation information = ConsentInformation.getInstance(context);
        information.requestConsentInfoUpdate(new String[]{publisherId}, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                boolean inEeaOrUnknown = information.isRequestLocationInEeaOrUnknown();
                // Trace: in the EEA with UNKNOWN, the form decides; in the EEA with
                // NON_PERSONALIZED, keep(false); outside the EEA, keep(true) whatever the status.
                if (inEeaOrUnknown && consentStatus == ConsentStatus.UNKNOWN) {
                    showForm(callback);
                    return;
                }
                // Outside the EEA ads may be personalized.
                keep(!inEeaOrUnknown || consentStatus == ConsentStatus.PERSONALIZED);
                callback.onResult(inEeaOrUnknown);
            }
        });
    }

    private void showForm(final ConsentCallback callback) {
        URL url;
        try {
            url = new URL(privacyPolicyUrl);
        } catch (MalformedURLException e) {
            // Turns the checked exception into an unchecked one thrown out of the update listener,
            // so a malformed privacy URL ends the flow before any choice is stored or the callback
            // runs.
            throw new IllegalArgumentException(e);
        }
        form = new ConsentForm.Builder(context, url)
                .withListener(new ConsentFormListener() {
                    @Override
                    public void onConsentFormLoaded() {
                        form.show();
                    }

                    @Override
                    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                        // Anything but PERSONALIZED, including a form closed with UNKNOWN, stores
                        // false, and userPrefersAdFree is not used. The result is always true
                        // because showForm is reached only in the EEA-or-unknown case.
                        keep(consentStatus == ConsentStatus.PERSONALIZED);
                        callback.onResult(true);
                    }
                })
                .withPersonalizedAdsOption()
                .withNonPersonalizedAdsOption()
                .build();
        form.load();
    }

    private void keep(boolean personalized) {
        // commit writes before returning, so a getAdRequest made right after the callback sees the
        // new value.
        preferences(context).edit().putBoolean(ADS_PERSONALIZED, personalized).commit();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(context.getString(R.string.pref_appname), Context.MODE_PRIVATE);
    }

    // Non-personalized (npa=1) until the user has chosen personalized ads.
    public static AdRequest getAdRequest(Context context) {
        AdRequest.Builder builder = new AdRequest.Builder();
        if (!preferences(context).getBoolean(ADS_PERSONALIZED, false)) {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        }
        return builder.build();
    }
}
