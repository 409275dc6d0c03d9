// Stand-in for the FancyShowCaseView library (me.toptas.fancyshowcase), which no registry reached
// here serves: the shapes the focus hole can take.
package me.toptas.fancyshowcase;

public enum FocusShape {
    CIRCLE,
    ROUNDED_RECTANGLE
}
