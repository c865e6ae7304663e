package com.app.letter.view.chat;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.AppGlobals;
import app.gift.GiftInfo;
import app.live.request.LiveRequestMessage;
import app.util3.StatReporter;
import app.strings.RosterFolderTools;
import com.app.KeyedValueHelpers;
import com.app.chatview.R;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.immsg.bean.BeanHelper;
import com.app.letter.data.UserInfo;
import com.app.letter.message.rong.MessageJsonCodec;
import com.app.letter.message.rong.MessageTools.AnchorTaskInviteInfo;
import com.app.letter.message.rong.MessageTools.ChatCallMsgInfo;
import com.app.letter.util.LetterSendListener;
import com.app.letter.utils.LetterChatMsgReadHelper;
import com.app.letter.utils.LetterMsgHelper;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountManager2;
import com.app.util.CountDownTimeFormatter;
import com.app.util.base.DualTracerImpl;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

// Adapter for the letter chat list.
public class LetterChatAdapter extends RecyclerView.Adapter implements LetterChatMessageHandler.IHandlerMsg, LetterChatMsgReadHelper.Listener {
    public UserInfo mUserInfo;
    public OnLetterContentClickListener mContentClickListener;
    public AudioLetterChatInfo mAudioLetterInfo;
    public List mContentList;
    public final View.OnClickListener mClickListener;
    public final LetterSendListener mSendListener;
    public LiveRequestMessage mRequest;
    public String mChatDataKey;
    public final int mChatType;
    public final LetterChatHelper mChatHelper;
    public final RecyclerView mRecyclerView;
    public LetterMsgHelper mMsgHelper;

    public static int getMsgTypeCode(JSONObject jSONObject, boolean isSelf) {
        int optInt = jSONObject.optInt(RosterFolderTools.decrypt_top(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));
        if (optInt == 1 || optInt == 2) {
            return isSelf ? 1028 : 1029;
        }
        return isSelf ? 257 : 513;
    }

