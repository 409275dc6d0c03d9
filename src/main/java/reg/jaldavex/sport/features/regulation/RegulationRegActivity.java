/*
 * Two-page registration screen: a ViewPager holds a first page (tracked as limits) and a bank
 * account page. One action button's label, enabled state and loading spinner follow the current
 * page. On the first page the button refreshes limits or submits; on the second it submits through
 * RegulationInteractor. The shared observer then opens the deposit screen, logging in first when
 * legal auth allows it, or sends the user to end of service. Callbacks given to
 * BankAccountPagerAdapter move the pager forward, show limit errors and gate the button.
 */
package reg.jaldavex.sport.features.regulation;

import timber.log.Timber;
import android.os.Build;
import android.os.Bundle;
import android.text.Spanned;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager.widget.ViewPager;

import app.injection.AppInjectorKt;
import app.navigation.regulation.SwedishEndOfServiceNavigation;

import butterknife.ButterKnife;

import com.jaldavex.androidsportmodule.core.ui.helpers.ViewVisibility;
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.JaldavexToolbar;
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.ToolbarProvider;
import com.jaldavex.androidsportmodule.domain.limits.model.Limits;
import com.jaldavex.androidsportmodule.features.limits.LimitsView;
import com.jaldavex.androidsportmodule.features.regulation.BankAccountView;
import com.jaldavex.androidsportmodule.features.regulation.RegulationActivity;
import com.jaldavex.androidusermodule.core.helper.StringHelper;
import com.jaldavex.androidusermodule.domain.accountregulation.models.AccountRegulation;
import com.jaldavex.androidusermodule.domain.accountregulation.models.AccountRegulationResponse;
import com.jaldavex.androidusermodule.domain.user.document.DocumentManager;
import com.jaldavex.androidusermodule.domain.user.model.LegalAuthenticationResult;
import com.jaldavex.sdk.widget.AnimatedLoadingButton;

import app.environment.AppConfiguration;
import app.environment.Environment;
import app.errors.ErrorLogger;
import app.errors.ThrowablesKt;
import common.core.utils.ui.WindowHelper;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import kotlin.Unit;

import com.jaldavex.androidsportmodule.R;

public class RegulationRegActivity extends RegulationActivity implements ToolbarProvider {

    @Inject
    RegulationInteractor interactor;

    @Inject
    DocumentManager documentManager;

    @Inject
    SwedishEndOfServiceNavigation navigator;

    @Inject
    AppConfiguration environment;

    @Inject
    ErrorLogger errorHandler;

    @Inject
    RegulationHelper regulationHelper;

    @Inject
    RegulationTracker tracker;

    private JaldavexToolbar toolbar;

    private ImageView regulationBanner;

    private AnimatedLoadingButton actionButton;

    private BankAccountPagerAdapter pagerAdapter;

    private ViewPager viewPager;

    private Button easyPeasyButton;

    /**
     * Any page change disables the action button until the adapter's validity callback re-enables
     * it. Reaching the second page switches the banner, label and tracking to the bank account
     * step.
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) { }

        @Override
        public void onPageSelected(final int position) {
            actionButton.setEnabled(false);
            if (position == BankAccountPagerAdapter.PageType.SECOND.getValue()) {
                showBankAccountStep();
            }
        }

        @Override
        public void onPageScrollStateChanged(final int state) { }
    };

    /**
     * One observer serves every submit. Each of its callbacks ends the loading state that
     * submitForm started by toggling it again.
     */
    private final SingleObserver<AccountRegulationResponse> accountRegulationObserver = new SingleObserver<AccountRegulationResponse>() {

        @Override
        public void onSubscribe(final Disposable d) { }

        @Override
        public void onSuccess(final AccountRegulationResponse accountRegulationResponse) {
            actionButton.toggleLoading();
            tracker.trackRegulationSuccess();
            final LegalAuthenticationResult legalAuth = accountRegulationResponse.getLegalAuth();
            // With no legal authentication result, the interactor has already refreshed the user,
            // so the flow moves straight on.
            if(legalAuth == null) {
                goToNextStep();
            } else {
                final Boolean isAllowed = legalAuth.isAllowed();
                // A null isAllowed counts as refused, like false, and leads to end of service.
                if(isAllowed != null && isAllowed) {
                    interactor.processLogin(accountRegulationResponse.getUser(), accountRegulationResponse.getToken());
                    goToNextStep();
                } else {
                    navigator.goToEndOfService(RegulationRegActivity.this);
                    finish();
                }
            }
        }

        @Override
        public void onError(final Throwable e) {
            // An error only ends loading and is logged and tracked; the user stays on the page and
            // can tap again.
            errorHandler.log(e, null);
            actionButton.toggleLoading();
            tracker.trackRegulationError();
        }
    };

