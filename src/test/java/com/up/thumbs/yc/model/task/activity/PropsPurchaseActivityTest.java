/*
 * Drives the level purchase screen end to end on Robolectric, reaching it the way a user does,
 * from the Me tab through Level Up. The first purchase goes through the payment web page on the
 * test server, and the server must mark the order paid before returning to the app raises the
 * level. The second purchase is paid from the account balance and succeeds without any payment
 * page. The same MainActivity is kept for both, so the second trip opens a fresh purchase screen
 * from it.
 */
package com.up.thumbs.yc.model.task.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import backend.TaskApi;

import com.up.thumbs.AppTestCase;
import com.up.thumbs.app.utils.UserManager;
import com.up.thumbs.yc.entity.UserVO;
import com.up.thumbs.yc.model.main.activity.MainActivity;
import com.up.thumbs.yc.model.mine.fragment.MineFragment;
import com.up.thumbs.yc.model.web.WebActivity;

import earning.elliance.money.lock.down.R;

import java.io.IOException;
import java.math.BigDecimal;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class PropsPurchaseActivityTest extends AppTestCase {

    /** Me tab, Upgrade, then Level Up's "Upgrade now", as the user goes. */
    private PropsPurchaseActivity openFromLevelUp(MainActivity main) {
        // Each step follows the activity that the previous click started, so these clicks must run
        // in this order.
        openTab(main, R.id.button_me, MineFragment.class).getView().findViewById(R.id.btnLevel).performClick();
        LevelUpActivity levels = follow(main, LevelUpActivity.class);
        levels.findViewById(R.id.btnSubmit).performClick();
        return follow(levels, PropsPurchaseActivity.class);
    }

    /** Taps a row's "do now" (or the whole row) and confirms the order in the dialog. */
    private void buy(RecyclerView list, int row, boolean wholeRow) {
        View item = list.findViewHolderForLayoutPosition(row).itemView;
        (wholeRow ? item : item.findViewById(R.id.tvDoNow)).performClick();
        settle();
        // The confirmation is looked up as the latest dialog only after settle(). Callers read the
        // started activity only after the second settle().
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
        settle();
    }

    @Test
    public void buysALevelOnThePaymentPageOnceItIsPaidOrFromTheBalance() throws IOException {
        UserVO user = signIn();
        MainActivity main = launch(MainActivity.class);
        PropsPurchaseActivity screen = openFromLevelUp(main);
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals("Rose x 10", text(list.findViewHolderForLayoutPosition(5).itemView, R.id.tvRoseNum));
        // Row 5 is a rose offer. Tapping its whole row confirms an order whose started activity
        // carries the amount "10", which matches the row's "Rose x 10".
        buy(list, 5, true);
        assertEquals("10", shadowOf(screen).getNextStartedActivity().getStringExtra("EXTRA_BROUGHT_AMOUNT"));

        buy(list, 0, false);
        Intent payIntent = shadowOf(screen).getNextStartedActivity();
        String payUrl = payIntent.getStringExtra("extra_url");
        // The payment URL comes from the test server and ends in an order id, which orderId()
        // reads back below.
        assertTrue(payUrl.startsWith(server.url() + "/h5/Pay?id="));
        WebActivity pay = launch(Robolectric.buildActivity(WebActivity.class, payIntent));
        // Returning while the order is still unpaid only shows a toast, and the stored level stays
        // at 1.
        pay.backToApp(paymentPageAnswer(payUrl));
        assertEquals("Payment is in processing", lastToast());
        assertEquals(1, account(user).level);
        // Once the server marks the order paid, the same intent opens a new page. Returning now
        // starts the success screen, raises the cached level to 2 and finishes the purchase
        // screen.
        TaskApi.of(server).markOrderPaid(orderId(payUrl));
        WebActivity paid = launch(Robolectric.buildActivity(WebActivity.class, payIntent));
        paid.backToApp(paymentPageAnswer(payUrl));
        assertEquals(PurchaseSuccessActivity.class.getName(), shadowOf(paid).getNextStartedActivity().getComponent().getClassName());
        assertEquals(2, UserManager.getInstance().getLevel(paid));
        assertTrue(screen.isFinishing());

        // With a balance of 600, the next offer is paid from the balance. No payment page opens,
        // the success screen follows the confirmation directly, and the level goes from 2 to 3.
        account(user).balance = new BigDecimal("600");
        screen = openFromLevelUp(main);
        list = screen.findViewById(R.id.recyclerview);
        // This visit shows one row fewer than the first visit's six.
        assertEquals(5, list.getAdapter().getItemCount());
        buy(list, 0, false);
        assertEquals(PurchaseSuccessActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(3, UserManager.getInstance().getLevel(screen));
        assertTrue(screen.isFinishing());
    }
}
