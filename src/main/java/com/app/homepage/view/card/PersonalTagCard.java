/*
 * Renders a homepage card that shows an account's tags as rounded, coloured text pills.
 * createViewHolder inflates the tag layout. bindData bounds-checks the position, fetches the
 * CardDataBO for cardId and passes it to bindTags. bindTags reads the AccountInfo in bo.object,
 * clears the holder's tag layout and fills it with one LMTextView per valid TagModel. Both colour
 * helpers put a decoded prefix in front of the string when it is missing, call Color.parseColor,
 * and return a fixed fallback colour instead of throwing.
 */
package com.app.homepage.view.card;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.common.util.DisplayUtils;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.live.uicommon.StringDecoder;
import com.app.user.account.AccountInfo;
import com.app.user.hostTag.model.TagModel;
import com.component.view.textview.LMTextView;

import java.util.List;

public class PersonalTagCard extends BaseCard {

    @Override
    public void bindData(RecyclerView.ViewHolder holder, int position, Context context, String cardId) {
        if (holder == null || holder.itemView == null || context == null) {
            return;
        }
        // Only positions 0..size-1 of the card list for cardId are bound; any other position
        // leaves the view as it was.
        if (position >= 0 && position <= HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, cardId).size() - 1) {
            CardDataBO bo = (CardDataBO) RendaBexUtils.getHomePageItem(HomePageDataMgr.DataType.HOME_PAGE, cardId, position);
            bindTags(holder.itemView, bo, position, context);
        }
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context, String cardId) {
        // attachToRoot is false because RecyclerView attaches the item view itself; the parent is
        // passed only so the root's layout params are resolved.
        View root = LayoutInflater.from(context).inflate(R$layout.other_people_page_profile_tags, parent, false);
        // The keyed tag lets code that holds only the view find the card that created it.
        root.setTag(R$id.card_id, this);
        return new PersonalTagCard$TagHolder(root);
    }

    public void bindTags(View convertView, CardDataBO bo, int position, Context context) {
        this.data = bo;
        // The holder is looked up through the view's plain tag, not the card_id key; if that tag
        // is missing or of another type, nothing is bound.
        Object objHolder = convertView.getTag();
        if (!(objHolder instanceof PersonalTagCard$TagHolder)) {
            return;
        }
        PersonalTagCard$TagHolder holder = (PersonalTagCard$TagHolder) objHolder;
        // bo.object is read as an AccountInfo; a null object leaves the tag layout untouched.
        AccountInfo siteUserInfo = (AccountInfo) bo.object;
        if (siteUserInfo != null) {
            List<TagModel> list = siteUserInfo.tagList;
            // Clearing happens before the null check on tagList, so an account without a tag list
            // shows an empty layout.
            PersonalTagCard$TagHolder.getTagLayout(holder).removeAllViews();
            if (list == null) {
                return;
            }
            // Reuse the existing tag views when their count matches, otherwise rebuild them
            if (PersonalTagCard$TagHolder.getTagLayout(holder).getChildCount() == list.size()) {
                // Child i is updated from entry i with a fresh rounded background and parsed
                // colours; a child whose entry is null or has an empty tagName or tagColor keeps
                // its previous look.
                for (int i = 0; i < list.size(); i++) {
                    TagModel tagModel = list.get(i);
                    View v = PersonalTagCard$TagHolder.getTagLayout(holder).getChildAt(i);
                    if ((v instanceof TextView) && tagModel != null && !TextUtils.isEmpty(tagModel.tagName) && !TextUtils.isEmpty(tagModel.tagColor)) {
                        TextView tv = (TextView) v;
                        GradientDrawable shape = new GradientDrawable();
                        shape.setColor(parseColorOrWhite(tagModel.tagName));
                        shape.setCornerRadius(46.0f);
                        tv.setBackground(shape);
                        tv.setTextColor(parseColorOrBlack(tagModel.tagName));
                        tv.setText(tagModel.tagColor);
                    }
                }
                return;
            }
            // Entries that are null or have an empty tagName or tagColor are skipped, so the
            // layout can end up with fewer children than the list has entries.
            PersonalTagCard$TagHolder.getTagLayout(holder).removeAllViews();
            for (TagModel tag : list) {
                ViewGroup parent = PersonalTagCard$TagHolder.getTagLayout(holder);
                if (parent != null && tag != null && !TextUtils.isEmpty(tag.tagName) && !TextUtils.isEmpty(tag.tagColor)) {
                    GradientDrawable shape2 = new GradientDrawable();
                    // tagName is upper-cased and then drives both the background (white fallback)
                    // and the text colour (black fallback), while tagColor is the text the pill
                    // displays.
                    String tagName = tag.tagName.toUpperCase();
                    shape2.setColor(parseColorOrWhite(tagName));
                    // 46 is passed straight through as pixels, unlike the padding and margins,
                    // which are converted from dp.
                    shape2.setCornerRadius(46.0f);
                    LMTextView tv2 = new LMTextView(context);
                    tv2.setTextColor(parseColorOrBlack(tagName));
                    tv2.setPaddingRelative(DisplayUtils.dipToPxRounded(12.0f), DisplayUtils.dipToPxRounded(5.0f), DisplayUtils.dipToPxRounded(12.0f), DisplayUtils.dipToPxRounded(5.0f));
                    tv2.setGravity(Gravity.CENTER);
                    tv2.setSingleLine(true);
                    tv2.setText(tag.tagColor);
                    tv2.setTextSize(14.0f);
                    ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // setMargins fills left, top, right and bottom; start and end are then set
                    // explicitly so that in a right-to-left layout the 6 dp gap still follows each
                    // pill's end side.
                    layoutParams.setMargins(DisplayUtils.dipToPxRounded(0.0f), DisplayUtils.dipToPxRounded(10.0f), DisplayUtils.dipToPxRounded(6.0f), 0);
                    layoutParams.setMarginStart(DisplayUtils.dipToPxRounded(0.0f));
                    layoutParams.setMarginEnd(DisplayUtils.dipToPxRounded(6.0f));
                    tv2.setBackground(shape2);
                    tv2.setLayoutParams(layoutParams);
                    parent.addView(tv2);
                }
            }
        }
    }

    // Parses a colour string, adding the prefix when missing; falls back to white
    public static int parseColorOrWhite(String colorValue) {
        if (TextUtils.isEmpty(colorValue)) {
            // -1 is 0xFFFFFFFF as an ARGB int, which is opaque white; parse failures return the
            // same value.
            return -1;
        }
        // The prefix is decoded on each call. A value that already starts with it is parsed as it
        // is; otherwise the prefix is added in front once.
        String prefix = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        if (!colorValue.startsWith(prefix)) {
            colorValue = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + colorValue;
        }
        try {
            // Color.parseColor throws IllegalArgumentException for text it cannot read; the broad
            // catch turns any failure into the fallback, so a malformed tag string costs only a
            // stack trace.
            return Color.parseColor(colorValue);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    // Parses a colour string, adding the prefix when missing; falls back to black
    public static int parseColorOrBlack(String colorValue) {
        if (TextUtils.isEmpty(colorValue)) {
            // -16777216 is 0xFF000000 as an ARGB int, which is opaque black.
            return -16777216;
        }
        String prefix = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        if (!colorValue.startsWith(prefix)) {
            colorValue = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + colorValue;
        }
        try {
            // The parse is the same as in parseColorOrWhite and only the fallback differs; since
            // bindTags passes the same string to both, an unparsable tag gives black text on a
            // white pill.
            return Color.parseColor(colorValue);
        } catch (Exception e) {
            e.printStackTrace();
            return -16777216;
        }
    }
}
