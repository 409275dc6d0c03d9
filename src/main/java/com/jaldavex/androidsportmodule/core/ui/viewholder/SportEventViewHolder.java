/*
 * Base for sport event list rows. The constructor binds views, stores the click handler, injects
 * the betting slip observer and subscribes to it, so each betting slip change reaches the odds
 * view on the main thread for as long as the passed lifecycle transformer allows. Subclasses
 * implement bind and call loadPicture, which fetches the event picture with Glide and shows or
 * hides the image group. They may override the show and hide hooks to adjust their own widgets.
 * Row clicks are reported to the click handler together with the adapter position.
 */
package com.jaldavex.androidsportmodule.core.ui.viewholder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;

import butterknife.ButterKnife;

import com.jaldavex.androidsportmodule.core.adapter.OddClickListener;
import com.jaldavex.androidsportmodule.core.adapter.OddViewHolder;
import com.jaldavex.androidsportmodule.core.bettingslip.BettingSlipChangeObserver;
import com.jaldavex.androidsportmodule.core.ui.listener.ItemClickListener;
import com.jaldavex.androidsportmodule.core.ui.widget.OddsView;
import com.jaldavex.androidsportmodule.core.ui.widget.scoreboard.ScoreboardView;
import com.jaldavex.androidsportmodule.domain.bettingslip.BettingSlipEvent;
import com.jaldavex.androidsportmodule.domain.models.UiSportEvent;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import app.sport.di.SportInjectorKt;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;

public abstract class SportEventViewHolder extends OddViewHolder implements View.OnClickListener {

    OddsView mOddsView;
    ImageView mIvSportImage;
    Group mSportImageGroup;

    @Inject
    BettingSlipChangeObserver bettingSlipChangeObserver;

    /**
     * Last bound event, null until the first bind; subclasses compare it with the incoming event
     * to decide on a scoreboard rebuild.
     */
    protected UiSportEvent event;
    protected Context context;
    /**
     * Set by subclasses from the scoreboard factory, and stays null when no widget exists for the
     * event.
     */
    protected ScoreboardView scoreboardView;
    private final ItemClickListener clickHandler;

    /**
     * Order matters: views are bound before the subscription that uses mOddsView. Injection must
     * precede the read of bettingSlipChangeObserver on the subscription line.
     */
    SportEventViewHolder(Context context, View view, OddClickListener clickListener, ItemClickListener clickHandler,
                         com.trello.rxlifecycle3.LifecycleTransformer<BettingSlipEvent> bettingSlipSubject) {
        super(view, clickListener);
        ButterKnife.bind(this, view);
        this.context = context;

        this.clickHandler = clickHandler;
        com.appdynamics.eumagent.runtime.c.a(view, this);

        SportInjectorKt.sportInjector(view).inject(this);
        // compose applies the lifecycle transformer, so the owner's lifecycle decides when this
        // subscription stops delivering changes.
        bettingSlipChangeObserver.observeBettingSlipChange().observeOn(AndroidSchedulers.mainThread()).compose(bettingSlipSubject).subscribe(bettingSlipEvent -> {
            mOddsView.propagateBettingSlipChange(bettingSlipEvent);
        });

    }

    protected void hideSportImage() {
        mSportImageGroup.setVisibility(View.GONE);
    }

    protected void showSportImage() {
        mSportImageGroup.setVisibility(View.VISIBLE);
    }

    public abstract void bind(UiSportEvent eventToBind);

    @Override
    public void onClick(View view) {
        // Passes the clicked view and the holder's current adapter position to the handler.
        this.clickHandler.onClick(view, getAdapterPosition());
    }

    /**
     * Without AndroidSchedulers picture, the image group is hidden at once. Otherwise it is shown before loading,
     * and the Glide callbacks settle it.
     */
    protected void loadPicture(UiSportEvent event) {
        if (event.getPicture() != null) {
            showSportImage();
            // The request is tied to the image view's context and uses center crop with disk
            // caching of both the source and the transformed image.
            RequestBuilder<Drawable> requestBuilder = Glide.with(mIvSportImage.getContext()).load(event.getPicture()).apply(
                    new RequestOptions().centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
            );
            requestBuilder.listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // The failure is handled here by hiding the image group
                    hideSportImage();
                    // Returning true tells Glide the failure is handled, so Glide does not also
                    // report it to the target.
                    return true;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    showSportImage();
                    // Returning false lets Glide still place the drawable into mIvSportImage.
                    return false;
                }
            });
            requestBuilder.into(mIvSportImage);
        } else {
            // Clearing cancels any pending request on this image view, so a picture from an
            // earlier bind cannot arrive after the group is hidden.
            Glide.with(mIvSportImage.getContext()).clear(mIvSportImage);
            hideSportImage();
        }
    }

}
