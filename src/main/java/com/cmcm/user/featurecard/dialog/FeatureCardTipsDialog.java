/*
 * Shows a title-less tips dialog for a feature card, with a background image picked from the
 * card's type. The OK text and the close icon both dismiss it, and touching outside cancels it.
 */
package com.cmcm.user.featurecard.dialog;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.cmcm.live.R;
import com.cmcm.user.featurecard.bean.FeatureCardInfo;
import com.app.view.ServerFrescoImage;
import com.app.security.util.ManagedDialog;

public class FeatureCardTipsDialog extends ManagedDialog implements View.OnClickListener {
    private TextView okTextView;
    private ImageView closeImageView;
    private ServerFrescoImage backgroundImage;
    /**
     * May be null; only its type is read, to pick the background.
     */
    private FeatureCardInfo cardInfo;

    public FeatureCardTipsDialog(@NonNull Context context, FeatureCardInfo cardInfo) {
        super(context, R.style.christmasResultDialog);
        this.cardInfo = cardInfo;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_feature_card_tips);
        backgroundImage = (ServerFrescoImage) findViewById(R.id.feature_card_bg);
        okTextView = (TextView) findViewById(R.id.ok_tv);
        closeImageView = (ImageView) findViewById(R.id.close_iv);
        okTextView.setOnClickListener(this);
        closeImageView.setOnClickListener(this);
        setCanceledOnTouchOutside(true);
        // Only the five listed type values load a server image named after the type; any other
        // type, a null card or a missing image view leaves the background as the layout defines
        // it.
        if (backgroundImage != null && cardInfo != null) {
            switch (cardInfo.type) {
                case 5:
                    backgroundImage.displayServerImage("feature_card_dialog_rank_5.png");
                    break;
                case 7:
                    backgroundImage.displayServerImage("feature_card_dialog_rank_7.png");
                    break;
                case 9:
                    backgroundImage.displayServerImage("feature_card_dialog_rank_9.png");
                    break;
                case 11:
                    backgroundImage.displayServerImage("feature_card_dialog_rank_11.png");
                    break;
                case 13:
                    backgroundImage.displayServerImage("feature_card_dialog_rank_13.png");
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both buttons share one action, so OK does nothing beyond closing the dialog.
            case R.id.ok_tv:
            case R.id.close_iv:
                dismiss();
                break;
        }
    }

}
