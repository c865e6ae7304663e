/*
 * Shows the chat's image and video messages as a full-screen swipeable gallery. The caller fills
 * the static galleryConfig before launch. onCreate reads the item list, start index and indicator
 * type from it, then builds a ViewPager whose adapter turns each LetterChatInfo into a
 * LetterPictureFragment or a LetterVideoFragment. A LetterGestureView around the pager handles
 * pull-down dismissal and fades the black backdrop as the user drags. A MsgPresenter listener
 * removes withdrawn messages from the open gallery, and onDestroy clears the static config, the
 * activity reference and that listener.
 */
package com.app.letter.view.gallery;

import com.app.letter.message.rong.MessageTools$ImgMsg;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.KeyedValueHelpers;
import com.app.letter.Presenter.MsgPresenter;
import com.app.letter.message.rong.MessageJsonCodec;
import com.app.letter.message.rong.MessageTools;
import com.app.letter.view.chat.LetterChatInfo;
import com.app.letter.view.gallery.model.ImageBrowserConfig;
import com.app.letter.view.gallery.view.CircleIndicator;
import com.app.letter.view.gallery.view.LetterGestureView;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.R;
import com.app.shortvideo.presenter.NormalVidInfo;
import com.app.shortvideo.presenter.VidInfo;
import com.app.util.immersive.StatusBarHeightHelper;
import com.app.view.CustomViewPager;
import com.component.view.textview.LMTextView;

