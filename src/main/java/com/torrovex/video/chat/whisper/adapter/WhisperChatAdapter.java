/*
 * RecyclerView adapter for the whisper chat list. getItemViewType turns each LetterChatInfo's
 * direction and msgType into a code. onCreateViewHolder turns the code into a right, left, tip or
 * limited-picture layout with a matching holder and tags the row root with the layout id.
 * onBindViewHolder fills the row and reads that tag to choose colours, translation and paid
 * sections. State is public and set from outside: messages, userInfos keyed by user id, activity,
 * handler, listeners and the open popup. Async results, such as translations, reports, follows and
 * forbids, return through the numbered callback classes.
 */
package com.torrovex.video.chat.whisper.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.AppGlobals;
import app.util3.StatReporter;

import com.app.beam.data.BeamDataUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.letter.data.UserInfo;
import com.app.letter.message.rong.MessageJsonCodec;
import com.app.letter.message.rong.MessageTools$ChatGiftMsg;
import com.app.letter.util.BlurHelper;
import com.torrovex.video.chat.emoji.view.EmojiTextView;
import com.app.letter.view.chat.LetterChatInfo;
import com.app.letter.view.chat.BlockadeListener;
import com.app.letter.view.chat.LetterChatTipText;
import com.app.live.activity.VideoDataInfo;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R$color;
import com.app.live.uicommon.R$drawable;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.live.uicommon.R$string;
import com.app.live.uicommon.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.view.UserAvartView;
import com.app.view.BaseImageView;
import com.app.view.FrescoImageWarpper;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.app.view.SafePopupWindow;
import com.component.view.textview.LMAppCompatTextView;
import com.component.view.textview.LMTextView;
import com.torrovex.video.chat.whisper.presenter.WhisperContracts$OnInputListener;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WhisperChatAdapter extends RecyclerView.Adapter {
	/**
	 * Icons used by onBindViewHolder for unsupported rows: index 0 for video types 14 and 69,
	 * index 1 for audio type 20, and index 2 for image types 5, 61 and 68.
	 */
	public static final int[] msgTypeIcons = {
			R$drawable.video,
			R$drawable.voice,
			R$drawable.picture,
	};
	/**
	 * One LetterChatInfo per row in display order. Adapter positions index into it directly, while
	 * refreshMessage and WhisperChatAdapter$4$1 find entries with indexOf, which uses equals.
	 */
	public List messages;
	public WhisperContracts$OnInputListener inputListener;
	public BlockadeListener blockadeListener;
	/**
	 * UserInfo by user id. onBindViewHolder looks up senders and WhisperChatAdapter$5 looks up
	 * receivers; a missing entry yields null, and callers check for it.
	 */
	public Map userInfos;
	public Activity activity;
	public VideoDataInfo videoInfo;
	/**
	 * WhisperChatAdapter$8$1 and WhisperChatAdapter$9 use this handler to post their follow-up
	 * work.
	 */
	public Handler handler;
	/**
	 * The long-press popup that is showing, or null. WhisperChatAdapter$1 sets it and
	 * WhisperChatAdapter$2 clears it on dismiss.
	 */
	public SafePopupWindow popupWindow;

	/**
	 * forbid == 1 sends BlurHelper.sendMessage with the current video id, or an empty id when
	 * videoInfo is null, and the result goes to WhisperChatAdapter$10. Any other value calls
	 * sendRequest, whose result WhisperChatAdapter$11 only logs. userInfo may be null because the
	 * user was never cached; both callbacks check for that.
	 */
	public final void forbidUser(int forbid, String userid) {
		UserInfo userInfo = (UserInfo)userInfos.get(userid);
		if (userid == null) {
			return;
		}
		if (forbid == 1) {
			VideoDataInfo videoDataInfo = videoInfo;
			String videoId = "";
			if (videoDataInfo != null) {
				videoId = videoDataInfo.getVideoId();
			}

			BlurHelper.getInstance().sendMessage(userid,
					AccountManager2.instance.getUserId(),
					videoId,
					new WhisperChatAdapter$10(this, userInfo, userid, forbid));
		} else {
			BlurHelper.getInstance().sendRequest(userid, new WhisperChatAdapter$11(this, userInfo, userid), AccountManager2.instance.getUserId());
		}
	}

	/**
	 * Sets the status icon and error text from sendStatus. 263 and 262 hide both. Otherwise
	 * getSendErrorTip decides: an empty tip shows only the icon, a non-empty tip shows the icon
	 * and the text, and null leaves both unchanged. Holders that lack either view are skipped
	 * completely, including the resend listener.
	 */
	public final void bindMsgStatus(final BaseViewHolder baseViewHolder, final LetterChatInfo letterChatInfo) {
		if (baseViewHolder.msgStatus != null && baseViewHolder.msgError != null) {
			if (letterChatInfo.sendStatus == 263) {
				baseViewHolder.msgStatus.setVisibility(View.GONE);
				baseViewHolder.msgError.setVisibility(View.GONE);
			} else if (letterChatInfo.sendStatus == 262) {
				baseViewHolder.msgStatus.setVisibility(View.GONE);
				baseViewHolder.msgError.setVisibility(View.GONE);
			} else {
				String tip = LetterChatTipText.getSendErrorTip(letterChatInfo.sendStatus);
				if (TextUtils.equals(tip, "")) {
					baseViewHolder.msgStatus.setVisibility(View.VISIBLE);
					baseViewHolder.msgError.setVisibility(View.GONE);
				} else if (tip != null) {
					baseViewHolder.msgStatus.setVisibility(View.VISIBLE);
					baseViewHolder.msgError.setVisibility(View.VISIBLE);
					baseViewHolder.msgError.setAppText(tip);
				}
			}

			// The listener is replaced on each bind so it captures this row's current message and
			// holder.
			baseViewHolder.msgStatus.setOnClickListener(new WhisperChatAdapter$5(this, letterChatInfo, baseViewHolder));
		}
	}

	/**
	 * Shows the translation stored in extra under the message text, or hides the section when
	 * parseStringFieldAlt finds no translation. It is static so async callbacks can call it with a
	 * holder they captured. itemType is the layout id tagged on the row root, and it selects the
	 * colour pair.
	 */
	public static void bindTranslation(TextViewHolder viewHolder, LetterChatInfo letterChatInfo, int itemType) {
		if (viewHolder != null && viewHolder.transTxt != null && viewHolder.contentTxt != null) {
			EmojiTextView tranText = viewHolder.transTxt;
			EmojiTextView contentText = viewHolder.contentTxt;
			if (TextUtils.isEmpty(MessageJsonCodec.parseStringFieldAlt(letterChatInfo.extra))) {
				tranText.setAppText("");
				viewHolder.transLayout.setVisibility(View.GONE);
				return;
			}

			String msgContent = contentText.getText().toString();
			String tranContent = MessageJsonCodec.parseStringFieldAlt(letterChatInfo.extra);
			float contentWidth = contentText.getPaint().measureText(msgContent);
			float tranWidth = tranText.getPaint().measureText(tranContent);
			// Example: text measuring 300px and a translation measuring 450px give 450. The 220dp
			// cap, 660px at 3x density, leaves it at 450.
			if (tranWidth > contentWidth) {
				contentWidth = tranWidth;
			}

			// the divider is as wide as the wider text, at most 220dp
			if (contentWidth > (float)DisplayUtils.dipToPxRounded(220.0F)) {
				contentWidth = (float)DisplayUtils.dipToPxRounded(220.0F);
			}

			// view_split is the divider inside the translation section; only its width changes
			// here.
			View view = viewHolder.transLayout.findViewById(R$id.view_split);
			ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
			layoutParams.width = (int)contentWidth;
			view.setLayoutParams(layoutParams);
			TextView text = viewHolder.transTxt;
			if (text != null) {
				TextView contentTextView = viewHolder.contentTxt;
				if (contentTextView != null) {
					if (itemType == R$layout.item_whisper_right) {
						contentTextView.setTextColor(Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
						text.setTextColor(Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
					} else {
						contentTextView.setTextColor(Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
						text.setTextColor(Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
					}
				}
			}

			viewHolder.transLayout.setVisibility(View.VISIBLE);
			tranText.setAppText(MessageJsonCodec.parseStringFieldAlt(letterChatInfo.extra));
		}
	}

	/**
	 * Paid line for unsupported media rows. It reads one integer field from the extra JSON. When
	 * the value is positive, it shows the icon, prefix and amount and aligns the bubble and paid
	 * line to the end for own messages or to the start for the peer's. Empty extra, a missing
	 * field (optInt gives 0) or a value of 0 or less hides the paid line.
	 */
	public static void bindPaidInfo(NonSupportViewHolder viewHolder, final LetterChatInfo chatInfo, boolean isMine) {
		if (viewHolder == null) {
			return;
		}
		if (TextUtils.isEmpty(chatInfo.extra)) {
			viewHolder.paidInfoLayout.setVisibility(View.GONE);
		} else {
			try {
				JSONObject jsonObject = new JSONObject(chatInfo.extra);
				int value = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
				if (value > 0) {
					// Own messages use the coin icon and grey text; the peer's messages use the
					// diamond icon and the cyan colour.
					viewHolder.paidIcon.showResource(isMine? R$drawable.com_coin_new:R$drawable.icon_paid_letter_chat_diamond_img);
					viewHolder.paidCount.setTextColor(isMine? ResourceManager.getInstance().getColor(R$color.color_999999):ResourceManager.getInstance().getColor(R$color.color_FF00D8E2));
					LMAppCompatTextView textView = viewHolder.paidCount;
					String prefix = isMine? StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")):StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
					textView.setAppText(prefix + (value + ""));
					viewHolder.paidInfoLayout.setVisibility(View.VISIBLE);
					LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewHolder.contentLayout.getLayoutParams();
					params.gravity = isMine? Gravity.END:Gravity.START;
					viewHolder.contentLayout.setLayoutParams(params);
					LinearLayout.LayoutParams diamondParams = (LinearLayout.LayoutParams) viewHolder.paidInfoLayout.getLayoutParams();
					diamondParams.gravity = isMine? Gravity.END:Gravity.START;
					viewHolder.paidInfoLayout.setLayoutParams(diamondParams);
				} else {
					viewHolder.paidInfoLayout.setVisibility(View.GONE);
				}
			} catch (JSONException e) {
				viewHolder.paidCount.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Paid line for text rows, with two states read from extra. If a first integer field equals 1,
	 * the paid-free area shows, and tapping it opens the gold page through WhisperChatAdapter$12.
	 * Otherwise a second integer field, when positive, shows the paid amount as bindPaidInfo does.
	 * Every other case hides the paid line.
	 */
	public final void bindPaidState(TextViewHolder viewHolder, final LetterChatInfo chatInfo, boolean isMine) {
		if (viewHolder == null) {
			return;
		}
		if (TextUtils.isEmpty(chatInfo.extra)) {
			viewHolder.paidInfoLayout.setVisibility(View.GONE);
		} else {
			try {
				JSONObject jsonObject = new JSONObject(chatInfo.extra);
				int value = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
				if (value == 1) {
					// trackInfo names the peer: the receiver for own messages, the sender for the
					// peer's messages.
					String trackInfo = StatReporter.buildParams(
							StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
							isMine? chatInfo.receiverId:chatInfo.senderId
					);
					viewHolder.paidInfoLayout.setVisibility(View.VISIBLE);
					viewHolder.paidFreeContentLayout.setVisibility(View.VISIBLE);
					viewHolder.paidInfoContentLayout.setVisibility(View.GONE);
					viewHolder.paidFreeContentLayout.setOnClickListener(new WhisperChatAdapter$12(this, trackInfo));
					// reported only the first time the free content is shown
					if (!chatInfo.paidFreeReported) {
						// The flag lives on the LetterChatInfo, so it stays set across rebinds of
						// any holder that shows this message.
						chatInfo.paidFreeReported = true;
						StatReporter.reportClickWithExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
								StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
								trackInfo);
					}
				} else {
					value = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
					if (value > 0) {
						viewHolder.paidFreeContentLayout.setVisibility(View.GONE);
						viewHolder.paidInfoContentLayout.setVisibility(View.VISIBLE);
						viewHolder.paidIcon.showResource(isMine? R$drawable.com_coin_new:R$drawable.icon_paid_letter_chat_diamond_img);
						viewHolder.paidCount.setTextColor(isMine? ResourceManager.getInstance().getColor(R$color.color_999999):ResourceManager.getInstance().getColor(R$color.color_FF00D8E2));
						LMAppCompatTextView textView = viewHolder.paidCount;
						String prefix = isMine? StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")):StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
						textView.setAppText(prefix + (value + ""));
						viewHolder.paidInfoLayout.setVisibility(View.VISIBLE);
						LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewHolder.contentLayout.getLayoutParams();
						params.gravity = isMine? Gravity.END:Gravity.START;
						viewHolder.contentLayout.setLayoutParams(params);
						LinearLayout.LayoutParams diamondParams = (LinearLayout.LayoutParams) viewHolder.paidInfoLayout.getLayoutParams();
						diamondParams.gravity = isMine? Gravity.END:Gravity.START;
						viewHolder.paidInfoLayout.setLayoutParams(diamondParams);
						viewHolder.paidInfoLayout.setVisibility(View.VISIBLE);
					} else {
						viewHolder.paidInfoLayout.setVisibility(View.GONE);
						viewHolder.paidFreeContentLayout.setOnClickListener(null);
					}

					// The listener is cleared for both amount cases, so a recycled holder that
					// last showed a paid-free area no longer opens the gold page.
					viewHolder.paidFreeContentLayout.setOnClickListener(null);
				}
			} catch (JSONException e) {
				// Unparseable extra hides the whole paid line and clears the listener.
				viewHolder.paidCount.setVisibility(View.GONE);
				viewHolder.paidInfoLayout.setVisibility(View.GONE);
				viewHolder.paidFreeContentLayout.setOnClickListener(null);
			}
		}
	}

	/**
	 * Localized media label for the hint of unsupported rows: image for 5, 61 and 68, video for 14
	 * and 69, audio for 20, and an empty string for any other type. It matches the icon choice in
	 * onBindViewHolder.
	 */
	public static String getMsgTypeName(LetterChatInfo chatInfo) {
		switch (chatInfo.msgType) {
			case 5:
			case 61:
			case 68:
				return ResourceManager.getInstance().getString(R$string.image);

			case 14:
			case 69:
				return ResourceManager.getInstance().getString(R$string.video);

			case 20:
				return ResourceManager.getInstance().getString(R$string.audio);

			default:
				return "";
		}
	}

	/**
	 * Copies the updated extra onto the stored message that equals the given one, then redraws its
	 * translation if a text holder is laid out at that index. A null argument, an empty list or a
	 * message that is not in the list does nothing.
	 */
	public final void refreshMessage(LetterChatInfo letterChatInfo, RecyclerView listView) {
		if (letterChatInfo != null && listView != null) {
			List dataList = messages;
			int index = dataList.indexOf(letterChatInfo);
			int size = dataList.size();
			if (index >= size || size <= 0 || index <= -1) {
				return;
			}
			LetterChatInfo chatInfo = (LetterChatInfo)dataList.get(index);
			chatInfo.extra = letterChatInfo.extra;
			// findViewHolderForLayoutPosition returns null for a row that is not laid out. The
			// extra is still stored, so the next bind of that row shows it.
			RecyclerView.ViewHolder viewHolder = listView.findViewHolderForLayoutPosition(index);
			if (viewHolder instanceof TextViewHolder) {
				TextViewHolder textViewHolder = (TextViewHolder)viewHolder;
				if (textViewHolder == null) {
					return;
				}

				if (chatInfo.equals(letterChatInfo)) {
					// The tag is the layout id set in onCreateViewHolder; bindTranslation needs it
					// to choose colours.
					int itemType = (Integer)textViewHolder.rootView.getTag();
					bindTranslation(textViewHolder, letterChatInfo, itemType);
				}
			}
		}
	}

	@Override
	public final int getItemCount() {
		return messages.size();
	}

	@Override
	public final int getItemViewType(int position) {
		List dataSet = messages;
		try {
			int type = ((LetterChatInfo)dataSet.get(position)).direction;
			int infoType = ((LetterChatInfo)dataSet.get(position)).msgType;
			if (type == 3) {
				return ((LetterChatInfo)dataSet.get(position)).direction;
			}

			if (type != 0) {
				if (type != 1) {
					return ((LetterChatInfo)dataSet.get(position)).direction;
				} else {
					// Direction 1, drawn on the left: 513 for text, 514 for image (5, 68), 515 for
					// video (14, 69), 516 for audio, 519 for 18, 520 for 21, 521 for gift (24),
					// 552 for 61, 581 for 83, and 513 for any other type.
					if (infoType == 1) {
						return 513;
					} else if (61 == infoType) {
						return 552;
					} else if (infoType != 5 && infoType != 68) {
						if (infoType != 14 && infoType != 69) {
							if (infoType == 20) {
								return 516;
							} else if (infoType == 18) {
								return 519;
							} else if (infoType == 21) {
								return 520;
							} else if (infoType == 24) {
								return 521;
							} else if (infoType == 26) {
								// Type 26 depends on the sub-type encoded in content: 1 or 2 gives
								// 528, and anything else gives plain text 513.
								int msgType = MessageJsonCodec.getMsgType(((LetterChatInfo)dataSet.get(position)).content);
								return msgType != 1 && msgType != 2 ? 513 : 528;
							} else {
								return infoType == 83 ? 581 : 513;
							}
						} else {
							return 515;
						}
					} else {
						return 514;
					}
				}
			} else {
				// Direction 0, drawn on the right: 257 for text and the fallback, 258 for image,
				// 259 for video, 260 for audio, 264 for gift, 272 for type 26 with sub-type 1 or
				// 2, 277 for 61, 306 for 83, and 547 for 53 to 56, which onCreateViewHolder shows
				// as a tip row.
				if (infoType == 1) {
					return 257;
				} else if (infoType != 5 && infoType != 68) {
					if (61 == infoType) {
						return 277;
					} else if (infoType != 14 && infoType != 69) {
						if (infoType == 20) {
							return 260;
						} else if (infoType == 24) {
							return 264;
						} else if (infoType == 26) {
							int msgType = MessageJsonCodec.getMsgType(((LetterChatInfo)dataSet.get(position)).content);
							return msgType != 1 && msgType != 2 ? 513 : 272;
						} else if (infoType == 53 || infoType == 54 || infoType == 55 || infoType == 56) {
							return 547;
						} else {
							return infoType == 83 ? 306 : 257;
						}
					} else {
						return 259;
					}
				} else {
					return 258;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			return -1;
		}
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View itemView;
		LayoutInflater inflater = LayoutInflater.from(AppGlobals.application);
		RecyclerView.ViewHolder viewHolder;
		if (viewType == 257) {
			itemView = inflater.inflate(R$layout.item_whisper_right, parent, false);
			itemView.setTag(R$layout.item_whisper_right);
			viewHolder = new TextViewHolder(itemView);
		} else if (viewType == 264) {
			itemView = inflater.inflate(R$layout.item_whisper_right, parent, false);
			itemView.setTag(R$layout.item_whisper_right);
			viewHolder = new GiftViewHolder(itemView);
		} else if (viewType == 277) {
			itemView = inflater.inflate(R$layout.item_whisper_right, parent, false);
			itemView.setTag(R$layout.item_whisper_right);
			viewHolder = new NonSupportViewHolder(itemView);
		} else if (viewType == 306) {
			itemView = inflater.inflate(R$layout.letter_chat_item_limit_pic_msg_right, parent, false);
			itemView.setTag(R$layout.letter_chat_item_limit_pic_msg_right);
			viewHolder = new WhisperLimitPicViewHolder(itemView);
		} else if (viewType == 513) {
			itemView = inflater.inflate(R$layout.item_whisper_left, parent, false);
			itemView.setTag(R$layout.item_whisper_left);
			viewHolder = new TextViewHolder(itemView);
		} else if (viewType == 519 || viewType == 547) {
			itemView = inflater.inflate(R$layout.item_whisper_tip, parent, false);
			itemView.setTag(R$layout.item_whisper_left);
			viewHolder = new TipViewHolder(itemView);
		} else if (viewType == 521) {
			itemView = inflater.inflate(R$layout.item_whisper_left, parent, false);
			itemView.setTag(R$layout.item_whisper_left);
			viewHolder = new GiftViewHolder(itemView);
		} else if (viewType == 552) {
			itemView = inflater.inflate(R$layout.item_whisper_left, parent, false);
			itemView.setTag(R$layout.item_whisper_left);
			viewHolder = new NonSupportViewHolder(itemView);
		} else if (viewType == 581) {
			itemView = inflater.inflate(R$layout.whisper_letter_chat_item_limit_pic_msg_left, parent, false);
			itemView.setTag(R$layout.whisper_letter_chat_item_limit_pic_msg_left);
			viewHolder = new WhisperLimitPicViewHolder(itemView);
		} else if ((viewType & 0x100) != 0) {
			itemView = inflater.inflate(R$layout.item_whisper_right, parent, false);
			itemView.setTag(R$layout.item_whisper_right);
			viewHolder = new NonSupportViewHolder(itemView);
		} else {
			if ((viewType & 0x200) == 0) {
				throw new IllegalArgumentException(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			}

			itemView = inflater.inflate(R$layout.item_whisper_left, parent, false);
			itemView.setTag(R$layout.item_whisper_left);
			viewHolder = new NonSupportViewHolder(itemView);
		}

		return viewHolder;
	}

	@Override
	public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
		if (viewHolder instanceof TipViewHolder) {
			TipViewHolder holder = (TipViewHolder)viewHolder;
			LetterChatInfo chatInfo = (LetterChatInfo)messages.get(position);
			if (chatInfo == null) {
				return;
			}

			String tips = chatInfo.content;
			String reportID = "";
			String feedbackID = "";
			// Type 519 replaces the content with the fixed letter_chat_tip_all text and highlights
			// its report and block phrases. Other tips, such as 547, keep the message content and
			// look for the alert report and feedback phrases.
			if (getItemViewType(position) == 519) {
				tips = ResourceManager.getInstance().getString(R$string.letter_chat_tip_all);
				reportID = ResourceManager.getInstance().getString(R$string.letter_chat_tip_report);
				feedbackID = ResourceManager.getInstance().getString(R$string.letter_chat_tip_block);
			} else {
				reportID = ResourceManager.getInstance().getString(com.app.chatview.R$string.letter_chat_alert_report);
				feedbackID = ResourceManager.getInstance().getString(com.app.chatview.R$string.letter_chat_talert_feedback);
			}

			UserInfo userInfo = (UserInfo)userInfos.get(chatInfo.senderId);
			// LinkMovementMethod makes the ClickableSpans WhisperChatAdapter$6 and
			// WhisperChatAdapter$7 respond to taps.
			holder.tipText.setMovementMethod(LinkMovementMethod.getInstance());
			int report_idx = tips.indexOf(reportID);
			int feedback_idx = tips.indexOf(feedbackID);
			// Spans are added only when both phrases occur in the text; otherwise the text is
			// shown plain. Example: a report phrase of 6 characters found at index 10 gets spans
			// from 10 to 16, with the end excluded.
			if (report_idx != -1 && feedback_idx != -1) {
				SpannableStringBuilder ssb = new SpannableStringBuilder(tips);
				ssb.setSpan(new ForegroundColorSpan(BeamDataUtils.parseResolvedColor("", "", StringDecryptor.decrypt("", ""))), report_idx, reportID.length() + report_idx, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
				ssb.setSpan(new WhisperChatAdapter$6(this, userInfo), report_idx, reportID.length() + report_idx, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
				ssb.setSpan(new ForegroundColorSpan(BeamDataUtils.parseResolvedColor("", "", StringDecryptor.decrypt("", ""))), feedback_idx, feedbackID.length() + feedback_idx, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
				ssb.setSpan(new WhisperChatAdapter$7(this, position, userInfo), feedback_idx, feedbackID.length() + feedback_idx, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
				holder.tipText.setAppText(ssb);
			} else {
				holder.tipText.setAppText(tips);
			}
		} else {
			BaseViewHolder baseViewHolder = (BaseViewHolder)viewHolder;
			LetterChatInfo chatInfo = (LetterChatInfo)messages.get(position);
			if (chatInfo == null) {
				return;
			}

			UserInfo userInfo = (UserInfo)userInfos.get(chatInfo.senderId);
			// Avatar and badge are set only when the sender is in userInfos.
			if (userInfo != null) {
				UserAvartView avartImg = baseViewHolder.avatarImg;
				String avartUrl = userInfo.avatarUrl;
				int avatarDefaultIcon = R$drawable.default_icon;
				UserAvartView.Scene scene = UserAvartView.Scene.DEFAULT;
				avartImg.showAvatar(avatarDefaultIcon, avartUrl);
				baseViewHolder.avatarImg.setBadgeText(userInfo.badge);
			}

			if (baseViewHolder instanceof TextViewHolder) {
				TextViewHolder msgViewHolder = (TextViewHolder)baseViewHolder;
				int type = ((Integer)msgViewHolder.rootView.getTag()).intValue();
				msgViewHolder.rootView.setVisibility(View.VISIBLE);
				// A new holder's container is empty, so the content layout is inflated and its
				// views cached only on the first bind. Later binds of the recycled holder reuse
				// them.
				if (msgViewHolder.msgContentLayout.getChildCount() == 0) {
					View chatItemView = LayoutInflater.from(AppGlobals.application).inflate(R$layout.layout_whisper_text, msgViewHolder.msgContentLayout);
					msgViewHolder.contentLayout = chatItemView.findViewById(R$id.ll_back_ground);
					msgViewHolder.contentTxt = (EmojiTextView)chatItemView.findViewById(R$id.txt_content);
					msgViewHolder.transLayout = chatItemView.findViewById(R$id.ll_translate);
					msgViewHolder.transTxt = (EmojiTextView)chatItemView.findViewById(R$id.txt_content_translate);
					msgViewHolder.paidInfoLayout = (LinearLayoutCompat) chatItemView.findViewById(R$id.ll_paid_info_layout);
					msgViewHolder.paidCount = (LMAppCompatTextView) chatItemView.findViewById(R$id.tv_paid_count);
					msgViewHolder.paidIcon = (LMCommonImageView) chatItemView.findViewById(R$id.iv_paid_icon);
					msgViewHolder.paidInfoContentLayout = (LinearLayoutCompat) chatItemView.findViewById(R$id.ll_paid_content_layout);
					msgViewHolder.paidFreeContentLayout = (LinearLayoutCompat) chatItemView.findViewById(R$id.ll_paid_free_content_layout);
				}

				msgViewHolder.contentTxt.setAppText(chatInfo.content);
				// Right rows use the outgoing background and white text, and the translation
				// section is hidden before bindTranslation decides. Left rows also get the
				// long-press translate popup.
				if (type == R$layout.item_whisper_right) {
					msgViewHolder.contentLayout.setBackgroundResource(R$drawable.chat_to_bg_selector);
					msgViewHolder.contentTxt.setTextColor(Color.WHITE);
					msgViewHolder.transLayout.setVisibility(View.GONE);
					bindTranslation(msgViewHolder, chatInfo, type);
					bindPaidState(msgViewHolder, chatInfo, true);
				} else if (type == R$layout.item_whisper_left) {
					// The listener is created on each bind so it captures the current message and
					// holder.
					msgViewHolder.contentLayout.setOnLongClickListener(new WhisperChatAdapter$1(this, chatInfo, msgViewHolder));
					msgViewHolder.contentLayout.setBackgroundResource(R$drawable.chat_from_bg_selector);
					msgViewHolder.contentTxt.setTextColor(Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
					bindTranslation(msgViewHolder, chatInfo, type);
					bindPaidState(msgViewHolder, chatInfo, false);
				}

				bindMsgStatus(msgViewHolder, chatInfo);
			} else if (baseViewHolder instanceof GiftViewHolder) {
				GiftViewHolder giftViewHolder = (GiftViewHolder)baseViewHolder;
				giftViewHolder.rootView.setVisibility(View.VISIBLE);
				if (giftViewHolder.msgContentLayout.getChildCount() == 0) {
					View layout = LayoutInflater.from(AppGlobals.application).inflate(R$layout.layout_whisper_gift, giftViewHolder.msgContentLayout);
					giftViewHolder.giftImg = (FrescoImageWarpper)layout.findViewById(R$id.img_gift_item);
					giftViewHolder.nameTxt = (LMTextView)layout.findViewById(R$id.tv_gift_title);
					giftViewHolder.expTxt = (LMTextView)layout.findViewById(R$id.tv_gift_exp);
				}

				MessageTools$ChatGiftMsg msg = MessageJsonCodec.parseChatGiftMsg(chatInfo.content);
				if (msg != null && msg.giftInfo != null) {
					// The image URL is giftImage, or img when giftImage is empty, with chat_gift
					// as the placeholder.
					String url = TextUtils.isEmpty(msg.giftInfo.giftImage)? msg.giftInfo.img:msg.giftInfo.giftImage;
					giftViewHolder.giftImg.loadImageWithPlaceholder(url, R$drawable.chat_gift, null);
					giftViewHolder.nameTxt.setAppText(msg.giftInfo.name);
					giftViewHolder.expTxt.setText(msg.addExg);
				}

				bindMsgStatus(giftViewHolder, chatInfo);
			} else if (baseViewHolder instanceof NonSupportViewHolder) {
				NonSupportViewHolder nonSupportViewHolder = (NonSupportViewHolder)baseViewHolder;
				nonSupportViewHolder.rootView.setVisibility(View.VISIBLE);
				int type = ((Integer)nonSupportViewHolder.rootView.getTag()).intValue();
				if (nonSupportViewHolder.msgContentLayout.getChildCount() == 0) {
					View layout = LayoutInflater.from(AppGlobals.application).inflate(R$layout.layout_whisper_nonsupport, nonSupportViewHolder.msgContentLayout);
					nonSupportViewHolder.contentLayout = layout.findViewById(R$id.ll_back_ground);
					nonSupportViewHolder.msgTypeImg = (LowMemImageView)layout.findViewById(R$id.img_msg_type);
					nonSupportViewHolder.hintTxt = (LMTextView)layout.findViewById(R$id.tv_hint);
					nonSupportViewHolder.paidInfoLayout = (LinearLayoutCompat) layout.findViewById(R$id.ll_paid_info_layout);
					nonSupportViewHolder.paidCount = (LMAppCompatTextView) layout.findViewById(R$id.tv_paid_count);
					nonSupportViewHolder.paidIcon = (LMCommonImageView) layout.findViewById(R$id.iv_paid_icon);
				}

				// The tag tells own rows from the peer's, and that choice sets the paid icon,
				// colour and alignment.
				if (type == R$layout.item_whisper_right) {
					bindPaidInfo(nonSupportViewHolder, chatInfo, true);
				} else if (type == R$layout.item_whisper_left) {
					bindPaidInfo(nonSupportViewHolder, chatInfo, false);
				}

				// -1 marks a type that has no icon. Such rows, including text type 1, are hidden
				// completely.
				int typeIcon = -1;
				switch (chatInfo.msgType) {
					case 1:
					default:
						break;
					case 5:
					case 61:
					case 68:
						typeIcon = msgTypeIcons[2];
						break;
					case 14:
					case 69:
						typeIcon = msgTypeIcons[0];
						break;
					case 20:
						typeIcon = msgTypeIcons[1];
				}

				if (typeIcon != -1) {
					nonSupportViewHolder.msgTypeImg.showResource(typeIcon);
				} else {
					nonSupportViewHolder.rootView.setVisibility(View.GONE);
				}

				// Direction 0 uses the send_a_msg hint and every other direction uses
				// whisper_nonsupport_hint; both are formatted with getMsgTypeName.
				if (chatInfo.direction == 0) {
					nonSupportViewHolder.hintTxt.setAppText(ResourceManager.getInstance().formatString(R$string.send_a_msg, getMsgTypeName(chatInfo)));
				} else {
					nonSupportViewHolder.hintTxt.setAppText(ResourceManager.getInstance().formatString(R$string.whisper_nonsupport_hint, getMsgTypeName(chatInfo)));
				}

				bindMsgStatus(nonSupportViewHolder, chatInfo);
			}

		}
	}

	/**
	 * Holder for item_whisper_tip rows. It looks up only the tip text and does not extend
	 * BaseViewHolder, so the avatar and status code never handle it.
	 */
	public static class TipViewHolder extends RecyclerView.ViewHolder {
		View rootView;
		LMTextView tipText;

		public TipViewHolder(View itemView) {
			super(itemView);
			rootView = itemView;
			tipText = (LMTextView)itemView.findViewById(R$id.tv_letter_chat_tip);
		}
	}

	/**
	 * These fields stay null until onBindViewHolder inflates layout_whisper_text into
	 * msgContentLayout on the first bind. bindPaidState and the long-press popup depend on that
	 * having happened.
	 */
	public class TextViewHolder extends BaseViewHolder {
		View contentLayout;
		EmojiTextView contentTxt;
		View transLayout;
		EmojiTextView transTxt;
		LinearLayoutCompat paidInfoLayout;
		LMAppCompatTextView paidCount;
		LMCommonImageView paidIcon;
		LinearLayoutCompat paidInfoContentLayout;
		LinearLayoutCompat paidFreeContentLayout;

		public TextViewHolder(View itemView) {
			super(itemView);
		}
	}

	/**
	 * Views filled from layout_whisper_gift on the first bind.
	 */
	public class GiftViewHolder extends BaseViewHolder {
		FrescoImageWarpper giftImg;
		LMTextView nameTxt;
		TextView expTxt;

		public GiftViewHolder(View itemView) {
			super(itemView);
		}
	}

	/**
	 * Views filled from layout_whisper_nonsupport on the first bind. It is used for media that
	 * this list shows only as an icon, a hint and an optional paid line.
	 */
	public class NonSupportViewHolder extends BaseViewHolder {
		View contentLayout;
		LowMemImageView msgTypeImg;
		LMTextView hintTxt;
		LinearLayoutCompat paidInfoLayout;
		LMAppCompatTextView paidCount;
		LMCommonImageView paidIcon;

		public NonSupportViewHolder(View itemView) {
			super(itemView);
		}
	}

	/**
	 * Looks up the views shared by the left and right row layouts. An id missing from a layout
	 * leaves its field null, and bindMsgStatus checks for that on msgStatus and msgError.
	 */
	public static class BaseViewHolder extends RecyclerView.ViewHolder {
		View rootView;
		FrameLayout userInfoLayout;
		FrameLayout msgContentLayout;
		UserAvartView avatarImg;
		BaseImageView statusImg;
		BaseImageView msgStatus;
		LMTextView msgError;

		public BaseViewHolder(View itemView) {
			super(itemView);
			rootView = itemView;
			userInfoLayout = (FrameLayout)itemView.findViewById(R$id.layout_user_info);
			msgContentLayout = (FrameLayout)itemView.findViewById(R$id.layout_msg_container);
			avatarImg = (UserAvartView)itemView.findViewById(R$id.img_avatar);
			statusImg = (BaseImageView)itemView.findViewById(R$id.img_status);
			msgStatus = (BaseImageView)itemView.findViewById(R$id.msg_status);
			msgError = (LMTextView)itemView.findViewById(R$id.msg_error);
		}
	}

	public static class WhisperLimitPicViewHolder extends BaseViewHolder {
		/**
		 * 15dp converted to pixels once, when the class is first loaded.
		 */
		private static final int BOTTOM_MARGIN = DisplayUtils.dipToPxRounded(15.0F);

		public WhisperLimitPicViewHolder(final @NonNull View itemView) {
			super(itemView);
			initView();
		}

		/**
		 * The cast holds because onCreateViewHolder inflates with the RecyclerView as parent,
		 * which gives the item RecyclerView.LayoutParams. Padding is cleared, and avatarImg is
		 * pointed at chat_item_avatar, the avatar id of the limited-picture layouts.
		 */
		private void initView() {
			RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
			layoutParams.bottomMargin = BOTTOM_MARGIN;
			itemView.setLayoutParams(layoutParams);
			itemView.setPaddingRelative(0, 0, 0, 0);
			avatarImg = (UserAvartView) itemView.findViewById(R$id.chat_item_avatar);
		}
	}
}
