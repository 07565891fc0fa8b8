/*
 * Plays a fixed set of 17 raw audio clips through one shared SoundPool. init stores the context
 * and, only when the pool or map is missing, builds the pool and calls loadSounds, which maps keys
 * 0 to 16 to the sample IDs the pool returns. play turns a key into a stream on that pool and
 * lazily calls init with the stored context if nothing is set up yet. All state is static, so the
 * first init decides which context loads the sounds.
 */
package com.dormetia.baselib.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import com.dormetia.baselib.R;

import java.util.HashMap;
import java.util.Map;

public class SoundPlayer {
    /**
     * Caps how many clips can sound at once.
     */
    private static final int soundPoolMaxStreams = 10;
    private static SoundPool soundPool;
    private static Map<Integer, Integer> soundIds;
    private static Context context;

    public static void init(Context context) {
        // The context is replaced on every call even when the pool already exists, but it only
        // matters when loadSounds runs again.
        SoundPlayer.context = context;
        if (soundPool == null || soundIds == null) {
            // API 21 and later use the builder; older releases use the legacy constructor on the
            // system stream.
            if (Build.VERSION.SDK_INT >= 21) {  //android 5.0後的新API
                soundPool = new SoundPool.Builder().setMaxStreams(soundPoolMaxStreams).build();
            } else {
                soundPool = new SoundPool(soundPoolMaxStreams,
                        AudioManager.STREAM_SYSTEM,
                        5);
            }
            loadSounds();
        }
    }


    public static Map<Integer, Integer> loadSounds() {

        // Creates a fresh map and loads every clip again, so calling this directly after init
        // queues duplicate loads in the same pool.
        soundIds = new HashMap<Integer, Integer>(16);
        // SoundPool.load is asynchronous, so a play made before a clip finishes loading can return
        // 0 and report false; adding a clip needs both a new entry here and a matching case in
        // play.
        soundIds.put(0, soundPool.load(context, R.raw.pay_success, 1));
        soundIds.put(1, soundPool.load(context, R.raw.pay_fail, 1));
        soundIds.put(2, soundPool.load(context, R.raw.please_show_code, 1));
        soundIds.put(3, soundPool.load(context, R.raw.net_error, 1));
        soundIds.put(4, soundPool.load(context, R.raw.balance_not_enough, 1));
        soundIds.put(5, soundPool.load(context, R.raw.pay_cancel, 1));
        soundIds.put(6, soundPool.load(context, R.raw.add_success, 1));
        soundIds.put(7, soundPool.load(context, R.raw.no_product, 1));
        soundIds.put(8, soundPool.load(context, R.raw.scan_pay_myself, 1));
        soundIds.put(9, soundPool.load(context, R.raw.meber_login_success, 1));
        soundIds.put(10, soundPool.load(context, R.raw.update_success, 1));
        soundIds.put(11, soundPool.load(context, R.raw.please_open_door, 1));
        soundIds.put(12, soundPool.load(context, R.raw.please_scan_shopping, 1));
        soundIds.put(13, soundPool.load(context, R.raw.open_door_and_go, 1));
        soundIds.put(14, soundPool.load(context, R.raw.please_wx_scan_pay, 1));
        soundIds.put(15, soundPool.load(context, R.raw.order_createing, 1));
        soundIds.put(16, soundPool.load(context, R.raw.transaction_cancel, 1));
        return soundIds;
    }


    public static boolean play(final int sound) {
        LogUtils2.logTagged("soundMapPlay:", "" + sound);
        // Lazy setup relies on the context stored by an earlier init; no other context is
        // available here.
        if (soundPool == null || soundIds == null) {
            init(context);
        }
        int success;
        switch (sound) {
            case 0:
                // Each case uses full left and right volume, priority 1, no loop and normal rate
                // 1.0.
                success =
                        soundPool.play(soundIds.get(0), 1.0F, 1.0F, 1, 0, 1.0F);
                break;
            case 1:
                success = soundPool.play(soundIds.get(1), 1.0F, 1.0F, 1, 0, 1.0F);
                break;
            case 2:
                success =
                        soundPool.play(soundIds.get(2), 1.0F, 1.0F, 1, 0, 1.0F);
                break;
            case 3:
                success = soundPool.play(soundIds.get(3), 1.0F, 1.0F, 1, 0, 1.0F);
                break;
            case 4:
                success =
                        soundPool.play(soundIds.get(4), 1.0F, 1.0F, 1, 0, 1.0F);
                break;
            case 5:
                success = soundPool.play(soundIds.get(5), 1.0F, 1.0F, 1, 0, 1.0F);
                break;
            case 6:
                success = soundPool.play(soundIds.get(6), 1.0F, 1.0F, 1, 0, 1.0F);
                break;
            case 7:
                success = soundPool.play(soundIds.get(7), 1.0F, 1.0F, 1, 0, 1.0F);
                break;
            case 8:
                success =
                        soundPool.play(soundIds.get(8), 1.0F, 1.0F, 1, 0, 1.0F);
                break;
            case 9:
                success =
                        soundPool.play(soundIds.get(9), 1.0F, 1.0F, 1, 0,
                                1.0F);
                break;
            case 10:
                success =
                        soundPool.play(soundIds.get(10), 1.0F, 1.0F, 1, 0, 1.0F);
                break;
            case 11:
                success =
                        soundPool.play(soundIds.get(11), 1.0F, 1.0F, 1, 0, 1.0F);
                break;
            case 12:
                success =
                        soundPool.play(soundIds.get(12), 1.0F, 1.0F, 1, 0,
                                1.0F);
                break;
            case 13:
                success =
                        soundPool.play(soundIds.get(13), 1.0F, 1.0F, 1, 0, 1.0F);
                break;
            case 14:
                success =
                        soundPool.play(soundIds.get(14), 1.0F, 1.0F, 1, 0,
                                1.0F);
                break;
            case 15:
                success =
                        soundPool.play(soundIds.get(15), 1.0F, 1.0F, 1, 0, 1.0F);
                break;
            case 16:
                success =
                        soundPool.play(soundIds.get(16), 1.0F, 1.0F, 1, 0,
                                1.0F);
                break;
            // Keys outside 0 to 16 play nothing and yield false.
            default:
                success = 0;
        }
        // SoundPool.play returns 0 on failure and a stream ID otherwise, so a nonzero value maps
        // to true.
        return success != 0;
    }
}