import app.gallery.config.BrowserConfig;
import jsonkey.JsonKeyBuilder;
import app.statusbar.StatusBarIds;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class LetterGalleryActivity extends BaseActivity {
    /**
     * Lets LetterPictureFragment reach the running activity to dismiss it on a tap; onDestroy sets
     * it back to null.
     */
    public static WeakReference<LetterGalleryActivity> activityRef;
    /**
     * The gallery's only input. It must be set before the activity starts, is read once in
     * onCreate, and is nulled in onDestroy, so every launch needs a fresh config.
     */
    public static BrowserConfig galleryConfig;
    public CustomViewPager viewPager;
    public LetterGestureView gestureView;

    public RelativeLayout blackBackground;
    public RelativeLayout indicatorLayout; //图片位置指示器
    public CircleIndicator circleIndicator; //圆点指示器
    public LMTextView numberIndicator; //数字指示器
    public LinearLayout customViewLayout; //自定义界面布局

    public ArrayList<LetterChatInfo> items;
    public int position;
    public ImageBrowserConfig.IndicatorType indicatorType;
    /**
     * Alias for this activity, used inside the anonymous listeners below.
     */
    public LetterGalleryActivity self;

    @Override
    public final void onBackPressed() {
        // Does not call super. It hides the backdrop and leaves closing to the gesture view's
        // dismiss animation.
        blackBackground.setAlpha(0);
        if (gestureView != null) {
            gestureView.animateDismiss(1, 1);
        }
    }

    @Override
    public final boolean isSwipeBackEnabled() {
        // The base class's swipe-back is off; the gesture view's vertical swipe dismisses instead.
        return false;
    }

    @Override
    public final boolean isImmersiveEnabled() {
        return false;
    }

    @Override
    public final boolean isStatusBarTintEnabled() {
        return false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        Window window = getWindow();
        // 黑色按透明度112混合后的状态栏颜色
        int gray = (int) (0 * (1 - 112 / 255f) + 0.5);
        window.setStatusBarColor(gray | (gray << 16 | 0xff000000 | gray << 8));
        setContentView(R.layout.activity_mnimage_browser);

        // Set before the config check, so even an activity that finishes at once is reachable
        // until onDestroy clears it.
        activityRef = new WeakReference<>(this);
        self = this;
        // Without a config there are no items to show, so the activity closes immediately.
        if (LetterGalleryActivity.galleryConfig == null) {
            finish();
            return;
        }
        viewPager = (CustomViewPager) findViewById(R.id.viewPagerBrowser);
        gestureView = (LetterGestureView) findViewById(R.id.mnGestureView);
        blackBackground = (RelativeLayout) findViewById(R.id.rl_black_bg);
        indicatorLayout = (RelativeLayout) findViewById(R.id.rl_indicator);
        circleIndicator = findViewById(R.id.circleIndicator);
        numberIndicator = findViewById(R.id.numberIndicator);
        customViewLayout = findViewById(R.id.ll_custom_view);
        // All three start hidden; only the indicator chosen below is made visible.
        circleIndicator.setVisibility(View.GONE);
        numberIndicator.setVisibility(View.GONE);
        customViewLayout.setVisibility(View.GONE);

        items = LetterGalleryActivity.galleryConfig.imageList;
        position = LetterGalleryActivity.galleryConfig.currentIndex;
        indicatorType = LetterGalleryActivity.galleryConfig.indicatorType;

        // 设置指示器
        if (items.size() <= 1) {
            indicatorLayout.setVisibility(View.GONE);
        } else {
            indicatorLayout.setVisibility(View.VISIBLE);
            indicatorLayout.setVisibility(View.VISIBLE);
            if (indicatorType == ImageBrowserConfig.IndicatorType.Indicator_Number) {
                numberIndicator.setVisibility(View.VISIBLE);
                StringBuilder builder = new StringBuilder();
                builder.append(position + 1);
                // Builds the number label from the 1-based index, the text KeyedValueHelpers
                // appends, and the item count; for example, index 2 of 5 items starts the label
                // with "3" and ends it with "5".
                KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), builder);
                numberIndicator.setAppText(String.valueOf(builder.append(items.size()).toString()));
            } else {
                circleIndicator.setVisibility(View.VISIBLE);
            }
        }

        //设置viewpager
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // Set after setAdapter, because the pager can only move to a page once it has an adapter.
        viewPager.setCurrentItem(position);
        // Bound in every case, even when the number type keeps the circle indicator hidden.
        circleIndicator.setViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the activity's position and the number label in step with the page. The
                // label is rewritten even when it is hidden.
                self.position = position;
                StringBuilder builder = new StringBuilder();
                builder.append(self.position + 1);
                KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), builder);
                numberIndicator.setAppText(String.valueOf(builder.append(items.size()).toString()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        //设置是否响应手势滑动
        gestureView.setOnGestureListener(new LetterGestureView.OnCanSwipeListener() {
            @Override
            public boolean canSwipe() {
                // Always true, so the pull-down gesture is allowed on every page.
                return true;
            }
        });

        //设置下拉退出监听器
        gestureView.setOnSwipeListener(new LetterGestureView.OnSwipeListener() {
            @Override
            public void downSwipe() {
                customViewLayout.setVisibility(View.GONE);
                indicatorLayout.setVisibility(View.GONE);
                blackBackground.setAlpha(0);
                // Finishes with no transition animation, because the swipe itself already moved
                // the content away.
                LetterGalleryActivity.this.finish();
                overridePendingTransition(0, 0);
            }

            @Override
            public void overSwipe() {
                // Called when a swipe ends without dismissing. It restores the indicator area with
                // the same one-item rule as onCreate, hides it if the config was cleared
                // meanwhile, and makes the backdrop opaque again.
                if (items.size() <= 1) {
                    indicatorLayout.setVisibility(View.GONE);
                } else {
                    indicatorLayout.setVisibility(View.VISIBLE);
                    if (galleryConfig != null) {
                        indicatorLayout.setVisibility(View.VISIBLE);
                    } else {
                        indicatorLayout.setVisibility(View.GONE);
                    }
                }
                blackBackground.setAlpha(1);
            }

            @Override
            public void onSwiping(float downY) {
                indicatorLayout.setVisibility(View.GONE);
                customViewLayout.setVisibility(View.GONE);
                // Fades with drag distance and is clamped to between 0.3 and 1. For example, downY
                // 250 gives 0.5, downY 400 would give 0.2 and becomes 0.3, and an upward drag
                // (negative downY) becomes 1.
                float alpha = 1 - downY / 500;
                if (alpha < 0.3) {
                    alpha = 0.3f;
                }
                if (alpha > 1) {
                    alpha = 1;
                }
                blackBackground.setAlpha(alpha);
                // The status bar is tinted to match only when the config's enabled flag is false.
                if (galleryConfig != null && !galleryConfig.enabled) {
                    setStatusBarBgColor(self, alpha);
                }
            }

            @Override
            public void beforeOverSwipe() {
                blackBackground.setAlpha(0);
            }
        });
        // Replaces any earlier withdraw listener on the shared presenter; onDestroy clears it.
        MsgPresenter.getInstance().picMessageWithdrawListener = msgId -> onPicMessageWithdrawn(msgId);
    }

    //撤回的图片消息从列表中移除
    private void onPicMessageWithdrawn(String msgId) {
        // Removes only the first item whose id matches, then returns, so a duplicate id would stay
        // in the list. TextUtils.equals also treats two null ids as equal.
        ArrayList<LetterChatInfo> arrayList = items;
        if (arrayList == null) {
            return;
        }
        Iterator<LetterChatInfo> iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            if (TextUtils.equals(iterator.next().id, msgId)) {
                iterator.remove();
                // getCount reads the same list, so after this the adapter shrinks by one.
                viewPager.getAdapter().notifyDataSetChanged();
                return;
            }
        }
    }

    /**
     * 设置状态栏背景色
     *
     * @param bgAlpha 透明度 0-1
     */
    private void setStatusBarBgColor(Activity activity, float bgAlpha) {
        // Maps 0–1 to 0–255 by truncation; for example, 0.5 gives 127 (from 127.5).
        int alpha = (int) (bgAlpha * 255);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        ViewGroup rootContent = activity.findViewById(android.R.id.content);
        int childCount = rootContent.getChildCount();
        // Only direct children of the content frame that are ViewGroups get fitsSystemWindows and
        // padding clipping.
        for (int i = 0; i < childCount; i++) {
            View child = rootContent.getChildAt(i);
            if (child instanceof ViewGroup) {
                child.setFitsSystemWindows(true);
                ((ViewGroup) child).setClipToPadding(true);
            }
        }
        ViewGroup contentView = activity.findViewById(android.R.id.content);

        // The tint view is created once and found by id on later calls. Each drag event then only
        // recolours it instead of adding another view.
        View statusBarView = contentView.findViewById(StatusBarIds.TRANSLUCENT_VIEW_ID);
        if (statusBarView != null) {
            if (statusBarView.getVisibility() == View.GONE) {
                statusBarView.setVisibility(View.VISIBLE);
            }
            statusBarView.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        } else {
            statusBarView = createTranslucentStatusBarView(alpha);
            contentView.addView(statusBarView);
        }
    }

    /**
     * 创建一个和状态栏高度相同的透明View
     */
    private View createTranslucentStatusBarView(int alpha) {
        View statusBarView = new View(this);
        // Full width and exactly the status bar height, using the helper's fallback height when
        // the real one is unavailable.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarHeightHelper.getStatusBarHeightOrDefault());
        statusBarView.setLayoutParams(params);
        statusBarView.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        statusBarView.setId(StatusBarIds.TRANSLUCENT_VIEW_ID);
        return statusBarView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        activityRef = null;
        // Clearing the static config here means a finished gallery leaves no stale list for the
        // next launch.
        LetterGalleryActivity.galleryConfig = null;
        MsgPresenter.getInstance().picMessageWithdrawListener = null;
    }

    public class MyPagerAdapter extends FragmentStatePagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Reads the live list, so a withdrawal removal is reflected after
            // notifyDataSetChanged.
            return items.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Chooses the page type from msgType. Type 70 holds either a picture or a video card,
            // selected by a subtype in its JSON; the listed picture types become a picture page;
            // every other type is treated as a video.
            LetterChatInfo item = items.get(position);
            String img = "";
            if (item.msgType == 70) {
                int subType;
                if (!TextUtils.isEmpty(item.content)) {
                    try {
                        // A JSON error or empty content leaves the subtype at 0, which sends the
                        // item down the video path.
                        subType = new JSONObject(item.content).optInt(JsonKeyBuilder.build(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        subType = 0;
                    }
                } else {
                    subType = 0;
                }
                if (subType == 1) {
                    // If the JSON fails to parse, imgMsg stays null and the page gets an empty
                    // image address. If the inner data string is empty, a blank ImgMsg is used,
                    // which also yields an empty address.
                    MessageTools$ImgMsg imgMsg = null;
                    if (!TextUtils.isEmpty(item.content)) {
                        MessageTools$ImgMsg parsed = new MessageTools$ImgMsg();
                        try {
                            String data = new JSONObject(item.content).optString(JsonKeyBuilder.build(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            if (!TextUtils.isEmpty(data)) {
                                JSONObject object = new JSONObject(data);
                                parsed.thumbUriPath = object.optString(JsonKeyBuilder.build(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                parsed.localUriPath = object.optString(JsonKeyBuilder.build(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                parsed.remoteUriPath = object.optString(JsonKeyBuilder.build(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                parsed.width = object.optInt(JsonKeyBuilder.build(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                parsed.height = object.optInt(JsonKeyBuilder.build(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                parsed.isPaid = object.optInt(MessageJsonCodec.keyPaid, 0) == 1;
                                parsed.price = object.optInt(MessageJsonCodec.keyPrice);
                            }
                            imgMsg = parsed;
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    if (imgMsg != null) {
                        // Prefers the remote address and falls back to the thumbnail when the
                        // remote one is empty.
                        img = TextUtils.isEmpty(imgMsg.remoteUriPath) ? imgMsg.thumbUriPath : imgMsg.remoteUriPath;
                    }
                    return LetterPictureFragment.newInstance(img);
                }
                // Any subtype other than 1 is read as a video card from the same nested JSON
                // field.
                NormalVidInfo vidInfo = null;
                if (!TextUtils.isEmpty(item.content)) {
                    NormalVidInfo parsed = new NormalVidInfo();
                    try {
                        String data = new JSONObject(item.content).optString(JsonKeyBuilder.build(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        if (!TextUtils.isEmpty(data)) {
                            // the video card as the message codec reads it (type, feed id, duration, addresses, price)
                            parsed = MessageJsonCodec.parseNormalVidInfo(data);
                            vidInfo = parsed;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                if (vidInfo != null) {
                    String image = vidInfo.coverUrl;
                    String video = vidInfo.videoUrl;
                    //对于发送状态的视频消息就开始使用本地路径
                    if (item.sendState == 0) {
                        File file = new File(vidInfo.coverPath);
                        if (file.exists()) {
                            image = vidInfo.coverPath;
                        }
                        file = new File(vidInfo.videoPath);
                        if (file.exists()) {
                            StringBuilder builder = new StringBuilder();
                            // The local video path is returned with the text KeyedValueHelpers
                            // appends placed in front of it, not as a bare path.
                            KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), builder);
                            video = builder.append(vidInfo.videoPath).toString();
                        }
                    }
                    return LetterVideoFragment.newInstance(image, video);
                } else {
                    // With unparseable or empty content the page still exists, but with no cover
                    // or video, so the page count stays in line with the list.
                    return LetterVideoFragment.newInstance("", "");
                }
            } else if (item.msgType == 5 || item.msgType == 1048581
                    || item.msgType == 1048592 || item.msgType == 1048595 ||
                    item.msgType == 68) {
                // These types carry the image JSON directly in content, without the nesting used
                // by type 70.
                MessageTools$ImgMsg imgMsg = MessageJsonCodec.parseImgMsg(item.content);
                if (imgMsg != null) {
                    img = TextUtils.isEmpty(imgMsg.remoteUriPath) ? imgMsg.thumbUriPath : imgMsg.remoteUriPath;
                }
                return LetterPictureFragment.newInstance(img);
            } else {
                // Here the whole content string is handed to the codec, unlike type 70, which
                // first extracts a nested field.
                VidInfo vidInfo = MessageJsonCodec.parseNormalVidInfo(item.content);
                String image = vidInfo.coverUrl;
                String video = vidInfo.videoUrl;
                //对于发送状态的视频消息就开始使用本地路径
                if (item.sendState == 0) {
                    File file = new File(vidInfo.coverPath);
                    if (file.exists()) {
                        image = vidInfo.coverPath;
                    }
                    file = new File(vidInfo.videoPath);
                    if (file.exists()) {
                        StringBuilder builder = new StringBuilder();
                        KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), builder);
                        video = builder.append(vidInfo.videoPath).toString();
                    }
                }
                return LetterVideoFragment.newInstance(image, video);
            }
        }
    }
}
