// Stand-in for the StartApp ads SDK, which cannot be had here: no ad service is reached.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppSDK {
	public static void init(Context context, String developerId, String appId, boolean returnAds) {
	}
}
