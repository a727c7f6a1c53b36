/*
 * Covers the main screen's startup. It loads the user and account into UserManager, attaches five
 * tab fragments in a fixed order, and switches pages through tab buttons or through a new intent
 * from startWithTab. Coming back to the foreground reloads the balance. Other tests tap a tab
 * while requests are held, and check that a not-logged-in answer leads to login.
 */
package com.up.thumbs.yc.model.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.up.thumbs.AppTestCase;
import com.up.thumbs.app.utils.UserManager;
import com.up.thumbs.yc.entity.UserVO;
import com.up.thumbs.yc.model.chat.fragment.ChatFragment;
import com.up.thumbs.yc.model.mine.fragment.FriendFragment;
import com.up.thumbs.yc.model.mine.fragment.MineFragment;
import com.up.thumbs.yc.model.task.fragment.RankFragment;
import com.up.thumbs.yc.model.task.fragment.TaskHomeFragment;

import earning.elliance.money.lock.down.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class MainActivityTest extends AppTestCase {

    @Test
    public void loadsTheUserAttachesTheFiveTabsAndSwitchesThem() {
        UserVO user = signIn();
        account(user).balance = new BigDecimal("3.50");
        account(user).nickName = "Asha";
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        MainActivity main = launch(controller);

        assertEquals("Asha", UserManager.getInstance().getLoginUser(main).getNickName());
        // compareTo ignores scale, so 3.50 matches however many decimals the balance comes back
        // with.
        assertEquals(0, new BigDecimal("3.50").compareTo(UserManager.getInstance().getUserAccountInfo(main).getBalance()));
        List<Class<?>> pages = new ArrayList<>();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            pages.add(fragment.getClass());
        }
        // The order fixes the page indexes used below: rank is 2 and chat is 3.
        assertEquals(List.of(TaskHomeFragment.class, FriendFragment.class, RankFragment.class, ChatFragment.class, MineFragment.class), pages);
        assertEquals(0, main.conViewPager.getCurrentItem());
        assertTrue(main.buttonEarnMoney.getText().isSelected());

        main.buttonRank.performClick();
        assertEquals(2, main.conViewPager.getCurrentItem());
        assertTrue(main.buttonRank.getText().isSelected());

        MainActivity.startWithTab(main, 3);
        // startWithTab only starts an intent. Delivering it through the controller hands it to the
        // same activity, which selects tab 3, chat.
        controller.newIntent(shadowOf(main).getNextStartedActivity());
        settle();
        assertEquals(3, main.conViewPager.getCurrentItem());
        assertTrue(main.buttonChat.getText().isSelected());

        account(user).balance = new BigDecimal("12.50");
        // A stop and resume cycle must make the first tab show the raised balance, so account data
        // is fetched again on return.
        controller.pause().stop().start().resume();
        settle();
        TextView balance = main.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.tvBalance);
        assertEquals("12.50", balance.getText().toString());
    }

    @Test
    public void aTabTappedBeforeTheUserLoadsStillGetsThePages() {
        signIn();
        // With requests held the user never loads. A tap on Me must still leave all five fragments
        // attached, with the pager on 0.
        holdRequests();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().buttonMe.performClick();
        advance(0);
        assertEquals(5, controller.get().getSupportFragmentManager().getFragments().size());
        assertEquals(0, controller.get().conViewPager.getCurrentItem());
        controller.pause().stop().destroy();
    }

    @Test
    public void aNotLoggedInAnswerSendsTheUserToLogin() {
        signIn();
        // Logging out only on the server keeps the local user, so the first request at launch gets
        // the not-logged-in answer.
        api().logout().blockingFirst();
        MainActivity main = launch(MainActivity.class);
        assertEquals("Please log in again", lastToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
