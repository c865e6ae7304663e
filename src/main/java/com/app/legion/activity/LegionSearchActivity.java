/*
 * Lets the user search legions. initView binds the layout and LegionSearchViewModel, focuses the
 * search box with the keyboard shown, hands its editor action to LegionSearchEditorActionListener
 * and wires load-more. Nothing is loaded at start because initData is empty. Search results go to
 * a MultiCaseObserver built on the view model, while the history, clear and suggestion streams go
 * to LegionSearchResultObserver cases 0 to 2.
 */
package com.app.legion.activity;

import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.album.preview.MultiCaseObserver;
import com.app.legion.adapter.LegionSearchAdapter;
import com.app.legion.viewmodel.LegionSearchViewModel;
import com.app.live.uicommon.R;
import com.app.live.uicommon.databinding.ActivityLegionSearchLayoutBinding;
import com.app.util.KeyboardUtil;
import com.app.view.RefreshLoadMoreRecyclerView;

/**
 * 军团搜索页面
 */
public class LegionSearchActivity extends LegionBaseActivity {

    public static final int defaultMode = 0;

    public ActivityLegionSearchLayoutBinding binding;
    public LegionSearchViewModel viewModel;
    public LegionSearchAdapter adapter;

    @Override
    public final void initData() {
    }

    @Override
    public final void observeData() {
        LegionSearchViewModel model = viewModel;
        // searchResult is observed with the view model itself and case 5, not with the activity.
        model.searchResult.observe(this, new MultiCaseObserver(model, 5));
        // 监听结果更新
        viewModel.historyResult.observe(this, new LegionSearchResultObserver(this, 0));
        viewModel.clearEvent.observe(this, new LegionSearchResultObserver(this, 1));
        viewModel.suggestResult.observe(this, new LegionSearchResultObserver(this, 2));
    }

    @Override
    public final void initView() {
        // 设置沉浸式状态栏
        isImmersiveStatusBar = true;

        // 指定 view 布局
        binding = DataBindingUtil.setContentView(this, R.layout.activity_legion_search_layout);
        setStatusBarColor(-14275785);

        // 指定数据源
        viewModel = new ViewModelProvider(this).get(LegionSearchViewModel.class);
        binding.setViewModel(viewModel);

        // 设置列表
        binding.rvSearchContent.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new LegionSearchAdapter(this);
        binding.rvSearchContent.setAdapter(adapter);

        // 设置搜索框
        binding.searchKeyEdittext.setOnEditorActionListener(new LegionSearchEditorActionListener(this));
        // Focus is requested first so the field the keyboard is shown for is the focused one.
        binding.searchKeyEdittext.requestFocus();
        KeyboardUtil.showKeyboard(this, binding.searchKeyEdittext);

        // 列表触底监听
        binding.rvSearchContent.setOnRefreshAndLoadMoreListener(new RefreshLoadMoreRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                // 不支持下拉刷新
            }

            @Override
            public void onLoadMoreData() {
                LegionSearchViewModel model = viewModel;
                // The counter advances before the keyword check, so an empty keyword sends nothing
                // while the page number still moves on.
                model.pageIndex++;
                if (!TextUtils.isEmpty(model.keyword)) {
                    model.search(model.keyword);
                }
            }
        });

        // Touches on the main layout go to LegionFocusClearListener with case 1.
        binding.mainlayout.setOnTouchListener(new LegionFocusClearListener(this, 1));
    }
}
