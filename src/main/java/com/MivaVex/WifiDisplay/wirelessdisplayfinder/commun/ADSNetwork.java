/*
 * Wraps AdMob ads for the given context. The constructor creates one interstitial and starts
 * loading it. Its listener reloads it after it closes or fails to load, so showFullInterstitial
 * can show an ad whenever one is ready. banner and smartBanner each return a new LinearLayout
 * holding a freshly loading AdView that uses the banner unit id.
 */
package com.MivaVex.WifiDisplay.wirelessdisplayfinder.commun;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.MivaVex.WifiDisplay.wirelessdisplayfinder.activities.MainActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class ADSNetwork {

	private InterstitialAd interstitialAd;

	private Context context;

	public ADSNetwork(Context context) {
		this.context = context;
		try {
			// Any exception during ad setup is caught here, so construction does not fail because
			// of ads.
			findAd();
		} catch (Exception e) {
			
		}
	}

	private void findAd() {
		interstitialAd = new InterstitialAd(context);
		interstitialAd.setAdUnitId(MainActivity.ADMOB_INTERSTITIAL);
		interstitialAd.loadAd(new AdRequest.Builder().build());
		// Reloading on close and on failure keeps a new ad on its way for the next
		// showFullInterstitial call.
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				super.onAdClosed();
				interstitialAd.loadAd(new AdRequest.Builder().build());
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);
				interstitialAd.loadAd(new AdRequest.Builder().build());
			}
		});

	}

	public void showFullInterstitial() {
		// Does nothing until an ad has finished loading, so calling it early just skips the ad.
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	

	/**
	 * Each call builds and loads a new standard-size AdView, with wrap-content size and centre
	 * gravity.
	 */
	@SuppressLint("NewApi")
	public LinearLayout banner() {
		LinearLayout ll = new LinearLayout(context);
		AdView adView = new AdView(context);
		AdRequest adRequest = new AdRequest.Builder().build();
		ActionBar.LayoutParams lParams = new ActionBar.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
		adView.setLayoutParams(lParams);
		adView.setAdUnitId(MainActivity.ADMOB_BANNER);
		adView.setAdSize(AdSize.BANNER);
		adView.loadAd(adRequest);
		ll.addView(adView);

		return ll;
	}
	
	/**
	 * Like banner but with the adaptive smart size and no explicit layout params.
	 */
	public LinearLayout smartBanner() {
		LinearLayout ll = new LinearLayout(context);
		AdView adView = new AdView(context);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.setAdUnitId(MainActivity.ADMOB_BANNER);
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.loadAd(adRequest);
		ll.addView(adView);

		return ll;
	}

}
