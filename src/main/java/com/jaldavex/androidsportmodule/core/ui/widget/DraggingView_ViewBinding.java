/*
 * Assigns DraggingView's container, content and both arrow fields from views looked up by id in
 * the source view. Each arrow is also passed to c.a together with a DebouncingOnClickListener
 * whose doClick calls target.onArrowClick. Both arrows therefore lead to the same DraggingListener
 * callback. unbind nulls the fields first and then passes each arrow to c.a with a null listener.
 * A second unbind throws IllegalStateException.
 */
package com.jaldavex.androidsportmodule.core.ui.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.dimen.ViewIds;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DraggingView_ViewBinding implements Unbinder {
  private DraggingView target;

  /**
   * Kept separately from the target's fields, because unbind nulls those fields before it releases
   * the arrows.
   */
  private View arrowDownView;
  private View arrowUpView;

  /**
   * target is declared final so the anonymous listeners below can capture it.
   */
  public DraggingView_ViewBinding(final DraggingView target, View source) {
    this.target = target;

    target.mContainer = Utils.findRequiredViewAsType(source, ViewIds.dragging_view_container, "field 'mContainer'", ConstraintLayout.class);
    target.mContent = Utils.findRequiredViewAsType(source, ViewIds.dragging_view_content, "field 'mContent'", FrameLayout.class);

    // A single local is reused for both arrows; each arrow's own reference is saved in its field
    // before the local is reassigned.
    View arrow;
    // The arrow is fetched as a plain View first and then cast to ImageView. The description names
    // both the field and the onArrowClick method that the view serves.
    arrow = Utils.findRequiredView(source, ViewIds.dragging_view_arrow_down, "field 'mArrowDown' and method 'onArrowClick'");
    target.mArrowDown = Utils.castView(arrow, ViewIds.dragging_view_arrow_down, "field 'mArrowDown'", ImageView.class);
    arrowDownView = arrow;
    com.appdynamics.eumagent.runtime.c.a(arrow, new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // Calls the same method as the other arrow, so the listener cannot tell which arrow was
        // tapped.
        target.onArrowClick();
      }
    });
    arrow = Utils.findRequiredView(source, ViewIds.dragging_view_arrow_up, "field 'mArrowUp' and method 'onArrowClick'");
    target.mArrowUp = Utils.castView(arrow, ViewIds.dragging_view_arrow_up, "field 'mArrowUp'", ImageView.class);
    arrowUpView = arrow;
    com.appdynamics.eumagent.runtime.c.a(arrow, new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onArrowClick();
      }
    });
  }

  @Override
  public void unbind() {
    DraggingView target = this.target;
    // Guards against a repeated unbind: target is cleared immediately after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mContent = null;
    target.mArrowDown = null;
    target.mArrowUp = null;

    // Each arrow is passed to c.a with a null listener, and the saved arrow reference is then
    // dropped, so nothing here keeps pointing at the old views.
    com.appdynamics.eumagent.runtime.c.a(arrowDownView, (View.OnClickListener) null);
    arrowDownView = null;
    com.appdynamics.eumagent.runtime.c.a(arrowUpView, (View.OnClickListener) null);
    arrowUpView = null;
  }
}
