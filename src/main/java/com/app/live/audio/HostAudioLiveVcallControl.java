/*
 * Host-side seat control for an audio live call that puts the current account in seat 0 and drives
 * the host group view and the audience grid. initSeats must run first, because it inflates the
 * layout and creates groupView, gridView and adapter, which logState and the click handlers then
 * use. logState builds the host's own entry, stores it at index 0 of userList and hands the list
 * to the adapter, which drops that first entry so the grid shows only the other seats. Seat taps,
 * mute changes and gift actions are reported and forwarded to callback2 when it is set.
 */
package com.app.live.audio;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.app.live.StringDecryptor;
import com.app.live.audio.view.AudioGridViewAdapter;
import com.app.live.audio.view.AudioVcallGroupView;
import com.app.letter.vcall.GroupAudioVcallInfo;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.view.BaseImageView;
import com.torrovex.video.chat.vcall.host.VcallUserInfo;

import java.util.ArrayList;

public final class HostAudioLiveVcallControl extends AudioLiveVcallControl2 {
    /**
     * Looks up the user by uid, invites them at their position in userList, reports action 11 and
     * calls onGiftShow with false for that user when callback2 is set.
     */
    @Override
    public final void giftQuitOther(String str) {
        GroupAudioVcallInfo user = findUserByUid(str);
        inviteUser(userList.indexOf(user), str);
        AudioLiveVcallControl2.reportAudioAction(11, this.roomId, true);
        LiveAudioCallBack callBack = this.callback2;
        if (callBack != null) {
            callBack.onGiftShow(false, user, this);
        }
    }

    @Override
    public final void logState() {
        super.logState();
        this.ready = true;
        // The host's entry is built from the current account with role 0, marked connected and
        // given media state 0.
        GroupAudioVcallInfo groupAudioVcallInfo = new GroupAudioVcallInfo();
        groupAudioVcallInfo.role = 0;
        AccountManager2 accountManager2 = AccountManager2.instance;
        groupAudioVcallInfo.nickname = accountManager2.getCurrentAccount().nickname;
        groupAudioVcallInfo.avatarUrl = accountManager2.getCurrentAccount().avatarUrl;
        groupAudioVcallInfo.level = accountManager2.getCurrentAccount().level;
        groupAudioVcallInfo.anchorMode = accountManager2.getCurrentAccount().anchorMode;
        groupAudioVcallInfo.userId = accountManager2.getUserId();
        groupAudioVcallInfo.connected = true;
        groupAudioVcallInfo.mediaState = 0;
        this.selfUser = groupAudioVcallInfo;
        ArrayList arrayList = this.userList;
        // set(0, ...) needs userList to already hold at least one element; it replaces what sits
        // in seat 0 rather than adding a seat.
        arrayList.set(0, groupAudioVcallInfo);
        this.groupView.setUserData(this.selfUser);
        // The adapter copies the list and removes index 0, so the host appears only in groupView
        // and not a second time in the grid.
        this.adapter.setData(arrayList);
        this.mySeat = 0;
        this.groupView.setOnModelClickListener(new HostAudioLiveVcallControl$1(this));
        this.groupView.addOnLayoutChangeListener(new HostAudioLiveVcallControl$2(this));
        startBeam(0);
        this.mySeat = 0;
    }

    @Override
    public final void initSeats(ViewGroup viewGroup) {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        super.initSeats(viewGroup);
        // Inflating with a null parent and then clearing viewGroup makes this layout the
        // container's only child.
        ViewGroup contentView = (ViewGroup) this.activity.getLayoutInflater().inflate(R.layout.audio_live_vcall_layout, (ViewGroup) null);
        viewGroup.removeAllViews();
        viewGroup.addView(contentView);
        BaseImageView baseImageView = (BaseImageView) contentView.findViewById(R.id.arrow_up_iv);
        this.leftArrow = baseImageView;
        baseImageView.setOnClickListener(this);
        BaseImageView baseImageView2 = (BaseImageView) contentView.findViewById(R.id.arrow_down_iv);
        this.rightArrow = baseImageView2;
        baseImageView2.setOnClickListener(this);
        this.moreView = contentView.findViewById(R.id.small_area_layout);
        GridView gridView = (GridView) contentView.findViewById(R.id.vcall_audience_gridview);
        this.gridView = gridView;
        // A fully transparent selector keeps the grid from drawing a highlight on tapped seats.
        gridView.setSelector(new ColorDrawable(0));
        this.groupView = (AudioVcallGroupView) contentView.findViewById(R.id.host_vcall_view);
        AudioGridViewAdapter audioGridViewAdapter = new AudioGridViewAdapter(this.activity);
        this.adapter = audioGridViewAdapter;
        this.gridView.setAdapter(audioGridViewAdapter);
        // Taps on grid seats come back to this control through the adapter's itemClickListener.
        this.adapter.itemClickListener = this;
        // With a seat limit of one or less only the host seat exists, so the audience grid is
        // hidden.
        if (this.maxUsers <= 1) {
            this.gridView.setVisibility(View.GONE);
        }
        this.gridView.addOnLayoutChangeListener(new LiveRoomAudioLiveVcallControl$2(this));
    }

    @Override
    public final void setMuted(boolean z) {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        super.setMuted(z);
        // Action 26 is reported when muting and 27 when unmuting, after the base class has applied
        // the new state.
        AudioLiveVcallControl2.reportAudioAction(z ? 26 : 27, this.roomId, true);
        LiveAudioCallBack callBack = this.callback2;
        if (callBack != null) {
            callBack.onChangeMute();
        }
    }

    @Override
    public final void onSeatClick(int i) {
        ArrayList arrayList = this.userList;
        // Returns without doing anything when there are no seats or the seat at index i has no
        // user id, so an empty seat opens nothing.
        if (arrayList == null || arrayList.size() == 0 || TextUtils.isEmpty(this.userList.get(i).userId)) {
            return;
        }
        LiveAudioCallBack callBack = this.callback2;
        if (callBack != null) {
            // The gift selection moves to the tapped user before the gift panel is shown for that
            // user.
            updateGiftSelection(this.userList.get(i).userId);
            callBack.onGiftShow(true, this.userList.get(i), this);
        }
    }
}
