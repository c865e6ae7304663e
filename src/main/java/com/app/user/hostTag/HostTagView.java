/*
 * Builds rows of pill-shaped TextView tags inside a parent ViewGroup and reports taps by index.
 * Tags come either from TagModel items, whose title and subtitle strings are parsed as colors, or
 * from FondTagBo items, whose tag color gets a leading '#'. Items with no label or an unparsable
 * color are skipped. Each added view is recorded in viewPositions with the running tagCount, so
 * indexes stay consecutive across skipped items. addTagModels and addFondTags first clear the
 * parent, the map and the counter, while addTag appends to whatever is already there. onClick
 * looks up the tapped view in the map and passes it, with its index, to listener.
 */
package com.app.user.hostTag;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cmcm.live.utils.DimenUtils;
import base.helper.text.builder.StringBuilders;

import com.app.homepage.bo.FondTagBo;
import com.app.user.hostTag.model.TagModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HostTagView implements View.OnClickListener {

    // 16 draws unselected tags with a white outline on a transparent background
    public int tagStyle;
    /**
     * This is the index given to the next added tag. It is also the number of tags added since the
     * last clear.
     */
    public int tagCount = 0;
    public OnTagClickListener listener;
    /**
     * The keys are the tag views themselves, so a lookup only matches views this instance created.
     */
    public Map<View, Integer> viewPositions = new HashMap<>();

    public void addTag(TagModel tag, int type, ViewGroup parent, Context context) {
        // Nothing is cleared here, so the tag gets the next index after any existing ones.
        addTagView(tag, type, parent, context, -1);
    }

    public void addTagModels(List<TagModel> list, ViewGroup parent, Context context) {
        parent.removeAllViews();
        viewPositions.clear();
        tagCount = 0;
        for (TagModel tag : list) {
            // Selected tags take type 1, and all others take type 2.
            if (tag.selected) {
                addTagView(tag, 1, parent, context, -1);
            } else {
                addTagView(tag, 2, parent, context, -1);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // listener has to be set before any tag is tapped.
        int index = viewPositions.get(view);
        listener.onTagSelected(view, index);
    }

    // type 1 is a selected tag, type 2 an unselected one
    public void addTagView(TagModel tag, int type, ViewGroup parent, Context context, int idx) {
        // A null tag or an empty label adds nothing and leaves tagCount unchanged.
        if (tag == null || tag.getLabel().isEmpty()) {
            return;
        }
        // Both strings are parsed up front, so a bad color drops the whole tag instead of leaving
        // a half-styled view.
        try {
            Color.parseColor(tag.getTitle());
            Color.parseColor(tag.getSubtitle());
        } catch (Exception e) {
            return;
        }

        GradientDrawable drawable = new GradientDrawable();
        TextView tagView = new TextView(context);
        // Selected tags fill with the subtitle color. Unselected ones use the title as the fill
        // and the subtitle for text and outline. Any other type leaves the drawable blank and the
        // text color at its default.
        if (1 == type) {
            drawable.setColor(Color.parseColor(tag.getSubtitle()));
            drawable.setCornerRadius(DimenUtils.dp2px(17.0F));
            tagView.setTextColor(Color.WHITE);
        } else if (2 == type) {
            if (tagStyle == 16) {
                // No corner radius is set in this branch, so this variant keeps square corners
                // with a 1 pixel white outline.
                drawable.setColor(Color.parseColor("#00000000"));
                drawable.setStroke(1, 0xFFFFFFFF);
                tagView.setTextColor(Color.WHITE);
            } else {
                drawable.setCornerRadius(DimenUtils.dp2px(17.0F));
                tagView.setTextColor(Color.parseColor(tag.getSubtitle()));
                drawable.setStroke(1, Color.parseColor(tag.getSubtitle()));
                drawable.setColor(Color.parseColor(tag.getTitle()));
            }
        }

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(DimenUtils.dp2px(7.0F), 0, DimenUtils.dp2px(7.0F), 0);
        // The start and end values repeat the left and right ones, so spacing stays 7dp on each
        // side in RTL layouts too.
        params.setMarginStart(DimenUtils.dp2px(7.0F));
        params.setMarginEnd(DimenUtils.dp2px(7.0F));

        tagView.setPaddingRelative(DimenUtils.dp2px(12.0F), DimenUtils.dp2px(7.0F), DimenUtils.dp2px(12.0F), DimenUtils.dp2px(7.0F));
        tagView.setGravity(Gravity.CENTER);
        tagView.setSingleLine(true);
        tagView.setText(tag.getLabel());
        tagView.setTextSize(16);
        tagView.setBackground(drawable);
        tagView.setLayoutParams(params);

        // The view is registered before tagCount rises, so indexes start at 0. For example, if the
        // second of three models has a bad color, the two views get 0 and 1.
        viewPositions.put(tagView, tagCount);
        tagView.setOnClickListener(this);

        parent.addView(tagView);
        tagCount++;
    }

    public void addFondTags(List<FondTagBo> list, ViewGroup parent, Context context) {

        if (list == null || parent == null || context == null) {
            return;
        }

        parent.removeAllViews();
        viewPositions.clear();
        tagCount = 0;

        for (int i = 0; i < list.size(); i++) {
            FondTagBo model = list.get(i);
            if (model == null) {
                continue;
            }
            String bd = model.access_tag_color("", 1);
            // An empty color skips the item. Because tagCount only rises for views that are built,
            // later tags keep consecutive indexes.
            if (TextUtils.isEmpty(bd)) {
                continue;
            }
            // For example, "FF5A5A" becomes "#FF5A5A" before parsing.
            bd = StringBuilders.concat("#", bd);
            try {
                Color.parseColor(bd);
            } catch (Exception e) {
                continue;
            }

            GradientDrawable drawable = new GradientDrawable();
            TextView tagView = new TextView(context);
            // select status 1 is selected, 0 unselected
            switch (model.access_select_status(0, 1)) {
                // A status other than 1 or 0 matches no case, so the tag is added with an
                // uncolored background and the default text color.
                case 1:
                    drawable.setColor(Color.parseColor(bd));
                    drawable.setCornerRadius(DimenUtils.dp2px(13.0F));
                    tagView.setTextColor(Color.WHITE);
                    break;
                case 0:
                    drawable.setColor(Color.WHITE);
                    drawable.setCornerRadius(DimenUtils.dp2px(13.0F));
                    // Unselected tags here are white, with a 4 pixel outline and text in dark gray
                    // at alpha 0x99.
                    drawable.setStroke(4, Color.parseColor("#99333333"));
                    tagView.setTextColor(Color.parseColor("#99333333"));
                    break;
            }

            // The height is fixed at 26dp, unlike the wrap-content height in addTagView, so the
            // padding below is horizontal only.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, DimenUtils.dp2px(26.0F));
            params.setMargins(DimenUtils.dp2px(4.0F), 0, DimenUtils.dp2px(4.0F), 0);
            params.setMarginStart(DimenUtils.dp2px(4.0F));
            params.setMarginEnd(DimenUtils.dp2px(4.0F));

            tagView.setPaddingRelative(DimenUtils.dp2px(12.0F), 0, DimenUtils.dp2px(12.0F), 0);
            tagView.setGravity(Gravity.CENTER);
            tagView.setSingleLine(true);
            tagView.setText(model.access_tag_name("", 1));
            tagView.setTextSize(14);
            tagView.setBackground(drawable);
            tagView.setLayoutParams(params);

            // This uses the same indexing as addTagView, so taps report positions among the tags
            // actually shown.
            viewPositions.put(tagView, tagCount);
            tagView.setOnClickListener(this);

            parent.addView(tagView);
            tagCount++;
        }
    }

    public interface OnTagClickListener {
        void onTagSelected(View view, int index);
    }
}
