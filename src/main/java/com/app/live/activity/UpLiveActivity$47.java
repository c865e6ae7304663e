/*
 * Handles the beauty, filter, sticker and background actions from the sticker dialog, turning them
 * into record-client messages, render-handler messages, downloads and stored settings. A filter
 * tap applies a built-in filter, applies a downloaded one, or starts a download whose nested
 * listener finishes the job later. A sticker tap applies or downloads a sticker; a background tap
 * either sends null data or loads a bitmap whose callback sends it. mStickerBean, mStickerIndex,
 * itemList and stickersDialog on the activity are shared by these paths: choosing a filter
 * replaces the self-mask sticker, and choosing most backgrounds resets the filter to index 0.
 */
package com.app.live.activity;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.app.KeyedValueHelpers;
import com.app.beam.data.BeamDataUtils;
import com.app.common.download.DownloadInfo;
import com.app.common.download.DownloadInfo$Builder;
import com.app.common.download.DownloadUtil;
import com.app.common.sp.MmkvPreferences;
import com.app.filter.view.BeautyParams;
import com.app.filter.view.FilterItemData;
import com.app.filter.view.FilterItemView;
import com.app.live.StringDecryptor;
import com.app.live.utils.cloudconfig.CloudConfigValues;
import com.app.livesdk.StringDecoder;
import com.app.sticker.view.StickerStatsReporter;
import com.app.sticker.view.StickersItem;
import com.app.sticker.view.StickersItemView2;
import com.app.sticker.view.StickersTabDialogFragment;
import com.app.sticker.view.StickersTabDialogWithTRTCFragment;
import com.app.user.account.AccountManager2;
import com.app.util.AppConfig;
import com.app.util.LevelUtils;
import com.app.util.ActionReporter;
import com.app.util.PrefsUtil;
import com.torrovex.video.chat.dailytask.DailyTaskEvent;
import com.obleno.recordlib.service.data.SelfRenderBackgroundData;
import com.obleno.recordlib.service.glrecoder.GLCameraEncoder;
import com.obleno.recordlib.service.glrecoder.GlRenderHandler;

import app.crypto6.StringFogDecryptor;
import de.greenrobot.event.EventBus;
import app.common.prefs.SettingsStore;

class UpLiveActivity$47 implements StickersTabDialogFragment.StickerAndFilterInterface {
    final UpLiveActivity activity;

