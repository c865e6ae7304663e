/*
 * Shows the end of a team PK: four avatars, each side's diamond count, a progress bar for the
 * split, a win, lose or tie header and one or two pages of supporter rankings. resultData,
 * sessionKey and rankTitles have to be set before the views are restored, because onRestore and
 * the pager adapter read them directly. onRestore fills everything it can from resultData, then
 * requests the supporter lists over HTTP and, on success, posts them into the pager's two child
 * views. Tapping the random-battle text calls the TeamPKEndDialogCallBack if one is set.
 */
package com.app.game.pk.rendabex_team.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.dynamic.request.MultiTypeHttpMessage;

import com.app.user.bag.BagDismissListener;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.game.pk.rendabex_team.network.TeamPKGetSupportAllMessage$Result;
import com.app.immsg.bean.TeamPKResultData;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.R$string;
import com.app.livesdk.StringDecoder;
import com.app.record.game.smarttablayout.SmartTabLayout;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 *  Function:团队PK结束弹窗
 */
public class TeamRendaBexEndDialog extends LMDialogFragmentProxy{

    public String sessionKey;

    public int[] rankTitles;


    public TextView topResultText;
    public LowMemImageView topResultImage;
    public LMCommonImageView topBackground;
    public View topContainer;


    public LMCommonImageView leftOneImage;
    public LMCommonImageView leftTwoImage;

    public LMCommonImageView rightOneImage;
    public LMCommonImageView rightTwoImage;

    public ProgressBar progressBar;
    public TextView leftDiamondText;
    public TextView rightDiamondText;

    public ViewPager viewPager;
    public ViewPagerAdapter pagerAdapter;
    //tab
    public SmartTabLayout tabLayout;


    public TextView randomBattleText;
    public TeamPKEndDialogCallBack callBack;

