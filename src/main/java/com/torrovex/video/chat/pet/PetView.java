/*
 * Custom ViewGroup for a pet pendant: a tip bubble with a down arrow above an 86 dp square that
 * holds a platform image and the pet image, plus a small close icon. The constructor adds five
 * children in a fixed order (text, arrow, platform icon, pet icon, close). onMeasure and onLayout
 * reach these children by index, so that order must be kept. onMeasure fills contentHeight and
 * extraWidth, which onLayout, getPetWidth and getValidRect then use. The setters update a single
 * child in place after construction.
 */
package com.torrovex.video.chat.pet;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.media.a_2;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.KeyedValueHelpers;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.view.FrescoImageWarpper;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;

@SuppressLint("ViewConstructor")
public class PetView extends ViewGroup {
    public final Context context;
    /**
     * Callback that receives the close icon when it is tapped; PetPendantCloseClickListener calls
     * it.
     */
    public interface PetPendantCloseListener {
        void onClose(View view);
    }
    public static final String textTag;
    public PetPendantCloseListener closeListener;
    public static final String arrowTag;
    public static final String iconTag;
    public static final String closeTag;
    public static final String platformIconTag;
    /**
     * Params that carry margins; onMeasure and onLayout cast the text child's params to this type
     * to read them.
     */
    public static class LayoutParams extends MarginLayoutParams {
        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    public String content;
    /**
     * Height of the text plus the arrow, as measured in onMeasure; the pet square starts this far
     * below the top.
     */
    public int contentHeight;
    /**
     * Width by which the text bubble overhangs the 86 dp square. onMeasure sets it, and
     * getPetWidth and getValidRect exclude it.
     */
    public int extraWidth;
    public String petUrl;
    public String platformUrl;
    public final int petHeight;
    public final int petWidth;
    /**
     * getValidRect reuses this object, so every call returns the same instance, overwritten in
     * place.
     */
    public final RectF validRect = new RectF();

    static {
        // Each tag is decoded once at class load and set on its child in the constructor.
        iconTag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        arrowTag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        textTag = StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        platformIconTag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        closeTag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * Adds up per-character widths from the text's paint. The running total is an int, so the
     * fraction drops at each step: two characters of 6.6 px give 6, then 12, not 13.2.
     */
    public static float measureTextWidth(TextView view) {
        Paint paint = view.getPaint();
        String text = view.getText().toString();
        int width = 0;
        int index = 0;
        while(index < text.length()) {
            float[] widths = new float[1];
            paint.getTextWidths(String.valueOf(text.charAt(index)), widths);
            width = (int) (width + widths[0]);
            ++index;
        }

        return width;
    }

    /**
     * Wraps incoming params in PetView.LayoutParams so that the margin fields are present.
     */
    @Override
    public final ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    public String getContent() {
        return this.content;
    }

    /**
     * Full width minus the text overhang, which after layout equals the pet square's width.
     */
    public float getPetWidth() {
        return this.getRight() - this.extraWidth - this.getLeft();
    }

    /**
     * Bounds of the pet square in parent coordinates: the view's box moved by its translation,
     * with the top pushed down by contentHeight and the right edge pulled in by extraWidth.
     */
    public RectF getValidRect() {
        this.validRect.set(this.getLeft() + this.getTranslationX(), (this.getTop() + this.contentHeight) + this.getTranslationY(), (this.getRight() - this.extraWidth) + this.getTranslationX(), this.getBottom() + this.getTranslationY());
        return this.validRect;
    }

    /**
     * Positions children by index using sizes from onMeasure. The text sits at its margins and the
     * arrow under the text. The icons and close view are offset down by the arrow's measured
     * height when the arrow is visible, and by zero when it is not.
     */
    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = this.getChildCount();
        if((childCount > 0) && ((this.getChildAt(0) instanceof TextView))) {
            View textView = this.getChildAt(0);
            if(textView.getVisibility() != GONE) {
                LayoutParams params = ((LayoutParams)textView.getLayoutParams());
                int left = DisplayUtils.dipToPxRounded(0) + params.leftMargin;
                int top = DisplayUtils.dipToPxRounded(0) + params.topMargin;
                a_2.y(textView, top, left, top, textView.getMeasuredWidth() + left);
            }
        }

        if((childCount > 1) && ((this.getChildAt(1) instanceof LowMemImageView))) {
            View arrowView = this.getChildAt(1);
            if(arrowView.getVisibility() != GONE) {
                View textView = this.getChildAt(0);
                // Centers the arrow on the pet square, not on the whole view: a 258 px square and
                // a 30 px arrow give 129 - 15 = 114.
                int left = (this.petWidth) / 2 - arrowView.getMeasuredWidth() / 2;
                int top = textView.getMeasuredHeight();
                a_2.y(arrowView, top, left, top, arrowView.getMeasuredWidth() + left);
            }
        }

        if(childCount > 2) {
            View platformIcon = this.getChildAt(2);
            View arrowView = this.getChildAt(1);
            int left = DisplayUtils.dipToPxRounded(0);
            int top = arrowView.getVisibility() != GONE ? arrowView.getMeasuredHeight() : 0;
            a_2.y(platformIcon, top, left, top, platformIcon.getMeasuredWidth() + left);
        }

        if(childCount > 3) {
            View petIcon = this.getChildAt(3);
            View arrowView = this.getChildAt(1);
            int left = DisplayUtils.dipToPxRounded(0);
            int top = arrowView.getVisibility() != GONE ? arrowView.getMeasuredHeight() : 0;
            a_2.y(petIcon, top, left, top, petIcon.getMeasuredWidth() + left);
        }

        if(childCount > 4) {
            View closeView = this.getChildAt(4);
            View arrowView = this.getChildAt(1);
            // The close view sits at the left edge and takes its top from the same arrow rule as
            // the icons.
            closeView.layout(0, arrowView.getVisibility() != GONE ? arrowView.getMeasuredHeight() : 0, closeView.getMeasuredWidth(), closeView.getMeasuredHeight());
        }
    }

