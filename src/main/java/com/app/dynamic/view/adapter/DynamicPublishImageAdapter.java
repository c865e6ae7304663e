/*
 * Backs the media grid of a publish screen: items holds pictures and videos, followed by an
 * Integer 0 that renders as an add button while there are fewer than nine entries. addData and
 * removeImage each build a new list from items, diff it against the current one with DiffUtil by
 * object identity, then replace items and dispatch the updates. The diff must be computed before
 * items is cleared. getItemViewType maps each entry to one of three holders, and onBindViewHolder
 * wires their clicks to an ItemClickListener using the holder's adapter position at click time.
 * getPicInfos extracts just the pictures.
 */
package com.app.dynamic.view.adapter;

import android.support.v4.media.a_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.follow.bean.PicInfo;
import com.app.follow.bean.VideoInfo;
import com.app.live.uicommon.R;
import com.app.view.LowMemImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class DynamicPublishImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Mixed list of PicInfo, VideoInfo and the Integer placeholder. getItemViewType treats any
     * entry that is neither Integer nor VideoInfo as a picture, and binding then casts it to
     * PicInfo, so only these three kinds may be stored.
     */
    public final ArrayList<Object> items = new ArrayList<>();
    /**
     * May be null; every click handler checks it before calling.
     */
    public final ItemClickListener listener;


    public DynamicPublishImageAdapter(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Null or empty input returns without touching the list or notifying. Example: items is empty
     * and infos has three pictures, so newItems becomes the three pictures plus the placeholder
     * (four entries), and DiffUtil reports four insertions.
     */
    public final void addData(List<?> infos) {
        if (infos == null || infos.isEmpty())
            return;
        // oldItems is items itself, not a copy; the callback still sees the old entries only
        // because calculateDiff runs before items.clear below.
        List<Object> oldItems = items;
        List<Object> newItems = new ArrayList<>();
        newItems.addAll(items);
        // the last entry is the add-button placeholder; it is re-added while fewer than 9 items are shown
        if (!newItems.isEmpty())
            newItems.remove(newItems.size() - 1);
        newItems.addAll(infos);
        // Example: seven pictures plus the placeholder, then two more added. Dropping the last
        // entry leaves seven, the two new ones make nine, and 9 is not below 9, so no add button
        // is appended.
        if (newItems.size() < 9)
            newItems.add(0);
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return newItems.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                // Identity works for the placeholder because an autoboxed 0 comes from the Integer
                // cache, so the old and new placeholders are the same object and the button is
                // matched rather than removed and reinserted.
                return oldItems.get(oldItemPosition) == newItems.get(newItemPosition);
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                // Same identity check, so any item matched above is also treated as unchanged and
                // is not rebound.
                return oldItems.get(oldItemPosition) == newItems.get(newItemPosition);
            }
        });
        items.clear();
        items.addAll(newItems);
        // Dispatching after items holds the new entries lets the RecyclerView's follow-up
        // getItemCount and bind calls see the updated list.
        result.dispatchUpdatesTo(this);
    }

    /**
     * Returns a fresh list in display order, skipping the placeholder and any VideoInfo entries;
     * changing it does not change the adapter.
     */
    public final ArrayList<PicInfo> getPicInfos() {
        ArrayList<PicInfo> infos = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof PicInfo) {
                infos.add((PicInfo) items.get(i));
            }
        }
        return infos;
    }

    /**
     * Removes the first entry equal to picInfo under its equals method, then re-decides the
     * trailing add button. Returns false and dispatches nothing when the picture is not present.
     */
    public final boolean removeImage(PicInfo picInfo) {
        List<Object> oldItems = items;
        List<Object> newItems = new ArrayList<>();
        newItems.addAll(items);
        boolean result = newItems.remove(picInfo);
        if (!result)
            return false;
        if (newItems.size() > 0 && a_2.e(1, newItems) instanceof Integer) {
            // Runs only when a_2.e(1, newItems) is an Integer; the next step then decides afresh
            // whether to append the placeholder.
            newItems.remove(newItems.size() - 1);
        }
        // Example: nine pictures and no placeholder, one removed. Eight remain, nothing is dropped
        // above, and 8 < 9 appends the add button. If the list is empty at this point, it stays
        // empty and no add button is shown.
        if (newItems.size() > 0 && newItems.size() < 9) {
            newItems.add(0);
        }
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return newItems.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return oldItems.get(oldItemPosition) == newItems.get(newItemPosition);
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return oldItems.get(oldItemPosition) == newItems.get(newItemPosition);
            }
        });
        items.clear();
        items.addAll(newItems);
        diffResult.dispatchUpdatesTo(this);
        return true;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        Object item = items.get(position);
        if (item instanceof Integer) {
            return 0; //添加按钮
        } else if (item instanceof VideoInfo) {
            return 2;//视频
        } else {
            return 1; //图片
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Listeners are set again on every bind because holders are recycled across items. Each
        // handler reads getAdapterPosition at click time and does nothing on NO_POSITION.
        if (holder instanceof VideoViewHolder) {
            final VideoViewHolder viewHolder = (VideoViewHolder) holder;
            viewHolder.setData((VideoInfo) items.get(position));
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    int pos = viewHolder.getAdapterPosition();
                    if (listener != null && pos != RecyclerView.NO_POSITION) {
                        // Looks up the item at the click-time position rather than the one bound
                        // here.
                        listener.clickVideo((VideoInfo) items.get(pos));
                    }
                    // Tracking runs on every path, whether or not the listener is called.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            viewHolder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    int pos = viewHolder.getAdapterPosition();
                    if (listener != null && pos != RecyclerView.NO_POSITION) {
                        listener.deleteVideo(pos);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else if (holder instanceof ImageViewHolder) {
            // deleteImage receives this bound object along with the click-time position, so a
            // listener can pass info straight to removeImage.
            final PicInfo info = (PicInfo) items.get(position);
            final ImageViewHolder viewHolder = (ImageViewHolder) holder;
            viewHolder.setData(info);
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    int pos = viewHolder.getAdapterPosition();
                    if (listener != null && pos != RecyclerView.NO_POSITION) {
                        listener.clickImage(pos);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            viewHolder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    int pos = viewHolder.getAdapterPosition();
                    if (listener != null && pos != RecyclerView.NO_POSITION) {
                        listener.deleteImage(pos, info);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else if (holder instanceof AddViewHolder) {
            // The add button reports no position; add takes no arguments.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (listener != null) {
                        listener.add();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            // Inflating with a null root means the inflater does not apply the root layout
            // parameters from each item XML.
            return new AddViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dynamic_publish_add, null));
        }
        if (viewType == 2) {
            return new VideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dynamic_publish_video, null));
        }
        return new ImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dynamic_publish_image, null));
    }


    public static class AddViewHolder extends RecyclerView.ViewHolder {

        public AddViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }


    public static class ImageViewHolder extends RecyclerView.ViewHolder {

        LowMemImageView mImage;
        View delete;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            mImage = itemView.findViewById(R.id.item_edit_poster_img);
            delete = itemView.findViewById(R.id.view_delete);
        }

        public void setData(PicInfo info) {
            // Showing the drawable first replaces the previous item's picture on a recycled
            // holder. The same drawable and the picture URL then go to loadImage.
            mImage.setImageResource(R.drawable.bg_rect_f5f6fa_17);
            mImage.loadImage(R.drawable.bg_rect_f5f6fa_17, info.getPic_url());
        }
    }

    public static class VideoViewHolder extends RecyclerView.ViewHolder {

        LowMemImageView mImage;
        View delete;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            mImage = itemView.findViewById(R.id.item_edit_poster_img);
            delete = itemView.findViewById(R.id.view_delete);
        }

        public void setData(VideoInfo info) {
            // Loads the video's cover URL into the thumbnail, with the same drawable as the
            // picture cells.
            mImage.loadImage(R.drawable.bg_rect_f5f6fa_17, info.getCover_url());
        }
    }

    /**
     * The int positions are the current adapter positions at the time of the click.
     */
    public interface ItemClickListener {
        /**
         * position indexes items, which also counts video entries, so it is not an index into
         * getPicInfos.
         */
        void clickImage(int position);

        void add();

        void deleteImage(int position, PicInfo info);

        /**
         * Only the position is passed; removeImage accepts PicInfo objects only.
         */
        void deleteVideo(int position);
        /**
         * Unlike the other callbacks, receives the item object, looked up at the click-time
         * position.
         */
        void clickVideo(VideoInfo info);
    }
}
