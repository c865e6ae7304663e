/*
 * Opens the room level dialog for the live chat fragment held in `fragment`, but only when the
 * fragment, its current video data, the anchor id and the session are all available. The dialog
 * gets its arguments in a Bundle: the video id, the anchor id, and whether the viewer is that
 * anchor. It reports taps through a listener built here. Each listener method first checks that
 * the fragment is still set and its activity alive. It then sends the action to the fragment (H5
 * pages, follow, announcement, share) or opens a further dialog. `fragment` must be set before
 * showRoomLevelDialog runs, and it is cast to ChatFraBase, BaseFra and ChatFraSdk, so it has to be
 * all three.
 */
package com.torrovex.video.chat.presenter.nineroomtype;

import android.os.Bundle;
import android.text.TextUtils;

import app.live.ui.LiveRoomCallback;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.live.utils.ObfuscatedStrings;
import com.app.livesdk.ChatFraSdk;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.fra.BaseFra;
import com.app.util.ActionReporter;
import com.app.util.AppConfig;
import com.torrovex.video.chat.activity.ChatFraBase;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Objects;

public class NineRoomLevelPresenter implements INineRoomLevelPresenter
{

    /**
     * Host fragment for every dialog and callback; while it is null, showRoomLevelDialog and
     * showUpdateVideoInfoDialog return without doing anything.
     */
    public LiveRoomCallback fragment;
    /**
     * Replaced on each showRoomLevelDialog call, so it refers only to the most recently built
     * level dialog.
     */
    public NineRoomLevelDialog levelDialog;

