/*
 * Shows a shop's product list in a fragment hosted by a ShopActivity, a LiveVideoPlayerActivity,
 * or another BaseActivity. newInstance puts the user id, nickname, entry and source into
 * arguments, which onCreate reads before it logs an enter trace and sends a "shop" request with a
 * ShopResponseCallback. handleShopResponse takes a result code and the raw body and parses it into
 * ShopInfo. If any product has type 3, it asks the Buy SDK for Shopify details; if none do, it
 * calls buildItems and then showShopInfo, which posts the display work to the main thread.
 * closeShop reports how the shop ended and tears down the host, and onDestroy logs an exit trace
 * with the stay time.
 */
package com.cmcm.user.shop;


import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.app.common.run.MainThreadHandler;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.activity.UpLiveActivity;
import com.app.live.activity.classload.LiveVideoPlayerActivity;
import com.cmcm.live.R;
import com.app.live.utils.Commons;
import com.app.notification.ActivityAct;
import com.cmcm.user.fra.BaseFra;
import com.cmcm.user.shop.adapter.BaseItem;
import com.cmcm.user.shop.adapter.BottomItem;
import com.cmcm.user.shop.adapter.CustomRecyclerViewAdapter;
import com.cmcm.user.shop.adapter.ProductItem;
import com.cmcm.user.shop.adapter.ProductOnclickListener;
import com.cmcm.user.shop.adapter.SmallProductItem;
import com.cmcm.user.shop.adapter.TextItem;
import com.app.common.util.NetworkUtil;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.shopify.buy.dataprovider.BuyClient;
import com.shopify.buy.dataprovider.BuyClientBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;
import com.app.user.account.ShopInfo;

public class ShopFragment extends BaseFra {
    public static final String TAG = ShopFragment.class.getSimpleName();

    RecyclerView recyclerView;
    CustomRecyclerViewAdapter adapter;
    ControllableAppBarLayout appBarLayout;
    CollapsingToolbarLayout collapsingToolbar;
    public ShopProduct selectedProduct;
    ImageView headerImage;

    /**
     * Row models for the list; buildItems assembles a new list first and then swaps the whole
     * content in, so this list never holds a half-built set.
     */
    List<BaseItem> items = new LinkedList<>();

    ShopInfo shopInfo;
    String highlightProductId;
    public BaseActivity activity;
    public BuyClient buyClient;
    public boolean isActive;
    /**
     * Empty or "-1" counts as an invalid id: onCreate shows an error toast and closes the shop.
     */
    public String userId = "-1";
    ProductImageFragment imageFragment;
    boolean isFromLive = false;

    private int elapsedSeconds;
    public long startTime = 0;
    public int from = 0;

    private int entry;
    HashMap<String, String> extras = new HashMap<>();
    /**
     * Position in items of the ProductItem whose productId equals highlightProductId; it stays 0,
     * which is also the first row's position, when nothing matches.
     */
    int highlightIndex;

