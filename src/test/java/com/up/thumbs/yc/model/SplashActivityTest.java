/*
 * Checks that Splash reports to the server on launch and then, once its delay passes, routes to
 * Login or Main depending on whether a user is stored.
 */
package com.up.thumbs.yc.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.up.thumbs.AppTestCase;
import com.up.thumbs.yc.model.main.activity.LoginActivity;
import com.up.thumbs.yc.model.main.activity.MainActivity;

import org.junit.Test;

public class SplashActivityTest extends AppTestCase {

    @Test
    public void routesToLoginWithoutAStoredUserAndToMainWithOne() {
        SplashActivity splash = launch(SplashActivity.class);
        // Launching alone must already have recorded event 4 on the server, before any time is
        // advanced.
        assertTrue(server.store.events.contains(4));
        // Moves the clock forward so Splash's delayed step runs.
        advance(1);
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // Splash finishes itself, so going back from Login does not return to it.
        assertTrue(splash.isFinishing());

        // Stores a signed-in user before the second launch, which should then go to Main.
        signIn();
        SplashActivity again = launch(SplashActivity.class);
        advance(1);
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
