/*
 * Collects what describes one share of a video or live room and turns it into share text. Callers
 * fill it through setters, several of which return this for chaining, then call getShareText. That
 * method checks the skit flag first, then vidType, then shareFrom, and takes its string from app
 * resources, remote config or ShareConfigHelper. getShareDes separately picks a random title and
 * description pair. checkValid only tests that video info is present and that shareFrom lies in
 * 200 to 235, while the normal-text path and getShareDes read mVideoInfo without a null check.
 */
package com.app.live.activity.fragment;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.live.utils.AppHelper;
import com.app.live.utils.ShareMgr;
import com.app.livesdk.R$string;
import com.app.livesdk.StringDecoder;
import com.app.notification.JSShareFragment;
import com.app.util.ShareStringConstants;
import com.app.common.resource.ResourceManager;
import com.app.beam.data.BeamDataUtils;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.immsg.bean.BeanHelper;
import app.config.remote.RemoteConfig;
import com.app.user.share.ShareConfigHelper;
import com.app.user.account.AccountManager2;
import app.textutil.ChatTextUtils;
import app.vcall2.InviteTarget;

import java.util.Random;

public class BaseShareModule$LiveShareData {
    public Bitmap bitmap;
    private String extra;
    /**
     * Only affects the text when vidType is 11, where it switches to the live_share_text_pk_host
     * wording.
     */
    public boolean fromHost;
    /**
     * When true and the video has a non-empty user name, getShareText returns the playlet text
     * before vidType is looked at.
     */
    private boolean isSkitShare;
    private boolean isSkitWatchTogether;
    /**
     * Defaults to 1 until setKid2 is called.
     */
    private int kid2 = 1;
    /**
     * Supplies the name, title, user id and subtype used in share text, and must be non-null
     * before getNormalShareText or getShareDes runs.
     */
    public VideoDataInfo mVideoInfo;
    public String mShareTitle = "";
    public String mShareContent = "";
    public ShareMgr shareMgr;
    /**
     * Selects the normal share-text branch, and checkValid accepts only 200 through 235 inclusive.
     */
    public int shareFrom;
    /**
     * Stored by setShareExtraInfo, but the no-argument getShareText passes null rather than this
     * value.
     */
    private InviteTarget shareExtraInfo;
    public int shareTo;
    public boolean bSilent = false;
    /**
     * Values 1, 4, 5, 11 and 16 send getShareText to the live-room text, and any other value uses
     * the shareFrom-based text.
     */
    private int vidType;
    private int scenes;
    private int viewer;
    private String watchTogetherInviteCode;

    /**
     * Title and description pair that getShareDes fills by writing the package-private fields
     * directly.
     */
    public static class ShareInfo {
        String description;
        String title;

        public String getDescription() {
            return this.description;
        }

