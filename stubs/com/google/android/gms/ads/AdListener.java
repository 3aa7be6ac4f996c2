// Stand-in for the ad SDK's ad listener (ad service, not rebuilt).
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}
}
