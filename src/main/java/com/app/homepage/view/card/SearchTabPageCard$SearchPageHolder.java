/*
 * Holds the views of a search-tab grid cell: the user cover, the hot count, the cover name and an
 * icon text view. All four are looked up once in the constructor, and static accessors expose them
 * to binding code.
 */
package com.app.homepage.view.card;

import android.view.View;
import android.widget.TextView;

import com.app.homepage.R$id;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;

public class SearchTabPageCard$SearchPageHolder extends HomeCommonCard.HomeCommonCardHolder {
        private LowMemImageView ivUserCover;
        private LMTextView tvHotNum;
        private LMTextView tvSearchCoverName;
        private final TextView tv_icon;

        public SearchTabPageCard$SearchPageHolder(View v) {
            super(v);
            ivUserCover = v.findViewById(R$id.iv_user_cover);
            tvHotNum = v.findViewById(R$id.tv_hot_num);
            tvSearchCoverName = v.findViewById(R$id.tv_search_cover_name);
            tv_icon=v.findViewById(R$id.tv_icon);
            // Gives each cell the same height, taken from the shared BaseCard.gridItemWidth value.
            // This runs once per holder, before the holder tags the root view.
            BaseCard.setViewHeight(BaseCard.gridItemWidth, v);
            // Storing the holder as the view's tag lets it be recovered from the view.
            v.setTag(this);
        }

        public static LowMemImageView getIvUserCover(SearchTabPageCard$SearchPageHolder holder) {
            return holder.ivUserCover;
        }

        public static LMTextView getTvHotNum(SearchTabPageCard$SearchPageHolder holder) {
            return holder.tvHotNum;
        }

        public static LMTextView getTvSearchCoverName(SearchTabPageCard$SearchPageHolder holder) {
            return holder.tvSearchCoverName;
        }

        public static TextView getTvIcon(SearchTabPageCard$SearchPageHolder holder) {
            return holder.tv_icon;
        }
    }
