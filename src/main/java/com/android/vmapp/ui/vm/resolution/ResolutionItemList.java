/*
 * Wraps a list for BaseItemList and keeps that same list reference in the public items field.
 */
package com.android.vmapp.ui.vm.resolution;

import java.util.ArrayList;

import listing.BaseItemList;

public final class ResolutionItemList extends BaseItemList {
    public final ArrayList items;
    public ResolutionItemList(ArrayList arrayList) {
        super(arrayList);
        this.items = arrayList;
    }
}
