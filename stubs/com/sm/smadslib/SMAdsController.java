// Stand-in for the ad SDK's controller: it asks no ad network. Its ad server is the system property
// smads.server, a base URL: unset, a request answers AdsError; set, the ad is an image under that URL,
// delivered on a background thread as a network SDK would.
package com.sm.smadslib;

import android.app.Activity;

import java.util.HashMap;

public class SMAdsController {

	public static final String SERVER_PROPERTY = "smads.server";
	public static final int ERROR_NO_SERVER = 1;

	private final String appId;
	private final SMAdsControllerInterface listener;

	public SMAdsController(String partnerKey, int mode, String appId, String extra, SMAdsControllerInterface listener, Activity activity) {
		this.appId = appId;
		this.listener = listener;
	}

	public void getAds(final boolean fullScreen) {
		final String server = System.getProperty(SERVER_PROPERTY);
		if (server == null || server.isEmpty()) {
			listener.AdsError(ERROR_NO_SERVER);
			return;
		}
		new Thread(new Runnable() {
			@Override
			public void run() {
				HashMap<String, String> ad = new HashMap<String, String>();
				ad.put("AdsUrl", server + (fullScreen ? "/full.png" : "/banner.png"));
				ad.put("ClickUrl", server + "/click?app=" + appId);
				ad.put("NetworkId", appId);
				ad.put("AdsType", fullScreen ? "full" : "banner");
				listener.AdsRecived(ad);
			}
		}).start();
	}
}
