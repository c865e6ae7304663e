/*
 * Handles Observer callbacks for the non-sign host task panel, and the type given at construction
 * picks one of two branches. Type 0 takes a parsed task list. It refills the presenter's adapter
 * and shows or hides the drag layout. When polling is active it restarts the pager at page 0,
 * schedules a delayed runnable and may inflate a guide unless a per-user preference flag is set.
 * Any other type takes a check-in result: it reloads task data, shows a toast and reports an event
 * with a JSON payload. All view, handler and task state read or written here lives on the shared
 * presenter.
 */
package com.torrovex.video.chat.presenter.nonsignhosttask;

import android.view.View;
import android.view.ViewStub;

import androidx.lifecycle.Observer;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.util.ActionReporter;
import com.torrovex.video.chat.presenter.wishlist.view.PageAutoScroller;
import app.live.ui.LiveRoomCallback;
import app.logging3.ParseState;
import taskdata.CheckInResult;
import app.subscription.SubscriptionParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class NonSignHostTaskObserver implements Observer {

    /**
     * Selects the branch in onChanged: 0 for task-list results, any other value for check-in
     * results.
     */
    public final int type;
    public final LiveNonSignHostTaskPresenter presenter;

    public NonSignHostTaskObserver(LiveNonSignHostTaskPresenter presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }


    @Override
    public final void onChanged(Object value) {
        int type = this.type;
        // Every emitted value is cast to ParseState, so the observed source must only emit that
        // type.
        ParseState state = (ParseState) value;
        switch(type) {
            case 0: {
                LiveNonSignHostTaskPresenter presenter = this.presenter;
                // Only index 1 with a SubscriptionParser payload is acted on; any other state
                // leaves the panel as it is.
                if (state.index == 1) {
                    Object payload = state.payload;
                    if (payload instanceof SubscriptionParser) {
                        SubscriptionParser parser = (SubscriptionParser) state.payload;
                        ArrayList tasks = parser.items;
                        // A non-empty list refreshes the panel; a null or empty list, or a missing
                        // adapter, hides it instead.
                        if (presenter.taskAdapter != null && tasks != null && tasks.size() > 0) {
                            if (presenter.dragLayout.getVisibility() == View.GONE) {
                                presenter.dragLayout.setVisibility(View.VISIBLE);
                            }

                            // The adapter's list is replaced in place so its reference stays the
                            // same. notifyDataSetChanged is needed because the count can jump
                            // between the list size and the looping count once more than one task
                            // exists.
                            presenter.taskAdapter.tasks.clear();
                            presenter.taskAdapter.tasks.addAll(tasks);
                            presenter.taskAdapter.notifyDataSetChanged();
                            // A fresh listener is attached on every refresh, bound to the current
                            // presenter.
                            presenter.taskAdapter.listener = new NonSignTaskListener(presenter);
                            if (presenter.pollingActive) {
                                // The pager jumps to page 0 without animation, and any running
                                // auto-scroll is cancelled and its fake drag ended so the pager is
                                // not left mid-drag.
                                presenter.taskPager.setCurrentItem(0, false);
                                PageAutoScroller scroller;
                                if ((scroller = presenter.pageDragHelper) != null && scroller.animator != null && scroller.animator.isRunning()) {
                                    scroller.animator.cancel();
                                    scroller.pager.endFakeDrag();
                                }

                                // The runnable fires after 5000 ms; the empty-list branch below
                                // clears every handler callback, which stops it.
                                presenter.handler.postDelayed(new NonSignTaskRunnable(presenter, 1), 5000L);
                                LiveRoomCallback host;
                                if ((host = presenter.host) != null) {
                                    CrashPrefs prefs = CrashPrefs.getDefaultSp(host.getContext());
                                    // The preference key starts from the current user id, so the
                                    // guide flag is kept per user; if the flag is true the method
                                    // returns before the guide is shown.
                                    StringBuilder keyBuilder = AnchorSubJsonUtils.newStringBuilderFrom(
                                            prefs,
                                            AccountManager2.instance.userId()
                                    );
                                    AnchorSubJsonUtils.appendLookupQ("", "", StringDecryptor.decrypt("", ""), keyBuilder);
                                    if (prefs.getBoolean(BeamDataUtils.appendResolvedText("", "", StringDecryptor.decrypt("", ""), keyBuilder), false)) {
                                        return;
                                    }

                                    ViewStub guideStub;
                                    // findViewById finds the stub only until its first inflation
                                    // replaces it in the hierarchy, so later passes skip inflation
                                    // and reuse the stored taskView.
                                    if ((guideStub = (ViewStub) presenter.rootView.findViewById(R.id.stub_non_sign_guide)) != null) {
                                        presenter.taskView = guideStub.inflate();
                                    }

                                    View guideView;
                                    if ((guideView = presenter.taskView) != null) {
                                        guideView.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        } else {
                            View taskView;
                            // Hides the guide only if it is showing, then hides the panel and
                            // removes all pending handler callbacks and messages.
                            if ((taskView = presenter.taskView) != null && taskView.getVisibility() == View.VISIBLE) {
                                presenter.taskView.setVisibility(View.GONE);
                            }

                            presenter.dragLayout.setVisibility(View.GONE);
                            presenter.handler.removeCallbacksAndMessages((Object)null);
                        }
                    }
                }
                break;
            }
            default: {
                LiveNonSignHostTaskPresenter presenter = this.presenter;
                String text = "";
                // Success needs index 1 and a CheckInResult payload; task data is reloaded whether
                // or not any items came back.
                if (state.index == 1 && state.payload instanceof CheckInResult) {
                    presenter.loadTaskData();
                    List items;
                    if ((items = ((CheckInResult) state.payload).items) != null && items.size() > 0) {
                        text = ResourceManager.getInstance().getString(R.string.non_sign_daily_claimed_success);
                        ToastUtils.showToast(presenter.host.getContext(), 1000, text);
                        // text is assigned on every path because it is sent later as a value in
                        // the report payload.
                        text = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    } else {
                        text = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    }
                } else {
                    // Any other state, such as a different index or payload type, shows the
                    // failure toast.
                    ToastUtils.showToastResId(presenter.host.getContext(), R.string.check_in_fail, 1);
                    text = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                }
                String json = "";
                JSONObject params = new JSONObject();
                try {
                    params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), text);
                    params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    // The third value depends on whether the pending task's type is 1.
                    params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            StringDecoder.decode(presenter.pendingTask.getTaskType() == 1 ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
                    // If any put throws, json stays empty and the report is still sent with it.
                    json = params.toString();
                } catch (JSONException e) {
                    // 忽略
                }
                // Reports event code 16005 with the payload built above.
                ActionReporter.reportCodeWithSource(16005, json);
            }
        }

    }
}
