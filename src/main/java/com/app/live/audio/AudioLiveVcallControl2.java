/*
 * Drives an audio room's seat panel: seat 0 is shown in the header view groupView and every other
 * seat in a GridView, and both are refreshed whenever the parent reports a seat or user change.
 * captureLayout must run first; it records each grid item's on-screen rect and a target rect in
 * one compact row, then sets layoutReady. onAudioModeChanged uses those rects to switch between
 * mode 1 (full grid) and mode 2 (compact row), and restoreLayout animates back to mode 1, with
 * isAnimating and isClosing guarding against overlapping switches. Gift selection is held in the
 * connected flag of each GroupAudioVcallInfo and mirrored to the adapter and groupView, while seat
 * dialogs and gift-panel queries go through the LiveAudioCallBack and the GiftVcallHostCallback
 * methods.
 */
package com.app.live.audio;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.GridView;

import app.AppGlobals;
import text.StringConcat;
import com.app.common.util.DisplayUtils;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.letter.vcall.GroupAudioVcallInfo;
import com.app.letter.vcall.view.GroupAudioBeamDialog$VcallDialogCallBack;
import com.app.letter.vcall.view.GroupAudioBeamPanel;
import com.app.live.StringDecryptor;
import com.app.live.audio.view.AudioGridViewAdapter;
import com.app.live.audio.view.AudioGridViewAdapter$onItemClick;
import com.app.live.audio.view.AudioVcallGroupView;
import com.app.live.utils.CommonsSDK;
import com.app.live.utils.CommonsSDK$GiftType;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.safe.SafeDialog;
import com.app.user.account.AccountManager2;
import com.app.util.base.DualTracerImpl;
import com.app.view.BaseImageView;
import com.torrovex.video.chat.gift.SendGiftTargetInfo;
import com.torrovex.video.chat.recycler.HeadIcon;
import com.torrovex.video.chat.vcall.basebeam.BaseVcallControl;
import com.torrovex.video.chat.vcall.host.VcallUserInfo;
import com.torrovex.video.chat.vcall.sevencontrol.VcallSessionState;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import app.livemsg.LiveMessageUtils;

import java.util.ArrayList;

/**
 * Grid adapter clicks, the gift panel's host queries and the two arrow buttons all come into this
 * one control, so seat indexes from the grid are shifted by one before reaching seat-based code.
 */
public class AudioLiveVcallControl2 extends AudioLiveVcallControl implements AudioGridViewAdapter$onItemClick, BaseVcallControl.GiftVcallHostCallback, View.OnClickListener
{
    public static final int DEFAULT_INDEX = 0;

    /** What the room's chat fragment hears from the audio seat panel. */
    public interface LiveAudioCallBack {
        /**
         * Receives the whole user list after every seat or user update, not just the changed
         * entry.
         */
        void onChangeAdapter(ArrayList users);

        /**
         * In the shown code it is only called with show set to false, from giftMuteOther,
         * onOutline and onOnline.
         */
        void onGiftShow(boolean show, GroupAudioVcallInfo info, BaseVcallControl.GiftVcallHostCallback callback);

        void showLiveUserDialog(HeadIcon headIcon);

        /**
         * showUserDialog passes true and opens nothing when this returns false.
         */
        boolean isCanShowAudioVcallDialog(boolean check);

        /**
         * Called after every speaking change, whether or not a seat dialog was refreshed.
         */
        void onChangeMute();
    }

    // — Views
    public GridView gridView = null;
    /**
     * Its width is animated between moreViewWidth in mode 1 and the compact row width in mode 2.
     */
    public View moreView;
    public BaseImageView leftArrow;
    public BaseImageView rightArrow;
    public AudioVcallGroupView groupView = null;
    public AudioGridViewAdapter adapter = null;
    public GroupAudioVcallInfo selfUser = null;

