/*
 * Shows a list of RoomItem entries in a RecyclerView. getItemViewType turns each item's limit,
 * kind and level into a layout number, onCreateViewHolder inflates the matching holder for that
 * number, and onBindViewHolder fills it through bindData. All holders extend MyBagBaseViewHolder,
 * which holds the click listener and a count formatter capped at "999+". The normal, card,
 * special-name and banner holders keep the bound item on the root view's tag and pass it to
 * MyBagClickItemListener when tapped, so a click only works after bindData has run. The fans and
 * pay-live-card holder instead posts to EventBus, reports stats and opens a tips dialog. Binds
 * mostly set each changed view both ways, because RecyclerView reuses holders for other items.
 */
package com.app.user.bag;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.live.chat.RoomItem;
import app.segment.Segment;
import base.app.stats.StatsReporter;
import base.app.util.context.AppContextHolder;
import com.cmcm.live.utils.DimenUtils;
import base.helper.text.builder.StringBuilders;

import com.app.live.uicommon.R;
import com.app.util.DrawableUtils;
import com.app.user.nortavex.dialog.NortaVexTipsDialog;
import com.app.view.LowMemImageView;
import com.app.view.ServerFrescoImage;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import de.greenrobot.event.EventBus;

/**
 * Shows bag items in six layouts picked per item by getItemViewType: 1 horizontal, 2 normal, 3
 * card, 4 special name, 5 banner, 8 fans or pay live card. A null list counts as empty.
 */
public class MyBagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {
    public Context context;
    /**
     * The adapter reads this list in place and keeps no copy, so any change to it appears only
     * after one of RecyclerView's notify calls.
     */
    public ArrayList<RoomItem> items;
    public MyBagAdapter.MyBagClickItemListener listener;

    /** Told of a tap on an item, and of the recharge button of a recharge card (onBtClick). */
    public interface MyBagClickItemListener {
        void onItemClick(RoomItem item, View view);

        /**
         * Only MyBagCardViewHolder calls this, from its apply text, and only while that holder is
         * bound to a kind 32 item.
         */
        void onBtClick(RoomItem item, View view);
    }

