/*
 * Sets up an EditTextPreference's text field for number entry.
 */
package app.settings;

import android.text.method.DigitsKeyListener;
import android.widget.EditText;

import androidx.preference.EditTextPreference;

import app.crypto.StringCipher;
import app.licenses.StringDecoder;

public final class DigitsInputConfigurer implements EditTextPreference.OnBindEditTextListener {
    @Override
    public final void onBindEditText(EditText editText) {
        // number input that allows a decimal point
        editText.setInputType(8194);
        StringDecoder stringDecoder = StringDecoder.instance;
        byte[] digits = new byte[0];
        stringDecoder.getClass();
        // This runs after setInputType, so the key listener left on the field is the digits
        // listener. It accepts only the characters in the decoded string.
        editText.setKeyListener(DigitsKeyListener.getInstance(StringCipher.decode(digits, new byte[0])));
    }
}
