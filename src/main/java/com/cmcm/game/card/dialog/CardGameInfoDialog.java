/*
 * Shows a card-game info dialog whose buttons either close it or pass a page address to a callback
 * supplied by the caller. create builds the dialog and sets window options, and onCreate inflates
 * the layout and wires the listeners. onShow fills the text each time the dialog appears, using
 * the public isHost field. Callers set isHost, uid and openH5Callback before showing, and onClick
 * reads them at tap time to build addresses and decide whether to call back. Every button path
 * ends in dismiss.
 */
package com.cmcm.game.card.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.cmcm.live.R;
import com.app.user.account.AccountManager2;
import com.app.security.util.ManagedDialog;
import com.app.security.util.MemoryDialog$OpenH5BtnCallBack;

public class CardGameInfoDialog extends ManagedDialog implements DialogInterface.OnShowListener, View.OnClickListener {

    private ImageView iconView;
    private TextView titleText;
    private TextView contentText;
    private TextView detailButton;
    private TextView rankButton;

    public boolean isHost;
    public String uid;

    /**
     * Receives the built page address. When it is null, detail and rank taps only close the
     * dialog.
     */
    public MemoryDialog$OpenH5BtnCallBack openH5Callback;

    private CardGameInfoDialog(Context context) {
        super(context, R.style.christmasResultDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cardgame_info);
        setOnShowListener(this);

        ImageView close = (ImageView) findViewById(R.id.info_close);
        titleText = (TextView) findViewById(R.id.info_title);
        iconView = (ImageView) findViewById(R.id.info_icon);
        contentText = (TextView) findViewById(R.id.info_content);
        detailButton = (TextView) findViewById(R.id.info_detail);
        rankButton = (TextView) findViewById(R.id.info_rank);

        // setFlags replaces every paint flag with underline alone, which clears anti-aliasing, so
        // the next line turns it back on.
        rankButton.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG );
        rankButton.getPaint().setAntiAlias(true);// 抗锯齿

        close.setOnClickListener(this);
        detailButton.setOnClickListener(this);
        rankButton.setOnClickListener(this);
    }

    public static CardGameInfoDialog create(Context context) {
        CardGameInfoDialog dialog = new CardGameInfoDialog(context);
        dialog.setCanceledOnTouchOutside(true);
        // Android requires the no-title feature before content is set. setContentView only runs
        // later in onCreate, so requesting it here is in time.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onClick(View view) {
        String url;
        switch (view.getId()) {
            case R.id.info_close:
                dismiss();
                break;

            case R.id.info_detail:
                // For hosts this button reads as got-it, so a tap only closes the dialog. Audience
                // taps first pass the activity page, with the account's country code appended, to
                // the callback.
                if (!isHost) {
                    url = "http://www.streamapp.example/activity/2017/Christmas2/index.html?country_code=" + AccountManager2.getInstance().getAccount().countryCode;
                    if (openH5Callback != null) {
                        openH5Callback.onClick(url);
                    }
                }
                dismiss();
                break;

            case R.id.info_rank:
                // Adds the uid field to the address along with the country code. Hosts never reach
                // this case, because onShow hides the rank button for them.
                url = "http://www.streamapp.example/activity/2017/Christmas2/fans.html?country_code=" +
                        AccountManager2.getInstance().getAccount().countryCode + "&uid=" + uid;
                if (openH5Callback != null) {
                    openH5Callback.onClick(url);
                }
                dismiss();
                break;

            default:
                break;
        }
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // Sets the audience texts first, and the branch below then overrides the detail label and
        // the visibility by role. This runs on every show, so a change to isHost between shows
        // takes effect.
        titleText.setText(R.string.cardgame_info_title);
        iconView.setVisibility(View.GONE);
        contentText.setText(R.string.cardgame_info);
        detailButton.setText(R.string.cardgame_info_detail);
        rankButton.setText(R.string.cardgame_info_rank);

        if (isHost) {
            detailButton.setText(R.string.cardgame_host_gotit);
            detailButton.setVisibility(View.VISIBLE);
            rankButton.setVisibility(View.GONE);
        } else {
            detailButton.setText(R.string.cardgame_info_detail);
            detailButton.setVisibility(View.VISIBLE);
            rankButton.setVisibility(View.VISIBLE);
        }
    }
}