    public static void resetImageViewSize(View view, float width, float height) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        view.getContext();
        layoutParams.height = DisplayUtils.dipToPx(height);
        view.getContext();
        layoutParams.width = DisplayUtils.dipToPx(width);
        if (view instanceof LMCommonImageView) {
            ((LMCommonImageView) view).setScaleTypes(ImageView.ScaleType.FIT_XY, ImageView.ScaleType.CENTER_CROP);
        }
        view.setLayoutParams(layoutParams);
    }

    public static void setPaddingDp(View view, int left, int top, int right, int bottom) {
        view.setPadding(DisplayUtils.dipToPxRounded(left), DisplayUtils.dipToPxRounded(top), DisplayUtils.dipToPxRounded(right), DisplayUtils.dipToPxRounded(bottom));
    }

    public static void setContentVisibility(LetterChatViewHolder viewHolder, LetterChatInfo letterChatInfo) {
        if (viewHolder != null) {
            int msgType = letterChatInfo.msgType;
            View specialView = viewHolder.specialContentView;
            View otherView = viewHolder.otherContentView;
            if (msgType == 39 || msgType == 1048615 || msgType == 50) {
                viewHolder.contentView.setVisibility(8);
                otherView.setVisibility(8);
                specialView.setVisibility(0);
                return;
            }
            viewHolder.contentView.setVisibility(0);
            otherView.setVisibility(8);
            specialView.setVisibility(8);
        }
    }

    public static boolean isValidMessageType(int msgType) {
        if (msgType == 1007 || msgType == 1010 || msgType == 1011) {
            return true;
        }
        return msgType >= AppGlobals.commonInfo.getBannerItemData(1) && msgType <= AppGlobals.commonInfo.getGotoStaticUtilCode(110);
    }

    public static void reportLetterEvent(int action) {
        DualTracerImpl tracer = BeanHelper.parseBean("", "", StringDecryptor.decrypt("", ""));
        tracer.put(RosterFolderTools.decrypt_top(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), action);
        tracer.put(RosterFolderTools.decrypt_top(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), AppGlobals.commonInfo.containLoginMainAct() ? 1 : 0);
        tracer.report();
    }

    public static void sendLetterRequest(LetterChatAdapter adapter, String targetId, boolean alternate, LetterChatInfo info) {
        if (adapter.mRequest != null) {
            // A request is already running.
            RosterFolderTools.decrypt_top(KeyedValueHelpers.resolvePairAfterUtil("", "", StringDecryptor.decrypt("", ""), "", ""),
                    StringDecryptor.decrypt("", ""));
            return;
        }
        GuildOptCallback callback = new GuildOptCallback(adapter, info, alternate);
        LiveRequestMessage request = new LiveRequestMessage(false, 8);
        request.targetId = targetId;
        request.alternate = alternate;
        request.setCallback(callback);
        request.build();
        adapter.mRequest = request;
        HttpClient.getInstance().send(request);
    }

    public static void bindAnchorTaskInvite(LetterChatViewHolder holder, AnchorTaskInviteInfo inviteInfo) {
        if (inviteInfo != null) {
            if (inviteInfo.getState() == 2) {
                holder.acceptButton.setText(ResourceManager.getInstance().getString(R.string.anchor_task_team_up_expired));
                holder.acceptButton.setEnabled(false);
                holder.acceptButton.setAlpha(0.3f);
            } else if (inviteInfo.getState() == 1) {
                holder.acceptButton.setText(ResourceManager.getInstance().getString(R.string.anchor_task_team_up_success_button));
                holder.acceptButton.setEnabled(false);
                holder.acceptButton.setAlpha(0.3f);
            } else {
                holder.acceptButton.setText(ResourceManager.getInstance().getString(R.string.accept));
                holder.acceptButton.setEnabled(true);
                holder.acceptButton.setAlpha(1.0f);
            }
        }
    }

    public static boolean isSpecialMessageType(LetterChatInfo info) {
        return info.msgType == 5 || info.msgType == 1048581 || info.msgType == 1048592 || info.msgType == 1048595 || info.msgType == 68;
    }

    public static boolean isTeamInviteMessage(LetterChatInfo data) {
        RosterFolderTools.decrypt_top(KeyedValueHelpers.resolvePairAfterUtil("", "", StringDecryptor.decrypt("", ""), "", ""),
                StringDecryptor.decrypt("", ""));
        String content = data.content;
        RosterFolderTools.decrypt_top(KeyedValueHelpers.resolvePairAfterUtil("", "", StringDecryptor.decrypt("", ""), "", ""),
                StringDecryptor.decrypt("", ""));
        if (TextUtils.isEmpty(data.content)) {
            return false;
        }
        try {
            JSONObject jSONObject = new JSONObject(data.content);
            String optString = jSONObject.optString(RosterFolderTools.decrypt_top(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), "");
            if (RosterFolderTools.decrypt_top(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).equals(optString)) {
                RosterFolderTools.decrypt_top(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                RosterFolderTools.decrypt_top(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                return true;
            }
            JSONObject optJSONObject = jSONObject.optJSONObject(RosterFolderTools.decrypt_top(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            if (optJSONObject != null && RosterFolderTools.decrypt_top(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    .equals(optJSONObject.optString(RosterFolderTools.decrypt_top(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), ""))) {
                return true;
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    public static void bindCallMsgInfo(LetterChatViewHolder viewHolder, LetterChatInfo chatInfo) {
        if (viewHolder != null) {
            ChatCallMsgInfo callInfo = MessageJsonCodec.buildChatCallMsgInfo(chatInfo);
            if (callInfo.getInitiateUser() != null && callInfo.getAcceptUser() != null) {
                if (callInfo.getInitiateUser().token.equalsIgnoreCase(AccountManager2.instance.getUserId())) {
                    if (callInfo.getPayer() == 2) {
                        viewHolder.callPayLabel.setAppText(R.string.video_call_accept_income);
                        viewHolder.callAmountText.setAppText("" + callInfo.getBilling_party_total_income());
                        viewHolder.callCurrencyIcon.setImageResource(R.drawable.mine_list_diamond);
                    } else {
                        viewHolder.callPayLabel.setAppText(R.string.paid_pay);
                        viewHolder.callAmountText.setAppText("" + callInfo.getCalling_party_total_consume());
                        viewHolder.callCurrencyIcon.setImageResource(R.drawable.aimode_item_gold_icon);
                        View hintView = viewHolder.itemView.findViewById(R.id.tv_video_call_hint);
                        if (hintView != null) {
                            boolean isVip = AccountManager2.instance.getVipInfo().isVip();
                            hintView.setVisibility(isVip ? 8 : 0);
                            if (!isVip) {
                                hintView.setOnClickListener(new MePlusClickListener(hintView, 0));
                                if (!chatInfo.hintReported) {
                                    chatInfo.hintReported = true;
                                    StatReporter.reportClick(RosterFolderTools.decrypt_top(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                                            RosterFolderTools.decrypt_top(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                }
                            }
                        }
                    }
                } else if (callInfo.getPayer() == 2) {
                    viewHolder.callPayLabel.setAppText(R.string.paid_pay);
                    viewHolder.callAmountText.setAppText("" + callInfo.getCalling_party_total_consume());
                    viewHolder.callCurrencyIcon.setImageResource(R.drawable.aimode_item_gold_icon);
                    View hintView = viewHolder.itemView.findViewById(R.id.tv_video_call_hint);
                    if (hintView != null) {
                        boolean isVip = AccountManager2.instance.getVipInfo().isVip();
                        hintView.setVisibility(isVip ? 8 : 0);
                        if (!isVip) {
                            hintView.setOnClickListener(new MePlusClickListener(hintView, 1));
                            if (!chatInfo.hintReported) {
                                chatInfo.hintReported = true;
                                StatReporter.reportClick(RosterFolderTools.decrypt_top(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                                        RosterFolderTools.decrypt_top(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            }
                        }
                    }
                } else {
                    viewHolder.callPayLabel.setAppText(R.string.video_call_accept_income);
                    viewHolder.callAmountText.setAppText("" + callInfo.getBilling_party_total_income());
                    viewHolder.callCurrencyIcon.setImageResource(R.drawable.mine_list_diamond);
                }
                viewHolder.callDurationText.setAppText(CountDownTimeFormatter.formatStringHHMMss(callInfo.getCallDuration()));
            }
        }
    }

    public static GiftInfo parseJsonInfo(String json) {
        GiftInfo giftInfo = null;
        try {
            giftInfo = new GiftInfo();
            JSONObject jSONObject = new JSONObject(json);
            giftInfo = new GiftInfo();
            giftInfo.giftId = jSONObject.optString(RosterFolderTools.decrypt_top(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            giftInfo.numericId = Integer.parseInt(jSONObject.optString(RosterFolderTools.decrypt_top(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            giftInfo.displayName = jSONObject.optString(RosterFolderTools.decrypt_top(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            giftInfo.iconUrl = jSONObject.optString(RosterFolderTools.decrypt_top(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            giftInfo.amount = Double.parseDouble(jSONObject.optString(RosterFolderTools.decrypt_top(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            giftInfo.subtype = Integer.parseInt(jSONObject.optString(RosterFolderTools.decrypt_top(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return giftInfo;
    }

    public static boolean resizeContentView(LetterChatViewHolder viewHolder) {
        if (viewHolder == null || viewHolder.measureView == null || viewHolder.sizedView == null) {
            return false;
        }
        int measuredWidth = viewHolder.measureView.getMeasuredWidth();
        int measuredHeight = viewHolder.measureView.getMeasuredHeight();
        int maxSize = DisplayUtils.dipToPxRounded(145.0f);
        if (measuredWidth > maxSize) {
            measuredWidth = maxSize;
        }
        if (measuredHeight > maxSize) {
            measuredHeight = maxSize;
        }
        ViewGroup.LayoutParams layoutParams = viewHolder.sizedView.getLayoutParams();
        if (layoutParams instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams constraintParams = (ConstraintLayout.LayoutParams) layoutParams;
            constraintParams.width = measuredWidth;
            constraintParams.height = measuredHeight;
            viewHolder.sizedView.setLayoutParams(constraintParams);
        } else {
            viewHolder.sizedView.setLayoutParams(new RelativeLayout.LayoutParams(measuredWidth, measuredHeight));
        }
        if (measuredWidth <= 0 || measuredHeight <= 0) {
            return false;
        }
        return true;
    }

    public static int getCallTypeCode(JSONObject jSONObject, boolean isSelf) {
        int optInt = jSONObject.optInt(RosterFolderTools.decrypt_top(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));
        if (optInt == 1 || optInt == 2) {
            return isSelf ? 1026 : 1027;
        }
        return isSelf ? 1026 : 1027;
    }

    public static LetterChatInfo fromUserInfo(UserInfo info) {
        if (info != null) {
            LetterChatInfo letterChatInfo = new LetterChatInfo();
            letterChatInfo.userId = info.userId;
            letterChatInfo.nickname = info.nickname;
            letterChatInfo.avatar = info.avatar;
            letterChatInfo.level = info.level;
            letterChatInfo.gender = info.gender;
            letterChatInfo.verifyType = info.verifyType;
            return letterChatInfo;
        }
        return null;
    }

    public static void bindSysSkipText(LMTextView textView, LetterChatInfo.SysSkipInfo skipInfo) {
        if (textView != null) {
            if (skipInfo == null || TextUtils.isEmpty(skipInfo.text)) {
                textView.setText(ResourceManager.getInstance().getString(R.string.letter_sys_skip_detail));
            } else {
                textView.setText(skipInfo.text);
            }
        }
    }

    public static String getLegionRewardBoxText(int state) {
        if (state == 0) {
            return ResourceManager.getInstance().getString(R.string.letter_legion_reward_box_not_received);
        }
        if (state == 1 || state == 3) {
            return ResourceManager.getInstance().getString(R.string.letter_legion_reward_box_received);
        }
        if (state == 2) {
            return ResourceManager.getInstance().getString(R.string.letter_legion_reward_box_finished);
        }
        if (state == 4) {
            return ResourceManager.getInstance().getString(R.string.letter_legion_reward_box_expired);
        }
        return "";
    }
}
