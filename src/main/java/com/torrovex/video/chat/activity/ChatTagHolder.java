/*
 * Handles the messages of one live chat room for one user: incoming message contents (level-ups,
 * live statistics, manager changes, pop-up system messages, praise, shares, stars, system
 * controls, follower requests) are filtered and forwarded to the attached IChatFragment in
 * chatView. Own outgoing contents go through dispatchMessage, which checks send probability, the
 * global forbid flag and the blocked, forbidden and isAdmin2 flags, adds the current account's
 * badges and sends through ChatRoomClient. Per-instance counters and flags hold praise milestones,
 * role state and join state between calls. The lifecycle runs registerEventBus, then joinChatRoom,
 * then release; release detaches the view and sets giftLevel to 4 so this instance never joins
 * again. Stored history is loaded by loadChatHistory and replayed by time window in
 * dispatchHistoryMessages.
 */
package com.torrovex.video.chat.activity;

import com.app.live.utils.LiveQualityToastUtil$Quality;

import com.torrovex.cmvideo.chat.IMManager;

import android.text.TextUtils;
import android.widget.Toast;
import app.AppGlobals;
import com.app.KeyedValueHelpers;
import com.app.beam.data.BeamDataUtils;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.game.pk.rendabex.net.GameHttpMessage;
import com.app.immsg.bean.StatInfo;
import com.app.immsg.msg.LevelUpMsgContent;
import com.app.immsg.msg.LiveStatMsgContent;
import com.app.immsg.msg.ManagerMsgContent;
import com.app.immsg.msg.PopSystemMsgContent;
import com.app.immsg.msg.PraiseCountMsgContent;
import com.app.immsg.msg.PraiseMsgContent;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;
import com.app.live.utils.LiveQualityToastUtil;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.torrovex.video.chat.request.ChatRequestManager;
import flavor.CommonFlavorHolder;
import msg.listener.MessageListener;
import app.request3.RequestManager;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;
import text.TextJoiner;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.util.NetTimeHelper;
import com.app.crash.CrashPaths;
import com.app.immsg.bean.UserTagInfo;
import com.app.immsg.msg.AdminForbidMsgContent;
import com.app.immsg.msg.BonusMsgContent;
import com.app.immsg.msg.ForbidSpeakMsgContent;
import com.app.immsg.msg.GiftMsgContent;
import com.app.immsg.msg.GlobalForbidMsgContent;
import com.torrovex.video.chat.msgcontent.GuestCountMsgContent;
import com.app.immsg.msg.ShareVideoMsgContent;
import com.app.immsg.msg.StarMsgContent;
import com.app.immsg.msg.SysmsgControlMsgContent;
import com.app.legion.LegionManager;
import com.app.legionmodel.LegionBasicInfo;
import com.app.live.activity.LiveHttpRequests;
import com.app.live.activity.LiveStringUtils;
import com.app.livesdk.R$string;
import com.app.user.bag.BagManager;
import com.app.user.fansTag.MyFansTagUtil;
import com.app.user.fra.BaseFra;
import com.app.util.KeyValueCache;
import com.torrovex.video.chat.SendProbabilityManager;
import com.torrovex.video.chat.util.ChatRoomClient;
import com.ralviria.recordlib.service.util.RecordLog;
import com.live.imutil.IMDelegateHolder;
import com.live.immsgmodel.MessageFlowHideBean;
import de.greenrobot.event.EventBus;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import android.net.Uri;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.msg.ActressAskFollowerMsgContent;
import com.app.immsg.msg.ChatMsgContent;
import com.app.immsg.msg.ChatMultiMediaMsgContent;
import com.app.immsg.msg.GiftSmashGoldenEggMsg;
import com.app.immsg.msg.GiftsFallMsgContent;
import com.app.immsg.msg.JoinChatroomMsgContent;
import com.app.immsg.msg.LeaveChatroomMsgContent;
import com.google.gson.Gson;
import com.torrovex.video.chat.request.result.ChatHistoryListResult;
import com.torrovex.video.chat.util.ChatHistoryReader;
import com.torrovex.video.chat.util.ChatRecordManager;
import io.rong.imlib.model.UserInfo;

/**
 * Implements MessageListener; each handler below reads one message type and turns it into chatView
 * callbacks, outgoing messages or changes to the counters kept in these fields.
 */
public final class ChatTagHolder implements MessageListener {
    /**
     * Overwritten from each live-stat message, incoming in onLiveStat and outgoing in
     * sendLiveStat, and then appended to a label sent to the view through onPairUpdated.
     */
    public int chatroomHotLevel;

    /**
     * Threshold for sendGuestCountMsg: it doubles once the view's pending count reaches or passes
     * it, so a level of 10 becomes 20, then 40.
     */
    public int danmakuLevel;

    /**
     * Set to true when a type-1 manager message from another client names userId, and cleared by a
     * type-2 one; it is passed to onMicStateChanged and onFlagsChanged.
     */
    public boolean isAdmin;

    /**
     * Takes the isSuper value of a type-1 manager message naming this user and is cleared together
     * with isAdmin on type 2.
     */
    public boolean isFan;

	/**
	 * When true, dispatchMessage sends nothing except praise, gift and bonus contents, and an
	 * AdminForbidMsgContent becomes a local notice instead.
	 */
	public boolean isAdmin2;

    /**
     * Receives every UI callback; release sets it to null, and the guarded calls below are then
     * skipped.
     */
    public IChatFragment chatView;

    /**
     * Supplies room type, video mode and message array to own outgoing contents, and gets
     * notifyCallStart in landscape; when null, the contents get 0, 0 and null.
     */
    public FollowManager accompanyProvider;

    /**
     * The current user's id; incoming manager, pop-up and praise-count messages are compared with
     * it to see if they concern this user.
     */
    public String userId;
    public String roomId;
    /**
     * Passed, with roomId, into each PraiseCountMsgContent built for a milestone and into the room
     * join call.
     */
    public String chatRoomHost;
    /**
     * Target passed to dispatchMessage and to exitRoom, and the vid that pop-up, system-control
     * and history messages must match.
     */
    public String roomId2;
    /**
     * The room host's id; shares from this id are ignored, and the praise-count send override in
     * dispatchMessage only applies to other ids.
     */
    public String hostUserId;

	public final int[] comboCounts = new int[3];

    public int contributeTotal = 0;

    /**
     * Running sum of this viewer's own praise counts; it drives the 100, 500 and thousand
     * milestones in onPraise.
     */
    public int applyCount;

    /**
     * Highest thousand-bucket (applyCount / 1000) reached so far by this viewer; it only grows, so
     * each bucket is handled once.
     */
    public int followCount;

    /**
     * Running sum of praise received from others while a view is attached; the host's milestones
     * in onPraise are based on it.
     */
    public int bonusTotal;

    /**
     * Host milestone state: 0 means none posted, -1 after the 1000 message, -2 after the 5000
     * message, and a positive value is the last 10000 bucket posted.
     */
    public int giftCount;

    /**
     * Each of these is set once so that the 100 and 500 viewer milestones are posted at most one
     * time per instance.
     */
    public boolean hundredMilestoneSent;
    public boolean fiveHundredMilestoneSent;

	/**
	 * Counts every follower request received; only the first one can be shown.
	 */
	public int actressAskCount;
	/**
	 * Incremented for every share message handled.
	 */
	public int pendingCount;

    /**
     * Chooses between the viewer milestone path and the host milestone path in onPraise, and is
     * passed to the room join and exit calls.
     */
    public final boolean isHost;

    /**
     * Refreshed from each incoming and outgoing live-stat message.
     */
    public int minGiftGold;

    /**
     * flagG is the first argument of onMicStateChanged when manager messages change this user's
     * role.
     */
    public boolean flagG, flagH;

