/*
 * Hosts the Unity player and connects it to ads, analytics, rating, sharing, exit dialogs and item
 * lookup. onCreate starts Chartboost, a service, the AdMob banner, a first interstitial load,
 * TapJoy and Umeng, and the lifecycle callbacks pass pause, resume, start, stop and destroy on to
 * those SDKs. Many public methods only post their real work to the UI thread, so they can be
 * called from any thread while view and dialog code runs where Android requires it. The banner
 * layout and AdView are built once and reused across show and hide calls, while the interstitial
 * is rebuilt on every show request.
 */
package com.d3.qfs;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.a.a.a;
import com.a.a.b;
import com.chartboost.sdk.Chartboost;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.sp.sdk.SrService;
import com.sp.sdk.ai;
import com.sp.sdk.iDoingExitListDialog;
import com.sp.sdk.iDoingListDialog;
import com.sp.sdk.m;
import com.sp.sdk.x;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.unity3d.player.UnityPlayerActivity;

import java.util.Locale;

public class SrMainActivity extends UnityPlayerActivity implements x {
    public static final String AdmobBannerId = "YOUR_ADMOB_BANNER_AD_UNIT_ID";
    public static final String AdmobFullAdId = "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID";
    public static final String TAG = "fs";
    AlertDialog.Builder builder;
    private Button downloadMP3Button;
    private Button downloadTxtButton;
    /**
     * First set in onCreate and replaced on every show request; showLoadedInterstitial calls
     * isLoaded() on it directly, so it must already hold an instance.
     */
    private InterstitialAd interstitial;

    /**
     * Full-screen overlay that addAdMobT creates once; its bottom-left gravity pins the banner to
     * the lower-left corner.
     */
    private LinearLayout bannerLayout = null;
    /**
     * Built once and kept across hide and show, so hideAdmobT can detach it and addAdMobT can
     * attach it again; released in onDestroy.
     */
    private AdView adView = null;

    /**
     * Assigned in onCreate; onPause and onResume skip TapJoy while it is null, but showTapJoy
     * calls it unchecked.
     */
    TapJoyAds tapJoyAds = null;

    /**
     * Runs on the UI thread through hideAdmob; only the views are removed, so a later addAdMobT
     * puts the same AdView back.
     */
    final void hideAdmobT() {
        if (bannerLayout != null) {
            bannerLayout.removeAllViews();
        }
    }

    /**
     * Called first in onCreate, so Chartboost is started before any of the lifecycle forwards
     * below reach it.
     */
    private void initChartboost() {

        Chartboost.startWithAppId(this, "YOUR_CHARTBOOST_APP_ID",
                "YOUR_CHARTBOOST_APP_SIGNATURE");

        Chartboost.onCreate(this);
    }

    /**
     * Runs on the UI thread through openPay, which writes the item name to b.a_4 just before
     * posting; any exception from the lookup is printed, not thrown.
     */
    final void openPayEx() {
        try {
            ItemManager im = ItemManager.getInstance();
            im.getItemByName(b.a_4);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    final void openRate() {
        try {
            Uri uri = Uri.parse("market://details?id="
                    + getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    uri);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the previous instance and starts a fresh load, so an ad may be ready by the next
     * showLoadedInterstitial call.
     */
    private void showAdMobInterstitialEx() {
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(AdmobFullAdId);

        AdRequest request = new AdRequest.Builder().build();

        // Begin loading your interstitial.
        interstitial.loadAd(request);
    }

    /**
     * Shows the current ad only if its load has finished; either way a new load starts next, so an
     * ad still loading is replaced and the following tap uses the new one.
     */
    final void showLoadedInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
        showAdMobInterstitialEx();
    }

    private void test() {
        // The window feature must be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        this.downloadTxtButton = findViewById(R.id.download_text);
        this.downloadTxtButton
                .setOnClickListener(new DownloadTextListener(this));
        this.downloadMP3Button = findViewById(R.id.download_mp3);
        this.downloadMP3Button
                .setOnClickListener(new DownloadMP3Listener(this));
    }

    /**
     * Callable from any thread; OpenExitAdsEx builds and shows the dialog on the UI thread.
     */
    public void OpenExitAds() {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                OpenExitAdsEx();
            }
        });
    }

    /**
     * Must run on the UI thread, which OpenExitAds ensures; the activity is passed both as context
     * and as the third argument.
     */
    public void OpenExitAdsEx() {
        iDoingExitListDialog exlist = new iDoingExitListDialog(this,
                R.style.FormDialog, this);
        exlist.show();
    }

