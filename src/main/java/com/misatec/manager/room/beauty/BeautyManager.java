/*
 * Builds and shows a filter/sticker tab dialog for live beauty effects. It restores beauty
 * parameters saved as JSON in SettingsStore, or writes AppConfig defaults when none are stored,
 * and pushes them to the LiveCallControl. The dialog listener saves beauty changes and applies
 * tone curve filters when their resources are ready; otherwise it starts a download. The filter
 * list is fetched once over HTTP while it is empty and applied on the handler. Download state
 * callbacks update the matching filter view through the same handler, so handler must be set
 * before either path runs, since it is never null-checked.
 */
package com.misatec.manager.room.beauty;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.AppGlobals;

import call.gift.GiftCallCallback;

import app.live.net.SessionApiMessage;

import app.common.prefs.SettingsStore;

import com.app.homepage.HomeTextUtil;

import com.app.common.common.ResultCallback;
import com.app.common.download.DownloadInfo$Builder;
import com.app.common.download.DownloadStateListener;
import com.app.common.download.DownloadTask;
import com.app.common.download.DownloadUtil;
import com.app.common.http.HttpClient;
import com.app.common.util.StringUtils2;
import com.app.crash.CrashPrefs;
import com.app.filter.view.BeautyParams;
import com.app.filter.view.FilterItemData;
import com.app.filter.view.FilterItemView;
import com.app.follow.fragment.FollowDismissListener;
import com.app.live.StringDecryptor;
import com.app.live.activity.UpLiveActivity;
import com.app.sticker.view.StickerStatsReporter;
import com.app.sticker.view.StickersItem;
import com.app.sticker.view.StickersTabDialogFragment;
import com.app.util.AppConfig;
import com.app.util.ActionReporter;
import com.app.util.PrefsUtil;
import com.misatec.activity.LiveCallControl;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import com.app.filter.message.FilterListMessage$Result;

public class BeautyManager implements IBeautyManager, DownloadStateListener {

    /**
     * Receives beauty levels and tone curve paths; every use checks it for null, so the dialog
     * still works without it.
     */
    public LiveCallControl beautyView;
    public BeautyParams beautyFilter = null;

    /**
     * These four levels are refilled from AppConfig on each showDialog and passed to the dialog's
     * setBeautyParams in this order.
     */
    public int smoothLevel;

    public int whitenLevel;

    public int slimLevel;

    public int eyeLevel;

    /**
     * Set to 1 in showDialog and sent as the first argument of every exposure and click report.
     */
    public int stickerMode;
    public StickersTabDialogFragment stickersDialog;
    private ConcurrentHashMap<String, StickersItem> stickers = new ConcurrentHashMap<>();

    /**
     * FilterItemData list whose index 0 is the empty "no filter" entry added after fetching; null
     * or empty triggers a fetch when the dialog opens.
     */
    public ArrayList filterItems;
    /**
     * True while a filter list request is in flight, so only one request runs at a time.
     */
    public final AtomicBoolean loading = new AtomicBoolean(false);
    /**
     * Both items carry ID_CLOSE_ICON; closeIconSticker is given to the dialog as selfMaskSticker,
     * and filter clicks are only accepted while it is null or still the close icon.
     */
    public StickersItem closeIconItem = null;
    public StickersItem closeIconSticker = null;
    public GiftCallCallback config;
    /**
     * Kept across openings so the next dialog starts on the last selected page.
     */
    public int selectedPage;
    /**
     * Index into filterItems, 0 meaning no filter; after a fetch the item at this index is marked
     * selected, so it must be below the new list size.
     */
    public int selectedFilterIndex = 0;
    public Handler handler;
    private AtomicBoolean isShowLocalName = new AtomicBoolean(false);
    private AtomicBoolean isShowBySelfMaskBg = new AtomicBoolean(false);

