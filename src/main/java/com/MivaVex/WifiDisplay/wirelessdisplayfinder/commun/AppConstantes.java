/*
 * Shared timing and count values for the splash screen and ad display.
 */
package com.MivaVex.WifiDisplay.wirelessdisplayfinder.commun;

public class AppConstantes {
	public static final int SPLASH_WAIT_TIME = 3000;

	public static final int numberOfTimeToShowAds = 10;
	public static final int timeToShowAds = 40000;

}
