// Stand-in for AndEngine's RatioResolutionPolicy: there is no surface to fit.
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {

	public RatioResolutionPolicy(float pWidthRatio, float pHeightRatio) {
	}
}
