/*
 * Full scoreboard row from template 2. It shows names, the total score, the last ended period's
 * score in brackets, red and yellow card counts, and a time line made of elapsed time and period
 * label. init2 turns off the base live icon, sport icon, bet count and competition name and fixes
 * the height. refresh binds the text, then decides from that text and the card counts whether the
 * bracketed score stays visible. For football, time goes through a CountdownTimers keyed by
 * eventId, whose per-second stream, subscribed on attach, drives bindElapsedTime; other sports
 * write the scoreboard's time directly.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.scoreboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldavex.androidsportmodule.R;
import com.jaldavex.androidsportmodule.core.ui.helpers.ViewVisibility;
import com.jaldavex.androidsportmodule.domain.helper.PeriodTypeHelper;
import com.jaldavex.androidsportmodule.domain.models.PeriodScore;
import com.jaldavex.androidsportmodule.domain.models.Scoreboard;
import com.jaldavex.androidsportmodule.domain.models.SportEnum;
import com.jaldavex.androidsportmodule.domain.models.TeamCardsCount;
import com.jaldavex.androidusermodule.core.helper.DateHelper;

import java.util.List;

public class FootballScoreboardFullView extends ScoreboardView {

    private CountdownTimers clock = new CountdownTimers();
    TextView mTvContestant1;
    TextView mTvContestant2;
    TextView mTvContestant1RedCard;
    TextView mTvContestant2RedCard;
    TextView mTvContestant1YellowCard;
    TextView mTvContestant2YellowCard;
    TextView mTvTime;
    TextView mTvPreviousGameScore;
    TextView mTvGameScore;

    public FootballScoreboardFullView(Context context) {
        super(context);
    }

    public FootballScoreboardFullView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FootballScoreboardFullView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A null count is treated the same as having no cards.
     */
    private boolean hasNoCards(TeamCardsCount cardsCount) {
        return cardsCount == null ||
                (cardsCount.getYellowCardsCount() == 0 && cardsCount.getRedCardsCount() == 0);
    }

    /**
     * Each count is written even when it is zero but is then hidden as gone; a null count hides
     * both views.
     */
    private void bindCards(TeamCardsCount cardsCount, TextView redCardsTextView, TextView yellowCardsTextView) {
        if (cardsCount != null) {
            int redCardCount = cardsCount.getRedCardsCount();
            ViewVisibility.setVisibleOrGone(redCardsTextView, redCardCount > 0);
            redCardsTextView.setText(Integer.toString(redCardCount));
            int yellowCardCount = cardsCount.getYellowCardsCount();
            ViewVisibility.setVisibleOrGone(yellowCardsTextView, yellowCardCount > 0);
            yellowCardsTextView.setText(Integer.toString(yellowCardCount));
        } else {
            ViewVisibility.setVisibleOrGone(yellowCardsTextView, false);
            ViewVisibility.setVisibleOrGone(redCardsTextView, false);
        }
    }

    private void updatePreviousScoreVisibility() {
        // The bracketed score is hidden only when its text is empty and neither team has any card.
        boolean hasNoCards = hasNoCards(scoreboard.getTeam1CardsCount()) && hasNoCards(scoreboard.getTeam2CardsCount());
        boolean noPreviousScore = mTvPreviousGameScore.getText().length() == 0;
        boolean hidePreviousScore = noPreviousScore && hasNoCards;
        ViewVisibility.setVisibleOrGone(mTvPreviousGameScore, !hidePreviousScore);
    }

    private void bindContestants() {
        mTvContestant1.setText(contestants.get(0));
        mTvContestant2.setText(contestants.get(1));
    }

    private void bindCardCounts() {
        Scoreboard sc = scoreboard;
        TeamCardsCount team1CardsCount = sc.getTeam1CardsCount();
        TeamCardsCount team2CardsCount = sc.getTeam2CardsCount();

        bindCards(team1CardsCount, mTvContestant1RedCard, mTvContestant1YellowCard);
        bindCards(team2CardsCount, mTvContestant2RedCard, mTvContestant2YellowCard);
    }

    private void bindGameScore() {
        // A missing total shows "0 - 0" rather than a blank.
        if (scoreboard.getTotalScore() != null) {
            String score = String.format("%d - %d", scoreboard.getTotalScore().getContestant1(), scoreboard.getTotalScore().getContestant2());
            mTvGameScore.setText(score);
        } else {
            mTvGameScore.setText("0 - 0");
        }
    }

    private void bindPreviousGameScore() {
        List<PeriodScore> endedScores = scoreboard.getEndedPeriodScores();
        String text;

        if (endedScores != null && !endedScores.isEmpty()) {
            // Only the most recently ended period is shown; for example, ended scores (10,8) then
            // (22,19) give "(22 - 19)".
            PeriodScore quarterSummaryDTO = endedScores.get(endedScores.size() - 1);
            text = String.format("(%d - %d)", quarterSummaryDTO.getScore().getContestant1(), quarterSummaryDTO.getScore().getContestant2());
        } else {
            text = "";
        }

        mTvPreviousGameScore.setText(text);
    }

    @Override
    protected void init2() {
        super.init2();

        showLiveIcon = false;
        showSportIcon = false;
        showNbBets = false;
        showCompetitionName = false;

        setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.scoreboardHeight)));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_scoreboard_full_template_2;
    }

    @Override
    protected void refresh() {
        if (this.scoreboard == null) return;
        bindContestants();
        bindGameScore();

        bindPreviousGameScore();

        bindCardCounts();
        // This must come after bindPreviousGameScore, because it reads the text that call just
        // set.
        updatePreviousScoreVisibility();

        // For football the clock receives the elapsed time and live status, and the displayed time
        // then arrives through the clock's stream subscribed on attach.
        if (this.sportEnum == SportEnum.FOOTBALL) {
            clock.updateTimer(eventId, this.scoreboard.getElapsedTime(), scoreboard.getLiveDisplayStatus());
        } else {
            bindElapsedTime(this.scoreboard.getElapsedTime());
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Only football events with a non-zero id subscribe. Ticks are moved to the main thread
        // before they touch the TextView, and bindView ends the subscription when the view
        // detaches.
        if (eventId != 0 && sportEnum == SportEnum.FOOTBALL) {
            clock.observeSeconds(eventId)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .compose(com.trello.rxlifecycle3.android.RxLifecycleAndroid.bindView(this))
                    .subscribe(this::bindElapsedTime);
            // Set the time right away instead of waiting for the first tick
            bindElapsedTime(clock.getRemainingSeconds(eventId));
        }
    }

    void bindElapsedTime(int elapsedTime) {
        // Ticks that arrive before any scoreboard is bound are ignored.
        if (this.scoreboard == null) return;

        String text = "";

        // Zero or negative seconds leave only the period label. A positive value gives the
        // minute-second text, then " - " when a label follows, then the label.
        if (elapsedTime > 0) {
            text = DateHelper.formatTimeMinuteSecond(elapsedTime);
        }

        int translationId = PeriodTypeHelper.getTranslationIdForPeriodType(scoreboard.getPeriodType());

        if (translationId > 0) {
            if (text.length() > 0) {
                text = text + " - ";
            }
            text = text + getContext().getString(translationId);
        }

        mTvTime.setText(text);
    }

}
