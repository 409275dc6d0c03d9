/*
 * Gives abstract subclasses an item animator that reports each add, remove, move and change as
 * finished within the same call. As a result, RecyclerView never has queued work to start, end or
 * poll.
 */
package app.ui2;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

// Finishes every animation immediately without animating anything.
public abstract class DispatchingItemAnimator extends SimpleItemAnimator {
    @Override
    public boolean animateAdd(final RecyclerView.ViewHolder holder) {
        dispatchAddFinished(holder);
        // Returning false tells RecyclerView no animation was queued, so runPendingAnimations need
        // not be called for this holder.
        return false;
    }

    @Override
    public boolean animateRemove(final RecyclerView.ViewHolder holder) {
        dispatchRemoveFinished(holder);
        return false;
    }

    @Override
    public boolean animateMove(
            final RecyclerView.ViewHolder holder,
            final int fromX, final int fromY,
            final int toX, final int toY) {
        dispatchMoveFinished(holder);
        return false;
    }

    @Override
    public boolean animateChange(
            final RecyclerView.ViewHolder oldHolder,
            final RecyclerView.ViewHolder newHolder,
            final int fromLeft, final int fromTop,
            final int toLeft, final int toTop) {
        // True marks oldHolder as the old item of the change.
        if (oldHolder != newHolder) {
            // When old and new are the same holder, only the false dispatch runs, so the holder is
            // reported once.
            dispatchChangeFinished(oldHolder, true);
        }
        dispatchChangeFinished(newHolder, false);
        return false;
    }

    /**
     * Nothing is ever queued, so this and both end methods have nothing to start or stop.
     */
    @Override
    public void runPendingAnimations() {
        // NOP.
    }

    @Override
    public void endAnimation(final RecyclerView.ViewHolder item) {
        // NOP.
    }

    @Override
    public void endAnimations() {
        // NOP.
    }

    @Override
    public boolean isRunning() {
        return false;
    }
}
