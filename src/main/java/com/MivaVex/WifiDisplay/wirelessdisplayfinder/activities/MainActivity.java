/*
 * Fills the friends list from DataManager, puts the ADSNetwork banner into the banner layout, and
 * schedules interstitials on a handler bound to the main looper, so every run happens on the UI
 * thread. The first run comes timeToShowAds milliseconds after creation, and each run reposts
 * itself until numberOfTimeToShowAds runs have happened. onDestroy clears the handler so no run
 * fires on a destroyed activity.
 */
package com.MivaVex.WifiDisplay.wirelessdisplayfinder.activities;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.MivaVex.WifiDisplay.wirelessdisplayfinder.R;
import com.MivaVex.WifiDisplay.wirelessdisplayfinder.commun.ADSNetwork;
import com.MivaVex.WifiDisplay.wirelessdisplayfinder.commun.AppConstantes;
import com.MivaVex.WifiDisplay.wirelessdisplayfinder.models.DataManager;
import com.MivaVex.WifiDisplay.wirelessdisplayfinder.models.MyfriendListAdapter;

/**
 * Lists the friends above a banner, and shows interstitials at fixed intervals.
 */
public class MainActivity extends Activity {
	/** Google's sample ad unit ids. */
	public static final String ADMOB_BANNER = "ca-app-pub-3940256099942544/6300978111";
	public static final String ADMOB_INTERSTITIAL = "ca-app-pub-3940256099942544/1033173712";

	private final Handler handler = new Handler(Looper.getMainLooper());
	private int adsShown;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		((ListView) findViewById(R.id.lvFriends)).setAdapter(new MyfriendListAdapter(this,
				new DataManager().findAllFriends()));
		final ADSNetwork ads = new ADSNetwork(this);
		((LinearLayout) findViewById(R.id.llBanner)).addView(ads.banner());
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				ads.showFullInterstitial();
				// The check comes after the ad is shown, so at least one interstitial always
				// appears. With a limit of 3, ads show at one, two and three times the delay, and
				// then no further run is posted.
				if (++adsShown < AppConstantes.numberOfTimeToShowAds) {
					handler.postDelayed(this, AppConstantes.timeToShowAds);
				}
			}
		}, AppConstantes.timeToShowAds);
	}

	@Override
	protected void onDestroy() {
		// A null token removes every pending callback and message, including the reposted
		// runnable.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
}
