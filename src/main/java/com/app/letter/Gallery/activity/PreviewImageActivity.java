/*
 * Shows selected gallery images full screen in a swipeable pager. The user can mark or unmark the
 * shown image, then either return the selection to the caller or close. The selection list is the
 * same object as SeenUrlTracker's seenUrls, so marks made here are visible through the tracker and
 * are read again by the send handler. A page listener keeps the position title and the check state
 * in step with the pager. A payment bar appears only for chat type 10, and onResume refreshes it
 * from a price stored per user.
 */
package com.app.letter.Gallery.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.AppGlobals;
import app.dispatch2.ResultRouter;
import app.imageload.SeenUrlTracker;
import text.TextJoiner;

import com.app.StringAppender;
import com.app.chatview.R;
import com.app.common.common.MediaUtils;
import com.app.common.resource.ResourceManager;
import app.image.decode.BitmapDecoder;
import java.io.InputStream;
import java.io.IOException;
import android.net.Uri;
import android.graphics.BitmapFactory;
import tasks.TaskRunner;
import com.app.common.run.MainThreadHandler;
import com.app.common.util.DisplayUtils;
import com.app.crash.CrashPrefs;
import com.app.letter.Gallery.bean.ImageFolderBean;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountManager2;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMAppCompatTextView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * One onClick serves the send, select, close and paid views, branching on view id; the adapter's
 * image taps use their own listener.
 */
public class PreviewImageActivity extends AppCompatActivity implements View.OnClickListener{


    /**
     * Tracks whether the header and check bar are shown; each image tap flips it and picks the
     * fade direction.
     */
    public boolean headerVisible = true;
    public ViewPager viewPager;
    public View headTitleLayout;

    public LMTextView titleView;
    public LMTextView sendButton;

    public LMTextView checkView;
    public View checkLayout;

    public LinearLayoutCompat paidLayout;            // 付款布局
    public LMAppCompatTextView paidButtonText;       // 付款布局文本
    public LMCommonImageView paidArrowImage;         // 付款布局箭头图标

    /**
     * Raw list of ImageFolderBean pages; the adapter holds this same reference, so it reads
     * whatever onCreate put in it.
     */
    public ArrayList photoList;
    /**
     * Order is selection order, and each bean's selectedIndex is meant to be its 1-based position
     * in this list.
     */
    public ArrayList selectedList;

    public boolean isPickMode = false;