    /**
     * 弹出等级弹窗
     */
    public final void showRoomLevelDialog()
    {
        if(this.fragment == null)
        {
            return;
        }
        // Re-reads the fragment's video info; without it there is no video id to pass, so no
        // dialog is shown.
        VideoDataInfo videoDataInfo = ((ChatFraBase) this.fragment).refreshVideoDataInfo();
        if(videoDataInfo == null)
        {
            return;
        }
        // The fragment's anchorName is used as the anchor's user id; it is stored in the bundle
        // and compared with the signed-in user's id below.
        String anchorUId = ((ChatFraBase) this.fragment).anchorName;
        if(TextUtils.isEmpty(anchorUId))
        {
            return;
        }
        // The dialog is not opened until the app session is ready.
        if(!AppConfig.isSessionReady())
        {
            return;
        }
            levelDialog = new NineRoomLevelDialog();
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), videoDataInfo.getVideoId());
            AnchorSubJsonUtils.putBundleString("","",StringDecryptor.decrypt("", ""), bundle, anchorUId);
            // Objects.equals is null-safe, so this flag is true only when the signed-in user id
            // matches the anchor id, for example when the viewer is watching their own room.
            bundle.putBoolean(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), Objects.equals(anchorUId, AccountManager2.instance.getUserId()));
            levelDialog.putSavedArguments(bundle);
            // Every callback rechecks the fragment and its activity because the dialog can still
            // deliver taps after the host activity has gone.
            levelDialog.mEventTriggerListener = new NineRoomLevelDialog.OnDialogEventTriggerListener() {
                @Override
                public void eventBulletinClick() {
                    if (NineRoomLevelPresenter.this.fragment != null && ((BaseFra)NineRoomLevelPresenter.this.fragment).isActivityAlive()) {
                        boolean isAnchor = ((ChatFraBase)NineRoomLevelPresenter.this.fragment).isAnchor;
                        // The reported action and object differ for anchors and viewers, and so
                        // does the H5 page built by buildLevelUrl(isAnchor).
                        String action1 = isAnchor ? StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) : StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        String obj1 = isAnchor ? StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) : StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        String action2 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        JSONObject jsonObject = new JSONObject();

                        // If putting the vid fails, the exception is ignored and the report still
                        // goes out with whatever the JSON object holds, possibly "{}".
                        try{
                            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),NineRoomLevelPresenter.this.fragment.getVid());
                        } catch (JSONException e) {

                        }
                        // The action is reported before the level page opens, so it is recorded
                        // even if opening the page has no visible effect.
                        ActionReporter.reportFourFields(action2, action1, obj1, jsonObject.toString());
                        ((ChatFraBase)NineRoomLevelPresenter.this.fragment).showH5PageWithParams(NineRoomLevelPresenter.buildLevelUrl(isAnchor), false, false, (String)null);
                    }
                }

                @Override
                public void followBtnClick() {
                    if (NineRoomLevelPresenter.this.fragment != null && ((BaseFra)NineRoomLevelPresenter.this.fragment).isActivityAlive()) {
                        ((NineRoomLevelPresenter.this.fragment)).onFollowClicked();
                    }
                }

                @Override
                public void onRoomLevelClick(String h5H) {
                    if (NineRoomLevelPresenter.this.fragment != null && ((BaseFra)NineRoomLevelPresenter.this.fragment).isActivityAlive()) {
                        ((ChatFraBase)NineRoomLevelPresenter.this.fragment).showH5PageWithParams(h5H, false, false, (String)null);
                    }
                }

                @Override
                public void openContributionList(String h5) {
                    if (NineRoomLevelPresenter.this.fragment != null && ((BaseFra)NineRoomLevelPresenter.this.fragment).isActivityAlive()) {
                        ((ChatFraBase)NineRoomLevelPresenter.this.fragment).showH5PageWithParams(h5, false, false, (String)null);
                    }
                }

                @Override
                public void openRoomTypeSetting() {
                    if (NineRoomLevelPresenter.this.fragment != null && ((BaseFra)NineRoomLevelPresenter.this.fragment).isActivityAlive()) {
                        // Room type editing reuses showUpdateVideoInfoDialog, which makes its own
                        // fragment and video info checks.
                        NineRoomLevelPresenter.this.showUpdateVideoInfoDialog();
                    }
                }

                @Override
                public void openRoomTitleSetting() {
                    if (NineRoomLevelPresenter.this.fragment != null && ((BaseFra)NineRoomLevelPresenter.this.fragment).isActivityAlive()) {
                        if (NineRoomLevelPresenter.this.fragment != null && ((BaseFra)NineRoomLevelPresenter.this.fragment).isActivityAlive()) {
                            // Video info is fetched again here so the title dialog starts from the
                            // current title rather than the one seen when the level dialog opened.
                            VideoDataInfo videoDataInfo = ((ChatFraBase) NineRoomLevelPresenter.this.fragment).refreshVideoDataInfo();
                            if (videoDataInfo != null) {
                                UpdateRoomTitleDialog updateRoomTitleDialog = new UpdateRoomTitleDialog();
                                Bundle bundle = new Bundle();
                                bundle.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), videoDataInfo.getTitle());
                                bundle.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), videoDataInfo.getVideoId());
                                updateRoomTitleDialog.putSavedArguments(bundle);
                                // Code 1 tells the shared submit listener that this result came
                                // from the title dialog; the video info dialog uses code 0.
                                updateRoomTitleDialog.submitListener = new NineRoomLevelSubmitListener(NineRoomLevelPresenter.this, 1);
                                updateRoomTitleDialog.showDialog(NineRoomLevelPresenter.this.fragment.getChildFragmentManager(), UpdateRoomTitleDialog.TAG);

                            }
                        }
                    }
                }

                @Override
                public void openRoomNoticeSetting() {
                    if (NineRoomLevelPresenter.this.fragment != null && ((BaseFra)NineRoomLevelPresenter.this.fragment).isActivityAlive()) {
                        ((ChatFraBase)NineRoomLevelPresenter.this.fragment).showAnnouncement();
                    }
                }

                @Override
                public void openRoomSettingInfoDialog(int type) {
                    if (NineRoomLevelPresenter.this.fragment != null && ((BaseFra)NineRoomLevelPresenter.this.fragment).isActivityAlive()) {
                        ChatFraBase chatFra = (ChatFraBase) NineRoomLevelPresenter.this.fragment;
                        RoomSettingInfoDialog roomSettingInfoDialog = new RoomSettingInfoDialog();
                        Bundle bundle = new Bundle();
                        // Type 1 shows the live announcement and type 2 the room title. When the
                        // chosen text is empty, the method returns and no dialog is shown. Any
                        // other type passes only the type, so the dialog opens with no title or
                        // content set.
                        if (type == 1) {
                            if (TextUtils.isEmpty(chatFra.videoDataInfo.getAnnouncementLive())) {
                                return;
                            }

                            bundle.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), chatFra.videoDataInfo.getAnnouncementLive());
                        } else if (type == 2) {
                            if (TextUtils.isEmpty(chatFra.videoDataInfo.getTitle())) {
                                return;
                            }

                            bundle.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), chatFra.videoDataInfo.getTitle());
                        }

                        // The type is always stored so RoomSettingInfoDialog can pick its heading
                        // from it.
                        bundle.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), type);
                        roomSettingInfoDialog.putSavedArguments(bundle);
                        roomSettingInfoDialog.showDialog(chatFra.getChildFragmentManager(), RoomSettingInfoDialog.TAG);
                    }
                }

                @Override
                public void openShareDialog() {
                    // Sharing is handed to the fragment through onVcallStateChanged with a null
                    // argument.
                    if (NineRoomLevelPresenter.this.fragment != null && ((BaseFra)NineRoomLevelPresenter.this.fragment).isActivityAlive()) {
                        ((ChatFraSdk)NineRoomLevelPresenter.this.fragment).onVcallStateChanged(null);
                    }
                }
            };
            // Shown on the fragment's child fragment manager, so the dialog belongs to the chat
            // fragment and not to the activity.
            levelDialog.showDialog(this.fragment.getChildFragmentManager(), NineRoomLevelDialog.EMPTY_STRING);
    }

    /**
     * Opens the video info editor for the current video id if the fragment is alive and video info
     * is available; otherwise it does nothing.
     */
    public final void showUpdateVideoInfoDialog() {
        if (this.fragment != null && ((BaseFra)this.fragment).isActivityAlive()) {
            VideoDataInfo videoDataInfo = ((ChatFraBase)this.fragment).refreshVideoDataInfo();
            if (videoDataInfo != null) {
                UpdateVideoInfoDialog updateVideoInfoDialog = new UpdateVideoInfoDialog();
                Bundle bundle = new Bundle();
                bundle.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), videoDataInfo.getVideoId());
                updateVideoInfoDialog.putSavedArguments(bundle);
                // Code 0 marks this dialog's submit for NineRoomLevelSubmitListener, as opposed to
                // code 1 for the title dialog.
                updateVideoInfoDialog.submitListener = new NineRoomLevelSubmitListener(this, 0);
                updateVideoInfoDialog.showDialog(this.fragment.getChildFragmentManager(), UpdateVideoInfoDialog.emptyString);
            }
        }
    }

    /**
     * Builds the level page URL by appending an anchor-specific or viewer-specific path to the
     * prefix returned by getPrefix().
     */
    public static String buildLevelUrl(boolean isAnchor) {
        String url;
        if(isAnchor)
            url = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        else
            url = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

        return ObfuscatedStrings.getPrefix() + url;
    }
}
