/*
 * Success screen shown after a lease payment, a renewal or a repair report. The "type" extra
 * chooses the title and message texts and which serialized model initData reads from the intent.
 * The detail button passes that model, or for a lease just its order pkid, to the matching detail
 * activity. The home button goes to MainActivity, and back presses are ignored, so these two
 * buttons are the way off the screen.
 */
package com.rentefen.tcp.mobile.client.module.bike;

import android.os.Bundle;
import android.view.View;

import com.rentefen.tcp.mobile.client.R;
import com.rentefen.tcp.mobile.client.base.BaseActivity;
import com.rentefen.tcp.mobile.client.core.helper.IntentUtils;
import com.rentefen.tcp.mobile.client.databinding.PaySuccessBinding;
import com.rentefen.tcp.mobile.client.module.bike.model.BikeRide;
import com.rentefen.tcp.mobile.client.module.bike_lease.ReletSuccDetailActivity;
import com.rentefen.tcp.mobile.client.module.bike_lease.model.BikeLeaseInfo;
import com.rentefen.tcp.mobile.client.module.bike_repair.RepairSuccDetailActivity;
import com.rentefen.tcp.mobile.client.module.main.MainActivity;
import com.rentefen.tcp.mobile.client.module.main.contract.HomeView;
import com.rentefen.tcp.mobile.client.net.response.RepairOrderEntity;

public class DoSuccActivity extends BaseActivity<PaySuccessBinding, HomeView> {

    /**
     * Values stored under the "type" extra; initData falls back to LEASE when the extra is
     * missing.
     */
    private static final int LEASE = 0;
    private static final int RELET = 1;
    private static final int REPORT_REPAIR = 2;

    /**
     * Each builder stores its model as a Serializable under the key initData reads for that type.
     */
    public static Bundle buildLeaseSuccArgs(BikeRide ensureLeaseOrderModel) {
        Bundle args = new Bundle();
        args.putInt("type", LEASE);
        args.putSerializable("ensureLeaseOrderModel", ensureLeaseOrderModel);
        return args;
    }

    public static Bundle buildReletSuccArgs(BikeLeaseInfo reletSuccDetailModel) {
        Bundle args = new Bundle();
        args.putInt("type", RELET);
        args.putSerializable("reletSuccDetailModel", reletSuccDetailModel);
        return args;
    }

    public static Bundle buildRepairSuccArgs(RepairOrderEntity repairOrderEntity){
        Bundle args= new Bundle();
        args.putInt("type",REPORT_REPAIR);
        args.putSerializable("repairOrderEntity", repairOrderEntity);
        return args;
    }

    /**
     * Only the model for the current type is read in; the other two stay null.
     */
    int type;
    BikeRide ensureLeaseOrderModel;
    BikeLeaseInfo reletSuccDetailModel;
    RepairOrderEntity repairOrderEntity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_do_succ;
    }

    @Override
    protected void initViews() {
        binding.commonTitle.leftButton.setVisibility(View.GONE);
        binding.goHomeBtnTv.setOnClickListener(this::onHomeClick);
        binding.goDetailBtnTv.setOnClickListener(this::onDetailClick);
    }

    @Override
    protected void initData() {
        type = getIntent().getIntExtra("type", LEASE);
        // An unknown type sets no texts and reads no model, and goToDetail then returns without
        // opening anything.
        switch (type) {
            case LEASE:
                binding.commonTitle.titleText.setText("支付成功");
                binding.doneTextTv.setText("订单提交成功");
                ensureLeaseOrderModel = (BikeRide) getIntent().getSerializableExtra("ensureLeaseOrderModel");
                break;
            case RELET:
                binding.commonTitle.titleText.setText("续租成功");
                binding.doneTextTv.setText("续租成功");
                reletSuccDetailModel = (BikeLeaseInfo) getIntent().getSerializableExtra("reletSuccDetailModel");
                break;
            case REPORT_REPAIR:
                binding.commonTitle.titleText.setText("报修成功");
                binding.doneTextTv.setText("报修成功");
                repairOrderEntity=(RepairOrderEntity)getIntent().getSerializableExtra("repairOrderEntity");
                break;
        }
    }

    /**
     * Empty override: back presses do nothing.
     */
    @Override
    public void onBackPressed(){}

    private void onHomeClick(View v) {
        goToMain();
    }

    private void onDetailClick(View v) {
        goToDetail();
    }

    private void goToMain() {
        IntentUtils.startActivityClearTop(this, MainActivity.class);
    }

    /**
     * Expects the model for the current type to have been present in the intent. For a lease, only
     * the order pkid is passed on; renewal and repair pass the whole model.
     */
    private void goToDetail() {
        Bundle args = null;
        Class nextActivity = null;
        switch (type) {
            case LEASE:
                args = OrderSuccDetailActivity.createArguments(ensureLeaseOrderModel.getLeaseOrderPkid());
                nextActivity = OrderSuccDetailActivity.class;
                break;
            case RELET:
                args = ReletSuccDetailActivity.createArgs(reletSuccDetailModel);
                nextActivity = ReletSuccDetailActivity.class;
                break;
            case REPORT_REPAIR:
                args = RepairSuccDetailActivity.createBundle(repairOrderEntity);
                nextActivity = RepairSuccDetailActivity.class;
                break;
            default:
                return;
        }
        IntentUtils.startActivity(this, nextActivity, args);
    }

}
