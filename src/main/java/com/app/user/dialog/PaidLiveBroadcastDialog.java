/*
 * Shows a modal prompt for a paid live broadcast with its title, description, gold price, viewer
 * count, duration and the host's cover, and passes pay and close actions to a listener. The
 * constructor inflates the layout and wires the clicks and keys. bind then fills the texts, stores
 * the cover URL and starts loading a blurred copy of that cover as the avatar background. A pay
 * tap from a guest account opens the login guide instead, and repeated pay taps within half a
 * second are dropped. The close button and the back key both dismiss the dialog before telling the
 * listener which of the two was used.
 */
package com.app.user.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.common.resource.BitmapUtils;
import com.app.user.account.AccountManager2;
import lib.core.live.paid.PaidLiveActionHandler;
import com.app.live.utils.ExceptionHolder;
import com.app.live.activity.dialog.BaseDialog;

import com.app.live.utils.AppHelper;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;
import com.app.livesdk.R;
import com.app.user.login.view.dialog.LoginGuideDialog;
import com.app.view.FrescoImageWarpper;
import com.cmcm.view.PressAlphaImageView;

public class PaidLiveBroadcastDialog extends BaseDialog implements View.OnClickListener, DialogInterface.OnKeyListener {
    public static final String TAG = PaidLiveBroadcastDialog.class.getSimpleName();
    public Context context;
    public TextView paidLivePayTextView;
    public TextView durationTextView;
    public TextView durationDescription1TextView;
    public TextView durationDescription2TextView;
    public TextView titleTextView;
    public TextView descriptionTextView;
    public TextView goldenCountTextView;
    public TextView viewedNumberTextView;
    public FrescoImageWarpper avatarBgImageView;
    public FrescoImageWarpper avatarImageView;
    public PressAlphaImageView closeImageView;
    public TextView fixTextView;

    /**
     * Uptime in milliseconds of the last pay tap that reached the listener. It is zero until then,
     * so the first tap passes the 500 ms check once the device has been up longer than that.
     */
    public long lastClickTime = 0l;
    /**
     * Set by bind and read when the background loads; a null or empty value falls back to the
     * default avatar drawable.
     */
    private String coverUrl;

    /**
     * Static entry that only forwards to loadAvatarBackground on the given dialog; bind calls it
     * after storing the cover URL.
     */
    public static void applyAvatarBackground(PaidLiveBroadcastDialog dialog) {
        dialog.loadAvatarBackground();
    }

    public interface ActionListener {

    }

    public ActionListener listener;

    /**
     * Outside touches do not close the dialog, and the window background is made transparent so
     * only the layout's own shapes show. The pay and close views share this class as their click
     * listener, and the back key is handled in onKey.
     */
    public PaidLiveBroadcastDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.paid_live_broadcast_dialog);
        setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawableResource(R.drawable.transparent_drawable);
        this.context = context;
        paidLivePayTextView = (TextView) findViewById(R.id.tv_paid_live_pay);
        viewedNumberTextView = (TextView) findViewById(R.id.tv_paid_live_viewed_number);
        durationTextView = (TextView) findViewById(R.id.tv_paid_live_duration);
        titleTextView = (TextView) findViewById(R.id.tv_paid_live_title);
        descriptionTextView = (TextView) findViewById(R.id.tv_paid_live_description);
        goldenCountTextView = (TextView) findViewById(R.id.tv_paid_live_golden_count);
        avatarBgImageView = (FrescoImageWarpper) findViewById(R.id.iv_paid_live_avatar_bg);
        avatarImageView = (FrescoImageWarpper) findViewById(R.id.iv_paid_live_avatar);
        closeImageView = (PressAlphaImageView) findViewById(R.id.iv_paid_live_close);
        durationDescription1TextView = (TextView) findViewById(R.id.tv_paid_live_duration_description1);
        durationDescription2TextView = (TextView) findViewById(R.id.tv_paid_live_duration_description2);
        fixTextView = (TextView) findViewById(R.id.tv_paid_live_fix_text);
        closeImageView.setOnClickListener(this);
        paidLivePayTextView.setOnClickListener(this);
        setOnKeyListener(this);
    }

    /** Fills the prompt with the live's title, description, price in gold, viewers, time and the host's cover. */
    public final void bind(String title, String description, int gold, int viewers, String duration,
                           String hostName, String coverUrl, boolean online) {
        titleTextView.setText(title);
        descriptionTextView.setText(description);
        goldenCountTextView.setText(String.valueOf(gold));
        viewedNumberTextView.setText(String.valueOf(viewers));
        durationTextView.setText(duration);
        avatarImageView.displayImage(coverUrl, R.drawable.recommend_card_default_avatar);
        this.coverUrl = coverUrl;
        // Must come after the coverUrl assignment, because the background loader reads that field.
        applyAvatarBackground(this);
    }

    public final void loadAvatarBackground() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("res://").append(context.getPackageName()).append("/").append(R.drawable.recommend_card_default_avatar);
        AppHelper.loadImage(TextUtils.isEmpty(coverUrl) ? buffer.toString() : coverUrl, new ImageUtils$LoadImageCallback() {
            @Override
            public void onLoadingFailed(String s, View view, ExceptionHolder error) {

            }

            @Override
            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                // Only a live, non-empty bitmap is processed; a failed load or an unusable bitmap
                // leaves the background unchanged.
                if (bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
                    // Scaling to a quarter first, for example 400x400 down to 100x100, means the
                    // radius-8 blur works on 10,000 pixels instead of 160,000.
                    Bitmap smallBitmap = BitmapUtils.scaleBitmap(bitmap, 0.25f, 0.25f);
                    Bitmap blurBitmap = BitmapUtils.fastBlur(8, smallBitmap);
                    avatarBgImageView.setImageBitmap(blurBitmap);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == paidLivePayTextView) {
            // Guests are sent to the login guide, which needs an Activity; with any other context
            // the tap is ignored. This check runs before the debounce, so guest taps never update
            // lastClickTime.
            if (AccountManager2.instance.isGuest()) {
                if (context instanceof Activity) {
                    LoginGuideDialog.showGuide((Activity) context, "");
                }
                return;
            }
            // If the last accepted tap was at 1000 ms, a tap at 1300 ms (a gap of 300) is dropped
            // and a tap at 1600 ms (a gap of 600) goes through.
            if (Math.abs(SystemClock.uptimeMillis() - lastClickTime) < 500) {
                return;
            }
            // The time is recorded before the listener is called, so a second tap during the onPay
            // call is still debounced.
            lastClickTime = SystemClock.uptimeMillis();
            if (listener != null) {
                ((PaidLiveActionHandler) listener).onPay();
            }
        } else if (v == closeImageView) {
            // Dismisses first, then reports onClose(false) for the close button; the back key path
            // reports true instead.
            dismiss();
            if (listener != null) {
                ((PaidLiveActionHandler) listener).onClose(false);
            }
        }
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the dialog's default back handling does not
        // also run; every other key returns false and is handled as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            if (listener != null) {
                ((PaidLiveActionHandler) listener).onClose(true);
            }
            return true;
        }
        return false;
    }

    @Override
    public void show() {
        super.show();
    }
}
