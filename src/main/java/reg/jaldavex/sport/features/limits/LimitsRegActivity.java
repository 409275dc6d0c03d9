/*
 * Screen that lets a user edit limits through a LimitsView and lists pending limit notifications
 * read from an injected store. Tapping OK shows a spinner and asks the LimitsView to refresh and
 * reset. Results come back through onLimitsChanged, which records weekly bet and deposit changes
 * in the store once they are saved. It then refreshes the list, sets the OK button and may show a
 * result dialog. Layout changes of the scroll view and expanded items keep the focused or opened
 * item scrolled into view.
 */
package reg.jaldavex.sport.features.limits;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavex.androidsportmodule.core.ui.helpers.ScrollViewUtils;
import com.jaldavex.androidsportmodule.core.ui.helpers.ViewVisibility;
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.JaldavexToolbar;
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.ToolbarProvider;
import com.jaldavex.androidsportmodule.domain.limits.LimitPendingNotification;
import com.jaldavex.androidsportmodule.domain.limits.LimitType;
import com.jaldavex.androidsportmodule.domain.limits.model.Limits;
import com.jaldavex.androidsportmodule.features.limits.LimitPendingNotificationStore;
import com.jaldavex.androidsportmodule.features.limits.LimitsActivity;
import com.jaldavex.androidsportmodule.features.limits.LimitsItemView;
import com.jaldavex.androidsportmodule.features.limits.LimitsView;
import com.jaldavex.androidusermodule.android.recycler.SpacingItemDecoration;
import com.jaldavex.androidusermodule.core.helper.StringHelper;
import com.jaldavex.sdk.widget.AnimatedLoadingButton;

import java.util.List;

import javax.inject.Inject;

import app.injection.AppInjectorKt;
import com.jaldavex.androidsportmodule.R;

public class LimitsRegActivity extends LimitsActivity implements LimitsView.LimitsListener, View.OnLayoutChangeListener, ToolbarProvider {

    /**
     * Filled by setupContent through the app injector and read on every notification refresh, so
     * it must be set before onCreate reaches refreshNotifications.
     */
    @Inject
    LimitPendingNotificationStore notificationStore;

    private NestedScrollView scrollView;
    private JaldavexToolbar toolbar;
    private LimitsView limitsView;
    private TextView notificationTitle;
    private RecyclerView notificationRecyclerView;
    private LimitsNotificationAdapter pendingNotificationsAdapter;
    private AnimatedLoadingButton okButton;
    /**
     * Holds only the most recently shown result dialog, so onDestroy can dismiss it.
     */
    private androidx.appcompat.app.AlertDialog saveResultDialog;

    /**
     * An empty list hides both the title and the list, while a non-empty one shows both; the
     * adapter gets the list either way.
     */
    private void refreshNotifications() {
        List<LimitPendingNotification> notifications = notificationStore.getPendingNotifications();
        ViewVisibility.setVisibleOrGone(notificationTitle, !notifications.isEmpty());
        ViewVisibility.setVisibleOrGone(notificationRecyclerView, !notifications.isEmpty());
        pendingNotificationsAdapter.setItems(notifications);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, LimitsRegActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.limits_activity;
    }

    @Override
    public void setupContent() {
        // Fills the @Inject fields of this activity, notificationStore here.
        AppInjectorKt.appInjector(this).inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pendingNotificationsAdapter = new LimitsNotificationAdapter(this);
        toolbar = findViewById(R.id.toolbar);
        notificationTitle = (TextView) findViewById(R.id.my_limits_notification_title);
        notificationRecyclerView = (RecyclerView) findViewById(R.id.my_limits_notification_recyclerview);
        notificationRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        notificationRecyclerView.addItemDecoration(new SpacingItemDecoration(getResources().getDimensionPixelSize(R.dimen.limitsNotificationItemMargin)));
        notificationRecyclerView.setAdapter(pendingNotificationsAdapter);

        limitsView = (LimitsView) findViewById(R.id.limits_view);
        limitsView.setDescriptionVisible(false);
        limitsView.setListener(this);

        okButton = (AnimatedLoadingButton) findViewById(R.id.my_limits_button_ok);
        // Starts disabled; onLimitsChanged later enables it only for non-null, valid limits.
        okButton.setEnabled(false);
        // The spinner started here stops only when onLimitsChanged reports valuesSaved.
        okButton.setOnClickListener(view -> {
            okButton.showLoading();
            limitsView.refreshLimits();
            limitsView.resetItems();
        });
        scrollView = (NestedScrollView) findViewById(R.id.my_limits_scrollview);
        // Registered here and removed in onDestroy, because this activity is the listener.
        scrollView.addOnLayoutChangeListener(this);

        // Runs last because it needs notificationStore, the adapter and both notification
        // views.
        refreshNotifications();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the activity goes away so the dialog window does not outlive it.
        if (saveResultDialog != null) {
            saveResultDialog.dismiss();
            saveResultDialog = null;
        }
        scrollView.removeOnLayoutChangeListener(this);
        super.onDestroy();
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only the scroll view's own layout changes count. When focus is on a LimitsItemView, that
        // item is scrolled back into view after the resize.
        if (v == scrollView) {
            View focusedView = getCurrentFocus();
            if (focusedView instanceof LimitsItemView) {
                scrollToItem((LimitsItemView) focusedView);
            }
        }
    }

    @Override
    public JaldavexToolbar getToolbar() {
        return toolbar;
    }

    @Override
    public void onLimitsChanged(Limits newLimits, Limits initialLimits, String infoMessage, boolean anyValueChanged, boolean valuesSaved) {
        // Both snapshots are needed to compare old and new weekly values. For example, valuesSaved
        // with a null initialLimits skips the store update but still stops the spinner below.
        if (valuesSaved && initialLimits != null && newLimits != null) {
            notificationStore.updateNotification(initialLimits.getWeeklyMaxBet(), newLimits.getWeeklyMaxBet(), LimitType.WEEKLY_BET);
            notificationStore.updateNotification(initialLimits.getWeeklyMaxDeposit(), newLimits.getWeeklyMaxDeposit(), LimitType.WEEKLY_DEPOSIT);

            refreshNotifications();
            okButton.setEnabled(true);
        }

        if (valuesSaved) {
            okButton.hideLoading();
        }
        // This line decides the button's final state on every call and replaces the enable set in
        // the saved branch above. Null or invalid new limits leave it disabled.
        okButton.setEnabled(newLimits != null && newLimits.isValid());

        // The info message is treated as HTML; a null message shows no dialog.
        if (infoMessage != null) {
            Spanned message = StringHelper.getHtmlText(infoMessage);
            androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this, R.style.AppAlertDialog);
            alertDialogBuilder.setTitle(R.string.limits_save_information_title);
            alertDialogBuilder.setMessage(message);
            alertDialogBuilder.setPositiveButton(R.string.ok, null);
            // A later dialog replaces the stored reference, so only the newest one is tracked.
            saveResultDialog = alertDialogBuilder.show();
        }
    }

    @Override
    public void onItemStateChanged(LimitsItemView v, boolean open) {
        // Closing an item does not scroll; only opening one does.
        if (open) {
            scrollToItem(v);
        }
    }

    private void scrollToItem(LimitsItemView v) {
        ScrollViewUtils.scrollToView(scrollView, v);
    }
}
