/*
 * Base class for Robolectric tests that drive the real app screens against a BackendServer in the
 * same JVM. Before each test the schedulers are swapped, so io work runs inline and timers wait
 * for the test's clock, and static app state is cleared. Activities are launched through
 * controllers that are torn down after the test. The helpers act as a user would: signing in
 * through the app's API client, tapping past the fast-tap guard, picking pictures, reading toasts
 * and visible texts, and asking the backend for its records.
 */
package com.up.thumbs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import backend.BackendServer;

import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.PictureSelectorActivity;
import com.thumbsup.code.base.utils.ClickUtils;
import com.up.thumbs.api.ApiService;
import com.up.thumbs.app.utils.UserManager;
import com.up.thumbs.yc.app.base.AppConfig;
import com.up.thumbs.yc.entity.UserVO;
import com.up.thumbs.yc.model.main.activity.MainActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs the app (DefaultApplication from the manifest) against the backend stand-in started in this
 * JVM. Network calls run at once on the calling thread (the io scheduler is the trampoline) and
 * their results reach the main looper, which settle() drains; timers run on a test scheduler that
 * advance() moves on. Activities a test launches are destroyed after it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    /**
     * start(0) lets the system choose a free port; the address goes to the app through the
     * thumbs.server property.
     */
    protected static final BackendServer server = startServer();
    /**
     * Shared by every test in the JVM, so numbers from newMobile never repeat within a run.
     */
    private static final AtomicInteger mobiles = new AtomicInteger();

    /**
     * A new TestScheduler for each test; nothing queued on it runs until its time is moved on.
     */
    protected final TestScheduler clock = new TestScheduler();
    /**
     * Every controller that launch set up, torn down in closeActivities.
     */
    private final List<ActivityController<?>> launched = new ArrayList<>();

    private static BackendServer startServer() {
        try {
            BackendServer started = new BackendServer().start(0);
            System.setProperty("thumbs.server", started.url());
            return started;
        } catch (IOException e) {
            // Static initializers cannot throw checked exceptions, so the IOException is wrapped.
            throw new UncheckedIOException(e);
        }
    }

    /** Loads this class, so the backend runs before the Application reads its address. */
    @BeforeClass
    public static void startBackendFirst() {
        System.out.println("[test] backend at " + server.url());
    }

    @Before
    public void useTestSchedulers() {
        // Trampoline runs each piece of io work at once, on the thread that schedules it.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // RxJava's timers, such as interval and timer, run on the computation scheduler by
        // default, so they now wait for advance().
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    /** Static state outlives a test in its sandbox; each test starts it as a new process would. */
    @Before
    public void startAsANewProcess() throws ReflectiveOperationException {
        // Makes the app treat its settings as not loaded yet.
        AppConfig.settingsLoaded = false;
        Field lastClick = ClickUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        // lastClickTime is a private static field, hence the reflection and the null target.
        // Setting it to 0 keeps a tap from a previous test from blocking the first tap.
        lastClick.setLong(null, 0);
    }

    @After
    public void closeActivities() {
        for (ActivityController<?> controller : launched) {
            try {
                // Each activity still open is taken through pause, stop and destroy.
                controller.pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // finished and destroyed by the app itself
            }
        }
        // Removes every scheduler handler, including the one holdRequests set.
        RxJavaPlugins.reset();
    }

    protected Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts an activity the way Android does (create, start, resume, visible) and settles. */
    protected <T extends Activity> T launch(Class<T> type) {
        return launch(Robolectric.buildActivity(type));
    }

    protected <T extends Activity> T launch(ActivityController<T> controller) {
        // Recorded before setup, so the activity is torn down even if setup throws.
        launched.add(controller);
        controller.setup();
        // Runs what startup posted to the main looper, such as responses delivered there.
        settle();
        return controller.get();
    }

    /** The screen the activity started, which must be of that class, launched. */
    protected <T extends Activity> T follow(Activity from, Class<T> type) {
        // Takes the intent off the activity's queue; a second call sees the next intent.
        Intent next = shadowOf(from).getNextStartedActivity();
        // The intent's component must name exactly that class.
        assertEquals(type.getName(), next.getComponent().getClassName());
        return launch(Robolectric.buildActivity(type, next));
    }

    /** Runs what is due on the main looper. */
    protected void settle() {
        // Work posted with a delay still waits.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Holds the app's network calls (its io work) until advance() moves the clock on, as a slow network would. */
    protected void holdRequests() {
        // Requests then share the clock with timers: advance(0) runs the requests already queued,
        // and any advance also fires the timers due by then.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> clock);
    }

    /** Moves the app's timers on, then settles. */
    protected void advance(long seconds) {
        // advance(3) runs everything due within three seconds, including work that other work
        // queues within that window.
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS);
        settle();
    }

    /** A mobile number no other test has used. */
    protected static String newMobile() {
        // A 9 followed by the counter zero-padded to nine digits, so the first call gives
        // 9000000001.
        return String.format("9%09d", mobiles.incrementAndGet());
    }

    /**
     * Signs a new user in through the app's own API client (so its cookie jar holds the session)
     * and stores the user as the login screen does.
     */
    protected UserVO signIn() {
        return signIn(newMobile());
    }

    /** Signs this mobile in as the login screen does: image code, SMS code, login, stored user. */
    protected UserVO signIn(String mobile) {
        ApiService api = api();
        // A separate client with no cookie jar, so fetching the image code leaves the app's own
        // client untouched.
        OkHttpClient phone = new OkHttpClient();
        // The body is not read; try-with-resources only closes the response.
        try (Response ignored = phone.newCall(new Request.Builder().url(server.url() + "/api/captcha/" + mobile).build()).execute()) {
            // blockingFirst waits for the first item and rethrows any failure; the expected code
            // comes from the backend's store.
            api.sendSmsCode(mobile, server.store.captchaFor(mobile)).blockingFirst();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // getData unwraps the user from the login response.
        UserVO user = api.login(mobile, server.store.smsCodeFor(mobile), null, "1").blockingFirst().getData();
        // Screens launched next then find this user in UserManager.
        UserManager.getInstance().saveLoginUser(app(), user);
        return user;
    }

    /** Opens the main screen's bottom tab of that button, as the user does; returns its fragment. */
    protected <T extends Fragment> T openTab(MainActivity main, int button, Class<T> type) {
        main.findViewById(button).performClick();
        // Lets the fragment change that the click posted run before the fragments are searched.
        settle();
        // The first attached fragment of that class wins; finding none ends in an AssertionError.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Lets time pass, so the app's fast-tap guard (ClickUtils) takes the next tap. */
    protected static void tapLater() {
        // Moves Robolectric's system clock, not the Rx clock, so no timer fires.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
    }

    /** Taps a view as the user would, past the app's fast-tap guard, and lets the app run. */
    protected void tap(View view) {
        tapLater();
        view.performClick();
        settle();
    }

    /** Puts pictures (plain PNGs) into the folder the picker lists. */
    protected static void writePictures(Activity activity, String... names) throws IOException {
        File folder = PictureSelectorActivity.picturesFolder(activity);
        // The folder may already exist; the result of mkdirs is not checked.
        folder.mkdirs();
        for (String name : names) {
            // A new 64 by 48 RGB image is all black.
            ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", new File(folder, name));
        }
    }

    /**
     * Taps the pictures of those names in the picker the host started (then Done, where it takes
     * several) and hands its answer back; returns the picker.
     */
    protected PictureSelectorActivity pick(Activity host, String... names) {
        // The host's pending startActivityForResult intent; it is taken off the queue.
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        PictureSelectorActivity picker = launch(Robolectric.buildActivity(PictureSelectorActivity.class, started.intent));
        // These child positions follow the picker's layout: child 1 wraps the picture rows, and
        // child 2 is the Done button.
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup rows = (ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(0);
        for (String name : names) {
            for (int i = 0; i < rows.getChildCount(); i++) {
                // A row is tapped when one of its visible texts equals the name, and every such
                // row is tapped.
                if (texts(rows.getChildAt(i)).contains(name)) {
                    rows.getChildAt(i).performClick();
                }
            }
        }
        // A picker that takes one picture may finish on its own; Done is tapped only if it has
        // not.
        if (!picker.isFinishing()) {
            root.getChildAt(2).performClick();
        }
        // Hands the picker's result code and intent to the host as onActivityResult, then settles
        // so the host can handle them.
        shadowOf(host).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        settle();
        return picker;
    }

    /** More than all the income so far: an amount that tops every leaderboard. */
    protected static BigDecimal everything() {
        // Starting at one makes the sum exceed all income: amounts of 5 and 2.5 give 8.5. Each
        // amount must be a BigDecimal.
        BigDecimal all = BigDecimal.ONE;
        for (Map<String, Object> income : server.store.incomeFlow) {
            all = all.add((BigDecimal) income.get("amount"));
        }
        return all;
    }

    /** The app's API client, signed in as the last signIn(). */
    protected ApiService api() {
        return ArmsUtils.obtainAppComponentFromContext(app()).repositoryManager().obtainRetrofitService(ApiService.class);
    }

    /** The backend's record of a signed-in user. */
    protected backend.Store.User account(UserVO user) {
        // users is keyed by the user's id.
        return server.store.users.get(user.getId());
    }

    /** The order a payment page's address is for. */
    protected static int orderId(String payUrl) {
        // Everything after the first "id=" must be the number: an address ending in ?id=42 gives
        // 42.
        return Integer.parseInt(payUrl.substring(payUrl.indexOf("id=") + 3));
    }

    /** What the payment page hands to backToApp when its button is pressed: the order's status. */
    protected static String paymentPageAnswer(String payUrl) throws IOException {
        FormBody order = new FormBody.Builder().add("id", String.valueOf(orderId(payUrl))).build();
        // Posts the order id as a form to /api/pay/status, using a plain client.
        Request request = new Request.Builder().url(server.url() + "/api/pay/status").post(order).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // The body text is returned as it arrives.
            return response.body().string();
        }
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static String text(View root, int id) {
        // The view with that id must be a TextView, or the cast throws.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Every text shown in the view tree, in order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Invisible and gone views are skipped, along with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out; buttons and edit boxes count as TextViews.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        // Walks depth first, children in index order, so the list follows the view tree.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
