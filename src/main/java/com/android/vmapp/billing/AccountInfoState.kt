package com.android.vmapp.billing

// What the For-you header shows after a membership sync: set when the purchase is bound to another account (its owner).
class AccountInfoState(val account: AccountInfo?)