    // — Animation state
    public final ArrayList itemViews = new ArrayList();
    public final ArrayList itemStartRects = new ArrayList();
    public final ArrayList itemEndRects = new ArrayList();
    /**
     * Screen position of moreView in mode 1, used to work out how far it must move to reach the
     * compact row.
     */
    public final Rect moreViewRect = new Rect();
    public Rect bounds = null;

    /**
     * Width of one slot in the compact row: 40dp, or less when the screen can't fit maxUsers slots
     * of that size.
     */
    public int itemWidth;
    public int moreViewWidth;
    public int moreViewHeight;
    /**
     * Screen Y of the bottom of the first grid child; it is only set while still 0, so the first
     * capture wins.
     */
    public int gridBottom;
    public float scaleFactor;
    /**
     * 1 is the full grid and 2 is the compact row; onAudioModeChanged ignores any other value.
     */
    public int currentMode = 1;
    public LiveAudioCallBack callback2 = null;
    /**
     * Set only at the end of a captureLayout that found at least one grid child.
     */
    public boolean layoutReady;
    /**
     * Set when a switch starts and cleared by the end or cancel listeners of its animators.
     */
    public boolean isAnimating;
    public boolean isClosing;
    /**
     * Holds the mode that was asked for while a switch could not start.
     */
    public int pendingMode;
    public GroupAudioBeamPanel userDialog;
    /**
     * Source of the recipient fields copied by buildGiftInfo; when null, buildGiftInfo returns
     * null.
     */
    public VcallUserInfo giftTarget = null;
    public GroupAudioVcallInfo pendingUser = null;

    @Override
    public final void onUserUpdated(int seat, GroupAudioVcallInfo newUser) {
        ArrayList oldUserList = this.userList;

        if (seat == 0) {
            groupView.setTalking(newUser.speakingLevel > 0);
            groupView.setMute(newUser.micMuted);
        } else {
            if (adapter != null) {
                adapter.setData(oldUserList);
            }
        }

        if (callback2 != null) {
            String tag = LiveMessageUtils.logTag;
            callback2.onChangeAdapter(oldUserList);
        }
    }

    @Override
    public final void onSeatUpdated(int seat, GroupAudioVcallInfo newUser) {
        ArrayList oldUserList = this.userList;

        if (seat == 0) {
            groupView.setTalking(newUser.speakingLevel > 0);
            groupView.setMute(newUser.micMuted);
        } else {
            if (adapter != null) {
                adapter.setData(oldUserList);
            }
        }

        if (callback2 != null) {
            callback2.onChangeAdapter(oldUserList);
        }
    }

