/*
 * Assigns LoginRegFragment's six view fields from an inflated layout by id and clears them again
 * on unbind. The binding keeps a reference to the fragment between the two calls, and unbind may
 * run only once.
 */
package reg.jaldavex.sport.features.login;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldavex.sdk.widget.AnimatedLoadingButton;
import com.google.android.material.textfield.TextInputEditText;

import com.jaldavex.androidsportmodule.R;

public class LoginRegFragment_ViewBinding implements Unbinder {
    private LoginRegFragment target;

    public LoginRegFragment_ViewBinding(LoginRegFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing from the layout, and the quoted
        // field description goes into that error. The same holds for the untyped lookups below.
        target.mAnimatedLoadingButton = Utils.findRequiredViewAsType(source, R.id.login_button, "field 'mAnimatedLoadingButton'", AnimatedLoadingButton.class);
        target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'mEtPassword'", TextInputEditText.class);
        target.mEtUsername = Utils.findRequiredViewAsType(source, R.id.login_username, "field 'mEtUsername'", TextInputEditText.class);
        target.mSwitchRemember = Utils.findRequiredViewAsType(source, R.id.login_remember_me, "field 'mSwitchRemember'", SwitchCompat.class);
        // The forgot-password and register views are stored as plain View with no cast.
        target.mLoginForgot = Utils.findRequiredView(source, R.id.login_forgot, "field 'mLoginForgot'");
        target.mRegisterButton = Utils.findRequiredView(source, R.id.login_register_btn, "field 'mRegisterButton'");
    }

    @Override
    public void unbind() {
        LoginRegFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so the binding no longer holds
        // the fragment.
        this.target = null;

        target.mAnimatedLoadingButton = null;
        target.mEtPassword = null;
        target.mEtUsername = null;
        target.mSwitchRemember = null;
        target.mLoginForgot = null;
        target.mRegisterButton = null;
    }
}
