/*
 * Shows a full-screen pager of badges and lets the user wear the one on screen. onRestore reads
 * the badge list, the starting badge, an image URL and the list type from the arguments, wires the
 * views, and opens the pager on the starting badge. Each page selection then updates currentBadge
 * and the button through updateButtons. Tapping the wear button sends a request with the badge id
 * and the user id; the callback is posted to the main thread, and on result 1 it notifies
 * editObserver, shows a toast chosen by listType and replaceMode, and dismisses.
 */
package com.app.user.badge.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import app.AppGlobals;
import app.http.response.MultiTypeResponseMessage;

import com.app.ConstantStrings;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.badge.bo.BadgeBo;
import com.app.user.badge.fragment.BadgeListType;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class BadgeWallDetailDialog extends LMDialogFragmentProxy {

    /**
     * Argument keys read in onRestore; callers must store values under them with the types cast
     * there: a List of BadgeBo, a BadgeBo, a String and a BadgeListType.
     */
    public static final String KEY_BADGE_LIST = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String KEY_CURRENT_BADGE = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String KEY_IMAGE_URL = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String KEY_LIST_TYPE = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    /**
     * Bound to the main looper so the request callback can show toasts and dismiss whatever thread
     * it arrives on.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public LinearLayout dressButton;
    public LMCommonImageView closeImage;
    public LowMemImageView badgeImage;
    public LMTextView buttonText;
    public String badgeImageUrl;
    public ViewPager2 viewPager;
    public List badgeList;
    public BadgeBo currentBadge;
    public BadgeListType listType;
    /**
     * Starts at TYPE_DEFAULT; updateButtons only ever sets it to TYPE_REPLACE_ACHIEVE and nothing
     * here sets it back, so once an earned badge that sets it is shown, it stays 1 for the
     * dialog's life.
     */
    public int replaceMode = OperateType.TYPE_DEFAULT;
    /**
     * Optional; when null the change notification is skipped but the toast and dismissal still
     * happen.
     */
    public BadgeEditObserver editObserver;
    public final View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.close_img) {
                BadgeWallDetailDialog.this.dismiss();
            } else if (id == R.id.badge_dress_button) {
                // Captured as a final local, so the callback reports the badge that was on screen
                // at tap time even if the user swipes before the response arrives.
                final BadgeBo currentBadge = BadgeWallDetailDialog.this.currentBadge;
                if (currentBadge != null) {
                    String uid = AccountManager2.instance.getUserId();
                    String bid = currentBadge.getBadgeId();
                    MultiTypeResponseMessage message = new MultiTypeResponseMessage(false, 6);
                    message.primaryValue = bid;
                    message.secondaryValue = uid;
                    message.setCallback(new ResultCallback() {

                        @Override
                        public void onResult(final int result, final Object object) {
                            BadgeWallDetailDialog.this.handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Only result 1 counts as success; any other value falls
                                    // through to the network-error toast and leaves the dialog
                                    // open.
                                    if (result == 1) {
                                        BadgeEditObserver editObserver = BadgeWallDetailDialog.this.editObserver;
                                        if (editObserver != null) {
                                            editObserver.onBadgeChange(currentBadge);
                                        }
                                        // The replace-success text needs both the achievement list
                                        // type and replaceMode set to TYPE_REPLACE_ACHIEVE; every
                                        // other combination shows the generic success text.
                                        if (BadgeListType.Achievement == BadgeWallDetailDialog.this.listType && BadgeWallDetailDialog.this.replaceMode == OperateType.TYPE_REPLACE_ACHIEVE) {
                                            ToastUtils.showToastResId(AppGlobals.application.getApplicationContext(), R.string.badge_achieve_replace_success, Toast.LENGTH_SHORT);
                                        } else {
                                            ToastUtils.showToastResId(AppGlobals.application.getApplicationContext(), R.string.guide_success, Toast.LENGTH_SHORT);
                                        }
                                        BadgeWallDetailDialog.this.dismiss();
                                        return;
                                    }
                                    ToastUtils.showToastResId(AppGlobals.application.getApplicationContext(), R.string.net_err, Toast.LENGTH_SHORT);
                                }
                            });
                        }
                    });
                    message.build();
                    HttpClient.getInstance().send(message);
                }
            }


            // Runs after the branch for every click, including taps that only dismiss.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * Builds a full-screen dialog with a fully transparent backdrop, with cancel and gestures
     * turned off; within this class only the close image and a successful wear call dismiss.
     */
    @Override
    public final Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context)
                .setContentView(R.layout.dialog_badge_wall_detail, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setGravity(Gravity.TOP | Gravity.BOTTOM)
                .setGestureMode(2)
                .setGestureEnable(false)
                .setBackgroundAlpha(0.0F)
                .setImmersive(true)
                .setIdentifyId(ConstantStrings.BADGE_WALL_DETAIL_DIALOG_ID)
                .setCancelable(false)
                .build();
    }

    @Override
    public final void onRestore(Bundle savedInstanceState) {
        getDialogFrame().setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Bundle args = getSavedArguments();
        if (args != null) {
            badgeList = (List)args.getSerializable(KEY_BADGE_LIST);
            currentBadge = (BadgeBo)args.getSerializable(KEY_CURRENT_BADGE);
            badgeImageUrl = args.getString(KEY_IMAGE_URL);
            listType = (BadgeListType)args.getSerializable(KEY_LIST_TYPE);
        }
        closeImage = (LMCommonImageView)findDialogView(R.id.close_img);
        dressButton = (LinearLayout)findDialogView(R.id.badge_dress_button);
        dressButton.setOnClickListener(clickListener);
        badgeImage = (LowMemImageView)findDialogView(R.id.buttonImage);
        buttonText = (LMTextView)findDialogView(R.id.buttonText);
        viewPager = (ViewPager2)findDialogView(R.id.viewPager);
        closeImage.setOnClickListener(clickListener);
        // The adapter copies badgeList in order, so a pager position maps straight back to the
        // same index in badgeList in onPageSelected.
        BadgeWallDetailAdapter adapter = new BadgeWallDetailAdapter(getFragmentManager(), lifecycleOwner.lifecycle, badgeList);
        viewPager.setAdapter(adapter);
        // Retains three pages on either side of the current one, so neighbouring badges stay built
        // while the zoom and margin transforms run.
        viewPager.setOffscreenPageLimit(3);
        int pageMarginPx = DisplayUtils.dipToPxRounded(20.0F);
        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        compositePageTransformer.addTransformer(new ZoomOutPageTransformer());
        compositePageTransformer.addTransformer(new MarginPageTransformer(pageMarginPx));
        viewPager.setPageTransformer(compositePageTransformer);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (badgeList == null || position >= badgeList.size()) {
                    return;
                }
                BadgeWallDetailDialog.this.currentBadge = (BadgeBo)badgeList.get(position);
                BadgeWallDetailDialog.this.updateButtons(BadgeWallDetailDialog.this.currentBadge);
            }
        });
        if (badgeList != null && badgeList.size() > 0) {
            // indexOf relies on BadgeBo.equals, so a separate instance with the same id still
            // finds its page; if no badge matches, the pager opens on page 0 without animation.
            int index = badgeList.indexOf(currentBadge);
            if (index < 0) {
                index = 0;
            }
            viewPager.setCurrentItem(index, false);
            updateButtons(currentBadge);
        }
    }

    /**
     * Sets the wear button from the badge's flags. A badge not earned hides the button. An earned
     * badge without an image URL shows it with the wear text. An earned badge with a URL shows the
     * replace text unless it is already worn, in which case the button is hidden while its text is
     * set to the unuse string. For example, isGet 1, isDress 0 and a non-empty URL give a visible
     * replace button and replaceMode 1. The URL comes from the arguments, not the badge, so the
     * same image loads on every call; detail must be non-null.
     */
    public final void updateButtons(BadgeBo detail) {
        boolean get = detail.getIsGet() == 1;
        boolean dress = detail.getIsDress() == 1;
        boolean isUrl = !TextUtils.isEmpty(badgeImageUrl);
        if (isUrl) {
            badgeImage.loadImage(R.drawable.badge_new_default, badgeImageUrl);
        }
        if (get) {
            if (isUrl) {
                if (dress) {
                    dressButton.setVisibility(View.INVISIBLE);
                    buttonText.setText(R.string.bagproduct_btn_unuse);
                } else {
                    dressButton.setVisibility(View.VISIBLE);
                    buttonText.setText(R.string.badge_replace);
                    replaceMode = OperateType.TYPE_REPLACE_ACHIEVE;
                }
            } else {
                dressButton.setVisibility(View.VISIBLE);
                buttonText.setText(R.string.badge_wear);
                replaceMode = OperateType.TYPE_REPLACE_ACHIEVE;
            }
        } else {
            dressButton.setVisibility(View.INVISIBLE);
        }
    }

    public @interface OperateType {

        int TYPE_DEFAULT = 0;
        int TYPE_REPLACE_ACHIEVE = 1;
    }

    /**
     * Called on the main thread, after a successful wear request, with the badge captured at tap
     * time, before the toast and dismissal.
     */
    public interface BadgeEditObserver {
        void onBadgeChange(BadgeBo bo);

    }
}
