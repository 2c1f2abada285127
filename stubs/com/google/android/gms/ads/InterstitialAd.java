// Stand-in for the Google Mobile Ads SDK.
package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;

public class InterstitialAd {
	private final Context context;
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
		this.context = context;
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest adRequest) {
		// The ad is ready at once with no request, unlike the SDK, which loads asynchronously.
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	/** Shows the ad and uses it up; closing it calls onAdClosed(). */
	public void show() {
		loaded = false;
		AlertDialog dialog = new AlertDialog.Builder(context).setMessage("Ad")
				.setPositiveButton("Close", null).create();
		dialog.setOnDismissListener(closed -> listener.onAdClosed());
		dialog.show();
	}
}