    /**
     * Sizes the view to the 86 dp square, widened by the text overhang and made taller by the text
     * and arrow heights; a text or arrow that is GONE adds nothing.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int childCount = this.getChildCount();
        View.MeasureSpec.getSize(widthMeasureSpec);
        View.MeasureSpec.getSize(heightMeasureSpec);
        StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        // Both totals restart at zero on every pass, so repeated measures do not accumulate.
        this.extraWidth = 0;
        this.contentHeight = 0;
        int textWidth = 0;
        if((childCount > 0) && ((this.getChildAt(0) instanceof TextView))) {
            TextView textView = (TextView) this.getChildAt(0);
            if(textView.getVisibility() != GONE) {
                LayoutParams params = ((LayoutParams)textView.getLayoutParams());
                // The cap is three quarters of half the screen width, using integer division: 1080
                // px gives 540, then 1620, then 405.
                int maxTextWidth = DisplayUtils.metrics.widthPixels / 2 * 3 / 4;
                int maxWidthSpec = View.MeasureSpec.makeMeasureSpec(maxTextWidth, View.MeasureSpec.EXACTLY);
                // Long text is limited to the maximum width so it wraps
                if(PetView.measureTextWidth(textView) > maxTextWidth) {
                    // With EXACTLY, the bubble takes the full cap even when its text ends sooner,
                    // and setMaxLines(2) with END ellipsis cuts anything past two lines.
                    this.measureChild(textView, maxWidthSpec, heightMeasureSpec);
                }
                else {
                    this.measureChild(textView, widthMeasureSpec, heightMeasureSpec);
                }

                this.contentHeight = this.contentHeight + textView.getMeasuredHeight();
                // textWidth includes the left margin, so the 10 dp margin counts toward the
                // overhang.
                textWidth = params.leftMargin + textView.getMeasuredWidth();
            }
        }

        if((childCount > 1) && ((this.getChildAt(1) instanceof LowMemImageView))) {
            View arrowView = this.getChildAt(1);
            if(arrowView.getVisibility() != View.GONE) {
                this.measureChild(arrowView, widthMeasureSpec, heightMeasureSpec);
                this.contentHeight = this.contentHeight + arrowView.getMeasuredHeight();
            }
        }

        if(childCount > 2) {
            View platformIcon = this.getChildAt(2);
            // The icons are forced to exactly the square's size, whatever the parent's specs are.
            platformIcon.measure(View.MeasureSpec.makeMeasureSpec(this.petWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(this.petHeight, View.MeasureSpec.EXACTLY));
            // The overhang is textWidth minus petWidth when positive, else 0. This block and the
            // pet icon block each add it, so with textWidth 300 and petWidth 258, extraWidth ends
            // at 84.
            this.extraWidth = this.extraWidth + (textWidth > this.petWidth ? textWidth - this.petWidth : 0);
        }

        if(childCount > 3) {
            View petIcon = this.getChildAt(3);
            petIcon.measure(View.MeasureSpec.makeMeasureSpec(this.petWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(this.petHeight, View.MeasureSpec.EXACTLY));
            this.extraWidth = this.extraWidth + (textWidth > this.petWidth ? textWidth - this.petWidth : 0);
        }

        if(childCount > 4) {
            View closeView = this.getChildAt(4);
            // measureChild combines the parent's specs with the 16 dp params given in addView.
            measureChild(closeView, widthMeasureSpec, heightMeasureSpec);
        }

        this.setMeasuredDimension(this.petWidth + this.extraWidth, this.petHeight + this.contentHeight);
    }

    /**
     * Null becomes an empty string. This updates the text child and makes the arrow visible, but
     * leaves the text's own visibility unchanged.
     */
    public void setContent(String str) {
        if(str == null) {
            str = "";
        }

        this.content = str;
        if(this.getChildCount() > 0 && this.getChildAt(0) instanceof TextView) {
            ((TextView)this.getChildAt(0)).setText(str);
            View arrowView = this.getChildAt(1);
            if(null != arrowView) {
                arrowView.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setPetPendantCloseListener(PetView.PetPendantCloseListener listener) {
        this.closeListener = listener;
    }

    /**
     * Stores the URL and reloads child 2 with it, if that child is a FrescoImageWarpper.
     */
    public void setPetPlatformUrl(String url) {
        this.platformUrl = url;
        if(this.getChildCount() > 2 && this.getChildAt(2) instanceof FrescoImageWarpper) {
            ((FrescoImageWarpper)this.getChildAt(2)).loadImageWithPlaceholder(this.platformUrl, -1, null);
        }
    }

    /**
     * Same as setPetPlatformUrl, but for the pet image at child 3.
     */
    public void setPetUrl(String url) {
        this.petUrl = url;
        if(this.getChildCount() > 3 && this.getChildAt(3) instanceof FrescoImageWarpper) {
            ((FrescoImageWarpper)this.getChildAt(3)).loadImageWithPlaceholder(url, -1, null);
        }
    }

    /**
     * Builds the five children in the order that onMeasure and onLayout index them; a null text
     * leaves the bubble without text.
     */
    public PetView(Context context, String petUrl, String platformUrl, String text) {
        super(context);
        this.petUrl = petUrl;
        this.content = text;
        this.context = context;
        this.platformUrl = platformUrl;
        this.petHeight = DisplayUtils.dipToPxRounded(86);
        this.petWidth = DisplayUtils.dipToPxRounded(86);
        int paddingLeft = DisplayUtils.dipToPxRounded(12);
        int paddingTop = DisplayUtils.dipToPxRounded(3);

        LMTextView tipsView = new LMTextView(context);
        // -1 is opaque white as an ARGB int.
        tipsView.setTextColor(-1);
        tipsView.setGravity(Gravity.CENTER);
        tipsView.setMaxLines(2);
        tipsView.setPadding(paddingLeft, paddingTop, DisplayUtils.dipToPxRounded(12), DisplayUtils.dipToPxRounded(3));
        tipsView.setEllipsize(TextUtils.TruncateAt.END);
        tipsView.setBackgroundResource(R.drawable.pet_tips_bg);
        tipsView.getPaint().setTextSize(DisplayUtils.dipToPxRounded(12));

        if(this.content != null) {
            tipsView.setText(this.content);
        }

        tipsView.setTag(PetView.textTag);
        LayoutParams textParams = new LayoutParams(this.generateDefaultLayoutParams());
        textParams.leftMargin = DisplayUtils.dipToPxRounded(10);
        this.addView(tipsView, textParams);

        LowMemImageView arrowView = new LowMemImageView(context, null);
        arrowView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        arrowView.setImageResource(R.drawable.pet_tips_down_arrow);
        arrowView.setTag(PetView.arrowTag);
        this.addView(arrowView);

        FrescoImageWarpper petIcon = new FrescoImageWarpper(context);
        String petUrlStr;
        // A null or empty URL is passed on as an empty string.
        if(TextUtils.isEmpty(this.petUrl)) {
            petUrlStr = "";
        }
        else {
            petUrlStr = this.petUrl;
        }
        petIcon.loadImageWithPlaceholder(petUrlStr, R.drawable.pet_icon, null);
        petIcon.setTag(PetView.iconTag);

        FrescoImageWarpper platformIcon = new FrescoImageWarpper(context);
        String platformUrlStr;
        if(!TextUtils.isEmpty(this.platformUrl)) {
            platformUrlStr = this.platformUrl;
        }
        else {
            platformUrlStr = "";
        }
        platformIcon.loadImageWithPlaceholder(platformUrlStr, -1, null);
        platformIcon.setTag(PetView.platformIconTag);

        // The platform icon is added before the pet icon, so index 2 is the platform and index 3
        // is the pet. Later children draw on top, so the pet image covers the platform image.
        this.addView(platformIcon);
        this.addView(petIcon);
        // The bubble starts GONE, so it takes no space in measure or layout until its visibility
        // changes.
        tipsView.setVisibility(View.GONE);

        ImageView closeView = new ImageView(context);
        closeView.setImageResource(R.drawable.pet_pendant_close);
        // Clicks go through PetPendantCloseClickListener, which reads closeListener at click time.
        closeView.setOnClickListener(new PetPendantCloseClickListener(this, closeView));
        closeView.setTag(PetView.closeTag);
        this.addView(closeView, DisplayUtils.dipToPxRounded(16), DisplayUtils.dipToPxRounded(16));
    }

    /**
     * Collects the two URLs and optional tip text, then creates the PetView; the content stays
     * null unless setContent is called.
     */
    public static class PetBuilder {
        private final String mPeplatformtUrl;
        private String content;
        private final Context context;
        private final String mPetUrl;

        public PetBuilder(Context context, String petUrl, String peplatformtUrl) {
            super();
            this.context = context;
            this.mPetUrl = petUrl;
            this.mPeplatformtUrl = peplatformtUrl;
        }

        public PetView build() {
            return new PetView(this.context, this.mPetUrl, this.mPeplatformtUrl, this.content);
        }

        public PetBuilder setContent(String str) {
            this.content = str;
            return this;
        }
    }
}
