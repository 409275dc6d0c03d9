/*
 * Hands out presenters for activities: create makes a new one per activity, while none returns one
 * shared instance built with a null activity.
 */
package app.activity;

import android.app.Activity;

import app.presenter.ActivityPresenterBase;

public class ActivityPresenter<T extends Activity> extends ActivityPresenterBase<T> {
    // Shared instance without an activity.
    private static final ActivityPresenter<?> NONE = new ActivityPresenter<>(null);

    protected ActivityPresenter(final T activity) {
        super(activity);
    }
    public static <T extends Activity> ActivityPresenter<T> create(final T activity) {
        return new ActivityPresenter<>(activity);
    }
    /**
     * The unchecked cast holds because type arguments are erased, so one instance serves every T.
     */
    public static <T extends Activity> ActivityPresenter<T> none() {
        //noinspection unchecked
        return (ActivityPresenter<T>)NONE;
    }
}
