package com.d3.qfs;

import android.view.View;

/**
 * Click handler for download_mp3 from test(). It only requests the AdMob interstitial.
 */
class SrMainActivity$DownloadMP3Listener implements View.OnClickListener {

    final SrMainActivity activity;

    SrMainActivity$DownloadMP3Listener(SrMainActivity srmainactivity) {
        activity = srmainactivity;
    }

    @Override
    public void onClick(View v) {
       activity.showAdMobInterstitial();
    }
}
