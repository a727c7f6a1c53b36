/*
 * Checks the rank tab's weekly, monthly and total boards against incomes added to the test server
 * store. It covers the signed-in user's own place, paging with a Load more footer, switching tabs
 * and pull to refresh. earn() adds income for a user and returns that user's accumulated earnings,
 * the figure the boards should show.
 */
package com.up.thumbs.yc.model.task.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.up.thumbs.AppTestCase;
import com.up.thumbs.yc.entity.LeaderboardItemBean;
import com.up.thumbs.yc.entity.UserVO;
import com.up.thumbs.yc.model.main.activity.MainActivity;
import com.up.thumbs.yc.model.task.adapter.RankAdapter;
import com.up.thumbs.yc.model.web.WebActivity;

import earning.elliance.money.lock.down.R;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;

public class RankFragmentTest extends AppTestCase {

    @Test
    public void rankTabShowsEachBoardWithTheUsersOwnPlace() {
        // Both amounts are everything() plus a margin, and the leader's is 999.5 larger, so the
        // leader ranks above this user.
        BigDecimal top = everything();
        UserVO leader = signIn();
        BigDecimal leaderEarned = earn(leader, top.add(new BigDecimal("2000")));
        UserVO me = signIn();
        BigDecimal myEarned = earn(me, top.add(new BigDecimal("1000.5")));
        // earned twenty days ago: on the monthly and total boards, not the weekly one
        server.store.incomeFlow.get(0).put("gmtCreated", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 20 * 86_400_000L)));

        // Twenty days back is 20 × 86,400,000 ms. The weekly board opens first, so this user shows
        // "₹ 0" and no place, while the leader's income still counts.
        MainActivity main = launch(MainActivity.class);
        RankFragment rank = openTab(main, R.id.button_rank, RankFragment.class);
        assertEquals("₹ 0", rank.tvEarnPrice.getText().toString());
        assertEquals("Below The 500th", rank.tvRankPosition.getText().toString());
        assertEquals(Arrays.asList("1st", leader.getNickName(), "₹ " + leaderEarned), texts(rank.recyclerView).subList(0, 3));

        // On the monthly board the moved income counts, so this user is 2nd. This user's name and
        // total follow at texts 4 and 5.
        rank.tvMonthly.performClick();
        settle();
        assertEquals("₹ " + myEarned, rank.tvEarnPrice.getText().toString());
        assertEquals("2nd", rank.tvRankPosition.getText().toString());
        assertEquals(Arrays.asList("1st", leader.getNickName(), "₹ " + leaderEarned), texts(rank.recyclerView).subList(0, 3));
        assertEquals(Arrays.asList(me.getNickName(), "₹ " + myEarned), texts(rank.recyclerView).subList(4, 6));

        assertEquals(View.VISIBLE, rank.convenientBanner.getVisibility());
        ((ViewGroup) rank.convenientBanner.getChildAt(0)).getChildAt(0).performClick();
        // The banner's first page opens the invite rules web page, and the service button sends a
        // VIEW intent.
        Intent banner = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), banner.getComponent().getClassName());
        assertEquals(server.url() + "/h5/InviteRules", banner.getStringExtra("extra_url"));

        rank.getView().findViewById(R.id.ivService).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).getNextStartedActivity().getAction());
    }

    @Test
    public void loadsMorePagesKeepsEachTabAndStartsOverOnPullToRefresh() {
        UserVO me = null;
        // 21 users earn 1 to 21, and me ends as the last of them, with 21.
        for (int i = 0; i < 21; i++) {
            earn(me = signIn(), new BigDecimal(1 + i));
        }
        MainActivity main = launch(MainActivity.class);
        RankFragment rank = openTab(main, R.id.button_rank, RankFragment.class);
        rank.tvTotally.performClick();
        settle();
        // The first page holds 20 rows. The footer loads the next page, and the ranks must then
        // run 1, 2, 3 and on without gaps or repeats.
        assertEquals(20, ranks(rank).size());

        // the footer under the rows: "Load more"
        rank.recyclerView.getChildAt(rank.recyclerView.getChildCount() - 1).performClick();
        settle();
        List<Integer> ranks = ranks(rank);
        assertTrue(ranks.size() > 20);
        for (int i = 0; i < ranks.size(); i++) {
            assertEquals(i + 1, (int) ranks.get(i));
        }

        // Switching away and back must keep the pages already loaded.
        rank.tvMonthly.performClick();
        settle();
        rank.tvTotally.performClick();
        settle();
        assertEquals(ranks, ranks(rank));

        // Adding everything() to this user's 21 is expected to put them first. The refresh drops
        // back to one page of 20 with them on top and at "1st" in the header.
        BigDecimal myEarned = earn(me, everything());
        rank.smartRefreshLayout.autoRefresh();
        settle();
        assertEquals(20, ranks(rank).size());
        assertEquals(Arrays.asList("1st", me.getNickName(), "₹ " + myEarned), texts(rank.recyclerView).subList(0, 3));
        assertEquals("1st", rank.tvRankPosition.getText().toString());
    }

    private static List<Integer> ranks(RankFragment rank) {
        List<Integer> ranks = new java.util.ArrayList<>();
        // Ranks come from the adapter's data rather than the views, so rows that aren't laid out
        // are counted too.
        for (LeaderboardItemBean row : ((RankAdapter) rank.recyclerView.getAdapter()).getData()) {
            ranks.add(row.getRank());
        }
        return ranks;
    }

    private BigDecimal earn(UserVO user, BigDecimal amount) {
        server.store.addIncome(account(user), amount, "Watch a video", 1, 0);
        return account(user).earned;
    }
}
