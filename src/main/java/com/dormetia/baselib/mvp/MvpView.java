package com.dormetia.baselib.mvp;

/**
 * MVP中View层的公共接口
 */
public interface MvpView {

    /**
     * 显示带提示文字的加载框，presenter在请求发出前调用
     */
    void showMessage(String message);

    /**
     * Called by the presenters when a request has finished, on result and error alike: the
     * activities close the loading dialog that showMessage opened.
     */
    void dismissLoading();

    void hideLoading();

    /**
     * 页面是否还可用，presenter在发请求前检查
     */
    boolean isActive();

    /**
     * 确认弹窗的回调：DialogHelper把取消报给onShow，确认报给onDismiss
     */
    interface ViewCallback {

        void onShow();

        void onDismiss();
    }
}
