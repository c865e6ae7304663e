/*
 * Renders a homepage card holding a strip of feature tags, each showing an image and a caption.
 * createViewHolder builds a vertical FeatureTagLayout in code and keeps a reference to its scroll
 * container. bindData checks the position against the card list for cardId, fetches the CardDataBO
 * and hands it to bindFeatureTags. bindFeatureTags clears the container and adds one freshly
 * inflated FeatureTagItemView per TitleInfo. When all tags fit the screen width, equal side
 * margins spread them across it.
 */
package com.app.homepage.view.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.app.common.util.DisplayUtils;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.user.message.FeatureTagListMessage$Result;
import com.app.user.view.FeatureTagItemView;
import com.app.user.view.FeatureTagLayout;
import com.app.view.FrescoImageWarpper;
import com.component.view.textview.LMTextView;

import app.model4.TitleInfo;

import java.util.ArrayList;

public class FeatureTagCard extends BaseCard {

    @Override
    public void bindData(RecyclerView.ViewHolder holder, int position, Context context, String cardId) {
        if (holder == null || holder.itemView == null || context == null) {
            return;
        }
        // Positions outside 0..size-1 of the card list for cardId are ignored, so an out-of-range
        // adapter position binds nothing instead of reading past the list.
        if (position >= 0 && position <= HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, cardId).size() - 1) {
            CardDataBO bo = (CardDataBO) RendaBexUtils.getHomePageItem(HomePageDataMgr.DataType.HOME_PAGE, cardId, position);
            bindFeatureTags(holder.itemView, bo, position, context);
        }
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context, String cardId) {
        // The item view is built in code rather than inflated as a whole; bindFeatureTags later
        // casts the item view back to FeatureTagLayout and uses its container and context fields,
        // so both must be set here.
        FeatureTagLayout ftl = new FeatureTagLayout(context);
        ftl.context = context;
        ftl.setOrientation(LinearLayout.VERTICAL);
        ftl.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Inflating with ftl as the parent attaches the layout's children to ftl itself, which is
        // why scroll_container can be found on ftl right afterwards.
        LayoutInflater.from(context).inflate(R$layout.layout_feature_tag, ftl);
        ftl.container = (LinearLayout) ftl.findViewById(R$id.scroll_container);
        // The keyed tag lets code that holds only the view find the card that created it.
        ftl.setTag(R$id.card_id, this);
        return new FeatureTagCard$FeatureTagCardHolder(ftl);
    }

    public void bindFeatureTags(View convertView, CardDataBO bo, int position, Context context) {
        ArrayList<TitleInfo> titles;
        // data is assigned before the null checks, so the card records the latest bo even when
        // binding stops early.
        this.data = bo;
        FeatureTagLayout ftl = (FeatureTagLayout) convertView;
        if (bo == null || bo.object == null) {
            return;
        }
        FeatureTagListMessage$Result result = (FeatureTagListMessage$Result) bo.object;
        if (result.mList == null || result.mList.isEmpty()) {
            return;
        }
        titles = result.mList;
        // Children from a previous bind are dropped so a recycled view shows only the current
        // list.
        ftl.container.removeAllViews();
        int screenWidth = DisplayUtils.computeScreenWidth();
        int tagWidth = 0;
        int textViewPadding = 0;
        // Spread the tags evenly across the screen when they fit
        if (titles.size() > 0) {
            tagWidth = DisplayUtils.dipToPxRounded(74.0f);
            // Example at a density where 74 dp is 222 px: a 1080 px screen and 4 tags give
            // contentWidth 1080 - 888 = 192, so each side of each tag gets 192 / 8 = 24 px. With 5
            // tags contentWidth is -30, the padding stays 0 and the tags keep their default layout
            // params.
            int contentWidth = screenWidth - (titles.size() * tagWidth);
            if (contentWidth >= 0) {
                // contentWidth / (size * 2) is integer division, so 10 px over 3 tags gives 1; a
                // result of 0 also leaves the default layout params below.
                textViewPadding = (int) ((contentWidth / (titles.size() * 2)) + 0.5f);
            }
        }
        TitleInfo title = null;
        int i = 0;
        while (i < titles.size()) {
            title = titles.get(i);
            Context itemContext = ftl.context;
            // A new item view is inflated for every tag on every bind; none are reused from the
            // cleared container.
            FeatureTagItemView tagItemView = new FeatureTagItemView(itemContext);
            tagItemView.context = itemContext;
            LayoutInflater.from(itemContext).inflate(R$layout.layout_feature_tag_item, tagItemView);
            tagItemView.imageView = (FrescoImageWarpper) tagItemView.findViewById(R$id.tag_img);
            tagItemView.textView = (LMTextView) tagItemView.findViewById(R$id.tag_desc);
            // The item view acts as its own click listener; its tag field, set below, holds the
            // TitleInfo for that entry.
            tagItemView.setOnClickListener(tagItemView);
            if (textViewPadding != 0) {
                ViewGroup.MarginLayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Only the outer edges get 2 px extra: the first tag's start margin and the last
                // tag's end margin, and a single tag gets both.
                lp.setMarginStart(i == 0 ? textViewPadding + 2 : textViewPadding);
                lp.setMarginEnd(i == titles.size() + (-1) ? textViewPadding + 2 : textViewPadding);
                tagItemView.setLayoutParams(lp);
            }
            // A null entry still adds an empty item view, so the number of children matches the
            // list size.
            if (title != null) {
                FrescoImageWarpper frescoImageWarpper = tagItemView.imageView;
                if (frescoImageWarpper != null && tagItemView.textView != null) {
                    tagItemView.tag = title;
                    // text is loaded as the image URL and name is shown as the caption.
                    frescoImageWarpper.loadUrl(title.text);
                    tagItemView.textView.setAppText(title.name);
                }
            }
            ftl.container.addView(tagItemView);
            i++;
        }
    }
}
