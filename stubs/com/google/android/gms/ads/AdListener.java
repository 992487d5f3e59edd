// Stand-in for Google's ads SDK, which cannot be had here: no ad service is reached.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}
}
