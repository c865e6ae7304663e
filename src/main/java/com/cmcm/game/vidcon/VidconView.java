/*
 * Builds and updates the activity badge inside a host container. The constructor inflates the
 * badge layout into the container's vidcon_view_container once, and the setters then fill the
 * channel label, rank text and animated icon, each doing nothing when its widget is missing.
 * Clicks on the container go to listener, which VidconInfoCallback sets to the manager.
 */
package com.cmcm.game.vidcon;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.app.BloodEyeApplication;
import com.cmcm.live.R;
import com.app.view.ServerFrescoImage;

/**
 *  vidcon view
 */

public class VidconView implements View.OnClickListener{

    FrameLayout container;
    ServerFrescoImage animImage;
    TextView channelText;
    TextView rankingText;
    /**
     * Set by VidconInfoCallback from the video info before the first setIcon; it decides which
     * icon asset plays.
     */
    String countryCode;

    public VidconView(ViewGroup container){
        refreshViews(container);
    }
    public final void setGone(){
        if(container!= null ){
            container.setVisibility(View.GONE);
        }
        if (animImage != null) {
            animImage.clearAnimation();
        }
    }
    public final void setVisible() {
        if (container != null && container.getVisibility()!=View.VISIBLE) {
            container.setVisibility(View.VISIBLE);
        }
    }

    public final void setChannel(int channel){
        if(channelText!=null){
            // Channels 1 to 3 map to the three star labels; any other value clears the text.
            if(channel == 1){
                channelText.setText(R.string.vidcon_super_stars);
            } else if (channel == 2){
                channelText.setText(R.string.vidcon_rising_stars);
            } else if (channel == 3){
                channelText.setText(R.string.vidcon_future_stars);
            } else {
                channelText.setText("");
            }
        }
    }
    public final void setRanking(int currentRanking) {
        if(rankingText!=null){
            // A zero or negative rank shows a plain "100"; ranks 1 to 100 fill the ranking_number
            // format, so 7 puts "7" into it; above 100 shows the ranking label followed by "100+".
            if (currentRanking<=0) {
                rankingText.setText("100");
            } else if (currentRanking<=100 ) {
                rankingText.setText(String.format(BloodEyeApplication
                        .getInstance().getResources()
                        .getString(R.string.vidcon_ranking_number), String.valueOf(currentRanking)));
            } else {
                rankingText.setText(BloodEyeApplication
                        .getInstance().getResources()
                        .getString(R.string.vidcon_ranking)+"100+");
            }
        }
    }

    public final void setIcon () {
        if(animImage!=null){
            String tag = "stage_task_icon_other.webp";
            // The match ignores case, so "us" also picks the US icon; a null code keeps the other
            // icon.
            if (countryCode!=null && TextUtils.equals(countryCode.toUpperCase(), "US")) {
                tag = "stage_task_icon_us.webp";
            }
            animImage.playAsset(tag, -1);
        }
    }

    private void refreshViews(ViewGroup container) {
        // The this.container check makes a second call skip inflation, while the container is
        // still made visible below.
        if (container != null && this.container == null) {
            this.container = (FrameLayout) container.findViewById(R.id.vidcon_view_container);
            LayoutInflater inflater = LayoutInflater.from(BloodEyeApplication.getInstance().getApplicationContext());
            // The layout is inflated with no parent and attached only through addView on the found
            // container.
            View vidconViewLayout = inflater.inflate(R.layout.vidcon_view_layout, null);
            this.container.addView(vidconViewLayout);
            this.container.setOnClickListener(this);

            // 初始化各个widget
            this.animImage = (ServerFrescoImage) vidconViewLayout.findViewById(R.id.anim_iv);
            this.channelText = (TextView) vidconViewLayout.findViewById(R.id.channel_text);
            this.rankingText = (TextView) vidconViewLayout.findViewById(R.id.ranking_text);
        }
        if (this.container != null) {
            this.container.setVisibility(View.VISIBLE);
        }
    }

    public interface OnClickListener {
        //点击背景区域整体
        void onContainerClick();
    }

    OnClickListener listener;

    @Override
    public void onClick(View v) {
        // Only the container id is handled, as the click listener is set on the container alone.
        switch (v.getId()) {
            case R.id.vidcon_view_container:
                if (listener != null) {
                    listener.onContainerClick();
                }
                break;
        }
    }
}
