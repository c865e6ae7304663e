package com.torrovex.video.chat.msgcontent;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.anchor.subscription.presenter.AnchorSubscriptionUpPresenter;
import com.app.common.resource.ResourceManager;
import com.app.immsg.msg.ActressAskFollowerMsgContent;
import com.app.immsg.msg.AdminForbidMsgContent;
import com.app.immsg.msg.AnchorAssistanceTaskMsgContent;
import com.app.immsg.msg.AnnounceMsgContent;
import com.app.immsg.msg.AnnounceTextMsgContent;
import com.app.immsg.msg.BeamActivityNotifyMessage;
import com.app.immsg.msg.BoxCommenLayerMsgContent;
import com.app.immsg.msg.EmbeddedGameWinningMsgContent;
import com.app.immsg.msg.ChatMsgContent;
import com.app.immsg.msg.ExclusiveMessageContent;
import com.app.immsg.msg.FollowActressMsgContent;
import com.app.immsg.msg.ForbidSpeakMsgContent;
import com.app.immsg.msg.GarriTiaWardMsgContent;
import com.app.immsg.msg.GiftMsgContent;
import com.app.immsg.msg.GlobalForbidMsgContent;
import com.app.immsg.msg.GuideTextMsgContent;
import com.app.immsg.msg.JoinChatroomMsgContent;
import com.app.immsg.msg.LMGoldCardBidMsgContent;
import com.app.immsg.msg.LMOBSMsgContent;
import com.app.immsg.msg.ManagerMsgContent;
import com.app.immsg.msg.NewUserGiftMsgContent;
import com.app.immsg.msg.NewUserJoinMsgContent;
import com.app.immsg.msg.NormalStyleOneMsgContent;
import com.app.immsg.msg.NormalStyleThreeMsgContent;
import com.app.immsg.msg.PraiseCountMsgContent;
import com.app.immsg.msg.PraiseMsgContent;
import com.app.immsg.msg.PrivatePayLiveUpLiveMsgContent;
import com.app.immsg.msg.SendToAllUserGiftContent;
import com.app.immsg.msg.ShareContentMessage;
import com.app.immsg.msg.ShareVideoMsgContent;
import com.app.immsg.msg.StarMsgContent;
import com.app.immsg.msg.SystemMsgContent;
import com.app.immsg.msg.TravelWithYouMsgContent;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.activity.classload.AboutWebViewActivity;
import com.app.livecommon.R$string;
import com.app.livesdk.R;
import com.app.user.account.AccountManager2;
import com.app.user.dialog.FollowCallback;
import com.app.user.dialog.FollowUtil;
import com.app.view.BaseTextView;
import com.live.immsgmodel.ApolloTaskMsgContent;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.List;

/**
 * The lines of the room chat: each message is one line, its sender's name and text with the badges and
 * icons the controller adds; a styled notice shows its icon, its text and (style one) its button. New lines follow the list while it is at its end; otherwise the new-message
 * tip counts them.
 */
