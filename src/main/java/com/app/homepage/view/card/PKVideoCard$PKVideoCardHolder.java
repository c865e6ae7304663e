/*
 * Caches the views of a PK video card, which shows two videos side by side. Each side has a video
 * image, a status image, a title and three watcher images, and the card also has a shared status
 * text and a progress bar. The constructor finds each view by id, sizes both video images and caps
 * each title at half the screen width less a margin, then tags the root view with the holder.
 * Static getters expose the private views to binding code given a holder.
 */
package com.app.homepage.view.card;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.common.util.DisplayUtils;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.game.pk.rendabex.ui.PkVideoProgressBar;
import com.app.live.uicommon.R$id;
import com.app.view.LMCommonImageView;
import com.app.view.ListAnimImageView;
import com.component.view.textview.LMTextView;

class PKVideoCard$PKVideoCardHolder extends RecyclerView.ViewHolder {
    private final LMCommonImageView leftStatusImg;
    private final ListAnimImageView leftVideoImg;
    /**
     * Fixed at three slots, filled by the constructor from the first three watcher ids; the right
     * side's array takes watcher ids 4 to 6.
     */
    private final LMCommonImageView[] leftWatcher = new LMCommonImageView[3];
    private final LMTextView mLeftTitleTv;
    private final PkVideoProgressBar mPkVideoProgressBar;
    private final LMTextView mRightTitleTv;
    private final LMTextView mStatusTv;
    private final LMCommonImageView rightStatusImg;
    private final ListAnimImageView rightVideoImg;
    private final LMCommonImageView[] rightWatcher = new LMCommonImageView[3];

    public PKVideoCard$PKVideoCardHolder(View view) {
        super(view);
        this.leftVideoImg = (ListAnimImageView) view.findViewById(R$id.img_video_left);
        this.rightVideoImg = (ListAnimImageView) view.findViewById(R$id.img_video_right);
        this.leftStatusImg = (LMCommonImageView) view.findViewById(R$id.img_status_left);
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
        // Both images get the same computed size, so the two sides match whatever sizes the layout
        // file gives them.
        this.setItemParams(this.leftVideoImg);
        this.setItemParams(this.rightVideoImg);
        // Each title may take half the screen less 22dp, so the two titles fit side by side; on a
        // 1080px screen where 22dp is 66px, the cap is 540 − 66 = 474px.
        this.mLeftTitleTv.setMaxWidth(DisplayUtils.computeScreenWidth() / 2 - DisplayUtils.dipToPxRounded(22.0F));
        this.mRightTitleTv.setMaxWidth(DisplayUtils.computeScreenWidth() / 2 - DisplayUtils.dipToPxRounded(22.0F));
        view.setTag(this);
    }

    public static LMCommonImageView getLeftStatusImg(PKVideoCard$PKVideoCardHolder holder) {
        return holder.leftStatusImg;
    }

    public static ListAnimImageView getLeftVideoImg(PKVideoCard$PKVideoCardHolder holder) {
        return holder.leftVideoImg;
    }

    public static LMCommonImageView[] getLeftWatcher(PKVideoCard$PKVideoCardHolder holder) {
        return holder.leftWatcher;
    }

    public static LMTextView getMLeftTitleTv(PKVideoCard$PKVideoCardHolder holder) {
        return holder.mLeftTitleTv;
    }

    public static PkVideoProgressBar getMPkVideoProgressBar(PKVideoCard$PKVideoCardHolder holder) {
        return holder.mPkVideoProgressBar;
    }

    public static LMTextView getMRightTitleTv(PKVideoCard$PKVideoCardHolder holder) {
        return holder.mRightTitleTv;
    }

    public static LMTextView getMStatusTv(PKVideoCard$PKVideoCardHolder holder) {
        return holder.mStatusTv;
    }

    public static LMCommonImageView getRightStatusImg(PKVideoCard$PKVideoCardHolder holder) {
        return holder.rightStatusImg;
    }

    public static ListAnimImageView getRightVideoImg(PKVideoCard$PKVideoCardHolder holder) {
        return holder.rightVideoImg;
    }

    public static LMCommonImageView[] getRightWatcher(PKVideoCard$PKVideoCardHolder holder) {
        return holder.rightWatcher;
    }

    // Makes the video image square, sized to one of two columns across the screen.
    private void setItemParams(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            // A view without layout params gets fresh ones, so the size can still be set instead
            // of failing on null.
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // The computed value is written to both fields before a single setLayoutParams call, which
        // applies the change and requests a new layout.
        layoutParams.width = layoutParams.height = RendaBexUtils.calcColumnWidth(18.0F, DisplayUtils.computeScreenWidth(), 2);
        view.setLayoutParams(layoutParams);
    }
}
