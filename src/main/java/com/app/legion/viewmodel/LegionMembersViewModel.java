/*
 * Drives a legion's member list by sending paged member requests and showing a bottom sort menu
 * whose five choices switch the sort order. Every request sent from this class delivers into
 * membersResult. sortType and pageIndex are shared state: changeSortType updates them and tells
 * the caller whether a new request is needed, and each menu handler reads pageIndex when it builds
 * its request. The open menu is kept in sortMenuDialog so that onCleared, or the host's
 * destruction, can dismiss it.
 */
package com.app.legion.viewmodel;

import com.app.legion.LegionDialogUtils$OnMemberListSortChange;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.live.net.LiveApiRequest;
import app.dispatch.DispatchRunnable;

import com.app.common.http.HttpClient;
import com.app.legion.DismissClickListener;
import com.app.legion.MemberSortClickListener;
import com.app.legion.message.LegionRequest;
import com.app.legion.message.LegionRequestMessage;
import com.app.live.uicommon.R;
import com.app.network.NetworkLiveData;
import com.app.security.util.ManagedDialog;

public class LegionMembersViewModel extends LegionBaseViewModel {

    public final MutableLiveData sortMenuState = new MutableLiveData<>();
    public final MutableLiveData refreshEvent = new MutableLiveData<>();
    public final MutableLiveData sortChangeEvent = new MutableLiveData<>();
    /**
     * Receives the result of every request sent from this class, whatever the sort order.
     */
    public final NetworkLiveData membersResult = new NetworkLiveData<>();
    public final NetworkLiveData defaultSortResult = new NetworkLiveData<>();
    public final NetworkLiveData totalSortResult = new NetworkLiveData<>();
    public final NetworkLiveData weeklySortResult = new NetworkLiveData<>();
    public final ObservableBoolean loading = new ObservableBoolean();
    // the member that the last member action (set or remove admin, remove) acts on
    public final ObservableField selectedMember = new ObservableField<>();

    /**
     * Not read by requestMembers, which takes its own searchKey argument.
     */
    public String searchKey = "";
    /**
     * The 1-based page sent with each request; changeSortType resets it to 1 when the order
     * changes.
     */
    public int pageIndex = 1;
    // 1 默认, 2/3 总贡献由高到低/由低到高, 4/5 每周贡献由高到低/由低到高
    public int sortType = 1;
    public String legionId;
    /**
     * The menu currently open, or null after onCleared or after the host's ON_DESTROY.
     */
    public ManagedDialog sortMenuDialog;
    /**
     * Bound to the main looper; onCleared removes everything posted to it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final DispatchRunnable pendingTask = new DispatchRunnable(this, 18);

    /**
     * Returns false when type differs from sortType: it then resets pageIndex to 1, stores type
     * and fires sortChangeEvent, and the caller sends a new request. For the same type it fires
     * refreshEvent and returns true, so the menu handlers send nothing. Example: with sortType 1,
     * changeSortType(4) leaves pageIndex 1 and sortType 4 and returns false; calling
     * changeSortType(4) again returns true.
     */
    public final boolean changeSortType(int type) {
        if (this.sortType != type) {    // 类型切换，需要更换页码，重新加载
            pageIndex = 1;
            sortType = type;
            sortChangeEvent.setValue(null);
            return false;
        } else {
            refreshEvent.setValue(null);
            return true;
        }
    }

    /**
     * Sends nothing when legionId is null or empty; otherwise pageIndex is sent as a string, so
     * page 2 becomes "2", and the response lands in membersResult.
     */
    public final void requestMembers(String searchKey) {
        if (!TextUtils.isEmpty(legionId)) {
            LegionRequest message = new LegionRequest(legionId, searchKey, pageIndex + "");
            message.setNetworkLiveData(membersResult);
            HttpClient.getInstance().send(message);
        }
    }

