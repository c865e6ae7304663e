/*
 * Runs the audience side of an audio live room's voice-call seating, on top of
 * LiveRoomAudioLiveVcallControl. The constructor turns the room data into a host VcallUserItem and
 * writes shared static LiveRoomConfig values. initView inflates the layout into the given parent.
 * initModel then uses the groupView and gridAdapter that initView created, so initView must run
 * first; it seats the host and wires host clicks. Mute, start and stop run the superclass logic
 * first and are then passed to the VcallCallback given at construction, when that callback is not
 * null.
 */
package com.app.live.audio;

import com.app.vcall.dimensutils.Beam9DimensUtils$NineBeamMode;
import com.app.vcall.VCall$StopReason;
import com.app.vcall.VCall$IVCallCallback;
import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import base.core.audio.vcall.GridLayoutListener;
import base.core.audio.vcall.LiveRoomConfig;
import base.core.beam.VcallCallback;
import base.core.common.user.UserManager;
import base.core.model.vcall.VcallUserItem;
import com.cm.kinfoc.BaseTracer;
import base.core.stat.report.EventBuilder;
import base.app.util.context.AppContextHolder;
import com.app.common.util.ToastUtils;

import com.app.live.activity.VideoDataInfo;
import com.app.live.audio.view.AudioGridViewAdapter;
import com.app.live.audio.view.AudioVcallGroupView;
import com.app.livesdk.R;
import com.app.vcall.VCall;
import com.app.vcall.dimensutils.Beam9DimensUtils;
import com.ralviria.recordlib.service.util.KewlLiveLogger;
import com.torrovex.video.chat.vcall.basebeam.BaseVcallControl;

import java.util.ArrayList;

public class AudienceAudioLiveVcallControl extends LiveRoomAudioLiveVcallControl {
    /**
     * Gets mute, start and stop requests after the superclass has handled them; it may be null,
     * and each use checks for that first.
     */
    public VcallCallback vcallListener;

    public AudienceAudioLiveVcallControl(String vid, VideoDataInfo data, String roomid, Activity activity, int maxCount, VcallCallback listener) {
        this.roomId = roomid;
        this.activity = activity;
        // This writes a static field, so the seat limit is shared across the process; initView
        // reads it back to decide whether the audience grid is shown.
        LiveRoomConfig.USER_MAX_NUM = maxCount;
        this.vcallListener = listener;
        this.layoutType = 2;
        this.isHost = false;
        this.channelId = data.getChannelId();
        this.hostUser = new VcallUserItem();
        this.hostUser.name = data.getUserName();
        this.hostUser.userId = data.getUserId();
        this.hostUser.icon = data.getIconUrl();
        this.hostUser.isOnline = true;
        // The host takes the self-key slot, and initModel later stores the host at that same index
        // in userList.
        this.hostUser.slot = LiveRoomConfig.selfKey;
        // Static too, so the most recently built control sets the tag for every user of
        // LiveRoomConfig.
        LiveRoomConfig.logTag = "AudienceAudioLiveVcallControl";
        StringBuilder sb = new StringBuilder();
        sb.append("init -----  mVid: ");
        sb.append(vid);
        sb.append(" roomID: ");
        sb.append(roomid);
        sb.append(" maxNum: ");
        sb.append(maxCount);
        sb.append("  ----- init");
        KewlLiveLogger.log(BaseVcallControl.TAG, sb.toString());
    }

