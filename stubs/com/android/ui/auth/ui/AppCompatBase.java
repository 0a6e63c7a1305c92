// Stand-in for FirebaseUI's AppCompatBase (relocated to com.android.ui.auth.ui): base of the sign-in screens.
package com.android.ui.auth.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

public abstract class AppCompatBase extends HelperActivityBase {
    /** Shows [fragment] in the screen's content, optionally animated and on the back stack. */
    public void switchFragment(Fragment fragment, String tag, boolean withTransition, boolean addToBackStack) {
        FragmentTransaction t = getSupportFragmentManager().beginTransaction();
        if (withTransition) t.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        t.replace(android.R.id.content, fragment, tag);
        if (addToBackStack) t.addToBackStack(null);
        t.commit();
    }
}
