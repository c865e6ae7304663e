/*
 * Shows a full-screen guide overlay whose content is shifted to an anchor point passed in by the
 * caller. The static show() refuses to open a second guide while isShowing is true. onRestore sets
 * that flag, positions and configures the views for guideType and direction, and records in
 * preferences which guide type has been shown. onShow2 clears the flag and notifies the listener
 * once. Tapping the content dismisses the overlay.
 */
package com.app.letter.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentManager;

import app.AppGlobals;
import com.app.apollo.KeyDecoder;
import com.app.ConstantStrings;
import com.app.common.util.DisplayUtils;
import com.app.crash.CrashPrefs;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.util.immersive.StatusBarHeightHelper;
import com.app.view.LMCommonImageView;
import com.app.view.ServerFrescoImage;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;

/**
 * 信箱引导dialog
 */
public class LetterChatBoxGuideDialog extends LMDialogFragmentProxy implements LMDialog.OnDismissListener {

    /**
     * Process-wide guard, set in onRestore and cleared in onShow2.
     */
    public static boolean isShowing;

    /**
     * Anchor coordinates, with x at index 0 and y at index 1. It must hold two entries when the
     * content sits in a FrameLayout.
     */
    public int[] anchorPosition;
    public int guideType;
    public int direction;
    public ChatBoxGuideListener guideListener;

    public TextView messageText;
    public Group slideGroup;
    public ServerFrescoImage clickImage;
    public LMCommonImageView clickIcon;
    public ServerFrescoImage startImage;
    public ServerFrescoImage endImage;
    public ConstraintLayout contentLayout;
    public TextView packText;

    public interface ChatBoxGuideListener {
        void onGuideFinish();
    }

    /**
     * 弹出引导dialog
     *
     * @param guideType      1-点击进入信箱,2-箱子收箱引导,3-箱子不收箱引导
     * @param direction      0-往左滑,1-往右滑
     */
    public static void show(FragmentManager manager,
                            int[] anchorPosition,
                            int guideType,
                            int direction,
                            ChatBoxGuideListener guideListener) {
        // A request made while a guide is up is dropped, and its listener is never called.
        if (isShowing) {
            return;
        }
        LetterChatBoxGuideDialog obj = new LetterChatBoxGuideDialog();
        obj.anchorPosition = anchorPosition;
        obj.guideType = guideType;
        obj.direction = direction;
        obj.guideListener = guideListener;
        obj.show12(manager, StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
    }


    public LetterChatBoxGuideDialog() {
    }


    @Override
    public final Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.stringConstant256)
                .setContentView(R.layout.dialog_chat_box_guide,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT)
                .setGravity(Gravity.START | Gravity.TOP)
                .setCancelable(true)
                .setOnDismissListener(this)
                .build();
    }

    @Override
    public final void onRestore(Bundle savedInstanceState) {
        isShowing = true;
        //设置全屏
        this.getDialogFrame().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        contentLayout = (ConstraintLayout) findDialogView(R.id.content);
        messageText = (TextView) findDialogView(R.id.message);
        slideGroup = (Group) findDialogView(R.id.txt_slide);
        packText = (TextView) findDialogView(R.id.txt_pack);
        clickImage = (ServerFrescoImage) findDialogView(R.id.view_click);
        clickIcon = (LMCommonImageView) findDialogView(R.id.view_click_icon);
        startImage = (ServerFrescoImage) findDialogView(R.id.view_start);
        endImage = (ServerFrescoImage) findDialogView(R.id.view_end);
        // Any tap on the content ends the guide.
        contentLayout.setOnClickListener((v) -> {
            dismiss();
        });

        //  0-往左滑  1-往右滑
        boolean isRightSlide = direction == 1;

        ViewGroup.LayoutParams screenScreenLayoutParams = contentLayout.getLayoutParams();
        // Margins apply only when the parent uses FrameLayout params; otherwise the layout
        // position is left as is.
        if (screenScreenLayoutParams instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) screenScreenLayoutParams;

            // 点击信箱图标进
            if (guideType == 1) {
                if (context instanceof Activity) {
                    // The status bar height is taken off the anchor y. For example, an anchor y of
                    // 600 with a 72px bar gives a topMargin of 528.
                    lp.topMargin = anchorPosition[1] - DisplayUtils.getStatusBarHeight((Activity) context);
                } else {
                    lp.topMargin = anchorPosition[1] - StatusBarHeightHelper.getStatusBarHeightOrDefault();
                }

            } else {
                if (context instanceof Activity) {
                    // Swipe guides sit a further 15dp higher than the click guide.
                    lp.topMargin = anchorPosition[1] - DisplayUtils.getStatusBarHeight((Activity) context) - DisplayUtils.dipToPxRounded(15.0f);
                } else {
                    lp.topMargin = anchorPosition[1] - StatusBarHeightHelper.getStatusBarHeightOrDefault() - DisplayUtils.dipToPxRounded(15.0f);
                }

            }
            // The left edge is aligned with the anchor x, with no status bar correction.
            lp.leftMargin = anchorPosition[0];
        }

        // Any other guideType keeps the layout's default visibility and text.
        switch (guideType) {
            case 1: {
                // 点击图片进信箱
                slideGroup.setVisibility(View.GONE);
                clickImage.setVisibility(View.VISIBLE);
                clickIcon.setVisibility(View.VISIBLE);
                messageText.setText(R.string.letter_chat_box_guide1);
            }
            break;
            case 2: {
                // 箱子收箱
                slideGroup.setVisibility(View.VISIBLE);
                packText.setText(R.string.letter_chat_box_yes);
                // direction 1 shows the end image and anything else shows the start image.
                if (isRightSlide) {
                    endImage.setVisibility(View.VISIBLE);
                } else {
                    startImage.setVisibility(View.VISIBLE);
                }
                messageText.setText(R.string.letter_chat_box_guide2);
            }
            break;
            case 3: {
                // 箱子不收箱
                slideGroup.setVisibility(View.VISIBLE);
                packText.setText(R.string.letter_chat_box_no);
                if (isRightSlide) {
                    endImage.setVisibility(View.VISIBLE);
                } else {
                    startImage.setVisibility(View.VISIBLE);
                }

                messageText.setText(R.string.letter_chat_box_guide3);
            }
            break;
        }

        // 记录用户已经弹过引导
        int crashPrefsCount = CrashPrefs.getInstance(AppGlobals.application.getApplicationContext()).getCount();
        if (guideType == 1) {
            crashPrefsCount |= 1 << 2;
        } else if (guideType == 2) {
            crashPrefsCount |= 1 << 1;
        } else if (guideType == 3) {
            crashPrefsCount |= 1 << 0;
        }
        BeanHelper.initCrashReporter(AppGlobals.application).putInt(
                KeyDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), crashPrefsCount);
    }

    @Override
    public final void onShow2() {
        // Clearing the guard here lets show() open a guide again.
        isShowing = false;

        if (guideListener != null) {
            guideListener.onGuideFinish();
        }
        // Dropped so that the listener fires at most once per instance.
        guideListener = null;
    }

    @Override
    public final void onDismiss(Showable dialog) {

    }
}
