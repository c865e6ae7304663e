/*
 * Builds an off-screen user card with a QR code, face, name, gender/age badge, level, id, location
 * and invite code. inflateCard picks a layout by cardType and sizes it at its natural size. It
 * then looks up the child views into the public fields, sets the invite code and starts loading
 * the face with a QRCardCreateUtil$1 callback. fillUserInfo and createQrImage are static helpers
 * that read those view fields, so they rely on inflateCard having filled them. createQrImage posts
 * QR encoding through ThreadHandlers and hands the bitmap to a QRCardCreateUtil$2 with the
 * caller's ResultCallback.
 */
package com.app.user.lib_zxing.view;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.AppGlobals;
import app.image.callback.BitmapLoadCallback;

import com.app.common.common.ResultCallback;
import com.app.common.listener.QRCardUserFaceLoadLis$QRCardType;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ThreadHandlers;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.live.utils.AppHelper;
import com.app.live.utils.FeedbackUtils;
import com.app.user.account.AccountInfo;
import com.app.util.GenderViewHelper;
import com.app.util.LevelUtils;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.cmcm.live.R;
import com.component.view.textview.LMTextView;

public final class QRCardBuilder {
    public AccountInfo accountInfo;
    /**
     * Must be set before inflateCard; a null value makes its switch throw NullPointerException.
     */
    public QRCardUserFaceLoadLis$QRCardType cardType;
    public View cardView;
    /**
     * Only NORMAL cards fill normalUserFace; SQUARE and OBLATE cards fill userFace instead.
     */
    public LMCommonImageView normalUserFace;
    /**
     * Text encoded into the QR image; empty or null makes createQrImage do nothing.
     */
    public String qrContent;
    public BaseImageView qrImage;
    public String inviteCode;
    public LMTextView userIdView;
    public LMTextView userLocationView;
    public LMTextView inviteCodeView;
    public AppCompatImageView genderAndOldView;
    public AppCompatImageView userLevelView;
    public LMTextView userNameView;
    public BaseImageView userFace;
    public BitmapLoadCallback callback;

    /**
     * Sizes the badge from the badge view's current width and height, so the card must already be
     * laid out, as inflateCard does; zero sizes give an empty badge.
     */
    public static void fillUserInfo(QRCardBuilder builder) {
        LMTextView nameView = builder.userNameView;
        AccountInfo info = builder.accountInfo;
        nameView.setAppText(info.nickName);
        AppCompatImageView genderView = builder.genderAndOldView;
        String gender = String.valueOf(info.gender);
        String age = info.age;
        String tag = AppHelper.TAG;
        // The gender/age badge is laid out off-screen and rendered into the image view as a bitmap
        View view = View.inflate(AppGlobals.application.getApplicationContext(), R$layout.gender_and_old_view, null);
        BaseImageView genderImage = (BaseImageView) view.findViewById(R$id.gender_image);
        LMTextView ageText = (LMTextView) view.findViewById(R$id.old_tv);
        GenderViewHelper.setGenderBackground(view.findViewById(R$id.gender_bg), gender);
        int genderIcon = AccountInfo.genderIcon(3, gender);
        // A result of -1 from genderIcon selects the age-only layout.
        if (genderIcon == -1) {
            // No gender icon: only the age text, centered in the left half
            int halfWidth = genderView.getWidth() / 2;
            int height = genderView.getHeight();
            view.measure(halfWidth, height);
            view.layout(0, 0, halfWidth, height);
            // Integer maths: for a 140x70 px badge, halfWidth is 70, size 60, left and top 5,
            // right and bottom 65, so the age box is 60x60 px centered in the left 70 px.
            int size = height * 6 / 7;
            int left = (halfWidth - size) / 2;
            int top = (height - size) / 2;
            int right = halfWidth - left;
            int bottom = top + size;
            genderImage.setVisibility(View.GONE);
            ageText.measure(right - left, bottom - top);
            ageText.layout(left, top, right, bottom);
            // Age text is half the box height, 30 px in the example above, converted to sp.
            ageText.setTextSize(DisplayUtils.pxToSp(size / 2));
            ageText.setText(age);
        } else {
            // Gender icon in the left half, age text in the right half
            int width = genderView.getWidth();
            int height = genderView.getHeight();
            view.measure(width, height);
            view.layout(0, 0, width, height);
            // For a 140x70 px badge, size is 60, margin and top 5, the icon spans 5 to 65 and the
            // text 75 to 135, each 60 px tall.
            int size = height * 6 / 7;
            int halfWidth = width / 2;
            int margin = (halfWidth - size) / 2;
            int top = (height - size) / 2;
            int iconRight = margin + size;
            int bottom = top + size;
            int textLeft = halfWidth + margin;
            int textRight = width - margin;
            int innerHeight = bottom - top;
            genderImage.measure(iconRight - margin, innerHeight);
            genderImage.layout(margin, top, iconRight, bottom);
            ageText.measure(textRight - textLeft, innerHeight);
            ageText.layout(textLeft, top, textRight, bottom);
            genderImage.setImageResource(genderIcon);
            // Text size is four fifths of the box height, 48 px for a 60 px box.
            ageText.setTextSize(DisplayUtils.pxToSp(size * 4 / 5));
            ageText.setText(age);
        }
        // buildDrawingCache renders the hand-laid-out badge so getDrawingCache can return its
        // bitmap.
        view.buildDrawingCache();
        genderView.setImageBitmap(view.getDrawingCache());
        LevelUtils.setLevelImage(builder.userLevelView, info.level);
        // The id line is the StringDecryptor result followed by shortId.
        builder.userIdView.setAppText(StringDecryptor.decrypt("", "") + info.shortId);
        // When the location is not hidden, city and region are both dereferenced, so they must be
        // non-null. Only region gives region alone, and a non-empty city gives region and city
        // joined through a_2.A, even if region is empty.
        if (info.locationHidden) {
            builder.userLocationView.setAppText(R.string.nearby_header_location_unknown);
        } else if (info.city.isEmpty() && info.region.isEmpty()) {
            builder.userLocationView.setAppText(R.string.nearby_header_location_unknown);
        } else if (info.city.isEmpty() && !info.region.isEmpty()) {
            builder.userLocationView.setAppText(info.region);
        } else {
            LMTextView locationView = builder.userLocationView;
            StringBuilder sb = new StringBuilder();
            androidx.work.impl.workers.a_2.A(sb, info.region, "", "");
            locationView.setAppText(sb.append(info.city).toString());
        }
    }

