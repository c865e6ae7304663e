/*
 * Shows fixed header and footer views around an adapter's items by wrapping the adapter in
 * RecyclerWrapAdapter when setAdapter is called with headers or footers already in the lists. The
 * wrapper keeps the same ArrayList objects as headerViews and footerViews, not copies. For a grid,
 * setLayoutManager installs a span lookup that reads currentAdapter on every call, gives each
 * header and footer row the full span count, and passes item positions, shifted back past the
 * headers, to the lookup the grid had before. Headers and footers must be added before setAdapter
 * for the wrapping to happen.
 */
package com.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * A RecyclerView that shows its header views above and its footer views below the items of its adapter; a grid
 * gives them a whole row.
 */
public class HeaderFooterRecyclerView extends RecyclerView {
    public ArrayList<View> headerViews = new ArrayList<>();
    public ArrayList<View> footerViews = new ArrayList<>();
    public RecyclerView.Adapter currentAdapter;

    public HeaderFooterRecyclerView(Context context) {
        super(context);
    }

    public HeaderFooterRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderFooterRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        // An adapter that is already wrapped passes through unchanged, and with both lists empty
        // the adapter is set as it is, so a header added later only shows once setAdapter is
        // called again.
        if (adapter != null && !(adapter instanceof RecyclerWrapAdapter)
                && (!headerViews.isEmpty() || !footerViews.isEmpty())) {
            adapter = new RecyclerWrapAdapter(headerViews, footerViews, adapter);
        }
        // The span lookup reads this field, so it must hold the adapter actually set on the view,
        // wrapped or not.
        currentAdapter = adapter;
        super.setAdapter(adapter);
    }

    @Override
    public void setLayoutManager(RecyclerView.LayoutManager layout) {
        if (layout instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) layout;
            // The grid's earlier lookup is kept so that item rows keep their own span sizes.
            final GridLayoutManager.SpanSizeLookup inner = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (currentAdapter instanceof RecyclerWrapAdapter) {
                        RecyclerWrapAdapter wrap = (RecyclerWrapAdapter) currentAdapter;
                        if (wrap.isHeader(position) || wrap.isFooter(position)) {
                            return grid.getSpanCount();
                        }
                        // Example: with 2 headers, wrapped position 5 is inner position 3.
                        return inner.getSpanSize(position - wrap.headers.size());
                    }
                    return inner.getSpanSize(position);
                }
            });
        }
        super.setLayoutManager(layout);
    }

    /**
     * Puts the header views before and the footer views after the items of the inner adapter.
     */
    public static class RecyclerWrapAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Each header's view type is TYPE_HEADER plus its index, and each footer's is TYPE_FOOTER
         * plus its index, so onCreateViewHolder can find the view again from the type alone.
         */
        private static final int TYPE_HEADER = Integer.MIN_VALUE;
        private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1000;

        final ArrayList<View> headers;
        final ArrayList<View> footers;
        final RecyclerView.Adapter inner;

        public RecyclerWrapAdapter(ArrayList<View> headers, ArrayList<View> footers, RecyclerView.Adapter inner) {
            this.headers = headers != null ? headers : new ArrayList<View>();
            this.footers = footers != null ? footers : new ArrayList<View>();
            this.inner = inner;
            if (inner != null) {
                // Whole-data changes of the inner adapter are passed on, so the RecyclerView sees
                // the wrapper's new count.
                inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                    @Override
                    public void onChanged() {
                        notifyDataSetChanged();
                    }
                });
            }
        }

        private int innerCount() {
            return inner != null ? inner.getItemCount() : 0;
        }

        boolean isHeader(int position) {
            return position < headers.size();
        }

        boolean isFooter(int position) {
            // Example: with 2 headers and 5 items, positions 7 and up are footers.
            return position >= headers.size() + innerCount();
        }

        @Override
        public int getItemCount() {
            return headers.size() + innerCount() + footers.size();
        }

        @Override
        public int getItemViewType(int position) {
            if (isHeader(position)) {
                return TYPE_HEADER + position;
            }
            if (isFooter(position)) {
                // Example: with 2 headers and 5 items, position 8 is the second footer and gets
                // TYPE_FOOTER + 1.
                return TYPE_FOOTER + position - headers.size() - innerCount();
            }
            return inner.getItemViewType(position - headers.size());
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType >= TYPE_HEADER && viewType < TYPE_HEADER + headers.size()) {
                // A view can have only one parent, so the header or footer is taken out of any
                // earlier parent before a holder wraps it.
                return new FixedHolder(detach(headers.get(viewType - TYPE_HEADER)));
            }
            if (viewType >= TYPE_FOOTER && viewType < TYPE_FOOTER + footers.size()) {
                return new FixedHolder(detach(footers.get(viewType - TYPE_FOOTER)));
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Header and footer views are shown as they are and have nothing to bind.
            if (!isHeader(position) && !isFooter(position)) {
                inner.onBindViewHolder(holder, position - headers.size());
            }
        }

        private static View detach(View view) {
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
            }
            return view;
        }
    }

    static class FixedHolder extends RecyclerView.ViewHolder {
        FixedHolder(View view) {
            super(view);
        }
    }
}
