/*
 * Shows a guide dialog for a subscription group, with a subtitle that names the group and a
 * gradient-flashing title, and then loads the viewer's VIP info through an
 * AnchorSubscriptionPayViewModel taken from the host fragment. Until that load delivers a non-null
 * result, vipInfo stays null and taps on the group row do nothing. Once it is loaded, renewState
 * decides both the row's label and arrow and what a tap on the row does. A value of 0 opens the
 * group apply page, 1 opens the group chat, and 2 shows a no-group label, hides the arrow and
 * leaves the row inert. The ok button only dismisses.
 */
package com.app.anchor.subscription.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;

import com.app.ConstantStrings;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.anchor.subscription.bean.AnchorSubVipInfo;
import com.app.anchor.subscription.presenter.AnchorSubscriptionPayViewModel;
import com.app.common.resource.ResourceManager;
import com.app.letter.view.activity.GroupApplyActivity;
import com.app.live.StringDecryptor;
import com.app.livesdk.LiveSdkManager;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.Marquee;
import com.app.util.ActivityNavigator;
import com.app.view.flash.FlashParams;
import com.app.view.flash.FlashTextView2;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.live.ui.LiveRoomCallback;

public class AnchorSubscriptionGroupGuideDialog extends LMDialogFragmentProxy implements View.OnClickListener {
    public AnchorSubscriptionPayViewModel payViewModel;
    /**
     * Null until loadVipInfo delivers a non-null result; it is written only from that callback.
     */
    public AnchorSubVipInfo vipInfo;
    /**
     * Stored as LiveRoomCallback but always a ChatFraBase, because the constructor only accepts
     * that type; onRestore casts it back to get the view model owner and the anchor name.
     */
    public final LiveRoomCallback host;
    public final String groupName;
    public LMTextView groupTitleView;
    public View arrowView;

    public AnchorSubscriptionGroupGuideDialog(ChatFraBase host, String groupName) {
        this.groupName = groupName;
        this.host = host;
    }

    @Override
    public final Showable createDialog(Context context) {
        return AnchorSubJsonUtils.buildDialog(
                new LMDialog.Builder<>(context)
                        .setIdentifyId(ConstantStrings.stringConstant179),
                R.layout.dialog_anchor_sub_group_guide, false);
    }

    @Override
    public final void onRestore(Bundle savedInstanceState) {
        // The view model comes from the host fragment's store rather than this dialog's, so it is
        // shared with anything else that requests it from the same fragment.
        payViewModel = new ViewModelProvider((ChatFraBase) host).get(AnchorSubscriptionPayViewModel.class);

        FlashTextView2 marqueeTextView = (FlashTextView2) findDialogView(R.id.ftv_guid_title);
        LMTextView subTitleTextView = (LMTextView) findDialogView(R.id.sub_title);
        String subTitle = ResourceManager.getInstance().formatString(R.string.anchor_sub_group_guide_subtitle, groupName);
        subTitleTextView.setText(subTitle);

        // Gradient flash effect on the title
        Marquee marquee = new Marquee();
        // The start and end gradient colours are decoded at runtime rather than read from
        // resources.
        marquee.setFStartColor(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));
        marquee.setFEndColor(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));
        marquee.setFType(Marquee.FlashType.GRADIENT);
        marquee.setFlash(true);
        marqueeTextView.setFlashConfig(FlashParams.fromMarquee(marquee, true));

        groupTitleView = (LMTextView) findDialogView(R.id.group_info_title_tv);
        arrowView = findDialogView(R.id.group_info_title_arrow_iv);

        findDialogView(R.id.ll).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Taps that come before the VIP info arrives only reach the analytics call.
                if (vipInfo == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Both branches cast context to Activity and read the owner of groupDetail, so a
                // group detail has to be present whenever renewState is 0 or 1.
                if (vipInfo.renewState == 0) {
                    // Not in the group yet: open the group apply page
                    dismiss();
                    GroupApplyActivity.start(
                            (Activity) context, vipInfo.groupDetail.getOwner().userId);
                } else if (vipInfo.renewState == 1) {
                    // Already in the group: open the group chat
                    dismiss();
                    ((ActivityNavigator) LiveSdkManager.getInstance().listener).openLetterChat(
                            (Activity) context, vipInfo.groupDetail.getOwner(), false);
                }
                // States other than 0 and 1, such as 2, leave the dialog open and only report the
                // click.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findDialogView(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // These four values are written onto the shared view model just before loading, replacing
        // whatever another caller left there.
        FragmentActivity activity = host.getActivity();
        LifecycleRegistry registry = lifecycleOwner.registry;
        String anchorName = ((ChatFraBase) host).anchorName;
        String vid = host.getVid();
        payViewModel.activity = activity;
        payViewModel.lifecycle = registry;
        payViewModel.anchorName = anchorName;
        payViewModel.vid = vid;
        payViewModel.loadVipInfo(new Consumer<AnchorSubVipInfo>() {
            @Override
            public void accept(AnchorSubVipInfo vipInfo2) {
                // A null result leaves vipInfo and the current labels untouched.
                if (vipInfo2 == null) {
                    return;
                }
                vipInfo = vipInfo2;
                // Any renewState outside 0 to 2 keeps the layout's default label and arrow
                // visibility.
                if (vipInfo.renewState == 0) {
                    groupTitleView.setText(ResourceManager.getInstance().getString(R.string.anchor_sub_vip_join_sub_group));
                    arrowView.setVisibility(View.VISIBLE);
                } else if (vipInfo.renewState == 1) {
                    groupTitleView.setText(ResourceManager.getInstance().getString(R.string.anchor_sub_vip_enter_sub_group));
                    arrowView.setVisibility(View.VISIBLE);
                } else if (vipInfo.renewState == 2) {
                    groupTitleView.setText(ResourceManager.getInstance().getString(R.string.anchor_sub_vip_no_sub_group));
                    arrowView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Meets the interface by only reporting to analytics; the row and the ok button use their own
     * anonymous listeners.
     */
    @Override
    public final void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
