/*
 * Shows a paged legion list. initView binds the layout and view model, makes the text view
 * scrollable and wires load-more, and initData requests page 1. Every page request writes into
 * listResult, which observeData passes to LegionActivityResultObserver with case 1; listEvent goes
 * to case 0. The view model's pageIndex is shared by initData and the load-more listener.
 */
package com.app.legion.activity;

import android.text.method.ScrollingMovementMethod;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.common.http.HttpClient;
import com.app.game.playground.ApiRequestMessage;
import com.app.legion.adapter.LegionPreparationAdapter;
import com.app.legion.viewmodel.LegionPreparationViewModel;
import com.app.legionmodel.LegionBasicInfo;
import com.app.live.uicommon.R;
import com.app.live.uicommon.databinding.ActivityPreparationLegionLayoutBinding;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.view.RefreshLoadMoreRecyclerView;

import java.util.ArrayList;

/**
 * 军团备战页面
 */
public class LegionPreparationActivity extends LegionBaseActivity {

    public static final int initialPage = 0;

    public ActivityPreparationLegionLayoutBinding binding;
    public LegionPreparationViewModel viewModel;

    public final ArrayList<LegionBasicInfo> items = new ArrayList<>();
    public LegionPreparationAdapter adapter;

    @Override
    public final void initData() {
        LegionPreparationViewModel model = viewModel;
        // The counter and the literal 1 sent below agree, and the load-more listener continues
        // from this value.
        model.pageIndex = 1;
        // This request takes no legion id, so unlike the other list screens it is sent without any
        // guard.
        SessionManager$BaseSessionHttpMsg2 msg = new ApiRequestMessage(1);
        msg.setNetworkLiveData(model.listResult);
        HttpClient.getInstance().send(msg);
    }

    @Override
    public final void observeData() {
        viewModel.listEvent.observe(this, new LegionActivityResultObserver(this, 0));
        // 监听服务返回的军团列表
        viewModel.listResult.observe(this, new LegionActivityResultObserver(this, 1));
    }

    @Override
    public final void initView() {

        // 指定 view 布局
        binding = DataBindingUtil.setContentView(this, R.layout.activity_preparation_legion_layout);
        setStatusBarColor(-14276042);

        // 指定数据源
        viewModel = new ViewModelProvider(this).get(LegionPreparationViewModel.class);
        binding.setViewModel(viewModel);

        // 设置文本可滚动
        binding.tvScrollText.setMovementMethod(ScrollingMovementMethod.getInstance());

        // 设置列表
        binding.rvPreparationList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new LegionPreparationAdapter(this);
        binding.rvPreparationList.setAdapter(adapter);
        // 列表触底监听
        binding.rvPreparationList.setOnRefreshAndLoadMoreListener(new RefreshLoadMoreRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                // 不支持下拉刷新
            }

            @Override
            public void onLoadMoreData() {
                LegionPreparationViewModel model = viewModel;
                // Pre-increment: after initData sets 1, the first load-more asks for page 2 and
                // the next one for page 3.
                int page = ++model.pageIndex;
                SessionManager$BaseSessionHttpMsg2 msg = new ApiRequestMessage(page);
                msg.setNetworkLiveData(model.listResult);
                HttpClient.getInstance().send(msg);
            }
        });
    }
}
