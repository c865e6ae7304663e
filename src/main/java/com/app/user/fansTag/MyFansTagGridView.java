/*
 * Renders a two-column grid of fan tags, each cell showing a badge, a level and two progress rows,
 * and turns a tap on a cell into a request to MyFansTagUtil. The view owns a RecyclerView driven
 * by GridAdapter, which reads the public tags list and currentHostId when it binds. No code here
 * assigns them, so the grid stays empty until a caller sets them and notifies gridAdapter.
 * bindData stores each IconMessage on its cell's container and makes this view the click listener,
 * so onClick reads the item back from the view tag; ViewHolder caches each cell's subviews.
 */
package com.app.user.fansTag;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.StringAppender;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.immsg.bean.BeanHelper;
import com.app.immsg.bean.IconMessage;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.AppGlobals;

import java.util.List;

public class MyFansTagGridView extends FrameLayout implements View.OnClickListener {
    /**
     * Items in display order; a null list gives zero cells.
     */
    public List<IconMessage>  tags;
    public final GridAdapter gridAdapter;
    /**
     * Uid compared with each tag's uid: a match gets the current-host badge, and when its level is
     * -1, a gift hint on tap instead of a request.
     */
    public String currentHostId;

    static {
        StringDecoder.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
    }

    public MyFansTagGridView(Context context, AttributeSet attrs) {
        super(context, attrs,0);
        ResourceManager.getInstance();
        RecyclerView mRecyclerView = new RecyclerView(context);
        // Lets cell content draw past the RecyclerView's bounds.
        mRecyclerView.setClipChildren(false);
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // With no item animator, a rebound cell is replaced in place without change animations.
        mRecyclerView.setItemAnimator(null);
        // A span count of 2 puts two cells in each row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        gridAdapter = new GridAdapter(context);
        mRecyclerView.setAdapter(gridAdapter);
    }

