/*
 * Runs the ad flow end to end against a local HTTP server: a banner under level 1, its link, the
 * full-screen ad between levels, a banner refresh that must not replace it, and the skip into
 * level 2. It ends by checking that an image fetch closes its socket. Ad work posts to the UI
 * thread, so waitFor and looper idling stand between each step and its checks.
 */
package com.sm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import com.sm.extras.BannerAdvertisment;
import com.sm.extras.FullScreenAdvertisment;
import com.sm.scene.FullAddScene;
import com.sm.scene.MainGameScene;
import com.sm.smadslib.SMAdsController;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** With the ad server set to a server on loopback that answers every path with a PNG. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

	private static Bitmap shown() {
		return ((BitmapDrawable) MainActivity.addView.getDrawable()).getBitmap();
	}

	@Test
	public void bannerAndItsLinkThenTheFullScreenAdUntilItIsSkipped() throws Exception {
		byte[] png = Files.readAllBytes(Paths.get("src/main/assets/gfx/background.png"));
		// Port 0 lets the system pick a free port, which is read back for the URL.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			exchange.sendResponseHeaders(200, png.length);
			exchange.getResponseBody().write(png);
			exchange.close();
		});
		server.start();
		String url = "http://127.0.0.1:" + server.getAddress().getPort();
		// SMAdsController reads this property in getAds, so it is set before the game starts
		// asking for ads.
		System.setProperty(SMAdsController.SERVER_PROPERTY, url);
		GameDriver game = new GameDriver();

		game.startLevel(1);
		GameDriver.waitFor(() -> FullScreenAdvertisment.fullAddImg != null && MainActivity.addView.getDrawable() != null);
		assertEquals(MainActivity.CameraWidth, shown().getWidth());
		// The banner is scaled to the camera's width and 15% of its height: 800 by 72.
		assertEquals(MainActivity.CameraHeight * 15 / 100, shown().getHeight());
		MainActivity.addView.performClick();
		Intent opened = shadowOf(game.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals(BannerAdvertisment.ClickUrl, opened.getDataString());
		assertTrue(BannerAdvertisment.ClickUrl.startsWith(url));

		game.playToEnd();
		game.tapOn(GameDriver.find(game.scene(), game.images.nextLevel));
		assertTrue(game.scene() instanceof FullAddScene);
		// The full-screen ad is 100 px narrower than the camera: 700 by 480.
		assertEquals(MainActivity.CameraWidth - 100, shown().getWidth());
		assertEquals(MainActivity.CameraHeight, shown().getHeight());
		// A banner refresh while the full-screen ad shows; after two 300 ms waits the view must
		// still hold the 480-high ad.
		new BannerAdvertisment();
		for (int i = 0; i < 2; i++) {
			Thread.sleep(300);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(MainActivity.CameraHeight, shown().getHeight());

		game.tapOn(GameDriver.find(game.scene(), game.images.skip_region));
		assertFalse(MainActivity.showFullAddScreen);
		game.engine.onUpdate(0.1f);
		assertTrue(game.scene() instanceof MainGameScene);
		assertEquals(2, MainGameScene.levelNumber);
		GameDriver.waitFor(() -> shown().getWidth() == MainActivity.CameraWidth);
		server.stop(0);

		// A fetched image lets go of its connection.
		ServerSocket bare = new ServerSocket(0);
		new Thread(() -> BannerAdvertisment.getBitmapFromURL("http://127.0.0.1:" + bare.getLocalPort())).start();
		Socket client = bare.accept();
		client.setSoTimeout(5000);
		client.getOutputStream().write(("HTTP/1.1 200 OK\r\nConnection: close\r\nContent-Length: " + png.length + "\r\n\r\n").getBytes());
		client.getOutputStream().write(png);
		// readAllBytes returns only at end of stream, when the fetching side closes; if it held
		// on, the 5 s timeout would fail the test instead of letting it hang.
		client.getInputStream().readAllBytes();
	}
}
