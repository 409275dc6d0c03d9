package com.jaldavex.androidusermodule.android.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder that reports clicks to an ItemActionListener by adapter position.
 */
public abstract class ExpandableItemViewHolder<P extends ChildListProvider<C>, C> extends
  RecyclerView.ViewHolder implements View.OnClickListener {
    protected P item;
    protected ExpandableWrapper<P, C> node;
    private boolean clickable = true;
    protected boolean clickOpensItem = false;
    private ItemActionListener listener;

    public ExpandableItemViewHolder(View itemView) {
        super(itemView);
    }

    public void setClickOpensItem(boolean clickOpensItem) {
        this.clickOpensItem = clickOpensItem;
    }

    /**
     * Does nothing when no listener is set.
     */
    protected void notifyItemClick() {
        if (listener != null) {
            listener.onItemClick(getAdapterPosition());
        }
    }

    protected void notifyItemLongClick() {
        if (listener != null) {
            listener.onItemLongClick(getAdapterPosition());
        }
    }

    public void attachClickListener() {
        itemView.setOnClickListener(this);
    }

    public boolean isClickable() {
        return clickable;
    }

    /**
     * A tap is reported as onItemClick only when clickOpensItem is set. Otherwise it goes to
     * onItemLongClick.
     */
    @Override
    public void onClick(View v) {
        if (clickOpensItem) {
            notifyItemClick();
        } else {
            notifyItemLongClick();
        }
    }

    public void setItemActionListener(ItemActionListener listener) {
        this.listener = listener;
    }
}
