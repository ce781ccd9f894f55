package com.branenor.jieshou;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.branenor.jieshou.app.AppViewModelFactory;
import com.branenor.jieshou.data.BaseRepository;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.function.Supplier;

import server.BackendServer;

/**
 * Base of the screens' tests: the backend stand-in runs with its seed data, the app starts from the manifest,
 * and the main looper is run until what a test waits for has happened (requests answer on their own thread).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    static {
        // the backend stand-in and RetrofitClient meet at jieshou.baseUrl: a free port, so test runs don't collide
        if (System.getProperty("jieshou.baseUrl") == null) {
            // Port 0 lets the system pick a free port. The socket closes right away, so only the
            // number is kept for the server to bind.
            try (ServerSocket socket = new ServerSocket(0)) {
                System.setProperty("jieshou.baseUrl", "http://127.0.0.1:" + socket.getLocalPort() + "/");
            } catch (IOException e) {
                // A failure here stops the class from loading, so no test runs without a base URL.
                throw new ExceptionInInitializerError(e);
            }
        }
    }

    @Before
    public void startBackend() {
        // Each test starts from the seed data. The repository and view model factory singletons
        // are dropped so no state carries over from the previous test.
        BackendServer.start().reset();
        BaseRepository.destroyInstance();
        AppViewModelFactory.destroyInstance();
    }

    /** Runs the main looper until the supplier gives a non-null, non-false value, for at most 10 s. */
    public static <T> T waitFor(Supplier<T> condition) {
        // The deadline is wall-clock time. Requests answer on their own threads, so each pass
        // idles the main looper and then sleeps 20 ms to let them arrive.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = condition.get();
            // Boolean.FALSE counts as not yet, so boolean suppliers such as isFinishing can be
            // waited on.
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
        // This line is never reached, because fail throws. The return is only there to satisfy the
        // compiler.
        return null;
    }

    /** Lets the main looper's clock run on, for timers and countdowns. */
    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The shown view whose text is the given one, or null. */
    public static View findText(View root, String text) {
        // Only shown views match, so hidden views with the same text are skipped. The search is
        // depth-first and returns the first match.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void click(View root, String text) {
        View view = findText(root, text);
        if (view == null) {
            fail("no view shows " + text);
        }
        view.performClick();
        // The looper is idled so work posted by the click has run before the caller checks
        // anything.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
