/*
 * Receives callbacks for the interstitial shared in BaiduAds. It logs readiness and failures and
 * starts a new load when an ad is closed, so one is ready for the next showInsertAd.
 */
package com.rennera.lolvideo.update;

import com.baidu.mobads.InterstitialAd;
import com.baidu.mobads.InterstitialAdListener;

final class BaiduAdListener implements InterstitialAdListener {
    @Override
    public void onAdReady() {
        Logger.log("======= onAdReady =======");
    }

    @Override
    public void onAdPresent() {

    }

    @Override
    public void onAdFailed(String reason) {
        Logger.log("========onAdFailed :" + reason + "========");
    }

    // preload the next interstitial once the current one is closed
    @Override
    public void onAdDismissed() {
        BaiduAds.interAd.loadAd();
    }

    @Override
    public void onAdClick(InterstitialAd arg0) {

    }
}
