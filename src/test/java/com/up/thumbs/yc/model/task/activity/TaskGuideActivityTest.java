/*
 * Walks through the task guide's five pages. It checks that each page's button stays disabled, and
 * the pager cannot be swiped, until a three-step countdown ends. The startIndex extra decides
 * where the last page leads: 1 opens the task list and 2 opens the withdrawal screen. Each run
 * also sets its own shown flag in the default preferences.
 */
package com.up.thumbs.yc.model.task.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.up.thumbs.AppTestCase;

import earning.elliance.money.lock.down.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class TaskGuideActivityTest extends AppTestCase {

    private TaskGuideActivity guide(int startIndex) {
        // The guide reads startIndex when it starts, so the extra must be in the intent before
        // launch.
        Intent intent = new Intent(app(), TaskGuideActivity.class).putExtra("startIndex", startIndex);
        return launch(Robolectric.buildActivity(TaskGuideActivity.class, intent));
    }

    private static Button button(TaskGuideActivity guide, int page) {
        RecyclerView pages = guide.findViewById(R.id.recyclerView);
        return pages.findViewHolderForLayoutPosition(page).itemView.findViewById(R.id.btnSubmit);
    }

    /** Goes through the five pages, each waiting for its countdown; returns what the last one opened. */
    private Intent readThrough(TaskGuideActivity guide) {
        RecyclerView pages = guide.findViewById(R.id.recyclerView);
        // Each pass clicks the current page's button, which moves the pager on. On the last page
        // the button reads "Got" instead of "Next".
        for (int page = 0; page < 5; page++) {
            advance(0);
            Button next = button(guide, page);
            String word = page == 4 ? "Got" : "Next";
            assertEquals(word + "(3)", next.getText().toString());
            assertFalse(next.isEnabled());
            // Horizontal scrolling stays off during the countdown, so a page cannot be skipped by
            // swiping.
            assertFalse(pages.getLayoutManager().canScrollHorizontally());
            // advance(2) takes the label from (3) to (1). One more advance(1) ends the countdown,
            // which enables the button and drops the number.
            advance(2);
            assertEquals(word + "(1)", next.getText().toString());
            advance(1);
            assertEquals(word, next.getText().toString());
            assertTrue(next.isEnabled());
            next.performClick();
            settle();
        }
        assertTrue(guide.isFinishing());
        return shadowOf(guide).getNextStartedActivity();
    }

    @Test
    public void eachPageWaitsForItsCountdownThenTheLastOpensTheTaskListOrTheWithdrawal() {
        signIn();
        Intent tasks = readThrough(guide(1));
        assertEquals(TaskListActivity.class.getName(), tasks.getComponent().getClassName());
        // The task list is opened at level 1, the start index used for this run.
        assertEquals(1, tasks.getIntExtra("level", 0));
        assertTrue(app().getSharedPreferences("mmkv.default", 0).getBoolean("KEY_IS_SHOWED_TASK_GUIDE_BY_TASKLIST", false));

        Intent withdrawal = readThrough(guide(2));
        assertEquals(WithDrawalActivity.class.getName(), withdrawal.getComponent().getClassName());
        assertTrue(app().getSharedPreferences("mmkv.default", 0).getBoolean("KEY_IS_SHOWED_TASK_GUIDE_BY_WITHDRAW", false));
    }
}
