/*
 * Click handler that makes the owning SrMainActivity show a Chartboost interstitial whenever its
 * view is tapped.
 */
package com.d3.qfs;

import android.view.View;

class DownloadTextListener implements View.OnClickListener {
    final SrMainActivity activity;

    DownloadTextListener(SrMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.showChartboost();

    }
}