    public TeamPKResultData resultData;

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
    }

    @Override
    public final Showable createDialog(Context context) {
        // Width -1 and height -2 are Android's MATCH_PARENT and WRAP_CONTENT values, so the dialog
        // spans the full width and takes its height from its content.
        return new LMDialog.Builder<>(context).setIdentifyId(BagDismissListener.stringConstant063)
                .setContentView(R$layout.dialog_teampk_end, -1, -2).setGestureMode(2).build();
    }

    /**
     * resultData is read without a null check, so it must be set first; headIcons is indexed 0 to
     * 3, the left pair then the right pair, so it needs at least four entries.
     */
    @Override
    public final void onRestore(Bundle savedInstanceState) {
        topResultImage = (LowMemImageView)findDialogView(R$id.rendaBexEndTopImageResult);
        topResultText = (TextView) findDialogView(R$id.rendaBexEndTopTextResult);
        topBackground = (LMCommonImageView)findDialogView(R$id.rendaBexEndTopBackground);
        topContainer = findDialogView(R$id.rendaBexEndTop);
        randomBattleText=(TextView)findDialogView(R$id.rendaBexRandomBattle);
        leftOneImage=(LMCommonImageView)findDialogView(R$id.img_user_left_one);
        leftTwoImage=(LMCommonImageView)findDialogView(R$id.img_user_left_two);
        rightOneImage=(LMCommonImageView)findDialogView(R$id.img_user_right_one);
        rightTwoImage=(LMCommonImageView)findDialogView(R$id.img_user_right_two);

        progressBar= (ProgressBar)findDialogView(R$id.rendaBexProgress);
        leftDiamondText=(TextView)findDialogView(R$id.txt_diamond_left);
        rightDiamondText=(TextView)findDialogView(R$id.txt_diamond_right);


        viewPager = (ViewPager) findDialogView(R$id.pkgamge_host_select_view_pager);
        tabLayout = (SmartTabLayout) findDialogView(R$id.rendabex_host_select_title_layout);

        // getCount depends on resultData.result, so the page count is fixed by the result already
        // loaded when the pager and tab layout are set up here.
        pagerAdapter = new TeamRendaBexEndDialog.ViewPagerAdapter(context);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);

        tabLayout.setViewPager(viewPager);

        leftOneImage.displayImage(R$drawable.default_icon,resultData.headIcons[0]);
        leftTwoImage.displayImage(R$drawable.default_icon,resultData.headIcons[1]);
        rightOneImage.displayImage(R$drawable.default_icon,resultData.headIcons[2]);
        rightTwoImage.displayImage(R$drawable.default_icon,resultData.headIcons[3]);
        float scoreLeft =resultData.leftDiamond;
        float scoreRight =resultData.rightDiamond;


        RendaBexUtils.appendAndSetText(new StringBuilder(),resultData.leftDiamond,"",leftDiamondText);
        RendaBexUtils.appendAndSetText(new StringBuilder(),resultData.rightDiamond,"",rightDiamondText);


        // onStartTeamPKAgain runs only when a callback is set; the click tracking runs either way.
        randomBattleText.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if(callBack!=null){
                    callBack.onStartTeamPKAgain();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // The left side's share of all diamonds as a truncated percentage: 300 left and 100 right
        // give 0.75, so 75; when both sides are zero or below, the bar sits at 50.
        int progress = (int) (((scoreLeft <= 0 && scoreRight <= 0) ? 0.5f : (scoreLeft / (scoreLeft + scoreRight))) * 100);
        // Clamped to 5..95 so each side keeps a visible part of the bar: 1 left against 99 right
        // gives 1, shown as 5.
        if (progress > 95) {
            progress = 95;
        } else if (progress < 5) {
            progress = 5;
        }
        progressBar.setProgress(progress);

        // A result other than 0, 1 or 2 matches no case and leaves the header as the layout
        // inflated it.
        switch(resultData.result){
            //平局
            case 2:
                topResultText.setText(R$string.pk_again_end_tie);
                topResultText.setTextColor(Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                topContainer.setBackgroundResource(R$drawable.pk_game_end_top_win_bg);
                topResultImage.setImageResource(R$drawable.rendabex_end_tie);
                RendaBexUtils.loadImage("", "", StringDecryptor.decrypt("", ""), topBackground);
                break;
            //左侧胜利
            case 1:
                topResultText.setText(R$string.pk_again_end_win);
                topResultText.setTextColor(Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                topContainer.setBackgroundResource(R$drawable.pk_game_end_top_win_bg);
                topResultImage.setImageResource(R$drawable.rendabex_end_win);
                RendaBexUtils.loadImage("", "", StringDecryptor.decrypt("", ""), topBackground);
                break;
            //右侧胜利
            case 0:
                topResultText.setText(R$string.pk_again_end_lose);
                topResultText.setTextColor(Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                topContainer.setBackgroundResource(R$drawable.pk_game_end_top_lose_bg);
                topResultImage.setImageResource(R$drawable.rendabex_end_lose);
                RendaBexUtils.loadImage("", "", StringDecryptor.decrypt("", ""), topBackground);

                break;

        }



        String teams=resultData.teams;
        String type=resultData.type;
        // Code 1 counts as success and obj is cast to the support-list result; other codes are
        // ignored and both pages stay as inflated. The lists are applied through handler3, which
        // must be set by the time the reply arrives.
        ResultCallback callback=new ResultCallback(){
            @Override public void onResult(int code,Object obj){
                if(code==1){
                    TeamPKGetSupportAllMessage$Result result=(TeamPKGetSupportAllMessage$Result)obj;
                    handler3.post(new Runnable() {
                        @Override
                        public void run() {
                            // The second list is loaded even when getCount reports one page, in
                            // which case it is not displayed.
                            pagerAdapter.oneChildView.setData(result.mMySelfList);
                            pagerAdapter.twoChildView.setData(result.mMyTeamList);
                        }
                    });
                }
            }
        };

        // sessionKey, teams and type go into boxId, token and extra before the message is signed
        // and built, then it is sent through the shared HttpClient and the reply reaches the
        // callback above.
        MultiTypeHttpMessage msg = new MultiTypeHttpMessage(true, 25);
        msg.boxId= sessionKey;
        msg.token = teams;
        msg.extra=type;
        msg.addSignature();
        msg.setCallback(callback);
        msg.build();
        HttpClient.getInstance().send(msg);
    }
    public Handler handler3;

    @Override
    public final void onShow2() {
        callBack=null;
    }





    /**
     * Serves two PKEndViewPagerChildView pages that are created once and reused: position 0 is
     * oneChildView, position 1 is twoChildView.
     */
    public class ViewPagerAdapter extends PagerAdapter {
        public PKEndViewPagerChildView twoChildView;
        public PKEndViewPagerChildView oneChildView;

        public ViewPagerAdapter(Context context) {
            oneChildView = new PKEndViewPagerChildView(context);
            twoChildView = new PKEndViewPagerChildView(context);
        }


        /**
         * Two pages only when result is 1, the left side's win; tie, right-side win and any other
         * value give one page, so only oneChildView is shown.
         */
        @Override
        public int getCount() {

            //平局，左侧，右侧胜利
            switch(resultData.result){

                case 1:
                    return 2;
                default:
                    return 1;
            }
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * Adds the prebuilt child for the position to the container and returns that view as the
         * page key, which isViewFromObject matches by identity; a position above 1 adds nothing
         * and returns null.
         */
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View child = null;

            switch (position) {
                case 0:
                    child = oneChildView;
                    container.addView(child);
                    break;
                case 1:
                    child = twoChildView;
                    container.addView(child);
                    break;

            }

            return child;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.destroyItem(container, position, object);
        }

        /**
         * The title resource comes from rankTitles at the page position, so rankTitles needs at
         * least as many entries as getCount returns.
         */
        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return ResourceManager.getInstance().getString(rankTitles[position]);
        }
    }

    /**
     * Implemented by the dialog's owner to start another team PK when the random-battle text is
     * tapped.
     */
    public interface TeamPKEndDialogCallBack{
        void onStartTeamPKAgain();
    }

}
