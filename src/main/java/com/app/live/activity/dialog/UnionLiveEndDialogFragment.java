/*
 * Shows the end-of-live summary for a union live as a full-width, centred dialog fragment with a
 * close button and up to three share buttons. onCreateView inflates the layout and either binds
 * the share buttons to the targets listed by ShareMgr or, when CommonsSDK reports sharing hidden,
 * hides the share row. It then sends a UnionLiveEndRequest for the live id of videoInfo, with a
 * LiveEndCallback given this fragment. videoInfo must therefore be set before the view is created,
 * because onCreateView reads its live id without a null check. A single ShareMgr serves share()
 * and receives activity results for its share flows, and both dismiss and onDestroy tell the
 * dismiss listener that the dialog closed.
 */
package com.app.live.activity.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import core.app.account.user.UserManager;
import com.cmcm.live.utils.DimenUtils;
import com.app.view.StrokedRoundRectShape;
import core.app.live.activity.dialog.LiveEndCallback;
import core.app.live.activity.share.ShareRequest;
import core.app.live.utils.ShareTargets;
import com.cm.kinfoc.BaseTracer;
import com.cm.kinfoc.BaseTracerImpl;
import core.video.chat.room.request.live.UnionLiveEndRequest;
import core.video.chat.room.union.end.UnionEndPresenter;

import com.app.common.http.HttpManager;
import com.app.live.activity.VideoDataInfo;
import com.app.live.utils.CommonsSDK;
import com.app.live.utils.ShareMgr;
import com.app.livesdk.R;
import com.app.view.RTLDialogFragment;

import java.util.ArrayList;

public class UnionLiveEndDialogFragment extends RTLDialogFragment implements View.OnClickListener {
    /**
     * Must actually be a UnionEndPresenter.CloseCallback, because dismiss and onDestroy cast it to
     * that type before calling onDialogClosed.
     */
    public DismissListener dismissListener;

    public TextView diamondText;
    public TextView fansText;
    public View rootView;
    public View progressView;
    public ImageView firstShareView;
    public ImageView secondShareView;
    public ImageView thirdShareView;
    /**
     * Holds the three share buttons in target order, so slot i shows entry i of
     * shareMgr.shareTargets.
     */
    public ImageView[] shareViews;
    public ImageView closeView;
    public VideoDataInfo videoInfo;
    /**
     * Set to 200 in onCreateView and passed with every share started from the buttons.
     */
    public int shareSource;
    public ShareMgr shareMgr = null;
    /**
     * Main-thread handler whose pending posts are all cleared in onDestroy.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    public interface DismissListener {
    }

    public UnionLiveEndDialogFragment() {
        this.shareViews = new ImageView[3];
    }

    /**
     * Does nothing without a video. The ShareMgr is created on first use with the source passed
     * then and kept afterwards, so a later, different source changes only the ShareParams and not
     * the manager's own source.
     */
    public void share(VideoDataInfo videoDataInfo, int shareTypeId, int source) {
        if (videoDataInfo == null) {
            return;
        }
        if (shareMgr == null) {
            shareMgr = new ShareMgr(this, source);
        }
        ShareRequest.ShareParams shareParam = new ShareRequest.ShareParams();
        shareParam.videoInfo = videoDataInfo;
        shareParam.source = source;
        shareParam.typeId = shareTypeId;
        shareMgr.shareVideo(shareParam);
    }

    @Override
    public void dismiss() {
        // The superclass dismiss runs first; only after it is the listener, if any, told that the
        // dialog closed.
        super.dismiss();
        if (dismissListener != null) {
            ((UnionEndPresenter.CloseCallback) dismissListener).onDialogClosed();
        }
    }

