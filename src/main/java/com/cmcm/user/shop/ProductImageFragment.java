/*
 * Shows one shop product as a swipeable image carousel with position dots, title, struck-through
 * original price, discount price, description and a buy or sold-out button. A fragment is built in
 * one of two ways. With full product data, onCreateView binds the views at once. With only user
 * and source ids, onCreateView first requests the shop through ShopHttpManager and hands the
 * fragment to the load callbacks. Creation, buying, dismissal and destruction are each reported
 * through ShopInfoC, with the video id normalized by getVid. buy sends the purchase to Shopify or
 * Amazon depending on the product platform.
 */
package com.cmcm.user.shop;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.app.common.run.MainThreadHandler;
import com.app.live.activity.UpLiveActivity;
import com.app.live.activity.classload.LiveVideoPlayerActivity;
import com.cmcm.live.R;
import com.app.live.utils.Commons;
import com.cmcm.user.AmazonHelper;
import com.cmcm.user.fra.BaseFra;
import com.shopify.buy.dataprovider.BuyClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import com.app.user.account.ShopInfo;

public class ProductImageFragment extends BaseFra {
    /**
     * Set by the factories. It inflates pager pages and decides which fragment manager dismiss
     * removes from.
     */
    FragmentActivity activity;
    BuyClient buyClient;
    int entryId;
    /**
     * Shares the product's own list, or holds a new empty list when the product has none, so
     * getCount never sees null.
     */
    List<String> imageUrls;
    RadioGroup pointGroup;
    ShopProduct product;
    String sourceId;
    ShopInfo shopInfo;
    /**
     * Taken in onCreate. onDestroy reports the time on screen as now minus this.
     */
    long startTime;
    View rootView;
    /** The view that showViewBriefly shows, until HideViewTask hides it again. */
    View briefView;
    /**
     * True from onCreate until dismiss.
     */
    public boolean visible;
    /**
     * Both factories put "vid" here. It is also handed to ShopifyBuyAction, and addExtras merges
     * more entries into it.
     */
    HashMap<String, String> extras = null;
    private String userId;
    /**
     * -1 unless set by the id-only factory. dismiss treats 2 in a special way, and
     * ProductImageActivity passes 3.
     */
    int fromType = -1;
    public static final String TAG = ProductImageFragment.class.getSimpleName();
    /**
     * One daemon timer thread, shared by all instances, that runs the delayed hides.
     */
    private static final Timer HIDE_TIMER = new Timer(true);

    interface Listener {
        void onResult(boolean result);
    }

    /**
     * Does nothing until both shopInfo and product are set. productType is 3 for platform 3 and 1
     * otherwise, vType is 2 when there is a video, and isProductInner is 1 only for innerType 1. A
     * product on any platform other than 1 or 3 is traced but not bought.
     */
    static void buy(ProductImageFragment fragment) {
        if (fragment.shopInfo != null && fragment.product != null) {
            ShopInfoC.traceDetail(fragment.entryId, 0L, 0L, 9, fragment.sourceId, fragment.getVid());
            ShopInfoC.traceDetail(fragment.entryId, 0L, 0L, 8, fragment.sourceId, fragment.getVid());
            int productType = fragment.product.platform == 3 ? 3 : 1;
            int vType = TextUtils.isEmpty(fragment.product.videoUrl) ? 1 : 2;
            int isProductInner = fragment.product.innerType == 1 ? 1 : 2;
            ShopInfoC.traceProduct(fragment.entryId, 9, isProductInner, productType, vType, fragment.product.productId, fragment.product.position, fragment.sourceId, fragment.getVid());
            // Platform 3 is bought through Shopify, platform 1 through Amazon
            if (fragment.product.platform == 3) {
                ShopifyBuyAction action = new ShopifyBuyAction(fragment, fragment.buyClient, fragment.sourceId, fragment.entryId);
                action.extras = fragment.extras;
                action.buy(fragment.product);
            } else if (fragment.product.platform == 1) {
                FragmentActivity activity = fragment.getActivity();
                String amazonId = fragment.product.amazonId;
                String amazonUrl = fragment.product.amazonUrl;
                String productId = fragment.product.productId;
                int position = fragment.product.position;
                AmazonHelper.openProduct(activity, amazonId, amazonUrl);
            }
        }
    }

