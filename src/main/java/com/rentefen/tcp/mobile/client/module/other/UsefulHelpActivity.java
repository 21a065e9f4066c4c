/*
 * Lists help entries page by page and lets one entry at a time be selected. initData asks the
 * presenter for page 1, and onUsefulHelpLoaded appends each page. The scroll listener asks for the
 * next page when scrolling stops at the last row. pageIndex, hasMore and loading keep a single
 * request in flight and stop paging after a short or null page. Taps come back through onResult,
 * which moves the single selection.
 */
package com.rentefen.tcp.mobile.client.module.other;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import me.drakeet.multitype.MultiTypeAdapter;

import com.rentefen.tcp.mobile.client.R;
import com.rentefen.tcp.mobile.client.base.BaseActivity;
import com.rentefen.tcp.mobile.client.base.ResultCallback;
import com.rentefen.tcp.mobile.client.databinding.HelpListBinding;
import com.rentefen.tcp.mobile.client.module.other.adapter.HelpAdapter;
import com.rentefen.tcp.mobile.client.module.other.callback.UsefulHelpCallback;
import com.rentefen.tcp.mobile.client.module.other.model.HelpItem;
import com.rentefen.tcp.mobile.client.module.other.view.UsefulHelpApi;
import com.rentefen.tcp.mobile.client.module.other.presenter.UsefulHelpPresenter;
import com.rentefen.tcp.mobile.client.net.response.UsefulHelpEntity;

import java.util.ArrayList;
import java.util.List;

public class UsefulHelpActivity extends BaseActivity<HelpListBinding, UsefulHelpApi> implements ResultCallback, UsefulHelpCallback {
    private MultiTypeAdapter itemAdapter = new MultiTypeAdapter();
    LinearLayoutManager layoutManager;
    /**
     * Next page to request, starting at 1. It is bumped as each request goes out, not when the
     * request returns.
     */
    int pageIndex = 1;
    /**
     * Cleared for good by a short or null page.
     */
    boolean hasMore = true;
    /**
     * True from the request until onUsefulHelpLoaded, so repeated scroll stops cannot start
     * duplicate requests.
     */
    boolean loading = false;
    List<HelpItem> items = new ArrayList<>();

    /**
     * The one selected entry, or null.
     */
    HelpItem selectedItem = null;

    private void onBackClicked(View view) {
        exitActivity();
    }

    /**
     * Example: the first call requests page 1 and leaves pageIndex at 2; a scroll stop while
     * loading does nothing.
     */
    private void loadNextPage() {

        if (hasMore && !loading) {
            loading = true;
            presenter.loadUsefulHelp(pageIndex++);
        }

    }

    /**
     * Clears the old selection first. Tapping the selected entry again leaves none selected;
     * tapping another entry selects it. Example: with A selected, tapping B turns A off and B on;
     * tapping B again leaves nothing on.
     */
    @Override
    public void onResult(Object value) {

        if (selectedItem != null) {
            selectedItem.setSelected(false);
        }

        if (selectedItem != value) {
            selectedItem = (HelpItem) value;
            selectedItem.setSelected(true);
        } else {
            selectedItem = null;
        }

        itemAdapter.notifyDataSetChanged();
    }

    @Override
    public void onUsefulHelpLoaded(List<UsefulHelpEntity> list) {
        // loading is reset before the null check, so a null page also frees the guard, while
        // hasMore then stops paging.
        loading = false;
        if (list != null) {

            // a short page means the last page
            if (list.size() < 20) {
                hasMore = false;
            }

            for (int i = 0; i < list.size(); i++) {
                items.add(new HelpItem(list.get(i)));
            }

            // Example: with 20 items held and a new page of 20, size becomes 40 and rows 20 to 39
            // are reported as inserted.
            itemAdapter.setItems(items);
            itemAdapter.notifyItemRangeInserted(items.size() - list.size(), list.size());

        } else hasMore = false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_useful_help;
    }

    @Override
    protected UsefulHelpApi createPresenter() {
        return createUsefulHelpPresenter();
    }

    @Override
    protected void initViews() {

        binding.titleLayout.titleText.setText("使用帮助");

        itemAdapter.register(HelpItem.class, new HelpAdapter(this));
        layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(itemAdapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires only when scrolling settles with the last row visible, so a page is
                // requested at the end of the list and not on every scroll step.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && ((LinearLayoutManager) recyclerView.getLayoutManager())
                        .findLastVisibleItemPosition() ==
                        ((LinearLayoutManager) recyclerView.getLayoutManager()).getItemCount() - 1) {
                    loadNextPage();
                }
            }
        });

        binding.titleLayout.leftButton.setOnClickListener(this::onBackClicked);
    }

    @Override
    protected void initData() {
        loadNextPage();
    }

    /**
     * Protected hook behind createPresenter, so a subclass can supply another UsefulHelpApi.
     */
    protected UsefulHelpApi createUsefulHelpPresenter() {
        return new UsefulHelpPresenter();
    }
}
