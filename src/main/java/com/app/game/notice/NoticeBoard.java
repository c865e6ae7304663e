/*
 * Holds the views of a notice board panel and fills them from announcement values. The
 * constructors only store the layout container, root, rule and bounty views, SDK, listener,
 * presenter and shared parameter map. The title, count, progress and time views start as null and
 * must be assigned elsewhere before updateContent has any visible effect, because each view access
 * is null-checked and skipped otherwise. updateContent shows or hides the title, count and
 * progress sections depending on which inputs are present and whether they are negative.
 */
package com.app.game.notice;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.game.voice.message.AcitveAnnounceMessage$Result;
import com.app.live.StringDecryptor;
import com.app.livesdk.ChatFraSdk;
import com.app.livesdk.StringDecoder;
import com.app.view.FrescoImageWarpper;
import com.torrovex.video.chat.bonus.LimitedTimeCountdownView;
import com.torrovex.video.chat.presenter.act.ActPresenterRef;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 公告看板
 * <p/>
 * 负责渲染公告看板相关 UI。
 */
public final class NoticeBoard {

    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread, where views
     * may be changed.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean visible = true;

    public ConstraintLayout container;
    public final View root;
    public View ruleView;
    public View bountyView;

    public TextView titleView;
    public FrameLayout progressContainer;
    public LimitedTimeCountdownView countdownView;
    public ProgressBar progressBar;
    public TextView timeView;
    public TextView countView;
    public ValueAnimator animator;
    public AcitveAnnounceMessage$Result announceMessage;

    public FrescoImageWarpper avatarImage;
    public FrescoImageWarpper badgeImage;

    public ChatFraSdk chatSdk;
    public ActPresenterRef presenter;
    /**
     * Final and taken from the caller, so this board works on the caller's map rather than a copy.
     */
    public final HashMap<Integer, JSONObject> params;
    public NoticeBoardManager.OnOperationListener operationListener;

    public NoticeBoard(ConstraintLayout container, View root, View ruleView, View bountyView, ChatFraSdk chatSdk, NoticeBoardManager.OnOperationListener operationListener, ActPresenterRef presenter, HashMap<Integer, JSONObject> params) {
        this.root = root;
        this.chatSdk = chatSdk;
        this.operationListener = operationListener;
        this.ruleView = ruleView;
        this.bountyView = bountyView;
        this.container = container;
        this.presenter = presenter;
        this.params = params;
    }

    /**
     * Shorter form for callers without a layout container; container, ruleView and bountyView stay
     * null.
     */
    public NoticeBoard(View root, ChatFraSdk chatSdk, NoticeBoardManager.OnOperationListener operationListener, ActPresenterRef presenter, HashMap<Integer, JSONObject> params) {
        this.root = root;
        this.chatSdk = chatSdk;
        this.operationListener = operationListener;

        this.presenter = presenter;
        this.params = params;


    }

    /**
     * The title is always handled, but the count and progress sections change only when count,
     * time and totalTime are all non-null; if any of them is null, those views keep their earlier
     * state. A negative count or time hides its section instead of showing a number.
     */
    public final void updateContent(String title, Integer count, Integer time, Integer totalTime, Integer limitCount) {

        // 处理标题
        if (!TextUtils.isEmpty(title)) {
            if (titleView != null) {
                titleView.setText(title);
            }
            if (titleView != null) titleView.setVisibility(View.VISIBLE);
        } else {
            if (titleView != null) titleView.setVisibility(View.GONE);
        }

        // 处理数量和进度条
        if (count != null && time != null && totalTime != null) {

            // 处理数量
            if (count < 0) {
                if (countView != null) countView.setVisibility(View.GONE);
            } else {
                if (countView != null) countView.setVisibility(View.VISIBLE);

                // 数量显示逻辑
                if (totalTime > 0 && count <= 999) {
                    if (count < totalTime) {
                        // 数量未达到 totalTime 时显示 totalTime
                        if (countView != null) countView.setText(totalTime + "");
                    } else {
                        // 显示实际数量
                        if (countView != null) countView.setText(count.toString());
                    }
                } else {
                    // 其他情况显示预设文本
                    if (countView != null) countView.setText(
                            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    );
                }
            }

            // 处理进度条/时间
            if (time < 0) {
                if (progressContainer != null) progressContainer.setVisibility(View.GONE);
                if (timeView != null) timeView.setVisibility(View.GONE);
            } else {
                if (progressContainer != null) progressContainer.setVisibility(View.VISIBLE);
                if (timeView != null) timeView.setVisibility(View.VISIBLE);

                String timeText = time.toString();

                // 设置进度条
                if (limitCount != null && limitCount > 0) {
                    if (progressBar != null) progressBar.setMax(limitCount);
                    if (progressBar != null) progressBar.setProgress(time);
                    timeText = time + "" + limitCount;
                } else {
                    if (progressBar != null) progressBar.setProgress(0);
                }

                if (timeView != null) timeView.setText(timeText);
            }
        }


    }

}
