/*
 * Asks the input method service to show the soft keyboard for an EditText, returning silently when
 * the view, the context or the service is null.
 */
package com.dormetia.baselib.util;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtils {

    public static void showKeyboard(Context context, EditText editText) {
        if (editText == null) {
            return;
        }
        if (context == null) {
            return;
        }
        InputMethodManager inputManager = (InputMethodManager)
                context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager == null) {
            return;
        }
        inputManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
    }

}
