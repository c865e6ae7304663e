/*
 * Manages the voice-call seats of an audio live room: a host group view plus a grid of guest
 * seats, kept in step with the inherited users list. Seat and user callbacks refresh either the
 * group view or the whole grid adapter, then pass the full list to the optional listener. Tapping
 * a seat opens a per-seat dialog for mic switching and leaving, which also sends stats events.
 * setAudioMode animates between the normal grid (mode 1) and a compact bottom row (mode 2), but
 * only once calculateLayout has recorded the grid rects and set layoutReady. Until then, or while
 * another switch runs or the control is locked, the requested mode is only stored in pendingMode.
 */
package com.app.live.audio;

import preferences.PreferenceHelper;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;

import base.app.account.user.UserManager;
import com.app.debug.DebugConfig;
import base.app.audio.vcall.BaseLiveVcallControl;
import base.app.audio.vcall.ShrinkAnimListener;
import base.app.audio.vcall.HeadFadeInListener;
import base.app.audio.vcall.NormalizeEndListener;
import base.app.audio.vcall.SmallenListener;
import base.app.audio.vcall.UpdateBottomListener;
import base.app.audio.vcall.BottomAnimEndListener;
import base.app.audio.vcall.TranslateUpdateListener;
import base.app.audio.vcall.NormalizeBottomEndListener;
import com.cm.kinfoc.BaseTracer;
import base.app.stat.event.EventBuilder;
import base.app.util.context.AppContextHolder;
import com.cmcm.live.utils.DimenUtils;
import base.app.vcall.model.BaseVcallUser;
import base.live.common.AudioModeUtil;
import core.live.video.chat.vcall.seven.NineBeamGiftItem;

import com.app.letter.vcall.view.GroupAudioBeamDialog;
import com.app.live.audio.view.AudioGridViewAdapter;
import com.app.live.audio.view.AudioVcallGroupView;
import com.app.livesdk.R;
import com.ralviria.recordlib.service.util.LogHelper;
import com.torrovex.video.chat.recycler.HeadIcon;
import com.torrovex.video.chat.vcall.basebeam.BaseVcallControl;
import com.torrovex.video.chat.vcall.host.VCallUser;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the gift-panel host callback, the grid adapter callback and the click handler for the
 * expand and shrink buttons all at once.
 */
public class LiveRoomAudioLiveVcallControl extends BaseLiveVcallControl implements BaseVcallControl.GiftVcallHostCallback, AudioGridViewAdapter.Callback, View.OnClickListener {

    /**
     * Holds the guest seats: grid child k shows users position k + 1, offset by the first visible
     * position.
     */
    public GridView gridView = null;
    public AudioVcallGroupView groupView = null;
    public AudioGridViewAdapter gridAdapter = null;
    /**
     * Must be non-null whenever isHost is set, because handleSlotSelect and clearSelection read it
     * without a check.
     */
    public BaseVcallUser hostUser = null;
    /**
     * Returned as-is, not copied, by getUserRect when the host seat is asked for.
     */
    public Rect hostRect = null;

    /**
     * May be null; each call site checks it before use.
     */
    public VcallListener listener = null;
    /**
     * normalViews, normalRects and smallRects are parallel lists filled by calculateLayout, so
     * index i in each refers to the same grid child.
     */
    public ArrayList<View> normalViews = new ArrayList<>();
    public ArrayList<Rect> normalRects = new ArrayList<>();
    public ArrayList<Rect> smallRects = new ArrayList<>();
    /**
     * 1 is the normal grid, 2 the compact bottom row; setAudioMode ignores a request equal to this
     * value.
     */
    public int currentMode = 1;
    public Rect bottomRect = new Rect();
    /**
     * Screen y of the bottom edge of the first grid child; calculateLayout sets it only while it
     * is still 0, and the compact row is anchored to it.
     */
    public int bottomY;
    /**
     * Width of one compact slot: 40dp, or less when that many columns would not fit the window.
     */
    public int itemWidth;
    public int bottomHeight;
    public int bottomWidth;
    public float smallScale;
    /**
     * Set when a mode animation starts; setAudioMode refuses to start another while it is true.
     */
    public boolean modeChanging;
    /**
     * Becomes true only after calculateLayout has measured at least one grid child.
     */
    public boolean layoutReady;
    public boolean locked;
    /**
     * Mode asked for while a switch could not start; this class only writes it.
     */
    public int pendingMode;
    public View bottomView;
    public ImageView shrinkButton;
    /**
     * Reported by isTopListVisible and passed as the disabled flag to the seat dialog and to
     * selectSlot.
     */
    public boolean audioFlag;
    public VCallUser pendingUser = null;
    public VCallUser selectedUser = null;
    /**
     * At most one seat dialog is kept; showBeamDialog dismisses the previous one before building a
     * new one.
     */
    public GroupAudioBeamDialog beamDialog;
    public ImageView expandButton;
    public PopupWindow popupWindow;

