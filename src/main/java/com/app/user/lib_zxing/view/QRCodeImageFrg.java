/*
 * Builds a profile card with a QR code area. onCreateView inflates the page and the card and reads
 * the current account. onViewCreated then fills the card from that account, renders a
 * gender-and-age badge into a bitmap and sends an anchor-level request. The QR image arrives
 * separately through qrBitmap, which the anonymous callback class sets on the main handler;
 * whichever of the two runs second puts it into qrImage and hides loadingBar. Clicks on the invite
 * views copy the invite code or share link from inviteInfo to the clipboard and report the outcome
 * in a toast.
 */
package com.app.user.lib_zxing.view;

import app.AppContext;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.AppGlobals;
import app.clipboard.ClipboardUtil;
import app.dispatch2.ResultRouter;
import app.share2.ShareInfo;

import com.app.common.http.HttpClient;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.anchor.level.AnchorLevelHttpMsg2;
import com.app.user.fra.BaseFra;
import com.app.util.GenderViewHelper;
import com.app.util.LevelUtils;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.cmcm.live.R;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class QRCodeImageFrg extends BaseFra implements View.OnClickListener {

    public LMCommonImageView userFaceImage;
    public LMTextView userNameText;
    public BaseImageView genderAndOldImage;
    public BaseImageView userLevelImage;
    public LMTextView followingCountText;
    public LMTextView userIdText;
    public LMTextView userLocationText;
    public LMTextView followingText;


    public BaseImageView qrImage;
    /**
     * Keeps the last QR bitmap from the callback even when the views do not exist yet, so
     * onViewCreated can show it later.
     */
    public Bitmap qrBitmap;

    public FrameLayout userCardContainer = null;

    public ProgressBar loadingBar;

    public View rootView = null;

    /**
     * Captured once in onCreateView; onViewCreated reads its fields directly, so it must be
     * non-null by then.
     */
    public AccountInfo accountInfo;

    public View userCardView = null;

    public TextView inviteCodeText;
    public View inviteUrlLayout;
    public LMTextView inviteUrlText;

    /**
     * Read only by onClick; while it is null or the needed field is empty, that click only records
     * tracking.
     */
    public ShareInfo inviteInfo;
    public static final int defaultFlag = 0x0;

    static {
        StringDecryptor.decrypt("", "");
    }

    /**
     * 当 Fragment 创建视图时调用
     **/
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        StringDecryptor.decrypt("", "");
        // Inflated with a null parent, so layout_* attributes on the XML root are not applied.
        rootView = inflater.inflate(R.layout.qr_image, null);
        // The card is inflated on its own here and is attached to userCardContainer in
        // onViewCreated.
        userCardView = View.inflate(AppContext.getContext().getApplicationContext(), R.layout.qr_mypage_user_card, null);
        accountInfo = AccountManager2.instance.getCurrentAccount();

        return rootView;

    }

    @Override
    public void onResume() {
        super.onResume();
        hideLoading();
    }

    /**
     * 当 Fragment 的视图创建完成后调用
     **/
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StringDecryptor.decrypt("", "");

        //初始用户信息
        userCardContainer = (FrameLayout) rootView.findViewById(R.id.qr_usercard_img); //usercard container
        // The card fills the container in both dimensions.
        userCardContainer.addView(userCardView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        userFaceImage = ((LMCommonImageView) userCardView.findViewById(R.id.user_face));  //头像
        userNameText = ((LMTextView) userCardView.findViewById(R.id.user_name)); //昵称
        genderAndOldImage = (BaseImageView) userCardView.findViewById(R.id.gender_and_old); //年龄显示背景
        userLevelImage = (BaseImageView) userCardView.findViewById(R.id.user_level);
        userIdText = ((LMTextView) userCardView.findViewById(R.id.user_id));
        userLocationText = ((LMTextView) userCardView.findViewById(R.id.user_location)); //位置
        followingText = ((LMTextView) userCardView.findViewById(R.id.user_following)); //关注数量
        followingCountText = ((LMTextView) userCardView.findViewById(R.id.user_followers)); //粉丝数量
        qrImage = (BaseImageView) userCardView.findViewById(R.id.user_qr_img); //二维码
        loadingBar = (ProgressBar) userCardView.findViewById(R.id.qr_loading);

        inviteCodeText = (TextView) userCardView.findViewById(R.id.invite_code);
        inviteUrlLayout = userCardView.findViewById(R.id.invite_url_layout);
        inviteUrlText = (LMTextView) userCardView.findViewById(R.id.invite_url_text);

        // All three click targets share onClick, which tells them apart by view id.
        inviteUrlLayout.setOnClickListener(this);
        inviteCodeText.setOnClickListener(this);
        userCardView.findViewById(R.id.iv_invite_id_copy).setOnClickListener(this);

        userFaceImage.setImageResource( R.drawable.recommend_card_default_avatar);
        userNameText.setAppText(accountInfo.nickName);

        // The badge is 43x16 dp in pixels; at density 2.0 this gives 86x32 px, used in the
        // examples below.
        int x24 = DisplayUtils.dipToPxRounded(43.f); //年龄框宽度
        int y8 = DisplayUtils.dipToPxRounded(16.f); //年龄框高度
        ViewGroup.LayoutParams agebgVP = genderAndOldImage.getLayoutParams();
        // New params are made only when none exist; the width and height are then set either way.
        if (agebgVP == null) {
            agebgVP = new ViewGroup.LayoutParams(x24, y8);
        }
        agebgVP.width = x24;
        agebgVP.height = y8;
        genderAndOldImage.setLayoutParams(agebgVP);

        // This badge view is never attached to a window, so it is measured and laid out by hand
        // and then rendered to a bitmap.
        View view1 = View.inflate(AppContext.getContext().getApplicationContext(), com.app.live.uicommon.R.layout.gender_and_old_view, null);
        BaseImageView genderImg = ((BaseImageView) view1.findViewById(com.app.live.uicommon.R.id.gender_image));
        LMTextView oldTv = ((LMTextView) view1.findViewById(com.app.live.uicommon.R.id.old_tv));
        String sex = String.valueOf(accountInfo.gender); //性别
        String age = accountInfo.age;  //年龄
        GenderViewHelper.setGenderBackground(view1.findViewById(com.app.live.uicommon.R.id.gender_bg),sex);

        // A result of -1 takes the age-only branch and hides the gender icon.
        int iconRes = AccountInfo.genderIcon(3, sex); //获取性别标识
        if (iconRes == -1) { //无性别标识时只显示年龄
            // Age only, in half the width. At 86x32: y8*6/7 = 27 in integer division, left1 =
            // (43-27)/2 = 8, right1 = 43-8 = 35, top1 = (32-27)/2 = 2 and bottom1 = 29. The age
            // sits in a 27x27 square centred in a 43x32 area.
            view1.measure(x24/2, y8);
            view1.layout(0, 0, x24/2, y8);

            int left1 = ((x24 / 2) - (y8 * 6 / 7)) / 2;
            int right1 = (x24 / 2) - left1;
            int top1 = ((y8) - (y8 * 6 / 7)) / 2;
            int bottom1 = top1 + (y8 * 6 / 7);
            genderImg.setVisibility(View.GONE);

            oldTv.measure(right1 - left1, bottom1 - top1);
            oldTv.layout(left1, top1, right1, bottom1);

            // Text height is four fifths of the inner square, so 27*4/5 = 21 px in the example.
            int textsize = (y8 * 6 / 7) * 4 / 5;
            oldTv.setTextSize(DisplayUtils.pxToSp(textsize));
            oldTv.setText(age);
        } else { //正常显示性别和年龄
            // Full width: the icon square sits in the left half and the age in the right. In the
            // example the icon spans 8..35 by 2..29, and the age spans left2 = 43+8 = 51 to right2
            // = 86-8 = 78, keeping the same margins as the icon.
            view1.measure(x24, y8);
            view1.layout(0, 0, x24, y8);
            int left1 = ((x24 / 2) - (y8 * 6 / 7)) / 2;
            int right1 = left1 + (y8 * 6 / 7);

            int top1 = ((y8) - (y8 * 6 / 7)) / 2;
            int bottom1 = top1 + (y8 * 6 / 7);

            int left2 = (x24 / 2) + left1;
            int right2 = x24 - left1;

            genderImg.measure(right1 - left1, bottom1 - top1);
            genderImg.layout(left1, top1, right1, bottom1);

            oldTv.measure(right2 - left2, bottom1 - top1);
            oldTv.layout(left2, top1, right2, bottom1);

            genderImg.setImageResource(iconRes);
            int textsize = (y8 * 6 / 7) * 4 / 5;
            oldTv.setTextSize(DisplayUtils.pxToSp(textsize));
            oldTv.setText(age); //年龄
        }

        // genderAndOldImage shows this rendered bitmap, not view1 itself.
        view1.buildDrawingCache();
        Bitmap bmLsp = view1.getDrawingCache();
        genderAndOldImage.setImageBitmap(bmLsp);
        int levle = accountInfo.level;   //等级
        LevelUtils.applyLevelImage(userLevelImage, levle);

        String IDstr = StringDecryptor.decrypt("", "");

        // The ID line is the returned string followed by honorTitle.
        userIdText.setAppText(IDstr + accountInfo.honorTitle);

        // When allowChat is true the location is always the unknown text. Otherwise, if both
        // fields are empty it is also unknown, and if only firstName is empty it is idCardNo
        // alone. In the remaining case a builder is passed to a_2.A with idCardNo, and firstName
        // is appended at the end.
        if(accountInfo.allowChat){
            userLocationText.setAppText(R.string.nearby_header_location_unknown);
        }else {
            if(accountInfo.firstName.isEmpty() && accountInfo.idCardNo.isEmpty()){
                userLocationText.setAppText(R.string.nearby_header_location_unknown);
            }else {
                if(accountInfo.firstName.isEmpty() && !accountInfo.idCardNo.isEmpty()){
                    userLocationText.setAppText(accountInfo.idCardNo);
                }else {
                    StringBuilder builder = new StringBuilder();
                    androidx.work.impl.workers.a_2.A(builder, accountInfo.idCardNo, "", "");
                    userLocationText.setAppText(builder.append(accountInfo.firstName).toString());
                }
            }
        }

        // The following label shows expLevel and the followers label shows ageCode, both through
        // LevelUtils.formatCount.
        followingText.setAppText(LevelUtils.formatCount(accountInfo.expLevel));
        followingCountText.setAppText(LevelUtils.formatCount( accountInfo.ageCode));
        int localResId = R.drawable.recommend_card_default_avatar;
        String uri = accountInfo.cityName3;
        // The avatar loads from the URI in cityName3, with the default avatar resource passed
        // alongside.
        userFaceImage.loadImage(localResId, uri);

        // Covers a callback that arrived before the views existed; a visible loading bar means the
        // QR area has not been filled yet.
        if(qrBitmap != null){
            if (loadingBar.getVisibility() == View.VISIBLE){
                qrImage.setImageBitmap(qrBitmap);
                loadingBar.setVisibility(View.GONE);
            }
        }

        HttpClient httpClient = HttpClient.getInstance();
        // The request's result goes to a ResultRouter built from this fragment and the value 20.
        ResultRouter callback = new ResultRouter(this, 20);
        SessionManager$BaseSessionHttpMsg2 msg = new AnchorLevelHttpMsg2(false, 2);
        msg.setCallback(callback);
        httpClient.send(msg);

    }

    @Override
    public final void onClick(View v) {

        // Both the copy icon and the code text copy the invite code.
        if(v.getId() == R.id.iv_invite_id_copy || v.getId() == R.id.invite_code) {
            // With nothing to copy, the click is tracked and the method returns early. Every path
            // therefore records the click exactly once, with the final call covering copy paths
            // and unmatched ids.
            if(inviteInfo == null || TextUtils.isEmpty(inviteInfo.inviteCode)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            String invite_code = inviteInfo.inviteCode;
            // copyText reports success as a boolean, which selects the toast message.
            boolean copySuccess = ClipboardUtil.copyText(AppContext.getContext(), invite_code);
            if(copySuccess){
                ToastUtils.showToastResId(AppContext.getContext(), R.string.toast_invite_code_successfully_copied, 0);
            }else{
                ToastUtils.showToastResId(AppContext.getContext(), R.string.toast_failed_to_copy, 0);
            }
        } else if(v.getId() == R.id.invite_url_layout){

            if(inviteInfo == null || TextUtils.isEmpty(inviteInfo.shareLink)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            String sharelink = inviteInfo.shareLink;
            boolean copySuccess = ClipboardUtil.copyText(AppContext.getContext(), sharelink);
            if(copySuccess){
                ToastUtils.showToastResId(AppContext.getContext(), R.string.toast_invite_link_successfully_copied, 0);
            }else{
                ToastUtils.showToastResId(AppContext.getContext(), R.string.toast_failed_to_copy, 0);
            }
        }
        // Tracks clicks that reached a copy attempt or matched no invite view.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
