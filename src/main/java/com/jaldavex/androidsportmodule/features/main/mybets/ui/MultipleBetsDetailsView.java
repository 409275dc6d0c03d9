/*
 * Shows a multiple bet's selections as an expandable list. Construction inflates the layout,
 * injects dateHelper and presenter, binds the views, and pre-adds 20 hidden item views. Later
 * binds reuse those slots by index instead of adding views. setPlacedBet and setCashout pass data
 * to the presenter, rebind the slots and refresh the status icons. For each slot the presenter's
 * selection type chooses either a plain row bind or a scoreboard that replaces the row's children.
 * Row clicks reach the listener only through notifyBetClick.
 */
package com.jaldavex.androidsportmodule.features.main.mybets.ui;

import static com.jaldavex.androidsportmodule.features.main.mybets.MyBetsStatus.ENDED;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import app.res.dimen.ColorRes;
import app.res.dimen.LayoutIds;
import app.sport.di.SportInjectorKt;

import com.jaldavex.androidsportmodule.core.ui.widget.scoreboard.MyBetScoreboardView;
import com.jaldavex.androidsportmodule.core.ui.widget.scoreboard.ScoreboardView;
import com.jaldavex.androidsportmodule.core.ui.widget.scoreboard.ScoreboardViewFactory;
import com.jaldavex.androidsportmodule.domain.bets.BetsHelper;
import com.jaldavex.androidsportmodule.domain.cashout.model.Cashout;
import com.jaldavex.androidsportmodule.domain.cashout.model.CashoutBet;
import com.jaldavex.androidsportmodule.domain.cashout.model.CashoutBetDetails;
import com.jaldavex.androidsportmodule.domain.models.SportEnum;
import com.jaldavex.androidsportmodule.domain.mybets.model.PlacedBet;
import com.jaldavex.androidsportmodule.domain.mybets.model.PlacedBetSelection;
import com.jaldavex.androidsportmodule.domain.mybets.model.SelectionInfo;
import com.jaldavex.androidsportmodule.features.main.mybets.MyBetsStatus;
import com.jaldavex.androidsportmodule.features.main.mybets.ui.eligibility.BetState;
import com.jaldavex.androidusermodule.core.helper.DateHelper;

import java.util.List;

import javax.inject.Inject;

import net.cachapa.expandablelayout.ExpandableLayout;

public class MultipleBetsDetailsView extends ConstraintLayout {

    LinearLayout mDetailsList;
    TextView mTvSeeMore;
    TextView mTvSeeLess;
    ExpandableLayout mExpandableList;
    StatusSelectionView mStatusSelectionView;

    /**
     * Colours filled by the binding class: greyDark for a live, unfinished scoreboard and white
     * otherwise.
     */
    int mScoreboardDarkBackgroundColor;
    int mScoreboardLightBackgroundColor;

    /**
     * Injected in initView, so it is null in any code that runs before injection.
     */
    @Inject DateHelper dateHelper;

    @Inject BetState presenter;
    private OnBetClickListener clickListener;
    /**
     * Defaults to true and is overwritten by setPlacedBet. It controls the row arrows, the dark
     * background in bindSelectionItem and whether clicks reach the listener.
     */
    private boolean selectable = true;

    public MultipleBetsDetailsView(Context context) {
        super(context);
        initView();
    }

    private void addPlaceholderViews() {
        // The 20 must match the fixed loop in bindAllItems, which reads and casts exactly 20
        // children.
        for (int i = 0; i < 20; i++) {
            MultipleBetDetailItemView placeholder = new MultipleBetDetailItemView(getContext());
            placeholder.setVisibility(View.GONE);
            mDetailsList.addView(placeholder);
        }
    }

    private void initView() {
        // Order matters: inflation creates the views, injection supplies the presenter,
        // ButterKnife then binds mDetailsList, and only after that can placeholders be added to
        // it.
        LayoutInflater.from(getContext()).inflate(LayoutIds.view_multiple_bet_details, this, true);
        SportInjectorKt.sportInjector(this).inject(this);
        ButterKnife.bind(this);
        addPlaceholderViews();
    }

    public MultipleBetsDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MultipleBetsDetailsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void bindAllItems() {
        // Slots at or beyond the selection count are hidden. A null list hides all 20, for example
        // with 3 selections slots 3 to 19 become gone.
        List<UnifiedBetSelection> selections = presenter.buildSelectionItems();
        for (int i = 0; i < 20; i++) {
            MultipleBetDetailItemView itemView = (MultipleBetDetailItemView) mDetailsList.getChildAt(i);
            if (selections != null && i < selections.size()) {
                bindItem(itemView, i);
            } else {
                itemView.setVisibility(GONE);
            }
        }
    }

    private void refreshItems() {
        // Rebinds every child slot without hiding any. A slot for which the presenter returns -1
        // keeps whatever it showed before.
        int totalChildren = mDetailsList.getChildCount();
        for (int i = 0; i < totalChildren; i++) {
            MultipleBetDetailItemView itemView = (MultipleBetDetailItemView) mDetailsList.getChildAt(i);
            bindItem(itemView, i);
        }
    }

