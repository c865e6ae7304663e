/*
 * Shows a treasure-chest claim dialog, sends the claim request and, on success, hands the reply to
 * a follow-up result dialog. showDialog either plays a remote animation in animView or shows one
 * of two chest layouts chosen by hasStyleConfig. onAttached binds the views and, with a full style
 * config, styles the customized layout; onShow slides the chest image in, then runs its frame
 * animation and fades in the title and gain button. Tapping the gain button spins it and sends the
 * request, and the callback or setGrabResult stores grabResult and closes the dialog with
 * dismissWithResult or dismiss. onDialogDismissed then opens a CommonChestResultDialog for a
 * stored result unless the close was a plain one.
 */
package com.app.game;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.AppGlobals;
import app.dynamic.request.MultiTypeHttpMessage;

import com.app.ConstantStrings;
import com.app.animation.common.AnimationEndListener;
import com.app.animation.common.AnimationInfo2;
import com.app.animation.common.AnimationResult;
import com.app.beam.data.BeamDataUtils;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.view.BaseImageView;
import com.app.view.FrescoImageWarpper;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.torrovex.video.chat.frame.FrameAnimationView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.app.game.treasurebox.TreasureboxGrabMessage$Result;

/**
 *普通宝箱领取弹窗
 */
public class CommonRedPacketDialog extends GameBaseDialog implements View.OnClickListener, DialogInterface.OnShowListener, GameDialogListener {

    /**
     * Context that onDialogDismissed builds the result dialog with; the constructor does not set
     * it, so it is assigned from outside.
     */
    public Context context2;

    /**
     * 为true时不播放动画
     */
    public boolean skipAnimation;

    /**
     * 用来请求领取宝箱
     */
    public String requestToken;
    /**
     * Sent along with requestToken in the claim request that onClick builds.
     */
    public String requestUid;
    public String requestExtra;

    /**
     * 无样式配置时显示的view
     */
    public View chestShowView;

    /**
     * Chest image that onShow slides in and then uses as the host for the frame animation
     * background.
     */
    public FrescoImageWarpper chestImage;

    public LMCommonImageView headIcon;

    public LMTextView userNameText;

    public LMTextView bonusDescText;

    /**
     * Hidden in onAttached and faded in together with the gain button once the slide-in ends.
     */
    public LinearLayout titleLayout;

    public BaseImageView closeIcon;

    /**
     * Frame animation taken from chestImage's background after the slide-in; the delayed stop sets
     * it back to null, so onDismiss only stops one that is still set.
     */
    public AnimationDrawable chestFrameAnimation;

    /**
     * Plays the remote animation in showDialog; its completion listener switches back to the chest
     * layouts.
     */
    public FrameAnimationView animView;

    public Button gainButton;

    /**
     * Must be set before onAttached, which reads getUserLogoUrl from it without a null check.
     */
    public DisplayBean displayBean;

    /**
     * Layout shown instead of chestShowView when hasStyleConfig is true.
     */
    public View chestCustomView;

    /**
     * Endless spin on the gain button while the claim request is out; onDismiss ends it.
     */
    public ObjectAnimator gainButtonRotateAnimator;

    /**
     * Slide-in of chestImage started by onShow; onDismiss cancels it and clears the field.
     */
    public ObjectAnimator slideInAnimator;

    /**
     *领取宝箱的结果
     */
    public Object grabResult;

    /**
     * Main-looper handler; callbacks post their view changes through it, so those changes run on
     * the main thread whatever thread the callback comes in on.
     */
    public Handler mainHandler;

