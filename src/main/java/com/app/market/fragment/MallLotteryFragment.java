/*
 * Drives the mall's lucky-wheel lottery screen. onViewCreated binds the views, shows the spinner
 * and sends a LotteryInfoRequest whose callback holds this fragment; applyLotteryInfo later
 * reveals the content and sets up the wheel with costs, counts, balance and activity id. The coin
 * balance lives in the shared UserManager user info: setCoinBalance writes it there and refreshes
 * the label, and onResume re-reads it. Announcements fill a ViewFlipper, and static helpers such
 * as showDrawResult and updateCoin take the fragment as an argument so listener and callback
 * objects can reach it.
 */
package com.app.market.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import base.app.CountryUtils;
import base.app.account.user.UserManager;
import base.app.common.support.ServerConfig;
import base.app.market.lottery.DrawResultCallback;
import base.app.market.lottery.LotteryAnnounce;
import base.app.market.lottery.LotteryAwardListener;
import base.app.market.lottery.LotteryDrawClickListener;
import base.app.market.lottery.LotteryInfoCallback;
import base.app.market.request.LotteryInfoRequest;
import base.app.util.context.AppContextHolder;
import base.app.util.toast.ToastUtils;
import base.helper.text.builder.StringBuilders;
import base.live.feature.app.dialog.FragmentDialogHelper;

import com.app.flavor.CalvaTraCommonFlavor;
import com.app.common.http.HttpManager;
import com.app.game.livestar.LuckyView;
import com.app.game.livestar.dialog.DrawResultDia;
import com.app.notification.ActivityAct;
import com.app.user.fra.BaseFra;
import com.app.util.UserUtils;
import com.cmcm.view.AutoRtlImageView;
import com.app.view.LowMemImageView;
import com.cmcm.live.R;
import com.torrovex.money.view.RechargActivity;

import java.util.ArrayList;

/**
 * 直播商城 转盘抽奖ui逻辑主类
 */

public class MallLotteryFragment extends BaseFra implements View.OnClickListener{
    static {
        String myCoinRecorder = ServerConfig.getWebHost() + "/app/recordlist/index.html";
    }

    public ViewGroup contentLayout;
    public ProgressBar loadingBar;
    public LuckyView luckyView;
    public TextView rulesText;
    public TextView coinText;
    public AutoRtlImageView detailIcon;
    /**
     * Read and cleared in this class but not assigned here; setCoinBalance casts it to
     * LotteryDrawClickListener, so anything stored here must be that type.
     */
    public LuckyView.DrawClickListener drawListener;
    public ViewFlipper announceFlipper;
    public ViewGroup networkErrorView;

    /**
     * Passed to canShow in showDrawResult; a result dialog opens only when this guard allows it.
     */
    public FragmentDialogHelper.Guard drawHelper = new FragmentDialogHelper.Guard();

    /**
     * Filled by applyLotteryInfo and used both in the wheel setup and in the record-list link
     * built in onClick.
     */
    public String actId;

    /**
     * Static accessors let the separate listener and callback classes reach this fragment's state;
     * both handler getters return the same mBaseHandler.
     */
    public static int coinBalanceOf(MallLotteryFragment fragment) {
        return fragment.getCoinBalance();
    }

    public static Handler getHandler(MallLotteryFragment fragment) {
        return fragment.mBaseHandler;
    }

    public static Handler getBaseHandler(MallLotteryFragment fragment) {
        return fragment.mBaseHandler;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated root is kept and reused, so when the view is recreated the same hierarchy
        // is returned and onViewCreated binds it again.
        if(mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_market_lottery, container, false);
        }
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        contentLayout = (ViewGroup)view.findViewById(R.id.lottery_content);
        // Content stays hidden until applyLotteryInfo receives a non-null result and makes it
        // visible.
        contentLayout.setVisibility(View.GONE);

        loadingBar = (ProgressBar)view.findViewById(R.id.lottery_loading);
        networkErrorView = (ViewGroup)view.findViewById(R.id.network_err);
        networkErrorView.setVisibility(View.GONE);

        coinText = (TextView)view.findViewById(R.id.my_coin_tv);
        LowMemImageView coinIcon = (LowMemImageView)view.findViewById(R.id.my_coin_iv);
        coinText.setOnClickListener(this);
        coinIcon.setOnClickListener(this);

