/*
 * Shows a full-screen check-in result dialog with up to three rewards, then flies copies of the
 * reward images toward a target point and closes itself. Callers set checkInResult, resultStyle
 * and, if wanted, initialPosition before the dialog attaches. onAttached binds the views, hides
 * every reward slot and fills one slot per reward. onShow then posts message 18 with a 3000 ms
 * delay when a target exists. The handler hides the content, moves and shrinks each guide image,
 * and dismisses when an animation ends or is cancelled. onDetached cancels the running set and
 * drops pending messages.
 */
package com.app.user.task;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.ConstantStrings;
import strings.TextConcat;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.livesdk.StringDecoder;
import com.ralviria.recordlib.service.util.LogHelper;
import com.app.livesdk.R;
import com.app.user.checkin.presenter.info.CheckInResult;
import com.app.user.checkin.presenter.info.RewardItem;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.DialogWindowController;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Objects;

public class CheckInResultLMDialog extends LMDialogProxy implements LMDialog.OnShowListener {

    static {
        LogHelper.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    }

    /**
     * Source of the title points and the reward list. It is read only in onAttached, so it must be
     * assigned before the dialog attaches.
     */
    public CheckInResult checkInResult;
    /**
     * Any value other than 1 or 2 keeps the layout's default background and the points title.
     */
    public int resultStyle; // 1 或 2，决定顶部背景和标题
    public BaseImageView closeButton;
    public LMCommonImageView topBackground;
    public LMTextView titleText;
    /**
     * Slot i of these three arrays shows reward i. Rewards past index 2 get no slot.
     */
    public final TextView[] descriptionViews = new TextView[3];
    public final TextView[] rewardNameViews = new TextView[3];
    public final LowMemImageView[] rewardImageViews = new LowMemImageView[3];

    /**
     * Copied into targetPosition in onAttached when non-null. The handler reads the window x from
     * [0] and the window y from [1].
     */
    public int []initialPosition;

    /**
     * Holds the set started last. Each pass of the handler loop replaces it.
     */
    public AnimatorSet animatorSet;
    public int []targetPosition;
    /**
     * Milliseconds shared by the scale and path animators of one guide image.
     */
    public final int animDuration = 700;
    /**
     * Assigned only when the reward list is non-empty. The handler does nothing while this is null
     * or empty.
     */
    public ArrayList rewardItems;
    public ConstraintLayout contentLayout;
    /**
     * The images that fly during the animation. Each is loaded with the same image URL as its
     * reward slot.
     */
    public final LMCommonImageView[] guideImageViews = new LMCommonImageView [3];

    public CheckInResultLMDialog(@NonNull Context context) {
        super(context);
        new Handler(Looper.getMainLooper());
    }

    @Override
    public final Showable createDialog(@NonNull Context context) {
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.stringConstant197)
                .setContentView(R.layout.dialog_check_in_result, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setCancelable(false)
                .setOnShowListener(this)
                .setBackgroundAlpha(0)
                .build();
    }

