/*
 * Shows a user's shop products on the profile page in a vertical RecyclerView. newInstance stores
 * the account and page type as arguments. onViewCreated reads them back and sends one shop request
 * per fragment instance, guarded by requested. ProductHandler parses the reply into a ShopInfo.
 * Visible products of productType 3 are first fetched through a Shopify BuyClient. When there are
 * none, bindProducts rebuilds the shared items list and showProducts posts a display task to the
 * main thread. The adapter wraps that same items list, so it sees each refill in place.
 */
package com.cmcm.user.fra;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.app.common.run.MainThreadHandler;
import com.cmcm.live.R;
import com.app.user.account.AccountInfo;
import com.cmcm.user.shop.ShopHttpManager;
import com.app.user.account.ShopInfo;
import com.cmcm.user.shop.ShopProduct;
import com.cmcm.user.shop.ShopifyBuyEvent;
import com.cmcm.user.shop.adapter.BaseItem;
import com.cmcm.user.shop.adapter.CustomRecyclerViewAdapter;
import com.cmcm.user.shop.adapter.ProductItem;
import com.cmcm.user.shop.adapter.ProductOnclickListener;
import com.cmcm.user.shop.adapter.SmallProductItem;
import com.shopify.buy.dataprovider.BuyClient;
import com.shopify.buy.dataprovider.BuyClientBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人页面-商品展示fragment
 */
public class ProductFragment extends BaseFra {

    private static final String TAG = ProductFragment.class.getCanonicalName();

    RecyclerView productList = null;
    public BuyClient buyClient;
    ProgressBar progressBar = null;
    TextView tipText = null;
    /**
     * Shared with the adapter: bindProducts clears and refills this same list instead of replacing
     * it, so the adapter's reference stays valid.
     */
    List<BaseItem> items = new LinkedList<>();
    /**
     * Created in onViewCreated on the main thread, so its messages are handled on the main looper;
     * it is null before then.
     */
    ProductHandler handler = null;
    //布局管理器
    private RecyclerView.LayoutManager layoutManager = null;
    CustomRecyclerViewAdapter adapter;
    ShopInfo shopInfo;
    /**
     * Only newInstance assigns this map, so it is null on an instance created any other way.
     */
    HashMap<String,String> params;
    //个人页面
    private final static int TIMELINE = 1;
    private int pageType = TIMELINE;
    AccountInfo account = null;
    /**
     * Set before the request goes out, so a view rebuilt later on the same instance neither
     * requests again nor shows the spinner.
     */
    boolean requested = false;

    ProductOnclickListener clickListener = new ProductClickListener(this);
    ShopifyBuyEvent buyListener = new ShopifyBuyListener(this);