        announceFlipper = (ViewFlipper)view.findViewById(R.id.lottery_announce);
        announceFlipper.setInAnimation(getContext(), R.anim.voice_vote_in);
        announceFlipper.setOutAnimation(getContext(), R.anim.voice_vote_out);
        // Each announcement stays on screen for 12000 ms, that is 12 seconds, before the next one
        // flips in.
        announceFlipper.setFlipInterval(12000);

        TextView detailText = (TextView)view.findViewById(R.id.detail_tv);
        Paint paint = detailText.getPaint();
        // setFlags replaces every paint flag with underline alone, so anti-aliasing has to be
        // turned back on afterwards.
        paint.setFlags(Paint.UNDERLINE_TEXT_FLAG);
        paint.setAntiAlias(true);
        detailIcon = (AutoRtlImageView)view.findViewById(R.id.detail_iv);
        detailIcon.setOnClickListener(this);
        detailText.setOnClickListener(this);

        rulesText = (TextView)view.findViewById(R.id.lottery_rules);
        luckyView = (LuckyView)view.findViewById(R.id.draw_view);
        luckyView.inflateContent(R.layout.market_luck_view);
        luckyView.setAwardInteface(new LotteryAwardListener(this));
        luckyView.setDrawClickListener(new LotteryDrawClickListener(this));

