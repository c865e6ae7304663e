package com.app.letter.view.chat;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import app.AppGlobals;
import codec.TextDecoder;
import com.app.chatview.R;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.letter.message.rong.LetterMsg;
import com.app.letter.message.rong.MessageJsonCodec;
import com.app.letter.message.rong.MessageTools;
import com.app.letter.util.DateTextUtil;
import com.app.letter.util.LetterCallbackHolder;
import com.app.letter.utils.LetterChatMsgReadHelper;
import com.app.letter.utils.MsgReadStateBinder;
import com.app.live.TextSource;
import com.app.safe.SafeJsonObject;
import com.app.user.account.AccountInfo;
import com.app.view.FrescoImageWarpper;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;

public class LetterChatAdapter extends RecyclerView.Adapter implements LetterChatMessageHandler.IHandlerMsg, LetterChatMsgReadHelper.Listener{
	public static final String DECODED_TEXT = TextDecoder.decode(TextSource.get("", ""), TextSource.get("", ""));
	public LetterChatInfo lastAppendedInfo;
	public AccountInfo accountInfo;
	public OnLetterContentClickListener contentClickListener;
	public AudioLetterChatInfo audioInfo;
	public final LinkedList messages = new LinkedList<>();
	public boolean enabled = false;
	public final HashSet gameIds;
	public LetterChatInfo currentInfo;
	public boolean hideTime;
	public final int itemLayoutRes;
	public final int layoutType;
	public Integer lastPosition2;
	public Integer cachedIndex;
	public final Context context;
	public String chatId;
	public final int chatType;
	public final LetterChatItemHelper helper2;
	public final Handler handler;
	public final boolean enableHeader;
	public MsgReadStateBinder chatHelper2;

	public final void bindTextMessage(LetterChatViewHolder holder,LetterChatInfo info) {
		if (holder == null) {
			return;
		}
		holder.newUnpaidText.setVisibility(info.unpaidFlag == 1 ? View.VISIBLE : View.GONE);
		holder.newUserText.setVisibility(info.newUserFlag == 1 ? View.VISIBLE : View.GONE);
		bindDescription(holder,info);
		setContentVisibility(holder, info);
		bindClickListeners(holder,info);
		bindPeerAvatarBadge(holder,info);

		LMTextView textView = holder.bodyText;
		if (textView == null) {
			return;
		}
		textView.setTag(info);
		textView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
		// private chats (1) and group chats (4) each accept their own range of message types
		if (1 < info.version
				|| (chatType == 1 && (info.msgType < LetterMsg.TYPE_MIN || info.msgType > LetterMsg.TYPE_MAX || info.msgType == 82))
				|| (chatType == 4 && (info.msgType < 1048577 || info.msgType > 1048653))
				|| (chatType != 1 && chatType != 4)) {
			textView.setText(ResourceManager.getInstance().getString(R.string.letter_unsupport_msg_type));
			com.ralviria.recordlib.service.util.b.e(TextDecoder.decode(TextSource.get("", ""), TextSource.get("", "")),
					TextDecoder.decode(TextSource.get("", ""), TextSource.get("", "")) + info.toString());
			return;
		}
		switch (info.msgType) {
			case 1:
			case 1048577:
				textView.setText(info.content);
				break;
			case 2:
				textView.setText(info.content);
				break;
			case 84:
				textView.setText(ResourceManager.getInstance().getString(R.string.looking_forward));
				break;
			case 85:
			case 86:
				textView.setText(info.content);
				break;
			case 76:
			case 77:
			case 1048652:
			case 1048653:
				textView.setText(info.content);
				break;
			default:
				textView.setText((ResourceManager.getInstance().getString(R.string.letter_unsupport_msg_type)));
				com.ralviria.recordlib.service.util.b.e(TextDecoder.decode(TextSource.get("", ""), TextSource.get("", "")),
						TextDecoder.decode(TextSource.get("", ""), TextSource.get("", "")) + info.toString());
				break;
		}
	}

