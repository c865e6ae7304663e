/*
 * Shows one voice-message bubble in a chat list. The constructor picks the sent or received layout
 * from the send_type attribute and caches its child views. bindAudio is then called for each
 * message to fill them. It parses the message content, sizes the bubble by duration, posts the
 * play/stop animation swap to the handler, shows or hides the unread dot for received messages,
 * and picks the bubble background and crown icon from effectByType and adapter state. The
 * animation field is shared by bindAudio's posted runnable and onDetachedFromWindow, which stops
 * it.
 */
package com.app.letter.view.chat;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import app.AppGlobals;
import app.ui.listener.OnItemClickListener;
import com.app.chatview.R;
import com.app.common.resource.ResourceManager;
import com.app.letter.data.UserInfo;
import com.app.letter.message.rong.MessageJsonCodec;
import com.app.letter.message.rong.MessageTools;
import com.app.letter.util.LetterDispatcher;
import com.app.user.bag.BagManager;
import com.app.view.BaseImageView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class LetterChatAudioPlayView extends RelativeLayout implements View.OnClickListener, OnItemClickListener {
	public final LMTextView timeView;
	public final BaseImageView animView;

	public AnimationDrawable animation;
	public final RelativeLayout audioBox;
	public LMTextView redDotView;
	public final BaseImageView inBubbleIcon;
	public final BaseImageView failView;// 发送失败标记
	public final int sendType; // 0发出，1接收。
	public final Context context;
	/** 最大和最小的宽度 */
	public int maxWidth = 0, minWidth = 0;
	/** 语音持续时间长 */
	public int duration;
	/** 是否正在播放 */
	public boolean playing;
	/** 处理主线程runnable */
	public final Handler handler = new Handler();

	public LetterChatAudioPlayView(Context context, AttributeSet attrs) {
		super(context, attrs);
		playing=false;
		if(attrs != null){
			TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LetterChatAudioPlayView);
			// Defaults to 0 when the attribute is absent, so a view without send_type builds the
			// sent (right) layout.
			sendType = array.getInt(R.styleable.LetterChatAudioPlayView_send_type, 0);
			array.recycle();
		}else{
			sendType = 0;
		}
		this.context = context;
		// Any sendType other than 0 inflates the left layout, but the red dot is looked up only
		// for exactly 1.
		View view = View.inflate(context, (sendType == 0) ? R.layout.letter_chat_view_right_audio : R.layout.letter_chat_view_left_audio, null);
		addView(view,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		if(sendType == 1) {
			// For sendType 0 redDotView stays null; bindAudio touches it only when sendType is 1.
			redDotView = findViewById(R.id.tv_audio_red_dot);
		}
		// left_audio和right_audio都有的
		timeView = findViewById(R.id.tv_audio_time);
		audioBox = findViewById(R.id.rl_audio_box);
		animView = findViewById(R.id.iv_audio_anim);
		failView = findViewById(R.id.chat_item_fail);
		inBubbleIcon = findViewById(R.id.chat_item_inbubble_ico);

		// The initial animation comes from the layout's background, so that background must be an
		// AnimationDrawable or this cast throws.
		animation = (AnimationDrawable) animView.getBackground();
	}


    public RelativeLayout getAudioBox() {
        return audioBox;
    }

    public BaseImageView getImageFail(){
	    return failView;
    }

	public final void bindAudio(final LetterChatInfo infoData, final boolean playing, int effectByType , final LetterChatAdapter mAdapterRef) {
		MessageTools.VoiceMsg vmsg = MessageJsonCodec.parseVoiceMsg(infoData.content);
		// Unparseable content returns before any child view is changed, so text, width and
		// background keep their earlier values.
		if (vmsg == null) {
			return;
		}
		duration = vmsg.duration;
		// The label is the duration number followed by a string from StringDecryptor.
		timeView.setAppText(duration + com.app.live.StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("",""),com.app.live.StringDecryptor.decrypt("","")));

		// 根据音频长度改变语音条宽度
		if (maxWidth == 0) {
			// Screen metrics are read only on the first bind of this instance; later binds reuse
			// the cached maxWidth and minWidth.
			WindowManager wm = (WindowManager)AppGlobals.application.getApplicationContext().getSystemService(com.app.live.StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("",""),com.app.live.StringDecryptor.decrypt("","")));
			DisplayMetrics outMetrics = new DisplayMetrics();
			wm.getDefaultDisplay().getMetrics(outMetrics);
			maxWidth = (int)(outMetrics.widthPixels * 0.6f);
			minWidth = (int)(maxWidth * 0.3f);
		}
		ViewGroup.LayoutParams params = audioBox.getLayoutParams();
		// Width grows linearly from minWidth to maxWidth over 60 seconds, then is capped. Example:
		// a 1080 px screen gives max 648 and min 194, so 30 s gives 194 + 454*30000/60000 = 421 px
		// and 90 s gives 648.
		params.width = Math.min(maxWidth, minWidth + (maxWidth - minWidth) * duration * 1000 / 60000);
		audioBox.setLayoutParams(params);
		if (this.playing != playing) {
			this.playing = playing;
		}
		// 停止/播放动画
		handler.post(new Runnable() {

			@Override
			public void run() {
				// Runs on the handler's looper after bindAudio returns, using the playing and
				// effectByType values captured at bind time.
				if (playing) {
					if (sendType == 0) {
						// A fresh drawable is fetched for each play and stored in the field, so
						// the later stop branch and onDetachedFromWindow can reach the running
						// animation.
						animation = (AnimationDrawable)ResourceManager.getInstance().getDrawable(R.drawable.audio_right_play_animlist);
					}
					else {
						if (effectByType == 5000) {
							animation = (AnimationDrawable) ResourceManager.getInstance().getDrawable(R.drawable.audio_left_play_animlist_white);
						}
						else
							animation = (AnimationDrawable)ResourceManager.getInstance().getDrawable(R.drawable.audio_left_play_animlist);
					}
					animView.setBackground(animation);
					animation.start();
				}
				else {
					// The animation is stopped and rewound to frame 0 before the static icon
					// replaces it, so a later start begins from the first frame.
					if (animation != null) {
						animation.stop();
						animation.selectDrawable(0);
					}
					if (sendType == 0) {
						animView.setBackgroundResource(R.mipmap.message_voice_me_1);
					}
					else {
						if (effectByType == 5000)
							animView.setBackgroundResource(R.mipmap.message_voice_others_white_1);
						else
							animView.setBackgroundResource(R.mipmap.message_voice_others_1);
					}
				}
			}
		});
		// A status of 0 on a received message shows the unread dot; any other status hides it.
		if (vmsg.status == 0 && sendType == 1) {
			redDotView.setVisibility(View.VISIBLE);
		}
		else if (sendType == 1) {
			redDotView.setVisibility(View.GONE);
		}

		if (sendType == 0) {
			//我发出的语音
			if(effectByType == 5000){
				// With no adapter the 5000 branch changes nothing, so the bubble keeps its
				// previous background and icon.
				if(mAdapterRef != null){
					View bubbleView = audioBox;
					BaseImageView icoView = inBubbleIcon;

					// An int read from BagManager under a key from StringDecryptor selects one of
					// three styles: 5000, 5001 or the default.
					int cpunsVal = BagManager.getInstance().getIntValue(com.app.live.StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("",""),com.app.live.StringDecryptor.decrypt("","")));
					if(cpunsVal == 5000) {
						if(icoView != null)
							icoView.setVisibility(View.GONE);
						String cpText_noApplied = MessageJsonCodec.getBubbleUrl("",true);
						if(!TextUtils.isEmpty(cpText_noApplied)) {
							// With a non-empty bubble URL the adapter sets the background and
							// icon; otherwise the plain bubble with the right crown icon is the
							// fallback.
							mAdapterRef.bindTitleText(bubbleView, icoView, null, cpText_noApplied, 0);
						} else {
							if(bubbleView != null) {
								bubbleView.setBackgroundResource(R.drawable.chat_msg_bubble_bg);
								bubbleView.setVisibility(View.VISIBLE);
							}
							if(icoView != null){
								icoView.setVisibility(View.VISIBLE);
								icoView.setImageResource(R.drawable.chat_bubble_crown_right_ico);
							}
						}
					} else if(cpunsVal == 5001 && mAdapterRef.userInfo != null && LetterDispatcher.getInstance().isCurrentGroup(mAdapterRef.userInfo.userId)) {
						// Reached only when the value is 5001, the adapter has userInfo, and
						// LetterDispatcher reports that userId as the current group.
						bubbleView.setBackgroundResource(R.drawable.chat_msg_bubble_top_bg);
						if(icoView != null){
							icoView.setVisibility(View.VISIBLE);
							icoView.setImageResource(R.drawable.crown_right);
						}
					} else {
						bubbleView.setBackgroundResource(R.drawable.chat_to_bg_selector);
						if(icoView != null) {
							icoView.setVisibility(View.GONE);
						}
					}
				}
			}else if(effectByType == 5001){
				// For sent 5001 messages the group check uses the message's own groupId instead of
				// adapter state.
				if(LetterDispatcher.getInstance().isCurrentGroup(infoData.groupId)){
					this.audioBox.setBackgroundResource(R.drawable.chat_msg_bubble_top_bg);
					this.inBubbleIcon.setVisibility(View.VISIBLE);
					this.inBubbleIcon.setImageResource(R.drawable.crown_right);
				}else {
					this.audioBox.setBackgroundResource(R.drawable.bg_letterchat_audio_right_selector);
					this.inBubbleIcon.setVisibility(View.GONE);
				}
			}else{
				//默认气泡
				this.audioBox.setBackgroundResource(R.drawable.bg_letterchat_audio_right_selector);
				this.inBubbleIcon.setVisibility(View.GONE);
			}
		} else {
			if(effectByType == 5000){
				if(mAdapterRef != null){
					View bubbleView = audioBox;
					BaseImageView icoView = inBubbleIcon;
					// A sender missing from the adapter's map leaves sex at 0, so the default left
					// selector is used.
					UserInfo sendUserInfo = (UserInfo) mAdapterRef.userInfoMap.get(infoData.userId);
					int sex = 0;

					if (sendUserInfo != null) {
						sex = sendUserInfo.gender;
					}

					if (sendUserInfo != null && sex == 5000) {
						if(icoView != null)
							icoView.setVisibility(View.GONE);
						String isBuy = sendUserInfo.signature;
						if(!TextUtils.isEmpty(isBuy)) {
							// A non-empty signature is turned into a bubble URL for the adapter;
							// an empty one falls back to the plain bubble with the left crown
							// icon.
							mAdapterRef.bindTitleText(bubbleView, icoView, null, MessageJsonCodec.getBubbleUrl(isBuy,false), 0);
						}
						else {
							if(bubbleView != null){
								bubbleView.setVisibility(View.VISIBLE);
								bubbleView.setBackgroundResource(R.drawable.chat_msg_bubble_bg);
							}
							if(icoView != null){
								icoView.setVisibility(View.VISIBLE);
								icoView.setImageResource(R.drawable.chat_bubble_crown_left_ico);
							}
						}
					} else if (sex == 5001 && sendUserInfo != null && !TextUtils.isEmpty(sendUserInfo.company)
							&& TextUtils.equals(sendUserInfo.company,infoData.company)) {
						// Needs gender 5001 and a non-empty company that equals the message's
						// company.
						bubbleView.setBackgroundResource(R.drawable.chat_msg_bubble_top_bg);
						if(icoView != null){
							icoView.setVisibility(View.VISIBLE);
							icoView.setImageResource(R.drawable.crown_left);
						}
					}
					else {
						bubbleView.setBackgroundResource(R.drawable.bg_letterchat_audio_left_selector);
						if(icoView != null)
							icoView.setVisibility(View.GONE);
					}
				}
			}else if( effectByType == 5001){
				// Unlike the sent side, received 5001 messages always get the crown bubble, with
				// no group check.
				this.audioBox.setBackgroundResource(R.drawable.chat_msg_bubble_top_bg);
				this.inBubbleIcon.setVisibility(View.VISIBLE);
				this.inBubbleIcon.setImageResource(R.drawable.crown_left);
			} else {
				this.audioBox.setBackgroundResource(R.drawable.bg_letterchat_audio_left_selector);
				this.inBubbleIcon.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public final void onClick(View view) {
		// The click is only passed to the analytics tracking helper.
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}

	@Override
	public final void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Stops a running animation so it does not keep animating once the view leaves the window.
		if (animation != null) {
			animation.stop();
		}
	}

	@Override
	public final void onItemClick(View view, int position) {
	}
}