    private void bindItem(MultipleBetDetailItemView itemView, int index) {

        // the presenter decides how the item is bound; -1 leaves it untouched
        int currentState = presenter.getSelectionType(itemView, index);

        if (currentState == -1) {
            return;
        }

        // Fetched before the switch, even though case 3 does not use it.
        UnifiedBetSelection unifiedBetSelection = presenter.buildSelectionItems().get(index);

        boolean isLive = presenter.isEventLive(index);
        boolean isEventEnded = presenter.isEventEnded(index);
        boolean isEnded = presenter.isEnded();

        // ENDED when either this selection or the whole bet has ended, otherwise null. For
        // example, an open bet whose selection 2 has ended gets ENDED for index 2 only.
        MyBetsStatus status = (presenter.isSelectionEnded(index) || isEnded) ? ENDED : null;

        // Types 7 and 5 reset the row first, restoring the inflated content after a scoreboard.
        // Types 6 and 4 rebind in place. Types 7 and 6 force live to true, while 5 and 4 use the
        // event's own live flag. Type 3 builds a scoreboard, and any other value does nothing.
        switch (currentState){

            case 7:
                itemView.reset();
                bindSelectionItem(itemView, unifiedBetSelection, true, isEventEnded, status, isEnded);
                break;

            case 6:
                bindSelectionItem(itemView, unifiedBetSelection, true, isEventEnded, status, isEnded);
                break;

            case 3:
                bindItemContent(itemView, index);
                break;
            case 5:
                itemView.reset();
                bindSelectionItem(itemView, unifiedBetSelection, isLive, isEventEnded, status, isEnded);
                break;

            case 4:
                bindSelectionItem(itemView, unifiedBetSelection, isLive, isEventEnded, status, isEnded);
                break;
        }
    }

    private void bindSelectionItem(MultipleBetDetailItemView itemView, UnifiedBetSelection unifiedBetSelection, boolean isLive,
                                   boolean isEnded, MyBetsStatus status, boolean isMapping) {
        // Dark only when live, not ENDED and selectable; for example, a live row with selectable
        // false stays white.
        int backgroundColor = (isLive && status != ENDED && selectable) ? ColorRes.greyDark : ColorRes.white;
        // isMapping is passed in bind's showResult slot. isEnded here is the event-ended flag,
        // which also hides the arrow.
        itemView.bind(isLive, isEnded, status, isMapping, unifiedBetSelection, dateHelper, selectable);
        itemView.setBackgroundColor(ContextCompat.getColor(getContext(), backgroundColor));
        itemView.setVisibility(View.VISIBLE);
        // The click action captures the event id and event-ended flag at bind time, so a click
        // reports the selection bound now.
        com.appdynamics.eumagent.runtime.c.a(itemView, view -> notifyBetClick(unifiedBetSelection.getEventId(), isEnded));
    }

    private void bindItemContent(MultipleBetDetailItemView itemView, int position) {
        // A cashout takes precedence over a placed bet. With no placed bet, or an ended selection,
        // only the background is set and no scoreboard is attached.
        if (presenter.hasCashout()) {
            bindCashoutItem(presenter.getCashout().getCashOutBet(), itemView, position);
        } else if (presenter.getPlacedBet() == null || presenter.isSelectionEnded(position)) {
            itemView.setBackgroundColor(ContextCompat.getColor(getContext(), ColorRes.white));
        } else {
            bindPlacedItem(presenter.getPlacedBet(), itemView, position, selectable);
        }
    }

    private void bindCashoutItem(CashoutBet cashoutBet, MultipleBetDetailItemView itemView, int position) {
        // position indexes the cashout details directly and must be within that list.
        CashoutBetDetails details = cashoutBet.getDetails().get(position);
        MyBetsStatus status = details.isEnded() ? ENDED : null;
        // True for every position after the first.
        boolean isLiveBetSelection = position > 0;

        boolean multiplusIconShown = BetsHelper.isMultiplusIconShown(cashoutBet, position);

        ScoreboardView scoreBoard = createScoreboard(status, position);
        scoreBoard.setCashoutDetails(details, cashoutBet.isSuspended(), isLiveBetSelection, true, multiplusIconShown);
        attachScoreboard(scoreBoard, itemView, UnifiedBetSelection.fromCashoutDetails(details, cashoutBet.isMultiplusApplied()),
            cashoutBet.getDetails().get(position).isEventLive(), status);
    }

    private void bindPlacedItem(PlacedBet placedBet, MultipleBetDetailItemView itemView, int position, boolean selectable) {
        PlacedBetSelection placedBetSelection = placedBet.getBetSelections().get(position);
        boolean isEnded = presenter.isEnded();
        MyBetsStatus status = (presenter.isSelectionEnded(position) || isEnded) ? ENDED : null;

        ScoreboardView scoreBoard = createScoreboard(status, position);

        // createScoreboard builds a MyBetScoreboardView whenever status is ENDED, which is what
        // makes this cast hold.
        if (status == ENDED) {
            ((MyBetScoreboardView) scoreBoard).bindEndedBet(placedBet, position, selectable);
        } else {
            scoreBoard.setBetSelection(placedBet, position, false, true, selectable);
        }

        attachScoreboard(scoreBoard, itemView, UnifiedBetSelection.fromPlacedSelection(placedBetSelection, placedBet.isMultiplusApplied()),
                placedBetSelection.getSelectionInfo().isEventLive(), status);
    }

