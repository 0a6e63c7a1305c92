package app.view;

import android.view.View;

/** Listens for the window insets a view receives and answers the insets left for its children. */
public interface Visitor {
    InsetsResult onApplyWindowInsets(View view, InsetsResult insets);
}
