package com.app.user.nortavex.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.live.chat.RoomItem;
import com.app.live.activity.dialog.BaseDialog;

import com.app.live.uicommon.R;
import com.app.view.ServerFrescoImage;
import com.torrovex.video.chat.guild.MultiCaseClickListener;

/**
 * Tip dialog for a bag card. Kind 30 shows the pay-live card variant, and every other type shows the
 * fans card variant.
 */
public class NortaVexTipsDialog extends BaseDialog implements View.OnClickListener {


    public ImageView closeButton;
    public TextView okButton;
    public TextView titleView;
    public TextView contentView;
    public ImageView shineView;
    public Context context;
    public ServerFrescoImage fansIcon;
    public FrameLayout bgLayout;
    /** The bag item shown (MyBagAdapter's fans or pay-live card). */
    public RoomItem cardInfo;
    /** Told when the user chooses to use the card shown (the bag's item click handler). */
    public OnNortaVexUseCLickListener useClickListener;

    /** Uses the bag item that the tip dialog describes. */
    public interface OnNortaVexUseCLickListener {
        void onUseClick(RoomItem roomItem);
    }

    public NortaVexTipsDialog(@NonNull Context context, RoomItem cardInfo) {
        super(context, R.style.christmasResultDialog);
        this.cardInfo=cardInfo;
        this.context=context;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ok_tv && useClickListener != null) {
            // The first commit's OK handler (kind 13) uses the card; the use's confirm callbacks dismiss this dialog.
            new MultiCaseClickListener(this, 13).onClick(v);
        } else if (id == R.id.ok_tv || id == R.id.close_iv) {
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must precede setContentView, or Android rejects the window feature.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.dialog_fans_card_tips);
        okButton = (TextView) findViewById(R.id.ok_tv);
        closeButton = (ImageView) findViewById(R.id.close_iv);
        fansIcon = findViewById(R.id.fans_icon);
        bgLayout = findViewById(R.id.fl_layout);
        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.tv_content);
        shineView = findViewById(R.id.iv_shine);
        okButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        setCanceledOnTouchOutside(true);
        // With a null cardInfo, the titles, background and icon stay as the layout defines them.
        if (cardInfo != null) {
            // Kind 30 shows the card's own icon and puts its title into the usage text.
            if(cardInfo.kind == 30){
                String detail = "setBackgroundRes: +" + cardInfo.icon;
                fansIcon.displayImage(cardInfo.icon,0);
                titleView.setText(R.string.pay_live_card);
                contentView.setText(context.getResources().getString(R.string.pay_card_use_dialog,cardInfo.title));
                bgLayout.setBackgroundResource(R.drawable.bg_pay_card);
                shineView.setVisibility(View.VISIBLE);
            }
            else{
                // The shine is hidden explicitly because only the type 30 branch shows it.
                shineView.setVisibility(View.GONE);
                titleView.setText(R.string.fans_card_name);
                contentView.setText(R.string.fans_card_bag_card_desc);
                bgLayout.setBackgroundResource(R.drawable.fans_card_dialog_tip_bg);
                // The fans card's level is its banner's start (100, 200 or 500), as the bag shows it.
                app.segment.Segment fansInfo = cardInfo.banner;
                // With no fans card info the icon stays unset.
                if (fansIcon != null && fansInfo != null) {
                    // Levels 100 and 500 share one server icon and 200 has its own. Any other
                    // level leaves the icon unset.
                    switch (fansInfo.start) {
                        case 100:
                        case 500:
                            fansIcon.displayServerImage("fans_card_dialog_desc_fans_100_500_icon.png");
                            break;
                        case 200:
                            fansIcon.displayServerImage("fans_card_dialog_desc_fans_200_icon.png");
                            break;
                        default:
                    }
                }
            }
        }
    }

}
