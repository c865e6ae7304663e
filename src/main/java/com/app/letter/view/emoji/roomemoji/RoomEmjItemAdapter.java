/*
 * Backs a RecyclerView of room emojis built from one mixed list of ListItem entries, where each
 * entry's getItemType picks the row layout and view holder. Type 1 rows are emoji cells. The other
 * types are section headers, a DIY upload header, anchor-exclusive rows, and text or message rows.
 * Emoji cells draw lock, review and countdown states. Their delete and pin buttons open a confirm
 * dialog or send a request, and the $3 and $2 callbacks then edit the same items list. One
 * CountdownManager per adapter drives all countdown text. Holders add a listener to it on bind and
 * remove it on window detach, and the ticker stops when the adapter leaves the RecyclerView.
 * Clicks are recorded through PreferenceSaver with a JSON body holding the listener's vid.
 */
package com.app.letter.view.emoji.roomemoji;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.AppGlobals;
import app.crypto2.StringFogCrypto;
import app.exchange.ExchangeItem;
import app.exchange.ExchangeTypeThree;
import app.exchange.ExchangeTypeTwo;
import app.exchange.ListItem;
import app.exchange.RoomExchange;

import com.app.chatcommon.R$drawable;
import com.app.chatcommon.R$id;
import com.app.chatcommon.R$layout;
import com.app.chatcommon.R$string;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ToastUtils;
import com.app.legion.message.LegionRequestMessage2;
import com.app.letter.view.emoji.PreferenceSaver;
import com.app.letter.view.emoji.anchoremoji.AnchorExclusiveEmojiEntityItem;
import com.app.letter.view.emoji.anchoremoji.AnchorExclusiveEmojoTitleDIYViewHolder;
import com.app.letter.view.emoji.anchoremoji.EmojoClickableItem;
import com.app.letter.view.emoji.anchoremoji.EmojoSimpleClickViewHolder;
import com.app.letter.view.emoji.anchoremoji.EmojoSimpleMsgViewHolder;
import com.app.letter.view.emoji.anchoremoji.EmojoSimpleTitleViewHolder;
import com.app.letter.view.emoji.anchoremoji.EmojoTextItem;
import com.app.letter.view.emoji.anchoremoji.EmojoTitleItem;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountManager2;
import com.app.util.ColorUtils2;
import com.app.util.CountDownTimeFormatter;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The constructor stores the caller's list reference without copying it. Removals and inserts made
 * by the request callbacks therefore change that same list, and the caller sees them too.
 */