    @Override
    public boolean isTopListVisible() {
        return this.audioFlag;
    }

    /**
     * Callbacks from this control to the screen that hosts it; all are optional because listener
     * may be null.
     */
    public static interface VcallListener {
        void onUsersChanged(ArrayList<BaseVcallUser> users);

        void openGiftPanel(boolean show, VCallUser user, BaseVcallControl.GiftVcallHostCallback callback);

        void onHeadIconClick(HeadIcon headIcon);

        boolean canShowDialog(boolean check);

        void onBeamDialogUpdated();
    }

    @Override
    public void onUserChanged(int position, BaseVcallUser user) {
        // Seat positions are one past grid indexes, so position 0 gives -1 and updates the host
        // group view instead of the grid.
        int index = position - 1;
        if (index == -1) {
            this.groupView.setTalking(user.talking);
            this.groupView.setMute(user.muted);
        } else {
            // A guest change reloads the whole users list into the adapter, not just one item.
            if (this.gridAdapter != null) {
                this.gridAdapter.setUsers(this.users);
            }

        }

        if (this.listener != null) {
            if (DebugConfig.enabled) {
                LogHelper.d("DrawingGameUtil", "setAdapter ............. index : " + position + ", " + PreferenceHelper.stringify(this.users));
            }

            // The listener always receives the whole list, whichever seat changed.
            this.listener.onUsersChanged(this.users);
        }

    }

    @Override
    public void onUserRefreshed(int position, BaseVcallUser user) {
        // Same routing as onUserChanged, but this checks position 0 directly.
        if (position == 0) {
            this.groupView.setTalking(user.talking);
            this.groupView.setMute(user.muted);
        } else if (this.gridAdapter != null) {
            this.gridAdapter.setUsers(this.users);
        }

        if (this.listener != null) {
            this.listener.onUsersChanged(this.users);
        }

    }

    @Override
    public void onRequestVcall() {
        if (this.listener != null) {
            // Passing false with no user closes or keeps closed the gift panel.
            this.listener.openGiftPanel(false, null, this);
        }

    }

    @Override
    public void onVcallEnd(String uid) {
        if (this.listener != null) {
            this.listener.openGiftPanel(false, null, this);
        }

    }

    public void onSlotClick(int index) {
        UserManager.instance.getUid();
        // Turns the zero-based grid index into a seat position, so grid item 0 becomes position 1.
        this.handleSlotSelect(index + 1);
    }

    /**
     * Always returns true; a host tapping their own seat gets the dialog, while every other tap
     * goes to selectSlot.
     */
    public boolean handleSlotSelect(int position) {
        if (this.isHost) {
            if (position == this.hostUser.position) {
                this.showBeamDialog(position, this.audioFlag);
            } else {
                this.selectSlot(position, this.audioFlag, false);
            }
        } else {
            this.selectSlot(position, this.audioFlag, false);
        }
        return true;
    }

