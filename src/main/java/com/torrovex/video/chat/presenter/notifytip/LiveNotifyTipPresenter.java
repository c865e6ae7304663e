/*
 * Shows a tip bar naming the user from a first-gift message, then slides and fades it away, and
 * lets the user turn such tips off. bindView must run first: it finds the views and wires the
 * close button. After that, outside code passes messages to triggerListener. Each accepted message
 * waits for a layout pass and then runs the show animation. The show animation hands off to a
 * delayed hide animation, and the hide reports callback.onAnimEnd so the queue can continue. The
 * animator fields, callback and fragment are shared between the trigger path, the close dialog and
 * destroy.
 */
package com.torrovex.video.chat.presenter.notifytip;
import com.torrovex.video.chat.util.ExclusiveDialogBaseManager$ExclusiveDialogLock;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.app.ConstantStrings;
import com.app.common.resource.ResourceManager;
import com.app.immsg.msg.FirstGiftUserMsgContent;
import com.app.livesdk.R;
import com.app.user.dialog.BaseChangeableDialog;
import com.app.user.dialog.NormalChangeableDialog;
import com.app.user.fra.BaseFra;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.torrovex.video.chat.presenter.common.LiveType;
import com.torrovex.video.chat.util.AsyncMessageQueue;
import com.torrovex.video.chat.util.TopFansMgr$OnTriggerAnimListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.live.ui.LiveRoomCallback;

/**
 * 首次充值通知提醒控制器
 */
public class LiveNotifyTipPresenter implements ILiveNotifyTipPresenter {

    private LiveType liveType = LiveType.SHORT;
    /**
     * Cast to both BaseFra and ChatFraBase below, so the object bound here must be both.
     */
    public LiveRoomCallback fragment;
    /**
     * Queue told through onAnimEnd when a tip finishes or is skipped, and through clear when the
     * user turns tips off.
     */
    public AsyncMessageQueue callback;
    public ViewGroup tipLayout;
    public LMCommonImageView headView;
    public LowMemImageView closeButton;
    public LMTextView textView;
    /**
     * Rebuilt on every trigger; destroy and the close dialog cancel whichever pair is current.
     */
    public ValueAnimator showAnimator;
    public ValueAnimator hideAnimator;
    /**
     * Dialog currently asking whether to stop tips; its dismiss listener sets this back to null.
     */
    public NormalChangeableDialog mCloseDialog;
    public boolean enabled = true;

