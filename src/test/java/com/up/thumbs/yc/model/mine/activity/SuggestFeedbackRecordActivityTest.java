/*
 * Tests the feedback records screen. Two entries are submitted through the API, and the records
 * screen is opened from the feedback form's top-right button. The test checks that the newest
 * entry is listed first with its type label, status and content. It then checks that tapping a row
 * starts FeedbackDetailActivity with that entry's id.
 */
package com.up.thumbs.yc.model.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.up.thumbs.AppTestCase;
import com.up.thumbs.api.ApiService;

import earning.elliance.money.lock.down.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SuggestFeedbackRecordActivityTest extends AppTestCase {

    @Test
    public void recordsListTheUsersFeedbackAndOpenItsThread() {
        signIn();
        ApiService api = api();
        api.submitFeedback("Withdrawal is late", null, 3, null, null, null).blockingFirst();
        api.submitFeedback("Add more tasks", null, 1, null, null, null).blockingFirst();
        // listFeedback lists the newest entry first, so index 1 is the earlier "Withdrawal is
        // late" entry, which is the second row on screen.
        int first = api.listFeedback(1, 20).blockingFirst().getData().get(1).getId();

        SuggestUsActivity form = launch(SuggestUsActivity.class);
        form.findViewById(R.id.tvTopRight).performClick();
        SuggestFeedbackRecordActivity records = launch(Robolectric.buildActivity(SuggestFeedbackRecordActivity.class, shadowOf(form).getNextStartedActivity()));
        List<String> shown = texts(records.recyclerView);
        // Each row yields four texts, so indexes 2 and 6 are skipped. Type 1 is shown as
        // "Suggestion" and type 3 as "Withdraw", with the newer type-1 entry on top.
        assertEquals(Arrays.asList("Suggestion", "Pending", "Add more tasks", "Withdraw", "Pending", "Withdrawal is late"),
                Arrays.asList(shown.get(0), shown.get(1), shown.get(3), shown.get(4), shown.get(5), shown.get(7)));

        // Child 1 is the second row, the older entry whose id was read above.
        records.recyclerView.getChildAt(1).performClick();
        Intent thread = shadowOf(records).getNextStartedActivity();
        assertEquals(FeedbackDetailActivity.class.getName(), thread.getComponent().getClassName());
        assertEquals(first, thread.getIntExtra("id", 0));
    }
}
