package com.sm.extras;

import android.graphics.Bitmap;

import com.sm.MainActivity;
import com.sm.manager.ImagesManager;
import com.sm.smadslib.SMAdsController;
import com.sm.smadslib.SMAdsControllerInterface;

import java.util.HashMap;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class FullScreenAdvertisment implements SMAdsControllerInterface {
	private SMAdsController smAdsController;
	private BitmapTextureAtlas mBitmapTextureAtlas;

	private String AdsUrl = "";
	private String NetworkId = "";
	public static String ClickUrl = "";
	public static Bitmap fullAddImg;
	private static FullScreenAdvertisment fullScreenAdvertisment;


	// single instance so the ad controller is created only once
	public static FullScreenAdvertisment getFullAddController() {
		if (fullScreenAdvertisment == null) {
			// The ads controller is built once and shared by every caller.
			fullScreenAdvertisment = new FullScreenAdvertisment();
		}
		return fullScreenAdvertisment;
	}

	private FullScreenAdvertisment() {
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
	}

	/**
	 * Requests a full-screen ad on the UI thread.
	 **/
	public void getFullScreenAdd() {
		MainActivity.gameActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Passing true asks for a full-screen ad. The result comes back through
				// AdsRecived.
				smAdsController.getAds(true);	
			}
		});
	}

	
	@Override
	public void AdsRecived(HashMap<String, String> smMap) {
		if (smMap != null) {
			AdsUrl = smMap.get("AdsUrl");
			ClickUrl = smMap.get("ClickUrl");
			NetworkId = smMap.get("NetworkId");
			createTexture(AdsUrl);
		}
	}
	

	private void createTexture(String url) {
		// This only stores the image without showing it. It stays null if the download fails, so
		// readers must check it.
		fullAddImg = BannerAdvertisment.getBitmapFromURL(url);
		
	}
	@Override
	public void AdsError(int errorCode) {

	}

}
