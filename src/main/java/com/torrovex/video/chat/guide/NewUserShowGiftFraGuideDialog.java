/*
 * Shows new users a guide dialog that prompts them to send a gift. It displays an avatar, a title
 * built from the current account's nickname, and a message in which a placeholder is replaced by
 * the gift's icon. createDialog supplies the layout, onAttached binds and fills the views, and
 * onClick passes the gift to an OnSendClickListener. dismiss does nothing until a send tap has
 * reached a listener, so the dialog cannot be closed otherwise.
 */
package com.torrovex.video.chat.guide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.AppContext;

import com.app.ConstantStrings;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMAppCompatTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.gift.GiftInfo;

public class NewUserShowGiftFraGuideDialog extends LMDialogProxy implements View.OnClickListener{

    /**
     * Its length sets how many characters of the content the icon span covers.
     */
    public static final String spacePlaceholder = StringDecoder.getString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public final String avatarUrl;
    public LMCommonImageView avatarImage;
    public LMAppCompatTextView sendGiftButton;
    public LMAppCompatTextView userNameText;
    public LMAppCompatTextView contentText;
    public final GiftInfo guideUser;
    /**
     * Set only in onClick, and only when a listener exists; it gates dismiss.
     */
    public boolean sendClicked = false;
    /**
     * Must be assigned before the user taps send. If it is null, the tap neither notifies anyone
     * nor closes the dialog.
     */
    public NewUserShowGiftFraGuideDialog.OnSendClickListener sendClickListener;

    public NewUserShowGiftFraGuideDialog(FragmentActivity activity, GiftInfo guideUser, String avatarUrl) {
        super(activity);
        this.avatarUrl = avatarUrl;
        this.guideUser = guideUser;
    }

    // The dialog only closes once the send button has been used.
    @Override
    public final void dismiss() {
        if (this.sendClicked) {
            super.dismiss();
        }

    }

    @Override
    public final void onAttached() {
        // These views come from the layout set in createDialog, so this runs only after the dialog
        // has been built.
        this.avatarImage = (LMCommonImageView)this.findViewById(R.id.face_img);
        this.sendGiftButton = (LMAppCompatTextView)this.findViewById(R.id.btn_send_gift_guide);
        this.userNameText = (LMAppCompatTextView)this.findViewById(R.id.tv_guide_user_name);
        this.contentText = (LMAppCompatTextView)this.findViewById(R.id.tv_guide_content);
        this.sendGiftButton.setOnClickListener(this);
        // No load is attempted for an empty URL, and the avatar keeps what its layout shows.
        if (!TextUtils.isEmpty(this.avatarUrl)) {
            this.avatarImage.loadImage(R.drawable.default_icon, this.avatarUrl);
        }

        String fraTitle = ResourceManager.getInstance().formatString(R.string.new_user_show_gift_dialog_title, new Object[]{AccountManager2.instance.getCurrentAccount().nickname});
        userNameText.setText(fraTitle);

        // A message from the session config takes priority; the local string resource is used when
        // that message is empty.
        String contentStr = AccountManager2.instance.getSessionCache().config.message;
        if (TextUtils.isEmpty(contentStr)) {
            contentStr = ResourceManager.getInstance().getString(R.string.new_user_show_gift_dialog_content);
        }
        final SpannableString spannableString = new SpannableString(contentStr);
        final int start = BeanHelper.indexOfString("", "", StringDecryptor.decrypt("", ""), contentStr);
        final int end = start + spacePlaceholder.length();
        // Only a positive start gets an icon, so a placeholder at index 0 or a negative result
        // leaves plain text.
        if (start > 0) {
            // Replace the placeholder in the content with the gift icon, or a coin icon if it fails to load.
            AppHelper.loadImage(guideUser != null ? guideUser.iconUrl : "", new ImageUtils$LoadImageCallback() {
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
                    ImageSpan imageSpan = new ImageSpan(AppContext.context, bitmap, ImageSpan.ALIGN_BOTTOM);
                    Rect rect = imageSpan.getDrawable().getBounds();
                    // The icon is scaled to a 15dp square, keeping its left edge, and the span
                    // then replaces the characters from start to end.
                    imageSpan.getDrawable().setBounds(rect.left, 0, rect.left + DisplayUtils.dipToPxRounded(15.0F), DisplayUtils.dipToPxRounded(15.0F));
                    spannableString.setSpan(imageSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    contentText.setAppText(spannableString);
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, ExceptionHolder holder) {
                    // If the gift icon fails to load, the coin drawable fills the same placeholder
                    // at the same size.
                    Drawable drawable = ResourceManager.getInstance().getDrawable(R.drawable.coin);
                    ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
                    Rect rect = imageSpan.getDrawable().getBounds();
                    imageSpan.getDrawable().setBounds(rect.left, 0, rect.left + DisplayUtils.dipToPxRounded(15.0F), DisplayUtils.dipToPxRounded(15.0F));
                    spannableString.setSpan(imageSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    contentText.setAppText(spannableString);
                }
            });
        }
        // The text shows at once without the icon; the image callbacks set it again after the span
        // is attached.
        contentText.setAppText(spannableString);
    }

    @Override
    public final Showable createDialog(Context context) {
        LMDialog.Builder builder = new LMDialog.Builder(context);
        // The background alpha of 0 leaves the area behind the dialog undimmed, and disabling
        // gestures stops it from being swiped away.
        return builder.setIdentifyId(ConstantStrings.stringConstant208).setContentView(R.layout.dialog_first_show_gift_fra).setGestureMode(2).setBackgroundAlpha(0.0F).setGestureEnable(false).build();
    }

    @Override
    public final void onClick(View v) {
        if (v == this.sendGiftButton) {
            if (this.sendClickListener != null) {
                // The flag is set before the listener runs, so the dismiss call below really
                // closes the dialog.
                this.sendClicked = true;
                this.sendClickListener.onClickSend(this.guideUser);
            }

            this.dismiss();
        }
        // Every click reaches the analytics tracker, whichever view it came from.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    public interface OnSendClickListener {
        void onClickSend(GiftInfo giftInfo);
    }
}
