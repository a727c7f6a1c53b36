/*
 * Tests the "me" tab of MainActivity. The first test seeds the account's level, roses, income and
 * balance, checks the figures and the notice marquee, and uses assertOpens to check which screen
 * each tappable view starts. The second test posts a name-change event before the tab is opened,
 * with no income or withdrawals stored. It checks that the name is shown and that the marquee
 * stays hidden and still. The third test destroys the activity during a held refresh and passes if
 * nothing throws.
 */
package com.up.thumbs.yc.model.mine.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import backend.Store;

import com.jess.arms.integration.EventBusManager;
import com.up.thumbs.AppTestCase;
import com.up.thumbs.app.utils.UserManager;
import com.up.thumbs.yc.app.base.AppConfig;
import com.up.thumbs.yc.entity.UserVO;
import com.up.thumbs.yc.model.chat.activity.PersonalHomePageActivity;
import com.up.thumbs.yc.model.main.activity.MainActivity;
import com.up.thumbs.yc.model.mine.activity.AmountOfRecordsActivity;
import com.up.thumbs.yc.model.mine.activity.SettingActivity;
import com.up.thumbs.yc.model.task.activity.LevelUpActivity;
import com.up.thumbs.yc.model.task.activity.RoseLevelUpActivity;
import com.up.thumbs.yc.model.task.activity.TaskGuideActivity;
import com.up.thumbs.yc.model.web.WebActivity;

import earning.elliance.money.lock.down.R;

import java.math.BigDecimal;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class MineFragmentTest extends AppTestCase {

    @Test
    public void meTabShowsTheAccountAndOpensEachPlace() {
        UserVO user = signIn();
        Store.User account = account(user);
        account.level = 3;
        account.giftableRoses = 4;
        account.receivedRoses = 2;
        // The balance is overwritten after the income is added, so total earned (12.50) and
        // balance (7.50) come out different and show they are read from separate fields.
        server.store.addIncome(account, new BigDecimal("12.50"), "Daily task", 1, 1);
        account.balance = new BigDecimal("7.50");
        MainActivity main = launch(MainActivity.class);
        MineFragment me = openTab(main, R.id.button_me, MineFragment.class);

        assertEquals(account.nickName, me.tvName.getText().toString());
        // The level icon is compared by the resource id its drawable was created from, as
        // UserManager maps it for level 3.
        assertEquals(UserManager.getInstance().getLevelSmallIcon(3), shadowOf(me.ivLevel.getDrawable()).getCreatedFromResId());
        assertEquals("₹ 12.50", me.tvTotalEarn.getText().toString());
        assertEquals("₹ 7.50", me.tvBalance.getText().toString());
        // Rose counts are shown as "X" followed by the count.
        assertEquals("X 4", me.tvGiftableNum.getText().toString());
        assertEquals("X 2", me.tvReceivedNum.getText().toString());
        // The income entry also produces a marquee notice: the nickname followed by " earned ₹
        // 12.50".
        assertTrue(texts(me.marqueeView).contains(account.nickName + " earned ₹ 12.50"));

        View root = me.getView();
        // The avatar opens the user's own home page, with the numeric id passed as a string extra.
        assertEquals(String.valueOf(user.getId()), assertOpens(main, root.findViewById(R.id.ivHeader), PersonalHomePageActivity.class).getStringExtra("userId"));
        assertOpens(main, root.findViewById(R.id.ivSetting), SettingActivity.class);
        assertOpens(main, root.findViewById(R.id.btnLevel), LevelUpActivity.class);
        assertOpens(main, root.findViewById(R.id.ivLevelUp), LevelUpActivity.class);
        assertEquals(AppConfig.inviteRulesUrl, assertOpens(main, root.findViewById(R.id.ivInvite), WebActivity.class).getStringExtra("extra_url"));
        assertOpens(main, root.findViewById(R.id.btnRecord), AmountOfRecordsActivity.class);
        // The default of -1 tells a missing extra apart from tab 0. Earn Money restarts
        // MainActivity on tab 0.
        assertEquals(0, assertOpens(main, root.findViewById(R.id.tvEarnMoney), MainActivity.class).getIntExtra("tabIndex", -1));
        // Withdrawal opens the task guide at index 2.
        assertEquals(2, assertOpens(main, root.findViewById(R.id.btnWithDrawal), TaskGuideActivity.class).getIntExtra("startIndex", -1));
        // Three different views all lead to the rose level-up screen.
        assertOpens(main, root.findViewById(R.id.ivRoseCircleArrow), RoseLevelUpActivity.class);
        assertOpens(main, root.findViewById(R.id.tvRoseCircleArrowTip), RoseLevelUpActivity.class);
        assertOpens(main, root.findViewById(R.id.viewBgRoseArrow), RoseLevelUpActivity.class);
        // The service icon starts a browser view intent, not an app screen, so it is checked apart
        // from assertOpens.
        root.findViewById(R.id.ivService).performClick();
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(server.url() + "/h5/CustomerService", browser.getDataString());
    }

    @Test
    public void aBalanceEventBeforeTheTabIsShownAndNoNoticesLeaveTheMeTabWorking() {
        UserVO user = signIn();
        // Emptying income and withdrawals leaves the marquee with no notices to show.
        server.store.incomeFlow.clear();
        server.store.withdrawals.clear();
        MainActivity main = launch(MainActivity.class);
        // The event is posted before the tab exists, with a plain Object as its payload.
        EventBusManager.getInstance().post(new Object(), "TAG_USER_CHANGE_NAME");
        // Idling three seconds lets any delayed work from the event run before the tab is opened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        MineFragment me = openTab(main, R.id.button_me, MineFragment.class);
        assertEquals(account(user).nickName, me.tvName.getText().toString());
        assertEquals(View.GONE, me.marqueeView.getVisibility());
        // Ten more seconds pass, and the empty marquee must still not have started flipping.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertFalse(me.marqueeView.isFlipping());
    }

    @Test
    public void leavingBeforeARefreshAnswersIsNoCrash() {
        signIn();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        MineFragment me = openTab(launch(controller), R.id.button_me, MineFragment.class);
        // Replies are held back, so the refresh is still pending through teardown. advance(0) then
        // lets the held work reach the destroyed screen.
        holdRequests();
        me.smartRefreshLayout.autoRefresh();
        settle();
        controller.pause().stop().destroy();
        advance(0);
    }

    private Intent assertOpens(MainActivity main, View view, Class<?> screen) {
        // Clicks, settles, and checks that the next started activity is the given screen. The
        // intent is returned so callers can also check its extras.
        view.performClick();
        settle();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return started;
    }
}