    public void showBeamDialog(int position, boolean disabled) {
        // With no listener nothing gates the dialog; otherwise canShowDialog(true) must allow it.
        if (this.listener == null || this.listener.canShowDialog(true)) {
            this.dismissBeamDialog();
            // The tapped seat is checked against SELF_POSITION: that seat gets dialog type 1 and
            // every other seat gets type 2.
            int dialogType = position == SELF_POSITION ? 1 : 2;
            beamDialog = new GroupAudioBeamDialog(context, users.get(position), dialogType, isHost, new GroupAudioBeamDialog.Callback() {
                @Override
                public void onExit(String uid) {
                    // Leaving sends the room-enter event; only a non-host also logs code 20.
                    reportLiveRoomEnter();
                    dismissBeamDialog();
                    if (!isHost) {
                        reportLiveLog(channelId, false, 20);
                    }
                }

                @Override
                public void onHeadClick(String uid) {
                    showHeadIcon(UserManager.instance.getUid(), UserManager.instance.getAccount().nickname, UserManager.instance.getAccount().faceUrl);
                    dismissBeamDialog();
                }

                @Override
                public void onMicSwitch(String uid, boolean isOpenMic) {
                    if (isOpenMic) {
                        setMicOpen(uid, position);
                    } else {
                        setMicClosed(uid, position);
                    }
                    if (!isHost) {
                        // A non-host logs code 18 when the mic opens and 19 when it closes, using
                        // the room id read through getLiveId.
                        reportLiveLog(getLiveId(LiveRoomAudioLiveVcallControl.this), false, isOpenMic ? 18 : 19);
                    }
                    dismissBeamDialog();
                }
            });
            // Set before show() so the dialog opens already in the right state.
            beamDialog.disabled = disabled;
            beamDialog.show();
        }
    }

    @Override
    public void updateBeamDialog(String updateUid, int newStatus, boolean isMute) {
        // Only the dialog open for the same uid is updated, so updates for other seats are dropped
        // here.
        if (beamDialog != null && beamDialog.isDialogShowing() && TextUtils.equals(updateUid, beamDialog.targetId)) {
            beamDialog.status = newStatus;
            beamDialog.userInfo.muted = isMute;
            beamDialog.updateMuteState();
        }
        // The listener is told even when no dialog matched.
        if (this.listener != null) {
            this.listener.onBeamDialogUpdated();
        }
    }

    @Override
    public void dismissBeamDialog() {
        if (beamDialog != null) {
            // Both the inner dialog and the wrapper are cleared, so later checks like
            // updateBeamDialog see that nothing is open.
            if (beamDialog.dialog != null) {
                beamDialog.dialog.dismiss();
                beamDialog.dialog = null;
            }
            beamDialog = null;
        }
    }

    @Override
    public void onClick(View v) {
        // Expand switches to the compact row (mode 2) and shrink goes back to the normal grid
        // (mode 1).
        if (v == expandButton) {
            this.setAudioMode(2);
        } else if (v == shrinkButton) {
            this.setAudioMode(1);
        }
    }

    @Override
    public void onUserEnter(String uid) {
    }

    @Override
    public void onUserExit(String uid) {
    }

    @Override
    public void onGiftSent(String uid) {
    }

    @Override
    public void onGiftSentWithFlag(String uid, boolean sept) {
        // findUser may return null, in which case the mic state is left alone but the log and
        // panel call still run.
        VCallUser user = this.findUser(uid);
        if (user != null) {
            // A true flag closes the user's mic and false opens it; the log then records code 10
            // or 9 as the owner.
            if (sept) {
                this.setMicClosed(uid, user.position);
            } else {
                this.setMicOpen(uid, user.position);
            }
        }

        reportLiveLog(this.channelId, true, sept ? 10 : 9);
        if (this.listener != null) {
            this.listener.openGiftPanel(false, user, this);
        }

    }

    @Override
    public void onGiftRemoved(String uid) {
    }

    @Override
    public boolean isGiftEnabled() {
        return false;
    }

