package com.android.vmapp.ui.vm.resolution

/** The resolution list's adapter under the name the delete-resolution click uses (its `items` hold the rows). */
typealias ResolutionAdapter = ResolutionItemList
