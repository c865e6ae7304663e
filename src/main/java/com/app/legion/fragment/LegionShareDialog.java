/*
 * Shows the legion share panel as a full-width dialog pinned to the bottom of the screen. onCreate
 * reads the detail model from the arguments. onCreateView sets up the window and, when that model
 * is present, embeds a LegionShareFragment in the container_share slot of its layout. The embedded
 * fragment's dismiss callback closes the dialog, and activity results are passed on to it. The
 * remaining lifecycle overrides only forward to FragmentTrackHelper for analytics.
 */
package com.app.legion.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.app.legionmodel.LegionHomeDetailModel;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.torrovex.video.chat.vcall.sevencontrol.ui.VcallInviteAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class LegionShareDialog extends DialogFragment {
    
    /**
     * Argument key under which callers must store the LegionHomeDetailModel; the key string is
     * built once, when the class loads.
     */
    public static final String EXTRA_DETAIL = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    
    /**
     * Set only when detailModel was supplied, so it may stay null; onActivityResult checks for
     * that.
     */
    public LegionShareFragment shareFragment;
    public LegionHomeDetailModel detailModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called in onCreate because DialogFragment applies the style when it builds the dialog,
        // which happens later.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.OtherShareDialog);
        Bundle bundle = getArguments();
        if (null != bundle) {
            // Without arguments detailModel stays null, and onCreateView then shows the layout
            // with no share content.
            detailModel = bundle.getParcelable(EXTRA_DETAIL);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog is null when this fragment is not shown as a dialog; the window setup is then
        // skipped.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(true);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                // Zero decor padding removes the window's default inset, so the MATCH_PARENT width
                // below really reaches both screen edges.
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setAttributes(params);
            }
        }

        if (null != detailModel) {
            shareFragment = new LegionShareFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable(LegionShareFragment.EXTRA_DETAIL, detailModel);
            shareFragment.setArguments(bundle);
            // onDismiss closes this dialog, allowing state loss so it cannot fail after the state
            // is saved. toEdit is deliberately ignored here.
            shareFragment.callBack = new LegionShareFragment.OnDialogCallBack() {
                @Override
                public void onDismiss() {
                    dismissAllowingStateLoss();
                }

                @Override
                public void toEdit(@Nullable List<VcallInviteAdapter.User> result, int roomId) {
                }
            };
            // The transaction runs asynchronously, after the layout inflated below has been
            // returned and attached, so container_share exists when the replace executes.
            getChildFragmentManager().beginTransaction().replace(R.id.container_share, shareFragment).commitAllowingStateLoss();
        }

        View view = inflater.inflate(R.layout.fragment_dialog_share_legion, container, false);

        return view;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(shareFragment != null) {
            shareFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public final void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
