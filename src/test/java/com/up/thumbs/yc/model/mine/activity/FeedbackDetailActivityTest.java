/*
 * Checks the feedback thread screen, opened with the intent the records list starts when its first
 * row is tapped. The user's feedback shows with its order number. Replies are trimmed and added
 * under the masked mobile. Once support answers with the close flag, the input is disabled and a
 * further submit adds nothing. A second test destroys the screen while its load is held.
 */
package com.up.thumbs.yc.model.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.up.thumbs.AppTestCase;
import com.up.thumbs.api.ApiService;
import com.up.thumbs.app.utils.PhoneMaskUtils;
import com.up.thumbs.yc.entity.UserVO;

import java.io.IOException;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class FeedbackDetailActivityTest extends AppTestCase {

    /** The thread of the user's latest feedback, as the records open it when the user taps it. */
    private Intent latestThread() {
        SuggestFeedbackRecordActivity records = launch(SuggestFeedbackRecordActivity.class);
        // Row 0 is the newest feedback. The intent it starts carries whatever the list passes, so
        // the thread opens as it would from the screen.
        records.recyclerView.getChildAt(0).performClick();
        return shadowOf(records).getNextStartedActivity();
    }

    private FeedbackDetailActivity openLatestThread() {
        return launch(Robolectric.buildActivity(FeedbackDetailActivity.class, latestThread()));
    }

    @Test
    public void threadTakesRepliesUntilSupportClosesIt() throws IOException {
        UserVO user = signIn();
        ApiService api = api();
        api.submitFeedback("Task 3 paid nothing", "T-7", 2, null, null, null).blockingFirst();
        int id = api.listFeedback(1, 20).blockingFirst().getData().get(0).getId();

        FeedbackDetailActivity thread = openLatestThread();
        List<String> shown = texts(thread.recyclerView);
        // The order number T-7 shows behind the Issue Order No. prefix.
        assertTrue(shown.toString(), shown.contains("Task 3 paid nothing") && shown.contains("Issue Order No.T-7"));
        assertEquals(View.VISIBLE, thread.groupBtn.getVisibility());

        thread.btnSubmit.performClick();
        settle();
        assertEquals("Please enter content", lastToast());
        // Padding spaces are trimmed before sending, and the box is cleared after success.
        thread.et.setText("  Any news?  ");
        thread.btnSubmit.performClick();
        settle();
        assertEquals("submit success", lastToast());
        assertEquals("", thread.et.getText().toString());
        shown = texts(thread.recyclerView);
        // The reply appears under the user's masked mobile.
        assertTrue(shown.toString(), shown.contains("Any news?") && shown.contains(PhoneMaskUtils.mask(user.getMobile())));

        // Support answers through the backend's support endpoint, posted directly over OkHttp with
        // close set to 1.
        try (Response answered = new OkHttpClient().newCall(new Request.Builder().url(server.url() + "/api/support/feedback/answer")
                .post(new FormBody.Builder().add("feedbackId", String.valueOf(id)).add("content", "We paid it").add("close", "1").build())
                .build()).execute()) {
            assertTrue(answered.isSuccessful());
        }
        // Opened anew so the closed state is loaded from the backend.
        FeedbackDetailActivity closed = openLatestThread();
        shown = texts(closed.recyclerView);
        assertTrue(shown.toString(), shown.contains("TeamSupport") && shown.contains("We paid it"));
        assertFalse(closed.et.isEnabled());
        closed.et.setText("More?");
        closed.btnSubmit.performClick();
        settle();
        // Three rows hold the feedback, the reply and support's answer; More? adds no fourth.
        assertEquals(3, closed.recyclerView.getChildCount());
    }

    @Test
    public void closingTheThreadBeforeItLoadsIsNoCrash() {
        signIn();
        api().submitFeedback("Where is my bonus?", "", 4, null, null, null).blockingFirst();
        Intent opening = latestThread();
        // Requests are held after the intent is built, so the launch leaves its load pending.
        holdRequests();
        ActivityController<FeedbackDetailActivity> thread = Robolectric.buildActivity(FeedbackDetailActivity.class, opening);
        launch(thread);
        thread.pause().stop().destroy();
        // Runs whatever is still queued after destroy; the test passes if nothing throws.
        advance(0);
    }
}
