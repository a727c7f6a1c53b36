/*
 * Checks the settings list opened from the Me tab. Its rows show the stored user and open
 * level-up, a group invite link, feedback and the rules page. The avatar row picks a picture,
 * uploads it and updates the chat feed, and the name row opens a rename screen that validates. Log
 * out ends the session on both sides. Helpers open settings the way the user does, click and
 * return the next started intent, and find the user's post in the chat feed's adapter data.
 */
package com.up.thumbs.yc.model.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.up.thumbs.AppTestCase;
import com.up.thumbs.api.ApiService;
import com.up.thumbs.app.utils.UserManager;
import com.up.thumbs.yc.app.base.AppConfig;
import com.up.thumbs.yc.entity.PostMessageItemBean;
import com.up.thumbs.yc.entity.UserVO;
import com.up.thumbs.yc.model.chat.fragment.ChatFragment;
import com.up.thumbs.yc.model.main.activity.LoginActivity;
import com.up.thumbs.yc.model.main.activity.MainActivity;
import com.up.thumbs.yc.model.mine.fragment.MineFragment;
import com.up.thumbs.yc.model.task.activity.LevelUpActivity;

import earning.elliance.money.lock.down.R;

import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSystemClock;

public class SettingActivityTest extends AppTestCase {

    /** Opens Settings from the Me tab, as the user does. */
    private SettingActivity openSettings(MainActivity main) {
        // Settings is launched from the intent the Me tab started, so its extras match the real
        // path.
        View me = openTab(main, R.id.button_me, MineFragment.class).getView();
        me.findViewById(R.id.ivSetting).performClick();
        return launch(Robolectric.buildActivity(SettingActivity.class, shadowOf(main).getNextStartedActivity()));
    }

    private Intent click(Activity activity, View view) {
        view.performClick();
        // settle lets posted work run before the started intent is read.
        settle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static View row(SettingActivity setting, int position) {
        // Positions are child indexes of the laid-out rows: 0 is avatar, 1 name, 3 level up, 4
        // group, 5 feedback, 6 banner and 7 log out.
        return setting.recyclerview.getChildAt(position);
    }

    @Test
    public void rowsShowTheStoredUserAndOpenTheirPlaces() {
        UserVO user = signIn();
        account(user).level = 4;
        account(user).referrer = "10001";
        SettingActivity setting = openSettings(launch(MainActivity.class));

        // The rows flatten to their texts in order. Referrer has no arrow, and the level name is
        // the one for level 4.
        assertEquals(java.util.Arrays.asList("Avatar", "Name", account(user).nickName, ">", "Referrer", "10001", "Level up",
                UserManager.getInstance().getLevelName(4), ">", "Join WhatsApp Group", ">", "Feedback", ">", "Log out"), texts(setting.recyclerview));
        assertEquals(LevelUpActivity.class.getName(), click(setting, row(setting, 3)).getComponent().getClassName());
        Intent whatsapp = click(setting, row(setting, 4));
        assertEquals(Intent.ACTION_VIEW, whatsapp.getAction());
        assertEquals(AppConfig.inviteWhatsappUrl, whatsapp.getDataString());
        assertEquals(SuggestUsActivity.class.getName(), click(setting, row(setting, 5)).getComponent().getClassName());
        // Row 6 carries a banner that opens the rules page in the web screen.
        assertEquals(AppConfig.inviteRulesUrl, click(setting, row(setting, 6).findViewById(R.id.ivBanner)).getStringExtra("extra_url"));
    }

    /** The user's post as the chat tab's latest feed shows it. */
    private static PostMessageItemBean feedPost(MainActivity main, UserVO user) {
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof ChatFragment) {
                // The first child fragment of the chat tab is taken as the latest feed.
                RecyclerView feed = tab.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerview);
                for (Object post : ((BaseQuickAdapter<?, ?>) feed.getAdapter()).getData()) {
                    // Posts are matched by the publisher id, compared as text.
                    if (String.valueOf(user.getId()).equals(((PostMessageItemBean) post).getPublishUserId())) {
                        return (PostMessageItemBean) post;
                    }
                }
            }
        }
        throw new AssertionError("no post of the user in the chat feed");
    }

    @Test
    public void avatarIsPickedUploadedStoredAndShownInChat() throws IOException {
        UserVO user = signIn();
        api().publishPost("Hello all").blockingFirst();
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.button_chat).performClick();
        settle();
        // Before the upload the user's post carries an empty avatar.
        assertEquals("", feedPost(main, user).getUserAvatar());
        SettingActivity setting = openSettings(main);
        writePictures(setting, "me.png");

        row(setting, 0).performClick();
        // The avatar row starts the picker for a result with request code 188.
        assertEquals(188, shadowOf(setting).peekNextStartedActivityForResult().requestCode);
        pick(setting, "me.png");
        settle();

        // The stored avatar is a URL under the backend's files path. The same value must reach the
        // local user and the chat post that was already loaded.
        String avatar = account(user).avatar;
        assertTrue(avatar, avatar.startsWith(server.url() + "/files/"));
        assertEquals(avatar, UserManager.getInstance().getLoginUser(setting).getAvatar());
        assertEquals("upload Success", lastToast());
        assertEquals(avatar, feedPost(main, user).getUserAvatar());
    }

    @Test
    public void nameIsCheckedChangedAndShown() {
        UserVO user = signIn();
        MainActivity main = launch(MainActivity.class);
        SettingActivity setting = openSettings(main);
        Intent toChange = click(setting, row(setting, 1));
        assertEquals(account(user).nickName, toChange.getStringExtra("name"));
        ChangeNameActivity change = launch(Robolectric.buildActivity(ChangeNameActivity.class, toChange));
        assertEquals(account(user).nickName, change.editView.getText().toString());

        // The clear icon empties the box, so Done hits the client-side empty check.
        change.ivClose.performClick();
        settle();
        change.tvDone.performClick();
        settle();
        assertEquals("name can not be empty", lastToast());
        // Spaces only pass the client check but the server refuses them. The name stays the
        // default: User plus the mobile from index 6 on.
        change.editView.setText("   ");
        change.tvDone.performClick();
        settle();
        assertEquals("nickName is required", lastToast());
        assertEquals("User" + user.getMobile().substring(6), account(user).nickName);
        assertFalse(change.isFinishing());

        // A valid name is saved on the server and locally, the rename screen finishes, and both
        // the settings list and the Me tab show it.
        change.editView.setText("Asha K");
        change.tvDone.performClick();
        settle();
        assertEquals("Asha K", account(user).nickName);
        assertEquals("Asha K", UserManager.getInstance().getLoginUser(main).getNickName());
        assertEquals("success", lastToast());
        assertTrue(change.isFinishing());
        assertTrue(texts(setting.recyclerview).contains("Asha K"));
        assertTrue(texts(openTab(main, R.id.button_me, MineFragment.class).getView()).contains("Asha K"));
    }

    @Test
    public void logoutEndsTheSessionAndGoesBackToLogin() {
        signIn();
        MainActivity main = launch(MainActivity.class);
        SettingActivity setting = openSettings(main);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        row(setting, 7).findViewById(R.id.btnLogout).performClick();
        settle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Confirming the dialog triggers the logout.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();

        assertEquals("logOut success", lastToast());
        assertNull(UserManager.getInstance().getLoginUser(setting));
        ApiService api = api();
        // The old session now gets 401 from the server.
        assertEquals(401, api.getUserInfo().blockingFirst().getCode());
        assertEquals(LoginActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        assertTrue(setting.isFinishing());
        // Both the settings screen and the main screen finish, leaving only login.
        assertTrue(main.isFinishing());
    }
}
