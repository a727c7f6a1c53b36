package com.up.thumbs.yc.model.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelectorActivity;
import com.up.thumbs.yc.model.chat.ChatTestCase;
import com.up.thumbs.yc.model.chat.fragment.ChatFragment;
import com.up.thumbs.yc.model.main.activity.MainActivity;

import earning.elliance.money.lock.down.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

public class PublishedChatActivityTest extends ChatTestCase {

    @Test
    public void aPostNeedsTextTakesThreePicturesAtMostAndRefreshesTheFeed() throws IOException {
        signIn();
        MainActivity main = launch(MainActivity.class);
        ChatFragment chat = openChat(main);
        tap(chat.getView().findViewById(R.id.btn_Add));
        PublishedChatActivity publishing = follow(main, PublishedChatActivity.class);
        tap(publishing.findViewById(R.id.btnSubmit));
        assertEquals(publishing.getString(R.string.string_please_say_something), lastToast());

        File folder = PictureSelectorActivity.picturesFolder(publishing);
        for (String name : new String[] {"red.png", "green.png", "blue.png"}) {
            Bitmap picture = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        ViewGroup pictures = publishing.findViewById(R.id.recyclerView);
        tap(pictures.getChildAt(0));
        ShadowActivity.IntentForResult pick = shadowOf(publishing).getNextStartedActivityForResult();
        PictureSelectorActivity picker = launch(Robolectric.buildActivity(PictureSelectorActivity.class, pick.intent));
        for (String label : new String[] {"red.png", "green.png", "blue.png", "Done (3/3)"}) {
            View view = find(picker.getWindow().getDecorView(), label);
            tap(view instanceof Button ? view : (View) view.getParent());
        }
        shadowOf(publishing).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        settle();
        assertEquals(3, pictures.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(View.VISIBLE, pictures.getChildAt(i).findViewById(R.id.ivClose).getVisibility());
        }

        ((EditText) ((ViewGroup) publishing.findViewById(R.id.lineEditView)).getChildAt(0)).setText("hello chat");
        tap(publishing.findViewById(R.id.btnSubmit));
        assertTrue(publishing.isFinishing());
        assertEquals("hello chat", text(feed(chat, 0).getChildAt(1), R.id.tvContent));
    }

    private static View find(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