	/**
	 * Returns at once when the flavor has user levels turned off. Otherwise a non-null level-up
	 * that is this user's own is sent back to the room through dispatchMessage, and then any
	 * non-null level-up goes to the view.
	 */
	public final void onLevelUp(LevelUpMsgContent msgContent) {
		if (!CommonFlavorHolder.commonFlavor.isUserLevelOpen()) {
            return;
        }
        if (msgContent != null) {
            if (msgContent.getIsMine()) {
                dispatchMessage(msgContent, roomId2);
            }
            if (null != chatView) {
                chatView.onLevelUp(msgContent);
            }
        }

	}

    /**
     * Applies an incoming live-stat message to the view in stages: counters, status and hot-level
     * labels, quality, landscape-only seat and call state, red packet count, and finally the
     * parsed PK prop list.
     */
    public final void onLiveStat(LiveStatMsgContent statMsg) {

        final long numOfBes = statMsg.getChatroomPraiseCount();
        final long numberOfViewers = statMsg.getChatroomUserCount();
        final long deltaContribution = statMsg.getChatroomAnchorMoney();
        final int hotValue = statMsg.getHotValue();
        // Heat is cut to an int, so any fractional part is dropped before it reaches the view.
        final int k = (int) (statMsg.getHeat());

            // The timer view is updated only if at least one of the four values is positive; a
            // message that is all zeros leaves the shown counters as they were.
            if (numOfBes > 0 || numberOfViewers > 0 || deltaContribution > 0 || k > 0) {
            	if (null != chatView) {
            		chatView.onTimerUpdated(numOfBes, numberOfViewers, deltaContribution, hotValue, k);
           		}
            }

        if (null != chatView) {
            // Whatever the app status, the view gets a status label and then the hot-level label:
            // a prefix followed by the number, so level 3 gives the prefix plus "3".
            // chatroomHotLevel is stored from the message on the way.
            if (statMsg.getAppStatus() != 0) {
            	chatView.onPairUpdated(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),statMsg.getUid());
            	chatroomHotLevel = statMsg.getChatroomHotLevel();
                StringBuilder builder = new StringBuilder();
                KeyedValueHelpers.appendAll("", "", StringDecryptor.decrypt("", ""), builder);
                String str = builder.append(chatroomHotLevel).toString();
                chatView.onPairUpdated(str,statMsg.getUid());

            } else {
            		chatView.onPairUpdated(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),statMsg.getUid());
                	chatroomHotLevel = statMsg.getChatroomHotLevel();
                    StringBuilder builder = new StringBuilder();
                    KeyedValueHelpers.appendAll("", "", StringDecryptor.decrypt("", ""), builder);
                    String str = builder.append(chatroomHotLevel).toString();
                    chatView.onPairUpdated(str,statMsg.getUid());
            }
            // The quality object uses the message's network value with both of its other arguments
            // fixed at 1.
            LiveQualityToastUtil$Quality q = new LiveQualityToastUtil$Quality(statMsg.getNetWork(),1,1);
            chatView.onQualityChanged(q);
        }

        // Seat count, call state, user level, call-start notice and the host-position toast are
        // applied only while the view is in landscape mode.
        if ((null != chatView) && chatView.isLandscapeMode()) {
            chatView.onSeatCountChanged(statMsg.getInteractSolution());

            chatView.onVcallStateChanged(statMsg.getIsShareLive());

            chatView.onUserLevelChanged(statMsg.getLivebptype());

            if(accompanyProvider != null) {
                String roomId = statMsg.getBeamInfo();
                int callMode = statMsg.getVtype();
                String scene = statMsg.getNineBeanModeKsy();
                int maxNum = statMsg.getMaxNum();
                // A team-PK start value of exactly 1 counts as started; any other value is passed
                // as false.
                boolean flag = statMsg.getIsTeamPKStart() == 1;
                accompanyProvider.notifyCallStart(callMode, roomId, scene, statMsg.getBeamSceneID(), flag, maxNum);
            }

            // A long toast tells this user that they took the host position when the message's
            // main beam uid equals the logged-in user id.
            String mainBeamId = statMsg.getMainBeamUid();
            String myId = AccountManager2.instance.getUserId();
            if(TextUtils.equals(mainBeamId, myId)) {
                ToastUtils.showToast(AppGlobals.application.getApplicationContext(), Toast.LENGTH_LONG,ResourceManager.getInstance().getString(R.string.live_layout_change_toast_be_host_position));
            }
		}

        // Stored even when no view is attached, unlike the view updates around it.
        minGiftGold = statMsg.getMinGiftGold();
        if (null != chatView) {
            chatView.onRedPacketCount(statMsg.getSuv());
        }
        if (null != chatView) {
            try {
                String json = statMsg.getPkPropDataInfos();
                // An empty PK prop string returns at this point; since this is the last step, only
                // the list update is skipped.
                if(TextUtils.isEmpty(json)){
                	return;
                }
                // Each array entry becomes one StatInfo; if parsing throws, the exception is
                // printed and the view gets no list at all, not a partial one.
                JSONArray pkPropDataInfos = new JSONArray(json);
                ArrayList<StatInfo> statInfoList = new ArrayList<StatInfo>();
                for (int i = 0; i < pkPropDataInfos.length(); i++) {
                    JSONObject jsonObject = pkPropDataInfos.optJSONObject(i);
                    statInfoList.add(new StatInfo(jsonObject));
                }
                chatView.onListUpdated(statInfoList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

	/**
	 * Applies a manager grant (type 1) or revoke (type 2). When the message is this client's own,
	 * the server request is sent; when it comes from another client, the view is told and this
	 * user's role flags change if the message names them.
	 */
	public final void onManagerMsg(ManagerMsgContent msgContent) {
		String name = StringDecoder.decode(
				KeyedValueHelpers.concat("", "",
						StringDecryptor.decrypt("", ""), "", ""),
				StringDecryptor.decrypt("", ""));
    	name = msgContent.getHostName();
        name = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        name = msgContent.getHostUid();
        name = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        name = msgContent.getAdminName();
        name = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        name = msgContent.getAdminUid();
        name = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        Objects.toString(msgContent.getCommonData());
		// The admin uid and the video id are the inputs of both server requests below.
		String manageruid = msgContent.getAdminUid();
		String videoid = msgContent.getVideoId();
    	int type = msgContent.getType();
    	if(msgContent.getIsMine()){
    		// A grant is sent only if both the admin uid and the video id are non-empty; the
    		// callback gets index 0, while the revoke path uses 1.
    		if (type == 1) {
				boolean isSuper = msgContent.getIsSuper();
				ManagerMsgResultCallback callback = new ManagerMsgResultCallback(
						type, manageruid, msgContent, 0);
				if (!TextUtils.isEmpty(manageruid) && !TextUtils.isEmpty(videoid)) {
					// The message carries the admin uid as account, the video id as payload and
					// isSuper as enabled, and is built before it is sent.
					GameHttpMessage message = new GameHttpMessage(false, 4);
					message.account = manageruid;
					message.payload = videoid;
					message.enabled = isSuper;
					message.setCallback(callback);
					message.build();
					HttpClient.getInstance().send(message);
				}
			}else if (type == 2) {
				// A revoke is posted with no check for empty uid or video id.
				RequestManager.getInstance().
                        postPair(manageruid,
                                new ManagerMsgResultCallback(
                                        type, manageruid, msgContent, 1), videoid);
			}

    	}else {
    	// Others' manager messages reach the view before any role change is applied.
    	if (null != chatView) {
	    		chatView.onManagerMsg(msgContent);
			}

    	if (null == chatView) {
    		return;
    	}

    	// A grant is shown in the chat for anyone, but the flags change only if it names this
    	// user. A revoke is not shown in the chat and only clears the flags when it names this
    	// user.
    	if (type == 1) {
	        	chatView.onMessageReceived(msgContent);
	        	if (TextUtils.equals(manageruid, userId)) {
	        		isAdmin = true;
                    isFan = msgContent.getIsSuper();
                    chatView.onMicStateChanged(flagG, isAdmin2, isAdmin, isFan);
	        		chatView.onFlagsChanged(isAdmin, isFan);
				}
			}else if (type == 2) {
				if (TextUtils.equals(manageruid, userId)) {
					isAdmin = false;
                    isFan = false;
                    chatView.onMicStateChanged(flagG, isAdmin2, false, false);
                    chatView.onFlagsChanged(isAdmin, isFan);
				}
			}
    	}

	}

	/**
	 * Opens the message's URL in the view for a working pop-up aimed at this room. Type 1 needs an
	 * active interaction, type 2 needs landscape mode, type 3 is unconditional and type 4 needs
	 * the message uid to equal userId; any other type is ignored.
	 */
	public final void onPopSystemMsg(PopSystemMsgContent mContent) {
		if (null == mContent || !mContent.isWork()) {
			return;
		}

		if (!roomId2.equals(mContent.getVid())) {
			return;
		}

		if (null == chatView) {
			return;
		}

		int type = mContent.getType();
		if (type == 1 && chatView.isInteractionActive()) {
			chatView.onUrlOpened(mContent.getMsg());
        	} else if (type == 2 && chatView.isLandscapeMode()) {
			chatView.onUrlOpened(mContent.getMsg());
		} else if (type == 3) {
        		chatView.onUrlOpened(mContent.getMsg());
		} else if (type == 4 && userId.equals(
                mContent.getUid())) {
        		chatView.onUrlOpened(mContent.getMsg());
		}

	}

	/**
	 * A count that is a multiple of 10 is shown as a chat message, so 100 or 0 are shown; any
	 * other count changes the fan level only when it comes from the host or from this user, so 999
	 * from the host gives onFanLevelChanged(999).
	 */
	public final void onPraiseCount(PraiseCountMsgContent msgContent) {
		if (msgContent.getCount() % 10 == 0) {
        		if (null != chatView) {
					chatView.onMessageReceived(msgContent);
				}
		} else if(TextUtils.equals(msgContent.getId(), hostUserId) || TextUtils.equals(msgContent.getId(), userId)) {
			if (null != chatView) {
				chatView.onFanLevelChanged(msgContent.getCount());
			}
		}


	}

	/**
	 * Handles this user's own praise by sending it on and posting viewer milestones. Handles
	 * others' praise by updating counts and, for the host, posting received-praise milestones. A
	 * first praise can also be shown in the chat in either case.
	 */
	public final void onPraise(PraiseMsgContent msgContent) {
        	if (null != msgContent) {
			if (msgContent.getIsMine()) {
				// Own praise gets the account's tail light and, if present, its nobility resources
				// before it is sent.
				BaseContent.CommonData commonData = msgContent.getCommonData();
				commonData.setNameTailLightBean(AccountManager2.instance.getCurrentAccount()
                        .nameTailLight);
				BaseContent.NobilityResourceInfo nobilityResourceInfo = null;
				AccountInfo accountInfo = AccountManager2.instance.getCurrentAccount();
				if (null != accountInfo && null != accountInfo.nobilityVipInfo) {
					nobilityResourceInfo = accountInfo.nobilityVipInfo.getNobilityResourceInfo();
				}
				if (nobilityResourceInfo != null) {
					msgContent.getCommonData().setNobilityResourceInfo(nobilityResourceInfo);
				}

				dispatchMessage(msgContent, roomId2);
				int count = msgContent.getCount();
				// The server forbid check receives the count of this praise together with the
				// room, user and host ids.
				ChatRequestManager.getInstance().requestChatForbid(count, roomId2, userId,
                        hostUserId);
				// A first praise with an id is shown only if the id passes neither the
				// resolved-prefix check nor starts with the session prefix.
				if (msgContent.getFirst() == 1 && !TextUtils.isEmpty(msgContent.getId())) {
					if (!BeamDataUtils.startsWithResolved("", "", StringDecryptor.decrypt("", ""),
                            msgContent.getId()) && !msgContent
							.getId().startsWith(AccountManager2.sessionPrefix)) {
						if (null != chatView) {
							chatView.onMessageReceived(msgContent);
						}
					}
				}
                int count2 = msgContent.getCount();
                String contributorId = msgContent.getId();
                BaseContent msgC = null;
                // Viewers post milestone messages as their own praise total grows
                if (!isHost) {
                	AccountInfo accountInfo1 = AccountManager2.instance.getCurrentAccount();
                    BaseContent.NobilityResourceInfo nobilityResourceInfo1 = null;
                    if (null != accountInfo1 && null != accountInfo1.nobilityVipInfo) {
                        nobilityResourceInfo1 = accountInfo1.nobilityVipInfo
                                .getNobilityResourceInfo();
                    }

                    // Bounds are strict: totals of 60 and then 50 give 110 and post the 100
                    // message, while a jump from 50 to 600 skips the 100 message and posts 500. A
                    // total of exactly 500 posts nothing.
                    applyCount += count2;
                    if (!hundredMilestoneSent && applyCount > 100 && applyCount < 500) {
                		hundredMilestoneSent = true;
                		msgC = new PraiseCountMsgContent(roomId, chatRoomHost, 100, 0, contributorId);
                		msgC.setIsMine(true);
                		msgC.getCommonData().setNameTailLightBean(AccountManager2.instance
                                .getCurrentAccount().nameTailLight);
                		if (null != nobilityResourceInfo1) {
                            msgC.getCommonData().setNobilityResourceInfo(nobilityResourceInfo1);
                        }
                		dispatchMessage(msgC, roomId2);
                    } else if (!fiveHundredMilestoneSent && 500 < applyCount && applyCount < 1000) {
                		fiveHundredMilestoneSent = true;
                		msgC = new PraiseCountMsgContent(roomId, chatRoomHost, 500, 0, contributorId);
                		msgC.getCommonData().setNameTailLightBean(AccountManager2.instance
                                .getCurrentAccount().nameTailLight);
                		if (null != nobilityResourceInfo1) {
                            msgC.getCommonData().setNobilityResourceInfo(nobilityResourceInfo1);
                        }
                		msgC.setIsMine(true);
                		dispatchMessage(msgC, roomId2);
                    } else {
                        // Reached only when neither the 100 nor the 500 branch fires. For a new
                        // bucket k, k = 1 posts 999, k = 5 posts 5000 and multiples of 10 post k ×
                        // 1000; other buckets, such as 2300 giving k = 2, only raise followCount.
                        int k = applyCount / 1000;
                        if (k > followCount) {
		                	followCount = k;

		                	if (k == 1) {
		                		msgC = new PraiseCountMsgContent(roomId, chatRoomHost, 999, 0, contributorId);
							}else if (k == 5) {
								msgC = new PraiseCountMsgContent(roomId, chatRoomHost, k * 1000, 0, contributorId);
							}else if (k % 10 == 0) {
								msgC = new PraiseCountMsgContent(roomId, chatRoomHost, k * 1000, 0, contributorId);
							}

		                	if (null != msgC) {
		                    msgC.setIsMine(true);
		                    msgC.getCommonData().setNameTailLightBean(AccountManager2.instance
                                    .getCurrentAccount().nameTailLight);
		                    if (null != nobilityResourceInfo1) {
                                msgC.getCommonData().setNobilityResourceInfo(nobilityResourceInfo1);
                            }
		                    dispatchMessage(msgC, roomId2);
		                	}
                        }
                    }
                }
                // Any milestone posted to the room is also shown locally, since this client does
                // not rely on its own message coming back.
                if (null != msgC && null != chatView) {
                    chatView
                            .onMessageReceived(msgC);
                }
			} else {
				// Others' praise is counted into bonusTotal only while a view is attached.
				if (null != chatView) {
					chatView.onCountsUpdated(msgContent.getCount(), msgContent.getColor());
					int addBeans = msgContent.getCount();
					bonusTotal += addBeans;
					BaseContent msgC = null;
					// The host posts milestone messages as the received praise total grows
					if (isHost) {
                        AccountManager2 accountManager = AccountManager2.instance;
                        AccountInfo accountInfo1 = accountManager.getCurrentAccount();
                        BaseContent.NobilityResourceInfo nobilityResourceInfo = null;
						if (null != accountInfo1 && null != accountInfo1.nobilityVipInfo) {
							nobilityResourceInfo = accountInfo1.nobilityVipInfo
                                    .getNobilityResourceInfo();
						}

						// Host milestones: 1000 < total < 5000 posts 1000, and after it a total
						// over 5000 posts 5000. A jump from 0 to 6000 posts neither, leaving
						// giftCount at 0. From 10000 up, each new bucket posts bucket × 10000, so
						// 25000 after bucket 1 posts 20000.
						if (bonusTotal < 10000) {
							if (1000 < bonusTotal && bonusTotal < 5000 && giftCount == 0) {
								giftCount = -1;
								msgC = new PraiseCountMsgContent(roomId, chatRoomHost, 1000, 1, hostUserId);
								msgC.setIsMine(true);
								msgC.getCommonData().setNameTailLightBean(accountManager
                                        .getCurrentAccount().nameTailLight);
								if (null != nobilityResourceInfo) {
                                    msgC.getCommonData().setNobilityResourceInfo(nobilityResourceInfo);
                                }
								dispatchMessage(msgC, roomId2);
							} else if (5000 < bonusTotal && giftCount == -1) {
                                giftCount = -2;
                                msgC = new PraiseCountMsgContent(roomId, chatRoomHost, 5000, 1, hostUserId);
                                msgC.setIsMine(true);
                                msgC.getCommonData().setNameTailLightBean(accountManager
                                        .getCurrentAccount().nameTailLight);
                                if (null != nobilityResourceInfo) {
                                    msgC.getCommonData().setNobilityResourceInfo(nobilityResourceInfo);
                                }
                                dispatchMessage(msgC, roomId2);
                            }
                        } else {
                            // A first bucket of 1 beats any earlier state of 0, -1 or -2, so 10000
                            // is posted even when the smaller milestones were skipped.
                            int giftK = bonusTotal / 10000;
                            if (giftK > giftCount) {
                                giftCount = giftK;
                                msgC = new PraiseCountMsgContent(roomId, chatRoomHost, giftK * 10000, 1, hostUserId);
                                msgC.setIsMine(true);
                                msgC.getCommonData().setNameTailLightBean(accountManager
                                        .getCurrentAccount().nameTailLight);
                                if (null != nobilityResourceInfo) {
                                    msgC.getCommonData().setNobilityResourceInfo(nobilityResourceInfo);
                                }
                                dispatchMessage(msgC, roomId2);
                            }
						}

					}
					if (null != msgC) {
						chatView.onMessageReceived(msgC);
					}
				}
				// Another user's first praise is shown only when it has both a name and a logo.
				if (msgContent.getFirst() == 1) {
					if (!TextUtils.isEmpty(msgContent.getName())
                            && !TextUtils.isEmpty(msgContent.getLogo())) {
						if (null != chatView) {
							chatView.onMessageReceived(msgContent);
						}
					}
				}

			}
		}
	}

    /**
     * Tag used for the log lines written by handleSysmsgControl and registerEventBus.
     */
    public static final String LOG_TAG = StringDecoder.decode(StringDecryptor.decrypt("",
            ""), StringDecryptor.decrypt("", ""));
    /**
     * exclusiveTitle, rewardRight, fanLevel and guardType are copied onto every own BaseContent in
     * dispatchMessage.
     */
    public String exclusiveTitle;
    public final AtomicBoolean inProgress = new AtomicBoolean(false);
    public String rewardRight;
    public int fanLevel;
    public int guardType;
    public boolean isSilent;
    public boolean isFollowSent;
    public final HashMap counterMap;
    /**
     * When true, dispatchMessage only lets praise, gift and bonus contents through and posts a
     * forbid notice for anything else.
     */
    public boolean globalForbidden;
    /**
     * Controls whether release exits the room, whether loadChatHistory runs, which needs it false,
     * and whether own shares go on in handleShareVideoMsg.
     */
    public final boolean isAudioOpen;
    public final boolean isAnchorMode;
    /**
     * Set by a block system-control message aimed at this user; with isForbidden it stops ordinary
     * sends in dispatchMessage.
     */
    public boolean isBlocked;
    public boolean isForbidden;

    /**
     * Counts the share, asks for legion info on own shares, ignores shares by the host or by users
     * isSubscribedTo reports, then sends own shares to the room and shows the share. A
     * guide-button copy is added at most once per room for viewers.
     */
    public final void handleShareVideoMsg(ShareVideoMsgContent shareContent) {
        StringDecoder.decode(TextJoiner.join("", "",
                StringDecryptor.decrypt("", ""), "", ""),
                StringDecryptor.decrypt("", ""));
        shareContent.getGold();
        pendingCount++;
        if (shareContent.getIsMine()) {
            LiveHttpRequests.requestLegionInfo(shareContent.getSource(), roomId2);
        }
        if (shareContent.getUid().equals(hostUserId) || isSubscribedTo(roomId2, shareContent.getUid())) {
            return;
        }
        // Own shares go further only while isAudioOpen is true; with it false, an own share stops
        // after the legion request and the subscription check.
        boolean skipWelviLioOnActivity = shareContent.getIsMine() && !isAudioOpen;
        if (shareContent.getIsMine() && !skipWelviLioOnActivity) {
            String vid = roomId2;
            String uid = shareContent.getUid();
            // Before the share is sent, a cache entry keyed by room id and sharer uid is set to
            // true, provided both ids are non-empty.
            if (!TextUtils.isEmpty(vid) && !TextUtils.isEmpty(uid)) {
                KeyValueCache cache = KeyValueCache.getInstance();
                StringBuilder builder = new StringBuilder();
                androidx.work.impl.workers.a_2.v("", "",
                        StringDecryptor.decrypt("", ""), builder, vid);
                String key = AnchorSubJsonUtils.buildKey("", "",
                        StringDecryptor.decrypt("", ""), builder, uid);
                cache.putString(key, Boolean.toString(true));
            }
            dispatchMessage(shareContent, roomId2);
        }
        // The shown copy has its guide button turned off; the guide-button copy follows only for
        // others' shares seen by a non-host viewer whom isSubscribedTo does not report for this
        // room.
        if (chatView != null && !skipWelviLioOnActivity) {
            shareContent.setIsGuideButton(false);
            chatView.onMessageReceived(shareContent);

            if (!shareContent.getIsMine() && !isHost && !isSubscribedTo(roomId2, userId)) {
                boolean alreadyShown = false;
                String vid = roomId2;
                // The per-room cache flag records that the guide copy was shown; with an empty
                // room id it reads as not shown, and nothing is written back.
                if (!TextUtils.isEmpty(vid)) {
                    KeyValueCache cache = KeyValueCache.getInstance();
                    StringBuilder builder = new StringBuilder();
                    alreadyShown = cache.getBoolean(AnchorSubJsonUtils.buildKey("", "",
                            StringDecryptor.decrypt("", ""), builder, vid), false);
                }
                if (!alreadyShown) {
                    // The guide copy is a new content built from the share's logo, name, uid, gold
                    // and source, so the shown original keeps its guide button off.
                    ShareVideoMsgContent nextContent2 = new ShareVideoMsgContent(shareContent.getLogo(),
                            shareContent.getMyName(), shareContent.getUid(),
                            shareContent.getGold(), shareContent.getSource());
                    nextContent2.setIsGuideButton(true);
                    chatView.onMessageReceived(nextContent2);
                    String currentVid = roomId2;
                    if (!TextUtils.isEmpty(currentVid)) {
                        KeyValueCache cache = KeyValueCache.getInstance();
                        StringBuilder builder = new StringBuilder();
                        String key = AnchorSubJsonUtils.buildKey("", "",
                                StringDecryptor.decrypt("", ""), builder, currentVid);
                        cache.putString(key, Boolean.toString(true));
                    }
                }
            }
        }
    }

    /**
     * Shows a star message when shouldShowGift allows it. onMessageSent is passed it when
     * checkGoldThreshold allows, except for the host on animation type 7600.
     */
    public final void handleStarMsg(StarMsgContent starContent) {
        if (shouldShowGift(starContent) && chatView != null) {
            chatView.onMessageReceived(starContent);
        }
        if (!isHost || starContent.getAnimationType() != 7600) {
            if (chatView != null && checkGoldThreshold(starContent)) {
                chatView.onMessageSent(starContent);
            }
        }
    }

    /**
     * Ignores invalid control messages. A block message for this room and this user logs, sets
     * isBlocked and shows the mic as blocked; every other type is forwarded while the view's
     * activity is alive.
     */
    public final void handleSysmsgControl(SysmsgControlMsgContent sysmsgControlContent) {
        if (!sysmsgControlContent.isvalid()) {
            return;
        }
        if (sysmsgControlContent.getType() == SysmsgControlMsgContent.TypeEm.SYSMSG_TYPE_BLOCK.getType()) {
            if (sysmsgControlContent.getVid().equalsIgnoreCase(roomId2)
                    && sysmsgControlContent.getRid()
                    .equalsIgnoreCase(AccountManager2.INSTANCE.getUserId())) {

                String str = StringDecoder.decode(StringDecryptor.decrypt("",
                        ""), StringDecryptor.decrypt("", ""));
                RecordLog.logTagged(LOG_TAG, str);

                isBlocked = true;
                // true takes the place of flagG here, so the view shows the blocked state while
                // keeping the current admin flags.
                chatView.onMicStateChanged(true, isAdmin2, isAdmin, isFan);
            }
        } else if (chatView != null && ((BaseFra) chatView).isActivityAlive()) {
            chatView.onSysmsgControl(sysmsgControlContent);
        }
    }

    /**
     * Compares the view's pending count, 0 without a view, with danmakuLevel. At level 10 with 10
     * pending, a count message for 10 is sent and shown and the level becomes 20; with 25 pending
     * at 20, the level becomes 40 and nothing is sent; 15 at 20 changes nothing.
     */
    public final void sendGuestCountMsg() {
        if ((chatView != null ? chatView.getPendingCount() : 0) == danmakuLevel) {
            BaseContent countContent = new GuestCountMsgContent(roomId, chatRoomHost, userId, danmakuLevel);
            countContent.setIsMine(true);
            dispatchMessage(countContent, roomId2);
            danmakuLevel *= 2;
            if (chatView != null) {
                chatView.onMessageReceived(countContent);
            }
        } else {
            if ((chatView != null ? chatView.getPendingCount() : 0) > danmakuLevel) {
                danmakuLevel *= 2;
            }
        }
    }

    /**
     * Builds this user's live-stat message, sends it to the room and mirrors the same updates
     * onLiveStat makes on the view. It does nothing unless the IM delegate is connected.
     */
    public final void sendLiveStat(long userCount, long jisuan, long perInSecond, long roomUserNum, long guardNum, long audienceNum, boolean isMultiLiving, int goldCount, int redEnvelopeCount, int giftTime, int chatroomHotLevel, int giftNumber, int linkMicProperty, int linkMicMode, long seatSum, int beautifyFeature, String caseId, String playbackAttr, int televisionSupport, boolean toutiao, int resolutionSupport, String frameRateSupport, int sdkProperty, int hardToSoftTime, int eglType, boolean isSupportFace, String isSupportEye, String supportChin, int speedTestHost, int speedTestStream, String gslbIps) {
        if (!IMDelegateHolder.getDelegate().isConnected()) {
            return;
        }

        StringBuilder urlBuilder = new StringBuilder();
        TextJoiner.appendDecoded("", "",
                StringDecryptor.decrypt("", ""), urlBuilder);
        // The url in the message is a prefix joined with CrashPaths.basePath.
        final String url = urlBuilder.append(CrashPaths.basePath).toString();

        // A negative network time is sent as 0.
        long serverTime = NetTimeHelper.getNetworkTime();
        if (serverTime < 0) {
            serverTime = 0;
        }
        // The seat count comes from the view, and is 0 when no view is attached.
        int giftNumberEnd = 0;
        if (chatView != null) {
            giftNumberEnd = chatView.getCurrentSeatCount();
        }

        // toutiao is sent as 2 when true and 0 when false.
        final LiveStatMsgContent liveStatMsg = new LiveStatMsgContent(userId, userCount, jisuan, perInSecond, roomUserNum, guardNum, audienceNum,
                url, serverTime, isMultiLiving, goldCount, redEnvelopeCount, giftTime, chatroomHotLevel, giftNumberEnd, giftNumber, linkMicProperty,
                linkMicMode, seatSum, beautifyFeature, caseId, playbackAttr, televisionSupport, toutiao ? 2 : 0, resolutionSupport,
                frameRateSupport, sdkProperty, hardToSoftTime, eglType, isSupportFace, isSupportEye, supportChin,
                speedTestHost, speedTestStream, gslbIps);
        liveStatMsg.setIsMine(true);
        dispatchMessage(liveStatMsg, roomId2);

        if (chatView != null) {
            chatView.onMessageReceived(liveStatMsg);
            // The timer view gets red envelopes, gold, gift time, link-mic property and beauty
            // feature in that order, and only when one of the four tested values is positive.
            if (redEnvelopeCount > 0 || goldCount > 0 || giftTime > 0 || beautifyFeature > 0) {
                chatView.onTimerUpdated(redEnvelopeCount, goldCount, giftTime, linkMicProperty, beautifyFeature);
            }
            // One of two status labels is picked by the message's poor-streaming flag and shown
            // before the hot-level label.
            String mStatusDescription = liveStatMsg.isPoorStreaming() ? StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) : StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            chatView.onPairUpdated(mStatusDescription, liveStatMsg.getUid());
            this.chatroomHotLevel = liveStatMsg.getChatroomHotLevel();

            StringBuilder levelBuilder = new StringBuilder();
            TextJoiner.appendDecoded("", "",
                    StringDecryptor.decrypt("", ""), levelBuilder);
            chatView.onPairUpdated(levelBuilder.append(this.chatroomHotLevel).toString(), liveStatMsg.getUid());
            minGiftGold = liveStatMsg.getMinGiftGold();

            chatView.onRedPacketCount(liveStatMsg.getSuv());
        }
    }

    /**
     * Sends one content to room str after several gates: the send-probability check, the global
     * forbid flag, then the blocked, forbidden and admin flags. Own BaseContents are given the
     * current account's badges and state before the last gate.
     */
    public final void dispatchMessage(final MessageContent baseMsgContent, final String str) {
        if (baseMsgContent instanceof BaseContent) {
            ((BaseContent) baseMsgContent).getIsMine();
        }

        // A praise-count content declined by the probability check is still sent when its bozhu
        // flag is non-zero and its id is non-null and not the host's.
        boolean sentOut = SendProbabilityManager.getInstance().shouldSend(baseMsgContent, str);
        if (!sentOut) {
            if (baseMsgContent instanceof PraiseCountMsgContent) {
                final PraiseCountMsgContent mPraiseCountContent = (PraiseCountMsgContent) baseMsgContent;
                String mUserId = mPraiseCountContent.getId();
                int isHost = mPraiseCountContent.getIsbozhu();
                sentOut = isHost != 0 && mUserId != null && !mUserId.equals(hostUserId);
            }
        }
        // the host's text messages go on even when the send check says no
        if (!sentOut && !(baseMsgContent instanceof TextMessage && isHost)) {
            return;
        }

        // Under a global forbid, anything but praise, gift or bonus posts a forbid notice on the
        // EventBus, is logged with the room and content class, and is dropped.
        if (globalForbidden) {
            boolean canSend = baseMsgContent instanceof PraiseMsgContent
                    || baseMsgContent instanceof GiftMsgContent
                    || baseMsgContent instanceof BonusMsgContent;
            if (!canSend) {
                EventBus.getDefault().post(new GlobalForbidMsgContent(1,
                        ResourceManager.getInstance().getString(R$string.forbid_state), userId, roomId, roomId2, 0));

                StringBuilder builder = new StringBuilder();
                TextJoiner.appendDecoded("", "",
                        StringDecryptor.decrypt("", ""), builder);
                TextJoiner.appendDecoded("", "",
                        LiveStringUtils.appendAccountInfo(AccountManager2.INSTANCE, builder, "", ""), builder);
                RecordLog.logInfo(builder.append(roomId2)
                        .append(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""))).append(baseMsgContent.getClass())
                        .append(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""))).toString());
                return;
            }
        }
        // Only own contents are changed: prerogative, reward right, fan level, guard type,
        // accompany data, title, family badge, legion level, user id, fan tag card, VIP, nobility,
        // screen info, message-flow setting and me-plus info.
        if (baseMsgContent instanceof BaseContent) {
            final BaseContent baseContent = (BaseContent) baseMsgContent;
            if (baseContent.getIsMine()) {
                AccountManager2 accountManager = AccountManager2.INSTANCE;

                baseContent.setPrerogative(accountManager.getCurrentAccount().prerogative);
                baseContent.setRewardRight(rewardRight);
                baseContent.setFanLevel(fanLevel);
                baseContent.setGuardType(guardType);
                baseContent.setAccompanyDays(accompanyProvider == null ? 0 : accompanyProvider.getRoomType());
                baseContent.setAccompanyStatus(accompanyProvider == null ? 0 : accompanyProvider.getVideoMode());
                baseContent.setAccompanyList(accompanyProvider == null ? null : accompanyProvider.getMsgArray());
                baseContent.setExclusiveTitle(exclusiveTitle);
                int authMode = accountManager.getCurrentAccount().familyLevel;
                // The family badge URL is attached only from family level 2 up; lower levels get
                // an empty string.
                baseContent.setFamilyBadgeUrl(authMode >= 2 ? accountManager.getCurrentAccount().familyBadge : "");
                LegionBasicInfo currentLegion = LegionManager.currentLegion;
                baseContent.setLegionLevel(currentLegion == null ? 0 : currentLegion.level);
                baseContent.setUserId(accountManager.getUserId());

                // A fan tag is attached only when a usable card is found.
                final UserTagInfo myTagInfo = MyFansTagUtil.getInstance().findUsableCard();
                if (myTagInfo != null) {
                    baseContent.setTagBean(myTagInfo.toTagBean());
                }

                baseContent.setVipLevelInfo(accountManager.getCurrentAccount().vipLevelInfo);
                if (accountManager.getCurrentAccount().nobilityVipInfo != null) {
                    baseContent.setNobilityBadgeInfo(accountManager.getCurrentAccount().nobilityVipInfo.getNobilityBadgeInfo());
                    baseContent.setNobilityResourceInfo(accountManager.getCurrentAccount().nobilityVipInfo.getNobilityResourceInfo());
                }

                final BaseContent.ScreenInfo followButtonInfo = accountManager.getCurrentAccount().screenInfo;
                if (followButtonInfo != null) {
                    baseContent.getCommonData().setScreenInfo(followButtonInfo);
                }

                MessageFlowHideBean messageFlowHide = BagManager.getInstance().getMessageFlowHide();
                if (messageFlowHide != null) {
                    baseContent.setMessageFlowHide(messageFlowHide);
                }
                baseContent.getCommonData().setMePlusInfo(accountManager.getVipInfo());

            }

        }

        // && binds before ||, so a content is sent if none of isBlocked, isForbidden and isAdmin2
        // is set, or if it is a praise, gift or bonus, whatever the flags.
        if (!isBlocked && !isForbidden && !isAdmin2
                || baseMsgContent instanceof PraiseMsgContent
                || baseMsgContent instanceof GiftMsgContent
                || baseMsgContent instanceof BonusMsgContent) {
            ChatRoomClient.getInstance().sendMessage(baseMsgContent, str);
        } else {
            // A refused forbid-speak content is replaced by a local notice built for this user and
            // shown only in the view.
            if ((isBlocked || isForbidden) && baseMsgContent instanceof ForbidSpeakMsgContent) {
                final String currentUsername = ResourceManager.getInstance().getString(R$string.chat_you);
                AccountManager2 accountManager = AccountManager2.INSTANCE;
                final BaseContent forbid100msg = new ForbidSpeakMsgContent(currentUsername, chatRoomHost, userId, roomId2, 1, 1,
                        accountManager.getUserId(), accountManager.getCurrentAccount().nickName, 0);
                forbid100msg.setIsMine(true);

                if (chatView != null) {
                    chatView.onMessageReceived(forbid100msg);
                }
            } else if (isAdmin2 && baseMsgContent instanceof AdminForbidMsgContent) {
                // The admin notice marks 1 when this user is the host and 0 otherwise.
                boolean isSelfHost = hostUserId.equals(userId);
                final BaseContent forbidMsg = new AdminForbidMsgContent("", "", userId,
                        roomId, roomId2, 1, isSelfHost ? 1 : 0);
                forbidMsg.setIsMine(true);

                if (chatView != null) {
                    chatView.onMessageReceived(forbidMsg);
                }
            }
            // Every refused content is logged with the room, its class, isBlocked and isAdmin2.
            StringBuilder s2 = new StringBuilder();
            TextJoiner.appendDecoded("", "",
                    StringDecryptor.decrypt("", ""), s2);
            TextJoiner.appendDecoded("", "",
                    LiveStringUtils.appendAccountInfo(AccountManager2.INSTANCE, s2, "", ""), s2);
            s2.append(roomId2);
            s2.append(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            s2.append(baseMsgContent.getClass());
            TextJoiner.appendDecoded("", "",
                    StringDecryptor.decrypt("", ""), s2);
            s2.append(isBlocked);
            TextJoiner.appendDecoded("", "",
                    StringDecryptor.decrypt("", ""), s2);
            RecordLog.logInfo(s2.append(isAdmin2).toString());
        }
    }

    /**
     * Added to the IM delegate by joinChatRoom and removed by release, so room actions reach this
     * holder only while it is joined.
     */
    public final IMManager.IChatRoomActionListener actionListener;
    /**
     * Sends its report once in release and is then dropped.
     */
    public ChatState chatState;

    /**
     * chatMode, activeLevel, isAnchorOnline and isReady are passed to createOrJoinRoom along with
     * fanCount and contribute.
     */
    public int chatMode;
    public int activeLevel;
    public boolean isAnchorOnline;
    public boolean isReady;
    public ArrayList historyList;
    public int lastReadIndex;
    public int fanCount;
    public boolean stopped = false;
    public final int[] historyPositions = new int[3];
    public int contribute = 0;
    public int historyCursor = 0;
    // 1 表示已发起加入，4 表示已释放
    public int giftLevel;

    /**
     * Unregisters from the EventBus, detaches the action listener, exits the room only if
     * isAudioOpen is true, flushes the chat-state report, then clears the view and provider and
     * marks the instance released.
     */
    public final void release(boolean isReleaseIMDelegate)
    {
        if (EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().unregister(this);
        }
        ChatRoomClient.getInstance();
        IMDelegateHolder.getDelegate().removeChatRoomActionListener(actionListener);
        if (isAudioOpen)
        {
            ChatRoomClient.getInstance().exitRoom(isReleaseIMDelegate, roomId2, isHost, actionListener);
        }
        if (chatState != null)
        {
            chatState.sendReport();
            chatState = null;
        }
        accompanyProvider = null;
        chatView = null;
        // With giftLevel at 4, joinChatRoom refuses every later call on this instance.
        giftLevel = 4;
    }

    /**
     * Runs only while isAudioOpen is false. When the record manager, named after uid, has a cache
     * file, its first chunk is parsed and posted on the EventBus; otherwise the history is
     * requested from the server.
     */
    public final void loadChatHistory(String uid, String peer_uid)
    {
        if (!isAudioOpen)
        {
            ChatRecordManager chatRecordManager = ChatRecordManager.getInstance();
            chatRecordManager.name = uid;
            if (chatRecordManager.getCacheFile().exists())
            {
                ChatRecordManager.getInstance().openReader();
                // If the reader gives no lines, nothing is posted at all.
                ArrayList historyList = ChatRecordManager.getInstance().readNextLines();
                if (historyList != null)
                {
                    ChatHistoryListResult chatHistoryListResult = ChatHistoryListResult.parse(historyList);
                    // A parse that fails or is unsuccessful still posts a result, with status 0,
                    // so the EventBus subscribers always get an answer for cached history.
                    if (chatHistoryListResult != null && chatHistoryListResult.isSuccess())
                    {
                        EventBus.getDefault().post(chatHistoryListResult);
                    }
                    else
                    {
                        chatHistoryListResult = new ChatHistoryListResult();
                        chatHistoryListResult.status = 0;
                        EventBus.getDefault().post(chatHistoryListResult);
                    }
                }
            }
            else
            {
                ChatRequestManager.getInstance().fetchChatHistory(peer_uid, uid);
            }
        }
    }

    /**
     * Registers on the EventBus once, logging whether it was registered already; checking first
     * avoids the exception EventBus throws on double registration.
     */
    public final void registerEventBus()
    {
        boolean isRegister = EventBus.getDefault().isRegistered(this);
        StringBuilder builder = new StringBuilder();
        String message = RendaBexUtils.appendBooleanToBuilder("", "", StringDecryptor.decrypt("",
                ""), builder, isRegister);
        com.ralviria.recordlib.service.util.RecordLog.logTagged(LOG_TAG, message);

        if (!isRegister)
        {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * When true, joinChatRoom does nothing.
     */
    public boolean hasJoined;

    /**
     * Starts joining room roomId2 unless the id is empty, the instance has joined, a join is
     * already under way or the instance was released. It then records the start time and adds the
     * action listener.
     */
    public final void joinChatRoom()
    {
        if (TextUtils.isEmpty(roomId2))
        {
            return;
        }
        if (hasJoined)
        {
            return;
        }
        if (giftLevel == 1 || giftLevel == 4)
        {
            return;
        }

        // Set before the call so that a second joinChatRoom during the join returns at the
        // giftLevel check.
        giftLevel = 1;

        joinStartTime = System.currentTimeMillis();
        ChatRoomClient.getInstance().createOrJoinRoom(roomId2, roomId, chatRoomHost, userId, isHost,
                StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")),
                fanCount, contribute, hostUserId, chatMode, activeLevel, isAnchorOnline, isReady);
        ChatRoomClient.getInstance();
        IMDelegateHolder.getDelegate().addChatRoomActionListener(actionListener);
    }

    public long joinStartTime;

    /**
     * Replays the history entries whose positions fall in the window that getPosInArray gives for
     * currentTime in seconds, skipping indexes below lastReadIndex. Each entry is rebuilt as a
     * message content and delivered to the view; the result tells whether entries remain after the
     * window.
     */
    public final boolean dispatchHistoryMessages(long currentTime, ArrayList historyList,
                                            int[] posAndJoinArr,
                                            int lastReadIndex, ChatHistoryReader reader)
    {
        if (historyList == null)
        {
            return false;
        }
        // getPosInArray fills slot 0 with the window start, slot 1 with its end and slot 2 with
        // the index that the return value is compared against.
        ChatHistoryListResult.getPosInArray(posAndJoinArr, historyList, currentTime / 1000L, reader);
        if (posAndJoinArr[0] == posAndJoinArr[1] && posAndJoinArr[0] == 0)
        {
            // 同时为0的时候表示并没有数据命中
            return false;
        }
        BaseContent content = null;
        ChatHistoryListResult.ChatData chatData;
        for (int i = posAndJoinArr[0]; i <= posAndJoinArr[1]; i++)
        {
            if (i >= lastReadIndex)
            {
                // Running past the end of the list stops the replay and returns false, even if
                // more indexes were left in the window.
                if (i > (historyList.size() - 1))
                {
                    return false;
                }
                chatData = (ChatHistoryListResult.ChatData) historyList.get(i);
                try
                {
                    // Cleared for each entry, so a failed entry delivers nothing instead of
                    // repeating the previous one.
                    content = null;
                    Gson gson = new Gson();
                    if (chatData != null && chatData.content != null)
                    {
                        if (chatData.objectName != null)
                        {
                            // The object name is lowercased in the stored entry itself, and the
                            // type tests below match by substring in order, so the first match
                            // wins.
                            chatData.objectName = chatData.objectName.toLowerCase();
                            if (chatData.objectName.contains(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))))
                            {
                                // A text entry becomes a TextMessage with its extra and, if a user
                                // is present, a UserInfo whose portrait URI is parsed from the
                                // icon, or null without one.
                                TextMessage textMessage = TextMessage.obtain(chatData.content.content);
                                textMessage.setExtra(chatData.content.extra);
                                UserInfo userInfo = null;
                                if (chatData.content.user != null)
                                {
                                    String icon = chatData.content.user.icon;
                                    Uri portraitUri = icon != null ? Uri.parse(icon) : null;
                                    userInfo = new UserInfo(chatData.content.user.id, chatData.content.user.name, portraitUri);
                                }
                                textMessage.setUserInfo(userInfo);
                                content = ChatMsgContent.createChatMsgFromTextMessage(textMessage);
                            }
                            else if (chatData.objectName.contains(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))))
                            {
                                // Join entries always get 2 and zeros for the fixed constructor
                                // arguments, and keep the entry's mysterious and invisible flags.
                                JoinChatroomMsgContent joinChatroomMsgContent = new JoinChatroomMsgContent(chatData.content.name, chatData.content.logo, chatData.fromUserId, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 2, 0, 0, null, chatData.content.is_mysterious);
                                content = joinChatroomMsgContent;
                                joinChatroomMsgContent.setInVisible(chatData.content.inVisible);
                            }
                            else if (chatData.objectName.contains(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))))
                            {
                                content = new LeaveChatroomMsgContent(chatData.content.name, chatData.content.logo, chatData.fromUserId);
                            }
                            else if (chatData.objectName.contains(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))))
                            {
                                content = new PraiseMsgContent(chatData.content.name, chatData.content.logo, chatData.content.count, chatData.content.color, 1, chatData.fromUserId);
                            }
                            else if (chatData.objectName.contains(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))))
                            {
                                content = new PraiseCountMsgContent(chatData.content.name, chatData.content.logo, chatData.content.count, chatData.content.bozhume, chatData.fromUserId);
                            }
                            else if (chatData.objectName.contains(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))))
                            {
                                content = new ChatMultiMediaMsgContent(chatData.content.name, chatData.content.logo, chatData.content.uid,
                                        chatData.content.mmfile, chatData.content.type, chatData.content.vid);
                            }
                            else if (chatData.objectName.contains(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) || chatData.objectName
                                    .contains(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))))
                            {
                                int giftAnimationType;
                                try
                                {
                                    // A missing or non-numeric animation type falls back to 0
                                    // here, so the gift is still rebuilt.
                                    giftAnimationType = Integer.parseInt(chatData.content.animationType);
                                }
                                catch (Exception e)
                                {
                                    // animationType 缺失或非法时按 0 处理，避免整条消息解析失败
                                    content = null;
                                    giftAnimationType = 0;
                                }
                                content = new GiftMsgContent(chatData.content.toString().getBytes());
                                content = new GiftMsgContent(chatData.content.name, chatData.content.logo,
                                        chatData.content.uid, chatData.content.param1, chatData.content.param2,
                                        chatData.content.giftImage, chatData.content.type, giftAnimationType,
                                        chatData.content.orderstamp, chatData.content.giftcount, chatData.content.downloaduri);
                                ((GiftMsgContent)content).setExtra(chatData.content.extra);
                                ((GiftMsgContent)content).setEggIconUrl(chatData.content.eggIconUrl);
                                ((GiftMsgContent)content).setEggRewardGiftMsg(chatData.content.isEggRewardGiftMsg);
                                ((GiftMsgContent)content).setHighFive(chatData.content.isHighFive);
                                ((GiftMsgContent)content).setNewUserGiftStep(chatData.content.newUserGiftStep);
                                ((GiftMsgContent)content).setTextShadowColor(chatData.content.textShadowColor);
                                ((GiftMsgContent)content).setrUid(chatData.content.rUid);
                                ((GiftMsgContent)content).setrLogo(chatData.content.rLogo);
                                ((GiftMsgContent)content).setrName(chatData.content.rName);
                                try
                                {
                                    String lockTypeString = chatData.content.lockType;
                                    if (!TextUtils.isEmpty(lockTypeString))
                                    {
                                        // A non-numeric lock type is printed and skipped, leaving
                                        // the gift's lock type unset.
                                        int lockConfigNumber = Integer.parseInt(lockTypeString);
                                        int lockGiftConfigType = lockConfigNumber;
                                        ((GiftMsgContent)content).setLockType(lockGiftConfigType);
                                    }
                                }
                                catch (NumberFormatException e)
                                {
                                    e.printStackTrace();
                                }

                                ((GiftMsgContent)content).setNaming(chatData.content.isNaming == 1);
                                if (chatData.content.namingInfo != null)
                                {
                                    ((GiftMsgContent)content).setNamingUid(chatData.content.namingInfo.uid);
                                    ((GiftMsgContent)content).setNamingName(chatData.content.namingInfo.username);
                                    ((GiftMsgContent)content).setNamingUrl(chatData.content.namingInfo.headphoto);
                                }

                                // Mysterious gifts hide the sender's card and carry the mystery
                                // identifier as their gift tag.
                                if (chatData.content.is_mysterious == 1)
                                {
                                    ((GiftMsgContent)content).setIsWearSendGiftHideCard(true);
                                    content.setGiftMessageTag(chatData.content.mystery_identifier);
                                }
                            }
                            else
                            {
                                // Entries of no known type are rebuilt only as a golden-egg
                                // message whose newMsgObj type matches, or, without newMsgObj, as
                                // a gifts-fall message.
                                if (chatData.newMsgObj != null)
                                {
                                    if (TextUtils.equals(chatData.newMsgObj.type, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))))
                                    {
                                        GiftSmashGoldenEggMsg giftSmashGoldenEggMsg =
                                                new GiftSmashGoldenEggMsg(chatData.newMsgObj.content);
                                        content = giftSmashGoldenEggMsg;
                                    }
                                }
                                else if (chatData.objectName.contains(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))))
                                {
                                    // This parse has no local fallback: a bad animation type
                                    // throws to the outer catch before content is set, so the
                                    // entry is skipped.
                                    GiftsFallMsgContent giftsFallMsgContent = new GiftsFallMsgContent(chatData.content.logo, chatData.toUserId, Integer.parseInt(chatData.content.animationType));
                                    content = giftsFallMsgContent;
                                    giftsFallMsgContent.setGiftImage(chatData.content.giftImage);
                                    giftsFallMsgContent.setZipUrl(chatData.content.downloaduri);
                                }
                            }
                            // Every rebuilt content except plain chat takes its common data from
                            // the entry's JSON string.
                            if (content != null && !(content instanceof ChatMsgContent))
                            {
                                BaseContent.CommonData commonData = BaseContent.CommonData.fromJsonString(chatData.content.commonData);
                                content.setCommonData(commonData);

                                if (chatData.content.is_mysterious == 1)
                                {
                                    if (chatData.objectName.contains(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                                            || chatData.objectName.contains(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))))
                                    {

                                        content.setGiftMessageTag(chatData.content.mystery_identifier);
                                    }
                                }
                            }
                        }
                    }
                }
                catch (Exception e)
                {
                    // keeps whatever content was built before the failure
                    e.printStackTrace();
                }
                // Delivers by type: praise updates counts, joins and leaves update the member
                // views, chat, forbid and gift entries are shown, and golden-egg and gifts-fall
                // entries go to their own handlers.
                if (content != null)
                {
                    if (chatView != null)
                    {
                        if (content instanceof PraiseMsgContent)
                        {
                            PraiseMsgContent praiseMsgContent = (PraiseMsgContent)content;
                            int count = praiseMsgContent.getCount();
                            int mDefaultPraiseCount = count;
                            final int color = praiseMsgContent.getColor();

                            chatView.onCountsUpdated(mDefaultPraiseCount, color);
                        }
                        else if (content instanceof JoinChatroomMsgContent)
                        {
                            chatView.onJoinChatroom((JoinChatroomMsgContent)content, true);
                        }
                        else if (content instanceof LeaveChatroomMsgContent)
                        {
                            LeaveChatroomMsgContent leaveChatroomMsgContent = (LeaveChatroomMsgContent)content;
                            // The leaving user's uid is passed as system text before the leave
                            // itself.
                            chatView.onSystemText(leaveChatroomMsgContent.getUid());
                            chatView.onLeaveChatroom((LeaveChatroomMsgContent)content);
                        }
                        else if (content instanceof ChatMsgContent)
                        {
                            chatView.onMessageReceived(content);
                        }
                        else if (content instanceof PraiseCountMsgContent)
                        {
                            PraiseCountMsgContent praiseGotMsgContent = (PraiseCountMsgContent)content;
                            // Unlike onPraiseCount, a count that is not a multiple of 10 changes
                            // the fan level whoever sent it.
                            if (praiseGotMsgContent.getCount() % 10 == 0)
                            {
                                // 是十的倍数时显示消息
                                if (chatView != null)
                                    chatView.onMessageReceived(praiseGotMsgContent);
                            }
                            else
                            {
                                chatView.onFanLevelChanged(praiseGotMsgContent.getCount());
                            }
                        }
                        else if (content instanceof ForbidSpeakMsgContent)
                        {
                            chatView.onMessageReceived(content);
                        }
                        else if (content instanceof GiftMsgContent)
                        {
                            GiftMsgContent giftMsgContent = (GiftMsgContent)content;
                            chatView.onMessageReceived(content);

                            // Only gifts of type 2 are also passed as sent and handed to onGift.
                            if (((GiftMsgContent)content).getType() == 2)
                            {
                                chatView.onMessageSent(content);
                                onGift(giftMsgContent);
                            }
                        }
                        else if (content instanceof GiftSmashGoldenEggMsg)
                        {
                            onGiftSmashGoldenEgg((GiftSmashGoldenEggMsg) content);
                        }
                        else if (content instanceof GiftsFallMsgContent)
                        {
                            onGiftsFall((GiftsFallMsgContent)content);
                        }
                    }
                }
            }
        }
        // For a list of 50 entries, slot 2 equal to 49 returns false and any other value returns
        // true.
        return posAndJoinArr[2] != historyList.size() - 1;
    }

    /**
     * Shows only the first follower request, and only if the user is logged in and a view is
     * attached. A first request that arrives while logged out still uses up the one chance, so the
     * next one returns at the count check.
     */
    public final void handleActressAskFollower(ActressAskFollowerMsgContent msgContent)
    {
        actressAskCount ++;
        if (actressAskCount > 1) // 只取第一条
            return;

        if (AccountManager2.instance.isLoggedIn())
        {
            if (chatView != null)
            {
                chatView.onMessageReceived(msgContent);
            }
        }
    }
}
