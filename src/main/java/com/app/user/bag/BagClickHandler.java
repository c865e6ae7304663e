/*
 * Routes a click to one of several list adapters or a dialog, chosen by an integer type code. Each
 * instance holds a type, a target object and a row position. onClick casts the target to the class
 * that goes with the type and forwards the position to that target's listener or view. Most
 * branches then report the click to SensorsData auto-tracking. Types 5 and 7 hand the view to a
 * holder's static dispatcher instead of reporting the click here.
 */
package com.app.user.bag;

import android.view.View;

import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.livesdk.R;
import com.app.user.bag.dialog.BagTabEditAdapter;
import com.torrovex.video.chat.dialog.AIModeSetupDialog;
import com.torrovex.video.chat.presenter.aitools.adapter.TarotCardPanelAdapter;
import com.torrovex.video.chat.presenter.aitools.adapter.TarotSettingItemAdapter;
import com.live.lmaimode.view.AIModeLiveStyleAdapter;
import com.live.lmaimode.view.AIModePreivewImgAdapter;
import com.live.lmaimode.view.AIModelPreviewPicListAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import app.version.VersionInfo;
import app.AppGlobals;

import java.util.ArrayList;

public final class BagClickHandler implements View.OnClickListener {

    /**
     * Picks the switch branch in onClick. Any value outside 0 to 7 falls to the default branch,
     * which casts target to AIModelPreviewPicListAdapter.
     */
    public final int type;
    /**
     * The adapter, dialog or callback that the click is forwarded to. Its runtime class must match
     * the type, or the cast in onClick throws ClassCastException.
     */
    public final Object target;
    /**
     * Row or page index passed on to the target. For type 2 it is a ViewPager page index.
     */
    public final int position;

    public BagClickHandler(Object adapter, int position, int type) {
        this.type = type;
        this.target = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Each case returns on its own, so no branch falls through into the next.
        switch (type) {
            case 0:
                BagInnerTabAdapter adapter = (BagInnerTabAdapter) target;
                if (adapter.childClickListener != null) {
                    VersionInfo info = (VersionInfo) adapter.tabs.get(position);
                    // The boolean is true only when the tapped tab's priority is 2. For example,
                    // priority 2 gives true and priority 1 gives false.
                    adapter.childClickListener.onChildClick(position, info.priority == 2);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;

            case 1:
                BagTabEditAdapter tabEditAdapter = (BagTabEditAdapter) target;
                if (tabEditAdapter.listener != null) {
                    ArrayList<VersionInfo> infos = tabEditAdapter.items;
                    boolean selected = tabEditAdapter.selected;
                    // The adapter's selected flag decides the action on the same item: true sends
                    // a delete, false sends an add.
                    if (selected) {
                        tabEditAdapter.listener.onDeleteClick(infos.get(position));
                    } else {
                        tabEditAdapter.listener.onAddClick(infos.get(position));
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 2:
                AIModeSetupDialog aiModeSetupDialog = (AIModeSetupDialog) target;
                // Page 1 is blocked unless the config is pro. A non-pro user gets a toast and the
                // pager stays where it was, but the click is still tracked.
                if (position == 1 && !aiModeSetupDialog.aiConfig.isProVersion) {
                    ToastUtils.showToast(AppGlobals.application.getApplicationContext(),
                        0,
                        ResourceManager.getInstance().getString(R.string.non_pro));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                aiModeSetupDialog.viewPager.setCurrentItem(position);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 3:
                TarotCardPanelAdapter cardPanelAdapter = (TarotCardPanelAdapter) target;
                TarotCardPanelAdapter.OnItemClickListener itemClickListener =
                    cardPanelAdapter.onItemClickListener;
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 4:
                TarotSettingItemAdapter tarotSettingItemAdapter = (TarotSettingItemAdapter) target;
                TarotSettingItemAdapter.OnSettingItemSelectedListener settingItemSelectedListener =
                    tarotSettingItemAdapter.listener;
                if (settingItemSelectedListener != null) {
                    settingItemSelectedListener.onItemSelected(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 5:
                // Delegates to the holder's static dispatcher with the view. No tracking call is
                // made in this branch.
                AIModeLiveStyleAdapter.AIModeLiveStyleAdapterHolder
                    .dispatchItemClick((AIModeLiveStyleAdapter.ItemClickCallBack) target,
                        position,
                        view);
                return;
            case 6:
                AIModePreivewImgAdapter imgAdapter = (AIModePreivewImgAdapter) target;
                imgAdapter.callback.onItemClick(position);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 7:
                // Same pattern as type 5 but for the small preview holder, again with no tracking
                // call here.
                AIModePreivewImgAdapter.PreivewImgSmallAdapterHolder
                    .dispatchItemClick((AIModePreivewImgAdapter.ItemClickCallBack) target, position, view);
                return;
            default:
                ((AIModelPreviewPicListAdapter) target).itemClickCallBack.onItemClick(position);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