        public String getTitle() {
            return this.title;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public void setVidType(int vidType) {
        this.vidType = vidType;
    }

    public BaseShareModule$LiveShareData setVideo(VideoDataInfo videoDataInfo) {
        this.mVideoInfo = videoDataInfo;
        return this;
    }

    public BaseShareModule$LiveShareData setShareFrom(int shareFrom) {
        this.shareFrom = shareFrom;
        return this;
    }

    /**
     * Uses 200, which checkValid accepts and which getNormalShareText treats like 202, giving the
     * self-replay text.
     */
    public BaseShareModule$LiveShareData setShareFromUpLive() {
        this.shareFrom = 200;
        return this;
    }

    public BaseShareModule$LiveShareData setSilent(boolean bSilent) {
        this.bSilent = bSilent;
        return this;
    }

    public BaseShareModule$LiveShareData setShareTo(int shareTo) {
        this.shareTo = shareTo;
        return this;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setKid2(int kid2) {
        this.kid2 = kid2;
    }

    /**
     * Delegates with a null target, so the invite uid shortcut never applies here, even after
     * setShareExtraInfo.
     */
    public String getShareText() {
        return getShareText(null);
    }

    /**
     * Resolves the text in a fixed order: the skit check, then vidType, then the shareFrom
     * dispatch inside getNormalShareText. A non-empty inviteTarget uid bypasses text building on
     * the two later paths but not on the skit path.
     */
    public String getShareText(InviteTarget inviteTarget) {
        String decrypt = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        StringBuilder stringBuilder = new StringBuilder();
        KeyedValueHelpers.appendParts("", "", StringDecryptor.decrypt("", ""), stringBuilder);
        BeamDataUtils.logAppendedInt(stringBuilder, decrypt, this.vidType);
        if (this.isSkitShare && this.mVideoInfo != null && !TextUtils.isEmpty(this.mVideoInfo.getUname())) {
            return ResourceManager.getInstance().formatString(R$string.playlet_panel_share_content, this.mVideoInfo.getUname());
        }
        // The nested tests send vidType 1, 11, 16, 4 and 5 to the live-room text. For example,
        // vidType 16 skips every inner return and reaches getLiveRoomShareText, while vidType 2
        // returns the normal text.
        if (this.vidType != 1) {
            if (this.vidType != 11) {
                if (this.vidType != 16) {
                    if (this.vidType != 4) {
                        if (this.vidType != 5) {
                            return getNormalShareText(inviteTarget);
                        }
                    }
                }
            }
        }
        return getLiveRoomShareText(inviteTarget);
    }

    /**
     * Returns the target uid as-is when present. Otherwise a null name or title becomes an empty
     * string, so the formatting below never receives null from them.
     */
    private String getLiveRoomShareText(InviteTarget inviteTarget) {
        if (inviteTarget != null && !TextUtils.isEmpty(inviteTarget.uid)) {
            return inviteTarget.uid;
        }
        String str = "";
        String str2 = str;
        if (this.mVideoInfo != null) {
            str = this.mVideoInfo.getUname() == null ? str : this.mVideoInfo.getUname();
            str2 = this.mVideoInfo.getTitle() == null ? str2 : this.mVideoInfo.getTitle();
        }
        // Beam-host wording applies for vidType 4 or 5, and the PK check below can only replace it
        // for vidType 11, so the two never compete.
        String str3 = (this.vidType == 4 || this.vidType == 5) ? ResourceManager.getInstance().formatString(R$string.live_share_text_beam_host, str2) : "";
        if (this.fromHost && this.vidType == 11) {
            str3 = ResourceManager.getInstance().formatString(R$string.live_share_text_pk_host, str2);
        }
        // This fallback covers vidType 1 and 16, vidType 11 when not from the host, and any case
        // where the chosen resource formats to an empty string.
        if (TextUtils.isEmpty(str3)) {
            str3 = ResourceManager.getInstance().formatString(R$string.live_share_text_default, str, str2);
        }
        return str3;
    }

    /**
     * Has the same uid shortcut as the live-room path, and after it mVideoInfo is read without a
     * null check, so callers must set the video first. Each shareFrom value builds its text in one
     * branch, and a debug line is logged before returning.
     */
    private String getNormalShareText(InviteTarget inviteTarget) {
        if (inviteTarget != null && !TextUtils.isEmpty(inviteTarget.uid)) {
            return inviteTarget.uid;
        }
        String title = this.mVideoInfo.getTitle();
        String uname = this.mVideoInfo.getUname();
        int shareFrom = this.shareFrom;
        String separator = " ";
        String shareText;
        // Source 207 prefers the video title, giving title, separator and name. Without a title it
        // uses remote-config text under keyB, defaulting to the self-live resource, followed by a
        // space and the name.
        if (shareFrom == 207) {
            if (TextUtils.isEmpty(title)) {
                StringBuilder stringBuilder = new StringBuilder();
                String configKey = ShareStringConstants.keyA;
                String defaultText = ResourceManager.getInstance().getString(R$string.share_info_from_self_live);
                StringBuilder textBuilder = stringBuilder.append(RemoteConfig.getString(ShareStringConstants.keyA,
                        ShareStringConstants.keyB, defaultText)).append(" ").append(uname)
                        .append("");
                shareText = androidx.work.impl.workers.a_2.C("", "",
                        StringDecryptor.decrypt("", ""), textBuilder);
            } else {
                // The separator switches to a decoded alternative when AppHelper.useAltSeparator()
                // is true, and is otherwise one space.
                String titleSeparator = AppHelper.useAltSeparator()
                        ? StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")) : separator;
                StringBuilder stringBuilder = new StringBuilder().append(title).append(titleSeparator).append(uname).append("");
                shareText = androidx.work.impl.workers.a_2.C("", "",
                        StringDecryptor.decrypt("", ""), stringBuilder);
            }
        } else if (shareFrom != 201 && shareFrom != 205) {
            // The negated tests route by group: 201 and 205 go to the last else, 200 and 202 to
            // the else before it, and 203, 204 and 206 to the one before that. Only the remaining
            // values reach the single-value checks inside.
            if (shareFrom != 200 && shareFrom != 202) {
                if (shareFrom != 206 && shareFrom != 203 && shareFrom != 204) {
                    // Reads the static shareUserName field of JSShareFragment as it stands at call
                    // time.
                    if (shareFrom == 208) {
                        shareText = JSShareFragment.shareUserName;
                    } else if (shareFrom == 209) {
                        // Source 209 first looks up remote config keyed by the video owner's user
                        // id. If that is empty it uses keyC config with the screen-record resource
                        // as the default, and either way the share_desp resource is appended.
                        String userId = this.mVideoInfo.getUserId();
                        String configKey = ShareStringConstants.keyA;
                        String configuredText = RemoteConfig.getString(configKey, userId, "");
                        if (TextUtils.isEmpty(configuredText)) {
                            StringBuilder stringBuilder = new StringBuilder();
                            String defaultText = ResourceManager.getInstance().getString(R$string.screen_record_share);
                            StringBuilder textBuilder = stringBuilder.append(RemoteConfig.getString(configKey,
                                    ShareStringConstants.keyC, defaultText));
                            shareText = BeanHelper.appendResourceString(ResourceManager.getInstance(), R$string.share_desp, textBuilder);
                        } else {
                            StringBuilder stringBuilder = android.support.v4.media.a_2.u(configuredText);
                            shareText = BeanHelper.appendResourceString(ResourceManager.getInstance(), R$string.share_desp, stringBuilder);
                        }
                    } else if (shareFrom == 210) {
                        shareText = ResourceManager.getInstance().getString(R$string.share_ins_content);
                    } else if (shareFrom != 213) {
                        // Source 211 formats qr_share_dis with a string built from the user name.
                        if (shareFrom == 211) {
                            ResourceManager resourceManager = ResourceManager.getInstance();
                            int qrShareDis = R$string.qr_share_dis;
                            Object[] formatArgs = new Object[1];
                            StringBuilder stringBuilder = new StringBuilder();
                            formatArgs[0] = AnchorSubJsonUtils.appendAndJoin("", "",
                                    StringDecryptor.decrypt("", ""), stringBuilder, uname);
                            shareText = resourceManager.formatString(qrShareDis, formatArgs);
                        } else if (shareFrom != 212) {
                            if (shareFrom == 214) {
                                shareText = ResourceManager.getInstance().getString(R$string.short_video_tag_send);
                            } else if (shareFrom != 215 && shareFrom != 216) {
                                // Source 223 combines the current account's user name with the
                                // share tag passed through ChatTextUtils.ensurePrefix, and the tag
                                // is empty when no shareMgr is set.
                                if (shareFrom == 223) {
                                    ResourceManager resourceManager = ResourceManager.getInstance();
                                    int topicDetailShareContent = R$string.topic_detail_share_content;
                                    String userName = AccountManager2.instance.getCurrentAccount().userName;
                                    ShareMgr shareMgr = this.shareMgr;
                                    shareText = resourceManager.formatString(topicDetailShareContent, userName,
                                            shareMgr == null ? "" : ChatTextUtils.ensurePrefix(shareMgr.shareTag));
                                } else if (shareFrom == 224) {
                                    shareText = ResourceManager.getInstance().getString(R$string.topic_list_share_content);
                                } else if (shareFrom == 225) {
                                    // Source 225 returns the title unchanged, which may be null or
                                    // empty.
                                    shareText = title;
                                } else if (shareFrom == 226) {
                                    // Source 226 prefers configured share value 3 and falls back
                                    // to other_share_text when that is null or empty.
                                    shareText = ShareConfigHelper.getShareValue(3);
                                    if (TextUtils.isEmpty(shareText)) {
                                        shareText = ResourceManager.getInstance().getString(R$string.other_share_text);
                                    }
                                } else if (shareFrom == 229) {
                                    // Source 229 chooses by video subtype: 1 gives the owner text,
                                    // 4 or 7 the member text, and any other value the general
                                    // text, each formatted with the user name.
                                    int subtype = this.mVideoInfo.getSubtype();
                                    if (subtype != 1) {
                                        if (subtype != 4 && subtype != 7) {
                                            shareText = ResourceManager.getInstance()
                                                    .formatString(R$string.legion_home_detail_legion_other_share,
                                                    this.mVideoInfo.getUname());
                                        } else {
                                            shareText = ResourceManager.getInstance()
                                                    .formatString(R$string.legion_home_detail_legion_member_share,
                                                    this.mVideoInfo.getUname());
                                        }
                                    } else {
                                        shareText = ResourceManager.getInstance()
                                                .formatString(R$string.legion_home_detail_legion_owner_share,
                                                this.mVideoInfo.getUname());
                                    }
                                } else {
                                    // Unhandled sources return null. Within checkValid's 200 to
                                    // 235 range, these are 217 to 222, 227, 228 and 230 to 235.
                                    shareText = null;
                                }
                            } else {
                                // Sources 215 and 216 format game_share_out1 with the current
                                // account's user name.
                                shareText = ResourceManager.getInstance()
                                        .formatString(R$string.game_share_out1, AccountManager2.instance.getCurrentAccount().userName);
                            }
                        } else {
                            // Source 212 yields an empty string.
                            shareText = "";
                        }
                    } else {
                        // Source 213 yields an empty string.
                        shareText = "";
                    }
                } else {
                    // Sources 203, 204 and 206 build the watch-replay text from keyD remote config
                    // or its resource default, then a space, the name, the title added by the
                    // helper and a trailing space.
                    StringBuilder stringBuilder = new StringBuilder();
                    String configKey = ShareStringConstants.keyA;
                    String defaultText = ResourceManager.getInstance().getString(R$string.share_info_from_watch_replay);
                    stringBuilder.append(RemoteConfig.getString(ShareStringConstants.keyA,
                            ShareStringConstants.keyD, defaultText));
                    stringBuilder.append(" ");
                    stringBuilder.append(uname);
                    stringBuilder.append("");
                    androidx.work.impl.workers.a_2.v("", "",
                            StringDecryptor.decrypt("", ""), stringBuilder, title);
                    shareText = stringBuilder.append(" ").toString();
                }
            } else {
                // Sources 200 and 202 follow the same pattern with keyE and the self-replay
                // resource.
                StringBuilder stringBuilder = new StringBuilder();
                String configKey = ShareStringConstants.keyA;
                String defaultText = ResourceManager.getInstance().getString(R$string.share_info_from_self_replay);
                stringBuilder.append(RemoteConfig.getString(ShareStringConstants.keyA,
                        ShareStringConstants.keyE, defaultText));
                stringBuilder.append(" ");
                stringBuilder.append(uname);
                stringBuilder.append("");
                androidx.work.impl.workers.a_2.v("", "",
                        StringDecryptor.decrypt("", ""), stringBuilder, title);
                shareText = stringBuilder.append(" ").toString();
            }
        } else {
            // Sources 201 and 205 use configured share value 6 when it is set. Otherwise they use
            // the watch-live text, name and title in the same space-separated pattern.
            shareText = ShareConfigHelper.getShareValue(6);
            if (TextUtils.isEmpty(shareText)) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(ShareStringConstants.getShareWatchLiveText());
                stringBuilder.append(" ");
                stringBuilder.append(uname);
                stringBuilder.append("");
                androidx.work.impl.workers.a_2.v("", "",
                        StringDecryptor.decrypt("", ""), stringBuilder, title);
                shareText = stringBuilder.append(" ").toString();
            }
        }
        // Every branch reaches this debug log, which is built from the result, title, name and
        // shareFrom, and only the uid shortcut returns without logging.
        String logTag = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        StringBuilder logBuilder = new StringBuilder();
        androidx.work.impl.workers.a_2.v("", "",
                StringDecryptor.decrypt("", ""), logBuilder, shareText);
        androidx.work.impl.workers.a_2.v("", "",
                StringDecryptor.decrypt("", ""), logBuilder, title);
        androidx.work.impl.workers.a_2.v("", "",
                StringDecryptor.decrypt("", ""), logBuilder, uname);
        androidx.work.impl.workers.a_2.v("", "",
                StringDecryptor.decrypt("", ""), logBuilder, "");
        KeyedValueHelpers.appendParts("", "", StringDecryptor.decrypt("", ""), logBuilder);
        com.ralviria.recordlib.service.util.ModuleLog.debug(logTag,
                logBuilder.append(this.shareFrom)
                .append(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""))).toString());
        return shareText;
    }

