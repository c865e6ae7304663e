/*
 * Abstract fragment base that places a beauty-kit panel (TEPanelCustomView) into its layout;
 * subclasses pick the panel's category through getUiCategory. Callers must set beautyKit before
 * the view is created, or the layout comes back without a panel. The panel restores the last
 * parameter list saved in MMKV under a per-user key. It forwards checked-item and custom-segment
 * clicks to listener. controlArea may be set before or after view creation, since both
 * onCreateView and setControlArea apply it.
 */
package com.app.trtc.trtc_beauty.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.BagDialogCallback;
import com.app.common.sp.MmkvPreferences;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.fra.BaseFra;
import com.tencent.effect.beautykit.TEBeautyKit;
import com.tencent.effect.beautykit.model.TEUIProperty;
import com.tencent.effect.beautykit.view.panelview.TEPanelViewCallback;
import com.tencent.effect.beautykit.view.panelview.custom.TECustomControlArea;
import com.tencent.effect.beautykit.view.panelview.custom.TEPanelCustomView;

import java.util.List;

public abstract class BaseTRTCFragment extends BaseFra {
    /**
     * Set in onCreate from the host activity; onCreateView uses it as the panel's context, so the
     * panel depends on onCreate having run first.
     */
    public BaseActivity baseActivity;
    //必须传入的参数
    public TEBeautyKit beautyKit;

    //子类须实现的方法
    public abstract TEUIProperty.UICategory getUiCategory();


    /**
     * Receives panel events; when null, those events are dropped.
     */
    public onEventClickListener listener;
    public ViewGroup container;
    public TEPanelCustomView panelView;
    public TECustomControlArea controlArea;

    /**
     * Returns the panel's list to its first item. It finds the RecyclerView by id and, only if its
     * adapter is an ExpandableDetailPanelAdapter, selects position 0 and redraws every row with
     * notifyDataSetChanged. Any exception is caught, so a missing view or adapter never reaches
     * the caller, and without a panel the method returns at once.
     */
    public final void resetPanelSelection() {
        if (panelView == null) {
            return;
        }
        try {
            View recyclerView = panelView.findViewById(R.id.te_panel_view_recycle_view);
            if (recyclerView instanceof androidx.recyclerview.widget.RecyclerView) {
                androidx.recyclerview.widget.RecyclerView rv = (androidx.recyclerview.widget.RecyclerView) recyclerView;
                Object adapterObj = rv.getAdapter();
                if (adapterObj instanceof com.tencent.effect.beautykit.view.panelview.custom.ExpandableDetailPanelAdapter) {
                    com.tencent.effect.beautykit.view.panelview.custom.ExpandableDetailPanelAdapter adapter =
                            (com.tencent.effect.beautykit.view.panelview.custom.ExpandableDetailPanelAdapter) adapterObj;
                    adapter.setSelectedPosition(0);
                    adapter.notifyDataSetChanged();
                    String message = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    message = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                }
            }
        } catch (Exception e) {
            String message = StringDecoder.decode(BagDialogCallback.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
            String exc = e.getMessage();
        }
    }

    /**
     * Stores the area so a later onCreateView can apply it, and applies it now when the panel
     * already exists.
     */
    public final void setControlArea(TECustomControlArea controlArea) {
        this.controlArea = controlArea;
        if (panelView != null) {
            panelView.setControlArea(controlArea);
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseActivity = (BaseActivity) getActivity();
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager, not this method, adds the returned
        // view to the container.
        rootView = inflater.inflate(R.layout.trtc_beat_layout, container, false);
        if (beautyKit != null) {
            this.container = rootView.findViewById(R.id.container);
            panelView = new TEPanelCustomView(baseActivity);
            panelView.setupWithTEBeautyKit(beautyKit);
            MmkvPreferences preferences = MmkvPreferences.getDefault();
            StringBuilder builder = new StringBuilder();
            BagDialogCallback.appendResolved("", "", StringDecryptor.decrypt("", ""), builder);
            // The key is the resolved prefix followed by the current user id, so each account
            // restores its own settings.
            String key = builder.append(AccountManager2.instance.getUserId()).toString();
            String lastParamList = preferences.mmkv.decodeString(key, "");
            // decodeString returns the given default when the key is absent, so both a missing and
            // an empty stored value leave the panel's defaults in place.
            if (!lastParamList.isEmpty()) {
                panelView.setLastParamList(lastParamList);
            }
            // The category comes from the subclass, e.g. BEAUTY for TRTCBeatFragment or LUT for
            // TRTCLuFragment.
            panelView.setUiCategory(getUiCategory());
            // Only onEventChecked and onClickCustomSeg act; the other callbacks ignore their
            // events.
            panelView.showView(new TEPanelViewCallback() {
                @Override
                public void onCameraClick() {

                }

                @Override
                public void onEffectStateChange(TEBeautyKit.EffectState effectState) {

                }

                @Override
                public void onUpdateEffected(@NonNull List<TEUIProperty.TESDKParam> tesdkParams) {
                }

                @Override
                public void onTitleClick(TEUIProperty property) {
                }

                @Override
                public void onEventChecked(TEUIProperty property) {
                    // The listener is read once into a local so the null check and the call see
                    // the same object.
                    onEventClickListener l = listener;
                    if (l != null) {
                        l.onClick(property);
                    }
                }

                @Override
                public void eventReport(String s, String s1, int i, int i1, String s2) {

                }

                @Override
                public void onClickCustomSeg(TEUIProperty property) {
                    onEventClickListener l = listener;
                    if (l != null) {
                        l.onClickCustomSeg(property);
                    }
                }
            });
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.BOTTOM;
            // Covers a control area set before the view existed; after this, setControlArea
            // forwards it directly.
            if (controlArea != null) {
                panelView.setControlArea(controlArea);
            }
            this.container.addView(panelView, params);
        }
        return rootView;
    }

    public interface onEventClickListener {
        void onClick(TEUIProperty property);

        void onClickCustomSeg(TEUIProperty property);
    }
}
