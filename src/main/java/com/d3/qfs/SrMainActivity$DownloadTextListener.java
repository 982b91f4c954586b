package com.d3.qfs;

import android.view.View;

/**
 * Click handler for download_text from test(). It only requests a Chartboost interstitial.
 */
class SrMainActivity$DownloadTextListener implements View.OnClickListener {
    final SrMainActivity activity;

    SrMainActivity$DownloadTextListener(SrMainActivity srmainactivity) {
        activity = srmainactivity;
    }

    @Override
    public void onClick(View v) {

        activity.showChartboost();

    }
}