    public CommonRedPacketDialog(Context context) {
        super(context);
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Takes the answer of a grab that another request made (the vidcon red packet): a result closes
     * the dialog with it, none closes it as failed, as the dialog's own grab does.
     */
    public final void setGrabResult(final Object result) {
        // Posting lets callers pass a result from any thread. dismissWithResult sets dismissReason
        // to 2, which onDialogDismissed needs before it opens the result dialog, while dismiss
        // sets 1 and ends the flow.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                grabResult = result;
                if (result != null) {
                    dismissWithResult(result);
                } else {
                    dismiss();
                    ToastUtils.showToastResId(AppGlobals.application, R.string.grab_fail_toast, 0);
                }
            }
        });
    }

    @Override
    public final Showable createDialog(Context context) {
        // Identifies the dialog by STR_STAR_RUSH_CHEST_DIALOG_ID and inflates
        // dialog_live_star_rush_chest, which must hold every view id that onAttached looks up.
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.STR_STAR_RUSH_CHEST_DIALOG_ID)
                .setContentView(R.layout.dialog_live_star_rush_chest)
                .setCancelable(false)
                .setBackgroundAlpha(0f)
                .build();
    }

    @Override
    public final void onAttached() {
        // With a full style config the dialog is a card 80% of the screen wide (a 1080 px screen
        // gives 864 px); otherwise it fills the screen.
        if (hasStyleConfig()) {
            int width = DisplayUtils.computeScreenWidth();
            int dialogWidth = (int) (width * 0.8f);
            getParams().setSize(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            getParams().setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        // Both layouts are looked up before updateChestViews, which makes exactly one of them
        // visible.
        chestShowView = findViewById(R.id.chest_show_dialog);
        chestCustomView = findViewById(R.id.chest_show_dialog_customized);
        updateChestViews();
        if (hasStyleConfig()) {
            // The customized layout has its own close and gain buttons with the same ids, so they
            // are found inside chestCustomView and routed to the same onClick.
            chestCustomView.findViewById(R.id.chest_close_iv).setOnClickListener(this);
            FrescoImageWarpper imageWarpper = (FrescoImageWarpper) chestCustomView.findViewById(R.id.top_image);
            // Rounds only the two top corners, 18 dp each.
            imageWarpper.setCornerRadii(DisplayUtils.dipToPxRounded(18), DisplayUtils.dipToPxRounded(18), 0, 0);
            // The image comes from the style config's rob image; content and content2 fill the
            // title and the description.
            imageWarpper.loadImageWithPlaceholder(DisplayBean.robImgOf(displayBean), 0, null);
            ((LMTextView) chestCustomView.findViewById(R.id.tv_title)).setText(displayBean.getContent());
            ((LMTextView) chestCustomView.findViewById(R.id.tv_desc)).setText(displayBean.getContent2());
            View btnView = chestCustomView.findViewById(R.id.gain_btn);
            btnView.setOnClickListener(this);
            // Any failure while building the colored background, such as a color string that is
            // not hex, is caught, and the button keeps its layout background.
            try {
                GradientDrawable drawable = new GradientDrawable();// 创建drawable
                drawable.setShape(GradientDrawable.RECTANGLE);
                drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                drawable.setCornerRadius(DisplayUtils.dipToPxRounded(24));
                String colorString = DisplayBean.buttonColorOf(displayBean);
                // A six-character color has a decoded prefix put in front before parsing; colors
                // of any other length are parsed as given.
                if (colorString.length() == 6) {
                    colorString = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")) + DisplayBean.buttonColorOf(displayBean);
                }
                // Parsing as a long and then casting to int accepts eight-digit ARGB values above
                // 0x7FFFFFFF, which Integer.parseInt would reject: FF112233 parses to 4279312947,
                // and the cast keeps the same 32 bits.
                drawable.setColor((int) Long.parseLong(colorString, 16));
                btnView.setBackgroundDrawable(drawable);
            } catch (Exception e) {
                e.toString();
            }
        }

        closeIcon = (BaseImageView) findViewById(R.id.chest_close_iv);
        titleLayout = (LinearLayout) findViewById(R.id.title_layout);
        headIcon = (LMCommonImageView) findViewById(R.id.head_icon);
        userNameText = (LMTextView) findViewById(R.id.user_name_tv);

        bonusDescText = (LMTextView) findViewById(R.id.tv_bonus_desc);
        chestImage = (FrescoImageWarpper) findViewById(R.id.chest_im);
        gainButton = (Button) findViewById(R.id.gain_btn);
        // onClick dispatches by id, so the buttons of both layouts reach the same handling.
        closeIcon.setOnClickListener(this);
        gainButton.setOnClickListener(this);

        // Hidden here and shown by onShow's slide-in listener, so the buttons cannot be pressed
        // before the chest lands.
        titleLayout.setVisibility(View.GONE);
        gainButton.setVisibility(View.GONE);
        closeIcon.setVisibility(View.GONE);

        // Without a logo URL the avatar is hidden; otherwise it loads the URL, with default_icon
        // as its default.
        if(TextUtils.isEmpty(displayBean.getUserLogoUrl())){
            headIcon.setVisibility(View.GONE);
        }else{
            headIcon.displayImage(R.drawable.default_icon,displayBean.getUserLogoUrl());
        }

        animView = (FrameAnimationView) findViewById(R.id.anim_view);

        // When the remote animation finishes, the view is hidden and the matching chest layout is
        // shown, both on the main thread.
        animView.setOnCompletionListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(@NonNull AnimationInfo2 animationInfo, @NonNull AnimationResult animationResult) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (animView != null) {
                            animView.setVisibility(View.GONE);
                        }
                        updateChestViews();
                    }
                });

            }

            @Override
            public void onAnimationStart(@NonNull AnimationInfo2 animationInfo, @NonNull AnimationResult animationResult) {

            }
        });
    }

    @Override
    public final void dismiss() {
        // Stops the remote animation before closing; the base dismiss then sets dismissReason to
        // 1.
        if (animView != null) {
            animView.stop();
        }
        super.dismiss();
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if (id == R.id.gain_btn) {

            // Disabling the button keeps repeated taps from sending a second request while one is
            // out; onDismiss enables it again.
            gainButton.setClickable(false);
            // The spin pivots on the button's horizontal center. The animated property name comes
            // from the string decoder, and the value turns from 0 to 360 every 550 ms until ended.
            gainButton.setPivotX(gainButton.getWidth() / 2);
            gainButtonRotateAnimator = ObjectAnimator.ofFloat(gainButton,
                    StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")),
                    0, 360);
            gainButtonRotateAnimator.setDuration(550);
            gainButtonRotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            gainButtonRotateAnimator.setRepeatMode(ObjectAnimator.RESTART);
            gainButtonRotateAnimator.start();

            ResultCallback callback=new ResultCallback() {
                @Override
                public void onResult(final int resultCode, final Object objParam) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Only result code 1 with a TreasureboxGrabMessage$Result counts as
                            // success; anything else clears grabResult, closes the dialog and
                            // shows the failure toast.
                            if (resultCode == 1 && (objParam != null) && (objParam instanceof TreasureboxGrabMessage$Result) ) {
                                TreasureboxGrabMessage$Result result = (TreasureboxGrabMessage$Result) objParam;
                                grabResult = result;
                                dismissWithResult(result);

                                if(displayBean!=null) {
                                    // The balance changes only when status is 1: treasure type 1
                                    // updates coins and type 2 updates stars from totalValue, and
                                    // any other type changes nothing.
                                    if (result.status == 1) {//领取成功才计算
                                        if (displayBean.getTreasureType() == 1) {
                                            AccountManager2.getInstance().updateCoins(result.totalValue);
                                        } else if (displayBean.getTreasureType() == 2) {
                                            AccountManager2.AccountUtil.updateStar(result.totalValue);
                                        }
                                    }
                                }
                            } else {
                                grabResult = null;
                                dismiss();
                                ToastUtils.showToastResId(AppGlobals.application, R.string.grab_fail_toast,0);
                            }
                        }
                    });
                }
            };
            // The callback is attached before the request is signed, built and sent, so the reply
            // reaches it.
            MultiTypeHttpMessage request = new MultiTypeHttpMessage(true, 1);
            request.boxId = requestToken;
            request.extra = requestUid;
            request.token = requestExtra;
            request.setCallback(callback);
            request.addSignature();
            request.build();
            HttpClient.getInstance().sendRequest(request);
        } else if (id == R.id.chest_close_iv) {
            // Clearing grabResult and closing with reason 1 means onDialogDismissed opens no
            // result dialog.
            grabResult = null;
            dismiss();
        }
        // Click tracking runs for every clicked view, including ids this method otherwise ignores.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        // Does nothing when chestImage was never found, for example before onAttached has run.
        if (chestImage != null) {
            chestImage.setImageResource(R.drawable.chest_00000);

            // The chest starts above its place by half the screen height plus 100 dp. With a 2000
            // px screen and 100 dp at 300 px that is -(1000 + 300) = -1300 px, sliding to 0 over
            // 500 ms and speeding up as it goes.
            int screenHeight = DisplayUtils.computeScreenHeight() /2;
            int fromValue = DisplayUtils.dipToPxRounded(100);
            int distanceToMoveToTop = -(screenHeight+fromValue);
            slideInAnimator = ObjectAnimator.ofFloat(chestImage, View.TRANSLATION_Y,
                    distanceToMoveToTop, 0);
            slideInAnimator.setDuration(500);
            slideInAnimator.setInterpolator(new AccelerateInterpolator());

            slideInAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // 播放宝箱帧动画
                    chestImage.setImageDrawable(null);
                    // The still image is cleared first so the frame animation set as the
                    // background is visible.
                    chestImage.setBackgroundResource(R.drawable.chest_frame);
                    chestFrameAnimation = (AnimationDrawable) chestImage.getBackground();

                    // Adds up the duration of every frame to know when the animation will finish.
                    int frameDurationInMillis = 0;
                    int numberOfFrames = chestFrameAnimation.getNumberOfFrames();
                    for (int i = 0; i < numberOfFrames; ++i) {
                        frameDurationInMillis += chestFrameAnimation.getDuration(i);
                    }

                    // 帧动画结束前停在最后一帧
                    mainHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The stop runs 50 ms before that sum (frames totalling 600 ms give a
                            // stop after 550 ms), and the image is then swapped to the chest_00014
                            // still.
                            AnimationDrawable frameAnimation = chestFrameAnimation;
                            if(frameAnimation != null) {
                                frameAnimation.stop();
                                // Clearing the field tells onDismiss there is nothing left to
                                // stop.
                                chestFrameAnimation = null;
                            }
                            if(chestImage != null) {
                                chestImage.setBackground(null);
                                chestImage.setImageResource(R.drawable.chest_00014);
                            }
                        }
                    },frameDurationInMillis - 50);

                    // The frame animation starts only after its stop is scheduled; both happen
                    // inside this listener on the main thread.
                    chestFrameAnimation.start();

                    titleLayout.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(displayBean.getUserNickname())) {//昵称为空时 就不显示
                        userNameText.setAppText(displayBean.getUserNickname());
                    }
                    if (!TextUtils.isEmpty(displayBean.getContent())) {//描述为空时 就不显示
                        bonusDescText.setAppText(displayBean.getContent());
                    }

                    gainButton.setVisibility(View.VISIBLE);
                    closeIcon.setVisibility(View.VISIBLE);
                    // The title and gain button fade from 20% to full opacity together over 200
                    // ms, while the close icon simply appears.
                    ObjectAnimator textAlphaAnim = ObjectAnimator.ofFloat(titleLayout, View.ALPHA, 0.2f, 1.0f);
                    ObjectAnimator buttonAlphaAnim = ObjectAnimator.ofFloat(gainButton, View.ALPHA, 0.2f, 1.0f);
                    AnimatorSet fadeInAnimatorSet = BeamDataUtils.createDurationAnimatorSet(200);
                    fadeInAnimatorSet.playTogether(textAlphaAnim, buttonAlphaAnim);
                    fadeInAnimatorSet.start();
                }
            });

            slideInAnimator.start();
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Puts the gain button back to clickable, stops its spin, cancels the slide-in and stops
        // any frame animation before the base class notifies dismissListener2.
        gainButton.setClickable(true);
        if (gainButtonRotateAnimator != null && gainButtonRotateAnimator.isRunning()) {
            // end() rather than cancel() leaves the spin at its final value of 360, which looks
            // the same as 0.
            gainButtonRotateAnimator.end();
        }
        if (slideInAnimator != null) {
            slideInAnimator.cancel();
            slideInAnimator = null;
        }
        if (chestFrameAnimation != null) {
            chestFrameAnimation.stop();
        }
        super.onDismiss(dialog);
    }

    @Override
    public final void onDialogDismissed(GameBaseDialog activity) {
        // Opens the result dialog only after a close that carries a result: a plain close (reason
        // 1) returns at once, and only a stored TreasureboxGrabMessage$Result becomes a
        // CommonChestResultDialog.
        if (activity instanceof CommonRedPacketDialog) {
            if (activity.dismissReason == 1) {
                return;
            }
            if (grabResult != null && grabResult instanceof TreasureboxGrabMessage$Result) {
                TreasureboxGrabMessage$Result result = (TreasureboxGrabMessage$Result)grabResult;
                // Takes status, values and ban messages from the reply, and the result image,
                // button color and treasure image from this dialog's own display data.
                CommonChestResultDialog.DisplayBean displayBean = new CommonChestResultDialog.DisplayBean();
                displayBean.status = result.status;
                displayBean.robValue = result.grabValue;
                displayBean.content = result.banGrabMsg;
                displayBean.content2 = result.banGrabContent;
                displayBean.topImageUrl = DisplayBean.resultImgOf(this.displayBean);
                displayBean.buttonColor = DisplayBean.buttonColorOf(this.displayBean);
                displayBean.treasureImg = this.displayBean!=null?this.displayBean.treasureImg:null;

                // Built with context2, which whoever creates this dialog has to set.
                CommonChestResultDialog resultActivity = new CommonChestResultDialog(context2);
                resultActivity.displayBean = displayBean;
                resultActivity.dismissListener2 = this;
                resultActivity.showDialog();
            }
        }
    }

    @Override
    public final void showDialog() {
        super.showDialog();
        // Plays the remote animation only when skipAnimation is false and an animation URL is
        // present; both chest layouts stay hidden until the completion listener set in onAttached
        // calls updateChestViews. Otherwise the chest layout shows at once.
        if (!skipAnimation && displayBean != null && !TextUtils.isEmpty(displayBean.getAnimationUrl())) {
            animView.setVisibility(View.VISIBLE);
            chestShowView.setVisibility(View.GONE);
            chestCustomView.setVisibility(View.GONE);

            String animationUrl = displayBean.getAnimationUrl();

            String localizedNickname = displayBean.getUserNickname();
            String localizedAvatarURLString = displayBean.getUserLogoUrl();
            if (animView != null) {
                animView.playAnimation(animationUrl, localizedNickname, localizedAvatarURLString);
            }

        } else {
            animView.setVisibility(View.GONE);
            updateChestViews();
        }
    }

    @Deprecated
    public interface Task {
        void execute();
    }

    /**
     * Data the dialog shows plus the style config that decides its layout; the three styleConfig
     * fields are reached from outside only through their getters, setters and the static ...Of
     * helpers.
     */
    public static class DisplayBean {

        public String userLogoUrl;
        public String userNickname;
        public String content;
        public String content2;

        private String animationUrl;
        private String senderShortID;

        public String treasureImg;
        /**
         * onClick reads it after a successful claim: 1 updates coins, 2 updates stars.
         */
        public int treasureType;
        /**
         * Hex color for the gain button: either six digits, which get a prefix, or a value that
         * Long.parseLong reads in base 16.
         */
        private String styleConfigButtonColor;
        private String styleConfigResultImg;
        private String styleConfigRobImg;

        public String getUserLogoUrl() {
            return this.userLogoUrl;
        }

        public void setUserLogoUrl(String userLogoUrl) {
            this.userLogoUrl = userLogoUrl;
        }

        public String getUserNickname() {
            return this.userNickname;
        }

        public void setUserNickname(String userNickname) {
            this.userNickname = userNickname;
        }

        public String getContent() {
            return this.content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getContent2() {
            return this.content2;
        }

        public void setContent2(String content2) {
            this.content2 = content2;
        }

        public String getAnimationUrl() {
            return this.animationUrl;
        }

        public void setAnimationUrl(String animationUrl) {
            this.animationUrl = animationUrl;
        }

        public String getSenderShortID() {
            return this.senderShortID;
        }

        public void setSenderShortID(String senderShortID) {
            this.senderShortID = senderShortID;
        }

        public String getTreasureImg() {
            return treasureImg;
        }

        public void setTreasureImg(String treasureImg) {
            this.treasureImg = treasureImg;
        }

        public int getTreasureType() {
            return treasureType;
        }

        public void setTreasureType(int treasureType) {
            this.treasureType = treasureType;
        }

        public String getStyleConfigButtonColor() {
            return styleConfigButtonColor;
        }

        public void setStyleConfigButtonColor(String styleConfigButtonColor) {
            this.styleConfigButtonColor = styleConfigButtonColor;
        }

        public String getStyleConfigResultImg() {
            return styleConfigResultImg;
        }

        public void setStyleConfigResultImg(String styleConfigResultImg) {
            this.styleConfigResultImg = styleConfigResultImg;
        }

        public String getStyleConfigRobImg() {
            return styleConfigRobImg;
        }

        public void setStyleConfigRobImg(String styleConfigRobImg) {
            this.styleConfigRobImg = styleConfigRobImg;
        }

        /**
         * These helpers read the fields directly, so a null bean throws a NullPointerException;
         * hasStyleConfig checks for null before calling them.
         */
        public static String buttonColorOf(DisplayBean bean) {
            return bean.styleConfigButtonColor;
        }

        public static String resultImgOf(DisplayBean bean) {
            return bean.styleConfigResultImg;
        }

        public static String robImgOf(DisplayBean bean) {
            return bean.styleConfigRobImg;
        }
    }

    public final boolean hasStyleConfig() {
        // True only when displayBean is set and all three style values are non-empty; if any one
        // is missing, the dialog uses the default full-screen layout.
        return displayBean != null &&
                !TextUtils.isEmpty(DisplayBean.buttonColorOf(displayBean)) &&
                !TextUtils.isEmpty(DisplayBean.resultImgOf(displayBean)) &&
                !TextUtils.isEmpty(DisplayBean.robImgOf(displayBean));
    }

    public final void updateChestViews() {
        // Shows exactly one of the two chest layouts; it is called on attach, after the remote
        // animation ends, and when showDialog skips that animation.
        if (hasStyleConfig()) {
            chestShowView.setVisibility(View.GONE);
            chestCustomView.setVisibility(View.VISIBLE);
        } else {
            chestShowView.setVisibility(View.VISIBLE);
            chestCustomView.setVisibility(View.GONE);
        }
    }
}