public class RoomEmjItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Each element is cast to ListItem in getItemViewType and onBindViewHolder, so every entry
     * must implement it.
     */
    public final List items;
    public final RoomEmojiInterface listener;
    public final Context context;
    /**
     * One ticker is shared by all emoji holders of this adapter. Each holder puts at most one
     * listener into its listeners list.
     */
    public final CountdownManager countdownTicker = new CountdownManager();

    public RoomEmjItemAdapter(Context context, ArrayList items,
                              RoomEmojiInterface roomEmojiInterface) {
        this.items = items;
        this.listener = roomEmojiInterface;
        this.context = context;
    }

    /**
     * No null check here: RecyclerView asks only for positions below getItemCount, which is 0
     * while the list is null or empty.
     */
    @Override
    public int getItemViewType(int position) {
        final ListItem item = (ListItem) this.items.get(position);
        return item.getItemType();
    }

    /**
     * The span lookup is installed each time the adapter is attached to a grid layout. Any other
     * layout manager gets no span rule.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager =
                    (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new RoomEmjItemAdapter$1(this));

        }
    }

    /**
     * Non-static so it can reach the adapter's listener, items list and shared countdown ticker.
     */
    public class EmjViewHolder extends RecyclerView.ViewHolder {

        private final LMCommonImageView mIvEmj;

        private LMTextView mTagTV;
        private final LMCommonImageView mLockedIcon;
        private final View mLockedBg;
        private final View tvHiteView;
        private final View ivEmojiDelete;
        private final View tvEmojiTop;
        private final LMTextView countDownView;
        protected Context mContext;
        /**
         * Created on the first bind that needs a countdown and reused afterwards. Its lambda reads
         * the emoji captured when it was created.
         */
        private CountdownManager.OnCountDownListener mCountDownListener;

        public EmjViewHolder(@NonNull View itemView, Context context) {
            super(itemView);
            mContext = context;
            mIvEmj = itemView.findViewById(R$id.iv_emj);
            mTagTV = itemView.findViewById(R$id.tab_tv);
            mLockedBg = itemView.findViewById(R$id.view_lock_bg);
            mLockedIcon = itemView.findViewById(R$id.iv_locked);
            tvHiteView = itemView.findViewById(R$id.tv_hint);
            ivEmojiDelete = itemView.findViewById(R$id.iv_emoji_delete);
            tvEmojiTop = itemView.findViewById(R$id.tv_emoji_top);
            countDownView = itemView.findViewById(R$id.countdown);
        }

        public void bindData(@NonNull RecyclerView.ViewHolder holder, ExchangeItem emj,
                             RoomEmojiInterface listener) {
            mIvEmj.loadImage(R$drawable.room_emoji_holder_img, emj.imageUrl);
            boolean isReview = emj.visible;
            // Seconds left, treating timestamp as seconds remaining at loadTime (uptime in ms).
            // Example: timestamp 120, loaded 30 000 ms ago, gives 120 - 30 = 90.
            final long cd = emj.timestamp - (SystemClock.uptimeMillis() - emj.loadTime) / 1000;
            // Only level-3 emojis count down. A level-3 emoji with 0 or fewer seconds left gets
            // the locked look below instead.
            boolean hasCD = cd > 0 && emj.level == 3;
            String tag = emj.caption;
            if (TextUtils.isEmpty(tag)) {
                mTagTV.setVisibility(View.GONE);
            } else {
                mTagTV.setVisibility(View.VISIBLE);
                mTagTV.setAppText(tag);
                final String bgColor = emj.description;
                // A color is prepended with a fixed prefix unless the description already starts
                // with it. It then becomes a 4 dp rounded background, and parseColorOr receives -1
                // as the fallback.
                if (!TextUtils.isEmpty(bgColor)) {
                    try {
                        String color;
                        if (!bgColor.startsWith(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")))) {
                            color = StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")).concat(bgColor);
                        } else {
                            color = bgColor;
                        }
                        GradientDrawable drawable = new GradientDrawable();
                        drawable.setCornerRadius(DisplayUtils.dipToPxRounded(4.0F));
                        drawable.setColor(ColorUtils2.parseColorOr(-1, color));
                        mTagTV.setBackground(drawable);
                    } catch (Exception e) {

                    }
                }
            }
            // Order of precedence: level 3 comes first, then a disabled emoji (audit icon plus
            // hint), then a visible one (lock icon). Only an emoji that is not level 3, enabled
            // and not visible shows no overlay.
            if (emj.level == 3) {
                if(hasCD){
                    mLockedBg.setVisibility(View.GONE);
                    mLockedIcon.setVisibility(View.GONE);
                    tvHiteView.setVisibility(View.GONE);
                }else {
                    mLockedIcon.setImageResource(R$drawable.icon_room_locked);
                    mLockedBg.setVisibility(View.VISIBLE);
                    mLockedIcon.setVisibility(View.VISIBLE);
                    tvHiteView.setVisibility(View.GONE);
                }

            } else if (!emj.enabled) {
                mLockedIcon.setImageResource(R$drawable.icon_emoji_audit_status);
                mLockedBg.setVisibility(View.VISIBLE);
                mLockedIcon.setVisibility(View.VISIBLE);
                tvHiteView.setVisibility(View.VISIBLE);
            } else if (isReview) {
                mLockedIcon.setImageResource(R$drawable.icon_room_locked);
                mLockedBg.setVisibility(View.VISIBLE);
                mLockedIcon.setVisibility(View.VISIBLE);
                tvHiteView.setVisibility(View.GONE);
            } else {
                mLockedBg.setVisibility(View.GONE);
                mLockedIcon.setVisibility(View.GONE);
                tvHiteView.setVisibility(View.GONE);
            }
            // A fresh click listener replaces the one from any earlier bind, so a recycled view
            // acts on the emoji now bound.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Level 3 always goes to onEmojiClick. Other emojis go there only when not
                    // visible and enabled. A visible, selected emoji asks to subscribe with 15108
                    // instead. Every other case only records the click.
                    if (listener != null && emj.level == 3) {
                        listener.onEmojiClick(emj);
                    } else if (listener != null && !emj.visible &&emj.enabled) {
                        listener.onEmojiClick(emj);
                    } else if (listener != null && emj.visible && emj.selected) {
                        listener.subscribeAnchor(15108);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // checked controls the delete button and pinned controls the top button. Clearing the
            // listener stops a recycled view from acting on an emoji bound earlier.
            if (emj.checked) {
                ivEmojiDelete.setOnClickListener(v -> dialogDeleteEmoji(listener, emj, v));
            } else {
                ivEmojiDelete.setOnClickListener(null);
                ivEmojiDelete.setVisibility(View.GONE);
            }
            if (emj.pinned) {
                tvEmojiTop.setOnClickListener(v -> dialogTopEmoji(listener, emj, v));
            } else {
                tvEmojiTop.setOnClickListener(null);
                tvEmojiTop.setVisibility(View.GONE);
            }
            countDownView.setVisibility(hasCD ? View.VISIBLE : View.GONE);
            if (hasCD) {
                // The listener is registered once per holder. Later binds with a countdown only
                // refresh the text through setCountDownView(cd) below.
                if (mCountDownListener == null) {
                    mCountDownListener = cdGap -> {
                        // Each tick recomputes the seconds left from uptime and ignores the cdGap
                        // it is given. When the count reaches 0 or below, the cell switches to the
                        // locked look.
                        long cdCur = emj.timestamp -
                                (SystemClock.uptimeMillis() - emj.loadTime) / 1000;
                        setCountDownView(cdCur);
                        if (cdCur > 0) {
                            mLockedBg.setVisibility(View.GONE);
                            mLockedIcon.setVisibility(View.GONE);
                            tvHiteView.setVisibility(View.GONE);
                        } else {
                            mLockedIcon.setImageResource(R$drawable.icon_room_locked);
                            mLockedBg.setVisibility(View.VISIBLE);
                            mLockedIcon.setVisibility(View.VISIBLE);
                            tvHiteView.setVisibility(View.GONE);
                        }
                    };
                    CountdownManager manager = countdownTicker;
                    final ArrayList<CountdownManager.OnCountDownListener> listeners = manager.listeners;
                    // The contains check keeps the shared list from holding the same listener
                    // twice.
                    if(!listeners.contains(mCountDownListener)){
                        listeners.add(mCountDownListener);
                    }
                    // start is called whenever a new listener is added.
                    countdownTicker.start();
                }
                // Sets the text at once, so the cell does not wait for the first tick.
                setCountDownView(cd);
            }
        }

        /**
         * When formatStringForDay reports more than 0 days, shows that number with the days label.
         * Otherwise shows formatString of the seconds, cast to int.
         */
        private void setCountDownView(long cdGap) {
            long day = CountDownTimeFormatter.formatStringForDay(cdGap);
            if (day > 0) {
                countDownView.setAppText(day + " " +
                        ResourceManager.getInstance().getString(R$string.guard_days));
            } else {
                countDownView.setAppText(CountDownTimeFormatter.formatString((int) cdGap));
            }
        }

        public void clearCountDown() {
            if (mCountDownListener != null) {
                CountdownManager manager = countdownTicker;
                final ArrayList<CountdownManager.OnCountDownListener> listeners = manager.listeners;
                // Only the registration in the shared list is removed. The mCountDownListener
                // field keeps its value.
                listeners.remove(mCountDownListener);
            }
        }

        /** Confirmed deletion: asks the server to delete the emoji, which is then removed from the list. */
        @SensorsDataInstrumented
        private void confirmDeleteEmoji(RoomEmojiInterface listener, ExchangeItem emj, View v) {
            // Sets confirmDialog back to false, undoing the true set when the dialog opened.
            RoomEmjItemAdapter.this.listener.confirmDialog(false);
            reportEmojiClick(RoomEmjItemAdapter.this, listener, emj,
                    StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // Code 2 goes with this delete path and code 1 with the pin path. On status 1 the $3
            // callback removes the emoji and shows a toast.
            final LegionRequestMessage2 message2 = new LegionRequestMessage2(
                    RoomEmjItemAdapter.this.listener.getHostId(), emj.name, 2,
                    new RoomEmjItemAdapter$3(RoomEmjItemAdapter.this, emj), 6);
            HttpClient.getInstance().sendRequest(message2);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        /** The hide-dialog click that OnClickDispatcher (kind 13) hands here. */
        public static void onHideClick(EmjViewHolder holder, View v) {
            holder.dialogHidEmoji(v);
        }

        /**
         * Negative-button action of the delete dialog. It only resets the dialog flag and records
         * the click.
         */
        @SensorsDataInstrumented
        private void dialogHidEmoji(View v) {
            RoomEmjItemAdapter.this.listener.confirmDialog(false);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @SensorsDataInstrumented
        private void dialogDeleteEmoji(RoomEmojiInterface listener, ExchangeItem emj, View v) {
            // The flag is set to true before the dialog shows. Both buttons set it back to false.
            RoomEmjItemAdapter.this.listener.confirmDialog(true);
            // The positive button runs confirmDeleteEmoji and the negative button runs
            // dialogHidEmoji. The emoji captured here is the one the request is sent for.
            AppGlobals.commonInfo.showCommonConfirmDialog(mContext, R$string.custom_emoji_del_conform_title,
                    false, null, null, view -> confirmDeleteEmoji(listener, emj, view),
                    view -> dialogHidEmoji(view));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        /** Asks the server to pin the emoji; on success it is moved in front of the other pinned ones. */
        @SensorsDataInstrumented
        private void dialogTopEmoji(RoomEmojiInterface listener, ExchangeItem emj, View v) {
            // The click is recorded before the position check, so a tap on the first entry is
            // recorded even though no request follows.
            reportEmojiClick(RoomEmjItemAdapter.this, listener, emj,
                    StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            List items = RoomEmjItemAdapter.this.items;
            // An emoji already at index 0 sends no request. A list that was passed in as null also
            // skips the request.
            if (items != null && items.indexOf(emj) != 0) {
                final LegionRequestMessage2 message2 = new LegionRequestMessage2(
                        RoomEmjItemAdapter.this.listener.getHostId(), emj.name, 1,
                        new RoomEmjItemAdapter$2(RoomEmjItemAdapter.this, emj), 6);
                HttpClient.getInstance().sendRequest(message2);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Stops the shared ticker. Listeners still in its list stay there.
        countdownTicker.stop();
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Only emoji holders own countdown listeners, so other holder types need nothing here.
        if (holder instanceof EmjViewHolder) {
            ((EmjViewHolder) holder).clearCountDown();
        }
    }

    /**
     * Static, so it reaches nothing of the adapter except what bindData is given.
     */
    public static class TitleViewHolder extends RecyclerView.ViewHolder {

        private final LMTextView mTvTitle;
        protected Context mContext;
        private final LMTextView mTvTitleLocked;

        public TitleViewHolder(@NonNull View itemView, Context context) {
            super(itemView);
            mContext = context;
            mTvTitle = itemView.findViewById(R$id.tv_emoji_title);
            mTvTitleLocked = itemView.findViewById(R$id.tv_title_locked);
        }

        public void bindData(@NonNull RecyclerView.ViewHolder holder, ExchangeTypeTwo item,
                             RoomEmojiInterface listener) {
            mTvTitle.setAppText(R$string.room_emoji_animated);
            // The locked-title click is attached on every bind, but it can be seen only while the
            // section is locked.
            mTvTitleLocked.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onFunnyEmojiLockedClick();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // A count of 0 locks the section: the plain title is hidden and the locked text is
            // filled from item.item.type. A null inner item shows the plain title.
            if (item.item != null && item.item.count == 0) {
                mTvTitle.setVisibility(View.GONE);
                mTvTitleLocked.setVisibility(View.VISIBLE);
                String titleLock = ResourceManager.getInstance().formatString(R$string.room_emoji_diy_unlock_level,
                        item.item.type);
                mTvTitleLocked.setAppText(titleLock);
            } else {
                mTvTitle.setVisibility(View.VISIBLE);
                mTvTitleLocked.setVisibility(View.GONE);
            }
        }
    }

    public static class TitleDIYViewHolder extends RecyclerView.ViewHolder {

        private final LMTextView mTvTitle;
        protected Context mContext;
        private final LMTextView mTvExchangeTime;
        private final LMTextView mTvUpload;
        private final LMTextView mTvEmpty;

        public TitleDIYViewHolder(@NonNull View itemView, Context context) {
            super(itemView);
            mContext = context;
            mTvTitle = itemView.findViewById(R$id.tv_emoji_title);
            mTvExchangeTime = itemView.findViewById(R$id.tv_exchange_times);
            mTvUpload = itemView.findViewById(R$id.tv_exchange);
            mTvEmpty = itemView.findViewById(R$id.tv_empty_tip);
        }

        public void bindData(@NonNull RecyclerView.ViewHolder holder, ExchangeTypeThree item,
                             RoomEmojiInterface listener) {
            final RoomExchange roomExchange = item.item;
            // With no exchange data the method returns early, and the views keep what a previous
            // bind set.
            if (roomExchange == null) return;

            // When info is null, the times text is left unchanged.
            if (roomExchange.info != null) {
                String exchangeTimes =
                        ResourceManager.getInstance().formatString(R$string.room_emoji_diy_chances,
                                roomExchange.info.getExchangeTimes());
                mTvExchangeTime.setAppText(exchangeTimes);
            }

            // The empty tip shows when the exchange list is null or has no entries.
            if (roomExchange.items != null && roomExchange.items.size() != 0) {
                mTvEmpty.setVisibility(View.GONE);
            } else {
                mTvEmpty.setVisibility(View.VISIBLE);
            }
            // Without a listener, binding stops here. Upload visibility and the upload click stay
            // as an earlier bind left them.
            if(listener == null)return;
            // True when the room's host id equals the signed-in user's id.
            final boolean isBozhu = TextUtils.equals(listener.getHostId(),
                    AccountManager2.instance.getUserId());
            // All three values stay 0 when info is null. With 0 exchange times, a click then takes
            // one of the no-chance branches.
            int exchangeTimes, currentIntegral, needIntegral;
            exchangeTimes = currentIntegral = needIntegral = 0;
            if (roomExchange.info != null) {
                exchangeTimes = roomExchange.info.getExchangeTimes();
                currentIntegral = roomExchange.info.getCurrentIntegral();
                needIntegral = roomExchange.info.getNeedIntegral();
            }
            // The upload button and the times text show only when hasUploadAdmin is true.
            if (listener.hasUploadAdmin()) {
                mTvUpload.setVisibility(View.VISIBLE);
                mTvExchangeTime.setVisibility(View.VISIBLE);
            } else {
                mTvUpload.setVisibility(View.GONE);
                mTvExchangeTime.setVisibility(View.GONE);
            }
            // Copied into final locals so the anonymous click listener can capture them.
            int finalTime = exchangeTimes;
            int finalNeed = needIntegral;
            int finalCurrent = currentIntegral;
            mTvUpload.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Every click is recorded first, whichever branch follows.
                    reportData(listener);
                    // Decision table: with no times left, a non-host gets the no-chance toast. A
                    // host needing 50 with 30 gets the error toast. A host with enough buys more
                    // times through buyUploadTimes. With times above 0, onUploadClick receives the
                    // times and the title.
                    if (finalTime <= 0 && !isBozhu) {
                        ToastUtils.showToast(mContext, 0,
                                ResourceManager.getInstance().getString(R$string.room_emoji_diy_upload_no_chance));
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    if(listener == null){
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    if(finalTime <= 0 && isBozhu){
                        if(finalNeed > finalCurrent){
                            ToastUtils.showToast(mContext, 0,ResourceManager.getInstance()
                                    .getString(R$string.room_emoji_diy_upload_error_tip));
                        }else {
                            listener.buyUploadTimes(roomExchange);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    if (listener != null) {
                        listener.onUploadClick(finalTime, roomExchange.title);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        /**
         * Saves a JSON object holding the listener's vid under two fixed strings. A null listener
         * saves an empty object. A JSONException leaves the content as an empty string.
         */
        public static void reportData(RoomEmojiInterface listener) {
            final String first = StringFogCrypto.decrypt(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", ""));
            final String manor = StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            String content = "";
            try {
                JSONObject object = new JSONObject();
                if(listener != null)
                object.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")),
                        listener.getVid());
                content = object.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            PreferenceSaver.save(first, manor, content);
        }
    }

    /**
     * Type 1 gets the emoji cell, 3 the DIY header, 4 the anchor-exclusive row, 5 the simple
     * title, 6 the clickable title and 7 the message row. Any other type gets TitleViewHolder.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R$layout.room_emj_adapter_item, parent, false);
            holder = new EmjViewHolder(view, context);
        } else if (viewType == 3) {
            View view = LayoutInflater.from(context).inflate(R$layout.room_emoji_diy_title_item,
                    parent, false);
            holder = new TitleDIYViewHolder(view, context);
        } else if(viewType == 4){
            View view = LayoutInflater.from(context).inflate(R$layout.layout_anchor_exclusive_emoji_item, parent, false);
            holder = new AnchorExclusiveEmojoTitleDIYViewHolder(view, context);
        }else if(viewType == 5){
            View view = LayoutInflater.from(context).inflate(R$layout.room_emoji_title_item, parent, false);
            holder = new EmojoSimpleTitleViewHolder(view);
        }else if(viewType == 6){
            View view = LayoutInflater.from(context).inflate(R$layout.room_emoji_title_item, parent, false);
            holder = new EmojoSimpleClickViewHolder(view);
        }else if(viewType == 7){
            View view = LayoutInflater.from(context).inflate(R$layout.room_emoji_msg_item, parent, false);
            holder = new EmojoSimpleMsgViewHolder(view);
        }else {
            // Types 5 and 6 share this layout with the fallback. They differ only in the holder
            // class.
            View view = LayoutInflater.from(context).inflate(R$layout.room_emoji_title_item, parent, false);
            holder = new TitleViewHolder(view, context);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Guards against a null or empty list, although getItemCount already reports 0 in both
        // cases.
        if (items == null) return;
        if (items.size() == 0) return;
        // Types 1 to 3 are cast directly, so their items must be ExchangeItem, ExchangeTypeTwo and
        // ExchangeTypeThree. The later branches also check the item class, so a mismatch there
        // leaves the row unbound.
        final ListItem item = (ListItem) items.get(position);
        if (holder instanceof EmjViewHolder) {
            EmjViewHolder emjHolder = (EmjViewHolder) holder;
            emjHolder.bindData(holder, (ExchangeItem) item, listener);
            emjHolder.itemView.setTag(item);
        } else if (holder instanceof TitleViewHolder) {
            ((TitleViewHolder) holder).bindData(holder, (ExchangeTypeTwo) item, listener);
        } else if (holder instanceof TitleDIYViewHolder) {
            ((TitleDIYViewHolder) holder).bindData(holder, (ExchangeTypeThree) item, listener);
        }else if(holder  instanceof AnchorExclusiveEmojoTitleDIYViewHolder && item instanceof AnchorExclusiveEmojiEntityItem){
            ((AnchorExclusiveEmojoTitleDIYViewHolder) holder).bind((AnchorExclusiveEmojiEntityItem) item, listener);
        }else if(holder  instanceof EmojoSimpleTitleViewHolder && item instanceof EmojoTextItem){
            EmojoSimpleTitleViewHolder viewHolder = (EmojoSimpleTitleViewHolder) holder;
            EmojoTextItem textItem = (EmojoTextItem) item;
            viewHolder.titleView.setAppText(textItem.text);
        }else if(holder  instanceof EmojoSimpleClickViewHolder && item instanceof EmojoClickableItem){
            EmojoSimpleClickViewHolder viewHolder = (EmojoSimpleClickViewHolder) holder;
            EmojoClickableItem textItem = (EmojoClickableItem) item;
            LMTextView titleView = viewHolder.lockedTitleView;
            titleView.setAppText(textItem.text);
            View.OnClickListener clickListener = textItem.clickListener;
            // A null click listener keeps whatever listener the recycled view already had.
            if (clickListener != null) {
                titleView.setOnClickListener(clickListener);
            }
        }else if(holder instanceof EmojoSimpleMsgViewHolder && item instanceof EmojoTitleItem){
            EmojoSimpleMsgViewHolder viewHolder = (EmojoSimpleMsgViewHolder) holder;
            EmojoTitleItem textItem = (EmojoTitleItem) item;
            viewHolder.msgView.setAppText(textItem.text);
        }
    }

    @Override
    public int getItemCount() {
        // Gives 0 for a null or empty list, and the list size otherwise.
        return items == null || items.size() == 0 ? 0 : items.size();
    }

    /**
     * The event key depends on emj.selected. One of two keys is chosen, and the type passed in is
     * appended to it. A second key is chosen the same way. The body is JSON holding the listener's
     * vid. listener is used without a null check.
     */
    public static void reportEmojiClick(RoomEmjItemAdapter adapter, RoomEmojiInterface listener,
                                        ExchangeItem emj, String type) {
        String emuComEven = "";
        if (emj.selected) {
            emuComEven = StringDecryptor.decrypt("",
                    "");
        } else {
            emuComEven = StringDecryptor.decrypt("",
                    "");
        }
        // Only the first key gets the type suffix. Delete and pin callers each pass their own
        // fixed type string.
        emuComEven = StringFogCrypto.decrypt(emuComEven, StringDecryptor.decrypt("", "")).concat(type);
        String comEven = "";
        if (emj.selected) {
            comEven = StringDecryptor.decrypt("",
                    "");
        } else {
            comEven = StringDecryptor.decrypt("",
                    "");
        }
        comEven = StringFogCrypto.decrypt(comEven, StringDecryptor.decrypt("", ""));
        String content = "";
        // If JSON building fails, the empty content is still saved with both keys.
        try {
            JSONObject object = new JSONObject();
            object.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")),
                    listener.getVid());
            content = object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PreferenceSaver.save(emuComEven, comEven, content);
    }

}
