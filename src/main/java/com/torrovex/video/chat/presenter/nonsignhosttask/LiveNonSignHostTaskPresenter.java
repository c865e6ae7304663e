/*
 * Drives the host-task area of a live room: it binds a pager of task cards and a light icon, polls
 * the task list over HTTP and reacts to pushed task messages by opening a light dialog. Each
 * request writes its response into a LiveData held by NonSignTaskViewModel, and the observers
 * registered here receive it. One Handler carries the 5-second polling loop, the delayed dialog
 * and the auto-scroll runnables, and destroy empties it. bindView must run first, because
 * loadTaskData and the helper classes read the viewModel, host and views it sets.
 */
package com.torrovex.video.chat.presenter.nonsignhosttask;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;

import androidx.viewpager2.widget.ViewPager2;

import app.anchor.AnchorSubscriptionRequest;
import app.live.ui.LiveRoomCallback;

import com.app.beam.data.BeamDataUtils;
import com.app.common.http.HttpClient;
import com.app.common.run.MainThreadHandler;
import com.app.immsg.msg.LiveNonSignTaskMsgContent;
import com.app.live.StringDecryptor;
import com.app.live.utils.classload.ImageLoadUtils;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.fra.BaseFra;
import com.app.view.FrescoImageWarpper;
import com.app.view.ImageUrlHelper;
import com.torrovex.video.chat.presenter.nonsignhosttask.adapter.NonHostTaskAdapter;
import com.torrovex.video.chat.presenter.nonsignhosttask.bean.DailyTaskInfoBean$TaskInfo;
import com.torrovex.video.chat.presenter.nonsignhosttask.view.NonHostDragLayout;
import com.torrovex.video.chat.presenter.wishlist.view.PageAutoScroller;

import java.util.ArrayList;

public class LiveNonSignHostTaskPresenter implements ILiveNonSignHostTaskPresenter {

    /**
     * Bound to the looper of the thread that builds the presenter, so every runnable posted here
     * runs on that thread; the helper classes post to it too.
     */
    public final Handler handler = new Handler(Looper.myLooper());
    public LiveRoomCallback host;
    public View rootView;

    /**
     * Clearing the handler stops the polling loop, the delayed dialog and any self-rescheduling
     * auto-scroll runnable together.
     */
    @Override
    public final void destroy() {
        handler.removeCallbacksAndMessages(null);
        PageAutoScroller pageAutoScroller = pageDragHelper;
        if (pageAutoScroller != null) {
            // The fake drag is ended only when the animator was still running, so a cancelled page
            // animation does not leave the pager held in a drag.
            ValueAnimator animator = pageAutoScroller.animator;
            if (animator != null && animator.isRunning()) {
                animator.cancel();
                pageAutoScroller.pager.endFakeDrag();
            }
        }
    }

    /**
     * Set in bindView; loadTaskData and NonSignTaskListener dereference it, so neither may run
     * before binding.
     */
    public NonSignTaskViewModel viewModel;

