/*
 * Checks the done-task records screen: its empty state, pages of twenty records with a Load more
 * footer, and a pull to refresh. The refresh reloads from the first page with the newest record on
 * top.
 */
package com.up.thumbs.yc.model.task.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import backend.TaskApi;

import java.util.Map;

import earning.elliance.money.lock.down.R;

import org.junit.Test;

public class TaskRecordActivityTest extends TaskScreenTestCase {

    /** Does the day's ten tasks on earlier days (their dates moved back), then one today. */
    private void tasksDoneOver(int days) {
        for (int day = 0; day < days; day++) {
            for (int i = 0; i < 10; i++) {
                api().completeTask(i < 5 ? "1" : "2", "proof.png", null).blockingFirst();
            }
            for (Map<String, Object> done : TaskApi.of(server).userTasks) {
                done.put("gmtDone", done.get("gmtDone").toString().replaceFirst("^\\d{4}", "2020"));
            }
        }
        api().completeTask("1", null, null).blockingFirst();
    }

    @Test
    public void listsTheDoneTasksPageByPageAndStartsAgainOnAPull() {
        signInAtMain();
        TaskRecordActivity empty = launch(TaskRecordActivity.class);
        assertEquals("No records yet", texts(empty.findViewById(R.id.recyclerView)).get(0));

        tasksDoneOver(2);
        TaskRecordActivity records = launch(TaskRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.recyclerView);
        // The 21 children are 20 records plus the Load more footer. The newest row is the last
        // task 1 completion, a video.
        assertEquals(21, list.getChildCount());
        View newest = list.getChildAt(0);
        assertEquals("Watch a video", text(newest, R.id.tvTitle));
        assertEquals("₹ 1", text(newest, R.id.tvPrice));
        assertTrue(text(newest, R.id.tvDoneTime).startsWith("Done Time :"));
        assertEquals("Load more", texts(list.getChildAt(20)).get(0));

        // Loading the rest brings the 21st record in where the footer was.
        list.getChildAt(20).performClick();
        settle();
        assertEquals(21, list.getChildCount());
        assertEquals("Watch a video", text(list.getChildAt(20), R.id.tvTitle));

        // A new article completion makes 22 records. The refresh shows the first page again, 20
        // rows plus the footer, with the article first.
        api().completeTask("2", "proof.png", null).blockingFirst();
        records.smartRefreshLayout.autoRefresh();
        settle();
        assertEquals(21, list.getChildCount());
        assertEquals("Read an article", text(list.getChildAt(0), R.id.tvTitle));
        api().completeTask("1", null, null).blockingFirst();
        records.smartRefreshLayout.autoRefresh();
        settle();
        assertEquals("Watch a video", text(list.getChildAt(0), R.id.tvTitle));
    }
}
