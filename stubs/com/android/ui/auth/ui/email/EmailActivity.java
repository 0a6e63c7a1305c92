// Stand-in for FirebaseUI's EmailActivity (relocated to com.android.ui.auth.ui.email): the e-mail sign-in screen; only Google sign-in is configured.
package com.android.ui.auth.ui.email;

import com.android.ui.auth.ui.AppCompatBase;

public class EmailActivity extends AppCompatBase {}