    @Override
    public final void onAttached() {
        DialogWindowController w = getParams();
        if (w != null) {
            w.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        titleText = (LMTextView) findView(R.id.check_in_result_title);
        closeButton = (BaseImageView) findView(R.id.check_in_result_close);
        rewardImageViews[0] = (LowMemImageView) findView(R.id.check_in_result_img1);
        rewardNameViews[0] = (LMTextView) findView(R.id.reward_name_1);
        descriptionViews[0] = (LMTextView) findView(R.id.check_in_result_desc1);
        rewardImageViews[1] = (LowMemImageView) findView(R.id.check_in_result_img2);
        rewardNameViews[1] = (LMTextView) findView(R.id.reward_name_2);
        descriptionViews[1] = (LMTextView) findView(R.id.check_in_result_desc2);
        rewardImageViews[2] = (LowMemImageView) findView(R.id.check_in_result_img3);
        rewardNameViews[2] = (LMTextView) findView(R.id.reward_name_3);
        descriptionViews[2] = (LMTextView) findView(R.id.check_in_result_desc3);
        contentLayout = (ConstraintLayout)findView(R.id.content_layout);
        topBackground = (LMCommonImageView) findView(R.id.result_top_bg);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Hiding all slots first keeps unused slots gone. For example, with two rewards slot 3
        // stays GONE.
        hideRewardViews();

        //动画的imageview
        guideImageViews[0] = (LMCommonImageView) findView(R.id.check_in_guide_img1);
        guideImageViews[1] = (LMCommonImageView) findView(R.id.check_in_guide_img2);
        guideImageViews[2] = (LMCommonImageView) findView(R.id.check_in_guide_img3);
        // Returning here leaves the title and background at the layout defaults. It also skips
        // copying initialPosition, so onShow posts nothing unless targetPosition was set some
        // other way.
        if (checkInResult == null)
            return;

        ArrayList<RewardItem> listItems = checkInResult.rewardItems;
        if (listItems.isEmpty()) {
            return;
        }

        // The title is formatted with checkInResult.totalPoints.
        titleText.setAppText(ResourceManager.getInstance().formatString(R.string.check_in_result_title, checkInResult.totalPoints));
        if (resultStyle == 1) {
            topBackground.setImageResource(R.drawable.bg_check_in_result_top);
        } else if (resultStyle == 2) {
            // Style 2 loads a remote image into the top background and replaces the points title
            // with a fixed string.
            RendaBexUtils.loadImage("","", StringDecoder.decode("", ""), topBackground);
            titleText.setAppText(ResourceManager.getInstance().getString(R.string.check_in_result_ar_title));
        }
        // The target must be known before attach, because onShow and the handler read only
        // targetPosition.
        if(initialPosition !=null){
            targetPosition = initialPosition;
        }

        if (listItems.isEmpty()) {
            hideRewardViews();
        } else {
            rewardItems = listItems;
            int size = listItems.size();
            // A null reward skips all four views at that index. A null view in any array also
            // skips the later views at that index. For example, if guideImageViews[1] is null, the
            // description and name for reward 1 stay hidden.
            for (int i = 0; i < size; i++) {
                RewardItem info = listItems.get(i);
                if (info == null)
                    continue;

                if (i < rewardImageViews.length) {
                    LowMemImageView imgView = rewardImageViews[i];
                    if (imgView == null)
                        continue;
                    imgView.setVisibility(View.VISIBLE);
                    imgView.loadImage(0, info.imageUrl);
                }

                //这里设置动画里面的imageview
                if (i < guideImageViews.length ) {
                    LowMemImageView imgView = guideImageViews[i];
                    if (imgView == null)
                        continue;
                    imgView.loadImage(0, info.imageUrl);
                }


                if (i < descriptionViews.length) {
                    TextView descText = descriptionViews[i];
                    if (descText == null)
                        continue;

                    descText.setVisibility(View.VISIBLE);
                    StringBuilder descBuilder = new StringBuilder();
                    // The text is built as a decoded prefix followed by info.description.
                    TextConcat.appendConcat("", "", StringDecoder.decode("", ""), descBuilder);
                    descBuilder.append(info.description);
                    String desc = descBuilder.toString();
                    descText.setText(desc);
                }

                if (i < rewardNameViews.length) {
                    TextView rewardNameText = rewardNameViews[i];
                    if (rewardNameText == null)
                        continue;

                    rewardNameText.setVisibility(View.VISIBLE);
                    rewardNameText.setText(info.name);
                }
            }
        }
    }

    @Override
    public final void onDetached() {
        // Cancelling fires the listener's onAnimationCancel, which hides the guide image and calls
        // dismiss.
        if (animatorSet != null && animatorSet.isRunning()) {
            animatorSet.cancel();
            animatorSet = null;
        }
        // Removing message 18 keeps the animation from starting after detach. Nulling the handler
        // makes a later onShow post nothing.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public final void onShow(Showable dialog) {
        // The results stay on screen for 3 seconds before the flight starts.
        if (targetPosition!=null && targetPosition.length>0 && handler != null) {
            handler.sendEmptyMessageDelayed(18, 3000);
        }
    }

    /**
     * Requires all nine slot views to be bound, as onAttached does before it calls this.
     */
    public final void hideRewardViews() {
        LogHelper.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        for (LowMemImageView rewardImageView : rewardImageViews) {
            rewardImageView.setVisibility(View.GONE);
        }

        for (TextView descriptionView : descriptionViews) {
            descriptionView.setVisibility(View.GONE);
        }

        for (TextView rewardNameView : rewardNameViews) {
            rewardNameView.setVisibility(View.GONE);
        }
    }

    //动画相关
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            if (msg.what == 18) {
                if (contentLayout == null || targetPosition == null || targetPosition.length == 0 || guideImageViews == null || rewardItems == null || rewardItems.isEmpty()){
                    return;
                }
                // The dialog may have been dismissed during the 3-second delay.
                if (!isShowing()){//如果当前页面不显示
                    return;
                }

                // INVISIBLE rather than GONE keeps the layout in place, so the reward images still
                // report valid window positions for the start points.
                contentLayout.setVisibility(View.INVISIBLE);
                LogHelper.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                int guideLen = guideImageViews.length;
                int rewardSize = rewardItems.size();
                // Runs for the smaller of three and the reward count. For example, two rewards
                // animate guides 0 and 1.
                for (int i = 0; i < guideLen && i < rewardSize; i++) {
                    final View guideView = guideImageViews[i];
                    if (guideView == null)
                        continue;
                    guideView.setVisibility(View.VISIBLE);
                    int[] currentPosition = new int[2];
                    if (i < rewardImageViews.length) {
                        final View imageView = rewardImageViews[i];
                        if (imageView == null)
                            continue;
                        // The flight starts at the reward slot's window position.
                        imageView.getLocationInWindow(currentPosition);
                        LogHelper.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        Objects.toString(guideView);
                        LogHelper.d(TextConcat.concat("", "", TextConcat.concat("", "", StringDecoder.decode("", ""), "", ""), "", ""), StringDecoder.decode("", ""));
                        int targetX = targetPosition[0];
                        LogHelper.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        int targetY = targetPosition[1];
                        if (targetPosition.length == 0) {
                            dismiss();
                            continue;
                        }
                        PointF startP = new PointF();
                        PointF endP = new PointF();
                        PointF mF = new PointF();
                        startP.x =  currentPosition[0];
                        startP.y =  currentPosition[1];
                        // The end point is 20 dp left of and 40 dp above the target.
                        endP.x =  targetPosition[0] - DisplayUtils.dipToPxRounded(20.0f);
                        endP.y =  targetPosition[1] - DisplayUtils.dipToPxRounded(40.0f);

                        // The control point sits 300 px right of and 500 px above the start. For
                        // example, a start of (100, 800) gives a control point of (400, 300).
                        mF.x = startP.x + 300;
                        mF.y = startP.y - 500;
                        // The guide shrinks from full size to 10 percent while it moves.
                        ObjectAnimator animatorX = ObjectAnimator.ofFloat(guideView, View.SCALE_X, 1.0f, 0.1f);
                        ObjectAnimator animatorY = ObjectAnimator.ofFloat(guideView, View.SCALE_Y, 1.0f, 0.1f);
                        ValueAnimator va = ValueAnimator.ofObject(new BezierEvaluator(mF), startP, endP);
                        // Each frame places the guide at the point BezierEvaluator computes
                        // between startP and endP.
                        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                PointF point = (PointF) animation.getAnimatedValue();
                                if (guideView != null) {
                                    guideView.setX(point.x);
                                    guideView.setY(point.y);
                                }
                            }
                        });

                        animatorSet = new AnimatorSet();
                        animatorSet.setDuration(animDuration);
                        // All three animators run together over 700 ms. Each guide has its own
                        // set, so the guides fly in parallel.
                        animatorSet.playTogether(animatorX, animatorY, va);
                        animatorSet.start();
                        // Either outcome hides the guide and dismisses. With several guides, the
                        // first set to finish closes the dialog.
                        animatorSet.addListener(new AnimatorListenerAdapter() {

                            @Override
                            public void onAnimationCancel(Animator animation) {
                                super.onAnimationCancel(animation);
                                if (guideView!=null) {
                                    guideView.setVisibility(View.GONE);
                                    dismiss();
                                }
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                if (guideView!=null) {
                                    guideView.setVisibility(View.GONE);
                                    dismiss();
                                }
                            }
                        });
                    }
                }
            }
        }
    };
}
