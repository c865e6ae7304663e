/*
 * Runs the chest-grab screen. onAttached binds the views and hides the title, gain and close
 * controls. onShow fires once the window is up: it drops the chest from above the screen, then
 * switches to a frame animation and fades in the sender's title and the gain button. A gain tap
 * spins the button and sends a ChestRobMessage; its callback always builds a Result, real or a
 * made-up failure, and hands it to showResult. onDismiss stops any animation still running and
 * makes the gain button clickable again.
 */
package com.cmcm.game.card.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.common.http.HttpManager;
import com.app.user.view.RoundImageView;
import com.app.BloodEyeApplication;
import com.app.game.GameBaseDialog;
import com.cmcm.game.card.message.ChestRobMessage;
import com.cmcm.live.R;
import com.cmcm.live.utils.DimenUtils;
import com.cmcm.user.account.AsyncActionCallback;
import com.app.view.FrescoImageWarpper;
import com.app.immsg.msg.RedPacketMsgContent;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;

/**
 * Drops a chest in, plays its opening frames, then on "gain" sends a ChestRobMessage and passes
 * the outcome to dismissWithResult. Close passes null and only dismisses.
 */
public class CardChestDialog extends GameBaseDialog implements DialogInterface.OnShowListener,View.OnClickListener {

    /**
     * Supplies the packet id, effect code, sender nickname and logo URL, read in onAttached,
     * onShow and the gain path.
     */
    private RedPacketMsgContent redPacket;
    /**
     * Last outcome given to showResult; it stays null when the dialog was closed.
     */
    private ChestRobMessage.Result result = null;
    /**
     * Comes from create and is used only to post the delayed frame swap, so it must be non-null by
     * the time the drop ends.
     */
    private Handler handler;

    private ImageView closeButton;

    private LinearLayout titleLayout;
    private RoundImageView headIcon;
    private TextView userNameView;
    private TextView bonusDescView;

    FrescoImageWarpper chestImage;
    private Button gainButton;

    /**
     * Set when the drop ends and cleared by the delayed swap; onDismiss stops it if it is still
     * set.
     */
    AnimationDrawable chestFrames;
    private ObjectAnimator translateAnimator;
    private ObjectAnimator rotateAnimator;

    /**
     * This factory sets redPacket before onAttached reads it. It registers the dialog as its own
     * show listener, so the drop starts once the window is shown. Back and outside touches are
     * ignored, so only close or a grab result ends it.
     */
    public static CardChestDialog create(Context context, RedPacketMsgContent rp,Handler handler) {
        CardChestDialog sdlg =  new CardChestDialog(context);
        sdlg.redPacket = rp;
        sdlg.handler = handler;
        sdlg.showListener = sdlg;
        sdlg.cancelable = false;
        return sdlg;
    }

    private CardChestDialog(Context context) {
        super(context);
    }

