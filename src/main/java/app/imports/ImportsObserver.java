/*
 * Updates the imports screen whenever one of ImportsActivity's observed values changes, with one
 * instance registered per value and the mode field choosing which branch of onChanged runs. Mode 0
 * shows the loading state, and mode 1 switches between the app list and an empty message. Modes 2
 * to 4 turn a non-empty string into a ReportTask posted on the registry's handler, followed by a
 * launchForResult call. Any other mode sets or removes the toolbar count badge. The only shared
 * state is the activity's fields and its view model, which every branch reads through the all
 * field.
 */
package app.imports;

import accessibility.WrappedAccessibilityDelegate;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;

import badge.BadgeStateHolder;
import badge.CountBadgeDrawable;

import codec.StringDecoder;

import com.android.vmapp.ui.vm.add.ImportsActivity;
import com.clone.android.dual.space.R;
import com.google.android.gms.internal.ads.yt1;
import com.google.android.material.internal.WWWou1059WWWoua6eu1059_2;

import common.ListItem;

import compat.AccessibilityCompat;

import java.util.List;

import app.backup2.VMAppRegistry;

import app.auth.ReportTask;

public final class ImportsObserver implements Observer {
    // Selects which observed value of the activity this instance handles.
    public final int mode;
    /**
     * Every branch reads and writes this activity's views, adapter, view model and badge; the
     * observer keeps no state of its own besides the mode.
     */
    public final ImportsActivity all;

    /**
     * Any mode outside 0 to 4 falls to the badge branch, so the observed value for such an
     * instance must be an Integer.
     */
    public ImportsObserver(ImportsActivity importsActivity, int i) {
        this.mode = i;
        this.all = importsActivity;
    }

