// Stand-in for the ad SDK's interstitial (ad service, not rebuilt): loads and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String id) {
	}

	public void setAdListener(AdListener listener) {
	}

	public void loadAd(AdRequest request) {
	}

	/**
	 * Does nothing here; the SDK would show a loaded ad.
	 */
	public void show() {
	}
}
