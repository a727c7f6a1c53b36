/*
 * Tests the chat room screen, which lists only the signed-in user's own posts and refreshes on a
 * pull. Each test signs users in, publishes through the API, opens the room from the chat tab and
 * follows the activity it starts. The second test interleaves a held like request with user
 * switches and refreshes to check that a late answer does not disturb the list.
 */
package com.up.thumbs.yc.model.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.up.thumbs.yc.model.chat.ChatTestCase;
import com.up.thumbs.yc.model.chat.fragment.ChatFragment;
import com.up.thumbs.yc.model.main.activity.MainActivity;

import earning.elliance.money.lock.down.R;

import org.junit.Test;

public class ChatRoomActivityTest extends ChatTestCase {

    @Test
    public void myChatListsOnlyTheUsersOwnPostsAfterItsEmptyState() {
        signIn();
        publish("someone else's post");
        // A second signIn switches to another user, so the post just published belongs to someone
        // else.
        signIn();
        MainActivity main = launch(MainActivity.class);
        tap(openTab(main, R.id.button_chat, ChatFragment.class).getView().findViewById(R.id.image_HomePage));
        ChatRoomActivity room = follow(main, ChatRoomActivity.class);
        ViewGroup rows = rows(room.getWindow().getDecorView());
        // A single row without tvContent is the empty state: the other user's post must not be
        // listed.
        assertEquals(1, rows.getChildCount());
        assertNull(rows.getChildAt(0).findViewById(R.id.tvContent));
        assertEquals(View.GONE, room.findViewById(R.id.tv_reminder).getVisibility());

        publish("my first post");
        publish("my second post");
        ((SmartRefreshLayout) room.findViewById(R.id.smartRefreshLayout)).autoRefresh();
        settle();
        assertEquals(2, rows.getChildCount());
        // Newest post first.
        assertEquals("my second post", text(rows.getChildAt(0), R.id.tvContent));
        assertEquals("my first post", text(rows.getChildAt(1), R.id.tvContent));
    }

    @Test
    public void aLikeAnsweredAfterARefreshWithFewerPostsLeavesTheListAlone() {
        signIn();
        publish("first");
        publish("second");
        MainActivity main = launch(MainActivity.class);
        tap(openTab(main, R.id.button_chat, ChatFragment.class).getView().findViewById(R.id.image_HomePage));
        ChatRoomActivity room = follow(main, ChatRoomActivity.class);
        ViewGroup rows = rows(room.getWindow().getDecorView());
        SmartRefreshLayout refresh = room.findViewById(R.id.smartRefreshLayout);
        // Two rounds: after a refresh the other user has one post, then none.
        for (String[] others : new String[][] {{"one"}, {}}) {
            // the like waits on the network while another user's list, shorter and then empty,
            // comes back
            holdRequests();
            // The last row is always the one tapped; in the first round it is a post of the
            // original user.
            tap(rows.getChildAt(rows.getChildCount() - 1).findViewById(R.id.llLike));
            useTestSchedulers();
            signIn();
            for (String content : others) {
                publish(content);
            }
            refresh.autoRefresh();
            settle();
            advance(0);
            // The row count must follow the new list and not the late like. One post gives one
            // row, and no posts still give the single empty-state row, hence max(1, n): 1 in both
            // rounds. The like still reports success.
            assertEquals(Math.max(1, others.length), rows.getChildCount());
            assertEquals("success", lastToast());
        }
        // After the last round, the only row left is the empty state.
        assertNull(rows.getChildAt(0).findViewById(R.id.tvContent));
    }
}