    private void showBankAccountStep() {
        regulationBanner.setImageResource(R.drawable.banner_regulation_bank);
        actionButton.setText(R.string.regulation_bank_cta);
        tracker.trackScreen("Register/BankAccount");
        // The shortcut button that fills in a saved IBAN is shown in every environment except
        // production.
        ViewVisibility.setVisibleOrGone(easyPeasyButton, !environment.getEnvironment().equals(Environment.PROD.getValue()));
    }

    /**
     * Does nothing when either the bank account view or the saved IBAN is null. Otherwise it sets
     * a regulation holding only that IBAN.
     */
    private void fillSavedIban() {
        final BankAccountView bankAccountView = pagerAdapter.getBankAccountView(viewPager);
        if (bankAccountView != null) {
            final String token = regulationHelper.getSavedIban();
            if (token != null) {
                bankAccountView.setAccountRegulation(new AccountRegulation(token));
            }
        }
    }

    private void goToNextStep() {
        // Requests the user's documents, passing true, before opening the deposit screen and
        // finishing.
        documentManager.getUserDocuments(true);
        navigator.goToDeposit(this);
        finish();
    }

    /**
     * By default the IBAN alone goes to saveWithLimits, which adds stored limits when that feature
     * is on. When the limits view exists, the helper enables limits and the entered limits are
     * valid, those values go straight into the regulation and saveRegulation is used. Invalid
     * limits are logged and the default is kept.
     */
    private void submitForm() {
        final LimitsView limitsView = pagerAdapter.getLimitsView(viewPager);
        final BankAccountView bankAccountView = pagerAdapter.getBankAccountView(viewPager);

        if (bankAccountView == null) {
            // A missing bank account view is reported through safeThrow, and the submit stops
            // without starting the loading state.
            ThrowablesKt.safeThrow(new IllegalStateException("validateForm bank account mustn't be null"));
            return;
        }

        RegulationInteractor.SaveRegulationAction saveRegulationAction = interactor::saveWithLimits;
        AccountRegulation accountRegulation = new AccountRegulation(bankAccountView.getIban());

        if (limitsView != null && regulationHelper.areLimitsEnabled()) {
            final Limits limits = limitsView.getViewModel().getLimits();
            if(limits.isValid()) {
                accountRegulation = new AccountRegulation(bankAccountView.getIban(), "", "", limits.getWeeklyMaxBet(),
                        limits.getWeeklyMaxDeposit(), limits.getWithdrawThreshold(), limits.getAmountToKeep());
                saveRegulationAction = interactor::saveRegulation;
            } else {
                Timber.e("Limits are invalid  %s", limits.toString());
            }
        }

        // observeOn posts the callbacks to the main thread, so the toggleLoading below runs first
        // and the observer's toggle ends it.
        saveRegulationAction.save(accountRegulation)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(accountRegulationObserver);
        actionButton.toggleLoading();
    }

    /**
     * Starts only when the limits view exists and its limits are valid. The adapter's (proceed,
     * error) callback toggles loading back off.
     */
    private void proceedWithLimits() {
        final LimitsView limitsView = pagerAdapter.getLimitsView(viewPager);
        if (limitsView != null && limitsView.getViewModel().getLimits().isValid()) {
            actionButton.toggleLoading();
            limitsView.refreshLimits();
        }
    }

    @Override
    public void setupContent() {
        // Must run before initViews, which reads interactor, regulationHelper and tracker.
        AppInjectorKt.appInjector(this).inject(this);
    }

