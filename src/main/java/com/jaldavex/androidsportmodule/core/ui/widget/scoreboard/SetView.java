/*
 * A compound view showing one set's score as two numbers, with optional colouring of the winner.
 * init inflates view_set, binds the two TextViews through SetView_ViewBinding, sets default layout
 * params and draws the initial 0–0. setScores stores both point values and the highlight flag,
 * then updateScores rebuilds both texts. setTextColor and setTextSize style both numbers alike.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.scoreboard;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import app.res.dimen.ColorRes;
import app.res.dimen.LayoutIds;

public class SetView extends ConstraintLayout {

	//*******************************************************************
    // Views
    //*******************************************************************

	TextView mTvContestant1Score;
	TextView mTvContestant2Score;

	//*******************************************************************
    // Attributes
    //*******************************************************************
	
	private boolean highlightWinner = false;
	int contestant1Points;
	int contestant2Points;
	/**
	 * Field initializers run after the super constructor and before init(), so getContext is valid
	 * here and the spans exist for the first updateScores. Each span is reused on every update.
	 */
	protected ForegroundColorSpan dimSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), ColorRes.grey));
	protected ForegroundColorSpan highlightSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), ColorRes.greyLightMedium));
	
	//*******************************************************************
    // Constructors
    //*******************************************************************

	public SetView(Context context) {
		super(context);
		init();
	}

	public SetView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public SetView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	//*******************************************************************
    // Init
    //*******************************************************************

	private void init()
	{

		// The layout is inflated into this view, so its children become direct children of the
		// ConstraintLayout.
		LayoutInflater inflator = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflator.inflate(LayoutIds.view_set, this);
		ButterKnife.bind(this);
		
		// Wraps to the numbers' width and fills the parent's height unless the parent supplies
		// other params.
		setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT ,ConstraintLayout.LayoutParams.MATCH_PARENT));
		
		updateScores();
	}


	private void updateScores()
	{
        SpannableString text1 = new SpannableString(Integer.toString(contestant1Points));
        SpannableString text2 = new SpannableString(Integer.toString(contestant2Points));
        
        // Highlight
        if(highlightWinner) {
        	// For example, 6–4 highlights the first score and dims the second. A tie such as 4–4
        	// goes to the else branch, which dims the first score and highlights the second.
        	if(contestant1Points > contestant2Points) { 
        		text1.setSpan(highlightSpan, 0, text1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                text2.setSpan(dimSpan, 0, text2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        	} else {
        		text1.setSpan(dimSpan, 0, text1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                text2.setSpan(highlightSpan, 0, text2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        	}
        }
        
        mTvContestant1Score.setText(text1);
        mTvContestant2Score.setText(text2);
	}
	
	
	//*******************************************************************
	// Getters / Setters
	//*******************************************************************	
	
	public void setScores(int score1, int score2, boolean highlightWinner)
	{
		this.contestant1Points = score1;
		this.contestant2Points = score2;
		this.highlightWinner = highlightWinner;
		
		updateScores();
	}
	
	public void setTextColor(int color) {
		mTvContestant1Score.setTextColor(color);
		mTvContestant2Score.setTextColor(color);
	}
	
	/**
	 * The argument is a dimension resource id; it is resolved to pixels and applied in PX so that
	 * it is not scaled a second time.
	 */
	public void setTextSize(int style) {
		float textSize = getResources().getDimension(style);
		mTvContestant1Score.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		mTvContestant2Score.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
	}

}