    /**
     * A null context shows nothing; each call builds a new dialog, replaces sortMenuDialog with it
     * and shows it.
     */
    public final void showSortMenu(Context context) {
        if (null != context) {
            LegionDialogUtils$OnMemberListSortChange changeListener = new LegionDialogUtils$OnMemberListSortChange() {
                @Override
                public void onDefaultClick() {
                    // While legionId is empty, every handler does nothing, not even dismiss the
                    // menu.
                    if (!TextUtils.isEmpty(legionId)) {
                        if (!changeSortType(1)) {
                            pageIndex = 1;
                            if (!TextUtils.isEmpty(legionId)) {
                                // The default order is requested with LiveApiRequest, which takes
                                // the legion id and the page, unlike the four contribution orders.
                                LiveApiRequest netMessage = new LiveApiRequest(legionId, pageIndex);
                                netMessage.setNetworkLiveData(membersResult);
                                HttpClient.getInstance().send(netMessage);
                            }
                        }
                        sortMenuDialog.dismiss();
                    }
                }

                @Override
                public void onTotalHighToLowClick() {
                    if (!TextUtils.isEmpty(legionId)) {
                        if (!changeSortType(2)) {
                            // After the id come 2 for total or 1 for weekly, then 1 for high to
                            // low or 2 for low to high, matching sort types 2 to 5 in order; for
                            // example, weekly low to high sends (legionId, 1, 2, 1) after the page
                            // reset.
                            LegionRequestMessage message = new LegionRequestMessage(legionId, 2, 1, pageIndex);
                            message.setNetworkLiveData(membersResult);
                            HttpClient.getInstance().send(message);
                        }
                        // The menu closes whether or not the order changed.
                        sortMenuDialog.dismiss();
                    }
                }

                @Override
                public void onTotalLowToHighClick() {
                    if (!TextUtils.isEmpty(legionId)) {
                        if (!changeSortType(3)) {
                            LegionRequestMessage message = new LegionRequestMessage(legionId, 2, 2, pageIndex);
                            message.setNetworkLiveData(membersResult);
                            HttpClient.getInstance().send(message);
                        }
                        sortMenuDialog.dismiss();
                    }
                }

                @Override
                public void onWeeklyHighToLow() {
                    if (!TextUtils.isEmpty(legionId)) {
                        if (!changeSortType(4)) {
                            LegionRequestMessage message = new LegionRequestMessage(legionId, 1, 1, pageIndex);
                            message.setNetworkLiveData(membersResult);
                            HttpClient.getInstance().send(message);
                        }
                        sortMenuDialog.dismiss();
                    }
                }

                @Override
                public void onWeeklyLowToHigh() {
                    if (!TextUtils.isEmpty(legionId)) {
                        if (!changeSortType(5)) {
                            LegionRequestMessage message = new LegionRequestMessage(legionId, 1, 2, pageIndex);
                            message.setNetworkLiveData(membersResult);
                            HttpClient.getInstance().send(message);
                        }
                        sortMenuDialog.dismiss();
                    }
                }
            };
            ManagedDialog menuDialog = new ManagedDialog(context, R.style.TransparentBgDialog);
            menuDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            menuDialog.setCanceledOnTouchOutside(true);
            menuDialog.setContentView(R.layout.dialog_legion_member_sort_menu);
            Window window = menuDialog.getWindow();
            // Zero decor padding and the transparent background set below let the layout reach the
            // screen edges with no dialog frame around it.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attr = window.getAttributes();
            // Full width, height of the content, pinned to the bottom.
            attr.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attr.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            attr.horizontalMargin = 0;
            attr.verticalMargin = 0;
            attr.gravity = Gravity.BOTTOM;
            window.setAttributes(attr);
            window.getDecorView().setBackgroundColor(Color.TRANSPARENT);

            View defaultView = menuDialog.findViewById(R.id.tv_default_sort);
            // All five sort views share changeListener and differ only in the index, 0 to 4,
            // passed with it.
            defaultView.setOnClickListener(new MemberSortClickListener(changeListener, 0));
            View totalHtlView = menuDialog.findViewById(R.id.tv_total_htl);
            totalHtlView.setOnClickListener(new MemberSortClickListener(changeListener, 1));
            View totalLthView = menuDialog.findViewById(R.id.tv_total_lth);
            totalLthView.setOnClickListener(new MemberSortClickListener(changeListener, 2));
            View weeklyHtlView = menuDialog.findViewById(R.id.tv_weekly_htl);
            weeklyHtlView.setOnClickListener(new MemberSortClickListener(changeListener, 3));
            View weeklyLthView = menuDialog.findViewById(R.id.tv_weekly_lth);
            weeklyLthView.setOnClickListener(new MemberSortClickListener(changeListener, 4));
            View cancelButton = menuDialog.findViewById(R.id.tv_cancel_btn);
            cancelButton.setOnClickListener(new DismissClickListener(menuDialog, 2));

            // Stored before show() so that the handlers' sortMenuDialog.dismiss() finds this
            // dialog.
            sortMenuDialog = menuDialog;
            // Without a LifecycleOwner context no destroy hook is added, so the host's destruction
            // does not dismiss the menu from here.
            if (context instanceof LifecycleOwner) {
                ((LifecycleOwner) context).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            menuDialog.dismiss();
                            // A later showSortMenu call may have replaced the field; clearing it
                            // only on a match keeps this older observer from dropping the newer
                            // dialog.
                            if (sortMenuDialog == menuDialog) {
                                sortMenuDialog = null;
                            }
                        }
                    }
                });
            }
            menuDialog.show();
        }
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Dismissing before clearing the reference means no menu stays open once the view model is
        // cleared; passing null to removeCallbacksAndMessages drops every pending callback and
        // message.
        if (null != sortMenuDialog) {
            sortMenuDialog.dismiss();
            sortMenuDialog = null;
        }
        mainHandler.removeCallbacksAndMessages(null);
    }

}
