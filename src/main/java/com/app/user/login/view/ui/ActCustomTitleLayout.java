/*
 * Custom title bar that inflates a fixed layout and routes clicks from four of its parts to one
 * OnComponentClicked listener, along with a ComponentID byte. The bar starts with no back icon,
 * title or menu icon; the setup methods and the init shortcuts create those child views, add them
 * to their frames and make the frames visible. setTitleText finds the title view by the id that
 * setupTitleText and setupCenterTitleText assign, so one of those must run first. titleBold is
 * read only inside setupTitleText, so it must be set before that call. setCustomStyle swaps the
 * title background between a lazily resolved color and a drawable.
 */
package com.app.user.login.view.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.beam.data.BeamDataUtils;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.app.view.LoadingIndicator;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ActCustomTitleLayout extends RelativeLayout implements View.OnClickListener {

    /**
     * These views are looked up once in the constructor from the inflated layout and never
     * replaced.
     */
    public final RelativeLayout centerLayout;
    public final BaseImageView contactView;
    public final FrameLayout backFrame;
    public final FrameLayout menuFrame;
    public final RelativeLayout titleLayout;
    /**
     * May stay null; clicks are then only tracked for analytics and not forwarded.
     */
    public OnComponentClicked listener;
    /**
     * Zero means the color is not yet resolved; it is resolved on the first switch to
     * Style.DEFAULT and then reused.
     */
    public int backgroundColor;
    /**
     * Starts at DEFAULT, so calling setCustomStyle(DEFAULT) on a new bar changes nothing and the
     * layout's own background stays.
     */
    public byte style = Style.DEFAULT;
    public boolean titleBold;

    public ActCustomTitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // Inflates with this view as root, so the layout's children are attached directly inside
        // the bar.
        LayoutInflater.from(context).inflate(R.layout.shine_act_custom_title_layout, this);
        titleLayout = (RelativeLayout) findViewById(R.id.custom_title_layout);
        titleLayout.setOnClickListener(this);
        backFrame = (FrameLayout) findViewById(R.id.custom_title_back_frame);
        backFrame.setOnClickListener(this);
        menuFrame = (FrameLayout) findViewById(R.id.custom_title_menu_frame);
        menuFrame.setOnClickListener(this);
        contactView = (BaseImageView) findViewById(R.id.custom_title_contact);
        contactView.setOnClickListener(this);
        centerLayout = (RelativeLayout) findViewById(R.id.custom_title_center_layout);
    }

    public byte getStyle() {
        return style;
    }

    @Override
    public void onClick(View v) {
        if (listener == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        int id = v.getId();
        if (id == R.id.custom_title_layout) {
            // A tap on the bar itself passes the whole title layout view, not titleLayout, while
            // the other parts pass their own view.
            listener.onClicked(this, ComponentID.LAYOUT);
        } else if (id == R.id.custom_title_back_frame) {
            listener.onClicked(backFrame, ComponentID.BACK);
        } else if (id == R.id.custom_title_menu_frame) {
            listener.onClicked(menuFrame, ComponentID.MENU);
        } else if (id == R.id.custom_title_contact) {
            listener.onClicked(contactView, ComponentID.CONTACT);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * Applies a style only when it differs from the current one. DEFAULT sets the resolved
     * background color, and BLACK_ALPHA sets a drawable background.
     */
    public void setCustomStyle(byte style) {
        if (this.style != style) {
            switch (style) {
                case Style.DEFAULT:
                    if (backgroundColor == 0) {
                        backgroundColor = BeamDataUtils.parseResolvedColor(
                                "",
                                "",
                                StringDecryptor.decrypt("", "")
                        );
                    }
                    titleLayout.setBackgroundColor(backgroundColor);
                    break;
                case Style.BLACK_ALPHA:
                    titleLayout.setBackgroundResource(R.drawable.icon_detail_title_bg2);
                    break;
                default:
                    // Unknown styles are ignored and leave the current style unchanged.
                    return;
            }
            // The style is recorded only after a known style has been applied, so the next call
            // compares against what is actually shown.
            this.style = style;
        }
    }

    public void setOnComponentClicked(OnComponentClicked listener) {
        this.listener = listener;
    }

    public void setTitleText(String text) {
        // Throws NullPointerException unless setupTitleText or setupCenterTitleText has already
        // added the view with this id.
        TextView textView = (TextView) centerLayout.findViewById(R.id.shine_act_custom_title_tv);
        textView.setTextColor(Color.parseColor
                (StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""))));

        // Resets the size to 16, overriding the 24 set when the view was created.
        textView.setTextSize(16);

        // A null title clears the text instead of showing "null".
        if (text == null) {
            textView.setText("");
        } else {
            textView.setText(text);
        }
    }

    public void setTitleTextBold(boolean bold) {
        // Takes effect only on a later setupTitleText call; a title already created keeps its
        // typeface.
        this.titleBold = bold;
    }

    public void setupTitleBack(Context context) {
        // The image view is built from the indicator's context and given the indicator as image
        // data before the back drawable is set.
        LoadingIndicator indicator = new LoadingIndicator(context);
        indicator.mode = 2;
        LMCommonImageView indicatorView = new LMCommonImageView(indicator.context, null);
        indicatorView.setImageData(indicator);
        indicatorView.setImageResource(R.drawable.new_anchor_back_black);
        indicatorView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // Not clickable, so taps fall through to backFrame, which reports them as
        // ComponentID.BACK.
        indicatorView.setClickable(false);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams
                (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, 0, 0, 0);
        lp.setMarginStart(0);
        lp.setMarginEnd(0);
        indicatorView.setLayoutParams(lp);
        FrameLayout.LayoutParams lp2 = new FrameLayout.LayoutParams
                (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Centers the back icon inside backFrame.
        lp2.gravity = Gravity.CENTER;
        backFrame.addView(indicatorView, lp2);
        backFrame.setVisibility(View.VISIBLE);
    }

    /**
     * Adds a left-aligned 24sp title to centerLayout. It gets a 13dp start margin, is bold only if
     * titleBold is already true, and uses the id that setTitleText looks up.
     */
    public void setupTitleText(Context context) {
        LMTextView textView = new LMTextView(context);
        // Fully transparent, so the title bar's background shows through.
        textView.setBackgroundColor(0x00000000);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTextColor(Color.parseColor(StringDecoder.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""))));

        textView.setTextSize(24);
        if (titleBold) {
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams
                (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(30, 0, 0, 0);
        lp.setMarginStart(30);
        lp.setMarginEnd(0);
        textView.setLayoutParams(lp);
        textView.setId(R.id.shine_act_custom_title_tv);
        RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.
                MATCH_PARENT);
        // Converts 13dp to pixels so the offset stays the same across screen densities.
        lp2.setMarginStart(DisplayUtils.dipToPx(13));
        centerLayout.addView(textView, lp2);
        centerLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Like setupTitleText, but the title is centered in centerLayout and titleBold is ignored.
     */
    public void setupCenterTitleText(Context context) {
        LMTextView textView = new LMTextView(context);
        textView.setBackgroundColor(0x00000000);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTextColor(Color.parseColor(StringDecoder.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""))));

        textView.setTextSize(24);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(params);
        textView.setId(R.id.shine_act_custom_title_tv);
        RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams
                .WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp2.addRule(RelativeLayout.CENTER_IN_PARENT);
        centerLayout.addView(textView, lp2);
        centerLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Adds the "more" icon to menuFrame, centered with a 6dp right margin. It is not clickable, so
     * taps reach menuFrame and are reported as ComponentID.MENU.
     */
    public void setupMenuView(Context context) {
        BaseImageView imageView = new BaseImageView(context);
        imageView.setImageResource(R.drawable.lm_skin_icon_menu_more);
        imageView.setClickable(false);
        int w = DisplayUtils.dipToPx(34);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams
                (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        lp.rightMargin = DisplayUtils.dipToPxRounded(6F);
        lp.gravity = Gravity.CENTER;
        menuFrame.addView(imageView, lp);
        menuFrame.setVisibility(View.VISIBLE);
    }

    /**
     * Uses the bar's own context.
     */
    public void initTitleBack() {
        setupTitleBack(getContext());
    }

    public void initTitleText() {
        setupTitleText(getContext());
    }


    /**
     * Values accepted by setCustomStyle; any other byte is ignored.
     */
    public static final class Style {
        public static final byte DEFAULT = 0;
        public static final byte BLACK_ALPHA = 1;
    }

    /**
     * Receives the clicked view and one of the ComponentID values.
     */
    public interface OnComponentClicked {

        void onClicked(View v, byte componentId);
    }

    /**
     * Byte ids passed to OnComponentClicked so one handler can tell the bar, back, menu and
     * contact taps apart.
     */
    public static class ComponentID {
        public static final byte LAYOUT = 1;
        public static final byte BACK = 2;
        public static final byte MENU = 3;
        public static final byte CONTACT = 4;

        protected static final byte MAX_VALUE = 3;

    }
}