    public LiveNotifyTipPresenter() {
        // The entry point for each queued message, assigned here because the field is final.
        triggerListener = new TopFansMgr$OnTriggerAnimListener() {
            @Override
            public void triggerAnim(Object obj) {
                // Before bindView there is no fragment, so the message is dropped without calling
                // onAnimEnd.
                if (fragment == null) {
                    return;
                }
                String text = null;
                String icon = "";
                // text stays null unless the message is a first-gift message, the tip is bound and
                // the activity is alive.
                if (obj instanceof FirstGiftUserMsgContent) {
                    FirstGiftUserMsgContent ofgmc = (FirstGiftUserMsgContent) obj;
                    if (null != tipLayout && ((BaseFra) fragment).isActivityAlive()) {
                        text = ResourceManager.getInstance().formatString(R.string.first_recharge_notify_tip, ofgmc.getUserName());
                        icon = ofgmc.getUserLogo();
                    }
                }
                if (!TextUtils.isEmpty(text)) {
                    if (fragment != null && tipLayout != null && headView != null && closeButton != null && textView != null && ((BaseFra) fragment).isActivityAlive()) {
                        headView.loadImage(R.drawable.default_icon, icon);
                        textView.setAppText(text);
                        // A previous hide leaves the tip GONE with alpha 0, so both are reset
                        // before it is shown again.
                        tipLayout.setVisibility(View.VISIBLE);
                        tipLayout.setAlpha(1.0f);
                        final ViewTreeObserver vto = tipLayout.getViewTreeObserver();
                        // Waits for layout so getHeight reflects the new text, because a view that
                        // was GONE may not have a height yet.
                        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                // Removed on first call so later layout passes do not restart the
                                // animation.
                                tipLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                final int height = tipLayout.getHeight();
                                // Old animators are cancelled before new ones replace them, so two
                                // chains do not drive tipLayout at once.
                                if (showAnimator != null) {
                                    showAnimator.cancel();
                                    showAnimator = null;
                                }
                                if (hideAnimator != null) {
                                    hideAnimator.cancel();
                                    hideAnimator = null;
                                }
                                showAnimator = new ValueAnimator();
                                showAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                                showAnimator.setDuration(500);
                                // Slides the tip down from just above its slot, e.g. height 120
                                // moves translationY from -120 to 0 over 500 ms.
                                showAnimator.setFloatValues(-height, 0.0f);
                                showAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                    @Override
                                    public void onAnimationUpdate(ValueAnimator animation) {
                                        float value = (float) animation.getAnimatedValue();
                                        if (tipLayout != null) {
                                            tipLayout.setTranslationY(value);
                                        }
                                    }
                                });
                                showAnimator.addListener(new AnimatorListenerAdapter() {

                                    // Both end and cancel start the hide, so the tip does not stay
                                    // on screen however the show stops.
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        if (hideAnimator != null) {
                                            hideAnimator.start();
                                        }
                                    }

                                    @Override
                                    public void onAnimationCancel(Animator animation) {
                                        if (hideAnimator != null) {
                                            hideAnimator.start();
                                        }
                                    }
                                });
                                hideAnimator = new ValueAnimator();
                                hideAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                                hideAnimator.setDuration(500);
                                // Keeps the tip fully shown for 3000 ms before the hide begins,
                                // then value runs from 1 to 0.
                                hideAnimator.setStartDelay(3000);
                                hideAnimator.setFloatValues(1.0f, 0.0f);
                                hideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                    @Override
                                    public void onAnimationUpdate(ValueAnimator animation) {
                                        float value = (float) animation.getAnimatedValue();
                                        if (tipLayout != null) {
                                            // Moves the tip back up while fading it, e.g. height
                                            // 120 gives translationY 0 at value 1, -60 at 0.5 and
                                            // -120 at 0, with alpha equal to value.
                                            tipLayout.setTranslationY(-height + value * height);
                                            tipLayout.setAlpha(value);
                                        }
                                    }
                                });
                                hideAnimator.addListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        if (tipLayout != null) {
                                            tipLayout.setVisibility(View.GONE);
                                        }
                                        // A cancel is always followed by end, so callback is reset
                                        // once here however the hide stops.
                                        if (callback != null) {
                                            callback.onAnimEnd();
                                        }
                                    }

                                    // Cancel only hides the view; the end callback still runs
                                    // afterward and notifies the queue.
                                    @Override
                                    public void onAnimationCancel(Animator animation) {
                                        if (tipLayout != null) {
                                            tipLayout.setVisibility(View.GONE);
                                        }
                                    }
                                });
                                // Started last because the show listeners read hideAnimator, which
                                // must already be built.
                                showAnimator.start();
                            }
                        });
                    }
                } else {
                    // An empty text means nothing to show, so the queue is released at once
                    // instead of waiting for an animation.
                    if (callback != null) {
                        callback.onAnimEnd();
                    }
                }
            }
        };
    }

    public final TopFansMgr$OnTriggerAnimListener triggerListener;

    /**
     * Needs a view holding all four notify_tip ids and a fragment that is a ChatFraBase. The tip
     * starts hidden, and the method always returns true.
     */
    public final boolean bindView(View view, LiveRoomCallback fragment) {
        this.fragment = fragment;
        this.liveType = ((ChatFraBase) fragment).getLiveType2();
        tipLayout = (ViewGroup) view.findViewById(R.id.notify_tip_layout);
        headView = (LMCommonImageView) view.findViewById(R.id.notify_tip_head);
        textView = (LMTextView) view.findViewById(R.id.notify_tip_tv);
        closeButton = (LowMemImageView) view.findViewById(R.id.notify_tip_close);
        tipLayout.setVisibility(View.GONE);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The dialog is offered only while the activity is alive; the click is tracked
                // either way.
                if (fragment != null && ((BaseFra) fragment).isActivityAlive()) {
                    boolean isLockA = false;
                    // The dialog opens only if the fragment's exclusive lock is present and
                    // tryLock succeeds; otherwise the click does nothing visible.
                    final ExclusiveDialogBaseManager$ExclusiveDialogLock lock = ((ChatFraBase) fragment).exclusiveDialogLockA;
                    if (lock != null) {
                        isLockA = lock.tryLock(((ChatFraBase) fragment));
                    }
                    if (isLockA) {
                        // Any earlier dialog is dismissed and dropped before a new one is built.
                        if (null != mCloseDialog) {
                            mCloseDialog.dismiss();
                            mCloseDialog = null;
                        }
                        BaseChangeableDialog.DialogViewBean dialogViewBean = new BaseChangeableDialog.DialogViewBean();
                        dialogViewBean.setContentTextId(R.string.first_recharge_notify_tip_close);
                        // No listener on the cancel button, so choosing no just closes the dialog
                        // and leaves tips enabled.
                        dialogViewBean.setCancelButtonHorTextId(R.string.no, null);
                        dialogViewBean.setOKButtonHorTextId(R.string.yes, new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                // On confirm, the queued messages are cleared. Cancelling
                                // showAnimator chains the hide, and cancelling hideAnimator then
                                // runs its listeners, which hide the tip at once.
                                enabled = false;
                                if (callback != null) {
                                    callback.clear();
                                }
                                if (null != showAnimator) {
                                    showAnimator.cancel();
                                }
                                if (null != hideAnimator) {
                                    hideAnimator.cancel();
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });

                        mCloseDialog = NormalChangeableDialog.newInstance(fragment.getHostActivity(), dialogViewBean, BaseChangeableDialog.ViewType.WHITE, ConstantStrings.NOTIFY_TIP_DIALOG);
                        // Runs however the dialog closes. It releases the lock taken by tryLock,
                        // and the captured local makes sure the same lock object is unlocked.
                        mCloseDialog.dismissListener = new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                ChatFraBase chatFra = (ChatFraBase) fragment;
                                if (lock != null) {
                                    lock.unLock(chatFra);
                                }
                                mCloseDialog = null;
                            }
                        };
                        mCloseDialog.showDialog();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        return true;
    }


    /**
     * Cancelling runs the animator listeners, so the hide path can still set the tip GONE and
     * notify the queue during teardown.
     */
    @Override
    public final void destroy() {
        if (null != showAnimator) {
            showAnimator.cancel();
        }
        if (null != hideAnimator) {
            hideAnimator.cancel();
        }
    }
}
