/*
 * Shows a dialog with three image-source choices and dismisses it when one is chosen or when a
 * file transfer is canceled. Builder checks that both dependencies are non-null before it
 * constructs the dialog. onCreate configures the hosting fragment and registers the dialog as a
 * file-transfer status listener, and onDestroy unregisters it. onCreateView inflates the layout
 * and caches the three choice views. The onSelect methods use those cached views, so they must be
 * called only after onCreateView has run.
 */
package com.salesforce.android.chat.ui.internal.chatfeed.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.chat.api.model.FileTransferStatus;
import app.chat.prechat.ChatSessionManager;
import com.jaldavex.androidsportmodule.R;
import app.res.dimen.ViewIds;
import app.res.dimen.StyleResources;
import app.service.sdk.chat.prechat.internal.client.ChatUiClient;
import app.service.sdk.chat.prechat.internal.dialog.DialogController;
import app.service.sdk.chat.prechat.internal.dialog.DialogFragmentHost;
import app.service.sdk.chat.prechat.internal.dialog.components.ImageSourceComponent;
import app.service.sdk.chat.prechat.internal.dialog.components.ImageSourceComponentBuilder;
import app.service.sdk.chat.prechat.internal.filetransfer.FileTransferStatusListener;
import com.sdk.client.common.base.util.check.Preconditions;

/**
 * View class for dialog full of image source options
 */
public class ImageSourceDialog implements ImageSourceComponent, FileTransferStatusListener {
    private final DialogController mDialogController;
    private final ChatUiClient mChatUIClient;

    private View mSelectCameraSource;
    private View mSelectLastPhotoSource;
    private View mSelectGallerySource;

    @Override
    public void onCreate(DialogFragmentHost dialogFragment, Bundle savedInstanceState) {
        dialogFragment.setStyle(1, StyleResources.Widget_ServiceChat_Dialog);
        dialogFragment.setShowsDialog(true);
        dialogFragment.setCancelable(true);
        // Paired with the removal in onDestroy; without that removal the transfer manager would
        // keep a reference to this dialog after it is destroyed.
        mChatUIClient.getFileTransferManager().addStatusListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the view is returned unattached for the host fragment to
        // place.
        View view = inflater.inflate(R.layout.chat_dialog_select_image_source, container, false);

        // These fields stay null until this method runs, and each onSelect method dereferences one
        // of them.
        mSelectCameraSource = view.findViewById(ViewIds.chat_select_camera_source);
        mSelectLastPhotoSource = view.findViewById(ViewIds.chat_select_last_photo_source);
        mSelectGallerySource = view.findViewById(ViewIds.chat_select_gallery_source);

        return view;
    }

    @Override
    public void onDestroy() {
        mChatUIClient.getFileTransferManager().removeStatusListener(this);
    }

    @Override
    public void onFileTransferStatusChanged(FileTransferStatus status) {
        // Only a cancel closes the dialog; every other status leaves it open.
        if (status == FileTransferStatus.Canceled) {
            mDialogController.dismiss();
        }
    }

    /**
     * Replaces any earlier listener on the camera view; the caller's listener runs before the
     * dismiss, so it handles the click first.
     */
    public void onSelectCameraSource(final View.OnClickListener onClickListener) {
        mSelectCameraSource.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                onClickListener.onClick(view);
                mDialogController.dismiss();
            }
        });
    }

    /**
     * Same wrapping as the camera choice: caller's listener first, then dismiss.
     */
    public void onSelectGallerySource(final View.OnClickListener onClickListener) {
        mSelectGallerySource.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                onClickListener.onClick(view);
                mDialogController.dismiss();
            }
        });
    }

    /**
     * Same wrapping as the camera choice, applied to the last-photo view.
     */
    public void onSelectLastPhotoSource(final View.OnClickListener onClickListener) {
        mSelectLastPhotoSource.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                onClickListener.onClick(view);
                mDialogController.dismiss();
            }
        });
    }

    /**
     * Private, so instances come only from Builder.build, which has already checked both fields.
     */
    private ImageSourceDialog(Builder builder) {
        mDialogController = builder.mDialogController;
        mChatUIClient = builder.mChatUIClient;
    }

    public static class Builder implements ImageSourceComponentBuilder {

        private DialogController mDialogController;
        private ChatUiClient mChatUIClient;

        @Override
        public ImageSourceComponent build() {
            // Fails immediately if either setter was never called on this builder.
            Preconditions.checkNotNull(mDialogController);
            Preconditions.checkNotNull(mChatUIClient);

            // Return the ImageSourceComponent here
            return new ImageSourceDialog(this);
        }

        @Override
        public Builder dialogController(DialogController dialogController) {
            this.mDialogController = dialogController;
            return this;
        }

        @Override
        public Builder chatUIClient(ChatSessionManager client) {
            // The cast throws ClassCastException if the session manager passed in is not a
            // ChatUiClient.
            this.mChatUIClient = (ChatUiClient) client;
            return this;
        }

        @Override
        public int getKey() {
            // Returns the same fixed key from every builder instance.
            return 2;
        }
    }
}
