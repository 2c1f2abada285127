/*
 * Robolectric tests that drive MainActivity against the stub database and ad classes. JUnit makes
 * a new instance for each test, and field initializers run in order, so Bob and then Ann are saved
 * before the activity is built; Bob is therefore row 0. The tests cover the friend rows and the
 * favourite toggle, how the banner is nested, interstitial timing by advancing the main looper's
 * clock, and Commun's preference reads.
 */
package com.MivaVex.WifiDisplay.wirelessdisplayfinder.activities;

import static org.junit.Assert.*;

import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.MivaVex.WifiDisplay.wirelessdisplayfinder.R;
import com.MivaVex.WifiDisplay.wirelessdisplayfinder.commun.ADSNetwork;
import com.MivaVex.WifiDisplay.wirelessdisplayfinder.commun.AppConstantes;
import com.MivaVex.WifiDisplay.wirelessdisplayfinder.commun.Commun;
import com.MivaVex.WifiDisplay.wirelessdisplayfinder.models.DataManager;
import com.MivaVex.WifiDisplay.wirelessdisplayfinder.models.Myfriend;
import com.google.android.gms.ads.AdView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private final DataManager data = new DataManager();
	private final Long bobId = data.saveMyFriend(new Myfriend("Bob", "Ray", false));
	private final Long annId = data.saveMyFriend(new Myfriend("Ann", "Lee", true));
	/**
	 * setup() takes the activity through create, start and resume, so the first interstitial is
	 * already scheduled before any test body runs.
	 */
	private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup()
			.get();

	@Test
	public void showsFriendsAndTogglesFavourite() {
		ListView list = activity.findViewById(R.id.lvFriends);
		assertRow(list.getChildAt(0), "Bob Ray", R.drawable.favori_off);
		assertRow(list.getChildAt(1), "Ann Lee", R.drawable.favori_on);
		list.getAdapter().getView(0, null, list);
		assertFalse(list.isLayoutRequested());
		ViewGroup banner = activity.findViewById(R.id.llBanner);
		// The banner layout's first child is a container that holds the AdView, not the AdView
		// itself.
		assertTrue(((ViewGroup) banner.getChildAt(0)).getChildAt(0) instanceof AdView);
		assertTrue(new ADSNetwork(activity).smartBanner().getChildAt(0) instanceof AdView);

		View button = list.getChildAt(0).findViewById(R.id.btnFriendFavori);
		button.performClick();
		assertTrue(data.findMyFriend(bobId).active);
		// Runs the work queued on the main looper so the row shows its new state before its icon
		// is checked.
		ShadowLooper.idleMainLooper();
		assertRow(list.getChildAt(0), "Bob Ray", R.drawable.favori_on);
		assertEquals(activity.getString(R.string.message_friend_added),
				ShadowToast.getTextOfLatestToast());
		// A second click on the same row undoes the first and leaves Ann's row alone.
		button.performClick();
		assertFalse(data.findMyFriend(bobId).active);
		assertTrue(data.findMyFriend(annId).active);
		assertEquals(activity.getString(R.string.message_friend_removed),
				ShadowToast.getTextOfLatestToast());
	}

	private void assertRow(View row, String name, int icon) {
		assertEquals(name, ((TextView) row.findViewById(R.id.tvFriendName)).getText());
		// Drawables loaded from one resource share a ConstantState, but each load is a new object,
		// so the states are compared instead of the drawables.
		assertEquals(activity.getDrawable(icon).getConstantState(),
				row.findViewById(R.id.btnFriendFavori).getBackground().getConstantState());
	}

	@Test
	public void showsAnInterstitialOnTimeAndTheNextAfterItIsClosed() {
		assertNull(ShadowDialog.getLatestDialog());
		ShadowLooper.idleMainLooper(AppConstantes.timeToShowAds, TimeUnit.MILLISECONDS);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		// Dismissing runs the stub's onAdClosed callback before the clock is advanced again.
		ShadowDialog.getLatestDialog().dismiss();
		ShadowLooper.idleMainLooper(AppConstantes.timeToShowAds, TimeUnit.MILLISECONDS);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void communGetsTheFontAndEachPreferenceType() {
		assertNotNull(Commun.getFace(activity));
		// These are the defaults with nothing stored; x gives null even after a value is written
		// for it.
		assertPreferences("", "0", 0, false, 0f, 0L, null);
		PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("s", "a")
				.putString("si", "7").putInt("i", 3).putBoolean("b", true).putFloat("f", 1.5f)
				.putLong("l", 9L).putString("x", "y").commit();
		assertPreferences("a", "7", 3, true, 1.5f, 9L, null);
	}

	private void assertPreferences(Object... values) {
		String[] codes = { "s", "si", "i", "b", "f", "l", "x" };
		for (int i = 0; i < codes.length; i++) {
			// Each key doubles as its type code; assertEquals on boxed values also compares types,
			// so 0 and 0L differ.
			assertEquals(values[i], Commun.getPreferenceValue(activity, codes[i], codes[i]));
		}
	}
}
