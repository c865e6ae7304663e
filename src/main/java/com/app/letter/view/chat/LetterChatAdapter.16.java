package com.app.letter.view.chat;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.ChatListener;
import com.app.KeyedValueHelpers;
import com.app.chatview.R;
import com.app.common.resource.ResourceManager;
import com.app.letter.data.UserInfo;
import com.app.letter.message.rong.MessageJsonCodec;
import com.app.letter.message.rong.MessageTools$AnchorTaskInviteInfo;
import com.app.letter.message.rong.MessageTools$GuildMsg;
import com.app.letter.util.AudioPlyerUtil$AudioPlayListener;
import com.app.letter.util.LetterMsgFactory;
import com.app.letter.utils.LetterChatMsgReadHelper$Listener;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.letter.view.BO.LetterDetail;
import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.report.ReportSender;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.component.view.textview.LMTextView;
import app.AppGlobals;
import keycodec.KeyDecoder;
import textcodec.TextDecoder;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

public class LetterChatAdapter extends RecyclerView.Adapter implements LetterChatMessageHandler$IHandlerMsg, LetterChatMsgReadHelper$Listener {

	public boolean canSend;
	public final RecyclerView recyclerView;
	public String chatId;
	public AccountInfo currentAccount;
	public final int acceptTextColor;
	public boolean hasSentMsg;
	public boolean audioLocked;
	public long lastTime;
	public final int chatType;
	public final Context context;
	public final Handler handler;
	public final AudioPlyerUtil$AudioPlayListener audioPlayListener;

	public UserInfo userInfo;
	public final LinkedList messages = new LinkedList();

