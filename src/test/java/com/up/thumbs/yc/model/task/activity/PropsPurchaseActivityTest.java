package com.up.thumbs.yc.model.task.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.up.thumbs.AppTestCase;
import com.up.thumbs.app.utils.UserManager;
import com.up.thumbs.yc.entity.UserVO;

import earning.elliance.money.lock.down.R;

import java.math.BigDecimal;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class PropsPurchaseActivityTest extends AppTestCase {

    @Test
    public void buysALevelFromTheBalanceOrOnThePaymentPage() {
        UserVO user = signIn();
        Activity host = launch(Activity.class);
        PropsPurchaseActivity.start(host);
        PropsPurchaseActivity screen = launch(Robolectric.buildActivity(PropsPurchaseActivity.class, shadowOf(host).getNextStartedActivity()));
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        assertEquals("Rose x 10", ((TextView) list.findViewHolderForLayoutPosition(5).itemView.findViewById(R.id.tvRoseNum)).getText().toString());
        list.findViewHolderForLayoutPosition(5).itemView.performClick();
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
        settle();
        Intent pay = shadowOf(screen).getNextStartedActivity();
        assertTrue(pay.getStringExtra("extra_url").startsWith(server.url() + "/h5/Pay?id="));
        assertEquals("10", pay.getStringExtra("EXTRA_BROUGHT_AMOUNT"));

        account(user).balance = new BigDecimal("200");
        list.findViewHolderForLayoutPosition(0).itemView.findViewById(R.id.tvDoNow).performClick();
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
        settle();
        Intent success = shadowOf(screen).getNextStartedActivity();
        assertEquals(PurchaseSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals(2, UserManager.getInstance().getLevel(screen));
        assertTrue(screen.isFinishing());
    }
}
