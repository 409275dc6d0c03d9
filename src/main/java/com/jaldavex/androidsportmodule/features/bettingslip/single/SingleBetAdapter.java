/*
 * Feeds single-bet rows to a RecyclerView and tracks which row's stake field has focus. setData
 * keeps the given list and rebuilds one stake Observable per selection, in the same order. Every
 * row created shares the listeners, validator and keyboard controller, and reports focus changes
 * back through focusListener. On the next bind, selectedPosition then decides whether each row
 * takes focus or drops it.
 */
package com.jaldavex.androidsportmodule.features.bettingslip.single;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldavex.androidsportmodule.core.ui.listener.ColumnVisibilityListener;
import com.jaldavex.androidsportmodule.domain.bettingslip.models.BettingSlipSelection;
import com.jaldavex.androidsportmodule.features.bettingslip.BettingSlipValidator;
import com.jaldavex.androidsportmodule.features.bettingslip.SelectionListener;
import com.jaldavex.androidsportmodule.features.bettingslip.keyboard.StakeKeyboardController;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public class SingleBetAdapter extends RecyclerView.Adapter<SingleBetViewHolder> {
  private final TextView.OnEditorActionListener editorActionListener;
  private final StakeKeyboardController keyboardLimits;
  private final SelectionListener selectionRemover;
  /**
   * -1 means no stake field is focused; otherwise it holds the position of the row that last
   * gained focus.
   */
  private int selectedPosition = -1;
  private boolean stakeEnabled = true;

  /**
   * Gaining focus stores the row's position. Losing focus resets it to -1 whatever position is
   * passed, so a report of false always clears it.
   */
  private ColumnVisibilityListener focusListener =
      (position, hasFocus) -> selectedPosition = !hasFocus ? -1 : position;
  private List<BettingSlipSelection> selections = new ArrayList<>();
  private ArrayList<Observable<Double>> stakeObservables = new ArrayList<>();
  private BettingSlipValidator stakeValidator;

  public SingleBetAdapter(
      TextView.OnEditorActionListener editorActionListener,
      StakeKeyboardController keyboardLimits,
      BettingSlipValidator stakeValidator,
      SelectionListener selectionRemover) {
    this.editorActionListener = editorActionListener;
    this.keyboardLimits = keyboardLimits;
    this.stakeValidator = stakeValidator;
    this.selectionRemover = selectionRemover;
    // Stable ids come from getItemId, so every selection in the list needs a distinct id.
    setHasStableIds(true);
  }

  public int getSelectedPosition() {
    return selectedPosition;
  }

  /**
   * The same list instance is cleared and refilled by every setData, so a caller holding it sees
   * the new contents.
   */
  public List<Observable<Double>> getStakeObservables() {
    return stakeObservables;
  }

  public void clearSelection() {
    int oldSelectedPosition = selectedPosition;
    selectedPosition = -1;
    // Rebinding the old row makes onBindViewHolder call clearStakeFocus on it.
    if (oldSelectedPosition != -1) {
      notifyItemChanged(oldSelectedPosition);
    }
  }

  @Override
  public int getItemCount() {
    return selections.size();
  }

  @Override
  public long getItemId(int position) {
    return selections.get(position).getSelection().getId();
  }

  public void setData(List<BettingSlipSelection> selections) {
    this.selections = selections;
    // Cleared before refilling, so index i of the observables always matches selection i.
    stakeObservables.clear();
    for (BettingSlipSelection selection : this.selections) {
      stakeObservables.add(selection.getStakeObservable());
    }
    notifyDataSetChanged();
  }

  @Override
  public void onBindViewHolder(SingleBetViewHolder holder, int position) {
    holder.bind(selections.get(position));
    // Order matters here. bind runs validation, which may enable the field, and only then does
    // setStakeEnabled apply the adapter flag. A disabled adapter therefore overrides a valid row.
    holder.setStakeLast(position == getItemCount() - 1);
    holder.setStakeEnabled(this.stakeEnabled);

    // handle edit text focus
    if (position == selectedPosition) {
      // request focus to the corresponding edit stake
      holder.focusStake();
    } else {
      holder.clearStakeFocus();
    }
  }

  @Override
  public SingleBetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new SingleBetViewHolder(
        LayoutInflater.from(parent.getContext()).inflate(SingleBetViewHolder.LAYOUT_RES, parent, false),
        editorActionListener,
        keyboardLimits,
        focusListener,
        selectionRemover,
        stakeValidator);
  }

  public void clearData() {
    // Goes through setData so that the stake observables are emptied as well.
    setData(new ArrayList<>());
  }

  public void setStakeEnabled(boolean enabled) {
    this.stakeEnabled = enabled;
    // Rebinds every row so the new flag reaches each visible stake field.
    notifyDataSetChanged();
  }
}
