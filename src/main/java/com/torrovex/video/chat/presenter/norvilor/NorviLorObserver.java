/*
 * Routes a ParseState from LiveData to one of three handlers, chosen by flag when the observer is
 * built. Flag 0 handles a purchase result and flag 1 a claim result, both on a NorviLorFragment
 * held in dalCnt. Any other value fills a NorviLorDialog with up to two weekly tab pages. Each
 * handler first clears its loading indicator and treats index 1 as success, with the result in
 * payload. A claim that does not succeed reads label as JSON for an error code. dalCnt must be the
 * type the flag expects, or the cast in the handler throws.
 */
package com.torrovex.video.chat.presenter.norvilor;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.Observer;

import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.torrovex.video.chat.presenter.norvilor.adapter.WeeklyTabAdapter;
import com.torrovex.video.chat.presenter.norvilor.bean.WeeklyAwardBean$Result;
import com.torrovex.video.chat.presenter.norvilor.bean.WeeklyAwardList;
import com.torrovex.video.chat.presenter.norvilor.bean.NorviLorInfoBean;
import com.torrovex.video.chat.presenter.norvilor.bean.WeeklyListInfoBean;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

import app.logging3.ParseState;
import com.torrovex.video.chat.presenter.norvilor.message.NorviLorInfoMessage$Result;

public final class NorviLorObserver implements Observer {
    /**
     * Cast to NorviLorFragment for flags 0 and 1, and to NorviLorDialog for any other flag.
     */
    public final Object dalCnt;
    /**
     * Fixed at construction; it picks the same handler for every delivery.
     */
    public final int flag;

    public NorviLorObserver(Object dalCnt, int flag) {
        this.flag = flag;
        this.dalCnt = dalCnt;
    }

    @Override
    public final void onChanged(Object data) {
        // Every observed value is assumed to be a ParseState; any other type throws
        // ClassCastException here.
        ParseState state = (ParseState) data;
        switch (flag) {
            case 0:
                this.handlePurchaseResult(state);
                return;
            case 1:
                this.handleClaim(state);
                return;
            default:
                this.handleGiftList(state);
                return;
        }
    }

    /**
     * Builds the dialog's pages from the first two entries of weeklyList: entry 0 becomes
     * firstFragment and entry 1, when present, secondFragment. Entries past index 1 get no page. A
     * success with a null bean or an empty list schedules the dialog's dismissal instead. A failed
     * delivery, or a payload of another type, only hides the loading bar and never makes
     * contentView visible.
     */
    private void handleGiftList(ParseState data) {
        NorviLorDialog dial = (NorviLorDialog) dalCnt;
        // Hidden before the result is checked, so the spinner also stops on failure.
        dial.loadingBar.setVisibility(View.GONE);
        if (data.index == 1) {
            Object v = data.payload;
            if (v instanceof NorviLorInfoMessage$Result) {
                NorviLorInfoBean cardInfo = ((NorviLorInfoMessage$Result) v).mNorviLorInfoBean;
                // Stored even when null, so cardInfo always holds the bean from the latest
                // successful response.
                dial.cardInfo = cardInfo;
                if (cardInfo != null) {
                    ArrayList weeklyList = cardInfo.weeklyList;
                    if (weeklyList != null && weeklyList.size() > 0) {
                        WeeklyListInfoBean listInfo = (WeeklyListInfoBean)
                                dial.cardInfo.weeklyList.get(0);
                        String message = dial.cardInfo.message;
                        // Each page gets its own listener wrapping the dialog, and its weekly
                        // entry travels as a Parcelable argument under
                        // NorviLorFragment.ARG_CARD_INFO.
                        NorviLorDialog.OnDialogToFragmentListener firstListener = new NorviLorDialogFragmentListener(dial);
                        NorviLorFragment fragment = new NorviLorFragment();
                        fragment.dialogListener = firstListener;
                        // Both pages receive the same top-level message as their sourceTag.
                        fragment.sourceTag = message;
                        Bundle bundle = new Bundle();
                        String argKey = NorviLorFragment.ARG_CARD_INFO;
                        bundle.putParcelable(argKey, listInfo);
                        fragment.setArguments(bundle);
                        dial.firstFragment = fragment;
                        // Pages are appended to the dialog's existing list, so a second delivery
                        // adds new pages after the ones already there.
                        ArrayList fragments = dial.fragments;
                        fragments.add(fragment);
                        if (dial.cardInfo.weeklyList.size() > 1) {
                            WeeklyListInfoBean info1 = (WeeklyListInfoBean) dial.cardInfo.weeklyList.get(1);
                            String message1 = dial.cardInfo.message;
                            NorviLorDialog.OnDialogToFragmentListener secondListener = new NorviLorDialogFragmentListener2(dial);
                            NorviLorFragment fragment1 = new NorviLorFragment();
                            fragment1.dialogListener = secondListener;
                            fragment1.sourceTag = message1;
                            Bundle bundle1 = new Bundle();
                            bundle1.putParcelable(argKey, info1);
                            fragment1.setArguments(bundle1);
                            dial.secondFragment = fragment1;
                            fragments.add(fragment1);
                        }
                        // The adapter shares the same list object, and setupWithViewPager takes
                        // its tabs from this adapter, so both calls must follow adding the pages.
                        // For example, a two-entry weeklyList gives two pages with visible tabs,
                        // while one entry gives one page with the tabs hidden.
                        WeeklyTabAdapter adapter = new WeeklyTabAdapter(dial.getDialogFragmentManager());
                        adapter.fragments = fragments;
                        dial.viewPager.setAdapter(adapter);
                        dial.tabLayout.setupWithViewPager(dial.viewPager);
                        dial.contentView.setVisibility(View.VISIBLE);
                        NorviLorInfoBean currentInfo = dial.cardInfo;
                        if (currentInfo == null)
                            return;
                        // tabs are only shown when there is more than one card list
                        if (currentInfo.weeklyList.size() > 1) {
                            dial.tabLayout.setVisibility(View.VISIBLE);
                            dial.tabDivider.setVisibility(View.VISIBLE);
                        } else {
                            dial.tabLayout.setVisibility(View.GONE);
                            dial.tabDivider.setVisibility(View.GONE);
                        }
                        // Always opens on the page built from weeklyList entry 0.
                        dial.viewPager.setCurrentItem(0);
                        return;
                    }
                }
                // Reached with a null bean or an empty weeklyList. NorviLorRunnable with flag 1
                // dismisses the dialog as a separate message on this thread's looper, after
                // onChanged has returned.
                Handler handler = new Handler();
                handler.post(new NorviLorRunnable(dial,
                        1));
            }
        }
    }

