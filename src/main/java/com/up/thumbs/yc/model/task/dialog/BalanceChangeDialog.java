/*
 * Shows a centered, full-width dialog that scrolls a balance from its old value to its new value
 * and floats a signed change label that then fades out. The constructor inflates the layout and
 * binds the views first, because showBalanceChange writes straight to those views. The close icon
 * is the only control, and it just dismisses the dialog.
 */
package com.up.thumbs.yc.model.task.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.up.thumbs.yc.view.ScrollingDigitalAnimationView;

import earning.elliance.money.lock.down.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class BalanceChangeDialog extends Dialog {

    @BindView(R.id.scrollAnimationView)
    ScrollingDigitalAnimationView scrollingDigitalAnimationView;
    @BindView(R.id.tvBalanceChange)
    TextView tvBalanceChange;

    public BalanceChangeDialog(@NonNull Context context) {
        super(context, R.style.defaultColorBottomDialog);
        setupWindow(context);
    }

    private void setupWindow(Context context) {
        // The content view must be set before ButterKnife.bind, which finds the bound views inside
        // it.
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_balance_change, null));
        ButterKnife.bind(this);
        Window window = getWindow();
        // With no window the views are still bound, and only the width, padding and gravity
        // changes are skipped.
        if (window == null) return;
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Zero decor padding together with a MATCH_PARENT width lets the layout span the full
        // window width.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(attributes);
        window.setGravity(Gravity.CENTER);
    }

    @OnClick(R.id.ivClose)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ivClose) {
            dismiss();
        }
    }

    /**
     * Both arguments must be non-null. For example, pre 100.005 and num -20.5 scroll from 100.01
     * to 79.51 (79.505 rounded half up), and the label reads -20.50.
     */
    public void showBalanceChange(BigDecimal pre, BigDecimal num) {
        scrollingDigitalAnimationView.setNumberString(pre.setScale(2, RoundingMode.HALF_UP).toString(), pre.add(num).setScale(2, RoundingMode.HALF_UP).toEngineeringString());
        scrollingDigitalAnimationView.setPrefixString("₹ ");
        // Zero counts as a gain, so a num of 0 shows +0.00.
        final int compare = num.compareTo(new BigDecimal(0));
        String str = compare >= 0 ? "+" : "-";
        // the sign is prepended separately, so only the magnitude is shown after it
        tvBalanceChange.setText(new StringBuilder().append(str).append(num.abs().setScale(2, RoundingMode.HALF_UP).toString()).toString());
        // Moves the label 30 pixels up while it fades from opaque to invisible through the listed
        // alpha steps.
        ObjectAnimator move = ObjectAnimator.ofFloat(tvBalanceChange, "translationY", 0.0f, -30F);
        ObjectAnimator fade = ObjectAnimator.ofFloat(tvBalanceChange, "alpha", 1.f, .5f, .2f, .1f, 0f);
        AnimatorSet set = new AnimatorSet();
        // The label holds still for one second, then moves and fades over three seconds, and it is
        // left at the end state, invisible, afterwards.
        set.setDuration(3 * 1000);
        set.play(move).with(fade);
        set.setStartDelay(1 * 1000);
        set.start();
    }
}