    /**
     * Both bounds are inclusive, so 200 and 235 pass while 199 and 236 fail. vidType, the skit
     * flag and the resulting text are not checked, so data that passes can still yield null text.
     */
    public boolean checkValid() {
        return this.mVideoInfo != null && this.shareFrom >= 200 && this.shareFrom <= 235;
    }

    public void setFromHost(boolean fromHost) {
        this.fromHost = fromHost;
    }

    public BaseShareModule$LiveShareData setShareExtraInfo(InviteTarget inviteTarget) {
        this.shareExtraInfo = inviteTarget;
        return this;
    }

    /**
     * A fresh Random is built on each call, so repeated calls can return different pairs, and a
     * caller that must show the same text twice should keep the returned object. nextInt(4) yields
     * 0 to 3, so one branch always fills both fields, and mVideoInfo must be non-null.
     */
    public ShareInfo getShareDes() {
        ShareInfo shareInfo = new ShareInfo();
        String uname = this.mVideoInfo.getUname();
        int nextInt = new Random().nextInt(4);
        // The pairs differ in where the name goes: 0 and 3 put a name-based string in the
        // description, 1 puts the name in the title, and 2 formats the description with the name
        // directly.
        if (nextInt == 0) {
            shareInfo.title = ResourceManager.getInstance().getString(R$string.qr_share_title0);
            ResourceManager resourceManager = ResourceManager.getInstance();
            int qrShareDis0 = R$string.qr_share_dis0;
            Object[] formatArgs = new Object[1];
            StringBuilder stringBuilder = android.support.v4.media.a_2.u(uname);
            formatArgs[0] = androidx.work.impl.workers.a_2.C("", "",
                    StringDecryptor.decrypt("", ""), stringBuilder);
            shareInfo.description = resourceManager.formatString(qrShareDis0, formatArgs);
        } else if (nextInt == 1) {
            shareInfo.title = ResourceManager.getInstance().formatString(R$string.qr_share_title1, uname);
            shareInfo.description = ResourceManager.getInstance().getString(R$string.qr_share_dis1);
        } else if (nextInt == 2) {
            shareInfo.title = ResourceManager.getInstance().getString(R$string.qr_share_title2);
            shareInfo.description = ResourceManager.getInstance().formatString(R$string.qr_share_dis2, uname);
        } else if (nextInt == 3) {
            shareInfo.title = ResourceManager.getInstance().getString(R$string.qr_share_title3);
            ResourceManager resourceManager = ResourceManager.getInstance();
            int qrShareDis3 = R$string.qr_share_dis3;
            Object[] formatArgs = new Object[1];
            StringBuilder stringBuilder = android.support.v4.media.a_2.u(uname);
            formatArgs[0] = androidx.work.impl.workers.a_2.C("", "",
                    StringDecryptor.decrypt("", ""), stringBuilder);
            shareInfo.description = resourceManager.formatString(qrShareDis3, formatArgs);
        }
        return shareInfo;
    }

