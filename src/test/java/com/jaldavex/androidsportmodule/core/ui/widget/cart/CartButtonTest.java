/*
 * Checks how CartButton renders a Cart and how its show and hide animations interact. The first
 * test renders three carts in turn on one button and reads its icon, counter and title views; the
 * second attaches the button to an activity, hides it and shows it again at once, then lets the
 * main looper finish the animations.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import com.jaldavex.androidsportmodule.R;
import com.jaldavex.androidsportmodule.core.ui.helpers.AmountFormatKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The slip's cart button: count of selections, and the odds instead of the icon once they reach the minimum odds (1.1). */
@RunWith(RobolectricTestRunner.class)
public class CartButtonTest {
    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();

    @Test
    public void showsCountThenOddsOnceABetCanBePlaced() {
        // Wrapped in the app theme so the button's inflated layout can resolve themed attributes.
        CartButton cart = new CartButton(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.JaldavexTheme));
        View icon = cart.findViewById(R.id.cart_icon);
        TextView counter = cart.findViewById(R.id.cart_counter);
        TextView title = cart.findViewById(R.id.cart_title);

        // Empty cart: the counter is invisible, keeping its space, and the icon shows.
        cart.render(new Cart(0, 0.0));
        assertEquals(View.INVISIBLE, counter.getVisibility());
        assertEquals(View.VISIBLE, icon.getVisibility());

        // Odds 1.05 are below the 1.1 minimum, so the count of 2 shows but the icon stays and the
        // title is empty.
        cart.render(new Cart(2, 1.05));
        assertEquals(View.VISIBLE, counter.getVisibility());
        assertEquals("2", counter.getText().toString());
        assertEquals(View.VISIBLE, icon.getVisibility());
        assertEquals("", title.getText().toString());

        // Odds 3.5 reach the minimum: the icon is no longer visible (hidden or gone both pass) and
        // the title shows 3.5 formatted as any amount.
        cart.render(new Cart(2, 3.5));
        assertNotEquals(View.VISIBLE, icon.getVisibility());
        assertEquals(AmountFormatKt.formatAmount(3.5), title.getText().toString());
        assertTrue(title.getText().length() > 0);
    }

    @Test
    public void showDuringTheHideAnimationLeavesTheButtonShown() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        CartButton cart = new CartButton(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.JaldavexTheme));
        // Attached to a live activity so its animations run on the main looper.
        screen.setContentView(cart);

        // show called while hide's animation runs must win: after 500 ms the button is visible at
        // full scale, not left hidden by the hide finishing.
        cart.hide();
        cart.show();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        assertEquals(View.VISIBLE, cart.getVisibility());
        assertEquals(1f, cart.getScaleX(), 0.001f);
    }
}