    /**
     * 表示聊天类型
     */
    public static final String EXTRA_CHAT_TYPE = TextJoiner.join(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));

    /**
     * Read from the intent with default 0; only the value 10 makes the payment bar visible.
     */
    public int chatType = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.preview_image_activity);

        isPickMode = getIntent().getBooleanExtra(TextJoiner.join(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), false);
        chatType = getIntent().getIntExtra(EXTRA_CHAT_TYPE, 0);

        photoList = new ArrayList();
        // A reference cast, not a copy: adding or removing here changes the tracker's seenUrls as
        // well.
        selectedList = (ArrayList) SeenUrlTracker.getInstance().seenUrls;
        // A boolean extra picks the page source: the tracker's seen list when true, its firstUrl
        // list otherwise.
        if (getIntent().getBooleanExtra(TextJoiner.join(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), false)) {
            photoList.addAll((ArrayList) SeenUrlTracker.getInstance().seenUrls);
        } else {
            photoList.addAll((ArrayList) SeenUrlTracker.getInstance().firstUrl);
        }
        headTitleLayout = findViewById(R.id.head_title_layout);

        // Title reads start position, then the text StringAppender adds, then the total; with a
        // start extra of 3 and 12 photos it begins "3" and ends "12".
        StringBuilder titleBuilder = new StringBuilder();
        int title2 = getIntent().getIntExtra(TextJoiner.join(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), 1);
        titleBuilder.append(title2);
        StringAppender.append("", "", StringDecryptor.decrypt("", ""), titleBuilder);
        String title = titleBuilder.append(photoList.size()).toString();

        findViewById(R.id.iv_close_preview).setOnClickListener(this);

        sendButton = findViewById(R.id.tv_send_preview);
        sendButton.setOnClickListener(this);
        // Send label is the format string filled with the current selection count.
        sendButton.setAppText(String.format(ResourceManager.getInstance().getString(R.string.letter_chat_send_format),
                selectedList.size()));

        titleView = findViewById(R.id.tv_title_preview);
        titleView.setAppText(title);

        checkLayout = findViewById(R.id.rl_check);

        checkView = findViewById(R.id.ctv_check);
        int currentItem = getIntent().getIntExtra(TextJoiner.join(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), 0);
        // Checks the start index against the list size before get, so an index of 5 with 3 photos
        // gives false instead of throwing; selectedIndex above 0 counts as already selected.
        boolean isCheck = photoList != null && currentItem < photoList.size() && photoList.get(currentItem) != null && ((ImageFolderBean) photoList.get(currentItem)).selectedIndex > 0;
        // The enabled state of checkView stands for checked or unchecked throughout this class.
        checkView.setEnabled(isCheck);
        findViewById(R.id.tv_select_v).setOnClickListener(this);
        checkView.setOnClickListener(this);

        viewPager = findViewById(R.id.vp_preview);

        paidLayout = findViewById(R.id.ll_paid_layout);
        paidButtonText = findViewById(R.id.tv_paid_btn);
        paidArrowImage = findViewById(R.id.iv_paid_arrow);

        // 消息购买付款
        paidLayout.setOnClickListener(this);

        // 加载图片
        viewPager = findViewById(R.id.vp_preview);
        PreviewAdapter adapter = new PreviewAdapter(photoList);
        viewPager.setAdapter(adapter);
        // Gap between pages, in pixels.
        viewPager.setPageMargin(5);
        // Opens on the page given by the intent, default 0.
        viewPager.setCurrentItem(getIntent().getIntExtra(TextJoiner.join(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), 0));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Page indexes are zero-based, hence the +1 for the shown position.
                StringBuilder titleBuilder = new StringBuilder();
                titleBuilder.append(i + 1);
                StringAppender.append("", "", StringDecryptor.decrypt("", ""), titleBuilder);
                String title = titleBuilder.append(photoList.size()).toString();
                titleView.setAppText(title);
                // After a swipe the check state comes from list membership rather than
                // selectedIndex.
                checkView.setEnabled(selectedList.contains(photoList.get(i)));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Hides the status bar for the whole preview.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Replaces the exit transition; the close and non-pick send paths end here too, so they
        // get the same scale-down animation.
        overridePendingTransition(0, R.anim.common_scale_large_to_small);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        if (view.getId() == R.id.tv_send_preview){
            // With nothing selected the send tap does nothing beyond tracking.
            if(((ArrayList) SeenUrlTracker.getInstance().seenUrls).size()>0){
                if(isPickMode) {
                    Intent intent =new  Intent();
                    // A fresh ArrayList, so the result extra does not carry the live shared list.
                    ArrayList resultList = new ArrayList();
                    resultList.addAll((ArrayList) SeenUrlTracker.getInstance().seenUrls);
                    intent.putExtra(TextJoiner.join(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), resultList);
                    setResult(Activity.RESULT_OK, intent);
                    // Leaves through finish rather than onBackPressed, so the custom exit
                    // animation is not applied here.
                    finish();
                } else {
                    // Posts a bean with selected false on the default EventBus; the selection
                    // itself is not attached and stays in the tracker's list.
                    ImageFolderBean imageFolderBean = new ImageFolderBean();
                    imageFolderBean.selected = false;
                    EventBus.getDefault().post(imageFolderBean);
                    onBackPressed();
                }
            }
        } else if (view.getId() == R.id.tv_select_v) {
            // Skips the toggle when there are no pages.
            if(photoList != null && !photoList.isEmpty() && photoList.size()>=viewPager.getCurrentItem()){
                ImageFolderBean imageFolderBean = (ImageFolderBean)  photoList.get(viewPager.getCurrentItem());
                // Unmarking removes the bean and renumbers the rest from 1 so indexes stay
                // contiguous: A1 B2 C3 with B removed becomes A1 C2.
                if(selectedList.contains(imageFolderBean)){
                    selectedList.remove(imageFolderBean);
                    int i=0;
                    for (Object item : selectedList) {
                        ((ImageFolderBean)  item).selectedIndex = ++i;
                    }
                    checkView.setEnabled(false);
                } else {
                    // Marking appends, so the index is the new size: with two already marked the
                    // new one gets 3.
                    selectedList.add(imageFolderBean);
                    imageFolderBean.selectedIndex = selectedList.size();
                    checkView.setEnabled(true);
                }
                // Count label is refreshed after either branch.
                sendButton.setAppText(String.format(ResourceManager.getInstance().getString(R.string.letter_chat_send_format),
                        selectedList.size()));
            }
        } else if (view.getId() == R.id.iv_close_preview) {
            onBackPressed();
        } else if (view.getId() == R.id.ll_paid_layout) {   // 消息购买付款
            // Opens the payment amount dialog with a ResultRouter built from this activity and
            // code 10.
            AppGlobals.commonInfo.showSetMessagePaymentAmountDialog(getSupportFragmentManager(), new ResultRouter(this, 10));
        }
        // Runs for every click, whichever branch was taken.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * 更新设置付款布局
     * chatType 10: 付费消息
     *
     * @param price 付费金额
     */
    public final void updatePaymentLayout(int price){
        // Guards against the views not being bound yet.
        if (paidLayout != null && paidButtonText != null){
            // Any chat type other than 10 hides the bar and stops here.
            if (chatType != 10) {
                paidLayout.setVisibility(View.GONE);
                return;
            }
            // A positive price shows the amount plus suffix in white on the confirm background;
            // zero or less shows the set-price prompt in dark text on the default background.
            if (price > 0) {
                paidButtonText.setAppText(price + " "+ ResourceManager.getInstance().getString(R.string.string_message_payment_set_amount_suffix));
                paidButtonText.setTextColor(ResourceManager.getInstance().getColor(R.color.white));
                paidArrowImage.showResource(R.drawable.icon_paid_message_set_price_arrow_white);
                paidLayout.setBackground(ResourceManager.getInstance().getDrawable(R.drawable.bg_confirm_payment_layout));
            } else {
                paidButtonText.setAppText(ResourceManager.getInstance().getString(R.string.string_message_payment_amount_set_price));
                paidButtonText.setTextColor(ResourceManager.getInstance().getColor(R.color.color_black_333333));
                paidArrowImage.showResource(R.drawable.icon_paid_message_set_price_arrow_black);
                paidLayout.setBackground(ResourceManager.getInstance().getDrawable(R.drawable.bg_confirm_default_payment_layout));
            }
            paidLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Price stored under the current user id, 0 if absent; it is read on every resume, so a
        // value saved while the activity was paused shows once it comes back.
        int paymentPrice = CrashPrefs.getInstance(AppGlobals.application).getIntDefaultZero(AccountManager2.instance.getUserId());      // 付款金额
        updatePaymentLayout(paymentPrice);                                                  // 更改付款布局
    }

    /**
     * Inflates one item view per page and loads its image, choosing the loading path by platform
     * version.
     */
    public class PreviewAdapter extends PagerAdapter {
        private List<ImageFolderBean> photos;

        public  PreviewAdapter(List<ImageFolderBean> photos) {
            // Shares the activity's photoList rather than copying it.
            this.photos = photos;
        }

        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Each page's key object is the view itself, as returned from instantiateItem.
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = LayoutInflater.from(PreviewImageActivity.this).inflate(R.layout.preview_image_item, container, false);
            LMCommonImageView bigPhotoIv;
            bigPhotoIv = (LMCommonImageView) view.findViewById(R.id.iv_image_item);
            bigPhotoIv.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {

                    // Tapping an image fades the header and check bar out or in over 500 ms, then
                    // sets their visibility to match.
                    if(headerVisible){
                        Animation alpha = new AlphaAnimation(1.0f, 0.0f);
                        // Fill-after keeps the end alpha once the animation stops.
                        alpha.setFillAfter(true);
                        alpha.setDuration(500);
                        headerVisible = false;
                        headTitleLayout.startAnimation(alpha);
                        headTitleLayout.setVisibility(View.GONE);
                        checkLayout.startAnimation(alpha);
                        checkLayout.setVisibility(View.GONE);
                    } else {
                        Animation  alpha  =  new  AlphaAnimation( 0 ,  1 );
                        alpha.setFillAfter(true);
                        alpha.setDuration(500);
                        headerVisible = true;
                        headTitleLayout.startAnimation(alpha);
                        headTitleLayout.setVisibility(View.VISIBLE);
                        checkLayout.startAnimation(alpha);
                        checkLayout.setVisibility(View.VISIBLE);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

            ImageFolderBean folderBean = photos.get(position);
            // A null bean or uri leaves the page without any image set.
            if(folderBean!=null && folderBean.uri!=null){
                // On Android Q and later the content URI is decoded on a TaskRunner thread, then
                // the view is updated through MainThreadHandler, since views may only be touched
                // on the main thread.
                if (MediaUtils.isAndroidQ()){
                    TaskRunner.post(new Runnable() {
                        @Override
                        public void run() {
                            // the picture from its content uri, sampled down to the screen's size
                            Bitmap bitmap = new BitmapDecoder() {
                                @Override
                                public Bitmap decode(Object source, BitmapFactory.Options options) {
                                    // Each decode call opens its own stream and closes it with
                                    // try-with-resources; any IO or runtime failure gives null.
                                    try (InputStream in = AppGlobals.application.getContentResolver().openInputStream((Uri) source)) {
                                        return BitmapFactory.decodeStream(in, null, options);
                                    } catch (IOException | RuntimeException e) {
                                        return null;
                                    }
                                }
                            }.decodeSampled(DisplayUtils.computeScreenWidth(), DisplayUtils.computeScreenHeight(), folderBean.uri);
                            MainThreadHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // A failed decode falls back to the placeholder drawable.
                                    if (bitmap!=null){
                                        bigPhotoIv.setImageBitmap(bitmap);
                                    }else {
                                        bigPhotoIv.setImageResource(R.drawable.chat_pic_bg);
                                    }
                                }
                            });
                        }
                    });
                }else {
                    // Older versions hand the uri string to loadImage, with the same placeholder
                    // shown until the image arrives.
                    String albumPath = folderBean.uri.toString();
                    // 再加载大图
                    bigPhotoIv.loadImage(R.drawable.chat_pic_bg, albumPath);
                }
            }
            // The view is added before being returned, so isViewFromObject can match it later.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, final int position, Object object) {
            // Removes the page's view when the pager drops that page.
            container.removeView((View) object);
        }
    }

}
