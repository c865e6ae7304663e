package com.torrovex.video.chat.activity;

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

public final class ChatTagHolder implements MessageListener {
    public int chatroomHotLevel;

    public int danmakuLevel;

    public boolean isAdmin;

    public boolean isFan;

	public boolean isAdmin2;

    public ChatView chatView;

    public FollowManager accompanyProvider;

    public String userId;
    public String roomId;
    public String chatRoomHost;
    public String roomId2;
    public String hostUserId;

	public final int[] comboCounts = new int[3];

    public int contributeTotal = 0;

    public int applyCount;

    public int followCount;

    public int bonusTotal;

    public int giftCount;

    public boolean hundredMilestoneSent;
    public boolean fiveHundredMilestoneSent;

	public int actressAskCount;
	public int pendingCount;

    public final boolean isHost;

    public int minGiftGold;

    public boolean flagG, flagH;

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

    public final void onLiveStat(LiveStatMsgContent statMsg) {

        final long numOfBes = statMsg.getChatroomPraiseCount();
        final long numberOfViewers = statMsg.getChatroomUserCount();
        final long deltaContribution = statMsg.getChatroomAnchorMoney();
        final int hotValue = statMsg.getHotValue();
        final int k = (int) (statMsg.getHeat());

            if (numOfBes > 0 || numberOfViewers > 0 || deltaContribution > 0 || k > 0) {
            	if (null != chatView) {
            		chatView.onTimerUpdated(numOfBes, numberOfViewers, deltaContribution, hotValue, k);
           		}
            }

        if (null != chatView) {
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
            LiveQualityToastUtil.Quality q = new LiveQualityToastUtil.Quality(statMsg.getNetWork(),1,1);
            chatView.onQualityChanged(q);
        }

        if ((null != chatView) && chatView.isLandscapeMode()) {
            chatView.onSeatCountChanged(statMsg.getInteractSolution());

            chatView.onVcallStateChanged(statMsg.getIsShareLive());

            chatView.onUserLevelChanged(statMsg.getLivebptype());

            if(accompanyProvider != null) {
                String roomId = statMsg.getBeamInfo();
                int callMode = statMsg.getVtype();
                String scene = statMsg.getNineBeanModeKsy();
                int maxNum = statMsg.getMaxNum();
                boolean flag = statMsg.getIsTeamPKStart() == 1;
                accompanyProvider.notifyCallStart(callMode, roomId, scene, statMsg.getBeamSceneID(), flag, maxNum);
            }

            String mainBeamId = statMsg.getMainBeamUid();
            String myId = AccountManager2.instance.getUserId();
            if(TextUtils.equals(mainBeamId, myId)) {
                ToastUtils.showToast(AppGlobals.context.getApplicationContext(), Toast.LENGTH_LONG,ResourceManager.getInstance().getString(R.string.live_layout_change_toast_be_host_position));
            }
		}

        minGiftGold = statMsg.getMinGiftGold();
        if (null != chatView) {
            chatView.onRedPacketCount(statMsg.getSuv());
        }
        if (null != chatView) {
            try {
                String json = statMsg.getPkPropDataInfos();
                if(TextUtils.isEmpty(json)){
                	return;
                }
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
		String manageruid = msgContent.getAdminUid();
		String videoid = msgContent.getVideoId();
    	int type = msgContent.getType();
    	if(msgContent.getIsMine()){
    		if (type == 1) {
				boolean isSuper = msgContent.getIsSuper();
				ManagerMsgResultCallback callback = new ManagerMsgResultCallback(
						type, manageruid, msgContent, 0);
				if (!TextUtils.isEmpty(manageruid) && !TextUtils.isEmpty(videoid)) {
					GameHttpMessage message = new GameHttpMessage(false, 4);
					message.adminUid = manageruid;
					message.videoId = videoid;
					message.isSuper = isSuper;
					message.setCallback(callback);
					message.build();
					HttpClient.getInstance().send(message);
				}
			}else if (type == 2) {
				RequestManager.getInstance().
                        postPair(manageruid,
                                new ManagerMsgResultCallback(
                                        type, manageruid, msgContent, 1), videoid);
			}

    	}else {
    	if (null != chatView) {
	    		chatView.onManagerMsg(msgContent);
			}

    	if (null == chatView) {
    		return;
    	}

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

	public final void onPraise(PraiseMsgContent msgContent) {
        	if (null != msgContent) {
			if (msgContent.getIsMine()) {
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
				ChatRequestManager.getInstance().requestChatForbid(count, roomId2, userId,
                        hostUserId);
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
                if (null != msgC && null != chatView) {
                    chatView
                            .onMessageReceived(msgC);
                }
			} else {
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
}
