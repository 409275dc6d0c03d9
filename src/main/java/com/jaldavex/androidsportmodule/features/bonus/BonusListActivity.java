/*
 * Screen that lists the user's bonuses, preselects the first one and, on validate, sends the
 * choice and then opens the deposit screen. setupContent injects the interactor and navigator.
 * onCreate then inflates the layout, binds the views and builds the adapter from the interactor's
 * list. With exactly two bonuses the first one goes straight to deposit and the activity finishes.
 * Tapping a row enables the validate button, and the conditions button opens that bonus's terms.
 */
package com.jaldavex.androidsportmodule.features.bonus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.res.dimen.LayoutIds;
import app.res.dimen.StringIds;
import app.behavior.AbstractNavigator;

import butterknife.ButterKnife;

import com.jaldavex.androidsportmodule.core.JaldavexSportActivity;
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.JaldavexToolbar;
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.ToolbarProvider;
import com.jaldavex.androidusermodule.domain.user.model.Bonus;
import com.jaldavex.sdk.widget.AnimatedLoadingButton;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;

public class BonusListActivity extends JaldavexSportActivity implements BonusAdapter.BonusItemListener, ToolbarProvider {

    @Inject
    BonusInteractor bonusInteractor;

    @Inject
    AbstractNavigator navigator;

    JaldavexToolbar mToolbar;

    RecyclerView mRecyclerView;

    AnimatedLoadingButton mButtonValidate;

    BonusAdapter adapter;

    /**
     * Reads the adapter's selection again when the reply arrives and hands it to the deposit
     * screen before closing this one.
     */
    private Consumer<Boolean> onSuccess = success -> {
        mButtonValidate.hideLoading();
        navigator.goToDeposit(this, adapter.getSelectedBonus());
        finish();
    };

    /**
     * On failure the loading state ends and a server error toast shows, while the screen stays
     * open.
     */
    private Consumer<Throwable> onError = error -> {
        mButtonValidate.hideLoading();
        Toast.makeText(this, StringIds.banner_servererror, Toast.LENGTH_LONG).show();
    };

    public static Intent createIntent(Context context) {
        return new Intent(context, BonusListActivity.class);
    }

    @Override
    public void setupContent() {
        // Fills the @Inject fields. setupRecyclerView needs bonusInteractor and navigator, so this
        // must run first.
        createActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.bonus_list_activity);
        ButterKnife.bind(this);

        setupRecyclerView();

    }

    private void setupRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        List<Bonus> list = bonusInteractor.getBonuses();
        adapter = new BonusAdapter(list);
        adapter.setListener(this);
        mRecyclerView.setAdapter(adapter);
        if (bonusInteractor.hasTwoBonuses(list)) {
            navigator.goToDeposit(this, bonusInteractor.findFirstBonus(list));
            finish();
        }
        // Preselects the first bonus; for an empty list the selection becomes null.
        adapter.setSelectedBonus(bonusInteractor.findFirstBonus(list));
    }

    @Override
    public JaldavexToolbar getToolbar() {
        return mToolbar;
    }

    @Override
    public void onBonusClicked(Bonus bonus) {
        navigator.goToBonusTerms(this, bonus);
    }

    @Override
    public void onBonusSelected(Bonus bonus) {
        mButtonValidate.setEnabled(true);
    }

    public void onButtonValidateClick() {
        // Loading shows until onSuccess or onError hides it. If the request is cut off at PAUSE,
        // neither callback runs.
        mButtonValidate.showLoading();
        bonusInteractor.selectBonus(lifecycle(), onSuccess, onError, adapter.getSelectedBonus());
    }
}
