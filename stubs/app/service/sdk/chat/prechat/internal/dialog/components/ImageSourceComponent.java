// Stand-in for the live-chat SDK (no registry serves it): the image-source choice shown in a dialog.
package app.service.sdk.chat.prechat.internal.dialog.components;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.service.sdk.chat.prechat.internal.dialog.DialogFragmentHost;

public interface ImageSourceComponent {
    void onCreate(DialogFragmentHost dialogFragment, Bundle savedInstanceState);

    View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    void onDestroy();

    void onSelectCameraSource(View.OnClickListener onClickListener);

    void onSelectGallerySource(View.OnClickListener onClickListener);

    void onSelectLastPhotoSource(View.OnClickListener onClickListener);
}
