/*
 * Drives WebActivity, the in-app browser, under Robolectric. Each test launches a plain Activity
 * as host, starts a page through one of WebActivity's static starters and follows the started
 * Intent into a launched WebActivity. It then works the page's WebView through Robolectric's
 * shadow (title, progress and page-start callbacks) or calls its bridge methods directly, and
 * reads the results from the next started Intent, toasts, dialogs and the server-side account.
 * Pages on the test server may read the user and open screens, while a page elsewhere, even one
 * the app's own page navigates to, gets null user info and starts nothing. Timed pages must load
 * and count down before they credit the task, and payment pages turn the payment page's answer
 * into a level or a failure toast.
 */
package com.up.thumbs.yc.model.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.tencent.mmkv.MMKV;
import com.up.thumbs.AppTestCase;
import com.up.thumbs.app.utils.UserManager;
import com.up.thumbs.yc.app.base.AppConfig;
import com.up.thumbs.yc.entity.UserVO;
import com.up.thumbs.yc.model.task.activity.LevelUpActivity;
import com.up.thumbs.yc.model.task.activity.PostProofActivity;
import com.up.thumbs.yc.model.task.activity.PurchaseSuccessActivity;
import com.up.thumbs.yc.model.task.activity.TaskGuideActivity;

import backend.TaskApi;

import earning.elliance.money.lock.down.R;

import java.io.IOException;
import java.math.BigDecimal;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

public class WebActivityTest extends AppTestCase {

    /** The screen a page is opened from. */
    private Activity host;

    private static WebView webView(WebActivity page) {
        // The web_view view is a container whose first child is the WebView; the cast fails if
        // anything else is placed first.
        return (WebView) ((ViewGroup) page.findViewById(R.id.web_view)).getChildAt(0);
    }

    private static Intent next(WebActivity page) {
        // Consumes the Intent it returns and gives null once none is left, which is how the tests
        // assert that nothing was started.
        return shadowOf(page).getNextStartedActivity();
    }

    @Test
    public void aPageOpensWithItsTitleAndCookiesAndItsBridgeCallsWork() {
        UserVO user = signIn();
        String url = server.url() + "/h5/InviteRules";
        WebActivity.startWebActivity(host = launch(Activity.class), url);
        WebActivity page = follow(host, WebActivity.class);
        WebView web = webView(page);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // MIXED_CONTENT_NEVER_ALLOW stops a secure page from loading insecure subresources.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());
        // A session cookie must already be set for the server's URL when the page is shown, so the
        // page is signed in as the app user.
        assertTrue(CookieManager.getInstance().getCookie(server.url()).contains("SESSION="));
        assertEquals(View.VISIBLE, page.findViewById(R.id.toolbar).getVisibility());
        // The title the page reports through the chrome client replaces the toolbar title.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "Invite rules");
        assertEquals("Invite rules", ((TextView) page.findViewById(R.id.toolbar_title)).getText().toString());

        // The right-hand toolbar button the page asks for opens LevelUpActivity when tapped.
        page.setTopRightBtn(true, "Upgrade", 2);
        settle();
        page.findViewById(R.id.tvTitleRight).performClick();
        assertEquals(LevelUpActivity.class.getName(), next(page).getComponent().getClassName());
        // goActivity(1) opens a screen at tab 1, while type 3 with a task's JSON opens
        // PostProofActivity.
        page.goActivity(1);
        assertEquals(1, next(page).getIntExtra("tabIndex", -1));
        page.goActivity(3, "{\"taskId\":\"2\",\"price\":\"5\",\"title\":\"Read an article\"}");
        assertEquals(PostProofActivity.class.getName(), next(page).getComponent().getClassName());
        page.startNewWebActivity(server.url() + "/h5/AboutMissedMoney");
        assertEquals(server.url() + "/h5/AboutMissedMoney", next(page).getStringExtra("extra_url"));
        // The user info is JSON that carries the signed-in user's id.
        assertTrue(page.getUserInfo().contains("\"id\":" + user.getId()));
        page.goWebBrowser("https://example.org/");
        assertEquals(Intent.ACTION_VIEW, next(page).getAction());
        // showServiceDialog reads the service link from MMKV, so the key must be written before it
        // is called.
        MMKV.defaultMMKV().encode("KEY_SERVICE_LINK", server.url() + "/h5/CustomerService");
        page.showServiceDialog();
        settle();
        page.findViewById(R.id.ivService).performClick();
        assertEquals(server.url() + "/h5/CustomerService", next(page).getDataString());

        // While the WebView has history, back steps through it and the activity stays open; the
        // goBack bridge call closes the page even then.
        shadowOf(web).setCanGoBack(true);
        page.onBackPressed();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(page.isFinishing());
        page.goBack();
        assertTrue(page.isFinishing());
    }

