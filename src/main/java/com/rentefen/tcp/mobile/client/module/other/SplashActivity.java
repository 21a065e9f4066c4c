/*
 * Shows the splash layout for two seconds, then routes on. On first launch it opens GuideActivity;
 * otherwise it opens MainActivity when a user is stored and VerificationCodeLoginActivity when
 * not. The timer is a delayed RxJava Observable, and its Disposable is kept so onDestroy can
 * cancel it.
 */
package com.rentefen.tcp.mobile.client.module.other;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import com.rentefen.tcp.mobile.client.R;
import com.rentefen.tcp.mobile.client.base.BaseActivity;
import com.rentefen.tcp.mobile.client.base.presenter.Presenter;
import com.rentefen.tcp.mobile.client.core.UserManager;
import com.rentefen.tcp.mobile.client.core.helper.IntentUtils;
import com.rentefen.tcp.mobile.client.databinding.FrameBaseBinding;
import com.rentefen.tcp.mobile.client.module.account.VerificationCodeLoginActivity;
import com.rentefen.tcp.mobile.client.module.main.MainActivity;

import java.util.concurrent.TimeUnit;

public class SplashActivity extends BaseActivity<FrameBaseBinding, Presenter> {

    private Disposable routing;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

        // A single dummy value delayed two seconds. Only its arrival matters; the string itself is
        // ignored.
        routing = Observable.just("")
                .delay(2L, TimeUnit.SECONDS)
                .subscribe(this::navigateNext);
    }

    /**
     * A splash left or recreated before the delay ends routes no more.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        routing.dispose();
    }

    /**
     * First launch is checked before the user, so a first launch shows the guide even when a user
     * is stored. The splash exits after starting the next screen.
     */
    private void navigateNext(String string) throws Exception {
        IntentUtils.startActivity
                (this,
                        UserManager.getInstance().isFirstLaunch() ? GuideActivity.class :
                                UserManager.getInstance().getUser() != null ?
                                        MainActivity.class : VerificationCodeLoginActivity.class);
        exitActivity();
    }
}
