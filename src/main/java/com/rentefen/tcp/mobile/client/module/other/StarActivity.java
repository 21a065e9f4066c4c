/*
 * Rates a finished lease (type 0) or a repair staff member (type 1) on a five-star row and submits
 * the score through the presenter. Callers build the intent extras with createOrderBundle or
 * createRepairBundle. initData reads them, sets the texts and the satisfied toggle, and preselects
 * three stars. Tapping a star comes back through onResult, which recounts selectedCount, and
 * submit sends that count with the ids for the type. On success a repair rating goes to
 * MainActivity, while a lease rating just exits.
 */
package com.rentefen.tcp.mobile.client.module.other;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import me.drakeet.multitype.MultiTypeAdapter;

import com.rentefen.tcp.mobile.client.R;
import com.rentefen.tcp.mobile.client.base.BaseActivity;
import com.rentefen.tcp.mobile.client.base.ResultCallback;
import com.rentefen.tcp.mobile.client.core.helper.IntentUtils;
import com.rentefen.tcp.mobile.client.databinding.MainBaseBinding;
import com.rentefen.tcp.mobile.client.module.main.MainActivity;
import com.rentefen.tcp.mobile.client.module.other.adapter.StarAdapter;
import com.rentefen.tcp.mobile.client.module.other.callback.SimpleCallback;
import com.rentefen.tcp.mobile.client.module.other.model.ToggleItem;
import com.rentefen.tcp.mobile.client.module.other.view.BikeStarApi;
import com.rentefen.tcp.mobile.client.module.other.presenter.BikeStarPresenter;
import com.rentefen.tcp.mobile.client.ui.glide.GlideFacade;

import java.util.ArrayList;
import java.util.List;

public class StarActivity extends BaseActivity<MainBaseBinding, BikeStarApi> implements ResultCallback, SimpleCallback {
    /**
     * 0 for a lease order and 1 for a repair report; a missing extra reads as 0. submitEvaluation
     * treats any value other than 0 as repair.
     */
    int type;
    /**
     * Read only for type 0; -1 when the extra is missing.
     */
    long orderPkid, branchPkid;
    /**
     * Read only for type 1; -1 when the extra is missing.
     */
    long repairReportPkid, repairReportStaffPkid;

    /**
     * Five stars with ids 0 to 4 in order, created in initData.
     */
    List<ToggleItem> items;
    MultiTypeAdapter itemAdapter = new MultiTypeAdapter();
    /**
     * Number of lit stars and the score that is sent; after the first onResult it is between 1 and
     * 5.
     */
    int selectedCount;

