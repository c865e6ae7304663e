/*
 * Shows a list of gifts as a grid of cells and reports taps to an optional listener. The host sets
 * the gifts list, column count, item style and listener as public fields, and the adapter reads
 * the list live each time the grid asks for a count or a cell. Each cell shows the gift's name,
 * image and price and a level or guardian badge. In the default style, gifts the user may not send
 * are dimmed. A tap builds a GiftClickedEvent holding the gift, its position and the cell bounds,
 * then passes it to the listener.
 */
package com.torrovex.video.chat.activity;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.R$string;
import com.app.livesdk.StringDecoder;
import com.app.report.FrescoImageListener;
import com.app.user.account.AccountManager2;
import com.app.user.fra.BaseFra;
import com.app.view.BaseImageView;
import com.app.view.FrescoImageWarpper;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.gift.GiftSource;

import java.util.ArrayList;

public class GiftGridFragment extends BaseFra {
    /**
     * Raw list read by the adapter, where null shows an empty grid. Items must be GiftSource
     * instances, because both the adapter and the click handler cast them.
     */
    public ArrayList gifts;
    public GridView giftGridView;
    /**
     * Read only once, in onViewCreated, so a later change needs a setNumColumns call on the grid.
     */
    public int columnCount = 4;
    /**
     * A value of 1 selects the chat cell layout and skips lock dimming. Any other value uses the
     * default layout with setLockState.
     */
    public int itemStyle = 0;
    public GiftGridInterface listener = null;

    /**
     * Implemented by the host. Of its query methods, this class calls only isGuardian and
     * isGuardianHeight, both to decide dimming. Taps are delivered through onIconClicked, with 0
     * as the first argument.
     */
    public interface GiftGridInterface {
        void onIconClicked(int i, GiftClickedEvent giftClickedEvent, Rect rect);