    public MyBagAdapter(Context context, ArrayList<RoomItem> items, MyBagAdapter.MyBagClickItemListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list gives a count of 0, so RecyclerView asks for no view types and binds
        // nothing.
        if (this.items != null) {
            return this.items.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // A position at or past the end returns -1, which matches none of the layouts
        // onCreateViewHolder builds.
        if(this.items == null || this.items.size() <= position){
            return -1;
        }
        RoomItem item = this.items.get(position);
        int type = item.kind;
        int subType = item.level;
        // A positive layoutType alone picks the layout and skips every type check below. A value
        // outside 1 to 5 falls out of the switch to the final -1.
        if(item.limit > 0){
            // The limit values map to layouts with 1 and 2 swapped: limit 1 gives layout 2
            // (normal), limit 2 gives layout 1 (horizontal), and limits 3 to 5 keep their own
            // number.
            switch (item.limit) {
                case 1:
                    return 2;
                case 2:
                    return 1;
                case 3:
                    return 3;
                case 4:
                    return 4;
                case 5:
                    return 5;
            }
        } else if(RoomItem.isNoticeType(type) || (type == 16 && subType == 9800)) {
            return 1;
        }else if(RoomItem.isAlertType(type) || RoomItem.isRedPacketType(type) || type == 1 ||
                (type == 15 &&
                        subType != 2002 &&
                        subType != 2080 &&
                        subType != 2090 &&
                        subType != 2306 &&
                        subType != 2307 &&
                        subType != 2308 &&
                        subType != 2051 &&
                        subType != 2053 &&
                        subType != 2055 &&
                        subType != 2404 &&
                        subType != 2200 &&
                        subType != 2202 &&
                        subType != 2201 &&
                        subType != 2203 &&
                        subType != 2204 &&
                        subType != 2205 &&
                        subType != 2059 &&
                        subType != 2052)
                || type == 12  || (type == 16 &&
                subType != 2060 &&
                subType != 2064 &&
                subType != 2062 &&
                subType != 4101 &&
                subType != 4100) ) {
            return 2;
        }else if (RoomItem.isSpecialType(type)) {
            return 3;
        }else if (type == 14 ||
                (type == 15 &&
                        (subType == 2002 ||
                                subType == 2080 ||
                                subType == 2090 ||
                                subType == 2306 ||
                                subType == 2307 ||
                                subType == 2308 ||
                                subType == 2051 ||
                                subType == 2055 ||
                                subType == 2053 ||
                                subType == 2404 ||
                                subType == 2200 ||
                                subType == 2202 ||
                                subType == 2201 ||
                                subType == 2059 ||
                                subType == 2203 ||
                                subType == 2204 ||
                                subType == 2205 ||
                                subType == 2052) )||
                (type == 16 && (subType == 2060 ||
                        subType == 2064 ||
                        subType == 2062 ||
                        subType == 4100 ||
                        subType == 4101) )) {
            return 1;
        }else if(type == 3){
            return 1;
        }else if(type == 18){
            return 1;
        }else if(type == 20){
            // Kinds 20 and 30 share layout 8. MyBagNortaVexViewHolder then tells them apart by
            // kind: 30 is the pay live card, anything else is the fans card.
            return 8;
        }else if(type == 30){
            return 8;
        }else if(type == 23){
            return 1;
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // There is no bounds or null check here, because RecyclerView only binds positions below
        // getItemCount.
        RoomItem item = this.items.get(position);
        // Every holder this adapter creates extends MyBagBaseViewHolder, so this check only skips
        // holders built elsewhere.
        if(holder instanceof MyBagBaseViewHolder){
            ((MyBagBaseViewHolder)holder).bindData(item, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Layouts 1 and 2 share MyBagNormalViewHolder. Its bindData copes with either layout
        // through null checks on the views one of them may lack.
        if(viewType == 1){//horizontal
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.bag_item_horizontal, parent, false);
            return new MyBagAdapter.MyBagNormalViewHolder(itemView, this.listener);
        }else if(viewType == 2){//normal
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.bag_item_normal, parent, false);
            return new MyBagAdapter.MyBagNormalViewHolder(itemView, this.listener);
        }else if(viewType == 3){//card
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.bag_item_card, parent, false);
            return new MyBagAdapter.MyBagCardViewHolder(itemView, this.listener);
        }else if(viewType == 8) {//fans card/pay live card
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.bag_item_fans_card, parent, false);
            // This is the only holder that gets the adapter's context and no click listener. It
            // uses the context for resources and its tips dialog, and its listener field stays
            // null.
            return new MyBagAdapter.MyBagNortaVexViewHolder(this.context, itemView);
        }else if(viewType == 4){//special name
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.bag_item_special_name, parent, false);
            return new MyBagAdapter.MyBagSpecialNameViewHolder(itemView, this.listener);
        }else if(viewType == 5){//banner
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.bag_item_svga_banner, parent, false);
            return new MyBagAdapter.MyBagSVGABannerViewHolder(itemView, this.listener);
        }
        return null;
    }

    public abstract static class MyBagBaseViewHolder extends RecyclerView.ViewHolder{
        /**
         * Each subclass constructor sets this, except in MyBagNortaVexViewHolder.
         */
        public MyBagClickItemListener listener;

        public MyBagBaseViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void bindData(RoomItem item, int position);

        /**
         * Counts below 1000 are shown as written, and so are negatives. Anything from 1000 up is
         * capped, so 999 shows "999" and 1500 shows "999+".
         */
        public String formatCount(int count){
            if(count < 1000){
                return StringBuilders.numberToString(count, "");
            }
            return "999+";
        }
    }
    public static class MyBagNormalViewHolder extends MyBagBaseViewHolder implements View.OnClickListener {
        public TextView nameText;
        public LowMemImageView icon;
        public TextView countText;
        public TextView countDownText;
        public ImageView chooseImage;
        public View root;
        public TextView priceText;
        public View countLayout;

        /**
         * A click on the root hands the item on its tag to this listener.
         */
        public MyBagNormalViewHolder(View view, MyBagAdapter.MyBagClickItemListener listener) {
            // The click listener is attached once here, not in bindData, because onClick reads the
            // item from the root's tag, which each bind replaces.
            super(view);
            this.root = view;
            this.listener=listener;
            this.root.setOnClickListener(this);
            this.icon = (LowMemImageView) view.findViewById(R.id.bag_normal_icon);
            // A non-clickable icon lets a tap on it reach the root's click listener.
            this.icon.setClickable(false);
            this.nameText = view.findViewById(R.id.bag_normal_name);
            this.countDownText = view.findViewById(R.id.bag_normal_count_down);
            this.countText = view.findViewById(R.id.bag_normal_cnt);
            this.countLayout = view.findViewById(R.id.bag_normal_cnt_layout);
            this.chooseImage = (ImageView)view.findViewById(R.id.bag_normal_chose);
            this.priceText = (TextView)view.findViewById(R.id.bag_normal_price);
        }

        @Override
        public void bindData(RoomItem item, int position){
            this.root.setTag(item);
            this.icon.displayImage(item.icon, R.color.white);
            this.nameText.setText(item.subtitle);
            // The count comes from item.type through formatCount. For example, a type of 1200
            // shows as "999+".
            this.countText.setText(formatCount(item.type));
            this.countDownText.setText(RoomItem.getCountdownText(item));
            // The countdown appears only while item.isEnabled() is true. Otherwise it is hidden
            // and takes no space.
            this.countDownText.setVisibility(item.isEnabled() ? View.VISIBLE : View.GONE);

            // These views can be null when a layout lacks them, so the visibility rules below run
            // only when both exist.
            if(this.countLayout != null && this.chooseImage != null) {
                // Notice, alert and red packet kinds, and kind 18, show a count and never the
                // chosen mark. Kind 16 shows neither. Any other kind shows the chosen mark only
                // when item.isShown() is true.
                if (RoomItem.isNoticeType(item.kind) || RoomItem.isAlertType(item.kind) || RoomItem.isRedPacketType(item.kind)) {
                    this.countLayout.setVisibility(View.VISIBLE);
                    this.chooseImage.setVisibility(View.GONE);
                } else if (item.kind == 18) {
                    this.countLayout.setVisibility(View.VISIBLE);
                    this.chooseImage.setVisibility(View.GONE);
                } else if (item.kind == 16) {
                    this.countLayout.setVisibility(View.GONE);
                    this.chooseImage.setVisibility(View.GONE);
                } else {
                    this.countLayout.setVisibility(View.GONE);
                    if (item.isShown()) {
                        this.chooseImage.setVisibility(View.VISIBLE);
                    } else {
                        this.chooseImage.setVisibility(View.GONE);
                    }
                }
            }

            ImageView icon = this.icon;
            TextView nameText = this.nameText;
            TextView countDownText = this.countDownText;

            // State 2 dims the icon to 60 percent and greys the name, while the countdown turns
            // red. Every other state restores full alpha and the default colours, which a reused
            // holder needs.
            if(item.state == 2){
                icon.setAlpha(0.6f);
                nameText.setTextColor(0xFF999999);
                countDownText.setTextColor(0xFFFF2266);
            }else{
                icon.setAlpha(1.0f);
                nameText.setTextColor(0xFF000000);
                countDownText.setTextColor(0xFF999999);
            }

            if(priceText != null){
                // A price shows only when it is above 0 and the kind is 2 (star icon) or 0 (coin
                // icon). Otherwise the price text is hidden.
                if(item.price > 0){
                    boolean isStar = (item.kind == 2);
                    boolean isCoin = (item.kind == 0);
                    if(isStar || isCoin){
                        priceText.setVisibility(View.VISIBLE);
                        int resId = isStar ? R.drawable.my_bag_star : R.drawable.my_bag_coin;
                        Drawable drawable = AppContextHolder.appContext.getResources().getDrawable(resId);
                        // setCompoundDrawables draws with the drawable's own bounds, so the bounds
                        // are set to its minimum size first, or the icon would not show.
                        drawable.setBounds(0, 0,  drawable.getMinimumWidth(),  drawable.getMinimumHeight());
                        priceText.setText(AppContextHolder.appContext.getResources().getString(R.string.bag_normal_price_str, String.valueOf(item.price)));
                        priceText.setCompoundDrawables(drawable, null, null, null);
                    }else{
                        priceText.setVisibility(View.GONE);
                    }
                }else{
                    priceText.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                RoomItem item = (RoomItem) v.getTag();
                this.listener.onItemClick(item, v);
            }
        }
    }

    public static class MyBagCardViewHolder extends MyBagBaseViewHolder implements View.OnClickListener{
        public View root;
        public ServerFrescoImage topImage;
        public LowMemImageView icon;
        public TextView nameText;
        public ImageView tailImage;
        public TextView applyText;
        public TextView tipText;
        public TextView chooseText;
        public TextView countText;
        public TextView countTipText;
        public TextView countDownText;
        public View countLayout;

        public MyBagCardViewHolder(View view, MyBagAdapter.MyBagClickItemListener listener) {
            // Only the root gets the click listener here. The apply text gets it in bindData, and
            // only for kind 32.
            super(view);
            this.root = view;
            this.listener=listener;
            this.root.setOnClickListener(this);
            this.topImage = (ServerFrescoImage) view.findViewById(R.id.bag_card_top);
            this.icon = (LowMemImageView) view.findViewById(R.id.bag_card_icon);
            this.icon.setClickable(false);
            this.nameText = (TextView) view.findViewById(R.id.bag_card_name);
            this.tipText = (TextView) view.findViewById(R.id.bag_card_tip);
            this.countDownText = (TextView) view.findViewById(R.id.bag_card_count_down);
            this.countTipText = (TextView) view.findViewById(R.id.bag_card_count_tip);
            this.countText = (TextView) view.findViewById(R.id.bag_card_cnt);
            this.countLayout = view.findViewById(R.id.bag_card_cnt_layout);
            this.chooseText = (TextView)view.findViewById(R.id.bag_card_chose);
            this.tailImage = (ImageView)view.findViewById(R.id.bag_card_tail);
            this.applyText = (TextView)view.findViewById(R.id.bag_card_apply);
        }

        @Override
        public void onClick(View v) {
            // The root and the apply text both route here, and the view that was tapped picks the
            // callback.
            if(v == this.root){
                if (listener != null) {
                    RoomItem item = (RoomItem) v.getTag();
                    this.listener.onItemClick(item, v);
                }
            }else if(v == this.applyText){
                if (listener != null) {
                    // The item stands on the root's tag; the apply text carries none.
                    RoomItem item = (RoomItem) this.root.getTag();
                    this.listener.onBtClick(item, v);
                }
            }
        }

        @Override
        public void bindData(RoomItem item, int position){
            this.root.setTag(item);
            this.icon.displayImage(item.icon, R.color.white);
            this.nameText.setText(item.subtitle);
            // These three resets undo what a previous kind 26, 31 or 32 bind changed on a reused
            // holder.
            this.tipText.setVisibility(View.GONE);
            this.countTipText.setVisibility(View.VISIBLE);
            this.countText.setVisibility(View.VISIBLE);
            switch (item.kind){
                case 5:
                    // Kind 5 with level 8020 gets the first-recharge backgrounds. Any other level
                    // gets the plain recharge backgrounds, which kind 21 also uses.
                    if (item.level == 8020) {
                        this.topImage.setImageResource(R.drawable.bag_recharge_first_bg);
                        this.tailImage.setBackgroundResource(R.drawable.bag_recharge_first_dark_bg);
                    } else {
                        this.topImage.setImageResource(R.drawable.bag_recharge_bg);
                        this.tailImage.setBackgroundResource(R.drawable.bag_recharge_dark_bg);
                    }
                    break;
                case 10:
                    this.topImage.setImageResource(R.drawable.bag_hide_bg);
                    this.tailImage.setBackgroundResource(R.drawable.bag_hide_dark_bg);
                    break;
                case 21:
                    this.topImage.setImageResource(R.drawable.bag_recharge_bg);
                    this.tailImage.setBackgroundResource(R.drawable.bag_recharge_dark_bg);
                    break;
                case 26:
                {
                    // Kind 26 draws a solid colour with all four corners rounded by 8 dp instead
                    // of an image. Its tip text shows item.link.
                    float round = DimenUtils.dp2px(8.0f);
                    // The bag answer gives this card no colour of its own (no colour field on
                    // the item), so the top takes this one.
                    String color = "#ff7385FF";
                    Drawable topDrawable = DrawableUtils.roundedSolid(round, round, round, round, Color.parseColor(color));
                    this.topImage.setImageDrawable(topDrawable);
                    this.tailImage.setBackgroundColor(Color.TRANSPARENT);
                    this.tipText.setVisibility(View.VISIBLE);
                    this.tipText.setText(item.link);
                }
                break;
                case 28:
                {
                    // Levels other than 9911 to 9913 set no top image here, so the view keeps
                    // whatever it last showed.
                    if(item.level == 9911){
                        this.topImage.displayServerImage("bg_anchorelevel_card_1.png");
                    } else if(item.level == 9912){
                        this.topImage.displayServerImage("bg_anchorelevel_card_2.png");
                    } else if(item.level == 9913){
                        this.topImage.displayServerImage("bg_anchorelevel_card_3.png");
                    }
                    this.tailImage.setBackgroundColor(Color.TRANSPARENT);
                }
                break;
                case 31:
                {
                    this.topImage.setImageResource(R.drawable.bag_masonry_bg);
                    this.tailImage.setBackgroundResource(R.drawable.bag_masonry_dard_bg);
                    // INVISIBLE hides the count while keeping its space, so the card's layout does
                    // not shift.
                    this.countTipText.setVisibility(View.INVISIBLE);
                    this.countText.setVisibility(View.INVISIBLE);
                }
                break;
                case 32:
                {
                    this.topImage.setImageResource(R.drawable.bag_masonry_bg);
                    this.tailImage.setBackgroundResource(R.drawable.bag_masonry_dard_bg);
                    this.countTipText.setVisibility(View.INVISIBLE);
                    this.countText.setVisibility(View.INVISIBLE);
                }
                    break;
                default:
                    this.topImage.setImageResource(R.drawable.bag_exp_bg);
                    this.tailImage.setBackgroundResource(R.drawable.bag_exp_dark_bg);
                    break;
            }
            this.countText.setText(formatCount(item.type));
            this.countDownText.setText(RoomItem.getCountdownText(item));
            this.countDownText.setVisibility(item.isEnabled() ? View.VISIBLE : View.GONE);
            // The count area is hidden but keeps its space for kind 10, or for any item with level
            // 8020, such as the first-recharge card.
            if(item.kind == 10 || item.level == 8020){
                this.countLayout.setVisibility(View.INVISIBLE);
            }else{
                this.countLayout.setVisibility(View.VISIBLE);
            }
            if(item.kind == 26){
                this.chooseText.setVisibility(View.GONE);
            }else{
                this.chooseText.setVisibility(View.VISIBLE);
            }
            // For kind 26 this text is still set, but it stays hidden because of the check above.
            if(item.isShown()){
                this.chooseText.setText(R.string.bagproduct_btn_useing);
            }else{
                this.chooseText.setText(R.string.bagproduct_btn_nouse);
            }
            // The apply listener is cleared on every bind, so a reused holder that once showed
            // kind 32 does not keep forwarding onBtClick for other kinds.
            this.applyText.setOnClickListener(null);
            if(item.kind == 21){
                this.applyText.setText(R.string.bagproduct_button_receive);
            }else if(item.kind == 26){
                this.applyText.setText(R.string.bagproduct_button_readme);
            }else if(item.kind == 32 ){
                this.applyText.setText(R.string.go_to_recharge);
                this.applyText.setOnClickListener(this);
            }else{
                this.applyText.setText(R.string.bagproduct_button_apply);
            }
        }
    }

    public static class MyBagNortaVexViewHolder extends MyBagBaseViewHolder {

        public Context context;
        public final ServerFrescoImage background;
        public final ServerFrescoImage icon;
        public final TextView numText;
        public final TextView useText;
        public final ImageView detailIcon;
        public final ImageView timeIcon;
        public final TextView leftTimeText;
        public final TextView suffixText;
        public final TextView cardNumText;
        /**
         * This holds the dialog while it is open and is set back to null when it is dismissed, so
         * that only one dialog opens per holder.
         */
        public NortaVexTipsDialog tipsDialog;

        public MyBagNortaVexViewHolder(Context context, View view) {
            super(view);
            this.context = context;
            background = view.findViewById(R.id.fans_bg);
            icon = view.findViewById(R.id.fans_icon);
            numText = view.findViewById(R.id.fans_num_tv);
            useText = view.findViewById(R.id.use_tv);
            detailIcon = view.findViewById(R.id.detail_iv);
            timeIcon = view.findViewById(R.id.time_iv);
            leftTimeText = view.findViewById(R.id.left_time_tv);
            suffixText = view.findViewById(R.id.tv_card_suffix);
            cardNumText = view.findViewById(R.id.tv_card_num);
        }

        @Override
        public void bindData(final RoomItem item, int position) {
            // Without a banner segment nothing is bound, and the views keep what they showed
            // before.
            final Segment info = item.banner;
            if (info == null) {
                return;
            }

            // The cast requires the suffix text's parent to be a LinearLayout. The top margin is
            // set to 9 dp for the pay card and 5 dp for the fans card.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)suffixText.getLayoutParams();
            if(item.kind == 30) {

                String content = item.subtitle;
                int index = 0;
                if(!TextUtils.isEmpty(content)) {
                    // The span starts at the first ASCII letter. For example, "30Days" gives index
                    // 2, so "Days" is drawn at 14 dp after the plain "30".
                    Pattern pattern = Pattern.compile("[A-Za-z]");
                    Matcher matcher = pattern.matcher(content);
                    if(matcher.find()) {
                        index = matcher.start();
                    }
                }
                // An index of 0 covers both a subtitle with no letter and one that starts with a
                // letter. Either way the text is shown without a span.
                if (!TextUtils.isEmpty(item.subtitle) && index > 0) {
                    SpannableString spannableString = new SpannableString(item.subtitle);
                    AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(DimenUtils.dp2px(14.0f));
                    spannableString.setSpan(sizeSpan, index, item.subtitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    numText.setText(spannableString);
                } else {
                    numText.setText(item.subtitle);
                }

                leftTimeText.setText(info.url);
                timeIcon.setVisibility(View.VISIBLE);
                useText.setVisibility(View.VISIBLE);

                background.displayResource(R.drawable.pay_card_dialog_icon);
                //icon image
                icon.displayImage(item.icon, 0);
                //adjust margin
                params.topMargin = DimenUtils.dp2px(9.0f);
                suffixText.setLayoutParams(params);
                suffixText.setText(R.string.pay_live_card_suffix);

            } else {

                // For fans cards, info.start is both the shown number and the key for the art
                // below. Only 100, 200 and 500 have their own images, and any other value leaves
                // the images unchanged.
                numText.setText(info.start + "");
                //adjust margin
                params.topMargin = DimenUtils.dp2px(5.0f);
                suffixText.setLayoutParams(params);
                suffixText.setText(R.string.fans_card_name);

                // info.end gives the card state: 1 shows the use button and time left from
                // info.url, 2 shows the in-use text, and 3 shows the expired text. Any other value
                // changes none of these views.
                switch (info.end) {
                    case 1://use
                        detailIcon.setVisibility(View.VISIBLE);
                        useText.setVisibility(View.VISIBLE);
                        timeIcon.setVisibility(View.VISIBLE);
                        leftTimeText.setText(info.url);
                        break;
                    case 2://using
                        detailIcon.setVisibility(View.VISIBLE);
                        useText.setVisibility(View.GONE);
                        timeIcon.setVisibility(View.GONE);
                        leftTimeText.setText(R.string.fans_card_bag_card_using_desc);
                        break;
                    case 3://expire
                        detailIcon.setVisibility(View.GONE);
                        useText.setVisibility(View.GONE);
                        timeIcon.setVisibility(View.GONE);
                        leftTimeText.setText(R.string.fans_card_bag_card_expire);
                        break;
                }

                if (background != null && icon != null) {
                    // An expired card always takes the expired art, whatever its number.
                    if (info.end == 3) {
                        background.displayServerImage("fans_card_bag_expire_bg.png");
                        icon.displayServerImage("fans_card_bag_expire_icon.png");
                    } else {
                        switch (info.start) {
                            case 100:
                                background.displayServerImage("fans_card_bag_fans_100_bg.png");
                                icon.displayServerImage("fans_card_bag_fans_100_500_icon.png");
                                break;
                            case 200:
                                background.displayServerImage("fans_card_bag_fans_200_bg.png");
                                icon.displayServerImage("fans_card_bag_fans_200_icon.png");
                                break;
                            case 500:
                                background.displayServerImage("fans_card_bag_fans_500_bg.png");
                                icon.displayServerImage("fans_card_bag_fans_100_500_icon.png");
                                break;
                        }
                    }
                }
            }

            // The copy count shows only for more than one copy. For example, a type of 3 shows the
            // pay_card_p_count string built with "3".
            if(item.type > 1) {
                cardNumText.setVisibility(View.VISIBLE);
                cardNumText.setText(this.context.getResources().getString(R.string.pay_card_p_count,
                        StringBuilders.appendNumber(new StringBuilder(), item.type, "")));
            } else {
                cardNumText.setVisibility(View.GONE);
            }

            //use
            useText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A pay live card posts the RoomItem itself. A fans card posts its Segment and
                    // reports a stat instead.
                    if(item.kind == 30) {
                        EventBus.getDefault().post(item);
                    } else {
                        EventBus.getDefault().post(info);
                        // The stat type is 21 for state 1, 22 for state 2, and stays 0 for any
                        // other state.
                        int type = 0;
                        switch (info.end) {
                            case 1:
                                type = 21;
                                break;
                            case 2:
                                type = 22;
                                break;
                        }
                        StatsReporter.report(2, type, info.label, info.start, 0);
                    }
                }
            });

            //detail
            detailIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A dialog that is already open blocks a second one until its dismiss listener
                    // clears the field.
                    if (tipsDialog != null) {
                        return;
                    }
                    tipsDialog = new NortaVexTipsDialog(context, item);
                    tipsDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            tipsDialog = null;
                        }
                    });
                    tipsDialog.show();
                }
            });
        }
    }

    /**
     * Static like the other holders, so BagItemAdapter can create it.
     */
    public static class MyBagSpecialNameViewHolder extends MyBagAdapter.MyBagBaseViewHolder {
        public TextView nameText;
        public ServerFrescoImage image;
        public View root;
        public TextView timeText;
        public View chosenMark;

        public MyBagSpecialNameViewHolder(View view, MyBagAdapter.MyBagClickItemListener listener) {
            super(view);
            // Unlike the other holders, no click listener is set here. bindData attaches a new one
            // on each bind.
            this.listener=listener;
            this.root = view;

            this.image = (ServerFrescoImage) view.findViewById(R.id.special_name_image);
            this.nameText = (TextView) view.findViewById(R.id.special_name_text);
            this.timeText = (TextView) view.findViewById(R.id.special_name_time);
            this.chosenMark = view.findViewById(R.id.bag_normal_chosen);
        }

        @Override
        public void bindData(RoomItem item, int pos){
            this.nameText.setText(item.subtitle);
            this.chosenMark.setVisibility(item.isShown()?View.VISIBLE:View.GONE);
            this.image.displayImage(item.icon, R.color.white);
            this.timeText.setText(RoomItem.getCountdownText(item));
            this.timeText.setVisibility(item.isEnabled() ? View.VISIBLE : View.GONE);
            this.root.setTag(item);
            // The listener reads the item back from the tag set just above, so it always gets the
            // item most recently bound.
            this.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        RoomItem clickItem = (RoomItem) v.getTag();
                        MyBagSpecialNameViewHolder.this.listener.onItemClick(clickItem, v);
                    }
                }
            });
        }
    }

    /**
     * A banner item (limit 5, kinds 39 and 40): its picture across the row with its name under
     * it; a tap hands the item to the listener. bag_item_svga_banner is an empty row, so the
     * holder puts these two views into it.
     */
    public static class MyBagSVGABannerViewHolder extends MyBagBaseViewHolder implements View.OnClickListener {
        public final View root;
        public final LowMemImageView banner;
        public final TextView nameText;

        public MyBagSVGABannerViewHolder(View view, MyBagAdapter.MyBagClickItemListener listener) {
            super(view);
            this.root = view;
            this.listener = listener;
            // These two views are built in code and added to the row, so the constructor needs the
            // item view to be a ViewGroup, or the cast below throws.
            this.banner = new LowMemImageView(view.getContext(), null);
            // With adjustViewBounds and a width that fills the row, the banner's height follows
            // its image's aspect ratio.
            this.banner.setAdjustViewBounds(true);
            this.nameText = new TextView(view.getContext());
            ViewGroup row = (ViewGroup) view;
            row.addView(this.banner, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.addView(this.nameText, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            this.root.setOnClickListener(this);
        }

        @Override
        public void bindData(RoomItem item, int position) {
            this.root.setTag(item);
            // The banner uses item.icon and the name uses item.subtitle. The alpha below is set on
            // every bind, so a reused holder never keeps the dimmed look.
            this.banner.displayImage(item.icon, R.color.white);
            this.nameText.setText(item.subtitle);
            // An expired banner is dimmed like the other expired items.
            this.banner.setAlpha(item.state == 2 ? 0.6f : 1.0f);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onItemClick((RoomItem) v.getTag(), v);
            }
        }
    }
}
