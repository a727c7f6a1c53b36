package com.up.thumbs.yc.model.task.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import backend.TaskApi;

import com.luck.picture.lib.PictureSelectorActivity;
import com.up.thumbs.app.utils.UserManager;
import com.up.thumbs.yc.entity.UserVO;
import com.up.thumbs.yc.model.task.dialog.BalanceChangeDialog;
import com.up.thumbs.yc.model.web.WebActivity;

import earning.elliance.money.lock.down.R;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PostProofActivityTest extends TaskScreenTestCase {

    /** Taps the proof grid's first item, picks the only picture in the gallery folder and hands it back. */
    private void pickPicture(PostProofActivity proof) {
        RecyclerView grid = proof.findViewById(R.id.recyclerView);
        grid.getChildAt(0).performClick();
        Intent pick = shadowOf(proof).getNextStartedActivityForResult().intent;
        PictureSelectorActivity picker = launch(Robolectric.buildActivity(PictureSelectorActivity.class, pick));
        ViewGroup rows = (ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1)).getChildAt(0);
        rows.getChildAt(0).performClick();
        shadowOf(proof).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        settle();
    }

    @Test
    public void aLinkTaskIsProvedWithAnUploadedPictureAndPaysItsBonus() throws Exception {
        UserVO user = signInAtMain();
        File gallery = app().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        gallery.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(gallery, "proof.png"))) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        TaskListActivity tasks = launch(Robolectric.buildActivity(TaskListActivity.class,
                new Intent(app(), TaskListActivity.class).putExtra("level", 1)));
        row(tasks, "Read an article").findViewById(R.id.tvDoNow).performClick();
        WebActivity page = follow(tasks, WebActivity.class);
        assertEquals(server.url() + "/h5/TaskArticle?price=1&taskId=2", page.getIntent().getStringExtra("extra_url"));
        page.goActivity(3, "{\"taskId\":\"2\",\"price\":\"1\",\"title\":\"Read an article\"}");
        PostProofActivity proof = follow(page, PostProofActivity.class);
        assertEquals("Read an article ₹ 1", text(proof.getWindow().getDecorView(), R.id.tvTitle));

        proof.findViewById(R.id.btnSubmit).performClick();
        assertEquals("please upload picture", lastToast());

        pickPicture(proof);
        View picture = ((RecyclerView) proof.findViewById(R.id.recyclerView)).getChildAt(0);
        assertEquals(View.VISIBLE, picture.findViewById(R.id.ivClose).getVisibility());
        picture.performClick();
        String url = shadowOf(proof).getNextStartedActivity().getStringArrayListExtra("list").get(0);
        assertTrue(url.startsWith(server.url() + "/files/"));
        picture.findViewById(R.id.ivClose).performClick();
        settle();
        assertEquals(View.INVISIBLE, ((RecyclerView) proof.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.ivClose).getVisibility());

        pickPicture(proof);
        ((EditText) ((ViewGroup) proof.findViewById(R.id.lineEditView)).getChildAt(0)).setText("Read it all");
        proof.findViewById(R.id.btnSubmit).performClick();
        settle();

        assertEquals("post proof success", lastToast());
        assertTrue(proof.isFinishing() && page.isFinishing());
        assertEquals(0, BigDecimal.ONE.compareTo(account(user).balance));
        assertTrue(dialog(BalanceChangeDialog.class).containsAll(Arrays.asList("₹ 1.00", "+1.00")));
        assertEquals(0, BigDecimal.ONE.compareTo(UserManager.getInstance().getUserAccountInfo(app()).getBalance()));
        Map<String, Object> done = TaskApi.of(server).userTasks.get(0);
        assertEquals(Arrays.asList("2", "Read it all"), Arrays.asList(done.get("taskId"), done.get("remark")));
        String kept = (String) done.get("picture");
        assertTrue(kept.startsWith(server.url() + "/files/") && !kept.equals(url));
    }
}