        // The spinner is shown before the request is sent; the response goes to
        // LotteryInfoCallback, which is built with this fragment.
        loadingBar.setVisibility(View.VISIBLE);
        LotteryInfoRequest request = new LotteryInfoRequest(new LotteryInfoCallback(this));
        HttpManager.getInstance().send(request);
    }

    /**
     * Reads the shared user info each time, so it reflects the latest value stored by
     * setCoinBalance or by other code.
     */
    public final int getCoinBalance() {
        return UserManager.instance.getUserInfo().coinCount;
    }

    /**
     * Safe to call before the view exists or after teardown because of the null check; it stops
     * rotation and also hides the flipper.
     */
    public final void stopAnnounce() {
        if(announceFlipper != null) {
            announceFlipper.stopFlipping();
            announceFlipper.setVisibility(View.GONE);
        }
    }

    public final void setCoinBalance(int coin) {
        // Negative values are clamped, so -5 becomes 0 in both the stored user info and the label.
        coin = coin < 0 ? 0 : coin;
        UserManager.instance.setCoinCount(coin);
        StringBuilders.setNumberText(coin, "", coinText);
        // Keeps the wheel's own coin count in step with the stored balance when a listener is set.
        if(drawListener != null) {
            ((LotteryDrawClickListener)drawListener).updateCoin(coin);
        }
    }

    public final void showAnnouncements(ArrayList<LotteryAnnounce> announceDta) {
        // A null or empty list hides the announcement strip rather than leaving old pages in
        // place.
        if(announceDta == null || announceDta.isEmpty() || announceFlipper == null) {
            stopAnnounce();
            return;
        }

        CalvaTraCommonFlavor.prepare();
        // Old pages are cleared first, so each call rebuilds the flipper from this list alone.
        announceFlipper.removeAllViews();
        for(LotteryAnnounce data : announceDta) {
            View view = LayoutInflater.from(AppContextHolder.context).inflate(R.layout.market_luck_announce_view, null);
            TextView nameText = (TextView)view.findViewById(R.id.name);
            TextView contentText = (TextView)view.findViewById(R.id.content);

            SpannableStringBuilder nameStr = new SpannableStringBuilder();
            // The first of two non-breaking spaces is replaced by the level icon span below (range
            // 0 to 1); the second keeps a gap before the name.
            nameStr.append("\u00A0\u00A0").append(data.name);
            // The last argument, 0, is ImageSpan's bottom alignment.
            ImageSpan span = new ImageSpan(AppContextHolder.context.getApplicationContext(), UserUtils.getLevelIcon(data.level), 0);
            nameStr.setSpan(span, 0, 1, SpannableStringBuilder.SPAN_INCLUSIVE_INCLUSIVE);
            nameText.setText(nameStr);

            // The content line reads as the prefix, one space, then the content text.
            StringBuilders.appendValueAndSetText(new StringBuilder().append(data.prefix).append(" "), data.content, contentText);

            // Views are appended to the flipper, which was cleared above.
            announceFlipper.addView(view);
        }

        // Reached only when at least one page was added, so flipping never starts on an empty
        // flipper.
        announceFlipper.setVisibility(View.VISIBLE);
        announceFlipper.startFlipping();
    }

    public final void applyLotteryInfo(LotteryInfoRequest.Result lotteryInfo) {
        // A null result leaves the content hidden and actId unchanged.
        if(lotteryInfo == null) {
            return;
        }

        actId = lotteryInfo.actId;

        contentLayout.setVisibility(View.VISIBLE);
        StringBuilders.appendAndSetText(new StringBuilder(), UserManager.instance.getUserInfo().coinCount, "", coinText);
        luckyView.setPrizeList(lotteryInfo.prizeList);
        // The balance comes from getCoinBalance, the same shared value the label above shows.
        luckyView.setup(lotteryInfo.singleDrawCost, lotteryInfo.multiDrawCost, lotteryInfo.multiDrawCount, lotteryInfo.freeDrawCount, getCoinBalance(), actId);
        rulesText.setText(lotteryInfo.rules);
    }

    /**
     * A null guard is ignored; otherwise the guard is bound to this fragment.
     */
    public final void bindDrawHelper(FragmentDialogHelper.Guard helper) {
        if(helper == null) {
            return;
        }
        helper.bind(this);
    }

    @Override
    public void onClick(View view) {
        // Both the coin icon and its label open recharge, and both the detail icon and its label
        // open the record list; each does so only while the activity is alive.
        switch (view.getId()) {
            case R.id.my_coin_iv:
            case R.id.my_coin_tv:
                if (isActivityAlive()) {
                    RechargActivity.startRecharge(getActivity(), -1, 8, 208, "个人页-商城-转盘抽奖", "");
                }
                break;
            case R.id.detail_iv:
            case R.id.detail_tv:
                if(isActivityAlive()) {
                    // The record-list page gets the current country code and the actId stored by
                    // applyLotteryInfo as query parameters.
                    String url = ServerConfig.getWebHost() + "/app/recordlist/index.html" + "?country_code=" + CountryUtils.getCountryCode() + "&actid=" + actId;
                    ActivityAct.launch(getContext(), url, false);
                }
                break;
            default:
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The balance may have changed while the screen was away, for example on the recharge
        // page, so the label is refreshed; the null check covers a resume before the view was
        // bound.
        if(coinText != null) {
            int coin = UserManager.instance.getUserInfo().coinCount;
            StringBuilders.appendAndSetText(new StringBuilder(), coin, "", coinText);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tear-down releases the wheel, drops the draw listener and stops the announcement
        // rotation.
        if(luckyView != null) {
            luckyView.release();
        }
        if(drawListener != null) {
            drawListener = null;
        }
        stopAnnounce();
    }

    public static void showDrawResult(MallLotteryFragment instance, ArrayList prizes) {
        if(!instance.isActivityAlive()){
            return;
        }
        if(prizes == null) {
            // A list whose first prize has result code -1 is treated as an error: only a generic
            // toast is shown and no dialog opens.
            return;
        } else if(((LuckyView.Prize) prizes.get(0)).resultCode == -1) {  //错误码
            ToastUtils.show(instance.getContext(), R.string.eatgame_unknown_error, Toast.LENGTH_SHORT);
            return;
        }

        FragmentDialogHelper.Guard helper = instance.drawHelper;
        if(helper == null || !helper.canShow(instance)){
            return;
        }

        FragmentActivity activity = instance.getActivity();
        DrawResultDia dialog = new DrawResultDia(activity);
        // The dialog receives the whole prize list, and its result callback is given this fragment
        // instance.
        dialog.prizeList = prizes;
        dialog.setCanceledOnTouchOutside(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.resultCallback = new DrawResultCallback(instance);
        dialog.show();
    }

    /**
     * Goes through setCoinBalance, so negative input is clamped to 0 here as well.
     */
    public static void updateCoin(MallLotteryFragment instance, int coin) {
        instance.setCoinBalance(coin);
    }
}
