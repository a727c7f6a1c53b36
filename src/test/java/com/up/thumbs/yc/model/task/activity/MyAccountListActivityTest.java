/*
 * Tests the withdrawal-account flow. From the withdrawal screen, the account list leads through
 * the kind chooser to the input form. There, submit stays disabled until all four UPI fields are
 * filled. Tapping a saved row selects it for withdrawal; editing is checked through the API;
 * deleting after confirmation empties the list and shows the select prompt again. The second test
 * checks that a bank-card form is prefilled from the first account, shows the code help, and
 * saves. It also checks that replacing the form's rows does not change the row data held before.
 */
package com.up.thumbs.yc.model.task.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.up.thumbs.yc.entity.InputAccountItemBean;
import com.up.thumbs.yc.model.task.adapter.InputAccountAdapter;

import earning.elliance.money.lock.down.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class MyAccountListActivityTest extends TaskScreenTestCase {

    /** Types the values into the form's rows, in order. */
    private static void fill(InputAccountInfoActivity form, String... values) {
        // values[i] goes into row i. Rows beyond the given values are left as they were.
        RecyclerView rows = form.findViewById(R.id.recyclerView);
        for (int i = 0; i < values.length; i++) {
            ((EditText) rows.getChildAt(i).findViewById(R.id.et)).setText(values[i]);
        }
    }

    @Test
    public void anAccountIsAddedPickedForTheWithdrawalEditedAndRemoved() {
        signInAtMain();
        WithDrawalActivity withdrawal = launch(WithDrawalActivity.class);
        tap(withdrawal.findViewById(R.id.tvSelectAccount));
        MyAccountListActivity list = follow(withdrawal, MyAccountListActivity.class);
        assertEquals(Arrays.asList("No data yet"), texts(list.findViewById(R.id.recyclerView)));

        tap(list.findViewById(R.id.btnSubmit));
        AddAccountActivity kind = follow(list, AddAccountActivity.class);
        tap(kind.findViewById(R.id.btnUpi));
        InputAccountInfoActivity form = follow(kind, InputAccountInfoActivity.class);
        // Choosing a kind finishes the chooser, so going back from the form skips it.
        assertTrue(kind.isFinishing());
        assertFalse(form.findViewById(R.id.btnSubmit).isEnabled());
        fill(form, "Asha Rao", "9876543210", "asha@example.com");
        // Three of the four fields are not enough. Submit is only enabled once the fourth, the UPI
        // id, is filled.
        assertFalse(form.findViewById(R.id.btnSubmit).isEnabled());
        fill(form, "Asha Rao", "9876543210", "asha@example.com", "asha@upi");
        tap(form.findViewById(R.id.btnSubmit));
        assertEquals("Saved", lastToast());
        assertTrue(form.isFinishing());

        list = launch(MyAccountListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // The only saved account is marked as the default.
        assertEquals(Arrays.asList("UPI (default)", "asha@upi", "Edit", "Delete"), texts(rows.getChildAt(0)));
        // Tapping a row selects that account for the withdrawal. The list finishes and the
        // withdrawal screen's tvAccount shows the account.
        rows.getChildAt(0).performClick();
        settle();
        assertTrue(list.isFinishing());
        assertEquals("asha@upi", text(withdrawal.getWindow().getDecorView(), R.id.tvAccount));

        list = launch(MyAccountListActivity.class);
        rows = list.findViewById(R.id.recyclerView);
        rows.getChildAt(0).findViewById(R.id.tvEdit).performClick();
        // Edit opens the same input form used for adding.
        form = follow(list, InputAccountInfoActivity.class);
        fill(form, "Asha Rao", "9876543210", "asha@example.com", "asha.rao@upi");
        tap(form.findViewById(R.id.btnSubmit));
        // The new UPI id is checked through the API rather than on screen.
        assertEquals("asha.rao@upi", api().getWithdrawAccounts().blockingFirst().getData().get(0).getAccountNo());

        // These rows belong to the list opened before the edit.
        rows.getChildAt(0).findViewById(R.id.tvDelete).performClick();
        // Delete asks for confirmation first; the positive button confirms it.
        showing(AlertDialog.class).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(api().getWithdrawAccounts().blockingFirst().getData().isEmpty());
        assertEquals(Arrays.asList("No data yet"), texts(list.findViewById(R.id.recyclerView)));
        // With no accounts left, the withdrawal screen shows the select prompt again.
        assertEquals(View.VISIBLE, withdrawal.findViewById(R.id.tvSelectAccount).getVisibility());
    }

    @Test
    public void aBankCardFormTakesThePersonalDetailsOfTheFirstAccount() {
        signInAtMain();
        api().createWithdrawAccount(1, "Asha Rao", "9876543210", "asha@example.com", "xxx", "asha@upi", null, null).blockingFirst();
        MyAccountListActivity list = launch(MyAccountListActivity.class);
        tap(list.findViewById(R.id.btnSubmit));
        AddAccountActivity kind = follow(list, AddAccountActivity.class);
        tap(kind.findViewById(R.id.btnBankCard));
        InputAccountInfoActivity form = follow(kind, InputAccountInfoActivity.class);
        RecyclerView rows = form.findViewById(R.id.recyclerView);
        // Rows show a label and then its value. The first three carry the existing account's
        // details, and the two bank rows show only their labels.
        assertEquals(Arrays.asList("Name", "Asha Rao", "Phone", "9876543210", "Email", "asha@example.com", "Bank Card No.", "ISFC Code"),
                texts(rows).subList(0, 8));
        // Row 4 is the code row, and its question icon opens a help dialog.
        rows.getChildAt(4).findViewById(R.id.ivQuestion).performClick();
        assertEquals("IFSC Code", dialog(AlertDialog.class).get(0));

        fill(form, "Asha Rao", "9876543210", "asha@example.com", "12345678901", "SBIN0001234");
        tap(form.findViewById(R.id.btnSubmit));
        assertTrue(form.isFinishing());
        // The new card is the second account, after the one created through the API.
        assertEquals("12345678901", api().getWithdrawAccounts().blockingFirst().getData().get(1).getAccountNo());

        // The adapter's current list is kept before the rows are replaced by a single Name row.
        // Typing into the new row must leave "Asha Rao" in the old list.
        List<InputAccountItemBean> filled = ((InputAccountAdapter) rows.getAdapter()).getData();
        form.showInputAccounts(Arrays.asList(new InputAccountItemBean("Name", 1, "Name", false, "")));
        fill(form, "Ravi Kumar");
        assertEquals("Asha Rao", filled.get(0).getText());
    }
}
