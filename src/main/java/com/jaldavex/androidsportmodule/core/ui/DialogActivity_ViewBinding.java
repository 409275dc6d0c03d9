/*
 * ButterKnife binding for DialogActivity, the class that ButterKnife.bind(this) in its onCreate
 * resolves to. The constructor looks up four required views under the root and loads one color and
 * three strings into the activity's package-private fields; unbind clears the view fields again.
 * Required lookups throw if a view is missing or has the wrong type, so the dialog layout must
 * contain all four ids.
 */
package com.jaldavex.androidsportmodule.core.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldavex.androidsportmodule.core.ui.widget.DraggingView;
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.JaldavexToolbar;

import app.res.dimen.ColorIds;
import app.res.dimen.ViewIds;
import app.res.dimen.StringIds;

/**
* Binds the views and resources of {@link DialogActivity}.
*/
public class DialogActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private DialogActivity boundActivity;

  /**
   * @param activity that wants to bind its views
   * @param source the root view holding the views to bind
   */
  public DialogActivity_ViewBinding(DialogActivity activity, View source) {
    this.boundActivity= activity;
    activity.mToolbar= Utils.findRequiredViewAsType(source, ViewIds.toolbar, "field 'mToolbar'", JaldavexToolbar.class);
    activity.mDraggingView= Utils.findRequiredViewAsType(source, ViewIds.content_view, "field 'mDraggingView'", DraggingView.class);
    activity.mSlidingContainer= Utils.findRequiredViewAsType(source, ViewIds.sliding_container, "field 'mSlidingContainer'", ViewGroup.class);
    activity.mTvCloseText= Utils.findRequiredViewAsType(source, ViewIds.sliding_text, "field 'mTvCloseText'", TextView.class);
    // The color and strings come from the root view's context, so they follow that context's
    // configuration.
    Context context = source.getContext();
    Resources res= context.getResources();
    activity.mBlackAlpha80Color= ContextCompat.getColor(context, ColorIds.blackAlpha80);
    activity.mTextRelease= res.getString(StringIds.popup_release);
    activity.mTextPull= res.getString(StringIds.popup_pull);
    activity.mTextPush= res.getString(StringIds.popup_push);
  }

  /**
  * Unbind all views from the activity
  */
  @Override
  public void unbind() {
    // A second call throws IllegalStateException. Only the four view fields are cleared; the color
    // and strings stay on the activity.
    DialogActivity activity = boundActivity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    boundActivity = null;

    activity.mToolbar= null;
    activity.mDraggingView= null;
    activity.mSlidingContainer= null;
    activity.mTvCloseText= null;
  }
}
