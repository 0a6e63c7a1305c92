package com.android.vmapp.ui.vm.resolution

/** DispatchCallback's name for the resolution list's listener. */
typealias OnResolutionSelectedListener = ResolutionSelectionListener
