/*
 * Shows the member list of one legion, paged from the server. initView reads the legion id from
 * the launching Intent, binds the layout and LegionMembersViewModel, and wires the list's
 * load-more hook; initData then requests page 1. observeData routes seven view-model streams to
 * LegionMembersObserver, each with its own case index, and the requests here and in
 * MemberListChangeListener write into those streams. The view model's pageIndex and sortType
 * decide which request loads the next page, and selectedMember links a member action to
 * updateMemberLevel.
 */
package com.app.legion.activity;

import android.content.Intent;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.common.http.HttpClient;
import com.app.legion.LegionManager;
import com.app.legion.adapter.LegionMembersListAdapter;
import com.app.legion.adapter.LegionRefreshLoadMoreAdapter;
import com.app.legion.message.LegionRequestMessage;
import com.app.legion.viewmodel.LegionMembersViewModel;
import com.app.legionmodel.LegionBasicInfo;
import com.app.legionmodel.LegionStatsInfo;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.live.uicommon.databinding.ActivityLegionMembersListLayoutBinding;
import com.app.security.util.ManagedDialog;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.view.RefreshLoadMoreRecyclerView;

import java.util.ArrayList;

import app.live.net.LiveApiRequest;

/**
 * 军团成员列表活动
 */
public class LegionMembersActivity extends LegionBaseActivity {

    /**
     * Intent extra key for the legion id. initView reads it with getStringExtra, so a missing
     * extra leaves legionId null and no member request is sent from this class.
     */
    public static final String extraLegionIdKey = StringDecoder.decode(StringDecryptor.decrypt(
            "",
            ""),
            StringDecryptor.decrypt(
                    "",
                    ""));
    public ActivityLegionMembersListLayoutBinding binding;
    public LegionMembersViewModel viewModel;
    public LegionMembersListAdapter adapter;
    /**
     * Copied into viewModel.legionId in initView; a null or empty value blocks every member
     * request in this class.
     */
    public String legionId;

    public ManagedDialog memberDialog;
    public ManagedDialog confirmDialog;

    /**
     * Backing copy of the shown members; updateMemberLevel looks the selected member up here with
     * equals.
     */
    public final ArrayList<LegionStatsInfo> members = new ArrayList<>();

    @Override
    public final void initData() {
        // The page counter is reset to 1 so a later load-more continues from page 2. The loading
        // indicator is shown even when legionId is empty and no request follows.
        showLoading();
        viewModel.pageIndex = 1;
        if (!TextUtils.isEmpty(legionId)) {
            SessionManager$BaseSessionHttpMsg2 msg = new LiveApiRequest(legionId, viewModel.pageIndex);
            // The answer lands in membersResult, which observeData watches with case 1.
            msg.setNetworkLiveData(viewModel.membersResult);
            HttpClient.getInstance().send(msg);
        }
    }

    @Override
    public final void observeData() {
        // Each stream gets its own observer instance, and the second argument picks the case. This
        // method reads viewModel, so initView must have run first.
        viewModel.sortMenuState.observe(this, new LegionMembersObserver(this, 0));
        viewModel.membersResult.observe(this, new LegionMembersObserver(this, 1));
        viewModel.defaultSortResult.observe(this, new LegionMembersObserver(this, 2));
        viewModel.totalSortResult.observe(this, new LegionMembersObserver(this, 3));
        viewModel.weeklySortResult.observe(this, new LegionMembersObserver(this, 4));
        viewModel.refreshEvent.observe(this, new LegionMembersObserver(this, 5));
        viewModel.sortChangeEvent.observe(this, new LegionMembersObserver(this, 6));
    }

