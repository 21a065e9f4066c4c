/*
 * Builds Rx transformers that run work on the io scheduler and deliver results on the Android main
 * thread, show and hide a view's loading state, and turn errors into user feedback. The public
 * factories wrap private helpers so callers chain them with compose. errorTransformer reports
 * through handleError and then ends the stream empty, so subscribers never get onError. A null
 * view only prints the error, as OssUploader's token fetch relies on.
 */
package com.rentefen.tcp.mobile.client.core.helper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.rentefen.tcp.mobile.client.mvp.view.BaseView;
import com.rentefen.tcp.mobile.client.core.UserManager;
import com.rentefen.tcp.mobile.client.module.account.VerificationCodeLoginActivity;
import com.rentefen.tcp.mobile.client.module.bike.view.BikeView;
import com.rentefen.tcp.mobile.client.module.main.view.BikeStatusView;
import com.rentefen.tcp.mobile.client.net.AppMsgCode;
import com.rentefen.tcp.mobile.client.net.response.BaseEntity;

import retrofit2.HttpException;

/**
 * Rx 变换工具：线程切换、加载状态与统一错误处理
 */

public class RxUtils {

    /**
     * Subscription work runs on the io scheduler and everything downstream arrives on the main
     * thread, so subscribers may touch views.
     */
    private static <T> ObservableSource applySchedulers(Observable<T> upstream) {
        return upstream
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * handleError runs first. The stream then continues with Observable.empty() in place of the error, so
     * subscribers never receive the error themselves.
     */
    private static <T> ObservableSource applyErrorHandling(final BaseView view, Observable<T> upstream) {
        return upstream
                .doOnError(throwable -> handleError(view, throwable))
                .onErrorResumeNext(Observable.empty());
    }

    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        return upstream -> applySchedulers(upstream);
    }

    public static <T> ObservableTransformer<T, T> loadingTransformer(final BaseView view) {
        return upstream -> applyLoadingLifecycle(view, upstream);
    }

    /**
     * Skips the loading view if the subscription was already disposed.
     */
    private static void showLoadingOnSubscribe(BaseView view, io.reactivex.disposables.Disposable disposable) throws Exception {
        if (!disposable.isDisposed()) {
            view.showLoading(null);
        }
    }

    /**
     * Outcome by case: 401 clears the stored user, opens the login screen in a cleared task and
     * then also toasts the exception message. 422 reads msgCode from the error body. 500 toasts a
     * fixed system-error text. Any other HTTP code, and every non-HTTP error, prints the stack
     * trace and toasts the throwable's message.
     */
    private static void handleError(BaseView view, Throwable throwable) throws Exception {
        // 拦截所有错误统一处理，除了个别地方特殊处理要传入view为null，其它地方都传入了view来提示错误，所以能处理其它页面地方的页面逻辑
        // 拦截所有错误统一处理，如果想要某个页面不统一处理错误(弹出吐丝)，那么处理下ErrCode，不做弹出吐丝，个别情况传null参数
        if (view == null) {
            throwable.printStackTrace();
            return;
        }

        boolean isApiError = false;
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            isApiError = true;
            switch (httpException.response().code()) {
                case 401:
                    UserManager.getInstance().clearUser();
                    IntentUtils.startActivityClearStack(view.getHostActivity(), VerificationCodeLoginActivity.class);
                    // Reset so that the generic block below also runs after the redirect.
                    isApiError = false;
                    break;
                case 422: // 后台业务错误信息包含在body里面，根据msgCode判断错误类型
                    // Parses the error body as a BaseEntity to get msgCode and msg. An OkHttp
                    // response body can be read only once.
                    BaseEntity bean = new Gson().fromJson(httpException.response().errorBody().string(), BaseEntity.class);
                    if (TextUtils.equals(bean.getMsgCode(), AppMsgCode.RENTEFEN_AUTH_FAILED.getCode())) { // 认证失败，刷新页面
                        if (view instanceof BikeView) {
                            ((BikeView) view).refreshView();
                        } else {
                            view.showToast(bean.getMsg());
                        }
                    } else if (TextUtils.equals(bean.getMsgCode(), AppMsgCode.BIND_FAILED.getCode())) { // 绑定失败
                        if (view instanceof BikeStatusView) {
                            ((BikeStatusView) view).onBindFailed();
                        } else {
                            view.showToast(bean.getMsg());
                        }
                    } else {
                        view.showToast(bean.getMsg());
                    }
                    break;
                case 500:  // 服务器错误
                    view.showToast("系统错误");
                    break;
                default:
                    isApiError = false;
                    break;
            }
        }

        if (!isApiError) {
            throwable.printStackTrace();
            view.showToast(throwable.getMessage());
        }
    }

    /**
     * doFinally hides the loading view after completion, error or disposal, so a cancelled request
     * still clears it. The view must not be null here.
     */
    private static <T> ObservableSource applyLoadingLifecycle(final BaseView view, Observable<T> upstream) {
        return upstream
                .doOnSubscribe(disposable -> showLoadingOnSubscribe(view, disposable))
                .doFinally(() -> hideLoading(view));
    }

    private static void hideLoading(BaseView view) throws Exception {
        view.hideLoading();
    }

    public static <T> ObservableTransformer<T, T> errorTransformer(final BaseView view) {
        return upstream -> applyErrorHandling(view, upstream);
    }


}
