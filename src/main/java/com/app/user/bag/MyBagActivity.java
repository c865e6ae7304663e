/*
 * Shows the user's bag of owned products on a two-pane screen: a menu list on one side and the
 * products of the selected menu on the other. loadBagData fetches the list. applyProductList keeps
 * the full list in productList, builds the menus with red dots by comparing a per-user stored
 * snapshot, shows the filtered products and starts a one-second uiHandler tick that counts down
 * timed products. Taps go through the item listener to a detail dialog whose buttons reach
 * handleProductButtonClick. That method raises the product kind's pending flag, sends a use, unuse
 * or renew request and applies the result on the UI thread. EventBus events delivered between
 * onCreate and onDestroy handle card use and count changes, and needRefresh makes onResume reload
 * after the user leaves for a page that may change the bag.
 */
package com.app.user.bag;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.AppGlobals;
import app.live.chat.RoomItem;
import app.bubble.response.BagHttpMessage;
import app.live.net.LiveApiRequest;
import com.app.KeyedValueHelpers;
import com.app.beam.data.BeamDataUtils;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.live.utils.FeedbackUtils;
import com.app.notification.ActivityAct;
import reporting.ErrorReporter;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager;
import com.app.user.bag.dialog.BagRenewConfirmDialog;
import com.app.user.bag.dialog.LMProExchangeOrGiveDialog;
import com.app.user.bag.dialog.ProductInfoDialog;
import com.app.user.dialog.DialogFactory2;
import com.app.util.ActionReporter;
import com.app.util.immersive.ImmersionStatusUtils;
import com.app.view.BaseImageView;
import com.app.view.CommonEmptyLayout;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;
import com.torrovex.money.view.RechargActivity;
import com.app.common.common.MediaUtils;
import com.torrovex.video.chat.gift_v2.GiftsListManagerV2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import de.greenrobot.event.EventBus;

import app.segment.Segment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.app.user.bag.message.BagProductListMessage$Result;
import com.app.user.bag.message.ChoseEffectMessage$Result;
import com.app.user.bag.message.DelayEffectMessage$Result;
import com.app.user.bag.message.PointsRenewalMessage$Result;
import com.app.user.bag.message.UnChoseEffectMessage$Result;
import com.app.user.nortavex.message.NortaVexUseMessage$Result;
import com.app.view.flash.FlashUpdateManager$Holder;

/**
 * The activity is also the back button's click listener; every view and adapter is wired in
 * onCreate, which must run before any tick or network callback touches them.
 */
public class MyBagActivity extends BaseActivity implements View.OnClickListener {

