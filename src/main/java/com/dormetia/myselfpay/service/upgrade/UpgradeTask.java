/*
 * Downloads an upgrade APK from the URL passed to execute, shows its progress in a DownloadDialog,
 * and on success opens the system installer on the saved file. onPreExecute builds the dialog and
 * fixes the target folder and file name from versionName. doInBackground streams the response into
 * that file and publishes whole percentages, which onProgressUpdate forwards to the dialog.
 * onPostExecute dismisses the dialog and starts the install intent. apkPath and apkName are set in
 * onPreExecute and read by the later callbacks, so the task must be started through execute, which
 * runs onPreExecute first.
 */
package com.dormetia.myselfpay.service.upgrade;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.core.content.FileProvider;

import com.dormetia.baselib.util.LogUtils2;
import com.dormetia.myselfpay.widget.dialog.DownloadDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 应用升级异步任务
 */
public class UpgradeTask extends AsyncTask<String, Integer, Boolean> {

    private static final String TAG = "UpgradeTask";

    private Context context;
    private String versionName;

    //下载进度对话框
    private DownloadDialog dialog;

    private String apkName;
    private String apkPath;

    public UpgradeTask(Context context, String versionName) {
        if (context == null) return;

        this.context = context;
        this.versionName = versionName;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        dialog = new DownloadDialog(context, new DownloadDialog.DownloadListener() {
            @Override
            public void onCancel() {
                // cancel(true) interrupts the worker, and the read loop sees isCancelled and
                // returns false; AsyncTask then calls onCancelled instead of onPostExecute.
                cancel(true);
            }
        });
        // 屏蔽返回键，避免下载中关闭对话框
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes only the first Back press (repeat count 0), so Back
                // cannot close the dialog mid-download; all other keys fall through.
                return keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0;
            }
        });


        String rootPath;
        // The external cache is used when storage is mounted, otherwise internal cache; both get
        // "/myselfPay/upgrade/", and versionName "1.2.0" gives the file myselfpay_1.2.0.apk.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            rootPath = context.getExternalCacheDir().getPath() + "/myselfPay/";
            LogUtils2.logTagged(TAG, "getExternalCacheDir == " + rootPath);
        } else {
            rootPath = context.getCacheDir().getPath() + "/myselfPay/";
            LogUtils2.logTagged(TAG, "getCacheDir == " + rootPath);
        }

        apkPath = rootPath + "upgrade/";
        apkName = "myselfpay_" + versionName + ".apk";
        LogUtils2.logTagged(TAG, "apkName == " + apkName);


        // A determinate bar from 0 to 100 matches the percentages published by doInBackground.
        dialog.setProgressIndeterminate(false);
        dialog.setProgressMax(100);
        dialog.show();
    }

    @Override
    protected Boolean doInBackground(String... _url) {

        // Only the first argument is used; an empty or null URL returns false without any request.
        if (TextUtils.isEmpty(_url[0])) {
            return false;
        }

        URL url = null;
        HttpURLConnection connection = null;
        InputStream input = null;
        OutputStream output = null;
        boolean downSuccess = true;
        //下载安装包
        try {
            url = new URL(_url[0]);
            LogUtils2.logTagged(TAG, "Server Url == " + url);

            connection = (HttpURLConnection) url.openConnection();

            connection.connect();

            // Any status other than 200 returns false; the finally block still runs and closes the
            // connection.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                LogUtils2.logTagged(TAG, "Server Response == " + connection.getResponseCode() + " " + connection.getResponseMessage());
                return false;
            }

            //获取文件大小
            int fileLength = connection.getContentLength();
            input = connection.getInputStream();

            // mkdirs creates the myselfPay and upgrade folders together when neither exists.
            File file = new File(apkPath);
            if (!file.exists()) {
                file.mkdirs();
            }
            output = new FileOutputStream(apkPath + apkName);

            byte[] data = new byte[1024 * 4];
            long total = 0;
            int count = 0;
            while ((count = input.read(data)) != -1) {
                if (isCancelled()) {
                    input.close();
                    return false;
                }

                total += count;
                //publishing the progress
                if (fileLength > 0) {
                    // total is a long, so total * 100 cannot overflow; 2,000,000 of 8,000,000
                    // bytes publishes 25.
                    publishProgress((int) (total * 100 / fileLength));
                }

                output.write(data, 0, count);
            }
        } catch (Exception e) {
            LogUtils2.logTagged(TAG, "Exception == " + e.getMessage());

            // Any exception, including a failed connect or write, turns the result into false.
            downSuccess = false;
        } finally {
            try {
                if (output != null) output.close();
                if (input != null) input.close();
                if (connection != null) connection.disconnect();
            } catch (IOException e) {
                /**/
            }
        }

        return downSuccess;
    }


    @Override
    protected void onPostExecute(Boolean filePath) {
        dialog.dismiss();

        // The parameter is the success flag from doInBackground, not a path; on false only the
        // dialog is dismissed.
        if (!filePath) {
            return;
        }

        LogUtils2.logTagged(TAG, "开始安装。。。");

        File file = new File(apkPath + apkName);

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //7.0及以上
            Uri apkUri = FileProvider.getUriForFile(context, "com.yuemiao.myselfpay.fileProvider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        // FLAG_ACTIVITY_NEW_TASK lets this start work from a non-Activity context.
        context.startActivity(intent);
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);

        dialog.updateProgress(values[0]);
    }
}
