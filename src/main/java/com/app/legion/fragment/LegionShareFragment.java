/*
 * Builds a two-tab share panel for a legion. The first tab, a LiveRoomShareFragment, is loaded
 * with the legion's share URL, id, icon, name and subtype. The second tab, a LegionInviteFragment,
 * reports friend selections into selectedInvites. The detail model must arrive in the arguments
 * before onViewCreated runs, because the share tab is filled from it there. Selection changes and
 * tab switches call updateTitle, which drives the share button's visibility and label through
 * LegionShareViewModel observables. A share click calls reportShare, which asks for the daily task
 * status and reports the share.
 */
package com.app.legion.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.dispatch2.ResultRouter;

import com.app.album.preview.MultiCaseObserver;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.apollo.ext.CalvaTraTaskProvider;
import com.app.beam.data.BeamDataUtils;
import com.app.common.common.MediaUtils;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.crash.CrashPrefs;
import com.app.immsg.bean.BeanHelper;
import com.app.legion.adapter.LegionTabLayoutAdapter;
import com.app.legion.message.LegionTaskStatusMessage;
import com.app.legion.viewmodel.LegionShareViewModel;
import com.app.legionmodel.LegionHomeDetailModel;
import com.app.legionmodel.LegionInviteModel;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.live.uicommon.databinding.DialogFragmentLegionShareBinding;
import com.app.user.account.AccountManager2;
import com.app.user.fra.BaseFra;
import com.ralviria.recordlib.service.util.LogHelper;
import com.torrovex.video.chat.vcall.sevencontrol.ui.LiveRoomShareFragment;
import com.torrovex.video.chat.vcall.sevencontrol.ui.VcallInviteAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * @Description 家族分享模块
 */
public class LegionShareFragment extends BaseFra {

    /**
     * Argument key read in onCreate; LegionShareDialog writes the detail model under it.
     */
    public static final String EXTRA_DETAIL = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * Set by the host before the fragment is shown; only the host's implementation decides what
     * dismissal does.
     */
    public OnDialogCallBack callBack;
    public DialogFragmentLegionShareBinding binding;
    public LegionShareViewModel viewModel;

    public LegionHomeDetailModel detailModel;

    public LegionInviteFragment inviteFragment;
    public LiveRoomShareFragment liveShareFragment;
    public LegionTabLayoutAdapter tabAdapter;

    /**
     * titles and pages are parallel lists: index 0 is the social share tab and index 1 is the
     * friends invite tab.
     */
    public final ArrayList<String> titles = new ArrayList<>();
    public final ArrayList<BaseFra> pages = new ArrayList<>();
    /**
     * Selected friends with no repeats by equals; its size drives the share button label.
     */
    public final ArrayList<LegionInviteModel> selectedInvites = new ArrayList<LegionInviteModel>();

