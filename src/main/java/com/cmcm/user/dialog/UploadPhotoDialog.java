/*
 * Shows a dialog with two ways to get a new profile photo, taking one with the camera or picking
 * one from the gallery, above a three-column grid of example photos with badges. Each button first
 * fills in the shared cropParams, reports a kewl_headp_editor event carrying the caller's resource
 * value, and then starts the matching intent from the host activity through a permission check.
 * Every button path ends with dismiss(), and the dismiss listener registered in onCreate then
 * reports to the callback. Results come back to the host activity through the request codes, not
 * to this dialog.
 */
package com.cmcm.user.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cm.common.common.AsyncActionCallback;
import com.app.common.util.ToastUtils;
import com.cm.kinfoc.BaseTracer;
import com.cm.kinfoc.BaseTracerImpl;
import com.app.util.base.DualTracerImpl;
import com.app.live.activity.fragment.UpLivePrepareFragment;
import com.cmcm.live.R;
import com.app.live.utils.Commons;
import com.app.user.account.AccountManager2;
import com.app.user.account.activity.EditAttribActivity;
import com.app.user.account.UploadPhotoItemOffsetDecoration;
import com.app.util.PermissionUtil;
import com.app.view.FrescoImageWarpper;
import com.app.view.ImageUrlHelper;
import com.app.security.util.ManagedDialog;
import com.ralviria.recordlib.service.util.LogHelper;

import java.util.ArrayList;
import java.util.List;

import org.nordaza.android.library.CropHelper;
import org.nordaza.android.library.PhotoCapture;

public class UploadPhotoDialog extends ManagedDialog implements View.OnClickListener {



    /**
     * One example tile. It holds the image url, whether the photo is a good example, and the badge
     * url that createPhotoItem derives from that flag.
     */
    static final class PhotoItem {
        public String url;
        public boolean valid;
        public String iconUrl;
    }

