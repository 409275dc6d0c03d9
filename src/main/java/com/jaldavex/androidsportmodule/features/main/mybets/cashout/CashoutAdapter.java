/*
 * Shows a list of CashoutItem rows in a RecyclerView and picks a single-bet or multiple-bet row
 * layout from each item's Cashout.isMultiple(). The DateHelper and the two listeners given to the
 * constructor are handed unchanged to every view holder it creates, so row events reach whoever
 * built the adapter. setData replaces the whole list and rebinds every row. getData returns that
 * same live list, so the owner can merge fresh offers into it or search it for a row position.
 */
package com.jaldavex.androidsportmodule.features.main.mybets.cashout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldavex.androidsportmodule.domain.cashout.model.Cashout;
import com.jaldavex.androidusermodule.core.helper.DateHelper;

import java.util.ArrayList;
import java.util.List;

public class CashoutAdapter extends RecyclerView.Adapter<CashoutViewHolder> {

    /**
     * Starts empty rather than null, so getData callers can iterate before the first setData.
     */
    private List<CashoutItem> data = new ArrayList<>();

    private DateHelper dateHelper;

    private CashoutCallback listener;
    private CashoutActionListener partialListener;

    CashoutAdapter(DateHelper dateHelper, CashoutCallback listener, CashoutActionListener partialListener) {
        this.dateHelper = dateHelper;
        this.listener = listener;
        this.partialListener = partialListener;
    }

    /**
     * Keeps the passed list itself, not a copy. notifyDataSetChanged rebinds every row because no
     * diff is computed.
     */
    void setData(List<CashoutItem> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public List<CashoutItem> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        // A null list from setData counts as zero rows, so RecyclerView makes no position-based
        // calls.
        return data != null ? data.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        Cashout cashout = data.get(position).getCashout();
        // Type 2 marks a multiple bet and type 1 a single one; onCreateViewHolder must use the
        // same numbers.
        return cashout.isMultiple() ? 2 : 1;
    }

    @Override
    public CashoutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        CashoutViewHolder holder;

        // Only type 1 gets the single layout; any other value, including 2, gets the multiple
        // holder.
        if (viewType == 1) {
            View view = inflater.inflate(MyBetsSingleCashoutViewHolder.LAYOUT_ID, parent, false);
            holder = new MyBetsSingleCashoutViewHolder(view, dateHelper, listener, partialListener);
        } else {
            View view = inflater.inflate(MyBetsMultipleCashoutViewHolder.LAYOUT_ID, parent, false);
            holder = new MyBetsMultipleCashoutViewHolder(view, dateHelper, listener, partialListener);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(CashoutViewHolder holder, int position) {
        holder.bind(data.get(position));
    }
}
