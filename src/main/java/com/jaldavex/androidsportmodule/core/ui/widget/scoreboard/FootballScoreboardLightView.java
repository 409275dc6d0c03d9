/*
 * Compact football scoreboard row whose refresh() writes a one-line title, updates the shared
 * scoreboard parts, and then handles the clock. For FOOTBALL the elapsed time is pushed into a
 * per-event CountdownTimers instance; while the view is attached, that timer's seconds are
 * observed on the main thread and handed to ScoreUpdateConsumer. For other sports the elapsed time
 * is written straight into mTvTime. The static showTime overload exposes the private formatter
 * outside the class.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.scoreboard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.dimen.Dimens;
import app.res.dimen.LayoutIds;

import com.jaldavex.androidsportmodule.domain.helper.PeriodTypeHelper;
import com.jaldavex.androidsportmodule.domain.models.SportEnum;
import com.jaldavex.androidusermodule.core.helper.DateHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class FootballScoreboardLightView extends ScoreboardView {
    TextView mTvTime;
    TextView mTvTitle;
    /**
     * Keyed by eventId, so onAttachedToWindow() and refresh() must use the same eventId for the
     * observed stream to match the updated timer.
     */
    private CountdownTimers liveTimeHelper = new CountdownTimers();

    public FootballScoreboardLightView(Context context) {
        super(context);
    }

    public FootballScoreboardLightView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FootballScoreboardLightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Builds "<time> - <period label>", dropping either half when absent: 0 seconds with a period
     * label gives only the label, and a positive time with no label id gives only the time.
     */
    private void showTime(long remainingSeconds) {

        if (scoreboard == null) {
            return;
        }

        String timeText = "";
        if (remainingSeconds > 0) {
            // The long is narrowed to int for the formatter, which takes an int.
            timeText = DateHelper.formatTimeMinuteSecond((int) remainingSeconds);
        }

        // A result of 0 or less is treated as "no label for this period type".
        int shortTranslationId = PeriodTypeHelper.getShortTranslationIdForPeriodType(scoreboard.getPeriodType());
        if (shortTranslationId > 0) {
            if (timeText.length() > 0) {
                timeText += " - ";
            }
            timeText += getContext().getString(shortTranslationId);
        }

        mTvTime.setText(timeText);
    }


    /**
     * Callers must have checked scoreboard for null, and contestants must hold at least two
     * entries; with names A and B and a total score of 2 to 1 the result is "A  2 - 1  B".
     */
    private String getTitle() {
        if (scoreboard.getTotalScore() != null && contestants != null) {
            return String.format("%1$s  %2$d - %3$d  %4$s", contestants.get(0), scoreboard.getTotalScore().getContestant1(), scoreboard.getTotalScore().getContestant2(), contestants.get(1));
        } else {
            // Used when there is no total score yet or no contestant list.
            return this.eventName;
        }
    }

    @Override
    protected void init2() {
        super.init2();

        // Keeps the title at least the scoreboard minimum text height even when it is empty.
        mTvTitle.setMinHeight(getResources().getDimensionPixelSize(Dimens.scoreboardMinTextHeight));

        setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(Dimens.scoreboardHeight)));
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.layout_scoreboard_light_template_2;
    }

    @Override
    protected void refresh() {
        if (scoreboard == null) {
            return;
        }

        String title = getTitle();
        // Skips setText when the text has not changed, so an unchanged title is not set again on
        // every refresh.
        if (!title.equals(mTvTitle.getText())) {
            mTvTitle.setText(title);
        }

        updateBetSeparator();
        updateSportIcon();
        updateCompetition();
        updateLiveIcons();
        updateNbBets();
        updateBetMarket();
        updateOddView();
        updateLiveMargin();

        // Only football goes through the countdown helper; other sports show the raw elapsed time
        // once per refresh.
        if (sportEnum == SportEnum.FOOTBALL) {
            liveTimeHelper.updateTimer(eventId, scoreboard.getElapsedTime(), scoreboard.getLiveDisplayStatus());
        } else {
            showTime(scoreboard.getElapsedTime());
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // An eventId of 0 means no event is set yet, so no timer stream is subscribed.
        if (eventId != 0 && sportEnum == SportEnum.FOOTBALL) {
            liveTimeHelper.observeSeconds(eventId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(com.trello.rxlifecycle3.android.RxLifecycleAndroid.bindView(this))
                    .subscribe(new ScoreUpdateConsumer(this));

            // Shows the timer's current value at once instead of leaving the time blank until the
            // first emission.
            showTime(liveTimeHelper.getRemainingSeconds(eventId));
        }
    }

    /**
     * Static entry point that forwards to the private instance method for the given view.
     */
    public static void showTime(FootballScoreboardLightView footballScoreboardLightView, long remainingSeconds) {
        footballScoreboardLightView.showTime(remainingSeconds);
    }
}
