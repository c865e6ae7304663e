/*
 * Bind-entry card on the recommendation page. The constructor inflates the layout and listens for
 * taps on the small card. onClick forwards those taps to the OnBindClickListener set through
 * setOnBindClickListener.
 */
package com.cmcm.user.recommend.view.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.cmcm.live.R;

/**
 * 推荐页中的绑定入口卡片
 */
public class RecBindView extends LinearLayout implements View.OnClickListener {
    private View smallCard;
    private Context context;

    public RecBindView(final Context context) {
        // Only this constructor is public and it takes no AttributeSet, so the view must be
        // created in code rather than inflated from XML.
        this(context, null, 0);
    }

    private RecBindView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_recommend_bind, this);
        smallCard = findViewById(R.id.small_card_container);
        smallCard.setOnClickListener(this);
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.small_card_container:
                // Taps before a listener is set are dropped.
                if (clickListener != null) {
                    clickListener.onBindClicked();
                }
                break;

            default:
                break;
        }
    }

    // 回调
    public interface OnBindClickListener {
        void onBindClicked();
    }

    private OnBindClickListener clickListener;

    public void setOnBindClickListener(OnBindClickListener listener) {
        // Passing null stops forwarding.
        clickListener = listener;
    }
}
