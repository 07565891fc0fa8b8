// Stand-in for the Baidu TTS wrapper (com.baidu.tts.TTSUtil), which no registry serves: speaks
// through the platform's android.speech.tts.TextToSpeech engine instead of Baidu's.
package com.baidu.tts;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class TTSUtil {

    private static final String TAG = "TTSUtil";

    public interface OnSpeechFinishListener {
        void onSpeechFinish();
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** Texts asked for before the engine finished starting, spoken in order once it has. */
    private static final List<String> pendingTexts = new ArrayList<>();
    private static final List<OnSpeechFinishListener> pendingListeners = new ArrayList<>();
    /** Finish listeners by utterance id, removed when that utterance ends. */
    private static final Map<String, OnSpeechFinishListener> listeners = new HashMap<>();
    private static TextToSpeech tts;
    private static boolean ready;
    private static boolean failed;
    private static int lastId;

    private TTSUtil() {
    }

    /**
     * Starts the platform engine once; later calls do nothing. Chinese is used when the engine
     * has it, otherwise the engine's default language.
     */
    public static synchronized void init(Context context) {
        if (tts != null) {
            return;
        }
        Context app = context.getApplicationContext();
        tts = new TextToSpeech(app != null ? app : context, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                onEngineReady(status == TextToSpeech.SUCCESS);
            }
        });
    }

    public static void speakAsync(String text) {
        speakAsync(text, null);
    }

    /**
     * Queues text behind anything still being spoken and returns at once. The listener, if any,
     * runs on the main thread when this text has been spoken, or right away when it cannot be
     * (empty text, no engine, engine failed).
     */
    public static synchronized void speakAsync(String text, OnSpeechFinishListener listener) {
        if (TextUtils.isEmpty(text) || tts == null || failed) {
            finish(listener);
        } else if (!ready) {
            pendingTexts.add(text);
            pendingListeners.add(listener);
        } else {
            speakNow(text, listener);
        }
    }

    private static synchronized void onEngineReady(boolean success) {
        if (success) {
            ready = true;
            int result = tts.setLanguage(Locale.SIMPLIFIED_CHINESE);
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.w(TAG, "Chinese not available, speaking with the engine's default language");
            }
            tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                @Override
                public void onStart(String utteranceId) {
                }

                @Override
                public void onDone(String utteranceId) {
                    finishUtterance(utteranceId);
                }

                @Override
                @SuppressWarnings("deprecation")
                public void onError(String utteranceId) {
                    finishUtterance(utteranceId);
                }

                @Override
                public void onStop(String utteranceId, boolean interrupted) {
                    finishUtterance(utteranceId);
                }
            });
        } else {
            failed = true;
            Log.w(TAG, "text-to-speech engine failed to start");
        }
        for (int i = 0; i < pendingTexts.size(); i++) {
            if (success) {
                speakNow(pendingTexts.get(i), pendingListeners.get(i));
            } else {
                finish(pendingListeners.get(i));
            }
        }
        pendingTexts.clear();
        pendingListeners.clear();
    }

    private static void speakNow(String text, OnSpeechFinishListener listener) {
        String id = "tts-" + (++lastId);
        if (listener != null) {
            listeners.put(id, listener);
        }
        if (tts.speak(text, TextToSpeech.QUEUE_ADD, null, id) == TextToSpeech.ERROR) {
            finish(listeners.remove(id));
        }
    }

    private static synchronized void finishUtterance(String utteranceId) {
        finish(listeners.remove(utteranceId));
    }

    private static void finish(final OnSpeechFinishListener listener) {
        if (listener == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.onSpeechFinish();
            }
        });
    }
}