    @Test
    public void anOutsidePageNeitherReadsTheUserNorOpensPagesOrApps() {
        signIn();
        WebActivity.startWebActivity(host = launch(Activity.class), "https://example.org/offer");
        WebActivity page = follow(host, WebActivity.class);
        assertNull(page.getUserInfo());
        // nor does one that the app's own page links to
        WebActivity.startWebActivity(host, AppConfig.inviteRulesUrl);
        WebActivity linking = follow(host, WebActivity.class);
        WebView web = webView(linking);
        // A page opened on the app's address starts loading an outside one, and from then on it
        // hands out no user info.
        shadowOf(web).getWebViewClient().onPageStarted(web, "https://example.org/offer", null);
        assertNull(linking.getUserInfo());
        // Called on the outside page, neither bridge call starts anything, as the null next Intent
        // shows.
        page.startNewWebActivity(server.url() + "/h5/AboutMissedMoney");
        page.goWebBrowser("https://example.org/");
        assertNull(next(page));
    }

    @Test
    public void theInvitePictureDownloadsOnceStorageIsAllowed() throws InterruptedException {
        signIn();
        WebActivity.startWebActivity(host = launch(Activity.class), server.url() + "/h5/InviteRules");
        WebActivity page = follow(host, WebActivity.class);
        page.saveInvitePicture(server.url() + "/files/banner-1-0.png");
        settle();
        // Without storage permission, the save fails at once.
        assertEquals("download failed", lastToast());
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        page.saveInvitePicture(server.url() + "/files/banner-1-0.png");
        settle();
        assertEquals("downloading...", lastToast());
        // The download finishes off the main thread, so this waits up to 100 × 50 ms = 5 s for the
        // success toast, running main-looper work after each sleep.
        for (int i = 0; i < 100 && !"download successed".equals(lastToast()); i++) {
            Thread.sleep(50);
            settle();
        }
        assertEquals("download successed", lastToast());
        ShadowContentResolver gallery = shadowOf(app().getContentResolver());
        // The picture reaches the gallery as a MediaStore insert typed image/jpeg, and no row is
        // deleted afterwards.
        assertEquals("image/jpeg", gallery.getInsertStatements().get(0).getContentValues().getAsString(MediaStore.Images.Media.MIME_TYPE));
        assertTrue(gallery.getDeleteStatements().isEmpty());
    }

    @Test
    public void theTimedPageCountsDownAfterLoadingAsksBeforeQuittingThenCompletesTheTask() {
        UserVO user = signIn();
        WebActivity.startWithCountDown(host = launch(Activity.class), AppConfig.adsRouterUrl, 1, 1);
        WebActivity page = follow(host, WebActivity.class);
        loaded(page);
        TextView countDown = page.findViewById(R.id.tvCountDown);
        // Right after loading, the counter shows 29. Pressing back during the countdown asks
        // before quitting, and dismissing that question keeps the page open.
        assertEquals("29", countDown.getText().toString());
        page.onBackPressed();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Task is not finished, do you want to quit?"));
        ShadowDialog.getLatestDialog().dismiss();
        // Thirty more seconds end the countdown: the counter hides, the page closes and the task
        // pays, leaving the balance at exactly 1.
        advance(30);
        assertEquals(View.GONE, countDown.getVisibility());
        assertTrue(page.isFinishing());
        assertEquals(0, BigDecimal.ONE.compareTo(account(user).balance));
    }

