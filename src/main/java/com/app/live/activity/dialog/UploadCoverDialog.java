/*
 * Runs a non-cancelable dialog that asks for a cover photo, driven by an UploadCoverLiveMessage
 * that must be assigned to message before the dialog attaches. onAttached binds the views and
 * loads the rule page into a web view. Then, by message type, it either starts a countdown whose
 * end calls the click listener with false, or shows a close button. The crop callbacks decode the
 * cropped or compressed image and hand it to AvatarUploadPresenter. The presenter's result passes
 * the new picture path to clickListener and then dismisses the dialog on the main thread. Helper
 * classes $1 to $6 read and change the public fields directly.
 */
package com.app.live.activity.dialog;

import com.app.user.login.presenter.UploadAvatarPresenter$OnUpdateAvatarListener;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.AppGlobals;

import com.app.ConstantStrings;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.http.HttpClient;
import com.app.common.resource.BitmapUtils;
import com.app.common.run.MainThreadHandler;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ToastUtils;
import com.app.common.webview.LiveWebView;
import com.app.game.pk.rendabex.RendaBexResultCallback;
import com.app.immsg.msg.UploadCoverLiveMessage;
import com.app.livesdk.R;
import com.app.user.account.AccountManager2;
import com.app.user.login.presenter.AvatarUploadPresenter;
import com.app.util.CountDownTimeFormatter;
import com.app.util.FlipAnimation;
import com.app.util.JsInterface;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import app.dynamic.request.LiveHttpMessage;

import org.nordaza.android.library.CropFrom;
import org.nordaza.android.library.CropHandler;
import org.nordaza.android.library.CropHelper;
import org.nordaza.android.library.PhotoCapture;
import org.json.JSONException;
import org.json.JSONObject;

public class UploadCoverDialog extends LMDialogProxy implements CropHandler, UploadAvatarPresenter$OnUpdateAvatarListener {
    /**
     * Crop settings, created in onAttached and handed to the crop library through getCropParams.
     */
    public PhotoCapture cropParams;
    /**
     * Copied from message.getType() in onAttached; the success step in $2 reports it.
     */
    public int coverType;
    public ConstraintLayout rootLayout;
    public ConstraintLayout rootView;
    public Button confirmButton;
    public LMCommonImageView coverImage;
    public LMTextView descText;
    public LMTextView minuteText;
    public LMTextView secondText;
    public LMTextView ruleText;
    public TextView closeText;
    public TextView titleText;
    public View countdownView;
    /**
     * Overlay shown while an upload runs; $2 hides it once a result arrives.
     */
    public View loadingLayout;
    public BaseImageView backButton;
    public ProgressBar progressBar;
    public BaseImageView closeButton;
    /**
     * The running countdown, or null; only cancelCountDown sets it back to null.
     */
    public CountDownTimeFormatter countDownTimer;
    /**
     * Read only in onAttached, so it must be set before the dialog attaches; if it is null, the
     * rule page, texts and countdown are all skipped.
     */
    public UploadCoverLiveMessage message;
    /**
     * Sent with both stats reports and with the follow-up LiveHttpMessage.
     */
    public String roomId;
    public AvatarUploadPresenter uploadPresenter;
    /**
     * Passed unchanged to uploadAlbumPhoto by both crop callbacks.
     */
    public int uploadType;
    public RelativeLayout ruleLayout;
    public LiveWebView webView;
    public Button avatarToCoverButton;
    /**
     * Flip animations; onDetached cancels whichever of them are set.
     */
    public FlipAnimation animationIn;
    public FlipAnimation animationOut;
    /**
     * Receives the uploaded picture path and the close decision; each call site checks it for null
     * first.
     */
    public UploadCoverManager$onUploadCoverDialogClickListener clickListener;

    public UploadCoverDialog(Context context) {
        super(context);
    }

