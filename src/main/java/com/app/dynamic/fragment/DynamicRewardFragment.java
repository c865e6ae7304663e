/*
 * Shows the reward list for one target user. onCreate reads that user's uid from the arguments and
 * builds the view model, so both exist before onViewCreated uses them. onViewCreated then wires a
 * vertical RecyclerView, the paging scroll listener and the adapter. It subscribes to the view
 * model's reward data and issues the first request with an empty cursor. The paging fields (list,
 * loading, hasMore, page, lastId) are public because the scroll listener reads and writes them
 * from outside.
 */
package com.app.dynamic.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;
import androidx.core.view.inputmethod.a_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.album.preview.MultiCaseObserver;
import com.app.beam.data.BeamDataUtils;
import com.app.common.resource.ResourceManager;
import com.app.dynamic.DynamicRewardListAdapter;
import com.app.dynamic.viewmodel.DynamicRewardListViewModel;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.fra.BaseFra;
import com.app.view.CommonEmptyLayout;

import java.util.ArrayList;

public class DynamicRewardFragment extends BaseFra {

    /**
     * Bundle key under which onCreate looks up the target uid.
     */
    public static final String ARGUMENT_KEY = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public RecyclerView recyclerView;

    public CommonEmptyLayout emptyLayout;

    public DynamicRewardListViewModel viewModel;

    public DynamicRewardListAdapter adapter;

    public String targetUid;

    public Consumer itemConsumer;

    /**
     * Rows held by the fragment; the scroll listener stops requesting pages once this reaches 100
     * entries.
     */
    public final ArrayList list = new ArrayList<>();

    /**
     * Set true by the scroll listener when a page request goes out; while true, no further page is
     * requested.
     */
    public boolean loading = false;

    /**
     * Starts false, so the scroll listener requests nothing more until this becomes true.
     */
    public boolean hasMore = false;

    public int page = 1;

    /**
     * Cursor passed to loadRewardList; it is empty for the first request.
     */
    public String lastId = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments, targetUid stays null and is passed on as null.
            targetUid = bundle.getString(ARGUMENT_KEY);
        }
        viewModel = (DynamicRewardListViewModel) BeamDataUtils.createViewModel(DynamicRewardListViewModel.class);
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                   @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dynamic_reward_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.rv_reward_dynamic);
        emptyLayout = view.findViewById(R.id.reward_empty_layout);
        emptyLayout.setText(ResourceManager.getInstance().getString(R.string.anniversary_cake_dialog_no_history));
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new DynamicRewardFragment$1(this));
        adapter = new DynamicRewardListAdapter(activity);
        // Click handling for rows is delegated to a_2, built with this fragment and the value 11.
        adapter.itemClickListener = new a_2(this, 11);
        recyclerView.setAdapter(adapter);
        if (viewModel != null) {
            // Observing with the view lifecycle owner binds the subscription to this view instance
            // rather than to the fragment.
            viewModel.rewardListData.observe(getViewLifecycleOwner(), new MultiCaseObserver(this, 2));
            // First page, sent while page is still 1 and lastId is still empty.
            viewModel.loadRewardList(targetUid, lastId);
        }
    }
}