    @Override
    public BaseVcallControl.GiftVcallHostCallback.UserListBean getUserList() {
        // Builds a snapshot for the gift panel made only of users who are in a call.
        List<NineBeamGiftItem> userInfos = new ArrayList<>();

        for (int i = 0; i < this.users.size(); ++i) {
            if (this.users.get(i) != null && ((BaseVcallUser) this.users.get(i)).vcallIng) {
                NineBeamGiftItem beamGiftItem = new NineBeamGiftItem();
                // Fields are copied into a fresh VCallUser, so the panel holds its own object
                // rather than the live list entry; each entry must be a VCallUser for the cast to
                // work.
                VCallUser copy = new VCallUser();
                VCallUser source = (VCallUser) this.users.get(i);
                copy.anchorLevel = source.anchorLevel;
                copy.setCurrentExp(source.currentExp);
                copy.setContribution(source.contribution);
                copy.contributionTop3 = source.contributionTop3;
                copy.faceUrl = source.faceUrl;
                copy.forceStop = source.forceStop;
                copy.groupDivideDiamond = source.groupDivideDiamond;
                copy.muted = source.muted;
                copy.vcallIng = source.vcallIng;
                copy.level = source.level;
                copy.regType = source.regType;
                copy.setSearchName(source.searchName);
                copy.uid = source.uid;
                copy.nickname = source.nickname;
                copy.index = source.getIndex();
                beamGiftItem.user = copy;
                // The item's value is the seat position, so the panel can point back to the seat.
                beamGiftItem.setValue(((BaseVcallUser) this.users.get(i)).position);
                beamGiftItem.vcalling = ((BaseVcallUser) this.users.get(i)).vcallIng;
                userInfos.add(beamGiftItem);
            }
        }

        return new BaseVcallControl.GiftVcallHostCallback.UserListBean(userInfos, BaseVcallControl.GiftVcallHostCallback.UserListBean.UserGiftTopType.GIFTTOP_AUDIOLIVE);
    }

    @Override
    public boolean isGiftSender(String uid) {
        return true;
    }

    @Override
    public boolean isGiftHost(String uid) {
        // True only for a known uid whose user is muted; an unknown uid gives false.
        VCallUser user = (VCallUser) this.findUser(uid);
        return user != null && user.muted;
    }

    @Override
    public void onFlagChanged(boolean isOpen) {
    }

    /**
     * Static accessor so the anonymous dialog callback can read channelId from this control.
     */
    public static String getLiveId(LiveRoomAudioLiveVcallControl control) {
        return control.channelId;
    }

    @Override
    public void reportLiveRoomEnter() {
        // The parent's report runs first, then this sends its own event.
        super.reportLiveRoomEnter();
        BaseTracer statEvent = EventBuilder.create("kewl_mliveroom_70001");
        String currentUid = UserManager.instance.getUid();
        // Null uid and room id are sent as empty strings, so the event always carries both keys.
        statEvent.put("userid2", currentUid == null ? "" : currentUid);
        String liveId = this.channelId;
        statEvent.put("liveid2", liveId == null ? "" : liveId);
        long level = UserManager.instance.getAccount().level;
        statEvent.values.put("level", Long.valueOf(level));
        // Fixed values: types 10, kid 2, form 1, times 0.
        statEvent.values.put("types", Integer.valueOf(10));
        statEvent.values.put("kid", Integer.valueOf(2));
        statEvent.values.put("form", Integer.valueOf(1));
        statEvent.values.put("times", Integer.valueOf(0));
        statEvent.report();
    }

    /**
     * Sends one room-log event; logs holds the caller's action code (9, 10, 18, 19 or 20 in this
     * class).
     */
    public static void reportLiveLog(String liveId, boolean isOwner, int logs) {
        BaseTracer statEvent = EventBuilder.create("kewl_mliveroom_log");
        String currentUid = UserManager.instance.getUid();
        statEvent.put("userid2", currentUid == null ? "" : currentUid);
        statEvent.put("liveid2", liveId == null ? "" : liveId);
        long level = UserManager.instance.getAccount().level;
        statEvent.values.put("level", Long.valueOf(level));
        int types = 10;
        statEvent.values.put("types", Integer.valueOf(types));
        // kid is 1 when isOwner is true and 2 otherwise.
        int kid = isOwner ? 1 : 2;
        statEvent.values.put("kid", Integer.valueOf(kid));
        statEvent.values.put("logs", Integer.valueOf(logs));
        int pattern = 1;
        statEvent.values.put("pattern", Integer.valueOf(pattern));
        String tfUid = "1";
        statEvent.put("uidb", tfUid);
        statEvent.report();
    }