    /**
     * The QR view's current pixel width is the requested QR size. Nothing happens before the view
     * exists and has been laid out with a non-zero width, or when qrContent is empty.
     */
    public static void createQrImage(QRCardBuilder builder, ResultCallback resultCallback) {
        View qrImage = builder.qrImage;
        if (qrImage != null && qrImage.getWidth() > 0) {
            String content = builder.qrContent;
            if (!TextUtils.isEmpty(content)) {
                int width = builder.qrImage.getWidth();
                QRCardCreateUtil$2 listener = new QRCardCreateUtil$2(builder, resultCallback);
                ThreadHandlers.postToSecond(new QRCodeUtil$1(content, listener, width));
            }
        }
    }

    public final void inflateCard(BitmapLoadCallback bitmapLoadCallback) {
        this.callback = bitmapLoadCallback;
        QRCardUserFaceLoadLis$QRCardType type = this.cardType;
        switch (type) {
            case NORMAL:
                this.cardView = View.inflate(AppGlobals.application.getApplicationContext(), R.layout.qr_normal_user_card, null);
                break;
            case SQUARE:
                this.cardView = View.inflate(AppGlobals.application.getApplicationContext(), R.layout.qr_square_user_card, null);
                break;
            case OBLATE:
                this.cardView = View.inflate(AppGlobals.application.getApplicationContext(), R.layout.qr_oblate_user_card, null);
                break;
            // Card types other than these three leave cardView unchanged.
            default:
                break;
        }
        // The card has no parent, so UNSPECIFIED specs let it take the size its layout asks for.
        // Laying it out at the origin gives child views the real widths and heights that
        // fillUserInfo and createQrImage read.
        this.cardView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        View view = this.cardView;
        view.layout(0, 0, view.getMeasuredWidth(), this.cardView.getMeasuredHeight());
        if (type.equals(QRCardUserFaceLoadLis$QRCardType.NORMAL)) {
            this.normalUserFace = (LMCommonImageView) this.cardView.findViewById(R.id.user_face);
        } else {
            this.userFace = (BaseImageView) this.cardView.findViewById(R.id.user_face);
        }
        this.userNameView = (LMTextView) this.cardView.findViewById(R.id.user_name);
        this.genderAndOldView = (AppCompatImageView) this.cardView.findViewById(R.id.gender_and_old);
        this.userLevelView = (AppCompatImageView) this.cardView.findViewById(R.id.user_level);
        this.userIdView = (LMTextView) this.cardView.findViewById(R.id.user_id);
        this.userLocationView = (LMTextView) this.cardView.findViewById(R.id.user_location);
        this.qrImage = (BaseImageView) this.cardView.findViewById(R.id.user_qr_img);
        this.inviteCodeView = (LMTextView) this.cardView.findViewById(R.id.invite_code);
        String str = this.inviteCode;
        if (!TextUtils.isEmpty(str)) {
            this.inviteCodeView.setText(ResourceManager.getInstance().formatString(R.string.invitation_code, str));
        }
        // Face loading starts only after every view field is set, so the QRCardCreateUtil$1
        // callback can use any of them.
        String faceUrl = this.accountInfo.faceUrl;
        QRCardCreateUtil$1 faceCallback = new QRCardCreateUtil$1(this);
        String tag = AppHelper.TAG;
        AppHelper.loadImageSafe(faceUrl, faceCallback);
    }
}