    public void setScenes(int scenes) {
        this.scenes = scenes;
    }

    public int getScenes() {
        return this.scenes;
    }

    public void setWatchTogetherInviteCode(String watchTogetherInviteCode) {
        this.watchTogetherInviteCode = watchTogetherInviteCode;
    }

    public String getWatchTogetherInviteCode() {
        return this.watchTogetherInviteCode;
    }

    public void setViewer(int viewer) {
        this.viewer = viewer;
    }

    public int getViewer() {
        return this.viewer;
    }

    public Bitmap getBitmap() {
        return this.bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setSkitWatchTogether(boolean isSkitWatchTogether) {
        this.isSkitWatchTogether = isSkitWatchTogether;
    }

    public boolean isSkitWatchTogether() {
        return this.isSkitWatchTogether;
    }

    public void setSkitShare(boolean isSkitShare) {
        this.isSkitShare = isSkitShare;
    }

    public boolean isSkitShare() {
        return this.isSkitShare;
    }

    public InviteTarget getShareExtraInfo() {
        return this.shareExtraInfo;
    }

    public void setShareMgr(ShareMgr shareMgr) {
        this.shareMgr = shareMgr;
    }

    public String getExtra() {
        return this.extra;
    }

    public int getKid2() {
        return this.kid2;
    }

    public int getVidType() {
        return this.vidType;
    }
}
