/*
 * Shows a list of album folders in a RecyclerView, one row per AlbumFoldInfo in the folds list,
 * with the folder name, its file count and a thumbnail of its first file. Rows are inflated from
 * one layout in onCreateViewHolder and filled in onBindViewHolder. A row click passes that row's
 * folder to foldClickListener, if one is set, and then records the click through the Sensors Data
 * tracker. The folds list is filled from outside, and the caller must call notifyDataSetChanged
 * after changing it.
 */
package com.app.album.fold;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;
import androidx.recyclerview.widget.RecyclerView;

import com.app.album.AlbumSelectHelper;
import com.app.album.holder.BaseAlbumViewHolder;
import com.app.chatview.R;
import com.app.common.common.ImageInfo2;
import com.app.common.common.ImageUriInfo;
import com.app.live.StringDecryptor;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import strings.StringJoinHelper;

public class AlbumFoldAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final LayoutInflater inflater;
    /**
     * Read when the click happens, not when the row is bound, so a listener set or replaced after
     * binding still receives clicks; while it is null, clicks are only tracked.
     */
    public Consumer foldClickListener;

    /**
     * Raw list whose entries are cast to AlbumFoldInfo in onBindViewHolder; any other entry type
     * throws a ClassCastException when its row is bound.
     */
    public final ArrayList folds = new ArrayList();

    static {
        StringJoinHelper.join(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
    }

    /**
     * Looks up the row's four views once per inflated row, so binding does not search the view
     * tree again.
     */
    public static class AlbumFoldViewHolder extends RecyclerView.ViewHolder {
        public LMTextView mFileCountTextView;
        public LowMemImageView mImageView;
        public LMTextView mFoldTextView;
        public View mLineView;
        public AlbumFoldViewHolder(@NonNull View itemView) {
            super(itemView);
            mImageView = itemView.findViewById(R.id.iv_icon);
            mFoldTextView = itemView.findViewById(R.id.tv_fold_name);
            mFileCountTextView = itemView.findViewById(R.id.tv_pic_nums);
            mLineView = itemView.findViewById(R.id.line);
        }

    }
    public AlbumFoldAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return folds.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AlbumFoldViewHolder foldHolder = (AlbumFoldViewHolder) holder;
        AlbumFoldInfo fold = (AlbumFoldInfo) folds.get(position);
        foldHolder.mFoldTextView.setText(fold.getFolderName());
        foldHolder.mFileCountTextView.setText(String.valueOf(fold.getFileCount()));
        List list = fold.getAlbumFileItemInfosList();
        // No image call is made when the list is null or empty. Otherwise the first file picks the
        // loader: ImageInfo2 goes through AlbumSelectHelper.loadThumbnail, ImageUriInfo goes
        // through the URI loader in BaseAlbumViewHolder, and any other type loads nothing.
        if (list != null && list.size() > 0) {
            Object object = list.get(0);
            if (object instanceof ImageInfo2) {
                ImageInfo2 image = (ImageInfo2) object;
                AlbumSelectHelper.loadThumbnail(context, image, foldHolder.mImageView);
            } else if (object instanceof ImageUriInfo) {
                ImageUriInfo image = (ImageUriInfo) object;
                BaseAlbumViewHolder.loadImage(image.uri, foldHolder.mImageView);
            }
        }

        // A new listener is set on every bind and captures this position's fold, so a recycled row
        // reports the folder it shows now.
        foldHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Consumer listener = foldClickListener;
                if (listener != null) {
                    listener.accept(fold);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies the
        // layout params.
        View view = inflater.inflate(R.layout.layout_album_fold, parent, false);
        return new AlbumFoldViewHolder(view);
    }
}
