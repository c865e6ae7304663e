/*
 * Fills the topic page from a successful ChatInfo result. The page title and topic name come from
 * subtitle, then the view and feed counts, the avatar, a blurred background from the same image
 * URL and the content text are set. Last, a MomentsFragment listing the topic's moments is added.
 * The loading dialog is hidden whatever the result.
 */
package com.app.follow.activity;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.app.common.resource.ResourceManager;
import com.app.follow.fragment.MomentsFragment;
import com.app.follow.message.DynamicConstant;
import com.app.homepage.R;
import com.app.live.utils.AppHelper;
import com.app.user.account.AccountManager2;
import com.app.view.ImageRequestHelper;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import app.payload.ChatInfo;

class TopicResultRunnable implements Runnable {
    final TopicResultCallback callback;
    final int code;
    final Object data;

    public TopicResultRunnable(TopicResultCallback topicResultCallback, int code, Object data) {
        this.callback = topicResultCallback;
        this.code = code;
        this.data = data;
    }

    @Override
    public void run() {
        // Any code other than 1, or a payload that is not a ChatInfo, leaves the header empty and
        // adds no fragment.
        if (code == 1 && data != null && data instanceof ChatInfo){
            ChatInfo info = (ChatInfo)data;
            callback.activity.pageTitle.setText(info.subtitle);
            callback.activity.topicNameText.setText(info.subtitle);
            // Counts of one million or more go through AppHelper.formatCount, while smaller ones
            // print as plain digits, so 999999 shows as 999999. endTime feeds the view count and
            // startTime the feed count.
            if (info.endTime >= 1000000){
                callback.activity.viewCountText.setText(ResourceManager.getInstance().formatString(R.string.topic_view_count, AppHelper.formatCount(info.endTime)));
            } else {
                callback.activity.viewCountText.setText(ResourceManager.getInstance().formatString(R.string.topic_view_count,String.valueOf(info.endTime)));
            }

            if (info.startTime >= 1000000){
                callback.activity.posterText.setText(ResourceManager.getInstance().formatString(R.string.topic_feed_count, AppHelper.formatCount(info.startTime)));
            } else {
                callback.activity.posterText.setText(ResourceManager.getInstance().formatString(R.string.topic_feed_count,String.valueOf(info.startTime)));
            }
            callback.activity.avatarImage.loadImage(R.drawable.default_icon,info.url);
            // blurred copy of the topic image as the header background
            try {
                Uri uri = Uri.parse(info.url);
                // Fresco box blur with 4 iterations and a blur radius of 4.
                IterativeBoxBlurPostProcessor processor = new IterativeBoxBlurPostProcessor(4, 4);
                ImageRequestBuilder builder = ImageRequestHelper.buildRequest(uri, false, null);
                builder.setPostprocessor(processor);
                ImageRequest request = builder.build();
                // Passing the old controller lets Fresco reuse it for the new request.
                callback.activity.backgroundImage.setController(Fresco.newDraweeControllerBuilder()
                        .setOldController(callback.activity.backgroundImage.getController()).setImageRequest(request).build());
            } catch (Exception e) {
                e.printStackTrace();
            }
            callback.activity.contentText.setText(info.code);
            // Type 5 with the topic URL, the current user id and the activity's topicId selects
            // this topic's moments for the fragment.
            Fragment fragment = MomentsFragment.newInstance(5, DynamicConstant.DYNAMIC_TOPIC_URL.getVal(), AccountManager2.instance.getUserId(), callback.activity.topicId, true);
            // commitAllowingStateLoss lets the add go through even when the result lands after the
            // activity has saved its state, where commit would throw.
            callback.activity.getSupportFragmentManager().beginTransaction().add(R.id.dynamic_container, fragment).commitAllowingStateLoss();
        }
        callback.activity.hideLoadingDialog();
    }
}
