/*
 * When invoked, returns one of three views of an AppBarActivity, picked by the kind given at
 * construction.
 */
package app.toolbar;

import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import kotlin.jvm.functions.Function0;

import com.android.libadb.ui.base.AppBarActivity;
import com.clone.android.dual.space.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityViewSupplier implements Function0<Object> {
    // Selects the view to look up: 0 the root, 1 the toolbar container, otherwise the toolbar.
    public final int kind;
    public final AppBarActivity activity;

    public ActivityViewSupplier(AppBarActivity appBarActivity, int i) {
        this.kind = i;
        this.activity = appBarActivity;
    }

    @Override
    public final Object invoke() {
        // The lookup runs on every invoke and nothing is cached, so the result is null until a
        // layout holding that id has been set.
        AppCompatActivity activity = this.activity;
        switch (kind) {
            case 0:
                return (ViewGroup) activity.findViewById(R.id.root);
            case 1:
                return (AppBarLayout) activity.findViewById(R.id.toolbar_container);
            default:
                return (Toolbar) activity.findViewById(R.id.toolbar);
        }
    }
}