public class ChatMessageListController$ContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ChatMessageListController controller;
    public final List<MessageContent> dataList = new ArrayList<>();

    public ChatMessageListController$ContentAdapter(ChatMessageListController controller) {
        this.controller = controller;
    }

    public static List getDataList(ChatMessageListController$ContentAdapter adapter) {
        return adapter == null ? null : adapter.dataList;
    }

    public final void add(ArrayList msgs) {
        if (msgs == null || msgs.isEmpty()) {
            return;
        }
        int start = dataList.size();
        for (Object msg : msgs) {
            if (msg instanceof MessageContent) {
                dataList.add((MessageContent) msg);
            }
        }
        notifyItemRangeInserted(start, dataList.size() - start);
        if (controller.isAtBottom || controller.newMsgTipLayout == null) {
            if (controller.recyclerView != null) {
                controller.recyclerView.scrollToPosition(dataList.size() - 1);
            }
        } else {
            if (controller.unreadBaseIndex < 0) {
                controller.unreadBaseIndex = start - 1;
            }
            ChatMessageListController.setNewTipVisible(controller, true);
        }
    }

    public final void clean() {
        dataList.clear();
        controller.unreadBaseIndex = -1;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * A styled notice (NormalStyleOneMsgContent and GuideTextMsgContent: its icon, text and button, the audit's and the live
     * rules' button opening the community rules;
     * NormalStyleThreeMsgContent: its icon and text), a task engine message (ApolloTaskMsgContent: its text and button) and the
     * private live's invite (PrivatePayLiveUpLiveMsgContent: its text and button) and the travel gift's message
     * (TravelWithYouMsgContent: its text and button) and a win in an embedded game (EmbeddedGameWinningMsgContent) have a row
     * of their own, 1, as has a join
     * that shows the say-hi button (JoinChatroomMsgContent.isShowSayHi); other lines 0.
     */
    @Override
    public int getItemViewType(int position) {
        MessageContent content = dataList.get(position);
        return content instanceof NormalStyleOneMsgContent || content instanceof NormalStyleThreeMsgContent
                || content instanceof GuideTextMsgContent || content instanceof ApolloTaskMsgContent
                || content instanceof PrivatePayLiveUpLiveMsgContent || content instanceof TravelWithYouMsgContent
                || content instanceof EmbeddedGameWinningMsgContent
                || content instanceof JoinChatroomMsgContent && ((JoinChatroomMsgContent) content).isShowSayHi() ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseTextView textView = new BaseTextView(parent.getContext(), null);
        textView.setTextColor(Color.WHITE);
        int dp = Math.round(parent.getResources().getDisplayMetrics().density);
        textView.setPadding(8 * dp, 2 * dp, 8 * dp, 2 * dp);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (viewType == 1) {
            // the notice's row: its icon before its text, then its button
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            textView.setCompoundDrawablePadding(4 * dp);
            row.addView(textView);
            TextView button = new TextView(parent.getContext());
            button.setTextColor(Color.WHITE);
            button.setBackgroundColor(0x66FFFFFF);
            button.setPadding(8 * dp, 2 * dp, 8 * dp, 2 * dp);
            row.addView(button);
            return new RecyclerView.ViewHolder(row) {
            };
        }
        return new RecyclerView.ViewHolder(textView) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == 1) {
            TextView text = (TextView) ((LinearLayout) holder.itemView).getChildAt(0);
            TextView button = (TextView) ((LinearLayout) holder.itemView).getChildAt(1);
            button.setVisibility(View.GONE);
            button.setEnabled(true);
            button.setOnClickListener(null);
            text.setOnClickListener(null);
            if (dataList.get(position) instanceof ApolloTaskMsgContent) {
                // the button carries its text to the message's call (ApolloTaskCall.click)
                ApolloTaskMsgContent task = (ApolloTaskMsgContent) dataList.get(position);
                text.setText(task.getContent());
                text.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                button.setText(task.getButton());
                button.setVisibility(TextUtils.isEmpty(task.getButton()) ? View.GONE : View.VISIBLE);
                if (task.getCall() != null) {
                    button.setOnClickListener(v -> {
                        task.getCall().click(task.getButton());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
                return;
            }
            if (dataList.get(position) instanceof PrivatePayLiveUpLiveMsgContent) {
                // the private live's invite: its text, and its button runs the content's call (ContentClickListener kind 1)
                PrivatePayLiveUpLiveMsgContent invite = (PrivatePayLiveUpLiveMsgContent) dataList.get(position);
                text.setText(invite.getContent());
                text.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                button.setText(invite.getButton());
                button.setVisibility(TextUtils.isEmpty(invite.getButton()) ? View.GONE : View.VISIBLE);
                if (invite.getCall() != null) {
                    button.setOnClickListener(v -> {
                        invite.getCall().click();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
                return;
            }
            if (dataList.get(position) instanceof TravelWithYouMsgContent) {
                // the travel gift's title or reward (ChatFraBaseActionTask 3): its text and its button's words
                TravelWithYouMsgContent travel = (TravelWithYouMsgContent) dataList.get(position);
                text.setText(travel.getText());
                text.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                button.setText(travel.getBtnText());
                button.setVisibility(TextUtils.isEmpty(travel.getBtnText()) ? View.GONE : View.VISIBLE);
                return;
            }
            if (dataList.get(position) instanceof EmbeddedGameWinningMsgContent) {
                // a win in an embedded game (ChatFraBase.handleEmbeddedGameWinning; the first commit's row is a guide row, its
                // click ChatMessageClickListener kind 2): the winner's name, game_winning_ward_msg_tip, the game's name and
                // the gift won or else the gold; its button's words game_winning_ward_play_tip while the message shows its button
                EmbeddedGameWinningMsgContent win = (EmbeddedGameWinningMsgContent) dataList.get(position);
                text.setText(win.getUser_name() + " " + ResourceManager.getInstance().getString(R.string.game_winning_ward_msg_tip) + " "
                        + win.getGame_name() + " " + (TextUtils.isEmpty(win.getGift_name()) ? String.valueOf(win.getGet_gold_number()) : win.getGift_name()));
                text.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                button.setText(R.string.game_winning_ward_play_tip);
                button.setVisibility(win.isShowButton() ? View.VISIBLE : View.GONE);
                return;
            }
            if (dataList.get(position) instanceof JoinChatroomMsgContent) {
                // the joiner's line, and the say-hi button (SAY_HI_TEXT_IDS by the join's random_id), whose tap goes to the room
                // (ChatMessageClickListener kind 1: OnChatMsgClickListener.onJoinMsgBtnClick)
                JoinChatroomMsgContent join = (JoinChatroomMsgContent) dataList.get(position);
                text.setText("");
                text.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                ChatMessageListController.addMessageWithDefaults(controller, (BaseTextView) text, join,
                        ResourceManager.getInstance().getString(R.string.guest_join), join.getName(), Color.WHITE);
                button.setText(ChatMessageListController.SAY_HI_TEXT_IDS[join.getRandom_id()]);
                button.setVisibility(View.VISIBLE);
                // a join greets once: its button turns off after its tap (JoinChatroomMsgContent.canClick)
                button.setEnabled(join.isCanClick());
                if (controller.chatMsgClickListener != null) {
                    button.setOnClickListener(v -> {
                        if (!join.isCanClick()) {
                            return;
                        }
                        join.setCanClick(false);
                        v.setEnabled(false);
                        controller.chatMsgClickListener.onJoinMsgBtnClick(join);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
                return;
            }
            if (dataList.get(position) instanceof GuideTextMsgContent) {
                GuideTextMsgContent guide = (GuideTextMsgContent) dataList.get(position);
                text.setText(guide.getText());
                text.setCompoundDrawablesRelativeWithIntrinsicBounds(guide.getStartImageResource(), 0, 0, 0);
                button.setText(guide.getBtnText());
                button.setVisibility(TextUtils.isEmpty(guide.getBtnText()) ? View.GONE : View.VISIBLE);
                if (guide.getType() == GuideTextMsgContent.TYPE_LIVE_VERIFY_FAIELD || guide.getType() == GuideTextMsgContent.TYPE_LIVE_START_RULES) {
                    // the button is personal_community_rules: the app's community rules page (AboutWebViewActivity's page 10, under that title)
                    button.setOnClickListener(v -> {
                        AboutWebViewActivity.start(v.getContext(), 10, 0);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
                return;
            }
            if (dataList.get(position) instanceof NormalStyleThreeMsgContent) {
                NormalStyleThreeMsgContent notice = (NormalStyleThreeMsgContent) dataList.get(position);
                text.setText(notice.getText());
                text.setCompoundDrawablesRelativeWithIntrinsicBounds(notice.getStartImageResource(), 0, 0, 0);
                if (notice.getExtra() instanceof JoinChatroomMsgContent && controller.chatMsgClickListener != null) {
                    // the host's line for a likely nobility VIP's join (ChatMessageDispatcher.onJoinChatroom: the join as its
                    // extra): its tap greets the joiner as a join's say-hi button does (OnChatMsgClickListener.onJoinMsgBtnClick)
                    text.setOnClickListener(v -> {
                        controller.chatMsgClickListener.onJoinMsgBtnClick((JoinChatroomMsgContent) notice.getExtra());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
                return;
            }
            NormalStyleOneMsgContent notice = (NormalStyleOneMsgContent) dataList.get(position);
            text.setText(notice.getText());
            text.setCompoundDrawablesRelativeWithIntrinsicBounds(notice.getStartImageResource(), 0, 0, 0);
            button.setText(notice.getBtnText());
            button.setVisibility(TextUtils.isEmpty(notice.getBtnText()) ? View.GONE : View.VISIBLE);
            if (notice.getExtra() instanceof AnchorSubscriptionUpPresenter) {
                // the host's subscription tip (its presenter as the extra): the button opens the host's subscription dialog
                button.setOnClickListener(v -> {
                    ((AnchorSubscriptionUpPresenter) notice.getExtra()).showHostDialog();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
            return;
        }
        BaseTextView textView = (BaseTextView) holder.itemView;
        textView.setText("");
        MessageContent content = dataList.get(position);
        // a tap on a viewer's line goes to the room (OnChatMsgClickListener.onChatMsgClick), on a room activity's notice to
        // the room's activity page, on a task message to its call
        View.OnClickListener click = null;
        if (content instanceof ChatMsgContent && controller.chatMsgClickListener != null) {
            click = v -> {
                controller.chatMsgClickListener.onChatMsgClick((ChatMsgContent) content);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            };
        } else if (content instanceof BeamActivityNotifyMessage && controller.chatMsgClickListener != null) {
            // a room activity's notice: the room's activity page (OnChatMsgClickListener.openBeamActivity)
            click = v -> {
                controller.chatMsgClickListener.openBeamActivity();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            };
        } else if (content instanceof AnchorAssistanceTaskMsgContent && ((AnchorAssistanceTaskMsgContent) content).getCall() != null) {
            click = v -> {
                ((AnchorAssistanceTaskMsgContent) content).getCall().click();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            };
        } else if (content instanceof ActressAskFollowerMsgContent) {
            // the host's ask to follow (ChatMessageDispatcher.handleActressAskFollower lists the first, for a signed-in viewer):
            // a tap follows the host, as the first commit's FollowClickListener (left out) does through MomentConfig.requestFollow,
            // FollowUtil.follow here (the host, over-room type 0, source 2, this live); no second follow goes out meanwhile,
            // nor after it went through (ActressAskFollowerMsgContent.clickable)
            ActressAskFollowerMsgContent ask = (ActressAskFollowerMsgContent) content;
            click = v -> {
                if (!ask.clickable) {
                    return;
                }
                ask.clickable = false;
                FollowUtil.follow(ask.getHostId(), true, 0, 2, controller.videoInfo != null ? controller.videoInfo.getVideoId() : "", new FollowCallback() {
                    @Override
                    public void onFollowCallBack(Object result, boolean follow) {
                        // followed: the line stays unclickable, nothing more to show
                    }

                    @Override
                    public void onErrorCallback(Object error, boolean follow) {
                        ask.clickable = true;
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            };
        }
        textView.setOnClickListener(click);
        if (content instanceof AnnounceTextMsgContent) {
            // the live audit's notice, as VideoVerifyManager makes it (the app name's label drawn as an image)
            textView.setText(((AnnounceTextMsgContent) content).getText());
            return;
        }
        if (!(content instanceof BaseContent)) {
            return;
        }
        BaseContent baseContent = (BaseContent) content;
        String name = baseContent.getSenderUsername();
        String message = baseContent.getMessageContent();
        int color = Color.WHITE;
        if (content instanceof ChatMsgContent) {
            ChatMsgContent chat = (ChatMsgContent) content;
            if (TextUtils.isEmpty(name)) {
                name = chat.getName();
            }
            if (TextUtils.isEmpty(message)) {
                message = chat.getMessage();
            }
        } else if (content instanceof SystemMsgContent) {
            message = ((SystemMsgContent) content).getMessage();
        } else if (content instanceof AnchorAssistanceTaskMsgContent) {
            message = ((AnchorAssistanceTaskMsgContent) content).getContent();
        } else if (content instanceof JoinChatroomMsgContent) {
            // a join: the joiner's name and guest_join, as bindMessage writes a mysterious joiner's line
            name = ((JoinChatroomMsgContent) content).getName();
            message = ResourceManager.getInstance().getString(R.string.guest_join);
        } else if (content instanceof LMGoldCardBidMsgContent) {
            // a gold card bid: its bidder (the nickname, level and face it carries) and its text, as a viewer's line
            name = ((LMGoldCardBidMsgContent) content).getNickname();
            message = ((LMGoldCardBidMsgContent) content).getText();
        } else if (content instanceof BeamActivityNotifyMessage) {
            // a room activity's notice (RoomLevelPresenter's activity query, the dispatcher's notice): the activity's name
            message = ((BeamActivityNotifyMessage) content).getActivityName();
        } else if (content instanceof LMOBSMsgContent) {
            // an OBS room message: the text it carries (the dispatcher lists a plain one only when it has a text)
            message = ((LMOBSMsgContent) content).getTextMsg();
        } else if (content instanceof FollowActressMsgContent) {
            // a follow (ChatMessageDispatcher.onFollowActress, the viewer's own): the follower's name and chat_follows_host,
            // or, for another than the room's host (a guest the dispatcher lists), chat_follows_other and whom
            FollowActressMsgContent follow = (FollowActressMsgContent) content;
            name = follow.getName();
            if (controller.videoInfo != null && TextUtils.equals(follow.getFuid(), controller.videoInfo.getUserId())) {
                message = ResourceManager.getInstance().getString(R.string.chat_follows_host);
            } else {
                message = ResourceManager.getInstance().getString(R.string.chat_follows_other) + " " + follow.getFName();
            }
        } else if (content instanceof ManagerMsgContent) {
            // a new room manager (ChatMessageDispatcher.onManagerMsg lists type 1, set): the manager's name and
            // admin_set_message, or admin_set_super_msg for a super manager
            ManagerMsgContent manager = (ManagerMsgContent) content;
            name = manager.getAdminName();
            message = ResourceManager.getInstance().getString(manager.getIsSuper() ? R.string.admin_set_super_msg : R.string.admin_set_message);
        } else if (content instanceof PraiseMsgContent) {
            // another viewer's first praise (ChatMessageDispatcher.onPraise lists it): the viewer's name and chat_send_praises
            name = ((PraiseMsgContent) content).getName();
            message = ResourceManager.getInstance().getString(R.string.chat_send_praises);
        } else if (content instanceof PraiseCountMsgContent) {
            // a praise milestone (onPraise sends the host's received and a viewer's sent totals; onPraiseCount lists them):
            // the name, chat_received_praises for the host's (isbozhu 1) or chat_send_praises, and the count
            PraiseCountMsgContent praises = (PraiseCountMsgContent) content;
            name = praises.getName();
            message = ResourceManager.getInstance().getString(praises.getIsbozhu() == 1 ? R.string.chat_received_praises
                    : R.string.chat_send_praises) + " " + praises.getCount();
        } else if (content instanceof ActressAskFollowerMsgContent) {
            // the host's name and live_ask_follow_tip
            name = ((ActressAskFollowerMsgContent) content).getName();
            message = ResourceManager.getInstance().getString(R.string.live_ask_follow_tip);
        } else if (content instanceof GlobalForbidMsgContent) {
            // a site-wide mute notice (ChatMessageDispatcher.onGlobalForbid lists it): its text, sForbidContent
            message = ((GlobalForbidMsgContent) content).sForbidContent;
        } else if (content instanceof BoxCommenLayerMsgContent) {
            // the room's layer messages that the dispatcher lists (the common box notice, a share's): the text they carry
            message = ((BoxCommenLayerMsgContent) content).msgContent;
        } else if (content instanceof ShareContentMessage) {
            message = ((ShareContentMessage) content).msgContent;
        } else if (content instanceof ShareVideoMsgContent && !((ShareVideoMsgContent) content).getIsGuideButton()) {
            // a share of the live (ChatMessageDispatcher.handleShareVideoMsg lists it): the sharer's name and video_share, or
            // video_share_coins and the coins when the share earned some (a share task's reward, TaskBaseActivity); the
            // dispatcher's guide copy (isGuideButton) is left
            ShareVideoMsgContent share = (ShareVideoMsgContent) content;
            name = share.getMyName();
            message = TextUtils.isEmpty(share.getGold()) ? ResourceManager.getInstance().getString(R.string.video_share)
                    : ResourceManager.getInstance().getString(R.string.video_share_coins) + " " + share.getGold();
        } else if (content instanceof ForbidSpeakMsgContent) {
            // a mute or a removal from the room (ChatMessageDispatcher.onForbidSpeak lists them; the room's own "you are
            // muted" line): the user's name and anchor_forbid_message, or admin_forbid_message when a manager did it (role 0;
            // the card sends role 1 for the host, AnchorCardReportManager); a removal anchor_room_block_message or its
            // _admin form, or _artifact with the artifact's name when an artifact removed them
            ForbidSpeakMsgContent forbid = (ForbidSpeakMsgContent) content;
            name = forbid.getName();
            if (forbid.getIsRemoveRoom() != 1) {
                message = ResourceManager.getInstance().getString(forbid.getRole() == 1 ? R$string.anchor_forbid_message : R$string.admin_forbid_message);
            } else if (!TextUtils.isEmpty(forbid.getArtifactName())) {
                message = ResourceManager.getInstance().getString(R$string.anchor_room_block_message_artifact) + " " + forbid.getArtifactName();
            } else {
                message = ResourceManager.getInstance().getString(forbid.getRole() == 1 ? R$string.anchor_room_block_message : R$string.anchor_room_block_message_admin);
            }
        } else if (content instanceof AdminForbidMsgContent) {
            // a manager's mute (ChatMessageDispatcher.onAdminForbid lists type 1): the muted user's name and
            // admin_forbid_message_new; the room's own line (dispatchMessage, isMine, no name) my_admin_forbid_message_new
            AdminForbidMsgContent forbid = (AdminForbidMsgContent) content;
            name = forbid.getIsMine() ? "" : forbid.getForbidName();
            message = ResourceManager.getInstance().getString(forbid.getIsMine() ? R.string.my_admin_forbid_message_new : R.string.admin_forbid_message_new);
        } else if (content instanceof ExclusiveMessageContent) {
            // a user's exclusive title (ChatMessageDispatcher lists an enabled one): the user's name, exclusive_system_tip and
            // the title
            ExclusiveMessageContent exclusive = (ExclusiveMessageContent) content;
            name = exclusive.getAccountInfo().nickname;
            message = ResourceManager.getInstance().getString(R.string.exclusive_system_tip) + " " + exclusive.getExclusiveInfo().title;
        } else if (content instanceof GuestCountMsgContent) {
            // the host's audience milestone (ChatMessageDispatcher.sendGuestCountMsg, each time a join brings the audience to
            // the next doubled mark): the host's name, chat_total_guest and the count
            GuestCountMsgContent guests = (GuestCountMsgContent) content;
            name = guests.getName();
            message = ResourceManager.getInstance().getString(R.string.chat_total_guest) + " " + guests.getCount();
        } else if (content instanceof ArtifactNotdellMessageContent) {
            // a removal that the user's artifact withstood (the dispatcher lists it): the user's name and
            // artifact_user_cant_remove_message
            name = ((ArtifactNotdellMessageContent) content).getUname();
            message = ResourceManager.getInstance().getString(R.string.artifact_user_cant_remove_message);
        } else if (content instanceof GarriTiaWardMsgContent) {
            // a lucky turnplate award (ChatFraBase.onGarriTiaWard): the winner's name, lucky_turnplate_ward_msg_tip and the
            // gift won (its string stands in com.soltefen's R, not in com.app.livesdk's)
            GarriTiaWardMsgContent award = (GarriTiaWardMsgContent) content;
            name = award.getUserName();
            message = ResourceManager.getInstance().getString(com.soltefen.R.string.lucky_turnplate_ward_msg_tip) + " " + award.getGiftName();
        } else if (content instanceof GiftMsgContent) {
            // a gift (ChatMessageDispatcher.showGift lists it): the sender's name; for what a blind box held (onGift lists
            // each with the box's name as its origin) blindbox_gift_messagefollow and the box's name; for a call's gift
            // (isVideoCallGift) gift_send_vcall_gold_re_my_new when this user got it, else send_gift_to and the guest's name;
            // for another gift send_gift; then the gift's name and count (the strings the chat's R holds for a gift line)
            GiftMsgContent gift = (GiftMsgContent) content;
            name = gift.getName();
            if (!TextUtils.isEmpty(gift.getOriginGiftName())) {
                message = ResourceManager.getInstance().getString(R.string.blindbox_gift_messagefollow) + " " + gift.getOriginGiftName();
            } else if (gift.isNaming() && TextUtils.equals(gift.getUid(), gift.getNamingUid())) {
                // a gift whose naming title its sender holds (as the gift banner and the gift slot tell it: sender's uid the
                // naming uid): naming_gift_send_host_msg in the host's own room, naming_gift_send_audience_msg in a viewer's
                boolean hostsRoom = controller.videoInfo != null && TextUtils.equals(controller.videoInfo.getUserId(), AccountManager2.INSTANCE.getUserId());
                message = ResourceManager.getInstance().getString(hostsRoom ? R.string.naming_gift_send_host_msg : R.string.naming_gift_send_audience_msg);
            } else if (!ChatMessageListController.isVideoCallGift(controller, gift)) {
                message = ResourceManager.getInstance().getString(R.string.send_gift);
            } else if (TextUtils.equals(gift.getrUid(), AccountManager2.INSTANCE.getUserId())) {
                message = ResourceManager.getInstance().getString(R.string.gift_send_vcall_gold_re_my_new);
            } else {
                message = ResourceManager.getInstance().getString(R.string.send_gift_to) + " " + gift.getrName();
            }
            message = message + " " + gift.getParam2() + " " + gift.getGiftCount();
        } else if (content instanceof StarMsgContent) {
            // a star gift (ChatMessageDispatcher.handleStarMsg lists it): as a gift's line, gift_send_vcall_star_re_my_new for a
            // call's star gift to this user
            StarMsgContent star = (StarMsgContent) content;
            name = star.getMyName();
            if (!ChatMessageListController.isVideoCallGift(controller, star)) {
                message = ResourceManager.getInstance().getString(R.string.send_gift);
            } else if (TextUtils.equals(star.getrUid(), AccountManager2.INSTANCE.getUserId())) {
                message = ResourceManager.getInstance().getString(R.string.gift_send_vcall_star_re_my_new);
            } else {
                message = ResourceManager.getInstance().getString(R.string.send_gift_to) + " " + star.getrName();
            }
            message = message + " " + star.getParam2() + " " + star.getGiftCount();
        } else if (content instanceof SendToAllUserGiftContent) {
            // a gift to all the room's users (the dispatcher lists it): the sender's name, send_to_all_users, the gift and count
            SendToAllUserGiftContent gift = (SendToAllUserGiftContent) content;
            name = gift.getSenderName();
            message = ResourceManager.getInstance().getString(R.string.send_to_all_users) + " " + gift.getGiftName() + " " + gift.getSendNum();
        } else if (content instanceof NewUserGiftMsgContent) {
            // a new user's gift notice (the dispatcher lists it): the user's name and new_user_level_3 for level 3, else
            // new_user_level_2 (its strings stand in the chat's common R, not in com.app.livesdk's)
            NewUserGiftMsgContent newUser = (NewUserGiftMsgContent) content;
            name = newUser.getName();
            message = ResourceManager.getInstance().getString(newUser.getLevel() == 3 ? com.app.chatcommon.R$string.new_user_level_3
                    : com.app.chatcommon.R$string.new_user_level_2);
        } else if (content instanceof NewUserJoinMsgContent) {
            message = ((NewUserJoinMsgContent) content).getContent();
        } else if (content instanceof AnnounceMsgContent) {
            // a room announce: its text, in the announce colour that the chat's R names (announce_msg_color)
            message = ((AnnounceMsgContent) content).getContent();
            color = textView.getResources().getColor(R.color.announce_msg_color);
        }
        // bindMessage takes the text before the sender's name: it hands them to formatNameText the other way round and
        // puts the tail light after the name
        ChatMessageListController.addMessageWithDefaults(controller, textView, baseContent, message, name, color);
    }
}
