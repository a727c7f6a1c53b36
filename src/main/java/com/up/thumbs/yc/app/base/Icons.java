/*
 * Maps UI states to drawable resource ids. Levels 1 to 5 map to bronze through diamond, and any
 * other value, for example 0 or 6, falls back to bronze. The good icon is red when clicked and
 * black otherwise.
 */
package com.up.thumbs.yc.app.base;

import earning.elliance.money.lock.down.R;

public class Icons {
    /**
     * @param level 1-5
     */
    @Deprecated
    public static int getLevelIcon(int level) {
        if (level == 1) {
            return R.drawable.ic_level_bronze;
        } else if (level == 2) {
            return R.drawable.ic_level_silver;
        } else if (level == 3) {
            return R.drawable.ic_level_gold;
        } else if (level == 4) {
            return R.drawable.ic_level_platinum;
        } else if (level == 5) {
            return R.drawable.ic_level_diamond;
        }
        // Out-of-range levels get the level-1 icon.
        return R.drawable.ic_level_bronze;
    }

    public static boolean invert(boolean value) {
        return !value;
    }

    public static int getGoodIcon(boolean isClickGood) {
        return isClickGood ? R.drawable.ic_red_good : R.drawable.ic_black_good;
    }
}