    /**
     * Gives the screen rect a gift or head animation should move to or from; an unknown uid gives
     * an empty Rect at 0,0.
     */
    public Rect getUserRect(String uid, boolean toCorner) {
        Rect rectL = new Rect();
        boolean isWebGameStart = false;
        if (this.layoutType == 2) {
            isWebGameStart = true;
        }
        // With layoutType 2 no seat is measured: toCorner gives a zero-size rect at the
        // bottom-right screen corner, otherwise one at top centre, 100dp down.
        if (isWebGameStart) {
            if (toCorner) {
                rectL = new Rect(DimenUtils.getScreenWidth(), DimenUtils.getScreenHeight(),
                        DimenUtils.getScreenWidth(), DimenUtils.getScreenHeight());
            } else {
                rectL = new Rect(DimenUtils.getScreenWidth() / 2, DimenUtils.dpToPx(100.0F),
                        DimenUtils.getScreenWidth() / 2, DimenUtils.dpToPx(100.0F));
            }
        } else {
            BaseVcallUser user = this.findUser(uid);
            if (user != null) {
                int index = user.position;
                if (index == HOST_POSITION) {
                    rectL = this.hostRect;
                } else {
                    int[] location = new int[2];
                    // Maps the seat to its visible child; for example, position 3 with first
                    // visible 0 gives child 2, so the seat must be on screen.
                    View view = gridView.getChildAt(index - 1 - gridView.getFirstVisiblePosition());
                    // The rect is built from the child's on-screen origin plus its width and
                    // height.
                    view.getLocationOnScreen(location);
                    rectL.left = location[0];
                    rectL.top = location[1];
                    rectL.right = location[0] + view.getWidth();
                    rectL.bottom = location[1] + view.getHeight();
                }
            }
        }

        String rectL1 = "getRectByUid   rectL" + rectL + " isWebGameStart:  " + isWebGameStart;
        return rectL;
    }

    /**
     * The value 2 makes getUserRect use fixed screen points instead of seat bounds.
     */
    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    @Override
    public void onSpeakingChanged(int position, boolean speaking) {
    }

    /**
     * Uses the same seat-to-view mapping as getUserRect, returning the child's
     * anim_head_viewgroup; null for an unknown uid.
     */
    public ViewGroup getAnimHeadViewGroup(String uid) {
        BaseVcallUser user = this.findUser(uid);
        if (user != null) {
            int index = user.position;
            if (index == HOST_POSITION) {
                return this.groupView.getAnimHeadViewGroup();
            } else {
                View head = this.gridView.getChildAt(index - 1 - this.gridView.getFirstVisiblePosition()).findViewById(R.id.anim_head_viewgroup);
                return (ViewGroup) head;
            }
        } else {
            return null;
        }
    }

    public void selectUser(String giftFrom) {
        int i;
        // Matching is case-insensitive; every matching user is marked and all others are cleared,
        // so repeated gifts move the mark.
        for (i = 0; i < this.users.size(); ++i) {
            if (giftFrom.equalsIgnoreCase(((BaseVcallUser) this.users.get(i)).uid)) {
                ((BaseVcallUser) this.users.get(i)).giftSelected = true;
                BaseVcallUser selected = (BaseVcallUser) this.users.get(i);
            } else {
                ((BaseVcallUser) this.users.get(i)).giftSelected = false;
            }
        }

        this.gridAdapter.notifyDataSetChanged();
        // The host group view reads the mark from the list entry at HOST_POSITION, not from
        // hostUser.
        this.groupView.setGiftSelect(((BaseVcallUser) this.users.get(HOST_POSITION)).giftSelected);
    }

    public void clearSelection() {
        // hostUser is cleared on its own as well as through the list, in case it is a separate
        // object.
        this.hostUser.giftSelected = false;

        for (int i = 0; i < this.users.size(); ++i) {
            ((BaseVcallUser) this.users.get(i)).giftSelected = false;
        }

        this.gridAdapter.notifyDataSetChanged();
        this.groupView.setGiftSelect(false);
    }