    /**
     * With a null fragmentManager it only restores, saves and applies the beauty parameters; the
     * dialog, reports and fetch need a non-null one.
     */
    public final void showDialog(FragmentManager fragmentManager) {
        this.closeIconItem = new StickersItem();
        this.closeIconItem.name = "";
        this.closeIconItem.id = StickersItem.ID_CLOSE_ICON;
        this.closeIconSticker = new StickersItem();
        this.closeIconSticker.name = "";
        this.closeIconSticker.id = StickersItem.ID_CLOSE_ICON;
        this.beautyFilter = new BeautyParams();
        // An empty stored string means nothing was saved yet, so the defaults are built and
        // written back, letting the next call take the fromJson branch.
        String s = SettingsStore.getInstance().getTitle();
        if(StringUtils2.isEmpty(s)) {
            this.beautyFilter.setLevel3(AppConfig.getMaxConnections());
            this.beautyFilter.setLevel1(AppConfig.getThreadCount());
            this.beautyFilter.setLevel2(AppConfig.getBufferSize());
            this.beautyFilter.setLevel4(AppConfig.getTimeoutMs());
            SettingsStore.setName(this.beautyFilter.toJson());
        }
        else {
            this.beautyFilter.fromJson(s);
        }
        LiveCallControl callControl = this.beautyView;
        if(callControl != null) {
            // Arguments go in the order level3, level4, level1, level2, the same order
            // onBeautyChange uses.
            callControl.setBeautyParams(this.beautyFilter.level3, this.beautyFilter.level4, this.beautyFilter.level1, this.beautyFilter.level2);
        }
        // These come from AppConfig, not from the restored beautyFilter.
        this.smoothLevel = AppConfig.getTimeoutMs();
        this.whitenLevel = AppConfig.getBufferSize();
        this.slimLevel = AppConfig.getThreadCount();
        this.eyeLevel = AppConfig.getMaxConnections();
        UpLiveActivity.UpLiveEffectDialogFragmentCallBack effectCallBack = new UpLiveActivity.UpLiveEffectDialogFragmentCallBack() {
            @Override  // com.app.live.activity.UpLiveActivity$UpLiveEffectDialogFragmentCallBack
            public void dialogHint() {
            }

            @Override  // com.app.live.activity.UpLiveActivity$UpLiveEffectDialogFragmentCallBack
            public void dialogShow() {
            }
        };
        this.stickerMode = 1;
        if(fragmentManager != null) {
            PrefsUtil.putBoolean(SettingsStore.getInstance().BEAUTY_DIALOG_FLAG_KEY, false);
            // Opening reports 1, while onPageSelected reports page + 2, so page 0 is reported as
            // 2.
            StickerStatsReporter.reportStickerExposure(this.stickerMode, 1, "");
            StickersTabDialogFragment fragment = new StickersTabDialogFragment();
            fragment.selectedSticker = this.closeIconItem;
            fragment.beautyParams = this.beautyFilter;
            fragment.stickers = null;
            fragment.filterItems = this.filterItems;
            fragment.initialPage = this.selectedPage;
            fragment.selfMaskSticker = this.closeIconSticker;
            fragment.selectedFilterIndex = this.selectedFilterIndex;
            this.stickersDialog = fragment;
            this.stickersDialog.setBeautyParams(this.smoothLevel, this.whitenLevel, this.slimLevel, this.eyeLevel);
            this.stickersDialog.showSticker = false;
            this.stickersDialog.listener = new StickersTabDialogFragment.StickerAndFilterInterface() {
                @Override  // com.app.sticker.view.StickersTabDialogFragment$StickerAndFilterInterface
                public void onBeautyChange(BeautyParams beautyParams) {
                    // The dialog's params object replaces the current one, is applied to the view
                    // and saved as JSON, which the next showDialog reads back.
                    BeautyManager.this.beautyFilter = beautyParams;
                    LiveCallControl callControl = BeautyManager.this.beautyView;
                    if(callControl != null) {
                        callControl.setBeautyParams(beautyParams.level3, beautyParams.level4, beautyParams.level1, beautyParams.level2);
                    }
                    SettingsStore.setName(BeautyManager.this.beautyFilter.toJson());
                }

                @Override  // com.app.sticker.view.StickersTabDialogFragment$StickerAndFilterInterface
                public boolean onFilterClicked(View view, FilterItemData filterItem, int index) {
                    if(view != null && view instanceof FilterItemView) {
                        StickersItem selectedItem = BeautyManager.this.closeIconSticker;
                        // While a self-mask sticker other than the close icon is selected, filter
                        // clicks are refused and the index is left as it is.
                        if(selectedItem != null && !selectedItem.id.equalsIgnoreCase(StickersItem.ID_CLOSE_ICON)) {
                            return false;
                        }
                        // Stored before the status check, so a click that only starts a download
                        // still changes the remembered index.
                        BeautyManager.this.selectedFilterIndex = index;
                        // index 0 is the empty "no filter" entry
                        if(index == 0) {
                            if(BeautyManager.this.beautyView != null) {
                                // An empty path clears the tone curve filter.
                                BeautyManager.this.beautyView.setToneCurveFilter("");
                            }
                            return true;
                        }
                        String s = String.valueOf(filterItem.group);
                        ActionReporter.reportWithFlag(0x148, s, "", false);
                        byte status = ((FilterItemView)view).getStatus();
                        // Statuses 1 and 5 apply the filter; 2 and 3 start a download; any other
                        // status, such as 4 set below, is refused.
                        if(1 == status || 5 == status) {
                            // Full path is the download directory for the item key under
                            // TYPE_FILTER, followed by the item's resourcePath.
                            String s1 = android.support.v4.media.a_2.u(DownloadUtil.getInstance().getOrCreatePath(filterItem.key, DownloadUtil.TYPE_FILTER, "")).append(filterItem.resourcePath).toString();
                            if(BeautyManager.this.beautyView != null) {
                                BeautyManager.this.beautyView.setToneCurveFilter(s1);
                            }
                            StickerStatsReporter.reportStickerClick(BeautyManager.this.stickerMode, index, filterItem.group, "");
                        }
                        else if(3 == status || 2 == status) {
                            // Download is queued with unzip and zip deletion at priority 2; its
                            // progress comes back through onDownloadStateChanged.
                            DownloadUtil.getInstance().sendStartMessage(new DownloadInfo$Builder(filterItem.key).type(DownloadUtil.TYPE_FILTER).unzip(true).delZip(true).bqme(false).extStorage(false).priority(2).build());
                            ((FilterItemView)view).setStatus((byte) 4);
                            return false;
                        }
                        else {
                            return false;
                        }
                        return true;
                    }
                    return true;
                }

                @Override  // com.app.sticker.view.StickersTabDialogFragment$StickerAndFilterInterface
                public void onPageSelected(int page) {
                    BeautyManager.this.selectedPage = page;
                    StickerStatsReporter.reportStickerExposure(BeautyManager.this.stickerMode, page + 2, "");
                }

                @Override  // com.app.sticker.view.StickersTabDialogFragment$StickerAndFilterInterface
                public void onSelfMaskBgClicked(View view, StickersItem item) {
                }

                @Override  // com.app.sticker.view.StickersTabDialogFragment$StickerAndFilterInterface
                public void onStickerClicked(View view, StickersItem item) {
                }
            };
            this.stickersDialog.dismissListener = new FollowDismissListener(1);
            this.stickersDialog.cancelListener = new BeautyCancelListener();
            this.stickersDialog.showDialog(fragmentManager, HomeTextUtil.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            CrashPrefs.getInstance(AppGlobals.application).putBooleanAndRecord(CrashPrefs.KEY_EFFECT_DIALOG_SHOWN, true);
            effectCallBack.dialogShow();
            // getAndSet sets the flag and tests it in one step, so only one caller sends the
            // request.
            if((this.filterItems == null || this.filterItems.isEmpty()) && !this.loading.getAndSet(true)) {
                SessionApiMessage sessionApiMessage = new SessionApiMessage(new ResultCallback() {
                    @Override  // com.app.common.common.ResultCallback
                    public void onResult(int result, Object objParam) {
                        // Cleared before the result is checked, so a failed fetch lets the next
                        // opening retry.
                        BeautyManager.this.loading.set(false);
                        BeautyManager.this.handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Any other result is ignored, leaving filterItems empty so the
                                // next opening fetches again.
                                if(result == 1 && objParam instanceof FilterListMessage$Result) {
                                    // prepend the empty "no filter" entry
                                    FilterItemData emptyItem = new FilterItemData();
                                    emptyItem.order = 0;
                                    emptyItem.requiredLevel = 0;
                                    ((FilterListMessage$Result)objParam).filterItems.add(0, emptyItem);
                                    BeautyManager.this.filterItems = ((FilterListMessage$Result)objParam).filterItems;
                                    ((FilterItemData)BeautyManager.this.filterItems.get(BeautyManager.this.selectedFilterIndex)).selected = true;
                                    ArrayList items = BeautyManager.this.filterItems;
                                    // If the dialog has closed meanwhile, the list is kept and
                                    // passed as filterItems on the next opening.
                                    if(BeautyManager.this.stickersDialog != null && BeautyManager.this.stickersDialog.isShowing() && items != null && !items.isEmpty()) {
                                        BeautyManager.this.stickersDialog.showSticker = false;
                                        BeautyManager.this.stickersDialog.setFilterItems(items);
                                    }
                                }
                            }
                        });
                    }
                }, 1);
                HttpClient.getInstance().send(sessionApiMessage);
            }
            if(this.stickersDialog != null && this.stickersDialog.isShowing()) {
                this.stickersDialog.setSelfMaskBgs(null);
            }
        }
    }


    @Override
    public final void onDestroy() {
        // Unregisters this download listener; the views it updated belong to the dialog.
        DownloadUtil.getInstance().removeListener(this);
    }

    @Override  // com.app.common.download.DownloadStateListener
    public final void onDownloadStateChanged(DownloadTask downloadTask) {
        String tag = downloadTask.tag;
        // Updates need a tag to find the view and a showing dialog; otherwise the event is
        // dropped.
        if(TextUtils.isEmpty(tag) || this.stickersDialog == null || !this.stickersDialog.isShowing()) {
            return;
        }
        FilterItemView filterItemView = this.stickersDialog.findFilterItemView(tag);
        if(filterItemView == null) {
            return;
        }
        // Checks run in order: waiting sets 1, status 2 sets 4 with progress, completed sets 3;
        // any other state leaves the view as it is.
        if(downloadTask.isWaiting()) {
            // View changes are posted to handler instead of running on the thread that reported
            // the state.
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    filterItemView.setStatus((byte) 1);
                }
            });
            return;
        }
        if(downloadTask.status == 2) {
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    filterItemView.setStatus((byte) 4);
                    // Progress is scaled from percent to a fraction, for example 45 becomes 0.45f.
                    filterItemView.setProgress(downloadTask.getProgress() * 1.0f / 100.0f);
                }
            });
            return;
        }
        if(downloadTask.isCompleted()) {
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    filterItemView.setStatus((byte) 3);
                }
            });
        }
    }


}