    /**
     * KEY_MENU_PREFIX followed by a menu type (for example the prefix plus 5) names that menu's
     * array in the stored snapshot, and the next three keys name each entry's id, count and
     * timeout fields; all four are set in the static block at the end of the class.
     */
    public static final String KEY_MENU_PREFIX;
    public static final String KEY_ID;
    public static final String KEY_COUNT;
    public static final String KEY_TIMEOUT;
    /**
     * The empty layout and the product list are shown alternately by showProductList, never both.
     */
    public CommonEmptyLayout emptyLayout;
    /**
     * The loading view is made visible by loadBagData and hidden again by applyProductList on
     * every response, success or failure.
     */
    public View loadingView;
    public RecyclerView productRecyclerView;
    /**
     * Set to this in onCreate and used as the context for dialogs and recharge pages started from
     * inner classes.
     */
    public MyBagActivity thisActivity;
    public BagItemAdapter productAdapter;
    public MenuAdapter menuAdapter;
    /**
     * The full unfiltered list from the last non-empty response; the adapter only gets per-menu
     * copies from filterProductsByType, so removing an item here reaches the screen only after the
     * current menu is re-shown.
     */
    public ArrayList<RoomItem> productList;
    /**
     * The detail dialog currently open, or null; its dismiss listener clears it, and
     * updatePendingState only rebinds while it is set.
     */
    public ProductInfoDialog productInfoDialog;
    /**
     * Time of the last recharge page opened by openRecharge, used to ignore taps within one second
     * of it.
     */
    public long lastRechargeTime;
    /**
     * True while the one-second tick may reschedule itself. It starts true and drops to false when
     * a tick finds no counting product; renewals set it back with compareAndSet so only one new
     * chain of tick messages starts.
     */
    public final AtomicBoolean countdownRunning = new AtomicBoolean(true);
    /**
     * Set when the user leaves for a page that may change the bag (recharge, web page, full-screen
     * activity); onResume clears it and reloads.
     */
    public final AtomicBoolean needRefresh = new AtomicBoolean(false);
    public RecyclerView menuRecyclerView;
    /**
     * The menu whose products are shown; it may briefly hold a raw item kind from the launch extra
     * until applyProductList folds it with toMenuType.
     */
    public int currentMenuType;
    /**
     * menuTypes and menuTitleRes are parallel: applyProductList pairs menuTypes[s] with
     * menuTitleRes[s] for row s, and MenuAdapter colours row s with choseColor[s].
     */
    public final int[] menuTypes;
    public final int[] menuTitleRes;
    public final int[] pendingTypes;
    /**
     * Maps a product kind to a flag that is true while a request for that kind is in flight;
     * products of the same kind share one flag. It is null until loadBagData builds it, and
     * onItemClick's containsKey relies on that having happened before any tap.
     */
    public HashMap<Integer, AtomicBoolean> pendingStates;
    /**
     * Created without a looper argument, so it binds to the thread building the activity, the main
     * thread; every network callback posts here so list and view changes happen on that thread.
     */
    public final Handler uiHandler = new Handler() {

        // Ticks once a second and counts down the remaining time of timed products.
        @Override
        public void handleMessage(Message message) {
            // Message 1 is the tick; applyProductList sends the first one and each tick schedules
            // the next while countdownRunning stays true.
            if (message.what == 1) {
                // The start time lets the next delay subtract the time this pass takes.
                long startTime = System.currentTimeMillis();
                int activeCount = 0;
                if (productAdapter != null && productList != null && productList.size() > 0) {
                    Iterator<RoomItem> iterator = productList.iterator();
                    while (iterator.hasNext()) {
                        RoomItem item = iterator.next();
                        // Null entries, permanent products and those already in state 2 don't
                        // count down and don't count as active.
                        if (item == null || item.isPermanent() || item.state == 2) {
                            continue;
                        }
                        final int type = item.kind;
                        // Kind 20 products are skipped as well and so never keep the tick alive.
                        if (type == 20) {
                            continue;
                        }
                        // duration holds the seconds left: 5 becomes 4 on this tick and an open
                        // detail dialog is refreshed with it, while 1 or 0 means the time is up.
                        int duration = item.duration;
                        activeCount++;
                        if (duration != 1 && duration != 0) {
                            item.duration = duration - 1;
                            if (productInfoDialog != null) {
                                productInfoDialog.updateProductAsync(item);
                            }
                            continue;
                        }
                        // An expired product gets state 2 and duration 0 and is reported to
                        // BagManager through updateProductState.
                        updateProductState(item, 2, true);
                        // Only products whose expireType is -1 leave the list on expiry;
                        // iterator.remove keeps the loop valid, and the re-show of the current
                        // menu is posted so it runs after this pass.
                        if (item.expireType == -1) {
                            iterator.remove();
                            MyBagActivity.this.uiHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    int menuType = toMenuType(type);
                                    int current = currentMenuType;
                                    if (menuType == current) {
                                        showProductList(filterProductsByType(current));
                                    }
                                }
                            });
                        }
                    }
                }
                // With no counting product left the chain stops here; a successful renewal
                // restarts it.
                if (activeCount == 0) {
                    countdownRunning.set(false);
                }
                if (countdownRunning.get()) {
                    // Redraws every row so all remaining times move by one second together.
                    productAdapter.notifyDataSetChanged();
                    // The next tick waits one second minus the time this pass took: a 30 ms pass
                    // gives 970 ms, and a pass longer than 1000 ms gives no delay.
                    int elapsed = (int) (System.currentTimeMillis() - startTime);
                    MyBagActivity.this.uiHandler.sendEmptyMessageDelayed(1, elapsed > 1000 ? 0L : 1000 - elapsed);
                }
            }
        }
    };



    /**
     * Fills the menu tables and the kinds that get a pending flag; the activity is otherwise built
     * in onCreate.
     */
    public MyBagActivity() {
        // the menus toMenuType folds the kinds into: gifts (0), free danmaku (1), cards (5), in MenuAdapter's colour order
        this.menuTypes = new int[]{0, 1, 5};
        this.menuTitleRes = new int[]{R.string.bagproduct_item_gift, R.string.bagproduct_item_freedanmaku, R.string.bagproduct_item_cards};
        // Default menu until onCreate reads the launch extra.
        this.currentMenuType = this.menuTypes[0];
        // the kinds whose tap opens the detail dialog, as in the new bag's BagItemFragment.typeLoadingFlags
        this.pendingTypes = new int[]{5, 4, 15, 12, 10, 14, 3, 1, 16, 21, 23, 34, 45, 48, 26, 28, 29, 30, 31, 32, 36, 37, 40,
                60, 39, 43, 46, 47, 50, 51, 54, 55, 56, 57, 58, 59, 61, 62, 63, 64, 67, 68, 65, 69, 72, 74};
    }

    /** The extra naming the menu (item kind) the bag opens on. */
    public static final String EXTRA_MENU_TYPE = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /** Opens the bag on its first menu. */
    public static void launch(Context context) {
        // Starts without the menu extra, so onCreate falls back to menuTypes[0].
        context.startActivity(newIntent(context));
    }

    /** Opens the bag on the given menu. */
    public static void launch(Context context, int menuType) {
        Intent intent = newIntent(context);
        // Any int may be passed: applyProductList later folds it with toMenuType, so an item kind
        // opens the menu that holds that kind.
        intent.putExtra(EXTRA_MENU_TYPE, menuType);
        context.startActivity(intent);
    }

    private static Intent newIntent(Context context) {
        Intent intent = new Intent(context, MyBagActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // isn't an Activity, such as the application.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bag_my_layout);
        ImmersionStatusUtils.setStatusBarColorAutoLight(-1, this);
        // Registers the onEventMainThread handlers; onDestroy unregisters them.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        if (intent != null) {
            // The extra overrides the default menu; an intent without it keeps menuTypes[0].
            this.currentMenuType = intent.getIntExtra(EXTRA_MENU_TYPE, this.menuTypes[0]);
        }
        this.thisActivity = this;
        ((BaseImageView) findViewById(R.id.mybag_back)).setOnClickListener(this);
        this.emptyLayout = (CommonEmptyLayout) findViewById(R.id.mybag_empty);
        this.emptyLayout.setText(R.string.bag_empty);
        this.emptyLayout.setImageResource(R.drawable.bag_empty);
        this.loadingView = findViewById(R.id.mybag_loading);
        this.productRecyclerView = (RecyclerView) findViewById(R.id.mybag_recycler_view);
        // Row taps choose between three paths: the exchange-or-give dialog, the detail dialog or a
        // tip toast; the row button opens recharge.
        MyBagAdapter.MyBagClickItemListener bagClickListener = new MyBagAdapter.MyBagClickItemListener() {
            @Override
            public void onItemClick(final RoomItem item, View view) {
                if (item != null) {
                    int i;
                    int i2;
                    // Products with an effect open the exchange-or-give dialog and skip the detail
                    // dialog entirely.
                    if (RoomItem.hasEffect(item)) {
                        new LMProExchangeOrGiveDialog(item).showDialog(MyBagActivity.this.getSupportFragmentManager(), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        return;
                    }
                    i = item.kind;
                    // pendingStates holds exactly the kinds of pendingTypes, so only those kinds
                    // open the detail dialog and the rest fall to the tip toast below.
                    if (MyBagActivity.this.pendingStates.containsKey(item.kind)) {
                        // products with a known pending state open the detail dialog
                        if (MyBagActivity.this.productInfoDialog != null) {
                            // Only one detail dialog is kept: any open one is dismissed before the
                            // new one replaces it in productInfoDialog.
                            MyBagActivity.this.productInfoDialog.dismiss();
                        }
                        ProductInfoDialog detailDialog = new ProductInfoDialog(MyBagActivity.this.thisActivity, R.style.christmasResultDialog);
                        detailDialog.setCanceledOnTouchOutside(false);
                        detailDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        MyBagActivity.this.productInfoDialog = detailDialog;
                        AtomicBoolean pending = MyBagActivity.this.pendingStates.get(item.kind);
                        // The dialog shares the kind's pending flag, so a request already running
                        // for that kind shows in it; its buttons all go to
                        // handleProductButtonClick.
                        detailDialog.setProduct(item, pending == null ? new AtomicBoolean(false) : pending, new ProductInfoDialog.BtnClickListener() {
                            @Override
                            public void onBtnClick(View btnView, RoomItem product, ProductInfoDialog dialog) {
                                handleProductButtonClick(btnView, product, dialog);
                            }
                        });
                        MyBagActivity.this.productInfoDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {
                                // Clearing the field on dismiss stops updatePendingState and the
                                // countdown from rebinding a closed dialog.
                                MyBagActivity.this.productInfoDialog = null;
                            }
                        });
                        MyBagActivity.this.productInfoDialog.show();
                    } else {
                        // The tip string is picked by kind: kinds 2 and 0 get the star-gold tip,
                        // 53 and 52 the party-mode tip, 18 the fragment tip, the listed others the
                        // click tip, and any unlisted kind the unknown-type text.
                        if (i == 11) {
                            i2 = R.string.bagproduct_click_tip;
                        } else if (i == 53) {
                            i2 = R.string.party_mode_stop_bag_tip;
                        } else if (i == 52) {
                            i2 = R.string.party_mode_stop_bag_tip;
                        } else if (i == 2 || i == 0) {
                            i2 = R.string.bagproduct_star_gold_tip;
                        } else if (i == 22) {
                            i2 = R.string.bagproduct_click_tip;
                        } else if (i == 16) {
                            i2 = R.string.bagproduct_click_tip;
                        } else if (i == 24) {
                            i2 = R.string.bagproduct_click_tip;
                        } else if (i == 13) {
                            i2 = R.string.bagproduct_click_tip;
                        } else if (i == 6) {
                            i2 = R.string.bagproduct_click_tip;
                        } else if (i == 7) {
                            i2 = R.string.bagproduct_click_tip;
                        } else if (i == 8) {
                            i2 = R.string.bagproduct_click_tip;
                        } else if (i == 9) {
                            i2 = R.string.bagproduct_click_tip;
                        } else if (i == 25) {
                            i2 = R.string.bagproduct_click_tip;
                        } else if (i == 18) {
                            i2 = R.string.bagproduct_fragment_tip;
                        } else {
                            i2 = R.string.bagproduct_typename_unknow;
                        }
                        MyBagActivity.this.showToast(ResourceManager.getInstance().getString(i2));
                    }
                }
            }

            @Override
            public void onBtClick(RoomItem item, View view) {
                // The row button always goes to recharge, throttled by openRecharge.
                MyBagActivity.this.openRecharge();
            }
        };
        BagItemAdapter bagItemAdapter = new BagItemAdapter();
        // The adapter's fields are set directly; items stays null until showProductList supplies a
        // list.
        bagItemAdapter.context = this;
        bagItemAdapter.items = null;
        bagItemAdapter.clickListener = bagClickListener;
        // Stable ids let the list keep row identity across the many notifyDataSetChanged calls
        // made by the tick.
        bagItemAdapter.setHasStableIds(true);
        this.productAdapter = bagItemAdapter;
        this.productRecyclerView.setAdapter(bagItemAdapter);
        this.productRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.menuRecyclerView = (RecyclerView) findViewById(R.id.mybag_menu);
        MenuAdapter.MenuClickItemListener menuClickItem = new MenuAdapter.MenuClickItemListener() {
            @Override
            public void onItemClick(RoomItem item, View view) {
                if (item != null) {
                    // A menu row's item carries its menu type in kind, as set in applyProductList;
                    // selecting it moves the highlight and shows that menu's products.
                    int menuType = MyBagActivity.toMenuType(item.kind);
                    MyBagActivity.this.currentMenuType = menuType;
                    MyBagActivity.this.menuAdapter.setChoseMenuType(menuType);
                    MyBagActivity.this.showProductList(MyBagActivity.this.filterProductsByType(menuType));
                }
            }
        };
        // Starts with no rows; applyProductList supplies them when the list arrives.
        this.menuAdapter = new MenuAdapter(null, menuClickItem);
        this.menuRecyclerView.setAdapter(this.menuAdapter);
        this.menuRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Loading starts only after both adapters exist, because the response handler fills them.
        loadBagData();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops the tick chain; the following call also drops every posted runnable, so no queued
        // network result touches the views after destruction.
        this.uiHandler.removeMessages(1);
        this.uiHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // compareAndSet reads and clears the flag in one step, so one trip to an outside page
        // gives exactly one reload on return.
        if (this.needRefresh.compareAndSet(true, false)) {
            loadBagData();
        }
    }

    /**
     * Runs a detail dialog button whose tag holds the action code: 2 uses the product, 3 stops its
     * use, 6 opens the renew confirmation, 8 closes with kind-specific follow-ups, and any other
     * code only dismisses. The tag must be an Integer because it is unboxed before any null check.
     */
    private void handleProductButtonClick(View view, final RoomItem product, final Dialog dialog) {
        int intValue = (Integer) view.getTag();
        if (dialog == null) {
            return;
        }
        if (product == null) {
            dialog.dismiss();
            return;
        }
        final int type = product.kind;
        // label is the id sent in requests, while the result handlers look the product up again in
        // productList by the getLabelText value.
        final String id = product.label;
        final String pId = product.getLabelText();
        // Setting this flag makes onResume reload the bag when the user returns from the page
        // opened below.
        AtomicBoolean refreshFlag = this.needRefresh;
        if (intValue == 2) {
            // Kind 5 opens a page whose address is product.extra used as a format string, filled
            // with user id, session token and app version name in that order; level 8020 shows the
            // error toast instead.
            if (type == 5) {
                if (product.level == 8020) {
                    ToastUtils.showToast(AppGlobals.application, R.string.login_server_error, 0);
                } else {
                    refreshFlag.compareAndSet(false, true);
                    Object[] formatArgs = new Object[3];
                    formatArgs[0] = AccountManager2.instance.getUserId();
                    formatArgs[1] = SessionManager.instance.getToken();
                    formatArgs[2] = MediaUtils.getVersionName();
                    String url = String.format(product.extra, formatArgs);
                    Intent intent = new Intent();
                    intent.setAction(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    intent.setData(Uri.parse(url));
                    // The page is started only when some activity resolves the intent; otherwise
                    // nothing opens but the refresh flag is already set.
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    }
                }
            } else if (type == 21) {
                // Kind 21 opens recharge only at level 10001; any other level just dismisses the
                // dialog.
                if (product.level == 10001) {
                    refreshFlag.compareAndSet(false, true);
                    RechargActivity.startRechargeWithSource(this, -1, 7, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                }
            } else if (type != 50 && type != 51 && type != 56) {
                if (type == 55) {
                    refreshFlag.compareAndSet(false, true);
                    ActivityAct.startWithFullScreen(this, product.extra, true);
                } else {
                    // The kind's flag goes up before the request and comes down first thing in the
                    // result handler, on the UI thread.
                    setPendingState(type, true);
                    BagHttpMessage useRequest = new BagHttpMessage(id, new ResultCallback() {
                        @Override
                        public void onResult(final int result, final Object objParam) {
                            MyBagActivity.this.uiHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    setPendingState(type, false);
                                    // The product is looked up again in productList by label text,
                                    // since the list may have been reloaded between the tap and
                                    // the reply.
                                    RoomItem found = MyBagActivity.findProductById(MyBagActivity.this, pId);
                                    if (result == 1 && objParam instanceof ChoseEffectMessage$Result) {
                                        if (found.price == 1) {
                                            // consumable product: one piece is used up
                                            if (--found.type <= 0) {
                                                productList.remove(found);
                                                int menuType = MyBagActivity.toMenuType(found.kind);
                                                int current = currentMenuType;
                                                if (menuType == current) {
                                                    showProductList(filterProductsByType(current));
                                                }
                                            }
                                            if (productAdapter != null) {
                                                productAdapter.notifyDataSetChanged();
                                            }
                                            // Rebinds an open detail dialog so it shows the new
                                            // count and the lowered pending flag.
                                            updatePendingState(found.kind, found);
                                        } else {
                                            // only one product of a type can be in use
                                            ArrayList<RoomItem> list = productList;
                                            // Other products of the same kind that are in use drop
                                            // to state 0 locally with no server report, and the
                                            // one matching the tapped label goes to state 1 and is
                                            // reported.
                                            if (list != null && list.size() > 0 && !TextUtils.isEmpty(pId)) {
                                                for (RoomItem other : productList) {
                                                    if (other.kind == type) {
                                                        if (other.state == 1) {
                                                            updateProductState(other, 0, false);
                                                            continue;
                                                        }
                                                        if (TextUtils.equals(other.getLabelText(), pId)) {
                                                            updateProductState(other, 1, true);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // The success toast depends on kind; kind 4 also refreshes
                                        // the gift list.
                                        if (type == 4) {
                                            showToastRes(R.string.bagproduct_expcard_succ);
                                            GiftsListManagerV2.getInstance().refreshGifts();
                                        } else if (type == 26) {
                                            showToastRes(R.string.bagproduct_use_coupon);
                                        } else if (type == 28) {
                                            showToastRes(R.string.toast_use_anchorlevel_exp_card);
                                        } else {
                                            showToastRes(R.string.bagproduct_use_succ);
                                        }
                                        // Kind 29 also triggers FlashUpdateManager's update(0), as
                                        // the unuse path does.
                                        if (type == 29) {
                                            FlashUpdateManager$Holder.getInstance().update(0);
                                        }
                                        return;
                                    }
                                    // On failure or an unexpected payload the dialog is rebound
                                    // with the lowered flag before the failure toast.
                                    updatePendingState(type, found);
                                    showToastRes(R.string.bagproduct_use_fail);
                                }
                            });
                        }
                    }, 8);
                    HttpClient.getInstance().execute(useRequest);
                }
            } else {
                refreshFlag.compareAndSet(false, true);
                ActivityAct.startWithFullScreen(this, product.extra, true);
            }
            dialog.dismiss();
        } else if (intValue == 3) {
            // Stop-use mirrors the use path: the flag is raised before the request and lowered in
            // the result handler.
            setPendingState(type, true);
            BagHttpMessage unuseRequest = new BagHttpMessage(id, new ResultCallback() {
                @Override
                public void onResult(final int result, final Object objParam) {
                    MyBagActivity.this.uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            setPendingState(type, false);
                            RoomItem found = MyBagActivity.findProductById(MyBagActivity.this, pId);
                            if (result == 1 && objParam instanceof UnChoseEffectMessage$Result) {
                                // Success sets state 0 and reports it to BagManager.
                                updateProductState(found, 0, true);
                                showToastRes(R.string.bagproduct_unuse_succ);
                                if (type == 29) {
                                    FlashUpdateManager$Holder.getInstance().update(0);
                                }
                                return;
                            }
                            updatePendingState(type, found);
                            showToastRes(R.string.bagproduct_unuse_fail);
                        }
                    });
                }
            }, 11);
            HttpClient.getInstance().execute(unuseRequest);
            dialog.dismiss();
        } else if (intValue == 6) {
            // Here expireType is the renewal cost and flag the payment method, points when it is
            // 1; the countdown reads the same expireType, removing products whose value is -1 on
            // expiry.
            int cost = product.expireType;
            int renewType = product.flag;
            BagRenewConfirmDialog renewDialog = new BagRenewConfirmDialog(this.thisActivity, R.style.christmasResultDialog);
            renewDialog.setCanceledOnTouchOutside(true);
            renewDialog.count = cost;
            renewDialog.renewType = renewType;
            renewDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Nothing is sent until the user confirms; cancelling the renew dialog leaves the
            // detail dialog open.
            renewDialog.callback = new BagRenewConfirmDialog.CallBack() {
                @Override
                public void onConfirm() {
                    if (product.flag == 1) {
                        // renewal paid with points
                        setPendingState(type, true);
                        BagHttpMessage renewRequest = new BagHttpMessage(id, new ResultCallback() {
                            @Override
                            public void onResult(final int result, final Object objParam) {
                                MyBagActivity.this.uiHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        setPendingState(type, false);
                                        RoomItem found = MyBagActivity.findProductById(MyBagActivity.this, pId);
                                        // A points result must also carry status 1; then duration
                                        // takes remainTime seconds, the product goes to state 0
                                        // and the countdown restarts if it had stopped.
                                        if (result == 1 && objParam instanceof PointsRenewalMessage$Result) {
                                            PointsRenewalMessage$Result renewal = (PointsRenewalMessage$Result) objParam;
                                            if (renewal.status == 1) {
                                                found.duration = renewal.remainTime;
                                                updateProductState(found, 0, true);
                                                // compareAndSet starts a tick only when the chain
                                                // had stopped, so a running chain never gets a
                                                // second one.
                                                if (countdownRunning.compareAndSet(false, true)) {
                                                    MyBagActivity.this.uiHandler.sendEmptyMessage(1);
                                                }
                                                showToastRes(R.string.bag_points_renew_success_tips);
                                                return;
                                            }
                                            updatePendingState(type, found);
                                            showToastRes(R.string.bag_points_renew_failed_tips);
                                            return;
                                        }
                                        updatePendingState(type, found);
                                        showToastRes(R.string.save_failure);
                                    }
                                });
                            }
                        }, 10);
                        HttpClient.getInstance().execute(renewRequest);
                        // The points request is reported as an event right after it is sent,
                        // before its result is known.
                        MyBagActivity.reportProductEvent(product,
                                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    } else {
                        // Gold renewal first checks the balance against the cost: 50 gold against
                        // a cost of 80 opens recharge and sends nothing.
                        if (AccountManager2.instance.getAccount().gold < product.expireType) {
                            RechargActivity.startRechargeWithSource(thisActivity, -1, 7, null, 901);
                        } else {
                            setPendingState(type, true);
                            BagHttpMessage delayRequest = new BagHttpMessage(id, new ResultCallback() {
                                @Override
                                public void onResult(final int result, final Object objParam) {
                                    MyBagActivity.this.uiHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            setPendingState(type, false);
                                            RoomItem found = MyBagActivity.findProductById(MyBagActivity.this, pId);
                                            if (result == 1 && objParam instanceof DelayEffectMessage$Result) {
                                                DelayEffectMessage$Result delay = (DelayEffectMessage$Result) objParam;
                                                if (delay.status == 1) {
                                                    // On status 1 the remaining time comes from the
                                                    // server rather than being added locally.
                                                    found.duration = delay.remainTime;
                                                    updateProductState(found, 0, true);
                                                    if (countdownRunning.compareAndSet(false, true)) {
                                                        MyBagActivity.this.uiHandler.sendEmptyMessage(1);
                                                    }
                                                    showToastRes(R.string.save_success);
                                                    // The balance is set from the response's current
                                                    // gold instead of subtracting the cost here.
                                                    AccountManager2.instance.updateGold(delay.curGold);
                                                    return;
                                                }
                                                updatePendingState(type, found);
                                                showToastRes(R.string.save_failure);
                                                // A gold result with status other than 1 shows the
                                                // failure toast and then opens recharge.
                                                RechargActivity.startRechargeWithSource(thisActivity, -1, 7, null, 901);
                                                return;
                                            }
                                            updatePendingState(type, found);
                                            showToastRes(R.string.save_failure);
                                        }
                                    });
                                }
                            }, 9);
                            HttpClient.getInstance().execute(delayRequest);
                        }
                    }
                    // The detail dialog closes after either payment path runs.
                    dialog.dismiss();
                }
            };
            renewDialog.show();
            // Opening a points renewal is reported separately from the later confirm event.
            if (product.flag == 1) {
                MyBagActivity.reportProductEvent(product,
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
        } else if (intValue == 8) {
            dialog.dismiss();
            // Level 9800 only marks the bag for reload on resume; kind 32 opens recharge; other
            // products just close the dialog.
            if (product.level == 9800) {
                refreshFlag.compareAndSet(false, true);
            } else if (product.kind == 32) {
                openRecharge();
            }
        } else {
            dialog.dismiss();
        }
    }

    /**
     * Applies a list response: keeps a non-empty list, rebuilds the menus with red dots, re-shows
     * the current menu, starts the tick and stores a snapshot for the next comparison. A null or
     * empty list, as after a failed request, keeps the previous productList.
     */
    public static void applyProductList(MyBagActivity activity, final ArrayList<RoomItem> bagProductsFromServer) {
        final int[] commodityTypes = activity.menuTypes;
        // The loading view is hidden first, so it goes away even when the response is empty.
        activity.loadingView.setVisibility(View.GONE); // stop loading spinner

        if (bagProductsFromServer != null && bagProductsFromServer.size() > 0) {
            activity.productList = bagProductsFromServer;
        }

        JSONObject prodListFromServer;
        try {
            // The snapshot maps KEY_MENU_PREFIX plus a menu type to an array holding each
            // product's label, count (its type field) and timeout; menus without products get no
            // key.
            prodListFromServer = new JSONObject();
            for (int commodityCategory : commodityTypes) {
                ArrayList<RoomItem> filterItems = activity.filterProductsByType(commodityCategory);

                if (filterItems != null && !filterItems.isEmpty()) {
                    JSONArray subItems = new JSONArray();
                    for (RoomItem filterItem : filterItems) {
                        JSONObject subItem = new JSONObject();
                        subItem.put(KEY_ID, filterItem.label);
                        subItem.put(KEY_COUNT, filterItem.type);
                        subItem.put(KEY_TIMEOUT, filterItem.timeout);
                        subItems.put(subItem);
                    }
                    if (subItems.length() > 0) {
                        prodListFromServer.put(KEY_MENU_PREFIX + commodityCategory, subItems);
                    }
                }
            }
        } catch (Exception e) {
            // Any JSON error drops the whole snapshot, which turns off every red dot and clears
            // the stored one below.
            prodListFromServer = null;
        }

        JSONObject prodListFromCache;
        try {
            // Read under a key ending in the user id, so each account compares against its own
            // last snapshot; text that doesn't parse as a JSON object counts as no cache.
            prodListFromCache = new JSONObject(CrashPrefs.getInstance(AppGlobals.application).getString(CrashPrefs.encryptedText06 + AccountManager2.instance.getUserId(), ""));
        } catch (Exception e2) {
            prodListFromCache = null;
        }

        ArrayList<RoomItem> itemList = new ArrayList<>();
        for (int s = 0; s < commodityTypes.length; s++) {
            final int commodityCategory = commodityTypes[s];
            final int nameResId = activity.menuTitleRes[s];

            RoomItem menuItem = new RoomItem();
            menuItem.kind = commodityCategory;
            menuItem.subtitle = ResourceManager.getInstance().getString(nameResId);
            // a menu gets a red dot when the server lists products missing from or newer than the cached list
            boolean dirty = false;
            try {
                String productNameInCache = KEY_MENU_PREFIX + commodityCategory;
                if (prodListFromServer != null) {
                    // With no usable cache, every menu present in the server snapshot gets a dot.
                    if (prodListFromCache == null) {
                        dirty = prodListFromServer.has(productNameInCache);
                    } else {
                        JSONArray list_server = prodListFromServer.optJSONArray(productNameInCache);
                        JSONArray list_cache  = prodListFromCache.optJSONArray(productNameInCache);
                        if (list_server != null && list_server.length() > 0) {
                            // Products on the server but none cached for this menu also count as
                            // new.
                            if (list_cache == null || list_cache.length() <= 0) {
                                dirty = true;
                            } else {
                                // The outer loop stops at the first dirty entry. For example,
                                // cached A with count 2 against server A with count 3 is dirty,
                                // server A with count 1 is not, and a server B with no cached B is
                                // dirty; only rises in count or timeout set the dot.
                                for (int i = 0; i < list_server.length() && !dirty; i++) {
                                    JSONObject obj_s_itemAtPos = list_server.optJSONObject(i);
                                    boolean foundInCache = false;
                                    for (int j = 0; j < list_cache.length(); j++) {
                                        JSONObject obj_c_itemAtPos = list_cache.optJSONObject(j);
                                        if (obj_s_itemAtPos != null && obj_c_itemAtPos != null &&
                                                TextUtils.equals(obj_c_itemAtPos.optString(KEY_ID), obj_s_itemAtPos.optString(KEY_ID))) {
                                            foundInCache = true;
                                            if (obj_s_itemAtPos.optInt(KEY_COUNT) > obj_c_itemAtPos.optInt(KEY_COUNT) || obj_s_itemAtPos.optLong(KEY_TIMEOUT) > obj_c_itemAtPos.optLong(KEY_TIMEOUT)) {
                                                dirty = true;
                                            }
                                            break;
                                        }
                                    }
                                    if (!foundInCache && obj_s_itemAtPos != null) {
                                        dirty = true;
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Exception e3) {
                // A failure while comparing clears this menu's dot only; the other menus are still
                // checked.
                e3.printStackTrace();
                dirty = false;
            }

            // visible carries the red dot to MenuAdapter, which shows it until the row is
            // selected.
            menuItem.visible = dirty;
            itemList.add(menuItem);
        }

        activity.menuAdapter.setData(itemList);
        // Folding through toMenuType turns a launch extra holding an item kind into the menu that
        // holds it.
        activity.currentMenuType = toMenuType(activity.currentMenuType);
        activity.menuAdapter.setChoseMenuType(activity.currentMenuType);
        activity.showProductList(activity.filterProductsByType(activity.currentMenuType));

        // Starts the countdown; each tick reschedules itself only while countdownRunning is true.
        activity.uiHandler.sendEmptyMessage(1);

        // The new snapshot replaces the stored one even when dots are shown, so the next load
        // compares against this list; when building failed the stored snapshot is cleared.
        if (prodListFromServer != null) {
            CrashPrefs.getInstance(AppGlobals.application).putStringAndRecord(new StringBuilder().append(CrashPrefs.encryptedText06).append(AccountManager2.instance.getUserId()).toString(), prodListFromServer.toString());
        } else {
            CrashPrefs.getInstance(AppGlobals.application).putStringAndRecord(new StringBuilder().append(CrashPrefs.encryptedText06).append(AccountManager2.instance.getUserId()).toString(), "");
        }

    }

    /**
     * A null or empty list shows the empty layout; otherwise the list object itself becomes the
     * adapter's data, so later edits to it appear after a notify.
     */
    public final void showProductList(ArrayList<RoomItem> roomItemArrayList) {
        if (roomItemArrayList == null || roomItemArrayList.size() <= 0) {
            this.productRecyclerView.setVisibility(View.GONE);
            this.emptyLayout.setVisibility(View.VISIBLE);
        } else {
            this.productAdapter.items = roomItemArrayList;
            this.productAdapter.notifyDataSetChanged();
            this.productRecyclerView.setVisibility(View.VISIBLE);
            this.emptyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Returns a new list of the products whose kind folds to the given menu type, in productList
     * order, or null when productList is null or empty, which showProductList shows as empty.
     */
    public final ArrayList<RoomItem> filterProductsByType(int i) {
        if (this.productList != null && this.productList.size() > 0) {
            ArrayList<RoomItem> arrayList = new ArrayList<>();
            for (RoomItem next : this.productList) {
                if (toMenuType(next.kind) == i) {
                    arrayList.add(next);
                }
            }
            return arrayList;
        }
        return null;
    }

    /**
     * Folds an item kind into a menu type with RoomItem's kind predicates, checked in this order
     * so the first match wins: notice kinds to 0, special to 5, banner to 20, alert or red packet
     * to 1; other kinds, 37 included, stay as they are.
     */
    public static int toMenuType(int i) {
        if (RoomItem.isNoticeType(i)) {
            return 0;
        }
        if (RoomItem.isSpecialType(i)) {
            return 5;
        }
        if (RoomItem.isBannerType(i)) {
            return 20;
        }
        if (RoomItem.isAlertType(i) || RoomItem.isRedPacketType(i)) {
            return 1;
        }
        if (i == 37) {
            return 37;
        }
        return i;
    }


    /**
     * greenrobot EventBus delivers a posted Segment here on the main thread while the activity is
     * registered; the mode 1 confirm dialog leads to useNortaVex with use type 1 only when it
     * answers 1.
     */
    public void onEventMainThread(final Segment cardInfo) {
        if (!this.isFinishing() && !this.isDestroyed() && cardInfo != null) {
            DialogFactory2.buildNortaVexConfirmDialog(this, 1, null, new ResultCallback() {
                @Override
                public void onResult(int what, Object objParam) {
                    if (what == 1) {
                        useNortaVex(cardInfo, 1);
                    }
                }
            }).show();
        }
    }

    /**
     * Sends the card use request with the card's label and use type, shows loading until the reply
     * and acts on useResult: 1 marks the card used, 2 asks again and resends with use type 2, 3
     * shows a tips dialog and 4 an error toast. Every reply is logged with card id and use type.
     */
    private void useNortaVex(final Segment cardInfo, final int useType) {
        if (cardInfo == null) {
            return;
        }
        final String cardId = cardInfo.label;
        if (TextUtils.isEmpty(cardId)) {
            return;
        }
        // A card without a label returns above before loading is shown, so no spinner is left
        // waiting.
        showLoading();
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onResult(final int result, final Object objParam) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The reply can arrive after the screen closed, so nothing is shown then.
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        hideLoading();
                        if (result == 1 && objParam instanceof NortaVexUseMessage$Result) {
                            NortaVexUseMessage$Result useResponse = (NortaVexUseMessage$Result) objParam;
                            int useResult = useResponse.useResult;
                            if (useResult == 1) {
                                ToastUtils.showToast(AppGlobals.application, R.string.fans_card_use_success, 0);
                                if (!TextUtils.isEmpty(cardId)) {
                                    ArrayList<RoomItem> items = productAdapter.items;
                                    if (items != null && !items.isEmpty()) {
                                        for (int i = 0; i < items.size(); i++) {
                                            RoomItem item = items.get(i);
                                            // Only kind 20 items carry a card banner; the first
                                            // whose banner label matches gets end 2 and the list
                                            // is redrawn.
                                            if (item != null && item.kind == 20) {
                                                Segment info = item.banner;
                                                if (info != null && TextUtils.equals(info.label, cardId)) {
                                                    info.end = 2;
                                                    break;
                                                }
                                            }
                                        }
                                        productAdapter.notifyDataSetChanged();
                                    }
                                }
                            } else if (useResult == 2) {
                                DialogFactory2.buildNortaVexConfirmDialog(MyBagActivity.this, 2, null, new ResultCallback() {
                                    @Override
                                    public void onResult(int what, Object o) {
                                        if (what == 1) {
                                            useNortaVex(cardInfo, 2);
                                        }
                                    }
                                }).show();
                            } else if (useResult == 3) {
                                DialogFactory2.buildNortaVexTipsDialog(MyBagActivity.this, new ResultCallback() {
                                    @Override
                                    public void onResult(int what, Object o) {
                                    }
                                }).show();
                            } else if (useResult == 4) {
                                ToastUtils.showToast(AppGlobals.application, R.string.fans_card_use_error, 0);
                            }
                            // A handled reply is reported with card id, use type and useResult,
                            // then the handler returns.
                            String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            StringBuilder builder = new StringBuilder();
                            KeyedValueHelpers.appendResolved("", "", StringDecryptor.decrypt("", ""), builder);
                            builder.append(cardId);
                            KeyedValueHelpers.appendResolved("", "", StringDecryptor.decrypt("", ""), builder);
                            builder.append(useType);
                            KeyedValueHelpers.appendResolved("", "", StringDecryptor.decrypt("", ""), builder);
                            BeamDataUtils.reportResult(builder, tag, useResponse.useResult);
                            return;
                        }
                        // A failed request or an unexpected payload is reported as an error and
                        // logged with the result code and payload.
                        ErrorReporter.report("MyBagActivity", StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), null);
                        String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        StringBuilder builder = new StringBuilder();
                        KeyedValueHelpers.appendResolved("", "", StringDecryptor.decrypt("", ""), builder);
                        builder.append(cardId);
                        KeyedValueHelpers.appendResolved("", "", StringDecryptor.decrypt("", ""), builder);
                        builder.append(useType);
                        KeyedValueHelpers.appendResolved("", "", StringDecryptor.decrypt("", ""), builder);
                        builder.append(result);
                        KeyedValueHelpers.appendResolved("", "", StringDecryptor.decrypt("", ""), builder);
                        com.ralviria.recordlib.service.util.ModuleLog.debug(tag, builder.append((Object) objParam).toString());
                    }
                });
            }
        };
        // The request carries the card label as value and the use type as index, and is signed
        // before the callback is attached and it is built.
        LiveApiRequest request = new LiveApiRequest(true, 25);
        request.value = cardId;
        request.index = useType;
        request.addSignature();
        request.setCallback(callback);
        request.build();
        HttpClient.getInstance().execute(request);
    }

    /**
     * For a product with an effect, the posted item carries its new count: 0 removes it from the
     * shown list and any other count is copied onto the matching entry, found with contains and
     * indexOf and so through RoomItem.equals. Other products go through the mode 3 confirm dialog
     * and a use request.
     */
    public void onEventMainThread(final RoomItem bagProduct) {
        if (bagProduct != null && !this.isFinishing() && !this.isDestroyed()) {
            if (RoomItem.hasEffect(bagProduct)) {
                ArrayList<RoomItem> itemArrayList = this.productAdapter.items;
                if (!(itemArrayList == null || itemArrayList.isEmpty() || !itemArrayList.contains(bagProduct))) {
                    if (bagProduct.type == 0) {
                        itemArrayList.remove(bagProduct);
                    } else {
                        int indexOf = itemArrayList.indexOf(bagProduct);
                        if (indexOf != -1) {
                            itemArrayList.get(indexOf).type = bagProduct.type;
                        }
                    }
                    this.productAdapter.notifyDataSetChanged();
                }
                return;
            }
            DialogFactory2.buildNortaVexConfirmDialog(this, 3, bagProduct, new ResultCallback() {
                @Override
                public void onResult(int what, Object objects) {
                    if (what == 1) {
                        final String pId = bagProduct.getLabelText();
                        BagHttpMessage useRequest = new BagHttpMessage(bagProduct.label, new ResultCallback() {
                            @Override
                            public void onResult(final int result, final Object objParam) {
                                MyBagActivity.this.uiHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        RoomItem findProductById = MyBagActivity.findProductById(MyBagActivity.this, pId);
                                        if (result == 1 && objParam instanceof ChoseEffectMessage$Result) {
                                            if (findProductById != null) {
                                                // Only the adapter's shown list changes: a count
                                                // above 1 is decremented and the last piece is
                                                // removed.
                                                ArrayList<RoomItem> items = MyBagActivity.this.productAdapter.items;
                                                if (items != null && !items.isEmpty() && items.contains(findProductById)) {
                                                    if (findProductById.type > 1) {
                                                        findProductById.type--;
                                                    } else {
                                                        items.remove(findProductById);
                                                    }
                                                    MyBagActivity.this.productAdapter.notifyDataSetChanged();
                                                }
                                            }
                                            MyBagActivity.this.showToastRes(R.string.bagproduct_use_succ);
                                            return;
                                        }
                                        MyBagActivity.this.showToastRes(R.string.bagproduct_use_fail);
                                    }
                                });
                            }
                        }, 8);
                        HttpClient.getInstance().execute(useRequest);
                    }
                }
            }).show();
        }
    }

    /**
     * Returns the first product in productList whose label text equals the given text, by linear
     * scan, or null for an empty list, empty text or no match.
     */
    public static RoomItem findProductById(MyBagActivity mybagAct, String labelText) {
        RoomItem foundItem = null;
        if (!(mybagAct.productList == null || mybagAct.productList.size() <= 0 || TextUtils.isEmpty(labelText))) {
            for (RoomItem item : mybagAct.productList) {
                if (item != null && TextUtils.equals(item.getLabelText(), labelText)) {
                    foundItem = item;
                    break;
                }
            }
        }
        return foundItem;
    }

    /**
     * Sets the state locally; state 2 also zeroes duration so the tick skips the product. Then it
     * redraws, rebinds an open dialog and, when asked, reports level and state to BagManager,
     * tagged with rank when rank is 44 and with kind otherwise.
     */
    public final void updateProductState(RoomItem foundItem, int updState, boolean isRequestServer) {
        if (!(foundItem == null)) {
            if (updState == 2) {
                foundItem.state = updState;
                foundItem.duration = 0;
            } else {
                foundItem.state = updState;
            }
            this.productAdapter.notifyDataSetChanged();
            updatePendingState(foundItem.kind, foundItem);
            if (isRequestServer) {
                if (foundItem.rank == 44) {
                    BagManager.getInstance().updateBagItem(foundItem.level, updState, new StringBuilder().append("").append(foundItem.rank).toString());
                } else {
                    BagManager.getInstance().updateBagItem(foundItem.level, updState, new StringBuilder().append("").append(foundItem.kind).toString());
                }
            }
        }
    }

    /**
     * Refreshes the open detail dialog with the product and its kind's pending flag, giving a
     * fresh false flag to kinds without one; it does nothing when no dialog is open.
     */
    public final void updatePendingState(int i, final RoomItem effectItem) {
        if (this.productInfoDialog != null) {
            AtomicBoolean pending = this.pendingStates.get(i);
            ProductInfoDialog detailDialog = this.productInfoDialog;
            if (pending == null) {
                pending = new AtomicBoolean(false);
            }
            detailDialog.bindProduct(effectItem, pending);
        }
    }

    /**
     * The flags stored in pendingStates are the ones shared with the detail dialog, so changing
     * one here shows in the dialog on its next bind.
     */
    public final void setPendingState(int i, boolean state) {
        AtomicBoolean pending = this.pendingStates.get(i);
        if (pending == null) {
            pending = new AtomicBoolean(false);
        }
        pending.set(state);
    }

    public final void openRecharge() {
        // Taps within one second of the last opening are ignored: a second tap 400 ms later does
        // nothing, one at 1000 ms opens recharge again.
        if (System.currentTimeMillis() - this.lastRechargeTime >= 1000) {
            this.lastRechargeTime = System.currentTimeMillis();
            RechargActivity.startRechargeWithType(this.thisActivity, 258, 14, (short) 31, 2012);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Only the back button is handled; any click is still passed to the analytics tracker
        // after it.
        if (view.getId() == R.id.mybag_back) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Reports the category and action with a JSON label holding the product's label under one key;
     * a null product gives an empty JSON object and a JSON error sends empty text.
     */
    public static void reportProductEvent(RoomItem foundItem, String category, String action) {
        JSONObject label = new JSONObject();
        String jObjectContentsToString = "";
        try {
            if (foundItem != null) {
                label.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), foundItem.label);
            }
            jObjectContentsToString = label.toString();
        }  catch (JSONException e) {
            e.printStackTrace();
        }
        ActionReporter.reportThreeFields(
                category, action, jObjectContentsToString);
    }

    /**
     * Starts a list request for the current user and hands the reply to applyProductList on the UI
     * thread.
     */
    public final void loadBagData() {
        // The flags are built once and kept across reloads, so a request still in flight keeps its
        // flag when the list is refreshed.
        if (this.pendingStates == null) {
            this.pendingStates = new HashMap<>();
            for (int putSendingState : this.pendingTypes) {
                this.pendingStates.put(putSendingState, new AtomicBoolean(false));
            }
        }
        this.loadingView.setVisibility(View.VISIBLE);
        String userId = AccountManager2.instance.getUserId();
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onResult(final int result, final Object objects) {
                MyBagActivity.this.uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Replies arriving after the activity is destroyed are dropped.
                        if (!MyBagActivity.this.destroyed) {
                            // Any failure or unexpected payload still runs applyProductList with
                            // null, which hides the spinner and keeps the previous list.
                            if (result != 1 || objects == null || !(objects instanceof BagProductListMessage$Result)) {
                                MyBagActivity.applyProductList(MyBagActivity.this, null);
                            } else {
                                MyBagActivity.applyProductList(MyBagActivity.this, ((BagProductListMessage$Result) objects).productArrayList);
                            }
                        }
                    }
                });
            }
        };
        BagHttpMessage request = new BagHttpMessage(true, 7);
        request.value = userId;
        request.setCallback(callback);
        request.build();
        HttpClient.getInstance().execute(request);
    }

    /**
     * Menu rows: the row whose kind equals choseMenuType is highlighted with its position's
     * colour, and each row shows its red dot from the item's visible flag.
     */
    public static class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private MenuClickItemListener clickItemListener;
        private ArrayList<RoomItem> dataList;
        private int choseMenuType = -1;
        /**
         * Indexed by row position, not by menu type; with three menus only the first three colours
         * are read.
         */
        private int[] choseColor = new int[]{R.color.bag_menu_gift, R.color.bag_menu_freedanmaku, R.color.bag_menu_danmakucolor, R.color.bag_menu_card, R.color.bag_menu_join, R.color.bag_menu_dialogborder, R.color.bag_menu_headborder, R.color.bag_menu_card, R.color.bag_menu_dialogborder, R.color.bag_menu_person_dress,R.color.bag_menu_join, R.color.bag_menu_popstyle,R.color.bag_menu_card, R.color.bag_menu_others, R.color.bag_menu_chatroom_pop,R.color.bag_menu_special_name,R.color.bag_menu_join, R.color.bag_menu_others,R.color.bag_menu_freedanmaku,R.color.bag_menu_card,R.color.bag_menu_others};

        public class MenuViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            View itemView;
            LMTextView title;
            BaseImageView indexView;
            LowMemImageView redDot;

            public MenuViewHolder(View view) {
                super(view);
                this.itemView = view;
                this.itemView.setOnClickListener(this);
                this.title = (LMTextView) view.findViewById(R.id.bag_title);
                this.indexView = (BaseImageView) view.findViewById(R.id.bag_menu_index);
                this.redDot = (LowMemImageView) view.findViewById(R.id.red_dot);
            }

            /**
             * Selecting a row clears its red dot on the item itself, so the dot stays off when the
             * row is later rebound unselected.
             */
            public void bindData(RoomItem item, int index) {
                if (item != null) {
                    this.itemView.setTag(item);
                    this.setChoseIndexView(this.indexView, MenuAdapter.this.choseMenuType == item.kind, index);
                    this.setBackground(this.itemView, MenuAdapter.this.choseMenuType == item.kind);
                    if (MenuAdapter.this.choseMenuType == item.kind) {
                        item.visible = false;
                        this.title.setTextColor(this.getChoseTextColor(index));
                    } else {
                        // Unselected rows use a fixed grey text colour instead of a position
                        // colour.
                        this.title.setTextColor(-10066330);
                    }
                    this.title.setAppText(item.subtitle);
                    this.redDot.setVisibility( item.visible ? View.VISIBLE : View.GONE);
                }
            }

            private int getChoseTextColor(int position) {
                return ResourceManager.getInstance().getColor(MenuAdapter.this.choseColor[position]);
            }

            private void setBackground(View view, boolean visible) {
                // -1 is opaque white for unselected rows; the selected row gets the other packed
                // colour.
                view.setBackgroundColor(visible ? -657931 : -1);
            }

            /**
             * The index marker is coloured only when shown and is hidden on unselected rows.
             */
            private void setChoseIndexView(BaseImageView v, boolean visible, int position) {
                if (visible) {
                    v.setBackgroundColor(ResourceManager.getInstance().getColor(MenuAdapter.this.choseColor[position]));
                }
                v.setVisibility(visible ? View.VISIBLE : View.GONE);
            }

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (MenuAdapter.this.clickItemListener != null) {
                    // The tag is the RoomItem set in bindData, which the listener reads the menu
                    // type from.
                    MenuAdapter.this.clickItemListener.onItemClick((RoomItem) view.getTag(), view);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        }

        public interface MenuClickItemListener {
            void onItemClick(RoomItem item, View view);
        }

        public MenuAdapter(ArrayList<RoomItem> dataList, MenuClickItemListener listener) {
            this.dataList = dataList;
            this.clickItemListener = listener;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MenuViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.bag_title_item, parent, false));
        }

        /**
         * Replaces the rows wholesale and redraws them all.
         */
        public void setData(ArrayList<RoomItem> dataList) {
            this.dataList = dataList;
            notifyDataSetChanged();
        }

        /**
         * Redraws every row, since both the old and the new selection change look.
         */
        public void setChoseMenuType(int type) {
            this.choseMenuType = type;
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Binding only happens for positions under getItemCount, which is 0 while dataList is
            // null.
            RoomItem item = (RoomItem) this.dataList.get(position);
            if (holder instanceof MenuViewHolder) {
                ((MenuViewHolder) holder).bindData(item, position);
            }
        }

        @Override
        public int getItemCount() {
            return this.dataList != null ? this.dataList.size() : 0;
        }
    }

    /**
     * Resolves the snapshot keys once at class load; the same keys write and read the stored
     * snapshot, so any change to them makes old snapshots miss their arrays and every menu with
     * products shows a dot.
     */
    static
    {
        KEY_MENU_PREFIX = StringDecoder.decode(KeyedValueHelpers.resolvePairAfterUi("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        KEY_ID = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        KEY_COUNT = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        KEY_TIMEOUT = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }
}
