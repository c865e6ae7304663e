/*
 * Shows a full-screen dialog whose message is formatted with a gold amount, with a small inline
 * icon in both the message and the OK button. A Builder puts the amount and a DialogListener on a
 * new instance. createDialog then inflates the layout and registers this object for show events,
 * onAttached binds the views and builds the icon texts, and onShow starts the container's entry
 * animation. Clicks are only forwarded to the listener, and the dialog does not dismiss itself
 * here. GoldCardReceiveDialog$1 calls dismissFromAnimation when an animation ends, which reaches
 * the base-class dismiss.
 */
package com.torrovex.money.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.widget.TextView;

import com.app.ConstantStrings;
import com.app.common.resource.BitmapUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.live.utils.CachedImageSpan;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.lorbenix.lmdialogcomponent.DialogWindowController;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.AppGlobals;

@Deprecated
public class GoldCardReceiveDialog extends LMDialogProxy implements View.OnClickListener, LMDialog.OnShowListener {

    /**
     * May be null, in which case clicks do nothing beyond tracking.
     */
    public DialogListener listener;
    public TextView contentText;
    public TextView okButton;
    public View backgroundView;
    public View dialogContainer;
    /**
     * Must be set before onAttached runs, because it is formatted into the message there.
     */
    public int gold;

