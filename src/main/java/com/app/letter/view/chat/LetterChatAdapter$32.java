/*
 * Routes a tap on a chat message bubble by the row's view type and the message's msgType. Image
 * types open the image browser, several video message types start playback of the referenced
 * video, a card type opens the sender's profile, and voice types play audio. Game and live-room
 * invites send a confirm request or enter the room, feed messages open the moment detail, and two
 * types open a legion page. The adapter's lastTime field is shared by the two invite paths and
 * limits them to one tap per second. Each path that returns early records the analytics click
 * itself, and every other path records it once at the end.
 */
package com.app.letter.view.chat;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import app.AppGlobals;
import app.crypto2.StringFogCrypto;
import com.app.livesdk.StringDecoder;
import com.app.letter.message.rong.MessageJsonCodec;
import com.app.letter.message.rong.MessageTools$FeedMsgBean;
import com.app.letter.message.rong.MessageTools$GameInviteMsg;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.live.utils.AppHelper;
import com.app.shortvideo.presenter.VidInfo;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.BasicUserInfo;
import com.app.util.AppConfig;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import flavor.CommonFlavorHolder;
import org.json.JSONObject;

class LetterChatAdapter$32 implements View.OnClickListener {
    final LetterChatAdapter this$0;
    final int val$type;
    final LetterChatInfo val$letterChatInfo;
    final RelativeLayout val$layout_content;

