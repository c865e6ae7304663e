/*
 * Observes parsed results and, depending on the kind fixed at construction, builds one of two
 * entrance views on the shared ActPresenter. Kind 0 turns a leaderboard star result into a
 * LeaderBoardStarView, which is stored on the presenter and added to the entrance list only for
 * anchors or when the account setting is off. Any other kind reuses or inflates the new-task view,
 * registers it as an entrance, and schedules handler messages 41 and 38 on the chat fragment. Only
 * states whose index is 1 and whose payload has the expected type have any effect; all others
 * return without changes.
 */
package com.torrovex.video.chat.presenter.act;
import com.torrovex.video.chat.request.param.NewTaskLiveRefreshMessage$NewTaskRefreshInfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.view.ServerFrescoImage;
import com.app.view.utils.ViewOrderItem;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.torrovex.video.chat.guild.MultiCaseClickListener;
import com.torrovex.video.chat.leaderboard.LeaderBoardStarView;

import java.util.ArrayList;

import app.logging3.ParseState;
import com.torrovex.video.chat.leaderboard.LeaderBoardStarInfoMessage$Result;

/**
 * One class serves both observers; the kind value picks the branch in onChanged, so one instance
 * must be built per LiveData it watches.
 */
public final class ActivityDestroyListener implements Observer {
    /**
     * 0 selects the star-result branch; any other value selects the new-task branch.
     */
    public final int kind;
    public final ActPresenter presenter;

    public ActivityDestroyListener(ActPresenter actPresenter, int kind) {
        this.kind = kind;
        this.presenter = actPresenter;
    }

    @Override
    public final void onChanged(Object obj) {
        ActPresenter actPresenter = this.presenter;
        int currentKind = this.kind;
        // The cast assumes every emitted value is a ParseState; any other type throws
        // ClassCastException here.
        ParseState parseState = (ParseState) obj;
        switch (currentKind) {
            case 0:
                if (parseState.index == 1) {
                    Object obj2 = parseState.payload;
                    if (obj2 instanceof LeaderBoardStarInfoMessage$Result) {
                        LeaderBoardStarInfoMessage$Result result = (LeaderBoardStarInfoMessage$Result) obj2;
                        if (result != null) {
                            // The result is kept on the presenter even when the view built below
                            // is never added as an entrance.
                            actPresenter.starResult = result;
                            Context context = actPresenter.context;
                            LeaderBoardStarView leaderBoardStarView = new LeaderBoardStarView(context);
                            // The switch starts off here and is turned on only in the anchor or
                            // setting-off branch below, so a star view outside that branch stays
                            // switched off.
                            leaderBoardStarView.switchOn = false;
                            leaderBoardStarView.context = context;
                            // The layout is inflated straight into the star view, which acts as
                            // its parent, so the findViewById lookups below search inside that
                            // view.
                            LayoutInflater.from(context).inflate(R.layout.layout_star_deatil, leaderBoardStarView);
                            leaderBoardStarView.avatarImage = (ServerFrescoImage) leaderBoardStarView.findViewById(R.id.star_mission_img);
                            View starLayout = (ConstraintLayout) leaderBoardStarView.findViewById(R.id.cl_star);
                            starLayout.setVisibility(View.VISIBLE);
                            leaderBoardStarView.starsNumView = (TextView) leaderBoardStarView.findViewById(R.id.star_progress);
                            leaderBoardStarView.rankView = (TextView) leaderBoardStarView.findViewById(R.id.star_ranking);
                            leaderBoardStarView.setOnClickListener(new MultiCaseClickListener(leaderBoardStarView, 3));
                            actPresenter.starView = leaderBoardStarView;
                            leaderBoardStarView.setStarInfo(result);
                            // setListener is applied to the view already stored on the presenter,
                            // so StarClickListener reaches the same presenter that owns the view.
                            actPresenter.starView.setListener(new StarClickListener(actPresenter));
                            // Non-anchors with the account setting enabled get no entrance; the
                            // view stays stored on the presenter and is neither registered nor
                            // shown.
                            if (((ChatFraBase) actPresenter.chatFragment).isAnchor || !AccountManager2.instance.getSettings().isEnabled()) {
                                actPresenter.starView.setSwitch(true);
                                actPresenter.updateEntrance(new ViewOrderItem(actPresenter.starView, 0, 0, 100, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                                LeaderBoardStarView leaderBoardStarView2 = actPresenter.starView;
                                // Visibility follows the switch: the view is shown only when the
                                // switch is on and starInfo is set, and it is hidden when the
                                // switch is off.
                                if (leaderBoardStarView2.switchOn) {
                                    if (leaderBoardStarView2.starInfo != null) {
                                        leaderBoardStarView2.setVisibility(View.VISIBLE);
                                        return;
                                    }
                                    return;
                                }
                                leaderBoardStarView2.setVisibility(View.GONE);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                if (parseState.index == 1) {
                    Object obj3 = parseState.payload;
                    if (obj3 instanceof NewTaskLiveRefreshMessage$NewTaskRefreshInfo) {
                        NewTaskLiveRefreshMessage$NewTaskRefreshInfo newTaskRefreshInfo = (NewTaskLiveRefreshMessage$NewTaskRefreshInfo) obj3;
                        if (newTaskRefreshInfo != null) {
                            View view = actPresenter.pendingView;
                            // The new-task view is inflated only once, then reused from
                            // pendingView on later updates, so the icon load and click listener
                            // are set up a single time.
                            if (view == null) {
                                LayoutInflater layoutInflater = (LayoutInflater) AnchorSubJsonUtils.getSystemServiceByKey(actPresenter.context, "", "", StringDecryptor.decrypt("", ""));
                                view = layoutInflater.inflate(R.layout.live_new_task_view, null);
                                ((ServerFrescoImage) view.findViewById(R.id.iv_icon)).loadImage(3, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                // Kind 0 of AlbumBottomPresenter resets the chat fragment state
                                // when this view is tapped.
                                view.setOnClickListener(new AlbumBottomPresenter(actPresenter, 0));
                            }
                            actPresenter.pendingView = view;
                            actPresenter.updateEntrance(new ViewOrderItem(view, 0, 1, 100, ""));
                        }
                        if (newTaskRefreshInfo.hasRed == 1) {
                            // Removing before sending keeps at most one message 41 pending; each
                            // refresh with hasRed equal to 1 restarts the 5000 ms wait.
                            actPresenter.chatFragment.getHandler().removeMessages(41);
                            actPresenter.chatFragment.getHandler().sendEmptyMessageDelayed(41, 5000L);
                        }
                        // time is in seconds; for example, 30 schedules message 38 after 30000 ms
                        // and replaces any earlier pending 38, while 0 or less leaves a previously
                        // scheduled 38 in place.
                        int refreshSeconds = newTaskRefreshInfo.time;
                        if (refreshSeconds > 0) {
                            actPresenter.chatFragment.getHandler().removeMessages(38);
                            actPresenter.chatFragment.getHandler().sendEmptyMessageDelayed(38, refreshSeconds * 1000);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
