/*
 * Compound menu row showing an icon, a title and a count badge. The constructor reads count, title
 * and icon from XML attributes, inflates the row layout into itself, binds the three child views
 * through ButterKnife, then renders them. setCount re-renders all three views, and setTint
 * recolors the icon and the title. loadAttributes must run before initViews because updateViews
 * reads those fields, and the child views must be bound before any updateViews call.
 */
package com.jaldavex.androidsportmodule.features.myaccount;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;

import butterknife.ButterKnife;

import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.Badge;

import app.res.dimen.AttributeStyles;
import app.res.dimen.LayoutIds;
import app.util2.ContextUtilsKt;

public class MenuEntryView extends RelativeLayout {
    Badge mBdgCount;
    ImageView mIvIcon;
    TextView mTvTitle;
    private int count;
    private Drawable icon;
    private String title;

    /**
     * With a null attribute set the styled attributes yield defaults: count 0, a null title and no
     * icon.
     */
    public MenuEntryView(Context context) {
        this(context, null, 0);
    }

    private void loadAttributes(AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, AttributeStyles.MenuEntryView, 0, 0);
        try {
            this.count = obtainStyledAttributes.getInt(AttributeStyles.MenuEntryView_count, 0);
            this.title = obtainStyledAttributes.getString(AttributeStyles.MenuEntryView_title);
            int resourceId = obtainStyledAttributes.getResourceId(AttributeStyles.MenuEntryView_icon, 0);
            // Resource id 0 means the icon attribute is absent, so icon stays null and the
            // ImageView shows nothing.
            if (resourceId != 0) {
                this.icon = ContextUtilsKt.getDrawableCompat(getContext(), resourceId);
            }
        } finally {
            // Recycling in finally returns the TypedArray even if a lookup throws.
            obtainStyledAttributes.recycle();
        }
    }

    private void updateViews() {
        this.mTvTitle.setText(this.title);
        this.mIvIcon.setImageDrawable(this.icon);
        // The badge shows only for positive counts; 0 or negative hides it.
        if (this.count > 0) {
            this.mBdgCount.setVisibility(VISIBLE);
            this.mBdgCount.setText(Integer.toString(this.count));
            return;
        }
        this.mBdgCount.setVisibility(GONE);
    }

    public void setCount(int count) {
        this.count = count;
        updateViews();
    }

    public void setTint(int color) {
        // Tints the drawable instance the ImageView currently holds, in place, and gives the title
        // the same color.
        DrawableCompat.setTint(this.mIvIcon.getDrawable(), color);
        this.mTvTitle.setTextColor(color);
    }

    public MenuEntryView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public MenuEntryView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        loadAttributes(attributeSet);
        initViews();
    }

    private void initViews() {
        // Inflating with this as root attaches the layout's children to this RelativeLayout.
        // Binding against the result then fills mTvTitle, mIvIcon and mBdgCount before updateViews
        // runs.
        ButterKnife.bind(this, RelativeLayout.inflate(getContext(), LayoutIds.view_my_account_menu_entry, this));
        updateViews();
    }
}
