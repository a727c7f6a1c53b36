/*
 * Sizes and labels a MsgView badge from an unread count. The badge becomes a plain dot, a fixed
 * circle or a pill that widens with its text. All sizes are dp values multiplied by the display
 * density.
 */
package com.up.thumbs.app.utils;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.up.thumbs.yc.view.MsgView;

public class BadgeUtils {

    /**
     * 设置FixBadge消息数
     */
    public static void setBadgeCount(MsgView badge, int count) {
        if (badge == null) {
            return;
        }
        // The cast requires the badge's parent to be a RelativeLayout; params of any other layout
        // type throw ClassCastException here.
        RelativeLayout.LayoutParams LayoutParams = (RelativeLayout.LayoutParams) badge.getLayoutParams();
        DisplayMetrics dm = badge.getResources().getDisplayMetrics();
        // Visibility is forced on for every count, so zero shows a dot rather than hiding the
        // badge.
        badge.setVisibility(View.VISIBLE);
        // Zero and negative counts both become an empty dot with no stroke.
        if (count <= 0) {
            /**红点*/
            badge.setStrokeWidth(0);//不显示数字的时候，不需要边框
            badge.setText("");
            // At density 2.0 the dot is 10 by 10 px; the int cast truncates any fraction.
            LayoutParams.width = (int) (5 * dm.density);
            LayoutParams.height = (int) (5 * dm.density);
            badge.setLayoutParams(LayoutParams);
            return;
        }
        // Every positive count shares the 18dp height; only width, padding and text differ between
        // the branches.
        LayoutParams.height = (int) (18 * dm.density);
        /**小圆点,大于0，且小于10*/
        if (count > 0 && count < 10) {
            /*原始大小*/
            LayoutParams.width = (int) (18 * dm.density);
            // Padding is reset so that a badge reused after a two-digit count does not keep the
            // 6dp side padding.
            badge.setPadding(0, 0, 0, 0);
            badge.setText(count + "");
        } else if (count > 9 && count < 100) {
            /*大于9的时候，必须设置宽度为wrap_content，这样才能自适应*/
            LayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            /*对消息背景的四周也进行了适配*/
            badge.setPadding((int) (6 * dm.density), 0, (int) (6 * dm.density), 0);
            // For example, count 42 at density 3.0 gets a wrap_content width and 18 px of side
            // padding, so the pill grows to fit two digits.
            badge.setText(count + "");
        } else {
            // Counts of 100 and above fall here and are capped at the text "99+".
            LayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            /*对消息背景的四周也进行了适配*/
            badge.setPadding((int) (6 * dm.density), 0, (int) (6 * dm.density), 0);
            badge.setText("99+");
        }
        // The params are set again so the width and height changes take effect.
        badge.setLayoutParams(LayoutParams);
    }

}
