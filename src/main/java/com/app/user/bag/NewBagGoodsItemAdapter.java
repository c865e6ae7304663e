/*
 * RecyclerView adapter for bag goods, with an optional loading footer as the last row.
 * onBindViewHolder fills a goods row through bindData, which renders banner-type items through a
 * separate path from regular goods. Regular goods show an expiry status, a count or a worn
 * indicator, and a coin or star price. A partial bind with a matching String payload refreshes
 * only the countdown text. Row clicks go to BagGoodsClickListener with the position and item, and
 * the footer is stretched across all columns when a staggered grid is used.
 */
package com.app.user.bag;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.beam.data.BeamDataUtils;
import com.app.common.resource.ResourceManager;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMAppCompatTextView;
import com.misatec.viewholder.ListFooterViewHolder;
import app.segment.Segment;
import app.live.chat.RoomItem;

import java.util.ArrayList;
import java.util.List;

public class NewBagGoodsItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static class NewBagGoodsItemViewHolder extends RecyclerView.ViewHolder {

        private final LMCommonImageView mAmountIcon;
        private final LMAppCompatTextView mGiftAmount;
        /**
         * Container behind the price text and icon. setGiftPrice shows or hides it as a whole.
         */
        private final View mAmountLayout;
        private final LMAppCompatTextView mGoodsCount;
        private final LMCommonImageView mGoodsIcon;
        private final LMAppCompatTextView mGoodsDesc;
        private final LMAppCompatTextView mGoodsStatus;
        private final LMCommonImageView mWearStatus;

        public NewBagGoodsItemViewHolder(@NonNull View itemView) {
            super(itemView);
            mGoodsCount = itemView.findViewById(R.id.tv_goods_count);
            mGoodsIcon = itemView.findViewById(R.id.iv_goods_icon);
            mGoodsDesc = itemView.findViewById(R.id.tv_bag_goods_desc);
            mGoodsStatus = itemView.findViewById(R.id.tv_goods_status);
            mWearStatus = itemView.findViewById(R.id.iv_wear_status);
            mGiftAmount = itemView.findViewById(R.id.tv_gift_amount);
            mAmountIcon = itemView.findViewById(R.id.iv_gift_amout_icon);
            mAmountLayout = itemView.findViewById(R.id.cl_amount_bg);
        }

        /**
         * Counts below 1000 are formatted through BeamDataUtils. Any count of 1000 or more returns
         * the same fixed decoded text, so 999 shows the number while 1000 and 5000 show identical
         * text.
         */
        private String formatCount(int count) {
            if (count < 1000) {
                StringBuilder sb = new StringBuilder();
                return BeamDataUtils.appendResolvedWithValue(count,
                  "", "", StringDecryptor.decrypt("", ""),
                  sb);
            }
            return StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }

        private void setNortaVexData(RoomItem item) {
            // Returns without touching any view when the item or its banner is null, so a recycled
            // holder keeps the text it had before.
            if (item == null) {
                return;
            }

            Segment info = item.banner;
            if (info == null) {
                return;
            }

            // Only the amount text is hidden here. mAmountLayout keeps whatever visibility an
            // earlier bind gave it.
            mGiftAmount.setVisibility(View.GONE);
            // Kind 30 takes its description from the subtitle plus a suffix and its icon from the
            // item. Other banner kinds take their description from the banner's start field.
            if (item.kind == 30) {
                String str =
                  item.subtitle + ResourceManager.getInstance().getString(R.string.pay_live_card_suffix);
                mGoodsDesc.setAppText(str);
                mGoodsStatus.setAppText(info.url);
                mGoodsIcon.loadImage(-1, item.icon);
            } else {
                mGoodsDesc.setAppText(
                  info.start + ResourceManager.getInstance().getString(R.string.fans_card_name));
                // The banner's end code picks the status: 1 shows the banner url, 2 shows in use,
                // and 3 shows expired. Any other value leaves the status text unchanged.
                switch (info.end) {
                    case 1:
                        mGoodsStatus.setAppText(info.url);
                        break;
                    case 2:
                        mGoodsStatus.setAppText(R.string.fans_card_bag_card_using_desc);
                        break;
                    case 3:
                        mGoodsStatus.setAppText(R.string.fans_card_bag_card_expire);
                        break;
                }
                // The count appears only for more than one card. A type of 3 is formatted into
                // pay_card_p_count, while 0 or 1 hides the count view.
                if (item.type > 1) {
                    mGoodsCount.setAppText(
                      ResourceManager.getInstance().formatString(R.string.pay_card_p_count,
                        android.support.v4.media.a_2.p(new StringBuilder(), "", item.type)));
                } else {
                    mGoodsCount.setVisibility(View.GONE);
                }
            }
        }

