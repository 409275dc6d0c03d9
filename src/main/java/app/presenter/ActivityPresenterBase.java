package app.presenter;

import android.app.Activity;

/**
 * Base of the presenters that act for one activity, which may be null (see ActivityPresenter.none()).
 */
public class ActivityPresenterBase<T extends Activity> {

    protected final T activity;

    protected ActivityPresenterBase(final T activity) {
        this.activity = activity;
    }
}
