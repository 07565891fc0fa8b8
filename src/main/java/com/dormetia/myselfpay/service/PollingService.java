/*
 * Runs a daily cycle. Each start runs syncData and then schedules a wake-up alarm, both on a
 * background thread. The alarm's broadcast reaches AutoUpdateReceiver, which starts the service
 * again and so repeats the cycle.
 */
package com.dormetia.myselfpay.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 轮询
 */
public class PollingService extends Service {
    /**
     * A single worker thread means overlapping start commands run their sync and scheduling one
     * after another.
     */
    private Executor executor = Executors.newScheduledThreadPool(1);

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                syncData();
                polling();
            }
        });
        return START_STICKY;
    }

    /**
     * 轮询
     */
    public void polling() {
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);
        // Date 构造参数：年份自1900起，月份从0开始
        Date date = new Date(year - 1900, month - 1, day, 23, 59);
        long triggerAtTime = date.getTime();
        // If 23:59 today has already passed, the alarm is aimed at tomorrow. For example, at
        // 23:59:30 on the 5th, 23:59:00 on the 5th is in the past, so the alarm goes to the 6th.
        // Date normalises a day such as 32 into the next month.
        if (triggerAtTime <= System.currentTimeMillis()) {
            date = new Date(year - 1900, month - 1, day + 1, 23, 59);
            triggerAtTime = date.getTime();
        }
        Intent intent = new Intent(this, AutoUpdateReceiver.class);
        // The request code and intent are the same each time, so a new set replaces any pending
        // alarm rather than adding a second one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, intent, 0);
        alarmManager.set(AlarmManager.RTC_WAKEUP, triggerAtTime, pendingIntent);
    }

    public void syncData() {

    }

    @Override
    public void onDestroy() {
        ((ExecutorService) executor).shutdown();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static class AutoUpdateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Intent pollingService = new Intent(context, PollingService.class);
            context.startService(pollingService);
        }
    }
}
