/*
 * Toggles password visibility using only the field's own state.
 */
package com.telnono.one.util;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;

import com.telnono.one.R;

/**
 * Password field helpers.
 */
public class EditUtil {

    /**
     * Shows a hidden password or hides a shown one, and swaps the eye icon to match: an open eye
     * while the text shows, a closed one while it is hidden. The cursor stays at the end.
     */
    public static void togglePs(EditText editText, ImageView eye) {
        // The transformation method is the only record of the state, so a field that starts with
        // none counts as shown and the first tap hides it.
        if (editText.getTransformationMethod() instanceof PasswordTransformationMethod) {
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            eye.setImageResource(R.mipmap.icon_proxy_see);
        } else {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            eye.setImageResource(R.mipmap.icon_proxy_unsee);
        }
        // Runs after either branch, so the end position applies to the newly transformed text.
        editText.setSelection(editText.getText().length());
    }
}
