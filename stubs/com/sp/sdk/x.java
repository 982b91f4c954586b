// Stand-in for the cross-promotion SDK's listener interface, which SrMainActivity implements.
package com.sp.sdk;

public interface x {
    void exitGame();

    void rateGame();

    void showExitDlg();
}