    @Override
    public final void onClick(View view) {
        // Both the id and the tag type must match; taps on other views only reach click tracking.
        if (view.getId() == R.id.container
                && view.getTag() instanceof IconMessage) {
            IconMessage tag = (IconMessage) view.getTag();
            // Only the host's own tag with level -1 shows the long toast; for example, a tag whose
            // uid equals currentHostId but whose level is 0 takes the else branch and sends a
            // request.
            if (TextUtils.equals(tag.uid, currentHostId) && tag.level == -1) {
                ToastUtils.showToastResId(AppGlobals.application, R.string.fanstag_send_gift_to_get, Toast.LENGTH_LONG);
            } else {
                // Passes the opposite of the current state: an active tag sends false, an inactive
                // one sends true.
                MyFansTagUtil.getInstance().fetchMyTag(tag.uid, !tag.isActive());
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public class GridAdapter extends RecyclerView.Adapter<ViewHolder> {

        private LayoutInflater inflater;

        public GridAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
            // Null or empty payloads mean a full rebind through bindData; a non-empty list goes to
            // the loop below and does not call bindData.
            if (null == payloads || payloads.isEmpty()) {
                onBindViewHolder(holder, position);
            } else {
                for (Object payload : payloads) {
                    if (null != payload) {
                        if (payload instanceof String) {
                            String action = (String)payload;
                            IconMessage item = getItemAt(position);
                        }
                    }
                }
            }
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // A null holder is ignored rather than bound.
            if (null == holder) {
                return;
            }
            bindData(holder, position);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View item = inflater.inflate(R.layout.fanstag_board_item, parent, false);
            return new ViewHolder(item);
        }

        /**
         * Each bind first hides the not-have text and shows the info layout, because a recycled
         * holder may still carry the state of a host cell with level -1.
         */
        public void bindData(ViewHolder holder, int position) {
            IconMessage item = tags.get(position);
            ViewHolder.getFansTagNotHave(holder).setVisibility(View.GONE);
            ViewHolder.getFansTagInfoLayout(holder).setVisibility(View.VISIBLE);
            // Only an active tag gets the selected background.
            ViewHolder.getContainer(holder).setBackgroundResource(item.isActive() ? R.drawable.fanstag_select_bg:R.drawable.fanstag_unselect_bg);
            // Badge priority: active comes before host, so a host tag that is active shows the
            // wear badge and never the not-have state.
            if (item.isActive()) {
                ViewHolder.getTagText(holder).setVisibility(View.VISIBLE);
                ViewHolder.getTagText(holder).setAppText(R.string.fanstag_wear);
                ViewHolder.getTagText(holder).setBackgroundResource(R.drawable.fanstag_flag_purple);
            } else if (TextUtils.equals(item.uid, currentHostId)) {
                ViewHolder.getTagText(holder).setVisibility(View.VISIBLE);
                ViewHolder.getTagText(holder).setAppText(R.string.fanstag_current_host);
                ViewHolder.getTagText(holder).setBackgroundResource(R.drawable.fanstag_flag_gray);
                // On the host's tag, level -1 swaps the info layout for the not-have text, which
                // also skips the level and progress block below.
                if (item.level == -1) {
                    ViewHolder.getFansTagNotHave(holder).setVisibility(View.VISIBLE);
                    ViewHolder.getFansTagInfoLayout(holder).setVisibility(View.GONE);
                }
            } else {
                // INVISIBLE rather than GONE keeps the badge's space, so cells line up with and
                // without a badge.
                ViewHolder.getTagText(holder).setVisibility(View.INVISIBLE);
            }
            ViewHolder.getFansTagView(holder).bindTag(item);
            // Tests the visibility set above instead of the item, so the block runs in every case
            // except an inactive host tag with level -1.
            if (ViewHolder.getFansTagInfoLayout(holder).getVisibility() == View.VISIBLE) {
                ViewHolder.getFLevel(holder).setAppText(ResourceManager.getInstance().getFormattedString(R.string.fanstag_level, android.support.v4.media.a_2.p(new StringBuilder(), "", item.level)));
                // Progress is updateTime as a percent of createTime: 30 of 120 gives 25. Float
                // math keeps the fraction until the int cast truncates it (29.9 becomes 29), and a
                // zero createTime skips the division and shows 0.
                if (item.createTime != 0) {
                    ViewHolder.getProgressBar(holder).setProgress((int) (item.updateTime * 100f / item.createTime));
                    ViewHolder.getProgressBar(holder).setMax(100);
                } else {
                    ViewHolder.getProgressBar(holder).setProgress(0);
                }
                // The first row pairs updateTime with a total made of the appended prefix followed
                // by createTime.
                ViewHolder.getFProgressTv(holder).setAppText("" + item.updateTime);
                StringBuilder totalBuilder = new StringBuilder();
                StringAppender.appendParts("", "",
                        StringDecryptor.decrypt("", ""), totalBuilder);
                ViewHolder.getFTotalTv(holder).setAppText(totalBuilder.append(item.createTime).toString());

                // The second row pairs readTime with a total made of the appended prefix followed
                // by expireTime.
                ViewHolder.getSProgressTv(holder).setAppText("" + item.readTime);
                StringBuilder secondTotalBuilder = new StringBuilder();
                StringAppender.appendParts("", "",
                        StringDecryptor.decrypt("", ""), secondTotalBuilder);
                ViewHolder.getSTotalTv(holder).setAppText(secondTotalBuilder.append(item.expireTime).toString());

                // The arrow shows only for a positive typeCode; zero or negative hides it.
                if (item.typeCode > 0) {
                    ViewHolder.getArrow(holder).setVisibility(VISIBLE);
                } else {
                    ViewHolder.getArrow(holder).setVisibility(GONE);
                }
                // Both branches set both progress numbers, purple for active and grey otherwise,
                // so a recycled cell never keeps its old color.
                if (item.isActive()) {
                    ViewHolder.getFProgressTv(holder).setTextColor(ResourceManager.getInstance().getColor(R.color.common_purple));
                    BeanHelper.setTextColorRes(ViewHolder.getSProgressTv(holder), R.color.common_purple);
                } else {
                    ViewHolder.getFProgressTv(holder).setTextColor(ResourceManager.getInstance().getColor(R.color.common_grey));
                    BeanHelper.setTextColorRes(ViewHolder.getSProgressTv(holder), R.color.common_grey);

                }

            }
            // Tag and listener are set on every bind, so a tap on a recycled cell refers to the
            // item it shows now.
            ViewHolder.getContainer(holder).setTag(item);
            ViewHolder.getContainer(holder).setOnClickListener(MyFansTagGridView.this);
        }

        /**
         * Returns null when the list is null or the position is past its end.
         */
        public IconMessage getItemAt(int position) {
            if (tags != null && tags.size() > position) {
                return tags.get(position);
            }
            return null;
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, so bindData is never reached while tags is null.
            return tags == null ? 0 : tags.size();
        }

        @Override
        public long getItemId(int i) {
            // Uses the position itself as the item id.
            return i;
        }
    }

    /**
     * Finds the subviews of a fanstag_board_item cell once when it is inflated; bindData reaches
     * them through the static getters below.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private View container;
        private LMTextView tagText;
        private FansTagView fansTagView;
        private LMTextView fansTagNotHave;
        private View fansTagInfoLayout;
        private LMTextView fLevel;
        private ProgressBar progressBar;
        private LMTextView fProgressTv;
        private LMTextView fTotalTv;
        private View fArrow;
        private LMTextView sProgressTv;
        private LMTextView sTotalTv;
        public ViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.container);
            tagText = itemView.findViewById(R.id.tagText);
            fansTagView = itemView.findViewById(R.id.fansTagView);
            fansTagNotHave = itemView.findViewById(R.id.fansTagNotHave);
            fansTagInfoLayout = itemView.findViewById(R.id.fansTagInfoLayout);
            fLevel = itemView.findViewById(R.id.fLevel);
            progressBar = itemView.findViewById(R.id.progressBar);
            fProgressTv = itemView.findViewById(R.id.fProgressTv);
            fTotalTv = itemView.findViewById(R.id.fTotalTv);
            fArrow = itemView.findViewById(R.id.fArrow);
            sProgressTv = itemView.findViewById(R.id.sProgressTv);
            sTotalTv = itemView.findViewById(R.id.sTotalTv);
        }

        public static View getContainer(ViewHolder holder) {
            return holder.container;
        }

        public static LMTextView getFansTagNotHave(ViewHolder holder) {
            return holder.fansTagNotHave;
        }

        public static View getFansTagInfoLayout(ViewHolder holder) {
            return holder.fansTagInfoLayout;
        }

        public static FansTagView getFansTagView(ViewHolder holder) {
            return holder.fansTagView;
        }

        public static LMTextView getTagText(ViewHolder holder) {
            return holder.tagText;
        }

        public static LMTextView getFLevel(ViewHolder holder) {
            return holder.fLevel;
        }

        public static ProgressBar getProgressBar(ViewHolder holder) {
            return holder.progressBar;
        }

        public static LMTextView getFProgressTv(ViewHolder holder) {
            return holder.fProgressTv;
        }

        public static LMTextView getFTotalTv(ViewHolder holder) {
            return holder.fTotalTv;
        }

        public static View getArrow(ViewHolder holder) {
            return holder.fArrow;
        }

        public static LMTextView getSProgressTv(ViewHolder holder) {
            return holder.sProgressTv;
        }

        public static LMTextView getSTotalTv(ViewHolder holder) {
            return holder.sTotalTv;
        }


    }
}
