/*
 * Shows a grid of image thumbnails from a list of ImageFolderBean items and keeps a numbered
 * multi-selection of them, capped at maxSelectCount. Each bind loads the thumbnail by one of two
 * routes. On Android Q the bitmap is decoded on a background task and posted to the main thread.
 * Otherwise the image view loads it itself, and a failed load drops the matching bean from
 * dataList. The caller owns selectedList and must assign it before the first bind, because
 * binding, clicks and clearSelection all read it. Row clicks toggle membership and renumber
 * selectedIndex, and card clicks report the row position to itemClickListener.
 */
package com.app.letter.Gallery.adapter;

import com.app.common.adapter.BaseRecyclerAdapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.app.KeyedValueHelpers;
import com.app.beam.data.BeamDataUtils;
import com.app.chatview.R;
import com.app.common.common.MediaUtils;
import com.app.common.resource.BitmapUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.run.BackgroundTasks;
import com.app.common.run.MainThreadHandler;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ToastUtils;
import com.app.letter.Gallery.bean.ImageFolderBean;
import com.app.live.StringDecryptor;
import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;

import java.util.ArrayList;

import strings.StringDecoder;

public class ImageRecycleAdapter extends BaseRecyclerAdapter<ImageFolderBean, RecyclerView.ViewHolder> {
    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * Thumbnail decode size in pixels, converted and rounded from 140 by 165 dp; it is used only
     * by the Android Q decode route.
     */
    public static final int thumbWidth = DisplayUtils.dipToPxRounded(140.0f);
    public static final int thumbHeight = DisplayUtils.dipToPxRounded(165.0f);

    /**
     * Order matters: each bean's selectedIndex is its 1-based place in this list, and contains()
     * here relies on ImageFolderBean.equals.
     */
    public ArrayList selectedList;
    /**
     * Upper bound checked before each add; with 0, every attempt to select only shows the toast.
     */
    public int maxSelectCount;


