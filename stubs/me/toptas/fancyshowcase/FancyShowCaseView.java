// Stand-in for the FancyShowCaseView library (me.toptas.fancyshowcase), which no registry reached
// here serves. Written from the app's calls: a full-window overlay over the activity, coloured
// with the background colour, with a hole (circle or rounded rectangle) over the focused view,
// the custom view inflated on it, an optional enter animation, closing on touch when asked and
// letting touches inside the hole reach the focused view when asked.
package me.toptas.fancyshowcase;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import me.toptas.fancyshowcase.listener.OnViewInflateListener;

public class FancyShowCaseView extends FrameLayout {

    private final Activity activity;
    private final View focusView;
    private final FocusShape focusShape;
    private final int backgroundColor;
    private final boolean closeOnTouch;
    private final boolean focusAnimationEnabled;
    private final boolean touchOnFocusedView;
    private final Animation enterAnimation;
    private final int customViewRes;
    private final OnViewInflateListener viewInflateListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF focusRect = new RectF();

    private FancyShowCaseView(Builder builder) {
        super(builder.activity);
        activity = builder.activity;
        focusView = builder.focusView;
        focusShape = builder.focusShape;
        backgroundColor = builder.backgroundColor;
        closeOnTouch = builder.closeOnTouch;
        // This flag is stored but never read, so no focus animation is ever drawn. The library
        // animates the focus by default until disableFocusAnimation is called.
        focusAnimationEnabled = builder.focusAnimationEnabled;
        touchOnFocusedView = builder.touchOnFocusedView;
        enterAnimation = builder.enterAnimation;
        customViewRes = builder.customViewRes;
        viewInflateListener = builder.viewInflateListener;
        setWillNotDraw(false);
        paint.setColor(backgroundColor);
    }

    /** Adds the overlay on top of the activity's window, inflating the custom view into it. */
    public void show() {
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        if (getParent() != null) {
            return;
        }
        updateFocusRect(root);
        if (customViewRes != 0) {
            View custom = LayoutInflater.from(activity).inflate(customViewRes, this, false);
            addView(custom);
            if (viewInflateListener != null) {
                viewInflateListener.onViewInflated(custom);
            }
        }
        root.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (enterAnimation != null) {
            startAnimation(enterAnimation);
        }
    }

    /** Removes the overlay from the window. */
    public void hide() {
        clearAnimation();
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
    }

    private void updateFocusRect(View root) {
        if (focusView == null) {
            focusRect.setEmpty();
            return;
        }
        int[] target = new int[2];
        int[] origin = new int[2];
        focusView.getLocationInWindow(target);
        root.getLocationInWindow(origin);
        float left = target[0] - origin[0];
        float top = target[1] - origin[1];
        focusRect.set(left, top, left + focusView.getWidth(), top + focusView.getHeight());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getParent() instanceof View) {
            updateFocusRect((View) getParent());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (!focusRect.isEmpty()) {
            if (focusShape == FocusShape.CIRCLE) {
                float radius = Math.max(focusRect.width(), focusRect.height()) / 2f;
                path.addCircle(focusRect.centerX(), focusRect.centerY(), radius, Path.Direction.CW);
            } else {
                float corner = 16 * getResources().getDisplayMetrics().density;
                path.addRoundRect(focusRect, corner, corner, Path.Direction.CW);
            }
        }
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (touchOnFocusedView && focusRect.contains(event.getX(), event.getY())) {
            // Not consumed: the window hands the touch on to the focused view below.
            return false;
        }
        boolean handled = super.dispatchTouchEvent(event);
        if (!handled && closeOnTouch && event.getAction() == MotionEvent.ACTION_UP) {
            hide();
        }
        return true;
    }

    public static class Builder {
        private final Activity activity;
        private View focusView;
        private FocusShape focusShape = FocusShape.CIRCLE;
        private int backgroundColor = Color.argb(0xB2, 0, 0, 0);
        private boolean closeOnTouch = true;
        private boolean focusAnimationEnabled = true;
        private boolean touchOnFocusedView;
        private Animation enterAnimation;
        private int customViewRes;
        private OnViewInflateListener viewInflateListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder focusOn(View view) {
            focusView = view;
            return this;
        }

        public Builder focusShape(FocusShape shape) {
            focusShape = shape;
            return this;
        }

        public Builder backgroundColor(int color) {
            backgroundColor = color;
            return this;
        }

        public Builder closeOnTouch(boolean close) {
            closeOnTouch = close;
            return this;
        }

        public Builder disableFocusAnimation() {
            focusAnimationEnabled = false;
            return this;
        }

        public Builder enableTouchOnFocusedView(boolean enable) {
            touchOnFocusedView = enable;
            return this;
        }

        public Builder enterAnimation(Animation animation) {
            enterAnimation = animation;
            return this;
        }

        public Builder customView(int layoutResource, OnViewInflateListener listener) {
            customViewRes = layoutResource;
            viewInflateListener = listener;
            return this;
        }

        public FancyShowCaseView build() {
            return new FancyShowCaseView(this);
        }
    }
}
