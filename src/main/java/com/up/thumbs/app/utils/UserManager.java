/*
 * Singleton access to the logged-in user and account info, plus lookups from level number to name
 * and drawable. Both records are stored as Gson JSON in the default MMKV store under "loginInfo"
 * and "userAccountInfo". Every read parses the stored JSON again, with no in-memory copy, so each
 * read reflects the latest save. Logout removes only the login entry and posts an event tagged
 * EVENT_TAG_LOG_OUT.
 */
package com.up.thumbs.app.utils;

import android.content.Context;

import com.tencent.mmkv.MMKV;
import com.up.thumbs.yc.entity.UserAccountInfo;
import com.up.thumbs.yc.entity.UserVO;

import earning.elliance.money.lock.down.R;

public class UserManager {


    /**
     * Created lazily by getInstance and never reset.
     */
    private static UserManager instance = null;

    private UserManager() {
    }

    public static UserManager getInstance() {
        if (instance == null) {
            synchronized (UserManager.class) {
                // Checked again inside the lock so that two threads passing the first check still
                // create a single instance.
                if (instance == null) {
                    instance = new UserManager();
                }
            }
        }
        return instance;
    }

    public void logout() {
        // Only the login JSON is removed; the account info entry stays in storage.
        MMKV.defaultMMKV().remove("loginInfo");
        // Subscribers to this tag are told of the logout; the posted object carries no data.
        com.jess.arms.integration.EventBusManager.getInstance().post(new Object(), "EVENT_TAG_LOG_OUT");
    }

    public String getLevelNameOf(Context context, UserVO user) {
        // A null user falls back to the stored login user; if none is stored either, the name is
        // empty.
        if (user == null) {
            user = getLoginUser(context);
        }
        if (user == null) return "";
        // Levels 1 to 6 map to names; 0 and any other value give an empty string. This is the same
        // table as getLevelName.
        switch (user.getLevel()) {
            case 0:
            default:
                break;
            case 1:
                return "Informal Bronze";
            case 2:
                return "Bronze";
            case 3:
                return "Silver";
            case 4:
                return "Gold";
            case 5:
                return "Platinum";
            case 6:
                return "Diamond";
        }
        return "";
    }

    public String getLevelName(int level) {
        switch (level) {
            case 0:
            default:
                break;
            case 1:
                return "Informal Bronze";
            case 2:
                return "Bronze";
            case 3:
                return "Silver";
            case 4:
                return "Gold";
            case 5:
                return "Platinum";
            case 6:
                return "Diamond";
        }
        return "";
    }

    public int getLevelSmallIcon(int level) {
        // The bronze small icon is the default for level 2 and for every level not listed,
        // including 0.
        int resid = R.drawable.ic_level_img_new_bronze_small;
        switch (level) {
            case 1:
                resid = R.drawable.ic_level_img_new_bronze_informal_small;
                break;
            case 3:
                resid = R.drawable.ic_level_img_silver_small;
                break;
            case 4:
                resid = R.drawable.ic_level_img_gold_small;
                break;
            case 5:
                resid = R.drawable.ic_level_img_new_platinum_small;
                break;
            case 6:
                resid = R.drawable.ic_level_img_diamond_small;
                break;
        }
        return resid;
    }

    public int getLevelBigIcon(int level) {
        // The bronze big icon is the default for level 2 and for every level not listed, including
        // 0.
        int resid = R.drawable.ic_level_img_new_bronze_big;
        switch (level) {
            case 1:
                resid = R.drawable.ic_level_img_new_bronze_informal_big;
                break;
            case 3:
                resid = R.drawable.ic_level_img_silver_big;
                break;
            case 4:
                resid = R.drawable.ic_level_img_gold_big;
                break;
            case 5:
                resid = R.drawable.ic_level_img_new_platinum_big;
                break;
            case 6:
                resid = R.drawable.ic_level_img_diamond_big;
                break;
        }
        return resid;
    }

    public UserVO getLoginUser(Context context) {
        // A missing key gives a null string, and Gson returns null for null input, so callers must
        // handle a null user.
        return com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(context).gson().fromJson(MMKV.defaultMMKV().decodeString("loginInfo"), UserVO.class);
    }

    public UserAccountInfo getUserAccountInfo(Context context) {
        // Returns null when no account info has been saved.
        return com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(context).gson().fromJson(MMKV.defaultMMKV().decodeString("userAccountInfo"), UserAccountInfo.class);
    }

    public void saveUserAccountInfo(Context context, UserAccountInfo userAccountInfo) {
        String accountInfoJson = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(context).gson().toJson(userAccountInfo);
        MMKV.defaultMMKV().encode("userAccountInfo", accountInfoJson);
    }

    public String getUserId(Context context) {
        UserVO userVO = getLoginUser(context);
        if (userVO != null) {
            // The numeric id is turned into a string; with no stored user the result is an empty
            // string.
            return userVO.getId() + "";
        }
        return "";
    }

    public String getLoginInfoJson(Context context) {
        // The raw stored JSON, or null when no user is saved.
        return MMKV.defaultMMKV().decodeString("loginInfo");
    }

    public void saveLoginUser(Context context, UserVO userVO) {
        String loginInfoJson = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(context).gson().toJson(userVO);
        MMKV.defaultMMKV().encode("loginInfo", loginInfoJson);
    }

    public int getLevel(Context context) {
        UserVO userVO = getLoginUser(context);
        if (userVO == null) {
            // No stored user counts as level 0.
            return 0;
        } else {
            return userVO.getLevel();
        }
    }

    public boolean isLogin(Context context) {
        // Parses the stored JSON directly; a stored user whose id is 0 counts as not logged in.
        UserVO userVO = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(context).gson().fromJson(MMKV.defaultMMKV().decodeString("loginInfo"), UserVO.class);
        if (userVO == null) {
            return false;
        } else {
            if (userVO.getId() == 0) {
                return false;
            } else {
                return true;
            }
        }

    }
}
