/*
 * Base activity that shows its content in a draggable sheet over a dimmed background. onCreate
 * binds the views, hides the sheet and registers a one-shot pre-draw listener that measures the
 * sheet and springs it in from off-screen. Touch events move the sheet and scale a close label and
 * the background alpha by the drag amount. On release, a drag of at least 0.3 of the sheet height
 * toward slideDirection dismisses it; anything less springs it back. dismiss slides the sheet
 * off-screen over 400 ms, then sets the activity result and finishes with no system transition.
 */
package com.jaldavex.androidsportmodule.core.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.jaldavex.androidsportmodule.core.JaldavexSportActivity;
import com.jaldavex.androidsportmodule.core.ui.widget.DraggingView;
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.JaldavexToolbar;

import app.res.dimen.LayoutIds;
import app.res.dimen.StyleResources;

import timber.log.Timber;

/**
 * Abstract class implementation for fragment as a modal dialog pattern.
 */
public abstract class DialogActivity extends JaldavexSportActivity
    implements View.OnTouchListener, DraggingView.DraggingListener {
  protected JaldavexToolbar mToolbar;
  protected DraggingView mDraggingView;
  protected ViewGroup mSlidingContainer;
  TextView mTvCloseText;
  int mBlackAlpha80Color;
  String mTextRelease;
  String mTextPull;
  String mTextPush;
  /**
   * Read in onCreate to set the dragging view's direction and the close label's gravity, so a
   * subclass must set it before super.onCreate reaches those steps.
   */
  protected SlideDirection slideDirection = SlideDirection.DOWN;
  /**
   * Set when the entry spring starts; onCreate skips registering the pre-draw listener when it is
   * already true.
   */
  private boolean animationStarted = false;
  /**
   * Runs on the first draw pass, once the sheet is measured. It captures the background alpha and
   * the sheet height used as the drag denominator, starts the entry animation and removes itself
   * so it fires only once.
   */
  private ViewTreeObserver.OnPreDrawListener preDrawListener =
      new ViewTreeObserver.OnPreDrawListener() {

        @Override
        public boolean onPreDraw() {
          initialAlpha = mSlidingContainer.getBackground().getAlpha();
          slideDistance = mDraggingView.getMeasuredHeight();
          startEntryAnimation();
          mDraggingView.getViewTreeObserver().removeOnPreDrawListener(this);
          return true;
        }
      };
  /**
   * Rest position of the sheet, captured in applyCloseTextGravity; it is the drag reference and
   * the spring target on release.
   */
  private float startY;
  private boolean backDisabled = false;
  /**
   * Computed on the first touch event of each gesture and reused until ACTION_UP or ACTION_CANCEL
   * clears dragging.
   */
  private float dragOffset;
  private boolean dragging;
  private int initialAlpha = 0;
  private float slideDistance;
  /**
   * Direction of the current drag, recomputed on every touch event from the sign of the drag
   * amount.
   */
  private SlideDirection pendingDirection;

  /**
   * Springs the sheet's translation from a full screen height away to 0, starting above the screen
   * for UP and below it for DOWN, with damping 0.6 and stiffness 100. The sheet stays invisible
   * until the spring has its start value, so it appears already off-screen.
   */
  private void startEntryAnimation() {
    Window window = getWindow();
    Point size = new Point();
    Display display = window.getWindowManager().getDefaultDisplay();
    display.getSize(size);
    SpringForce springForce = new SpringForce(0);
    springForce.setDampingRatio(0.6f);
    springForce.setStiffness(100f);
    SpringAnimation animation = new SpringAnimation(mDraggingView, DynamicAnimation.TRANSLATION_Y);
    float startValue = 0;
    switch (slideDirection) {
      case UP:
        startValue = -size.y;
        break;
      case DOWN:
        startValue = size.y;
        break;
    }
    animationStarted = true;
    animation
        .setStartValue(startValue)
        .setSpring(springForce)
        .addEndListener(
            (animation1, canceled, value, velocity) -> onDialogAnimationEnd());
    animation.start();
    onDialogAnimationStart();
    mDraggingView.setVisibility(View.VISIBLE);
  }

  /**
   * ORs the vertical gravity into the existing value, keeping any horizontal bits. The close label
   * sits at the bottom for UP and at the top for DOWN, the edge the sheet moves away from when
   * dragged to close.
   */
  private void applyCloseTextGravity() {
    startY = mDraggingView.getY();

    FrameLayout.LayoutParams frameLayoutParams =
        (FrameLayout.LayoutParams) mTvCloseText.getLayoutParams();
    if (slideDirection == SlideDirection.UP) {
      frameLayoutParams.gravity |= Gravity.BOTTOM;
    } else if (slideDirection == SlideDirection.DOWN) {
      frameLayoutParams.gravity |= Gravity.TOP;
    }

    mTvCloseText.setLayoutParams(frameLayoutParams);
  }

  @Override
  public int getThemeResId() {
    return StyleResources.JaldavexTheme_Transparent;
  }

  /** Callback for entry spring animation end */
  protected void onDialogAnimationEnd() {
    Timber.d("Dialog animation finished");
  }

  /** Callback for entry spring animation start */
  protected void onDialogAnimationStart() {
    Timber.d("Dialog animation started");
  }

  /**
   * Overridden with no body, so this activity applies no orientation lock.
   */
  @Override
  public void lockPortrait() {
  }

  protected void setDraggingEnabled(boolean enabled) {
    mDraggingView.layoutContent(enabled);
  }

  /** Enable or disable the dismiss through back button pressed */
  public void setBackDisabled(boolean backDisabled) {
    this.backDisabled = backDisabled;
  }

  @Override
  public void onArrowClicked() {
    if (!backDisabled) {
      dismiss(true);
    }
  }

  @Override
  public void onBackPressed() {
    if (!backDisabled) {
      dismiss(false);
    }
  }



  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(LayoutIds.activity_dialog);
    ButterKnife.bind(this);
    mSlidingContainer.setBackground(new ColorDrawable(mBlackAlpha80Color));
    mDraggingView.setDraggingListener(this);
    mDraggingView.setOnTouchListener(this);
    mDraggingView.setVisibility(View.INVISIBLE);
    mDraggingView.setDirection(slideDirection);
    applyCloseTextGravity();
    if (!animationStarted) {
      // Registered only before the entry animation has run.
      mDraggingView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    }
  }

  @Override
  protected void onDestroy() {
    // Removes the listener in case the activity is destroyed before its first draw.
    mDraggingView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
    super.onDestroy();
  }

  /**
   * The finger's raw Y plus dragOffset gives the sheet's new Y, and dividing by the sheet height
   * gives the drag amount. With a height of 1000 and a sum of 350, the amount is 0.35 and the
   * direction is DOWN, so releasing dismisses a DOWN sheet. A sum of -350 gives UP, which does not
   * dismiss it.
   */
  @Override
  public boolean onTouch(View v, MotionEvent event) {
    if (!dragging) {
      dragging = true;
      dragOffset = startY - mDraggingView.getStartingY();
    }

    float pathDistance = (event.getRawY() + dragOffset);
    float dragAmount = pathDistance / slideDistance;
    pendingDirection =
        dragAmount >= 0
            ? SlideDirection.DOWN
            : SlideDirection.UP;
    float absDrag = Math.abs(dragAmount);
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        {
          return true;
        }
      case MotionEvent.ACTION_MOVE:
        {
          float y = event.getRawY() + dragOffset;
          // A zero duration makes the sheet follow the finger with no lag.
          v.animate().y(y).setDuration(0).start();
          updateCloseText(event, absDrag);

          return true;
        }
      case MotionEvent.ACTION_UP:
        // Do not break, use to release and reset too
      case MotionEvent.ACTION_CANCEL:
        {
          // Falls through from ACTION_UP: release and cancel both either dismiss or spring back,
          // then end the gesture.
          if (isPastThreshold(absDrag)) {
            dismiss(false);
          } else {
            animateRelease(event);
          }
          dragging = false;
          return true;
        }
    }
    return false;
  }

  /**
   * Set the background alpha while dragging: it rises with the drag amount up to the
   * threshold and falls again past it.
   *
   * @param dragAmount the dragging amount from 0 to 1.
   */
  private void updateBackgroundAlpha(float dragAmount) {
    // Both branches meet at 0.3. With initialAlpha 100, a drag of 0.2 gives 130, 0.3 gives 145,
    // and 0.5 gives 100 times (1.9 minus 0.75), which is 115.
    if (dragAmount <= 0.3f) {
      int alpha = (int) (initialAlpha * (1 + dragAmount * 1.5));
      ((ColorDrawable) mSlidingContainer.getBackground()).setAlpha(alpha);
    } else {
      int alpha = (int) (initialAlpha * (1.9f - dragAmount * 1.5));
      ((ColorDrawable) mSlidingContainer.getBackground()).setAlpha(alpha);
    }
  }

  /**
   * The end position is a full screen height past the edge in the slide direction; only UP changes
   * it from the default downward exit.
   */
  public void dismiss(final boolean confirmed) {
    Window window = getWindow();
    Point size = new Point();
    Display display = window.getWindowManager().getDefaultDisplay();
    display.getSize(size);

    float endY = size.y;
    switch (slideDirection) {
      case UP:
        endY = -size.y;
        break;
    }

    mDraggingView
        .animate()
        .y(endY)
        .setDuration(400)
        .setListener(
            new AnimatorListenerAdapter() {
              @Override
              public void onAnimationEnd(Animator animation) {
                // The result is set only after the slide-out ends, so the caller sees OK for a
                // confirmed dismiss and CANCELED for back or a drag.
                setResult(confirmed ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
                finish();
                // Suppresses the system exit animation, since the sheet has already left the
                // screen.
                overridePendingTransition(0, 0);
              }
            })
        .start();
  }

  protected void showContent(Fragment fragment) {
    mDraggingView.showFragment(this, fragment, "DialogContentTag");
  }

  /**
   * Acts only while the drag moves toward slideDirection. The label shows above 0.075, its height
   * equals the distance moved from startY, and its text switches to the release text at the
   * threshold. The background alpha changes only through this path.
   */
  private void updateCloseText(MotionEvent event,float dragAmount) {
    if (slideDirection.equals(pendingDirection)) {
      if (dragAmount > 0.075f) {
        mTvCloseText.setVisibility(View.VISIBLE);
      } else {
        mTvCloseText.setVisibility(View.GONE);
      }
      mTvCloseText.getLayoutParams().height = (int) Math.abs(event.getRawY() + dragOffset - startY);
      mTvCloseText.requestLayout();

      if (isPastThreshold(dragAmount)) {
        mTvCloseText.setText(mTextRelease);
      } else {
        if (slideDirection == SlideDirection.UP) {
          mTvCloseText.setText(mTextPush);
        } else {
          mTvCloseText.setText(mTextPull);
        }
      }
      updateBackgroundAlpha(dragAmount);
    }
  }

  /**
   * Requires both the closing direction and at least 0.3 of the sheet height, so a long drag the
   * other way never dismisses.
   */
  private boolean isPastThreshold(float dragAmount) {
    return slideDirection == pendingDirection
        && dragAmount >= 0.3f;
  }

  /**
   * Springs the translation back to startY with damping 0.5 and stiffness 1500, much stiffer than
   * the entry spring. The close label's height tracks the spring, and the label is hidden when it
   * settles.
   */
  private void animateRelease(MotionEvent event) {
    SpringAnimation springAnimation =
        new SpringAnimation(mDraggingView, DynamicAnimation.TRANSLATION_Y);
    SpringForce springForce = new SpringForce(startY);
    springForce.setDampingRatio(0.5f);
    springForce.setStiffness(1500f);
    springAnimation
        .setSpring(springForce)
        .addUpdateListener(
            (animation, value, velocity) -> {
              mTvCloseText.getLayoutParams().height = (int) Math.abs(value - startY);
              mTvCloseText.requestLayout();
            })
        .addEndListener(
            (animation, canceled, value, velocity) -> {
              mTvCloseText.setVisibility(View.GONE);
            });
    springAnimation.start();
  }

  /**
   * Overridden with no body, so banner requests do nothing in this activity.
   */
  @Override
  protected void showBanner(int message, int iconRes, int duration) {}

  /** Applies the two values as the right and left padding of the dragging view. */
  protected void setHorizontalPadding(int right, int left) {
      mDraggingView.setPadding(left,
          mDraggingView.getPaddingTop(), right,
          mDraggingView.getPaddingBottom());
  }

  public void setScrollView(ViewGroup scrollView) {
    mDraggingView.setScrollView(scrollView);
  }
}