    /**
     * Opens a share chooser whose text is the app name plus a store link ending in the package
     * name; the chooser is titled with the activity's title.
     */
    public void ShareOther() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) +
                " great game. Download Url:https://play.google.com/store/apps/details?id=" + getPackageName());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(Intent.createChooser(intent, getTitle()));
    }

    /**
     * Callable from any thread; ShowMoreGamesEx creates the dialog on the UI thread.
     */
    public void ShowMoreGames() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ShowMoreGamesEx();
            }
        });
    }

    public void ShowMoreGamesEx() {
        iDoingListDialog list = new iDoingListDialog(
                this, R.style.FormDialog, this);
        list.show();
    }

    public void aBBBD() {

    }

    /**
     * Posts addAdMobT to the UI thread, so the banner can be requested from any thread.
     */
    public void addAdMob() {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                addAdMobT();
            }
        });

    }

    public void addAdMobT() {

        // The overlay is added to the content only once; a second addContentView would stack
        // another full-screen layout.
        if (bannerLayout == null) {
            bannerLayout = new LinearLayout(this);
            LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            bannerLayout.setGravity(Gravity.BOTTOM | Gravity.LEFT);
            this.addContentView(bannerLayout, layoutParam);
        }

        // Cleared first because addView throws IllegalStateException while adView is still
        // attached from an earlier call.
        bannerLayout.removeAllViews();

        // Built and sized once; later calls reuse it and only send a new load request.
        if (adView == null) {
            adView = new AdView(this);
            adView.setAdUnitId(AdmobBannerId);
            AdSize adSize = AdSize.BANNER;

            adView.setAdSize(adSize);
        }

        bannerLayout.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    /**
     * Reached from the Exit button of exitGameDlg; Constant.SendCoinsToU3dExit runs first, then
     * finish() closes the activity.
     */
    @Override
    public void exitGame() {
        Constant.SendCoinsToU3dExit();
        finish();
    }

    public void exitGameDlg() {
        // This method and showRateGame each post their own local builder, so calls made back to
        // back before the posts run don't share one. show() then runs on the UI thread.
        final AlertDialog.Builder builder = new AlertDialog.Builder(SrMainActivity.this);
        builder.setTitle(getString(R.string.app_name));
        // 退出按钮
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                builder.setPositiveButton("Exit",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                exitGame();
                            }
                        });
                builder.setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                builder.show();
            }

        });
    }

    /**
     * Builds a language-country tag from the default locale, e.g. en and US give "en-US"; a locale
     * with no country gives "en-".
     */
    public String getLandC() {
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        String country = locale.getCountry();
        return String.format("%s-%s", language, country);
    }

    /**
     * Returns the string form of the first signature of this app's own package, also logged under
     * tag "sign"; null is returned only when the lookup throws NameNotFoundException.
     */
    public String getSign() {
        PackageManager pm = this.getPackageManager();
        String sign = null;
        try {
            PackageInfo pi = pm.getPackageInfo(this.getPackageName(),
                    PackageManager.GET_SIGNATURES);
            Log.i("sign", pi.signatures[0].toString());
            sign = pi.signatures[0].toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return sign;
    }

    /**
     * Posts hideAdmobT to the UI thread, so callers on any thread can hide the banner.
     */
    public void hideAdmob() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideAdmobT();
            }
        });
    }

    /**
     * Chartboost.onBackPressed returns true when it handled the key itself; only otherwise does
     * the default back handling run.
     */
    @Override
    public void onBackPressed() {
        if (!Chartboost.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initChartboost();

        // Keeps the screen from dimming or locking while this activity is visible.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


        ai.j = false;
        startService(new Intent(this, SrService.class));
        m mm = new m(this);
        mm.a(false);


        // Already on the UI thread here, so the T variant is called directly instead of through
        // addAdMob.
        addAdMobT();
        // Preloads the first interstitial, which gives showLoadedInterstitial a non-null instance
        // to check.
        showAdMobInterstitialEx();

        // Created here, so onPause, onResume and showTapJoy find it set for the rest of the
        // activity's life.
        tapJoyAds = new TapJoyAds();

        tapJoyAds.initTapjoyAds(this);

        a.a(this);

        UMGameAgent.init(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The banner AdView is released here too, if one was built.
        Chartboost.onDestroy(this);
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Forwards the pause to TapJoy, Umeng analytics and Chartboost; onResume passes the resume
        // to the same three.
        if (tapJoyAds != null) {
            tapJoyAds.onPause();
        }

        MobclickAgent.onPause(this);

        Chartboost.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (tapJoyAds != null) {
            tapJoyAds.onResume();
        }

        Chartboost.onResume(this);

        MobclickAgent.onResume(this);

    }

    @Override
    protected void onStart() {
        super.onStart();

        Chartboost.onStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();

        Chartboost.onStop(this);
    }

    /**
     * The name is written on the caller's thread; openPayEx reads whatever b.a_4 holds when the
     * posted task runs.
     */
    public void openPay(String itemName) {
        b.a_4 = itemName;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                openPayEx();
            }
        });
    }

    /**
     * Skips the confirmation dialog of showRateGame and opens the store page directly.
     */
    @Override
    public void rateGame() {
        openRate();
    }

    public void resetCoinsTmp() {

        a.b(this);

    }

    /**
     * Posts showLoadedInterstitial to the UI thread; DownloadMP3Listener calls this on each tap.
     */
    public void showAdMobInterstitial() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showLoadedInterstitial();
            }
        });
    }

    /**
     * Posts showChartboostT to the UI thread; DownloadTextListener calls this on each tap.
     */
    public void showChartboost() {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showChartboostT();
            }
        });

    }

    public void showChartboostT() {

        // Both calls use the same "Default" location name, so the cache request and the show
        // request refer to one ad slot.
        Chartboost.cacheInterstitial("Default");
        Chartboost.showInterstitial("Default");
    }

    /**
     * Routes to exitGameDlg, which asks for confirmation before exitGame runs.
     */
    @Override
    public void showExitDlg() {
        exitGameDlg();
    }

    /**
     * Title and message are set on the caller's thread; the buttons and show() run on the UI
     * thread, and Rate leads to openRate.
     */
    public void showRateGame() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(SrMainActivity.this);
        builder.setTitle(getString(R.string.app_name));
        builder.setMessage("If you like the game, please help me rate 5 stars, Thanks for your support");
        // 确定按钮
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                builder.setPositiveButton("Rate",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                openRate();
                            }
                        });
                builder.setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                builder.show();
            }
        });
    }

    /**
     * Posts to the UI thread; tapJoyAds must already be set by onCreate, or this throws
     * NullPointerException there.
     */
    public void showTapJoy() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tapJoyAds.ShowTapJoy();
            }
        });
    }
}
