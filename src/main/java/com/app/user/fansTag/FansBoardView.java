/*
 * Builds the fan badge board entirely in code, stacked vertically: a wearing row, a placeholder
 * line, a horizontal pager of badge pages, and a row of indicator dots. The pager snaps one page
 * at a time, and when scrolling stops, the first fully visible page becomes currentPage and its
 * dot is enabled. Taps on the worn badge, found through its view tag, and taps on page cells both
 * go through openCard. openCard passes the badge's tagUrl to the listener only when a listener is
 * set and the url is non-empty. This class itself adds no dots, never shows emptyView and never
 * notifies the adapter.
 */
package com.app.user.fansTag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.app.immsg.bean.IconMessage;
import com.app.view.FrescoImageWarpper;

import java.util.ArrayList;
import java.util.List;

/**
 * The fan badge board under the live chat input: the badge the user wears (or a line saying none is
 * worn), and the user's badges in pages of four that swipe sideways, with one indicator dot per page.
 * The input fragment fills pageList and the wearing line; a tapped badge opens its page through the
 * listener.
 */
public class FansBoardView extends LinearLayout {

    public interface OnFansBoardListener {
        void onFansTagH5(String url);
    }

    /** The badges, four to a page. */
    public final ArrayList<List<IconMessage>> pageList = new ArrayList<>();
    public final View wearingLayout;
    public final FrescoImageWarpper wearingIcon;
    public final TextView wearingName;
    public final View noWearingLayout;
    public final RecyclerView recyclerView;
    public final View emptyView;
    public final LinearLayout indicatorLayout;
    public final PageAdapter adapter = new PageAdapter();
    public int currentPage;
    public String hostId;
    public OnFansBoardListener listener;

    public FansBoardView(Context context) {
        this(context, null);
    }

    public FansBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        LinearLayout wearing = new LinearLayout(context);
        wearing.setGravity(Gravity.CENTER_VERTICAL);
        wearingIcon = new FrescoImageWarpper(context);
        wearing.addView(wearingIcon, new LayoutParams(dp(24), dp(24)));
        wearingName = new TextView(context);
        wearingName.setPadding(dp(6), 0, 0, 0);
        wearing.addView(wearingName);
        wearingLayout = wearing;
        addView(wearingLayout);
        // The worn badge is read from the clicked view's tag, so the icon and the name must carry
        // the IconMessage as their tag; an untagged view makes the tap do nothing.
        View.OnClickListener openWorn = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object card = v.getTag();
                if (card instanceof IconMessage) {
                    openCard((IconMessage) card);
                }
            }
        };
        wearingIcon.setOnClickListener(openWorn);
        wearingName.setOnClickListener(openWorn);

        TextView noWearing = new TextView(context);
        noWearing.setText("-");
        noWearingLayout = noWearing;
        addView(noWearingLayout);

        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        // Snapping settles each fling on a single page, which works because each page is made as
        // wide as the pager in onCreateViewHolder.
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Only a fully visible page counts; when none is (-1), currentPage and the
                    // dots stay unchanged.
                    int page = ((LinearLayoutManager) view.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                    if (page >= 0) {
                        selectPage(page);
                    }
                }
            }
        });
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        TextView empty = new TextView(context);
        empty.setGravity(Gravity.CENTER);
        empty.setText("-");
        emptyView = empty;
        emptyView.setVisibility(GONE);
        addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        indicatorLayout = new LinearLayout(context);
        indicatorLayout.setGravity(Gravity.CENTER);
        addView(indicatorLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Converts dp to pixels with the screen density, rounded; at density 2.75, dp(24) gives 66.
     */
    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public void setOnFansBoardListener(OnFansBoardListener listener) {
        this.listener = listener;
    }

    /** The host of the live room, whose fan badge is looked for. */
    public void setHostId(String hostId) {
        this.hostId = hostId;
    }

    /** Marks the page as the current one and lights its indicator dot. */
    public void selectPage(int page) {
        currentPage = page;
        // Enables only the dot at index page and disables the rest. With three dots and page 1,
        // dots 0 and 2 are disabled; a page past the last dot leaves all dots disabled.
        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            indicatorLayout.getChildAt(i).setEnabled(i == page);
        }
    }

    void openCard(IconMessage card) {
        if (listener != null && card.tagUrl != null && !card.tagUrl.isEmpty()) {
            listener.onFansTagH5(card.tagUrl);
        }
    }

    /** One page of up to four badges. */
    public final class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout page = new LinearLayout(parent.getContext());
            // Each page takes the pager's measured width so that one page fills the view; before
            // the first layout that width is 0, and MATCH_PARENT is used instead.
            page.setLayoutParams(new RecyclerView.LayoutParams(parent.getWidth() > 0 ? parent.getWidth()
                    : ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Every page gets exactly four equal-weight cells, and binding hides the cells a short
            // page does not fill.
            for (int i = 0; i < 4; i++) {
                LinearLayout cell = new LinearLayout(parent.getContext());
                cell.setOrientation(VERTICAL);
                cell.setGravity(Gravity.CENTER_HORIZONTAL);
                cell.addView(new FrescoImageWarpper(parent.getContext()), new LayoutParams(dp(36), dp(36)));
                cell.addView(new TextView(parent.getContext()));
                page.addView(cell, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1F));
            }
            return new RecyclerView.ViewHolder(page) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            LinearLayout page = (LinearLayout) holder.itemView;
            List<IconMessage> cards = pageList.get(position);
            for (int i = 0; i < page.getChildCount(); i++) {
                LinearLayout cell = (LinearLayout) page.getChildAt(i);
                final IconMessage card = i < cards.size() ? cards.get(i) : null;
                // A page of three badges shows cells 0 to 2 and makes cell 3 INVISIBLE rather than
                // GONE, so the other cells keep their quarter width.
                cell.setVisibility(card != null ? VISIBLE : INVISIBLE);
                if (card == null) {
                    // Holders are recycled, so the listener is cleared; otherwise a cell that once
                    // held a badge would still open it.
                    cell.setOnClickListener(null);
                    continue;
                }
                FrescoImageWarpper icon = (FrescoImageWarpper) cell.getChildAt(0);
                TextView name = (TextView) cell.getChildAt(1);
                // A badge with a headIcon shows that icon and its name. A badge without one hides
                // the icon but keeps its space, and shows the badge's txt instead.
                if (card.headIcon != null) {
                    icon.setVisibility(VISIBLE);
                    icon.displayImage(card.headIcon.headUrl, 0, null);
                    name.setText(card.headIcon.name);
                } else {
                    icon.setVisibility(INVISIBLE);
                    name.setText(card.txt);
                }
                // A fresh listener on each bind captures this cell's current badge, replacing the
                // one left from the holder's previous position.
                cell.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openCard(card);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // One item per page, so the pager position is the index into pageList.
            return pageList.size();
        }
    }
}
