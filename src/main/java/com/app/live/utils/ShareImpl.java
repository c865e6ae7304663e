/*
 * Builds and routes in-app shares. buildShareMessage turns a target (a legion or a fam group), the
 * share data and a videoType into a GroupMsg whose msgType and JSON extra depend on that type. The
 * fam and legion result callbacks use it before sending. showShareSelect opens the group picker in
 * whichever host the fragment belongs to, and isRecordShareFragment and showShareLoading look
 * through LMDialogFragment proxies and other share fragments. The public wxApi field is read by
 * WxImageLoadCallback when it sends.
 */
package com.app.live.utils;

import com.app.live.activity.fragment.BaseShareModule$LiveShareData;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.app.legionmodel.LegionBasicInfo;
import com.app.letter.message.rong.GroupMsg;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.live.StringDecryptor;
import com.app.live.activity.GroupShareSelectActivity;
import com.app.live.activity.UpLiveActivity;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.live.activity.fragment.DirectShareUIFragment;
import com.app.live.activity.fragment.GroupShareSelectFragment;
import com.app.live.activity.fragment.ShareDialogFragment;
import com.app.live.activity.fragment.UpLivePrepareFragment;
import com.app.livesdk.R;
import com.app.user.account.AccountManager2;
import com.app.user.bag.BagManager;
import com.lorbenix.lmdialogcomponent.LMDialogFragment;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.ralviria.recordlib.service.util.LogHelper;
import com.torrovex.video.chat.view.NewRecordShareFragment;
import com.torrovex.video.chat.view.RecordShareFragment;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.vcall2.InviteTarget;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareImpl implements Marker2 {
    /**
     * Starts as null, and WxImageLoadCallback sends its request only when this is non-null.
     */
    public IWXAPI wxApi = null;
    public VkLoginHelper shareHandler = null;

    /**
     * shareVideo is read for videoTypes 0 and 3, for every path that writes a JSON extra, and for
     * skit shares. For videoType 10 without a skit share it is not touched. liveShareData is read
     * on every path, for content and skit flags.
     */
    public static GroupMsg buildShareMessage(final ShareImpl shareImpl, final VideoDataInfo shareVideo,
                                      final Object shareBo, final BaseShareModule$LiveShareData liveShareData,
                                      int videoType) {
        final GroupMsg vkMsg = new GroupMsg();
        final AccountManager2 instance = AccountManager2.instance;
        vkMsg.senderId = instance.getUserId();
        // A target that is neither LegionBasicInfo nor GroupDetailBo leaves groupId, targetId,
        // role, name and icon unset. Only legions set chatType 2, and groups keep the GroupMsg
        // default.
        if (shareBo instanceof LegionBasicInfo) {
            final LegionBasicInfo legionBasicInfo = (LegionBasicInfo) shareBo;
            // For a legion, the legionId is used as both the target id and the group id.
            vkMsg.groupId = (vkMsg.targetId = legionBasicInfo.legionId);
            vkMsg.role = legionBasicInfo.role;
            vkMsg.groupName = legionBasicInfo.name;
            vkMsg.iconUrl = legionBasicInfo.avatar;
            vkMsg.chatType = 2;
        } else if (shareBo instanceof GroupDetailBo) {
            final GroupDetailBo groupDetailBo = (GroupDetailBo) shareBo;
            // For a fam group, the owner's userId is used as both the group id and the target id.
            vkMsg.groupId = (vkMsg.targetId = groupDetailBo.getOwner().userId);
            vkMsg.role = groupDetailBo.role;
            vkMsg.groupName = groupDetailBo.owner.nickname;
            vkMsg.iconUrl = groupDetailBo.owner.avatarUrl;
        }
        vkMsg.content = liveShareData.mShareContent;
        vkMsg.senderName = instance.getCurrentAccount().nickname;
        vkMsg.gender = instance.getCurrentAccount().gender;
        vkMsg.senderLevel = instance.getCurrentAccount().level;
        vkMsg.verified = instance.getCurrentAccount().verifyType;
        vkMsg.senderAvatar = instance.getCurrentAccount().face;
        // One timestamp string is shared by clientMsgId and sendTime.
        vkMsg.clientMsgId = vkMsg.sendTime = String.valueOf(System.currentTimeMillis());
        // Types 0 and 3 switch to a separate type for gold-game videos. Type 51 also replaces
        // senderName, and -1 or any unlisted value leaves msgType at its default. A skit share
        // later overrides whatever is chosen here.
        switch (videoType) {
            case -1:
            default:
                break;
            case 0: {
                if (shareVideo.isGoldGameVideo()) {
                    vkMsg.msgType = 1048633;
                    break;
                }
                vkMsg.msgType = 1048589;
                break;
            }
            case 1: {
                vkMsg.msgType = 1048588;
                break;
            }
            case 10: {
                vkMsg.msgType = 1048624;
                break;
            }
            case 3: {
                if (shareVideo.isGoldGameVideo()) {
                    vkMsg.msgType = 1048633;
                    break;
                }
                vkMsg.msgType = 1048585;
                break;
            }
            case 4: {
                vkMsg.msgType = 1048587;
                break;
            }
            case 5: {
                vkMsg.msgType = 1048597;
                break;
            }
            case 51: {
                vkMsg.msgType = 1048627;
                // senderName is replaced with the name from liveShareData's own video info, not
                // the current account's nickname set above.
                vkMsg.senderName = liveShareData.mVideoInfo.getUname();
                break;
            }
        }
        // videoType 10 takes the extra string prepared by the share data. Every other type,
        // unlisted ones included, gets a JSON object built here.
        if (videoType == 10) {
            vkMsg.extra = liveShareData.getExtra();
        } else {
            final JSONObject jsonObject = new JSONObject();
            // Type 51 stores five values: video id, capture URL, the video owner's name, the
            // current nickname and the share content.
            if (videoType == 51) {
                try {
                    jsonObject.put(StringDecryptor.decrypt("", ""), shareVideo.getVideoId());
                    jsonObject.put(StringDecryptor.decrypt("", ""), shareVideo.getCaptureUrl());
                    jsonObject.put(StringDecryptor.decrypt("", ""), shareVideo.getUname());
                    jsonObject.put(StringDecryptor.decrypt("", ""), instance.getCurrentAccount().nickname);
                    jsonObject.put(StringDecryptor.decrypt("", ""), liveShareData.mShareContent);
                } catch (JSONException ex) {
                    StringDecryptor.decrypt("", "");
                    ex.toString();
                    LogHelper.logInfo(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + ex.toString());
                }
            } else {
                try {
                    final String captureUrl = shareVideo.getCaptureUrl();
                    final InviteTarget extraInviteInfo = liveShareData.getShareExtraInfo();
                    String imageUrl;
                    // The image value prefers the invite target's name when it is present and
                    // non-empty, and otherwise falls back to the capture URL.
                    if (extraInviteInfo != null && !TextUtils.isEmpty(extraInviteInfo.name)) {
                        imageUrl = extraInviteInfo.name;
                    } else {
                        imageUrl = captureUrl;
                    }
                    jsonObject.put(StringDecryptor.decrypt("", ""), shareVideo.getVideoId());
                    jsonObject.put(StringDecryptor.decrypt("", ""), captureUrl);
                    jsonObject.put(StringDecryptor.decrypt("", ""), imageUrl);
                    jsonObject.put(StringDecryptor.decrypt("", ""), liveShareData.mShareContent);
                    jsonObject.put(StringDecryptor.decrypt("", ""), shareVideo.getWatchLivePerson());
                    // A start tick of 0 is replaced by the current time in seconds, so 1,234,567
                    // ms becomes 1,234.
                    if (shareVideo.getStartTick() == 0L) {
                        jsonObject.put(StringDecryptor.decrypt("", ""), System.currentTimeMillis() / 1000L);
                    } else {
                        jsonObject.put(StringDecryptor.decrypt("", ""), shareVideo.getStartTick());
                    }
                    // Types 3 and 4 record the current account as owner. Types 0 and 1 record the
                    // video's user id and name, and 5 adds the video source as well. Other types
                    // such as -1 add no owner fields.
                    if (videoType != 3 && videoType != 4 && videoType != 51) {
                        if (videoType == 0 || videoType == 1) {
                            jsonObject.put(StringDecryptor.decrypt("", ""), shareVideo.getUserId());
                            jsonObject.put(StringDecryptor.decrypt("", ""), shareVideo.getUname());
                        } else if (videoType == 5) {
                            jsonObject.put(StringDecryptor.decrypt("", ""), shareVideo.getUserId());
                            jsonObject.put(StringDecryptor.decrypt("", ""), shareVideo.getUname());
                            jsonObject.put(StringDecryptor.decrypt("", ""), shareVideo.getVideosrc());
                        }
                    } else {
                        jsonObject.put(StringDecryptor.decrypt("", ""), instance.getUserId());
                        jsonObject.put(StringDecryptor.decrypt("", ""), instance.getCurrentAccount().nickname);
                    }
                } catch (JSONException ex) {
                    StringDecryptor.decrypt("", "");
                    ex.toString();
                    LogHelper.logInfo(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + ex.toString());
                }
            }
            // The object is serialized even when a JSONException cut it short.
            vkMsg.extra = jsonObject.toString();
        }
        // A skit share overrides both msgType and extra for every videoType, including 10.
        // Watch-together selects the other type and adds two keys to the extra.
        if (liveShareData.isSkitShare()) {
            if (liveShareData.isSkitWatchTogether()) {
                vkMsg.msgType = 1048653;
            } else {
                vkMsg.msgType = 1048652;
            }
            vkMsg.extra = getSkitExtraString(shareVideo, liveShareData.isSkitWatchTogether(), liveShareData.getWatchTogetherInviteCode());
        }
        LogHelper.logInfo(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + vkMsg.extra);
        vkMsg.bagValue = BagManager.getInstance().getIntValue(StringDecryptor.decrypt("", ""));
        vkMsg.vipLevel = instance.getCurrentAccount().vipLevel;
        return vkMsg;
    }

    /**
     * Returns a JSON string holding the video owner's name twice, plus the avatar, capture URL,
     * shop entry text, voice count and user id. The tag id and invite code are added when
     * watchTogether is set. On a JSONException it returns an empty string, discarding any keys
     * already written.
     */
    private static String getSkitExtraString(final VideoDataInfo videoDataInfo, final boolean watchTogether, final String inviteCode) {
        String string = "";
        try {
            final JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecryptor.decrypt("", ""), videoDataInfo.getUname());
            jsonObject.put(StringDecryptor.decrypt("",""), videoDataInfo.getUface());
            jsonObject.put(StringDecryptor.decrypt("", ""), videoDataInfo.getUname());
            jsonObject.put(StringDecryptor.decrypt("", ""), videoDataInfo.getCaptureUrl());
            jsonObject.put(StringDecryptor.decrypt("", ""), videoDataInfo.getShopEntryDesc());
            jsonObject.put(StringDecryptor.decrypt("", ""), videoDataInfo.getVoiceNum());
            jsonObject.put(StringDecryptor.decrypt("", ""), videoDataInfo.getUserId());
            if (watchTogether) {
                jsonObject.put(StringDecryptor.decrypt("", ""), videoDataInfo.getTagId());
                jsonObject.put(StringDecryptor.decrypt("", ""), inviteCode);
            }
            string = jsonObject.toString();
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        return string;
    }

    /**
     * The host is chosen by checking, in order, for an UpLiveActivity, a ShareDialogFragment, a
     * LiveVideoPlayerFragment grandparent, or an LMDialogFragment. The first match wins, and no
     * match does nothing. Inline hosts replace layout_share_select with a new
     * GroupShareSelectFragment built from type, while the dialog hosts start
     * GroupShareSelectActivity.
     */
    public final void showShareSelect(final VideoDataInfo videoDataInfo, final Fragment fragment, final int type, final int source) {
        if (fragment.getActivity() instanceof UpLiveActivity) {
            final UpLiveActivity upLiveActivity = (UpLiveActivity) fragment.getActivity();
            upLiveActivity.netWatchers = GroupShareSelectFragment.newInstance(type, 0, videoDataInfo);
            upLiveActivity.findViewById(R.id.layout_share_select).setVisibility(View.VISIBLE);
            // commitAllowingStateLoss lets the replace go through even after the activity has
            // saved its state, though the transaction may then be lost on restore.
            upLiveActivity.getSupportFragmentManager().beginTransaction().replace(R.id.layout_share_select, upLiveActivity.netWatchers).commitAllowingStateLoss();
            upLiveActivity.setLiveFlag(false);
        } else if (fragment instanceof ShareDialogFragment) {
            final ShareDialogFragment shareDialogFragment = (ShareDialogFragment) fragment;
            GroupShareSelectActivity.start(fragment.getActivity(), videoDataInfo, 8, 0);
        } else if (fragment.getParentFragment() != null && fragment.getParentFragment().getParentFragment() != null && fragment.getParentFragment().getParentFragment() instanceof LiveVideoPlayerFragment) {
            final LiveVideoPlayerFragment liveVideoPlayerFragment = (LiveVideoPlayerFragment) fragment.getParentFragment().getParentFragment();
            liveVideoPlayerFragment.overlayFragment = GroupShareSelectFragment.newInstance(type, 0, videoDataInfo);
            liveVideoPlayerFragment.rootView.findViewById(R.id.layout_share_select).setVisibility(View.VISIBLE);
            // The player's child fragment manager is used so the picker lives inside that
            // fragment's layout_share_select container.
            liveVideoPlayerFragment.getChildFragmentManager().beginTransaction().replace(R.id.layout_share_select, liveVideoPlayerFragment.overlayFragment).commitAllowingStateLoss();
            liveVideoPlayerFragment.setChatPaused(false);
            liveVideoPlayerFragment.setScrollEnabled(false);
        } else if (fragment instanceof LMDialogFragment) {
            if (source == 232 || source == 234) {
                GroupShareSelectActivity.start(fragment.getActivity(), videoDataInfo, 10, 212);
            } else {
                GroupShareSelectActivity.start(fragment.getActivity(), videoDataInfo, 10, 212);
            }
        }
    }

    /**
     * True only for an LMDialogFragment whose proxy is a RecordShareFragment or
     * NewRecordShareFragment. Null or any other fragment gives false.
     */
    public final boolean isRecordShareFragment(Fragment instance) {
        boolean b = false;
        if (instance != null) {
            if (instance instanceof LMDialogFragment) {
                LMDialogFragmentProxy shareFragment = ((LMDialogFragment) instance).proxy;
                if ((shareFragment instanceof RecordShareFragment) || (shareFragment instanceof NewRecordShareFragment)) {
                    b = true;
                }
            }
        }
        return b;
    }

    /**
     * Turns the loading indicator on for DirectShareUIFragment, UpLivePrepareFragment, or an
     * LMDialogFragment whose proxy is a RecordShareFragment. Null, a NewRecordShareFragment proxy,
     * or any other fragment is left alone. UploadSuccessRunnable and UploadFailureRunnable both
     * call this.
     */
    public final void showShareLoading(Fragment parent) {
        if (parent == null) {
            return;
        }
        if (parent instanceof DirectShareUIFragment) {
            ((DirectShareUIFragment) parent).showLoading(true);
        } else if (parent instanceof UpLivePrepareFragment) {
            ((UpLivePrepareFragment) parent).showLoading(true);
        } else if (parent instanceof LMDialogFragment) {
            LMDialogFragmentProxy shareFragment = ((LMDialogFragment) parent).proxy;
            if (shareFragment instanceof RecordShareFragment) {
                ((RecordShareFragment) shareFragment).showLoading(true);
            }
        }
    }
}
