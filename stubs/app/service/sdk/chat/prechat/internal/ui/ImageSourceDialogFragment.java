// Stand-in for the live-chat SDK (no registry serves it): the dialog fragment that shows the tree's
// ImageSourceDialog (camera, last photo, gallery) and hands the choice to the chat screen.
package app.service.sdk.chat.prechat.internal.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.salesforce.android.chat.ui.internal.chatfeed.dialog.ImageSourceDialog;

import app.service.sdk.chat.prechat.internal.client.ChatUiClientImpl;
import app.service.sdk.chat.prechat.internal.dialog.DialogController;
import app.service.sdk.chat.prechat.internal.dialog.DialogFragmentHost;
import app.service.sdk.chat.prechat.internal.dialog.components.ImageSourceComponent;

public class ImageSourceDialogFragment extends DialogFragment implements DialogFragmentHost, DialogController {
    private ImageSourceComponent mComponent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mComponent = new ImageSourceDialog.Builder()
                .dialogController(this)
                .chatUIClient(ChatUiClientImpl.current())
                .build();
        mComponent.onCreate(this, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = mComponent.onCreateView(inflater, container, savedInstanceState);
        final ChatActivity activity = (ChatActivity) requireActivity();
        mComponent.onSelectCameraSource(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.pickFromCamera();
            }
        });
        mComponent.onSelectLastPhotoSource(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.pickLastPhoto();
            }
        });
        mComponent.onSelectGallerySource(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.pickFromGallery();
            }
        });
        return view;
    }

    @Override
    public void onDestroy() {
        mComponent.onDestroy();
        super.onDestroy();
    }
}
