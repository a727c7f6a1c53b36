/*
 * Starts the app the way a phone launcher would and reports the screen it finally settles on, for
 * use from the command line rather than as a check. The start method optionally signs a user in,
 * resolves the manifest's launcher activity and builds it. It then hands that activity to follow,
 * which keeps building each activity of this package that the current screen starts. The loop
 * stops once no new start has been seen for SETTLE_MILLIS of wall-clock time. report then lays the
 * last screen out at the configured display size, prints its visible texts, any showing dialog and
 * the latest toast, and writes a PNG. texts walks the view tree to collect the strings for report.
 */
package com.up.thumbs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The README's start command (not a test: the normal test run skips it):
 * <pre>mvn -q test -Dtest=StartApp [-Dthumbs.user=9876543210] [-Dthumbs.png=target/screen.png]</pre>
 * Starts the backend stand-in in-process and points the app at it (thumbs.server, as AppTestCase
 * does for every test), lets Robolectric make the Application from the manifest, launches
 * SplashActivity as the launcher does, lets its timer run and opens each screen the app starts, as
 * the phone would. Then it prints the screen it lands on: its visible texts, and a PNG of it. With
 * thumbs.user, that mobile is first signed in on the stand-in through the app's own API service and
 * UserManager, so Splash goes on to the main screen.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTestCase {
    /** The app is taken to have landed once no screen was started for this long. */
    private static final long SETTLE_MILLIS = 3000;

    @Test
    public void start() throws Exception {
        // The app's own schedulers, with real time, as on the phone.
        RxJavaPlugins.reset();
        // An empty property, the default, skips sign-in, so Splash finds no stored user.
        String mobile = System.getProperty("thumbs.user", "");
        if (!mobile.isEmpty()) {
            signIn(mobile);
        }
        // The launcher activity named by the manifest (SplashActivity).
        Application app = RuntimeEnvironment.getApplication();
        // An implicit MAIN/LAUNCHER intent limited to the app's package, resolved through the
        // package manager, so the class comes from the manifest rather than being named here.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ActivityInfo info = app.getPackageManager().resolveActivity(launcher, 0).activityInfo;
        // Makes the intent explicit, like the one the launcher delivers, so the activity receives
        // the same intent a real launch would give it.
        launcher.setClassName(info.packageName, info.name);
        // asSubclass throws ClassCastException if the manifest entry is not an Activity.
        Class<? extends Activity> type = Class.forName(info.name).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // timers and requests are already running when follow starts polling.
        Activity screen = follow(Robolectric.buildActivity(type, launcher).setup().get());
        report(screen);
    }

    /** Opens each screen of this app that gets started, until none is started for a while. */
    private static Activity follow(Activity screen) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The window is measured from the most recent start, not from the beginning, so a chain of
        // screens keeps being followed. For example, if Splash starts Login after 2 s, the clock
        // restarts, and Login is returned only if nothing else starts in the next 3 s.
        long lastStart = System.currentTimeMillis();
        while (System.currentTimeMillis() - lastStart < SETTLE_MILLIS) {
            // Runs the main-looper tasks that are due, so results posted back from background
            // threads reach the activity and can start the next screen.
            shadowOf(Looper.getMainLooper()).idle();
            // Taking the intent removes it from the queue, so each start is handled once; intents
            // aimed at other packages are dropped here and never reset the clock.
            Intent next = shadowOf(app).getNextStartedActivity();
            ComponentName component = next == null ? null : next.getComponent();
            if (component != null && app.getPackageName().equals(component.getPackageName())) {
                Class<? extends Activity> type = Class.forName(component.getClassName()).asSubclass(Activity.class);
                // The previous screen is neither finished nor destroyed here; only the newest one
                // is kept and returned.
                screen = Robolectric.buildActivity(type, next).setup().get();
                lastStart = System.currentTimeMillis();
            } else {
                // Gives background work and real time a chance to advance without a busy spin.
                Thread.sleep(50);
            }
        }
        return screen;
    }

    /**
     * Writes the landed screen's class, texts, dialog and toast to standard output, and draws it
     * to the PNG named by thumbs.png.
     */
    private static void report(Activity screen) throws Exception {
        DisplayMetrics metrics = screen.getResources().getDisplayMetrics();
        View decor = screen.getWindow().getDecorView();
        // Without an exact measure and layout at the display size, views have no bounds, so
        // getGlobalVisibleRect in texts and the drawing below would see nothing. At
        // w360dp-h640dp-xhdpi (density 2) this is 720x1280 pixels.
        decor.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
        System.out.println("Landed on " + screen.getClass().getName());
        System.out.println("Visible texts:");
        for (String text : texts(screen.getWindow().getDecorView(), new ArrayList<>())) {
            System.out.println("  " + text);
        }
        // The latest dialog may already have been dismissed, hence the isShowing check.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog on top: " + texts(dialog.getWindow().getDecorView(), new ArrayList<>()));
        }
        // The latest toast may come from any earlier screen in the run, not necessarily the landed
        // one.
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("Latest toast: " + ShadowToast.getTextOfLatestToast());
        }
        Bitmap bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888);
        // Draws into the bitmap in memory; with NATIVE graphics mode the pixels are real
        // renderings.
        decor.draw(new Canvas(bitmap));
        // A relative path is resolved against the working directory, which is the module directory
        // under Maven.
        File png = new File(System.getProperty("thumbs.png", "target/screen.png")).getAbsoluteFile();
        // Creates target/ or another parent when missing; an already existing directory is fine.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png);
    }

    /** The texts (or, where empty, the hints) of the text views on screen, in tree order. */
    private static List<String> texts(View view, List<String> texts) {
        // A view that is not VISIBLE, or has no part on screen, is skipped together with its whole
        // subtree; parents have already been checked on the way down.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return texts;
        }
        // This also catches TextView subclasses such as Button and EditText.
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            if (textView.getText().length() > 0) {
                texts.add(textView.getText().toString());
            } else if (textView.getHint() != null && textView.getHint().length() > 0) {
                texts.add("[" + textView.getHint() + "]");
            }
        }
        // Depth-first, children in index order, all adding to the one list that is passed in and
        // returned.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
        return texts;
    }
}