    @Override
    public final Showable createDialog(Context context) {
        // Built as not cancelable; onWindowFocusChanged only resizes when the cancelable flag is
        // false.
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.UPLOAD_COVER_DIALOG_ID)
                .setContentView(R.layout.dialog_upload_cover)
                .setAnimationRes(R.style.anchor_dialog_anim)
                .setCancelable(false)
                .build();
    }

    @Override
    public final void onAttached() {
        // Crop params and the presenter are created before any view lookup, so the crop and upload
        // callbacks find them set.
        cropParams = new PhotoCapture(AppGlobals.application);
        uploadPresenter = new AvatarUploadPresenter(context, this);
        confirmButton = (Button) findViewById(R.id.upload_confirm);
        coverImage = (LMCommonImageView) findViewById(R.id.upload_cover);
        descText = (LMTextView) findViewById(R.id.upload_desc);
        minuteText = (LMTextView) findViewById(R.id.upload_time_min);
        secondText = (LMTextView) findViewById(R.id.upload_time_sec);
        ruleText = (LMTextView) findViewById(R.id.upload_rule);
        rootLayout = (ConstraintLayout) findViewById(R.id.upload_root);
        titleText = (TextView) findViewById(R.id.upload_title);
        rootView = (ConstraintLayout) findViewById(R.id.root_view);
        closeText = (TextView) findViewById(R.id.upload_close);
        // ORs in the underline flag, keeping the paint's existing flags.
        closeText.getPaint().setFlags(closeText.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        avatarToCoverButton = (Button) findViewById(R.id.avatar_to_corver);
        // Hides the avatar-to-cover button when the current account's avatar URL is null or empty.
        if (TextUtils.isEmpty(AccountManager2.instance.getCurrentAccount().avatarUrl)) {
            avatarToCoverButton.setVisibility(View.GONE);
        }
        closeButton = (BaseImageView) findViewById(R.id.close_dialog);
        countdownView = findViewById(R.id.upload_countdown);
        loadingLayout = findViewById(R.id.loading_layout);
        ruleLayout = (RelativeLayout) findViewById(R.id.upload_rule_layout);
        ruleLayout.setBackgroundResource(R.drawable.transparent_drawable);
        webView = (LiveWebView) findViewById(R.id.upload_web);
        progressBar = (ProgressBar) findViewById(R.id.upload_progress);
        backButton = (BaseImageView) findViewById(R.id.web_back);
        // The same 10 dp radius, rounded to pixels, fills all eight entries of the radius array.
        float dip = DisplayUtils.dipToPxRounded(10);
        webView.setRadiusArray(new float[]{dip,dip,dip,dip,dip,dip,dip,dip});
        // The JavaScript bridge needs an Activity, and context is cast, so a non-Activity context
        // throws ClassCastException here.
        if(context != null){
            JsInterface jsInterface = new JsInterface((Activity) context, webView);
            webView.addJavascriptInterface(jsInterface, com.app.livesdk.StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
        }
        // The $5 listener hides the progress bar when the rule page finishes loading.
        webView.setListener(new UploadCoverDialog$5(this));
        // The rule page loads only when the message has a non-empty rule link.
        if (message != null && !TextUtils.isEmpty(message.getRule_link())) {
            JSHookAop.loadUrl(webView, message.getRule_link());
            webView.loadUrl(message.getRule_link());
        }
        // UploadCoverDialogClickListener picks its action from the int code; this method uses
        // codes 0 to 4 across its buttons.
        backButton.setOnClickListener(new UploadCoverDialogClickListener(this, 1));
        if (message != null) {
            titleText.setText(message.getTitle());
            ruleText.setAppText(message.getRule_text());
            descText.setAppText(message.getContent());
            coverImage.loadImage(R.drawable.defaultpic, message.getImage());
            coverType = message.getType();
            // Type 1 shows the close text and the countdown and hides the close button. Type 2
            // shows only the close button. Any other type keeps the layout's default visibility.
            switch (message.getType()) {
                case 1: {
                    closeText.setVisibility(View.VISIBLE);
                    countdownView.setVisibility(View.VISIBLE);
                    closeButton.setVisibility(View.GONE);
                    long countdown = message.getCountdown();
                    UploadCoverDialog$6 countDownListener = new UploadCoverDialog$6(this);
                    // Stops any earlier timer first, so a repeated attach never leaves two timers
                    // writing to the same views.
                    cancelCountDown();
                    // The countdown is in seconds: a value of 90 becomes 90000 ms, with a tick
                    // every 1000 ms.
                    countDownTimer = new CountDownTimeFormatter(countdown * 1000, 1000);
                    countDownTimer.setCountDownListener(countDownListener);
                    countDownTimer.start();
                    break;
                }
                case 2:
                    closeText.setVisibility(View.GONE);
                    countdownView.setVisibility(View.GONE);
                    closeButton.setVisibility(View.VISIBLE);
                    break;
            }
        }
        confirmButton.setOnClickListener(new UploadCoverDialogClickListener(this, 2));
        ruleText.setOnClickListener(new UploadCoverDialogClickListener(this, 0));
        closeText.setOnClickListener(new UploadCoverDialogClickListener(this, 3));
        // The close button uses $1, which reports and dismisses without calling clickListener.
        closeButton.setOnClickListener(new UploadCoverDialog$1(this));
        avatarToCoverButton.setOnClickListener(new UploadCoverDialogClickListener(this, 4));
    }

    @Override
    public final void onDetached() {
        // Stops the timer and any flip animation, so their callbacks no longer run against this
        // dialog's views after detach.
        cancelCountDown();
        if (animationIn != null) {
            animationIn.cancel();
        }
        if (animationOut != null) {
            animationOut.cancel();
        }
    }

    /**
     * Removes the listener before cancelling, then nulls the field, so a second call finds null
     * and does nothing; onAttached, onDetached, $2 and $6 all call it.
     */
    public final void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.setCountDownListener(null);
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        // By the time the window gains focus the root layout has been measured, so its height is
        // applied to the dialog size, and only when the dialog is not cancelable.
        if (hasFocus) {
            if (rootLayout != null && !cancelable) {
                int height = rootLayout.getMeasuredHeight();
                getParams().setSize(-2, height);
            }
        }
    }

    @Override
    public final void onCancel() {
        // Handles a crop cancel: it only shows a toast, and no upload starts.
        ToastUtils.showToast(AppGlobals.application, 1, com.app.livesdk.StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
    }

    @Override
    public final void onCompressed(Uri uri) {
        // On the compressed-image path, shows the loading overlay, decodes the image at the uri
        // and uploads it with uploadType.
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.VISIBLE);
        }
        Bitmap bitmap = BitmapUtils.loadFromUri(uri);
        uploadPresenter.uploadAlbumPhoto(uploadType, bitmap);
    }

    @Override
    public final void onFailed(String message) {
        // Shows a toast that includes the failure message.
        ToastUtils.showToast(AppGlobals.application, 1, AnchorSubJsonUtils.buildText("", "", com.app.live.StringDecryptor.decrypt("", ""), new StringBuilder(), message));
    }

    @Override
    public final Activity getCropContext() {
        // The same Activity cast as in onAttached.
        return (Activity) context;
    }

    @Override
    public final PhotoCapture getCropParams() {
        return cropParams;
    }

    @Override
    public final void onPhotoCropped(Uri uri) {
        // With compression on, this callback does nothing and leaves the upload to onCompressed,
        // so the image goes through one upload path only.
        if (!cropParams.compressEnabled) {
            if (loadingLayout != null) {
                loadingLayout.setVisibility(View.VISIBLE);
            }
            Bitmap bitmap = BitmapUtils.loadFromUri(uri);
            uploadPresenter.uploadAlbumPhoto(uploadType, bitmap);
        }
    }

    /**
     * Does nothing when an upload starts; the crop callbacks show the loading overlay instead.
     */
    @Override
    public final void startUploadAvatarAndCover() {

    }

    @Override
    public final void uploadAvatarAndCoverResult(int i, Object result) {
        // Only i == 1 with a non-null result is handled; any other call changes nothing.
        if (i == 1 && result != null) {
            try {
                // Parses the result's string form as JSON and reads the picture path two objects
                // deep. A missing object skips the onChange call, and a missing key gives
                // optString's empty string.
                String dataString = result.toString();
                JSONObject jsonObject = new JSONObject(dataString);
                JSONObject body = jsonObject.optJSONObject(com.app.livesdk.StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
                if (body != null) {
                    JSONObject data = body.optJSONObject(com.app.livesdk.StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
                    if (data != null) {
                        String picturePath = data.optString(com.app.livesdk.StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
                        if(clickListener != null){
                            clickListener.onChange(picturePath);
                        }
                    }
                }
            } catch (JSONException e) {
                // A parse error is only logged; the dismiss step and the follow-up request below
                // still run.
                e.printStackTrace();
            }
            // Posted to the main thread because $2 changes views and dismisses the dialog.
            MainThreadHandler.runOnMainThread(new UploadCoverDialog$2(this));
            // Each handled result also sends a LiveHttpMessage for this room.
            LiveHttpMessage msg = new LiveHttpMessage(roomId, new RendaBexResultCallback(2));
            HttpClient.getInstance().send(msg);
        }
    }

    @Override
    public final void handleIntent(Intent intent, int cropType) {
        // Starts the intent from the host Activity with request code 127, so the result comes back
        // to that Activity under that code.
        try {
            ((Activity) context).startActivityForResult(intent, 127);

        } catch (ActivityNotFoundException e) {
            // When no activity can handle the intent, falls back to CropHelper.l with the
            // upload-cover crop source.
            CropHelper.l(this, CropFrom.CropFromUploadCover.getCropFrom());
        }
    }
}
