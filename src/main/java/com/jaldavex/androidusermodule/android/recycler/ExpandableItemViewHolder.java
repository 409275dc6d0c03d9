/*
 * Base RecyclerView holder for expandable rows that turns a tap into a collapse or expand callback
 * to an ItemActionListener, chosen by the holder's own expanded flag. That flag is separate from
 * the expanded state of any ExpandableWrapper.
 */
package com.jaldavex.androidusermodule.android.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ExpandableItemViewHolder<P extends ChildListProvider<C>, C> extends
  RecyclerView.ViewHolder implements View.OnClickListener {
    protected P item;
    protected ExpandableWrapper<P, C> node;
    private boolean clickable = true;
    protected boolean expanded = false;
    private ItemActionListener listener;

    public ExpandableItemViewHolder(View itemView) {
        super(itemView);
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    protected void collapseView() {
        if (listener != null) {
            // Without a listener the tap is dropped; getAdapterPosition may return
            // RecyclerView.NO_POSITION once the holder is no longer bound.
            listener.onParentCollapsed(getAdapterPosition());
        }
    }

    protected void expandView() {
        if (listener != null) {
            listener.onParentExpanded(getAdapterPosition());
        }
    }

    /**
     * Must be called for taps to reach onClick, because the constructor does not register the
     * holder as click listener.
     */
    public void attachClickListener() {
        itemView.setOnClickListener(this);
    }

    public boolean isClickable() {
        return clickable;
    }

    /**
     * A tap is reported as onParentCollapsed only when expanded is set. Otherwise it goes to
     * onParentExpanded.
     */
    @Override
    public void onClick(View v) {
        // expanded is not flipped here; it stays as last set by setExpanded.
        if (expanded) {
            collapseView();
        } else {
            expandView();
        }
    }

    public void setItemActionListener(ItemActionListener listener) {
        this.listener = listener;
    }
}