    @Override
    public void initView(ViewGroup fatherLayout) {
        super.initView(fatherLayout);
        // The layout is inflated without a parent and the old children are cleared before it is
        // added, so fatherLayout ends up holding only this layout.
        this.container = (ViewGroup) this.activity.getLayoutInflater().inflate(R.layout.audio_live_vcall_layout, (ViewGroup) null);
        fatherLayout.removeAllViews();
        fatherLayout.addView(this.container);
        this.expandButton = (ImageView) this.container.findViewById(R.id.arrow_up_iv);
        // 8 is View.GONE, so both arrow buttons stay hidden on the audience side.
        this.expandButton.setVisibility(8);
        this.shrinkButton = (ImageView) this.container.findViewById(R.id.arrow_down_iv);
        this.shrinkButton.setVisibility(8);
        this.bottomView = this.container.findViewById(R.id.small_area_layout);
        this.gridView = (GridView) this.container.findViewById(R.id.vcall_audience_gridview);
        // A ColorDrawable with color 0 is fully transparent, which removes the grid's tap
        // highlight.
        this.gridView.setSelector(new ColorDrawable(0));
        this.groupView = (AudioVcallGroupView) this.container.findViewById(R.id.host_vcall_view);
        this.gridAdapter = new AudioGridViewAdapter(this.activity);
        this.gridView.setAdapter(this.gridAdapter);
        // Records the host view's on-screen bounds once, after its first layout.
        this.groupView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                int[] location = new int[2];
                AudienceAudioLiveVcallControl.this.groupView.getLocationOnScreen(location);
                // All edges are on-screen: the view's screen position plus its laid-out width and
                // height. For example, screen y 300 and height 200 give a rect spanning y 300 to 500.
                AudienceAudioLiveVcallControl.this.hostRect = new Rect(location[0], location[1], location[0] + (right - left), location[1] + (bottom - top));
                // The listener removes itself, so hostRect is set on the first layout only and
                // later moves or resizes of the host view don't update it.
                AudienceAudioLiveVcallControl.this.groupView.removeOnLayoutChangeListener(this);
            }
        });
        this.gridAdapter.callback = this;
        // With a limit of 0 or 1, for example maxCount 1 in the constructor, the audience grid is
        // set GONE.
        if (LiveRoomConfig.USER_MAX_NUM <= 1) {
            this.gridView.setVisibility(8);
        }
        this.gridView.addOnLayoutChangeListener(new GridLayoutListener(this));
    }

    @Override
    public void setMute(boolean mute) {
        super.setMute(mute);
        VcallCallback vcallCallback = this.vcallListener;
        if (vcallCallback != null) {
            vcallCallback.setMute(mute);
        }
    }

    @Override
    public void onGiftRemoved(String key) {
        super.onGiftRemoved(key);
        // After the superclass handles the removal, the seat state is redrawn so the change shows
        // up.
        refreshVcallState();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setUserList(ArrayList<VcallUserItem> userList2) {
        super.setUserList(userList2);
    }

    @Override
    public void initModel() {
        super.initModel();
        this.ready = true;
        // set replaces an existing element, so userList must already have an entry at selfKey; on
        // an ArrayList that is too short, set throws IndexOutOfBoundsException.
        this.userList.set(LiveRoomConfig.selfKey, this.hostUser);
        this.groupView.setUserData(this.hostUser);
        this.gridAdapter.setItems(this.userList);
        // An earlier selection is kept; only when nothing is selected does the host become the
        // default. pendingUser then mirrors that choice.
        if (this.selectedUser == null) {
            this.selectedUser = this.hostUser;
        }
        this.pendingUser = this.selectedUser;
        this.groupView.setOnModelClickListener(new AudioVcallGroupView.ModelClickListener() {
            @Override
            public boolean onGroupTouch(View view, MotionEvent event) {
                // Returning false leaves touches on the host view unconsumed, so normal click and
                // long-click handling still runs.
                return false;
            }

            @Override
            public void onGroupLongClick(View view) {
                UserManager.instance.getUserId();
                // A long press ends the call for the host's slot, which is selfKey.
                AudienceAudioLiveVcallControl.this.onVcallEnd(AudienceAudioLiveVcallControl.this.hostUser.slot);
            }

            @Override
            public void onGroupClick(View view) {
                AudienceAudioLiveVcallControl audienceAudioLiveVcallControl = AudienceAudioLiveVcallControl.this;
                // A tap shows the host's head icon, using the id, icon and head-icon URL copied
                // from the room data.
                audienceAudioLiveVcallControl.showHeadIcon(audienceAudioLiveVcallControl.hostUser.userId, AudienceAudioLiveVcallControl.this.hostUser.icon, AudienceAudioLiveVcallControl.this.hostUser.headIconUrl);
            }
        });
    }

    @Override
    public void showVcallingToast() {
        super.showVcallingToast();
        // The toast runs for 1000 after the superclass handling, and it uses the application
        // context rather than the activity.
        ToastUtils.showToast(AppContextHolder.app, AppContextHolder.app.getResources().getString(R.string.audio_vcall_vcalling), 1000);
    }

    @Override
    public void startVcall() {
        super.startVcall();
        // Missing user or channel ids are reported as empty strings; the level comes from the
        // current user, and the remaining numeric fields are fixed constants.
        BaseTracer ev = EventBuilder.create("kewl_mliveroom_70002");
        String userId = UserManager.instance.getUserId();
        ev.put("userid2", userId == null ? "" : userId);
        String channelId = this.channelId;
        ev.put("liveid2", channelId == null ? "" : channelId);
        long level = UserManager.instance.getCurrentUser().level;
        ev.values.put("level", Long.valueOf(level));
        ev.values.put("types", Integer.valueOf(10));
        ev.values.put("kid", Integer.valueOf(2));
        ev.values.put("form", Integer.valueOf(1));
        ev.report();
        VcallCallback vcallCallback = this.vcallListener;
        if (vcallCallback != null) {
            // Of this callback's methods, only onRemoteAudioVolume does anything; it passes the
            // room, user id and volume to updateVolume. Every other event is ignored here.
            vcallCallback.startVcall(new VCall$IVCallCallback() {
                @Override
                public void onRemoteAudioVolume(String roomId, int userId, int volume) {
                    AudienceAudioLiveVcallControl.this.updateVolume(roomId, userId, volume);
                }

                @Override
                public void onStarted() {
                }

                @Override
                public void onUserJoined(String msg) {
                }

                @Override
                public void onUserLeft(String msg) {
                }

                @Override
                public void onConnected() {
                }

                @Override
                public void onAudioVolume(int volume) {
                }

                @Override
                public void onReconnected() {
                }

                @Override
                public void onError(int code, Exception exception) {
                }

                @Override
                public void onStats(int count, String first, String second, long firstValue, long secondValue, long thirdValue) {
                }

                @Override
                public void onStop(VCall$StopReason reason) {
                }

                @Override
                public void onPlayerPlayingTick(String app, String streamID, Double duration) {
                }

                @Override
                public void onLefAllRoom() {
                }

                @Override
                public void onRoomDisconnect(int roomid, String errMsg) {
                }

                @Override
                public void onSendPowerinfoMessage(String controlPower) {
                }
            }, true, Beam9DimensUtils$NineBeamMode.NINE_MODE, null);
        }
    }

    @Override
    public void stopVcall() {
        // The superclass stops first; the external callback is then told, if one is set.
        super.stopVcall();
        VcallCallback vcallCallback = this.vcallListener;
        if (vcallCallback != null) {
            vcallCallback.stopVcall();
        }
    }

    @Override
    public void onGridItemClick(int index, boolean inDelete) {
        // Taps on empty seats or offline users do nothing. For example, a seat whose user has
        // isOnline false is ignored.
        if (this.userList.get(index) != null && this.userList.get(index).isOnline) {
            // If the tapped seat belongs to the signed-in user (ids compared ignoring case), the
            // beam dialog opens for that index and nothing is selected.
            if (this.userList.get(index).userId.equalsIgnoreCase(UserManager.instance.getUserId())) {
                showBeamDialog(index, inDelete);
                return;
            }
            // For another user's seat, pendingUser is updated before selectUser runs, and any
            // listener is then told the selection changed, with true and the tapped user.
            this.pendingUser = this.userList.get(index);
            selectUser(this.pendingUser.userId);
            if (this.listener != null) {
                this.listener.onSelectionChanged(true, this.userList.get(index), this);
            }
        }
    }
}
