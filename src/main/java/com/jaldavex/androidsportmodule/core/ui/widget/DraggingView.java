/*
 * Shows a card that hosts a fragment in a content frame, with up and down arrows, and decides when
 * a vertical drag should be taken away from the content. onInterceptTouchEvent records the start
 * on a down event; move and scroll events pass the vertical distance to evaluateDrag. That method
 * applies a 20-unit dead zone and checks whether the first scrollable descendant is already at its
 * edge in the configured direction. setDirection chooses both which arrow stays visible and which
 * drag direction can be intercepted. Arrow clicks from the binding reach DraggingListener through
 * onArrowClick. getStartingY exposes the screen Y of the last down event.
 */
package com.jaldavex.androidsportmodule.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.res.dimen.LayoutIds;
import app.res.dimen.ViewIds;
import app.util2.BottomSheetHelper;
import butterknife.ButterKnife;

import com.jaldavex.androidsportmodule.core.ui.SlideDirection;
import com.jaldavex.androidsportmodule.core.webview.SportWebView;
import com.jaldavex.sdk.navigation.BaseFragmentActivity;

public class DraggingView extends CardView {
    ConstraintLayout mContainer;
    FrameLayout mContent;
    ImageView mArrowDown;
    ImageView mArrowUp;

    /**
     * Until setDirection is called this is null; then, once a scrollable child exists, no drag is
     * ever intercepted.
     */
    private SlideDirection direction;
    /**
     * Either set from outside or found on the first intercepted event. A found view is kept and
     * not searched again; a failed search is retried on every event.
     */
    private ViewGroup scrollView;
    /**
     * touchStartY is in this view's coordinates and is used for the drag distance; rawStartY is in
     * screen coordinates and is only exposed through getStartingY.
     */
    private float touchStartY;
    private float rawStartY;
    private boolean shouldIntercept;

    private DraggingListener listener;

    public interface DraggingListener {
        void onArrowClicked();
    }

    public DraggingView(Context context) {
        // Both shorter constructors chain into the three-argument one with defStyleAttr 0, so
        // initView runs once in every case.
        this(context, null);
    }

    public DraggingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DraggingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(LayoutIds.layout_dragging_view, this, true);
        ButterKnife.bind(this, view);
    }

    public void setDraggingListener(DraggingListener listener) {
        this.listener = listener;
    }

    /**
     * Arrows are only hidden here, never shown again, so the arrow that remains depends on every
     * direction set so far.
     */
    public void setDirection(SlideDirection direction) {
        this.direction = direction;
        if (this.direction == SlideDirection.DOWN) {
            mArrowUp.setVisibility(View.GONE);
        } else {
            mArrowDown.setVisibility(View.GONE);
        }
    }

    public void setScrollView(ViewGroup scrollView) {
        this.scrollView = scrollView;
    }

    /**
     * In landscape the content is placed between the down arrow above and the up arrow below;
     * otherwise it is stretched to the container's top and bottom. The constraints are cloned from
     * mContainer, so all other constraints are kept.
     */
    public void layoutContent(boolean isLandscape) {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(mContainer);
        if (isLandscape) {
            constraintSet.connect(ViewIds.dragging_view_content, ConstraintSet.TOP, ViewIds.dragging_view_arrow_down, ConstraintSet.BOTTOM);
            constraintSet.connect(ViewIds.dragging_view_content, ConstraintSet.BOTTOM, ViewIds.dragging_view_arrow_up, ConstraintSet.TOP);
        } else {
            constraintSet.connect(ViewIds.dragging_view_content, ConstraintSet.TOP, ViewIds.dragging_view_container, ConstraintSet.TOP);
            constraintSet.connect(ViewIds.dragging_view_content, ConstraintSet.BOTTOM, ViewIds.dragging_view_container, ConstraintSet.BOTTOM);
        }
        constraintSet.applyTo(mContainer);
    }

    public void showFragment(BaseFragmentActivity activity, Fragment fragment, String tag) {
        // The content frame's id is the container the fragment is added to.
        BottomSheetHelper.addFragment(activity, mContent.getId(), fragment, tag);
    }

    public float getStartingY() {
        return rawStartY;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // The lookup happens here rather than at construction, because the fragment's views only
        // exist after showFragment has added it.
        if (scrollView == null) {
            scrollView = findScrollableChild(mContent);
        }

        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each gesture starts without interception, so a gesture never inherits the
                // previous one's decision.
                shouldIntercept = false;
                touchStartY = e.getY();
                rawStartY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_SCROLL:
                // The distance is measured from the down position and is positive for a downward
                // drag. For example, a down at y 100 followed by a move at 125 gives 25, which is
                // past the dead zone.
                evaluateDrag(e.getY() - touchStartY);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                shouldIntercept = false;
                break;
            default:
                break;
        }

        return shouldIntercept;
    }

    public void onArrowClick() {
        if (listener != null) {
            listener.onArrowClicked();
        }
    }

    /**
     * Depth-first search that returns the first scrollable match. It descends into other ViewGroup
     * children in order and returns the first match found, or null if there is none.
     */
    private ViewGroup findScrollableChild(ViewGroup parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Known scrolling types are checked before the generic ViewGroup case, so the search
            // never descends into them.
            if (child instanceof NestedScrollView) {
                return (NestedScrollView) child;
            } else if (child instanceof RecyclerView) {
                return (RecyclerView) child;
            } else if (child instanceof SportWebView) {
                return (SportWebView) child;
            } else if (child instanceof ViewGroup) {
                ViewGroup found = findScrollableChild((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }

        return null;
    }

    private void evaluateDrag(float delta) {
        // Movements of less than 20 in either direction are left to the children; exactly 20 or
        // -20 passes through. For example, a delta of 19.5 is not intercepted.
        if (delta < 20 && delta > -20) {
            shouldIntercept = false;
            return;
        }

        // With no scrollable child, any drag past the dead zone is taken, in either direction and
        // even without a direction set.
        if (scrollView == null) {
            shouldIntercept = true;
            return;
        }

        // A downward drag on a downward-sliding view is taken only when the content is at its top.
        // A RecyclerView is checked through its scroll offset, other views through scrollY, and a
        // SportWebView never gives up the drag.
        if (delta > 0 && direction == SlideDirection.DOWN) {
            if (scrollView instanceof RecyclerView) {
                shouldIntercept = ((RecyclerView) scrollView).computeVerticalScrollOffset() == 0;
            } else if (scrollView instanceof SportWebView) {
                shouldIntercept = false;
            } else {
                shouldIntercept = scrollView.getScrollY() == 0;
            }
        } else if (delta < 0 && direction == SlideDirection.UP) {
            // A list, or a view without children, is taken when it cannot scroll further down.
            // Otherwise an upward drag is taken when the last child's bottom is within 10 of the
            // visible bottom. Example: bottom 1000, height 600 and scrollY 395 leave 5, so it is taken.
            if (scrollView instanceof RecyclerView || scrollView.getChildCount() == 0) {
                shouldIntercept = !scrollView.canScrollVertically(1);
            } else {
                shouldIntercept = scrollView.getChildAt(scrollView.getChildCount() - 1).getBottom()
                        - (scrollView.getHeight() + scrollView.getScrollY()) <= 10;
            }
        } else {
            // Drags against the configured direction are always left to the content.
            shouldIntercept = false;
        }
    }
}
