/*
 * Tests proving a link task. Tapping a level-1 task opens its web page, and the page's goActivity
 * call opens the proof screen. A submit without a picture is refused. A picture is then picked,
 * previewed, removed and picked again, a remark is added, and the proof is submitted. The test
 * checks the balance gain of 1, the balance dialog, the cached account and the stored task record.
 */
package com.up.thumbs.yc.model.task.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import backend.TaskApi;

import com.up.thumbs.app.utils.UserManager;
import com.up.thumbs.yc.entity.UserVO;
import com.up.thumbs.yc.model.task.dialog.BalanceChangeDialog;
import com.up.thumbs.yc.model.web.WebActivity;

import earning.elliance.money.lock.down.R;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PostProofActivityTest extends TaskScreenTestCase {

    @Test
    public void aLinkTaskIsProvedWithAnUploadedPictureAndPaysItsBonus() throws Exception {
        UserVO user = signInAtMain();
        TaskListActivity tasks = launch(Robolectric.buildActivity(TaskListActivity.class,
                new Intent(app(), TaskListActivity.class).putExtra("level", 1)));
        // The task row is found by its title and started with "Do now".
        row(tasks, "Read an article").findViewById(R.id.tvDoNow).performClick();
        WebActivity page = follow(tasks, WebActivity.class);
        // The page URL carries the task's price and id as query values.
        assertEquals(server.url() + "/h5/TaskArticle?price=1&taskId=2", page.getIntent().getStringExtra("extra_url"));
        // Code 3 with the task's JSON opens the proof screen. The title is shown as the task title
        // followed by "₹" and the price.
        page.goActivity(3, "{\"taskId\":\"2\",\"price\":\"1\",\"title\":\"Read an article\"}");
        PostProofActivity proof = follow(page, PostProofActivity.class);
        writePictures(proof, "proof.png");
        assertEquals("Read an article ₹ 1", text(proof.getWindow().getDecorView(), R.id.tvTitle));

        proof.findViewById(R.id.btnSubmit).performClick();
        assertEquals("please upload picture", lastToast());

        ((RecyclerView) proof.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        pick(proof, "proof.png");
        View picture = ((RecyclerView) proof.findViewById(R.id.recyclerView)).getChildAt(0);
        // The close icon shows only once the slot holds a picture.
        assertEquals(View.VISIBLE, picture.findViewById(R.id.ivClose).getVisibility());
        picture.performClick();
        // Tapping a filled slot opens a preview whose "list" extra holds the uploaded file URL.
        String url = shadowOf(proof).getNextStartedActivity().getStringArrayListExtra("list").get(0);
        assertTrue(url.startsWith(server.url() + "/files/"));
        picture.findViewById(R.id.ivClose).performClick();
        settle();
        // After removal the slot is empty again, and its close icon is INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, ((RecyclerView) proof.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.ivClose).getVisibility());

        ((RecyclerView) proof.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        pick(proof, "proof.png");
        ((EditText) ((ViewGroup) proof.findViewById(R.id.lineEditView)).getChildAt(0)).setText("Read it all");
        // The remark is typed into the first child of lineEditView.
        proof.findViewById(R.id.btnSubmit).performClick();
        settle();

        assertEquals("post proof success", lastToast());
        // A successful post finishes both the proof screen and the web page it came from.
        assertTrue(proof.isFinishing() && page.isFinishing());
        // compareTo ignores scale, so a balance of 1.00 still equals BigDecimal.ONE.
        assertEquals(0, BigDecimal.ONE.compareTo(account(user).balance));
        assertTrue(dialog(BalanceChangeDialog.class).containsAll(Arrays.asList("₹ 1.00", "+1.00")));
        // The cached account info in UserManager must show the new balance as well as the server.
        assertEquals(0, BigDecimal.ONE.compareTo(UserManager.getInstance().getUserAccountInfo(app()).getBalance()));
        // The only stored user-task record keeps the task id as a string, along with the remark.
        Map<String, Object> done = TaskApi.of(server).userTasks.get(0);
        assertEquals(Arrays.asList("2", "Read it all"), Arrays.asList(done.get("taskId"), done.get("remark")));
        String kept = (String) done.get("picture");
        // The stored picture is the second upload, not the one removed earlier.
        assertTrue(kept.startsWith(server.url() + "/files/") && !kept.equals(url));
    }
}
