/*
 * Shows a bottom-anchored, screen-wide share dialog for a dynamic post, with a close button and an
 * embedded DynamicShareFragment filled from the post's share fields. Callers must assign
 * dynamicBean, and shareCallback if they want results, before the view is created, because
 * onCreateView reads both directly. The post's share URL, feed id and image go into a
 * VideoDataInfo that also serves as the fragment's share bean. Text, feed id, image and creator
 * nickname are packed into a JSON string as extra content. The remaining overrides pass lifecycle
 * and visibility events to the analytics fragment tracker.
 */
package com.app.dynamic.view.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.app.common.util.DisplayUtils;
import com.app.dynamic.view.fragment.DynamicShareFragment;
import com.app.follow.bean.DynamicBean;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.live.uicommon.R$style;
import com.app.live.uicommon.StringDecoder;
import com.app.livesdk.ShareResultCallback;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.json.JSONException;
import org.json.JSONObject;

public class DynamicShareDialog extends DialogFragment {
    public View rootView;
    public DynamicShareFragment shareFragment;
    public ShareResultCallback shareCallback;
    public DynamicBean dynamicBean;
    public View closeView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set in onCreate so that it is in place before the dialog and its window are
        // built.
        setStyle(DialogFragment.STYLE_NORMAL, R$style.OtherShareDialog);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R$layout.fragment_dialog_share_dynamic, container, false);
        // DialogFragment has already created the dialog by this point, so its window can be
        // adjusted here; a null window just skips the resizing.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Clearing the decor padding stops the theme's window insets from narrowing the
            // content, so the width set below is the real content width.
            window.getDecorView().setPaddingRelative(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            // The width is the computed screen width and the height wraps the content, so the
            // sheet spans the bottom edge at its natural height.
            lp.width = DisplayUtils.computeScreenWidth();
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }

        closeView = rootView.findViewById(R$id.img_close);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The dialog is dismissed first, then the click is reported to the analytics
                // tracker.
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // A new child fragment is made each time the view is created, so it always receives the
        // current callback and post.
        shareFragment = new DynamicShareFragment();
        shareFragment.callback = shareCallback;

        shareFragment.shareContent = dynamicBean.getShare_text();
        shareFragment.alternateContent = dynamicBean.getGroup_share_text();
        // The VideoDataInfo starts with an empty id and is filled through its proxy with the share
        // URL, feed id and cover image. build() is called before the same object is reused as
        // shareBean.
        shareFragment.videoInfo = new VideoDataInfo("");
        shareFragment.videoInfo.videoDataInfoProxy.access_shareurl(dynamicBean.getShare_url(), 2);
        shareFragment.videoInfo.videoDataInfoProxy.access_vid(dynamicBean.getFeed_id(), 2);
        shareFragment.videoInfo.videoDataInfoProxy.access_videocapture(dynamicBean.getShare_img(), 2);
        shareFragment.videoInfo.build();
        shareFragment.shareBean = shareFragment.videoInfo;

        // The JSON keys come from runtime decode calls. A JSONException is only logged, so
        // extraContent may hold only the fields added before the failure.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), dynamicBean.getShare_text());
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), dynamicBean.getFeed_id());
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), dynamicBean.getShare_img());
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), dynamicBean.getCreateNickName());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        shareFragment.extraContent = jsonObject.toString();
        // commitAllowingStateLoss lets the replace go through even after state has been saved, but
        // the transaction is then not kept if state is restored.
        getChildFragmentManager().beginTransaction().replace(R$id.container_share, shareFragment).commitAllowingStateLoss();
        return rootView;
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hidden-state changes are reported to the tracker after the framework handles them.
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pause and resume are forwarded so the tracker can time how long the dialog is visible.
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