    @Override
    public void setAudioMode(int mode) {
        String currentMode;
        currentMode = "updateAudioMode: mode = " + mode;
        // The checks run in order: switching allowed, mode actually changes, mode supported by
        // AudioModeUtil.
        if (!this.isModeSwitchEnabled()) {
            return;
        }

        if (mode == this.currentMode) {
            return;
        }

        if (!AudioModeUtil.isSupported(mode)) {
            return;
        }

        // layoutReady needs calculateLayout to have run; otherwise the request is only remembered
        // in pendingMode.
        if (this.layoutReady && !this.modeChanging && !this.locked) {
            this.modeChanging = true;
            // currentMode is updated when the animation starts, not when it ends.
            this.currentMode = mode;
            if (mode == 1) {
                animateToNormal();
            } else if (mode == 2) {
                // Shrink every grid item into its slot in the bottom row
                for (int i = 0; i < normalViews.size(); ++i) {
                    // Each item scales to smallScale and moves its centre onto its compact slot's
                    // centre; for example, normal centreX 200 and small centreX 140 give
                    // translationX -60.
                    View view = normalViews.get(i);
                    Rect normalRect = normalRects.get(i);
                    Rect smallRect = smallRects.get(i);
                    ObjectAnimator scaleAnim1 = ObjectAnimator.ofFloat(view, "scaleX", 1.0F,
                            smallScale);
                    ObjectAnimator scaleAnim2 = ObjectAnimator.ofFloat(view, "scaleY", 1.0F,
                            smallScale);
                    ObjectAnimator transAnim1 = ObjectAnimator.ofFloat(view, "translationX", 0.0F,
                            (float) (smallRect.centerX() - normalRect.centerX()));
                    ObjectAnimator transAnim2 = ObjectAnimator.ofFloat(view, "translationY", 0.0F,
                            (float) (smallRect.centerY() - normalRect.centerY()));
                    AnimatorSet animSet = (new AnimatorSet()).setDuration(350);
                    animSet.setInterpolator(new AccelerateDecelerateInterpolator());
                    animSet.playTogether(scaleAnim1, scaleAnim2, transAnim1, transAnim2);
                    animSet.addListener(new SmallenListener(this, view));
                    animSet.start();
                }

                // Moves the bottom view so its centre sits half a slot above bottomY; for example,
                // bottomY 900, itemWidth 120 and centreY 700 give 140.
                float bottomTargetTransY = (float) this.bottomY -
                        (float) this.itemWidth * 1.0F / 2.0F - (float) this.bottomRect.centerY();
                // A host row has COLUMN_COUNT slots and a guest row one fewer; with width 120 and
                // 4 columns that is 480 versus 360.
                int targetWidth = this.isHost ? this.itemWidth * this.COLUMN_COUNT :
                        this.itemWidth * (this.COLUMN_COUNT - 1);
                ValueAnimator valueAnimator = ValueAnimator.ofInt(this.bottomWidth, targetWidth);
                valueAnimator.addUpdateListener(new UpdateBottomListener(this, bottomTargetTransY));
                valueAnimator.addListener(new BottomAnimEndListener(this));
                valueAnimator.setDuration(350);
                valueAnimator.start();
                // The expand button is visible only for hosts (see calculateLayout), so only hosts
                // fade it out and lift it 100px.
                if (this.isHost) {
                    ObjectAnimator groupAlphaAnim1 = ObjectAnimator.ofFloat(expandButton, "alpha",
                            1.0F, 0.0F);
                    ObjectAnimator groupAlphaAnim2 = ObjectAnimator.ofFloat(expandButton, "translationY",
                            0.0F, -100.0F);
                    AnimatorSet groupAnimSet = (new AnimatorSet()).setDuration(350);
                    groupAnimSet.setInterpolator(new AccelerateDecelerateInterpolator());
                    groupAnimSet.playTogether(groupAlphaAnim1, groupAlphaAnim2);
                    groupAnimSet.addListener(new ShrinkAnimListener(this));
                    groupAnimSet.start();
                }

                // The host group view grows to 1.5x and moves down 50px alongside the items.
                ObjectAnimator scaleAnim1 = ObjectAnimator.ofFloat(groupView, "scaleX", 1.0F, 1.5F);
                ObjectAnimator scaleAnim2 = ObjectAnimator.ofFloat(groupView, "scaleY", 1.0F, 1.5F);
                ObjectAnimator transAnim2 = ObjectAnimator.ofFloat(groupView, "translationY", 0.0F,
                        50.0F);
                AnimatorSet groupAnimSet = (new AnimatorSet()).setDuration(350);
                groupAnimSet.setInterpolator(new AccelerateDecelerateInterpolator());
                groupAnimSet.playTogether(scaleAnim1, scaleAnim2, transAnim2);
                groupAnimSet.start();
            }
        } else {
            this.pendingMode = mode;
            new StringBuilder().append("updateAudioMode: mPendingMode = ").append(this.pendingMode).toString();
        }

        return;
    }

