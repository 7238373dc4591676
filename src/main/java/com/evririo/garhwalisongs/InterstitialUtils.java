package com.evririo.garhwalisongs;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Holds the app's one Facebook interstitial. A tap that opens a video list shows it first, when
 * one is loaded and TIME_INTERVAL has passed since the last one.
 */
public class InterstitialUtils {

    /** The least time in ms between two interstitials. */
    public static final long TIME_INTERVAL = 60 * 1000;

    private static final InterstitialUtils sharedInstance = new InterstitialUtils();

    private Context context;
    private InterstitialAd interstitialAd;
    private AdCloseListener adCloseListener;

    public interface AdCloseListener {
        void onAdClosed();
    }

    public static InterstitialUtils getSharedInstance() {
        return sharedInstance;
    }

    public void init(Context context) {
        this.context = context;
        // The placement id is read from the session preferences, as HomeActivity reads the banner's.
        String placementId = context.getSharedPreferences("mysession", Context.MODE_PRIVATE)
                .getString("facebookinterstitial", "");
        interstitialAd = new InterstitialAd(context, placementId);
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                PreferencesUtil.setCurrentTimeStamp(InterstitialUtils.this.context, System.currentTimeMillis());
                adCloseListener.onAdClosed();
                interstitialAd.loadAd();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        interstitialAd.loadAd();
    }

    /** Shows the interstitial and calls the listener when it is closed, or at once when none is loaded. */
    public void showInterstitialAd(AdCloseListener listener) {
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            adCloseListener = listener;
            interstitialAd.show();
        } else {
            listener.onAdClosed();
        }
    }
}
