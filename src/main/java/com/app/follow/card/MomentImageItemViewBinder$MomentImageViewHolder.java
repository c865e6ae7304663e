/*
 * View holder for an image post card. It finds the picture RecyclerView and the H5 link row and
 * builds a MomentPicAdapter from the binder's context. onClick first lets the base holder handle
 * the click, then looks up the DynamicBean at this holder's adapter position in the binder's
 * adapter. Only taps on the link row go further, opening a recharge screen, a web page or an
 * in-app target chosen from the post content. Each exit of onClick calls trackViewOnClick once.
 */
package com.app.follow.card;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dynamic.view.utils.DynamicRecyclerAdapter;
import com.app.follow.adapter.MomentPicAdapter;
import com.app.follow.bean.DynamicBean;
import com.app.follow.bean.DynamicContentBean;
import com.app.homepage.FondStringCipher;
import com.app.homepage.R;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.classload.LiveVideoPlayerActivity;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.live.utils.ObfuscatedStrings;
import com.app.live.utils.UrlBuilder;
import com.app.notification.ActivityAct;
import com.app.pay.PayUtils;
import com.app.user.account.AccountManager2;
import com.app.util.RecyclerViewUtil;
import com.app.util.base.DeviceUtils;
import com.torrovex.money.view.RechargActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.AppGlobals;

public class MomentImageItemViewBinder$MomentImageViewHolder extends BaseMomentItemViewBinder$BaseViewHolder {
    final MomentImageItemViewBinder binder;
    private RecyclerView recyclerView;
    private MomentPicAdapter dynamicPicAdapter;
    private LinearLayout mH5LinkContainer;

    public MomentImageItemViewBinder$MomentImageViewHolder(MomentImageItemViewBinder binder, View view) {
        super(binder, view);
        this.binder = binder;
        recyclerView = (RecyclerView) view.findViewById(R.id.dynamic_pic_recyclerview);
        // The adapter is created here but not set on recyclerView in this constructor;
        // getDynamicPicAdapter exposes it.
        dynamicPicAdapter = new MomentPicAdapter(binder.context, false);
        mH5LinkContainer = view.findViewById(R.id.ll_h5_link_container);
        // Taps on the link row arrive in onClick below, where view == mH5LinkContainer selects the
        // link branch.
        mH5LinkContainer.setOnClickListener(this);
    }

    public final RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public final MomentPicAdapter getDynamicPicAdapter() {
        return dynamicPicAdapter;
    }

    public final LinearLayout getH5LinkContainer() {
        return mH5LinkContainer;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        super.onClick(view);
        DynamicRecyclerAdapter dynamicRecyclerAdapter = binder.getAdapter();
        if (dynamicRecyclerAdapter == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        List items = dynamicRecyclerAdapter.items;
        // getAdapterPosition returns -1 while the item is being removed or rebound, and the list
        // may have shrunk since layout, so both bounds are checked before items.get.
        int position = getAdapterPosition();
        if (items.size() <= position || position < 0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // Elements at positions that reach this holder must be DynamicBean; the cast is not
        // guarded.
        DynamicBean dynamicBean = (DynamicBean) items.get(position);
        if (dynamicBean == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        if (view == mH5LinkContainer) {
            // Nothing in the link branch runs unless
            // RecyclerViewUtil.checkUserOrToast(binder.enabled) returns true.
            if (RecyclerViewUtil.checkUserOrToast(binder.enabled)) {
                DynamicContentBean contentBean = dynamicBean.getContent();
                // binder.context must be a FragmentActivity for this cast. The finishing and
                // destroyed checks stop an Activity that is going away from starting new screens.
                final FragmentActivity fragmentActivity = (FragmentActivity) binder.context;
                boolean bValid = fragmentActivity != null && !fragmentActivity.isFinishing() && !fragmentActivity.isDestroyed();
                if (bValid && contentBean != null) {
                    // Branch order decides the target. A poster viewing their own post with no app
                    // URL goes to recharge even if an H5 URL is set; otherwise an H5 URL wins over
                    // an app URL. getUser_id must not be null here, since equals is called on it.
                    if (dynamicBean.getUser_id().equals(AccountManager2.instance.getUserId()) && TextUtils.isEmpty(contentBean.getAppUrl())) {
                        RechargActivity.startRechargeWithSource(fragmentActivity, -1, 16, null, 302);
                    } else if (!TextUtils.isEmpty(contentBean.getH5_url())) {
                        // The H5 path is joined to a base URL, and one query parameter is appended
                        // whose value is PayUtils.getPlatformType().getValue() as a string.
                        ActivityAct.startWithType(fragmentActivity, 16, UrlBuilder.appendParam(ObfuscatedStrings.getH5BaseUrl() + contentBean.getH5_url(),
                                FondStringCipher.decrypt(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")),
                                PayUtils.getPlatformType().getValue() + ""));
                    } else if (!TextUtils.isEmpty(contentBean.getAppUrl())) {
                        try {
                            // appUrl must be a JSON object string; malformed JSON lands in the
                            // catch below and the tap opens nothing.
                            JSONObject dataJsonObj = new JSONObject(contentBean.getAppUrl());
                            // optInt returns 0 when the key is missing or not numeric, and 0
                            // matches neither branch below, so nothing opens.
                            int jump_type = dataJsonObj.optInt(FondStringCipher.decrypt(StringDecryptor.decode("", ""),
                                    StringDecryptor.decode("", "")));
                            String jumpUrl;
                            // The jump URL is read from one key for type 2 and from another key
                            // for every other type.
                            if (jump_type == 2) {
                                jumpUrl = dataJsonObj.optString(FondStringCipher.decrypt(StringDecryptor.decode("", ""),
                                        StringDecryptor.decode("", "")));
                            } else {
                                jumpUrl = dataJsonObj.optString(FondStringCipher.decrypt(StringDecryptor.decode("", ""),
                                        StringDecryptor.decode("", "")));
                            }

                            // Type 1 with a non-empty URL goes to startLegionInfoForResult, and
                            // type 2 treats jumpUrl as a video id for the player. Any other type,
                            // or an empty URL (optString gives "" for a missing key), does
                            // nothing.
                            if (jump_type == 1 && !TextUtils.isEmpty(jumpUrl)) {
                                AppGlobals.commonInfo.startLegionInfoForResult(fragmentActivity, jumpUrl);
                            } else if (jump_type == 2 && !TextUtils.isEmpty(jumpUrl)) {
                                VideoDataInfo videoInfo = new VideoDataInfo("");
                                // The vid and programme id are set through the proxy before
                                // build() runs, and only then is videoInfo attached to the Intent.
                                videoInfo.videoDataInfoProxy.access_vid(jumpUrl, 2);
                                videoInfo.videoDataInfoProxy.access_programme_id(0, 2);
                                videoInfo.build();
                                Intent intent = new Intent(fragmentActivity, LiveVideoPlayerActivity.class);
                                LiveVideoPlayerFragment.attachPlayerIntent(fragmentActivity, intent, videoInfo, 0);
                                // This extra is stored as a byte, so readers must fetch it with
                                // getByteExtra; the network type extra below is an int.
                                intent.putExtra(DeviceUtils.OPERATOR_KEY, (byte) 12);
                                intent.putExtra(DeviceUtils.NETWORK_TYPE_KEY, 41);
                                fragmentActivity.startActivity(intent);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

        // The normal exit also tracks once, including taps off the link row and failed user
        // checks.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
