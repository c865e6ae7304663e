/*
 * Hosts a task list inside a dialog. On restore it reads a display type and a reference value from
 * its arguments, sets up the recycler view, asks the check-in presenter for sign-in status in type
 * 3, and starts a network request for tasks. The request callback builds the item list and posts
 * adapter setup to the handler. Whichever arrives first, the check-in status ends up at position
 * 0, placed either by that setup or by the status callback. onShow2 cancels this instance's tagged
 * requests, onCancelled reloads, and onDismissed closes the popup opened by the adapter's more
 * button.
 */
package com.app.user.task;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.AppGlobals;

import com.app.ConstantStrings;
import com.app.CountryCodes;
import com.app.KeyedValueHelpers;
import com.app.beam.data.BeamDataUtils;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ThreadHandlers;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.checkin.presenter.CheckInPresenter;
import com.app.user.checkin.presenter.bo.CheckInBO;
import com.app.user.checkin.presenter.bo.StatusBO;
import com.app.user.task.adapter.TaskAdapter;
import com.app.user.task.message.TaskListMessage;
import com.app.util.base.DualTracerImpl;
import com.app.view.SafePopupWindow;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.torrovex.video.chat.activity.LiveRecyclerView;

import java.util.ArrayList;

import app.bubbles.MultiTypeHttpMessage;
import com.app.user.checkin.presenter.CheckInPresenter$OnCheckInListener;

public class TaskListFragment extends LMDialogFragmentProxy {
    /**
     * These are the Bundle keys for the text, display type and reference value that newInstance
     * writes and onRestore reads.
     */
    public static final String ARG_KEY_STRING = StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
    public static final String ARG_KEY_TYPE = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String ARG_KEY_EXTRA = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public ProgressBar progressBar;
    public View networkErrorView;
    public LiveRecyclerView recyclerView;
    public ArrayList listItems;
    /**
     * Guards loadTasks against overlapping requests; it is cleared in the network callback right
     * after posting the UI work, not when that work runs.
     */
    public boolean loading;
    public SafePopupWindow popupWindow;
    /**
     * Bound to the looper of the thread that constructs the fragment; list inserts and adapter
     * setup from both the status and task callbacks go through it, so they run in order with each
     * other.
     */
    public final Handler handler = new Handler(Looper.myLooper());
    /**
     * Type 3 gives a transparent list background, the status request, and content gated on the
     * account's country. Type 2 is what newInstance sets and is the only type onCancelled does not
     * reload.
     */
    public int taskType;
    public int extraValue;
    /**
     * Keeps a second status request from starting while one is in flight; it is reset inside the
     * status callback.
     */
    public boolean checkInRequested = false;
    /**
     * Set once the adapter is built, which tells a late status callback to insert its item itself.
     */
    public boolean dataReady = false;
    public StatusBO checkInStatus;
    public SparseArray expValues;
    public TaskAdapter adapter;
    public final TaskAdapter.FragmentCallback fragmentCallback = new TaskAdapter.FragmentCallback() {
        @Override
        public void onCheckInSucc(CheckInBO bo) {
            if (bo != null) {
                trackCheckIn(2, extraValue, bo.getCount(), bo.getAddstar());
            }
            StatusBO s = checkInStatus;
            if (s != null) {
                s.setIsSigned(1);
            }
        }
    };

