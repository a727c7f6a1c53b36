/*
 * Tests the friends tab of MainActivity. The first test builds a referral tree: 21 direct friends
 * of the user, plus one second-degree friend under the first direct friend, with income on two of
 * them. It then checks the header totals, page-by-page loading, refresh back to the first page,
 * the banners and each link's target. The other tests cover a level-6 member with no friends, and
 * leaving while a refresh is held back.
 */
package com.up.thumbs.yc.model.mine.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.up.thumbs.AppTestCase;
import com.up.thumbs.yc.app.base.AppConfig;
import com.up.thumbs.yc.entity.UserVO;
import com.up.thumbs.yc.model.main.activity.MainActivity;
import com.up.thumbs.yc.model.task.activity.LevelUpActivity;

import earning.elliance.money.lock.down.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class FriendFragmentTest extends AppTestCase {

    /**
     * Clicks, settles so async results land, then returns the next intent the activity started, or
     * null if none was started.
     */
    private Intent click(MainActivity main, View view) {
        view.performClick();
        settle();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void friendsTabShowsTotalsBannersAndFriendsPageByPage() {
        List<UserVO> direct = new ArrayList<>();
        // The friends sign in before the user so each has its own account. Their referrer is set
        // to the user's id afterwards.
        for (int i = 0; i < 21; i++) {
            direct.add(signIn());
        }
        UserVO second = signIn();
        UserVO user = signIn();
        // Level 3 keeps the upgrade link visible; the level-6 test below expects it gone.
        account(user).level = 3;
        for (UserVO friend : direct) {
            account(friend).referrer = String.valueOf(user.getId());
        }
        // Pointing the second account at the first direct friend makes it a degree-2 friend of the
        // user.
        account(second).referrer = String.valueOf(direct.get(0).getId());
        account(direct.get(1)).level = 5;
        // With 50 on the level-5 friend and 100 on the degree-2 friend, the header is expected to
        // show ₹ 5.00 earned and ₹ 5.00 missed.
        server.store.addIncome(account(direct.get(1)), new BigDecimal("50"), "Daily task", 1, 1);
        server.store.addIncome(account(second), new BigDecimal("100"), "Daily task", 1, 1);

        MainActivity main = launch(MainActivity.class);
        FriendFragment friends = openTab(main, R.id.button_friend, FriendFragment.class);
        View header = friends.recyclerView.getChildAt(0);
        assertEquals("₹ 5.00", ((TextView) header.findViewById(R.id.tvTotalEarn)).getText().toString());
        assertEquals("₹ 5.00", ((TextView) header.findViewById(R.id.tvTotalMissed)).getText().toString());
        List<String> page = texts(friends.recyclerView);
        // The first page holds the last direct friend signed in, but not the degree-2 friend; that
        // one only arrives with the next page.
        assertTrue(page.toString(), page.contains(account(direct.get(20)).nickName));
        assertTrue(page.contains("Missed ₹ 5.00"));
        assertFalse(page.contains(account(second).nickName));

        // The last child is the footer that loads the next page. The degree-2 friend then shows
        // with "Degree 2" and "Earned ₹ 5.00".
        click(main, friends.recyclerView.getChildAt(friends.recyclerView.getChildCount() - 1));
        List<String> both = texts(friends.recyclerView);
        assertTrue(both.toString(), both.contains(account(second).nickName));
        assertTrue(both.contains("Degree 2"));
        assertTrue(both.contains("Earned ₹ 5.00"));
        // A refresh drops the loaded pages, so the texts must match the first page again.
        friends.smartRefreshLayout.autoRefresh();
        settle();
        assertEquals(page, texts(friends.recyclerView));

        // The banner's first child holds the pages, and two banners are expected.
        ViewGroup banners = (ViewGroup) ((ViewGroup) header.findViewById(R.id.convenientBanner)).getChildAt(0);
        assertEquals(2, banners.getChildCount());
        // The first banner opens the server's invite-rules page, while btnInvite opens the
        // configured AppConfig URL.
        assertEquals(server.url() + "/h5/InviteRules", click(main, banners.getChildAt(0)).getStringExtra("extra_url"));
        assertEquals(AppConfig.inviteRulesUrl, click(main, friends.btnInvite).getStringExtra("extra_url"));
        assertEquals(AppConfig.aboutMissedMoneyUrl, click(main, header.findViewById(R.id.tvTotalMissedTitle)).getStringExtra("extra_url"));
        assertEquals(LevelUpActivity.class.getName(), click(main, header.findViewById(R.id.tvToUpgrade)).getComponent().getClassName());
        // The service icon starts a view intent that carries the link as its data, not as an
        // extra.
        assertEquals(server.url() + "/h5/CustomerService", click(main, friends.getView().findViewById(R.id.ivService)).getDataString());
    }

    @Test
    public void diamondMemberWithoutFriendsSeesNoUpgradeLinkButTheEmptyList() {
        UserVO user = signIn();
        account(user).level = 6;
        FriendFragment friends = openTab(launch(MainActivity.class), R.id.button_friend, FriendFragment.class);
        View header = friends.recyclerView.getChildAt(0);
        assertEquals(View.GONE, header.findViewById(R.id.tvToUpgrade).getVisibility());
        // A zero total is shown as "₹ 0" with no decimals, unlike "₹ 5.00" above.
        assertEquals("₹ 0", ((TextView) header.findViewById(R.id.tvTotalEarn)).getText().toString());
        assertTrue(texts(friends.recyclerView).contains("No data yet"));
    }

    @Test
    public void leavingBeforeARefreshAnswersShowsNothing() {
        signIn();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        FriendFragment friends = openTab(launch(controller), R.id.button_friend, FriendFragment.class);
        // Replies are held back so the refresh is still pending when the activity is destroyed.
        holdRequests();
        friends.smartRefreshLayout.autoRefresh();
        settle();
        controller.pause().stop().destroy();
        advance(0);
        // No toast after the release means nothing was shown for a screen that was already gone.
        assertNull(lastToast());
    }
}
