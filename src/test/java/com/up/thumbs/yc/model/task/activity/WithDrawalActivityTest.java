/*
 * Checks the withdrawal screen against the test server. The first test makes a full withdrawal to
 * the default account and checks its fees and the records it leaves. The second checks the order
 * in which the amount field is validated before the confirmation dialog. Each screen is launched
 * after the balance is set (and, in the first test, after an account is added), so the page it
 * loads shows them.
 */
package com.up.thumbs.yc.model.task.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.jess.arms.integration.EventBusManager;
import com.up.thumbs.yc.entity.MyWithdrawAccountBean;
import com.up.thumbs.yc.entity.UserVO;
import com.up.thumbs.yc.entity.WithdrawalPageInfo;
import com.up.thumbs.yc.model.main.activity.MainActivity;
import com.up.thumbs.yc.model.mine.activity.AmountOfRecordsActivity;

import earning.elliance.money.lock.down.R;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class WithDrawalActivityTest extends TaskScreenTestCase {

    private UserVO userWithBalance(String balance) {
        UserVO user = signInAtMain();
        account(user).balance = new BigDecimal(balance);
        return user;
    }

    private void addUpiAccount(String upi) {
        // Adds a withdrawal account of type 1 whose account number is the given UPI id. The second
        // test also uses type 1 for the account it chooses.
        api().createWithdrawAccount(1, "Asha Rao", "9876543210", "asha@example.com", "xxx", upi, null, null).blockingFirst();
    }

    @Test
    public void withdrawsToTheDefaultAccountAndLowersTheBalance() {
        UserVO user = userWithBalance("150.00");
        addUpiAccount("asha@upi");
        WithDrawalActivity screen = launch(WithDrawalActivity.class);
        List<String> shown = texts(screen.getWindow().getDecorView());
        // "₹ 5.00" is on the page before any amount is typed, and the stored record's gstFee is
        // also 5.00.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("UPI", "asha@upi", "Available balance 150.00 INR", "₹ 5.00")));
        EditText amount = screen.findViewById(R.id.etMoney);
        assertEquals("100.00 Minimum", amount.getHint().toString());

        amount.setText("120");
        // The service fee follows the typed amount: 5% of 120 is 6.00.
        assertEquals("₹ 6.00", text(screen.getWindow().getDecorView(), R.id.tvServiceFee));
        tap(screen.findViewById(R.id.btnSubmit));
        AlertDialog confirm = showing(AlertDialog.class);
        assertTrue(dialog(AlertDialog.class).containsAll(Arrays.asList("Information Confirm", "Withdrawal Amount: ₹ 120")));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();

        // 150 minus the 120 withdrawn leaves 30. The record keeps the amount and both fees, and
        // the disbursement is what remains: 120 - 6.00 - 5.00 = 109.00.
        assertEquals(0, new BigDecimal("30").compareTo(account(user).balance));
        Map<String, Object> record = server.store.withdrawals.get(0);
        assertEquals(Arrays.asList("asha@upi", "120.00", "6.00", "5.00", "109.00"), Arrays.asList(record.get("withdrawAccount"),
                record.get("amount").toString(), record.get("serviceFee").toString(), record.get("gstFee").toString(), record.get("disbursement").toString()));
        WithDrawSuccessActivity result = follow(screen, WithDrawSuccessActivity.class);
        tap(result.findViewById(R.id.btnSubmit));
        Intent main = shadowOf(result).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        // screen is still the withdrawal activity, and its record link opens the amount records
        // list.
        tap(screen.findViewById(R.id.tvRecord));
        assertEquals(AmountOfRecordsActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theAmountIsShapedAsTypedAndCheckedInOrderBeforeTheConfirmation() {
        userWithBalance("150.00");
        WithDrawalActivity screen = launch(WithDrawalActivity.class);
        EditText amount = screen.findViewById(R.id.etMoney);
        TextView priceTip = screen.findViewById(R.id.tvPriceTip);

        // Submit checks run in a fixed order: a chosen account, then a non-empty amount, then the
        // balance ceiling, then the minimum.
        tap(screen.findViewById(R.id.btnSubmit));
        assertEquals("Please select a bank card", lastToast());
        MyWithdrawAccountBean chosen = new MyWithdrawAccountBean();
        chosen.setAccountNo("asha@upi");
        chosen.setType(1);
        // An account chosen elsewhere arrives through the event bus under this tag and is shown at
        // once.
        EventBusManager.getInstance().post(chosen, "TAG_SELECT_ACCOUNT_WITHDRAW");
        assertEquals("asha@upi", text(screen.getWindow().getDecorView(), R.id.tvAccount));
        tap(screen.findViewById(R.id.btnSubmit));
        assertEquals("Please enter the cash withdrawal amount", lastToast());

        // The field reshapes input as it is typed: a lone point becomes "0.", and a third decimal
        // is dropped, so 150.019 becomes 150.01.
        amount.setText(".");
        assertEquals("0.", amount.getText().toString());
        amount.setText("150.019");
        assertEquals("150.01", amount.getText().toString());
        // 150.01 is over the 150.00 balance, so the tip turns red, and submitting is refused with
        // the same text.
        assertEquals("Amount exceeds maximum withdrawable amount", priceTip.getText().toString());
        assertEquals(ContextCompat.getColor(screen, R.color.color_ff0606), priceTip.getCurrentTextColor());
        tap(screen.findViewById(R.id.btnSubmit));
        assertEquals("Amount exceeds maximum withdrawable amount", lastToast());

        // 99.99 is within the balance but below the 100.00 minimum.
        amount.setText("99.99");
        tap(screen.findViewById(R.id.btnSubmit));
        assertEquals("Withdrawal amount below the minimum limit", lastToast());

        // The all-money link fills in the whole balance and resets the tip to the available
        // balance.
        tap(screen.findViewById(R.id.tvMoneyAll));
        assertEquals("150.00", amount.getText().toString());
        assertEquals("Available balance 150.00 INR", priceTip.getText().toString());

        tap(screen.findViewById(R.id.tvRule));
        String rules = dialog(AlertDialog.class).get(1);
        assertTrue(rules, rules.contains("The minimum withdrawal amount is ₹100.00.") && rules.contains("Withdrawal charge 5% service fee"));

        // This page info has only a minimum and no balance, so the all-money link leaves the field
        // empty.
        WithdrawalPageInfo noBalance = new WithdrawalPageInfo();
        noBalance.setMinimumWithdrawAmount(new BigDecimal("100"));
        screen.showWithdrawalInfo(noBalance);
        amount.setText("");
        tap(screen.findViewById(R.id.tvMoneyAll));
        assertEquals("", amount.getText().toString());
    }
}
