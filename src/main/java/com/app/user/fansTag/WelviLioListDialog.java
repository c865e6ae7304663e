/*
 * Shows an anchor's fan groups in a list dialog and lets the user apply to join one. The caller
 * sets groups, anchorName and pageSource. createDialog builds a 339dp-tall dialog, and onRestore
 * binds the title and either an empty view or the list with a WelviLioListAdapter. Tapping a
 * group's button reports the event through FansTagApi.sendFansTag, then sends an application to
 * the group owner through GroupPresenter. The result code picks a toast, and success marks the
 * group applied in the shared list.
 */
package com.app.user.fansTag;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ConstantStrings;
import com.app.common.common.ResultCallback;
import com.app.common.resource.ResourceManager;
import com.app.common.run.MainThreadHandler;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ToastUtils;
import com.app.letter.Presenter.GroupPresenter;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

/**
 * 显示粉丝团列表
 */
public class WelviLioListDialog extends LMDialogFragmentProxy implements View.OnClickListener {

    /**
     * The same list instance is handed to the adapter, so setting hidden on an item here changes
     * how that row binds.
     */
    public List<GroupDetailBo> groups;

    public LowMemImageView backButton;

    public RecyclerView recyclerView;

    /**
     * Passed as is to FansTagApi.sendFansTag when a group is tapped.
     */
    public String pageSource;

    public WelviLioListAdapter adapter;

    /**
     * Formatted into the title in onRestore, so it must be set before the dialog's views are
     * restored.
     */
    public String anchorName;

    public final static int DEFAULT_CODE = 0;

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }


    @Override
    public Showable createDialog(Context context) {
        // -1 as the content width is the value of MATCH_PARENT; the height is fixed at 339dp.
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.stringConstant017)
                .setContentView(R.layout.dialog_fans_group_list, -1, DisplayUtils.dipToPxRounded(339))
                .setGestureMode(2)
                .setBackgroundAlpha(0.0F)
                .build();
    }

    public WelviLioListDialog() {
        new Handler(Looper.getMainLooper());
    }



    /**
     * All view lookup and binding happen here. A null or empty groups list shows the empty view
     * and creates no adapter.
     */
    @Override
    public void onRestore(Bundle savedInstanceState) {
        LMTextView title = (LMTextView) findDialogView(R.id.title_tv);
        title.setAppText(ResourceManager.getInstance().formatString(R.string.fans_group_fans_title, anchorName));
        backButton = (LowMemImageView) findDialogView(R.id.back);
        recyclerView = (RecyclerView) findDialogView(R.id.fans_recyclerview);
        if (groups == null || groups.isEmpty()) {
            findDialogView(R.id.empty).setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            findDialogView(R.id.empty).setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            adapter = new WelviLioListAdapter();
            adapter.context = fragment.getContext();
            adapter.items = groups;
            adapter.callBack = new WelviLioListAdapter.OneGroupCallBack() {
                @Override
                public void onGroupClick(GroupDetailBo groupDetailBo) {
                    // The first argument is the number of groups listed (0 when groups is null),
                    // followed by pageSource and four decoded constant strings.
                    FansTagApi.sendFansTag(groups == null ? 0 : groups.size(), pageSource,
                            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    // Applies to the group by its owner's userId. Handling is posted to the main
                    // thread, so toasts and adapter updates run there whichever thread delivers
                    // the result.
                    GroupPresenter.getInstance().sendMessage(groupDetailBo.getOwner().userId, new ResultCallback() {
                        @Override
                        public void onResult(final int result, Object extObject) {
                            MainThreadHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Result 1 is success: the group is flagged hidden, so its row
                                    // shows as applied and further taps give the already-applied
                                    // toast instead of resending. The flag is set even after the
                                    // dialog closes, but the list is refreshed only while it is
                                    // still showing.
                                    if (result == 1) {
                                        ToastUtils.showToastResId(context, R.string.group_apply_ok, 0);
                                        groupDetailBo.hidden = true;
                                        if (adapter != null && isShowing()) {
                                            adapter.notifyDataSetChanged();
                                        }
                                    } else if (result == 4) {
                                        // Codes 4, 8, 7, 11, 51002 and 15 each map to their own
                                        // message resource.
                                        ToastUtils.showToastResId(context, R.string.group_apply_sensitive, 0);
                                    } else if (result == 8) {
                                        ToastUtils.showToastResId(context, R.string.apply_failed_friend, 0);
                                    } else if (result == 7) {
                                        ToastUtils.showToastResId(context, R.string.apply_failed_none, 0);
                                    } else if (result == 11) {
                                        ToastUtils.showToastResId(context, R.string.blocked_by_group_master, 0);
                                    }
                                    else if(result==51002)
                                    {
                                        ToastUtils.showToastResId(context, R.string.only_join_kingdom, 0);
                                    }
                                    else if (result == 15) {
                                        ToastUtils.showToastResId(context, R.string.anchor_sub_vip_no_subscribe_bozhu_toast, 0);
                                    } else {
                                        // Every code without its own branch, including 0, falls
                                        // back to the generic apply-failed message.
                                        ToastUtils.showToastResId(context, R.string.group_apply_failed, 0);
                                    }
                                }
                            });

                        }
                    },"");
                }

            };
            recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getContext(),
                    LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(adapter);
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Dismissing leaves any pending application running; its result is still
                    // handled, with the list refresh guarded by the isShowing check.
                    dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }


    /**
     * Releases nothing, so the adapter and callbacks outlive the dialog, and a late result relies
     * on the isShowing check.
     */
    @Override
    public void onDestroyed() {
    }

    @Override
    public void onClick(View v) {
        // Only records the click for analytics.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


}
