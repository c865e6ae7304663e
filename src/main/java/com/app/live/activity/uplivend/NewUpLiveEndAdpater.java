/*
 * Builds a RecyclerView list that summarizes a finished live session. Each position maps to an
 * item code through position modulo itemMode, using one of two enums. That code picks a rank
 * header, a six-axis radar chart, a metric card with a tip list, or an institute link row.
 * updateData stores the shared UpLiveEndInfo, derives a letter rating from its grade and rebinds
 * every row, and all holders read that info and the radar listeners from the adapter. The
 * grade-to-rank rule is repeated in updateData, bindDetail and getRatingImages, so they must
 * change together. Binding the rank header turns off radar animation for any radar bound after it.
 */
package com.app.live.activity.uplivend;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.user.account.AccountManager2;
import liveroom.LiveRoomHelper;
import lib.app.live.ui.uplivend.RankImageLoadCallback;
import lib.app.live.ui.uplivend.RatingItemDecoration;
import lib.app.live.ui.uplivend.data.UpLiveEndInfo;
import com.cmcm.live.utils.DimenUtils;
import base.app.util.context.AppContextHolder;
import base.helper.text.builder.StringBuilders;

import com.app.live.activity.uplivend.widget.RadarData$Builder;
import com.app.live.activity.uplivend.widget.RadarRegionInfo;
import com.app.live.activity.uplivend.widget.RadarView;
import com.app.livesdk.R;
import com.app.notification.ActivityAct;
import com.app.user.account.AccountInfo;
import com.app.util.UserUtils;
import com.app.view.ServerFrescoImage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class NewUpLiveEndAdpater extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Letter rating computed by updateData from the grade. It stays "" until a non-null info
     * arrives, and a later null info leaves the previous letter in place. getRatingLevel returns
     * it, and the institute row sends it as "fraction" when clicked.
     */
    public String ratingLevel = "";

    /**
     * Attached to the radar only when real data is bound. The placeholder radar shown while
     * currentInfo is null gets no listeners.
     */
    public RadarView.OnRadarTextClickListener radarTextListener;

    public RadarView.OnRadarAnimationEnd radarAnimListener;

    /**
     * Shared by every holder. When it is null, the radar shows placeholder axes and the info and
     * detail rows return without touching their views.
     */
    public UpLiveEndInfo currentInfo;

    /**
     * Passed to the radar's setData. bindDetail sets it to false.
     */
    public boolean animateRadar = true;

    /**
     * Holder for view type 1, the radar chart row.
     */
    public static class RadarViewHolder extends RecyclerView.ViewHolder {
        public RadarView radarView;

        public RadarViewHolder(@NonNull View itemView) {
            super(itemView);
            radarView = itemView.findViewById(R.id.new_uplive_end_radar_view);
        }
    }

    /**
     * Nested adapter showing one string per row, optionally prefixed with a one-based index. Each
     * metric card uses one for its tip list.
     */
    public static class StringListAdapter extends RecyclerView.Adapter {
        public List<String> items;
        public final boolean showIndex;

        public static class IndexedTextHolder extends RecyclerView.ViewHolder {
            public TextView indexView;
            public TextView contentView;
            public IndexedTextHolder(@NonNull View itemView) {
                super(itemView);
                indexView = (TextView) itemView.findViewById(R.id.info_item_index);
                contentView = (TextView) itemView.findViewById(R.id.info_item_content);
            }
        }

        /**
         * Defaults to numbered rows.
         */
        public StringListAdapter(List<String> items) {
            super();
            this.items = items;
            showIndex = true;
        }

        public StringListAdapter(List<String> items, boolean showIndex) {
            super();
            this.items = items;
            this.showIndex = showIndex;
        }

        @Override
        public int getItemCount() {
            // A null list shows as empty instead of throwing.
            return items == null ? 0 : items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            IndexedTextHolder h = (IndexedTextHolder) holder;
            // Shows position + 1 with a dot, so position 2 shows "3.". Locale.US keeps the digits
            // ASCII whatever the device locale. With showIndex false the index view is cleared, so
            // a recycled row does not keep an old number.
            h.indexView.setText(showIndex ? String.format(Locale.US, "%d.", position + 1) : "");
            h.contentView.setText(items.get(position));
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new IndexedTextHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.info_item_view, parent, false));
        }
    }


    /**
     * Length of one cycle of rows. Values above 8 select ItemType, which has nine codes, and other
     * values select CompactItemType, which has eight. getItemId takes the position modulo this
     * value, so it must be non-zero.
     */
    public int itemMode;
    /**
     * Fixed at construction. updateData can change itemMode but never the row count.
     */
    public final int itemCount;

    public NewUpLiveEndAdpater(int itemMode,int count) {
        this.itemMode = itemMode;
        this.itemCount = count;
        // The stable ids are the item codes returned by getItemId.
        this.setHasStableIds(true);
    }
    /**
     * Row codes used when itemMode is above 8. Ordinal order is the order rows appear within each
     * cycle of itemMode positions.
     */
    public enum ItemType {
        LEVEL(0x1000),
        TIPS(0x1001),
        RADAR(0x1002),
        DIAMONDS(0x1003),
        FANS(0x1004),
        COVER(0x1005),
        COMMENTS(0x1006),
        CONTENT(0x1007),
        LIVE_TIME(0x1008);

        public final int code;

        ItemType(int code) {
            this.code = code;
        }
    }


    /**
     * Returns the ordinal of the constant whose code equals id, searching the enum that getItemId
     * would use, or -1 when none matches. For example, id 0x1002 gives 2 with itemMode 9 but 1
     * with itemMode 8, because the compact enum has no TIPS.
     */
    public int findItemIndex(long id){
        int type = -1;
        if(itemMode>8) {
            for (int i = 0; i < ItemType.values().length; i++) {
                if (ItemType.values()[i].code == id) {
                    type = i;
                    break;
                }
            }
        }else{
            for (int i = 0; i < CompactItemType.values().length; i++) {
                if (CompactItemType.values()[i].code == id) {
                    type = i;
                    break;
                }
            }

        }
        return type;
    }


    /**
     * Same codes as ItemType without TIPS (0x1001), so every later row sits one ordinal earlier.
     * Used when itemMode is 8 or less.
     */
    public enum CompactItemType {
        LEVEL(0x1000),
        RADAR(0x1002),
        DIAMONDS(0x1003),
        FANS(0x1004),
        COVER(0x1005),
        COMMENTS(0x1006),
        CONTENT(0x1007),
        LIVE_TIME(0x1008);

        public final int code;

        CompactItemType(int code) {
            this.code = code;
        }
    }

    public String getRatingLevel(){
        return ratingLevel;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public long getItemId(int position) {
        // Rows repeat every itemMode positions. With itemMode 9, position 10 gives index 1,
        // ItemType.TIPS, code 0x1001. With itemMode 8, position 1 gives CompactItemType.RADAR,
        // code 0x1002. The index is always below itemMode, so for the lookup to stay in bounds
        // itemMode must not exceed the chosen enum's size.
        final int index = position % itemMode;
        return itemMode>8?ItemType.values()[index].code:CompactItemType.values()[index].code;
    }

    @Override
    public int getItemViewType(int position) {
        int type;

        // Maps the item code to a holder type: LEVEL gives 3 (rank header), RADAR gives 1 and
        // 0x1009 gives 4 (institute row). COVER, TIPS and every other code give 2, the metric
        // card. These numbers must match onCreateViewHolder and onBindViewHolder.
        switch ((int) getItemId(position)) {
            case 0x1000:
                type = 3; // DetailViewHolder
                break;
            case 0x1002:
                type = 1; // RadarViewHolder
                break;
            case 0x1005:
            case 0x1001:
                type = 2; // InfoViewHolder
                break;
            case 0x1009:
                type = 4; // InstitueViewHoloder
                break;
            default:
                type = 2; // InfoViewHolder
                break;
        }

        return type;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int vt = getItemViewType(position);
        switch (vt) {
            case 1:
                RadarViewHolder h1 = (RadarViewHolder) holder;
                // Without data the radar still draws all six axes, with empty titles, zero scores
                // and only the subtitles filled in.
                if (currentInfo == null) {
                    RadarView rv = h1.radarView;
                    List<RadarRegionInfo> list = new ArrayList<>();
                    // Axis order and codes are the same as in the data branch below. The codes are
                    // the ones InfoViewHolder.bindInfo switches on.
                    list.add(radarItem("", 0,
                            AppContextHolder.context.getString(R.string.new_uplive_end_comments_subtitle_1),
                            Color.WHITE, 0x66FFFFFF, 16, 12, 0x1006));
                    list.add(radarItem("", 0,
                            AppContextHolder.context.getString(R.string.new_uplive_end_content_subtitle_1),
                            Color.WHITE, 0x66FFFFFF, 16, 12, 0x1005));
                    list.add(radarItem("", 0,
                            AppContextHolder.context.getString(R.string.new_uplive_end_live_time_subtitle_1),
                            Color.WHITE, 0x66FFFFFF, 16, 12, 0x1004));
                    list.add(radarItem("", 0,
                            AppContextHolder.context.getString(R.string.new_uplive_end_diamons_subtitle_1),
                            Color.WHITE, 0x66FFFFFF, 16, 12, 0x1003));
                    list.add(radarItem("", 0,
                            AppContextHolder.context.getString(R.string.new_uplive_end_fans_subtitle_1),
                            Color.WHITE, 0x66FFFFFF, 16, 12, 0x1008));
                    list.add(radarItem("", 0,
                            AppContextHolder.context.getString(R.string.new_uplive_end_cover_subtitle_1),
                            Color.WHITE, 0x66FFFFFF, 16, 12, 0x1007));
                    // The placeholder goes through setDataList rather than setData.
                    rv.setDataList(list);
                } else {
                    RadarView rv = h1.radarView;
                    List<RadarRegionInfo> list = new ArrayList<>();
                    // Appending " " turns the count into the String title. The score becomes the
                    // axis percentage.
                    list.add(radarItem(currentInfo.getCommentCount() + " ", currentInfo.getCommentScore(),
                            AppContextHolder.context.getString(R.string.new_uplive_end_comments_subtitle_1),
                            Color.WHITE, 0x66FFFFFF, 16, 12, 0x1006));
                    list.add(radarItem(AppContextHolder.context.getString(R.string.new_uplive_end_content_title),
                            currentInfo.getContentScore(),
                            AppContextHolder.context.getString(R.string.new_uplive_end_content_subtitle_1),
                            Color.WHITE, 0x66FFFFFF, 16, 12, 0x1005));
                    list.add(radarItem(formatTime(currentInfo.getLiveDuration()),
                            currentInfo.getLiveTimeScore(),
                            AppContextHolder.context.getString(R.string.new_uplive_end_live_time_subtitle_1),
                            Color.WHITE, 0x66FFFFFF, 16, 12, 0x1004));
                    // Diamonds is the only axis whose title is drawn in yellow (#FFCB32).
                    list.add(radarItem(currentInfo.getDiamondCount() + " ",
                            currentInfo.getDiamondScore(),
                            AppContextHolder.context.getString(R.string.new_uplive_end_diamons_subtitle_1),
                            Color.parseColor("#FFCB32"), 0x66FFFFFF, 16, 12, 0x1003));
                    list.add(radarItem( currentInfo.getFansCount() + " ", currentInfo.getFansScore(),
                            AppContextHolder.context.getString(R.string.new_uplive_end_fans_subtitle_1),
                            Color.WHITE, 0x66FFFFFF, 16, 12, 0x1008));
                    list.add(radarItem(AppContextHolder.context.getString(R.string.new_uplive_end_cover_title),
                            currentInfo.getCoverScore(),
                            AppContextHolder.context.getString(R.string.new_uplive_end_cover_subtitle_1),
                            Color.WHITE, 0x66FFFFFF, 16, 12, 0x1007));
                    // The second argument is always true. The third is animateRadar, which is
                    // false once the rank header has bound.
                    rv.setData(list, true, animateRadar);
                    h1.radarView.setOnRadarTextClickListener(radarTextListener);
                    h1.radarView.setOnRadarAnimationEnd(radarAnimListener);
                }
                break;
            case 2:
                InfoViewHolder h2 = (InfoViewHolder) holder;
                // The item code, not the position, tells bindInfo which metric to show.
                h2.bindInfo(currentInfo, (int) getItemId(position));
                break;
            case 3:
                ((DetailViewHolder) holder).bindDetail(currentInfo);
                break;
            case 4:
                NewUpLiveEndAdpater.InstitueViewHoloder h3 = (NewUpLiveEndAdpater.InstitueViewHoloder) holder;
                h3.bind();
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder h;
        // Each case inflates the layout for one view type returned by getItemViewType.
        switch (viewType) {
            case 1:
                h = new RadarViewHolder(
                        LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.new_uplive_item_radar_view, parent, false));
                break;
            case 2:
                h = new InfoViewHolder(
                        LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.new_uplive_item_info_view, parent, false));
                break;
            case 3:
                h = new DetailViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.new_uplive_item_detail_view, parent, false));
                // Keeps this holder out of the recycle pool, so its view is not reused for another
                // position.
                h.setIsRecyclable(false);
                break;
            case 4:
                h = new NewUpLiveEndAdpater.InstitueViewHoloder(
                        LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.new_uplive_item_institue_view, parent, false));
                break;
            default:
                // A type with no layout gets a bare, empty View rather than failing.
                h = new NewUpLiveEndAdpater.EmptyViewHolder(new View(parent.getContext()));
                break;
        }
        return h;
    }


    /** One radar axis: its title and score, the subtitle, their colours and sizes, and the metric code. */
    private static RadarRegionInfo radarItem(String title, double score, String subtitle, int textColor,
            int subTextColor, int textSize, int subTextSize, int id) {
        // The score is passed on as the axis percentage. Callers here always use text size 16 and
        // subtitle size 12.
        return new RadarData$Builder().setTitle(title).setPercentage(score).setSubtitle(subtitle)
                .setTextColor(textColor).setSubTextColor(subTextColor).setTextSize(textSize)
                .setSubTextSize(subTextSize).setId(id).build();
    }

    /**
     * Replaces the shared info and row mode, recomputes ratingLevel, and then rebinds all rows. A
     * null info keeps the previous ratingLevel.
     */
    public void updateData(UpLiveEndInfo info, int mode) {
        currentInfo = info;
        itemMode = mode;
        if (currentInfo != null) {
            // Grades 1 to 5 map to S, A+, A, B+ and B. Any value outside 1 to 6, including 0 or a
            // negative, gives C.
            switch (currentInfo.grade) {
                case 1:
                    ratingLevel = "S";
                    break;
                case 2:
                    ratingLevel = "A+";
                    break;
                case 3:
                    ratingLevel = "A";
                    break;
                case 4:
                    ratingLevel = "B+";
                    break;
                case 5:
                    ratingLevel = "B";
                    break;
                case 6:
                    // Grade 6 depends on rateCount: 4 or fewer gives C, 5 or more gives B, so
                    // grade 6 with rateCount 5 gives "B". bindDetail and getRatingImages use the
                    // same threshold.
                    if (currentInfo.rateCount <= 4) {
                        ratingLevel = "C";
                    } else {
                        ratingLevel = "B";
                    }
                    break;
                default:
                    ratingLevel = "C";
                    break;
            }
        }
        // Full refresh, because any row may read the new info. itemCount stays as constructed.
        notifyDataSetChanged();
    }

    /**
     * Takes effect on the next radar bind with real data. A radar already on screen keeps its old
     * listener until rebound.
     */
    public void setRadarTextListener(RadarView.OnRadarTextClickListener l) {
        radarTextListener = l;
    }

    public void setRadarAnimListener(RadarView.OnRadarAnimationEnd l) {
        radarAnimListener = l;
    }
    /**
     * Metric card (view type 2) showing a big number, a subtitle, an HTML line with the score and
     * a nested tip list. As an inner class it can call the adapter's formatTime.
     */
    public class InfoViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView subtitleView;
        public TextView descView;
        public RecyclerView tipList;
        public InfoViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.new_uplive_item_info_title);
            subtitleView = itemView.findViewById(R.id.new_uplive_item_info_subtitle);
            descView = itemView.findViewById(R.id.new_uplive_item_info_desc);
            tipList = itemView.findViewById(R.id.new_uplive_item_tip_recycler_view);
            tipList.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            tipList.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Adds 7dp above every tip row. This decoration is added once per holder and
                    // is not a RatingItemDecoration, so the cleanup in bindInfo keeps it.
                    outRect.set(0, DimenUtils.dpToPx(7.0F), 0, 0);
                }
            });
        }
        public void bindInfo(UpLiveEndInfo info, int type) {
            if (info == null) return;
            // Holders are reused across metrics and only the fans case adds a
            // RatingItemDecoration, so any left from an earlier bind are removed first. Walking
            // from the last index down keeps the indexes not yet visited valid as items are
            // removed.
            for (int i = tipList.getItemDecorationCount() - 1; i >= 0; i--) {
                if (tipList.getItemDecorationAt(i) instanceof RatingItemDecoration) {
                    tipList.removeItemDecorationAt(i);
                }
            }
            // The cases use the same codes as the radar axes: 0x1006 comments, 0x1007 cover,
            // 0x1005 content, 0x1008 fans, 0x1004 live time and 0x1003 diamonds, plus 0x1001 for
            // tips. Any other code leaves the text views as an earlier bind set them.
            switch (type) {
                case 0x1001: {
                    titleView.setText(String.format(Locale.US, "%d", info.tipCount));
                    subtitleView.setText(R.string.new_uplive_item_tip_info_subtitle);
                    String r = itemView.getContext().getResources().getString(R.string.new_uplive_item_tip_info_desc);
                    // The description resource is filled with two arguments and parsed in legacy
                    // HTML mode. The tip list shows a single unnumbered line.
                    descView.setText(HtmlCompat.fromHtml(String.format(r, info.tipDescFirst, info.tipDescSecond), HtmlCompat.FROM_HTML_MODE_LEGACY));
                    String tipText = itemView.getContext().getString(R.string.new_uplive_item_tip_info_tip_text);
                    StringListAdapter ad = new StringListAdapter(Collections.singletonList(tipText), false);
                    tipList.setAdapter(ad);
                    break;
                }
                case 0x1006: {
                    titleView.setText(String.format(Locale.US, "%d", info.getCommentCount()));
                    subtitleView.setText(R.string.new_uplive_end_comments_subtitle);
                    // The score is appended to "" first, so the resource always receives it as a
                    // string argument.
                    descView.setText(Html.fromHtml(itemView.getContext().getString(R.string.new_uplive_end_rate_tip, info.getCommentScore() + "")));
                    StringListAdapter ad = new StringListAdapter(info.commentTips);
                    tipList.setAdapter(ad);
                    break;
                }
                case 0x1007: {
                    titleView.setText(String.format(Locale.US, "%d", info.coverCount));
                    subtitleView.setText(R.string.new_uplive_end_cover_subtitle);
                    descView.setText(Html.fromHtml(itemView.getContext().getString(R.string.new_uplive_end_rate_tip, info.getCoverScore() + "")));
                    StringListAdapter ad = new StringListAdapter(info.coverTips);
                    tipList.setAdapter(ad);
                    break;
                }
                case 0x1005: {
                    titleView.setText(String.format(Locale.US, "%d", info.contentCount));
                    subtitleView.setText(R.string.new_uplive_end_content_subtitle);
                    descView.setText(Html.fromHtml(itemView.getContext().getString(R.string.new_uplive_end_rate_tip, info.getContentScore() + "")));
                    StringListAdapter ad = new StringListAdapter(info.contentTips);
                    tipList.setAdapter(ad);
                    break;
                }
                case 0x1008: {
                    titleView.setText(String.format(Locale.US, "%d", info.getFansCount()));
                    subtitleView.setText(R.string.new_uplive_end_fans_subtitle);
                    descView.setText(Html.fromHtml(itemView.getContext().getString(R.string.new_uplive_end_rate_tip, info.getFansScore() + "")));
                    StringListAdapter ad = new StringListAdapter(info.fansTips);
                    // Only the fans list gets the extra rating decoration, built with this holder.
                    // It is added just before the adapter is set.
                    tipList.addItemDecoration(new RatingItemDecoration(this));
                    tipList.setAdapter(ad);
                    break;
                }

                case 0x1004: {
                    // Live time is shown as HH:MM:SS, not as a plain count.
                    titleView.setText(formatTime(info.getLiveDuration()));
                    subtitleView.setText(R.string.new_uplive_end_live_time_subtitle);
                    descView.setText(Html.fromHtml(itemView.getContext().getString(R.string.new_uplive_end_rate_tip, info.getLiveTimeScore() + "")));
                    StringListAdapter ad = new StringListAdapter(info.liveTimeTips);
                    tipList.setAdapter(ad);
                    break;
                }
                case 0x1003: {
                    titleView.setText(String.format(Locale.US, "%d", info.getDiamondCount()));
                    subtitleView.setText(R.string.new_uplive_end_diamons_subtitle);
                    descView.setText(Html.fromHtml(itemView.getContext().getString(R.string.new_uplive_end_rate_tip, info.getDiamondScore() + "")));
                    StringListAdapter ad = new StringListAdapter(info.diamondTips);
                    tipList.setAdapter(ad);
                    break;
                }
                default:
                    break;
            }
        }
    }
    /**
     * Rank header (view type 3) showing a rank badge image, a rank title and a total-score line.
     */
    public class DetailViewHolder extends RecyclerView.ViewHolder {

        public ServerFrescoImage rankImageLeft;
        public ServerFrescoImage rankImageRight;
        public TextView rankText;
        public TextView rankTip;

        public DetailViewHolder(@NonNull View itemView) {
            super(itemView);
            rankImageLeft = itemView.findViewById(R.id.new_uplive_item_detail_rank_1);
            rankImageRight = itemView.findViewById(R.id.new_uplive_item_detail_rank_2);
            rankText = itemView.findViewById(R.id.new_uplive_item_detail_rank_text);
            rankTip = itemView.findViewById(R.id.new_uplive_item_detail_rank_tip);

        }

        public final void bindDetail(UpLiveEndInfo info) {
            if (info == null) return;
            // Picks the pair of badge file names from the same grade and count rule used for the
            // title below.
            Pair<String, String> images = getRatingImages(info.grade, info.rateCount);
            if (rankImageLeft != null) {
                rankImageLeft.setVisibility(View.VISIBLE);
                // Only the left image is shown at first. The callback receives this holder and
                // both names, and showing the right image is left to it.
                rankImageRight.setVisibility(View.GONE);
                rankImageLeft.loadServerImage(images.first, new RankImageLoadCallback(this, images));
            }
            // Same mapping as updateData: grades 1 to 5 in yellow, grade 6 split at rateCount 4,
            // and anything else C in white.
            switch (info.grade) {
                case 1:
                    rankText.setTextColor(Color.parseColor("#FFCB32"));
                    rankText.setText(R.string.new_uplive_end_rank_s_title);
                    break;
                case 2:
                    rankText.setTextColor(Color.parseColor("#FFCB32"));
                    rankText.setText(R.string.new_uplive_end_rank_a_plus_title);
                    break;
                case 3:
                    rankText.setTextColor(Color.parseColor("#FFCB32"));
                    rankText.setText(R.string.new_uplive_end_rank_a_title);
                    break;
                case 4:
                    rankText.setTextColor(Color.parseColor("#FFCB32"));
                    rankText.setText(R.string.new_uplive_end_rank_b_plus_title);
                    break;
                case 5:
                    rankText.setTextColor(Color.parseColor("#FFCB32"));
                    rankText.setText(R.string.new_uplive_end_rank_b_title);
                    break;
                case 6:
                    if (info.rateCount <= 4) {
                        rankText.setTextColor(Color.WHITE);
                        rankText.setText(R.string.new_uplive_end_rank_c_title);
                    } else {
                        rankText.setTextColor(Color.parseColor("#FFCB32"));
                        rankText.setText(R.string.new_uplive_end_rank_b_title);
                    }
                    break;
                default:
                    rankText.setTextColor(Color.WHITE);
                    rankText.setText(R.string.new_uplive_end_rank_c_title);
                    break;
            }
            String tip = itemView.getContext().getResources().getString(R.string.new_uplive_end_total_rate_tip);
            // totalScore is passed as a string argument and the result is parsed as HTML.
            rankTip.setText(Html.fromHtml(String.format(tip, info.totalScore+"")));
            // Sets the adapter field, so any radar bound afterwards gets its data without
            // animation.
            animateRadar = false;
        }

    }

    // Formats a duration in seconds as HH:MM:SS.
    public final String formatTime(long s) {
        // 3725 s gives h 1, m 62 % 60 = 2 and s 5, so "01:02:05". Hours are not wrapped at 24, so
        // 90000 s gives "25:00:00".
        long m = s / 60 % 60;
        long h = s / 3600;
        long S = s % 60;
        return String.format(Locale.US, "%02d:%02d:%02d", h, m, S);
    }
    /**
     * Returns the badge file names for a grade, using the same rules as updateData. Grade 6 with
     * count 3 gives the C pair, and with count 7 the B pair.
     */
    public final Pair<String, String> getRatingImages(int r, long count) {
        Pair<String, String> images;
        switch (r) {
            case 1:
                images = new Pair<>("uplive_end_rating_s_1.webp",
                        "uplive_end_rating_s_2.webp");
                break;
            case 2:
                images = new Pair<>("uplive_end_rating_aplus_1.webp",
                        "uplive_end_rating_aplus_2.webp");
                break;
            case 3:
                images = new Pair<>("uplive_end_rating_a_1.webp",
                        "uplive_end_rating_a_2.webp");
                break;
            case 4:
                images = new Pair<>("uplive_end_rating_bplus_1.webp",
                        "uplive_end_rating_bplus_2.webp");
                break;
            case 5:
                images = new Pair<>("uplive_end_rating_b_1.webp",
                        "uplive_end_rating_b_2.webp");
                break;
            case 6:
                if (count <= 4) {
                    images = new Pair<>("uplive_end_rating_c_1.webp",
                            "uplive_end_rating_c_2.webp");
                } else {
                    images = new Pair<>("uplive_end_rating_b_1.webp",
                            "uplive_end_rating_b_2.webp");
                }
                break;
            default:
                images = new Pair<>("uplive_end_rating_c_1.webp",
                        "uplive_end_rating_c_2.webp");
                break;
        }

        return images;
    }
    /**
     * Holder for any view type with no layout of its own.
     */
    public static class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
    /**
     * Institute row (view type 4). Its underlined title and its image both open a page and log a
     * click.
     */
    public  class InstitueViewHoloder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private InstitueViewHoloder(@NonNull View itemView) {
            super(itemView);
            ServerFrescoImage img = itemView.findViewById(R.id.new_uplive_end_iteminstitue_img);
            TextView tv = itemView.findViewById(R.id.new_uplive_end_iteminstitue_title);
            // OR-ing the underline flag keeps the flags the paint already had.
            tv.getPaint().setFlags(tv.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
            tv.setOnClickListener(this);
            img.setOnClickListener(this);
        }

        public void bind(){

        }

        @Override
        public void onClick(View v) {
            // Opens the page at UserUtils.getInstituteUrl with an empty title before the stats
            // event is built.
            ActivityAct.startWithTitle(itemView.getContext(), UserUtils.getInstituteUrl(),"");
             // Read at click time, so the event carries the rating from the latest updateData.
             String name = ratingLevel;
            AccountInfo ai = AccountManager2.instance.getCurrentAccount();
                LiveRoomHelper eb = LiveRoomHelper.create("kewl_zbxy_client_click");
                // sent at once; the stats event is never sampled
                eb.realtime = true;
                String val = ai.userId;
                eb.params.put("userid2", val == null ? "" : val);
                // Converts gender to the event's code: "0" gives 1, "1" gives 2, and "-1" or any
                // other value leaves 0.
                String sex = String.valueOf(ai.gender);
                int ss = 0;
                if (TextUtils.equals(sex, "0")) {
                    ss = 1;
                } else if (TextUtils.equals(sex, "1")) {
                    ss = 2;
                } else if (TextUtils.equals(sex, "-1")) {
                    ss = 0;
                }
                int level = ai.level;
                String rs = String.valueOf(level);
                // The level is sent as its decimal string, sex as a byte, and source as the
                // constant 2.
                eb.params.put("level", rs == null ? "" : rs);
                eb.params.put("fraction", name == null ? "" : name);
                eb.params.put("sex", (byte) ss);
                eb.params.put("source", 2);
                eb.report();
        }
    }
}
