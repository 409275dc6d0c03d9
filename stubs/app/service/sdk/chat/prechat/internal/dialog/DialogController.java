// Stand-in for the live-chat SDK (no registry serves it): closes the dialog a component is shown in.
package app.service.sdk.chat.prechat.internal.dialog;

public interface DialogController {
    void dismiss();
}
