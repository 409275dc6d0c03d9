/*
 * Base holder for odds rows; it keeps the click listener given at construction and leaves partial
 * rebinds from a diff payload Bundle to subclasses.
 */
package com.jaldavex.androidsportmodule.core.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class OddViewHolder extends RecyclerView.ViewHolder {
    protected OddClickListener clickListener;

    public OddViewHolder(View itemView, OddClickListener clickListener) {
        super(itemView);
        this.clickListener = clickListener;
    }

    public abstract void bindPayload(Bundle newPayload);
}