        private void setGiftPrice(RoomItem item) {
            // Kind 2 is styled as star and kind 0 as coin, each with its own color, icon and
            // background. Every other kind hides the price block.
            boolean isStar = item.kind == 2;
            boolean isCoin = item.kind == 0;
            if (isStar || isCoin) {
                mAmountLayout.setVisibility(View.VISIBLE);
                mGiftAmount.setTextColor(ResourceManager.getInstance()
                  .getColor(isStar ? R.color.color_E53CF5 : R.color.color_FCA201));
                mAmountIcon.showResource(
                  isStar ? R.drawable.my_bag_star_new : R.drawable.my_bag_coin_new);
                mGiftAmount.setAppText(ResourceManager.getInstance()
                  .formatString(R.string.bag_normal_price_str, item.url));
                mAmountLayout.setBackgroundResource(
                  isStar ? R.drawable.bg_bag_star_count : R.drawable.bg_bag_coin_count);
            } else {
                mAmountLayout.setVisibility(View.GONE);
            }
        }

        public void bindData(RoomItem item) {
            // Banner kinds are rendered only by setNortaVexData, so icon, status, count and price
            // logic below never runs for them.
            if (RoomItem.isBannerType(item.kind)) {
                setNortaVexData(item);
                return;
            }
            mGoodsIcon.loadImage(-1, item.icon);
            mGoodsDesc.setAppText(item.subtitle);
            if (item.isPermanent()) {
                mGoodsStatus.setAppText(
                  ResourceManager.getInstance().getString(R.string.bag_countdown_permanent));
            } else {
                mGoodsStatus.setAppText(RoomItem.formatDuration(item.getRemainingSeconds()));
            }
            // INVISIBLE rather than GONE keeps the status area's space when the item is not
            // enabled, so the layout does not shift.
            mGoodsStatus.setVisibility(item.isEnabled() ? View.VISIBLE : View.INVISIBLE);
            choseOrNum(item, mGoodsCount, mWearStatus);
            setGiftPrice(item);
        }