    /**
     * activity, isFromLive and highlightProductId are set as plain fields, so they are lost if the
     * framework recreates the fragment; only the four values in the Bundle reach onCreate that
     * way.
     */
    public static ShopFragment newInstance(BaseActivity activity, String userId, String productID, String dataName, boolean isFromLive, int entry, int from) {
        ShopFragment shopFragment = new ShopFragment();
        shopFragment.activity = activity;
        shopFragment.isFromLive = isFromLive;
        shopFragment.highlightProductId = productID;
        Bundle args = new Bundle();
        args.putString("shop_user_id", userId);
        args.putString("shop_data_nick_name", dataName);
        args.putInt("shop_entry", entry);
        args.putInt("shop_from", from);
        shopFragment.setArguments(args);
        return shopFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive = true;
        Bundle bundle = getArguments();
        userId = bundle.getString("shop_user_id");
        entry = bundle.getInt("shop_entry");
        from = bundle.getInt("shop_from");
        elapsedSeconds = ShopHandleMgr.getInstance().getElapsedSeconds();
        // closeShop does not return from onCreate, so onCreate returns right after it and the
        // network check and the request below are skipped.
        if (TextUtils.isEmpty(userId) || "-1".equals(userId)) {
            Toast.makeText(getActivity(), "UserId Error!", Toast.LENGTH_SHORT).show();
            closeShop(STATUS_OTHER);
            return;
        }
        // When activity is null this check is skipped: the else branch still logs the enter trace,
        // but its inner activity check sends no request.
        if (activity != null && !NetworkUtil.isNetworkConnected()) {
            Toast.makeText(activity, getString(R.string.tips_network_error), Toast.LENGTH_SHORT).show();
            closeShop(STATUS_OTHER);
        } else {
            // onDestroy reports a stay time only when startTime > 0, so a shop closed before this
            // line reports 0.
            startTime = System.currentTimeMillis();
            ShopInfoC.traceDetail(from, 0, 0, ShopInfoC.DetailTrace.ENTER, userId, getVid());
            if (activity != null) {
                if (NetworkUtil.isNetworkConnected()) {
                    showLoading();
                    ShopHttpManager.ShopParams params = new ShopHttpManager.ShopParams();
                    params.userId = userId;
                    params.page = "shop";
                    new ShopHttpManager();
                    ShopHttpManager.request(params, new ShopResponseCallback(this));
                } else {
                    closeShop(STATUS_OTHER);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        new StringBuilder("jdoe").append(TAG);
        hideLoading();
        // Example: startTime 10_000 ms and destroy at 13_500 ms give a staytime of 3_500.
        long duration = startTime > 0 ? System.currentTimeMillis() - startTime : 0;
        ShopInfoC.traceDetail(from, duration, 0, ShopInfoC.DetailTrace.EXIT, userId, getVid());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent the attach flag has no effect, and the inflated root itself is
        // returned for the framework to attach.
        View root = inflater.inflate(R.layout.activity_shop, null, true);

        Toolbar toolbar = ((Toolbar) root.findViewById(R.id.toolbar));
        toolbar.setNavigationIcon(R.drawable.anchor_back);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this));

        recyclerView = (RecyclerView) root.findViewById(R.id.recycler_view);

        headerImage = (ImageView) root.findViewById(R.id.header);
        collapsingToolbar = (CollapsingToolbarLayout) root.findViewById(R.id.toolbar_layout);
        collapsingToolbar.setBackground(getResources().getDrawable(R.drawable.bg_top_bar));
        appBarLayout = (ControllableAppBarLayout) root.findViewById(R.id.app_bar);
        // Only when a product is to be highlighted does the app bar get PRE_SCROLL as its pending
        // action; requestLayout runs a layout pass in which it can act on it.
        if (!TextUtils.isEmpty(highlightProductId)) {
            appBarLayout.pendingAction = ControllableAppBarLayout.ScrollAction.PRE_SCROLL;
            appBarLayout.requestLayout();
        }

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Created once per fragment and handed to every product row that buildItems creates.
     */
    ProductOnclickListener productClickListener = new ProductClickHandler(this);

    ShopifyBuyEvent buyEvent = new BuyEventHandler(this);


    void showShopInfo(ShopInfo shopInfo1) {
        // Posting keeps the view updates on the main thread, whichever thread calls this.
        MainThreadHandler.post(new ShowShopInfoTask(this, shopInfo1));
    }

    // Loads an image into the given view when both url and view are present
    void loadImage(String url, ImageView view, int width, int height) {
        if (!TextUtils.isEmpty(url) && view != null) {
            // Commons loads the image at its own size (it has no sized load); width and height stay unused.
            Commons.loadImage(url, true, new ImageLoadListener(this, view));
        }
    }

    // traceDetail--close 方法：0:不上报 1、3:异常退出 2:用户关闭
    private static final int STATUS_OTHER = 0;
    private static final int STATUS_ABNORMAL = 1;
    private static final int STATUS_USER = 2;
    private static final int STATUS_BUY_BY_API = 3;

    /**
     * Does nothing when the fragment is not attached, and falls back to getActivity() when the
     * activity field was never set. Codes 1 and 3 log an abnormal exit and 2 a user exit; 0 and
     * any other value log nothing. The shop is then closed according to the host type.
     */
    public final void closeShop(int traceId) {
        new StringBuilder("jdoe").append(TAG);
        if (!isAdded()) {
            return;
        }

        if (activity == null && getActivity() instanceof BaseActivity) {
            activity = (BaseActivity) getActivity();
        }
        if (activity != null) {
            isActive = false;
            hideLoading();
            int source = from;

            switch (traceId) {
                case STATUS_BUY_BY_API:
                case STATUS_ABNORMAL:
                    ShopInfoC.traceDetail(source, 0, 0, ShopInfoC.DetailTrace.ABNORMAL_EXIT, userId, getVid());
                    break;

                case STATUS_USER:
                    ShopInfoC.traceDetail(source, 0, 0, ShopInfoC.DetailTrace.USER_EXIT, userId, getVid());
                    break;

                case STATUS_OTHER:
                default:
                    break;
            }
            // A ShopActivity is finished outright; in a live player the fragment lives in
            // playerFragment's child manager, and player scrolling is turned back on; any other
            // host removes it from its own manager. commitAllowingStateLoss lets the removal go
            // through even after the host's state is saved.
            if (activity instanceof ShopActivity) {
                ((ShopActivity) activity).finish();
            } else if (activity instanceof LiveVideoPlayerActivity) {
                ((LiveVideoPlayerActivity) activity).playerFragment.getChildFragmentManager().beginTransaction().remove(ShopFragment.this).commitAllowingStateLoss();
                ((LiveVideoPlayerActivity) activity).playerFragment.setScrollEnabled(true);
            } else {
                if (activity instanceof UpLiveActivity) {
                    ((UpLiveActivity) activity).setControlsVisible(true);
                }

                activity.getSupportFragmentManager().beginTransaction().remove(ShopFragment.this).commitAllowingStateLoss();
            }
        }
    }

    /**
     * Row order is: the description TextItem if there is text, then the products, then one
     * BottomItem. Null products are skipped, and so are invisible ones when from is 5. Nothing
     * changes when info or products is null or empty. Example: with a description and card types
     * [0, 0, 1, 0], the rows are Text(0), Small[p0, p1](1), Product p2(2), Small[p3](3), Bottom. A
     * highlighted product inside a small row does not set highlightIndex.
     */
    void buildItems(ShopInfo info, List<ShopProduct> products) {
        if (info == null || products == null || products.size() == 0) {
            return;
        }
        int itemPosition = 0;

        List<BaseItem> items1 = new LinkedList<>();
        if (!TextUtils.isEmpty(info.description)) {
            BaseItem item = new TextItem(this, info.description);
            items1.add(item);
            itemPosition++;
        }
        for (int i = 0; i < products.size(); i++) {
            if (products.get(i) == null) {
                continue;
            }
            ShopProduct product = products.get(i);
            boolean localProduct = from == 5;
            if (localProduct) {
                if (!product.visible) {
                    continue;
                }
            }
            if (product.cardType == 0) {
                // two small cards share one row
                List<ShopProduct> rowProducts = new ArrayList<>();
                rowProducts.add(product);
                // A type-0 card pairs only with the product right after it, and only if that
                // product is non-null and also type 0; otherwise its row has one card.
                if (i + 1 < products.size()) {
                    ShopProduct product2 = products.get(i + 1);
                    if (product2 != null && product2.cardType == 0) {
                        rowProducts.add(product2);
                        // Skips the partner so that it is not placed again on the next pass.
                        i++;
                    }
                }
                BaseItem item2 = new SmallProductItem(this, rowProducts, info, buyEvent, from, userId, productClickListener, getVid());
                items1.add(item2);
                itemPosition++;
            } else {
                BaseItem item = new ProductItem(this, product, info, buyEvent, from, userId, productClickListener);
                items1.add(item);
                boolean highlight = product.productId != null && product.productId.equals(highlightProductId);
                if (highlight) {
                    highlightIndex = itemPosition;
                }
                itemPosition++;
            }
        }
        BaseItem item1 = new BottomItem(this, info, from, userId, getVid());
        items1.add(item1);
        items.clear();
        items.addAll(items1);
    }

    public static void openProductUrl(ShopProduct product, Context ctx) {
        // A null linkUrl opens nothing.
        String url = product.linkUrl;
        if (url != null) {
            ActivityAct.startWithFullScreen(ctx, url, false);
        }
    }

    public final void addExtras(HashMap<String, String> extras1) {
        this.extras.putAll(extras1);
    }

    final String getVid() {
        // Returns the "vid" extra, or "0" when it is missing or empty.
        return !TextUtils.equals("", extras.get("vid")) && extras.get("vid") != null ? extras.get("vid") : "0";
    }

    // Handles the shop request result; Shopify products are loaded through the Buy SDK first
    void handleShopResponse(int code, String response) {
        // A null or empty body counts as a load failure, whatever the code.
        if (response == null || TextUtils.equals("", response)) {
            MainThreadHandler.post(new LoadFailedTask(this));
            return;
        }
        switch (code) {
            // In ShopRequest, 1 is the code returned when the server JSON has code 0.
            case 1: {
                shopInfo = new ShopInfo(response);
                List<ShopProduct> products = shopInfo.products;
                ArrayList<ShopProduct> shopifyProducts = new ArrayList<>();
                if (products != null && products.size() > 0) {
                    for (int i = 0; i < products.size(); i++) {
                        ShopProduct product = products.get(i);
                        // Type 3 products are Shopify ones: each is requested by its numeric
                        // shopifyId. When at least one exists, buildItems and showShopInfo are not
                        // called in this method.
                        if (product.productType == 3) {
                            shopifyProducts.add(product);
                            long shopifyId = Long.parseLong(product.shopifyId);
                            // A new client is built for each Shopify product from that product's
                            // own domain, key and app id, and the field keeps the last one built.
                            // The retry policy is given 3, 200 ms and 1.5.
                            buyClient = new BuyClientBuilder().shopDomain(product.shopDomain).apiKey(product.apiKey)
                                    .appId(product.appId)
                                    .applicationName(getActivity().getApplication().getPackageName())
                                    .networkRequestRetryPolicy(3, TimeUnit.MILLISECONDS.toMillis(200L), 1.5F)
                                    .build();
                            buyClient.getProduct(Long.valueOf(shopifyId), new ShopifyProductCallback(this, product, shopifyProducts, products));
                        }
                    }
                }
                if (shopifyProducts.isEmpty()) {
                    buildItems(shopInfo, products);
                    showShopInfo(shopInfo);
                }
                break;
            }
            default:
                try {
                    // For other codes, the body's "msg" text is shown when present; a body that is
                    // not JSON is only printed.
                    String msg = new JSONObject(response).optString("msg");
                    if (!TextUtils.isEmpty(msg)) {
                        MainThreadHandler.post(new ShowMessageTask(this, msg));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
