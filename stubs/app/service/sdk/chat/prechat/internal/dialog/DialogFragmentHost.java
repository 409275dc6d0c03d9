// Stand-in for the live-chat SDK (no registry serves it): the dialog fragment that shows a component
// (androidx DialogFragment's own methods).
package app.service.sdk.chat.prechat.internal.dialog;

public interface DialogFragmentHost {
    void setStyle(int style, int theme);

    void setShowsDialog(boolean showsDialog);

    void setCancelable(boolean cancelable);
}
