/*
 * Basketball scoreboard built from the full template 3 layout. It shows the period time, both
 * contestant names, the total score and one small view per quarter. init2 runs the base setup and
 * then injects the time formatter that refresh depends on. refresh returns early while no
 * scoreboard is set; otherwise it fills the text fields and rebuilds the quarter row from scratch.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.scoreboard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldavex.androidsportmodule.R;
import app.sport.di.SportInjectorKt;
import com.jaldavex.androidsportmodule.domain.helper.PeriodTypeHelper;
import com.jaldavex.androidsportmodule.domain.models.PeriodScore;
import com.jaldavex.androidsportmodule.domain.models.Quarter;

import java.util.List;

import javax.inject.Inject;

public class BasketBallFullScoreboardView extends ScoreboardView {

    @Inject
    ScoreboardTimeFormatter timeFormatter;
    TextView mTimeView;
    TextView mContestant1View;
    TextView mContestant2View;
    LinearLayout mScoreGroup;
    TextView mScoreContestant1View;
    TextView mScoreContestant2View;

    public BasketBallFullScoreboardView(Context context) {
        super(context);
    }

    public BasketBallFullScoreboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BasketBallFullScoreboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private QuarterView createQuarterView(Quarter quarter) {
        QuarterView quarterView = new QuarterView(getContext());
        quarterView.bind(quarter);
        return quarterView;
    }

    private void renderQuarters() {
        // Clearing first stops repeated refreshes from stacking duplicate quarter views.
        mScoreGroup.removeAllViews();
        List<PeriodScore> quarters = scoreboard.getEndedPeriodScores();
        // Ended periods are added in list order, each flagged false. The current period is added
        // last and flagged true.
        if (quarters != null)
            for (PeriodScore quarter : quarters)
                mScoreGroup.addView(createQuarterView(new Quarter(quarter, false)));
        PeriodScore currentQuarter = scoreboard.getPeriodScore();
        if (currentQuarter != null) {
            mScoreGroup.addView(createQuarterView(new Quarter(currentQuarter, true)));
        }
    }

    @Override
    protected void init2() {
        super.init2();
        SportInjectorKt.sportInjector(this).inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_scoreboard_full_template_3;
    }

    @Override
    protected void refresh() {
        if (this.scoreboard == null) return;
        int translationId = PeriodTypeHelper.getTranslationIdForPeriodType(this.scoreboard.getPeriodType());
        String translation = null;
        // An id of zero or less means the period type has no label, and in that case the formatter
        // receives null.
        if (translationId > 0)
            translation = getContext().getString(translationId);
        mTimeView.setText(timeFormatter.formatTime(this.scoreboard, translation));
        // contestants must hold at least two entries here; fewer entries make get throw.
        mContestant1View.setText(this.contestants.get(0));
        mContestant2View.setText(this.contestants.get(1));
        setScore(this.scoreboard.getTotalScore(), mScoreContestant1View, mScoreContestant2View);
        renderQuarters();
    }

}
