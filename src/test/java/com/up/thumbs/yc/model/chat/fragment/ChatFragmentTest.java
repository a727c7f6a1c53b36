/*
 * Checks the chat tab's two feeds against posts seeded through the API. The latest feed pages by
 * twenty below a banner row, and the hot feed ranks a liked post higher. Load-more and refresh are
 * driven on each feed's refresh layout, and the service icon opens the customer-service page. A
 * second test checks that a like given from the feed or from the user's own chat page is counted
 * and shown once.
 */
package com.up.thumbs.yc.model.chat.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.up.thumbs.yc.model.chat.ChatTestCase;
import com.up.thumbs.yc.model.chat.activity.ChatRoomActivity;
import com.up.thumbs.yc.model.main.activity.MainActivity;

import earning.elliance.money.lock.down.R;

import org.junit.Test;

public class ChatFragmentTest extends ChatTestCase {

    @Test
    public void feedListsLatestAndHotPagesUnderTheBannerAndRefreshes() {
        signIn();
        String first = publish("post 1");
        for (int i = 2; i <= 21; i++) {
            publish("post " + i);
        }
        // The like is made between two further signIn calls, so it runs in a session of its own
        // before the feed is opened.
        signIn();
        api().thumbUpPost(first).blockingFirst();
        signIn();
        MainActivity main = launch(MainActivity.class);
        ChatFragment chat = openTab(main, R.id.button_chat, ChatFragment.class);
        ViewGroup latest = feed(chat, 0);
        ViewGroup hot = feed(chat, 1);

        assertNotNull(latest.getChildAt(0).findViewById(R.id.convenientBanner));
        // Twenty-one posts exist and the first page holds the newest twenty. With the banner row
        // that gives 21 children, with post 21 at child 1.
        assertEquals("post 21", text(latest.getChildAt(1), R.id.tvContent));
        assertEquals(21, latest.getChildCount());
        refresher(latest).autoLoadMore();
        settle();
        // Load-more brings the second page, whose only post, post 1, lands at child 21, after the
        // banner and twenty posts.
        assertEquals("post 1", text(latest.getChildAt(21), R.id.tvContent));
        // Post 1 holds the one like, so the hot feed must place it before post 21 and past child
        // 0.
        assertTrue(0 < indexOf(hot, "post 1") && indexOf(hot, "post 1") < indexOf(hot, "post 21"));

        publish("fresh");
        refresher(latest).autoRefresh();
        settle();
        // Refresh reloads page one newest first, so the post published last takes child 1.
        assertEquals("fresh", text(latest.getChildAt(1), R.id.tvContent));

        tap(chat.getView().findViewById(R.id.ivService));
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The service icon opens the backend's customer-service page in a browser through
        // ACTION_VIEW.
        assertEquals(server.url() + "/h5/CustomerService", browser.getDataString());
    }

    @Test
    public void aLikeFromTheFeedOrMyChatCountsOnce() {
        signIn();
        String inFeed = publish("like me in the feed");
        String inMyChat = publish("like me in my chat");
        MainActivity main = launch(MainActivity.class);
        ChatFragment chat = openTab(main, R.id.button_chat, ChatFragment.class);
        ViewGroup latest = feed(chat, 0);
        tap(latest.getChildAt(indexOf(latest, "like me in the feed")).findViewById(R.id.llLike));
        assertLikedOnce(latest.getChildAt(indexOf(latest, "like me in the feed")));

        tap(chat.getView().findViewById(R.id.image_HomePage));
        ViewGroup mine = rows(follow(main, ChatRoomActivity.class).getWindow().getDecorView());
        // The like given in the feed already shows on the user's own page before anything is
        // tapped there.
        assertLikedOnce(mine.getChildAt(indexOf(mine, "like me in the feed")));
        tap(mine.getChildAt(indexOf(mine, "like me in my chat")).findViewById(R.id.llLike));
        assertLikedOnce(mine.getChildAt(indexOf(mine, "like me in my chat")));

        // The backend count confirms the like from the user's page was stored once.
        assertEquals(1, api().getPostDetail(inMyChat).blockingFirst().getData().getLikes());
    }

    /**
     * Each feed's rows sit directly inside a SmartRefreshLayout, which drives load-more and
     * refresh. The cast fails if that nesting changes.
     */
    private static SmartRefreshLayout refresher(ViewGroup rows) {
        return (SmartRefreshLayout) rows.getParent();
    }

    /**
     * A liked row shows a count of 1, the red thumb drawable and a disabled like button, so a
     * second tap cannot add another like.
     */
    private static void assertLikedOnce(View row) {
        assertEquals("1", text(row, R.id.tvLikeNumber));
        assertEquals(R.drawable.ic_red_good, shadowOf(row.findViewById(R.id.ivlike).getBackground()).getCreatedFromResId());
        assertFalse(row.findViewById(R.id.llLike).isEnabled());
    }
}