    /**
     * Worked example at 1080px width and density 3 (40dp = 120px, 10dp = 30px), with maxUsers 8
     * and paused false: slotWidth = 1050 / 8 = 131, itemWidth stays 120, and the row starts at
     * left = (1080 - 120 * 7) / 2 = 120.
     */
    public final void captureLayout() {
        int count = gridView.getChildCount();
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

        // With no children laid out yet, layoutReady stays false, so later mode requests are only
        // stored in pendingMode.
        if (count == 0) {
            return;
        }

        // Capture original rects
        leftArrow.setVisibility(paused ? View.VISIBLE : View.GONE);

        int itemW = 0;
        int itemH = 0;

        // Width and height come from the first child that reports a nonzero size; null children
        // are skipped.
        for (int i = 0; i < count; ++i) {
            View child = gridView.getChildAt(i);
            if (child == null) {
                continue;
            }
            if (itemW == 0) {
                itemW = child.getWidth();
            }
            if (itemH == 0) {
                itemH = child.getHeight();
            }
            itemViews.add(child);
            Rect childPosition = new Rect();
            // Global screen coordinates are used because the target rects are also built in screen
            // terms, from the display width and gridBottom.
            child.getGlobalVisibleRect(childPosition);
            if (this.gridBottom == 0) {
                this.gridBottom = childPosition.bottom;
            }
            StringDecoder.decode(StringConcat.build("", "", StringDecryptor.decrypt("", ""), "", ""),
                    StringDecryptor.decrypt("", ""));
            childPosition.toString();
            itemStartRects.add(childPosition);
        }

        int minItemWidth = DisplayUtils.dipToPxRounded(40f);
        AppGlobals.application.getApplicationContext();
        int gridWidth = DisplayUtils.metrics.widthPixels;
        itemWidth = minItemWidth;
        int slotWidth;
        // The usable width is the screen minus a 10dp margin, split evenly among maxUsers; with
        // one or no users the whole width counts as one slot.
        if (maxUsers > 1) {
            slotWidth = (int) ((gridWidth - DisplayUtils.dipToPxRounded(10f)) * 1.0f / maxUsers);
        } else {
            slotWidth = gridWidth;
        }
        StringDecoder.decode(StringConcat.build("", "",
                StringConcat.build("", "",
                StringConcat.build("", "",
                StringConcat.build("", "",
                StringDecryptor.decrypt("", ""),
                "", ""),
                "", ""),
                "", ""),
                "", ""),
                StringDecryptor.decrypt("", ""));
        // itemWidth ends as the smaller of 40dp and the slot width, e.g. 1050 / 10 = 105px when
        // maxUsers is 10.
        if (slotWidth < minItemWidth) {
            itemWidth = slotWidth;
        }

        // Target positions of the items laid out in a single row
        scaleFactor = 0.42F;
        // Centers the row horizontally; it is maxUsers slots wide when paused and maxUsers - 1
        // otherwise, matching the moreView width used in both animations.
        int left = (int) ((gridWidth - itemWidth * (paused ? maxUsers : maxUsers - 1)) * 1.0f / 2.0f);
        // Each target rect is itemWidth wide and bottom-aligned at gridBottom, with a top 0.42 of
        // an item's height above it.
        int top = (int) (gridBottom - itemH * 0.42F);

        for (int i = 0; i < count; i++) {
            int rectLeft = itemWidth * i + left;
            Rect rect = new Rect(rectLeft, top, itemWidth + rectLeft, gridBottom);
            StringDecoder.decode(StringConcat.build("", "", StringDecryptor.decrypt("", ""), "", ""),
                    StringDecryptor.decrypt("", ""));
            rect.toString();
            itemEndRects.add(rect);
        }

        // These mode-1 metrics of moreView are what restoreLayout animates back to.
        moreView.getGlobalVisibleRect(moreViewRect);
        moreViewWidth = moreView.getWidth();
        moreViewHeight = moreView.getHeight();
        layoutReady = true;
    }

