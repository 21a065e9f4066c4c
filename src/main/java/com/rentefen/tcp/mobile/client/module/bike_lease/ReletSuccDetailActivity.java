/*
 * Shows the summary of a completed lease renewal: renewed days, fee, the original lease period and
 * the renewal period, all read from the BikeLeaseInfo that createArgs put into the intent.
 * initViews sets labels and layout, and initData fills in the values. The home button returns to
 * MainActivity through IntentUtils.startActivityClearTop.
 */
package com.rentefen.tcp.mobile.client.module.bike_lease;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.rentefen.tcp.mobile.client.R;
import com.rentefen.tcp.mobile.client.base.BaseActivity;
import com.rentefen.tcp.mobile.client.base.presenter.Presenter;
import com.rentefen.tcp.mobile.client.core.helper.DateUtils;
import com.rentefen.tcp.mobile.client.core.helper.IntentUtils;
import com.rentefen.tcp.mobile.client.databinding.LeaseInfoBaseBinding;
import com.rentefen.tcp.mobile.client.module.bike_lease.model.BikeLeaseInfo;
import com.rentefen.tcp.mobile.client.module.main.MainActivity;

public class ReletSuccDetailActivity extends BaseActivity<LeaseInfoBaseBinding, Presenter> {
    public static Bundle createArgs(BikeLeaseInfo model) {
        Bundle args = new Bundle();
        // initData reads the model back under this same key.
        args.putSerializable("reletSuccDetailModel",model);
        return args;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_relet_succ_detail;
    }

    @Override
    protected void initViews() {
        binding.titleBarBinding.titleText.setText("");
        binding.infoShowBinding.leftText.setText("");
        binding.infoShowBinding.rightText.setSelected(true);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.
                infoShowBinding.rightText.getLayoutParams();
        // Pins the right text to the parent's right edge by adding a rule to its existing layout
        // params in code.
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,RelativeLayout.TRUE);

        binding.infoShowBinding.emptyText.setVisibility(View.GONE);
        binding.selectInputBinding.leftTextTv.setText("租赁费用（元）");
        // The arrow is hidden because this fee row only displays a value and has no click
        // listener.
        binding.selectInputBinding.arrowV.setVisibility(View.GONE);
        binding.goHomeBtnTv.setOnClickListener(this::onHomeClick);
    }

    private void onHomeClick(View v){
        goToMain();
    }

    @Override
    protected void initData() {
        BikeLeaseInfo model = (BikeLeaseInfo) getIntent().getSerializableExtra("reletSuccDetailModel");
        binding.infoShowBinding.rightText.setText(model.getReletDays()+"");
        // The fee and the renewal days come from the renewal period recorded in the BikeLeaseInfo.
        binding.selectInputBinding.rightTextTv.setText(String.format("",model.getMoney()));

        binding.leaseBinding.titleText.setText("");
        // This first block shows the original lease; the second block below shows the renewal days
        // and dates.
        binding.leaseBinding.dayText.setText(model.getRentDays()+"");
        binding.leaseBinding.startTimeText.setText(DateUtils.formatDate(model.getStartTime()));
        binding.leaseBinding.endTimeText.setText(DateUtils.formatDate(model.getEndTime()));

        binding.leaseSecondBinding.titleText.setText("");
        binding.leaseSecondBinding.dayText.setText(model.getReletDays()+"");
        binding.leaseSecondBinding.startTimeText.setText(DateUtils.formatDate(model.getReletStartTime()));
        binding.leaseSecondBinding.endTimeText.setText(DateUtils.formatDate(model.getReletEndTime()));
    }

    private void goToMain() {
        IntentUtils.startActivityClearTop(this, MainActivity.class);
    }
}