    @Override
    public final void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            // Read first, because the view model and the loading flag below both depend on it.
            legionId = intent.getStringExtra(extraLegionIdKey);
        }

        // 指定 view 布局
        binding = DataBindingUtil.setContentView(this, R.layout.activity_legion_members_list_layout);

        // 设置状态栏颜色
        setStatusBarColor(-1);

        // 指定数据源
        viewModel = new ViewModelProvider(this).get(LegionMembersViewModel.class);
        binding.setViewModel(viewModel);
        viewModel.legionId = legionId;
        binding.executePendingBindings();

        // 是否为当前所在军团
        LegionBasicInfo current = LegionManager.currentLegion;
        if (!TextUtils.isEmpty(legionId) && current != null) {
            // loading becomes true only when the shown legion is the user's current one. For
            // example, id "A" with current legion "A" gives true, while a different id, an empty
            // id or no current legion gives false.
            viewModel.loading.set(legionId.equals(current.legionId));
        } else {
            viewModel.loading.set(false);
        }

        // 列表相关初始化
        adapter = new LegionMembersListAdapter(this, new LegionBaseItemClickListener(this, 0));
        binding.membersList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // 禁用 item 动画
        binding.membersList.recyclerView.setItemAnimator(null);
        binding.membersList.setAdapter(adapter);

        // 列表加载监听
        binding.membersList.setOnRefreshAndLoadMoreListener(new RefreshLoadMoreRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                // 不支持下拉刷新
            }

            @Override
            public void onLoadMoreData() {
                LegionMembersViewModel model = viewModel;
                String id = legionId;
                // pageIndex is advanced before the id check, so the page number moves on even when
                // no request is sent.
                model.pageIndex++;
                if (!TextUtils.isEmpty(id)) {
                    // 按当前列表类型加载下一页
                    switch (model.sortType) {
                        case 1: {
                            SessionManager$BaseSessionHttpMsg2 msg = new LiveApiRequest(id, model.pageIndex);
                            msg.setNetworkLiveData(model.membersResult);
                            HttpClient.getInstance().send(msg);
                            break;
                        }
                        case 2: {
                            SessionManager$BaseSessionHttpMsg2 msg = new LegionRequestMessage(id, 2, 1, model.pageIndex);
                            msg.setNetworkLiveData(model.membersResult);
                            HttpClient.getInstance().send(msg);
                            break;
                        }
                        case 3: {
                            SessionManager$BaseSessionHttpMsg2 msg = new LegionRequestMessage(id, 2, 2, model.pageIndex);
                            msg.setNetworkLiveData(model.membersResult);
                            HttpClient.getInstance().send(msg);
                            break;
                        }
                        case 4: {
                            SessionManager$BaseSessionHttpMsg2 msg = new LegionRequestMessage(id, 1, 1, model.pageIndex);
                            msg.setNetworkLiveData(model.membersResult);
                            HttpClient.getInstance().send(msg);
                            break;
                        }
                        case 5: {
                            SessionManager$BaseSessionHttpMsg2 msg = new LegionRequestMessage(id, 1, 2, model.pageIndex);
                            msg.setNetworkLiveData(model.membersResult);
                            HttpClient.getInstance().send(msg);
                            break;
                        }
                        case 6: {
                            // Search mode pages through requestMembers with the stored searchKey.
                            // With no key nothing is sent, and a sortType outside 1 to 6 sends
                            // nothing either.
                            String keyword = model.searchKey;
                            if (keyword != null) {
                                model.requestMembers(keyword);
                            }
                            break;
                        }
                        default:
                            break;
                    }
                }
            }
        });
    }

    /**
     * The member order changed (sortChangeEvent): the first page of the new order is on its way, shown as loading
     * until it lands (every answer of the list hides it).
     */
    public final void refresh() {
        showLoading();
    }

    /**
     * 更新选中成员的等级
     */
    public final void updateMemberLevel(int level) {
        // This is the member that MemberListChangeListener recorded before sending its request.
        LegionStatsInfo item = (LegionStatsInfo) viewModel.selectedMember.get();
        // contains and indexOf use equals. A member absent from the list returns here without
        // touching the list or firing infoEvent.
        if (!members.contains(item)) {
            return;
        }
        int index = members.indexOf(item);
        // The list's own element is the one updated, since that is the object the adapter shows;
        // it can differ from the selected object if equals does not compare identity.
        item = members.get(index);
        item.level = level;
        LegionRefreshLoadMoreAdapter loadMoreAdapter = binding.membersList.adapter;
        // Both the load-more wrapper and its inner adapter are notified so the rows redraw with
        // the new level.
        loadMoreAdapter.notifyDataSetChanged();
        loadMoreAdapter.innerAdapter.notifyDataSetChanged();
        // infoEvent is signalled with true only after a member was found and changed.
        LegionManager.infoEvent.setValue(true);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Both dialogs are dismissed and dropped so they do not outlive the activity;
        // confirmDialog is the one MemberListChangeListener creates.
        if (memberDialog != null) {
            memberDialog.dismiss();
            memberDialog = null;
        }
        if (confirmDialog != null) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }
    }
}