        boolean isFans();
        boolean isGuardian();
        boolean isGuardianHeight();
        boolean isChristmasEnabled();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated with no parent, so the root's layout parameters from the XML are
        // not resolved against a container.
        return View.inflate(getActivity(), R$layout.gift_grid_view, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.giftGridView = (GridView) view.findViewById(R$id.gift_grid_view);
        this.giftGridView.setNumColumns(columnCount);
        this.giftGridView.setAdapter(new GiftGridAdapter(view.getContext()));
        this.giftGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                try {
                    Object holderObj = view.getTag();
                    // A tap is reported unless the cell's tag is a ViewHolder marked disabled.
                    // Disabled cells show a coming-soon toast instead, and cells with no holder
                    // tag still report.
                    if (holderObj == null || !(holderObj instanceof ViewHolder) || !((ViewHolder) holderObj).disabled) {
                        // Bounds are the cell's edges relative to the grid, not screen
                        // coordinates. For example, with 100 px cells and no spacing, the second
                        // cell in a row gives left 100 and right 200.
                        Rect srcRect = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                        if (GiftGridFragment.this.listener != null) {
                            // getItemAtPosition returns the adapter's item, which is null past the
                            // end of the list, so the event can carry a null gift.
                            GiftClickedEvent event = new GiftClickedEvent((GiftSource) adapterView.getItemAtPosition(position));
                            event.index = position;
                            GiftGridInterface gridListener = GiftGridFragment.this.listener;
                            gridListener.onIconClicked(0, event, srcRect);
                        }
                    } else {
                        ToastUtils.showToastResId(GiftGridFragment.this.getActivity(), R$string.ghost_coming_soon, 0);
                    }
                } catch (Exception e) {
                }
                // Analytics tracking runs outside the try, so every tap is tracked whether or not
                // it was delivered.
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, position);
            }
        });
    }

    /**
     * Reads the fragment's gifts field on every call instead of keeping its own copy of the list.
     */
    public class GiftGridAdapter extends BaseAdapter {
        private final Context context;
        private LayoutInflater inflater;

        public GiftGridAdapter(Context c) {
            this.context = c;
            this.inflater = LayoutInflater.from(this.context);
        }

        @Override
        public int getCount() {
            return GiftGridFragment.this.gifts != null ? GiftGridFragment.this.gifts.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            // An index past the end of the list yields null instead of throwing.
            return (GiftGridFragment.this.gifts == null || GiftGridFragment.this.gifts.size() <= position) ? null : GiftGridFragment.this.gifts.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View goldGiftRoot = convertView;
            ViewHolder holder;
            // A new cell is inflated only when the grid offers no recycled view. Its layout
            // depends on itemStyle at that moment, and recycled cells keep whatever layout they
            // were built with.
            if (goldGiftRoot == null) {
                if (GiftGridFragment.this.itemStyle == 1) {
                    goldGiftRoot = this.inflater.inflate(R$layout.chat_gift_chat_item, null);
                } else {
                    goldGiftRoot = this.inflater.inflate(R$layout.chat_gift_item, null);
                }
                holder = new ViewHolder();
                holder.tvGfitName = (TextView) goldGiftRoot.findViewById(R$id.tv_gift_name);
                holder.giftImage = (FrescoImageWarpper) goldGiftRoot.findViewById(R$id.gift_item);
                holder.giftLockNew = (BaseImageView) goldGiftRoot.findViewById(R$id.gift_item_lock);
                holder.giftGoldIcon = (BaseImageView) goldGiftRoot.findViewById(R$id.gift_item_icon);
                holder.giftGold = (LMTextView) goldGiftRoot.findViewById(R$id.gift_item_text);
                holder.giftLock = (BaseImageView) goldGiftRoot.findViewById(R$id.gift_lock);
                holder.giftTag = (TextView) goldGiftRoot.findViewById(R$id.gift_tag);
                holder.giftLevel = (LMTextView) goldGiftRoot.findViewById(R$id.gift_level);
                holder.disabled = false;
                goldGiftRoot.setTag(holder);
            } else {
                holder = (ViewHolder) goldGiftRoot.getTag();
            }
            // The grid asks only for positions below getCount, which is why g is used here without
            // a null check.
            final GiftSource g = (GiftSource) getItem(position);
            holder.giftImage.setClickable(false);
            holder.giftImage.loadImageWithPlaceholder(g.getDesc(), 0, new FrescoImageListener(g.getDesc(), 1));
            holder.giftImage.setTag(g);
            holder.tvGfitName.setText(g.getName());
            holder.giftLockNew.setClickable(false);
            // Badge priority runs as follows: a positive type shows the level badge with the type
            // number appended; otherwise a locked gift shows the guardian badge; otherwise a valid
            // gift shows the guardian-height badge; otherwise the badge is hidden. For example, a
            // gift of type 5 shows the level badge even if it is also locked.
            if (g.getType() > 0) {
                holder.giftLevel.setVisibility(View.VISIBLE);
                holder.giftLevel.setAppText(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + g.getType());
                holder.giftLevel.setBackgroundResource(R$drawable.gift_bag_level_bg);
            } else if (g.isLocked()) {
                holder.giftLevel.setVisibility(View.VISIBLE);
                holder.giftLevel.setAppText("");
                holder.giftLevel.setBackgroundResource(R$drawable.guardian_gift_bag);
            } else if (g.isValid()) {
                holder.giftLevel.setVisibility(View.VISIBLE);
                holder.giftLevel.setAppText("");
                holder.giftLevel.setBackgroundResource(R$drawable.guardian_height_gift_bag);
            } else {
                holder.giftLevel.setVisibility(View.GONE);
            }
            // The price icon is chosen in order: star gifts first, then new gifts, and the coin
            // for everything else. Each branch sets a resource, so a recycled cell never shows the
            // previous gift's icon.
            if (g.isStarGift()) {
                holder.giftGoldIcon.setImageResource(R$drawable.task_star_icon);
            } else if (g.isNew()) {
                holder.giftGoldIcon.setImageResource(R$drawable.icon_diamond);
            } else {
                holder.giftGoldIcon.setImageResource(R$drawable.com_coin);
            }
            if (GiftGridFragment.this.itemStyle == 1) {
                holder.giftLockNew.setVisibility(View.GONE);
            } else {
                setLockState(g, holder);
            }
            holder.giftGold.setAppText(g.getImage());
            // Lock, tag and disabled state are reset on every bind so a recycled cell does not
            // carry over the previous gift's state.
            holder.giftLock.setVisibility(View.GONE);
            holder.giftTag.setVisibility(View.GONE);
            holder.disabled = false;
            // For a count of exactly 3000 or a rare gift, the price slot shows the gift's name in
            // place of the price, and the currency icon is hidden.
            if (g.getCount() == 3000
                    || g.isRare()
            ) {
                holder.giftGoldIcon.setVisibility(View.GONE);
                holder.giftGold.setAppText(g.getName());
            }
            return goldGiftRoot;
        }

        // Dims gifts the current user cannot send yet
        private void setLockState(GiftSource g, ViewHolder holder) {
            // The checks run in order, and the first match wins. First, a type above the current
            // account level. Second, a locked gift for a viewer who is neither guardian nor
            // guardian-height. Third, a valid gift for a viewer without guardian-height. A null
            // listener counts as having no guardian status. For example, type 10 with account
            // level 8 dims the image to alpha 0.4. Every branch hides giftLockNew, so the branches
            // differ only in alpha.
            if (g.getType() > AccountManager2.instance.getCurrentAccount().level) {
                holder.giftLockNew.setVisibility(View.GONE);
                holder.giftImage.setAlpha(0.4f);
            } else if (g.isLocked()
                    && (GiftGridFragment.this.listener == null || (!GiftGridFragment.this.listener.isGuardian() && !GiftGridFragment.this.listener.isGuardianHeight()))) {
                holder.giftLockNew.setVisibility(View.GONE);
                holder.giftImage.setAlpha(0.4f);
            } else if (g.isValid()
                    && (GiftGridFragment.this.listener == null || !GiftGridFragment.this.listener.isGuardianHeight())) {
                holder.giftLockNew.setVisibility(View.GONE);
                holder.giftImage.setAlpha(0.4f);
            } else {
                holder.giftLockNew.setVisibility(View.GONE);
                // Full alpha is set here because the image view may be recycled from a cell that
                // was dimmed.
                holder.giftImage.setAlpha(1.0f);
            }
        }
    }

    /**
     * Stored as each cell's tag so recycled views skip the view lookups. The click handler also
     * reads it for the disabled flag.
     */
    public static class ViewHolder {
        public boolean disabled;
        LMTextView giftGold;
        BaseImageView giftGoldIcon;
        public FrescoImageWarpper giftImage;
        LMTextView giftLevel;
        BaseImageView giftLock;
        BaseImageView giftLockNew;
        TextView giftTag;
        TextView tvGfitName;
    }

    /**
     * The click handler sets index to the grid position after construction.
     */
    public static class GiftClickedEvent {
        public GiftSource gift;
        public int index;

        public GiftClickedEvent(GiftSource g) {
            this.gift = g;
        }
    }
}
