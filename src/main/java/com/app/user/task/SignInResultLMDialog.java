package com.app.user.task;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.checkin.CheckInHelper;
import com.app.KeyedValueHelpers;
import com.app.ConstantStrings;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.checkin.presenter.info.CheckInResult;
import com.app.user.checkin.presenter.info.CheckInSkinInfo;
import com.app.user.checkin.presenter.info.RewardItem;
import com.app.util.CountDownTimeFormatter;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.app.view.ShapeView;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.DialogWindowController;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;

import app.request4.RequestParamEncoder;

import java.util.ArrayList;
import java.util.Objects;

public class SignInResultLMDialog extends LMDialogProxy
        implements LMDialog.OnShowListener {
    public final TextView[] descViews = new TextView[3];
    public static final int NO_VALUE = 0;
    public final TextView[] rewardNameViews = new TextView[3];
    public final LowMemImageView[] rewardImageViews = new LowMemImageView[3];
    public final ViewGroup[] rewardContainers = new ViewGroup[3];
    public int[] targetLocation;
    public int[] savedLocation;
    public CheckInResult checkInResult;
    public ArrayList rewards;
    public final LMCommonImageView[] guideImageViews = new LMCommonImageView[3];
    public CountDownTimeFormatter countDownTimer;
    public LMCommonImageView topBgImage;
    public LMCommonImageView positiveBgImage;
    public ShapeView resultShape1;
    public ShapeView resultShape2;
    public ShapeView resultShape3;
    public LMCommonImageView descBg1;
    public LMCommonImageView descBg2;
    public LMCommonImageView descBg3;
    public LMTextView positiveButton;
    public ConstraintLayout contentLayout;
    public AnimatorSet animatorSet;

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    // Flies the guide images from the reward images to the target location
    public class RewardFlyHandler extends Handler {
        public RewardFlyHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 18 && contentLayout != null &&
                    targetLocation != null && targetLocation.length != 0 &&
                    guideImageViews != null && rewards != null && !rewards.isEmpty() &&
                    isShowing()) {

                // Hide the content layout
                contentLayout.setVisibility(View.INVISIBLE);

                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

                int guideCount = guideImageViews.length;
                int rewardsCount = rewards.size();

                // Loop through each guide image and its corresponding reward data
                for (int i = 0; i < guideCount && i < rewardsCount; i++) {
                    View guideImageView = guideImageViews[i];

                    // If the image is null, skip this iteration
                    if (guideImageView == null) continue;

                    // Make the guide image visible
                    guideImageView.setVisibility(View.VISIBLE);

                    // Calculate the start position (view position)
                    int[] viewPosition = new int[2];
                    if (i >= rewardImageViews.length) continue;

                    View rewardImageView = rewardImageViews[i];

                    // If the image view is null, skip this iteration
                    if (rewardImageView == null) continue;

                    rewardImageView.getLocationInWindow(viewPosition);
                    int[] target = targetLocation;

                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    Objects.toString(guideImageView);
                    StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "",
                            KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""),
                            StringDecryptor.decrypt("", ""));


                    int targetX = target[0];
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));


                    int targetY = target[1];

                    // If target is empty, dismiss this dialog
                    if (target.length == 0) {
                        dismiss();
                        continue;
                    }

                    // Prepare points for animation: start point, end point, and control point
                    PointF startPoint = new PointF();
                    PointF endPoint = new PointF();
                    PointF controlPoint = new PointF();

                    startPoint.x = viewPosition[0];
                    startPoint.y = viewPosition[1];

                    endPoint.x = target[0] - DisplayUtils.dipToPxRounded(20.0f);
                    endPoint.y = target[1] - DisplayUtils.dipToPxRounded(40.0f);

                    controlPoint.x = startPoint.x + 300.0f;
                    controlPoint.y = startPoint.y - 500.0f;

                    // Create scale-down animations for the guide image view
                    ObjectAnimator scaleX = ObjectAnimator.ofFloat(guideImageView, View.SCALE_X, 1.0f, 0.1f);
                    ObjectAnimator scaleY = ObjectAnimator.ofFloat(guideImageView, View.SCALE_Y, 1.0f, 0.1f);

                    // Create a path animation from start point to end point, with a control point
                    ValueAnimator pathAnimator = ValueAnimator.ofObject(new BezierEvaluator(controlPoint), startPoint, endPoint);
                    pathAnimator.addUpdateListener(new PointUpdateListener(SignInResultLMDialog.this, guideImageView));

                    // Set up the AnimatorSet to play all animations together
                    animatorSet = new AnimatorSet();
                    animatorSet.setDuration(700L);  // Set animation duration
                    animatorSet.playTogether(scaleX, scaleY, pathAnimator);  // Play all animations at the same time
                    animatorSet.start();  // Start the animation

                    // Add a listener to handle when the animation ends or is canceled
                    animatorSet.addListener(new AnimationEndListener(SignInResultLMDialog.this, guideImageView));
                }
            }
        }
    }

    public Handler handler=new RewardFlyHandler(Looper.getMainLooper());// Handler for UI updates

    public SignInResultLMDialog(Context context) {
        super(context);
    }

    @Override
    public final Showable createDialog(Context context) {
        // Configure and return the dialog instance
        return new LMDialog.Builder<>(context).
                setIdentifyId(ConstantStrings.stringConstant197)
                .setContentView(R.layout.dialog_check_in_result_b, -1, -1)
                .setCancelable(false)
                .setOnShowListener(this)
                .setAnimationRes(R.style.check_in_dialog_anim)
                .build();
    }

    @Override
    public final void onAttached() {
        // Sets up the UI components and their listeners.
        DialogWindowController params = getParams();
        if (params != null) {
            params.setWindowSize(-1, -1);
        }

        // Initialize views for titles and rewards
        LMTextView titleTextView = (LMTextView) findViewById(R.id.check_in_result_title);
        BaseImageView closeButton = (BaseImageView) findViewById(R.id.check_in_result_close);

        // Initialize image views and associated layout containers for the rewards
        rewardImageViews[0] = (LowMemImageView) findViewById(R.id.check_in_result_img1);
        rewardNameViews[0] = (LMTextView) findViewById(R.id.reward_name_1);
        descViews[0] = (LMTextView) findViewById(R.id.check_in_result_desc1);
        rewardContainers[0] = (ViewGroup) findViewById(R.id.cl_check_in_result_img);

        rewardImageViews[1] = (LowMemImageView) findViewById(R.id.check_in_result_img2);
        rewardNameViews[1] = (LMTextView) findViewById(R.id.reward_name_2);
        descViews[1] = (LMTextView) findViewById(R.id.check_in_result_desc2);
        rewardContainers[1] = (ViewGroup) findViewById(R.id.cl_check_in_result_img2);

        rewardImageViews[2] = (LowMemImageView) findViewById(R.id.check_in_result_img3);
        rewardNameViews[2] = (LMTextView) findViewById(R.id.reward_name_3);
        descViews[2] = (LMTextView) findViewById(R.id.check_in_result_desc3);
        rewardContainers[2] = (ViewGroup) findViewById(R.id.cl_check_in_result_img3);

        // Initialize content layout and positive button
        contentLayout = (ConstraintLayout) findViewById(R.id.content_layout);
        positiveButton = (LMTextView) findViewById(R.id.check_in_positive);

        // Start the countdown if the skin links to an activity
        CheckInResult checkInResult = this.checkInResult;
        CheckInSkinInfo skinInfo;

        if (checkInResult != null && (skinInfo = checkInResult.skinInfo) != null
                && !TextUtils.isEmpty(skinInfo.activityLink)) {
            countDownTimer = new CountDownTimeFormatter(3000L, 1000L);
            countDownTimer.setCountDownListener(new CountDownCallback(this));
            countDownTimer.start();

            // Set initial time for sign-in button
            positiveButton.setAppText(ResourceManager.getInstance().formatString(R.string.sign_in_go_active_count_down, 3));
        } else if (CheckInHelper.isCheckInEnabled()) {
            // Otherwise point to more awards
            positiveButton.setAppText(R.string.checkin_more_award);
        }

        // Set listeners for positive button and close button
        positiveButton.setOnClickListener(new SignInResultClickListener(this, 0));
        closeButton.setOnClickListener(new SignInResultClickListener(this, 1));

        // Reset the views to their initial state
        resetViews();

        // Guide images that fly to the target location
        guideImageViews[0] = (LMCommonImageView) findViewById(R.id.check_in_guide_img1);
        guideImageViews[1] = (LMCommonImageView) findViewById(R.id.check_in_guide_img2);
        guideImageViews[2] = (LMCommonImageView) findViewById(R.id.check_in_guide_img3);

        // Process reward data if available
        CheckInResult checkInResult2 = this.checkInResult;

        if (checkInResult2 != null) {
            ArrayList<RewardItem> rewardItems = checkInResult2.rewardItems;

            // If there are reward items, update the UI
            if (!rewardItems.isEmpty()) {
                // Set the target location for animations
                int[] savedLocation = this.savedLocation;
                if (savedLocation != null) {
                    this.targetLocation = savedLocation;
                }

                // If rewards are empty, reset the views
                if (rewardItems.isEmpty()) {
                    resetViews();
                } else {
                    // Set rewards and iterate over the items to configure views
                    rewards = rewardItems;
                    int rewardCount = rewardItems.size();

                    // Configure views for each reward item
                    for (int i = 0; i < rewardCount; i++) {
                        RewardItem rewardItem = rewardItems.get(i);

                        if (rewardItem != null) {
                            // Show the container and images
                            if (i < rewardContainers.length) {
                                var container = rewardContainers[i];
                                if (container == null) continue;
                                container.setVisibility(View.VISIBLE);
                            }

                            // Load images for rewards
                            if (i < rewardImageViews.length) {
                                var image = rewardImageViews[i];
                                if (image == null) continue;
                                image.setVisibility(View.VISIBLE);
                                image.loadImage(0, rewardItem.imageUrl);
                            }

                            if (i < guideImageViews.length) {
                                var guideImage = guideImageViews[i];
                                if (guideImage == null) continue;
                                guideImage.loadImage(0, rewardItem.imageUrl);
                            }

                            // Set reward descriptions and names
                            if (i < descViews.length) {
                                var desc = descViews[i];
                                if (desc== null) continue;
                                desc.setVisibility(View.VISIBLE);

                                // Use StringBuilder to build the text dynamically
                                StringBuilder descBuilder = new StringBuilder();
                                KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), descBuilder);

                                RequestParamEncoder.appendIntAndSetText(descBuilder, rewardItem.count, desc);
                            }

                            // Set reward names
                            if (i < rewardNameViews.length) {
                                var nameView = rewardNameViews[i];
                                if (nameView != null) {
                                    nameView.setVisibility(View.VISIBLE);
                                    nameView.setText(rewardItem.name);
                                }
                            }
                        }
                    }
                }
            }

            // Apply the skin if one is available
            CheckInSkinInfo skinInfo2 = this.checkInResult.skinInfo;
            if (skinInfo2 != null) {
                // Initialize views for various components (background, positive button, and reward shapes)
                topBgImage = (LMCommonImageView) findViewById(R.id.result_top_bg);
                positiveBgImage = (LMCommonImageView) findViewById(R.id.check_in_positive_bg);
                resultShape1 = (ShapeView) findViewById(R.id.check_in_result_shape1);
                resultShape2 = (ShapeView) findViewById(R.id.check_in_result_shape2);
                resultShape3 = (ShapeView) findViewById(R.id.check_in_result_shape3);

                // Initialize background views for descriptions
                descBg1 = (LMCommonImageView) findViewById(R.id.check_in_result_desc_bg1);
                descBg2 = (LMCommonImageView) findViewById(R.id.check_in_result_desc_bg2);
                descBg3 = (LMCommonImageView) findViewById(R.id.check_in_result_desc_bg3);

                // Load images for the top background and positive background
                if (!TextUtils.isEmpty(skinInfo2.headerUrl)) {
                    topBgImage.loadImage(0, skinInfo2.headerUrl);
                }
                if (!TextUtils.isEmpty(skinInfo2.buttonUrl)) {
                    positiveBgImage.loadImage(0, skinInfo2.buttonUrl);
                }

                // Load images for the description backgrounds
                if (!TextUtils.isEmpty(skinInfo2.descBgUrl)) {
                    descBg1.loadImage(R.drawable.check_in_text_bg, skinInfo2.descBgUrl);
                    descBg2.loadImage(R.drawable.check_in_text_bg, skinInfo2.descBgUrl);
                    descBg3.loadImage(R.drawable.check_in_text_bg, skinInfo2.descBgUrl);
                }

                // Set the stroke color and solid color for reward shapes
                int strokeColor = -1;
                int solidColor = -1;

                try {
                    strokeColor = Color.parseColor(skinInfo2.strokeColor);
                    solidColor = Color.parseColor(skinInfo2.solidColor);
                } catch (Exception e) {
                    // In case of an exception, fallback to default values
                }

                if (strokeColor != -1) {
                    resultShape1.setStroke(DisplayUtils.dipToPxRounded(1.0f), strokeColor);
                    resultShape2.setStroke(DisplayUtils.dipToPxRounded(1.0f), strokeColor);
                    resultShape3.setStroke(DisplayUtils.dipToPxRounded(1.0f), strokeColor);
                }

                if (solidColor != -1) {
                    resultShape1.setSolid(solidColor);
                    resultShape2.setSolid(solidColor);
                    resultShape3.setSolid(solidColor);
                }
            }
        }
    }

    @Override
    public final void onDetached() {
        // If the animation set is running, cancel it
        if (animatorSet != null && animatorSet.isRunning()) {
            animatorSet.cancel();
            animatorSet = null;
        }

        // Remove all callbacks and messages from the handler
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        // Cancel the countdown timer if it exists
        CountDownTimeFormatter countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public final void onShow(Showable dialog) {
        // Check if targetLocation exists and has a length greater than zero
        int[] iArr = targetLocation;
        if (iArr != null && iArr.length > 0) {
            // If handler is not null, schedule the reward fly animation
            if (handler != null) {
                handler.sendEmptyMessageDelayed(18, 3000L);
            }
        }
    }

    public final void resetViews() {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

        // Hide all image and text views by setting their visibility to GONE
        for (LowMemImageView rewardImageView : rewardImageViews) {
            rewardImageView.setVisibility(View.GONE);
        }

        for (TextView descView : descViews) {
            descView.setVisibility(View.GONE);
        }

        for (TextView nameView : rewardNameViews) {
            nameView.setVisibility(View.GONE);
        }

        // Hide the parent container views
        for (ViewGroup rewardContainer : rewardContainers) {
            rewardContainer.setVisibility(View.GONE);
        }
    }
}
