/*
 * Shows a list of bonuses under one header row in a RecyclerView and tracks which bonus is
 * selected. Position 0 is the header with view type 0, and each later position p shows
 * bonuses.get(p - 1) with view type 1. Tapping a row makes its bonus the selection, redraws the
 * whole list so that row appears selected, and then tells the listener. The conditions button
 * reports a click on its bonus instead. The listener must be set before rows are tapped, because
 * the click handlers call it with no null check.
 */
package com.jaldavex.androidsportmodule.features.bonus;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.dimen.LayoutIds;

import butterknife.ButterKnife;

import com.appdynamics.eumagent.runtime.c;
import com.jaldavex.androidsportmodule.core.ui.helpers.ViewVisibility;
import com.jaldavex.androidusermodule.domain.user.model.Bonus;

import java.util.List;

import javax.annotation.Nullable;

public class BonusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Bonus> bonuses;

    @Nullable
    private Bonus selectedBonus;

    LayoutInflater inflater;

    private BonusItemListener listener;

    BonusAdapter(List<Bonus> bonuses) {
        this.bonuses = bonuses;
    }

    @Override
    public int getItemCount() {
        // One extra row for the header
        return bonuses.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header rows have nothing to bind.
        if (getItemViewType(position) == 1) {
            // Selection is matched by identity, not equals, so only the very same Bonus instance
            // shows as selected.
            Bonus bonus = bonuses.get(position - 1);
            ((BonusViewHolder) holder).bind(bonus, bonus == selectedBonus);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is created from the first parent's context and reused for every later row.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        // Any type other than 1 gets the header layout.
        if (viewType != 1) {
            View view = inflater.inflate(LayoutIds.bonus_list_header, parent, false);
            return new BonusHeaderViewHolder(view);
        }

        View view = inflater.inflate(LayoutIds.bonus_item_view, parent, false);
        return new BonusViewHolder(view);
    }

    @Nullable
    Bonus getSelectedBonus() {
        return selectedBonus;
    }

    void setSelectedBonus(@Nullable Bonus selectedBonus) {
        this.selectedBonus = selectedBonus;
        // Redraws every row so the previously selected row loses its selected look.
        notifyDataSetChanged();
    }

    public void setListener(BonusItemListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        }
        return 1;
    }

    public interface BonusItemListener {
        void onBonusClicked(Bonus bonus);
        void onBonusSelected(Bonus bonus);
    }

    class BonusHeaderViewHolder extends RecyclerView.ViewHolder {

        public BonusHeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    class BonusViewHolder extends RecyclerView.ViewHolder {

        ImageView mImageViewSelection;
        TextView mTextViewTitle;
        TextView mTextViewDescriptiom;
        View mViewSeparator;
        Button mButtonConditions;

        BonusViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void bind(Bonus bonus, boolean isSelected) {
            ViewVisibility.setVisibleOrGone(mViewSeparator, bonus.isShowTermsAndConditions());
            ViewVisibility.setVisibleOrGone(mButtonConditions, bonus.isShowTermsAndConditions());
            c.a(mButtonConditions, view -> listener.onBonusClicked(bonus));
            // The title is hidden when the universe text is null or empty, though its text is
            // still set below.
            ViewVisibility.setVisibleOrGone(mTextViewTitle, !TextUtils.isEmpty(bonus.getUniverse()));

            mTextViewTitle.setText(bonus.getUniverse());
            mImageViewSelection.setSelected(isSelected);

            // The bonus text is parsed as HTML, so markup in it is rendered rather than shown
            // literally.
            mTextViewDescriptiom.setText(Html.fromHtml(bonus.getText()));
            c.a(itemView, view -> {
                // The selection is updated before the listener runs, so a listener reading
                // getSelectedBonus sees the new bonus.
                setSelectedBonus(bonus);
                listener.onBonusSelected(bonus);
            });
        }
    }

}
