/*
 * Click handler that makes the owning SrMainActivity show an AdMob interstitial whenever its view
 * is tapped.
 */
package com.d3.qfs;

import android.view.View;

class DownloadMP3Listener implements View.OnClickListener {

    final SrMainActivity activity;

    DownloadMP3Listener(SrMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
       activity.showAdMobInterstitial();
    }
}