    @Override
    public Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context).setLayout(R.layout.chest_view_layout).setCancelable(cancelable).build();
    }

    @Override
    public void onAttached() {
        closeButton = (ImageView) findViewById(R.id.chest_close_iv);
        titleLayout = (LinearLayout) findViewById(R.id.title_layout);
        headIcon = (RoundImageView) findViewById(R.id.head_icon);
        userNameView = (TextView) findViewById(R.id.user_name_tv);
        bonusDescView = (TextView) findViewById(R.id.tv_bonus_desc);
        chestImage = (FrescoImageWarpper) findViewById(R.id.chest_im);
        gainButton = (Button) findViewById(R.id.gain_btn);
        closeButton.setOnClickListener(this);
        gainButton.setOnClickListener(this);
        // Title, gain and close stay hidden until the drop finishes, so no tap can close or grab
        // before the chest lands.
        titleLayout.setVisibility(View.GONE);
        gainButton.setVisibility(View.GONE);
        closeButton.setVisibility(View.GONE);
        // onAttached dereferences redPacket, so create must be given a non-null packet.
        this.headIcon.displayImage(this.redPacket.getmUserLogoUrl(), R.drawable.default_icon);
        // Stretches the window to full screen width and parent height so the drop covers the whole
        // screen.
        getParams().setLayout(DimenUtils.getScreenWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        if (this.chestImage != null) {

            chestImage.setImageResource(R.drawable.chest_00000);

            // Starts the chest above its resting place by half the screen plus 100 dp; on a 1920
            // px screen at density 3 this is 960 + 300 = 1260 px up, animated back to 0.
            int offset = DimenUtils.getScreenHeight()/2 + DimenUtils.dp2px(100.0f);
            translateAnimator = ObjectAnimator.ofFloat(chestImage, View.TRANSLATION_Y, -offset,0);
            translateAnimator.setDuration(500);
            // The accelerating curve makes the chest speed up as it falls.
            translateAnimator.setInterpolator(new AccelerateInterpolator());
            translateAnimator.addListener(new AnimatorListenerAdapter() {

                public void onAnimationEnd(Animator animator) {
                    // Clears the static image so the frame animation set as the background shows
                    // through, then reads the background back as the AnimationDrawable to drive.
                    chestImage.setImageDrawable(null);
                    chestImage.setBackgroundResource(R.drawable.chest_frame);
                    chestFrames = (AnimationDrawable) chestImage.getBackground();
                    int totalDuration = 0;
                    // Sums every frame's duration to get one full pass; with 15 frames of 40 ms
                    // this is 600 ms.
                    for(int i=0;i<chestFrames.getNumberOfFrames();i++){
                        totalDuration += chestFrames.getDuration(i);
                    }

                    // Posted just before start and fired 50 ms short of the full pass (550 ms in
                    // the example), so the frames are stopped and replaced by the static
                    // chest_00014 image before the last frame would end.
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            if(chestFrames != null){
                                chestFrames.stop();
                                chestFrames = null;
                            }
                            if (chestImage != null) {
                                chestImage.setBackground(null);
                                chestImage.setImageResource(R.drawable.chest_00014);
                            }
                        }
                    },totalDuration-50
                    );
                    chestFrames.start();

                    titleLayout.setVisibility(View.VISIBLE);
                    userNameView.setText(redPacket.getmUserNickname());

                    String effectName = "";

                    // Picks the reward word by effect: 500, 501, 502 and 503 select the coin,
                    // star, exp and gift strings; any other effect leaves the word empty.
                    switch(redPacket.getEffect()){
                        case 500:
                            effectName = BloodEyeApplication.getInstance().getString(R.string.cardgame_anchorchest_coin);
                            break;
                        case 501:
                            effectName = BloodEyeApplication.getInstance().getString(R.string.cardgame_anchorchest_star);
                            break;
                        case 502:
                            effectName = BloodEyeApplication.getInstance().getString(R.string.cardgame_anchorchest_exp);
                            break;
                        case 503:
                            effectName = BloodEyeApplication.getInstance().getString(R.string.cardgame_anchorchest_gift);
                            break;
                    }

                    // The tip is formatted with the sender's nickname and the reward word.
                    bonusDescView.setText(BloodEyeApplication.getInstance().getString(R.string.cardgame_chest_tip,redPacket.getmUserNickname(),effectName));

                    gainButton.setVisibility(View.VISIBLE);
                    closeButton.setVisibility(View.VISIBLE);

                    // Title and gain button fade from 0.2 to full opacity together over 200 ms,
                    // while the close button appears at once.
                    ObjectAnimator titleAnim = ObjectAnimator.ofFloat(titleLayout,View.ALPHA,0.2f,1.0f);
                    ObjectAnimator btnAnim = ObjectAnimator.ofFloat(gainButton,View.ALPHA,0.2f,1.0f);
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.setDuration(200);
                    animatorSet.playTogether(titleAnim,btnAnim);
                    animatorSet.start();
                }
            });
            translateAnimator.start();
        }
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.gain_btn:
                // Blocks repeat taps so only one ChestRobMessage goes out; onDismiss makes the
                // button clickable again.
                gainButton.setClickable(false);
                // The pivot sits at the horizontal centre so the Y-axis spin turns the button in
                // place; the spin repeats until onDismiss ends it.
                gainButton.setPivotX(gainButton.getWidth()/2);
                rotateAnimator = ObjectAnimator.ofFloat(gainButton, "rotationY", 0,360);
                rotateAnimator.setDuration(550);
                rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
                rotateAnimator.setRepeatMode(ValueAnimator.RESTART);
                rotateAnimator.start();
                ChestRobMessage cr = new ChestRobMessage(
                        redPacket.getPacketId(),
                        redPacket.getEffect(),
                        new AsyncActionCallback() {
                            @Override
                            public void onActionResult(int i, Object o) {
                                ChestRobMessage.Result res = new ChestRobMessage.Result();
                                // Only code 1 with a Result payload is passed through; anything
                                // else becomes a failure with status 0 and robValue 0.
                                if(i == 1 && o!= null && o instanceof ChestRobMessage.Result){
                                    res = (ChestRobMessage.Result)o;
                                }else{
                                    res.status = 0;
                                    res.robValue = 0;

                                    // For a failure, type is derived from the packet effect so the
                                    // result dialog can still pick its icon: 501 gives 2, 502
                                    // gives 3, 503 gives 5, and 500 or anything else stays 1; a
                                    // failed effect 502 thus yields status 0, type 3.
                                    int type = 1;

                                    if(redPacket != null){
                                        switch(redPacket.getEffect()){
                                            case 501:
                                                type = 2;
                                                break;
                                            case 502:
                                                type = 3;
                                                break;
                                            case 503:
                                                type = 5;
                                                break;
                                        }
                                    }
                                    res.type = type;
                                }
                                // Every callback path reaches showResult with a non-null Result,
                                // so this path always closes through dismissWithResult.
                                showResult(res);
                            }
                        }
                );
                HttpManager.getInstance().send(cr);
                break;
            case R.id.chest_close_iv:
                showResult(null);
                break;

        }
    }

    private void showResult(ChestRobMessage.Result result){
        this.result = result;
        if(result != null){
            dismissWithResult(result);
        }else{
            dismiss();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Undoes the setClickable(false) from a gain tap.
        gainButton.setClickable(true);
        // The spin only exists after a gain tap; end() stops the endless repeat and leaves the
        // rotation at its final 360.
        if(rotateAnimator != null && rotateAnimator.isRunning()){
            rotateAnimator.end();
        }
        // Stops the drop if dismissal comes before it finishes, and drops the reference.
        if (translateAnimator != null) {
            translateAnimator.cancel();
            translateAnimator = null;
        }
        // Stops the chest frames if the delayed swap has not yet run and cleared them.
        if(chestFrames != null){
            chestFrames.stop();
        }
        super.onDismiss(dialog);
    }
}
