/*
 * ButterKnife binding that finds the title, icon and badge views by id inside a given root and
 * writes them into a MenuEntryView's fields. unbind clears those fields again.
 */
package com.jaldavex.androidsportmodule.features.myaccount;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.Badge;

import app.res.dimen.ViewIds;

public class MenuEntryView_ViewBinding implements Unbinder {
    private MenuEntryView target;

    public MenuEntryView_ViewBinding(MenuEntryView menuEntryView, View view) {
        this.target = menuEntryView;
        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // quoted field name goes into the error message.
        menuEntryView.mTvTitle = Utils.findRequiredViewAsType(view, ViewIds.menu_entry_title, "field 'mTvTitle'", TextView.class);
        menuEntryView.mIvIcon = Utils.findRequiredViewAsType(view, ViewIds.menu_entry_icon, "field 'mIvIcon'", ImageView.class);
        menuEntryView.mBdgCount = Utils.findRequiredViewAsType(view, ViewIds.menu_entry_count, "field 'mBdgCount'", Badge.class);
    }

    @Override
    public void unbind() {
        MenuEntryView menuEntryView = this.target;
        // Binding can be cleared only once. target is nulled on the first call, so a second unbind
        // throws IllegalStateException.
        if (menuEntryView != null) {
            this.target = null;
            menuEntryView.mTvTitle = null;
            menuEntryView.mIvIcon = null;
            menuEntryView.mBdgCount = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
