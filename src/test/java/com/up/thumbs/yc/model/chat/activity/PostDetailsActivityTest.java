/*
 * Tests the post details screen reached from the chat tab's Latest feed: the post and its
 * comments, liking, commenting, and giving roses. openFromTheFeed signs in a new viewer after the
 * post is made, so the post is always someone else's. It keeps the feed's rows and the viewer in
 * fields, so the tests can check that changes made in details also appear in the feed and in the
 * server accounts.
 */
package com.up.thumbs.yc.model.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.up.thumbs.yc.entity.UserVO;
import com.up.thumbs.yc.model.chat.ChatTestCase;
import com.up.thumbs.yc.model.chat.fragment.ChatFragment;
import com.up.thumbs.yc.model.main.activity.MainActivity;

import earning.elliance.money.lock.down.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class PostDetailsActivityTest extends ChatTestCase {
    /**
     * The Latest feed's rows; this view stays attached behind the details screen and is checked
     * after changes made there.
     */
    private ViewGroup feed;
    /**
     * Whoever opened the details, set on each openFromTheFeed call.
     */
    private UserVO viewer;

    /** Signs in a new viewer with that many giftable roses, opens the post from the feed. */
    private PostDetailsActivity openFromTheFeed(String content, int roses) {
        viewer = signIn();
        // Set on the server before launch, so the screen sees this number.
        account(viewer).giftableRoses = roses;
        MainActivity main = launch(MainActivity.class);
        feed = feed(openTab(main, R.id.button_chat, ChatFragment.class), 0);
        tap(feed.getChildAt(indexOf(feed, content)).findViewById(R.id.tvContent));
        return follow(main, PostDetailsActivity.class);
    }

    @Test
    public void detailsShowThePostAndItsCommentsAndTakeALikeAndAComment() {
        signIn();
        String post = publish("read me");
        // Commented through the API before the viewer opens the post, so the comment is already in
        // the first load.
        api().sendPostMessage(post, "first comment").blockingFirst();
        PostDetailsActivity details = openFromTheFeed("read me", 0);
        ViewGroup rows = rows(details.getWindow().getDecorView());
        // Row 0 is the post itself and row 1 the first comment; "(1)" is the comment count.
        assertEquals("read me", text(rows.getChildAt(0), R.id.tvPublishContent));
        assertEquals("first comment", text(rows.getChildAt(1), R.id.tv_Content));
        assertEquals("(1)", text(rows.getChildAt(1), R.id.tvTitleValue));

        // One like brings the counter to 1 and disables the button, so it cannot be liked twice.
        tap(rows.getChildAt(0).findViewById(R.id.iv_like));
        assertEquals("1", text(rows.getChildAt(0), R.id.tv_LikeNumber));
        assertFalse(rows.getChildAt(0).findViewById(R.id.iv_like).isEnabled());

        EditText comment = details.findViewById(R.id.etComment);
        // An empty comment is refused with a toast and nothing is sent.
        tap(details.findViewById(R.id.btnSend));
        assertEquals(details.getString(R.string.string_content_cannot_empty), lastToast());
        comment.setText("nice");
        tap(details.findViewById(R.id.btnSend));
        // The new comment takes row 1 above the older one, and the count becomes (2).
        assertEquals("nice", text(rows.getChildAt(1), R.id.tv_Content));
        assertEquals("(2)", text(rows.getChildAt(1), R.id.tvTitleValue));
        // The input is cleared after a successful send.
        assertEquals("", comment.getText().toString());

        // The feed row must show the new like and both comments without a refresh.
        View row = feed.getChildAt(indexOf(feed, "read me"));
        assertEquals("1", text(row, R.id.tvLikeNumber));
        assertEquals("2", text(row, R.id.tvMessageNumber));
    }

    @Test
    public void eachRoseComesFromTheGiftableOnesUntilNoneAreLeft() {
        UserVO author = signIn();
        publish("give me roses");
        PostDetailsActivity details = openFromTheFeed("give me roses", 2);
        ViewGroup rows = rows(details.getWindow().getDecorView());
        // Each tap opens a confirm dialog showing the giftable roses left, 2 and then 1, and
        // submit gives one rose.
        for (String giftable : new String[] {"Giftable x2", "Giftable x1"}) {
            tap(rows.getChildAt(0).findViewById(R.id.ivFlower));
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals(giftable, text(dialog.getWindow().getDecorView(), R.id.content));
            tap(dialog.findViewById(R.id.submit));
        }
        // Both given roses show on the post and on its feed row.
        assertEquals("2", text(rows.getChildAt(0), R.id.tvFlowerNumber));
        assertEquals("2", text(feed.getChildAt(indexOf(feed, "give me roses")), R.id.tvFlowerNumber));

        // With no giftable roses left, the third try is refused with a toast, and the author's
        // received count and the viewer's giftable count stay at 2 and 0.
        tap(rows.getChildAt(0).findViewById(R.id.ivFlower));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.submit));
        assertEquals("No giftable roses", lastToast());
        assertEquals(2, account(author).receivedRoses);
        assertEquals(0, account(viewer).giftableRoses);
    }
}
