/*
 * Keeps the notice board's stubs, inflated views, dependencies and data together in one mutable
 * holder with public fields and no logic, so the owner reads and writes fields directly. shownFlag
 * is an AtomicBoolean, which allows a single atomic check-and-set.
 */
package com.app.game.notice;

import android.view.View;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.ChatFraSdk;
import com.torrovex.video.chat.presenter.act.ActPresenterRef;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 公告板状态容器：集中管理所有状态字段
 */
public final class NoticeBoardState {

    // UI 容器
    public ConstraintLayout container;
    public ViewStub ruleStub;
    public ViewStub bountyStub;
    public View ruleView;
    public View bountyView;

    // 核心依赖
    public ActPresenterRef presenter;
    public ChatFraSdk chatSdk;
    public NoticeBoardManager.OnOperationListener operationListener;
    public VideoDataInfo videoInfo;

    // 数据状态
    public ArrayList items;
    public AtomicBoolean shownFlag;
}