    /**
     * Looks up the photo and badge views once per inflated item, so binding only has to set their
     * images.
     */
    static final class PhotoViewHolder extends RecyclerView.ViewHolder {
        private final FrescoImageWarpper photoImage;
        private final FrescoImageWarpper validIcon;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            photoImage = (FrescoImageWarpper) itemView.findViewById(R.id.photo_img);
            validIcon = (FrescoImageWarpper) itemView.findViewById(R.id.photo_valid_icon);
        }
    }

    static final class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private Context context;
        private List<PhotoItem> items = new ArrayList<PhotoItem>();

        /**
         * The given list is kept by reference, not copied, so the adapter shows whatever the
         * dialog later puts into photoItems. A null list keeps the empty default, so getItemCount
         * returns 0 instead of throwing.
         */
        public PhotoAdapter(final Context context, final List<PhotoItem> items) {
            this.context = context;
            if (items != null) {
                this.items = items;
            }
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.item_upload_dialog_photo, parent, false);
            return new PhotoViewHolder(view);
        }

        @Override
        public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            // Skips out-of-range positions and foreign holder types instead of throwing.
            if (position < 0 || position >= items.size()) {
                return;
            }
            if (!(holder instanceof PhotoViewHolder)) {
                return;
            }
            PhotoViewHolder h = (PhotoViewHolder) holder;
            PhotoItem item = items.get(position);
            // The photo falls back to the default banner drawable while loading or on failure. The
            // badge passes 0, so it has no placeholder.
            h.photoImage.displayImage(item.url, R.drawable.live_banner_default, null);
            h.validIcon.displayImage(item.iconUrl, 0, null);
        }

        @Override
        public final int getItemCount() {
            return items.size();
        }
    }

    private RecyclerView photoList;
    private PhotoAdapter adapter;
    /**
     * Shared with the adapter, so changes to this list change what the grid shows.
     */
    private List<PhotoItem> photoItems = new ArrayList<PhotoItem>();

    private View takePhotoView;
    private View selectFromPhotoView;
    private View closeView;

    private Activity activity;
    private PhotoCapture cropParams;
    private AsyncActionCallback callback;
    /**
     * Caller-supplied value that is only forwarded as the "resource" field of each tracking event.
     */
    private int resource;
    private UpLivePrepareFragment.TakePhotoListener takePhotoListener;

    /**
     * Resolved once when the class loads and shared by every instance.
     */
    private static final String truePhoto1Url = ImageUrlHelper.getImageUrl("photo_true_1.png");
    private static final String truePhoto2Url = ImageUrlHelper.getImageUrl("photo_true_2.png");
    private static final String truePhoto3Url = ImageUrlHelper.getImageUrl("photo_true_3.png");
    private static final String falsePhoto1Url = ImageUrlHelper.getImageUrl("photo_false_1.png");
    private static final String falsePhoto2Url = ImageUrlHelper.getImageUrl("photo_false_2.png");
    private static final String falsePhoto3Url = ImageUrlHelper.getImageUrl("photo_false_3.png");

    private static final String trueIconUrl = ImageUrlHelper.getImageUrl("photo_true_icon.png");
    private static final String falseIconUrl = ImageUrlHelper.getImageUrl("photo_false_icon.png");

    public UploadPhotoDialog(final Activity activity,
                             final PhotoCapture cropParams,
                             final AsyncActionCallback callback, int resource) {
        super(activity, R.style.ContactDialog);
        this.activity = activity;
        this.cropParams = cropParams;
        this.callback = callback;
        this.resource = resource;
        takePhotoListener = null;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_upload_photo);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        takePhotoView = findViewById(R.id.tv_take_photo);
        selectFromPhotoView = findViewById(R.id.tv_select_from_photo);
        closeView = findViewById(R.id.close_img);
        photoList = (RecyclerView) findViewById(R.id.photo_show);
        // Three spans with six items fill two rows: the three good examples on the first row and
        // the three bad examples on the second.
        GridLayoutManager layoutManager = new GridLayoutManager(this.activity, 3);
        photoList.setLayoutManager(layoutManager);
        photoList.addItemDecoration(new UploadPhotoItemOffsetDecoration());

        takePhotoView.setOnClickListener(this);
        selectFromPhotoView.setOnClickListener(this);
        closeView.setOnClickListener(this);

        // Clearing first keeps the list at six items if onCreate runs again on the same instance.
        photoItems.clear();
        photoItems.add(createPhotoItem(truePhoto1Url, true));
        photoItems.add(createPhotoItem(truePhoto2Url, true));
        photoItems.add(createPhotoItem(truePhoto3Url, true));
        photoItems.add(createPhotoItem(falsePhoto1Url, false));
        photoItems.add(createPhotoItem(falsePhoto2Url, false));
        photoItems.add(createPhotoItem(falsePhoto3Url, false));

        adapter = new PhotoAdapter(this.activity, photoItems);
        photoList.setAdapter(adapter);

        // Tell the caller that the dialog has been closed
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(final DialogInterface dialog) {
                // This fires on every dismissal, including cancel by back press or outside touch,
                // since cancel ends in dismiss.
                if (callback != null) {
                    callback.onResult(1, 3);
                }
            }
        });
    }

    private static PhotoItem createPhotoItem(String url, boolean valid) {
        PhotoItem item = new PhotoItem();
        item.url = url;
        item.valid = valid;
        // The badge comes only from the flag: true gives the true icon and false gives the false
        // icon.
        item.iconUrl = valid ? trueIconUrl : falseIconUrl;
        return item;
    }

    @Override
    public void onClick(final View view) {
        // When the host activity is gone or there are no crop params, clicks are ignored and the
        // dialog stays open, because dismiss is not reached.
        if (this.activity == null || this.activity.isFinishing() || this.activity.isDestroyed()
                || cropParams == null) {
            return;
        }
        // Each button reports its own kid (1 for camera, 2 for gallery, 3 for close) together with
        // the uid and resource, then dismisses.
        switch (view.getId()) {
            case R.id.tv_select_from_photo : {
                // The output uri is set before cropParams is handed to CropHelper.c below, so each
                // launch starts with a fresh uri.
                cropParams.outputUri = CropHelper.createUri(null);
                BaseTracer t = new BaseTracerImpl("kewl_headp_editor");
                t.putInt("kid", 2);
                BaseTracer uidTracer = t.put("uid", AccountManager2.getInstance().getUid());
                uidTracer.putInt("resource", resource);
                uidTracer.report();

                cropParams.compressEnabled = true;
                cropParams.compressEnabled = CropHelper.compressSupported();
                // A null intent is handled by posting CropHelper.o to the main thread instead of
                // launching anything.
                final Intent getImageByCamera = CropHelper.c(cropParams);
                if (getImageByCamera != null) {
                    // Request code 129 is used when the host is EditAttribActivity and 127
                    // otherwise, so the host can match the result. If the launch throws, the error
                    // is logged and a "try later" toast is shown, and the dialog is still
                    // dismissed below.
                    try {
                        if (activity instanceof EditAttribActivity) {
                            PermissionUtil.startActivityForResultAfterPermissionCheck(activity, getImageByCamera, PermissionUtil.getRequiredPermissions(), null, 129);
                        } else {
                            PermissionUtil.startActivityForResultAfterPermissionCheck(activity, getImageByCamera, PermissionUtil.getRequiredPermissions(), null, 127);
                        }
                    } catch (Exception e) {
                        LogHelper.d("IMG_PICK", "UploadPhotoDialog e = " + e.toString());
                        ToastUtils.showToast(activity, activity.getString(R.string.try_later), Toast.LENGTH_SHORT);
                    }
                } else {
                    Commons.getMainHandler(this.activity).post(new Runnable() {
                        @Override
                        public void run() {
                            CropHelper.o();
                        }
                    });
                }
                // Dismissing right after the launch also fires the dismiss callback, even when the
                // launch failed.
                dismiss();
                break;
            }
            case R.id.tv_take_photo : {
                // The uri and compression flag are set before cropParams is passed to CropHelper.a
                // below.
                cropParams.outputUri = CropHelper.createUri(null);
                cropParams.compressEnabled = true;
                cropParams.compressEnabled = CropHelper.compressSupported();

                BaseTracer tracer = new BaseTracerImpl("kewl_headp_editor");
                tracer.putInt("kid", 1);
                BaseTracer uidTracer = tracer.put("uid", AccountManager2.getInstance().getUid());
                uidTracer.putInt("resource", resource);
                uidTracer.report();
                Intent getImageByCamera = CropHelper.a(cropParams);
                if (getImageByCamera != null) {
                    // On API level 33 and above permissionGroupH is checked, and below it
                    // permissionGroupG. The result returns under request code 128.
                    PermissionUtil.startActivityForResultAfterPermissionCheck(activity, getImageByCamera, android.os.Build.VERSION.SDK_INT >= 33 ? PermissionUtil.permissionGroupH : PermissionUtil.permissionGroupG, null,
                            128);
                } else {
                    // When no intent can be built, a "try later" toast is posted to the main
                    // thread, and the dialog is still dismissed.
                    Commons.getMainHandler(this.activity).post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(activity, activity.getString(R.string.try_later), Toast.LENGTH_SHORT);
                        }
                    });
                }
                dismiss();
                break;
            }
            case R.id.close_img : {
                // Close only reports and dismisses, and the same dismiss callback fires as for the
                // other buttons.
                BaseTracer tracer = new BaseTracerImpl("kewl_headp_editor");
                tracer.putInt("kid", 3);
                BaseTracer uidTracer = tracer.put("uid", AccountManager2.getInstance().getUid());
                uidTracer.putInt("resource", resource);
                uidTracer.report();
                dismiss();
                break;
            }
            default:
                break;
        }
    }
}
