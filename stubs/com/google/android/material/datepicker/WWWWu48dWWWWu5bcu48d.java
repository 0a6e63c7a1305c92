// Stand-in for Material's package-private date-picker text watcher (obfuscated name): the text field, the out-of-range
// message format and the invalid-date hook that com.android.vmcore.hal.ActionRunnable's default kind uses.
package com.google.android.material.datepicker;

import com.google.android.material.textfield.TextInputLayout;

public class WWWWu48dWWWWu5bcu48d {
    public TextInputLayout WWWWoඤWWWWoెඤ;
    public String WWWWཀྵWWWWࠤཀྵ;

    /** Called after an out-of-range date is shown as an error; nothing more to do here. */
    public void WWWW̏WWWWβ̏() {
    }
}
