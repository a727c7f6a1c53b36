/*
 * Checks the task list screen against the test server. It covers the header card and rows, where
 * the buttons lead, and how an ad task pays and then locks. It also covers how quotas, the
 * adSource setting and an expired membership change what a tap does. Every screen is launched with
 * the level cached by UserManager, so signInAtMain() must run before taskList().
 */
package com.up.thumbs.yc.model.task.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;
import com.up.thumbs.app.utils.UserManager;
import com.up.thumbs.yc.entity.UserVO;
import com.up.thumbs.yc.model.task.dialog.BalanceChangeDialog;
import com.up.thumbs.yc.model.web.WebActivity;

import earning.elliance.money.lock.down.R;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class TaskListActivityTest extends TaskScreenTestCase {

    private TaskListActivity taskList() {
        // The level extra is taken from the account that signInAtMain() cached.
        Intent intent = new Intent(app(), TaskListActivity.class).putExtra("level", UserManager.getInstance().getLevel(app()));
        return launch(Robolectric.buildActivity(TaskListActivity.class, intent));
    }

    @Test
    public void showsTheDaysTasksUnderTheHeaderCard() {
        signInAtMain();
        // The service button opens this stored link, so the link is set before the screen is
        // created.
        MMKV.defaultMMKV().encode("KEY_SERVICE_LINK", server.url() + "/h5/Service");
        TaskListActivity screen = taskList();

        List<String> shown = texts(screen.getWindow().getDecorView());
        // This first check prints every shown text as its message when it fails.
        assertTrue(shown.toString(), shown.contains("Informal Bronze members can earn 10 Rupees per day "));
        assertTrue(shown.contains("0/10"));
        View video = row(screen, "Watch a video");
        assertEquals("₹ 1", text(video, R.id.tvPrice));
        assertEquals("0/5", text(video, R.id.tvSize));
        assertTrue(video.findViewById(R.id.tvDoNow).isEnabled());

        screen.findViewById(R.id.tvTopRight).performClick();
        assertEquals(TaskRecordActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        screen.findViewById(R.id.ivService).performClick();
        assertEquals(server.url() + "/h5/Service", shadowOf(screen).getNextStartedActivity().getDataString());
        // The header card is found through its "0/10" text, and its upgrade link leads to Level
        // Up.
        row(screen, "0/10").findViewById(R.id.tvToUpgrade).performClick();
        assertEquals(LevelUpActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anAdTaskPaysItsBonusAfterTheVideoThenWaitsTwentyMinutes() {
        UserVO user = signInAtMain();
        TaskListActivity screen = taskList();

        // With adSource unset, tapping the video task pays at once. The test then checks the
        // toast, a balance dialog with "₹ 1.00" and "+1.00", the server balance at 1, the row at
        // 1/5 and the cached balance at 1.
        row(screen, "Watch a video").findViewById(R.id.tvDoNow).performClick();
        settle();
        assertEquals("complete task", lastToast());
        assertTrue(dialog(BalanceChangeDialog.class).containsAll(Arrays.asList("₹ 1.00", "+1.00")));
        assertEquals(0, new BigDecimal("1").compareTo(account(user).balance));
        assertEquals("1/5", text(row(screen, "Watch a video"), R.id.tvSize));
        assertEquals(0, BigDecimal.ONE.compareTo(UserManager.getInstance().getUserAccountInfo(app()).getBalance()));

        row(screen, "Watch a video").findViewById(R.id.tvDoNow).performClick();
        settle();
        // Twenty minutes is 1200 seconds. The pattern accepts 1100 to 1299 so that seconds already
        // elapsed don't fail the check. No second payment is made.
        assertTrue(dialog(AlertDialog.class).get(0).matches("Please try again in 1[12]\\d\\d seconds"));
        assertEquals(0, BigDecimal.ONE.compareTo(account(user).balance));
    }

    @Test
    public void quotasLimitsAndTheAdSourceDecideWhatATapDoes() {
        UserVO user = signInAtMain();
        // Five completions of task 2 fill the article's quota, as its 5/5 shows.
        for (int i = 0; i < 5; i++) {
            api().completeTask("2", "proof.png", null).blockingFirst();
        }
        // With adSource set to 2, the video task opens a counting-down web page instead of paying
        // directly. The page carries task id 1 and amount "1".
        MMKV.defaultMMKV().encode("adSource", 2);
        TaskListActivity screen = taskList();
        View article = row(screen, "Read an article");
        assertEquals("5/5", text(article, R.id.tvSize));
        assertFalse(article.findViewById(R.id.tvDoNow).isEnabled());
        // performClick() runs the listener even on a disabled view, so the exhausted-quota toast
        // can still be checked.
        article.findViewById(R.id.tvDoNow).performClick();
        assertEquals("The quota has been exhausted, please come back at 9 o'clock PM", lastToast());

        row(screen, "Watch a video").findViewById(R.id.tvDoNow).performClick();
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getBooleanExtra("EXTRA_COUNT_DOWN", false));
        assertEquals(1, page.getIntExtra("EXTRA_TASK_ID", 0));
        assertEquals("1", page.getStringExtra("EXTRA_BROUGHT_AMOUNT"));

        // The test completes task 1 twice at level 6, then drops back to level 1. The relaunched
        // list then has two rows, one of them the membership expired notice.
        account(user).level = 6;
        api().completeTask("1", null, null).blockingFirst();
        api().completeTask("1", null, null).blockingFirst();
        account(user).level = 1;
        screen = taskList();
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.recyclerView)).getChildCount());
        row(screen, "Membership expired, please upgrade to keep on.");
    }
}