    /**
     * True only while the fragment is attached to an activity that is neither finishing nor
     * destroyed.
     */
    public boolean isActivityAlive() {
        if (getActivity() == null || !isAdded() || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return false;
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded only when a ShareMgr exists, that is after onCreateView with
        // sharing shown or after a call to share().
        if (shareMgr != null) {
            shareMgr.onShareActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the close view dismisses, and only while the fragment is added to a live activity
        // and has a fragment manager, so a late click during teardown does nothing.
        if (v != null && getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()
                && v == closeView && isAdded() && getFragmentManager() != null) {
            dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().setCanceledOnTouchOutside(true);
        rootView = inflater.inflate(R.layout.dialog_union_end, container, false);
        if (!CommonsSDK.isShareHidden()) {
            // The source is fixed before ShareMgr is created, so the manager and every button
            // click use the same value.
            shareSource = 200;
            if (shareMgr == null) {
                shareMgr = new ShareMgr(this, this.shareSource);
            }
            ArrayList<ShareTargets.ShareTarget> targets = shareMgr.shareTargets;
            firstShareView = (ImageView) rootView.findViewById(R.id.dialog_share_first_iv);
            secondShareView = (ImageView) rootView.findViewById(R.id.dialog_share_second_iv);
            thirdShareView = (ImageView) rootView.findViewById(R.id.dialog_share_third_iv);
            shareViews[0] = firstShareView;
            shareViews[1] = secondShareView;
            shareViews[2] = thirdShareView;
            // Buttons beyond the number of targets are hidden (8 is View.GONE), and all of them
            // are when targets is null; two targets, for example, fill slots 0 and 1 and hide slot
            // 2.
            for (int i = 0; i < shareViews.length; i++) {
                if (shareViews[i] != null) {
                    if (targets == null || i >= targets.size()) {
                        shareViews[i].setVisibility(8);
                    } else {
                        // The click listener captures target, so each button shares with its own
                        // target's type id; clicks before videoInfo is set do nothing.
                        ShareTargets.ShareTarget target = targets.get(i);
                        ImageView imageView = shareViews[i];
                        imageView.setImageResource(target.iconRes);
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (UnionLiveEndDialogFragment.this.videoInfo != null) {
                                    UnionLiveEndDialogFragment.this.share(UnionLiveEndDialogFragment.this.videoInfo, target.shareTypeId, UnionLiveEndDialogFragment.this.shareSource);
                                }
                            }
                        });
                    }
                }
            }
        } else {
            // With sharing hidden the whole share row is removed, and shareMgr stays null unless
            // share() creates it.
            rootView.findViewById(R.id.ll_share).setVisibility(8);
        }
        closeView = (ImageView) rootView.findViewById(R.id.dialog_close_iv);
        closeView.setOnClickListener(this);
        diamondText = (TextView) rootView.findViewById(R.id.dialog_diamond_tv);
        fansText = (TextView) rootView.findViewById(R.id.dialog_fans_tv);
        progressView = rootView.findViewById(R.id.dialog_progress);
        rootView.findViewById(R.id.dialog_container).setBackgroundDrawable(new ShapeDrawable(new StrokedRoundRectShape(Color.parseColor("#FFFFFFFF"), Color.WHITE, DimenUtils.dp(10.0f))));
        Window window = getDialog().getWindow();
        if (window != null) {
            // A transparent window background lets only the container's own drawable show; width
            // -1 (MATCH_PARENT) and height -2 (WRAP_CONTENT) make the dialog full width and as
            // tall as its content.
            window.setBackgroundDrawableResource(R.color.transparent);
            WindowManager.LayoutParams attr = window.getAttributes();
            attr.gravity = Gravity.CENTER;
            attr.width = -1;
            attr.height = -2;
            window.setAttributes(attr);
        }
        // The end-of-live request is sent each time the view is created, so a recreated view sends
        // it again; its result goes to a LiveEndCallback given this fragment.
        UnionLiveEndRequest liveEndRequest = new UnionLiveEndRequest(videoInfo.getLiveId(), new LiveEndCallback(this));
        HttpManager.getInstance().send(liveEndRequest);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dismissListener != null) {
            ((UnionEndPresenter.CloseCallback) dismissListener).onDialogClosed();
        }
        if (this.handler != null) {
            // A null token removes every queued callback and message, so no posted work runs
            // against the destroyed fragment.
            this.handler.removeCallbacksAndMessages(null);
        }
    }

    public void setDismissListener(DismissListener listener) {
        dismissListener = listener;
    }

    /**
     * Sends one kewl_liveroom_a_t event with the user id, live id, diamond count and fan count,
     * sending null ids as empty strings; kid is 2, and level and audience are 0. Nothing is sent
     * without a video.
     */
    public void reportShareStats(long diamond, int fans) {
        if (videoInfo == null) {
            return;
        }
        BaseTracer statEvent = new BaseTracerImpl("kewl_liveroom_a_t");
        String userId = UserManager.instance.getUserId();
        statEvent.put("userid2", userId == null ? "" : userId);
        statEvent.values.put("kid", 2);
        String liveId = videoInfo.getLiveId();
        statEvent.put("liveid2", liveId == null ? "" : liveId);
        statEvent.values.put("level", 0);
        statEvent.values.put("money", Long.valueOf(diamond));
        statEvent.values.put("fans", Integer.valueOf(fans));
        statEvent.values.put("audience", 0);
        statEvent.report();
    }
}
