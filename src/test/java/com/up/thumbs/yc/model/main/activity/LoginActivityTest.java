/*
 * Exercises the login screen against the test backend. On launch the screen sends a startup event
 * and may show the update dialog. A valid phone number opens an image-code dialog whose code sends
 * an SMS code. That code, with an optional referrer, signs the user in and opens the main screen.
 * Other tests cover length checks, wrong codes, a forced update and stored app settings. Two
 * helpers find a showing dialog of a type and wait for the captcha picture before reading the code
 * the backend stored for that mobile.
 */
package com.up.thumbs.yc.model.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import com.tencent.mmkv.MMKV;
import com.up.thumbs.AppTestCase;
import com.up.thumbs.app.utils.UserManager;
import com.up.thumbs.yc.app.base.AppConfig;
import com.up.thumbs.yc.entity.UserVO;
import com.up.thumbs.yc.model.task.dialog.ImgOTPDialog;
import com.up.thumbs.yc.model.task.dialog.UploadDialog;
import com.up.thumbs.yc.model.web.WebActivity;

import earning.elliance.money.lock.down.R;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

public class LoginActivityTest extends AppTestCase {

    @Test
    public void logsANewUserInWithImageAndSmsCodes() {
        LoginActivity login = launch(LoginActivity.class);
        // Launch must send its startup event, matched here by the value 5 as the backend stores
        // it.
        assertTrue(server.store.events.contains(5));
        // With the store's default release settings no update dialog shows; offersANewerRelease
        // raises them to force one.
        assertNull(shown(UploadDialog.class));
        login.tvTip.performClick();
        Intent terms = shadowOf(login).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), terms.getComponent().getClassName());
        assertEquals(AppConfig.termsUrl, terms.getStringExtra("extra_url"));

        String mobile = newMobile();
        login.etPhone.setText(mobile);
        login.tvSendOTP.performClick();
        Dialog imageCode = shown(ImgOTPDialog.class);
        ((EditText) imageCode.findViewById(R.id.etOTP)).setText(pictureCode(imageCode, mobile));
        imageCode.findViewById(R.id.btnSubmit).performClick();
        settle();
        assertEquals("OTP sent to your phone", lastToast());
        assertFalse(imageCode.isShowing());
        advance(0);
        // The first countdown tick already reads 59s, and the button stays disabled while
        // counting.
        assertEquals("59s Send", login.tvSendOTP.getText().toString());
        assertFalse(login.tvSendOTP.isEnabled());
        // Sixty seconds later the countdown is over, and the button is back to Get OTP and enabled
        // for another request.
        advance(60);
        assertEquals("Get OTP", login.tvSendOTP.getText().toString());
        assertTrue(login.tvSendOTP.isEnabled());

        // Login enables only once an OTP is typed. The SMS code is read from the store, since no
        // message is sent.
        assertFalse(login.btnLogin.isEnabled());
        login.etOTP.setText(server.store.smsCodeFor(mobile));
        assertTrue(login.btnLogin.isEnabled());
        login.etReferrerCode.setText("10001");
        login.btnLogin.performClick();
        settle();

        UserVO stored = UserManager.getInstance().getLoginUser(app());
        assertEquals(mobile, stored.getMobile());
        // The referrer typed at login ends up on the backend account.
        assertEquals("10001", account(stored).referrer);
        assertEquals("login success", lastToast());
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void refusesWrongLengthsAndAnEmptyPictureCodeAndReloadsThePicture() {
        LoginActivity login = launch(LoginActivity.class);
        // A nine-digit number fails the phone check before any dialog opens.
        login.etPhone.setText("987654321");
        login.tvSendOTP.performClick();
        assertEquals(login.getString(R.string.need_correct_phone), lastToast());
        assertNull(shown(ImgOTPDialog.class));
        // A four-digit OTP keeps login disabled. The GO action on the referrer field runs the same
        // checks as the button, and the phone check comes first.
        login.etOTP.setText("1234");
        assertFalse(login.btnLogin.isEnabled());
        login.etReferrerCode.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertEquals(login.getString(R.string.need_correct_phone), lastToast());
        settle();

        String mobile = newMobile();
        login.etPhone.setText(mobile);
        // With a valid phone, a three-digit OTP now fails the OTP length check instead.
        login.etOTP.setText("123");
        assertFalse(login.btnLogin.isEnabled());
        login.etReferrerCode.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertEquals(login.getString(R.string.wrong_type_OTP), lastToast());

        login.tvSendOTP.performClick();
        Dialog imageCode = shown(ImgOTPDialog.class);
        String first = pictureCode(imageCode, mobile);
        // An empty picture code is refused locally with Invalid code.
        imageCode.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Invalid code", lastToast());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        imageCode.findViewById(R.id.ivOTP).performClick();
        // Tapping the picture fetches a new one, and each fetch draws a new code in the store.
        assertNotEquals(first, pictureCode(imageCode, mobile));
    }

    @Test
    public void wrongCodesEndInTheServersMessage() {
        LoginActivity login = launch(LoginActivity.class);
        String mobile = newMobile();
        login.etPhone.setText(mobile);
        login.tvSendOTP.performClick();
        Dialog imageCode = shown(ImgOTPDialog.class);
        // Only waits for the picture; its real code is ignored and ???? is typed instead.
        pictureCode(imageCode, mobile);
        ((EditText) imageCode.findViewById(R.id.etOTP)).setText("????");
        imageCode.findViewById(R.id.btnSubmit).performClick();
        settle();
        assertEquals("Wrong image code, please try again", lastToast());
        // After a wrong image code the dialog stays open and sending stays enabled, so the user
        // can try again.
        assertTrue(login.tvSendOTP.isEnabled());
        assertTrue(imageCode.isShowing());

        // 000000 is not the code the store issued, so login ends in the server's message and no
        // user is created for this mobile.
        login.etOTP.setText("000000");
        login.btnLogin.performClick();
        settle();
        assertEquals("Wrong OTP, please check it", lastToast());
        assertNull(server.store.userByMobile(mobile));
        assertFalse(login.isFinishing());
    }

    @Test
    public void offersANewerReleaseAndForcesItWhenAsked() {
        // A release above the default 180, with the force flag set, makes the update dialog
        // non-cancelable with its close icon hidden.
        server.store.releaseVersion = 181;
        server.store.releaseForce = 1;
        try {
            LoginActivity login = launch(LoginActivity.class);
            Dialog update = shown(UploadDialog.class);
            assertFalse(shadowOf(update).isCancelable());
            assertEquals(View.GONE, update.findViewById(R.id.ivClose).getVisibility());
            update.findViewById(R.id.btnSubmit).performClick();
            Intent download = shadowOf(login).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, download.getAction());
            assertEquals(server.url() + "/h5/Download", download.getDataString());
        } finally {
            server.store.releaseVersion = 180;
            server.store.releaseForce = 0;
        }
    }

    @Test
    public void storesTheAppSettingsAndOpensTheServiceLink() {
        server.store.adSource = 2;
        try {
            LoginActivity login = launch(LoginActivity.class);
            // The default argument 1 equals the store's normal value, so reading 2 proves the
            // launch wrote the setting into MMKV.
            assertEquals(2, MMKV.defaultMMKV().decodeInt("adSource", 1));
            String link = server.url() + "/h5/CustomerService";
            assertEquals(link, MMKV.defaultMMKV().decodeString("KEY_SERVICE_LINK"));
            assertTrue(AppConfig.settingsLoaded);
            assertEquals(View.VISIBLE, login.ivService.getVisibility());
            login.ivService.performClick();
            Intent service = shadowOf(login).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, service.getAction());
            assertEquals(link, service.getDataString());
        } finally {
            server.store.adSource = 1;
        }
    }

    /** The latest dialog of this type that is showing, or null. */
    static Dialog shown(Class<? extends Dialog> type) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Dismissed dialogs are skipped, so a closed dialog of the same type is never
            // returned.
            if (type.isInstance(dialog) && dialog.isShowing()) {
                return dialog;
            }
        }
        return null;
    }

    /**
     * Waits until the dialog shows the picture fetched from captcha/{mobile} and returns the code
     * the backend drew on it, as the user reads it.
     */
    private String pictureCode(Dialog imageCode, String mobile) {
        ImageView picture = imageCode.findViewById(R.id.ivOTP);
        // Whatever drawable is there on entry counts as the placeholder.
        Drawable placeholder = picture.getDrawable();
        long until = System.currentTimeMillis() + 10_000;
        // Settles the main looper and sleeps 20 ms per round so work on other threads can finish,
        // giving up after ten seconds.
        while (picture.getDrawable() == placeholder && System.currentTimeMillis() < until) {
            settle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag rather than dropping it; the loop still stops at the
                // deadline.
                Thread.currentThread().interrupt();
            }
        }
        // Fails if the picture never changed within the ten seconds.
        assertNotSame(placeholder, picture.getDrawable());
        // The code comes from the store, so the picture must have been fetched first for the store
        // to hold the current code.
        return server.store.captchaFor(mobile);
    }
}
