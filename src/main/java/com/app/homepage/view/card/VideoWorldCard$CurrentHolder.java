/*
 * Holds the views of a world video card cell: cover shot, diamond count, description, user name,
 * anchor avatar and background, country image, text and root, and a gradient label. All are looked
 * up once in the constructor. The holder tags its root view with itself and sizes it from the
 * shared cover width. Static accessors expose each view to binding code, and the click listener
 * uses the cover shot accessor to capture the frame shown at click time.
 */
package com.app.homepage.view.card;

import android.view.View;

import com.app.homepage.R$id;
import com.app.user.view.UserAvartView;
import com.app.view.GradientTextView;
import com.app.view.LMCommonImageView;
import com.app.view.ListAnimImageView;
import com.component.view.textview.LMTextView;

class VideoWorldCard$CurrentHolder extends HomeCommonCard.HomeCommonCardHolder {

        /**
         * Its current frame is captured on click and handed to the video player launch.
         */
        private ListAnimImageView mCurrentShot;

        private LMTextView mCurrentDiamond;
        private LMTextView mCurrentVideoDesc;

        private LMTextView mCurrentUserName;

        private UserAvartView mCurrentAnchorImg;

        private LMCommonImageView mCurrentAnchorBg;

        private LMCommonImageView mCountryImg;

        private LMTextView mCountryTxt;

        /**
         * Exposed through getCountryRoot separately from the country image and text.
         */
        private View mCountryRoot;

        private GradientTextView mLabelTextView;


        public VideoWorldCard$CurrentHolder(View view) {
            super(view);
            mLabelImgV2 = view.findViewById(R$id.label_img_2);
            mCurrentShot = view.findViewById(R$id.current_shot);
            mCurrentDiamond = view.findViewById(R$id.current_diamond);
            mCurrentVideoDesc = view.findViewById(R$id.current_video_desc);
            mCurrentUserName = view.findViewById(R$id.current_user_name);
            mCurrentAnchorImg = view.findViewById(R$id.current_anchor_img);
            mCurrentAnchorBg = view.findViewById(R$id.current_anchor_bg);
            mCountryRoot = view.findViewById(R$id.country_layout);
            mCountryImg = view.findViewById(R$id.country_img);
            mCountryTxt = view.findViewById(R$id.country_txt);
            mLabelTextView = view.findViewById(R$id.label_text_tv);
            // Tagging the root view lets the holder be recovered from the view through getTag.
            view.setTag(this);
            // Uses BaseCard.coverWidth, the same value as the ranking feature cell, so both card
            // types get the same height.
            BaseCard.setViewHeight(BaseCard.coverWidth, view);
        }

        public static LMCommonImageView getCountryImg(VideoWorldCard$CurrentHolder holder) {
            return holder.mCountryImg;
        }

        public static View getCountryRoot(VideoWorldCard$CurrentHolder holder) {
            return holder.mCountryRoot;
        }

        public static LMTextView getCountryTxt(VideoWorldCard$CurrentHolder holder) {
            return holder.mCountryTxt;
        }

        public static LMCommonImageView getCurrentAnchorBg(VideoWorldCard$CurrentHolder holder) {
            return holder.mCurrentAnchorBg;
        }

        public static UserAvartView getCurrentAnchorImg(VideoWorldCard$CurrentHolder holder) {
            return holder.mCurrentAnchorImg;
        }

        public static LMTextView getCurrentDiamond(VideoWorldCard$CurrentHolder holder) {
            return holder.mCurrentDiamond;
        }

        /**
         * The click listener calls this to capture the cover frame passed to the video player.
         */
        public static ListAnimImageView getCurrentShot(VideoWorldCard$CurrentHolder holder) {
            return holder.mCurrentShot;
        }

        public static LMTextView getCurrentUserName(VideoWorldCard$CurrentHolder holder) {
            return holder.mCurrentUserName;
        }

        public static LMTextView getCurrentVideoDesc(VideoWorldCard$CurrentHolder holder) {
            return holder.mCurrentVideoDesc;
        }

        public static GradientTextView getLabelTextView(VideoWorldCard$CurrentHolder holder) {
            return holder.mLabelTextView;
        }
    }
