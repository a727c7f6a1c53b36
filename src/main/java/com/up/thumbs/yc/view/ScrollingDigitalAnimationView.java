/*
 * Animates a decimal amount from one value to another. The text is recomputed on each frame of a
 * one-second ValueAnimator, with the prefix kept in front.
 */
package com.up.thumbs.yc.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * An amount that counts from one value to another (the balance after a task): the text runs
 * through the values in between for a second and stops at the new one, behind a fixed prefix.
 */
public class ScrollingDigitalAnimationView extends TextView {
    private String prefix = "";
    /**
     * The digits last shown, kept so that a later prefix change can rebuild the text.
     */
    private String number = "";

    public ScrollingDigitalAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPrefixString(String prefix) {
        this.prefix = prefix;
        setText(prefix + number);
    }

    /** Both values are decimal strings; the text keeps the decimals of the value it ends at. */
    public void setNumberString(String from, String to) {
        // Text that is not a decimal, such as 1,000 with a comma, throws NumberFormatException
        // here.
        final BigDecimal start = new BigDecimal(from);
        final BigDecimal end = new BigDecimal(to);
        number = from;
        setText(prefix + number);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1000);
        animator.addUpdateListener(animation -> {
            BigDecimal step = end.subtract(start).multiply(BigDecimal.valueOf(animation.getAnimatedFraction()));
            // Example: going from 10.5 to 12.75, at fraction 0.5 the step is 1.125, and 11.625
            // rounds to 11.63 at the end value's scale of 2.
            number = start.add(step).setScale(end.scale(), RoundingMode.HALF_UP).toPlainString();
            setText(prefix + number);
        });
        animator.start();
    }
}
