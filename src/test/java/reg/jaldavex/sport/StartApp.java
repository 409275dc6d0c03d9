package reg.jaldavex.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.provider.FirebaseInitProvider;
import com.jaldavex.androidsportmodule.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import apistub.ApiServer;
import reg.jaldavex.sport.features.login.LoginRegActivity;
import reg.jaldavex.sport.features.splash.SplashRegActivity;
import reg.jaldavex.sport.navigation.MainActivity;

/**
 * The start command (README "Start"): Robolectric boots the app from its manifest, that is
 * JaldavexRegApplication and then the launcher SplashRegActivity, with the API replacement
 * running on this machine. It follows the screen the splash opens, prints that screen's texts
 * and writes a PNG of its window under target/. The second run logs in through the app's own
 * login screen and starts the app again, which reaches the main screen of a logged-in user.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();

    @Before
    public void startServer() throws Exception {
        ApiServer.start();
        ApiServer.reset();
        // The system starts the manifest's content providers with the process, Robolectric only
        // on request: Firebase's start-up provider sets up FirebaseApp (push token after login).
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.jaldavex.androidsportmodule.firebaseinitprovider");
    }

    /** A new user: the splash's gates pass and it opens the first screen, printed and drawn. */
    @Test
    public void start() throws Exception {
        Activity screen = startApp();
        show(screen, "first-screen");
        assertTrue(screen instanceof MainActivity);
        assertNotNull(findByText(screen.getWindow().getDecorView(), "Log in"));
    }

    /** Log in as alice through the app's login screen, then start the app again. */
    @Test
    public void loginToMainScreen() throws Exception {
        Activity main = startApp();
        findByText(main.getWindow().getDecorView(), "Log in").performClick();
        Activity login = open(main, 5000);
        assertTrue(login instanceof LoginRegActivity);
        View root = login.getWindow().getDecorView();
        ((TextView) root.findViewById(R.id.login_username)).setText("alice");
        ((TextView) root.findViewById(R.id.login_password)).setText("alicepass1");
        root.findViewById(R.id.login_button).performClick();
        waitUntil(login::isFinishing, 15000);
        assertTrue("the login screen closes once logged in", login.isFinishing());

        Activity loggedIn = startApp();
        show(loggedIn, "logged-in");
        assertTrue(loggedIn instanceof MainActivity);
        assertEquals(null, findByText(loggedIn.getWindow().getDecorView(), "Register"));
    }

    /** Runs the launcher and returns the screen it opens. */
    static Activity startApp() throws Exception {
        // Screens that earlier ones started (such as the first-bet tutorial after login) are not this start's.
        while (shadowOf((android.app.Application) RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
        Activity splash = Robolectric.buildActivity(SplashRegActivity.class).setup().get();
        Activity next = open(splash, 20000);
        idle(2000);
        return next;
    }

    /** Waits for the activity that the given one starts, and creates it as the system would. */
    static Activity open(Activity from, long timeoutMs) throws Exception {
        long end = System.currentTimeMillis() + timeoutMs;
        Intent next = null;
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(from).getNextStartedActivity();
            Thread.sleep(50);
        }
        assertNotNull(from.getClass().getSimpleName() + " opened no screen", next);
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private static void waitUntil(java.util.function.BooleanSupplier done, long timeoutMs) throws Exception {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static void idle(long ms) throws Exception {
        waitUntil(() -> false, ms);
    }

    /** Prints the screen's visible texts and writes target/start-<name>.png. */
    private static void show(Activity screen, String name) throws Exception {
        View root = screen.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("Screen: " + screen.getClass().getName());
        for (String text : texts) {
            System.out.println("  " + text);
        }
        int width = 1080;
        int height = 1920;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start-" + name + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  PNG: " + png.getPath());
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    private static View findByText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findByText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
