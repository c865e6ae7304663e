/*
 * Drives the live-room vote panel. It inflates the panel view and fills it with vote data from two
 * sources: an HTTP query made at setup, or vote messages. It then runs a once-per-second countdown
 * that hides the panel when the count reaches zero. voteInfo is the current vote, shared by
 * showVotePanel, onVoteMessage and the countdown handler, and the handler decrements its pageSize
 * in place. Viewers and the anchor behave differently: only viewers query the running vote and get
 * the option picker, while a panel tap by the anchor opens an H5 page. initVotePanel sets
 * chatFragment and votePanel, and the other methods return early or skip the panel while these are
 * null.
 */
package com.torrovex.video.chat.presenter.vote;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.app.KeyedValueHelpers;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.immsg.bean.SectionInfo;
import com.app.immsg.bean.SectionItem;
import com.app.immsg.msg.LMVotePanelMessageContent;
import com.app.live.StringDecryptor;
import com.app.live.utils.ObfuscatedStrings;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.fra.BaseFra;
import com.app.util.ActionReporter;
import com.app.util.CountDownTimeFormatter;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.torrovex.video.chat.presenter.vote.dialog.LMVoteResultViewDialog;
import com.torrovex.video.chat.presenter.vote.dialog.LMVoteSelectViewDialog;
import com.torrovex.video.chat.view.LMVotePanelLayout;

import java.lang.ref.WeakReference;

import app.live.ui.LiveRoomCallback;

import app.bubble.response.BagHttpMessage;

public class LMLiveVotePresenter implements LMILiveVotePresenter {
    /**
     * Container inside voteView that shows the vote. It is null until initVotePanel inflates it,
     * and stays null when the layout lacks the container id.
     */
    public LMVotePanelLayout votePanel;
    public LiveRoomCallback chatFragment;
    public View anchorView;
    /**
     * Root of the inflated layout; this view, not votePanel, is what the listener adds to and
     * removes from the room UI.
     */
    public View voteView;
    /**
     * Current vote, read by every method and by the countdown handler, which decrements its
     * pageSize in place each second.
     */
    public SectionInfo voteInfo;
    public LMVoteSelectViewDialog selectDialog;
    public LMVoteResultViewDialog resultDialog;
    /**
     * Runs the countdown ticks as message 10001 and also carries the panel update posted from the
     * HTTP callback, so destroy cancels both.
     */
    public final CountDownHandler countDownHandler = new CountDownHandler(this);

