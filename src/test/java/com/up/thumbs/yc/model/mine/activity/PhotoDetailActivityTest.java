/*
 * Opens a feedback thread with three pictures and taps the second one in its grid. The full-screen
 * viewer must receive all three URLs, start on the tapped picture, keep an n/total counter and
 * close on back.
 */
package com.up.thumbs.yc.model.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.up.thumbs.AppTestCase;
import com.up.thumbs.api.ApiService;

import earning.elliance.money.lock.down.R;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PhotoDetailActivityTest extends AppTestCase {

    @Test
    public void pagesThroughTheThreadsPicturesFromTheTappedOne() {
        signIn();
        ApiService api = api();
        String[] pictures = {server.url() + "/files/1.png", server.url() + "/files/2.png", server.url() + "/files/3.png"};
        api.submitFeedback("See the pictures", null, 5, pictures[0], pictures[1], pictures[2]).blockingFirst();
        int id = api.listFeedback(1, 20).blockingFirst().getData().get(0).getId();
        // The thread is opened with the feedback id extra directly, without going through the
        // records list.
        FeedbackDetailActivity thread = launch(Robolectric.buildActivity(FeedbackDetailActivity.class,
                new Intent(app(), FeedbackDetailActivity.class).putExtra("id", id)));

        // The picture grid sits inside the thread's first row.
        RecyclerView grid = thread.recyclerView.getChildAt(0).findViewById(R.id.recyclerView);
        grid.getChildAt(1).performClick();
        Intent tapped = shadowOf(thread).getNextStartedActivity();
        assertEquals(Arrays.asList(pictures), tapped.getStringArrayListExtra("list"));
        PhotoDetailActivity photos = launch(Robolectric.buildActivity(PhotoDetailActivity.class, tapped));
        // Index 1 is the second picture, shown as 2/3 because the counter is one-based.
        assertEquals(1, photos.viewPager.getCurrentItem());
        assertEquals("2/3", photos.tvNum.getText().toString());

        // The counter follows page changes: index 2 shows 3/3.
        photos.viewPager.setCurrentItem(2);
        assertEquals("3/3", photos.tvNum.getText().toString());
        photos.findViewById(R.id.ivBack).performClick();
        assertTrue(photos.isFinishing());
    }
}
