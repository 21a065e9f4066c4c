/*
 * Shows a bottom-sheet list of strings as single-choice rows and reports the chosen position.
 * newInstance packs the title, strings, start index and callback into the arguments, and initData
 * unpacks them and builds one SelectableItem per string with the start row marked. Row picks
 * arrive through onResult, which moves the mark held in the shared selected field. The confirm
 * button hands the dialog's tag and that item's id to the callback, then closes.
 */
package com.rentefen.tcp.mobile.client.module.other;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import me.drakeet.multitype.MultiTypeAdapter;

import com.rentefen.tcp.mobile.client.R;
import com.rentefen.tcp.mobile.client.base.BaseBottomDialogFragment;
import com.rentefen.tcp.mobile.client.base.ResultCallback;
import com.rentefen.tcp.mobile.client.base.presenter.Presenter;
import com.rentefen.tcp.mobile.client.databinding.BaseListBinding;
import com.rentefen.tcp.mobile.client.module.other.adapter.BottomRadioAdapter;
import com.rentefen.tcp.mobile.client.module.other.callback.StringIntCallback;
import com.rentefen.tcp.mobile.client.module.other.model.SelectableItem;

import java.util.ArrayList;
import java.util.List;

public class BottomRadioListFragment extends BaseBottomDialogFragment<BaseListBinding, Presenter> implements ResultCallback {

    MultiTypeAdapter adapter = new MultiTypeAdapter();

    StringIntCallback listener;

    /**
     * Holds the one marked item, so onResult can clear it without scanning the list; setItems
     * gives it its first value and confirm reads it.
     */
    SelectableItem selected;

    public static BottomRadioListFragment newInstance(String title, ArrayList<String> data, int index, StringIntCallback listener) {

        BottomRadioListFragment fragment = new BottomRadioListFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putStringArrayList("data", data);
        args.putInt("index", index);
        // Stored as Serializable and cast back to StringIntCallback in initData, so the callback
        // must survive serialization along with the arguments.
        args.putSerializable("callback", listener);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        binding.closeButton.setOnClickListener(this::onCancelClick);
        binding.finishButton.setOnClickListener(this::onConfirmClick);
        adapter.register(SelectableItem.class, new BottomRadioAdapter(this));
        binding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.listView.setAdapter(adapter);
    }

    @Override
    protected void initData() {

        // Both keys read here must match those written in newInstance.
        listener = (StringIntCallback) getArguments().getSerializable("callback");

        String title = getArguments().getString("title");
        binding.titleText.setText(title);

        ArrayList<String> data = getArguments().getStringArrayList("data");
        int index = getArguments().getInt("index");
        setItems(data, index);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bottom_radio_list;
    }

    private void setItems(List<String> strings, int index) {

        // A negative index falls back to the first row.
        if (index < 0)
            index = 0;

        List<SelectableItem> items = new ArrayList<>();

        // An index at or past the list size, or an empty list, makes items.get below throw, so
        // callers must pass at least index + 1 strings.
        for (int i = 0; i < strings.size(); i++) {
            // Each item's id is its position, so the id later sent by confirm equals the index in
            // the original list; choosing the third string sends 2.
            items.add(new SelectableItem(i, strings.get(i)));
        }
        items.get(index).setSelected(true);

        this.selected = items.get(index);
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    private void onCancelClick(View v) {
        closeDialog();
    }

    private void onConfirmClick(View v) {
        confirm();
    }

    private void confirm() {

        if (listener != null) {
            // Passes the tag the dialog was shown with together with the chosen position.
            listener.onValueChanged(getTag(), selected.getId());
        }
        closeDialog();
    }

    @Override
    public void onResult(Object obj) {
        // BottomRadioAdapter is given this fragment as its ResultCallback; obj must be a
        // SelectableItem or the cast fails. Clearing the old mark first keeps exactly one row
        // selected.
        selected.setSelected(false);
        selected = (SelectableItem) obj;
        selected.setSelected(true);
        adapter.notifyDataSetChanged();
    }
}