    @Override
    public final void onChanged(Object value) {
        ImportsActivity importsActivity = this.all;
        // Each case casts value to the type its source emits, so pairing a mode with the wrong
        // source throws ClassCastException.
        switch (this.mode) {
            case 0:
                Boolean bool = (Boolean) value;
                // A false value does nothing here; the loading view is only replaced when case 1
                // delivers a result. A null Boolean would throw on unboxing.
                if (bool.booleanValue()) {
                    // Visibility 0 is View.VISIBLE and 4 is View.INVISIBLE, so the hidden list
                    // keeps its layout space.
                    importsActivity.statusView.setVisibility(0);
                    importsActivity.statusView.showLoading(importsActivity.getString(R.string.imports_loading_tips));
                    importsActivity.listView.setVisibility(4);
                    return;
                }
                return;
            case 1:
                List list = (List) value;
                // A non-empty list is assigned by reference to the adapter, and
                // notifyDataSetChanged rebinds every visible row.
                if (list != null && !list.isEmpty()) {
                    importsActivity.statusView.setVisibility(4);
                    importsActivity.listView.setVisibility(0);
                    AppListAdapter appListAdapter = importsActivity.adapter;
                    appListAdapter.items = list;
                    appListAdapter.notifyDataSetChanged();
                    return;
                }
                importsActivity.statusView.setVisibility(0);
                // For a null or empty list, the message depends on searchKeyword. For example, a
                // keyword "cam" with no matches shows the no-apps-found tip, while an empty
                // keyword shows the installed-apps-empty tip.
                if (!TextUtils.isEmpty(importsActivity.viewModel.searchKeyword)) {
                    importsActivity.statusView.showEmpty(importsActivity.getString(R.string.imports_no_apps_found_tips), null, null);
                } else {
                    importsActivity.statusView.showEmpty(importsActivity.getString(R.string.imports_installed_apps_empty_tips), null, null);
                }
                importsActivity.listView.setVisibility(4);
                return;
            case 2:
                final String str = (String) value;
                // A null or empty string is ignored, so only a non-empty value starts a report and
                // a launch.
                if (!TextUtils.isEmpty(str)) {
                    AppListViewModel appListViewModel = importsActivity.viewModel;
                    // The pending value is read when the change arrives and is passed to
                    // ReportTask as is, even if it is null.
                    final String str2 = (String) appListViewModel.pendingSelection.getValue();
                    final VMAppRegistry vMAppRegistry = appListViewModel.registry;
                    // The report is handed to the registry's handler with post rather than run
                    // inline. The first argument, 4, is the same in all three launch branches.
                    vMAppRegistry.getHandler().post(new ReportTask(4, vMAppRegistry, str2));
                    byte[] encoded = {-100, -92, 15, 7, 29, 57, -10, -54, -67};
                    final String str3 = StringDecoder.decode(encoded,
                            new byte[]{-49, -47, 127, 98, 111, 76, -123, -81});
                    // The callback's second argument is 0 here, 2 in case 3 and 1 in case 4. Apart
                    // from the pending value and the launch input, it is what tells the three
                    // branches apart.
                    importsActivity.launchForResult(new ImportsResultCallback(importsActivity, 0), str3);
                    return;
                }
                return;
            case 3:
                final String str4 = (String) value;
                if (!TextUtils.isEmpty(str4)) {
                    AppListViewModel appListViewModel2 = importsActivity.viewModel;
                    // This branch mirrors case 2 but reads pendingTarget.
                    final String str5 = (String) appListViewModel2.pendingTarget.getValue();
                    final VMAppRegistry vMAppRegistry2 = appListViewModel2.registry;
                    vMAppRegistry2.getHandler().post(new ReportTask(4, vMAppRegistry2, str5));
                    byte[] encoded2 = {-93, -115, -20, -63, 43, -49};
                    final String str6 = StringDecoder.decode(encoded2,
                            new byte[]{-5, -3, -125, -78, 78, -85, -107, 6});
                    importsActivity.launchForResult(new ImportsResultCallback(importsActivity, 2), str6);
                    return;
                }
                return;
            case 4:
                final String str7 = (String) value;
                if (!TextUtils.isEmpty(str7)) {
                    AppListViewModel appListViewModel3 = importsActivity.viewModel;
                    // This branch mirrors case 2 but reads pendingRequest.
                    final String str8 = (String) appListViewModel3.pendingRequest.getValue();
                    final VMAppRegistry vMAppRegistry3 = appListViewModel3.registry;
                    vMAppRegistry3.getHandler().post(new ReportTask(4, vMAppRegistry3, str8));
                    byte[] encoded3 = {-29, -127, 57, -88, -121, -120};
                    final String str9 = StringDecoder.decode(encoded3,
                            new byte[]{-82, -32, 94, -63, -12, -29, -101, 21});
                    importsActivity.launchForResult(new ImportsResultCallback(importsActivity, 1), str9);
                    return;
                }
                return;
            default:
                Integer num = (Integer) value;
                // A null count, or a count of zero or less, takes the removal path below instead
                // of setting a number.
                if (num != null && num.intValue() > 0) {
                    CountBadgeDrawable badgeDrawable = importsActivity.badgeDrawable;
                    int intValue = num.intValue();
                    // The clamp cannot change a value here because intValue is already above 0.
                    // For example, 5 stays 5.
                    int max = Math.max(0, intValue);
                    BadgeStateHolder stateHolder = badgeDrawable.state;
                    BadgeStateHolder.State currentState = stateHolder.currentState;
                    // Saved and current state are written together and only when the count
                    // differs. For example, going from 3 to 5 writes 5 to both, then refreshes
                    // text, bounds and drawing, but only when the holder has no text of its own.
                    if (currentState.WWWWᄳWWWW़ᄳ != max) {
                        stateHolder.savedState.WWWWᄳWWWW़ᄳ = max;
                        currentState.WWWWᄳWWWW़ᄳ = max;
                        if (!stateHolder.hasText()) {
                            badgeDrawable.textHelper.textDirty = true;
                            badgeDrawable.refreshNumberText();
                            badgeDrawable.updateBounds();
                            badgeDrawable.invalidateSelf();
                        }
                    }
                    CountBadgeDrawable badgeDrawable2 = importsActivity.badgeDrawable;
                    final Toolbar toolbar = importsActivity.toolbar;
                    // View.post queues this step on the toolbar's UI thread queue so it runs after
                    // the current callback returns.
                    toolbar.post(new yt1(21, toolbar, badgeDrawable2));
                    return;
                }
                CountBadgeDrawable badgeDrawable3 = importsActivity.badgeDrawable;
                Toolbar toolbar2 = importsActivity.toolbar;
                // Removal needs both a badge and the menu item view found from the toolbar.
                // Without the view only a warning is logged, and without a badge nothing happens.
                if (badgeDrawable3 != null) {
                    View menuItemView = WWWou1059WWWoua6eu1059_2.WWWoԻWWWoͷԻ(toolbar2);
                    if (menuItemView != null) {
                        BadgeStateHolder stateHolder2 = badgeDrawable3.state;
                        // Each field is zeroed in saved and current state alike, and updateBounds
                        // runs after each pair.
                        stateHolder2.savedState.WWWWᓽWWWWϼᓽ = 0;
                        stateHolder2.currentState.WWWWᓽWWWWϼᓽ = 0;
                        badgeDrawable3.updateBounds();
                        stateHolder2.savedState.WWoᕛWWoउᕛ = 0;
                        stateHolder2.currentState.WWoᕛWWoउᕛ = 0;
                        badgeDrawable3.updateBounds();
                        ListItem.detachBadge(badgeDrawable3, menuItemView);
                        // On API 29 and up, when a delegate exists it is wrapped in
                        // WrappedAccessibilityDelegate; otherwise the delegate is cleared to null.
                        if (Build.VERSION.SDK_INT >= 29 && AccessibilityCompat.getAccessibilityDelegate(menuItemView) != null) {
                            AccessibilityCompat.setAccessibilityDelegate(menuItemView,
                                    new WrappedAccessibilityDelegate(menuItemView.getAccessibilityDelegate()));
                            return;
                        }
                        AccessibilityCompat.setAccessibilityDelegate(menuItemView, null);
                        return;
                    }
                    Log.w("BadgeUtils", "Trying to remove badge from a null menuItemView: 2131296734");
                    return;
                }
                return;
        }
    }
}
