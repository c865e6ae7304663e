/*
 * Applies upload and publish results to the presenter on the looper it is built with. The image
 * upload callbacks, VideoUploadListener and PublishResultObserver only post messages; this class
 * then updates the presenter's picture list and counters and calls the screen. Codes 1 and 2 count
 * image uploads down and deliver the sorted batch at zero. Codes 3 and 4 carry a video result, and
 * codes 5 and 6 a publish result.
 */
package com.app.dynamic.presenter;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.app.common.resource.ResourceManager;
import com.app.follow.bean.DynamicBean;
import com.app.follow.bean.PicInfo;
import com.app.follow.bean.VideoInfo;
import com.app.follow.impl.DynamicStatReporter;
import com.app.follow.impl.livedata.DynamicLiveData;
import com.app.follow.impl.livedata.DynamicViewModel;
import com.app.live.uicommon.R;
import com.app.shortvideo.presenter.NormalVidInfo;

import java.util.Collections;
import java.util.Comparator;

class PublishMessageHandler extends Handler {

    final DynamicPublishPresenter presenter;
    public PublishMessageHandler(DynamicPublishPresenter presenter, Looper looper) {
        super(looper);
        this.presenter = presenter;
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            // one image uploaded; deliver the batch once all pending uploads are done
            case 1:
                // A success adds its picture before counting down, so the last upload's picture is
                // included when the batch is delivered.
                PicInfo pic = (PicInfo)msg.obj;
                presenter.pictures.add(pic);
                DynamicPublishPresenter presenter99 = presenter;
                int test99 = --presenter99.pendingUploads;
                if (test99 == 0) {
                    // Uploads finish in any order, and sorting by the selection index restores
                    // that order; for example, arrivals at indexes 2, 0, 1 become 0, 1, 2.
                    Collections.sort(presenter.pictures, new Comparator<PicInfo>() {
                        @Override
                        public int compare(PicInfo o1, PicInfo o2) {
                            return o1.getIndex() - o2.getIndex();
                        }
                    });
                    DynamicPublishPresenter presenter100 = presenter;
                    // retryCount grows by the number of pictures in this batch and is passed to
                    // refreshSelectCount; for example, 2 earlier pictures plus a batch of 3 with
                    // one failure gives 4.
                    int tempUploadState3 = presenter100.retryCount;
                    DynamicPublishPresenter presenter99W = presenter;
                    tempUploadState3 += presenter99W.pictures.size();
                    presenter99W.retryCount = tempUploadState3;
                    if (presenter.callBack != null) {
                        presenter.callBack.loading(false);
                        // addData receives the presenter's own list, which is cleared right after,
                        // so a callback that keeps the pictures has to copy them.
                        presenter.callBack.addData(presenter.pictures);
                        presenter.callBack.refreshSelectCount(presenter.retryCount, presenter.uploadState);
                    }
                    // Clearing readies the list for the next batch; it runs even when callBack is
                    // null, so those results are dropped.
                    presenter.pictures.clear();
                }
                break;
            // one image upload failed
            case 2:
                DynamicPublishPresenter presenter101 = presenter;
                // A failure only counts down and adds nothing, so the delivered batch holds just
                // the successful pictures.
                int test101 = --presenter101.pendingUploads;
                if (test101 == 0) {
                    Collections.sort(presenter.pictures, new Comparator<PicInfo>() {
                        @Override
                        public int compare(PicInfo o1, PicInfo o2) {
                            return o1.getIndex() - o2.getIndex();
                        }
                    });


                    DynamicPublishPresenter presenter102 = presenter;
                    // Same accounting as case 1: failed uploads do not raise retryCount, because
                    // only the collected pictures are added.
                    int tempUploadState = presenter102.retryCount;
                    DynamicPublishPresenter presenter99Q = presenter;
                    tempUploadState += presenter99Q.pictures.size();
                    presenter99Q.retryCount = tempUploadState;
                    if (presenter.callBack != null) {
                        presenter.callBack.loading(false);
                        presenter.callBack.addData(presenter.pictures);
                        presenter.callBack.refreshSelectCount(presenter.retryCount, presenter.uploadState);
                        // The toast depends on which message ends the batch. If an earlier upload
                        // failed but the last one succeeds, the batch finishes in case 1 without
                        // it.
                        presenter.callBack.showToast(R.string.post_publish_image_failed);
                    }

                    presenter.pictures.clear();
                }
                break;
            // video uploaded
            case 3:
                // The video data and uploadState change only when callBack is set; with no
                // callback, the message is dropped.
                if (presenter.callBack != null) {
                    presenter.callBack.loading(false);
                    NormalVidInfo normalVidInfo = (NormalVidInfo)msg.obj;
                    VideoInfo videoInfo = new VideoInfo();
                    videoInfo.setCover_url(normalVidInfo.coverUrl);
                    videoInfo.setVideo_url(normalVidInfo.videoUrl);
                    // VideoInfo takes duration, width and height as strings, so the numbers are
                    // concatenated with an empty string.
                    videoInfo.setDuration(normalVidInfo.duration + "");
                    videoInfo.setLocalPath(normalVidInfo.videoPath);
                    videoInfo.setWidth(normalVidInfo.width + "");
                    videoInfo.setHeight(normalVidInfo.height + "");

                    presenter.callBack.addData(videoInfo);
                    // uploadState counts delivered videos and is reported as refreshSelectCount's
                    // second argument, next to the picture count.
                    ++presenter.uploadState;
                    presenter.callBack.refreshSelectCount(presenter.retryCount, presenter.uploadState);

                }
                break;
            // video upload failed
            case 4:
                // A video failure shows the same image-failure text as case 2 and leaves
                // uploadState unchanged.
                if (presenter.callBack != null) {
                    presenter.callBack.loading(false);
                    presenter.callBack.showToast(R.string.post_publish_image_failed);
                }
                break;
            // post published
            case 5:
                if (null != presenter.callBack) {
                    DynamicBean newBean = (DynamicBean)msg.obj;
                    // The bean is flagged as locally added before it is shared or stored.
                    newBean.setLocalAdd(true);
                    // Sharing requires the screen to ask for it and both the share text and the
                    // share URL to be non-empty. Otherwise the bean is set on DynamicLiveData and
                    // the screen is closed. On the share path, loading is not turned off here.
                    if (presenter.callBack.isNeedShare()&& !TextUtils.isEmpty(newBean.getShare_text())
                            && !TextUtils.isEmpty(newBean.getShare_url())) {
                        presenter.callBack.share(newBean);
                    } else {
                        // presenter.context must be a ViewModelStoreOwner, or this cast throws
                        // ClassCastException; the model is scoped to that owner.
                        DynamicViewModel model = new ViewModelProvider((ViewModelStoreOwner)presenter.context).get(DynamicViewModel.class);
                        DynamicLiveData dynamicLiveData = DynamicLiveData.getInstance();
                        dynamicLiveData.setBean(newBean);
                        model.liveData = dynamicLiveData;
                        presenter.callBack.finishActivity();
                        presenter.callBack.loading(false);
                    }
                    // Code 12 is reported only when the mention map exists and is empty. After
                    // that, code 14 with the price as text is reported for a priced post, and code
                    // 13 otherwise. A priced post with an empty map therefore reports 12 and 14.
                    if (newBean.getmAtMap() != null && newBean.getmAtMap().isEmpty()) {
                        DynamicStatReporter.reportDynamicClick(newBean, 12, presenter.sourceType, 1);
                    }
                    if (newBean.getPrice() > 0) {
                        DynamicStatReporter.reportDynamicShare(newBean, 14, presenter.sourceType, newBean.getPrice() + "");
                    } else {
                        DynamicStatReporter.reportDynamicClick(newBean, 13, presenter.sourceType, 0);
                    }
                    // The success toast shows on both the share path and the finish path.
                    presenter.callBack.showToast(R.string.post_publish_success);
                }
                break;
            // publishing failed; obj may carry a server message
            case 6:
                if (presenter.callBack != null) {
                    presenter.callBack.loading(false);
                    // PublishResultObserver always sends a String, empty when no server text was
                    // found; an empty or non-string obj falls back to post_publish_failed.
                    String test88 = msg.obj instanceof String && !TextUtils.isEmpty((String)msg.obj) ? (String)msg.obj : ResourceManager.getInstance().getString(R.string.post_publish_failed);
                    presenter.callBack.showToast(test88);
                }
                break;
        }
    }
}
