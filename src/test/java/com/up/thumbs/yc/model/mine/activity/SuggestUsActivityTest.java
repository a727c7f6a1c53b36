/*
 * Tests the feedback form, opened from the settings list. The first test walks the submit checks
 * in order: a missing type is reported first, then missing content. It then fills the order number
 * and two picture slots, submits, and reads the stored feedback back through the API to compare
 * each field. The second test destroys the form while a picture upload is held back, releases the
 * held work, and passes if nothing throws.
 */
package com.up.thumbs.yc.model.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.up.thumbs.AppTestCase;
import com.up.thumbs.api.ApiService;
import com.up.thumbs.yc.entity.FeedbackDetailInfoBean;
import com.up.thumbs.yc.entity.SuggestRecordBean;

import earning.elliance.money.lock.down.R;

import java.io.IOException;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class SuggestUsActivityTest extends AppTestCase {

    @Test
    public void feedbackIsCheckedThenSentWithItsPictures() throws IOException {
        signIn();
        SettingActivity setting = launch(SettingActivity.class);
        // Settings row 5 opens the form. Its started intent is replayed so the form is built with
        // the same extras.
        setting.recyclerview.getChildAt(5).performClick();
        SuggestUsActivity form = launch(Robolectric.buildActivity(SuggestUsActivity.class, shadowOf(setting).getNextStartedActivity()));
        writePictures(form, "a.png", "b.png");
        RecyclerView rows = form.recyclerView;

        // Nothing is chosen yet, so the type check is the first one to fail.
        form.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please select type", lastToast());
        ((RecyclerView) rows.getChildAt(1).findViewById(R.id.recyclerView)).getChildAt(1).performClick();
        // settle lets the type tap from the nested list in row 1 take effect before the next
        // submit. That tap picks the second type, which is stored as type 2.
        settle();
        form.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please enter content", lastToast());

        ((EditText) rows.getChildAt(2).findViewById(R.id.editView)).setText("The task paid nothing");
        // The counter shows the typed length out of 500: "The task paid nothing" is 21 characters,
        // giving "21/500".
        assertEquals("21/500", ((TextView) rows.getChildAt(2).findViewById(R.id.tvNum)).getText().toString());
        ((EditText) rows.getChildAt(3).findViewById(R.id.etOrder)).setText("T-42");
        // Row 4 holds the picture slots. Slot 0 and then slot 1 are filled in turn, and settle
        // after each pick lets the upload finish.
        RecyclerView slots = rows.getChildAt(4).findViewById(R.id.recyclerView);
        slots.getChildAt(0).findViewById(R.id.iv).performClick();
        pick(form, "a.png");
        settle();
        slots.getChildAt(1).findViewById(R.id.iv).performClick();
        pick(form, "b.png");
        settle();
        form.findViewById(R.id.btnSubmit).performClick();
        settle();

        // The success toast and the form finishing both follow only a completed submit.
        assertEquals("submit success", lastToast());
        assertTrue(form.isFinishing());
        ApiService api = api();
        List<SuggestRecordBean> records = api.listFeedback(1, 20).blockingFirst().getData();
        assertEquals(1, records.size());
        FeedbackDetailInfoBean sent = api.getFeedbackDetail(records.get(0).getId()).blockingFirst().getData();
        assertEquals("The task paid nothing", sent.getContent());
        assertEquals("T-42", sent.getOrderNumber());
        assertEquals(2, records.get(0).getType());
        // Stored picture names end with "-" and the picked file name. The message argument prints
        // the full value if the check fails.
        assertTrue(sent.getPicture1(), sent.getPicture1().endsWith("-a.png"));
        assertTrue(sent.getPicture2(), sent.getPicture2().endsWith("-b.png"));
        // Only two slots were filled, so the third picture stays null.
        assertNull(sent.getPicture3());
    }

    @Test
    public void closingTheFormWhileAPictureUploadsIsNoCrash() throws IOException {
        signIn();
        ActivityController<SuggestUsActivity> controller = Robolectric.buildActivity(SuggestUsActivity.class);
        SuggestUsActivity form = launch(controller);
        writePictures(form, "c.png");
        // Replies are held back so the upload is still pending when the activity is torn down.
        holdRequests();
        ((RecyclerView) form.recyclerView.getChildAt(4).findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.iv).performClick();
        pick(form, "c.png");
        // The activity runs through its full teardown before any held reply arrives.
        controller.pause().stop().destroy();
        // advance(0) adds no time and lets already-due work reach the destroyed form. The test
        // only needs it to finish without an exception.
        advance(0);
    }
}