	public final void bindGameInvite(final LetterChatViewHolder holder, final LetterChatInfo info) {
		final MessageTools.GameInviteMsg invite = MessageJsonCodec.parseGameInviteMsg(info.extra);
		if (holder.countDownTimer != null) {
			holder.countDownTimer.cancel();
		}
		switch (invite.state) {
			case 1:
				if (info.direction == 1) {
					setLayoutListeners(holder.viewType,holder.contentLayout,info);
					TypedValue outValue = new TypedValue();
					context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
					holder.contentLayout.setBackgroundResource(outValue.resourceId);
				}
				long now = System.currentTimeMillis();
				if (invite.expire < now) {
					invite.state = 0;
					info.extra = MessageJsonCodec.buildGameInviteJson(invite);
					LetterCallbackHolder.getInstance().callback.onMessageStateChanged(info, 69);
				} else {
					holder.countDownTimer = new CountDownTimer(invite.expire - now, 1000L) {
						@Override
						public void onTick(long millisUntilFinished) {
						}

						@Override
						public void onFinish() {
							invite.state = 0;
							info.extra = MessageJsonCodec.buildGameInviteJson(invite);
							LetterCallbackHolder.getInstance().callback.onMessageStateChanged(info, 69);
						}
					}.start();

				}
				holder.counterText.setVisibility(View.VISIBLE);
				holder.maskView.setVisibility(View.GONE);
				if (info.direction == 0) {
					holder.gameStateText.setTextColor(ResourceManager.getInstance().getColor(R.color.topic_tab_text_color_normal));
					holder.gameStateText.setAppText(R.string.message_game_wait);
				} else {
					holder.gameStateText.setTextColor(ResourceManager.getInstance().getColor(R.color.white));
					holder.gameStateText.setAppText(R.string.message_game_accept);
				}
				if (currentInfo != null) {
					if (currentInfo.hashCode() == info.hashCode()) {
						holder.gameStateText.setAppText(R.string.match_dlg_result_wait_rival);
					}
				}
				break;
			case 0:
				if (holder.countDownTimer != null) {
					holder.countDownTimer.cancel();
				}
				gameIds.remove(invite.gameid);
				holder.counterText.setVisibility(View.GONE);
				holder.maskView.setVisibility(View.VISIBLE);
				holder.gameStateText.setAppText(R.string.message_game_invalid);
				break;
			case 2:
				if (holder.countDownTimer != null) {
					holder.countDownTimer.cancel();
				}
				gameIds.clear();
				holder.gameStateText.setAppText(R.string.message_game_matched);
				holder.maskView.setVisibility(View.VISIBLE);
				holder.counterText.setVisibility(View.GONE);
				break;
			default:
				break;
		}
	}