    /**
     * Reverses the mode-2 layout over 350ms: each animator starts from the view's current value,
     * so a switch that is cut short can be undone from wherever it stopped.
     */
    public final void restoreLayout() {
        for (int i = 0; i < itemViews.size(); i++) {
            final View view = (View) itemViews.get(i);
            ObjectAnimator sX = ObjectAnimator.ofFloat(view, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), view.getScaleX(), 1f);
            ObjectAnimator sY = ObjectAnimator.ofFloat(view, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), view.getScaleY(), 1f);
            ObjectAnimator tX = ObjectAnimator.ofFloat(view, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), view.getTranslationX(), 0f);
            ObjectAnimator tY = ObjectAnimator.ofFloat(view, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), view.getTranslationY(), 0f);

            AnimatorSet set = new AnimatorSet().setDuration(350L);
            set.setInterpolator(new AccelerateDecelerateInterpolator());
            set.playTogether(sX, sY, tX, tY);
            // End and cancel both snap the item to identity scale and zero translation and clear
            // isAnimating, so an interrupted restore never leaves an item half-shrunk.
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    view.setTranslationX(0f);
                    view.setTranslationY(0f);
                    view.setScaleX(1f);
                    view.setScaleY(1f);
                    isAnimating = false;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    view.setTranslationX(0f);
                    view.setTranslationY(0f);
                    view.setScaleX(1f);
                    view.setScaleY(1f);
                    isAnimating = false;
                }
            });
            set.start();
        }
        // The update listener scales the starting translation by how far the width has come back,
        // e.g. moreTW 840, moreViewWidth 1000, moreTY -200: at width 920 the factor is (920 -
        // 1000) / (840 - 1000) = 0.5, giving -100.
        final float moreTY = moreView.getTranslationY();
        final int moreTW = paused ? itemWidth * maxUsers : itemWidth * (maxUsers - 1);
        ValueAnimator va = ValueAnimator.ofInt(moreTW, moreViewWidth);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int w = (Integer) animation.getAnimatedValue();
                ViewGroup.LayoutParams lp = moreView.getLayoutParams();
                lp.width = w;
                moreView.setLayoutParams(lp);
                moreView.setTranslationY(moreTY * (float) (w - moreViewWidth) / (float) (moreTW - moreViewWidth));
            }
        });
        // The last frame may leave a small remainder, so the end listener sets both translations
        // to exactly 0.
        va.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                moreView.setTranslationX(0f);
                moreView.setTranslationY(0f);
            }
        });
        va.setDuration(350L);
        va.start();
        // Undoes the mode-2 hiding of the left arrow, which only happens while paused; the second
        // animator starts from the arrow's current Y translation.
        if (paused) {
            ObjectAnimator a11 = ObjectAnimator.ofFloat(leftArrow, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0f, 1f);
            ObjectAnimator b1 = ObjectAnimator.ofFloat(leftArrow, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), leftArrow.getTranslationY(), 0f);
            AnimatorSet d1 = new AnimatorSet().setDuration(350L);
            d1.setInterpolator(new AccelerateDecelerateInterpolator());
            d1.playTogether(a11, b1);
            d1.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    leftArrow.setVisibility(View.VISIBLE);
                    leftArrow.setTranslationX(0f);
                    leftArrow.setTranslationY(0f);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    leftArrow.setVisibility(View.VISIBLE);
                    leftArrow.setTranslationX(0f);
                    leftArrow.setTranslationY(0f);
                }
            });
            d1.start();
        }
        // The header view goes back from its current scale and translation; this set has no
        // listener, so it never touches isAnimating.
        ObjectAnimator c = ObjectAnimator.ofFloat(groupView, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), groupView.getScaleX(), 1f);
        ObjectAnimator d0 = ObjectAnimator.ofFloat(groupView, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), groupView.getScaleY(), 1f);
        ObjectAnimator e = ObjectAnimator.ofFloat(groupView, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), groupView.getTranslationY(), 0f);
        AnimatorSet s2 = new AnimatorSet().setDuration(350L);
        s2.setInterpolator(new AccelerateDecelerateInterpolator());
        s2.playTogether(c, d0, e);
        s2.start();
    }

    /**
     * Restores the grid, then 500ms later (after the 350ms animations) clears both flags; if the
     * panel had been in mode 2, currentMode is reset to 1 so that onAudioModeChanged(2) passes its
     * same-mode check and compacts the row again.
     */
    public final void collapseThenRestore() {
        // While isClosing is set, onAudioModeChanged only records requests in pendingMode.
        isClosing = true;
        final int mode = currentMode;
        restoreLayout();
        this.gridView.postDelayed(new Runnable() {
            @Override
            public void run() {
                isAnimating = false;
                isClosing = false;
                if (mode != 1) {
                    currentMode = 1;
                    onAudioModeChanged(mode);
                }
            }
        }, 500L);
    }

    /**
     * While paused, tapping the seat whose number equals selfUser.role opens the seat dialog;
     * every other tap goes to handleSeatClick.
     */
    public final void selectSeat(int currentSeat) {
        if (paused) {
            if (currentSeat == selfUser.role) {
                showUserDialog(currentSeat);
            } else {
                handleSeatClick(currentSeat, false);
            }
        } else {
            handleSeatClick(currentSeat, false);
        }
    }

    @Override
    public final void onAudioModeChanged(int mode) {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

        if (!isActivityAlive()) {
            return;
        }
        // Already at this mode
        if (mode == this.currentMode) {
            return;
        }
        // Only modes 1 and 2 are handled
        if (mode < 1 || mode > 2) {
            return;
        }

        if (!layoutReady || isAnimating || isClosing) {
            pendingMode = mode;
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            return;
        }

        // currentMode is set before any animation starts, so a repeat request during the animation
        // is dropped by the same-mode check.
        isAnimating = true;
        currentMode = mode;

        if (mode == 1) {
            restoreLayout();
        } else if (mode == 2) {
            // Each item shrinks from 1 to 0.42 and is moved by the difference of rect centers,
            // e.g. start center (200, 900) to end center (180, 1000) is a shift of (-20, 100).
            for (int i = 0; i < itemViews.size(); i++) {
                View view = (View) itemViews.get(i);
                Rect firstRect = (Rect) itemStartRects.get(i);
                Rect secondRect = (Rect) itemEndRects.get(i);
                ObjectAnimator sX = ObjectAnimator.ofFloat(view, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 1f, scaleFactor);
                ObjectAnimator sY = ObjectAnimator.ofFloat(view, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 1f, scaleFactor);
                ObjectAnimator tX = ObjectAnimator.ofFloat(view, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0f, (float) (secondRect.centerX() - firstRect.centerX()));
                ObjectAnimator tY = ObjectAnimator.ofFloat(view, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0f, (float) (secondRect.centerY() - firstRect.centerY()));
                AnimatorSet set = new AnimatorSet().setDuration(350L);
                set.setInterpolator(new AccelerateDecelerateInterpolator());
                set.playTogether(sX, sY, tX, tY);
                // Every item set, plus the moreView animator, clears isAnimating, so the flag
                // drops when the first of them ends or is cancelled.
                set.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        isAnimating = false;
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        isAnimating = false;
                    }
                });
                set.start();
            }

            // Target shift brings moreView's center to the middle of the row's last itemWidth
            // above gridBottom, e.g. 1000 - 120 / 2 - 700 = 240, applied in step with the width
            // change.
            final float moreTY = gridBottom - itemWidth * 1.0F / 2.0F - moreViewRect.centerY();
            final int w = paused ? itemWidth * maxUsers : itemWidth * (maxUsers - 1);
            ValueAnimator anim = ValueAnimator.ofInt(moreViewWidth, w);
            anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int width = (Integer) animation.getAnimatedValue();
                    ViewGroup.LayoutParams lp = moreView.getLayoutParams();
                    lp.width = width;
                    moreView.setLayoutParams(lp);
                    moreView.setTranslationY(moreTY * (float) (width - moreViewWidth) / (float) (w - moreViewWidth));
                }
            });
            anim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    isAnimating = false;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    isAnimating = false;
                }
            });
            anim.setDuration(350L);
            anim.start();
            // While paused, the left arrow goes from 1 to 0 and moves 100px up, then both end and
            // cancel mark it GONE and clear its translation.
            if (paused) {
                ObjectAnimator a = ObjectAnimator.ofFloat(leftArrow, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 1f, 0f);
                ObjectAnimator b = ObjectAnimator.ofFloat(leftArrow, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0.0F, -100.0F);
                AnimatorSet s = new AnimatorSet().setDuration(350L);
                s.setInterpolator(new AccelerateDecelerateInterpolator());
                s.playTogether(a, b);
                s.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        leftArrow.setVisibility(View.GONE);
                        leftArrow.setTranslationX(0f);
                        leftArrow.setTranslationY(0f);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        leftArrow.setVisibility(View.GONE);
                        leftArrow.setTranslationX(0f);
                        leftArrow.setTranslationY(0f);
                    }
                });
                s.start();
            }
            // The header view grows from 1 to 1.5 and moves 50px down; restoreLayout brings it
            // back from wherever it is.
            ObjectAnimator c = ObjectAnimator.ofFloat(groupView, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 1f, 1.5F);
            ObjectAnimator d = ObjectAnimator.ofFloat(groupView, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 1f, 1.5F);
            ObjectAnimator e = ObjectAnimator.ofFloat(groupView, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0.0F, 50.0F);
            AnimatorSet s2 = new AnimatorSet().setDuration(350L);
            s2.setInterpolator(new AccelerateDecelerateInterpolator());
            s2.playTogether(c, d, e);
            s2.start();
        }
    }

    @Override
    public final void onSelectUser(String targetUid) {
        updateGiftSelection(targetUid);
    }

    @Override
    public final boolean giftIsMute(String targetUid) {
        VcallUserInfo h = findUserByUid(targetUid);
        if (h != null) {
            return h.micMuted;
        }
        return false;
    }

    @Override
    public final boolean giftIsBigPosition(String targetUid) {
        return false;
    }

    @Override
    public final boolean isMuteEnable(String targetUid) {
        return true;
    }

    @Override
    public final void giftMuteOther(String targetUid, boolean disable) {
        GroupAudioVcallInfo info = findUserByUid(targetUid);
        if (info != null) {
            if (disable) {
                requestOpenSeat(info.role, targetUid);
            } else {
                requestCloseSeat(info.role, targetUid);
            }
        }

        // The action code (10 for disable, 9 otherwise) is reported even when the uid matched no
        // user, and the gift panel is then hidden with a possibly null info.
        int lightLevel = disable ? 10 : 9;
        reportAudioAction(lightLevel, this.roomId, true);
        if (callback2 != null) {
            callback2.onGiftShow(false, info, this);
        }
    }

    public final void showUserProfile(String uid, String nickname, String avatarUrl) {
        // The profile card gets its uid, name and avatar from the caller; the constants 2 and 0
        // are passed through as they stand.
        HeadIcon headIcon = new HeadIcon(uid, nickname, avatarUrl, null, 2, 0);
        if (callback2 != null) {
            callback2.showLiveUserDialog(headIcon);
        }
    }

    /**
     * Needs selfUser, adapter and groupView to be set; clears the connected flag on selfUser and
     * every list entry, then refreshes both views.
     */
    public final void clearGiftSelection() {
        selfUser.connected = false;
        for (int i = 0; i < userList.size(); i++) {
            ((GroupAudioVcallInfo) userList.get(i)).connected = false;
        }
        adapter.notifyDataSetChanged();
        groupView.setGiftSelect(false);
    }

    /**
     * The parse step fills count and expireTime together; if either string doesn't parse, the
     * catch leaves the remaining field at its default and the rest of the info is still returned
     * and the target selected.
     */
    public final SendGiftTargetInfo buildGiftInfo() {
        if (this.giftTarget != null) {
            SendGiftTargetInfo info = new SendGiftTargetInfo();
            VcallUserInfo user = this.giftTarget;
            info.targetAvatar = user.avatarUrl;
            info.targetCountry = user.nickname;
            info.targetUid = user.userId;
            info.targetName = this.roomId;
            info.giftType = CommonsSDK$GiftType.VCALL;
            info.timestamp = user.level;
            try {
                info.count = Integer.parseInt(user.statusCode);
                info.expireTime = Long.parseLong(this.giftTarget.sessionId);
            } catch (Exception e) {
            }
            updateGiftSelection(info.targetUid);
            return info;
        } else {
            return null;
        }
    }

    /**
     * Seat 0 maps to the header view; seat n maps to grid child n - 1 less the first visible
     * position, e.g. seat 3 with first visible 1 gives child index 1.
     */
    public final ViewGroup findAnimHeadView(String uid) {
        GroupAudioVcallInfo info = findUserByUid(uid);
        if (info != null) {
            int seat = info.role;
            if (seat == 0) {
                return groupView.getAnimHeadViewGroup();
            }
            GridView grid = gridView;
            seat--;
            return (ViewGroup) grid.getChildAt(seat - grid.getFirstVisiblePosition())
                    .findViewById(R.id.anim_head_viewgroup);
        }
        return null;
    }

    /**
     * Marks exactly the entries whose userId matches case-insensitively; needs a non-null uid and
     * a non-empty list, since entry 0 drives the header view's highlight.
     */
    public final void updateGiftSelection(String targetUid) {
        for (int i = 0; i < userList.size(); i++) {
            if (targetUid.equalsIgnoreCase(((GroupAudioVcallInfo) userList.get(i)).userId)) {
                ((GroupAudioVcallInfo) userList.get(i)).connected = true;
            } else {
                ((GroupAudioVcallInfo) userList.get(i)).connected = false;
            }
        }
        adapter.notifyDataSetChanged();
        groupView.setGiftSelect(((GroupAudioVcallInfo) userList.get(0)).connected);
    }

    @Override
    public void giftQuitOther(String targetUid) {
    }

    @Override
    public final void onDidlogShow(boolean show) {
    }

    @Override
    public void onSeatClick(int seatToken) {
    }

    @Override
    public final boolean onShowSwitchBigView() {
        return false;
    }

    @Override
    public final void onHeadOnClick(int index) {
        // Grid index 0 is seat 1 because seat 0 sits in the header view.
        AccountManager2.instance.getUserId();
        selectSeat(index + 1);
    }

    @Override
    public final void onNameOnClick(int index) {
        // Uses the same +1 offset to read userList, whose index 0 belongs to the header seat.
        VcallUserInfo user = (GroupAudioVcallInfo) userList.get(index + 1);
        if (user != null) {
            showUserProfile(user.userId, user.nickname, user.avatarUrl);
        }
    }

    @Override
    public final void onClickBigPosition(String targetUid) {
    }

    @Override
    public final void onClickSwitchBigView(String targetUid) {
    }

    @Override
    public final void onOutline(String targetUid) {
        if (callback2 != null) {
            callback2.onGiftShow(false, null, this);
        }
    }

    /**
     * position is used as both the userList index and the seat number passed to the seat requests,
     * so the two must line up.
     */
    public final void showUserDialog(final int position) {
        if (callback2 != null && !callback2.isCanShowAudioVcallDialog(true)) {
            return;
        }
        // Any earlier dialog is dismissed and dropped first, so only one seat dialog is open at a
        // time.
        if (userDialog != null) {
            SafeDialog dialog = userDialog.dialog;
            if (dialog != null) {
                dialog.dismiss();
                userDialog.dialog = null;
            }
            userDialog = null;
        }
        // Operation 1 when the dialog is for the user's own seat (mySeat), 2 for anyone else's.
        int op = position != mySeat ? 2 : 1;

        userDialog = new GroupAudioBeamPanel(activity, (GroupAudioVcallInfo) userList.get(position), op, paused, new GroupAudioBeamDialog$VcallDialogCallBack() {
            @Override
            public void showCard(String uid) {
                VcallUserInfo member = (GroupAudioVcallInfo) userList.get(position);
                showUserProfile(uid, member.nickname, member.avatarUrl);
            }

            @Override
            public void mute(String uid, boolean isMute) {
                // as giftMuteOther: muting opens the seat request, unmuting closes it
                if (isMute) {
                    requestOpenSeat(position, uid);
                } else {
                    requestCloseSeat(position, uid);
                }
            }

            @Override
            public void quit(String uid) {
                // requestJoin sends the leave request of the seat (requestingLeave, BeamExitResultListener)
                requestJoin(position, uid);
            }

            @Override
            public void dismiss() {
                userDialog = null;
            }
        });

        userDialog.quitDisabled = false;
        userDialog.show();
    }

    @Override
    public final boolean isShowBeamHost() {
        boolean shouldShow = false;
        return shouldShow;
    }

    @Override
    public final void onRoomChanged(int cancelReason, String description) {
    }

    @Override
    public void onJoinRequired() {
    }

    @Override
    public final boolean isGameStart() {
        return false;
    }

    @Override
    public final BaseVcallControl.GiftVcallHostCallback.UserListBean getUserList() {
        ArrayList<VcallSessionState> seatList = new ArrayList<>();
        for (int i = 0; i < userList.size(); i++) {
            if (userList.get(i) != null && ((GroupAudioVcallInfo) userList.get(i)).speakerOn) {
                VcallUserInfo user = new VcallUserInfo();
                VcallUserInfo sourceInfo = (VcallUserInfo) userList.get(i);
                user.level = sourceInfo.level;
                user.joinTime = sourceInfo.joinTime;
                user.timestamp = sourceInfo.timestamp;
                user.history = sourceInfo.history;
                user.avatarUrl = sourceInfo.avatarUrl;
                user.lastActive = sourceInfo.lastActive;
                user.micMuted = sourceInfo.micMuted;
                user.speakerOn = sourceInfo.speakerOn;
                user.sessionId = sourceInfo.sessionId;
                user.country = sourceInfo.country;
                user.displayText = sourceInfo.displayText;
                user.userId = sourceInfo.userId;
                user.nickname = sourceInfo.nickname;
                user.tailLight = sourceInfo.tailLight;
                user.extra = sourceInfo.extra;

                VcallSessionState state = new VcallSessionState();
                state.setHost(user);
                state.state = ((GroupAudioVcallInfo) userList.get(i)).role;
                // Given the filter above, this always passes true.
                state.setEnabled(((GroupAudioVcallInfo) userList.get(i)).speakerOn);
                seatList.add(state);
            }
        }
        return new BaseVcallControl.GiftVcallHostCallback.UserListBean(seatList, BaseVcallControl.GiftVcallHostCallback.UserListBean.UserGiftTopType.GIFTTOP_AUDIOLIVE);
    }

    @Override
    public void onRoomReady() {
    }

    @Override
    public final void clearAll() {
        super.clearAll();
        DualTracerImpl statistics = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));
        String flag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        AccountManager2 account = AccountManager2.instance;
        statistics.putString(StringDecoder.decode(com.vk.sdk.api.model.b.g(account, statistics, flag, "", ""),
                StringDecryptor.decrypt("", "")), this.roomId);
        flag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        statistics.putField(account.getCurrentAccount().userId, flag);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), statistics, 10);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), statistics, 2);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), statistics, 1);
        RendaBexUtils.putInt("", "", StringDecryptor.decrypt("", ""), statistics, 0);
        statistics.report();
    }

    @Override
    public final void onSpeakingChanged(int seat, String username, boolean enabled) {
        if (userDialog != null) {
            Dialog dialog = userDialog.dialog;
            if (dialog != null && dialog.isShowing() && TextUtils.equals(username, userDialog.targetId)) {
                GroupAudioBeamPanel panel = userDialog;
                panel.role = seat;
                panel.info.micMuted = enabled;
                panel.refreshMuteState();
            }
        }
        if (callback2 != null) {
            callback2.onChangeMute();
        }
    }

    @Override
    public final void onOnline() {
        if (callback2 != null) {
            callback2.onGiftShow(false, null, this);
        }
    }

    /**
     * Builds a DualTracerImpl record with targetId, the current account's user id, paused encoded
     * as 1 or 2 and the given action code, then commits it through
     * RendaBexUtils.putStringAndCommit.
     */
    public static void reportAudioAction(int lightLevel, String targetId, boolean paused) {
        DualTracerImpl statistics = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));
        String flag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        AccountManager2 account = AccountManager2.instance;
        com.vk.sdk.api.model.b.B("", "", com.vk.sdk.api.model.b.g(account, statistics, flag, "", ""), statistics, targetId);
        flag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        statistics.putField(account.getCurrentAccount().userId, flag);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), statistics, 10);
        statistics.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), paused ? 1 : 2);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), statistics, lightLevel);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), statistics, 1);
        flag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        RendaBexUtils.putStringAndCommit("", "", StringDecryptor.decrypt("", ""), statistics, flag);
    }

    @Override
    public final void onClick(View view) {
        // The left arrow asks for the compact row and the right arrow for the full grid; any other
        // view only gets the click tracked.
        if (view == leftArrow) {
            onAudioModeChanged(2);
        } else if (view == rightArrow) {
            onAudioModeChanged(1);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
