/*
 * Drives the combo bar shown after a gift is sent. Each resend through sendCombo counts repeats of
 * the same gift, sends it again through the gift fragment, and refreshes the bar's count, tier
 * artwork, hints and animations. The dialog hands its layout to onViewCreated, which must run
 * before applyCombo does anything, because applyCombo returns while container is null. applyCombo
 * passes the count to refreshCombo, hands the tier it returns to updateLevel, and restarts a 3000
 * ms timer. resetCombo dismisses the dialog, clears the gift, session and container, stops the
 * animations and tells the operation listener which gift finished.
 */
package com.torrovex.video.chat.gift_v2.combo;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.gift.GiftDisplayItem;
import app.gift.GiftInfo;
import app.gift.GiftRef;
import app.gift.LiveGiftState;
import app.gift.Options;
import app.sticker.StickerUtils;
import app.request4.RequestParamEncoder;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.run.MainThreadHandler;
import com.app.common.util.DisplayUtils;
import com.app.letter.note.ChatTouchListener;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.message.recovery.runnable.TaskDispatchRunnable;
import com.app.util.ActionReporter;
import com.app.view.FrescoImageWarpper;
import com.app.view.LMCommonImageView;
import com.app.view.LMRoundProgressBar;
import com.app.view.ServerFrescoImage;
import com.component.view.textview.LMTextView;
import com.torrovex.video.chat.gift_v2.GiftDisplayObservable$IGiftDisplay;
import com.torrovex.video.chat.gift_v2.fragment.ChatGiftFragmentV2;
import com.torrovex.video.chat.gift_v2.view.ComboWaterRippleView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 连击控制器
 */
public final class ComboController implements ComboDialog.IComboDialogListener {
    /** 一次连击倍数 */
    public int maxCombo;
    /**
     * Number of sends in the current run of the same gift; applyCombo sets it to 1 for a new gift
     * and resetCombo sets it to 0.
     */
    public int comboCount;
    /**
     * Gift of the current run, compared by id in applyCombo to decide whether a send continues the
     * run.
     */
    public GiftDisplayObservable$IGiftDisplay currentGift;
    /**
     * Gift state used for each resend; applyCombo points its options at sharedState, and a null
     * value makes sendCombo reset.
     */
    public LiveGiftState currentSession;

    /**
     * Tier list of GiftRef items whose type values refreshCombo compares against comboCount times
     * maxCombo.
     */
    public List thresholds;

    public final ComboManagerV2$OnOperationListener operationListener;
    public final ChatGiftFragmentV2 fragment;
    public ComboDialog dialog;

    public ViewGroup container;
    public FrescoImageWarpper giftIcon;
    public TextView countText;
    public LMCommonImageView sendButton;
    public ServerFrescoImage rankImage;
    public ServerFrescoImage hintImage;
    public TextView rankText;
    public View pulseView;
    public LMCommonImageView comboBar;
    public LMRoundProgressBar progressBar;
    /**
     * The animator fields below are built on first use and then restarted on later calls, so they
     * stay bound to the views they were first given.
     */
    public ValueAnimator timerAnimator;
    public AnimatorSet bounceSet;
    public AnimatorSet shrinkSet;
    public ScaleAnimation tickAnimation;
    public AnimatorSet blinkSet;
    public View sendAllView;
    public LMCommonImageView btnImage;
    public LMTextView pressText;
    public ComboWaterRippleView rippleView;
    /**
     * Starts at -1, a value updateLevel never produces, so the first updateLevel call always
     * applies tier artwork.
     */
    public int currentLevel = -1;
    public boolean comboActive = false;

    // 每次连发共用的礼物操作状态
    public final Options sharedState = new Options();

    /**
     * Keeps the listener and the fragment that performs the actual sends; views arrive later
     * through onViewCreated.
     */
    public ComboController(ComboManagerV2$OnOperationListener listener, ChatGiftFragmentV2 fragment) {
        this.fragment = fragment;
        this.operationListener = listener;
    }

    public final TaskDispatchRunnable resetTask = new TaskDispatchRunnable(this, 23);
    public final Runnable hideTask = new ComboManagerV2$1(this);