    public UpLiveActivity$47(UpLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBeautyChange(BeautyParams beautyParams) {
        // Kept on the activity so that later readers and the saved JSON reflect the latest levels.
        this.activity.beautyFilter = beautyParams;
        int i = beautyParams.level4;
        int i2 = beautyParams.level2;
        int i3 = beautyParams.level1;
        int i4 = beautyParams.level3;
        if (this.activity.recordClient != null) {
            // Each level goes out under its own numeric key, and the pairing is not in field
            // order: level3 uses 2, level4 uses 1, level1 uses 4 and level2 uses 3.
            this.activity.recordClient.sendSizeMessage(2, i4);
            this.activity.recordClient.sendSizeMessage(1, i);
            this.activity.recordClient.sendSizeMessage(4, i3);
            this.activity.recordClient.sendSizeMessage(3, i2);
        }
        // The levels are saved as JSON under a key ending in the user id, in shared preferences
        // normally, or in MMKV when prefetch is disabled, where appendKey builds the prefix first.
        if (!AppConfig.isPrefetchDisabled()) {
            SettingsStore instance = SettingsStore.getInstance();
            String json = this.activity.beautyFilter.toJson();
            PrefsUtil.putString(SettingsStore.beautyKeyPrefix + AccountManager2.instance.getUserId(), json);
        } else {
            String json2 = this.activity.beautyFilter.toJson();
            MmkvPreferences preferences = MmkvPreferences.getDefault();
            StringBuilder builder = new StringBuilder();
            KeyedValueHelpers.appendKey("", "", StringDecryptor.decrypt("", ""), builder);
            preferences.putString(builder.append(AccountManager2.instance.getUserId()).toString(), json2);
        }
    }

    @Override
    public boolean onFilterClicked(View view, FilterItemData filterItem, int position) {
        if (view == null || !(view instanceof FilterItemView)) {
            return true;
        }
        int i;
        boolean mirrored = this.activity.isMirrored;
        boolean initialized = LevelUtils.initialized;
        // i is 1 when the retry-interval config is 1 or 2, otherwise 2, and is forced to 0 when
        // the activity is not mirrored; for example, mirrored with an interval of 5 gives 2. It
        // becomes arg2 of message 6 and arg1 of message 26.
        if (CloudConfigValues.getRetryInterval() != 1 && CloudConfigValues.getRetryInterval() != 2) {
            i = 2;
        } else {
            i = 1;
        }
        if (!mirrored) {
            i = 0;
        }
        // The index is stored before any early return, so it is updated for the built-in entry as
        // well.
        this.activity.mStickerIndex = position;
        this.activity.reportFilterChange(filterItem);
        // When an active self-mask sticker has an id other than the placeholder id, it is cleared
        // from the recorder and replaced with a placeholder item, so choosing a filter drops that
        // sticker.
        if (!(this.activity.mStickerBean == null || this.activity.mStickerBean.id.equalsIgnoreCase(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))))) {
            if (this.activity.recordClient != null) {
                this.activity.recordClient.sendDataMessage(null);
            }
            StickersItem stickersItem = new StickersItem();
            stickersItem.name = "";
            stickersItem.id = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            this.activity.mStickerBean = stickersItem;
            if (this.activity.stickersDialog != null) {
                this.activity.stickersDialog.setSelfMaskSticker(stickersItem);
            }
        }
        // Position 0 is the built-in entry that the filter-list loader inserts with order 0; it
        // needs no download, so message 6 is sent and true is returned.
        if (position == 0) {
            if (this.activity.recordClient != null) {
                // Message 6 selects a built-in filter by its order.
                int order = filterItem.order;
                GLCameraEncoder cameraEncoder = this.activity.recordClient.glRecorder;
                if (cameraEncoder != null) {
                    GlRenderHandler handler = cameraEncoder.getHandler();
                    if (handler != null) {
                        handler.sendRenderMessage(handler.obtainMessage(6, order, i));
                    }
                }
            }
            return true;
        }
        String str = String.valueOf(filterItem.group);
        String roomId = this.activity.getRoomId();
        ActionReporter.reportWithFlag(328, str, roomId, this.activity.isCustomSubModeThree());
        FilterItemView filterItemView = (FilterItemView) view;
        // The view's status chooses the path. With the file on disk, status 1 or 5 applies it at
        // once. A missing file, or status 3 or 2, starts a download. Any other case, such as
        // status 4 during a download, only returns false.
        byte status = filterItemView.getStatus();
        String type = DownloadUtil.resourceType;
        boolean downloaded = DownloadUtil.getInstance().isDownloaded(filterItem.key, type);
        if (downloaded) {
            if (1 == status || 5 == status) {
                if (this.activity.recordClient != null) {
                    String orCreatePath = DownloadUtil.getInstance().getOrCreatePath(filterItem.key, type, "");
                    String joinPath = android.support.v4.media.a_2.C(orCreatePath, filterItem.resourcePath);
                    // If either path comes out empty, the built-in filter is selected by its order
                    // instead of the downloaded file.
                    if (orCreatePath.isEmpty() || joinPath.isEmpty()) {
                        int order = filterItem.order;
                        GLCameraEncoder cameraEncoder = this.activity.recordClient.glRecorder;
                        if (cameraEncoder != null) {
                            GlRenderHandler handler = cameraEncoder.getHandler();
                            if (handler != null) {
                                handler.sendRenderMessage(handler.obtainMessage(6, order, i));
                            }
                        }
                    } else {
                        // Message 26 applies the filter found at the downloaded path.
                        GLCameraEncoder cameraEncoder = this.activity.recordClient.glRecorder;
                        if (cameraEncoder != null) {
                            GlRenderHandler handler = cameraEncoder.getHandler();
                            if (handler != null) {
                                Message message = handler.obtainMessage(26);
                                message.obj = joinPath;
                                message.arg1 = i;
                                handler.sendRenderMessage(message);
                            }
                        }
                    }
                }
                String roomId2 = this.activity.getRoomId();
                StickerStatsReporter.reportStickerClick(this.activity.cameraFacing, position, filterItem.group, roomId2);
                return true;
            }
        }
        if (!downloaded || 3 == status || 2 == status) {
            // The download unzips the resource and deletes the archive; the nested listener later
            // moves the item from 4 to 5, 1 or 3 as the task changes.
            DownloadInfo downloadConfig = new DownloadInfo$Builder(filterItem.key).type(type).unzip(true).delZip(true).bqme(false).extStorage(false).priority(2).build();
            DownloadUtil.getInstance().sendTaskMessage(downloadConfig, new UpLiveActivity$47$1(this, filterItemView, filterItem, i));
            filterItemView.setStatus((byte) 4);
        }
        // Returned only on the download path or a tap with no matching status; every other path
        // returns true, including a view of the wrong type.
        return false;
    }

    @Override
    public void onPageSelected(int position) {
        String tag = UpLiveActivity.TAG;
        this.activity.filterIndex = position;
        String roomId = this.activity.getRoomId();
        // Exposure is reported with the page position shifted by 2, so page 0 is reported as 2.
        StickerStatsReporter.reportStickerExposure(this.activity.cameraFacing, position + 2, roomId);
    }

    @Override
    public void onStickerClicked(View view, StickersItem item) {
        // Reported before the view check, so taps on views that are not a StickersItemView2 are
        // still reported.
        this.activity.reportStickerChange(item);
        if (view != null && (view instanceof StickersItemView2)) {
            String str = TextUtils.isEmpty(item.id) ? "" : item.id;
            String roomId = this.activity.getRoomId();
            ActionReporter.reportWithFlag(318, str, roomId, this.activity.isCustomSubModeThree());
            StickersItemView2 stickersItemView2 = (StickersItemView2) view;
            byte status = stickersItemView2.getStatus();
            // Status 1 or 5 applies the sticker at once. Status 3 or 2 starts an async download,
            // records the id with the current time in mPendingStickers, and marks the item 4. Any
            // other status only reports.
            if (1 == status || 5 == status) {
                this.activity.applySticker(stickersItemView2.getData());
            } else if (3 == status || 2 == status) {
                StickersItem data = stickersItemView2.getData();
                if (data != null) {
                    UpLiveActivity.downloadStickerAsync(this.activity, data);
                    this.activity.mPendingStickers.put(data.id, Long.valueOf(System.currentTimeMillis()));
                    stickersItemView2.setStatus((byte) 4);
                }
            }
            // Posted for every tap on a sticker view, whatever its status.
            EventBus.getDefault().post(new DailyTaskEvent(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        }
    }

    @Override
    public void onSelfMaskBgClicked(View view, StickersItem stickersItem) {
        if (view instanceof StickersItemView2) {
            if (stickersItem == null) {
                return;
            }
            // Tapping the background that is already active does nothing.
            if (this.activity.mStickerBean == null || !this.activity.mStickerBean.id.equalsIgnoreCase(stickersItem.id)) {
                // When a downloaded filter at mStickerIndex is selected, the tap is ignored; for
                // example, index 3 with item 3 selected returns early. Index 0 never blocks
                // because of the > 0 check.
                if (this.activity.mStickerIndex > 0 && this.activity.itemList != null && this.activity.mStickerIndex < this.activity.itemList.size()) {
                    FilterItemData filterItemData = (FilterItemData) this.activity.itemList.get(this.activity.mStickerIndex);
                    if (filterItemData != null) {
                        if (filterItemData.selected) {
                            return;
                        }
                    }
                }
                ActionReporter.reportWithFlag(327, TextUtils.isEmpty(stickersItem.id) ? "" : stickersItem.id, this.activity.getRoomId(), this.activity.isCustomSubModeThree());
                String id = stickersItem.id;
                // Only an id that matches through isResolvedEqual sends null data to the recorder;
                // every other id takes the else branch, which loads a bitmap.
                if (BeamDataUtils.isResolvedEqual("", "", StringDecryptor.decrypt("", ""), id)) {
                    if (this.activity.recordClient != null && this.activity.isActivityAlive()) {
                        this.activity.recordClient.sendDataMessage(null);
                    }
                    this.activity.mStickerBean = stickersItem;
                    if (this.activity.stickersDialog != null) {
                        this.activity.stickersDialog.setSelfMaskSticker(stickersItem);
                    }
                } else {
                    // Other backgrounds reset the filter: the index goes to 0, message 6 is sent
                    // with order 0 and arg 0, and the filter tab selects position 0.
                    this.activity.mStickerIndex = 0;
                    if (this.activity.recordClient != null) {
                        GLCameraEncoder cameraEncoder = this.activity.recordClient.glRecorder;
                        if (cameraEncoder != null) {
                            GlRenderHandler handler = cameraEncoder.getHandler();
                            if (handler != null) {
                                handler.sendRenderMessage(handler.obtainMessage(6, 0, 0));
                            }
                        }
                    }
                    if (!(this.activity.stickersDialog == null || !(this.activity.stickersDialog instanceof StickersTabDialogWithTRTCFragment))) {
                        StickersTabDialogWithTRTCFragment stickersTabDialogWithTRTCFragment = (StickersTabDialogWithTRTCFragment) this.activity.stickersDialog;
                        if (stickersTabDialogWithTRTCFragment.filterFragment != null) {
                            stickersTabDialogWithTRTCFragment.filterFragment.setSelectedPosition(0);
                        }
                    }
                    String str = stickersItem.url;
                    SelfRenderBackgroundData selfRenderBackgroundData = new SelfRenderBackgroundData();
                    selfRenderBackgroundData.path = str;
                    if (!TextUtils.isEmpty(str)) {
                        String lowerCase = str.toLowerCase();
                        if (!lowerCase.endsWith(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                            if (!lowerCase.endsWith(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                                if (!lowerCase.endsWith(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                                    lowerCase.endsWith(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                }
                            }
                        }
                    }
                    // The bitmap loads asynchronously, and its callback sends the data only if the
                    // activity is still alive.
                    selfRenderBackgroundData.loadBitmap(new UpLiveActivity$47$2(this, selfRenderBackgroundData));
                }
                // Whichever branch ran, the tapped item becomes the active self-mask sticker and
                // the dialog is updated to show it.
                this.activity.mStickerBean = stickersItem;
                if (this.activity.stickersDialog != null) {
                    this.activity.stickersDialog.setSelfMaskSticker(stickersItem);
                }
            }
        }
    }
}
