// Stand-in for the FancyShowCaseView library (me.toptas.fancyshowcase), which no registry reached
// here serves: told when the custom view of a showcase has been inflated.
package me.toptas.fancyshowcase.listener;

import android.view.View;

public interface OnViewInflateListener {
    void onViewInflated(View view);
}
