/*
 * Turns press-and-hold on this text view into recording callbacks on AudioViewMoveListener. A
 * debounced ACTION_DOWN asks the listener whether to start. Each MOVE reports crossing the cancel
 * distance up or back, and UP or CANCEL ends the gesture with onCancel or onSend. downY,
 * currentOffset and lastOffset carry state between the events of one gesture. Callbacks fire only
 * while a listener is set.
 */
package com.app.letter.view.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

import com.app.chatview.R;

/**
 * 私信语音发送按钮，处理按下、上滑取消和松开发送的触摸事件
 */
public class LetterChatAudioSendView extends com.component.view.textview.LMAppCompatTextView
{
	/**
	 * 手指滑动，语音的取消距离
	 */
	public final int cancelDistance = 300;
	/** 按下时的Y坐标，-1表示未按下 */
	public float downY = -1;
	/** 滑动回调 */
	public AudioViewMoveListener moveListener;
	/** 录音滑动偏移量 */
	public float currentOffset;
	/** 录音滑动的记录偏移量 */
	public float lastOffset;

	public boolean canDown;//是否可以按下
	/**防抖毫秒*/
	public final long debounceMillis=500L;
	/**按下上一次触摸的时间*/
	public long lastTouchTime;
	public LetterChatAudioSendView(Context context, @Nullable AttributeSet attrs)
	{
		super(context, attrs);

	}
	/**
	 * 按下、滑动和松开事件处理
	 *
	 * 上滑超过取消距离时回调onMoveUp，回到取消距离以内时回调onMoveBack；
	 * 松开时超过取消距离则回调onCancel，否则回调onSend。
	 *
	 * @param event
	 * @return
	 */
	@Override
	public final boolean onTouchEvent(MotionEvent event)
	{

		int action = event.getAction();
		switch (action)
		{
			case MotionEvent.ACTION_DOWN:

				long currentTimeMillis = System.currentTimeMillis();
				// A lastTouchTime of 0 means no earlier press, so the first press is always
				// accepted.
				if(lastTouchTime==0){
					canDown = true;
				}else {
					canDown = currentTimeMillis - lastTouchTime > debounceMillis;
				}
				if(!canDown){
					// The time is updated even for a rejected press, so fast taps keep extending
					// the block. Downs at 1000, 1300, 1700 and 2300 ms are accepted, rejected,
					// rejected and accepted.
					lastTouchTime = currentTimeMillis;
					return canDown;
				}
				lastTouchTime = currentTimeMillis;
				if (moveListener != null)
				{
					// If onDown returns false, returning false stops this view from receiving the
					// rest of the gesture.
					boolean handled = moveListener.onDown();
					if (!handled)
					{
						return handled;
					}
				}
				currentOffset = 0;
				lastOffset = 0;
				downY = event.getRawY();
				setBackgroundResource(R.drawable.bg_letterchat_audio_right_check);
				return true;
			case MotionEvent.ACTION_MOVE:
				// Raw screen pixels; dy is positive when the finger has moved up from the press
				// point.
				float dy = downY - event.getRawY();
				currentOffset = dy;
				// Comparing with lastOffset fires each callback once per crossing. Offsets 250,
				// 320, 340, 290 give onMoveUp at 320 and onMoveBack at 290.
				if (currentOffset > cancelDistance && lastOffset <= cancelDistance)
				{
					//上滑超过取消距离
					if (moveListener != null)
					{
						moveListener.onMoveUp();
					}
				}
				else if (currentOffset <= cancelDistance && lastOffset > cancelDistance)
				{
					//回到取消距离以内
					if (moveListener != null)
					{
						moveListener.onMoveBack();
					}
				}
				lastOffset = currentOffset;
				return true;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				// Uses the offset from the last MOVE event; a release without any movement sends.
				if (currentOffset > cancelDistance)
				{
					//超过取消距离松开，取消
					if (moveListener != null)
					{
						moveListener.onCancel();
					}
				}
				else
				{
					//已按下且未超过取消距离，发送
					if (moveListener != null && downY != -1)
					{
						moveListener.onSend();
					}
				}
				//恢复默认背景
				setBackgroundResource(R.drawable.bg_letterchat_audio_right_new);
				return true;
		}
		// Every other action is consumed as well.
		return true;
	}

	public void setAudioViewMoveListener(AudioViewMoveListener l)
	{
		this.moveListener = l;
	}

	public interface AudioViewMoveListener
	{
		boolean onDown();

		void onMoveUp();

		void onMoveBack();

		void onCancel();

		void onSend();
	}
}
