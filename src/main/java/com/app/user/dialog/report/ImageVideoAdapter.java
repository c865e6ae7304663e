/*
 * RecyclerView adapter for up to three report attachments plus a trailing add tile. items holds
 * the media entries and, while fewer than three are present, the shared addPlaceholder with
 * mediaType 0; addItem, removeItem and updateItem change the list and refresh every row. Binding
 * tags each view with its item so onClick can hand it to the ItemClickListener as add, delete or
 * retry.
 */
package com.app.user.dialog.report;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.view.LMCommonImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

/**
 * 图片/视频列表adapter item
 */
public class ImageVideoAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    public final Context context;
    public final LayoutInflater inflater;
    public final ItemClickListener listener;
    /**
     * Order is display order; the placeholder, when present, is last.
     */
    public final ArrayList<ReportUploadItem> items = new ArrayList<>();
    /**
     * Single shared instance reused every time the add tile is shown.
     */
    public final ReportUploadItem addPlaceholder = new ReportUploadItem();

    public ImageVideoAdapter(Context context, ItemClickListener listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
        // Starts with only the add tile, so an empty adapter still shows one cell.
        items.clear();
        items.add(addPlaceholder);
    }


    public void addItem(ReportUploadItem item) {
        // state 0 marks the add placeholder, which is moved to the end
        for (int i = 0; i < items.size(); i++) {
            ReportUploadItem old = items.get(i);
            if (old.mediaType==0) {
                items.remove(old);
            }
        }
        // Trace: [P] then add A gives [A, P]; add B gives [A, B, P]; add C gives [A, B, C] with no
        // add tile, since size is then 3.
        items.add(item);
        if (items.size() < 3) {
            items.add(addPlaceholder);
        }
        notifyDataSetChanged();
    }

    public void removeItem(ReportUploadItem item) {
        if (item==null) {
            return;
        }
        if (items.contains(item)) {
            items.remove(item);
            // Dropping from three media to two brings the add tile back: [A, B, C] minus B gives
            // [A, C, P]. A list that still holds the placeholder is left unchanged.
            if (items.size() == 2 && !items.contains(addPlaceholder)) {
                items.add(addPlaceholder);
            }
            notifyDataSetChanged();
        }
    }

    public void updateItem(ReportUploadItem newItem) {
        if (newItem==null) {
            return;
        }
        if (items.size()==0) {
            return;
        }
        // Matches entries by URI string; entries without a URI and the placeholder are skipped,
        // and a matched entry is updated in place with the new type, cover, URI and video URL. The
        // whole list is refreshed even when nothing matched.
        for (int i = 0; i < items.size(); i++) {
            ReportUploadItem oldItem = items.get(i);
            if (oldItem == null) {
                continue;
            }
            if (oldItem.getUri() == null) {
                continue;
            }
            Uri uri = newItem.getUri();
            if (oldItem.mediaType!= 0) {
                if (uri != null && TextUtils.equals(uri.toString(), oldItem.getUri().toString())) {
                    oldItem.mediaType = newItem.mediaType;
                    oldItem.coverUrl = newItem.coverUrl;
                    oldItem.uri = newItem.getUri();
                    oldItem.videoUrl = newItem.videoUrl;
                }
            }

        }
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder poster = (ViewHolder) holder;
        ReportUploadItem item = items.get(position);
        if (item != null) {
            // Overlay, progress and retry are hidden first because holders are reused across
            // positions; each branch then shows only what its type needs.
            poster.mBg.setVisibility(View.GONE);
            poster.mLoading.setVisibility(View.GONE);
            poster.mRetry.setVisibility(View.GONE);
            if (item.mediaType==0) {
                poster.mBadge.setVisibility(View.GONE);
                poster.mImage.setImageResource(R.drawable.ic_report_add_media);
            } else if (item.mediaType==2) {
                poster.mBadge.setVisibility(View.GONE);
                poster.mBg.setVisibility(View.VISIBLE);
                poster.mLoading.setVisibility(View.VISIBLE);
                if (item.getUri()!=null) {
                    poster.mImage.setImageURI(item.getUri());
                }
            } else if (item.mediaType==3) {
                poster.mBadge.setVisibility(View.VISIBLE);
                RendaBexUtils.loadImage("", "", StringDecryptor.decrypt("", ""), poster.mBadge);
                poster.mBg.setVisibility(View.VISIBLE);
                poster.mRetry.setVisibility(View.VISIBLE);
                poster.mImage.setImageURI(item.getUri());
            } else if (item.mediaType==1) {
                poster.mBadge.setVisibility(View.VISIBLE);
                RendaBexUtils.loadImage("", "", StringDecryptor.decrypt("", ""), poster.mBadge);
                if (item.reportSource== 12) {
                    if (TextUtils.isEmpty(item.coverUrl)) {
                        poster.mImage.setImageResource(R.drawable.default_bg_new);
                    } else {
                        poster.mImage.loadImage(0, item.coverUrl);
                    }
                }
            }

            // Tags carry the item to onClick; the badge's tag is the item that delete receives.
            poster.mImage.setTag(item);
            poster.mBadge.setTag(item);
            poster.mBg.setTag(item);
            poster.mRetry.setTag(item);

            poster.mBg.setOnClickListener(this);
            poster.mRetry.setOnClickListener(this);
            poster.mImage.setOnClickListener(this);
            poster.mBadge.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        if (!(v.getTag() instanceof ReportUploadItem)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        final ReportUploadItem item = (ReportUploadItem) v.getTag();
        // The image only acts on the add tile; a tap on a media image or on the overlay reaches no
        // branch and is only tracked.
        if (v.getId() == R.id.item_edit_poster_img) {
            // 添加占位图
            if (item!=null&&item.mediaType== 0) {
                listener.add();
            }

        } else if (v.getId() == R.id.item_badge) {
            listener.delete(item);
        } else if (v.getId() == R.id.report_retry) {
            listener.retry(item);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_report_upload, null);
        return new ViewHolder(view);
    }


    public interface ItemClickListener {

        void add();

        void delete(ReportUploadItem item);

        void retry(ReportUploadItem item);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        View mBg;
        ProgressBar mLoading;
        LMCommonImageView mImage;
        LMCommonImageView mBadge;
        LMCommonImageView mRetry;

        public ViewHolder(View itemView) {
            super(itemView);
            mImage = itemView.findViewById(R.id.item_edit_poster_img);
            mBadge = itemView.findViewById(R.id.item_badge);
            mRetry = itemView.findViewById(R.id.report_retry);
            mLoading = itemView.findViewById(R.id.report_progress);
            mBg = itemView.findViewById(R.id.report_bg);
        }
    }
}
