/*
 * Shows a bottom-style dialog with a 3-column grid of six sample photos and an upload button. The
 * first three photos are flagged valid and the last three invalid. onAttached rebuilds photoList
 * from fixed URLs each time, wraps it in PhotoAdapter, and wires the upload view to clickListener.
 * The adapter binds each PhotoInfo to a PhotoViewHolder, which sizes the photo to 108dp square and
 * shows a badge picked by the valid flag. The URLs are static and resolved once when the class
 * loads.
 */
package com.app.live.activity.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ConstantStrings;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.view.FrescoImageWarpper;
import com.app.view.ImageUrlHelper;
import com.app.livesdk.StringDecoder;
import com.app.live.StringDecryptor;
import com.app.common.resource.ResourceManager;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class LiveUploadPhotoPop extends LMDialogProxy
{
    /**
     * Valid and invalid sample photo URLs are resolved through ImageUrlHelper once, at class
     * initialization.
     */
    public final static String                validPhotoUrl1 = ImageUrlHelper.toImageUrl(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    public final static String                validPhotoUrl2 = ImageUrlHelper.toImageUrl(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    public final static String                validPhotoUrl3 = ImageUrlHelper.toImageUrl(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

    public final static String                invalidPhotoUrl1 = ImageUrlHelper.toImageUrl(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    public final static String                invalidPhotoUrl2 = ImageUrlHelper.toImageUrl(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    public final static String                invalidPhotoUrl3 = ImageUrlHelper.toImageUrl(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

    /**
     * Badge images shared by every item; createPhotoInfo picks one by the valid flag.
     */
    public final static String                validIconUrl   = ImageUrlHelper.toImageUrl(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    public final static String                invalidIconUrl = ImageUrlHelper.toImageUrl(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

    public UpLoadCoverClickListner            clickListener;
    /**
     * Holds only PhotoInfo objects. The adapter keeps this same list, not a copy, so later changes
     * show on the next bind.
     */
    public ArrayList photoList = new ArrayList();

    // 图片item
    public static class PhotoInfo
    {
        public boolean photoValid;
        public String  photoUrl;
        public String  validIconUrl;
    }

    /**
     * Every item gets the badge matching its flag, e.g. valid=false gives invalidIconUrl.
     */
    public static PhotoInfo createPhotoInfo(String url, boolean valid)
    {
        PhotoInfo photoInfo = new PhotoInfo();
        photoInfo.photoUrl = url;
        photoInfo.photoValid = valid;
        photoInfo.validIconUrl = valid ? validIconUrl : invalidIconUrl;

        return photoInfo;
    }

    @Override
    public Showable createDialog(Context context)
    {
        // Grid items cannot be tapped, because no item click handling is set up.
        return new LMDialog.Builder<>(context).setIdentifyId(ConstantStrings.stringConstant065).setContentView(R$layout.live_upload_cover_layout).setGestureMode(2).build();
    }

    @Override
    public void onAttached()
    {
        // Clearing first keeps the list at exactly six items when onAttached runs again.
        photoList.clear();
        photoList.add(createPhotoInfo(validPhotoUrl1, true));
        photoList.add(createPhotoInfo(validPhotoUrl2, true));
        photoList.add(createPhotoInfo(validPhotoUrl3, true));
        photoList.add(createPhotoInfo(invalidPhotoUrl1, false));
        photoList.add(createPhotoInfo(invalidPhotoUrl2, false));
        photoList.add(createPhotoInfo(invalidPhotoUrl3, false));

        final RecyclerView rvPhotoShow = (RecyclerView)findViewById(R$id.live_photo_show);
        // Three columns put the six items in two rows of three.
        rvPhotoShow.setLayoutManager(new GridLayoutManager(context, 3));
        rvPhotoShow.addItemDecoration(new UploadPhotoItemOffsetDecoration());
        final PhotoAdapter photoAdapter = new PhotoAdapter(context, photoList);
        rvPhotoShow.setAdapter(photoAdapter);

        final View view = findViewById(R$id.tv_upload);
        view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v)
            {
                if(clickListener != null)
                {
                    clickListener.upLoadCoverClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    // 图片Adapter
    public static class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    {

        private Context        mContext;
        private List<PhotoInfo> mList = new ArrayList<>();

        /**
         * A null list leaves the empty default, so getItemCount returns 0 rather than throwing.
         */
        public PhotoAdapter(Context context, List<PhotoInfo> list)
        {
            mContext = context;
            if(list != null)
            {
                mList = list;
            }
        }

        @Override
        public int getItemCount()
        {
            return mList.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
        {
            // Out-of-range positions and holders of another type are ignored, which leaves the
            // view unchanged.
            if(position < 0 || position >= mList.size())
            {
                return;
            }
            if(!(holder instanceof PhotoViewHolder))
            {
                return;
            }
            PhotoViewHolder photoViewHolder = (PhotoViewHolder)holder;
            final PhotoInfo photoInfo = mList.get(position);
            // The photo shows a default banner while loading, and the badge passes 0, so it shows
            // no placeholder.
            PhotoViewHolder.getPhotoImg(photoViewHolder).loadImageWithPlaceholder(photoInfo.photoUrl, R$drawable.live_banner_default, null);
            PhotoViewHolder.getPhotoValidIcon(photoViewHolder).loadImageWithPlaceholder(photoInfo.validIconUrl, 0, null);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            // attachToRoot is false because RecyclerView attaches the item view itself.
            View view = LayoutInflater.from(mContext).inflate(R$layout.item_upload_dialog_photo, parent, false);
            return new PhotoViewHolder(view);
        }
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder
    {

        private final FrescoImageWarpper mPhotoImg;
        private final FrescoImageWarpper mPhotoValidIcon;


        public PhotoViewHolder(View view)
        {
            super(view);
            mPhotoImg = (FrescoImageWarpper)view.findViewById(R$id.photo_img);
            ViewGroup.LayoutParams imgLp = mPhotoImg.getLayoutParams();
            // 108dp 转像素
            imgLp.width = (int)(ResourceManager.getInstance().getDisplayMetrics().density * 108.0f + 0.5f);
            imgLp.height = (int)(108.0f * ResourceManager.getInstance().getDisplayMetrics().density + 0.5f);
            mPhotoImg.setLayoutParams(imgLp);
            mPhotoValidIcon = (FrescoImageWarpper)view.findViewById(R$id.photo_valid_icon);
        }


        /**
         * Static accessors give the adapter the private image views without making them public
         * fields.
         */
        public static FrescoImageWarpper getPhotoImg(PhotoViewHolder vh)
        {
            return vh.mPhotoImg;
        }

        public static FrescoImageWarpper getPhotoValidIcon(PhotoViewHolder vh)
        {
            return vh.mPhotoValidIcon;
        }
    }

    /**
     * Separate from LiveUploadExitDialog.UpLoadCoverClickListner, which shares the name; this one
     * has only the upload callback.
     */
    public interface UpLoadCoverClickListner
    {
        void upLoadCoverClick();
    }

    public LiveUploadPhotoPop(Context context)
    {
        super(context);
    }

}