        /**
         * Decides whether a row shows a count, a worn indicator, or neither, by item kind. It
         * writes text to mGoodsCount but toggles the passed views; bindData passes mGoodsCount as
         * tvNum, so the text and visibility go to the same view.
         */
        public void choseOrNum(RoomItem item, View tvNum, LMCommonImageView ivChose) {
            if (item == null || tvNum == null || ivChose == null) {
                return;
            }
            // Notice, alert and red packet kinds, plus kinds 18 and 74, always show the count with
            // a trailing space and never the indicator.
            if (RoomItem.isNoticeType(item.kind) || RoomItem.isAlertType(item.kind)
              || RoomItem.isRedPacketType(item.kind) || item.kind == 18
              || item.kind == 74) {
                mGoodsCount.setAppText(formatCount(item.type) + " ");
                tvNum.setVisibility(View.VISIBLE);
                ivChose.setVisibility(View.GONE);
            } else if (item.kind == 65) {
                tvNum.setVisibility(View.GONE);
                ivChose.setVisibility(View.GONE);
            } else if (item.kind == 16 && item.rank != 44) {
                if (item.status == 1 || item.expireAt > 0) {
                    mGoodsCount.setAppText(formatCount(item.type));
                    tvNum.setVisibility(View.VISIBLE);
                    ivChose.setVisibility(View.GONE);
                } else {
                    tvNum.setVisibility(View.GONE);
                    ivChose.setVisibility(View.GONE);
                }
            } else {
                // Remaining kinds show a count only for special types, and the worn indicator
                // follows isShown independently, so both can be visible at once.
                if (RoomItem.isSpecialType(item.kind)) {
                    mGoodsCount.setAppText(formatCount(item.type) + " ");
                    tvNum.setVisibility(View.VISIBLE);
                } else {
                    tvNum.setVisibility(View.GONE);
                }
                if (item.isShown()) {
                    ivChose.setVisibility(View.VISIBLE);
                } else {
                    ivChose.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Rewrites only the status text. The payload bind calls it to refresh the countdown
         * without rebinding the row.
         */
        public void upDataCountDown(RoomItem goods) {
            mGoodsStatus.setAppText(RoomItem.formatDuration(goods.getRemainingSeconds()));
        }
    }

    /**
     * Owned by the adapter. setData replaces its contents with a copy of the given list rather
     * than keeping the caller's list.
     */
    public final ArrayList<RoomItem> items = new ArrayList<>();
    public final Context context;
    /**
     * When true, one extra row is counted after the goods, and it is rendered as the footer.
     */
    public boolean hasFooter = false;
    public OnBagGoodsClickListener clickListener;

    public NewBagGoodsItemAdapter(Context context) {
        this.context = context;
        setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        return hasFooter ? items.size() + 1 : items.size();
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so an item that moves to another position gets a different
        // id.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // -99 marks the footer. Every other in-range row uses its own position as its view type,
        // so goods holders are only reused by the same position, and -1 marks a row beyond the
        // list.
        if (hasFooter && position == (getItemCount() - 1)) {
            return -99;
        }
        if (items != null && items.size() > position) {
            return position;
        }
        return -1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than -99, including -1, inflates a goods row.
        if (viewType == -99) {
            return new ListFooterViewHolder(
              LayoutInflater.from(context).inflate(R.layout.footer_list_view_layout, parent, false));
        }
        View itemView = LayoutInflater.from(context)
          .inflate(R.layout.item_new_bag_ui_layout, parent, false);
        return new NewBagGoodsItemViewHolder(itemView);
    }

    public void setData(List<RoomItem> items) {
        this.items.clear();
        this.items.addAll(items);
        // Notifies a change over the new list size only, from 0 up to the new size.
        notifyItemRangeChanged(0, this.items.size());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
      int position,
      @NonNull List<Object> payloads) {
        // The base implementation forwards to the two-argument onBindViewHolder, so the row is
        // fully bound before the payloads below are checked.
        super.onBindViewHolder(holder, position, payloads);
        for (Object payload : payloads) {
            // Null payloads and payloads that are not Strings are skipped, and only a String equal
            // to one fixed decoded value triggers a countdown refresh.
            if (payload == null || !(payload instanceof String)) {
                continue;
            }
            String type = (String) payload;
            if (!BeanHelper.textEquals("", "",
              StringDecryptor.decrypt("", ""), type)) {
                continue;
            }
            if (holder instanceof NewBagGoodsItemViewHolder && items.size() > position) {
                RoomItem goods = items.get(position);
                // Banner-type goods have no countdown, so they are skipped.
                if (goods != null && !RoomItem.isBannerType(goods.kind)) {
                    ((NewBagGoodsItemViewHolder) holder).upDataCountDown(goods);
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (items.size() > position && holder instanceof NewBagGoodsItemViewHolder) {
            RoomItem roomItem = items.get(position);
            ((NewBagGoodsItemViewHolder) holder).bindData(roomItem);
            // A new listener is created on every bind and captures this position and item, so a
            // click reports the row as it was last bound.
            holder.itemView.setOnClickListener(new BagGoodsClickListener(this, position, roomItem));
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        int viewType = holder.getItemViewType();
        // Only the footer is stretched across all spans, and only when the layout manager gives
        // staggered grid layout params. Other layout managers leave it unchanged.
        if (viewType == -99) {
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams params =
                  (StaggeredGridLayoutManager.LayoutParams) layoutParams;
                params.setFullSpan(true);
            }
        }
    }

    /**
     * Receives the tapped row's position together with its goods item.
     */
    public interface OnBagGoodsClickListener {
        void onGoodsClick(int position, RoomItem goods);
    }
}