    protected void initViews() {
        // The adapter receives whether limits setup is needed, plus three callbacks. The first
        // reports hasLimits, the second a proceed flag or error text, and the third a page's
        // enabled state.
        pagerAdapter = new BankAccountPagerAdapter(
                interactor.needsLimitsSetup(),
                hasLimits -> {
                    // Existing limits jump to the bank account page without animation; otherwise
                    // the limits screen is tracked.
                    if (hasLimits) {
                        selectSecondPage(false);
                    }
                    else {
                        tracker.trackScreen("Register/Limits");
                    }
                    return Unit.INSTANCE;
                },
                (proceed, error) -> {
                    actionButton.toggleLoading();
                    // proceed scrolls to the second page with animation, and a non-null error is
                    // shown as HTML in an alert. With neither, only loading ends.
                    if (proceed) {
                        selectSecondPage(true);
                    } else if(error != null) {
                        final Spanned text = StringHelper.getHtmlText(error);
                        final AlertDialog.Builder builder = new AlertDialog.Builder(RegulationRegActivity.this, R.style.AppAlertDialog);
                        builder.setTitle(R.string.limits_save_information_title);
                        builder.setMessage(text);
                        builder.setPositiveButton(R.string.ok, null);
                        builder.show();
                    }
                    return Unit.INSTANCE;
                },
                (page, isEnabled) -> {
                    // Reports for pages other than the visible one are ignored, so an off-screen
                    // page cannot enable the button.
                    if(page == viewPager.getCurrentItem()) {
                        actionButton.setEnabled(isEnabled);
                    }
                    return Unit.INSTANCE;
                }
        );

        toolbar = (JaldavexToolbar) findViewById(R.id.toolbar);
        regulationBanner = (ImageView) findViewById(R.id.regulation_fr_banner);
        ViewGroup regulationBannerPt = (ViewGroup)findViewById(R.id.regulation_pt_banner);

        viewPager = (ViewPager) findViewById(R.id.regulation_view_pager);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(pageChangeListener);

        actionButton = (AnimatedLoadingButton) findViewById(R.id.action_positive_button);
        actionButton.setText(R.string.limits_button_step1);
        actionButton.setEnabled(false);
        actionButton.setOnClickListener(v -> {
            // On the first page the button refreshes limits or, when no limits setup is needed,
            // submits directly; on any other page it submits.
            v.requestFocus();
            if (viewPager.getCurrentItem() == BankAccountPagerAdapter.PageType.FIRST.getValue()) {
                if(interactor.needsLimitsSetup()) {
                    proceedWithLimits();
                } else {
                    submitForm();
                }
            } else {
                submitForm();
            }
        });

        Button laterButton = (Button) findViewById(R.id.action_negative_button);
        laterButton.setText(R.string.docs_notifications_later);
        laterButton.setOnClickListener(v -> {
            tracker.trackLaterClick();
            finish();
        });

        // Exactly one of the two banners is visible, chosen by isFrRegulation.
        ViewVisibility.setVisibleOrGone(regulationBanner, regulationHelper.isFrRegulation());
        ViewVisibility.setVisibleOrGone(regulationBannerPt, !regulationHelper.isFrRegulation());

        ViewVisibility.setVisibleOrGone(laterButton, regulationHelper.isLaterAllowed());

        Guideline actionHGuideline = (Guideline) findViewById(R.id.action_guideline_vertical);
        // With the later button hidden the guideline moves to 0; otherwise it splits the row at
        // 50%.
        actionHGuideline.setGuidelinePercent(regulationHelper.isLaterAllowed() ? 0.5f : 0.f);

        easyPeasyButton = (Button) findViewById(R.id.regulation_easy_peasy_button);
        easyPeasyButton.setOnClickListener(v -> fillSavedIban());
    }

    @Override
    public void onBackPressed() {
        if (viewPager.getCurrentItem() == BankAccountPagerAdapter.PageType.FIRST.getValue()) {
            tracker.trackBackFromLimits();
        } else if (viewPager.getCurrentItem() == BankAccountPagerAdapter.PageType.SECOND.getValue()) {
            tracker.trackBackFromBankAccount();
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regulation);
        ButterKnife.bind(this);

        initViews();

        // WindowHelper.applyStyle runs only on Android O (API 26) and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowHelper.applyStyle(getWindow());
        }

        // A USER_TOKEN extra, when present, is stored as the regulation token; without it any
        // stored token is left alone.
        String regToken = getIntent().getStringExtra("USER_TOKEN");
        if(regToken != null) {
            interactor.setRegulationToken(regToken);
        }
    }

    @Override
    protected void onDestroy() {
        // Removes the listener before teardown so page changes no longer reach this activity's
        // views.
        viewPager.removeOnPageChangeListener(pageChangeListener);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume: the limits screen is tracked while setup is still needed;
        // otherwise the bank account step is applied again.
        if(interactor.needsLimitsSetup()) {
            tracker.trackScreen("Register/Limits");
        } else {
            showBankAccountStep();
        }
    }


    @Override
    public JaldavexToolbar getToolbar() {
        return this.toolbar;
    }

    /**
     * The flag is used as smoothScroll: true animates the move, false jumps.
     */
    private void selectSecondPage(boolean isFinalLimitsStep) {
        viewPager.setCurrentItem(BankAccountPagerAdapter.PageType.SECOND.getValue(), isFinalLimitsStep);
    }
}
