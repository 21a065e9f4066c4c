/*
 * Shows a leased bike's details as three tabs sharing one container: an order fragment built from
 * the lease and order entities, and two web fragments showing the lease's model parameters and
 * traffic description. initData creates and adds all three once. After that, tab clicks go through
 * showTab, which hides every fragment and shows one in a single transaction while marking the
 * matching tab text selected. Hide and show keep each fragment alive between switches.
 * updateTrafficDesc lets other code push new HTML into the traffic tab.
 */
package com.rentefen.tcp.mobile.client.module.bike;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.rentefen.tcp.mobile.client.R;
import com.rentefen.tcp.mobile.client.base.BaseActivity;
import com.rentefen.tcp.mobile.client.base.BaseFragment;
import com.rentefen.tcp.mobile.client.base.presenter.Presenter;
import com.rentefen.tcp.mobile.client.databinding.FrameThreeTextBinding;
import com.rentefen.tcp.mobile.client.module.other.WebViewFragment;
import com.rentefen.tcp.mobile.client.net.response.LeaseBikeEntity;
import com.rentefen.tcp.mobile.client.net.response.OrderDetailEntity;

/**
 * bike detail activity
 */
public class BikeDetailActivity extends BaseActivity<FrameThreeTextBinding, Presenter> {


    /**
     * Created once in initData and kept for the activity's life; tab switches only hide and show
     * them.
     */
    BikeOrderFragment mainFragment;
    WebViewFragment modelFragment;
    WebViewFragment trafficFragment;

    /**
     * The lease read from the intent; its model parameter and traffic description feed the two web
     * tabs.
     */
    LeaseBikeEntity leaseBike;

    public BikeDetailActivity() {
    }

    /**
     * Packs both entities under the keys initData reads back from the intent extras, so the key
     * strings here and there must stay identical.
     */
    public static Bundle newArguments(LeaseBikeEntity leaseEntity, OrderDetailEntity orderDetail) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("leaseBikeEntity", leaseEntity);
        bundle.putSerializable("orderDetailEntity", orderDetail);
        return bundle;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bike_detail;
    }

    @Override
    protected void initViews() {
        binding.includedBinding.leftButton.setOnClickListener(this::onBackClick);
        binding.switchToOrderBtnTv.setOnClickListener(this::onMainTabClick);
        binding.switchToParamsBtnTv.setOnClickListener(this::onModelTabClick);
        binding.switchToCostBtnTv.setOnClickListener(this::onTrafficTabClick);
    }

    @Override
    protected void initData() {
        // leaseBike must be present, because its getters are called just below; a missing extra
        // comes back as null and would throw NullPointerException.
        leaseBike = (LeaseBikeEntity) getIntent().getSerializableExtra("leaseBikeEntity");
        OrderDetailEntity orderDetailEntity = (OrderDetailEntity) getIntent().getSerializableExtra("orderDetailEntity");
        mainFragment = BikeOrderFragment.newInstance(leaseBike, orderDetailEntity);
        modelFragment = WebViewFragment.newInstance(leaseBike.getBikeModelParameter());
        trafficFragment = WebViewFragment.newInstance(leaseBike.getTrafficDesc());
        // All three fragments go into container_fl in a single transaction; replace first drops
        // those that a recreated activity restores there. showTab(0) then selects the main tab as
        // the starting one.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container_fl, mainFragment)
                .add(R.id.container_fl, modelFragment)
                .add(R.id.container_fl, trafficFragment)
                .commit();
        showTab(0);
    }

    /**
     * Only adds hide operations to the caller's transaction; showTab commits it after showing the
     * chosen fragment.
     */
    private void hideAllFragments(FragmentTransaction transaction) {
        transaction.hide(mainFragment);
        transaction.hide(modelFragment);
        transaction.hide(trafficFragment);
    }

    private void onTrafficTabClick(View view) {
        showTab(2);
    }

    private void onModelTabClick(View view) {
        showTab(1);
    }

    private void onMainTabClick(View view) {
        showTab(0);
    }

    /**
     * Positions map as 0 main (switchToOrderBtnTv), 1 model (switchToParamsBtnTv) and 2 traffic
     * (switchToCostBtnTv). Flags are reset first, so exactly one text ends up selected; any other
     * position selects none.
     */
    private void showTab(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        resetTabStates();
        // Hiding all three first means the previously shown tab never needs to be tracked.
        hideAllFragments(transaction);
        BaseFragment fragment;
        switch (position) {
            case 0:
                binding.switchToOrderBtnTv.setSelected(true);
                fragment = mainFragment;
                transaction.show(fragment);
                break;
            case 1:
                binding.switchToParamsBtnTv.setSelected(true);
                fragment = modelFragment;
                transaction.show(fragment);
                break;
            case 2:
                binding.switchToCostBtnTv.setSelected(true);
                fragment = trafficFragment;
                transaction.show(fragment);
                break;
        }
        // Committed even for an unknown position, which leaves every fragment hidden.
        transaction.commit();
    }

    private void resetTabStates() {
        binding.switchToOrderBtnTv.setSelected(false);
        binding.switchToParamsBtnTv.setSelected(false);
        binding.switchToCostBtnTv.setSelected(false);
    }

    private void onBackClick(View view) {
        finish();
    }

    public void updateTrafficDesc(final String trafficDesc) {
        // trafficFragment is only assigned in initData, so this must not run before it; the new
        // HTML goes to the traffic tab's loadHtml.
        trafficFragment.loadHtml(trafficDesc);
    }
}