    /**
     * Always writes type 2 and reference 0, so fragments created here get a white background, skip
     * the status request and are not reloaded on cancel.
     */
    public static TaskListFragment newInstance(String str) {
        TaskListFragment fragment = new TaskListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_KEY_STRING, str);
        bundle.putInt(ARG_KEY_TYPE, 2);
        bundle.putInt(ARG_KEY_EXTRA, 0);
        fragment.putSavedArguments(bundle);
        return fragment;
    }

    @Override
    public final Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.TASK_LIST_DIALOG_ID)
                .setContentView(R.layout.fra_task_list)
                .setGestureMode(2)
                .build();
    }

    @Override
    public final void onRestore(Bundle arguments) {
        // Reads from getSavedArguments rather than the bundle passed in.
        Bundle args = getSavedArguments();
        args.getString(ARG_KEY_STRING);
        taskType = args.getInt(ARG_KEY_TYPE);
        extraValue = args.getInt(ARG_KEY_EXTRA);
        // Records event type 1 on each restore, with zero count and stars.
        trackCheckIn(1, extraValue, 0, 0);

        progressBar = (ProgressBar) findDialogView(R.id.progress_wait);
        networkErrorView = findDialogView(R.id.network_err);
        networkErrorView.setVisibility(View.INVISIBLE);
        recyclerView = (LiveRecyclerView) findDialogView(R.id.rlistview);
        LinearLayoutManager lm = new LinearLayoutManager(context);
        lm.setAutoMeasureEnabled(false);
        recyclerView.setLayoutManager(lm);
        if (taskType == 3) {
            recyclerView.setBackgroundColor(Color.TRANSPARENT);
        } else {
            recyclerView.setBackgroundColor(Color.WHITE);
        }

        if (!checkInRequested) {
            if (taskType == 3) {
                checkInRequested = true;
                // The callback hands its work to handler, so the status fields and list are
                // changed only on the handler's thread.
                CheckInPresenter.getInstance().loadStatus(new CheckInPresenter$OnCheckInListener() {
                    @Override
                    public void showCheckInDialog(boolean canCheckIn, final StatusBO statusBO, final SparseArray<String> exp) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // A null status keeps any earlier cached one, while expValues is
                                // always replaced, even with null.
                                if (statusBO != null) {
                                    checkInStatus = statusBO;
                                }
                                expValues = exp;
                                // The task list is already shown, so the check-in item is put on top of it
                                if (dataReady) {
                                    StatusBO s = checkInStatus;
                                    if (s != null) {
                                        // Index 0 keeps check-in above the header and reward list.
                                        // The flag is true when getIsSigned() is 0, meaning not
                                        // yet signed.
                                        listItems.add(0, new CheckInStatusTask(s.getIsSigned() == 0, checkInStatus, expValues));
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        });
                        // This runs before the posted runnable, so another request could start
                        // before this status is stored.
                        checkInRequested = false;
                    }
                });
            }
        }
        loadTasks();
    }

    @Override
    public final void onShow2() {
        // Posts, through ThreadHandlers.postToSecond, a cancellation of requests whose tag is
        // built with the same expression plus hashCode() as the task request in loadTasks.
        ThreadHandlers.postToSecond(new Runnable() {
            @Override
            public void run() {
                String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + TaskListFragment.this.hashCode();
                HttpClient.getInstance().cancelRequest(tag);
            }
        });
    }

    @Override
    public final void onDismissed() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    @Override
    public final void onCancelled() {
        // Reloads the list on cancel for every type except 2.
        if (taskType != 2) {
            loadTasks();
        }
    }

    public final void loadTasks() {
        // A call while a request is pending returns without effect, so repeated cancels do not
        // stack requests.
        if (loading) {
            return;
        }
        loading = true;
        progressBar.setVisibility(View.VISIBLE);
        // A fresh list is made on each load; the previous adapter keeps its own reference until a
        // successful load replaces it.
        listItems = new ArrayList();
        ResultCallback cb = new ResultCallback() {
            @Override
            public void onResult(int status, Object data) {
                // Results are ignored when the callback's cancelable flag is set.
                if (cancelable) {
                    return;
                }
                if (status == 1 && data != null &&
                        data instanceof TaskListMessage.Result) {
                    TaskListMessage.Result result = (TaskListMessage.Result) data;
                    ArrayList<BaseTask> tasks = result.task_list;
                    ArrayList<BaseTask> watchTasks = result.watch_live_list;
                    // For type 3, the header, reward list and tasks appear only for accounts in
                    // the default country; other types always show them. An excluded account still
                    // gets an adapter, holding at most the check-in item.
                    boolean showContent = taskType == 3 ? CountryCodes.isDefaultCountry(
                            AccountManager2.instance.getCurrentAccount().countryCode) : true;
                    if (showContent) {
                        // Items are ordered as a header of type 99, then a reward list wrapping
                        // watch_live_list, then the task_list entries.
                        listItems.add(new BaseTask(99, 3, 1, 1));
                        RewardListTask rewardListTask = new RewardListTask(2, 3, 1, 1);
                        rewardListTask.rewardItems = watchTasks;
                        listItems.add(rewardListTask);
                        listItems.addAll(tasks);
                    }
                    // The list is built above in the callback itself; only view and adapter work
                    // is posted to handler.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            progressBar.setVisibility(View.GONE);
                            if (taskType == 3) {
                                // Inserts the status at 0 when it arrived before the list;
                                // otherwise the status callback does it once dataReady is set.
                                if (checkInStatus != null) {
                                    listItems.add(0,
                                            new CheckInStatusTask(
                                                    checkInStatus.getIsSigned() == 0,
                                                    checkInStatus, expValues));
                                }
                            }
                            dataReady = true;
                            // A new adapter is built on each successful load and replaces the
                            // previous one on the recycler view.
                            adapter = new TaskAdapter();
                            adapter.items = listItems;
                            adapter.context = context;
                            adapter.displayMode = taskType;
                            adapter.handler = handler;
                            adapter.callback = fragmentCallback;
                            adapter.moreClickListener = new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    View view = LayoutInflater.from(AppGlobals.application).inflate(R.layout.task_pop_layout, null);
                                    // The popup is 282 dp wide with wrap-content height,
                                    // focusable, and dismissed by outside touches.
                                    popupWindow = new SafePopupWindow(view, DisplayUtils.dipToPxRounded(282.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
                                    popupWindow.setTouchable(true);
                                    popupWindow.setFocusable(true);
                                    popupWindow.setOutsideTouchable(true);
                                    popupWindow.setBackgroundDrawable(new BitmapDrawable());
                                    if(view != null) {
                                        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                        // measure(0, 0) passes UNSPECIFIED specs, giving the
                                        // content's natural height for the offset below.
                                        view.measure(0, 0);
                                        int h = view.getMeasuredHeight();
                                        int offsetX = -DisplayUtils.dipToPxRounded(130.0F);
                                        // The negative offsets lift the popup above the anchor's
                                        // bottom edge and shift it left. With h = 200 px and
                                        // density 2, 70 dp is 140 px, so offsetY is -340 px and
                                        // offsetX is -260 px.
                                        int offsetY = -(h + DisplayUtils.dipToPxRounded(70.0F));
                                        popupWindow.showAsDropDown(v, offsetX, offsetY);
                                    }
                                }
                            };
                            adapter.starChangeListener = new TaskAdapter.OnStarChangeListener() {
                                @Override
                                public void onStarChange() {
                                    // Rebinds every row when stars change, since the header and
                                    // tasks may all show star values.
                                    adapter.notifyDataSetChanged();
                                }
                            };
                            recyclerView.setAdapter(adapter);
                            networkErrorView.setVisibility(View.GONE);
                        }
                    });
                    loading = false;
                } else {
                    // On failure, or on a result that is not a TaskListMessage.Result, the spinner
                    // hides and the network error view shows; the list keeps its previous adapter.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            progressBar.setVisibility(View.GONE);
                            networkErrorView.setVisibility(View.VISIBLE);
                        }
                    });
                    loading = false;
                }
            }
        };
        MultiTypeHttpMessage msg = new MultiTypeHttpMessage(false, 6);
        msg.setCallback(cb);
        msg.build();
        // The tag ties the request to this instance, so onShow2 can cancel it.
        String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))+ hashCode();
        msg.setTag(tag);
        HttpClient.getInstance().sendRequest(msg);
    }

    /**
     * opType 1 marks a restore and 2 a successful check-in. ref is the reference value from the
     * arguments, and count and star are zero for restores.
     */
    public static void trackCheckIn(int opType, int ref, int count, int star) {
        DualTracerImpl tracer = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));
        String address = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        String account = com.vk.sdk.api.model.b.g(AccountManager2.instance, tracer, address, "", "");
        com.vk.sdk.api.model.b.n("", "", account, tracer, count);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), tracer, ref);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), tracer, star);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), tracer, 0);
        BeamDataUtils.putInt("", "", StringDecryptor.decrypt("", ""), tracer, opType);
    }
}
