/*
 * Applies the server's reply to a "use item" request on the fragment, branching on type: 0 for
 * insurance coupons, 1 for points renewal and any other value for delay effects. Each branch first
 * clears the loading state of the row at position and looks the goods up again by id. On success
 * it updates the cached state, redraws the item and shows a toast. On failure it goes through
 * fragment.onUseFailed and a failure toast. Renewal and delay successes also start the fragment's
 * refresh task through the shared polling flag.
 */
package com.app.user.bag;

import android.app.Activity;
import android.text.TextUtils;

import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R$string;
import com.app.live.uicommon.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.bag.message.DelayEffectMessage$Result;
import com.app.user.bag.message.GameInsuranceCouponMessage$ConfItem;
import com.app.user.bag.message.GameInsuranceCouponMessage$Result;
import com.app.user.bag.message.PointsRenewalMessage$Result;
import com.app.user.bag.message.UseGameInsuranceCouponMessage$ConfItem;
import com.app.user.bag.message.UseGameInsuranceCouponMessage$Result;
import com.app.user.bag.view.GameInsuranceCountdownFloat;
import com.torrovex.money.view.RechargActivity;

import java.util.ArrayList;
import java.util.List;

import app.live.chat.RoomItem;

/* Handles a use result: type 0 insurance coupon, 1 points renewal, other delay effect. */
public final class BagItemUseRunnable implements Runnable {
    /**
     * Adapter position of the row whose loading state is cleared and which onUseFailed receives.
     */
    public final int position;
    public final String goodsId;
    /**
     * Only 1 counts as a reply; any other value sends every branch to its failure path.
     */
    public final int resultCode;
    public final BagItemFragment fragment;
    public final int type;
    /**
     * Reply message; each branch checks its class with instanceof before reading any field.
     */
    public final Object result;

    public BagItemUseRunnable(BagItemFragment bagItemFragment, int position, String goodsId, int resultCode, Object result, int type) {
        this.type = type;
        this.fragment = bagItemFragment;
        this.position = position;
        this.goodsId = goodsId;
        this.resultCode = resultCode;
        this.result = result;
    }

