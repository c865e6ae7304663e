/*
 * Builds each folder row in code rather than from a layout. The view holder makes a horizontal
 * LinearLayout with a square cover, a name taking the spare width, and a count at the end. Binding
 * fills these from the bean at the bound position and attaches a click listener. That listener
 * looks the position up again only when the row is tapped.
 */
package com.app.letter.Gallery.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.chatview.R;
import com.app.letter.Gallery.bean.ImageFolderBean;
import com.app.view.LMCommonImageView;

import java.util.ArrayList;

import app.ui.listener.OnItemClickListener;

/**
 * The folder list of the picture picker: one row a folder, with its first picture, its name and how
 * many pictures it holds (ImageUtils.loadFolders fills the beans: uri/path the cover, folderName the
 * name, mediaType the count). A tap on a row is told to onItemClickListener with its position.
 */
public class ImageFolderAdapter extends RecyclerView.Adapter<ImageFolderAdapter.FolderViewHolder> {
    public final Context context;
    /**
     * A raw list whose elements must be ImageFolderBean, or onBindViewHolder throws
     * ClassCastException. The constructor keeps the caller's list itself, so the owner's changes
     * show after a notify.
     */
    public final ArrayList dataList;
    public OnItemClickListener onItemClickListener;

    public ImageFolderAdapter(Context context, ArrayList dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public FolderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Neither viewType nor parent is used, since every row is the same code-built holder.
        return new FolderViewHolder(context);
    }

    @Override
    public void onBindViewHolder(final FolderViewHolder holder, int position) {
        ImageFolderBean bean = (ImageFolderBean) dataList.get(position);
        // The cover source is the uri when set, otherwise the file path.
        holder.coverImage.displayImage(R.drawable.defaultpic, bean.uri == null ? bean.path : bean.uri.toString());
        holder.nameText.setText(bean.folderName);
        // The number in mediaType is shown as text: a bean with mediaType 12 shows "12".
        holder.countText.setText(String.valueOf(bean.mediaType));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the position at tap time rather than capturing the bound position, since
                // the row may have moved. A tap while the row has no position, such as during its
                // removal, is ignored.
                int pos = holder.getAdapterPosition();
                if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(view, pos);
                }
            }
        });
    }

    public static class FolderViewHolder extends RecyclerView.ViewHolder {
        public final LMCommonImageView coverImage;
        public final TextView nameText;
        public final TextView countText;

        FolderViewHolder(Context context) {
            super(new LinearLayout(context));
            // Sizes are given in dp and converted to pixels. At density 2.0, padding is 24 px, the
            // cover 128 px square, and the row's vertical padding 12 px.
            float density = context.getResources().getDisplayMetrics().density;
            int padding = Math.round(12 * density);
            int coverSize = Math.round(64 * density);
            LinearLayout row = (LinearLayout) itemView;
            // RecyclerView.LayoutParams is used because the row is the item view added directly to
            // the RecyclerView. It is full width, with its height taken from its content.
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(padding, padding / 2, padding, padding / 2);
            coverImage = new LMCommonImageView(context, null);
            row.addView(coverImage, new LinearLayout.LayoutParams(coverSize, coverSize));
            nameText = new TextView(context);
            nameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            nameText.setPadding(padding, 0, padding, 0);
            // Width 0 with weight 1 makes the name fill the space between the cover and the count,
            // which pushes the count to the row's end.
            row.addView(nameText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            countText = new TextView(context);
            countText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            row.addView(countText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
