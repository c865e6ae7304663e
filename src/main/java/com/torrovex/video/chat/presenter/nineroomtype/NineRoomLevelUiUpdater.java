/*
 * Applies one server result to the views of NineRoomLevelDialog, on the main thread when posted by
 * NineRoomLevelResultCallback. The type selects the payload. Type 0 expects a List of RoomIconInfo
 * and fills up to three contributor slots. Type 1 expects AccountInfo and fills the room name, ID,
 * share/follow area and level card. Any other type expects RoomDefaultInfoBean and fills the
 * title, notice and hot topic. Each branch acts only when resultCode is 1 and the data has the
 * expected class, and types other than 0 also do nothing while the dialog's cancelable flag is
 * set.
 */
package com.torrovex.video.chat.presenter.nineroomtype;

import android.view.View;

import com.app.crash.CrashPrefs;
import com.app.user.account.AccountManager2;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.common.resource.ResourceManager;
import com.app.user.account.AccountInfo;
import com.app.view.ImageUrlHelper;
import com.torrovex.video.chat.request.result.VideoTopicInfo;
import roomlevel.RoomLevelInfo;

import java.util.List;

public final class NineRoomLevelUiUpdater implements Runnable {

    /**
     * Selects the branch in run(); NineRoomLevelResultCallback decides which value each kind of
     * result gets.
     */
    public final int type;
    public final NineRoomLevelDialog dialog;
    /**
     * Only the value 1 counts as success; any other code leaves the views as they are.
     */
    public final int resultCode;
    /**
     * Cast only after an instanceof check, so a payload of the wrong class, or null, is ignored
     * rather than throwing.
     */
    public final Object data;

