/*
 * Checks the rose exchange screen, where a user trades roses for a level, against the account
 * store of the test server. The first test sets received and giftable roses, opens the screen from
 * the Me tab, exchanges them for Silver and checks how the roses were spent. The second test
 * checks that a level the user already holds is refused. Dialog texts are read through message(),
 * which takes the first text of the latest shown dialog.
 */
package com.up.thumbs.yc.model.task.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import com.up.thumbs.AppTestCase;
import com.up.thumbs.app.utils.UserManager;
import com.up.thumbs.yc.entity.UserVO;
import com.up.thumbs.yc.model.main.activity.MainActivity;

import earning.elliance.money.lock.down.R;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class RoseLevelUpActivityTest extends AppTestCase {
    /**
     * These are indexes of attached children in the list, counted from the top and used with
     * getChildAt().
     */
    private static final int BRONZE_ROW = 2;
    private static final int SILVER_ROW = 3;

    @Test
    public void exchangesRosesForAHigherLevelFromTheMeTab() {
        UserVO me = signIn();
        account(me).giftableRoses = 10;
        account(me).receivedRoses = 45;
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.button_me).performClick();
        settle();
        main.findViewById(R.id.viewBgRoseArrow).performClick();
        RoseLevelUpActivity screen = launch(Robolectric.buildActivity(RoseLevelUpActivity.class, shadowOf(main).getNextStartedActivity()));
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        // The header sums both kinds of roses: 10 giftable plus 45 received shows "x 55". The
        // Bronze row asks for 20.
        assertEquals(Arrays.asList("My roses", "x 55", "There is no discount for upgrading from low level to high level",
                "Bronze level for task", "Roses needed", "x 20", "Exchange", "Silver level for task"), texts(list).subList(0, 8));

        // Silver costs 50 roses and is level 3. The 45 received roses are spent first and the
        // other 5 come from the giftable ones, which leaves 0 and 5 as asserted.
        assertEquals("Are you sure you want to use 50 roses to exchange for Silver level?", tapExchange(list, SILVER_ROW));
        confirm();
        assertEquals("Congratulations, you are now Silver level", message());
        assertEquals(3, account(me).level);
        assertEquals(Arrays.asList(0, 5), Arrays.asList(account(me).receivedRoses, account(me).giftableRoses));
        assertEquals(3, UserManager.getInstance().getLevel(screen));

        // Confirming the congratulations refreshes the list. It now shows the 5 remaining roses,
        // and the first level offered is Gold.
        confirm();
        assertEquals(Arrays.asList("My roses", "x 5", "There is no discount for upgrading from low level to high level",
                "Gold level for task"), texts(list).subList(0, 4));
    }

    @Test
    public void refusesAnExchangeToALevelAlreadyHad() {
        UserVO me = signIn();
        account(me).receivedRoses = 30;
        RecyclerView list = launch(RoseLevelUpActivity.class).findViewById(R.id.recyclerview);
        // With 30 received roses, Bronze (level 2) costs 20 and leaves 10.
        tapExchange(list, BRONZE_ROW);
        confirm();
        ShadowDialog.getLatestDialog().cancel(); // the congratulations dismissed with BACK: the rows stay
        // A second exchange for the same level is refused in its dialog. The level and the 10
        // remaining roses stay as they were.
        assertEquals("You are already Bronze level", tapExchange(list, BRONZE_ROW));
        assertEquals(Arrays.asList(2, 10), Arrays.asList(account(me).level, account(me).receivedRoses));
    }

    /** Taps the row's Exchange button; returns the message of the dialog it opens. */
    private String tapExchange(RecyclerView list, int row) {
        list.getChildAt(row).findViewById(R.id.btnExchange).performClick();
        settle();
        return message();
    }

    private static String message() {
        return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).get(0);
    }

    /**
     * Presses the positive button of the latest dialog. That dialog must be an AlertDialog, or the
     * cast fails.
     */
    private void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }
}
