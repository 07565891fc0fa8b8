/*
 * Translates key codes to short labels for a keypad: keyLabel covers numpad digits, arithmetic
 * keys and three action keys, digitLabel covers the top-row digits. Each map is filled on its
 * first lookup, and unknown codes give an empty string.
 */
package com.dormetia.myselfpay.helper;

import android.view.KeyEvent;

import java.util.HashMap;
import java.util.Map;

/**
 * 键盘事件描述
 */
public class KeyLabelMapper {

    private static Map<Integer, String> keyLabels = new HashMap<>();

    private static Map<Integer, String> digitLabels = new HashMap<>();

    /**
     * Fills the existing static map in place and returns that same instance, so the assignment in
     * digitLabel keeps one shared map.
     */
    private static Map<Integer, String> loadDigitLabels() {
        digitLabels.put(KeyEvent.KEYCODE_0, "0");
        digitLabels.put(KeyEvent.KEYCODE_1, "1");
        digitLabels.put(KeyEvent.KEYCODE_2, "2");
        digitLabels.put(KeyEvent.KEYCODE_3, "3");
        digitLabels.put(KeyEvent.KEYCODE_4, "4");
        digitLabels.put(KeyEvent.KEYCODE_5, "5");
        digitLabels.put(KeyEvent.KEYCODE_6, "6");
        digitLabels.put(KeyEvent.KEYCODE_7, "7");
        digitLabels.put(KeyEvent.KEYCODE_8, "8");
        digitLabels.put(KeyEvent.KEYCODE_9, "9");
        return digitLabels;
    }

    private static Map<Integer, String> loadKeyLabels() {
        keyLabels.put(KeyEvent.KEYCODE_NUMPAD_0, "0");
        keyLabels.put(KeyEvent.KEYCODE_NUMPAD_1, "1");
        keyLabels.put(KeyEvent.KEYCODE_NUMPAD_2, "2");
        keyLabels.put(KeyEvent.KEYCODE_NUMPAD_3, "3");
        keyLabels.put(KeyEvent.KEYCODE_NUMPAD_4, "4");
        keyLabels.put(KeyEvent.KEYCODE_NUMPAD_5, "5");
        keyLabels.put(KeyEvent.KEYCODE_NUMPAD_6, "6");
        keyLabels.put(KeyEvent.KEYCODE_NUMPAD_7, "7");
        keyLabels.put(KeyEvent.KEYCODE_NUMPAD_8, "8");
        keyLabels.put(KeyEvent.KEYCODE_NUMPAD_9, "9");
        // Action keys map to words rather than characters: Tab to settle, Enter to sure and Delete
        // to return.
        keyLabels.put(KeyEvent.KEYCODE_TAB, "settle");
        keyLabels.put(KeyEvent.KEYCODE_ENTER, "sure");
        keyLabels.put(KeyEvent.KEYCODE_DEL, "return");
        keyLabels.put(KeyEvent.KEYCODE_EQUALS, "=");
        keyLabels.put(KeyEvent.KEYCODE_NUMPAD_DIVIDE, "/");
        keyLabels.put(KeyEvent.KEYCODE_NUMPAD_MULTIPLY, "*");
        keyLabels.put(KeyEvent.KEYCODE_NUMPAD_SUBTRACT, "-");
        keyLabels.put(KeyEvent.KEYCODE_NUMPAD_ADD, "+");
        keyLabels.put(KeyEvent.KEYCODE_NUMPAD_DOT, ".");
        return keyLabels;
    }

    public static String keyLabel(int keyCode) {
        // The map starts empty, so the first call loads it; later calls skip loading because the
        // size is then 19.
        if (keyLabels == null || keyLabels.size() <= 0) {
            keyLabels = loadKeyLabels();
        }
        // Example: KEYCODE_NUMPAD_7 gives 7, while KEYCODE_7 gives an empty string because top-row
        // digits live only in the digit map.
        return keyLabels.get(keyCode) == null ? "" : keyLabels.get(keyCode);
    }

    public static String digitLabel(int keyCode) {
        if (digitLabels == null || digitLabels.size() <= 0) {
            digitLabels = loadDigitLabels();
        }
        return digitLabels.get(keyCode) == null ? "" : digitLabels.get(keyCode);
    }

}
