/*
 * Robolectric tests that launch SrMainActivity fresh before each test and check it through what
 * the SDK stubs log, the dialogs they show and the intents the activity starts. Log checks go
 * through logged(), and since the launch runs full setup, every count already includes the
 * launch's own SDK calls. Tests that change process-wide state (default locale, System.err)
 * restore it in finally blocks.
 */
package com.d3.qfs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.a.a.b;
import com.google.android.gms.ads.AdView;
import com.sp.sdk.SrService;
import com.sp.sdk.iDoingExitListDialog;
import com.sp.sdk.iDoingListDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class SrMainActivityTest {
    private static final String STORE = "market://details?id=com.d3.qfs";
    /**
     * The exact line the UnityPlayer stub logs for Constant.SendCoinsToU3dExit, used to prove an
     * exit path told Unity.
     */
    private static final String UNITY_EXIT = "UnitySendMessage AndroidBridge.SaveCoinsOnExit(exit)";
    private ActivityController<SrMainActivity> controller;
    private SrMainActivity activity;

    /**
     * setup() takes the activity through create, start and resume, so each test begins with a
     * running activity.
     */
    @Before
    public void launch() {
        controller = Robolectric.buildActivity(SrMainActivity.class).setup();
        activity = controller.get();
    }

    /**
     * Matches by prefix so "loadAd" counts calls whatever ad unit id the stub appends after it.
     */
    private int logged(String tag, String start) {
        int n = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.startsWith(start)) {
                n++;
            }
        }
        return n;
    }

    /**
     * AlertDialog buttons hand their listener call and the dismiss to the main looper, so the idle
     * runs them before the caller asserts.
     */
    private static void clickLatestAlert(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private CharSequence latestDialogTitle() {
        return shadowOf(ShadowDialog.getLatestDialog()).getTitle();
    }

    @Test
    public void launchSetsUpTheSdksAndRunsTheLifecycle() {
        assertTrue((activity.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        Intent service = shadowOf(activity).getNextStartedService();
        assertEquals(SrService.class.getName(), service.getComponent().getClassName());
        // Each SDK must be set up exactly once during launch; a second setup path would raise
        // these counts.
        assertEquals(1, logged("Chartboost", "startWithAppId"));
        assertEquals(1, logged("sp.m", "a false"));
        assertEquals(1, logged("AdView", "loadAd"));
        assertEquals(1, logged("InterstitialAd", "loadAd"));
        assertEquals(1, logged("Tapjoy", "connect YOUR_TAPJOY_SDK_KEY"));
        assertEquals(1, logged("pay", "set up"));
        assertEquals(1, logged("UMGameAgent", "init"));
        // startSession counts 2: one from the resume inside setup and one from this explicit
        // resume.
        controller.pause().resume().stop().destroy();
        assertEquals(1, logged("Chartboost", "onDestroy"));
        assertEquals(1, logged("AdView", "destroy"));
        assertEquals(2, logged("Tapjoy", "startSession"));
        assertEquals(1, logged("MobclickAgent", "onPause"));
    }

    @Test
    public void bannerIsHiddenAndComesBackAsTheSameAdView() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        int children = content.getChildCount();
        // Taking the last child relies on the banner container being the latest view added to the
        // content frame.
        LinearLayout container = (LinearLayout) content.getChildAt(children - 1);
        assertEquals(Gravity.BOTTOM | Gravity.LEFT, container.getGravity());
        activity.addAdMob();
        AdView banner = (AdView) container.getChildAt(0);
        // The AdView stub sets its text to the ad unit id on loadAd, so this also proves the
        // banner loaded with AdmobBannerId.
        assertEquals(SrMainActivity.AdmobBannerId, banner.getText().toString());
        activity.hideAdmob();
        assertEquals(0, container.getChildCount());
        // Re-adding must reuse the hidden AdView and its container; the loadAd count of 3 is the
        // launch's load plus one per addAdMob call.
        activity.addAdMob();
        assertSame(banner, container.getChildAt(0));
        assertEquals(children, content.getChildCount());
        assertEquals(3, logged("AdView", "loadAd"));
    }

    @Test
    public void loadedInterstitialShowsAndANewOneLoads() {
        // The launch already loaded the interstitial, so it shows at once; the second loadAd is
        // the next ad requested after the show.
        activity.showAdMobInterstitial();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(SrMainActivity.AdmobFullAdId, latestDialogTitle());
        assertEquals(2, logged("InterstitialAd", "loadAd"));
    }

    @Test
    public void chartboostInterstitialTakesTheFirstBackPress() {
        // The stub's onBackPressed dismisses a showing ad and returns true; the activity must
        // consume the first press that way and finish only on the second.
        activity.showChartboost();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertEquals("Default", latestDialogTitle());
        activity.onBackPressed();
        assertFalse(ad.isShowing());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void showTapJoyShowsTheOfferWall() {
        activity.showTapJoy();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Offer wall", latestDialogTitle());
    }

    @Test
    public void countEarnedMoneyPaysPriceAndItem() {
        // Only one pay call with exactly these values passes, so any change in how
        // countEarnedMoney maps its arguments breaks this test.
        UmengCountPay.countEarnedMoney(activity, "coins", 6, 100);
        assertEquals(1, logged("UMGameAgent",
                "pay money=6.0 item=coins number=1 price=50.0 source=2"));
    }

    @Test
    public void showMoreGamesShowsThePromotionDialog() {
        activity.ShowMoreGames();
        assertTrue(ShadowDialog.getLatestDialog() instanceof iDoingListDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void exitAdsRateOpensTheStoreAndExitTellsUnity() {
        // In the exit dialog stub button2 is Rate and button1 is Exit, which dismisses the dialog
        // before calling exitGame.
        activity.OpenExitAds();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof iDoingExitListDialog);
        dialog.findViewById(android.R.id.button2).performClick();
        assertEquals(Uri.parse(STORE), shadowOf(activity).getNextStartedActivity().getData());
        dialog.findViewById(android.R.id.button1).performClick();
        assertEquals(1, logged("UnityPlayer", UNITY_EXIT));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitDialogCancelsOrExits() {
        // The negative button must only close the dialog; showExitDlg then opens a new one whose
        // positive button tells Unity and finishes.
        activity.exitGameDlg();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("QFS", shadowOf(dialog).getTitle());
        clickLatestAlert(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        activity.showExitDlg();
        clickLatestAlert(AlertDialog.BUTTON_POSITIVE);
        assertEquals(1, logged("UnityPlayer", UNITY_EXIT));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateOpensTheStoreAndOnlyLogsWithoutIt() {
        activity.showRateGame();
        clickLatestAlert(AlertDialog.BUTTON_POSITIVE);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse(STORE), rate.getData());
        // With checkActivities on, starting an intent that no activity resolves throws
        // ActivityNotFoundException, so rateGame must absorb that and keep running.
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.rateGame();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void shareOtherOffersTheStoreLink() {
        activity.ShareOther();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("QFS", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(
                "https://play.google.com/store/apps/details?id=com.d3.qfs"));
    }

    @Test
    public void getLandCJoinsLanguageAndCountry() {
        // The default locale is JVM-wide, hence the restore; a locale without a country gives a
        // trailing dash, as in fr-.
        Locale before = Locale.getDefault();
        try {
            Locale.setDefault(Locale.US);
            assertEquals("en-US", activity.getLandC());
            Locale.setDefault(new Locale("fr"));
            assertEquals("fr-", activity.getLandC());
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void getSignGivesTheFirstSignature() {
        // Two signatures are planted so that only taking the first one passes.
        Signature first = new Signature("cafe");
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo("com.d3.qfs")
                .signatures = new Signature[] {first, new Signature("beef")};
        assertEquals(first.toString(), activity.getSign());
    }

    @Test
    public void openPayOffTheUiThreadLooksUpTheStoredName() throws Exception {
        // The failed lookup is expected on System.err, so the stream is captured and then
        // restored, as it is process-wide.
        PrintStream err = System.err;
        ByteArrayOutputStream caught = new ByteArrayOutputStream();
        System.setErr(new PrintStream(caught, true));
        try {
            // The test expects the name stored in b.a_4 before openPay returns on this worker
            // thread, and the item lookup to run only once the main looper is idled.
            Thread game = new Thread(() -> activity.openPay("nosuch"));
            game.start();
            game.join();
            assertEquals("nosuch", b.a_4);
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            System.setErr(err);
        }
        // The unknown name makes ItemManager throw; the message must be printed and the activity
        // left running.
        assertTrue(caught.toString().contains("unknown item: nosuch"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void getItemByNameFindsTheItemOrThrows() {
        ItemManager.Item coins = ItemManager.getInstance().getItemByName("coins");
        assertEquals("coins", coins.name);
        assertEquals(6, coins.price);
        try {
            ItemManager.getInstance().getItemByName("nosuch");
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void resetCoinsTmpAsksThePaySdk() {
        // The pay stub logs the activity's local class name, which gives the expected text.
        activity.resetCoinsTmp();
        assertEquals(1, logged("pay", "reset coins for SrMainActivity"));
    }
}
