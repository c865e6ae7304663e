/*
 * Holds the views of a two-sided PK video card: for each side a cover, status image, title,
 * activity badge and three watcher avatars, plus one status text and progress bar. The constructor
 * looks up every view once, sizes both covers and caps both titles. It then stores itself as the
 * item view's plain tag, so bind code can fetch the holder back from the view. Static accessors
 * hand the private fields to the card code.
 */
package com.app.user.social.card;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.app.common.util.DisplayUtils;
import com.app.game.pk.rendabex.ui.PkVideoProgressBar;
import com.app.homepage.R$id;
import com.app.homepage.view.card.BaseCard;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.app.view.ListAnimImageView;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;

class SocialPKVideoCard$PKVideoCardHolder extends RecyclerView.ViewHolder {
    /**
     * Three slots per side: img_watcher_1 to 3 fill the left array and img_watcher_4 to 6 fill the
     * right one, so index i on either side is that side's i-th avatar.
     */
    private final LMCommonImageView[] leftWatcher = new LMCommonImageView[3];
    /**
     * Both covers are ListAnimImageView, the type the PK click listeners cast the tapped view to.
     */
    private final ListAnimImageView leftVideoImg;
    private final BaseImageView leftStatusImg;
    private LinearLayout mLeftActLayout;
    private LowMemImageView mLeftActIcon;
    private LMTextView mLeftActString;
    private final LMTextView mLeftTitleTv;
    /**
     * One progress bar is shared by both sides.
     */
    private final PkVideoProgressBar mPkVideoProgressBar;
    private LinearLayout mRightActLayout;
    private LowMemImageView mRightActIcon;
    private LMTextView mRightActString;
    private final LMTextView mRightTitleTv;
    private final LMTextView mStatusTv;
    private final LMCommonImageView rightStatusImg;
    private final ListAnimImageView rightVideoImg;
    private final LMCommonImageView[] rightWatcher = new LMCommonImageView[3];

    public SocialPKVideoCard$PKVideoCardHolder(View view) {
        // super(view) stores the view as itemView before the lookups below.
        super(view);
        this.leftVideoImg = (ListAnimImageView) view.findViewById(R$id.img_video_left);
        this.rightVideoImg = (ListAnimImageView) view.findViewById(R$id.img_video_right);
        this.leftStatusImg = (BaseImageView) view.findViewById(R$id.img_status_left);
        this.rightStatusImg = (LMCommonImageView) view.findViewById(R$id.img_status_right);
        this.leftWatcher[0] = (LMCommonImageView) view.findViewById(R$id.img_watcher_1);
        this.leftWatcher[1] = (LMCommonImageView) view.findViewById(R$id.img_watcher_2);
        this.leftWatcher[2] = (LMCommonImageView) view.findViewById(R$id.img_watcher_3);
        this.rightWatcher[0] = (LMCommonImageView) view.findViewById(R$id.img_watcher_4);
        this.rightWatcher[1] = (LMCommonImageView) view.findViewById(R$id.img_watcher_5);
        this.rightWatcher[2] = (LMCommonImageView) view.findViewById(R$id.img_watcher_6);
        this.mStatusTv = (LMTextView) view.findViewById(R$id.txt_status);
        this.mLeftTitleTv = (LMTextView) view.findViewById(R$id.text_title_left);
        this.mRightTitleTv = (LMTextView) view.findViewById(R$id.text_title_right);
        this.mPkVideoProgressBar = (PkVideoProgressBar) view.findViewById(R$id.progressbar_pk);
        // Both covers pass the shared BaseCard.coverWidth value to setViewHeight, so every PK card
        // uses the same value for its covers.
        BaseCard.setViewHeight(BaseCard.coverWidth, this.leftVideoImg);
        BaseCard.setViewHeight(BaseCard.coverWidth, this.rightVideoImg);
        // Each title may use half the screen width less 22dp; a 1080-pixel screen at density 3
        // gives 540 - 66 = 474 pixels.
        this.mLeftTitleTv.setMaxWidth((DisplayUtils.computeScreenWidth() / 2) - DisplayUtils.dipToPxRounded(22.0f));
        this.mRightTitleTv.setMaxWidth((DisplayUtils.computeScreenWidth() / 2) - DisplayUtils.dipToPxRounded(22.0f));
        this.mLeftActLayout = (LinearLayout) view.findViewById(R$id.left_act_layout);
        this.mLeftActIcon = (LowMemImageView) view.findViewById(R$id.left_act_icon);
        this.mLeftActString = (LMTextView) view.findViewById(R$id.left_act_tv);
        this.mRightActLayout = (LinearLayout) view.findViewById(R$id.right_act_layout);
        this.mRightActIcon = (LowMemImageView) view.findViewById(R$id.right_act_icon);
        this.mRightActString = (LMTextView) view.findViewById(R$id.right_act_tv);
        // Set last, after every lookup, so code that reads the tag finds a fully built holder.
        view.setTag(this);
    }

    /**
     * Each accessor takes the holder as an argument and returns its private view; a null holder
     * throws NullPointerException.
     */
    public static BaseImageView getLeftStatusImg(SocialPKVideoCard$PKVideoCardHolder holder) {
        return holder.leftStatusImg;
    }

    public static ListAnimImageView getLeftVideoImg(SocialPKVideoCard$PKVideoCardHolder holder) {
        return holder.leftVideoImg;
    }

    public static LowMemImageView getLeftActIcon(SocialPKVideoCard$PKVideoCardHolder holder) {
        return holder.mLeftActIcon;
    }

    public static LinearLayout getLeftActLayout(SocialPKVideoCard$PKVideoCardHolder holder) {
        return holder.mLeftActLayout;
    }

    public static LMTextView getLeftActString(SocialPKVideoCard$PKVideoCardHolder holder) {
        return holder.mLeftActString;
    }

    public static LMTextView getLeftTitleTv(SocialPKVideoCard$PKVideoCardHolder holder) {
        return holder.mLeftTitleTv;
    }

    public static PkVideoProgressBar getPkVideoProgressBar(SocialPKVideoCard$PKVideoCardHolder holder) {
        return holder.mPkVideoProgressBar;
    }

    public static LowMemImageView getRightActIcon(SocialPKVideoCard$PKVideoCardHolder holder) {
        return holder.mRightActIcon;
    }

    public static LinearLayout getRightActLayout(SocialPKVideoCard$PKVideoCardHolder holder) {
        return holder.mRightActLayout;
    }

    public static LMTextView getRightActString(SocialPKVideoCard$PKVideoCardHolder holder) {
        return holder.mRightActString;
    }

    public static LMTextView getRightTitleTv(SocialPKVideoCard$PKVideoCardHolder holder) {
        return holder.mRightTitleTv;
    }

    public static LMTextView getStatusTv(SocialPKVideoCard$PKVideoCardHolder holder) {
        return holder.mStatusTv;
    }

    /**
     * The right status image is typed LMCommonImageView, while the left getter returns a
     * BaseImageView.
     */
    public static LMCommonImageView getRightStatusImg(SocialPKVideoCard$PKVideoCardHolder holder) {
        return holder.rightStatusImg;
    }

    public static ListAnimImageView getRightVideoImg(SocialPKVideoCard$PKVideoCardHolder holder) {
        return holder.rightVideoImg;
    }
}
