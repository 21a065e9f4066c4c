/*
 * Shows a paged message list in a pull-to-refresh list, where a pull-down or the fragment becoming
 * visible restarts from page 1 and a pull-up asks the presenter for the next page. The fields
 * page, hasMore and loading are shared between loadMore, which sets loading and advances page, and
 * showMessages, which clears loading, appends the page and closes the refresh indicators. When the
 * fragment is hidden, the pkids of loaded messages whose status is "10" are sent to the presenter
 * through markRead.
 */
package com.rentefen.tcp.mobile.client.module.main;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import me.drakeet.multitype.MultiTypeAdapter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.rentefen.tcp.mobile.client.R;
import com.rentefen.tcp.mobile.client.base.BaseFragment;
import com.rentefen.tcp.mobile.client.databinding.BaseListRefreshBinding;
import com.rentefen.tcp.mobile.client.module.main.adapter.MsgListAdapter;
import com.rentefen.tcp.mobile.client.module.main.contract.MessageView;
import com.rentefen.tcp.mobile.client.module.main.presenter.MessagePresenter;
import com.rentefen.tcp.mobile.client.module.main.view.MsgView;
import com.rentefen.tcp.mobile.client.net.response.MsgEntity;
import com.rentefen.tcp.mobile.client.ui.TextHeaderView;

import java.util.ArrayList;
import java.util.List;

public class MessageListFragment extends BaseFragment<BaseListRefreshBinding, MessageView> implements MsgView {


    /**
     * Given the whole accumulated msgList on each showMessages; its MsgEntity binder is registered
     * in initView.
     */
    private MultiTypeAdapter adapter = new MultiTypeAdapter();

    /**
     * Next page number to request; loadMore post-increments it, so after the first request page is
     * 2.
     */
    int page = 1;
    /**
     * Cleared when a page arrives short or null; loadMore then only closes the indicators instead
     * of requesting.
     */
    boolean hasMore = true;
    /**
     * Set while a request is out, so repeated pull-ups don't send the same page twice before
     * showMessages answers.
     */
    boolean loading = false;
    /**
     * Holds every page loaded since the last reset, in arrival order; markRead scanning in
     * onHiddenChanged reads it too.
     */
    List<MsgEntity> msgList = new ArrayList<>();

    LinearLayoutManager layoutManager;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_msg;
    }

    @Override
    public void showMessages(List<MsgEntity> entityList) {
        loading = false;
        if (entityList != null) {
            // A page shorter than 20 is taken as the last one; a full page of 20 keeps hasMore
            // true, and if the next page comes back empty, 0 < 20 ends paging.
            if (entityList.size() < 20) {
                hasMore = false;
            }
            // Appends rather than replaces, then hands the adapter the whole list so earlier pages
            // stay on screen.
            msgList.addAll(entityList);
            adapter.setItems(msgList);
            adapter.notifyDataSetChanged();
        } else {
            hasMore = false;
        }
        // Both indicators are closed because this callback answers both the pull-down and the
        // pull-up paths.
        binding.refreshLayout.finishLoadmore();
        binding.refreshLayout.finishRefreshing();
    }

    @Override
    protected MessageView createPresenter() {
        return createMessagePresenter();
    }

    @Override
    protected void initView() {
        binding.titleInclude.titleText.setText("消息列表");
        binding.titleInclude.leftButton.setVisibility(View.GONE);

        // The item type must be registered before items are set, or the adapter has no binder for
        // MsgEntity.
        adapter.register(MsgEntity.class, new MsgListAdapter());
        layoutManager = new LinearLayoutManager(getContext());
        binding.listView.setLayoutManager(layoutManager);
        binding.listView.setAdapter(adapter);

        //---------------刷新----------------
        TextHeaderView headerView = (TextHeaderView) View.inflate(getActivity(), R.layout.header_tv, null);
        binding.refreshLayout.setHeaderView(headerView);
        LoadingView bottomView = new LoadingView(getActivity());
        binding.refreshLayout.setBottomView(bottomView);
        // Pull-down resets paging and asks for page 1; pull-up continues from the current page.
        binding.refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                resetPaging();
                loadMore();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                loadMore();
            }
        });
    }

    @Override
    protected void initData() {
    }

    protected MessageView createMessagePresenter() {
        return new MessagePresenter();
    }


    /**
     * loading is cleared, so page 1 is requested at once and the presenter drops a page still in
     * flight. msgList gets a new list instead of being cleared, and the adapter keeps the old one
     * until the next showMessages.
     */
    private void resetPaging() {
        page = 1;
        hasMore = true;
        loading = false;
        msgList = new ArrayList<>();
    }


    private void loadMore() {
        // Even when nothing is requested the indicators must be finished, or the spinner started
        // by the gesture would stay visible.
        if (!hasMore || loading) {
            //全部加载完毕或正在加载
            binding.refreshLayout.finishLoadmore();
            binding.refreshLayout.finishRefreshing();
        } else {
            loading = true;
            // Sends the current page and advances it, so the next loadMore asks for the following
            // page.
            presenter.loadMessages(page++);
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        //重新加载
        if (!hidden) {
            // Becoming visible again reloads from page 1 so newly arrived messages appear.
            resetPaging();
            loadMore();
        } else {
            //标记已读
            List<Long> pkidList = new ArrayList<>();
            // Only pages loaded so far are scanned; messages beyond them are not marked.
            for (int i = 0; i < msgList.size(); i++) {
                MsgEntity entity = msgList.get(i);
                if (TextUtils.equals(entity.getMsgStatus(), "10")) {
                    pkidList.add(entity.getPkid());
                }
            }
            // Skips the presenter call when no loaded message has status "10".
            if (pkidList.size() > 0) {
                presenter.markRead(pkidList);
            }
        }
    }
}