    @Override
    public final Showable createDialog(Context context) {
        // Registering this object as the show listener is what makes onShow run.
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.stringConstant193)
                .setContentView(R.layout.dialog_gold_card_receive, -1, -1)
                .setOnShowListener(this)
                .setBackgroundAlpha(0.39f)
                .build();
    }

    @Override
    public final void onAttached() {
        // When the params are null the window size is left unchanged.
        DialogWindowController params = getParams();
        if (params != null) {
            params.setWindowSize(-1, -1);
        }

        findViewById(R.id.btn_close).setOnClickListener(this);
        // content_layout stays hidden; nothing in this class shows it again.
        findViewById(R.id.content_layout).setVisibility(View.GONE);
        contentText = (TextView) findViewById(R.id.content_tv);
        okButton = (TextView) findViewById(R.id.btn_ok);
        okButton.setOnClickListener(this);
        dialogContainer = findViewById(R.id.dialog_container);
        // The listener makes the container take its own taps, so a tap inside the card does not
        // fall through to the background, whose tap closes; onClick has no branch for the
        // container.
        dialogContainer.setOnClickListener(this);
        backgroundView = findViewById(R.id.dialog_out_background_cl);
        backgroundView.setOnClickListener(this);

        Bitmap goldIcon = null;
        // The icon is scaled to 15dp square. The source is recycled only when resizing returned a
        // different bitmap, since recycling the same object would break the icon used below.
        Bitmap bitmap = BitmapUtils.decodeResource(R.drawable.first_recharge_dialog_small_icon, null, true);
        if (bitmap != null) {
            goldIcon = BitmapUtils.resizeBitmap(bitmap, DisplayUtils.dipToPxRounded(15f),
                    DisplayUtils.dipToPxRounded(15f), null, true);
            if (goldIcon != bitmap && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        // Without an icon, both texts keep whatever the layout defines.
        if (goldIcon != null) {
            String content = String.format(
                    ResourceManager.getInstance().getString(R.string.gold_card_dialog_receive_content),
                    gold,
                    StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
            // The span replaces the single character at this position with the icon, so the
            // position must lie inside the formatted string.
            int indexOfGold = BeanHelper.indexOfString("", "",
                    StringDecryptor.decrypt("", ""), content);
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(content);
            stringBuilder.setSpan(new CachedImageSpan(AppGlobals.application, goldIcon, 0),
                    indexOfGold, indexOfGold + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            contentText.setText(stringBuilder);

            // The OK label is built the same way and shares the same bitmap.
            content = String.format(
                    ResourceManager.getInstance().getString(R.string.gold_card_dialog_receive_ok),
                    StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
            indexOfGold = BeanHelper.indexOfString("", "",
                    StringDecryptor.decrypt("", ""), content);
            stringBuilder = new SpannableStringBuilder(content);
            stringBuilder.setSpan(new CachedImageSpan(AppGlobals.application, goldIcon, 0),
                    indexOfGold, indexOfGold + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            okButton.setText(stringBuilder);
        }
    }

    @Override
    public final void onClick(View v) {
        // The close button and the background both route to listener.close.
        int vId = v.getId();
        if (vId == R.id.btn_close) {
            if (listener != null) {
                listener.close(this);
            }
        } else if (vId == R.id.btn_ok) {
            if (listener != null) {
                listener.ok(this);
            }
        } else if (vId == R.id.dialog_out_background_cl) {
            if (listener != null) {
                listener.close(this);
            }
        }
        // Runs for every click, including taps on the container and clicks made while no listener
        // is set.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onShow(Showable dialog) {
        // The container is made visible right after the animation starts, so the animation has a
        // shown view to run on.
        Animation showAnimation = AnimationUtils.loadAnimation(context, R.anim.gold_card_dialog_in);
        dialogContainer.startAnimation(showAnimation);
        dialogContainer.setVisibility(View.VISIBLE);
    }

    public interface DialogListener {
        void close(GoldCardReceiveDialog dialog);

        void ok(GoldCardReceiveDialog dialog);
    }

    /**
     * build copies gold and the listener onto a new dialog.
     */
    public static class Builder {

        private Context context;
        private int gold;
        private DialogListener dialogListener;
        private Target target;

        private Builder(Context context, int gold) {
            this.context = context;
            this.gold = gold;
        }

        /**
         * The private constructor makes this the only way to get a Builder.
         */
        public static Builder newInstance(Context context, int gold) {
            return new Builder(context, gold);
        }

        public GoldCardReceiveDialog build() {
            GoldCardReceiveDialog dialog = new GoldCardReceiveDialog(context);
            dialog.gold = gold;
            dialog.listener = dialogListener;
            return dialog;
        }

        public Builder setDialogListener(DialogListener dialogListener) {
            this.dialogListener = dialogListener;
            return this;
        }

        public Builder setTarget(Target target) {
            this.target = target;
            return this;
        }
    }

    /**
     * Holds a rectangle given as left, top, width and height; newInstance is the only way to
     * create one.
     */
    public static class Target {
        private int top, left, width, height;

        private Target(int left, int top, int width, int height) {
            this.top = top;
            this.left = left;
            this.width = width;
            this.height = height;
        }

        public static Target newInstance(int left, int top, int width, int height) {
            return new Target(left, top, width, height);
        }
    }

    /**
     * Shrinks the view from full size toward toXScale and toYScale while moving it by up to
     * toXDelta and toYDelta; setFillAfter keeps the final state after the end.
     */
    public static class CardAnimation extends Animation {
        private float toXDelta, toYDelta;
        private float toXScale, toYScale;
        private int width, height;

        public CardAnimation(float xDelta, float yDelta, float xScale, float yScale) {
            toXDelta = xDelta;
            toYDelta = yDelta;
            toXScale = xScale;
            toYScale = yScale;
            setFillAfter(true);
        }

        @Override
        public void applyTransformation(float maxFill, Transformation transformation) {
            super.applyTransformation(maxFill, transformation);
            Matrix currentMatrix = transformation.getMatrix();
            Matrix matrix = new Matrix();
            // Example: toXScale 0.5 at maxFill 0.5 gives 1 - 0.5 * 0.5 = 0.75; at maxFill 0 the
            // scale is 1, and at 1 it equals toXScale.
            float xScale = 1f - (1f - toXScale) * maxFill;
            float yScale = 1f - (1f - toYScale) * maxFill;
            matrix.setScale(xScale, yScale, width / 2, height / 2);
            // Scaling about the centre and then shifting by half the lost size pins the top-left
            // corner. With width 200 and scale 0.75 the left edge moves to 100 - 75 = 25, and the
            // offset -(200 - 150) / 2 = -25 returns it to 0 before the delta. For an odd width,
            // integer division moves the pivot by half a pixel.
            float xOffset = -(width - width * xScale) / 2;
            float yOffset = -(height - height * yScale) / 2;
            matrix.postTranslate(xOffset + toXDelta * maxFill,
                    yOffset + toYDelta * maxFill);
            // Replaces the transformation's matrix outright instead of combining it with what the
            // base call left.
            currentMatrix.set(matrix);
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            // width and height stay 0 until the framework calls this before the first frame, and
            // the pivot and offsets depend on them.
            super.initialize(width, height, parentWidth, parentHeight);
            this.width = width;
            this.height = height;
        }
    }

    /**
     * Static entry point so the listener class can reach the private superDismiss.
     */
    public static void dismissFromAnimation(final GoldCardReceiveDialog dialog) {
        dialog.superDismiss();
    }

    /**
     * Building through Builder is what sets gold and the listener; used alone, this constructor
     * leaves gold at 0 and the listener null.
     */
    public GoldCardReceiveDialog(Context context) {
        super(context);
    }

    // dismisses through the base class, bypassing any subclass override
    private void superDismiss() {
        super.dismiss();
    }
}
