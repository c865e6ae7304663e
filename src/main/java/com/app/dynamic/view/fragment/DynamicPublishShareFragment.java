/*
 * Lets the user pick up to three share channels and a group toggle while publishing a moment, then
 * shares the published moment and closes the host activity. onCreateView builds the view once: it
 * fills the adapter with available channels and asks GroupPresenter in the background whether the
 * user has groups, which sets loadMode and so decides whether the group button may be selected.
 * After publishing, shareDynamic starts a share for each selected channel and sets toLoading to 1.
 * The next showLoading(false) then hands the bean to DynamicViewModel through DynamicLiveData,
 * sets RESULT_OK and finishes the activity; it comes from onResume, or straight away when no share
 * was started.
 */
package com.app.dynamic.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.common.ResultCallback;
import com.app.common.util.ToastUtils;
import com.app.crash.CrashPrefs;
import com.app.dynamic.view.adapter.DynamicPublishShareAdapter;
import com.app.follow.bean.DynamicBean;
import com.app.follow.impl.livedata.DynamicLiveData;
import com.app.follow.impl.livedata.DynamicViewModel;
import com.app.letter.Presenter.GroupPresenter;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.fragment.BaseShareModule$LiveShareData;
import com.app.live.activity.fragment.DirectShareUIFragment;
import com.app.live.uicommon.R$drawable;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.live.uicommon.R$string;
import com.app.live.utils.ShareResUtil$ShareResData;
import com.app.live.utils.AppInstalledChecker;
import com.app.live.utils.ShareMgr;
import com.app.user.account.AccountManager2;
import com.app.view.BaseImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.AppGlobals;

import java.util.ArrayList;
import java.util.List;

public class DynamicPublishShareFragment extends DirectShareUIFragment {
    public static final int sharePlaceholder = 0;
    /**
     * Channel entries for the list; the same list object is assigned to adapter.items, so the
     * adapter, hasShareSelected and shareDynamic all see the same entries and isSelect flags.
     */
    public final ArrayList shareList = new ArrayList();
    public DynamicPublishShareAdapter adapter;
    public BaseImageView groupBtn;
    public int loadMode = 1; // 1 loading, 2 no groups or failed, 3 has groups

    public RecyclerView recyclerView;
    public VideoDataInfo shareBean;
    /**
     * Count of returns left before the page closes. It starts at 0, shareDynamic sets it to 1, and
     * every showLoading(false) takes one off. The first onResume takes it from 0 to -1, so only a
     * resume after shareDynamic can bring it to 0.
     */
    public int toLoading = 0;
    public DynamicBean dynamicBean;

    @Override
    public final int getShareScene() {
        return 0;
    }

    @Override
    public final int getSourceType() {
        // The same 227 is passed to ShareMgr in onCreateView and to each share's setShareFrom in
        // shareDynamic.
        return 227;
    }

    @Override
    public final int getShareChannel() {
        return 0;
    }

    @Override
    public final VideoDataInfo getVideoInfo() {
        return this.shareBean;
    }

