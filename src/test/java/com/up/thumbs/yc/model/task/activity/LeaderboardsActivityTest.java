/*
 * Tests the total leaderboard. Twenty accounts earn 1 to 20 each, then the signed-in user earns
 * the amount from everything(). The test checks the title, the "My ranking" header with the user's
 * earnings, and that the user heads the board. It also checks that the first page holds 20 ranked
 * rows, that "Load more" keeps rank numbers consecutive, and that a refresh returns to a single
 * page.
 */
package com.up.thumbs.yc.model.task.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.up.thumbs.AppTestCase;
import com.up.thumbs.yc.entity.LeaderboardItemBean;
import com.up.thumbs.yc.entity.UserVO;
import com.up.thumbs.yc.model.task.adapter.LeaderboardAdapter;

import earning.elliance.money.lock.down.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LeaderboardsActivityTest extends AppTestCase {

    @Test
    public void showsTheBoardWithTheUsersPlaceOnTopAndLoadsMorePages() {
        for (int i = 0; i < 20; i++) {
            // Amounts 1 through 20 give every seeded account a different total.
            server.store.addIncome(account(signIn()), new BigDecimal(1 + i), "Watch a video", 1, 0);
        }
        UserVO me = signIn();
        server.store.addIncome(account(me), everything(), "Watch a video", 1, 0);

        // as LeaderboardsActivity.start(context, 2) asks for the total board
        LeaderboardsActivity board = launch(Robolectric.buildActivity(LeaderboardsActivity.class, new Intent(app(), LeaderboardsActivity.class).putExtra("type", 2)));
        RecyclerView list = board.findViewById(R.id.recyclerView);
        List<String> shown = texts(list);
        // Text 1 of the window is the screen title, and the list opens with the "My ranking"
        // header.
        assertEquals(Arrays.asList("Total Leaderboard", "My ranking"), Arrays.asList(texts(board.getWindow().getDecorView()).get(1), shown.get(0)));
        assertTrue(shown.contains("Earned ₹ " + account(me).earned));
        // The first ranked row follows the "Leaderboard" heading, so the user must be in first
        // place.
        assertEquals(me.getNickName(), shown.get(shown.indexOf("Leaderboard") + 1));
        assertEquals(20, ranks(list).size());

        // the footer under the rows: "Load more"
        list.getChildAt(list.getChildCount() - 1).performClick();
        settle();
        List<Integer> ranks = ranks(list);
        // After loading more there must be more than 20 rows, numbered 1, 2, 3… with no gap or
        // repeat where the pages meet.
        assertTrue(ranks.size() > 20);
        for (int i = 0; i < ranks.size(); i++) {
            assertEquals(i + 1, (int) ranks.get(i));
        }

        ((SmartRefreshLayout) board.findViewById(R.id.smartRefreshLayout)).autoRefresh();
        settle();
        // A refresh drops the extra page and puts the "My ranking" header back on top.
        assertEquals(20, ranks(list).size());
        assertEquals("My ranking", texts(list).get(0));
    }

    /** The ranks of the ranked rows, in order. */
    private static List<Integer> ranks(RecyclerView list) {
        // Item type 0 marks a ranked row. Header rows of other types are skipped so the result
        // lines up with rank numbers.
        List<Integer> ranks = new ArrayList<>();
        for (LeaderboardItemBean row : ((LeaderboardAdapter) list.getAdapter()).getData()) {
            if (row.getItemType() == 0) {
                ranks.add(row.getRank());
            }
        }
        return ranks;
    }
}
