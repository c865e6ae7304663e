/*
 * Shows an anniversary cake card from an AnniversaryCakeBean. setData chooses between a progress
 * display and a waiting display, and setCountDownTime updates the countdown label on its own. When
 * the bean's type is 2, the front progress layer is shown. A ratio of two bean strings then picks
 * its background and which of two runnables is posted back to this view. Otherwise the front layer
 * is hidden and a waiting background is used.
 */
package com.torrovex.video.chat.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.common.resource.ResourceManager;
import com.app.livesdk.R;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMAppCompatTextView;
import com.torrovex.video.chat.presenter.anniversarycake.bean.AnniversaryCakeBean;

public class AnniversaryCakeView extends FrameLayout {

    public final FrameLayout frontProgressLayout;

    public final FrameLayout backProgressLayout;

    public final LMCommonImageView cakeImage;

    public final LMAppCompatTextView rewardCountView;

    public final LMAppCompatTextView countdownTimeView;

    public static final int DEFAULT_STATE = 0;

    /**
     * Inflates the layout with this view as its parent, so the id lookups below search the
     * inflated tree. A lookup returns null if the id is not in that layout.
     */
    public AnniversaryCakeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_anniversary_cake_layout, this);
        backProgressLayout = findViewById(R.id.fl_back_progress);
        frontProgressLayout = findViewById(R.id.fl_front_progress);
        cakeImage = findViewById(R.id.iv_cake_img);
        rewardCountView = findViewById(R.id.tv_reward_count);
        countdownTimeView = findViewById(R.id.tv_countdown_time);
    }


    public void setCountDownTime(String txt) {
        if (countdownTimeView == null) {
            return;
        }
        countdownTimeView.setAppText(txt);
    }

    /**
     * A null bean leaves the current display unchanged.
     */
    public void setData(AnniversaryCakeBean bean) {

        if (bean == null) {
            return;
        }

        boolean isWithProgressView = bean.type == 2;
        if (isWithProgressView) {
            frontProgressLayout.setVisibility(VISIBLE);
            rewardCountView.setAppText(bean.name);
            cakeImage.loadImage(-1, bean.title);
            backProgressLayout.setBackground(ResourceManager.getInstance().getDrawable(R.drawable.bg_anniversary_cake_front_running));
            // Progress is 1 when either string is empty, and otherwise name divided by iconUrl, so
            // "30" and "100" give 0.3. A non-numeric string makes parseFloat throw
            // NumberFormatException, which is not caught here.
            float progress = 1;
            if (!TextUtils.isEmpty(bean.name) && !TextUtils.isEmpty(bean.iconUrl)) {
                progress = Float.parseFloat(bean.name) / Float.parseFloat(bean.iconUrl);
            }
            // At or below 0.9 (0.3 above), this background is used and a CakeWidthUpdater carrying
            // the ratio is posted. Anything higher takes the else branch: the default 1, Infinity
            // from "5"/"0", or NaN from "0"/"0", since NaN fails the comparison. Both runnables
            // are posted, so they run later on the UI thread and not inside setData.
            if (progress <= 0.9) {
                frontProgressLayout.setBackground(ResourceManager.getInstance().getDrawable(R.drawable.bg_anniversary_cake_all_back_running));
                CakeWidthUpdater cakeWidthUpdater = new CakeWidthUpdater(this, progress);
                this.post(cakeWidthUpdater);
            } else {
                frontProgressLayout.setBackground(ResourceManager.getInstance().getDrawable(R.drawable.bg_anniversary_cake_back_running));
                DispatchRunnable dispatchRunnable = new DispatchRunnable(this, 2);
                this.post(dispatchRunnable);
            }
        } else {
            // In the waiting case the reward label shows iconUrl rather than name.
            frontProgressLayout.setVisibility(GONE);
            rewardCountView.setAppText(bean.iconUrl);
            cakeImage.loadImage(-1, bean.title);
            backProgressLayout.setBackground(ResourceManager.getInstance().getDrawable(R.drawable.bg_anniversary_cake_waiting));
        }
    }
}