    /**
     * The account must be non-null, because onViewCreated reads account.uid from these arguments
     * without a check.
     */
    public static ProductFragment newInstance(AccountInfo info) {
        ProductFragment fra = new ProductFragment();
        Bundle bd = new Bundle();
        bd.putParcelable("key_account", info);
        bd.putInt("key_page_type", TIMELINE);
        fra.setArguments(bd);
        fra.params = new HashMap<String,String>();
        return fra;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_product, container, false);
        productList = (RecyclerView) v.findViewById(R.id.list_products);
        adapter = new CustomRecyclerViewAdapter(items);
        productList.setAdapter(adapter);
        layoutManager = new LinearLayoutManager(getActivity());
        productList.setLayoutManager(layoutManager);
        progressBar = (ProgressBar) v.findViewById(R.id.progress_product);
        // The spinner shows only while no request has been sent; a rebuilt view after the request
        // starts with it hidden.
        progressBar.setVisibility(requested ? View.GONE : View.VISIBLE);
        tipText = (TextView) v.findViewById(R.id.txt_product_tip);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bd = getArguments();
        // The page type falls back to TIMELINE when the argument is absent.
        this.pageType = bd.getInt("key_page_type", TIMELINE);
        account = (AccountInfo) bd.getParcelable("key_account");
        handler = new ProductHandler();
        if(!requested) {
            requested = true;
            ShopHttpManager.ShopParams sp = new ShopHttpManager.ShopParams();
            sp.userId = account.uid;
            sp.page = "homepage";
            new ShopHttpManager();
            // The callback receives this fragment; the reply path into ProductHandler goes through
            // it.
            ShopHttpManager.request(sp,new ProductsLoadCallback(this));
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Does nothing, and keeps the old items, when store is null or products is null or empty. Null
     * and invisible entries are skipped. Consecutive products with displayType 0 are paired into
     * one SmallProductItem row. Example: types [0,0,0,1] become Small(p0,p1), Small(p2),
     * Product(p3), because p2's neighbour has type 1 and is left for its own pass.
     */
    final void bindProducts(ShopInfo store,List<ShopProduct> products) {
        if(store != null && null != products && products.size() != 0) {
            List<BaseItem> currentItems = new LinkedList<>();
            for(int i=0;i<products.size();++i) {
                if(null == products.get(i)) {
                    continue;
                }
                ShopProduct product = products.get(i);
                if(!product.visible) {
                    continue;
                }
                if(product.displayType == 0) {
                    // two consecutive small products share one row
                    List<ShopProduct> list = new ArrayList<>();
                    list.add(product);
                    // If there is no next element, the small product forms a one-element row; both
                    // branches add the same kind of item.
                    if(i+1 < products.size()) {
                        ShopProduct product1 = products.get(i+1);
                        if(null != product1 && product1.displayType == 0) {
                            list.add(product1);
                            // Skips the partner product, since it is already placed in this row.
                            ++i;
                        }
                        currentItems.add(new SmallProductItem(this,list,store,buyListener,5,account.uid,clickListener,"0"));
                    } else {
                        currentItems.add(new SmallProductItem(this,list,store,buyListener,5,account.uid,clickListener,"0"));
                    }
                } else {
                    currentItems.add(new ProductItem(this,product,store,buyListener,5,account.uid,clickListener));
                }
            }
            // The list is replaced only after the new one is fully built. The adapter is not
            // notified here; showing the items is left to showProducts.
            items.clear();
            items.addAll(currentItems);
        }
    }

    /**
     * Posts to the main thread, so it can be called from callbacks that run off the UI thread.
     */
    final void showProducts() {
        MainThreadHandler.post(new ProductsShowTask(this));
    }


    final class ProductHandler extends Handler {
        @Override
        public final void handleMessage(Message msg) {
            // Drops messages that arrive after the activity is gone or the fragment is detached,
            // since the code below uses getActivity().
            if(!isActivityAlive()) return;
            if(!isAdded()) {
                return;
            }
            switch(msg.what) {
                case 16:
                    // Only a message with arg1 == 1 and a non-null payload is processed; its
                    // toString() is expected to be a JSON object whose "data" field holds the
                    // shop.
                    if(msg.arg1 == 1 && null != msg.obj) {
                        String jsonString = msg.obj.toString();
                        JSONObject json = null;
                        try {
                            json = new JSONObject(jsonString);
                            String responseString = json.optString("data");
                            shopInfo = new ShopInfo(responseString);
                            switch(msg.arg1) {
                                case 1:
                                    shopInfo = new ShopInfo(responseString);
                                    final List<ShopProduct> products = shopInfo.products;
                                    List<ShopProduct> sDKProducts = new ArrayList();
                                    if(products != null && products.size() > 0) {
                                        for(int i = 0; i< products.size(); ++i){
                                            ShopProduct product = products.get(i);
                                            // Each visible product of type 3 gets its own
                                            // BuyClient built from that product's domain and keys;
                                            // the buyClient field ends up holding the last one
                                            // built.
                                            if(product.productType == 3 && product.visible) {
                                                sDKProducts.add(product);
                                                // A non-numeric productId throws
                                                // NumberFormatException, which the JSONException
                                                // handlers here do not catch.
                                                long productId = Long.parseLong(product.productId);
                                                buyClient = new BuyClientBuilder()
                                                        .shopDomain(product.shopDomain)
                                                        .apiKey(product.apiKey)
                                                        .appId(product.appId)
                                                        .applicationName(getActivity().getApplication().getPackageName())
                                                        .networkRequestRetryPolicy(3, TimeUnit.MILLISECONDS.toMillis(200), 1.5f)
                                                        .build();
                                                // The callback receives the product, the growing
                                                // sDKProducts list and the full product list, so
                                                // completion can be judged against all SDK products.
                                                buyClient.getProduct(productId, new BuyProductCallback(ProductFragment.this,product,sDKProducts,products));
                                            }
                                        }
                                    }
                                    // Binds directly only when no product needs a Shopify fetch;
                                    // otherwise this handler binds nothing.
                                    if(sDKProducts.isEmpty()) {
                                        bindProducts(shopInfo,products);
                                        showProducts();
                                    }
                                    break;
                                default:
                                    try {
                                        // Treats the data field itself as JSON and shows any
                                        // non-empty "msg" on the UI thread.
                                        json = new JSONObject(responseString);
                                        final String msgInfo = json.optString("msg");
                                        if(!TextUtils.isEmpty(msgInfo)) {
                                            MainThreadHandler.runOnUiThread(new ProductMessageTask(ProductFragment.this,msgInfo));
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    break;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

}
