// Stand-in for the keyboard-wedge scan-gun helper the app was built with (kept under its shrunk
// name b.a.a.a_2), which no registry serves: turns a fast burst of key presses into one code.
package b.a.a;

import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;

public class a_2 {

    /** Receives each finished scan. */
    public interface a_3 {
        void a(String code);
    }

    /** Longest gap in ms between two keys of one scan; a longer gap ends the code. */
    private static volatile int maxKeyInterval = 100;

    private final a_3 callback;
    private final StringBuilder buffer = new StringBuilder();
    private final Handler handler;
    private long lastKeyTime;

    private final Runnable finishOnGap = new Runnable() {
        @Override
        public void run() {
            finish();
        }
    };

    public a_2(a_3 callback) {
        this.callback = callback;
        Looper looper = Looper.myLooper();
        this.handler = looper != null ? new Handler(looper) : null;
    }

    /**
     * Sets the longest gap in ms between two keys that still belong to one scan.
     */
    public static void c(int intervalMs) {
        maxKeyInterval = intervalMs;
    }

    /**
     * Feeds one key-down event. A printable key is added to the code being read and true is
     * returned (the key is used up). Enter ends a non-empty code and is used up too. Any other key
     * (modifiers such as shift included) gives false and leaves the code alone. When the key comes
     * more than the interval after the previous one, the code read so far is finished first, and a
     * code with no further key finishes on its own after the interval (on the thread that made
     * this object, if it has a Looper).
     */
    public boolean a(int keyCode, KeyEvent event) {
        long time = event.getEventTime();
        if (buffer.length() > 0 && time - lastKeyTime > maxKeyInterval) {
            finish();
        }
        if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER) {
            if (buffer.length() == 0) {
                return false;
            }
            finish();
            return true;
        }
        int ch = event.getUnicodeChar();
        if (ch == 0 || Character.isISOControl(ch)) {
            return false;
        }
        buffer.appendCodePoint(ch);
        lastKeyTime = time;
        if (handler != null) {
            handler.removeCallbacks(finishOnGap);
            handler.postDelayed(finishOnGap, maxKeyInterval + 1);
        }
        return true;
    }

    private void finish() {
        if (handler != null) {
            handler.removeCallbacks(finishOnGap);
        }
        if (buffer.length() == 0) {
            return;
        }
        String code = buffer.toString();
        buffer.setLength(0);
        callback.a(code);
    }
}
