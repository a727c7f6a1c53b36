/*
 * Checks the records screen, which shows totals above two paged tabs, income and withdrawals, each
 * loaded from its own backend path. Tests cover empty and null answers, and a filled screen after
 * a task and a withdrawal. They also cover paging by twenty with load-more at the end, refresh on
 * a pull down, and a retry after a failed page. Helpers find a tab's list by fragment type, send
 * synthetic drags, and swap a route for a while so a page fails.
 */
package com.up.thumbs.yc.model.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.up.thumbs.AppTestCase;
import com.up.thumbs.yc.entity.UserVO;
import com.up.thumbs.yc.model.mine.fragment.RecordIncomeFragment;
import com.up.thumbs.yc.model.mine.fragment.RecordWithdrawFragment;

import earning.elliance.money.lock.down.R;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AmountOfRecordsActivityTest extends AppTestCase {

    /** The rows of the records tab shown by that fragment. */
    private static RecyclerView tab(AmountOfRecordsActivity screen, Class<? extends Fragment> type) {
        // Both tab fragments are looked up among the activity's fragments, and their views exist
        // right after launch.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView().findViewById(R.id.recyclerview);
            }
        }
        // Throws so a missing fragment fails with its name, not with a null pointer later.
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void showsTheTotalsTheIncomeAndTheWithdrawals() {
        UserVO user = signIn();
        AmountOfRecordsActivity empty = launch(AmountOfRecordsActivity.class);
        assertEquals(Arrays.asList("No records yet"), texts(tab(empty, RecordIncomeFragment.class)));
        assertEquals(Arrays.asList("No records yet"), texts(tab(empty, RecordWithdrawFragment.class)));
        // route returns the handler it replaces. A handler answering null must still give the same
        // empty-state row as an empty list.
        BackendServer.Route incomeFlow = server.route("account/incomeFlow", call -> null);
        BackendServer.Route withdrawList = server.route("withdraw/list", call -> null);
        try {
            AmountOfRecordsActivity noList = launch(AmountOfRecordsActivity.class);
            assertEquals(Arrays.asList("No records yet"), texts(tab(noList, RecordIncomeFragment.class)));
            assertEquals(Arrays.asList("No records yet"), texts(tab(noList, RecordWithdrawFragment.class)));
        } finally {
            // The original handlers go back in finally so later launches get real answers.
            server.route("account/incomeFlow", incomeFlow);
            server.route("withdraw/list", withdrawList);
        }

        api().completeTask("1", null, null).blockingFirst();
        // Completing task 1 earns the ₹1 income. The balance is then set to 200, so a withdrawal
        // of 150 fits.
        account(user).balance = new BigDecimal("200");
        api().createWithdrawAccount(2, "Asha Rao", "9876543210", "asha@example.com", "xxx", null, "12345678901", "SBIN0001234").blockingFirst();
        int accountId = api().getWithdrawAccounts().blockingFirst().getData().get(0).getId();
        api().submitWithdraw(accountId, 150).blockingFirst();

        AmountOfRecordsActivity screen = launch(AmountOfRecordsActivity.class);
        List<String> shown = texts(screen.getWindow().getDecorView());
        // Totals: income of 1 and 150.00 withdrawn.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("₹ 1", "₹ 150.00", "Income", "Withdraw")));
        View income = tab(screen, RecordIncomeFragment.class).getChildAt(0);
        assertEquals("Watch a video", ((android.widget.TextView) income.findViewById(R.id.tvName)).getText().toString());
        assertEquals("+₹ 1", ((android.widget.TextView) income.findViewById(R.id.tvMoney)).getText().toString());
        List<String> withdrawal = texts(tab(screen, RecordWithdrawFragment.class).getChildAt(0));
        // The withdrawal row shows 150.00, 12.50 and 137.50, where 137.50 = 150.00 − 12.50.
        assertTrue(withdrawal.toString(), withdrawal.containsAll(Arrays.asList("₹  150.00", "₹  12.50", "₹  137.50", "Asha Rao", "12345678901")));
    }

    /** Drags the finger down (dy > 0) or up over the view, as a pull does. */
    private static void drag(View view, float dy) {
        long now = SystemClock.uptimeMillis();
        // Starts 10 px inside the top edge for a downward pull, or 10 px above the bottom for an
        // upward one, so the move stays over the view.
        float from = dy > 0 ? 10 : view.getHeight() - 10;
        // The three events share x = 50 and are 10 ms apart, sent straight to dispatchTouchEvent.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, from, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 50, from + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 50, from + dy, 0));
    }

    @Test
    public void theIncomeLoadsItsNextPageAtTheEndAndStartsAgainOnAPull() {
        UserVO user = signIn();
        // Twenty-one incomes. The list shows the highest index first, so Income 0 is the one left
        // for page two.
        for (int i = 0; i < 21; i++) {
            server.store.addIncome(account(user), BigDecimal.ONE, "Income " + i, 1, i);
        }
        AmountOfRecordsActivity screen = launch(AmountOfRecordsActivity.class);
        RecyclerView income = tab(screen, RecordIncomeFragment.class);
        // The first page holds 20 rows.
        assertEquals(20, income.getChildCount());
        // Reaching row 19, the end, triggers load-more, which adds the 21st row.
        income.smoothScrollToPosition(19);
        settle();
        assertEquals(21, income.getChildCount());
        assertEquals("Income 0", texts(income.getChildAt(20)).get(0));

        server.store.addIncome(account(user), BigDecimal.ONE, "Income 21", 1, 21);
        income.smoothScrollToPosition(0);
        // Pulling down by half the height from the top refreshes: the list restarts at page one
        // with 20 rows, and the just-added Income 21 comes first.
        drag((View) income.getParent(), income.getHeight() / 2f);
        settle();
        assertEquals(20, income.getChildCount());
        assertEquals("Income 21", texts(income.getChildAt(0)).get(0));
    }

    @Test
    public void aPageThatFailedIsAskedForAgainAtTheEnd() {
        UserVO user = signIn();
        // 10000 leaves room for 21 withdrawals of 150, which make 3150.
        account(user).balance = new BigDecimal("10000");
        api().createWithdrawAccount(2, "Asha Rao", "9876543210", "asha@example.com", "xxx", null, "12345678901", "SBIN0001234").blockingFirst();
        int accountId = api().getWithdrawAccounts().blockingFirst().getData().get(0).getId();
        for (int i = 0; i < 21; i++) {
            server.store.addIncome(account(user), BigDecimal.ONE, "Income " + i, 1, i);
            api().submitWithdraw(accountId, 150).blockingFirst();
            server.store.withdrawals.get(0).put("status", 2);
        }
        AmountOfRecordsActivity screen = launch(AmountOfRecordsActivity.class);
        // Each tab holds 21 entries, so each starts with 20 rows and one page left.
        loadMoreAfterAFailure(tab(screen, RecordIncomeFragment.class), "account/incomeFlow");
        loadMoreAfterAFailure(tab(screen, RecordWithdrawFragment.class), "withdraw/list");
    }

    /** Scrolls the list of 20 rows to its end while that path fails, then pulls up there: the 21st row comes. */
    private void loadMoreAfterAFailure(RecyclerView list, String path) {
        View pull = (View) list.getParent();
        // Toasts are reset so lastToast reads the one this failure raises.
        ShadowToast.reset();
        // The path now throws an ApiError 500 with message Busy, and the previous handler is kept
        // in answers.
        BackendServer.Route answers = server.route(path, call -> {
            throw new BackendServer.ApiError(500, "Busy");
        });
        try {
            list.smoothScrollToPosition(19);
            // Scrolling to the end and dragging up a full height asks for the next page while the
            // path fails.
            drag(pull, -list.getHeight());
            settle();
        } finally {
            // The handler is restored before the checks, so the retry that follows succeeds.
            server.route(path, answers);
        }
        assertEquals("Busy", lastToast());
        // The failed page adds no rows.
        assertEquals(20, list.getChildCount());
        // A second, shorter pull up asks for the same page again, which now brings the 21st row.
        drag(pull, -list.getHeight() / 2f);
        settle();
        assertEquals(21, list.getChildCount());
    }
}