    /**
     * Wires the presenter to a host and view, starts polling and builds the task pager. Returns
     * false on every path.
     */
    public final boolean bindView(View view, LiveRoomCallback host) {
        this.host = host;
        rootView = view;

        viewModel = (NonSignTaskViewModel) BeamDataUtils.createViewModel(NonSignTaskViewModel.class);
        pollingActive = true;
        // Casting to BaseFra requires the host to be one. The first load is sent at once, and the
        // loop below repeats it.
        if (this.host != null && ((BaseFra) this.host).isActivityAlive()) {
            loadTaskData();
            // Reposts itself every 5000 ms only while the host's activity is alive, so the loop
            // ends on its own once the activity dies, or sooner through destroy.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (LiveNonSignHostTaskPresenter.this.host != null && ((BaseFra) LiveNonSignHostTaskPresenter.this.host).isActivityAlive()) {
                        loadTaskData();
                        handler.postDelayed(this, 5000);
                    }
                    // pollingActive is true only from bindView until this runnable first runs,
                    // about 5 s later.
                    if (pollingActive) {
                        pollingActive = false;
                    }

                }
            }, 5000);
        }

        ViewStub viewStub;
        if (rootView != null) {
            viewStub = rootView.findViewById(R.id.liveNonSign);
            if (viewStub != null) {
                // Inflating replaces the stub in the hierarchy, so this block runs only while the
                // stub is still there to be found.
                View inflatedView = viewStub.inflate();
                lightImage = inflatedView.findViewById(R.id.iv_light_nc);
                lightImage.setOnClickListener(new NonSignTaskClickListener(this));
                AccountManager2 accountManager = AccountManager2.instance;
                AccountInfo info = accountManager.getCurrentAccount();
                // A VIP account with a non-empty badgeUrl2 shows that badge on the light icon;
                // otherwise the icon keeps its layout content.
                if (accountManager.getCurrentAccount().isVipFlag() && !TextUtils.isEmpty(info.badgeUrl2)) {
                    if (lightImage != null) {
                        lightImage.loadImageWithPlaceholder(info.badgeUrl2, -1, null);
                    }
                }
            }
        }

        if (view != null) {
            // Without a host there is no context for the adapter, so the pager is left unbound.
            if (this.host == null) {
                return false;
            }
            dragLayout = view.findViewById(R.id.layout_non_host_task);
            taskPager = dragLayout.findViewById(R.id.vp_non_task);
            Context context = this.host.getContext();
            // The adapter starts with an empty task list; task data reaches it later through the
            // observers.
            NonHostTaskAdapter adapter = new NonHostTaskAdapter();
            adapter.tasks = new ArrayList<>();
            adapter.context = context;
            adapter.inflater = LayoutInflater.from(context);
            taskAdapter = adapter;
            taskPager.setAdapter(taskAdapter);

            // Kept so destroy can cancel its animation and NonSignTaskRunnable can move the pager
            // one page at a time.
            pageDragHelper = new PageAutoScroller(taskPager);
            dragLayout.setOnTaskViewTouchListener(new NonSignTouchListener(this));

        }
        return false;
    }

    public FrescoImageWarpper lightImage;
    public boolean pollingActive;
    /**
     * The task most recently sent to be received, stored by NonSignTaskListener before its request
     * goes out.
     */
    public DailyTaskInfoBean$TaskInfo pendingTask;


    public PageAutoScroller pageDragHelper;
    /**
     * Each observer is told by its index whether it serves the task-list response or the receive
     * response.
     */
    public final NonSignHostTaskObserver taskObserver = new NonSignHostTaskObserver(this, 0);
    public final NonSignHostTaskObserver taskReceivedObserver = new NonSignHostTaskObserver(this, 1);

    /**
     * Registers the list observer and sends the subscription request with taskListData as its
     * result target. The observer is tied to the host's view lifecycle, so it stops receiving once
     * that view is destroyed.
     */
    public final void loadTaskData() {
        viewModel.taskListData.observe(host.getViewLifecycleOwner(), taskObserver);
        SessionManager$BaseSessionHttpMsg2 request = new AnchorSubscriptionRequest();
        request.setNetworkLiveData(viewModel.taskListData);
        HttpClient.getInstance().send(request);
    }

    /**
     * Handles a pushed task message: it updates the light icon, starts an image load and opens the
     * light dialog after one second. A null message or a missing host ends the call with no
     * effect.
     */
    public final void handleTaskMessage(final LiveNonSignTaskMsgContent content) {
        if (content == null) {
            return;
        }
        if (host == null) {
            return;
        }
        // The view update is posted to the main thread because the message may be handled on
        // another thread.
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                if (lightImage != null) {
                    lightImage.loadImageWithPlaceholder(content.getLightNcUrl(), -1, null);
                }
            }
        });


        ImageLoadUtils.loadImage(ImageUrlHelper.getImageUrl(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))), -1, -1, null);
        // Type 0 makes the runnable open NonSignLightDialog anchored at lightImage's current
        // screen position.
        handler.postDelayed(new NonSignTaskRunnable(this, 0), 1000L);
    }

    public NonHostDragLayout dragLayout;
    public ViewPager2 taskPager;
    public NonHostTaskAdapter taskAdapter;
    /**
     * Hidden by NonSignTouchListener on the first touch of the drag layout.
     */
    public View taskView;

}