    public LegionShareFragment() {
        new HashSet<>();
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (null != bundle) {
            // Stays null when no argument was given, and onViewCreated then fails on its first use
            // of the model.
            detailModel = bundle.getParcelable(EXTRA_DETAIL);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_fragment_legion_share, container, false);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogHelper.logInfo(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // liveShareFragment is assigned only in onViewCreated, so forwarding relies on the view
        // having been created first.
        liveShareFragment.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 底部分享弹窗
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = DataBindingUtil.bind(view);
        // Scoped to this fragment, so the view model survives configuration changes as long as the
        // fragment does.
        viewModel = new ViewModelProvider(LegionShareFragment.this).get(LegionShareViewModel.class);
        binding.setViewModel(viewModel);
        // With only two tabs, a limit of 2 keeps both pages alive, so friend selections are kept
        // when the user switches tabs.
        binding.viewpagerContent.setOffscreenPageLimit(2); //　缓存数据

        // 邀请页
        inviteFragment = new LegionInviteFragment(new OnSelectCallBack() {
            @Override
            public void add(LegionInviteModel model) {
                if(!selectedInvites.contains(model)) {
                    selectedInvites.add(model);
                }
                updateTitle();
            }

            @Override
            public void remove(LegionInviteModel model) {
                selectedInvites.remove(model);
                updateTitle();
            }

            @Override
            public void count(int count) {

            }
        });
        // 分享页
        VideoDataInfo shareInfo = new VideoDataInfo("");
        // Fills the share payload from detailModel fields, so a null detailModel throws here.
        shareInfo.videoDataInfoProxy.access_shareurl(detailModel.shareUrl, 2);
        shareInfo.videoDataInfoProxy.access_vid(detailModel.legionId, 2);
        shareInfo.videoDataInfoProxy.access_videocapture(detailModel.legionIcon, 2);
        shareInfo.videoDataInfoProxy.access_uname(detailModel.legionName, 2);
        shareInfo.videoDataInfoProxy.access_subtype(detailModel.subType, 2);
        shareInfo.videoDataInfoProxy.access_status(51, 2);
        liveShareFragment = new LiveRoomShareFragment();
        liveShareFragment.videoDataInfo = shareInfo;
        // Every share action on the social tab ends in reportShare.
        liveShareFragment.shareItemClickListener = new LiveRoomShareFragment.OnShareItemClickListener() {
            @Override
            public void onShareItemClick() {reportShare();}
        };
        liveShareFragment.overrideType = 229;

        // Titles are added in the same order as pages, so tab labels match; onPageSelected relies
        // on position 1 being the invite tab.
        titles.add(ResourceManager.getInstance().getString(R.string.title_social));
        titles.add(ResourceManager.getInstance().getString(R.string.legion_home_detail_share_tab_title_friends));
        pages.add(liveShareFragment);
        pages.add(inviteFragment);
        // The child fragment manager ties both pages to this fragment's lifecycle instead of the
        // activity's.
        tabAdapter = new LegionTabLayoutAdapter(getChildFragmentManager());
        tabAdapter.setTabs(pages, titles);
        binding.viewpagerContent.setAdapter(tabAdapter);
        binding.cursorSwitch.setViewPager(binding.viewpagerContent);
        binding.viewpagerContent.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                updateTitle();
                // The copy control is shown only while the friends tab (position 1) is selected.
                viewModel.copyVisible.set(position == 1);
            }
        });
        // Observed with the view lifecycle, so the observer is removed when the view is destroyed.
        viewModel.shareResult.observe(getViewLifecycleOwner(), new MultiCaseObserver(this, 4));
    }

    /**
     * Makes the share button visible when at least one friend is selected. Its label is then the
     * invite string, followed by the count and a suffix; for example, with 3 selected the number 3
     * sits between them. With none selected it falls back to the bare invite string.
     */
    public final void updateTitle() {
        viewModel.shareVisible.set(selectedInvites.size() > 0);
        if(selectedInvites.size() > 0) {
            StringBuilder builder = new StringBuilder();
            viewModel.shareText.set(builder.append(StringDecoder.decode(BeanHelper.appendResString(ResourceManager.getInstance(),
                    R.string.join_group_recharge_dialog_invite, builder, "", ""), StringDecryptor.decrypt("", "")))
                    .append(selectedInvites.size())
                    .append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).toString());
        } else {
            viewModel.shareText.set(ResourceManager.getInstance().getString(R.string.join_group_recharge_dialog_invite));
        }
    }

    /**
     * Reads the last report time from CrashPrefs under a key built from the current user id. The
     * default 0 is never the same day as now, so a user with no stored time always triggers the
     * status request.
     */
    public final void reportShare() {
        Context context = getContext();
        if (null != context) {
            CrashPrefs crashPrefs = CrashPrefs.getInstance(context);
            StringBuilder stringBuilder = AnchorSubJsonUtils.newStringBuilderFrom(crashPrefs, AccountManager2.instance.getUserId());
            AnchorSubJsonUtils.appendDecrypted("", "", StringDecryptor.decrypt("", ""), stringBuilder);
            long lastReportTime = crashPrefs.getLong(0L, BeamDataUtils.appendAndBuild("", "", StringDecryptor.decrypt("", ""), stringBuilder));
            // the task status is requested at most once a day
            if (!MediaUtils.isSameDay(System.currentTimeMillis(), lastReportTime)) {
                // The response is routed through ResultRouter with case 7.
                LegionTaskStatusMessage message = new LegionTaskStatusMessage(LegionTaskStatusMessage.DATA_KEY, new ResultRouter(context, 7));
                HttpClient.getInstance().send(message);
            }
        }
        // Runs on every call, even when there is no context and the daily check was skipped.
        new CalvaTraTaskProvider().getTask().reportLegionShare();
    }

    /**
     * 分享回调
     */
    public interface OnDialogCallBack {

        void onDismiss();

        void toEdit(@Nullable List<VcallInviteAdapter.User> result, int roomId);

    }

    /**
     * Implemented in onViewCreated; the invite page calls it as friends are selected or
     * deselected.
     */
    public interface OnSelectCallBack {

        void add(LegionInviteModel model);

        void remove(LegionInviteModel model);

        void count(int count);

    }
}