	public final void bindSysMessageState(final LetterChatViewHolder holder, final LetterChatInfo info) {
		if (holder == null) {
			return;
		}
		if (info.sendState == 263) {
			holder.errorText.setVisibility(View.GONE);
			holder.failImage.setVisibility(View.GONE);
			if (holder.progressLayout != null) {
				holder.progressLayout.setVisibility(View.GONE);
			}
			if (holder.cancelImage != null) {
				holder.cancelImage.setVisibility(View.VISIBLE);
			}
			if (holder.videoResumeLayout != null) {
				holder.videoResumeLayout.setVisibility(View.GONE);
			}
		} else if (info.sendState == 262) {
			holder.errorText.setVisibility(View.GONE);
			holder.failImage.setVisibility(View.GONE);
			if (holder.progressLayout != null) {
				holder.progressLayout.setVisibility(View.GONE);
			}
			if (holder.cancelImage != null) {
				holder.cancelImage.setVisibility(View.GONE);
			}
			if (holder.circleProgressBar != null) {
				holder.circleProgressBar.setVisibility(View.GONE);
			}
			if (holder.videoResumeLayout != null) {
				holder.videoResumeLayout.setVisibility(View.VISIBLE);
			}
		} else {
			String errorMessage = LetterChatTipText.getSendErrorTip(info.sendState);
			if (TextUtils.equals(errorMessage, "")) {
				holder.failImage.setVisibility(View.VISIBLE);
				if (holder.progressLayout != null) {
					holder.progressLayout.setVisibility(View.GONE);
				}
				if (holder.cancelImage != null) {
					holder.cancelImage.setVisibility(View.GONE);
				}
			} else if (errorMessage != null) {
				if (holder.progressLayout != null) {
					holder.progressBar.setVisibility(View.GONE);
				}
				if (holder.circleProgressBar != null) {
					holder.circleProgressBar.setVisibility(View.GONE);
				}
				holder.failImage.setVisibility(View.VISIBLE);
				holder.errorText.setVisibility(View.VISIBLE);
				holder.errorText.setAppText(errorMessage);
			}
		}
		if (holder.cancelImage != null) {
			holder.cancelImage.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
				}
			});
		}
		if (chatHelper2 != null) {
			MsgReadStateBinder.updateReadState(holder, info);
		}
		if (info.msgType == 26) {
			return;
		}
		holder.failImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
	}

	public final void bindSysImageText(ViewGroup parent, LetterChatInfo info) {
		if (parent == null || info.imageTextMsg == null) {
			return;
		}
		final LetterChatInfo.ImageTextMsg content = info.imageTextMsg;
		parent.removeAllViews();
		View view  = LayoutInflater.from(context).inflate(R.layout.letter_sys_img_text, null);
		view.setTag(info);
		parent.addView(view);
		ViewGroup.LayoutParams mLayoutParams = view.getLayoutParams();
		mLayoutParams.width = DisplayUtils.dipToPxRounded(250.0F);
		view.setLayoutParams(mLayoutParams);
		LMTextView title = (LMTextView) view.findViewById(R.id.letter_sys_img_text_title);
		LMTextView time = (LMTextView) view.findViewById(R.id.letter_sys_img_text_time);

		FrescoImageWarpper bg = (FrescoImageWarpper) view.findViewById(R.id.letter_sys_img_text_bg);
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) bg.getLayoutParams();
		params.width = DisplayUtils.dipToPxRounded(250.0F);
		if (content.width > 0 && content.height > 0) {
			params.height = (int) (params.width * 1.0F / content.width * content.height);
		} else {
			params.height = DisplayUtils.dipToPxRounded(120.0F);
		}
		bg.setLayoutParams(params);
		TextView contentView = (LMTextView) view.findViewById(R.id.letter_sys_img_text_content);
		View btnView = view.findViewById(R.id.letter_sys_details);
		if (info.msgType == 15) {
			btnView.setVisibility(View.GONE);
		} else {
			LMTextView btn = (LMTextView) view.findViewById(R.id.letter_sys_details_text);
			bindSysSkipText(btn, content.sysSkipInfo);
			if (content.sysSkipInfo != null && content.sysSkipInfo.type != AppGlobals.commonInfo.getGotoStaticUtilCode(-1)) {
				bindClickable(view,info);
			} else {
				btnView.setVisibility(View.GONE);
			}
		}

		title.setAppText(content.title);
		time.setAppText(DateTextUtil.dateFormat.format(Long.valueOf(info.time)));
		if (content.type == 2) {
			TextUtils.isEmpty(content.extend);
		} else {
			bg.loadImageWithPlaceholder(content.image, -1, null);
			contentView.setText(content.content);
		}
	}

	public final void bindHiddenMessage(final LetterChatViewHolder viewHolder, final LetterChatInfo info) {
		if (viewHolder == null || viewHolder.progressBar == null || viewHolder.failImage == null || viewHolder.errorText == null) {
			return;
		}
		if (chatHelper2 != null) {
			MsgReadStateBinder.updateReadState(viewHolder, info);
		}
		if (info.msgType == 63) {
			viewHolder.progressBar.setVisibility(View.GONE);
			viewHolder.failImage.setVisibility(View.GONE);
			viewHolder.errorText.setVisibility(View.GONE);
			if (viewHolder.progressLayout != null) {
				viewHolder.progressLayout.setVisibility(View.GONE);
			}
			if (viewHolder.progressBar != null) {
				viewHolder.progressBar.setVisibility(View.GONE);
			}
			return;
		}
		if (info.sendState == 263) {
			viewHolder.failImage.setVisibility(View.GONE);
			viewHolder.errorText.setVisibility(View.GONE);
			Runnable runnable = new Runnable() {
				@Override
				public void run() {
					View progressBar = viewHolder.progressBar;
					View progressLayout = viewHolder.progressLayout;
					if (progressLayout != null) {
						progressLayout.setVisibility(View.VISIBLE);
					}
					if (progressBar != null) {
						progressBar.setVisibility(View.VISIBLE);
					}
				}
			};
			handler.postDelayed(runnable, 600L);
		} else if (info.sendState == 262) {
			viewHolder.failImage.setVisibility(View.GONE);
			viewHolder.errorText.setVisibility(View.GONE);
			if (viewHolder.progressLayout != null) {
				viewHolder.progressLayout.setVisibility(View.GONE);
			}
			if (viewHolder.progressBar != null) {
				viewHolder.progressBar.setVisibility(View.GONE);
			}
		} else if (info.sendState == 277) {
			viewHolder.failImage.setVisibility(View.VISIBLE);
			viewHolder.errorText.setVisibility(View.GONE);
			if (viewHolder.progressLayout != null) {
				viewHolder.progressLayout.setVisibility(View.GONE);
			}
			if (viewHolder.progressBar != null) {
				viewHolder.progressBar.setVisibility(View.GONE);
			}
		} else {
			String errorMessage = LetterChatTipText.getSendErrorTip(info.sendState);
			if (TextUtils.equals(errorMessage, "")) {
				viewHolder.failImage.setVisibility(View.VISIBLE);
				viewHolder.errorText.setVisibility(View.GONE);
				if (viewHolder.progressLayout != null) {
					viewHolder.progressLayout.setVisibility(View.GONE);
				}
				if (viewHolder.progressBar != null) {
					viewHolder.progressBar.setVisibility(View.GONE);
				}
			} else if (errorMessage != null) {
				viewHolder.failImage.setVisibility(View.VISIBLE);
				viewHolder.errorText.setVisibility(View.VISIBLE);
				viewHolder.errorText.setAppText(errorMessage);
				if (viewHolder.progressLayout != null) {
					viewHolder.progressLayout.setVisibility(View.GONE);
				}
				if (viewHolder.progressBar != null) {
					viewHolder.progressBar.setVisibility(View.GONE);
				}
			}
		}
		viewHolder.failImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
	}

	// fits the image size into the bounds lastPosition2 (minimum) and cachedIndex (maximum)
	public final void scaleImageView(View view, int imageWidth, int imageHeight) {
		if (imageWidth == 0 || imageHeight == 0) {
			return;
		}
		if (lastPosition2 == null) {
			lastPosition2 = layoutType;
		}
		if (cachedIndex == null) {
			cachedIndex = itemLayoutRes;
		}
		if (imageWidth >= lastPosition2 && imageHeight >= lastPosition2) {
			if (imageWidth >= cachedIndex || imageHeight >= cachedIndex) {
				if (imageWidth <= imageHeight) {
					if (1.0f * imageHeight / imageWidth <= 1.0f * cachedIndex / lastPosition2) {
						imageWidth = (int) (1.0f * cachedIndex / imageHeight * imageWidth);
						imageHeight = cachedIndex;
					} else {
						imageWidth = lastPosition2;
						imageHeight = cachedIndex;
					}
				} else {
					if (1.0f * imageWidth / imageHeight <= 1.0f * cachedIndex / lastPosition2) {
						imageHeight = (int) (1.0f * cachedIndex / imageWidth * imageHeight);
						imageWidth = cachedIndex;
					} else {
						imageWidth = cachedIndex;
						imageHeight = lastPosition2;
					}
				}
			}
		} else {
			if (imageWidth >= imageHeight) {
				imageWidth = (int) (1.0f * lastPosition2 / imageHeight * imageWidth);
				imageHeight = lastPosition2;
				if (imageWidth > cachedIndex) imageWidth = cachedIndex;
			} else {
				imageHeight = (int) (1.0f * lastPosition2 / imageWidth * imageHeight);
				imageWidth = lastPosition2;
				if (imageHeight > cachedIndex) imageHeight = cachedIndex;
			}
		}
		ViewGroup.LayoutParams params = view.getLayoutParams();
		params.height = DisplayUtils.dipToPx(imageHeight / 2);
		params.width = DisplayUtils.dipToPx(imageWidth / 2);
		if (view instanceof LMCommonImageView) {
			((LMCommonImageView) view).setScaleTypes(ImageView.ScaleType.FIT_XY, ImageView.ScaleType.CENTER_CROP);
		}
		view.setLayoutParams(params);
	}

	public final boolean containsInfo(LetterChatInfo info) {
		if (info != null) {
			LetterChatInfo temp;
			for (Iterator it = messages.iterator(); it.hasNext(); ) {
				if ((temp = (LetterChatInfo) it.next()) != null && temp.equals(info)) {
					return true;
				}
			}
		}
		return false;
	}

	public final void updateMessage(int type, String msgId, String extend, String content) {
		if (TextUtils.isEmpty(msgId)) return;
		int position = -1;
		for (int i = messages.size() - 1; i >= 0; i--) {
			if (!TextUtils.isEmpty(((LetterChatInfo) messages.get(i)).msgId) && ((LetterChatInfo) messages.get(i)).msgId.equals(msgId)) {
				position = i;
				break;
			}
		}
		if (position > -1) {
			LetterChatInfo info = (LetterChatInfo) messages.get(position);
			if (type == 90 || type == 89) {
				SafeJsonObject jsonObject = new SafeJsonObject(info.extra);
				SafeJsonObject newObj = new SafeJsonObject(extend);
				Iterator keys = newObj.keys();
				while (keys.hasNext()) {
					String key = (String) keys.next();
					jsonObject.putReversed(newObj.opt(key), key);
				}
				info.msgType = type;
				info.extra = jsonObject.toString();
				notifyItemChanged(messages.size() - 1 - position);
			} else {
				info.extend = extend;
				info.msgType = type;
				info.content = content;
				notifyItemChanged(position);
			}
		}
	}
}
