/*
 * Drives TaskHomeFragment inside a Robolectric-built MainActivity against the test server's
 * account store. Each test signs in, sets the account's level or balance on the server and calls
 * openHome. It then taps views in the fragment's list and checks the texts shown, the next started
 * Intent, the latest dialog or the account afterwards. Row 0 is the account header with the
 * balance, and row 1 shows the user's current task. From row 2 on, row n is level n, as the
 * purchase tests prove by buying level 2 from row 2 and level 3 from row 3. openHome must run
 * first, since row, started and the fragment fields all read main and home.
 */
package com.up.thumbs.yc.model.task.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.up.thumbs.AppTestCase;
import com.up.thumbs.app.utils.UserManager;
import com.up.thumbs.yc.entity.UserVO;
import com.up.thumbs.yc.model.main.activity.MainActivity;
import com.up.thumbs.yc.model.task.activity.LevelUpActivity;
import com.up.thumbs.yc.model.task.activity.PurchaseSuccessActivity;
import com.up.thumbs.yc.model.task.activity.TaskGuideActivity;
import com.up.thumbs.yc.model.task.dialog.TaskLevelPurchaseDialog;
import com.up.thumbs.yc.model.web.WebActivity;

import earning.elliance.money.lock.down.R;

import java.math.BigDecimal;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class TaskHomeFragmentTest extends AppTestCase {
    /**
     * Both stay null until openHome assigns them; JUnit makes a new instance for each test, so
     * they never carry over between tests.
     */
    private MainActivity main;
    private TaskHomeFragment home;

    private ActivityController<MainActivity> openHome() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        main = launch(controller);
        // Assumes TaskHomeFragment is the first fragment MainActivity's manager holds; if another
        // fragment comes first, this cast throws ClassCastException.
        home = (TaskHomeFragment) main.getSupportFragmentManager().getFragments().get(0);
        return controller;
    }

    private View row(int position) {
        // findViewHolderForLayoutPosition gives null for a position that is not laid out, so
        // asking for a row off screen, or before the list has loaded, throws NullPointerException
        // here.
        return home.recyclerView.findViewHolderForLayoutPosition(position).itemView;
    }

    /** A finger pulls the list down from its top. */
    private void pull(View layout) {
        // One drag at x 100 from y 10 down to y 300, with all three events sharing one timestamp;
        // the test relies on the refresh layout treating this 290-pixel pull as a pull to refresh.
        long now = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 10, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 100, 300, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100, 300, 0));
        settle();
    }

    private Intent started() {
        // getNextStartedActivity consumes the Intent it returns and gives null when none is left,
        // so successive calls read the started screens in the order they were started.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void homeTabShowsTheAccountTipsAndLevelsAndRefreshes() {
        UserVO user = signIn();
        server.store.addIncome(account(user), new BigDecimal("12"), "Watch a video", 1, 1);
        openHome();
        // An income of 12 must show both as the balance and, with the rupee sign, in the earnings
        // tip under the user's nickname.
        assertEquals("12", text(row(0), R.id.tvBalance));
        assertTrue(texts(row(0)).contains(user.getNickName() + " earned \u20B9 12"));
        assertEquals("Informal Bronze Task", text(row(1), R.id.tvTaskTitle));
        assertEquals("View", text(row(1), R.id.tvDoNow));
        assertEquals("UnLock", text(row(2), R.id.tvDoNow));
        assertEquals(View.VISIBLE, home.ivService.getVisibility());

        // The level changes only on the server, so the new title and UserManager's level of 3
        // prove that the pull refetched the account.
        account(user).level = 3;
        pull(home.smartRefreshLayout);
        assertEquals("Silver Task", text(row(1), R.id.tvTaskTitle));
        assertEquals(3, UserManager.getInstance().getLevel(main));

        account(user).balance = new BigDecimal("30");
        // Leaving for the friend tab and coming back must reload the header, as the balance of 30
        // shows.
        main.findViewById(R.id.button_friend).performClick();
        main.findViewById(R.id.button_earn_money).performClick();
        settle();
        assertEquals("30", text(row(0), R.id.tvBalance));
    }

    @Test
    public void theHeaderShortcutsTheServiceIconAndTheWalletOpenTheirScreens() {
        signIn();
        openHome();
        row(0).findViewById(R.id.tvBalance).performClick();
        Intent guide = started();
        assertEquals(TaskGuideActivity.class.getName(), guide.getComponent().getClassName());
        // Tapping the balance opens the guide at startIndex 2; tapping the missed commission then
        // asks for tabIndex 1.
        assertEquals(2, guide.getIntExtra("startIndex", 0));
        row(0).findViewById(R.id.tvMissedCommission).performClick();
        assertEquals(1, started().getIntExtra("tabIndex", -1));
        home.ivService.performClick();
        assertEquals(server.url() + "/h5/CustomerService", started().getDataString());
        home.ivWallet.performClick();
        assertEquals(LevelUpActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void closingTheHomeWhileItsRequestsAreUnderWayDeliversThemNowhere() {
        signIn();
        ActivityController<MainActivity> controller = openHome();
        holdRequests();
        home.smartRefreshLayout.autoRefresh();
        settle();
        // With requests held, the refresh and the purchase tapped on row 2 are still pending when
        // the activity is destroyed; once released they must show neither the purchase dialog nor
        // a toast.
        row(2).performClick();
        controller.pause().stop().destroy();
        advance(0);
        assertFalse(ShadowDialog.getLatestDialog() instanceof TaskLevelPurchaseDialog);
        assertNull(lastToast());
    }

    @Test
    public void levelRowsAtOrBelowTheUsersLevelBuyNothing() {
        UserVO user = signIn();
        account(user).level = 2;
        openHome();
        row(1).performClick();
        // At level 2, row 1 opens the guide at startIndex 1, and row 2, the user's own level, only
        // shows a toast.
        assertEquals(1, started().getIntExtra("startIndex", 0));
        row(2).performClick();
        settle();
        assertEquals("You are above the Informal Bronze level already", lastToast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof TaskLevelPurchaseDialog);
    }

    @Test
    public void aLevelRowIsPaidFromTheBalanceWhenItCoversThePrice() {
        UserVO user = signIn();
        account(user).balance = new BigDecimal("250");
        openHome();
        row(2).performClick();
        settle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(dialog).contains("Rose X2"));
        dialog.findViewById(R.id.btnSubmit).performClick();
        settle();
        Intent success = started();
        assertEquals(PurchaseSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals(2, success.getIntExtra("level", 0));
        assertEquals(2, UserManager.getInstance().getLevel(main));
        // A balance of 250 falling to 51 shows that Bronze cost 199, paid wholly from the balance.
        assertEquals(0, new BigDecimal("51").compareTo(account(user).balance));

        // Bronze left a coupon of its price, so Silver (499) costs 300.
        account(user).balance = new BigDecimal("300");
        row(3).performClick();
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
        settle();
        // The 300 is sent as the price extra, and the balance of 300 falls to exactly zero.
        assertEquals(300, started().getIntExtra("price", 0));
        assertEquals(0, BigDecimal.ZERO.compareTo(account(user).balance));
    }

    @Test
    public void aLevelTheBalanceDoesNotCoverOpensThePaymentPage() {
        UserVO user = signIn();
        openHome();
        // Tapping the row's tvDoNow button acts like tapping the row. The default balance does not
        // cover Silver, so submitting opens the pay page for level 3, and the server level stays
        // 1.
        row(3).findViewById(R.id.tvDoNow).performClick();
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
        settle();
        Intent pay = started();
        assertEquals(WebActivity.class.getName(), pay.getComponent().getClassName());
        assertTrue(pay.getStringExtra("extra_url").startsWith(server.url() + "/h5/Pay?id="));
        assertEquals(3, pay.getIntExtra("extra1_level", 0));
        assertEquals(1, account(user).level);
    }
}
