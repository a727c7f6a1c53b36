/*
 * Tests the level-up list. It checks that the list has seven items, that position 2 is Bronze with
 * its price and daily income, and that position 1 is free. It also checks that Bronze's question
 * icon opens a dialog naming the level.
 */
package com.up.thumbs.yc.model.task.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.up.thumbs.AppTestCase;

import earning.elliance.money.lock.down.R;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class LevelUpActivityTest extends AppTestCase {

    @Test
    public void showsEachLevelWithItsPriceAndLimitsAndItsHelp() {
        signIn();
        LevelUpActivity screen = launch(LevelUpActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        assertEquals(7, list.getAdapter().getItemCount());
        // Layout positions are used: position 2 is Bronze and position 1 is the free level.
        View bronze = list.findViewHolderForLayoutPosition(2).itemView;
        List<String> shown = texts(bronze);
        assertEquals("Bronze", ((TextView) bronze.findViewById(R.id.tvLevel)).getText().toString());
        assertEquals("Price \u20B9 199", ((TextView) bronze.findViewById(R.id.tvLevelPrice)).getText().toString());
        assertTrue(shown.contains("Daily income \u20B9 20"));
        assertEquals("Price For Free", ((TextView) list.findViewHolderForLayoutPosition(1).itemView.findViewById(R.id.tvLevelPrice)).getText().toString());
        bronze.findViewById(R.id.ivQuestion).performClick();
        // The latest dialog is the one opened by the question-icon tap.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Bronze"));
    }
}