    @Override
    public void onGiftReceived(String uid) {
        this.selectUser(uid);
    }

    @Override
    public void onStop() {
    }

    public void showHeadIcon(String uid, String name, String url) {
        HeadIcon headIcon = new HeadIcon(uid, name, url, null, 2, 0);
        if (this.listener != null) {
            this.listener.onHeadIconClick(headIcon);
        }

    }

    /**
     * Each animation starts from the view's current values, so this also reverses a switch to mode
     * 2 that was only partly applied.
     */
    public final void animateToNormal() {
        int i;
        for (i = 0; i < this.normalViews.size(); ++i) {
            View view = this.normalViews.get(i);
            ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(view, "scaleX", new float[]{view.getScaleX(), 1.0F});
            ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(view, "scaleY", new float[]{view.getScaleY(), 1.0F});
            ObjectAnimator transXAnim = ObjectAnimator.ofFloat(view, "translationX", new float[]{view.getTranslationX(), 0.0F});
            ObjectAnimator transYAnim = ObjectAnimator.ofFloat(view, "translationY", new float[]{view.getTranslationY(), 0.0F});
            AnimatorSet animSet = (new AnimatorSet()).setDuration(350L);
            animSet.setInterpolator(new AccelerateDecelerateInterpolator());
            animSet.playTogether(scaleXAnim, scaleYAnim, transXAnim, transYAnim);
            animSet.addListener(new NormalizeEndListener(this, view));
            animSet.start();
        }

        float bottomTransY = this.bottomView.getTranslationY();
        // Starts from the compact row width used by setAudioMode and grows back to the bottomWidth
        // measured in calculateLayout.
        i = this.isHost ? this.itemWidth * this.COLUMN_COUNT : this.itemWidth * (this.COLUMN_COUNT - 1);
        ValueAnimator valueAnimator = ValueAnimator.ofInt(i, this.bottomWidth);
        // The bottom view's current translationY is handed to the listener so it can be brought
        // back from where it is now.
        valueAnimator.addUpdateListener(new TranslateUpdateListener(this, bottomTransY));
        valueAnimator.addListener(new NormalizeBottomEndListener(this));
        valueAnimator.setDuration(350L);
        valueAnimator.start();
        // Only hosts bring the expand button back, matching the fade-out in setAudioMode.
        if (this.isHost) {
            ObjectAnimator groupAlphaAnim1 = ObjectAnimator.ofFloat(this.expandButton, "alpha", 0.0F, 1.0F);
            ObjectAnimator groupAlphaAnim2 = ObjectAnimator.ofFloat(this.expandButton, "translationY", this.expandButton.getTranslationY(), 0.0F);
            AnimatorSet headAnimSet = (new AnimatorSet()).setDuration(350L);
            headAnimSet.setInterpolator(new AccelerateDecelerateInterpolator());
            headAnimSet.playTogether(new Animator[]{groupAlphaAnim1, groupAlphaAnim2});
            headAnimSet.addListener(new HeadFadeInListener(this));
            headAnimSet.start();
        }

        ObjectAnimator groupScaleX = ObjectAnimator.ofFloat(this.groupView, "scaleX", new float[]{this.groupView.getScaleX(), 1.0F});
        ObjectAnimator groupScaleY = ObjectAnimator.ofFloat(this.groupView, "scaleY", new float[]{this.groupView.getScaleY(), 1.0F});
        ObjectAnimator groupTransY = ObjectAnimator.ofFloat(this.groupView, "translationY", new float[]{this.groupView.getTranslationY(), 0.0F});
        AnimatorSet animSet = (new AnimatorSet()).setDuration(350L);
        animSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animSet.playTogether(new Animator[]{groupScaleX, groupScaleY, groupTransY});
        animSet.start();
    }

