/*
 * Keeps at most one loading dialog and one confirm dialog, held in static fields. Show calls
 * remember the context, close any dialog of the same kind, then build and show a new one. Off the
 * main thread the work is posted to the main looper, since dialogs must be touched there. Dismiss
 * calls do nothing until a show call has stored a context.
 */
package com.dormetia.myselfpay.helper;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;

import com.dormetia.baselib.mvp.MvpView.ViewCallback;
import com.dormetia.myselfpay.widget.dialog.ConfirmDialog;
import com.dormetia.myselfpay.widget.dialog.LoadingDialog;

/**
 * dialog封装
 */
public class DialogHelper {

    // 确认弹窗
    private static ConfirmDialog confirmDialog;
    /**
     * Set by showConfirm and never cleared here; dismissConfirmDialog uses it only to tell whether
     * a confirm dialog was ever requested.
     */
    private static Context confirmContext;

    // 屏蔽后退键
    private static final DialogInterface.OnKeyListener BLOCK_BACK_KEY = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Consumes only the first back press so the dialog stays open; repeated events and
            // other keys return false and keep their default handling.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                return true;
            }
            return false;
        }
    };

    // 加载弹窗
    private static LoadingDialog loadingDialog;
    private static Context loadingContext;

    public static void dismissConfirmDialog() {
        if (confirmContext == null) {
            return;
        }
        // On the main thread the dialog closes at once; other threads post the work, so the
        // dismiss happens after this call returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            if (confirmDialog != null && confirmDialog.isShowing()) {
                confirmDialog.dismiss();
            }
        } else {
            android.os.Handler handler = new android.os.Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // The field is read when the post runs, not when it was queued, so it closes
                    // whichever dialog is current at that moment.
                    if (confirmDialog != null && confirmDialog.isShowing()) {
                        confirmDialog.dismiss();
                    }
                }
            });
        }
    }

    public static void dismissLoadingDialog() {
        if (loadingContext == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } else {
            android.os.Handler handler = new android.os.Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }
            });
        }
    }

    /**
     * Passes an empty title and the given text as msg; showLoadingDialog hands only msg to the
     * dialog, so the text given here is what is displayed.
     */
    public static void showLoading(final Context context, final String title) {
        showLoadingDialog(context, "", title);
    }

    public static void showLoadingDialog(final Context context,
                                         final String title,
                                         final String msg) {
        if (context == null) {
            return;
        }
        // Stored before the thread check so a dismiss called right after this sees a context even
        // while the new dialog is still only posted.
        loadingContext = context;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Closes the previous dialog before its reference is replaced, so the old one is not
            // left on screen with nothing pointing at it.
            dismissLoadingDialog();
            loadingDialog = new LoadingDialog(context, msg);
            loadingDialog.show();
        } else {
            android.os.Handler handler = new android.os.Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    dismissLoadingDialog();
                    loadingDialog = new LoadingDialog(context, msg);
                    loadingDialog.show();
                }
            });
        }
    }

    public static void showConfirm(final Context context,
                                   final String title,
                                   final String content,
                                   final String button,
                                   final ViewCallback callback) {
        if (context == null) {
            return;
        }
        confirmContext = context;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dismissConfirmDialog();
            // The dialog's cancel action calls the view's onShow and its confirm action calls
            // onDismiss; callback is not null-checked, so it must be supplied.
            confirmDialog = new ConfirmDialog(context, title, content, button, new ConfirmDialog.ConfirmCallback() {
                @Override
                public void onCancel() {
                    callback.onShow();
                }

                @Override
                public void onConfirm() {
                    callback.onDismiss();
                }
            });
            // Back key blocked so a back press does not close the dialog.
            confirmDialog.setOnKeyListener(BLOCK_BACK_KEY);
            confirmDialog.show();
        } else {
            android.os.Handler handler = new android.os.Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    dismissConfirmDialog();
                    confirmDialog = new ConfirmDialog(context, title, content, button, new ConfirmDialog.ConfirmCallback() {
                        @Override
                        public void onCancel() {
                            callback.onShow();
                        }

                        @Override
                        public void onConfirm() {
                            callback.onDismiss();
                        }
                    });
                    confirmDialog.setOnKeyListener(BLOCK_BACK_KEY);
                    confirmDialog.show();
                }
            });
        }
    }

}