    static {
        StringDecoder.log(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * Implemented by the host to attach or detach voteView; every call site checks for null first,
     * so setting it is optional.
     */
    public interface OnLiveVoteViewListener {
        void addLiveVoteView(View view);

        void removeLiveVoteView(View view);
    }

    public OnLiveVoteViewListener listener;

    /**
     * Stores the fragment and anchor, inflates the panel and wires its clicks, then asks the
     * server for any vote already running if the user is a viewer. Always returns false.
     * chatFragment must be a ChatFraBase, since it is cast without a check.
     */
    public final boolean initVotePanel(View anchorView, LiveRoomCallback chatFragment) {
        StringDecoder.log(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        this.chatFragment = chatFragment;
        this.anchorView = anchorView;
        if (chatFragment != null) {
            Context context = chatFragment.getContext();
            if (context != null) {
                // the panel is only set up when inflating did not fail
                boolean inflated = false;
                try {
                    // Inflated without a parent; the host attaches it through the listener when
                    // showVotePanel runs.
                    voteView = LayoutInflater.from(context).inflate(R.layout.live_flipper_vote_layout, null);
                    votePanel = voteView.findViewById(R.id.lm_vote_container);
                    inflated = true;
                } catch (Exception e) {
                    StringDecoder.log(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                }
                if (inflated) {
                    if (votePanel == null) {
                        StringDecoder.log(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    } else {
                        votePanel.setOnItemClicklistener(new LMVotePanelLayout.onItemClicklistener() {
                            @Override
                            public void onItemClick(int i) {
                                // A tap before any vote has arrived, or after the fragment is
                                // cleared, does nothing.
                                if (voteInfo == null || LMLiveVotePresenter.this.chatFragment == null) {
                                    return;
                                }
                                if (((ChatFraBase) LMLiveVotePresenter.this.chatFragment).isAnchor) {
                                    // The anchor's link needs a valid option: fewer than two
                                    // options, or an index past the end such as i 2 with two
                                    // items, is ignored.
                                    if (voteInfo.items.size() < 2 || i >= voteInfo.items.size()) {
                                        return;
                                    }
                                    // The URL is the base URL constant, then a segment, the tapped
                                    // option's name, another segment and the vote's name.
                                    StringBuilder stringBuilder = new StringBuilder("");
                                    stringBuilder.append(ObfuscatedStrings.H5_BASE_URL);
                                    KeyedValueHelpers.appendSegment("", "",
                                            StringDecryptor.decrypt("", ""), stringBuilder);
                                    stringBuilder.append(voteInfo.items.get(i).name);
                                    KeyedValueHelpers.appendSegment("", "",
                                            StringDecryptor.decrypt("", ""), stringBuilder);
                                    stringBuilder.append(voteInfo.name);
                                    ((ChatFraBase) LMLiveVotePresenter.this.chatFragment).showH5Dialog(stringBuilder.toString());
                                } else {
                                    // Viewers report the tap and open the option picker instead.
                                    ActionReporter.reportCode(12012);
                                    showSelectDialog();
                                }
                            }
                        });
                    }
                }
            }
        }
        // Only viewers query the server for a vote already in progress; the anchor sends no
        // request.
        if (chatFragment != null && !((ChatFraBase) chatFragment).isAnchor) {
            String vid = chatFragment.getVid();
            ResultCallback callback = new ResultCallback() {
                @Override
                public void onResult(int i, Object result) {
                    // Only result code 1 with a SectionInfo payload is used; any other result is
                    // dropped silently.
                    if (i == 1 && result instanceof SectionInfo) {
                        // Posted to countDownHandler so the panel is touched on the handler's
                        // thread, and so destroy can cancel it.
                        countDownHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // The fragment may have closed while the request was in flight. A
                                // vote with no time left (pageSize 0) is not shown.
                                if (LMLiveVotePresenter.this.chatFragment != null &&
                                        ((BaseFra) LMLiveVotePresenter.this.chatFragment).isActivityAlive()) {
                                    SectionInfo sectionInfo = (SectionInfo) result;
                                    if (sectionInfo.pageSize > 0) {
                                        showVotePanel(sectionInfo);
                                    }
                                }
                            }
                        });
                    }
                }
            };
            // The request carries the room's vid as its value, with the callback attached before
            // it is sent.
            BagHttpMessage message = new BagHttpMessage(false, 18);
            message.value = vid;
            message.setCallback(callback);
            message.build();
            HttpClient.getInstance().send(message);
        }
        return false;
    }


    @Override
    public final void destroy() {
        // Passing null removes every pending message and runnable, which stops the countdown and
        // any panel update still queued from the HTTP callback.
        countDownHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Handles a vote push: status 0 starts a vote, status 2 ends it, and any other status only
     * replaces voteInfo.
     */
    public final void onVoteMessage(LMVotePanelMessageContent content) {
        if (content == null || chatFragment == null) {
            return;
        }
        // Stored before the status check, so even an ignored status replaces the current vote.
        voteInfo = content.getVoteInfoBean();
        if (content.getStatus() == 0) {
            showVotePanel(voteInfo);
            if (!((ChatFraBase) chatFragment).isAnchor) {
                // Viewers get the option picker straight away.
                showSelectDialog();
            }
            // Only the anchor whose user id matches the vote's host sees the creation notice.
            if (((ChatFraBase) chatFragment).isAnchor && content.getVoteHostInfoBean() != null) {
                if (content.getVoteHostInfoBean().id.equals(
                        AccountManager2.instance.getUserId())) {
                    chatFragment.showMessage(ResourceManager.getInstance().getString(com.app.LMResource.R.string.lm_vote_create_vote_msg));
                }
            }

        } else if (content.getStatus() == 2) {
            // Ending a vote hides the panel and detaches voteView from the host.
            if (votePanel != null) {
                votePanel.setVisibility(View.GONE);
            }
            if (listener != null && voteView != null) {
                listener.removeLiveVoteView(voteView);
            }
            // Any result dialog already showing is closed, so only one is open at a time.
            if (resultDialog != null) {
                resultDialog.dismiss();
            }
            LMVoteResultViewDialog dialog = new LMVoteResultViewDialog(chatFragment.getContext());
            dialog.voteInfo = voteInfo;
            dialog.viewHost = chatFragment;
            resultDialog = dialog;
            // Both listeners clear the field, so a dialog that is already closed is not dismissed
            // again by the next result.
            resultDialog.dismissListener = new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    resultDialog = null;
                }
            };
            resultDialog.cancelListener = new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    resultDialog = null;
                }
            };
            resultDialog.showDialog();
            ActionReporter.reportCode(12021);
        }
    }

    /**
     * Shows sectionInfo in the panel and restarts the countdown; a null argument hides the panel
     * instead. Does nothing until initVotePanel has found the panel.
     */
    public final void showVotePanel(SectionInfo sectionInfo) {
        if (votePanel == null) {
            return;
        }
        if (sectionInfo == null) {
            votePanel.setVisibility(View.GONE);
            if (listener != null && voteView != null) {
                listener.removeLiveVoteView(voteView);
            }
            return;
        }
        voteInfo = sectionInfo;
        votePanel.setData(sectionInfo);
        // The shown event is reported only when a viewer's panel goes from hidden to visible, not
        // on each data refresh.
        if (votePanel.getVisibility() == View.GONE && !((ChatFraBase) chatFragment).isAnchor) {
            ActionReporter.reportCode(12011);
        }
        votePanel.setVisibility(View.VISIBLE);
        if (listener != null && voteView != null) {
            listener.addLiveVoteView(voteView);
        }
        // Removing first keeps a single tick chain. Without it, a second vote would start another
        // chain and the count would drop by two each second. The first tick runs at once.
        countDownHandler.removeMessages(10001);
        countDownHandler.sendEmptyMessage(10001);
    }

    /**
     * Opens a fresh option picker for voteInfo and closes any picker already open. It is silently
     * skipped when there is no vote, fragment or context.
     */
    public final void showSelectDialog() {
        if (voteInfo == null || chatFragment == null || chatFragment.getContext() == null) {
            return;
        }
        if (selectDialog != null) {
            selectDialog.dismiss();
        }
        selectDialog = new LMVoteSelectViewDialog(chatFragment.getContext(), voteInfo, chatFragment);
        selectDialog.dismissListener = new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                selectDialog = null;
            }
        };
        selectDialog.cancelListener = new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                selectDialog = null;
            }
        };
        selectDialog.showDialog();
        ActionReporter.reportCode(12031);
    }

    /**
     * Ticks once per second while a vote is shown. With pageSize 3, the ticks show 2, 1 and 0 a
     * second apart, and the next tick finds 0, hides the panel and stops.
     */
    public static class CountDownHandler extends Handler {
        /**
         * Weak, so queued delayed ticks do not keep the presenter alive after the room is gone.
         */
        private WeakReference<LMLiveVotePresenter> weakReference;

        public CountDownHandler(LMLiveVotePresenter globalVotePresenter) {
            weakReference = new WeakReference<>(globalVotePresenter);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (weakReference == null || weakReference.get() == null) {
                return;
            }
            LMLiveVotePresenter globalVotePresenter = weakReference.get();
            if (globalVotePresenter == null) {
                removeMessages(10001);
                return;
            }
            // A missing vote or panel ends the chain; the next showVotePanel call starts a new
            // one.
            if (globalVotePresenter.voteInfo == null) {
                removeMessages(10001);
                return;
            }
            if (globalVotePresenter.votePanel == null) {
                removeMessages(10001);
                return;
            }
            if (globalVotePresenter.voteInfo.pageSize == 0) {
                globalVotePresenter.votePanel.setVisibility(View.GONE);
                if (globalVotePresenter.listener != null && globalVotePresenter.voteView != null) {
                    globalVotePresenter.listener.removeLiveVoteView(globalVotePresenter.voteView);
                }
                removeMessages(10001);
                return;
            }
            // The count drops before it is displayed, so the first tick shows one less than the
            // value received.
            globalVotePresenter.voteInfo.pageSize--;
            // The count still drops when either text view is missing; only the display is skipped.
            if (globalVotePresenter.votePanel.smallCountdown != null &&
                    globalVotePresenter.votePanel.bigCountdown != null) {
                String countDown = CountDownTimeFormatter.formatStringMMss(globalVotePresenter.voteInfo.pageSize);
                globalVotePresenter.votePanel.smallCountdown.setText(countDown);
                globalVotePresenter.votePanel.bigCountdown.setText(countDown);
            }
            // Rescheduling is what keeps the countdown going; each early return above ends it.
            sendEmptyMessageDelayed(10001, 1000L);
        }
    }
}
