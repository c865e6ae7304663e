/*
 * Tracks the seats of a multi-guest video call as an ordered list of seat states that the lookup,
 * counting, selection and reset methods all read and change. refreshBeamLayout reports a trace for
 * the layout that is ending once a start time exists, restarts that timer, pushes the audio icon
 * and new mode to the callback, and then hands the room data to onBeamDataRefresh.
 * showPositionDialog builds a bottom sheet for opening or closing one seat, and buildSlotsJson
 * turns qualifying seats into a JSON array of grid rectangles and encode sizes. roomInfo, context
 * and itemAdapter must be set before the methods that dereference them run.
 */
package com.torrovex.video.chat.vcall.sevencontrol;

import com.app.vcall.dimensutils.Beam9DimensUtils$NineBeamMode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;

import app.grouplive.GiftMsgHolder;

import com.app.beam.data.BeamInfo;
import com.app.beam.data.BeamDataUtils;
import com.app.common.resource.BitmapUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.util.StringUtils2;
import com.app.immsg.msg.LMUserFaceResetMsgContent;
import com.app.immsg.msg.ManagerMsgContent;
import com.app.immsg.msg.MultiBeamJoinMsgContent;
import com.app.immsg.msg.SevenLiveApplyCancelMsgContent;
import com.app.immsg.msg.SevenUserMuteMsgContent;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.security.util.AlertDialog2;
import com.app.security.util.MyAlertDialog$Builder;
import com.app.user.account.AccountManager2;
import com.app.util.base.DualTracerImpl;
import com.app.vcall.AudienceVcallPlayer;
import com.app.vcall.dimensutils.Beam9DimensUtils;
import com.component.view.textview.LMTextView;
import com.torrovex.video.chat.gift.SendGiftTargetInfo;
import com.torrovex.video.chat.grouplive.view.BeamApplyBaseView;
import com.torrovex.video.chat.vcall.basebeam.BaseVcallControl;
import com.torrovex.video.chat.vcall.basebeam.BaseVcallPanel;
import com.torrovex.video.chat.vcall.host.VcallUserInfo;
import com.torrovex.video.chat.vcall.sevencontrol.ui.VcallInviteAdapter2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SevenVcallControl extends NineVcallBaseControl {

    /**
     * Encode width and height written unchanged into every seat entry that buildSlotsJson
     * produces.
     */
    private static final int ENCODE_WIDTH = 368;
    private static final int ENCODE_HEIGTH = 640;
    public Context context;
    public BeamApplyBaseView applyView;
    public AlertDialog2 positionDialog;
    public BeamInfo roomInfo;
    /**
     * -1 means unset; when it is zero or more, buildSlotsJson and onSeatPositionChanged take it as
     * the host's list index instead of roomInfo.count.
     */
    public int targetPosition = -1;
    public boolean isRunning;
    /**
     * On-screen seat order. findSlotByUid, findSlotPairByUid, getActiveSlotCount,
     * findFreeSlotIndex and selectSlotByUid skip null entries, but indexOfSlotByUid does not.
     */
    public final ArrayList<VcallSessionState> slotList = new ArrayList<>();
    public VcallInviteAdapter2 itemAdapter;
    public boolean hasJoined = false;
    /**
     * Written by onSwitchJoinResult; isOwnerMode reports true only when it equals 1.
     */
    public int joinState = 0;
    /**
     * Stays -1 until the first refreshBeamLayout; after that it holds the millisecond time the
     * current layout began, from which the traced duration is computed.
     */
    public long startTime = -1;
    public String guestId;
    public int pendingCount = 0;
    /**
     * Used by refreshBeamLayout to pick the default rectangle for the volume bitmap.
     */
    public Beam9DimensUtils$NineBeamMode beamMode = Beam9DimensUtils$NineBeamMode.NINE_MODE;
    /**
     * Read by canChangeLayout; while true the layout may not be switched.
     */
    public boolean isVcallClosing = false;
    /**
     * Seat last highlighted by selectSlotByUid, so its isDirty mark can be cleared before another
     * seat is marked.
     */
    public VcallSessionState selectedSlot = null;
    public boolean isClosed;
    /**
     * Chooses which of two values buildSlotsJson writes into the current user's own entry.
     */
    public boolean isVoiceMode;

    @Override
    public void onPause() {

    }

    @Override
    public GroupLiveApplyDialog getBeamMenu() {
        return null;
    }

    @Override
    public BaseVcallControl.GiftVcallHostCallback getGiftHostCallback() {
        return null;
    }

    @Override
    public void onSlotSelected(int index) {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onClose() {

    }

    @Override
    public void onHostChanged(GiftMsgHolder gift) {

    }

    @Override
    public void setShareScreenListener(NineVcallBaseControl$OnShareScreenDialogListener listener) {

    }

    /**
     * Matches the host's userId case-insensitively and returns the first hit, or null. uid must be
     * non-null, because equalsIgnoreCase is called on it.
     */
    public final VcallSessionState findSlotByUid(String uid) {
        for (int i = 0; i < slotList.size(); i++) {
            if (slotList.get(i) != null && slotList.get(i).host != null &&
                    uid.equalsIgnoreCase(slotList.get(i).host.userId)) {
                return slotList.get(i);
            }
        }
        return null;
    }

    /**
     * Same scan as findSlotByUid, but it also returns the list position so callers can address the
     * adapter row; null when no seat matches.
     */
    public final Pair<Integer, VcallSessionState> findSlotPairByUid(String uid) {
        for (int i = 0; i < slotList.size(); i++) {
            if (slotList.get(i) != null && slotList.get(i).host != null &&
                    uid.equalsIgnoreCase(slotList.get(i).host.userId)) {
                return new Pair<>(i, slotList.get(i));
            }
        }

        return null;
    }

    @Override
    public VcallSessionState getHostSlot() {
        return null;
    }

    @Override
    public SendGiftTargetInfo getGiftTargetInfo() {
        return null;
    }

    @Override
    public int getLastSlotBottom() {
        // top plus height is the rectangle's bottom edge, so the result is the lowest pixel row of
        // the last seat in the room's layout.
        Rect r = Beam9DimensUtils.getBeamRect(roomInfo.layout, slotList.size() - 1);
        return r.top + r.height();
    }

    @Override
    public void onBindApplyView(ViewGroup container) {

    }

    /**
     * Counts seats that are enabled and have a host, leaving out the seat at
     * Beam9DimensUtils.currentIndex. For example, with nine seats, four occupied and one of those
     * at currentIndex, the result is 3.
     */
    public final int getActiveSlotCount() {
        if (slotList == null) {
            return 0;
        }

        int count = 0;
        for (int i = 0; i < slotList.size(); i++) {
            if (i == Beam9DimensUtils.currentIndex) {
                continue;
            }

            VcallSessionState state = slotList.get(i);

            if (state != null) {  // 空值检查
                if (state.isEnabled && state.host != null) {
                    count++;
                }
            }
        }

        return count;
    }

    @Override
    public int indexOfSlotByUid(String uid) {
        // Unlike findSlotByUid this requires isEnabled, so a disabled seat that still has a host
        // is not found; every entry must be non-null here.
        for (int i = 0; i < slotList.size(); i++) {
            if (slotList.get(i).isEnabled && slotList.get(i).host != null && slotList.get(i).host.userId.equalsIgnoreCase(uid)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns a seat to its empty default. isAudioOnly follows whether the room type is VOICE so a
     * freed seat matches the room, and notifyChanged runs last so listeners see every field
     * already reset.
     */
    public final void resetSlot(VcallSessionState slot) {
        slot.host = null;
        slot.setEnabled(false);
        slot.isFree = true;
        slot.setMuted(false);
        slot.status = 0;
        slot.isAudioOnly = nineType == BaseVcallControl.VCALL_NINE_TYPE.VOICE;
        slot.isDirty = false;
        slot.notifyChanged();
    }

    @Override
    public final void refreshBeamLayout(BeamInfo beamInfo) {
        // Runs only after an earlier refresh set startTime. It reports the ending layout: the
        // user's level, the old and new room index, the active seat count and the elapsed seconds;
        // for instance a start 10,000 ms ago gives a duration of 10. The counts are narrowed to
        // byte.
        if (startTime > 0) {
            BaseVcallControl.VCALL_NINE_TYPE type = BaseVcallControl.VCALL_NINE_TYPE.NORMAL;
            String videoId = getVideoId();
            int oldCount = roomInfo.index;
            int newCount = beamInfo.index;
            int activeCount = getActiveSlotCount();
            long duration = (System.currentTimeMillis() - startTime) / 1000L;
            DualTracerImpl tracer = com.vk.sdk.api.model.b.c("", "",
                    StringDecryptor.decrypt("", ""));
            String uidKey = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            AccountManager2 account = AccountManager2.instance;
            com.vk.sdk.api.model.b.B("", "",
                    com.vk.sdk.api.model.b.g(account, tracer, uidKey, "", ""), tracer, videoId);
            tracer.putByte(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), (byte) account.getAccountInfo().level);
            tracer.putByte(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), (byte) oldCount);
            tracer.putByte(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), (byte) newCount);
            tracer.putByte(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), (byte) activeCount);
            tracer.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), (int) duration);
            BeamDataUtils.reportTrace("", "",
                    StringDecryptor.decrypt("", ""), tracer, 1);
        }

        // The timer restarts after the report, so the next refresh measures this new layout.
        startTime = System.currentTimeMillis();
        if (callback != null) {
            // If the icon fails to decode, the volume bitmap is skipped but the mode change below
            // is still sent.
            Bitmap b = BitmapUtils.decodeResource(R.drawable.nine_vcall_audio, null, true);
            if (b != null) {
                callback.setVolumeBmp(b, Beam9DimensUtils.getModeDefaultRect(beamMode, true));
            }

            // Mode code 9 for voice rooms and 8 otherwise; the seat count passed is the active
            // seats plus one, so three active guests give 4.
            callback.onChangeNineBeamMode(BaseVcallControl.VCALL_NINE_TYPE.VOICE == nineType ? 9 : 8, beamInfo, getActiveSlotCount() + 1);
        }

        // Room data is applied between the mode change and the button refresh, so the button
        // callback sees the new data.
        onBeamDataRefresh(beamInfo);

        if (callback != null) {
            callback.onLayoutChangeBtnChange();
        }
    }

    @Override
    public void onSwitchJoinResult(int state, NineVcallBaseControl$SwitchJoinResult result, boolean showErrorToast) {
        // Only the state is kept; the result and the toast flag are not used here.
        this.joinState = state;
    }

    @Override
    public void onUserLeft(String uid) {

    }

    public void onUserUpdated(String uid) {

    }

    @Override
    public void onApplyResult(int errCode, String userId, String userName, int level, String avatar, boolean isBlack, String country, String sessionId, String extraInfo) {

    }

    @Override
    public void onCallEnd() {

    }

    @Override
    public void onCallStart() {

    }

    @Override
    public void onSlotUpdated(int index, int state, String uid) {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onNetworkChanged(boolean connected) {

    }

    @Override
    public boolean canShowApply() {
        return false;
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onBindBottomView(ViewGroup bottomContainer) {

    }

    @Override
    public void onSpeakingChanged(String uid, boolean isSpeaking) {

    }

    @Override
    public void setSlotAudioOnly(String uid, boolean isAudioOnly) {
        // The seat is found only if it is enabled and has a host; the adapter is then told to
        // redraw the audio state at that seat's position.
        int index = indexOfSlotByUid(uid);
        if (index >= 0) {
            VcallSessionState state = slotList.get(index);
            if (state != null && !state.host.userId.equalsIgnoreCase("")) {
                state.isAudioOnly = isAudioOnly;
                VcallInviteAdapter2 adapter = this.itemAdapter;
                if (adapter != null) {
                    adapter.callback.notifyAudioDataSetChanged(slotList.indexOf(state));
                }
            }
        }
    }

    @Override
    public void onManagerMsg(ManagerMsgContent content) {

    }

    @Override
    public void onUserMuted(SevenUserMuteMsgContent content) {

    }

    @Override
    public void onFaceReset(LMUserFaceResetMsgContent content) {

    }

    @Override
    public void onApplyTimeout() {

    }

    @Override
    public void onHostLeft() {

    }

    @Override
    public void onResetState() {

    }

    @Override
    public void onReset() {

    }

    /**
     * Only one position dialog is built at a time: the call returns while positionDialog is
     * already set.
     */
    public final void showPositionDialog(final int index, Handler handler, final boolean isHost) {
        if (positionDialog != null) {
            return;
        }

        // context must be a BaseActivity; nothing is shown while that activity is being destroyed
        // or is finishing.
        if (((BaseActivity) context).destroying || ((BaseActivity) context).isDestroyed() || ((BaseActivity) context).isFinishing()) {
            return;
        }

        MyAlertDialog$Builder alertDialog = new MyAlertDialog$Builder(context, R.style.hostBonusDialog);
        ViewGroup newContent = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.dialog_nine_vcall_close_position, null);
        alertDialog.setTransparentBgView(newContent, true).setView(newContent, 0, 0, 0, 0);
        positionDialog = alertDialog.create();
        // 80 is the value of Gravity.BOTTOM, matching the window gravity set once the dialog is
        // shown.
        positionDialog.controller.gravity = 80;
        positionDialog.setCanceledOnTouchOutside(true);

        positionDialog.setOnDismissListener(new DismissClearListener(this, 0));
        positionDialog.setCanceledOnTouchOutside(true);

        positionDialog.setOnCancelListener(new CancelClearListener(this, 0));

        positionDialog.show();

        // Window attributes are changed after show(), setting the width to the full screen width
        // from the display metrics and anchoring the sheet to the bottom.
        Window window = positionDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics dm = ResourceManager.getInstance().getDisplayMetrics();
        lp.width = dm.widthPixels;
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.bonus_dialog_anim);

        final LMTextView inviteOpenLocaleTv = (LMTextView) newContent.findViewById(R.id.invite_tv);
        final View viewInviteOpen = newContent.findViewById(R.id.view_invite);
        LMTextView switchLocaleTv = (LMTextView) newContent.findViewById(R.id.open_tv);
        LMTextView cancelTv = (LMTextView) newContent.findViewById(R.id.cancel_tv);

        // The host's sheet hides the invite row and its divider; other users see both.
        if (isHost) {
            inviteOpenLocaleTv.setVisibility(View.GONE);
            viewInviteOpen.setVisibility(View.GONE);
        } else {
            inviteOpenLocaleTv.setVisibility(View.VISIBLE);
            viewInviteOpen.setVisibility(View.VISIBLE);
        }

        inviteOpenLocaleTv.setOnClickListener(new DialogCloseClickListener(this, 0));

        // index must be a valid list position. A closed seat (isPaused) gets the open label, an
        // open seat the close label.
        if (slotList.get(index).isPaused) {
            switchLocaleTv.setText(R.string.nine_free_audience_apply_positionopen);
        } else {
            switchLocaleTv.setText(R.string.nine_free_audience_apply_positionclose);
        }

        // The toggle listener receives the seat index, the handler and the host flag, so the
        // request it sends can address that seat.
        switchLocaleTv.setOnClickListener(new SevenControlSendClickListener(index, handler, this, isHost));
        cancelTv.setOnClickListener(new DialogCloseClickListener(this, 1));
        // These listeners, built with argument 1, replace the ones set before the first show() and
        // are the ones in effect from here on.
        positionDialog.setOnCancelListener(new CancelClearListener(this, 1));
        positionDialog.setOnDismissListener(new DismissClearListener(this, 1));
        positionDialog.show();
    }

    /**
     * The host opened or closed a seat (NineNewVcallControlPositionMsgContent, to every device in the room): the seat
     * at the message's position, in the server's order (the order the host's toggle request sends, findIndexAfterMove),
     * taken back into the list's order as onApplyCancelled does, gets the closed mark (isPaused) that the position
     * dialog and the free seat's picture read, as the host's own toggle answer sets it (SevenControlResultUpdater).
     */
    public final void onSeatPositionChanged(int serverIndex, boolean close) {
        // The seat count is at least the nine-mode maximum even when the list is shorter, matching
        // the padding done in buildSlotsJson.
        int seats = Math.max(Beam9DimensUtils$NineBeamMode.NINE_MODE.getMaxNum(), slotList.size());
        // The host's index is targetPosition when set, otherwise roomInfo.count; without roomInfo
        // it is -1, which the range check below rejects.
        int hostIndex = roomInfo == null ? -1 : targetPosition < 0 ? roomInfo.count : targetPosition;
        if (slotList.isEmpty() || serverIndex < 0 || serverIndex >= seats || hostIndex < 0 || hostIndex >= seats) {
            return;
        }
        // Maps the server's position into list order; a negative result means no seat corresponds,
        // and nothing changes.
        int index = NineVcallHostControl.findIndexAfterMoveArray(serverIndex, hostIndex, slotList);
        if (index < 0) {
            return;
        }
        slotList.get(index).isPaused = close;
        if (itemAdapter != null) {
            // Only the changed row is redrawn.
            itemAdapter.notifyItemChanged(index);
        }
    }

    /**
     * Whether the host may switch the seat layout now: not while a seat move it sent waits for its answer
     * (isVcallClosing, set by SevenControlSendClickListener until SevenControlResultUpdater handles the reply).
     */
    public final boolean canChangeLayout() {
        return !isVcallClosing;
    }

    @Override
    public final boolean isBeamAvailable() {
        // With no room info the beam counts as available. Otherwise the key is parsed as an
        // integer and only values below 100 count: "42" gives true, "150" gives false.
        if (roomInfo == null) {
            return true;
        }
        try {
            return Integer.parseInt(roomInfo.key) < 100;
        } catch (Exception e) {
            // 无法解析时视为可用
            return true;
        }
    }

    @Override
    public void onBeamInfoChanged(BeamInfo beamInfo) {

    }

    @Override
    public void onBeamSelected(BeamInfo beamInfo, boolean isStart) {

    }

    @Override
    public void requestSnapshot(BeamInfo beamInfo, ValueCallback copyCallback) {

    }

    @Override
    public void onMicStateChanged(boolean isMute) {

    }

    @Override
    public void onLayoutReady(boolean isTop) {

    }

    @Override
    public void onApplyCancelled(SevenLiveApplyCancelMsgContent content) {

    }

    @Override
    public void onMultiBeamJoin(MultiBeamJoinMsgContent msg) {

    }

    @Override
    public final boolean canApply() {
        // Applying is allowed whenever the beam is available; otherwise it is refused while
        // guestId is non-empty.
        if (isBeamAvailable()) {
            return true;
        }

        if (!TextUtils.isEmpty(guestId)) {
            return false;
        }
        return true;
    }

    /**
     * Returns the first seat that is disabled or has no host and is not closed; -1 when every seat
     * is taken, closed or null.
     */
    public final int findFreeSlotIndex() {
        for (int i = 0; i < slotList.size(); i++) {
            if (slotList.get(i) != null) {
                if ((!slotList.get(i).isEnabled || slotList.get(i).host == null) && !slotList.get(i).isPaused) {
                    return i;
                }
            }
        }

        return -1;
    }

    public final void selectSlotByUid(String uid) {
        // Clears the previous highlight first; itemAdapter must be non-null whenever selectedSlot
        // is set.
        if (selectedSlot != null) {
            selectedSlot.isDirty = false;
            itemAdapter.notifyVoiceChanged(slotList.indexOf(selectedSlot));
        }

        if (StringUtils2.isEmpty(uid)) {
            return;
        }

        for (int i = 0; i < slotList.size(); i++) {
            VcallSessionState state = slotList.get(i);
            if (state != null && state.host != null) {
                // The first enabled seat whose host's userId matches case-insensitively becomes
                // the highlighted seat, and only its row is redrawn.
                if (state.isEnabled && !TextUtils.isEmpty(state.host.userId) && state.host.userId.equalsIgnoreCase(uid)) {
                    state.isDirty = true;
                    selectedSlot = state;
                    itemAdapter.notifyVoiceChanged(i);
                    return;
                }
            }
        }
    }

    public final String buildSlotsJson() {
        JSONArray jsonArray = new JSONArray();
        // The host's list index: roomInfo.count, replaced by targetPosition when that is set.
        int index = roomInfo.count;

        if (targetPosition >= 0) {
            index = targetPosition;
        }

        // Padding and moving work on a copy, so slotList itself keeps its order and size.
        ArrayList<VcallSessionState> newSlots = new ArrayList<>();
        newSlots.addAll(slotList);

        // 补足列表至最大长度
        int maxCount = Math.max(Beam9DimensUtils$NineBeamMode.NINE_MODE.getMaxNum(), roomInfo.index);
        // With four seats and a maximum of nine, five empty states are appended; a roomInfo.index
        // larger than the nine-mode maximum raises the target length.
        if (newSlots.size() < maxCount) {
            int count = newSlots.size();
            for (int i = 0; i < maxCount - count; i++) {
                newSlots.add(new VcallSessionState());
            }
        }

        // 移动对应的Item到默认位置
        VcallSessionState slot = newSlots.remove(index);
        newSlots.add(Beam9DimensUtils.defaultHostIndex, slot);

        if (newSlots.size() > 0) {
            for (int i = 0; i < newSlots.size(); i++) {
                slot = newSlots.get(i);
                // Only enabled seats with a host whose online flag is false are written. i is the
                // position after the move, so each entry's grid rectangle matches the reordered
                // seat.
                if (slot != null && slot.isEnabled && slot.host != null && !slot.host.online) {
                    JSONObject object = new JSONObject();

                    try {
                        object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")), slot.host.userId);

                        // Rectangle of grid cell i, whose left, top, width and height are written
                        // below.
                        Rect r = Beam9DimensUtils.getGridCellRect(i);

                        object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")), i);
                        object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")), r.left);
                        object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")), r.top);
                        object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")), r.width());
                        object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")), r.height());
                        object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")), ENCODE_WIDTH);
                        object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")), ENCODE_HEIGTH);
                        object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")), slot.isAudioOnly ? 1 : 0);
                        object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")), slot.lastTime);

                        // When guestId is set, it is copied into every entry.
                        if (!TextUtils.isEmpty(guestId)) {
                            object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")), guestId);
                        }

                        // Only the current user's own entry gets this extra field, and its value
                        // depends on isVoiceMode.
                        if (slot.host.userId.equalsIgnoreCase(AccountManager2.instance.getUserId())) {
                            object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")),
                                    StringDecoder.decode(isVoiceMode ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", ""),
                                            isVoiceMode ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", "")));
                        }

                        // When a target position is set, it is repeated in every entry.
                        if (targetPosition >= 0) {
                            object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")), targetPosition);
                        }

                        jsonArray.put(object);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // Serializes to an empty JSON array when no seat qualifies.
        return jsonArray.toString();
    }

    @Override
    public void markVcallStarted() {
        // Sets a static flag, so it is seen from every place that reads VcallUserInfo.enabled, not
        // only from this instance.
        VcallUserInfo.enabled = true;
    }

    public void onBeamApplied(BeamInfo beamInfo, AudienceVcallPlayer player) {

    }

    @Override
    public void onVoiceModeChanged(boolean isVoice) {

    }

    @Override
    public void onBeamUpdate(AudienceVcallPlayer player, boolean hasError) {

    }

    @Override
    public void onBeamStateChanged(BeamInfo beamInfo, boolean isChanged, AudienceVcallPlayer player) {

    }

    @Override
    public void onBeamDataRefresh(BeamInfo beamInfo) {

    }

    @Override
    public void onPKDataChanged() {

    }

    // The hooks below are what the host and audience controls override: the count of invites waiting
    // on one's own slot, the host's invite button, the share-screen dialog closing, the audience's
    // own seat cleared, the pager lock changing, a user's seat left, the control released.
    public void vcallInviteCount(int count) {
    }

    public void vcallOpenHost() {
    }

    public void onDialogDismissed() {
    }

    public void onNetworkChangedStub() {
    }

    public void onPagerLockChanged(boolean locked) {
    }

    public void onHostNameChanged(String uid) {
    }

    public void release() {
    }

    public Beam9DimensUtils$NineBeamMode computeBeamMode() {
        // Picks the mode whose maximum seat count equals roomInfo.index; for example, an index
        // equal to FOUR_MODE's maximum gives FOUR_MODE. Any other value, or no roomInfo, gives
        // NINE_MODE.
        return roomInfo != null ? roomInfo.index == Beam9DimensUtils$NineBeamMode.TWO_MODE.getMaxNum() ? Beam9DimensUtils$NineBeamMode.TWO_MODE :
                roomInfo.index == Beam9DimensUtils$NineBeamMode.FOUR_MODE.getMaxNum() ? Beam9DimensUtils$NineBeamMode.FOUR_MODE :
                        roomInfo.index == Beam9DimensUtils$NineBeamMode.SIX_MODE.getMaxNum() ? Beam9DimensUtils$NineBeamMode.SIX_MODE :
                                Beam9DimensUtils$NineBeamMode.NINE_MODE : Beam9DimensUtils$NineBeamMode.NINE_MODE;
    }

    @Override
    public final boolean isOwnerMode() {
        return joinState == 1;
    }

}