    public ImageRecycleAdapter(Context context, ArrayList data) {
        super(context);
        setData(data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.photo_recycle_item, parent, false);
        return new GridViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        GridViewHolder holder = (GridViewHolder) viewHolder;
        final ImageFolderBean imageBean = this.dataList.get(position);
        // Stored on the bean so that deselecting another item can refresh this row through
        // notifyItemChanged(position).
        imageBean.position = holder.getAdapterPosition();

        holder.picIv.setTag(imageBean.path);
        final LMCommonImageView picIv = holder.picIv;
        // Captured now so the failure callback, which may run later, removes the row this bind was
        // for.
        final int adapterPosition = holder.getAdapterPosition();
        //加载图片
        if (MediaUtils.isAndroidQ()) {
            BackgroundTasks.executeTask(new Runnable() {
                @Override
                public void run() {
                    // Decodes scaled to the thumbnail size; a null result falls back to defaultpic
                    // on the main thread.
                    final Bitmap bitmap = BitmapUtils.decodeUri(imageBean.uri, thumbWidth, thumbHeight);
                    //处理UI更新必须在UI线程
                    MainThreadHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (bitmap != null) {
                                picIv.setImageBitmap(bitmap);
                            } else {
                                picIv.setImageResource(R.drawable.defaultpic);
                            }
                        }
                    });
                }
            });
        } else {
            // A null uri is passed as an empty string, and defaultpic serves as the placeholder
            // image.
            picIv.loadImageIfNeeded(imageBean.uri == null ? "" : imageBean.uri.toString(), R.drawable.defaultpic, new ImageUtils$LoadImageCallback() {
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {

                }

                @Override
                public void onLoadingFailed(String imageUri, View view, ExceptionHolder holder) {

                    // Builds a log line holding the bean and the failing uri; the throwable text
                    // is used when present, otherwise an empty string.
                    StringBuilder sb = new StringBuilder();
                    KeyedValueHelpers.appendStringPart("", "", StringDecryptor.decrypt("", ""), sb);
                    sb.append(imageBean);
                    sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    sb.append(imageUri);
                    KeyedValueHelpers.appendStringPart("", "", StringDecryptor.decrypt("", ""), sb);
                    BeamDataUtils.logAppendedText(holder != null && holder.throwable != null ? holder.throwable.toString() : "", StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), sb);

                    //删除列表项的对应数据
                    if (imageUri != null) {
                        // Removes the first bean whose path occurs inside the failing uri; the
                        // break stops the for-each right after the removal, so it never advances
                        // over the changed list.
                        for (ImageFolderBean bean : dataList) {
                            if (bean.path != null && imageUri.contains(bean.path)) {
                                dataList.remove(bean);
                                break;
                            }
                        }
                    }
                    notifyItemRemoved(adapterPosition);
                }

            });
        }
        //复用列表项时更新选中状态
        if (selectedList.contains(imageBean)) {
            // The enabled state of the check view stands for "selected", so a recycled row must be
            // reset here whichever way it goes.
            holder.checked.setEnabled(true);
        } else {
            holder.checked.setEnabled(false);
        }

        //处理点击明细
        final int pos = holder.getAdapterPosition();

        holder.containerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deselect: the remaining items are renumbered in list order and each row is
                // refreshed; e.g. A=1, B=2, C=3 with B removed gives A=1, C=2.
                if (selectedList.contains(imageBean)) {
                    selectedList.remove(imageBean);
                    int item = 1;
                    for (Object o : selectedList) {
                        ((ImageFolderBean) o).selectedIndex = item++;
                        notifyItemChanged(((ImageFolderBean) o).position);
                    }
                    holder.checked.setEnabled(false);
                } else {
                    // With maxSelectCount 9 and 9 already chosen, the toast shows the formatted
                    // limit and nothing changes, including no listener call.
                    if (selectedList.size() >= maxSelectCount) {
                        ToastUtils.showToast(context, 0, ResourceManager.getInstance().formatString(R.string.chat_select_pic_tip, maxSelectCount));
                        return;
                    }
                    selectedList.add(imageBean);
                    // The new item takes the list size after the add, so the third pick shows 3.
                    imageBean.selectedIndex = selectedList.size();
                    holder.checked.setEnabled(true);
                }
                if (itemClickListener != null) {
                    // -1 tells the listener that the selection changed, as opposed to a picture
                    // tap, which passes the row position.
                    itemClickListener.onItemClick(view, -1);
                }
            }
        });

        //处理图片点击
        holder.mCardView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(view, pos);
                }
            }
        });
    }

    /**
     * Holds the row's views, looked up once when the row layout is inflated.
     */
    public static class GridViewHolder extends RecyclerView.ViewHolder {

        public View containerView;
        public LMCommonImageView picIv;
        public BaseImageView forgroundIv;
        public FrameLayout mCardView;
        public LMTextView checked;
        public LMTextView selectView;

        public GridViewHolder(View itemView) {
            super(itemView);
            containerView = itemView.findViewById(R.id.main_frame_layout);
            picIv = itemView.findViewById(R.id.iv_pic);
            checked = itemView.findViewById(R.id.tv_select);
            forgroundIv = itemView.findViewById(R.id.iv_forgound);
            mCardView = itemView.findViewById(R.id.card_view);
            selectView = itemView.findViewById(R.id.tv_select_v);
        }
    }

    /**
     * Walks dataList, removing each selected bean and refreshing its row, and stops early once the
     * selection is empty; selected beans not in dataList stay in selectedList.
     */
    public void clearSelection() {
        for (int i = 0; i < dataList.size(); i++) {
            if (selectedList.size() == 0) {
                break;
            }
            if (selectedList.contains(dataList.get(i))) {
                selectedList.remove(dataList.get(i));
                notifyItemChanged(i);
            }
        }
    }
}
