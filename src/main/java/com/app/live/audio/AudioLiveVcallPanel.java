/*
 * Viewer-side seat panel that ties the seat logic of AudioLiveVcallControl2 to an
 * AudienceVcallPlayer. The startVcall, stopBeam and setMuted overrides call the base class first
 * and then pass the same step to vcallController when it is set, so a null player leaves only the
 * base behavior. initSeats inflates the layout and wires the grid, group view and adapter;
 * logState then puts selfUser in seat 0 and picks the gift target. Tapping a seat opens the user
 * dialog for the viewer's own seat, or makes another online occupant the gift target and shows the
 * gift panel.
 */
package com.app.live.audio;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import app.AppGlobals;
import com.app.beam.data.BeamDataUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.letter.vcall.GroupAudioVcallInfo;
import com.app.live.StringDecryptor;
import com.app.live.audio.view.AudioGridViewAdapter;
import com.app.live.audio.view.AudioVcallGroupView;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.R$string;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.util.base.DualTracerImpl;
import com.app.vcall.AudienceVcallPlayer;
import com.app.view.BaseImageView;
import com.torrovex.video.chat.vcall.host.VcallUserInfo;

import java.util.ArrayList;

public final class AudioLiveVcallPanel extends AudioLiveVcallControl2 {
    /**
     * Null until assigned; every use in this class checks it first.
     */
    public AudienceVcallPlayer vcallController;

    @Override
    public final void startVcall() {
        super.startVcall();
        // After the base start, a DualTracerImpl record gets the room id, the account's gender and
        // the fixed numbers 10, 2 and 1 under keys built at run time.
        DualTracerImpl dualTracerImpl = com.vk.sdk.api.model.b.c("", "",
                StringDecryptor.decrypt("", ""));
        String key = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        AccountManager2 accountManager = AccountManager2.instance;
        dualTracerImpl.putString(StringDecoder.decode(com.vk.sdk.api.model.b.g(accountManager, dualTracerImpl, key, "", ""),
                StringDecryptor.decrypt("", "")), this.roomId);
        String valueKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        dualTracerImpl.putNumber(accountManager.getCurrentAccount().gender, valueKey);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""),
                dualTracerImpl, 10);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), dualTracerImpl,
                2);
        BeamDataUtils.putInt("", "", StringDecryptor.decrypt("", ""), dualTracerImpl,
                1);
        AudienceVcallPlayer vcallController = this.vcallController;
        if (vcallController != null) {
            // The player is configured with AudienceAudioLiveVcallControl$3 as its listener and
            // the flags true, false, false; skipped when no player is attached.
            vcallController.configureStream(new AudienceAudioLiveVcallControl$3(this), true, false, false, null);
        }
    }

    @Override
    public final void stopBeam() {
        super.stopBeam();
        AudienceVcallPlayer vcallController = this.vcallController;
        if (vcallController != null) {
            // After the base stop, onStreamReady is called on the player.
            vcallController.onStreamReady();
        }
    }

    @Override
    public final void giftQuitOther(String str) {
        // The uid argument is ignored; the gift panel is simply hidden.
        hideGiftPanel();
    }

    /** A viewer takes no one off a seat: the gift panel's seat target closes the panel instead (the room hears it). */
    public final void hideGiftPanel() {
        LiveAudioCallBack callBack = this.callback2;
        if (callBack != null) {
            callBack.onGiftShow(false, null, this);
        }
    }

    @Override
    public final void logState() {
        super.logState();
        // ready is set before the views are filled.
        this.ready = true;
        ArrayList userList = this.userList;
        // Seat 0 always shows this viewer's own entry; userList must already hold at least one
        // element, or set throws IndexOutOfBoundsException.
        userList.set(0, this.selfUser);
        this.groupView.setUserData(this.selfUser);
        this.adapter.setData(userList);
        // A pending user chosen earlier is kept; with none, the viewer becomes the gift target,
        // e.g. pendingUser null gives giftTarget selfUser.
        if (this.pendingUser == null) {
            this.pendingUser = this.selfUser;
        }
        this.giftTarget = this.pendingUser;
        this.groupView.setOnModelClickListener(new AudienceAudioLiveVcallControl$2(this));
    }

    @Override
    public final void initSeats(ViewGroup viewGroup) {
        super.initSeats(viewGroup);
        // Inflated without a parent, and the container is emptied before the root is added, so
        // repeated calls leave a single copy.
        ViewGroup rootView = (ViewGroup) this.activity.getLayoutInflater().inflate(R$layout.audio_live_vcall_layout, null);
        viewGroup.removeAllViews();
        viewGroup.addView(rootView);
        this.leftArrow = (BaseImageView) rootView.findViewById(R$id.arrow_up_iv);
        // Both arrows start hidden.
        this.leftArrow.setVisibility(View.GONE);
        this.rightArrow = (BaseImageView) rootView.findViewById(R$id.arrow_down_iv);
        this.rightArrow.setVisibility(View.GONE);
        this.moreView = rootView.findViewById(R$id.small_area_layout);
        this.gridView = (GridView) rootView.findViewById(R$id.vcall_audience_gridview);
        // A transparent selector removes the grid's default press highlight.
        this.gridView.setSelector(new ColorDrawable(0));
        this.groupView = (AudioVcallGroupView) rootView.findViewById(R$id.host_vcall_view);
        this.adapter = new AudioGridViewAdapter(this.activity);
        this.gridView.setAdapter(this.adapter);
        this.groupView.addOnLayoutChangeListener(new AudienceAudioLiveVcallControl$1(this));
        // The adapter reports item taps to this panel.
        this.adapter.itemClickListener = this;
        // With one seat or fewer the audience grid is hidden, leaving only the group view.
        if (this.maxUsers <= 1) {
            this.gridView.setVisibility(View.GONE);
        }
        this.gridView.addOnLayoutChangeListener(new LiveRoomAudioLiveVcallControl$2(this));
    }

    @Override
    public final void setMuted(boolean z) {
        super.setMuted(z);
        AudienceVcallPlayer vcallController = this.vcallController;
        if (vcallController != null) {
            vcallController.setMuted(z);
        }
    }

    @Override
    public final void onSeatClick(int i) {
        ArrayList userList = this.userList;
        // Empty or offline seats ignore the tap.
        if (userList.get(i) != null && ((GroupAudioVcallInfo) userList.get(i)).online) {
            // The match ignores case; the viewer's own seat opens the user dialog instead of the
            // gift panel.
            if (((GroupAudioVcallInfo) userList.get(i)).userId.equalsIgnoreCase(AccountManager2.instance.getUserId())) {
                showUserDialog(i);
                return;
            }
            this.giftTarget = (VcallUserInfo) userList.get(i);
            // The gift target is updated before the panel opens, so it shows the tapped user as
            // selected.
            updateGiftSelection(this.giftTarget.userId);
            LiveAudioCallBack callBack = this.callback2;
            if (callBack != null) {
                callBack.onGiftShow(true, (GroupAudioVcallInfo) userList.get(i), this);
            }
        }
    }

    @Override
    public final void onJoinRequired() {
        // Only shows a toast from a string resource; no seat state changes.
        ToastUtils.show(AppGlobals.application, 1000, ResourceManager.getInstance().getString(R$string.audio_vcall_vcalling));
    }
}