    @Test
    public void aPageOpenedFromATimedPageNeitherHoldsItsBackNorStopsItsCountdown() {
        UserVO user = signIn();
        host = launch(Activity.class);
        // Pass 0 leaves its timed page unloaded and pass 1 loads it. Both passes share one host,
        // and a balance of 1 after pass 1 shows that the unfinished page of pass 0 paid nothing.
        for (int pass = 0; pass < 2; pass++) {
            WebActivity.startWithCountDown(host, AppConfig.adsRouterUrl, 1, 1);
            WebActivity timed = follow(host, WebActivity.class);
            timed.startNewWebActivity(AppConfig.inviteRulesUrl);
            // This is the page the timed one asked for, built from its started Intent and launched
            // separately.
            ActivityController<WebActivity> other = Robolectric.buildActivity(WebActivity.class, next(timed));
            loaded(launch(other));
            if (pass == 0) {
                // the timed page has not loaded yet, so nothing holds its back
                timed.onBackPressed();
                assertTrue(timed.isFinishing());
            } else {
                loaded(timed);
                // Closing the other page must not stop the timed page's countdown: 30 seconds
                // later the timed page closes itself and pays.
                other.pause().stop().destroy();
                advance(30);
                assertTrue(timed.isFinishing());
                assertEquals(0, BigDecimal.ONE.compareTo(account(user).balance));
            }
        }
    }

    /** The page has loaded: its progress reaches 100 and the app's 300 ms delay passes. */
    private void loaded(WebActivity page) {
        WebView web = webView(page);
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        // idleFor runs the main-looper tasks due within 300 ms, so work the page posts with that
        // delay has run before the test reads it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        advance(0);
    }

    @Test
    public void aLevelBoughtFromAPageIsPaidOnThePaymentPageOnlyOnceThePaymentServicePaysIt() throws IOException {
        UserVO user = signIn();
        WebActivity.startWebActivity(host = launch(Activity.class), server.url() + "/h5/AboutMissedMoney");
        WebActivity page = follow(host, WebActivity.class);
        tapLater();
        page.openUnlockDialog(3);
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
        settle();
        Intent payIntent = next(page);
        String payUrl = payIntent.getStringExtra("extra_url");
        WebActivity pay = launch(Robolectric.buildActivity(WebActivity.class, payIntent));
        // A payment page shows no toolbar.
        assertEquals(View.GONE, pay.findViewById(R.id.toolbar).getVisibility());
        // Before the order is paid, the answer only gives a processing toast and closes the page,
        // and the level stays 1.
        pay.backToApp(paymentPageAnswer(payUrl));
        assertEquals("Payment is in processing", lastToast());
        assertTrue(pay.isFinishing());
        assertEquals(1, account(user).level);

        // Once the server marks the order paid, the same answer on a fresh payment page opens the
        // success screen for level 3 and stores level 3 both locally and on the server.
        TaskApi.of(server).markOrderPaid(orderId(payUrl));
        WebActivity paid = launch(Robolectric.buildActivity(WebActivity.class, payIntent));
        paid.backToApp(paymentPageAnswer(payUrl));
        Intent success = next(paid);
        assertEquals(PurchaseSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals(3, success.getIntExtra("level", 0));
        assertEquals(3, UserManager.getInstance().getLevel(paid));
        assertEquals(3, account(user).level);

        tapLater();
        page.openUnlockDialog(3);
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
        // With level 3 now owned, submitting the unlock dialog for it opens the guide rather than
        // a payment page.
        assertEquals(TaskGuideActivity.class.getName(), next(page).getComponent().getClassName());
    }

    @Test
    public void thePaymentPageClosesOnAServerErrorAndReportsAFailedPayment() {
        signIn();
        WebActivity.startWithRewards(host = launch(Activity.class), server.url() + "/h5/Pay?id=1", "499", 3, 5, false);
        Intent payIntent = shadowOf(host).getNextStartedActivity();
        WebActivity failed = launch(Robolectric.buildActivity(WebActivity.class, payIntent));
        // A reply with code 0 and status 3 counts as a failed payment: it shows a retry toast and
        // the page closes.
        failed.backToApp("{\"code\":0,\"data\":{\"status\":3}}");
        assertEquals("Payment Failed, Please try again", lastToast());
        assertTrue(failed.isFinishing());
        WebActivity broken = launch(Robolectric.buildActivity(WebActivity.class, payIntent));
        // A non-zero code closes the page without starting anything or changing the level, even
        // though its data carries status 2.
        broken.backToApp("{\"code\":500,\"msg\":\"error\",\"data\":{\"status\":2}}");
        assertTrue(broken.isFinishing());
        assertEquals(null, shadowOf(broken).getNextStartedActivity());
        assertEquals(1, UserManager.getInstance().getLevel(broken));
    }
}
