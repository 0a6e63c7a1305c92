package listeners;

import android.view.View;

/** Accessibility "dismiss" action on a drawer view: true when it closed the drawer. */
public interface FailureListener {
    boolean onDrawerBackPressed(View view);
}
