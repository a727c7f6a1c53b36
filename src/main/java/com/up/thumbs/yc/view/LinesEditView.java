/*
 * Wraps one EditText that fills the frame, with text starting at the top, and getContentText reads
 * the text back.
 */
package com.up.thumbs.yc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * A text box of several lines for a longer text (a post, a task's remark).
 */
public class LinesEditView extends FrameLayout {
    private final EditText editText;

    public LinesEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        // An EditText centres its text vertically by default; top-start places it like text on a
        // page.
        editText.setGravity(Gravity.TOP | Gravity.START);
        editText.setHint("Write here");
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public String getContentText() {
        return editText.getText().toString();
    }
}
