/*
 * Helpers shared by the chat screens' tests. publish creates posts through the app's own API
 * client for whoever is signed in at the time. feed and rows find the RecyclerView of a chat tab
 * or screen, and indexOf finds a post's row in it by its content text.
 */
package com.up.thumbs.yc.model.chat;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.up.thumbs.AppTestCase;
import com.up.thumbs.yc.model.chat.fragment.ChatFragment;

import earning.elliance.money.lock.down.R;

import java.util.Map;

/** The chat area's tests: posts made through the app's API client, the chat tab, rows. */
public abstract class ChatTestCase extends AppTestCase {

    /** Publishes a post as the signed-in user; returns its id. */
    protected String publish(String content) {
        // The reply's data is read as a map, and its "id" is cast to String; a different type
        // would throw ClassCastException.
        return (String) ((Map<?, ?>) api().publishPost(content).blockingFirst().getData()).get("id");
    }

    /** The rows of a tab of the feed: 0 LATEST, 1 HOT. */
    protected static ViewGroup feed(ChatFragment chat, int tab) {
        // The child fragments are indexed in tab order, so the chat tab must already be open and
        // its child fragments created.
        return rows(chat.getChildFragmentManager().getFragments().get(tab).getView());
    }

    /** The rows of a list screen (a RecyclerView with the id recyclerview) in a view tree. */
    protected static ViewGroup rows(View root) {
        // Returns null if the tree has no view with that id.
        return root.findViewById(R.id.recyclerview);
    }

    /** Index of the first row whose tvContent reads content, or -1. */
    protected static int indexOf(ViewGroup rows, String content) {
        // Only the rows the RecyclerView currently has attached count, not every item in its
        // adapter.
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Rows without a tvContent, such as an empty-state row, are passed over.
            TextView view = rows.getChildAt(i).findViewById(R.id.tvContent);
            if (view != null && view.getText().toString().equals(content)) {
                return i;
            }
        }
        return -1;
    }
}