    public LetterChatAdapter$32(LetterChatAdapter adapter, int type, LetterChatInfo letterChatInfo, RelativeLayout layoutContent) {
        this$0 = adapter;
        val$type = type;
        val$letterChatInfo = letterChatInfo;
        val$layout_content = layoutContent;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // View types 258 and 514 skip all msgType checks and go straight to the image browser;
        // every other type falls through to the msgType dispatch below.
        if (val$type != 258 && val$type != 514) {
            // These four message types carry a video reference. When videoId is null the tap does
            // nothing except the analytics tracking.
            if (val$letterChatInfo.msgType == 1048585 || val$letterChatInfo.msgType == 1048589 || val$letterChatInfo.msgType == 1048588 || val$letterChatInfo.msgType == 1048633) {
                if (val$letterChatInfo.videoId != null) {
                    VideoDataInfo videoDataInfo = new VideoDataInfo("");
                    videoDataInfo.videoDataInfoProxy.access_vid(val$letterChatInfo.videoId, 2);
                    // A fresh VideoDataInfo carries only the video id, and only msgType 1048588
                    // also sets the status before playback starts.
                    if (val$letterChatInfo.msgType == 1048588)
                        videoDataInfo.videoDataInfoProxy.access_status(1, 2);
                    AppGlobals.commonInfo.start(this$0.context, videoDataInfo, -1, 0, (byte)7, (byte)7);
                    ((LetterChatAct)this$0.context).getClass();
                    // The reported function code depends on whether the adapter shows a header:
                    // 1425 with a header, 1427 without. The feed branch below uses 1426 and 1428
                    // the same way.
                    if (this$0.enableHeader) {
                        AppGlobals.commonInfo.postLmFunction(1425);
                    } else {
                        AppGlobals.commonInfo.postLmFunction(1427);
                    }
                }
            } else if (val$letterChatInfo.msgType == 1048587) {
                // Only userId and gid are copied into a new AccountInfo before it is handed to
                // openAct.
                AccountInfo accountInfo = new AccountInfo();
                accountInfo.userId = val$letterChatInfo.userId;
                accountInfo.gid = val$letterChatInfo.gid;
                AppGlobals.commonInfo.openAct(this$0.context, accountInfo);
            } else if (val$letterChatInfo.msgType != 1048597) {
                LetterChatInfo letterChatInfo = val$letterChatInfo;
                // From here the view type decides. Types 259 and 515 share the image-preview
                // logic, 260 and 516 play voice, and the remaining types are checked one by one.
                if (val$type != 259) {
                    if (val$type == 515) {
                        // The preview opens only when the content parses to a VidInfo with a
                        // non-empty cover URL, and onAudioPlayed(true) is called right after it.
                        VidInfo vidInfo = MessageJsonCodec.parseNormalVidInfo(letterChatInfo.content);
                        if (vidInfo != null && !TextUtils.isEmpty(vidInfo.coverUrl)) {
                            this$0.openImageBrowser(val$layout_content, val$letterChatInfo);
                            this$0.onAudioPlayed(true);
                        }
                    } else if (val$type != 260 && val$type != 516) {
                        if (val$type == 518) {
                            AppGlobals.commonInfo.launchAnchorAct(this$0.context, val$letterChatInfo.userId, null, 0, true, -1);
                        } else if (val$type == 522) {
                            // Taps within 1000 ms of lastTime are dropped. For example, with
                            // lastTime at 5000 and a tap at 5600, the gap is 600, which is under
                            // 1000, so the click is tracked and the method returns.
                            if (System.currentTimeMillis() - this$0.lastTime < 1000L) {
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                return;
                            }
                            this$0.lastTime = System.currentTimeMillis();
                            // The tapped message is stored as currentInfo and all rows are redrawn
                            // before the confirm request is sent. The request's result comes back
                            // through LetterChatAdapter$28.
                            this$0.currentInfo = val$letterChatInfo;
                            this$0.notifyDataSetChanged();
                            MessageTools$GameInviteMsg gameInviteMsg = LetterChatAdapter.parseGameInvite(val$letterChatInfo);
                            AppGlobals.commonInfo.gameFriendConfirmRequest(false, gameInviteMsg.timestamp, gameInviteMsg.gameid, val$letterChatInfo.userId, 1, new LetterChatAdapter$28(this$0));
                        } else if (val$type == 529) {
                            if (System.currentTimeMillis() - this$0.lastTime < 1000L) {
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                return;
                            }
                            boolean ready = AppHelper.ready;
                            // For products other than type 20, a system-notice extra can carry a
                            // URL. When the URL is present and the check below returns 1, a web
                            // page opens instead of the room-invite flow, and lastTime is left
                            // unchanged.
                            if (CommonFlavorHolder.commonFlavor.getProductType() != 20 && MessageJsonCodec.isSystemNotice(val$letterChatInfo.extraJson)) {
                                String extra = val$letterChatInfo.extraJson;
                                String url;
                                if (MessageJsonCodec.isSystemNotice(extra)) {
                                    // A JSON parse failure leaves url null, so the normal invite
                                    // flow below runs instead.
                                    try {
                                        url = new JSONObject(extra).optString(StringFogCrypto.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    } catch (Exception e) {
                                        url = null;
                                    }
                                } else {
                                    url = null;
                                }
                                if (!TextUtils.isEmpty(url)) {
                                    String keyHeaderName = AppConfig.keyHeaderName;
                                    String decoded = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                    if (androidx.work.impl.workers.a_2.a(0, "", "", StringDecryptor.decrypt("", ""), decoded) == 1) {
                                        AppGlobals.commonInfo.openWebBrowser(this$0.context, url);
                                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                        return;
                                    }
                                }
                            }
                            // The invite is reported and lastTime refreshed even when videoId is
                            // empty and no room is entered.
                            String inviteId = MessageJsonCodec.parseNullableString(val$letterChatInfo.extraJson);
                            int source = MessageJsonCodec.parseIntOrZero(val$letterChatInfo.extraJson);
                            AppGlobals.commonInfo.reportkewl_mliveroom_invite(val$letterChatInfo.userId, inviteId, AccountManager2.instance.getUserId(), 0, 0, 0, 0, 7, 1, source);
                            this$0.lastTime = System.currentTimeMillis();
                            if (!TextUtils.isEmpty(val$letterChatInfo.videoId)) {
                                int enterType = MessageJsonCodec.parseIntSafe(val$letterChatInfo.extraJson);
                                VideoDataInfo videoDataInfo = new VideoDataInfo("");
                                videoDataInfo.videoDataInfoProxy.access_vid(val$letterChatInfo.videoId, 2);
                                int enterSource;
                                int enterFrom;
                                // Enter type 121 also sends reportSayhiInvite and starts the room
                                // with enter-from 0 and source 31. Any other enter type uses 7 for
                                // both.
                                if (enterType == 121) {
                                    AppGlobals.commonInfo.reportSayhiInvite((byte)1, (byte)2, (byte)6, AccountManager2.instance.getCurrentAccount().userId, inviteId, val$letterChatInfo.userId, 0L, 5);
                                    enterSource = 31;
                                    enterFrom = 0;
                                } else {
                                    enterFrom = 7;
                                    enterSource = 7;
                                }
                                AppGlobals.commonInfo.start(this$0.context, videoDataInfo, -1, enterType, (byte)enterFrom, (byte)enterSource);
                            }
                        } else if (val$letterChatInfo.msgType == 1048624) {
                            MessageTools$FeedMsgBean feedMsgBean = MessageTools$FeedMsgBean.convertFromJson(val$letterChatInfo.content);
                            // A feed message whose content does not parse does nothing beyond
                            // tracking.
                            if (feedMsgBean != null) {
                                AppGlobals.commonInfo.launchMomentDetailActivity(this$0.context, feedMsgBean.feedId, 10);
                                if (this$0.enableHeader) {
                                    AppGlobals.commonInfo.postLmFunction(1426);
                                } else {
                                    AppGlobals.commonInfo.postLmFunction(1428);
                                }
                            }
                        } else if (val$type == 545 || val$type == 275) {
                            AppGlobals.commonInfo.startLegionInfoForResult(this$0.context, val$letterChatInfo.videoId);
                        }
                    } else {
                        LetterChatAdapter letterChatAdapter = this$0;
                        int type = val$type;
                        letterChatAdapter.playVoice(type, letterChatInfo, false);
                    }
                } else {
                    VidInfo vidInfo = MessageJsonCodec.parseNormalVidInfo(letterChatInfo.content);
                    if (vidInfo != null && !TextUtils.isEmpty(vidInfo.coverUrl)) {
                        this$0.openImageBrowser(val$layout_content, val$letterChatInfo);
                        this$0.onAudioPlayed(true);
                    }
                }
            }
        } else {
            this$0.openImageBrowser(val$layout_content, val$letterChatInfo);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
