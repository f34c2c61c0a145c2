/*
 * Shows a rotating banner ad: construction creates an ad controller and starts a shared timer that
 * asks it for a banner every 30 seconds on the UI thread. When the controller calls back with ad
 * details, the image is downloaded and, unless a full-screen ad is showing, scaled into the
 * activity's banner view. The click link and bitmap are kept in static fields, so later instances
 * overwrite them.
 */
package com.sm.extras;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.sm.MainActivity;
import com.sm.manager.ImagesManager;
import com.sm.smadslib.SMAdsController;
import com.sm.smadslib.SMAdsControllerInterface;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class BannerAdvertisment implements SMAdsControllerInterface {

	private SMAdsController smAdsController;
	private BitmapTextureAtlas mBitmapTextureAtlas;

	private String AdsUrl = "";
	private String NetworkId = "";
	public static String ClickUrl = "";
	public static Bitmap bitmap;
	private static Timer timer;

	public BannerAdvertisment() {
		if (smAdsController == null) { // if not initialized then initialized
										// ads controller
			smAdsController = new SMAdsController("YOUR_PARTNER_KEY", // you can use sm
															// partner key
					0,
					"YOUR_APP_ID", // you can use
																// sm partner
																// key
					null, this, ImagesManager.getInstance().activity);
		}
		startTimer();
	}

	/**
	 * The timer is static, so a second instance cancels the earlier schedule before starting its
	 * own, and only one refresh loop of this class runs at a time.
	 */
	private void startTimer() {
		if (timer != null) {
			endTimer(); // if previous scheduled timer is not ended So End that
		}
		timer = new Timer();
		timer.schedule(new RefreshAds(), 0, 30 * 1000); // scheduled refresh ads
														// for every {30}
														// second
	}

	/**
	 * End current running timer which is used to refresh ads
	 */
	public static void endTimer() {
		System.out.println("call logo");
		timer.cancel(); // Terminates this timer, discarding any currently
						// scheduled tasks.
		timer = null;
	}

	class RefreshAds extends TimerTask {

		@Override
		public void run() {
			// This runs on the timer's own thread, so the request is posted to the UI thread; a
			// tick is skipped while a full-screen ad is up.
			if (!MainActivity.showFullAddScreen)
				MainActivity.gameActivity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						smAdsController.getAds(false);
					}
				});
		}
	}

	@Override
	public void AdsRecived(HashMap<String, String> smMap) {
		if (smMap != null) {
			AdsUrl = smMap.get("AdsUrl");
			ClickUrl = smMap.get("ClickUrl");
			NetworkId = smMap.get("NetworkId");
			String adsType = smMap.get("AdsType");
			createTexture(AdsUrl, adsType);
		}
	}

	/**
	 * The download runs on whichever thread delivered the callback, and only the view update is
	 * posted to the UI thread. For example, an 800 by 480 camera gives an 800 by 72 banner.
	 */
	private void createTexture(String url, String adsType) {
		bitmap = getBitmapFromURL(url);
		MainActivity.gameActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (!MainActivity.showFullAddScreen && bitmap != null)
					MainActivity.addView.setImageBitmap(Bitmap
							.createScaledBitmap(bitmap, MainActivity.CameraWidth,
									MainActivity.CameraHeight * 15 / 100, false));
			}
		});
	}

	@Override
	public void AdsError(int errorCode) {

	}

	/**
	 * Returns null when connecting or reading throws an IOException, or when the data cannot be
	 * decoded as an image; the connection is disconnected whenever it was opened.
	 */
	public static Bitmap getBitmapFromURL(String src) {
		Bitmap myBitmap = null;
		HttpURLConnection connection = null;
		try {
			System.out.println(" getBitmapFromURL src " + src);
			URL url = new URL(src);
			connection = (HttpURLConnection) url
					.openConnection();
			connection.setDoInput(true);
			connection.connect();
			InputStream input = connection.getInputStream();
			myBitmap = BitmapFactory.decodeStream(input);
		} catch (IOException e) {
			System.out.println(" getBitmapFromURL IOException " + e);
			e.printStackTrace();
		} finally {
			if (connection != null)
				connection.disconnect();
		}
		return myBitmap;
	}

}
