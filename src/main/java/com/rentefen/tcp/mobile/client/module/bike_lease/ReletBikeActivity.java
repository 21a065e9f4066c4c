/*
 * Lets the user renew an existing lease order: it shows the current lease, fetches cost rules,
 * lets the user pick a renewal period, submits a renewal order and opens payment. The
 * OrderDetailEntity arrives in the intent extra written by createArgs. The presenter answers
 * through showCostRule, showReletOrder and showPayments, and the payment fragment reports back
 * through onSuccess or finishWithSuccess. A period must be selected before submitRenew, and
 * orderPkid and payMoney are set only once showReletOrder runs. The renewal starts where the
 * current lease ends, and its end date is recomputed whenever the period changes.
 */
package com.rentefen.tcp.mobile.client.module.bike_lease;

import android.os.Bundle;
import android.view.View;

import com.rentefen.tcp.mobile.client.R;
import com.rentefen.tcp.mobile.client.base.BaseActivity;
import com.rentefen.tcp.mobile.client.base.presenter.Presenter;
import com.rentefen.tcp.mobile.client.core.helper.DateUtils;
import com.rentefen.tcp.mobile.client.core.helper.IntentUtils;
import com.rentefen.tcp.mobile.client.databinding.ProfileBindingBase;
import com.rentefen.tcp.mobile.client.databinding.ThreeTextBase;
import com.rentefen.tcp.mobile.client.module.bike.DoSuccActivity;
import com.rentefen.tcp.mobile.client.module.bike_lease.model.BikeLeaseInfo;
import com.rentefen.tcp.mobile.client.module.bike_lease.presenter.ReletPresenter;
import com.rentefen.tcp.mobile.client.module.bike_lease.presenter.impl.ReletPresenterImpl;
import com.rentefen.tcp.mobile.client.module.bike_lease.view.ReletView;
import com.rentefen.tcp.mobile.client.module.other.BottomRadioListFragment;
import com.rentefen.tcp.mobile.client.module.other.PayMethodFragment;
import com.rentefen.tcp.mobile.client.module.other.callback.ActionCallback;
import com.rentefen.tcp.mobile.client.module.other.callback.StringIntCallback;
import com.rentefen.tcp.mobile.client.net.request.DoBikeReletOrderRequestArgs;
import com.rentefen.tcp.mobile.client.net.response.BikeCostRuleEntity;
import com.rentefen.tcp.mobile.client.net.response.BikeLeasePeroidEntity;
import com.rentefen.tcp.mobile.client.net.response.OrderDetailEntity;
import com.rentefen.tcp.mobile.client.net.response.OrderEntity;
import com.rentefen.tcp.mobile.client.net.response.PaymentEntity;
import com.rentefen.tcp.mobile.client.ui.glide.GlideFacade;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ReletBikeActivity extends BaseActivity<ProfileBindingBase, ReletPresenter> implements
        ReletView,StringIntCallback,ActionCallback{
    /**
     * Boxed, so null means no renewal order exists yet; onResume checks payment only when it is
     * set, and the value is saved across instance state.
     */
    Long orderPkid;
    OrderDetailEntity orderDetail;
    /**
     * -1 means no period is chosen, and submitRenew refuses to submit in that state.
     */
    int peroidIndex = -1;
    BikeCostRuleEntity costRule;
    /**
     * Start of the renewal, taken from the current lease's end date in initData.
     */
    Date leaseStartDate;
    /**
     * leaseStartDate plus the chosen period's days, recomputed in onValueChanged.
     */
    Date leaseEndDate;
    double payMoney;

    /**
     * The extra key must stay identical to the one initData reads.
     */
    public static Bundle createArgs(OrderDetailEntity orderDetailEntity) {
        Bundle args = new Bundle();
        args.putSerializable("orderDetailEntity",orderDetailEntity);
        return args;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_relet_bike;
    }

    @Override
    protected ReletPresenter createPresenter() {
        // Delegates to createRenewPresenter, the overridable factory below.
        return createRenewPresenter();
    }

    @Override
    protected void initViews() {
        binding.titleInclude.titleText.setText("");
        binding.sectionInclude.leftTextTv.setText("");
        binding.sectionInclude.rightTextTv.setText("");

        binding.itemInclude.leftText.setText("租赁费用（元）");

        //租赁费用（元）,不显示费用,不显示费用布局
        setFeeText(binding.itemInclude,-1);
        // The renewal summary stays hidden until showSelectedPeroid reveals it for a chosen
        // period, and the negative fee above shows the empty fee placeholder until then.
        binding.reletTitleTv.setVisibility(View.GONE);
        binding.lineV.setVisibility(View.GONE);
        binding.leaseInclude.getRoot().setVisibility(View.GONE);
        binding.dividerV.setVisibility(View.GONE);

        binding.titleInclude.leftButton.setOnClickListener(this::onBackClick);
        binding.sectionInclude.getRoot().setOnClickListener(this::onPeroidClick);
        /*
        支付
         */
        binding.payBtnTv.setOnClickListener(this::onSubmitClick);
    }

    @Override
    protected void initData(){
        orderDetail = (OrderDetailEntity) getIntent().getSerializableExtra("orderDetailEntity");
        Date startDate = new Date(orderDetail.getLeaseStartDate());
        // The renewal starts at the current lease's end, so leaseStartDate takes the end date
        // while endDate keeps it for display.
        Date endDate = leaseStartDate = new Date(orderDetail.getLeaseEndDate());

        GlideFacade.with(this).load(orderDetail.getBikeModelMainPhotoUrl())
                .into(binding.imageIv);
        binding.bikeNameTv.setText(orderDetail.getBikeModelName());

        binding.secondLeaseInclude.leasePeriodTv.setText(orderDetail.getLeasePeroidDays()+"");
        binding.secondLeaseInclude.startTimeTv.setText(DateUtils.formatDate(startDate));
        binding.secondLeaseInclude.endTimeTv.setText(DateUtils.formatDate(endDate));

        // Asks for cost rules by bike model and the branch's region company; the answer arrives in
        // showCostRule.
        presenter.loadDepositAndRentList(orderDetail.getBikeModelPkid(),
                orderDetail.getOrgBranchInfo().getRegionCompanyPkid());
    }

    private void onPeroidClick(View v){
        showPeroidPicker();
    }

    private void onSubmitClick(View v) {
        submitRenew();
    }

    private void submitRenew() {
        if(peroidIndex==-1){
            showToast("");
            return;
        }

        // Sends the current order's pkid together with the chosen period entity itself, not just
        // its index.
        DoBikeReletOrderRequestArgs args = DoBikeReletOrderRequestArgs.create(
                orderDetail.getPkid(),
                costRule.getBikeLeasePeroidList().get(peroidIndex));
        presenter.submitRelet(args);
    }
    /**
     * 点击布局选择租赁期限*/
    private void showPeroidPicker() {
        // With no rule or no periods there is nothing to pick, so a toast is shown instead of the
        // picker.
        if (costRule == null || costRule.getBikeLeasePeroidList() == null
                || costRule.getBikeLeasePeroidList().size() == 0){
            showToast("该租车网点没有租期信息");
            return;
        }
        ArrayList<String> types = new ArrayList<String>();
        List<BikeLeasePeroidEntity> periods = costRule.getBikeLeasePeroidList();
        for(int i=0;i<periods.size();i++){
            BikeLeasePeroidEntity b = periods.get(i);
            // One label per period, in list order, so the index the picker returns maps straight
            // back into getBikeLeasePeroidList.
            types.add(b.getLeasePeroidDays()+""+String.format("",b.getLeasePeroidPrice()));
        }

        // Passes the current peroidIndex so the existing choice shows as selected, and passes this
        // activity as the callback that receives the new index.
        BottomRadioListFragment selectFragment = BottomRadioListFragment.newInstance(
                "", types, peroidIndex,this);
        selectFragment.show(getHostActivity().getSupportFragmentManager(),
                "lease_peroid");
    }

    @Override
    public void onValueChanged(String type, int value) {
        // Only the lease_peroid type is handled; other types are ignored.
        if(type.equals("lease_peroid")){
            peroidIndex = value;
            Calendar cal = Calendar.getInstance();
            cal.setTime(leaseStartDate);
            // Calendar.add moves by calendar days and keeps the time of day: a renewal starting on
            // day D with a 30-day period ends on day D + 30.
            cal.add(Calendar.DATE,costRule.getBikeLeasePeroidList().get(peroidIndex).getLeasePeroidDays());
            leaseEndDate = cal.getTime();
            showSelectedPeroid();
        }
    }

    @Override
    public void showCostRule(BikeCostRuleEntity costRuleEntity) {
        // Selecting index 0 right away gives a ready default and fills the screen; with no periods
        // nothing is selected and peroidIndex stays as it was.
        costRule = costRuleEntity;
        // 没有租期时不默认选中
        if (costRule != null && costRule.getBikeLeasePeroidList() != null
                && costRule.getBikeLeasePeroidList().size() != 0)
            onValueChanged("lease_peroid",0);
    }

    /**
     * 显示选择的租期的费用
     * */
    private void showSelectedPeroid() {
        // Reads by peroidIndex, so it must run only after onValueChanged has set a valid index.
        BikeLeasePeroidEntity b = costRule.getBikeLeasePeroidList().get(peroidIndex);
        binding.sectionInclude.rightTextTv.setText(b.getLeasePeroidDays()+"");
        binding.sectionInclude.rightTextTv.setSelected(true);
        binding.leaseInclude.leasePeriodTv.setText(b.getLeasePeroidDays()+"");
        binding.leaseInclude.startTimeTv.setText(DateUtils.formatDate(leaseStartDate));
        binding.leaseInclude.endTimeTv.setText(DateUtils.formatDate(leaseEndDate));
        binding.reletTitleTv.setVisibility(View.VISIBLE);
        binding.lineV.setVisibility(View.VISIBLE);
        binding.leaseInclude.getRoot().setVisibility(View.VISIBLE);
        binding.dividerV.setVisibility(View.VISIBLE);
        setFeeText(binding.itemInclude,b.getLeasePeroidPrice());
    }

    private void setFeeText(ThreeTextBase item,double fee){
        // Zero still counts as a fee and is shown; only negative values switch to the empty
        // placeholder, which initViews uses with -1.
        if(fee>=0) {
            item.rightText.setText(String.format("", fee));
            item.rightText.setVisibility(View.VISIBLE);
            item.emptyText.setVisibility(View.GONE);
        }
        else{
            item.rightText.setVisibility(View.GONE);
            item.emptyText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showReletOrder(OrderEntity order) {
        MobclickAgent.onEvent(this,"tcp_client_count_renew_bike");
        // orderPkid and payMoney must be stored before loadPayWay, because showPaymentDialog reads
        // them when the pay methods arrive.
        orderPkid = order.getPkid();
        payMoney = order.getPayMoney();
        presenter.loadPayWay();
    }

    @Override
    public void showPayments(List<PaymentEntity> payWays) {
        // The list is cast to ArrayList because showPaymentDialog takes that type.
        showPaymentDialog((ArrayList<PaymentEntity>)payWays);
    }

    private void showPaymentDialog(ArrayList<PaymentEntity> payWays) {
        // Gives the fragment this activity as its callback, along with the amount and the order to
        // pay.
        PayMethodFragment dialogFragment = PayMethodFragment.newInstanceForRelet(this, payWays, payMoney,orderPkid);
        dialogFragment.show(getSupportFragmentManager(), "pay_fragment");
    }

    private void onBackClick(View view) {
        exitActivity();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Runs before onResume, so a recreated activity still knows its renewal order and onResume
        // can check its payment.
        orderPkid = (Long) savedInstanceState.getSerializable("mOrderPkid");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Before a renewal order is created there is nothing to check; afterwards, each return to
        // the foreground asks the presenter for the payment result.
        if(orderPkid!=null)
            presenter.checkPaymentResult(orderPkid);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same key that onRestoreInstanceState reads.
        outState.putSerializable("mOrderPkid",orderPkid);
    }

    /**
     * 创建续租的 Presenter
     * */
    protected ReletPresenter createRenewPresenter(){
        // Protected, so a subclass can return another ReletPresenter implementation.
        return new ReletPresenterImpl();
    }

    @Override
    public void onSuccess() {
        MobclickAgent.onEvent(this,"tcp_client_count_renew_bike_pay_success");
        // Uses the period still selected at payment time to record the renewed days and price.
        BikeLeasePeroidEntity b = costRule.getBikeLeasePeroidList().get(peroidIndex);
        // The model pairs the original lease (days, start and end from orderDetail) with the
        // renewal (chosen days, price, leaseStartDate and leaseEndDate) for the success screen.
        BikeLeaseInfo model = new BikeLeaseInfo();
        model.setRentDays(orderDetail.getLeasePeroidDays());
        model.setReletDays(b.getLeasePeroidDays());
        model.setMoney(b.getLeasePeroidPrice());
        model.setStartTime(new Date(orderDetail.getLeaseStartDate()));
        model.setEndTime(new Date(orderDetail.getLeaseEndDate()));
        model.setReletStartTime(leaseStartDate);
        model.setReletEndTime(leaseEndDate);
        IntentUtils.startActivity(this, DoSuccActivity.class,
                DoSuccActivity.buildReletSuccArgs(model));
        // Finishing removes this screen, so going back from the success page does not return to
        // the renewal form.
        finish();
    }

    @Override
    public void finishWithSuccess() {
        // Both completion callbacks share one path, so the success screen opens the same way
        // whichever one the payment flow calls.
        onSuccess();
    }
}
