/*
 * Callback that receives a ResolutionFragment.ResolutionItem along with its checked flag.
 */
package com.android.vmapp.ui.vm.resolution;

public interface ResolutionSelectionListener {
    void onResolutionSelected(ResolutionFragment.ResolutionItem resolutionItem, boolean checked);
}