    /**
     * Shows the view on the main thread and hides it 2000 ms later from the timer thread. Each
     * call schedules its own hide and does not cancel earlier ones.
     */
    static void showViewBriefly(ProductImageFragment fragment, View view) {
        MainThreadHandler.post(new ShowViewRunnable(fragment, view));
        HIDE_TIMER.schedule(new HideViewTask(fragment), 2000L);
    }

    /**
     * Sets the fields directly and leaves the arguments Bundle empty. Because shopInfo, product
     * and buyClient are set here, onCreateView binds the views without a network request.
     */
    public static ProductImageFragment newInstance(FragmentActivity activity, ShopProduct product, ShopInfo shopInfo, String sourceId, BuyClient buyClient, int entryId, String vid) {
        ProductImageFragment fragment = new ProductImageFragment();
        fragment.activity = activity;
        fragment.setArguments(new Bundle());
        fragment.product = product;
        fragment.shopInfo = shopInfo;
        fragment.imageUrls = product.imageUrls;
        fragment.sourceId = sourceId;
        fragment.buyClient = buyClient;
        fragment.entryId = entryId;
        fragment.extras = new HashMap<>();
        fragment.extras.put("vid", vid);
        if (product.imageUrls == null) {
            fragment.imageUrls = new ArrayList<>();
        }
        ShopInfoC.traceDetail(entryId, 0L, 0L, 8, sourceId, vid);
        int productType = 1;
        if (product.platform == 3) {
            productType = 3;
        }
        int vType = TextUtils.isEmpty(product.videoUrl) ? 1 : 2;
        int isProductInner = product.innerType == 1 ? 1 : 2;
        ShopInfoC.traceProduct(entryId, 8, isProductInner, productType, vType, product.productId, product.position, sourceId, vid);
        return fragment;
    }

    /**
     * Leaves product, shopInfo, buyClient and imageUrls null. onCreateView uses exactly that state
     * to decide to load the shop first.
     */
    public static ProductImageFragment newInstance(FragmentActivity activity, String userId, String sourceId, int entryId, String vid, int fromType) {
        ProductImageFragment fragment = new ProductImageFragment();
        fragment.activity = activity;
        fragment.setArguments(new Bundle());
        fragment.sourceId = sourceId;
        fragment.entryId = entryId;
        fragment.userId = userId;
        fragment.extras = new HashMap<>();
        fragment.extras.put("vid", vid);
        fragment.fromType = fromType;
        ShopInfoC.traceDetail(entryId, 0L, 0L, 8, sourceId, vid);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.visible = true;
        this.startTime = System.currentTimeMillis();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null root, inflate returns the inflated layout itself, and attachToRoot has no
        // effect. Clickable stops touches from reaching views underneath.
        this.rootView = inflater.inflate(R.layout.fragment_shop_product_img, (ViewGroup) null, true);
        this.rootView.setClickable(true);
        // Without product data the shop is loaded first
        if (this.shopInfo == null && this.product == null && this.buyClient == null && this.imageUrls == null) {
            // The shop is requested for sourceId on the "homepage" page, while the fragment's
            // userId goes separately to ShopLoadCallback.
            String userId = this.sourceId;
            String uid = this.userId;
            ProductFetchCallback cb = new ProductFetchCallback(this);
            ShopHttpManager.ShopParams params = new ShopHttpManager.ShopParams();
            params.userId = userId;
            params.page = "homepage";
            showLoading();
            new ShopHttpManager();
            ShopHttpManager.request(params, new ShopLoadCallback(this, cb, uid));
        } else {
            bindViews(this.rootView);
        }
        return this.rootView;
    }

