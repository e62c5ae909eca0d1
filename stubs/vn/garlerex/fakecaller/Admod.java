package vn.garlerex.fakecaller;

import android.widget.FrameLayout;

/**
 * Stand-in for the ad service, which is not rebuilt here: it shows no banner and no interstitial.
 */
public class Admod {

    /**
     * Leaves the banner frame empty.
     */
    public void loadBanner(FrameLayout frameLayout) {
    }

    /**
     * Shows no interstitial.
     */
    public void loadInterialAds() {
    }
}