    /**
     * Extras for rating a lease order; the keys must match those read in initData.
     */
    public static Bundle createOrderBundle(long orderPkid, long branchPkid) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        bundle.putLong("orderPkid", orderPkid);
        bundle.putLong("branchPkid", branchPkid);
        return bundle;
    }

    /**
     * Extras for rating a repair. A null or empty photo URL means no avatar is loaded.
     */
    public static Bundle createRepairBundle(long repairReportPkid, long repairReportStaffPkid, String staffHeadPhotoUrl) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        bundle.putLong("repairReportPkid", repairReportPkid);
        bundle.putLong("repairReportStaffPkid", repairReportStaffPkid);
        bundle.putString("staffHeadPhotoUrl", staffHeadPhotoUrl);
        return bundle;
    }

    private void onSubmitClicked(View view) {
        submitEvaluation();
    }

    /**
     * goodBtnRl means satisfied and notGoodBtnRl means dissatisfied. Exactly one is selected at
     * a time, and isSatisfied reads goodBtnRl.
     */
    private void setSatisfied(boolean satisfied) {
        binding.goodBtnRl.setSelected(satisfied);
        binding.notGoodBtnRl.setSelected(!satisfied);
    }

    private void onDissatisfiedClicked(View view) {
        setSatisfied(false);
    }

    private void onSatisfiedClicked(View view) {
        setSatisfied(true);
    }

    private boolean isSatisfied() {
        return binding.goodBtnRl.isSelected();
    }

    /**
     * A lease rating sends only the star count. The satisfied toggle is sent only for a repair,
     * which matches its block being hidden for type 0.
     */
    private void submitEvaluation() {

        if (type == 0) {
            presenter.starLeaseBike(orderPkid, branchPkid, selectedCount);
        } else {
            presenter.starRepairBike(repairReportPkid, repairReportStaffPkid, isSatisfied(),
                    selectedCount);
        }

    }

    /**
     * Returns to MainActivity with the activities above it cleared.
     */
    private void navigateToMain() {
        IntentUtils.startActivityClearTop(this,MainActivity.class);
    }

    @Override
    public void onResult(Object value) {
        // Lights every star up to and including the tapped one, by id. Example: tapping id 2
        // lights ids 0, 1 and 2 and sets selectedCount to 3. With ids 0 to 4 the count is always
        // id + 1.
        ToggleItem toggleItem = (ToggleItem) value;
        selectedCount = 0;
        for (int i = 0; i < items.size(); i++) {
            ToggleItem item = items.get(i);
            if (item.getId() <= toggleItem.getId()) {
                selectedCount++;
                item.setSelected(true);
            } else {
                item.setSelected(false);
            }
        }
        itemAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_star;
    }

    @Override
    protected BikeStarApi createPresenter() {
        return createStarPresenter();
    }

    @Override
    protected void initViews() {

        // The title's back button is hidden on this screen.
        binding.titleBinding.leftButton.setVisibility(View.GONE);

        itemAdapter.register(ToggleItem.class, new StarAdapter(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Stars are laid out as one horizontal row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.listView.setLayoutManager(layoutManager);
        binding.listView.setAdapter(itemAdapter);

        binding.goodBtnRl.setOnClickListener(this::onSatisfiedClicked);
        binding.notGoodBtnRl.setOnClickListener(this::onDissatisfiedClicked);

        binding.submitBtnTv.setOnClickListener(this::onSubmitClicked);
    }

    @Override
    protected void initData() {

        type = getIntent().getIntExtra("type", 0);

        if (type == 0) {
            orderPkid = getIntent().getLongExtra("orderPkid", -1);
            branchPkid = getIntent().getLongExtra("branchPkid", -1);

            // The satisfied/dissatisfied block is hidden for a lease, whose submit does not send
            // it.
            binding.goodLayoutLl.setVisibility(View.GONE);
            binding.titleBinding.titleText.setText("绑定车辆成功");
            binding.textTv.setText("您对此次租车服务满意吗？");
        } else {
            repairReportPkid = getIntent().getLongExtra("repairReportPkid", -1);
            repairReportStaffPkid = getIntent().getLongExtra("repairReportStaffPkid", -1);
            String staffHeadPhotoUrl = getIntent().getStringExtra("staffHeadPhotoUrl");
            if (!TextUtils.isEmpty(staffHeadPhotoUrl)){
                GlideFacade.with(this).load(staffHeadPhotoUrl).fitCenter().into(binding.avatarIv);
            }
            binding.titleBinding.titleText.setText("评价师傅");
            binding.textTv.setText("为师傅点个赞吧~");
        }

        // Starts as satisfied, so a repair rating sends true unless the user picks dissatisfied.
        setSatisfied(true);

        items = new ArrayList<>();

        items.add(new ToggleItem(0, "很差"));
        items.add(new ToggleItem(1, "差"));
        items.add(new ToggleItem(2, "一般"));
        items.add(new ToggleItem(3, "好"));
        items.add(new ToggleItem(4, "很好"));

        itemAdapter.setItems(items);
        // Preselects the middle star, giving a default score of 3.
        onResult(items.get(2));
    }

    /**
     * Protected hook behind createPresenter, so a subclass can supply another BikeStarApi.
     */
    protected BikeStarApi createStarPresenter() {
        return new BikeStarPresenter();
    }

    @Override
    public void onSuccess() {
        showToast("评价成功");

        // A repair rating clears back to MainActivity; a lease rating only closes this screen.
        if (type == 1) {
            navigateToMain();
        } else {
            exitActivity();
        }
    }
}