    /**
     * Needs product to be non-null, since its fields are read without checks. It hides the loading
     * state first, so the same method ends both the direct path and the fetch path.
     */
    final void bindViews(View rootView) {
        boolean soldOut;
        hideLoading();
        Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.anchor_back);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
        TextView tvTitle = (TextView) rootView.findViewById(R.id.business_product_title);
        TextView tvOriginPrice = (TextView) rootView.findViewById(R.id.business_product_price);
        TextView tvDiscountPrice = (TextView) rootView.findViewById(R.id.business_product_discount_price);
        TextView tvDescMore = (TextView) rootView.findViewById(R.id.business_product_more_desc);
        TextView tvBtn = (TextView) rootView.findViewById(R.id.business_product_btn);
        this.pointGroup = (RadioGroup) rootView.findViewById(R.id.product_img_point_group);
        new StringBuilder("janedoe ").append(TAG);
        // Dots appear only for two or more images. Each dot is 6dp square with an 8dp left margin,
        // and its id is its image index so the page listener can match them. With density 2, a dot
        // is 12px with a 16px margin.
        if (this.imageUrls != null && this.imageUrls.size() > 1) {
            this.pointGroup.setVisibility(View.VISIBLE);
            this.pointGroup.removeAllViews();
            float density = getActivity().getResources().getDisplayMetrics().density;
            for (int i = 0; i < this.imageUrls.size(); i++) {
                RadioButton radioButton = new RadioButton(getActivity());
                RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.width = (int) (6.0f * density);
                params.height = (int) (6.0f * density);
                params.setMargins((int) (8.0f * density), 0, 0, 0);
                params.gravity = Gravity.CENTER_HORIZONTAL;
                radioButton.setLayoutParams(params);
                radioButton.setId(i);
                radioButton.setBackgroundResource(R.drawable.selector_shape_product_view_pager_point);
                radioButton.setButtonDrawable(null);
                if (i == 0) {
                    radioButton.setChecked(true);
                }
                this.pointGroup.addView(radioButton);
            }
        } else {
            this.pointGroup.setVisibility(View.GONE);
        }
        tvTitle.setText(this.product.title);
        // Flag 16 is Paint.STRIKE_THRU_TEXT_FLAG, which crosses out the original price.
        tvOriginPrice.getPaint().setFlags(tvOriginPrice.getPaint().getFlags() | 16);
        if (TextUtils.isEmpty(this.product.price)) {
            tvOriginPrice.setText("");
            tvOriginPrice.setVisibility(View.GONE);
        } else {
            // Platform 1 prices are shown as given, and platform 3 prices get a "$" prefix. On any
            // other platform the text is left as it was but is still made visible.
            if (this.product.platform == 1) {
                tvOriginPrice.setText(this.product.price);
            } else if (this.product.platform == 3) {
                tvOriginPrice.setText("$" + this.product.price);
            }
            tvOriginPrice.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(this.product.discountPrice)) {
            if (this.product.platform == 1) {
                tvDiscountPrice.setText(this.product.discountPrice);
            } else if (this.product.platform == 3) {
                tvDiscountPrice.setText("$" + this.product.discountPrice);
            }
        } else {
            tvDiscountPrice.setText("");
        }
        tvDescMore.setText(this.product.description);
        // Stock is ignored for platform 3, so a Shopify product with stock 0 can still be bought.
        if (this.product.stock <= 0 && this.product.platform != 3) {
            soldOut = true;
        } else {
            soldOut = false;
        }
        if (soldOut) {
            tvBtn.setText(getActivity().getResources().getString(R.string.sold_out));
            tvBtn.setBackgroundResource(R.drawable.product_image_sold_out_bg);
            tvBtn.setEnabled(false);
        } else {
            tvBtn.setText(getActivity().getResources().getString(R.string.buy));
            tvBtn.setBackgroundResource(R.drawable.selector_product_image_buy_bg);
            tvBtn.setEnabled(true);
            tvBtn.setOnClickListener(new BuyClickListener(this));
        }
        ViewPager pager = (ViewPager) rootView.findViewById(R.id.product_img_view_pager);
        pager.setAdapter(new ImagePagerAdapter(this.imageUrls));
        pager.addOnPageChangeListener(new PageChangeListener(this));
    }

    @Override
    public void onDestroy() {
        new StringBuilder("janedoe ").append(TAG);
        super.onDestroy();
        // Reports the lifetime, for example 5000 ms when destroyed five seconds after onCreate.
        ShopInfoC.traceDetail(this.entryId, 0L, System.currentTimeMillis() - this.startTime, 0, this.sourceId, getVid());
    }

    /**
     * Marks the fragment hidden and reports the dismissal. It stops before removing anything if
     * the fragment is no longer added or has no activity. The fragment is removed from the player
     * fragment's child manager inside LiveVideoPlayerActivity, and from the activity's own manager
     * otherwise, so it must have been added to that same manager.
     */
    public final void dismiss() {
        this.visible = false;
        hideLoading();
        new StringBuilder("janedoe ").append(TAG);
        if (!isAdded() || this.activity == null) {
            return;
        }
        int entry = this.entryId;
        if (this.product != null) {
            int productType = 1;
            if (this.product.platform == 3) {
                productType = 3;
            }
            int vType = TextUtils.isEmpty(this.product.videoUrl) ? 1 : 2;
            int isProductInner = this.product.innerType == 1 ? 1 : 2;
            ShopInfoC.traceProduct(this.entryId, 10, isProductInner, productType, vType, this.product.productId, this.product.position, this.sourceId, getVid());
            ShopInfoC.traceDetail(entry, 0L, 0L, 10, this.sourceId, getVid());
        }
        // When fromType is 2, UpLiveActivity gets its controls back. LiveVideoPlayerActivity also
        // gets paging scroll re-enabled, and returns early so the fragment is removed only once.
        if (this.fromType == 2) {
            if (this.activity instanceof UpLiveActivity) {
                ((UpLiveActivity) this.activity).setControlsVisible(true);
            }
            if (this.activity instanceof LiveVideoPlayerActivity) {
                ((LiveVideoPlayerActivity) this.activity).playerFragment.getChildFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                ((LiveVideoPlayerActivity) this.activity).playerFragment.setScrollEnabled(true);
                return;
            }
        }
        boolean isFull = this.activity instanceof LiveVideoPlayerActivity;
        if (isFull) {
            ((LiveVideoPlayerActivity) this.activity).playerFragment.getChildFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        } else {
            this.activity.getSupportFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    /**
     * Entries with the same key replace the current ones, including "vid".
     */
    public final void addExtras(HashMap<String, String> extras) {
        this.extras.putAll(extras);
    }

    // A missing, empty or "vid_0" video id is reported as "0"
    final String getVid() {
        if (this.extras == null) {
            return "0";
        }
        // For example "abc" stays "abc", while null, "" and "vid_0" all give "0".
        return (this.extras.get("vid") == null || TextUtils.equals("", this.extras.get("vid"))) ? "0" : TextUtils.equals("vid_0", this.extras.get("vid")) ? "0" : this.extras.get("vid");
    }

    /**
     * Builds one page per image URL, reading the fragment's current list each time.
     */
    final class ImagePagerAdapter extends PagerAdapter {
        private LayoutInflater inflater;
        private List<String> imageUrls;

        public ImagePagerAdapter(List<String> imageUrls) {
            this.imageUrls = imageUrls;
        }

        @Override
        public final int getItemPosition(Object object) {
            // -2 is PagerAdapter.POSITION_NONE, so every page is rebuilt after
            // notifyDataSetChanged.
            return -2;
        }

        @Override
        public final int getCount() {
            return ProductImageFragment.this.imageUrls.size();
        }

        @Override
        public final void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public final Object instantiateItem(ViewGroup container, int position) {
            if (this.inflater == null) {
                this.inflater = LayoutInflater.from(ProductImageFragment.this.activity);
            }
            View view = this.inflater.inflate(R.layout.item_shop_product_img, (ViewGroup) null);
            ImageView imageView = (ImageView) view.findViewById(R.id.product_img);
            // The position tag lets the load callback find out which page this ImageView belongs
            // to.
            imageView.setTag(Integer.valueOf(position));
            Commons.loadImage(ProductImageFragment.this.imageUrls.get(position), true, new ImageLoadCallback(ProductImageFragment.this, imageView));
            // -1, -1 are MATCH_PARENT for width and height, so the page fills the pager.
            container.addView(view, -1, -1);
            return view;
        }

        @Override
        public final boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
