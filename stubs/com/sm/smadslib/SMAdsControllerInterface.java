// Stand-in for the ad SDK's listener interface (the SDK is served by no registry here).
package com.sm.smadslib;

import java.util.HashMap;

public interface SMAdsControllerInterface {
	public void AdsRecived(HashMap<String, String> smMap);

	public void AdsError(int errorCode);
}
