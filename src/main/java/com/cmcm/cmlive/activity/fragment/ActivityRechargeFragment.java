/*
 * Shows the recharge page: the coin balance, a sliding tip banner and a list of commodities to
 * buy, with purchases driven by a GPPayMgrNew that reports back through the BasePayMgr.UICallback
 * methods. onCreateView hands a CreateViewClosure to FragmentAspectj, and the closure calls
 * createView. createView builds the views once, fills the adapter when product is already set, and
 * starts the pay manager unless payments are disabled. Tapping a row in CommodityListAdapter
 * selects that commodity and calls purchase; onPurchaseResult then shows a dialog or toast and
 * refreshes the balance from the server. Updates that arrive from callbacks are posted to
 * mainHandler before they touch views.
 */
package com.cmcm.cmlive.activity.fragment;
import com.app.user.dialog.CashDialog$CashDialogCallBack;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.common.util.ToastUtils;
import com.cm.kinfoc.BaseTracer;
import com.cm.kinfoc.BaseTracerImpl;
import com.app.BloodEyeApplication;
import com.torrovex.money.view.RechargActivity;
import com.torrovex.money.view.RechargeResultDialog;
import com.cmcm.live.R;
import com.cmcm.live.utils.CommonConflict;
import com.cmcm.live.utils.DimenUtils;
import com.cmcm.user.account.AccountActionUtil;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.cmcm.user.account.AsyncActionCallback;
import com.cmcm.user.dialog.CashDialog;
import com.cmcm.user.dialog.GuidePaypalToBrowserDialog;
import com.app.user.fra.BaseFra;
import com.app.util.AppsFlyerHelper;
import com.cmcm.util.CloudConfigDefine;
import com.cmcm.util.FacebookHelper;
import com.app.view.MarqueeText;
import com.torrovex.money.BasePayMgr;
import com.torrovex.money.GPBillingReporter;
import com.torrovex.money.GPPayMgrNew;
import com.torrovex.money.util.Commodity;
import com.torrovex.money.util.IabResult;
import com.torrovex.money.util.ProductInfo;
import com.sensorsdata.analytics.android.runtime.FragmentAspectj;
import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ActivityRechargeFragment extends BaseFra implements BasePayMgr.UICallback {
    private TextView coinsText;
    private View rootView = null;
    private View progressView = null;
    private ListView listView = null;
    private CommodityListAdapter adapter = null;
    /**
     * Created in createView only when payments are enabled, so it can be null for the whole life
     * of the fragment.
     */
    private BasePayMgr payMgr = null;
    protected MarqueeText marqueeText;
    /**
     * Must be assigned before the pay manager finishes initializing, because onPayInitFinished
     * writes initFinishTime into it with no null check.
     */
    public GPBillingReporter.GPBillingUIDataContext billingContext;
    /**
     * When this is set before the view is built, its page type is set to 1 and it is passed to
     * GPPayMgrNew; otherwise the manager is built without one.
     */
    public GPBillingReporter billingReporter = null;
    /**
     * Time of the last accepted row tap. The adapter ignores any tap within 400 ms of it.
     */
    private long lastClickTime = 0;
    public short mode;
    CashDialog cashDialog;
    GuidePaypalToBrowserDialog paypalGuideDialog;

    /**
     * Tells whether a second page is open over this one; the back button reads and resets it, and
     * onDestroy drops it.
     */
    public RechargActivity.PageListener pageListener;

    /**
     * Picks the pay type in createView: 1 or 2 give type 3 and any other value gives type 4. It is
     * also sent with the page-open event.
     */
    public int source = 1;

    /**
     * When this is set before createView runs, its commodities fill the list and the pay manager
     * is told not to load the product list itself.
     */
    public ProductInfo product;
    /**
     * The last commodity tapped. onPurchaseResult uses it to build the success dialog.
     */
    private Commodity selectedCommodity;

    /**
     * Kept so that a later onResume can cancel a banner slide that is still running before it
     * starts a new one.
     */
    ValueAnimator animator;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        try {
            // Makes a join point for this call and wraps the real work in a CreateViewClosure.
            // Android receives whatever view FragmentAspectj returns for that closure, and the
            // closure's run builds the view through createView.
            JoinPoint point = Factory.makeJP(CREATE_VIEW_POINT, this, this,
                    new Object[]{inflater, container, savedInstanceState});
            FragmentAspectj aspectj = FragmentAspectj.aspectOf();
            Object[] state = {this, inflater, container, savedInstanceState, point};
            return (View) aspectj.fragmentOnCreateViewMethod(new CreateViewClosure(state).b());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (payMgr != null) {
            // Release is called only when a manager was actually created.
            payMgr.release();
        }

        // The init-failure dialog is closed here so it does not outlive the fragment.
        if (cashDialog != null && cashDialog.isDialogShowing()) {
            cashDialog.dismissDialog();
        }
        if (pageListener != null) {
            this.pageListener = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The pay manager sees the result first, and super is called only when
        // handleActivityResult returns true.
        if (payMgr.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onResume() {
        try {
            // Join point for the analytics aspect. The finally block below reports this resume to
            // the aspect even if the body throws.
            JoinPoint point = Factory.makeJP(RESUME_POINT, this, this);
            try {
                super.onResume();
                if (coinsText != null) {
                    // Shows the balance cached in AccountManager2 right away; fresher values
                    // arrive later through updateCoins or refreshCoinsDelayed.
                    coinsText.setText(String.valueOf(AccountManager2.getInstance().getAccountInfo().coins));
                }
                if (marqueeText != null) {
                    if (canUpdateUi()) {
                        String rechargMarqueeText = BloodEyeApplication.getInstance().getString(R.string.activity_recharge_tip);
                        // One dp in pixels. The icon is sized to 12 dp square, and the slide
                        // overshoots by 5 dp.
                        final int mPaddingH = DimenUtils.dp2px(1.0f);
                        Drawable drawable = getResources().getDrawable(R.drawable.planet_starinfo_icon);
                        marqueeText.setBackgroundResource(R.drawable.diamond_game_top_bg);
                        drawable.setBounds(0, 0, mPaddingH * 12, mPaddingH * 12);
                        marqueeText.setCompoundDrawables(drawable, null, null, null);
                        marqueeText.setOnClickListener(null);
                        marqueeText.setText("  " + rechargMarqueeText);
                        marqueeText.setVisibility(View.VISIBLE);

                        // The width and left edge are known only after layout, so the animation is
                        // built in a global layout listener. The listener removes itself on its
                        // first call, so it runs once per resume.
                        marqueeText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public final void onGlobalLayout() {
                                marqueeText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                int mTextWidth = marqueeText.getWidth();

                                int nLeft = marqueeText.getLeft();

                                // Any banner animation left from an earlier resume is cancelled
                                // first, so two never run at once.
                                if (animator != null) {
                                    animator.cancel();
                                    animator = null;
                                }
                                // Starts the banner just past the right edge of the screen.
                                // Example: a screen width of 1080 px and a left edge of 30 px give
                                // startX 1050. With 1 dp = 3 px, translationX then moves 1050 →
                                // -15 → 0 over 1000 ms, overshooting to the left before it
                                // settles.
                                int startX = DimenUtils.getScreenWidth() - nLeft;

                                animator = new ValueAnimator();
                                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                                animator.setDuration(1000);
                                animator.setFloatValues(startX, -5 * mPaddingH, 0);
                                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                    @Override
                                    public final void onAnimationUpdate(ValueAnimator animation) {
                                        float value = (float) animation.getAnimatedValue();
                                        if (marqueeText != null) {
                                            marqueeText.setTranslationX(value);
                                        }
                                    }
                                });
                                animator.addListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public final void onAnimationEnd(Animator animation) {
                                        // Once the slide ends, scrolling starts only when
                                        // needScroll reports true for a width of the screen minus
                                        // 20 dp.
                                        int end = DimenUtils.getScreenWidth() - DimenUtils.dp2px(20.0f);
                                        if (marqueeText != null && marqueeText.needScroll(end)) {
                                            marqueeText.startScroll(3, end);
                                        }
                                    }
                                });
                                animator.start();
                            }
                        });
                    }
                }
            } finally {
                FragmentAspectj.aspectOf().onResumeMethod(point);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void onPayStateChanged(boolean isStart, String errMsg) {
    }

    @Override
    public final void updateCoins(final int coins) {
        // Posted so the view is touched from mainHandler's thread, not the caller's.
        mainHandler.post(new Runnable() {
            @Override
            public final void run() {
                coinsText.setText(String.valueOf(coins));
            }
        });
    }

    @Override
    public final void setProgressVisible(boolean isVisible) {
        // progressView is found in createView, so this call needs createView to have run first.
        progressView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onPurchaseResult(final boolean succ, final IabResult result, int code,
            String infoLink) {
        // 支付完后提示充值结果
        final Activity activity = getActivity();
        // Skipped when the activity is gone or finishing, since the dialogs below need a live
        // activity.
        if (activity == null || activity.isFinishing()) return;
        mainHandler.post(new Runnable() {
            @Override
            public final void run() {
                // When the PayPal guide is enabled and configured, a failure offers the guide
                // dialog instead of a failure toast. Otherwise a plain success or failure toast is
                // shown.
                if (CloudConfigDefine.isPaypalGuideEnabled()
                        && !TextUtils.isEmpty(
                        CloudConfigDefine.getPaypalGuideConfig())) {
                    if (!succ) {
                        // No guide dialog is shown when the init-failure dialog or a guide dialog
                        // is already showing, or when the result's response is -1005. This return
                        // also skips the success handling below, which only runs when succ is
                        // true.
                        if ((cashDialog != null && cashDialog.isDialogShowing())
                                || (paypalGuideDialog != null
                                && paypalGuideDialog.isDialogShowing())
                                || (result != null
                                && result.response == -1005)) {
                            return;
                        }
                        if (getActivity() != null
                                && !getActivity().isFinishing()
                                && !getActivity().isDestroyed()) {
                            // The guide dialog sets its own field back to null on dismiss, so the
                            // field is non-null only while a guide is up.
                            paypalGuideDialog =
                                    new GuidePaypalToBrowserDialog(
                                            getActivity());
                            paypalGuideDialog.callback = new CashDialog$CashDialogCallBack() {
                                @Override
                                public final void onConfirm() {
                                }

                                @Override
                                public final void onDismiss() {
                                    paypalGuideDialog = null;
                                }
                            };
                            paypalGuideDialog.showDialog();
                        }
                    } else {
                        ToastUtils.showToast(
                                BloodEyeApplication.getInstance(),
                                getString(R.string.recharge_succ),
                                Toast.LENGTH_SHORT);
                    }
                } else {
                    ToastUtils.showToast(BloodEyeApplication.getInstance(),
                            succ ? getString(R.string.recharge_succ) :
                                    getString(R.string.recharge_failed),
                            Toast.LENGTH_SHORT);
                }

                // On success, the balance is fetched again after 1500 ms. If a row was tapped
                // earlier, a result dialog for that commodity is also shown.
                if (succ) {
                    refreshCoinsDelayed(1500);
                    if (selectedCommodity != null) {
                        final RechargeResultDialog d =
                                RechargeResultDialog.create(selectedCommodity, getActivity());
                        d.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public final void onDismiss(DialogInterface dialog) {
                            }
                        });
                        d.show();
                    }
                }
            }
        });
    }

    @Override
    public final void onPayInitFinished(boolean succ, int errId, int subErrId, String infoLink) {
        // Written before the null check on payMgr, so billingContext must be set even when no pay
        // manager exists.
        billingContext.initFinishTime = System.currentTimeMillis();

        if (payMgr != null) {
            // Success reports zeros and no message. Failure reports code 2001 together with the
            // manager's error ids and info link.
            if (succ) {
                payMgr.reportInitResult(true, billingContext, 0L,
                        0L, 0L, null, null);
            } else {
                payMgr.reportInitResult(false, billingContext,
                        2001L,
                        errId, subErrId, "Failed to initialize Google payment service.", infoLink);
            }
        }
    }

    public final void refreshCoinsDelayed(final int delayTime) {
        // Waits delayTime ms on mainHandler, then asks the server for the account. The response is
        // applied only when code is 1 and obj is an AccountInfo.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                AccountActionUtil.fetchAccountInfo(AccountManager2.getInstance().getUserId(),
                        new AsyncActionCallback() {
                            @Override
                            public final void onActionResult(int code, Object obj) {
                                if (code == 1 &&
                                        obj != null && obj instanceof AccountInfo) {
                                    // Copies the cached account and replaces only coins, so every
                                    // other field keeps its local value.
                                    final AccountInfo info =
                                            AccountManager2.getInstance().
                                                    getAccountInfo().clone();
                                    info.coins =
                                            AccountInfo.class.cast(obj).coins;

                                    // Skips the update when the logged-in user changed while the
                                    // request was in flight, so one user's balance is never stored
                                    // on another's account.
                                    if (AccountManager2.getInstance()
                                            .getUserId().equals(info.userId)) {
                                        AccountManager2.getInstance()
                                                .setAccountInfo(info);

                                        mainHandler.post(new Runnable() {
                                            @Override
                                            public final void run() {
                                                // The response can arrive after the page has closed,
                                                // so the text is set only while the activity is
                                                // still alive.
                                                if (coinsText != null
                                                        && getActivity() != null
                                                        && !getActivity().isFinishing()
                                                        && !getActivity().isDestroyed()) {
                                                    coinsText.setText(String.valueOf(info.coins));
                                                }
                                            }
                                        });
                                    }
                                }
                            }
                        }, null);
            }
        }, delayTime);
    }

    List<Commodity> commodities = null;

    /**
     * Adapter for the commodity list. Each row's title view is the tap target and is tagged with
     * its position, so onClick can find the commodity.
     */
    class CommodityListAdapter extends BaseAdapter implements View.OnClickListener {

        List<Commodity> items = new ArrayList<>();
        private Context context;

        public CommodityListAdapter(Context context) {
            this.context = context;
        }

        public void setData(ProductInfo product) {
            // A null product or an empty commodity list leaves the current items unchanged.
            if (product == null || product.commodities.isEmpty()) {
                return;
            }

            // Keeps the product's own list rather than a copy, so calling clear() after this
            // empties product.commodities as well.
            items = product.commodities;
            notifyDataSetChanged();
        }

        public void clear() {
            items.clear();
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;

            // View recycling: a new row is inflated and its child views cached in a ViewHolder
            // tag, while a recycled row reuses its holder.
            if (null == convertView) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context)
                        .inflate(R.layout.item_recharge_activity, parent, false);

                holder.titleText = (TextView) convertView.findViewById(R.id.state_id);
                holder.iconView = (ImageView) convertView.findViewById(R.id.icon);
                holder.goldText = (TextView) convertView.findViewById(R.id.comm_gold);
                holder.bonusText = (TextView) convertView.findViewById(R.id.comm_bonus);
                holder.activityBonusText = (TextView) convertView.findViewById(R.id.activity_bonus);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            Commodity com = items.get(position);
            // The position tag is rewritten on every bind, because recycled rows move to new
            // positions.
            holder.titleText.setTag(Integer.valueOf(position));
            holder.titleText.setText(com.label);
            holder.titleText.setOnClickListener(this);

            // With no event bonus, both bonus labels are hidden and the strike-through is cleared,
            // since a recycled row may still carry them from an event row.
            if (TextUtils.isEmpty(com.activityBonus)) {
                holder.bonusText.setVisibility(View.GONE);
                holder.activityBonusText.setVisibility(View.GONE);
                holder.bonusText.setPaintFlags(holder.bonusText.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                holder.iconView.setImageResource(R.drawable.com_coin);
                holder.goldText.setText(String.valueOf(com.totalGold));
            } else {
                try {
                    // Both amounts must parse as ints; a NumberFormatException is only logged.
                    int cAmount = Integer.parseInt(com.totalGold);
                    int activitiyAmount = Integer.parseInt(com.activityBonus);
                    // The gold shown leaves out the event bonus. Example: totalGold "79" and
                    // activityBonus "10" show 69, which picks the first case below, with "+10"
                    // struck through and "+10" as the event bonus.
                    holder.goldText.setText(String.valueOf(cAmount - activitiyAmount));
                    // setFlags replaces all of the paint's flags with strike-through plus
                    // anti-alias.
                    holder.bonusText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG
                            | Paint.ANTI_ALIAS_FLAG);

                    // Only the base amounts 69, 349, 699, 3499 and 6999 get a fixed struck-through
                    // label, the event bonus and a matching icon. Any other amount hides both
                    // labels.
                    switch (cAmount - activitiyAmount) {
                        case 69:
                            holder.bonusText.setVisibility(View.VISIBLE);
                            holder.activityBonusText.setVisibility(View.VISIBLE);
                            holder.bonusText.setText("+10");
                            holder.activityBonusText.setText("+" + String.valueOf(activitiyAmount));
                            holder.iconView.setImageResource(R.drawable.com_coin);
                            break;
                        case 349:
                            holder.bonusText.setVisibility(View.VISIBLE);
                            holder.activityBonusText.setVisibility(View.VISIBLE);
                            holder.bonusText.setText("+50");
                            holder.activityBonusText.setText("+" + String.valueOf(activitiyAmount));
                            holder.iconView.setImageResource(R.drawable.christams_recharge_349);
                            break;
                        case 699:
                            holder.bonusText.setVisibility(View.VISIBLE);
                            holder.activityBonusText.setVisibility(View.VISIBLE);
                            holder.bonusText.setText("+120");
                            holder.activityBonusText.setText("+" + String.valueOf(activitiyAmount));
                            holder.iconView.setImageResource(R.drawable.christams_recharge_349);
                            break;
                        case 3499:
                            holder.bonusText.setVisibility(View.VISIBLE);
                            holder.activityBonusText.setVisibility(View.VISIBLE);
                            holder.bonusText.setText("+700");
                            holder.activityBonusText.setText("+" + String.valueOf(activitiyAmount));
                            holder.iconView.setImageResource(R.drawable.christams_recharge_3499);
                            break;
                        case 6999:
                            holder.bonusText.setVisibility(View.VISIBLE);
                            holder.activityBonusText.setVisibility(View.VISIBLE);
                            holder.bonusText.setText("+1500");
                            holder.activityBonusText.setText("+" + String.valueOf(activitiyAmount));
                            holder.iconView.setImageResource(R.drawable.christams_recharge_6999);
                            break;
                        default:
                            holder.bonusText.setVisibility(View.GONE);
                            holder.activityBonusText.setVisibility(View.GONE);
                            holder.iconView.setImageResource(R.drawable.com_coin);
                            break;
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            return convertView;
        }

        @Override
        public void onClick(View v) {
            try {
                JoinPoint point = Factory.makeJP(ADAPTER_CLICK_POINT, this, this, v);
                try {
                    // The debounce is shared by all rows: a tap counts only if it comes more than
                    // 400 ms after the last accepted one. Example: if a tap was accepted at 1000
                    // ms, a tap at 1300 ms is dropped and one at 1401 ms is accepted.
                    if (System.currentTimeMillis() - lastClickTime > 400) {
                        lastClickTime = System.currentTimeMillis();
                        if (v.getId() == R.id.state_id) {
                            // With payments disabled, a tap neither reports nor purchases, but the
                            // Facebook event below is still logged.
                            if (!CommonConflict.paymentDisabled) {
                                int position = (Integer) v.getTag();
                                final Commodity com = items.get(position);
                                selectedCommodity = com;
                                if (payMgr != null) {
                                    // Reports the tap with the product id, the manager's init
                                    // result and the user id, marked as step 1.
                                    BaseTracer base = new BaseTracerImpl("kewl_160002")
                                            .setString("kid", com == null ? "null" : com.productId);
                                    base.setInt("result", payMgr.initResult);
                                    BaseTracer tracer = base.setString("userid2",
                                            AccountManager2.getInstance().getAccountInfo().userId);
                                    tracer.setInt("step", 1);
                                    tracer.report();
                                }

                                // With no manager, or one that is not initialized, an explanatory
                                // dialog is shown. Dismissing it opens the PayPal guide dialog
                                // when the guide is enabled and configured.
                                if (payMgr == null || !payMgr.initialized) {
                                    final CashDialog dlg = new CashDialog(getActivity());
                                    dlg.setContentLayout(R.layout.dlg_pay_init_failed);
                                    ((TextView) dlg.findView(R.id.cash_title)).setText(R.string.init_pay_failed_title);
                                    final View area_reason = dlg.findView(R.id.area_reason);
                                    TextView textView =
                                            (TextView) dlg.findView(R.id.id_withdraw_reason);
                                    area_reason.setVisibility(View.VISIBLE);
                                    textView.setText(R.string.init_pay_failed_explainion);
                                    // Kept in the field so onDestroy can close it and
                                    // onPurchaseResult can tell whether it is showing.
                                    cashDialog = dlg;
                                    cashDialog.callback = new CashDialog$CashDialogCallBack() {
                                        @Override
                                        public final void onConfirm() {
                                            if (cashDialog != null) {
                                                if (cashDialog.isDialogShowing()) {
                                                    cashDialog.dismissDialog();
                                                }
                                            }
                                        }

                                        @Override
                                        public final void onDismiss() {
                                            if (CloudConfigDefine.isPaypalGuideEnabled()
                                                    && !TextUtils.isEmpty(
                                                    CloudConfigDefine.getPaypalGuideConfig())) {
                                                if (getActivity() != null
                                                        && !getActivity().isFinishing()
                                                        && !getActivity().isDestroyed()) {
                                                    paypalGuideDialog =
                                                            new GuidePaypalToBrowserDialog(
                                                                    getActivity());
                                                    paypalGuideDialog.callback = new CashDialog$CashDialogCallBack() {
                                                        @Override
                                                        public final void onConfirm() {
                                                        }

                                                        @Override
                                                        public final void onDismiss() {
                                                            paypalGuideDialog = null;
                                                        }
                                                    };
                                                    paypalGuideDialog.showDialog();
                                                }
                                            }
                                            // Cleared on dismiss, so later checks see no dialog
                                            // showing.
                                            cashDialog = null;
                                        }
                                    };
                                    cashDialog.showDialog();
                                }
                                // A manager that exists gets the purchase call whether or not it
                                // is initialized.
                                if (payMgr != null) {
                                    payMgr.purchase(com);
                                }
                            }
                        }
                        // facebook事件
                        if (v != null) {
                            // Runs for every accepted tap, after any purchase call, and reads the
                            // commodity again from the tag.
                            int position = (Integer) v.getTag();
                            Commodity com = items.get(position);
                            FacebookHelper.getInstance().logPurchaseEvent(com);
                        }
                    }
                } finally {
                    ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Holds a row's child views so that getView skips the findViewById lookups on recycled
         * rows.
         */
        final class ViewHolder {
            /**
             * 商品选择
             */
            TextView titleText;
            /**
             * 商品icon
             */
            ImageView iconView;
            TextView goldText;
            /**
             * 商品赠送的金币数量
             */
            TextView bonusText;
            /**
             * 商品活动提供的bonus数量
             */
            TextView activityBonusText;
        }
    }

    /**
     * Static join point descriptions, built once in the static block below and reused on every
     * call.
     */
    private static final JoinPoint.StaticPart CREATE_VIEW_POINT;
    private static final JoinPoint.StaticPart RESUME_POINT;
    // Held here because the inner adapter class cannot declare a static field
    private static final JoinPoint.StaticPart ADAPTER_CLICK_POINT;
    /**
     * Does the real view building for onCreateView. Setup runs only once, and later calls return
     * the cached rootView unchanged.
     */
    static final View createView(final ActivityRechargeFragment fraRef) {
        if (fraRef.rootView == null) {
            fraRef.rootView = View.inflate(fraRef.getActivity(), R.layout.fragment_recharge_activity, null);
            View title = fraRef.rootView.findViewById(R.id.title);
            title.setBackgroundColor(Color.TRANSPARENT);
            // The back button either closes the host or pops a second page, as
            // ActivityRechargeFragment$1 decides.
            title.findViewById(R.id.back_btn).setOnClickListener(new ActivityRechargeFragment$1(fraRef));
            TextView rightButton = (TextView) title.findViewById(R.id.right_text_addon_btn);
            rightButton.setVisibility(View.GONE);
            TextView titleTextView = (TextView) title.findViewById(R.id.title_txt);
            titleTextView.setText(R.string.charge_txt);
            titleTextView.setVisibility(View.VISIBLE);

            View right_fl = title.findViewById(R.id.right_fl);
            right_fl.setVisibility(View.GONE);

            fraRef.progressView = fraRef.rootView.findViewById(R.id.layout_recharge_progress);

            fraRef.marqueeText = (MarqueeText) fraRef.rootView.findViewById(R.id.marquee_tv);
            fraRef.coinsText = (TextView) fraRef.rootView.findViewById(R.id.txt_coins);

            fraRef.listView = (ListView) fraRef.rootView
                    .findViewById(R.id.list_recharge_prod);
            fraRef.adapter = fraRef.new CommodityListAdapter(fraRef.getActivity());
            fraRef.listView.setAdapter(fraRef.adapter);

            if (fraRef.product == null) {
                if (fraRef.payMgr != null) {
                    fraRef.payMgr.setLoadProductList(true);
                }
            } else {
                if (fraRef.payMgr != null) {
                    fraRef.payMgr.setLoadProductList(false);
                }
                // With a product already given, the list is filled now, the page-open event is
                // reported, and the product is shared with the AppsFlyer and Facebook helpers.
                fraRef.adapter.clear();
                BaseTracer base = new BaseTracerImpl("kewl_160001");
                base.setInt("kid", 2);
                BaseTracer tracer = base.setString("userid2",
                        AccountManager2.getInstance().getAccountInfo().userId);
                tracer.setInt("source", fraRef.source);
                tracer.report();
                AppsFlyerHelper.getInstance().productInfo = fraRef.product; // record product detail for apps flyer
                FacebookHelper.getInstance().productInfo = fraRef.product;
                fraRef.commodities = fraRef.product.commodities;
                fraRef.adapter.setData(fraRef.product);
                // The footer tip is added only when payments are enabled.
                if (!CommonConflict.paymentDisabled) {
                    View footerView = View.inflate(fraRef.getActivity(), R.layout.footer_recharge_layout, null);
                    ((TextView) footerView.findViewById(R.id.txt_recharge_tip))
                            .setText(fraRef.getActivity().getString(R.string.recharge_bottom_title) + " " + fraRef.getActivity().getString(R.string.recharge_bottom_title_number));
                    if (fraRef.listView != null && footerView != null) {
                        fraRef.listView.addFooterView(footerView);
                    }
                }
            }
            // Hidden once setup is done. setProgressVisible is part of the callback the pay
            // manager receives, so it can show the indicator again.
            fraRef.setProgressVisible(false);

            if (!CommonConflict.paymentDisabled) {
                // Pay type is 3 for source 1 or 2 and 4 for anything else, so the default source
                // of 1 gives 3.
                int payType = 3;
                if (fraRef.source != 2 && fraRef.source != 1) {
                    payType = 4;
                }

                if (fraRef.billingReporter != null) {
                    fraRef.billingReporter.setPageType((short) 1);
                    // The manager gets this fragment as its UI callback and a new Handler on the
                    // calling thread's looper.
                    fraRef.payMgr = new GPPayMgrNew(payType, fraRef.getActivity(), fraRef, new Handler(),
                            fraRef.billingReporter);
                } else {
                    fraRef.payMgr = new GPPayMgrNew(payType, fraRef.getActivity(), fraRef, new Handler(), false);
                }
                if (fraRef.payMgr != null) {
                    // The manager loads the product list itself only when no product was supplied,
                    // then starts.
                    fraRef.payMgr.setLoadProductList(fraRef.product == null);
                    fraRef.payMgr.start();
                }
            }
        }
        return fraRef.rootView;
    }
    static {
        // Builds the join point descriptions for onCreateView, onResume and the adapter's onClick.
        // The adapter's uses its own Factory keyed to CommodityListAdapter.
        Factory factory = new Factory("ActivityRechargeFragment.java", ActivityRechargeFragment.class);
        CREATE_VIEW_POINT = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateView", "com.cmcm.cmlive.activity.fragment.ActivityRechargeFragment", "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle", "inflater:container:savedInstanceState", "", "android.view.View"), 103);
        RESUME_POINT = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResume", "com.cmcm.cmlive.activity.fragment.ActivityRechargeFragment", "", "", "", "void"), 213);
        Factory adapterFactory = new Factory("ActivityRechargeFragment.java", CommodityListAdapter.class);
        ADAPTER_CLICK_POINT = adapterFactory.makeSJP("method-execution", adapterFactory.makeMethodSig("1", "onClick", "com.cmcm.cmlive.activity.fragment.ActivityRechargeFragment$CommodityListAdapter", "android.view.View", "view", "", "void"), 471);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
