/*
 * Shows a bag of gift items in a RecyclerView grid with spanCount columns (four by default) and
 * three cell kinds: ordinary gifts, free-danmaku cards and collectable fragments. giftList,
 * listener, sourceTag and theme are public fields that the inner adapter reads again on every bind
 * or tap, so a change to them shows only after the next notify or rebind. Partial refreshes arrive
 * as string payloads that update only the countdown, count or grade views of ordinary gift cells.
 * A tap on any cell reports the item and its position to the listener. An item decoration spaces
 * the columns using offsets precomputed for the current span count.
 */
package com.torrovex.video.chat.gift_v2.fragment;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.e_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.workers.a_2;

import giftbag.GiftBagDetail;
import app.gift.GiftDisplayItem;
import app.live.chat.RoomItem;
import app.request4.RequestParamEncoder;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.sticker.view.StickersDownloadProgressBar;
import com.app.user.account.AccountManager2;
import com.app.user.view.UserAvartView;
import com.app.util.CountDownTimeFormatter;
import com.app.view.FrescoImageWarpper;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;
import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.torrovex.video.chat.gift_v2.GiftUtils;
import com.torrovex.video.chat.gift_v2.view.GiftItemConstraintLayout;
import com.torrovex.video.chat.gift_v2.view.GiftSelectAnimView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class GiftBagGridView extends GiftGridView.MyGiftRecyclerView {

    static {
        // These three payload keys are assigned once here, when the class loads, so they hold
        // their values before any adapter call compares against them.
        PAYLOAD_CLEAR = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        PAYLOAD_REFRESH = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        PAYLOAD_COUNT = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * Callback for cell taps; the adapter always passes action 0 and the tapped item wrapped in a
     * GiftClickedEvent.
     */
    public interface GiftGridInterface {
        public void onIconClicked(int action, GiftClickedEvent event, String source);
    }

    /**
     * Carries the tapped item; the constructor sets only the item, and the adapter fills index
     * with the adapter position right after constructing it.
     */
    public static class GiftClickedEvent {
        public GiftDisplayItem giftBag;
        public int index;

        public GiftClickedEvent(GiftDisplayItem giftBag) {
            this.giftBag = giftBag;
        }
    }

    /**
     * Grid Adapter
     *
     */
    public class GiftGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnClickListener {

        /**
         * View-type codes returned by getItemViewType and matched in onCreateViewHolder; each code
         * selects its own layout and holder class.
         */
        private static final int TYPE_GIFT = 1;
        private static final int TYPE_FREEDANMAKU = 5;
        private static final int TYPE_FRAGMENT = 18;
        private LayoutInflater inflater;

        /**
         * Partial bind: each string payload updates one part of an ordinary gift cell and leaves
         * the image and animations alone. Danmaku and fragment cells ignore non-empty payloads
         * completely, so they change only through a full bind.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
            // A non-empty payload list means a partial refresh.
            if (payloads != null && !payloads.isEmpty()) {  // 不为空局部刷新
                for (Object data : payloads) {
                    if (data != null && data instanceof String) {
                        String action = (String) data;
                        // The type check and the holder check together keep the ViewHolder cast
                        // safe when a recycled holder's type differs from the item's current type.
                        if (getItemViewType(position) == TYPE_GIFT && holder instanceof ViewHolder) {
                            ViewHolder viewHolder = (ViewHolder) holder;
                            GiftDisplayItem giftItem = getItemAt(position);
                            if (giftItem != null && viewHolder != null) {
                                // Each branch compares the action against its own decoded key; a
                                // match on the first updates only the countdown, on the second
                                // only the count, and on the third only the grade tags.
                                if (KeyedValueHelpers.keyedJsonTextEquals("", "", StringDecryptor.decrypt("", ""), action)) {
                                    // A remainTime of -1 marks an item that never expires.
                                    // Otherwise, if at least one whole day is left, the text is
                                    // the day count plus the localized days word, for example "3 "
                                    // followed by that word; under a day it falls back to the
                                    // formatted countdown.
                                    if (giftItem.remainTime == -1) {
                                        viewHolder.countDown.setAppText(R.string.gift_bag_permanent);
                                    } else {
                                        long day = CountDownTimeFormatter.formatStringForDay(giftItem.remainTime);
                                        if (day > 0) {
                                            viewHolder.countDown.setAppText(day + " " + ResourceManager.getInstance().getString(R.string
                                                    .guard_days));
                                        } else {
                                            viewHolder.countDown.setAppText(CountDownTimeFormatter.formatString((int) giftItem.remainTime));
                                        }

                                    }
                                } else if (KeyedValueHelpers.keyedJsonTextEquals("", "", StringDecryptor.decrypt("", ""), action)) {
                                    viewHolder.cnt.setAppText(formatCount(GiftBagGridView.this, giftItem.count));
                                } else if (KeyedValueHelpers.keyedJsonTextEquals("", "", StringDecryptor.decrypt("", ""), action)) {
                                    refreshGradeView(viewHolder, giftItem, position);
                                }
                            }
                        }
                    }
                }
            } else {
                // 空payload 和 onBindViewHolder(RecyclerView.ViewHolder holder, int position)行为一致，全量刷新
                this.onBindViewHolder(holder, position);
            }
        }

        /**
         * Full bind: chooses the binder from both the view type and the holder class, then stores
         * the position as the click tag. A position with no item returns early, before the tag and
         * listener are set.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (null == holder) {
                return;
            }
            GiftDisplayItem giftItem = getItemAt(position);
            if (null == giftItem) {
                return;
            }
            int type = getItemViewType(position);
            // An ordinary ViewHolder is the fallback for every other case, including gift types
            // whose holder class matches neither special branch.
            if (type == TYPE_FREEDANMAKU && holder instanceof DanmakuViewHolder) {
                bindDanmakuData((DanmakuViewHolder) holder, position);
            } else if (type == TYPE_FRAGMENT && holder instanceof FragmentViewHolder) {
                bindFragmentData((FragmentViewHolder) holder, position);
            } else if (holder instanceof ViewHolder) {
                bindGiftData((ViewHolder) holder, position);
            }
            // onClick reads this tag to find the item, so the tag only stays accurate while the
            // cell is rebound each time its position changes.
            holder.itemView.setTag(position);
            holder.itemView.setOnClickListener(this);
        }

        //自由弹幕
        private void bindDanmakuData(DanmakuViewHolder holder, int position) {
            // Fills a free-danmaku card, which shows the current account's avatar next to the
            // item's image, name, use count and expiry.
            GiftDisplayItem giftItem = getItemAt(position);
            if (holder != null && giftItem != null) {
                // Item type 13 uses the built-in background and a fixed label; every other danmaku
                // type loads its image and name from detail, which must then be non-null.
                if (giftItem.type == 13) {
                    holder.bgView.showResource(R.drawable.bg_danmaku_normal);
                    holder.name.setAppText(R.string.bagproduct_item_freedanmaku);
                } else {
                    holder.bgView.loadImage(R.drawable.bg_danmaku_normal, giftItem.detail.imageUrl);
                    holder.name.setAppText(giftItem.detail.name);
                }

                // Theme 1 draws near-black text and any other value white text, matching the light
                // and dark skins.
                if (theme == 1) {
                    holder.name.setTextColor(ResourceManager.getInstance().getColor(R.color.black_181818));
                } else {
                    holder.name.setTextColor(ResourceManager.getInstance().getColor(R.color.white));
                }
                // The avatar must not take clicks, so taps reach the item view's own listener.
                holder.head.setClickable(false);
                String headUrl = AccountManager2.sInstance.getCurrentAccount().avatarUrl;
                // Avatar loading failures are ignored, so the card still gets its count and expiry
                // below.
                try {
                    if (TextUtils.isEmpty(headUrl)) {
                        holder.head.displayAvatar(R.drawable.default_icon, "");
                    } else {
                        holder.head.displayAvatar(R.drawable.default_icon, headUrl);
                    }
                } catch (Exception ignored) {
                }
                holder.cnt.setAppText(formatCount(GiftBagGridView.this, giftItem.count));
                if (giftItem.remainTime == -1) {
                    holder.countDown.setAppText(R.string.gift_bag_permanent);
                } else {
                    long day2 = CountDownTimeFormatter.formatStringForDay(giftItem.remainTime);
                    if (day2 > 0) {
                        holder.countDown.setAppText(day2 + " " + ResourceManager.getInstance().getString(R.string.guard_days));
                    } else {
                        holder.countDown.setAppText(CountDownTimeFormatter.formatString((int) giftItem.remainTime));
                    }
                }

            }
        }

        /**
         * Fills a fragment cell: progress toward the number of fragments needed, shown as text and
         * as a bar. The cell is skipped when detail is null.
         */
        private void bindFragmentData(FragmentViewHolder holder, int position) {
            GiftDisplayItem giftItem = getItemAt(position);
            if (giftItem != null && holder != null && giftItem.detail != null) {
                holder.giftImage.loadImageFromString(giftItem.detail.fragmentImageUrl, 0, null, false, false);
                // Full opacity once enough fragments are collected, half otherwise; for example
                // count 3 with requiredCount 5 gives 0.5, and count 5 gives 1.
                holder.giftImage.setAlpha(giftItem.count >= giftItem.detail.requiredCount ? 1f : 0.5f);
                holder.giftImage.setTag(giftItem);
                holder.nameTv.setAppText(giftItem.detail.fragmentName);
                StringBuilder value = new StringBuilder();
                // The progress text is built as the formatted count, then a decoded piece of text,
                // then requiredCount; for 3 of 5 it starts with "3" and ends with "5".
                value.append(formatCount(GiftBagGridView.this, giftItem.count));
                KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), value);
                AnchorSubJsonUtils.setTextFromInt(value, giftItem.detail.requiredCount, holder.progressTxt);
                // The bar's maximum is requiredCount and its progress is the raw count, so 3 of 5
                // fills three fifths.
                holder.progressBar.setMax(giftItem.detail.requiredCount);
                holder.progressBar.setProgress(giftItem.count);

                if (theme == 1) {
                    holder.nameTv.setTextColor(ResourceManager.getInstance().getColor(R.color.black_181818));
                } else {
                    holder.nameTv.setTextColor(ResourceManager.getInstance().getColor(R.color.white));
                }

                // Bound cells always start out not greyed.
                holder.disabled = false;
                if (-1 == giftItem.remainTime) {
                    holder.countDown.setAppText(R.string.gift_bag_permanent);
                } else {
                    long day2 = CountDownTimeFormatter.formatStringForDay(giftItem.remainTime);
                    if (day2 > 0) {
                        holder.countDown.setAppText(day2 + " " + ResourceManager.getInstance().getString(R.string.guard_days));
                    } else {
                        holder.countDown.setAppText(CountDownTimeFormatter.formatString((int) giftItem.remainTime));
                    }
                }
            }
        }

        /**
         * Fills an ordinary gift cell: image, name, count, expiry, selection animation, grade tags
         * and up to two corner icons. Nothing is bound when detail is null.
         */
        private void bindGiftData(ViewHolder viewHolder, int position) {
            GiftDisplayItem giftItem = getItemAt(position);
            if (giftItem != null && viewHolder != null) {
                final GiftBagDetail info = giftItem.detail;
                if (info != null) {
                    // Reset before reuse: a recycled holder may still carry an animation, a tag or
                    // the webp overlay left from another item.
                    viewHolder.giftImage.setClickable(false);
                    viewHolder.giftImage.clearAnimation();
                    // The selection flag goes to the image loader together with the URL.
                    viewHolder.giftImage.loadImageFromString(info.imageUrl, 0, null, false, giftItem.selectedStatus);
                    viewHolder.giftImage.setTag(giftItem);
                    viewHolder.giftImage.setVisibility(View.VISIBLE);
                    viewHolder.giftImageWebp.setVisibility(View.GONE);
                    if (giftItem.type == 2) {
                        viewHolder.giftName.setAppText(info.name);
                        // Type 2 names are hidden when AppHelper.isProductType12 is true.
                        if (AppHelper.isProductType12()) {
                            viewHolder.giftName.setVisibility(View.GONE);
                        }
                    } else if (giftItem.type == 25) {
                        viewHolder.giftName.setAppText(info.name);
                    } else {
                        viewHolder.giftName.setAppText(info.name);
                    }
                    if (theme == 1) {
                        viewHolder.giftName.setTextColor(ResourceManager.getInstance().getColor(R.color.black_181818));
                    } else {
                        viewHolder.giftName.setTextColor(ResourceManager.getInstance().getColor(R.color.white));
                    }
                    viewHolder.cnt.setAppText(formatCount(GiftBagGridView.this, giftItem.count));
                    if (-1 == giftItem.remainTime) {
                        viewHolder.countDown.setAppText(R.string.gift_bag_permanent);
                    } else {
                        long day2 = CountDownTimeFormatter.formatStringForDay(giftItem.remainTime);
                        if (day2 > 0) {
                            viewHolder.countDown.setAppText(day2 + " " + ResourceManager.getInstance().getString(R.string.guard_days));
                        } else {
                            viewHolder.countDown.setAppText(CountDownTimeFormatter.formatString((int) giftItem.remainTime));
                        }
                    }

                    // effectType picks the selected-state effect for a still image: 1 posts the
                    // image runnable and 2 shows the animated webp overlay.
                    int showEt = info.effectType;
                    // Selected: start the spinner and, for a multi-frame image, play its
                    // animation.
                    if (giftItem.selectedStatus) {
                        boolean isArtifact = AccountManager2.instance.getSettings().isArtifactEnabled();
                        viewHolder.giftSelectAnimView.setArtifact(isArtifact);
                        GiftSelectAnimView giftSelectAnimView = viewHolder.giftSelectAnimView;
                        giftSelectAnimView.animating = true;
                        giftSelectAnimView.startSpinAnimation();
                        if (viewHolder.giftImage.hasMultipleFrames()) {
                            AnimatedDrawable2 animatedDrawable = viewHolder.giftImage.getAnimatedDrawable2();
                            if (animatedDrawable != null) {
                                animatedDrawable.start();
                            }
                        } else {
                            // firstShow makes the first selected bind of an item post the runnable
                            // once and clear the flag, so later binds fall through to effectType.
                            if (giftItem.firstShow) {
                                giftItem.firstShow = false;
                                GiftUtils.postRunnable(viewHolder.giftImage, handler);
                            } else {
                                if (showEt == 1) {
                                    GiftUtils.postRunnable(viewHolder.giftImage, handler);
                                } else if (showEt == 2) {
                                    viewHolder.giftImageWebp.setVisibility(View.VISIBLE);
                                    viewHolder.giftImageWebp.loadImageWithPlaceholder(info.webpUrl, 0, null);
                                }
                            }
                        }
                    } else {
                        // Unselected: stop the spinner and rewind any animated image to frame 0,
                        // so a recycled or deselected cell never keeps playing.
                        GiftSelectAnimView giftSelectAnimView = viewHolder.giftSelectAnimView;
                        giftSelectAnimView.animating = false;
                        ValueAnimator spinAnimator = giftSelectAnimView.animator;
                        if (spinAnimator != null && spinAnimator.isRunning()) {
                            giftSelectAnimView.animator.cancel();
                        }
                        if (viewHolder.giftImage.hasMultipleFrames()) {
                            AnimatedDrawable2 animatedDrawable = viewHolder.giftImage.getAnimatedDrawable2();
                            if (animatedDrawable != null) {
                                animatedDrawable.stop();
                                animatedDrawable.jumpToFrame(0);
                            }
                        }
                    }
                    // Grade tags and download progress are shared with the partial-refresh path,
                    // so they are set in one place.
                    refreshGradeView(viewHolder, giftItem, position);
                    // One left icon fills the first slot and hides the second; two fill both
                    // slots; any icons past the second are not shown.
                    if (giftItem.getLeftIcons() != null && giftItem.getLeftIcons().size() > 0) {
                        if (giftItem.getLeftIcons().size() > 1) {
                            viewHolder.giftLeftIcon1.setVisibility(View.VISIBLE);
                            viewHolder.giftLeftIcon2.setVisibility(View.VISIBLE);
                            viewHolder.giftLeftIcon1.loadImageWithPlaceholder(giftItem.getLeftIcons().get(0), 0, null);
                            viewHolder.giftLeftIcon2.loadImageWithPlaceholder(giftItem.getLeftIcons().get(1), 0, null);
                        } else {
                            viewHolder.giftLeftIcon1.setVisibility(View.VISIBLE);
                            viewHolder.giftLeftIcon2.setVisibility(View.GONE);
                            viewHolder.giftLeftIcon1.loadImageWithPlaceholder(giftItem.getLeftIcons().get(0), 0, null);
                        }
                    } else {
                        viewHolder.giftLeftIcon1.setVisibility(View.GONE);
                        viewHolder.giftLeftIcon2.setVisibility(View.GONE);
                    }
                }
            }
        }

        /**
         * True only in landscape orientation, read from the current configuration.
         */
        private boolean isScreenLandscape() {
            Configuration config = getContext().getResources().getConfiguration();
            if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                return true;
            } else {
                return false;
            }
        }

        /**
         * Ids are just positions, so an item's id changes when it moves in the list.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, so the grid shows no cells rather than failing.
            return giftList != null ? giftList.size() : 0;
        }

        @Override
        public int getItemViewType(int position) {
            // A missing item falls back to the gift type; alert types from RoomItem become danmaku
            // cards and item type 18 becomes a fragment cell.
            GiftDisplayItem giftItem = getItemAt(position);
            if (giftItem == null) {
                return TYPE_GIFT;
            } else {
                int type = giftItem.type;
                if (RoomItem.isAlertType(type)) {
                    return TYPE_FREEDANMAKU;
                } else if (type == 18) {
                    return TYPE_FRAGMENT;
                } else {
                    return TYPE_GIFT;
                }
            }
        }

        /**
         * The inflater comes from the given context and is reused for every holder created.
         */
        public GiftGridAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            // The position comes from the tag set in onBindViewHolder; a missing tag or a position
            // past the list end sends no event.
            if (view.getTag() != null && view.getTag() instanceof Integer) {
                int position = (Integer) view.getTag();
                if (giftList != null && position < giftList.size()) {
                    GiftDisplayItem gift = (GiftDisplayItem) giftList.get(position);
                    try {
                        // Exceptions thrown by the listener are swallowed, so the click tracking
                        // call below still runs.
                        if (listener != null) {
                            GiftClickedEvent event = new GiftClickedEvent(gift);
                            event.index = position;
                            // The source is built by string concatenation, so a null sourceTag
                            // reaches the listener as the text "null".
                            listener.onIconClicked(0, event, "" + sourceTag);
                        }
                    } catch (Exception ignored) {
                    }
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        /**
         * Returns null for an index at or past the end and for a null list; callers check for null
         * before binding.
         */
        public GiftDisplayItem getItemAt(int index) {
            if (giftList != null && giftList.size() > index) {
                return (GiftDisplayItem) giftList.get(index);
            }
            return null;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each view type inflates its own x4 layout without attaching it to the parent, as
            // RecyclerView requires.
            if (viewType == TYPE_FREEDANMAKU) {
                View view = inflater.inflate(R.layout.chat_gift_bag_item_danmaku_x4, parent, false);
                return new DanmakuViewHolder(view);
            } else if (viewType == TYPE_FRAGMENT) {
                View view = inflater.inflate(R.layout.chat_fragment_bag_item_x4, parent, false);
                return new FragmentViewHolder(view);
            } else {
                View view = inflater.inflate(R.layout.chat_gift_bag_item_x4, parent, false);
                return new ViewHolder(view);
            }
        }
    }

    /**
     * Sets the grade tag, level badge and download state of an ordinary gift cell. Both tag views
     * are hidden first, so one stays visible only when this bind turns it on again.
     */
    private void refreshGradeView(ViewHolder viewHolder, GiftDisplayItem giftItem, int position) {
        viewHolder.gradeTagViewL.setVisibility(View.GONE);
        viewHolder.gradeTagViewL.clearAnimation();
        viewHolder.gradeTagBgViewR.setVisibility(View.GONE);
        viewHolder.gradeTagBgViewR.clearAnimation();
        TextView rightTagView = viewHolder.gradeTagViewR;
        // Selected: show the right tag, using the artifact background when the account setting is
        // on, and hide the level badge and its background.
        if (giftItem.selectedStatus) {
            boolean isArtifact = AccountManager2.instance.getSettings().isArtifactEnabled();
            if (isArtifact) {
                viewHolder.gradeTagBgViewR.setBackgroundResource(R.drawable.gift_grade_tag_artifact_bg_right);
            }
            viewHolder.gradeTagBgViewR.setVisibility(View.VISIBLE);
            // The tag shows the grade type number only when the gift info is displayable and has a
            // grade; otherwise it shows a decoded fixed label.
            if (GiftUtils.isGiftDisplayable(giftItem.giftInfo) && giftItem.giftGrade != null) {
                RequestParamEncoder.appendIntAndSetText(new StringBuilder(""), giftItem.giftGrade.type, rightTagView);
            } else {
                rightTagView.setText(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
            }
            viewHolder.giftLevel.setVisibility(View.GONE);
            viewHolder.giftLevelBg.setVisibility(View.GONE);
        } else {
            viewHolder.gradeTagBgViewR.setVisibility(View.GONE);
            // Unselected: the level text is shown only when lottieUrl is non-empty, and the badge
            // background only when effectUrl is non-empty.
            String lottieUrl = giftItem.giftInfo == null || TextUtils.isEmpty(giftItem.giftInfo.lottieUrl) ? "" : giftItem.giftInfo.lottieUrl;
            if (TextUtils.isEmpty(lottieUrl)) {
                viewHolder.giftLevel.setVisibility(View.GONE);
            } else {
                viewHolder.giftLevel.setVisibility(View.VISIBLE);
                viewHolder.giftLevel.setAppText(giftItem.giftInfo == null || TextUtils.isEmpty(giftItem.giftInfo.lottieUrl) ? "" : giftItem
                        .giftInfo
                        .lottieUrl);
            }
            String effectUrl = giftItem.giftInfo == null || TextUtils.isEmpty(giftItem.giftInfo.effectUrl) ? "" : giftItem.giftInfo.effectUrl;
            if (TextUtils.isEmpty(effectUrl)) {
                // INVISIBLE rather than GONE keeps the badge's space in the layout, so the cell
                // does not shift.
                viewHolder.giftLevelBg.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.giftLevelBg.setVisibility(View.VISIBLE);
                viewHolder.giftLevelBg.loadImageWithPlaceholder(giftItem.giftInfo != null &&
                        !TextUtils.isEmpty(giftItem.giftInfo.effectUrl) ? giftItem.giftInfo.effectUrl : "", 0, null);

            }
        }

        // orderId is used as a download percentage: -1 or 100 means no download is running, so the
        // name shows and the bar hides. Any other value, for example 40, hides the name and sets
        // the bar to 40 / 100 = 0.4.
        final int progress = giftItem.giftInfo.orderId;
        if (progress != -1 && progress != 100) {
            viewHolder.giftName.setVisibility(View.INVISIBLE);
            viewHolder.downloadProgressBar.setProgress(progress * 1.0F / 100);
            viewHolder.downloadProgressBar.setVisibility(View.VISIBLE);
        } else {
            viewHolder.giftName.setVisibility(View.VISIBLE);
            viewHolder.downloadProgressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Built on the thread that constructs the view and passed to GiftUtils.postRunnable when a
     * selected still image needs its effect.
     */
    public final Handler handler = new Handler();
    /**
     * Raw list, cast to GiftDisplayItem on each read; it may be null, which the adapter treats as
     * empty.
     */
    public List giftList;
    public GiftGridAdapter adapter;
    public GridLayoutManager layoutManager;
    /**
     * Column count used by both the layout manager and the decoration; change it through
     * setNumColumns so the two stay in step.
     */
    public int spanCount = 4;
    /**
     * One entry per column holding the left and right offset, recomputed whenever spanCount
     * changes.
     */
    public int[][] offsets;// 每列的 decoration 固定
    public GiftGridInterface listener = null;
    public String sourceTag;
    public static final String PAYLOAD_CLEAR;
    public static final String PAYLOAD_REFRESH;
    public static final String PAYLOAD_COUNT;
    /**
     * Uses defStyleAttr 0, then sets up the layout, adapter and decoration at once.
     */
    public GiftBagGridView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        init(context);
    }

    /**
     * Stored and returned as it was given; nothing else in this class reads it.
     */
    public int position;

    private void init(Context context) {
        // With no item animator, payload updates change the views in place, with no default change
        // animation.
        setItemAnimator(null);
        setOverScrollMode(OVER_SCROLL_NEVER);
        layoutManager = new GridLayoutManager(getContext(), spanCount);
        setLayoutManager(layoutManager);
        adapter = new GiftGridAdapter(context);
        setAdapter(adapter);
        offsets = GiftUtils.computeItemPositions(spanCount);

        // Column spacing comes from offsets; the first row gets a small top margin and every row a
        // large bottom margin. For example, with four columns position 6 is column 2 and row 1, so
        // its top is 0.
        addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Rebuilds the offsets lazily if spanCount was changed directly without updating
                // them, so the column index below stays inside the array.
                if (offsets.length != spanCount) {
                    offsets = GiftUtils.computeItemPositions(spanCount);
                }
                int position = parent.getChildLayoutPosition(view);
                int colum = position % spanCount; // item column
                if (colum < offsets.length) {
                    outRect.left = offsets[colum][0];
                    outRect.right = offsets[colum][1];
                }

                int top = 0;

                int row = position / spanCount; // item row
                if (row == 0) {
                    top = GiftUtils.getMarginSmall();
                }
                int bottom = GiftUtils.getMarginLarge();
                outRect.top = top;
                outRect.bottom = bottom;
            }
        });
    }

    public List<GiftDisplayItem> getGiftList() {
        return giftList;
    }

    public GridLayoutManager getLayoutManage() {
        return layoutManager;
    }

    /**
     * Offsets are recomputed before setSpanCount, so the layout pass that follows already sees
     * spacing for the new column count.
     */
    public void setNumColumns(int spanCount) {
        this.spanCount = spanCount;
        offsets = GiftUtils.computeItemPositions(spanCount);
        layoutManager.setSpanCount(spanCount);
    }

    /**
     * Common way for callers to reach each cell's inner content container, whatever the holder
     * type.
     */
    public interface ViewHolderContentDelegate {
        View getContentView();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements ViewHolderContentDelegate {
        GiftItemConstraintLayout contentView;
        FrescoImageWarpper giftImage;
        FrescoImageWarpper giftImageWebp;
        LMTextView giftName;
        LMTextView countDown;
        LMTextView cnt;
        TextView gradeTagViewL;
        TextView gradeTagViewR;
        LinearLayoutCompat gradeTagBgViewR;
        StickersDownloadProgressBar downloadProgressBar;
        GiftSelectAnimView giftSelectAnimView;
        LMTextView giftLevel;
        FrescoImageWarpper giftLevelBg;
        FrescoImageWarpper giftLeftIcon1;
        FrescoImageWarpper giftLeftIcon2;

        public ViewHolder(View itemView) {
            super(itemView);
            this.contentView = (GiftItemConstraintLayout) itemView.findViewById(R.id.gift_tag_content);
            this.giftImage = (FrescoImageWarpper) itemView.findViewById(R.id.gift_item);
            this.giftImageWebp = (FrescoImageWarpper) itemView.findViewById(R.id.gift_item_webp);
            this.giftName = (LMTextView) itemView.findViewById(R.id.gift_item_text);
            this.countDown = (LMTextView) itemView.findViewById(R.id.tv_gift_count_down);
            this.cnt = (LMTextView) itemView.findViewById(R.id.gift_cnt);
            this.gradeTagViewL = (LMTextView) itemView.findViewById(R.id.grade_tag_view_left);
            this.gradeTagViewR = (LMTextView) itemView.findViewById(R.id.grade_tag_view_right);
            this.gradeTagBgViewR = (LinearLayoutCompat) itemView.findViewById(R.id.grade_tag_view_right_bg);
            this.downloadProgressBar = (StickersDownloadProgressBar) itemView.findViewById(R.id.gift_progress);
            this.giftSelectAnimView = (GiftSelectAnimView) itemView.findViewById(R.id.gift_item_select_gsa);
            this.giftLevel = (LMTextView) itemView.findViewById(R.id.gift_bag_tag_tv);
            this.giftLevelBg = (FrescoImageWarpper) itemView.findViewById(R.id.gift_bag_tag_bg);

            this.giftLeftIcon1 = (FrescoImageWarpper) itemView.findViewById(R.id.bag_gift_left_icon1_iv);
            this.giftLeftIcon2 = (FrescoImageWarpper) itemView.findViewById(R.id.bag_gift_left_icon2_iv);
        }

        @Override
        public View getContentView() {
            return contentView;
        }
    }

    public static class DanmakuViewHolder extends RecyclerView.ViewHolder implements ViewHolderContentDelegate {
        LowMemImageView bgView;        // 背景图
        UserAvartView head;        // 头像
        LMTextView name;              // 名字
        LMTextView countDown;         // 倒计时
        LMTextView cnt;              // 使用次数
        View contentView;

        public DanmakuViewHolder(View itemView) {
            super(itemView);
            this.contentView = itemView.findViewById(R.id.gift_tag_content);
            this.bgView = (LowMemImageView) itemView.findViewById(R.id.danmaku_bg);
            this.head = (UserAvartView) itemView.findViewById(R.id.iv_head);
            this.name = (LMTextView) itemView.findViewById(R.id.tv_name);
            this.countDown = (LMTextView) itemView.findViewById(R.id.tv_countdown);
            this.cnt = (LMTextView) itemView.findViewById(R.id.danmaku_cnt);
        }

        @Override
        public View getContentView() {
            return contentView;
        }
    }

    public static class FragmentViewHolder extends RecyclerView.ViewHolder implements ViewHolderContentDelegate {
        FrescoImageWarpper giftImage;
        LMTextView progressTxt;
        LMTextView countDown;         // 倒计时
        LMTextView nameTv;              // 名字
        ProgressBar progressBar;
        View contentView;
        /**
         * Reset to false on every fragment bind.
         */
        boolean disabled;    // 是否是灰色

        public FragmentViewHolder(View itemView) {
            super(itemView);
            this.contentView = itemView.findViewById(R.id.gift_tag_content);
            this.giftImage = (FrescoImageWarpper) itemView.findViewById(R.id.img_gift);
            this.countDown = (LMTextView) itemView.findViewById(R.id.tv_gift_count_down);
            this.nameTv = (LMTextView) itemView.findViewById(R.id.tv_name);
            this.progressTxt = (LMTextView) itemView.findViewById(R.id.txt_progress);
            this.progressBar = (ProgressBar) itemView.findViewById(R.id.progress_count);
            this.disabled = false;
        }

        @Override
        public View getContentView() {
            return contentView;
        }
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
    /**
     * Read on every bind to choose the text colour of names.
     */
    public int theme;// 0:黑色皮肤,1:白色皮肤

    /**
     * Counts below 1000 are formatted directly. Larger counts are divided by 1000 with integer
     * division, for example 2500 gives 2, and that number is combined with decoded text; the view
     * argument is not read.
     */
    public static String formatCount(GiftBagGridView view, int count) {
        String result;
        if (count < 1000) {
            result = e_2.g(count, "");
        } else {
            int temp = count / 1000;
            StringBuilder sb = a_2.o(temp);
            result = a_2.C("", "", StringDecryptor.decrypt
                    ("", ""), sb);
        }
        return result;
    }
}
