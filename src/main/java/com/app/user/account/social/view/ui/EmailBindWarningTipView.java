/*
 * Warning banner that slides down into place with a message and slides back up after
 * displayDuration milliseconds. show sets the text, animates in, stamps lastShowTime and posts a
 * delayed message to a new TipHandler holding that stamp. The handler hides the banner only if no
 * later show has changed the stamp. hide animates out and sets the view GONE when the animation
 * ends. Text color and size come from the RegisterInvalidTipView attributes read in the
 * constructor.
 */
package com.app.user.account.social.view.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.view.BaseImageView;
import com.cmcm.live.R;

public class EmailBindWarningTipView extends LinearLayout{
	public TextView tipText;
	public LinearLayout container;
	public float tipTextSize;
	public int tipColor;
	
	public enum From{
		EMAIL_BIND,OTHER;
	}
	
	public enum TipType{
		NORMAL,PHONE_VERTIFY;
	}
	
	/**
	 * show puts this back to NORMAL on each call.
	 */
	public TipType tipType  = TipType.NORMAL;
	/**
	 * Milliseconds the tip stays before the timer hides it.
	 */
	public int displayDuration = 5000;
	
	public void hide(){
		if(getVisibility() != View.VISIBLE){
			return;
		}
		this.clearAnimation();	
		// Moves the view up by its own height over 500 ms, then onAnimationEnd sets GONE so the
		// banner stops taking layout space.
		TranslateAnimation trans = new TranslateAnimation(0, 0, 0, -getHeight());
		trans.setDuration(500);
		trans.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				setVisibility(View.GONE);
			}
		});
		this.setAnimation(trans);
		trans.startNow();	
	}

	/**
	 * Stamp of the latest show call; TipHandler compares against it so only the newest timer hides
	 * the tip.
	 */
	public long lastShowTime;
	
	public void show(String tip){
		if(tipType != TipType.NORMAL){
			tipType = TipType.NORMAL;
			switch(tipType){
				case NORMAL:
					tipText.setTextSize(tipTextSize);
					displayDuration = 5000;
					break;
				case PHONE_VERTIFY:
					tipText.setTextSize(14);
					displayDuration = 8000;
					break;
			}		
		}
		this.tipText.setText(tip);
		this.clearAnimation();
		this.setVisibility(View.VISIBLE);
		// Starts one view height above its place and slides down into it over 500 ms.
		TranslateAnimation trans = new TranslateAnimation(0, 0, -getHeight(), 0);
		trans.setDuration(500);
		this.setAnimation(trans);
		trans.startNow();
		
		//set the last show time	
		lastShowTime = System.currentTimeMillis();
		// The handler binds to the looper of the thread calling show. Example: show at time t and
		// again at t+2000; the first message at t+5000 finds lastShowTime changed and is ignored,
		// and the second hides the tip at t+7000.
		TipHandler handler = new TipHandler(lastShowTime);
		handler.sendEmptyMessageDelayed(1, displayDuration);
	}
	
	public TextView getTipTv(){
		return this.tipText;
	}
	
	public class TipHandler extends Handler{
		public long showTime;
		public TipHandler(long showTime){
			this.showTime = showTime;
		}
		
		@Override
		public void handleMessage(Message msg) {
			if(msg.what == 1 && lastShowTime == showTime){
				hide();
			}
		}
	}
	
	public EmailBindWarningTipView(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		
		TypedArray array = context.obtainStyledAttributes(attrs,com.app.live.R.styleable.RegisterInvalidTipView);
		// Index 1 of the styleable gives the text color (white by default) and index 2 the text
		// size (20 by default).
		tipColor = array.getColor(1, Color.parseColor("#FFFFFF"));
		tipTextSize = array.getDimension(2, 20f);
		// Returns the TypedArray for reuse, so it must not be read after this line.
		array.recycle();
		

		// Inflates the shared tip layout into this view itself, then swaps in the email-bind
		// warning icon and the fixed background.
		LayoutInflater.from(context).inflate(R.layout.register_invalid_tip, this);
		this.tipText = (TextView)findViewById(R.id.register_invalid_tip_tv);
		BaseImageView warnImg  = (BaseImageView)findViewById(R.id.warning_img);
	   	warnImg.setImageResource(R.drawable.email_bind_warning);
		this.container  = (LinearLayout)findViewById(R.id.containerLayout);
		
		tipText.setTextColor(tipColor);
		tipText.setTextSize(tipTextSize);
		container.setBackgroundColor(Color.parseColor("#FFFF2267"));
		
	}
	
	public EmailBindWarningTipView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
}
