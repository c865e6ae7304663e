/*
 * Plays a full-screen frame animation. Once it completes or is cancelled, it hides the animation
 * and shows an award panel inflated from a ViewStub. The panel's text depends on whether the
 * viewer is the host. Its "got it" button dismisses with isHost as the result, while the close
 * icon dismisses without one.
 */
package com.cmcm.game.card.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import com.app.BloodEyeApplication;
import com.app.game.GameBaseDialog;
import com.cmcm.live.R;
import com.app.live.utils.Commons;
import com.cmcm.live.utils.DimenUtils;
import com.app.view.LowMemImageView;
import com.torrovex.video.chat.frame.FrameAnimationView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;

public class CardGameAnimDialog  extends GameBaseDialog implements View.OnClickListener{


    private int animType;
    /**
     * Taken from Commons.getHandler in the constructor; the playback callbacks post through it to
     * change view visibility.
     */
    private Handler handler;
    private boolean isHost;
    private TextView guideContent;

    FrameAnimationView animView;
    /**
     * Inflated in onAttached and kept hidden until playback stops.
     */
    ViewGroup awardView;
    public static CardGameAnimDialog create(Context context,int animType,boolean isHost){
        CardGameAnimDialog cardGameAnimDialog = new CardGameAnimDialog(context);
        cardGameAnimDialog.animType = animType;
        cardGameAnimDialog.isHost = isHost;
        return cardGameAnimDialog;
    }

    private CardGameAnimDialog(Context context) {
        super(context);
        handler = Commons.getHandler(context);
    }

    @Override
    public Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context).setLayout(R.layout.dialog_card_anim).build();
    }

    @Override
    public void onAttached() {
        this.animView = (FrameAnimationView) findViewById(R.id.anim_view);
        this.animView.setVisibility(View.VISIBLE);
        // Complete and cancel do the same thing, so the award panel appears however playback
        // stops.
        animView.setOnCompletionListener(new FrameAnimationView.OnCompletionListener() {
            @Override
            public void onComplete() {
                // Posts rather than touching views directly, so the visibility change runs on the
                // handler's thread.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (CardGameAnimDialog.this.animView != null) {
                            CardGameAnimDialog.this.animView.setVisibility(View.GONE);
                        }
                        if(CardGameAnimDialog.this.awardView != null){
                            CardGameAnimDialog.this.awardView.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }

            @Override
            public void onCancel() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (CardGameAnimDialog.this.animView != null) {
                            CardGameAnimDialog.this.animView.setVisibility(View.GONE);
                        }
                        if(CardGameAnimDialog.this.awardView != null){
                            CardGameAnimDialog.this.awardView.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        });

        // ViewStub.inflate replaces the stub in the hierarchy, so a second onAttached on the same
        // dialog would find no stub; this must run once per dialog.
        awardView = (ViewGroup) ((ViewStub) findViewById(R.id.dialog_award_view)).inflate();
        guideContent = (TextView) findViewById(R.id.guide_content);
        TextView guideOkView = (TextView) findViewById(R.id.guide_ok);
        TextView guideIgnoreView = (TextView) findViewById(R.id.guide_ignore);
        LowMemImageView closeView = (LowMemImageView) findViewById(R.id.close_iv);
        // Only the got-it button and the close icon are active; the ok and ignore buttons of the
        // layout stay hidden.
        guideOkView.setVisibility(View.GONE);
        guideIgnoreView.setVisibility(View.GONE);
        closeView.setOnClickListener(this);
        TextView gotItView = (TextView) findViewById(R.id.guide_got_it);
        gotItView.setVisibility(View.VISIBLE);
        gotItView.setOnClickListener(this);
        // Host and audience get different guide text and button labels.
        if(isHost){
            guideContent.setText(BloodEyeApplication.getInstance().getString(R.string.cardgame_host_gotchest));
            gotItView.setText(R.string.cardgame_gotchest_hostok);
        }else{
            guideContent.setText(BloodEyeApplication.getInstance().getString(R.string.cardgame_audience_gotchest));
            gotItView.setText(R.string.cardgame_gotchest_audienceok);
        }
        // Hidden here and shown later by the playback listener, so the panel appears only after
        // the animation.
        awardView.setVisibility(View.GONE);
        getParams().setLayout(DimenUtils.getScreenWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void show() {

        super.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.guide_got_it:
                // isHost is boxed into the dialog's Boolean result.
                dismissWithResult((Boolean)isHost);
                return;
            case R.id.close_iv:
                dismiss();
                return;
            default:
                return;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Stops the frame animation on every dismissal, whether the animation finished or not.
        if(animView!=null){
            animView.stop();
        }
        super.onDismiss(dialog);
    }
}
