/*
 * Base for the share picker shown before a live starts. It holds nine icon ids, lets the user
 * select at most one, and records its position 0 to 8 in selectedIndex. A result reported through
 * onResult with success and a code other than 100 requests a task action and removes the host's
 * prepare fragment. onCreate requires the host activity to be an UpLiveActivity, and onDestroy
 * unregisters the IWXAPI handle held by shareController. shareIcons must be set before any icon
 * click reaches updateSelection.
 */
package com.app.live.activity.fragment;

import android.os.Bundle;
import android.view.View;

import com.app.common.util.ToastUtils;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.app.live.activity.UpLiveActivity;
import com.app.live.activity.VideoDataInfo;
import com.app.live.utils.ShareImpl;
import com.app.live.utils.ShareMgr;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.snsUtils.SnsBaseFragment;
import com.app.view.BaseImageView;
import com.torrovex.tasksystem.TaskManager;
import com.torrovex.tasksystem.TaskRequestManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.LinkedList;

public abstract class PreShareBaseFragment extends SnsBaseFragment implements BaseShareModule$IShareResult {


    /**
     * Created empty in onCreate; nothing in this class reads it or adds to it.
     */
    public LinkedList pendingShares;

    public BaseShareModule$LiveShareData shareData;

    /**
     * This order sets each icon's index; the click listener hard-codes the same order, first icon
     * 0 through ninth icon 8.
     */
    public final int[] iconIds = new int[]{
            R.id.dlg_uplive_share_first_icon,
            R.id.dlg_uplive_share_second_icon,
            R.id.dlg_uplive_share_third_icon,
            R.id.dlg_uplive_share_fourth_icon,
            R.id.dlg_uplive_share_fifth_icon,
            R.id.dlg_uplive_share_sixth_icon,
            R.id.dlg_uplive_share_seventh_icon,
            R.id.dlg_uplive_share_eighth_icon,
            R.id.dlg_uplive_share_ninth_icon,
    };


    public BaseImageView[] shareIcons;
    public ShareMgr shareController = null;
    /**
     * -1 after a deselect means no choice; before any click both fields hold 0.
     */
    public int selectedId;
    public int selectedIndex;
    public boolean shareDone = false;
    public VideoDataInfo videoInfo;
    public UpLiveActivity upLiveActivity;
    public final View.OnClickListener iconClickListener = new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // Each icon's tag must hold a Boolean; false shows the share error toast and leaves
            // the selection unchanged.
            boolean validate = (boolean) v.getTag();
            if (!validate) {
                ToastUtils.showToastResId(upLiveActivity, R.string.share_error, 0);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            int iconId = v.getId();
            // Clicking the selected icon again clears it: clicking the third icon twice sets
            // selectedIndex to 2, then to -1.
            if (selectedId == iconId) {
                updateSelection(-1);
                selectedId = -1;
                selectedIndex = -1;
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            updateSelection(iconId);

            selectedId = iconId;
            if (iconId == R.id.dlg_uplive_share_first_icon) {
                selectedIndex = 0;
            } else if (iconId == R.id.dlg_uplive_share_second_icon) {
                selectedIndex = 1;
            } else if (iconId == R.id.dlg_uplive_share_third_icon) {
                selectedIndex = 2;
            } else if (iconId == R.id.dlg_uplive_share_fourth_icon) {
                selectedIndex = 3;
            } else if (iconId == R.id.dlg_uplive_share_fifth_icon) {
                selectedIndex = 4;
            } else if (iconId == R.id.dlg_uplive_share_sixth_icon) {
                selectedIndex = 5;
            } else if (iconId == R.id.dlg_uplive_share_seventh_icon) {
                selectedIndex = 6;
            } else if (iconId == R.id.dlg_uplive_share_eighth_icon) {
                selectedIndex = 7;
            } else if (iconId == R.id.dlg_uplive_share_ninth_icon) {
                selectedIndex = 8;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };


    /**
     * Selects only the icon whose id matches and deselects the rest; the -1 passed on deselect
     * clears all of them.
     */
    public void updateSelection(int iconId) {
        for (int i = 0; i < shareIcons.length; i++) {
            if (shareIcons[i].getId() == iconId) {
                shareIcons[i].setSelected(true);
            } else {
                shareIcons[i].setSelected(false);
            }
        }
    }


    /**
     * needRequestTask sends a task action keyed by the activity's hash code and the current user
     * id. dismiss only applies together with needRequestTask, recording a flag in CrashPrefs
     * before removing the prepare fragment.
     */
    public final void reportShareResult(boolean needRequestTask, boolean dismiss) {
        if (needRequestTask) {
            TaskManager.getInstance();
            TaskRequestManager.getInstance().requestTaskAction(upLiveActivity.hashCode(),
                    AccountManager2.instance.getUserId(),
                    StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")));
        }
        if(needRequestTask &&  dismiss) {
            CrashPrefs.getInstance(upLiveActivity).putBooleanAndRecord(CrashPrefs.noticeText,true);
            upLiveActivity._removePrepareFragment();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException unless the host is an UpLiveActivity; the error toast
        // and reportShareResult rely on this field.
        upLiveActivity = (UpLiveActivity) getActivity();
        pendingShares = new LinkedList();
        shareData = new BaseShareModule$LiveShareData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        if (shareController != null) {
            // The IWXAPI handle is unregistered and cleared before releaseWeChat runs on the
            // controller.
            if(shareController!=null && shareController.shareImpl!=null){
                ShareImpl impl = (ShareImpl) shareController.shareImpl;
                IWXAPI wxApi = impl.wxApi;
                if (wxApi != null) {
                    wxApi.unregisterApp();
                    impl.wxApi = null;
                }
            }
            shareController.releaseWeChat();
        }
        super.onDestroy();
    }

    @Override
    public final void onResult(boolean success, int code) {
        // A success with code 100 does nothing; any other success both requests the task and
        // dismisses.
        if (success && code != 100) {
            reportShareResult(true, true);
        }
    }
}
