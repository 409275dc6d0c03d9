/*
 * Robolectric tests for TransientMessageHandler bound to a plain app screen: publish a message,
 * let the main looper run, then check what appeared and that the message's callback runs exactly
 * once. Plain messages end up as an AppMessageDialog fragment found by its tag. HTML messages
 * start WebviewDialogActivity for a result, and the callback runs only when the handler's
 * onActivityResult gets that request code back. setUp binds the handler to the activity before any
 * test publishes.
 */
package com.jaldavex.androidusermodule.android.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.jaldavex.androidsportmodule.R;
import com.jaldavex.sdk.message.AppMessageData;
import com.jaldavex.sdk.message.TransientAppMessage;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

/** On-screen messages: a dialog for plain ones, WebviewDialogActivity for HTML ones. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TransientMessageHandlerTest {
    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();

    /** A plain screen of the app (the app's screens are BaseFragmentActivity). */
    public static class Host extends com.jaldavex.sdk.navigation.BaseFragmentActivity {
    }

    private RxAppCompatActivity activity;
    private final TransientMessageHandler handler = new TransientMessageHandler();
    /**
     * Counts callback runs; each test has its own count because JUnit builds a new test object per
     * test method.
     */
    private final AtomicInteger callbacks = new AtomicInteger();

    @Before
    public void setUp() {
        // Host is a BaseFragmentActivity; its assignment to an RxAppCompatActivity field means
        // BaseFragmentActivity extends that class.
        activity = Robolectric.buildActivity(Host.class).setup().get();
        handler.bindActivity(activity);
    }

    @Test
    public void plainMessageShowsADialogWhoseButtonRunsItsCallback() {
        handler.publish(TransientAppMessage.createFull("Limit reached", "Your weekly limit is reached.", null, "OK",
                null, () -> { callbacks.incrementAndGet(); return Unit.INSTANCE; }, null, true));
        // Robolectric's paused main looper holds queued work; idling runs what publish left there,
        // so the dialog exists before the lookup.
        shadowOf(Looper.getMainLooper()).idle();

        AppMessageDialog dialog = (AppMessageDialog) activity.getSupportFragmentManager()
                .findFragmentByTag("AppMessageHandlerTag");
        assertNotNull(dialog);
        View view = dialog.requireView();
        assertEquals("Limit reached", ((TextView) view.findViewById(R.id.dialog_simple_title)).getText().toString());
        // The single action text "OK" is placed on the negative button, which is also the button
        // wired to the callback.
        assertEquals("OK", ((TextView) view.findViewById(R.id.customDialogNegativeButton)).getText().toString());

        view.findViewById(R.id.customDialogNegativeButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, callbacks.get());
    }

    @Test
    public void htmlMessageOpensTheWebDialogAndItsResultRunsTheCallback() {
        handler.publish(TransientAppMessage.createWithHtml("Terms", "<p>New terms</p>", "Close",
                () -> { callbacks.incrementAndGet(); return Unit.INSTANCE; }, false, null));
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // The HTML message is not shown in place: the handler starts WebviewDialogActivity for a
        // result and passes the message data as the "AppMessage" extra.
        assertEquals(WebviewDialogActivity.class.getName(), started.intent.getComponent().getClassName());
        AppMessageData data = started.intent.getParcelableExtra("AppMessage");
        assertEquals("<p>New terms</p>", data.getHtmlContent());

        // The dialog's button closes it with the result the handler maps to the callback.
        WebviewDialogActivity dialog = Robolectric.buildActivity(WebviewDialogActivity.class, started.intent).setup().get();
        assertEquals("Close", ((TextView) dialog.findViewById(R.id.action_negative_button)).getText().toString());
        // The click goes to the container, not to the label checked above.
        dialog.findViewById(R.id.action_negative_button_container).performClick();
        assertTrue(dialog.isFinishing());
        int result = shadowOf(dialog).getResultCode();
        // 99 is not the request the handler started, so it answers false and runs nothing; only
        // the matching code returns true and runs the callback, leaving the count at 1.
        assertFalse(handler.onActivityResult(99, result, null));
        assertTrue(handler.onActivityResult(started.requestCode, result, null));
        assertEquals(1, callbacks.get());
    }

    @Test
    public void aLaterResultWithTheSameRequestCodeRunsNoCallback() {
        handler.publish(TransientAppMessage.createWithHtml("Terms", "<p>New terms</p>", "Close",
                () -> { callbacks.incrementAndGet(); return Unit.INSTANCE; }, false, null));
        shadowOf(Looper.getMainLooper()).idle();
        // Only the request code is needed here; the web dialog itself is never built.
        int requestCode = shadowOf(activity).getNextStartedActivityForResult().requestCode;
        int dismissed = 3; // the web dialog's result when it is closed without an action

        assertTrue(handler.onActivityResult(requestCode, dismissed, null));
        // The first matching result is consumed, so the same code again returns false and the
        // count stays at 1.
        assertFalse(handler.onActivityResult(requestCode, dismissed, null));
        assertEquals(1, callbacks.get());
    }

    @Test
    public void webDialogShowsTheTitleAndClosesWithoutAMessage() {
        // The dialog is built straight from createIntent, without the handler, to check its own
        // layout.
        Intent intent = WebviewDialogActivity.Companion.createIntent(activity,
                new AppMessageData("Terms", null, "<p>x</p>", app.dialog.WidthFormat.ONLY_NEGATIVE, false, null, "Close", true));
        WebviewDialogActivity dialog = Robolectric.buildActivity(WebviewDialogActivity.class, intent).setup().get();
        assertEquals("Terms", ((TextView) dialog.findViewById(R.id.webview_animated_dialog_webview_title)).getText().toString());

        // Without a message extra the activity finishes itself right after setup.
        WebviewDialogActivity empty = Robolectric.buildActivity(WebviewDialogActivity.class).setup().get();
        assertTrue(empty.isFinishing());
        assertNull(empty.getIntent().getParcelableExtra("AppMessage"));
    }
}
