// Stand-in for the StartApp ads SDK, which cannot be had here: it keeps nothing of the context,
// which is not ready yet when an Activity builds it.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd {
	public StartAppAd(Context context) {
	}
}
