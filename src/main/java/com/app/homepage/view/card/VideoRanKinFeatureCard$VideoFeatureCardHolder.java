/*
 * Holds the views of a ranking feature video cell, looks them up once and styles the user name as
 * bold size-16 text. It ties the right label's views and the top-left label's views into
 * constraint Groups, so each set can be shown or hidden together. It then sizes the cell from the
 * shared cover width and stores itself as the view's tag. The click listener reads coverImg
 * directly, and the image-load tasks reach millionImg through the static accessor.
 */
package com.app.homepage.view.card;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.app.homepage.R$id;
import com.app.view.FrescoImageWarpper;
import com.app.view.LMCommonImageView;
import com.app.view.ListAnimImageView;
import com.app.view.VideoWatchNumView;
import com.app.view.flash.FlashTextView2;
import com.component.view.textview.LMTextView;

public class VideoRanKinFeatureCard$VideoFeatureCardHolder extends HomeCommonCard.HomeCommonCardHolder {
        /**
         * The click listener calls getCapture on this view to pass the current cover frame along
         * with the click.
         */
        protected final ListAnimImageView coverImg;
        private final FrescoImageWarpper verifyImg;
        private final FlashTextView2 userName;
        private final LMTextView videoDesc;
        private VideoWatchNumView numView;
        private ViewStub mOfficialViewStub;
        private FrescoImageWarpper officialBgImage;
        private View bottomLayout;
        private final Group leftLabelLayout ;
        private final FrescoImageWarpper leftLabelIcon;
        private final TextView leftLabelTv;
        /**
         * Shown and filled on a successful image load, hidden on failure, through getMillionImg.
         */
        private final LMCommonImageView millionImg;
        private final View topLeftLabelBg;
        private final View placeholderView;

        public VideoRanKinFeatureCard$VideoFeatureCardHolder(View v) {
            super(v);
            coverImg = v.findViewById(R$id.img_video_shot);
            numView = v.findViewById(R$id.num_view);
            verifyImg = v.findViewById(R$id.verify_img);
            userName = v.findViewById(R$id.user_name_tv);
            userName.setTextSize(16f);
            userName.innerTextView.setTypeface(null, Typeface.BOLD);
            videoDesc = v.findViewById(R$id.video_desc_tv);
            mOfficialViewStub = v.findViewById(R$id.official_view_stub);
            bottomLayout = v.findViewById(R$id.bottom_layout);
            leftLabelLayout = v.findViewById(R$id.left_label_layout);
            leftLabelIcon = v.findViewById(R$id.left_label_img);
            leftLabelTv = v.findViewById(R$id.left_label_txt);
            millionImg = v.findViewById(R$id.iv_million_tips_img);
            topLeftLabelBg = v.findViewById(R$id.top_left_label_layout_bg);
            placeholderView = v.findViewById(R$id.placeholder_view);

            final Group groupRight = v.findViewById(R$id.label_layout);
            // setReferencedIds replaces the Group's member list, so visibility set on this group
            // applies to exactly the right label's background and text.
            groupRight.setReferencedIds(new int[]{R$id.label_layout_bg,R$id.label_txt});
            // Background, icon and text of the top-left label are grouped, so showing or hiding
            // the group moves all three together.
            leftLabelLayout.setReferencedIds(new int[]{R$id.top_left_label_layout_bg,R$id.left_label_img,R$id.left_label_txt});

            // Height comes from the shared BaseCard.coverWidth value, so all these cells share one
            // height.
            BaseCard.setViewHeight(BaseCard.coverWidth, v);
            v.setTag(this);
        }

        public static LMCommonImageView getMillionImg(VideoRanKinFeatureCard$VideoFeatureCardHolder holder) {
            return holder.millionImg;
        }
    }
