// Stand-in for the ExpandableLayout library (net.cachapa), which no registry here serves (JitPack
// only). Written from the app's calls: a container that shows its children at a height fraction
// between 0 (collapsed) and 1 (expanded), animating between the two and reporting each step.
package net.cachapa.expandablelayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {

    public enum State { COLLAPSED, COLLAPSING, EXPANDING, EXPANDED }

    public interface OnExpansionUpdateListener {
        void onExpansionUpdate(float expansionFraction, State state);
    }

    private static final int DURATION = 300;

    private float expansion;
    private State state = State.COLLAPSED;
    private ValueAnimator animator;
    private OnExpansionUpdateListener listener;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    /**
     * The attribute set goes only to FrameLayout in this stub, so layout attributes such as the
     * starting expanded state, the duration and the orientation have no effect here, unlike the
     * library, which reads them; the layout always starts collapsed.
     */
    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isExpanded() {
        return state == State.EXPANDING || state == State.EXPANDED;
    }

    public State getState() {
        return state;
    }

    public float getExpansion() {
        return expansion;
    }

    public void toggle() {
        toggle(true);
    }

    public void toggle(boolean animate) {
        if (isExpanded()) {
            collapse(animate);
        } else {
            expand(animate);
        }
    }

    public void expand() {
        expand(true);
    }

    public void expand(boolean animate) {
        setExpanded(true, animate);
    }

    public void collapse() {
        collapse(true);
    }

    public void collapse(boolean animate) {
        setExpanded(false, animate);
    }

    public void setExpanded(boolean expand, boolean animate) {
        if (expand == isExpanded() && (animator != null || expansion == (expand ? 1f : 0f))) {
            return;
        }
        float target = expand ? 1f : 0f;
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (!animate) {
            setExpansion(target);
            return;
        }
        animator = ValueAnimator.ofFloat(expansion, target);
        animator.setDuration(DURATION);
        animator.addUpdateListener(a -> setExpansion((float) a.getAnimatedValue(), expand));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animator = null;
                setExpansion(target);
            }
        });
        animator.start();
    }

    private void setExpansion(float value, boolean expanding) {
        expansion = value;
        if (value == 0f) {
            state = State.COLLAPSED;
        } else if (value == 1f) {
            state = State.EXPANDED;
        } else {
            state = expanding ? State.EXPANDING : State.COLLAPSING;
        }
        setVisibility(state == State.COLLAPSED ? GONE : VISIBLE);
        requestLayout();
        if (listener != null) {
            listener.onExpansionUpdate(value, state);
        }
    }

    public void setExpansion(float value) {
        setExpansion(value, value > expansion);
    }

    public void setOnExpansionUpdateListener(OnExpansionUpdateListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setVisibility(state == State.COLLAPSED ? GONE : VISIBLE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the height is scaled in this stub, so it always collapses vertically, unlike the
        // library, which also supports horizontal collapsing.
        int height = Math.round(getMeasuredHeight() * expansion);
        setMeasuredDimension(getMeasuredWidth(), height);
    }
}
