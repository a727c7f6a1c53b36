/*
 * Tests that a post author's homepage shows their name, rank, earnings, direct friends, roses and
 * chats, and that the user's own avatar on the Me tab opens the user's own homepage. The author's
 * account figures are set directly on the server before a separate viewer signs in and opens the
 * page from the Latest feed.
 */
package com.up.thumbs.yc.model.chat.activity;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import com.up.thumbs.yc.entity.UserVO;
import com.up.thumbs.yc.model.chat.ChatTestCase;
import com.up.thumbs.yc.model.chat.fragment.ChatFragment;
import com.up.thumbs.yc.model.main.activity.MainActivity;

import earning.elliance.money.lock.down.R;

import java.math.BigDecimal;
import java.util.Arrays;

import org.junit.Test;

public class PersonalHomePageActivityTest extends ChatTestCase {

    @Test
    public void anAuthorsNameOrTheUsersOwnAvatarOpensTheirHomepage() {
        UserVO author = signIn();
        publish("a post by the author");
        publish("another post by the author");
        // Account figures set on the server, which the homepage is expected to show, such as "₹
        // 12.50".
        account(author).earned = new BigDecimal("12.50");
        account(author).giftableRoses = 2;
        account(author).receivedRoses = 3;
        // A further user whose referrer is the author gives the author one direct friend.
        account(signIn()).referrer = String.valueOf(author.getId());
        // The viewer is yet another user, so the page opened is someone else's.
        UserVO viewer = signIn();
        MainActivity main = launch(MainActivity.class);
        ViewGroup latest = feed(openTab(main, R.id.button_chat, ChatFragment.class), 0);
        // Taps the author's name on the second post's row, found by its content.
        tap(latest.getChildAt(indexOf(latest, "another post by the author")).findViewById(R.id.tvName));

        PersonalHomePageActivity home = follow(main, PersonalHomePageActivity.class);
        // In tree order. Roses is expected to read 5, the giftable 2 plus the received 3, and
        // Chats 2 for the two posts published.
        assertEquals(Arrays.asList("Back", "Homepage", author.getNickName(), "Informal Bronze", "Leaderboard",
                "Total Earned", "₹ 12.50", "Direct Firends", "1", "Roses", "5", "Chats", "2"),
                texts(home.getWindow().getDecorView()));

        tap(main.findViewById(R.id.button_me));
        // Fragment 4 is taken to be the Me tab's, which exists once button_me has been tapped.
        tap(main.getSupportFragmentManager().getFragments().get(4).getView().findViewById(R.id.ivHeader));
        // Index 2 is the name slot, as in the list above, and must now hold the viewer's own name.
        assertEquals(viewer.getNickName(), texts(follow(main, PersonalHomePageActivity.class).getWindow().getDecorView()).get(2));
    }
}