    public NineRoomLevelUiUpdater(NineRoomLevelDialog dialog, int resultCode, Object data, int type) {
        this.type = type;
        this.dialog = dialog;
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public final void run() {
        Object data = this.data;
        int resultCode = this.resultCode;
        NineRoomLevelDialog dialog = this.dialog;
        switch (this.type) {
            case 0:
                String tag = NineRoomLevelDialog.EMPTY_STRING;
                dialog.getClass();
                // A failure code or a non-List payload leaves every avatar view untouched;
                // instanceof is false for null.
                if (resultCode == 1 && data instanceof List) {
                    // The cast is unchecked, so a list holding some other element type fails with
                    // ClassCastException only when an element's url is read.
                    List<RoomIconInfo> roomIconInfo = (List<RoomIconInfo>) data;
                    if (roomIconInfo != null && roomIconInfo.size() > 0) {
                        int size = roomIconInfo.size();
                        // Show up to three contributor avatars
                        switch (size) {
                            // Each slot pairs an avatar view with its rank text, and slots past
                            // the list size are set GONE. For a list of one, slot one loads
                            // get(0).url and slots two and three are hidden.
                            case 1:
                                dialog.contributionAvatarOneView.loadImage(
                                        R.drawable.default_icon, roomIconInfo.get(0).url);
                                dialog.contributionAvatarOneView.setVisibility(View.VISIBLE);
                                dialog.contributionRankOneText.setVisibility(View.VISIBLE);
                                dialog.contributionAvatarTwoView.setVisibility(View.GONE);
                                dialog.contributionRankTwoText.setVisibility(View.GONE);
                                dialog.contributionAvatarThreeView.setVisibility(View.GONE);
                                dialog.contributionRankThreeText.setVisibility(View.GONE);
                                break;
                            case 2:
                                dialog.contributionAvatarOneView.loadImage(R.drawable.default_icon, roomIconInfo.get(0).url);
                                dialog.contributionAvatarOneView.setVisibility(View.VISIBLE);
                                dialog.contributionRankOneText.setVisibility(View.VISIBLE);
                                dialog.contributionAvatarTwoView.loadImage(R.drawable.default_icon, roomIconInfo.get(1).url);
                                dialog.contributionAvatarTwoView.setVisibility(View.VISIBLE);
                                dialog.contributionRankTwoText.setVisibility(View.VISIBLE);
                                dialog.contributionAvatarThreeView.setVisibility(View.GONE);
                                dialog.contributionRankThreeText.setVisibility(View.GONE);
                                break;
                            case 3:
                                dialog.contributionAvatarOneView.loadImage(R.drawable.default_icon, roomIconInfo.get(0).url);
                                dialog.contributionAvatarOneView.setVisibility(View.VISIBLE);
                                dialog.contributionRankOneText.setVisibility(View.VISIBLE);
                                dialog.contributionAvatarTwoView.loadImage(R.drawable.default_icon, roomIconInfo.get(1).url);
                                dialog.contributionAvatarTwoView.setVisibility(View.VISIBLE);
                                dialog.contributionRankTwoText.setVisibility(View.VISIBLE);
                                dialog.contributionAvatarThreeView.loadImage(R.drawable.default_icon, roomIconInfo.get(2).url);
                                dialog.contributionAvatarThreeView.setVisibility(View.VISIBLE);
                                dialog.contributionRankThreeText.setVisibility(View.VISIBLE);
                                break;
                            // Four or more entries behave like three: only the first three URLs
                            // are shown and the rest are ignored.
                            default:
                                dialog.contributionAvatarOneView.loadImage(R.drawable.default_icon, roomIconInfo.get(0).url);
                                dialog.contributionAvatarOneView.setVisibility(View.VISIBLE);
                                dialog.contributionRankOneText.setVisibility(View.VISIBLE);
                                dialog.contributionAvatarTwoView.loadImage(R.drawable.default_icon, roomIconInfo.get(1).url);
                                dialog.contributionAvatarTwoView.setVisibility(View.VISIBLE);
                                dialog.contributionRankTwoText.setVisibility(View.VISIBLE);
                                dialog.contributionAvatarThreeView.loadImage(R.drawable.default_icon, roomIconInfo.get(2).url);
                                dialog.contributionAvatarThreeView.setVisibility(View.VISIBLE);
                                dialog.contributionRankThreeText.setVisibility(View.VISIBLE);
                                break;
                        }
                    } else {
                        // An empty list hides all six contributor views.
                        dialog.contributionAvatarOneView.setVisibility(View.GONE);
                        dialog.contributionRankOneText.setVisibility(View.GONE);
                        dialog.contributionAvatarTwoView.setVisibility(View.GONE);
                        dialog.contributionRankTwoText.setVisibility(View.GONE);
                        dialog.contributionAvatarThreeView.setVisibility(View.GONE);
                        dialog.contributionRankThreeText.setVisibility(View.GONE);
                    }
                }
                return;
            case 1:
                tag = NineRoomLevelDialog.EMPTY_STRING;
                // A set cancelable flag, a failure code or a non-AccountInfo payload skips the
                // whole account update.
                if (!dialog.cancelable && resultCode == 1 && data instanceof AccountInfo) {
                    AccountInfo accountInfo = (AccountInfo) data;
                    if (accountInfo != null) {
                        // The room avatar loads from accountInfo.cityName3, with
                        // R.drawable.default_icon as loadImage's first argument, as in the
                        // contributor slots.
                        dialog.roomAvatarView.loadImage(R.drawable.default_icon, accountInfo.cityName3);
                        dialog.roomNameText.setAppText(ResourceManager.getInstance().formatString(
                                R.string.start_live_room_level_dialog_room_name, accountInfo.nickname));
                        dialog.userIdText.setAppText(ResourceManager.getInstance().formatString(
                                R.string.short_id, accountInfo.honorTitle));
                        // Share and follow views change only when the viewer is not the owner; for
                        // the owner they keep their current visibility.
                        if (!dialog.isOwner) {
                            dialog.shareRoomView.setVisibility(View.VISIBLE);
                            int gender = accountInfo.gender;
                            // Gender values 50001 and 50008 show the share description and hide
                            // the follow content; any other value, such as 50002, does the
                            // opposite.
                            if (gender != 50001 && gender != 50008) {
                                dialog.followContentView.setVisibility(View.VISIBLE);
                                dialog.shareDescText.setVisibility(View.GONE);
                            } else {
                                dialog.followContentView.setVisibility(View.GONE);
                                dialog.shareDescText.setVisibility(View.VISIBLE);
                            }
                        }
                        // Level data comes from AccountInfo's callback field, and when it is null
                        // the card, level texts, progress bar and holderHeadGroup stay unchanged.
                        RoomLevelInfo roomLevelInfo = accountInfo.callback;
                        if (roomLevelInfo != null) {
                            // Backgrounds go by brackets of ten: up to 10 uses style one, 11 to 20
                            // style two, and so on up to 51 to 60 for style six. Above 60 falls
                            // back to style one, so level 35 gets style four and level 75 gets
                            // style one.
                            dialog.levelContainerView.setBackgroundResource(
                                    roomLevelInfo.level <= 10 ? R.drawable.bg_room_level_card_style_level_one : roomLevelInfo.level <= 20 ? R.drawable.bg_room_level_card_style_level_two : roomLevelInfo.level <= 30 ? R.drawable.bg_room_level_card_style_level_three : roomLevelInfo.level <= 40 ? R.drawable.bg_room_level_card_style_level_four : roomLevelInfo.level <= 50 ? R.drawable.bg_room_level_card_style_level_five : roomLevelInfo.level <= 60 ? R.drawable.bg_room_level_card_style_level_six : R.drawable.bg_room_level_card_style_level_one);
                            int level = roomLevelInfo.level;
                            // A null roomLevelView skips only the badge image; the level texts and
                            // progress below are still set.
                            if (dialog.roomLevelView != null) {
                                // Level badge image, chosen by level bracket
                                String host = ImageUrlHelper.getBaseUrl();
                                StringBuilder builder;
                                String levelPath;
                                String prefix;
                                String suffix;
                                // The brackets match the card background (up to 10, 20, 30, 40, 50
                                // and 60, then anything above), and each supplies its own path,
                                // prefix and suffix on a builder started from the base URL.
                                if (level <= 10) {
                                    builder = android.support.v4.media.a_2.u(host);
                                    levelPath = StringDecryptor.decrypt("", "");
                                    prefix = "";
                                    suffix = "";
                                } else if (level <= 20) {
                                    builder = android.support.v4.media.a_2.u(host);
                                    levelPath = StringDecryptor.decrypt("", "");
                                    prefix = "";
                                    suffix = "";
                                } else if (level <= 30) {
                                    builder = android.support.v4.media.a_2.u(host);
                                    levelPath = StringDecryptor.decrypt("", "");
                                    prefix = "";
                                    suffix = "";
                                } else if (level <= 40) {
                                    builder = android.support.v4.media.a_2.u(host);
                                    levelPath = StringDecryptor.decrypt("", "");
                                    prefix = "";
                                    suffix = "";
                                } else if (level <= 50) {
                                    builder = android.support.v4.media.a_2.u(host);
                                    levelPath = StringDecryptor.decrypt("", "");
                                    prefix = "";
                                    suffix = "";
                                } else if (level <= 60) {
                                    builder = android.support.v4.media.a_2.u(host);
                                    levelPath = StringDecryptor.decrypt("", "");
                                    prefix = "";
                                    suffix = "";
                                } else {
                                    builder = android.support.v4.media.a_2.u(host);
                                    levelPath = StringDecryptor.decrypt("", "");
                                    prefix = "";
                                    suffix = "";
                                }
                                // The badge URL comes from a helper given the three string pieces
                                // and the builder, and -1 is passed as loadImage's first argument
                                // instead of default_icon.
                                String url = androidx.work.impl.workers.a_2.C(prefix, suffix, levelPath, builder);
                                dialog.roomLevelView.loadImage(-1, url);
                            }
                            // With exp 120 and maxExp 300, the next-level string is formatted with
                            // "120" and "300" and the bar shows 120 of 300.
                            dialog.roomLevelText.setAppText(ResourceManager.getInstance().formatString(
                                    R.string.start_live_room_level_dialog_room_level, String.valueOf(roomLevelInfo.level)));
                            dialog.roomProgressText.setAppText(ResourceManager.getInstance().formatString(
                                    R.string.start_live_room_level_dialog_room_the_next_level, String.valueOf(roomLevelInfo.exp), String.valueOf(roomLevelInfo.maxExp)));
                            // Max is set before progress so the new progress is not clamped to the
                            // previous maximum.
                            dialog.levelProgressBar.setMax((int) roomLevelInfo.maxExp);
                            dialog.levelProgressBar.setProgress((int) roomLevelInfo.exp);
                            dialog.holderHeadGroup.setVisibility(View.GONE);
                        }
                    }
                }
                return;
            default:
                tag = NineRoomLevelDialog.EMPTY_STRING;
                // Same guard as the account branch: skipped when cancelable is set, on a failure
                // code, or when the payload is not a RoomDefaultInfoBean.
                if (!dialog.cancelable && resultCode == 1 && data instanceof RoomDefaultInfoBean) {
                    RoomDefaultInfoBean roomDefaultInfoBean = (RoomDefaultInfoBean) data;
                    // Title and notice are set before the topics are examined, so they update even
                    // when the topic list is null, empty or has no hot entry.
                    dialog.roomTitleText.setAppText(roomDefaultInfoBean.title);
                    dialog.housingNoticeText.setAppText(roomDefaultInfoBean.notice);
                    List<VideoTopicInfo> topics = roomDefaultInfoBean.topics;
                    if (topics != null && topics.size() > 0) {
                        // Only the first topic with isHot set is used: its roomId becomes the room
                        // type text and the loop stops. With no hot topic, the room type text and
                        // the stored preference stay unchanged.
                        for (VideoTopicInfo videoTopicInfo : topics) {
                            if (videoTopicInfo.isHot) {
                                dialog.roomTypeText.setAppText(videoTopicInfo.roomId);
                                // topicStatus is stored in CrashPrefs with the current user ID,
                                // and UpdateVideoInfoDialog reads an int from CrashPrefs with that
                                // user ID when it submits.
                                CrashPrefs.getInstance(dialog.context).setIntValue(videoTopicInfo.topicStatus,
                                        AccountManager2.AccountUtil.getUserId());
                                break;
                            }
                        }
                    }
                }
        }
    }
}