    // Records the normal item rects and computes the small-mode rects laid out in one row
    public final void calculateLayout() {
        int childCount = this.gridView.getChildCount();
        String log = "onLayoutChange: childCount = " + childCount;
        // With no children, nothing is recorded and layoutReady stays false, so mode switches keep
        // being deferred.
        if (childCount != 0) {
            this.expandButton.setVisibility(this.isHost ? View.VISIBLE : View.GONE);
            int normalItemWidth = 0;
            int normalItemHeight = 0;

            for (int i = 0; i < childCount; ++i) {
                View child = this.gridView.getChildAt(i);
                if (child != null) {
                    // Item width and height come from the first non-null child; all grid cells are
                    // taken as the same size.
                    if (normalItemWidth == 0) {
                        normalItemWidth = child.getWidth();
                    }

                    if (normalItemHeight == 0) {
                        normalItemHeight = child.getHeight();
                    }

                    // Adds to the existing lists rather than replacing them.
                    this.normalViews.add(child);
                    Rect normalRect = new Rect();
                    child.getGlobalVisibleRect(normalRect);
                    // Only the first recorded rect sets bottomY, since later children leave it
                    // non-zero.
                    if (this.bottomY == 0) {
                        this.bottomY = normalRect.bottom;
                    }

                    log = "onLayoutChange: i = " + i + ", normalRect = " + normalRect;
                    this.normalRects.add(normalRect);
                }
            }

            int defaultSmallItemWidth = DimenUtils.dpToPx(40.0F);
            int windowWidth = DimenUtils.getWindowWidth(AppContextHolder.getContext());
            this.itemWidth = defaultSmallItemWidth;
            int maxItemWidth = windowWidth;
            // Caps the slot width so all columns fit inside the window less 10dp; for example,
            // window 1080px at density 3 with 4 columns gives (1080 - 30) / 4 = 262, so itemWidth
            // stays at 40dp = 120px.
            if (this.COLUMN_COUNT > 1) {
                maxItemWidth = (int) ((float) (windowWidth - DimenUtils.dpToPx(10.0F)) * 1.0F / (float) (this.COLUMN_COUNT));
            }

            StringBuilder builder = new StringBuilder();
            builder.append("onLayoutChange: maxItemWidth = ");
            builder.append(maxItemWidth);
            builder.append(", windowWidth = ");
            builder.append(windowWidth);
            builder.append(", defaultSmallItemWidth = ");
            builder.append(defaultSmallItemWidth);
            builder.append(", normalItemWidth = ");
            builder.append(normalItemWidth);
            builder.append(", normalItemHeight = ");
            builder.append(normalItemHeight);
            builder.toString();
            // Slots shrink below 40dp only when the column cap is smaller.
            if (maxItemWidth < defaultSmallItemWidth) {
                this.itemWidth = maxItemWidth;
            }

            this.smallScale = 0.42F;
            int rowWidth = this.isHost ? this.itemWidth * this.COLUMN_COUNT : this.itemWidth * (this.COLUMN_COUNT - 1);
            // Centres the row; for example, a host with 4 columns of 120px has rowWidth 480, so
            // the first slot starts at (1080 - 480) / 2 = 300.
            int smallLeftStart = (int) ((float) (windowWidth - rowWidth) * 1.0F / 2.0F);
            // The compact row's top is bottomY minus the scaled item height, so every slot ends at
            // bottomY.
            int smallTop = (int) ((float) this.bottomY - (float) normalItemHeight * this.smallScale);

            for (int i = 0; i < childCount; ++i) {
                // Slot i sits i slot widths right of the row start, in grid child order.
                int smallLeft = smallLeftStart + i * this.itemWidth;
                Rect smallRect = new Rect(smallLeft, smallTop, smallLeft + this.itemWidth, this.bottomY);
                log = "onLayoutChange: i = " + i + ", smallRect = " + smallRect;
                this.smallRects.add(smallRect);
            }

            // The bottom view's rect and size are captured before layoutReady is set, so
            // setAudioMode can use them as soon as switching is allowed.
            this.bottomView.getGlobalVisibleRect(this.bottomRect);
            this.bottomWidth = this.bottomView.getWidth();
            this.bottomHeight = this.bottomView.getHeight();
            this.layoutReady = true;
        }
    }
}