    @Override
    public final void onShareTargetChosen(int to) {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is kept once inflated, so the listener, adapter, channel list and group request
        // are set up only the first time; running this again would append duplicate entries to
        // shareList.
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R$layout.fragment_dynamic_publish_share, container, false);
            BaseImageView baseImageView = (BaseImageView) this.rootView.findViewById(R$id.img_group);
            this.groupBtn = baseImageView;
            baseImageView.setImageResource(R$drawable.selector_share_group);
            this.groupBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Selecting is allowed only when loadMode is 3, and unselecting is always
                    // allowed. While loading (1), or with no groups or a failed request (2), a
                    // toast explains why and the state stays unchanged.
                    if (!groupBtn.isSelected()) {
                        if (loadMode == 1) {
                            ToastUtils.showToastResId(AppGlobals.application, R$string.try_later, 0);
                            // The analytics hook runs before each early return as well as at the
                            // end, so every click is recorded.
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        } else if (loadMode == 2) {
                            ToastUtils.showToastResId(AppGlobals.application, R$string.no_fam, 0);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                    }
                    groupBtn.setSelected(!groupBtn.isSelected());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            this.recyclerView = (RecyclerView) this.rootView.findViewById(R$id.recycler_view);
            DynamicPublishShareAdapter adapter = new DynamicPublishShareAdapter();
            this.adapter = adapter;
            this.recyclerView.setAdapter(adapter);
            this.shareMgr = new ShareMgr(this, 227);
            ArrayList list = this.shareMgr.shareItems;
            int i = 0;
            // Walks ShareMgr's channel list in its own order and keeps only channels that are
            // available and have an icon here. It stops once three are kept: if only the second,
            // fourth and fifth entries qualify, the walk ends after the fifth.
            while (true) {
                if (i >= list.size()) {
                    break;
                }
                ShareResUtil$ShareResData data = (ShareResUtil$ShareResData) list.get(i);
                // WeChat has its own check; other channels show when no package is needed or one is installed
                if (data != null && (data.shareType == 112 ? this.shareMgr.isWeChatInstalled()
                        : TextUtils.isEmpty(data.sharePackageName)
                        || AppInstalledChecker.isPackageInstalled(data.sharePackageName).booleanValue()
                        || AppInstalledChecker.isPackageInstalled(data.sharePackageName2).booleanValue())) {
                    // Types without a drawable here get -1 and are skipped, so they never count
                    // toward the three.
                    int iconID;
                    if (data.shareType == 104) {
                        iconID = R$drawable.selector_share_line;
                    } else if (data.shareType == 101) {
                        iconID = R$drawable.selector_share_twitter;
                    } else if (data.shareType == 106) {
                        iconID = R$drawable.selector_share_ins;
                    } else if (data.shareType == 109) {
                        iconID = R$drawable.selector_share_messager;
                    } else if (data.shareType == 111) {
                        iconID = R$drawable.selector_share_whatapp;
                    } else if (data.shareType == 108) {
                        iconID = R$drawable.selector_share_kik;
                    } else if (data.shareType == 112) {
                        iconID = R$drawable.selector_share_wechat;
                    } else {
                        iconID = -1;
                    }
                    if (iconID != -1) {
                        ShareResUtil$ShareResData shareRes = new ShareResUtil$ShareResData();
                        shareRes.shareIconID = iconID;
                        shareRes.shareType = data.shareType;
                        // Pre-selects the channel whose type equals the value stored under
                        // encryptedKey19, which DynamicShareFragment writes each time a channel is
                        // tapped.
                        shareRes.isSelect = CrashPrefs.getInstance(AppGlobals.application).getInt(0, CrashPrefs.encryptedKey19) == data.shareType;
                        this.shareList.add(shareRes);
                        if (this.shareList.size() >= 3) {
                            break;
                        }
                    }
                }
                i++;
            }
            this.adapter.items = this.shareList;
            this.adapter.notifyDataSetChanged();

            String userId = AccountManager2.instance.getUserId();

            // Until this answers, loadMode stays 1 and the group button refuses to become
            // selected.
            GroupPresenter.getInstance().requestGroupList(userId, new ResultCallback() {
                @Override
                public void onResult(int code, final Object data) {
                    // The result is applied through mainHandler.post rather than inside the
                    // callback itself.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Only code 1 with a List payload counts: a non-empty list gives 3 and
                            // an empty one gives 2. Any other code or payload falls through to 2.
                            if (code == 1) {
                                Object _data = data;
                                if (_data instanceof List) {
                                    loadMode = ((List) _data).isEmpty() ? 2 : 3;
                                    return;
                                }
                            }
                            loadMode = 2;
                        }
                    });
                }
            });

        }
        return this.rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume counts toLoading down by one, which is how the page learns the user came
        // back from a share.
        showLoading(false);
    }

    @Override
    public final void showLoading(boolean load) {
        // True only shows the loading indicator. False pre-decrements toLoading and closes the
        // page only when it lands on exactly 0. For example, shareDynamic sets 1, the user returns
        // from the share app, onResume makes it 0 and the page closes; a further call would reach
        // -1 and do nothing.
        if (load) {
            showLoading();
        } else if (--this.toLoading == 0) {
            // The bean is handed over through the DynamicLiveData singleton on the activity-scoped
            // ViewModel before the activity closes with RESULT_OK.
            DynamicViewModel model = new ViewModelProvider(getHostActivity()).get(DynamicViewModel.class);
            DynamicLiveData liveData = DynamicLiveData.getInstance();
            liveData.setBean(this.dynamicBean);
            model.liveData = liveData;
            hideLoading();
            getHostActivity().setResult(Activity.RESULT_OK);
            getHostActivity().finish();
        }
    }

    /** Whether a channel or the group is picked, so that the published moment is shared (DynamicPublishActivity). */
    public final boolean hasShareSelected() {
        // groupBtn is null before onCreateView has run; in that case only the channel flags
        // decide.
        if (groupBtn != null && groupBtn.isSelected()) {
            return true;
        }
        for (int i = 0; i < shareList.size(); i++) {
            if (((ShareResUtil$ShareResData) shareList.get(i)).isSelect) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shares the published moment to each picked channel; coming back to the page (onResume) counts
     * toLoading down and closes it with the moment handed on.
     */
    public final void shareDynamic(DynamicBean bean) {
        // Kept so that showLoading can hand it to DynamicLiveData when the page closes.
        this.dynamicBean = bean;
        // Builds the share payload from the moment's share URL, feed id and share image;
        // getVideoInfo returns this same object to the share machinery.
        VideoDataInfo info = new VideoDataInfo("");
        info.videoDataInfoProxy.access_shareurl(bean.getShare_url(), 2);
        info.videoDataInfoProxy.access_vid(bean.getFeed_id(), 2);
        info.videoDataInfoProxy.access_videocapture(bean.getShare_img(), 2);
        info.build();
        this.shareBean = info;
        // Set to 1 however many channels start, so the first showLoading(false) afterwards closes
        // the page.
        this.toLoading = 1;
        boolean started = false;
        for (int i = 0; i < shareList.size(); i++) {
            ShareResUtil$ShareResData res = (ShareResUtil$ShareResData) shareList.get(i);
            if (!res.isSelect) {
                continue;
            }
            BaseShareModule$LiveShareData data = new BaseShareModule$LiveShareData();
            data.setVideo(info);
            data.setShareFrom(getSourceType());
            data.shareTo = res.shareType;
            data.setSilent(false);
            data.setVidType(getShareChannel());
            data.setScenes(getShareScene());
            data.mShareContent = bean.getShare_text();
            // Shares are started one after another in shareList order, and each one uses the
            // moment's share text as its content.
            this.shareMgr.startShare(data);
            started = true;
        }
        // When no channel was selected, for example when only the group is picked, nothing leaves
        // the page. The countdown therefore runs at once, taking 1 to 0, and the page closes
        // immediately.
        if (!started) {
            showLoading(false);
        }
    }

    /** The layout this share page inflates as its root view. */
    @Override
    public int getContentLayoutId() {
        return R$layout.fragment_dynamic_publish_share;
    }
}
