/*
 * Backs a RecyclerView with one flat list in which each parent wrapper is followed by its wrapped
 * children while it is expanded. The view type, child index and parent position of a row are all
 * worked out from that list, by scanning back to the nearest parent row. Parent holders get a
 * listener that calls expandParent or collapseParent. Those methods splice the children into a
 * copy of the list, send the matching range notification, and then call onParentExpandedChanged.
 * refreshExpandedState rebuilds the whole list after it has been replaced.
 */
package com.jaldavex.androidusermodule.android.recycler;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter over a flat list of parent wrappers, each followed by its wrapped children while it is
 * expanded. Positions given to the parent callbacks index that flat list.
 * A parent row reports a tap through its ItemActionListener: onParentExpanded when it is collapsed
 * (expand it), onParentCollapsed when it is expanded (collapse it).
 */
public abstract class ExpandableAdapter<P extends ChildListProvider<C>, C,
    PVH extends ExpandableItemViewHolder<P, C>, CVH extends ItemViewHolder<C>>
    extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * expandParent and collapseParent swap in a changed copy instead of editing this list, so a
     * list a caller assigned here is left as it was.
     */
    protected List<ExpandableWrapper<P, C>> mFlatItemList = new ArrayList<>();

    public abstract PVH onCreateParentViewHolder(ViewGroup parentViewGroup, int viewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup childViewGroup, int viewType);

    public abstract void onBindParentViewHolder(PVH parentViewHolder, int parentPosition, P parent);

    public abstract void onBindChildViewHolder(CVH childViewHolder, int childPosition, int parentPosition, C child);

    public int getParentViewType(int parentPosition) {
        return 0;
    }

    public int getChildViewType(int parentPosition, int childPosition) {
        return 1;
    }

    /**
     * onCreateViewHolder uses this to choose the holder kind, so a subclass that returns other
     * parent types from getParentViewType must override this too; otherwise the cast to PVH in
     * onBindViewHolder fails.
     */
    public boolean isParentViewType(int viewType) {
        return viewType == 0;
    }

    /**
     * Called once a parent has been expanded or collapsed and the rows below it changed.
     */
    public void onParentExpandedChanged(ExpandableWrapper<P, C> parentWrapper, int parentPosition, boolean expanded) {
    }

    @Override
    public int getItemCount() {
        return mFlatItemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (mFlatItemList.get(position).isParentNode()) {
            return getParentViewType(position);
        }
        int parentPosition = parentPositionOf(position);
        // The child index counts from the row after the parent: a parent at 3 and a row at 5 give
        // child index 1.
        return getChildViewType(parentPosition, position - parentPosition - 1);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (!isParentViewType(viewType)) {
            return onCreateChildViewHolder(viewGroup, viewType);
        }
        final PVH holder = onCreateParentViewHolder(viewGroup, viewType);
        // The listener is set before attachClickListener, so the holder has somewhere to send its
        // taps once clicks are attached.
        holder.setItemActionListener(new ItemActionListener() {
            @Override
            public void onParentCollapsed(int position) {
                collapseParent(position);
            }

            @Override
            public void onParentExpanded(int position) {
                expandParent(position);
            }
        });
        holder.attachClickListener();
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ExpandableWrapper<P, C> wrapper = mFlatItemList.get(position);
        if (wrapper.isParentNode()) {
            PVH parentHolder = (PVH) holder;
            // item, node and the expanded flag are set on the holder before the subclass bind
            // runs, so onBindParentViewHolder can read them.
            parentHolder.item = wrapper.getParentOrData();
            parentHolder.node = wrapper;
            parentHolder.setExpanded(wrapper.isExpanded());
            onBindParentViewHolder(parentHolder, position, wrapper.getParentOrData());
        } else {
            int parentPosition = parentPositionOf(position);
            onBindChildViewHolder((CVH) holder, position - parentPosition - 1, parentPosition, wrapper.getData());
        }
    }

    public void expandParent(int parentPosition) {
        // Out-of-range positions are ignored.
        if (parentPosition < 0 || parentPosition >= mFlatItemList.size()) return;
        ExpandableWrapper<P, C> parent = mFlatItemList.get(parentPosition);
        // Child rows and parents that are already expanded are skipped, so a repeated tap cannot
        // insert the children twice.
        if (!parent.isParentNode() || parent.isExpanded()) return;
        // The flag is set and the hook still runs even when the parent has no children.
        parent.setExpanded(true);
        List<ExpandableWrapper<P, C>> children = childrenOf(parent);
        if (!children.isEmpty()) {
            mFlatItemList = new ArrayList<>(mFlatItemList);
            // Children go right after the parent: a parent at 2 with 3 children fills rows 3 to 5.
            mFlatItemList.addAll(parentPosition + 1, children);
            notifyItemRangeInserted(parentPosition + 1, children.size());
        }
        onParentExpandedChanged(parent, parentPosition, true);
    }

    public void collapseParent(int parentPosition) {
        if (parentPosition < 0 || parentPosition >= mFlatItemList.size()) return;
        ExpandableWrapper<P, C> parent = mFlatItemList.get(parentPosition);
        if (!parent.isParentNode() || !parent.isExpanded()) return;
        parent.setExpanded(false);
        // The rows to remove are counted from the current child list, so that list must have the
        // same size as when the parent was expanded, or the wrong rows go.
        int count = childrenOf(parent).size();
        if (count > 0) {
            mFlatItemList = new ArrayList<>(mFlatItemList);
            // For a parent at 2 with 3 children, this clears rows 3 to 5 of the copy.
            mFlatItemList.subList(parentPosition + 1, parentPosition + 1 + count).clear();
            notifyItemRangeRemoved(parentPosition + 1, count);
        }
        onParentExpandedChanged(parent, parentPosition, false);
    }

    /**
     * Rebinds the parent row, e.g. for its expanded look.
     */
    public void refreshParent(int parentPosition) {
        // The rebind goes through onBindViewHolder, which sets the holder's expanded state again
        // from the wrapper.
        notifyItemChanged(parentPosition);
    }

    /**
     * Puts the children of every expanded parent back below it, after the list was replaced.
     */
    public void refreshExpandedState() {
        // Lookups are by identity, so two distinct wrappers that are equal are still kept apart.
        Map<ExpandableWrapper<P, C>, Boolean> shown = new IdentityHashMap<>();
        List<ExpandableWrapper<P, C>> flat = new ArrayList<>();
        for (ExpandableWrapper<P, C> wrapper : mFlatItemList) {
            // A child already placed under its expanded parent is skipped where it shows up again
            // in the old list, so it is not shown twice.
            if (shown.containsKey(wrapper)) continue;
            flat.add(wrapper);
            if (wrapper.isParentNode() && wrapper.isExpanded()) {
                for (ExpandableWrapper<P, C> child : childrenOf(wrapper)) {
                    shown.put(child, true);
                    flat.add(child);
                }
            }
        }
        mFlatItemList = flat;
        // Rows may have moved anywhere, so the whole list is notified.
        notifyDataSetChanged();
    }

    private List<ExpandableWrapper<P, C>> childrenOf(ExpandableWrapper<P, C> parent) {
        List<ExpandableWrapper<P, C>> children = parent.getWrappedChildList();
        // A null child list counts as empty.
        return children == null ? Collections.<ExpandableWrapper<P, C>>emptyList() : children;
    }

    private int parentPositionOf(int position) {
        // Scans back from the row itself, so a parent row is its own parent position.
        for (int i = position; i >= 0; i--) {
            if (mFlatItemList.get(i).isParentNode()) return i;
        }
        // -1 means no parent row comes before this position.
        return -1;
    }
}