    private ScoreboardView createScoreboard(MyBetsStatus status, int position) {
        ScoreboardView scoreBoard;
        // Ended selections use the my-bets scoreboard, which needs no sport. Others go through the
        // factory with the sport from getSportAt, which may be null.
        if (status == ENDED) {
            scoreBoard = new MyBetScoreboardView(getContext());
        } else {
            scoreBoard = ScoreboardViewFactory.createScoreboard(getContext(), getSportAt(position), presenter.isEventLive(position),
                    false, true);
        }
        return scoreBoard;
    }

    private SportEnum getSportAt(int index) {
        // Stays null with no cashout and no placed bet, when the selection has ended, or when no
        // selection info exists; a null sport is then returned.
        Integer sportId = null;
        if (presenter.hasCashout()) {
            sportId = presenter.getCashout().getCashOutBet().getDetails().get(index).getSelectionResources().getSport().getId();
        } else if (presenter.getPlacedBet() != null) {
            if (!presenter.isSelectionEnded(index)) {
                SelectionInfo selectionInfo = presenter.getPlacedBet().getSelectionInfo(index);
                if (selectionInfo != null) {
                    sportId = selectionInfo.getSportId();
                }
            }
        }
        return sportId != null ? SportEnum.getSportForId(sportId) : null;
    }

    private void attachScoreboard(ScoreboardView scoreboardView, MultipleBetDetailItemView itemView,
          UnifiedBetSelection unifiedBetSelection, boolean isEventLive, MyBetsStatus status) {

        // Full width and wrap-content height within the row.
        scoreboardView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        int bg = isEventLive && status != ENDED ? mScoreboardDarkBackgroundColor : mScoreboardLightBackgroundColor;

        // Discards the row's inflated content, so hasScoreboard becomes true and reset() is needed
        // before a plain bind. The selection is kept through setLiveBetDetail.
        itemView.removeAllViewsInLayout();
        itemView.addView(scoreboardView);
        itemView.setLiveBetDetail(unifiedBetSelection);
        itemView.setBackgroundColor(bg);
        itemView.setVisibility(VISIBLE);
        com.appdynamics.eumagent.runtime.c.a(itemView,
                view -> notifyBetClick(unifiedBetSelection.getEventId(), status == ENDED));
    }

    public void setPlacedBet(PlacedBet placedBet, boolean selectable) {
        this.selectable = selectable;
        // The presenter returns the item count. Zero collapses the list without animation and
        // skips rebinding, leaving the slots as they were. The status icons are refreshed either
        // way.
        int itemsCount = presenter.updatePlacedBet(placedBet);
        if (itemsCount == 0) {
            showSeeMore(false);
        } else {
            refreshItems();
        }
        mStatusSelectionView.setUnifiedBetSelection(presenter.buildSelectionItems());
    }

    public void setCashout(Cashout cashout) {
        // Same flow as setPlacedBet, but the current selectable value is kept.
        int itemsCount = presenter.updateCashout(cashout);
        if (itemsCount == 0) {
            showSeeMore(false);
        } else {
            refreshItems();
        }
        mStatusSelectionView.setUnifiedBetSelection(presenter.buildSelectionItems());
    }

    private void showSeeLess(boolean animate) {
        // INVISIBLE rather than GONE keeps both labels' layout space reserved.
        mTvSeeMore.setVisibility(INVISIBLE);
        mTvSeeLess.setVisibility(VISIBLE);
        mExpandableList.expand(animate);
    }

    private void showSeeMore(boolean animate) {
        mTvSeeMore.setVisibility(VISIBLE);
        mTvSeeLess.setVisibility(INVISIBLE);
        mExpandableList.collapse(animate);
    }

    public void toggleSeeMore() {
        // The presenter's animate flag serves as the expanded state. Items are rebound only on
        // expanding, and collapsing leaves them bound.
        presenter.setAnimate(!presenter.isAnimate());
        if (presenter.isAnimate()) {
            bindAllItems();
            showSeeLess(true);
        } else {
            showSeeMore(true);
        }
    }

    private void notifyBetClick(long eventId, boolean isEnded) {
        // A click is forwarded only with a listener set, a selectable list and a selection that is
        // not ended.
        if (clickListener != null && selectable && !isEnded) {
            clickListener.onBetClick(eventId);
        }
    }

    public void setListener(OnBetClickListener listener) {
        this.clickListener = listener;
    }

    public interface OnBetClickListener {
        /**
         * Takes a boxed Long; the primitive event id from notifyBetClick is autoboxed.
         */
        void onBetClick(Long eventId);
    }
}
