package com.app.letter.Gallery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.chatview.R;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.letter.Gallery.bean.ImageFolderBean;

import java.util.ArrayList;

import app.ui.listener.OnItemClickListener;

/**
 * The grid of the image select page. It shows the images of the list it is given (the page's own
 * list, which the page refills), marks the selected ones with their order, and a tap selects or
 * unselects an image, up to maxCount; in single select a tap picks that one image. The selection
 * lives in selectedImages, which the page hands in, and each pick is told to onItemClickListener.
 */
public class ImageGridApter extends RecyclerView.Adapter<ImageRecycleAdapter.GridViewHolder> {
    public final Context context;
    public final ArrayList dataList;
    public boolean singleSelect;
    public int maxCount = 9;
    public ArrayList selectedImages = new ArrayList();
    /** The page the picker was opened from, as the select page got it. */
    public int position;
    public OnItemClickListener onItemClickListener;

    public ImageGridApter(Context context, ArrayList dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public ImageRecycleAdapter.GridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.photo_recycle_item, parent, false);
        return new ImageRecycleAdapter.GridViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ImageRecycleAdapter.GridViewHolder holder, int position) {
        final ImageFolderBean bean = (ImageFolderBean) dataList.get(position);
        bean.position = position;
        holder.picIv.setTag(bean.path);
        holder.picIv.loadImageIfNeeded(bean.uri == null ? bean.path : bean.uri.toString(), R.drawable.defaultpic, null);
        boolean selected = selectedImages.contains(bean);
        holder.checked.setEnabled(selected);
        holder.checked.setText(selected && !singleSelect ? String.valueOf(selectedImages.indexOf(bean) + 1) : "");
        holder.containerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPick(view, bean);
            }
        });
    }

    private void onPick(View view, ImageFolderBean bean) {
        if (singleSelect) {
            selectedImages.clear();
            selectedImages.add(bean);
        } else if (selectedImages.contains(bean)) {
            selectedImages.remove(bean);
        } else if (selectedImages.size() >= maxCount) {
            ToastUtils.showToast(context, 0, ResourceManager.getInstance().formatString(R.string.chat_select_pic_tip, maxCount));
            return;
        } else {
            selectedImages.add(bean);
        }
        int index = 1;
        for (Object o : selectedImages) {
            ((ImageFolderBean) o).selectedIndex = index++;
        }
        notifyDataSetChanged();
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(view, bean.position);
        }
    }
}
