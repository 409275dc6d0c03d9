/*
 * Backs a spinner that lists the given integer amounts, each formatted as currency without
 * decimals, and adds one last row that shows the empty label. Row views are inflated from a single
 * item layout and reused when Android passes one back.
 */
package com.jaldavex.androidsportmodule.features.limits;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jaldavex.androidusermodule.core.helper.CurrencyHelper;

import app.res.dimen.LayoutIds;

public class LimitsSpinnerAdapter extends BaseAdapter {

    int[] values;
    String emptyLabel;

    public LimitsSpinnerAdapter(int[] values, String emptyLabel) {
        this.values = values;
        this.emptyLabel = emptyLabel;
    }

    /**
     * Only positions below values.length map to an amount. The trailing empty-label row has no raw
     * value, so callers must check the position first.
     */
    public int getRawValue(int position) {
        return this.values[position];
    }

    @Override
    public int getCount() {
        // The extra row is the empty label. For values {10, 20}, the count is 3 and position 2
        // shows emptyLabel.
        return this.values.length + 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.my_limits_spinner_item_view, parent, false);
        }

        ((TextView)convertView).setText(getItem(position));
        return convertView;
    }

    @Override
    public String getItem(int position) {

        if (position < this.values.length) {
            return CurrencyHelper.formatWithoutDecimal((double) this.values[position]);
        } else {
            return this.emptyLabel;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