    @Override // java.lang.Runnable
    public void run() {
        int type = this.type;
        if (type == 0) {
            String str = BagItemFragment.KEY_TAG;
            this.fragment.setTypeLoading(this.position, false);
            // item can be null here; the coupon branch still goes on, skipping only refreshItem,
            // and passes null on to onUseFailed.
            RoomItem item = this.fragment.findGoodsById(this.goodsId);
            if (this.resultCode == 1 && this.result instanceof UseGameInsuranceCouponMessage$Result) {
                UseGameInsuranceCouponMessage$Result useResult = (UseGameInsuranceCouponMessage$Result) this.result;
                // A reply code equal to the fixed success code means the coupon was applied; any
                // other code goes to the failure mapping below.
                if (StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).equals(useResult.code)) {
                    // Copy the used coupon state into the cached insurance result
                    if (this.fragment.couponResult == null) {
                        this.fragment.couponResult = new GameInsuranceCouponMessage$Result();
                    }
                    GameInsuranceCouponMessage$Result couponResult = this.fragment.couponResult;
                    couponResult.code = useResult.code;
                    couponResult.using = useResult.using;
                    couponResult.startTime = useResult.startTime;
                    couponResult.endTime = useResult.endTime;
                    // confItems stays null when the reply has no conf list, so a missing or empty
                    // list replaces the cached list instead of keeping the old one. Null entries
                    // are skipped: three entries with one null give a copied list of two.
                    ArrayList<GameInsuranceCouponMessage$ConfItem> confItems = null;
                    List<UseGameInsuranceCouponMessage$ConfItem> confList = useResult.confList;
                    if (confList != null && !confList.isEmpty()) {
                        confItems = new ArrayList<>();
                        for (UseGameInsuranceCouponMessage$ConfItem confItem : confList) {
                            if (confItem != null) {
                                GameInsuranceCouponMessage$ConfItem copy = new GameInsuranceCouponMessage$ConfItem();
                                copy.id = confItem.id;
                                copy.min = confItem.min;
                                copy.max = confItem.max;
                                copy.ratio = confItem.ratio;
                                confItems.add(copy);
                            }
                        }
                    }
                    couponResult.confList = confItems;
                    if (item != null) {
                        this.fragment.refreshItem(item);
                    }
                    // The activity is given the same coupon object. The countdown float shows only
                    // when both code and using equal their fixed values and endTime is non-empty;
                    // otherwise a float that exists is hidden.
                    Activity activity = this.fragment.activity;
                    if (activity instanceof NewBagActivity) {
                        NewBagActivity bagActivity = (NewBagActivity) activity;
                        GameInsuranceCouponMessage$Result coupon = this.fragment.couponResult;
                        bagActivity.insuranceCoupon = coupon;
                        if (coupon != null && StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).equals(coupon.code)
                                && StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).equals(coupon.using)
                                && !TextUtils.isEmpty(coupon.endTime)) {
                            bagActivity.showCountdownFloat();
                        } else {
                            GameInsuranceCountdownFloat countdownFloat = bagActivity.countdownFloat;
                            if (countdownFloat != null) {
                                countdownFloat.hide();
                            }
                        }
                    }
                    ToastUtils.showToast(this.fragment.activity, 0, ResourceManager.getInstance().getString(R$string.bagproduct_use_succ));
                } else {
                    // Map the failure code to its message
                    String code = useResult.code;
                    int failure = -1;
                    switch (code.hashCode()) {
                        case 411448342:
                            if (BeanHelper.matchesCode("", "", StringDecryptor.decrypt("", ""), code)) {
                                failure = 0;
                            }
                            break;
                        case 411448343:
                            if (BeanHelper.matchesCode("", "", StringDecryptor.decrypt("", ""), code)) {
                                failure = 1;
                            }
                            break;
                        case 411448345:
                            if (BeanHelper.matchesCode("", "", StringDecryptor.decrypt("", ""), code)) {
                                failure = 2;
                            }
                            break;
                        default:
                            break;
                    }
                    if (failure == 0) {
                        ToastUtils.showToast(this.fragment.activity, 0, ResourceManager.getInstance().getString(R$string.insurance_ticket_use_failed_item_abnormal));
                    } else if (failure == 1) {
                        ToastUtils.showToast(this.fragment.activity, 0, ResourceManager.getInstance().getString(R$string.insurance_ticket_use_failed_no_available));
                    } else if (failure == 2) {
                        ToastUtils.showToast(this.fragment.activity, 0, ResourceManager.getInstance().getString(R$string.insurance_ticket_use_failed_already_active));
                    } else {
                        ToastUtils.showToast(this.fragment.activity, 0, ResourceManager.getInstance().getString(R$string.insurance_ticket_use_failed_system_error));
                    }
                    // Every failing coupon reply, whichever toast it gets, ends in onUseFailed for
                    // the same row.
                    this.fragment.onUseFailed(this.position, item);
                }
            } else {
                // A result code other than 1, or a reply of another class, also ends in
                // onUseFailed.
                this.fragment.onUseFailed(this.position, item);
                ToastUtils.showToast(this.fragment.activity, 0, ResourceManager.getInstance().getString(R$string.insurance_ticket_use_failed_already_active));
            }
        } else if (type != 1) {
            String str = BagItemFragment.KEY_TAG;
            this.fragment.setTypeLoading(this.position, false);
            RoomItem item = this.fragment.findGoodsById(this.goodsId);
            // The delay branch writes the new duration into the item, so it needs the item to
            // exist; a missing item is handled as a failure.
            if (this.resultCode == 1 && item != null && this.result != null && this.result instanceof DelayEffectMessage$Result) {
                DelayEffectMessage$Result delayResult = (DelayEffectMessage$Result) this.result;
                // Status 1 means the extension went through: remainTime becomes the item's
                // duration and updateGoodsState redraws it.
                if (delayResult.status == 1) {
                    item.duration = delayResult.remainTime;
                    this.fragment.updateGoodsState(item, 0, true);
                    // compareAndSet turns polling from false to true in one atomic step, so the
                    // refresh task is posted only when polling was false. A second success while
                    // polling is still true posts nothing.
                    if (this.fragment.polling.compareAndSet(false, true)) {
                        this.fragment.mainHandler.post(this.fragment.refreshTask);
                    }
                    ToastUtils.showToast(this.fragment.activity, 0, ResourceManager.getInstance().getString(R$string.save_success));
                    // The reply's curGold is passed to the account manager so the balance reflects
                    // what the extension cost.
                    AccountManager2.instance.updateGold(delayResult.curGold);
                } else {
                    // A status other than 1 also opens the recharge screen, after the failure
                    // toast, with fixed source arguments.
                    this.fragment.onUseFailed(this.position, item);
                    ToastUtils.showToast(this.fragment.activity, 0, ResourceManager.getInstance().getString(R$string.save_failure));
                    RechargActivity.startRechargeWithSource(this.fragment.activity, -1, 7, null, 901);
                }
            } else {
                this.fragment.onUseFailed(this.position, item);
                ToastUtils.showToast(this.fragment.activity, 0, ResourceManager.getInstance().getString(R$string.save_failure));
            }
        } else {
            String str = BagItemFragment.KEY_TAG;
            this.fragment.setTypeLoading(this.position, false);
            RoomItem item = this.fragment.findGoodsById(this.goodsId);
            // Renewal has the same shape as the delay branch but returns on both outcomes. Only a
            // missing item, a result code other than 1 or a reply of another class reaches the
            // generic failure toast at the end.
            if (this.resultCode == 1 && item != null) {
                Object obj2 = this.result;
                if (obj2 instanceof PointsRenewalMessage$Result) {
                    PointsRenewalMessage$Result pointsRenewalResult = (PointsRenewalMessage$Result) obj2;
                    if (pointsRenewalResult.status == 1) {
                        item.duration = pointsRenewalResult.remainTime;
                        BagItemFragment bagItemFragment = this.fragment;
                        bagItemFragment.updateGoodsState(item, 0, true);
                        BagItemFragment bagItemFragment2 = this.fragment;
                        if (bagItemFragment2.polling.compareAndSet(false, true)) {
                            this.fragment.mainHandler.post(this.fragment.refreshTask);
                        }
                        ToastUtils.showToast(this.fragment.activity, 0, ResourceManager.getInstance().getString(R$string.bag_points_renew_success_tips));
                        return;
                    }
                    BagItemFragment bagItemFragment3 = this.fragment;
                    bagItemFragment3.onUseFailed(this.position, item);
                    ToastUtils.showToast(this.fragment.activity, 0, ResourceManager.getInstance().getString(R$string.bag_points_renew_failed_tips));
                    return;
                }
            }
            BagItemFragment bagItemFragment4 = this.fragment;
            bagItemFragment4.onUseFailed(this.position, item);
            ToastUtils.showToast(this.fragment.activity, 0, ResourceManager.getInstance().getString(R$string.save_failure));
        }
    }
}
