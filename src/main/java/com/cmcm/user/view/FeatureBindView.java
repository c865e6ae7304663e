/*
 * Shows a binding card with either a contact prompt or a Facebook prompt, and forwards taps to a
 * listener based on which prompt is showing. The show type picks the mode: 1 pins the contact
 * prompt, 2 pins Facebook, and 3 alternates every ten seconds by posting switchRunnable on a
 * handler. Attaching the view starts the alternation. Detaching the view or choosing a fixed type
 * cancels it. displayIndex is the state shared by the click handler, refreshView and the runnable.
 */
package com.cmcm.user.view;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cmcm.live.R;
import com.app.live.utils.Commons;

public class FeatureBindView extends FrameLayout {
    /**
     * The card's own click calls one of these, chosen by the prompt visible at the moment of the
     * tap.
     */
    public interface OnBindClickListener{
        void onContactClick();
        void onFacebookClick();
    }
    /**
     * Which prompt is showing: 1 for contact, 2 for Facebook.
     */
    private int displayIndex = 1;
    private Handler handler;
    private Context context;
    private ImageView iconView;
    private TextView descText;
    private volatile int showType = 3;

    public FeatureBindView(Context context) {
        super(context);
        this.context = context;
        handler = Commons.getHandler(this.context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(context).inflate(R.layout.item_feature_bind, this);
        descText = (TextView) findViewById(R.id.bind_desc_txt);
        iconView = (ImageView) findViewById(R.id.bind_img);
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (displayIndex){
                    case 1:
                        if(bindClickListener != null){
                            bindClickListener.onContactClick();
                        }
                        break;
                    case 2:
                        if(bindClickListener != null){
                            bindClickListener.onFacebookClick();
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    public void setShowType(int showType) {
        // Values outside 1 to 3, and repeats of the current type, are ignored, so setShowType(3)
        // while already alternating never posts a second chain.
        if((showType == 1
                || showType == 2
                || showType == 3)
                && this.showType != showType){
            this.showType = showType;
            switch (showType){
                case 1:
                    displayIndex = 1;
                    handler.removeCallbacks(switchRunnable);
                    break;
                case 2:
                    displayIndex = 2;
                    handler.removeCallbacks(switchRunnable);

                    break;
                case 3:
                    // Leaves displayIndex as it is, so alternation resumes from whichever prompt
                    // was last shown.
                    handler.postDelayed(switchRunnable,10*1000);

                    break;
            }
            refreshView();
        }
    }

    private void refreshView() {
        if(iconView == null || descText == null){
            return;
        }
        switch (displayIndex){
            case 1:
                iconView.setImageResource(R.drawable.home_item_contact_icon);
                descText.setText(R.string.feature_bind_card_desc_contact);
                break;
            case 2:
                iconView.setImageResource(R.drawable.home_item_fb_icon);
                descText.setText(R.string.feature_bind_card_desc_facebook);
                break;
            default:
                break;
        }
    }
    /**
     * Flips between the two prompts and reposts itself only while the type is still 3; starting at
     * index 1, Facebook appears after ten seconds and contact again after twenty.
     */
    Runnable switchRunnable = new Runnable() {
        @Override
        public void run() {
            switch (displayIndex){
                case 1:
                    displayIndex = 2;
                    break;
                case 2:
                    displayIndex = 1;
                    break;
                default:
                    break;
            }
            refreshView();
            if(showType == 3) {
                handler.postDelayed(switchRunnable,10*1000);
            }
        }
    };

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if(showType == 3) {
            // Removing first keeps a single pending chain when the view is attached again or
            // setShowType already posted one.
            handler.removeCallbacks(switchRunnable);
            handler.postDelayed(switchRunnable,10*1000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the alternation so nothing refreshes a detached view.
        handler.removeCallbacks(switchRunnable);
    }
    private OnBindClickListener bindClickListener;

    public void setOnBindClickListener(OnBindClickListener bindClickListener) {
        this.bindClickListener = bindClickListener;
    }
}