    /** The combo dialog's bar is laid out: the controller takes its views, and a press on its button resends. */
    @Override
    public void onViewCreated(ViewGroup comboLayout) {
        // Stored container doubles as the "bar is live" flag: applyCombo does nothing while it is
        // null, and resetCombo clears it.
        container = comboLayout;
        giftIcon = comboLayout.findViewById(R.id.combo_gift_icon);
        countText = comboLayout.findViewById(R.id.combo_num);
        sendButton = comboLayout.findViewById(R.id.combo_txt);
        rankImage = comboLayout.findViewById(R.id.combo_anim_hot);
        hintImage = comboLayout.findViewById(R.id.combo_anim_click);
        rankText = comboLayout.findViewById(R.id.combo_grade);
        pulseView = comboLayout.findViewById(R.id.combo_btn);
        comboBar = comboLayout.findViewById(R.id.combo_bottom);
        progressBar = comboLayout.findViewById(R.id.combo_rpb);
        sendAllView = comboLayout.findViewById(R.id.combo_send_all);
        btnImage = comboLayout.findViewById(R.id.combo_btn_icon);
        pressText = comboLayout.findViewById(R.id.combo_press_txt);
        rippleView = comboLayout.findViewById(R.id.combo_water);
        pulseView.setOnTouchListener(new ChatTouchListener(this, 1));
    }