    /**
     * On success, scans awards in order for the first entry whose getType() is 0. When the
     * fragment has a dialogListener, it shows the claimed toast and opens the gift panel at that
     * award's id and tab. For award types [2, 0, 0], the second entry is used. With no type-0
     * entry, or an empty giftGroups on the fragment's listInfo, nothing is shown. Failures only
     * hide the loading indicator.
     */
    private void handlePurchaseResult(ParseState data) {
        NorviLorFragment fragment = (NorviLorFragment) dalCnt;
        fragment.hideLoading();
        if (data.index == 1) {
            Object obj = data.payload;
            if (obj instanceof WeeklyAwardList) {
                WeeklyAwardList weeklyAwardBean = (WeeklyAwardList) obj;
                if (weeklyAwardBean != null && weeklyAwardBean.awards != null && fragment.listInfo.giftGroups.size() > 0) {
                    Iterator iter = weeklyAwardBean.awards.iterator();
                    WeeklyAwardBean$Result result;
                    // The do-while returns if the iterator runs out first, so the code after it
                    // only ever sees a type-0 award.
                    do {
                        if (!iter.hasNext()) {
                            return;
                        }

                        result = (WeeklyAwardBean$Result) iter.next();
                    } while (result.getType() != 0);

                    // Without a listener, the matched award is dropped with no toast.
                    if (fragment.dialogListener != null) {
                        ToastUtils.showToast(fragment.getContext(), 0,
                                ResourceManager.getInstance().getString(R.string.weekly_card_bt_claimed_success));
                        fragment.dialogListener.openGiftPanel(result
                                .getId(), result.getTab());
                    }
                }
            }
        }
    }

    /**
     * Runs the same award scan as handlePurchaseResult on success, and every path inside that
     * branch returns before the error block. A non-success index, or a success whose payload isn't
     * a WeeklyAwardList, falls through to read label as JSON.
     */
    private void handleClaim(ParseState data) {
        NorviLorFragment fragment = (NorviLorFragment) dalCnt;
        fragment.hideLoading();
        if (data.index == 1) {
            Object o = data.payload;
            if (o instanceof WeeklyAwardList) {
                WeeklyAwardList weeklyAwardBean = (WeeklyAwardList) o;
                if (weeklyAwardBean != null && weeklyAwardBean.awards != null
                        && fragment.listInfo.giftGroups.size() > 0) {
                    Iterator it = weeklyAwardBean.awards.iterator();
                    WeeklyAwardBean$Result result;
                    do {
                        if (!it.hasNext()) {
                            return;
                        }
                        result = (WeeklyAwardBean$Result) it.next();
                    } while (result.getType() != 0);
                    if(fragment.dialogListener != null) {
                        ToastUtils.showToast(fragment.getContext(), 0,
                                ResourceManager.getInstance().getString(R.string.weekly_card_bt_claimed_success));
                        fragment.dialogListener.openGiftPanel(result.getId(),
                                result.getTab());
                        return;
                    }
                    return;
                }
                return;
            }
        }
        // failed claim: show the risk hint for error code 50801
        try {
            // optInt reads an integer field under a decoded key and returns 0 when the field is
            // absent or not numeric, so only an explicit 50801 shows the hint. A label that isn't
            // valid JSON throws; the catch logs it and shows nothing.
            JSONObject object = new JSONObject(data.label);
            int code = object.optInt(StringDecoder.decode(
                    StringDecryptor.decrypt("",
                            ""),
                    StringDecryptor.decrypt("",
                            "")));
            if (code == 50801) {
                ToastUtils.showToast(fragment.getContext(), 0,
                        ResourceManager.getInstance().getString(R.string.risk_other));
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }
}
