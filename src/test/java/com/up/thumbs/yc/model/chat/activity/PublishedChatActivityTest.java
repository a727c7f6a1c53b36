/*
 * Drives the publish screen from the chat tab to the feed. A signed-in user opens it from the
 * feed's add button and is refused a post with no text. The user then picks three pictures through
 * the picture selector, types a text and submits. The new post must appear at the top of the
 * latest feed.
 */
package com.up.thumbs.yc.model.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.luck.picture.lib.PictureSelectorActivity;
import com.up.thumbs.yc.model.chat.ChatTestCase;
import com.up.thumbs.yc.model.chat.fragment.ChatFragment;
import com.up.thumbs.yc.model.main.activity.MainActivity;

import earning.elliance.money.lock.down.R;

import java.io.IOException;

import org.junit.Test;

public class PublishedChatActivityTest extends ChatTestCase {

    @Test
    public void aPostNeedsTextTakesThreePicturesAtMostAndRefreshesTheFeed() throws IOException {
        signIn();
        MainActivity main = launch(MainActivity.class);
        ChatFragment chat = openTab(main, R.id.button_chat, ChatFragment.class);
        tap(chat.getView().findViewById(R.id.btn_Add));
        PublishedChatActivity publishing = follow(main, PublishedChatActivity.class);
        tap(publishing.findViewById(R.id.btnSubmit));
        // The empty text is checked first, so this submit only raises the please-say-something
        // toast.
        assertEquals(publishing.getString(R.string.string_please_say_something), lastToast());

        writePictures(publishing, "red.png", "green.png", "blue.png");
        ViewGroup pictures = publishing.findViewById(R.id.recyclerView);
        // With no picture chosen yet, child 0 of the grid is the cell that opens the picture
        // selector.
        tap(pictures.getChildAt(0));
        PictureSelectorActivity picker = pick(publishing, "red.png", "green.png", "blue.png");
        // The selector counts against a cap of three, so choosing three shows Done (3/3). The grid
        // then holds exactly the three pictures, each with its close icon visible.
        assertTrue(texts(picker.getWindow().getDecorView()).contains("Done (3/3)"));
        assertEquals(3, pictures.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(View.VISIBLE, pictures.getChildAt(i).findViewById(R.id.ivClose).getVisibility());
        }

        ((EditText) ((ViewGroup) publishing.findViewById(R.id.lineEditView)).getChildAt(0)).setText("hello chat");
        tap(publishing.findViewById(R.id.btnSubmit));
        assertTrue(publishing.isFinishing());
        // Child 0 of the latest feed is the banner row, so the newest post lands at child 1.
        assertEquals("hello chat", text(feed(chat, 0).getChildAt(1), R.id.tvContent));
    }
}
