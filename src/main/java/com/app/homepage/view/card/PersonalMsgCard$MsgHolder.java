/*
 * Holds the views of a personal-info card row: birth date, constellation, the social section and
 * four social-platform icons. All of them are looked up once in the constructor. Static accessors
 * hand these views to binding code. The holder stores itself as the root view's tag so it can be
 * recovered from the view.
 */
package com.app.homepage.view.card;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.live.uicommon.R$id;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;

class PersonalMsgCard$MsgHolder extends RecyclerView.ViewHolder {
        private LMTextView mBasicInfoBirth;
        private LMTextView mBasicInfoConstellation;
        private View mClSocial;
        private LMTextView mBasicInfoSocial;
        /**
         * The array has a fixed length of four. Indexes 0 to 3 follow the order of the icon
         * lookups below, so code that fills icons by index depends on that order.
         */
        private LMCommonImageView[] socials = new LMCommonImageView[4];

        public PersonalMsgCard$MsgHolder(View v) {
            super(v);
            mBasicInfoBirth = v.findViewById(R$id.basic_info_birth);
            mBasicInfoConstellation = v.findViewById(R$id.basic_info_constellation);
            mClSocial = v.findViewById(R$id.cl_social);
            mBasicInfoSocial = v.findViewById(R$id.basic_info_social);
            socials[0] = v.findViewById(R$id.img_facebook);
            socials[1] = v.findViewById(R$id.img_twitter);
            socials[2] = v.findViewById(R$id.img_ins);
            socials[3] = v.findViewById(R$id.img_youtube);

            // Tagging the root view with the holder lets later code recover this holder through
            // getTag.
            v.setTag(this);
        }

        public static LMTextView getBasicInfoBirth(PersonalMsgCard$MsgHolder holder) {
            return holder.mBasicInfoBirth;
        }

        public static LMTextView getBasicInfoConstellation(PersonalMsgCard$MsgHolder holder) {
            return holder.mBasicInfoConstellation;
        }

        public static View getClSocial(PersonalMsgCard$MsgHolder holder) {
            return holder.mClSocial;
        }

        /**
         * Returns the holder's own array, so writing an element through it changes which icon the
         * holder refers to.
         */
        public static LMCommonImageView[] getSocials(PersonalMsgCard$MsgHolder holder) {
            return holder.socials;
        }
    }
