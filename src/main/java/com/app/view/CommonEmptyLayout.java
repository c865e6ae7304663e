/*
 * Inflates a placeholder with an icon, a message and a retry button into this FrameLayout,
 * starting hidden. Callers fill in the icon and text, then register an EmptyTypeClick through
 * setTryErrorClick. That call also shows the retry button and routes its clicks through onClick to
 * the callback.
 */
package com.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.livesdk.R;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * empty/error placeholder layout
 * */
public class CommonEmptyLayout extends FrameLayout implements View.OnClickListener {

  public final ServerFrescoImage emptyIcon;
  public final LMTextView emptyTxt;
  public final TextView tryErrorBtn;

  public CommonEmptyLayout(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater.from(context).inflate(R.layout.view_common_empty, this);
    emptyIcon = (ServerFrescoImage) findViewById(R.id.empty_icon);
    emptyTxt = (LMTextView) findViewById(R.id.empty_txt);
    tryErrorBtn = (TextView) findViewById(R.id.error_try_btn);

    setVisibility(GONE);//默认隐藏
  }

  public void setImageResource(int resourceId) {
    // findViewById yields null when the inflated layout lacks the id, hence the guard.
    if (emptyIcon != null) {
      emptyIcon.setImageResource(resourceId);
    }
  }

  public void setText(String text) {
    if (emptyTxt != null) {
      emptyTxt.setText(text);
    }
  }

  public void setText(int textId) {
    if (emptyTxt != null) {
      emptyTxt.setText(textId);
    }
  }

  public void setAppText(int textId) {
    if (emptyTxt != null) {
      emptyTxt.setAppText(textId);
    }
  }

  /** 设置错误重试事件 */
  public void setTryErrorClick(EmptyTypeClick errorTypeClick) {
    // Replaces any earlier callback. The layout itself is the click listener, and it forwards to
    // whichever callback is stored.
    emptyTypeClick = errorTypeClick;
    tryErrorBtn.setOnClickListener(this);
    tryErrorBtn.setVisibility(VISIBLE);
  }

  public void setEmptyTryText(String text) {
    tryErrorBtn.setText(text);
  }

  public EmptyTypeClick emptyTypeClick;

  @Override public final void onClick(View v) {

    // Only the retry button triggers the callback. The analytics helper records every click,
    // including when no callback is set.
    if (v == tryErrorBtn && emptyTypeClick != null) {
      emptyTypeClick.onclick();
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  public interface EmptyTypeClick {
    void onclick();
  }
}