    /**
     * Shows or removes each view, and only touches a view whose visibility actually changes.
     */
    public static void setViewsVisible(boolean visible, View... views) {
        for (View view : views) {
            if (view == null) {
                return;
            }
            if (visible) {
                if (view.getVisibility() != View.VISIBLE) {
                    view.setVisibility(View.VISIBLE);
                }
            } else {
                if (view.getVisibility() != View.GONE) {
                    view.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Cancels every animator the bar may be running, drops a pending hideTask so it cannot fire
     * after a reset, and stops the ripple.
     */
    public final void stopAnimations() {
        if (bounceSet != null) {
            bounceSet.cancel();
        }
        if (timerAnimator != null) {
            timerAnimator.cancel();
        }
        if (shrinkSet != null) {
            shrinkSet.cancel();
        }
        if (tickAnimation != null) {
            tickAnimation.cancel();
        }
        if (blinkSet != null) {
            blinkSet.cancel();
        }
        MainThreadHandler.removeCallbacks(hideTask);
        setRippleActive(false);
    }

    /**
     * Negative tiers are treated as tier 0.
     */
    public final void updateLevel(int level) {
        if (level < 0) {
            level = 0;
        }
        String hint1 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        String hint2 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        String hint3 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

        // The hint is chosen on every call, even when the tier is unchanged, so each send can
        // flash it again; tiers 0 and 1 take showHint's empty-text branch and hide it.
        switch (level) {
            case 0:
            case 1:
                showHint("");
                break;
            case 2:
                showHint(hint1);
                break;
            case 3:
                showHint(hint2);
                break;
            default:
                showHint(hint3);
                break;
        }

        // Artwork, text colour, rank image and ripple below change only when the tier changes,
        // which avoids reloading images on every send.
        if (currentLevel == level) {
            return;
        }
        currentLevel = level;
        // Ripple runs only at tiers 1 and 2; the remote rank image is shown and loaded only at
        // tier 3 and above.
        switch (level) {
            case 0:
                setRankImages(R.drawable.git_combo_top1, R.drawable.git_combo_btn1, R.drawable.git_combo_txt1);
                if (rankText != null) {
                    rankText.setTextColor(Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                }
                setViewsVisible(false, rankImage);
                setRippleActive(false);
                break;
            case 1:
                setRankImages(R.drawable.git_combo_top2, R.drawable.git_combo_btn2, R.drawable.git_combo_txt2);
                if (rankText != null) {
                    rankText.setTextColor(Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                }
                setViewsVisible(false, rankImage);
                setRippleActive(true);
                break;
            case 2:
                setRankImages(R.drawable.git_combo_top3, R.drawable.git_combo_btn3, R.drawable.git_combo_txt3);
                if (rankText != null) {
                    rankText.setTextColor(Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                }
                setViewsVisible(false, rankImage);
                setRippleActive(true);
                break;
            case 3:
                setRankImages(R.drawable.git_combo_top4, R.drawable.git_combo_btn4, R.drawable.git_combo_txt4);
                if (rankText != null) {
                    rankText.setTextColor(Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                }
                setViewsVisible(true, rankImage);
                if (rankImage != null) {
                    String rankUrl = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    rankImage.loadImageWithPlaceholder(rankUrl, 0, null);
                }
                setRippleActive(false);
                break;
            default:
                setRankImages(R.drawable.git_combo_top5, R.drawable.git_combo_btn5, R.drawable.git_combo_txt5);
                if (rankText != null) {
                    rankText.setTextColor(Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                }
                setViewsVisible(true, rankImage);
                if (rankImage != null) {
                    String rankUrl = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    rankImage.loadImageWithPlaceholder(rankUrl, 0, null);
                }
                setRippleActive(false);
                break;
        }
    }

    /**
     * Returns the tier index for the total sent so far and also shows the "next tier" prompt when
     * one more send would reach the next threshold. Null and star gifts return 0 and leave the
     * prompt unchanged.
     */
    public final int refreshCombo(int count, int maxComboVal, GiftDisplayObservable$IGiftDisplay display) {
        if (display == null) {
            return 0;
        }

        // 星光礼物不计算连击档位
        if (display.isStarGift()) {
            return 0;
        }

        int level = 0;
        // 当前已达到的档位值
        int currentValue = maxComboVal;
        int nextComboValue = maxComboVal;
        List list = this.thresholds;
        if (list != null && list.size() > 0) {
            // The scan runs from the last index down to 0 without stopping, so the lowest index
            // that passes wins. Example with types [1000, 500, 100], maxComboVal 100 and count 6:
            // the total 600 passes 100 and then 500, giving level 1 and currentValue 500.
            for (int i = list.size() - 1; i >= 0; i--) {
                GiftRef tierItem = (GiftRef) list.get(i);
                if (tierItem != null) {
                    if ((count * maxComboVal) >= tierItem.type) {
                        level = (list.size() - 1) - i;
                        currentValue = tierItem.type;
                    }
                }
            }
            // 计算下一级的值
            nextComboValue = currentValue;
            boolean isNext = false;
            // Finds currentValue in the list walking backwards and takes the entry just before it
            // as the next threshold. In the example, 500 matches at index 1 and index 0 gives
            // 1000; when currentValue matches no entry, nextComboValue stays equal to it and no
            // prompt appears.
            for (int i = list.size() - 1; i >= 0; i--) {
                GiftRef tierItem = (GiftRef) list.get(i);
                if (tierItem != null) {
                    if (isNext) {
                        // 找到下一级
                        nextComboValue = tierItem.type;
                        break;
                    }
                    if (currentValue == tierItem.type) {
                        isNext = true;
                        nextComboValue = tierItem.type;
                    }
                }
            }
        }

        // 下一次连发即可达到下一档时显示提示
        if (nextComboValue > currentValue && ((count * maxComboVal) + maxComboVal) >= nextComboValue) {
            setViewsVisible(true, rankText);
            sendButton.setVisibility(View.INVISIBLE);
            playBlink(rankText);
        } else {
            setViewsVisible(false, rankText);
            sendButton.setVisibility(View.VISIBLE);
        }

        return level;
    }

    /**
     * Does nothing until a session is set, so applyCombo assigns currentSession before calling
     * this.
     */
    public final void updateGiftInfo(GiftDisplayObservable$IGiftDisplay display, int currentValue) {
        if (display == null || currentSession == null) {
            return;
        }

        if (giftIcon != null) {
            giftIcon.loadImageFromString(display.getGiftIcon(), R.drawable.gift_icon, null, false, false);
        }

        // A value of 1 means one gift per send; otherwise the press text shows the multiplier text
        // built from currentValue.
        boolean isSingleSend = currentValue == 1;
        StringBuilder text = new StringBuilder();
        String comboText = AnchorSubJsonUtils.appendIntWithKey(currentValue, "", "", StringDecryptor.decrypt("", ""), text);
        String sendAllText = ResourceManager.getInstance().getString(R.string.combo_send_to_all);
        String pressSendText = ResourceManager.getInstance().getString(R.string.gift_combo_press_send);

        playBlink(sendButton);

        // When the session is visible, the send-to-all view appears only for multi-gift sends;
        // otherwise it stays hidden and the single-send label becomes the press-to-send text.
        if (currentSession.visible) {
            sendAllView.setVisibility(isSingleSend ? View.GONE : View.VISIBLE);
            pressText.setAppText(isSingleSend ? sendAllText : comboText);
        } else {
            sendAllView.setVisibility(View.GONE);
            pressText.setAppText(isSingleSend ? pressSendText : comboText);
        }
    }

    /**
     * Grows the bar by a tenth of 20 dp per count within each block of ten. For example, at 3x
     * density count 13 gives 13 % 10 = 3, and 60 / 10 * 3 + 273 = 291 px; the integer division
     * runs before the multiply.
     */
    public final void updateComboBar(int count) {
        if (comboBar == null) {
            return;
        }

        int renderCount = count % 10;
        // On every tenth count (10, 20, …) the bar is hidden before its height returns to the base
        // size, then shown again and replayed from the bottom.
        if (renderCount == 0) {
            comboBar.setVisibility(View.GONE);
        }

        ViewGroup.LayoutParams params = comboBar.getLayoutParams();
        if (params instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams constraintParams = (ConstraintLayout.LayoutParams) params;
            constraintParams.height = DisplayUtils.dipToPxRounded(20.0f) / 10 * renderCount + DisplayUtils.dipToPxRounded(91.0f);
            comboBar.setLayoutParams(constraintParams);
        }

        if (renderCount == 0) {
            comboBar.setVisibility(View.VISIBLE);
            playTick(comboBar);
        }
    }

    /**
     * Reads the gift before clearing it so onComboFinish receives the gift whose run just ended.
     */
    public final void resetCombo() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        GiftDisplayObservable$IGiftDisplay lastGift = currentGift;
        container = null;
        currentGift = null;
        currentSession = null;
        stopAnimations();
        comboCount = 0;
        comboActive = false;
        if (operationListener != null) {
            operationListener.onComboFinish(lastGift);
        }
    }

    /**
     * Each call counts as one send: it ticks the listener, updates the run counter and refreshes
     * every part of the bar.
     */
    public final void applyCombo(GiftDisplayObservable$IGiftDisplay display, LiveGiftState state) {
        if (container == null) {
            return;
        }
        if (operationListener != null) {
            operationListener.onComboTick();
        }

        // Ids come from a GiftInfo directly or from a GiftDisplayItem's giftInfo; any other
        // display type yields a null id and restarts the count.
        String newId = null;
        if (display instanceof GiftInfo) {
            newId = ((GiftInfo) display).getId();
        } else if (display instanceof GiftDisplayItem) {
            GiftDisplayItem item = (GiftDisplayItem) display;
            if (item.giftInfo != null) {
                newId = item.giftInfo.getId();
            }
        }
        String currentId = null;
        if (currentGift instanceof GiftInfo) {
            currentId = ((GiftInfo) currentGift).getId();
        } else if (currentGift instanceof GiftDisplayItem) {
            GiftDisplayItem item = (GiftDisplayItem) currentGift;
            if (item.giftInfo != null) {
                currentId = item.giftInfo.getId();
            }
        }
        // A missing previous gift, an empty new id or a different id starts a new run at 1; only
        // the same id continues it.
        if (currentGift == null
                || TextUtils.isEmpty(newId)
                || !TextUtils.equals(newId, currentId)) {
            comboCount = 1;
        } else {
            comboCount++;
        }

        currentGift = display;
        // Every send in the run shares one options object, so state kept there carries from send
        // to send.
        state.options = sharedState;
        currentSession = state;
        comboActive = true;

        // Only the first send of a run reveals the bar; the progress maximum of 3000 matches the 0
        // to 3000 range of the timer started below.
        if (progressBar != null && comboCount == 1) {
            container.setVisibility(View.VISIBLE);
            progressBar.setMax(3000);
            playTick(comboBar);
        }
        updateGiftInfo(display, maxCombo);
        updateComboBar(comboCount);
        // The count is turned into a tier and applied in one step, so the prompt and the artwork
        // always reflect the same count.
        updateLevel(refreshCombo(comboCount, maxCombo, display));

        if (countText != null) {
            StringBuilder sb = new StringBuilder();
            KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), sb);
            RequestParamEncoder.appendIntAndSetText(sb, comboCount, countText);
        }

        playBounce(pulseView);
        // Restarts the 3000 ms countdown on every send; only the listener from the first call is
        // attached, because later calls just restart the existing animator.
        startTimer(new ComboProgressListener(this, 0));
        playShrink(countText);
    }

    /**
     * The count and the bar are updated before the gift is sent, so onComboClicked receives the
     * count that includes this send.
     */
    public final void sendCombo() {
        int code = 0;
        if (operationListener != null) {
            operationListener.onComboClickStart();
        }

        // Without a fragment, gift or session there is nothing to resend, so the run ends at once.
        if (fragment != null && currentGift != null && currentSession != null) {
            applyCombo(currentGift, currentSession);
        } else {
            comboCount = 0;
            resetCombo();
            return;
        }

        // Gift-store items go through checkAndSendGift and bag items through sendBagGift; any
        // other type leaves code at 0 and the run continues.
        if (currentGift instanceof GiftInfo) {
            code = fragment.checkAndSendGift((GiftInfo) currentGift, currentSession);
        } else if (currentGift instanceof GiftDisplayItem) {
            code = fragment.sendBagGift((GiftDisplayItem) currentGift, currentSession);
        }

        if (operationListener != null) {
            operationListener.onComboClicked(currentGift, comboCount);
        }
        // Any nonzero result ends the run, and codes -200 and -70 additionally ask the listener to
        // reopen the gift panel.
        if (code != 0) {
            resetCombo();
        }
        if ((code == -200 || code == -70) && operationListener != null) {
            operationListener.showGiftFra();
        }

        // After a failed send, resetCombo has already cleared currentGift, so the reported id is
        // empty.
        String id = currentGift != null ? currentGift.getGiftId() : "";
        String param;
        try {
            JSONObject object = new JSONObject();
            object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), id);
            param = object.toString();
        } catch (JSONException e) {
            param = "";
        }
        // Reports action code 1783 with a one-field JSON holding the gift id, or an empty string
        // if the JSON cannot be built.
        ActionReporter.reportCodeWithSource(1783, param);
    }

    /**
     * Resource ids of 0 or less are skipped, leaving that image unchanged.
     */
    public final void setRankImages(int comboRes, int txtRes, int sendRes) {
        LMCommonImageView bgImage = comboBar;
        LMCommonImageView sendImage = btnImage;
        LMCommonImageView rankImage = sendButton;
        if (bgImage != null && comboRes > 0) {
            bgImage.setImageResource(comboRes);
        }
        if (sendImage != null && txtRes > 0) {
            sendImage.setImageResource(txtRes);
        }
        if (rankImage != null && sendRes > 0) {
            rankImage.setImageResource(sendRes);
        }
    }

    /**
     * Calling cancel and then start on the existing animator restarts it from 0, which is how each
     * send resets the countdown.
     */
    public final void startTimer(ValueAnimator.AnimatorUpdateListener listener) {
        if (timerAnimator != null) {
            timerAnimator.cancel();
            timerAnimator.start();
            return;
        }
        timerAnimator = ValueAnimator.ofInt(0, 3000);
        timerAnimator.setDuration(3000L);
        timerAnimator.setInterpolator(new ComboManagerV2$2(this));
        timerAnimator.addUpdateListener(listener);
        timerAnimator.start();
    }

    /**
     * Quick 0.9 to 1.0 scale pulse of 200 ms on the press button for each send.
     */
    public final void playBounce(View target) {
        if (target == null) {
            return;
        }
        if (bounceSet != null) {
            bounceSet.cancel();
            bounceSet.start();
            return;
        }
        bounceSet = new AnimatorSet();
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(target, View.SCALE_X, 0.9f, 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(target, View.SCALE_Y, 0.9f, 1.0f);
        bounceSet.playTogether(scaleX, scaleY);
        bounceSet.setInterpolator(new AccelerateDecelerateInterpolator());
        bounceSet.setDuration(200L);
        bounceSet.start();
    }

    /**
     * Count text pops from 1.2 to 1.0 over 200 ms so each new number stands out.
     */
    public final void playShrink(View target) {
        if (target == null) {
            return;
        }
        if (shrinkSet != null) {
            shrinkSet.cancel();
            shrinkSet.start();
            return;
        }
        shrinkSet = new AnimatorSet();
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(target, View.SCALE_X, 1.2f, 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(target, View.SCALE_Y, 1.2f, 1.0f);
        shrinkSet.playTogether(scaleX, scaleY);
        shrinkSet.setInterpolator(new AccelerateDecelerateInterpolator());
        shrinkSet.setDuration(200L);
        shrinkSet.start();
    }

    /**
     * A new animation is built each time; it grows the view vertically from its bottom edge over
     * 500 ms.
     */
    public final void playTick(View target) {
        if (target == null) {
            return;
        }
        if (tickAnimation != null) {
            tickAnimation.cancel();
        }
        tickAnimation = new ScaleAnimation(1.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 1.0f);
        tickAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        tickAnimation.setDuration(500L);
        target.setAnimation(tickAnimation);
        tickAnimation.start();
    }

    /**
     * Each scale animator plays 13 times (12 repeats) at 400 ms, so the blink lasts about 5.2 s
     * unless cancelled.
     */
    public final void playBlink(View target) {
        if (target == null) {
            return;
        }
        if (blinkSet != null) {
            blinkSet.cancel();
        }
        blinkSet = new AnimatorSet();
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(target, View.SCALE_X, 1.0f, 0.9f, 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(target, View.SCALE_Y, 1.0f, 0.9f, 1.0f);
        scaleX.setDuration(400L);
        scaleX.setRepeatCount(12);
        scaleY.setDuration(400L);
        scaleY.setRepeatCount(12);
        blinkSet.playTogether(scaleX, scaleY);
        blinkSet.setInterpolator(new LinearInterpolator());
        blinkSet.start();
    }

    /**
     * The running flag stops a second start from running rippleTask again while ripples are
     * already active; stopping clears the ripple list and redraws the empty view.
     */
    public final void setRippleActive(boolean active) {
        if (rippleView != null) {
            if (active) {
                if (!rippleView.running) {
                    rippleView.running = true;
                    rippleView.rippleTask.run();
                }
            } else {
                rippleView.running = false;
                rippleView.ripples.clear();
                rippleView.invalidate();
            }
        }
    }

    /**
     * The text is loaded as an image address; empty text hides the hint image instead.
     */
    public final void showHint(String text) {
        if (TextUtils.isEmpty(text)) {
            setViewsVisible(false, hintImage);
            return;
        }
        ServerFrescoImage image = hintImage;
        if (image != null) {
            setViewsVisible(true, image);
            hintImage.loadImageWithPlaceholder(text, 0, null);
            // Removing the pending hideTask first means each new hint gets the full 400 ms delay.
            MainThreadHandler.removeCallbacks(hideTask);
            MainThreadHandler.postDelayed(hideTask, 400L);
        }
    }

    /**
     * Returns true only for the listed gift type ids; a null gift returns false.
     */
    public static boolean isComboResult(GiftInfo giftInfo) {
        if (giftInfo != null) {
            int type = giftInfo.typeId;
            return type == 0
                    || type == 1000
                    || type == 1001
                    || type == StickerUtils.stickerType
                    || type == 6700
                    || type == 6600
                    || type == 9200;
        }
        return false;
    }
}
