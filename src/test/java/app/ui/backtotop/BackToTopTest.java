/*
 * Checks that BackToTopManager shows the back-to-top button only while something subscribes to
 * observeBackToTop and setAtTop(true) holds, and that BackToTopBinding adds its view once,
 * forwards clicks to its scroll callback and removes the view when visibility drops. The three
 * counters are shared state that the lambdas built in newBinding increment. Each test drives the
 * manager or binding and then reads these counts.
 */
package app.ui.backtotop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.analytics.AnalyticsTracker;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.TestObserver;
import java.util.Collections;
import kotlin.Unit;
import org.junit.Test;

public class BackToTopTest {

    /**
     * JUnit builds a new instance for each test method, so each test gets a fresh manager and
     * counters starting at zero.
     */
    private final BackToTopManager manager = new BackToTopManager(new AnalyticsTracker(Collections.emptySet()));
    private int added;
    private int removed;
    private int scrolledToTop;

    private BackToTopBinding newBinding() {
        // The constructor takes its callbacks by position: scroll to top, add view, remove view.
        return new BackToTopBinding(manager,
                () -> { scrolledToTop++; return Unit.INSTANCE; },
                () -> { added++; return Unit.INSTANCE; },
                () -> { removed++; return Unit.INSTANCE; });
    }

    @Test
    public void buttonShowsOnlyWhenScrolledWithABoundList() {
        manager.setAtTop(true);
        assertFalse(manager.isBackToTopVisible());
        Disposable bound = manager.observeBackToTop().subscribe();
        assertTrue(manager.isBackToTopVisible());
        manager.setAtTop(false);
        assertFalse(manager.isBackToTopVisible());
        bound.dispose();
    }

    @Test
    public void bindingScrollsOnClickAndUnbindsWithVisibility() {
        TestObserver<Unit> scrollToTop = manager.observeScrollToTop().test();
        BackToTopBinding binding = newBinding();
        binding.bind();
        // A second bind on an already bound binding must not add the view again, so added stays at
        // 1.
        binding.bind();
        assertEquals(1, added);

        manager.onBackToTopClicked();
        assertEquals(1, scrolledToTop);

        // Passing false removes the view and cuts the click path: the following click leaves
        // scrolledToTop at 1.
        binding.updateBinding(false);
        assertEquals(1, removed);
        // Unbinding disposes the subscription, which emits on the scroll-to-top stream.
        scrollToTop.assertValueCount(1);
        manager.onBackToTopClicked();
        assertEquals(1, scrolledToTop);

        // Passing true again re-adds the view, so a binding can cycle between bound and unbound.
        binding.updateBinding(true);
        assertEquals(2, added);
    }

    @Test
    public void destroyedBindingNeverBindsAgain() {
        BackToTopBinding binding = newBinding();
        binding.bind();
        // destroy removes the view (removed becomes 1) and blocks later binds, so
        // updateBinding(true) leaves added at 1.
        binding.destroy();
        binding.updateBinding(true);
        assertEquals(1, added);
        assertEquals(1, removed);
    }
}
