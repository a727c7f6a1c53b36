package com.sunfusheng.marqueeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/*
 * Stand-in for MarqueeView (an AAR, not served as a jar): a ViewFlipper with one single-line text
 * per message, flipping to the next message every few seconds while it flips.
 */
public class MarqueeView extends ViewFlipper {
    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // No in or out animation is set here, so messages swap at once; the library slides them in
        // by default.
        setFlipInterval(3000);
    }

    /** Shows these messages, the first at once, without starting to flip. */
    public void setMessages(List<String> messages) {
        removeAllViews();
        if (messages == null) {
            return;
        }
        for (String message : messages) {
            TextView text = new TextView(getContext());
            text.setText(message);
            text.setSingleLine(true);
            text.setEllipsize(TextUtils.TruncateAt.END);
            text.setGravity(Gravity.CENTER_VERTICAL);
            addView(text);
        }
    }

    /** Shows these messages and flips through them. */
    public void startWithList(List<String> messages) {
        setMessages(messages);
        if (getChildCount() > 1) {
            startFlipping();
        } else {
            stopFlipping();
        }
    }
}
