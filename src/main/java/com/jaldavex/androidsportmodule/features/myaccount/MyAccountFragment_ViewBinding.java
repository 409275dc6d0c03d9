/*
 * Connects a MyAccountFragment to its inflated layout. The constructor looks up each view by id in
 * the source view and stores it in the fragment's field. For click targets it also keeps the view
 * in a private field here and builds a debouncing listener that calls the matching fragment
 * method. unbind() reverses this by nulling every fragment field the constructor set and passing
 * each stored click view to c.a with a null listener. The constructor must run before any of those
 * fragment fields is read, and unbind() may be called only once per binding.
 */
package com.jaldavex.androidsportmodule.features.myaccount;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.res.dimen.ViewIds;

public class MyAccountFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind() sets it to null, which is how a second unbind() call is detected and
     * rejected.
     */
    private MyAccountFragment target;

    /**
     * Click-target views are kept in these private fields so unbind() can reach them again,
     * including the logout, withdraw, balance info and deposit views, for which the fragment has
     * no field.
     */
    private View viewBonus;

    private View viewMailbox;

    private View viewDocuments;

    private View viewAccountStatus;

    private View viewPersonalInformation;

    private View viewTransactions;

    private View viewLimits;

    private View viewResponsibleGaming;

    private View viewSettings;

    private View viewReferFriend;

    private View viewFreebetInfo;

    private View viewLogout;

    private View viewWithdraw;

    private View viewUserBalanceInfo;

    private View viewDeposit;

    /**
     * Every lookup is a required one: if an id is missing from source, or a view has a different
     * class than requested, Butter Knife throws an IllegalStateException that includes the
     * description string. The layout and this class must therefore list the same ids and view
     * types.
     */
    public MyAccountFragment_ViewBinding(final MyAccountFragment target, View source) {
        this.target = target;

        target.mLlMenuContainer = Utils.findRequiredViewAsType(source, ViewIds.my_account_menu_container, "field 'mLlMenuContainer'", LinearLayout.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, ViewIds.my_account_title, "field 'mTvTitle'", TextView.class);
        target.mTvUserBalance = Utils.findRequiredViewAsType(source, ViewIds.my_account_user_balance, "field 'mTvUserBalance'", TextView.class);
        target.mTvWithdrawableFunds = Utils.findRequiredViewAsType(source, ViewIds.my_account_user_withdrawable_funds_value, "field 'mTvWithdrawableFunds'", TextView.class);
        target.mTvBonus = Utils.findRequiredViewAsType(source, ViewIds.my_account_user_sport_bonus_value, "field 'mTvBonus'", TextView.class);
        // One local View is reused for each click target. It is found first, then cast for the
        // fragment field, then kept in a private field and given a listener.
        View view;
        view = Utils.findRequiredView(source, ViewIds.my_account_menu_bonus, "field 'mBonusEntryView' and method 'clickBonus'");
        // castView checks the class of the view already found; the id and description only go into
        // the error message if that check fails.
        target.mBonusEntryView = Utils.castView(view, ViewIds.my_account_menu_bonus, "field 'mBonusEntryView'", MenuEntryView.class);
        viewBonus = view;
        // The view and a new DebouncingOnClickListener are passed to c.a. Butter Knife's
        // debouncing listener drops a click that arrives before it is re-enabled on the main
        // thread, and that state is shared by all such listeners, so two quick taps on different
        // entries run only the first handler.
        com.appdynamics.eumagent.runtime.c.a(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The anonymous listener captures the final target parameter, not this.target, so
                // nulling the field in unbind() does not stop it from calling the fragment.
                target.clickBonus();
            }
        });
        view = Utils.findRequiredView(source, ViewIds.my_account_menu_mailbox, "field 'mMailboxEntryView' and method 'clickMailbox'");
        target.mMailboxEntryView = Utils.castView(view, ViewIds.my_account_menu_mailbox, "field 'mMailboxEntryView'", MenuEntryView.class);
        viewMailbox = view;
        com.appdynamics.eumagent.runtime.c.a(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickMailbox();
            }
        });
        view = Utils.findRequiredView(source, ViewIds.my_account_menu_documents, "field 'mMDocumentEntryView' and method 'clickDocuments'");
        target.mMDocumentEntryView = Utils.castView(view, ViewIds.my_account_menu_documents, "field 'mMDocumentEntryView'", MenuEntryView.class);
        viewDocuments = view;
        com.appdynamics.eumagent.runtime.c.a(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickDocuments();
            }
        });
        view = Utils.findRequiredView(source, ViewIds.my_account_menu_account_status, "field 'mAccountStatusEntryView' and method 'clickAccountStatus'");
        target.mAccountStatusEntryView = Utils.castView(view, ViewIds.my_account_menu_account_status, "field 'mAccountStatusEntryView'", MenuEntryView.class);
        viewAccountStatus = view;
        com.appdynamics.eumagent.runtime.c.a(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickAccountStatus();
            }
        });
        view = Utils.findRequiredView(source, ViewIds.my_account_menu_personal_information, "field 'mPersonalInformationEntryView' and method 'clickPersonalInformation'");
        target.mPersonalInformationEntryView = Utils.castView(view, ViewIds.my_account_menu_personal_information, "field 'mPersonalInformationEntryView'", MenuEntryView.class);
        viewPersonalInformation = view;
        com.appdynamics.eumagent.runtime.c.a(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickPersonalInformation();
            }
        });
        view = Utils.findRequiredView(source, ViewIds.my_account_menu_transactions, "field 'mTransactionEntryView' and method 'clickTransactions'");
        target.mTransactionEntryView = Utils.castView(view, ViewIds.my_account_menu_transactions, "field 'mTransactionEntryView'", MenuEntryView.class);
        viewTransactions = view;
        com.appdynamics.eumagent.runtime.c.a(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickTransactions();
            }
        });
        // The limits and responsible gaming entries call onLimitsClick and
        // onResponsibleGamingClick, unlike the click-prefixed handlers of the other entries, so
        // renaming a fragment method means changing the call here too.
        view = Utils.findRequiredView(source, ViewIds.my_account_menu_limit, "field 'mLimitsEntryView' and method 'onLimitsClick'");
        target.mLimitsEntryView = Utils.castView(view, ViewIds.my_account_menu_limit, "field 'mLimitsEntryView'", MenuEntryView.class);
        viewLimits = view;
        com.appdynamics.eumagent.runtime.c.a(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onLimitsClick();
            }
        });
        view = Utils.findRequiredView(source, ViewIds.my_account_menu_responsible_gaming, "field 'mResponsibleGamingEntryView' and method 'onResponsibleGamingClick'");
        target.mResponsibleGamingEntryView = Utils.castView(view, ViewIds.my_account_menu_responsible_gaming, "field 'mResponsibleGamingEntryView'", MenuEntryView.class);
        viewResponsibleGaming = view;
        com.appdynamics.eumagent.runtime.c.a(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onResponsibleGamingClick();
            }
        });
        view = Utils.findRequiredView(source, ViewIds.my_account_menu_settings, "field 'mSettingsEntryView' and method 'clickSettings'");
        target.mSettingsEntryView = Utils.castView(view, ViewIds.my_account_menu_settings, "field 'mSettingsEntryView'", MenuEntryView.class);
        viewSettings = view;
        com.appdynamics.eumagent.runtime.c.a(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickSettings();
            }
        });
        view = Utils.findRequiredView(source, ViewIds.my_account_menu_refer_a_friend, "field 'mReferFriendEntryView' and method 'clickReferFriend'");
        target.mReferFriendEntryView = Utils.castView(view, ViewIds.my_account_menu_refer_a_friend, "field 'mReferFriendEntryView'", MenuEntryView.class);
        viewReferFriend = view;
        com.appdynamics.eumagent.runtime.c.a(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickReferFriend();
            }
        });
        // The freebet separator and title are looked up as plain View with no type check, so any
        // view class at those ids is accepted.
        target.mSeparatorFreebet = Utils.findRequiredView(source, ViewIds.separatorFreeBet, "field 'mSeparatorFreebet'");
        target.mFreebetValueTextView = Utils.findRequiredViewAsType(source, ViewIds.my_account_user_sport_freebet_value, "field 'mFreebetValueTextView'", TextView.class);
        target.mFreebetTitleTextView = Utils.findRequiredView(source, ViewIds.my_account_user_sport_freebet_title, "field 'mFreebetTitleTextView'");
        // This control must be an ImageButton, not a MenuEntryView like the menu entries above, or
        // castView throws.
        view = Utils.findRequiredView(source, ViewIds.my_account_user_sport_freebet_info, "field 'mFreebetInfosBtn' and method 'clickFreebetInfo'");
        target.mFreebetInfosBtn = Utils.castView(view, ViewIds.my_account_user_sport_freebet_info, "field 'mFreebetInfosBtn'", ImageButton.class);
        viewFreebetInfo = view;
        com.appdynamics.eumagent.runtime.c.a(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickFreebetInfo();
            }
        });
        // The animated background is bound as a plain View and gets no listener; only the info
        // button itself handles clicks.
        target.mFreebetInfosBtnBackground = Utils.findRequiredView(source, ViewIds.my_account_user_sport_freebet_info_background_animated, "field 'mFreebetInfosBtnBackground'");
        // From here on the views are only click targets: each description names a method but no
        // field, so the fragment gets no reference to them and they live only in this class's
        // private fields.
        view = Utils.findRequiredView(source, ViewIds.my_account_logout_view, "method 'clickLogout'");
        viewLogout = view;
        com.appdynamics.eumagent.runtime.c.a(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickLogout();
            }
        });
        view = Utils.findRequiredView(source, ViewIds.my_account_withdraw_button, "method 'clickWithdraw'");
        viewWithdraw = view;
        com.appdynamics.eumagent.runtime.c.a(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickWithdraw();
            }
        });
        view = Utils.findRequiredView(source, ViewIds.my_account_deposit_user_balance_info, "method 'clickUserBalanceInfo'");
        viewUserBalanceInfo = view;
        com.appdynamics.eumagent.runtime.c.a(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // clickUserBalanceInfo is the only handler that receives the clicked view as its
                // argument.
                target.clickUserBalanceInfo(view);
            }
        });
        view = Utils.findRequiredView(source, ViewIds.my_account_deposit_button, "method 'goToDeposit'");
        viewDeposit = view;
        com.appdynamics.eumagent.runtime.c.a(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.goToDeposit();
            }
        });
    }

    /**
     * Copies target into a local and nulls the field before clearing anything, so a second call
     * finds null and throws instead of running twice.
     */
    @Override
    public void unbind() {
        MyAccountFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each fragment field set in the constructor is nulled here, so the fragment keeps no
        // references to this layout's views.
        target.mLlMenuContainer = null;
        target.mTvTitle = null;
        target.mTvUserBalance = null;
        target.mTvWithdrawableFunds = null;
        target.mTvBonus = null;
        target.mBonusEntryView = null;
        target.mMailboxEntryView = null;
        target.mMDocumentEntryView = null;
        target.mAccountStatusEntryView = null;
        target.mPersonalInformationEntryView = null;
        target.mTransactionEntryView = null;
        target.mLimitsEntryView = null;
        target.mResponsibleGamingEntryView = null;
        target.mSettingsEntryView = null;
        target.mReferFriendEntryView = null;
        target.mSeparatorFreebet = null;
        target.mFreebetValueTextView = null;
        target.mFreebetTitleTextView = null;
        target.mFreebetInfosBtn = null;
        target.mFreebetInfosBtnBackground = null;

        // Each stored click view is passed to c.a with a null listener and then dropped, covering
        // the four method-only targets that the fragment never held.
        com.appdynamics.eumagent.runtime.c.a(viewBonus, (View.OnClickListener) null);
        viewBonus = null;
        com.appdynamics.eumagent.runtime.c.a(viewMailbox, (View.OnClickListener) null);
        viewMailbox = null;
        com.appdynamics.eumagent.runtime.c.a(viewDocuments, (View.OnClickListener) null);
        viewDocuments = null;
        com.appdynamics.eumagent.runtime.c.a(viewAccountStatus, (View.OnClickListener) null);
        viewAccountStatus = null;
        com.appdynamics.eumagent.runtime.c.a(viewPersonalInformation, (View.OnClickListener) null);
        viewPersonalInformation = null;
        com.appdynamics.eumagent.runtime.c.a(viewTransactions, (View.OnClickListener) null);
        viewTransactions = null;
        com.appdynamics.eumagent.runtime.c.a(viewLimits, (View.OnClickListener) null);
        viewLimits = null;
        com.appdynamics.eumagent.runtime.c.a(viewResponsibleGaming, (View.OnClickListener) null);
        viewResponsibleGaming = null;
        com.appdynamics.eumagent.runtime.c.a(viewSettings, (View.OnClickListener) null);
        viewSettings = null;
        com.appdynamics.eumagent.runtime.c.a(viewReferFriend, (View.OnClickListener) null);
        viewReferFriend = null;
        com.appdynamics.eumagent.runtime.c.a(viewFreebetInfo, (View.OnClickListener) null);
        viewFreebetInfo = null;
        com.appdynamics.eumagent.runtime.c.a(viewLogout, (View.OnClickListener) null);
        viewLogout = null;
        com.appdynamics.eumagent.runtime.c.a(viewWithdraw, (View.OnClickListener) null);
        viewWithdraw = null;
        com.appdynamics.eumagent.runtime.c.a(viewUserBalanceInfo, (View.OnClickListener) null);
        viewUserBalanceInfo = null;
        com.appdynamics.eumagent.runtime.c.a(viewDeposit, (View.OnClickListener) null);
        viewDeposit = null;
    }
}
