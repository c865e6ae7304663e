/*
 * Builds the Easter widget inside a host layout. It finds the widget's frame by id, inflates the
 * widget layout into that frame, keeps the icon, draw count, progress bar and progress text views
 * for EasterManager to fill, and makes the frame visible. A tap on the frame is forwarded to the
 * click listener.
 */
package com.cmcm.game.easter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.app.BloodEyeApplication;
import com.cmcm.live.R;
import com.app.view.FrescoImageWarpper;

public class EasterView implements View.OnClickListener {

    FrescoImageWarpper animView;

    TextView drawCountText;

    ProgressBar progressBar;
    TextView progressText;

    OnEasterViewClickListener listener;

    FrameLayout container;

    public EasterView(final ViewGroup container) {
        // With a null host group, no views are found and every field stays null, so the manager's
        // null checks skip all updates.
        if (container != null) {
            if (this.container == null) {
                this.container = (FrameLayout) container.findViewById(R.id.easter_view_container);
                // Inflates with the application context and no parent. The result is then attached
                // to the frame by addView.
                LayoutInflater layoutInflater = LayoutInflater.from(BloodEyeApplication.getInstance().getApplicationContext());
                View root = layoutInflater.inflate(R.layout.easter_view_layout, null);
                this.container.addView(root);
                // The click handler is on the frame, not on the inflated child, so onClick matches
                // on the frame's id.
                this.container.setOnClickListener(this);

                animView = (FrescoImageWarpper) root.findViewById(R.id.anim_iv);
                drawCountText = (TextView) root.findViewById(R.id.easter_draw_count);
                progressBar = (ProgressBar) root.findViewById(R.id.progressbar);
                progressText = (TextView) root.findViewById(R.id.progress_text);
            }
        }
        if (this.container != null) {
            this.container.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the container's id is forwarded, and only when a listener has been set.
            case R.id.easter_view_container:
                if (listener != null) {
                    listener.onEasterViewClick();
                }
                break;
            default:
                break;
        }

    }

    public interface OnEasterViewClickListener {
        void onEasterViewClick();
    }
}