	@Override
	public final void sendMsg(Object type, String content, int durationSeconds, long fileSize) {
		AccountInfo localChatInfo =  currentAccount;
		if (localChatInfo != null) {
			UserInfo userInfo = this.userInfo;
			if (userInfo != null) {
				LetterChatInfo localChat = LetterMsgFactory.createLocalChatInfo(type, content, durationSeconds, fileSize, userInfo, localChatInfo, chatType, this.chatId);
				// The decoded value is not used.
				TextDecoder.decode(KeyedValueHelpers.key$resolvePairAfterUtil("", "", KeyedValueHelpers.key$resolvePairAfterUtil("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
				addMessage(localChat);
				hasSentMsg = true;
			}
		}
	}

	public boolean enabled = false;

	public final void bindFamilyActivityEnd(LetterChatViewHolder holder, LetterChatInfo info) {
		StringBuilder builder = new StringBuilder();
		KeyedValueHelpers.appendResolvedPair("", "", StringDecryptor.decrypt("", ""), builder);
		holder.userIdLabel.setAppText(builder.append(AccountManager2.instance.getCurrentAccount().userId).toString());
		String userId = AccountManager2.instance.getCurrentAccount().userId;
		holder.userIdText.setAppText(userId);

		LetterDetail detail = null;
		String str = info.msgContent;
		LetterDetail letterDetail = new LetterDetail();
		try {
			JSONObject jsonObject = new JSONObject(str);
			letterDetail.rank = jsonObject.optInt(TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), -1);
			letterDetail.imageUrl = LetterDetail.imageUrlPrefix + jsonObject.optString(TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) + TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
			letterDetail.rankIconUrl = LetterDetail.rankIconUrlPrefix + letterDetail.rank+ TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
			letterDetail.title = jsonObject.optString(TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			letterDetail.detailText = jsonObject.optString(TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			letterDetail.extraText = jsonObject.optString(TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			detail = letterDetail;
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (detail != null) {
			holder.rankIcon.loadImage(0, detail.rankIconUrl);
			String winRankStr = "";
			if (detail.rank == 1) {
				winRankStr = ResourceManager.getInstance().getString(R.string.family_activity_end_number1);
			} else if (detail.rank == 2) {
				winRankStr = ResourceManager.getInstance().getString(R.string.family_activity_end_number2);
			} else if (detail.rank == 3) {
				winRankStr = ResourceManager.getInstance().getString(R.string.family_activity_end_number3);
			}
			holder.rankText.setAppText(winRankStr);
			holder.titleText.setAppText(R.string.family_activity_end);
			holder.contentText.setAppText(detail.title);
			AppHelper.loadImage(detail.imageUrl, new LetterChatAdapter$25(this, holder));
			holder.contentView.setOnClickListener(new LetterChatAdapter$26(this, detail));
			sendCustomChatMessage(41, 1, 0);
		}
	}

	public final ArrayList items = new ArrayList();

	public final void bindFamilyActivity(LetterChatViewHolder holder, LetterChatInfo info) {
		LetterDetail detail = LetterDetail.parse(info.msgContent);
		if (detail != null) {
			holder.titleText.setAppText(detail.title);
			holder.subtitleText.setAppText(detail.subtitle);
			holder.firstNameText.setAppText(detail.firstName);
			holder.secondNameText.setAppText(detail.secondName);
			holder.thirdNameText.setAppText(detail.thirdName);
			holder.firstAvatar.loadImage(R.drawable.default_icon, detail.firstIcon);
			holder.secondAvatar.loadImage(R.drawable.default_icon, detail.secondIcon);
			holder.thirdAvatar.loadImage(R.drawable.default_icon, detail.thirdIcon);
			holder.contentText.setAppText(R.string.family_activity);
			AppHelper.loadImage(detail.imageUrl, new LetterChatAdapter$23(this, holder));
			ReportSender.sendReport(userInfo.maxLevel, 14, 1, 0, 0, userInfo.userId, AccountManager2.instance.getUserId());
			holder.contentView.setOnClickListener(new LetterChatAdapter$24(this, detail));
		}
	}

	public List atMeInfos;
	public boolean isRefreshing = false;

	public boolean hideTime;

	public final void scrollToAtMeMessage(boolean boxUp, boolean canDelay) {
		GroupDetailBo.AtMeInfo atMeInfo = (GroupDetailBo.AtMeInfo) atMeInfos.get(0);

		LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

		if (linearLayoutManager != null) {
			int count = messages.size();

			if (!canDelay) {
				LinearLayoutManager linearLayoutManager2 = linearLayoutManager;
				int position = linearLayoutManager2.findFirstVisibleItemPosition();
				int last = linearLayoutManager2.findLastVisibleItemPosition();
				while (position <= last) {
					// Items are shown in reverse order of the message list
					int pos = count - 1 - position;
					LinkedList linkedList = messages;
					if (pos < linkedList.size()) {
						LetterChatInfo chatInfo = (LetterChatInfo) linkedList.get(pos);
						if (chatInfo.timestamp == atMeInfo.timeStamp && chatInfo.senderId.equals(atMeInfo.userId)) {
							((LetterChatAct) context).atMeLayout.setVisibility(8);
							return;
						}
					}
					position++;
				}

				if (boxUp) {
					Context context2 = context;
					((LetterChatAct) context2).atMeLayout.setVisibility(0);
					AppGlobals.commonInfo.queryAnchorInfo(atMeInfo.userId, new LetterChatAdapter$57(this), null);
				}
			} else {
				Context context3 = context;
				final LinkedList lis = messages;
				for (LetterChatInfo chatInfo2 : (LinkedList<LetterChatInfo>) lis) {
					if (chatInfo2.timestamp == atMeInfo.timeStamp && chatInfo2.senderId.equals(atMeInfo.userId)) {
						((LetterChatAct) context3).atMeLayout.setVisibility(8);
						int index = lis.indexOf(chatInfo2);
						if (count >= index + 1) {
							recyclerView.scrollToPosition(count - 1 - index);
						}
						return;
					}
				}
				LetterChatAct letterChatAct = (LetterChatAct) context3;
				letterChatAct.hasMore = true;
				letterChatAct.isFirstLoad = false;
				letterChatAct.refreshMessages();
			}
		}

	}

	public final void bindFamilyActivityCard(LetterChatViewHolder holder, LetterChatInfo info) {
		LetterDetail detail = LetterDetail.parse(info.msgContent);
		if (detail != null) {
			holder.titleText.setAppText(detail.title);
			holder.subtitleText.setAppText(detail.subtitle);
			holder.firstNameText.setAppText(detail.firstName);
			holder.secondNameText.setAppText(detail.secondName);
			holder.thirdNameText.setAppText(detail.thirdName);
			holder.contentText.setAppText(R.string.family_activity);
			if (holder.noteText != null && userInfo.typeCode == 2) {
				holder.noteText.setVisibility(0);
				StringBuilder builder = new StringBuilder();
				KeyedValueHelpers.appendResolvedPair("", "", StringDecryptor.decrypt("", ""), builder);
				holder.noteText.setAppText(builder.append(detail.note).toString());
			}
			if (holder.footerView != null) {
				if (userInfo.typeCode == 2) {
					holder.footerView.setVisibility(8);
				} else {
					holder.footerView.setVisibility(0);
				}
			}
			AppHelper.loadImage(detail.imageUrl, new LetterChatAdapter$21(this, holder));
			holder.contentView.setOnClickListener(new LetterChatAdapter$22(this, detail));
		}
	}

	public final void bindAnchorTaskInvite(LetterChatViewHolder holder, LetterChatInfo info) {
		if (holder.taskInviteButton != null) {
			Activity activity = null;
			if (context instanceof Activity) {
				activity = (Activity) context;
			}
			if (activity == null) {
				return;
			}
			boolean flag = !TextUtils.equals(AccountManager2.instance.getUserId(), info.receiverId);
			String str = info.msgContent;
			String s1 = "";
			if (!TextUtils.isEmpty(str)) {
				String s2 = "";
				try {
					s2 = new JSONObject(str).optString(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
				} catch (JSONException e) {
					e.printStackTrace();
				}
				s1 = s2;
			}
			holder.taskInviteButton.setVisibility(flag ? View.GONE : View.VISIBLE);
			MessageTools$AnchorTaskInviteInfo inviteInfo = null;
			String str2 = info.msgContent;
			if (!TextUtils.isEmpty(str2)) {
				MessageTools$AnchorTaskInviteInfo inviteInfo2 = new MessageTools$AnchorTaskInviteInfo();
				inviteInfo = inviteInfo2;
				try {
					JSONObject jSONObject = new JSONObject(str2);
					inviteInfo2.setTraceId(jSONObject.optString(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
					long optLong = jSONObject.optLong(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
					inviteInfo2.setExpireTime(jSONObject.optLong(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
					int optInt = jSONObject.optInt(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
					// A pending invite whose time has passed is shown as state 2
					if (optInt == 0 && ((optLong * 1000) - System.currentTimeMillis()) <= 0) {
						optInt = 2;
					}
					inviteInfo2.setState(optInt);
				} catch (JSONException e2) {
					e2.printStackTrace();
				}
			}
			updateAnchorTaskInviteState(holder, inviteInfo);
			holder.taskInviteButton.setOnClickListener(new LetterChatAdapter$38(this, s1, activity, inviteInfo, info, holder));
		}
	}

	public ChatListener chatHelper;

	public final void setChatListener(ChatListener listener) {
		if (listener != null) {
			canSend = true;
			chatHelper = listener;
		}
	}

	public final void scrollToAtMeWhenReady(boolean boxUp, boolean canDelay, boolean enabled) {
		UserInfo userInfo = this.userInfo;
		if (userInfo != null && userInfo.typeCode == 4) {
			List list = this.atMeInfos;
			if (list != null && list.size() > 0) {
				if (enabled) {
					scrollToAtMeMessage(boxUp, canDelay);
				} else {
					recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new LetterChatAdapter$56(this, boxUp, canDelay));
				}
			}
		}
	}

	public final void bindGuildMsg(LetterChatViewHolder holder, LetterChatInfo info) {
		if (holder != null) {
			MessageTools$GuildMsg myObj = MessageJsonCodec.parseGuildMsg(info.msgContent);
			if (myObj == null) {
				return;
			}
			holder.contentText.setAppText(myObj.content);
			if (myObj.status != 0) {
				if (myObj.status != 1) {
					if (myObj.status == 2) {
						holder.guildChoiceLayout.setVisibility(View.GONE);
						holder.guildActionButton.setVisibility(View.GONE);
						holder.guildFinishedButton.setVisibility(View.VISIBLE);
						if (myObj.status_2_setting != null) {
							setTextViewStyle(holder.guildFinishedButton, myObj.status_2_setting.text, myObj.status_2_setting.textcolor, myObj.status_2_setting.fontsize, myObj.status_2_setting.bgcolor, myObj.status_2_setting.boardcolor, myObj.status_2_setting.borderwidth);
						}
					}
				} else {
					holder.guildChoiceLayout.setVisibility(View.GONE);
					if (myObj.status_1_setting != null) {
						holder.guildActionButton.setVisibility(View.VISIBLE);
						setTextViewStyle(holder.guildActionButton, myObj.status_1_setting.text, myObj.status_1_setting.textcolor, myObj.status_1_setting.fontsize, myObj.status_1_setting.bgcolor, myObj.status_1_setting.boardcolor, myObj.status_1_setting.borderwidth);
					}
					holder.guildActionButton.setOnClickListener(new LetterChatAdapter$75(this, myObj, info));
					holder.guildFinishedButton.setVisibility(View.GONE);
				}
			} else {
				holder.guildChoiceLayout.setVisibility(View.VISIBLE);
				if (myObj.status_0_left_setting != null) {
					setTextViewStyle(holder.guildLeftButton, myObj.status_0_left_setting.text, myObj.status_0_left_setting.textcolor, myObj.status_0_left_setting.fontsize, myObj.status_0_left_setting.bgcolor, myObj.status_0_left_setting.boardcolor, myObj.status_0_left_setting.borderwidth);
				}
				if (myObj.status_0_right_setting != null) {
					setTextViewStyle(holder.guildRightButton, myObj.status_0_right_setting.text, myObj.status_0_right_setting.textcolor, myObj.status_0_right_setting.fontsize, myObj.status_0_right_setting.bgcolor, myObj.status_0_right_setting.boardcolor, myObj.status_0_right_setting.borderwidth);
				}
				holder.guildActionButton.setVisibility(View.GONE);
				holder.guildFinishedButton.setVisibility(View.GONE);
				holder.guildRightButton.setOnClickListener(new LetterChatAdapter$73(this, myObj, info));
				holder.guildLeftButton.setOnClickListener(new LetterChatAdapter$74(this, myObj, info));
			}
		}
	}

	public final void bindBindPhoneTip(LetterChatViewHolder holder, LetterChatInfo info) {
		if (holder != null && holder.bindPhoneTipText != null) {
			LMTextView textView = holder.bindPhoneTipText;
			if (!hideTime) {
				hideTime = true;
				AppGlobals.commonInfo.postLmFunction(140101);
			}
			textView.setMovementMethod(LinkMovementMethod.getInstance());
			String bindPhoneAll = ResourceManager.getInstance().getString(R.string.letter_chat_bind_phone_all);
			String bindPhoneKey = ResourceManager.getInstance().getString(R.string.letter_chat_bind_phone_key);
			int bindPhoneIndex = bindPhoneAll.indexOf(bindPhoneKey);
			if (bindPhoneIndex == -1) {
				return;
			}
			SpannableStringBuilder builder = new SpannableStringBuilder(bindPhoneAll);
			builder.setSpan(new ForegroundColorSpan(ResourceManager.getInstance().getColor(R.color.color_theme1_ff)), bindPhoneIndex, bindPhoneIndex + bindPhoneKey.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
			builder.setSpan(new LetterChatAdapter$20(this), bindPhoneIndex, bindPhoneIndex + bindPhoneKey.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
			textView.setAppText(builder);
		}
	}

}
