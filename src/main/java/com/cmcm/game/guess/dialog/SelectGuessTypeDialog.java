/*
 * Shows a dialog of guess categories as tags, loaded through the data manager's query, and lets
 * the user pick one. The first valid tag tap marks that type as selected, tells the listener,
 * redraws the tags and dismisses the dialog half a second later. A "more" button flips the root
 * view with a Y-rotation while crossfading from the selection panel to a second panel, and a back
 * button reverses the flip. Both close buttons tell the listener a close was requested before they
 * dismiss, and every dismissal reports onDismissed.
 */
package com.cmcm.game.guess.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cmcm.game.guess.data.GuessData;
import com.cmcm.game.guess.util.GuessGameDataMgr;
import com.cmcm.live.R;
import com.app.live.utils.Commons;
import com.app.user.hostTag.FlowHostTagOneLayout;
import com.app.user.hostTag.HostTagView;
import com.app.user.hostTag.model.TagModel;
import com.cmcm.util.YRotationAnimator;
import com.app.security.util.ManagedDialog;
import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SelectGuessTypeDialog implements View.OnClickListener, HostTagView.HostTagAllListCallBack {
    /**
     * Describes onClick for the click aspect; it is built once and paired with each click's view.
     */
    private static final JoinPoint.StaticPart ON_CLICK_JOIN_POINT;

    public Dialog dialog;
    RelativeLayout selectLayout;
    RelativeLayout moreLayout;
    private Activity activity;
    private Handler handler;
    private GuessGameDataMgr dataMgr;
    private OnDialogListener listener = null;
    private View rootView;
    private YRotationAnimator moreAnimator;
    private YRotationAnimator backAnimator;
    private ImageView moreButton;
    private ImageView closeButton;
    private TextView titleText;
    private FlowHostTagOneLayout tagLayout;
    private ImageView backButton;
    private ImageView moreCloseButton;
    private TextView moreTitleText;
    private TextView gameTimeText;
    private TextView gameSkipText;
    private HostTagView hostTagView;
    /**
     * Holds the loaded types in the same order their tags were added, so a tag position indexes
     * straight into this list. It stays null if the load gives an empty list or null.
     */
    private ArrayList<GuessData.GuessTypeModel> guessTypes = null;
    /**
     * Becomes true on the first valid pick and is never reset, so the listener's onTypeSelected
     * runs at most once per dialog.
     */
    private boolean hasSelected = false;

    static {
        Factory factory = new Factory("SelectGuessTypeDialog.java", SelectGuessTypeDialog.class);
        ON_CLICK_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.cmcm.game.guess.dialog.SelectGuessTypeDialog", "android.view.View", "v",
                "", "void"), 138);
    }

    /**
     * Starts the category query right away; tags appear only when onTypeListLoaded is called back.
     */
    public SelectGuessTypeDialog(Activity activity, GuessGameDataMgr dataMgr, OnDialogListener listener) {
        this.activity = activity;
        this.listener = listener;
        this.handler = Commons.getHandler(this.activity);
        this.dataMgr = dataMgr;
        this.dialog = new ManagedDialog(this.activity, R.style.anchorDialog);
        Window win = dialog.getWindow();
        win.setGravity(Gravity.CENTER);
        win.setWindowAnimations(R.style.anchor_dialog_anim);
        // A touch outside dismisses the dialog, which fires onDismissed but not onCloseRequested.
        this.dialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams lp = win.getAttributes();
        dialog.onWindowAttributesChanged(lp);

        // Must stay before setContentView, because a window feature cannot be requested once
        // content has been added.
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.dialog.setContentView(R.layout.live_game_guess_pop_layout);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (listener != null) {
                    listener.onDismissed();
                }
            }
        });

        this.rootView = this.dialog.findViewById(R.id.dialog_root);
        this.selectLayout = (RelativeLayout) this.dialog.findViewById(R.id.guess_select_rl);
        this.moreButton = (ImageView) this.dialog.findViewById(R.id.guess_select_more);
        this.moreButton.setOnClickListener(this);
        this.closeButton = (ImageView) this.dialog.findViewById(R.id.guess_select_close);
        this.closeButton.setOnClickListener(this);
        this.titleText = (TextView) this.dialog.findViewById(R.id.guess_select_title);
        this.tagLayout = (FlowHostTagOneLayout) this.dialog.findViewById(R.id.guess_select_fhtol);
        this.moreLayout = (RelativeLayout) this.dialog.findViewById(R.id.guess_more_rl);
        this.backButton = (ImageView) this.dialog.findViewById(R.id.guess_more_back);
        this.backButton.setOnClickListener(this);
        this.moreCloseButton = (ImageView) this.dialog.findViewById(R.id.guess_more_close);
        this.moreCloseButton.setOnClickListener(this);
        this.moreTitleText = (TextView) this.dialog.findViewById(R.id.guess_more_title);

        this.hostTagView = new HostTagView();
        // Tag taps in the tag view come back to onTagSelected through this callback.
        this.hostTagView.allListCallBack = this;

        this.gameTimeText = (TextView) this.dialog.findViewById(R.id.text_disc_gametime);
        this.gameSkipText = (TextView) this.dialog.findViewById(R.id.text_disc_gameskip);

        // With no config, the two rule texts keep their layout defaults. roundDuration/60 is
        // integer division, so 120 shows "2" and 90 shows "1".
        if (this.dataMgr.config != null) {
            this.gameTimeText.setText(this.activity.getString(R.string.live_charades_help5, this.dataMgr.config.roundDuration / 60 + "", this.dataMgr.config.roundCount + ""));
            this.gameSkipText.setText(this.activity.getString(R.string.live_charades_help6, this.dataMgr.config.maxStars + ""));
        }

        this.dataMgr.queryGuessData(new GuessGameDataMgr.QueryGuessDataListener() {
            @Override
            public void onTypeListLoaded(final ArrayList<GuessData.GuessTypeModel> list) {
                if (list != null && list.size() > 0) {
                    guessTypes = list;
                    for (int i = 0; i < list.size(); i++) {
                        // Each GuessTypeModel is used as a TagModel, and the loop changes the
                        // loaded models in place, setting a default color and clearing selected.
                        TagModel model = list.get(i);
                        // Both an empty color and the literal "#null" are replaced with one fixed
                        // default color string.
                        if (TextUtils.isEmpty(model.tagColor) || TextUtils.equals(model.tagColor, "#null")) {
                            model.tagColor = "FFFF42FF";
                        }
                        model.selected = false;
                        hostTagView.addTag(model, 2, tagLayout, activity, 100);
                    }
                }
            }

            @Override
            public void onWordLoaded(GuessData.GuessWord word) {

            }
        });
    }


    public final void dismissDialog() {
        this.dialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ON_CLICK_JOIN_POINT, this, this, v);
            try {
                switch (v.getId()) {
                    // The animator is created on the first tap and reused. Its 500 ms rotation of
                    // the root view runs alongside two 250 ms fades played one after the other:
                    // the selection panel fades out, then the more panel fades in.
                    case R.id.guess_select_more:
                        if (this.moreAnimator == null) {
                            this.moreAnimator = new YRotationAnimator();
                            this.moreAnimator.setDuration(500);
                            this.moreAnimator.setInterpolator(new LinearInterpolator());
                            this.moreAnimator.setAnimationListener(new Animation.AnimationListener() {

                                @Override
                                public void onAnimationStart(Animation animation) {
                                    ObjectAnimator clockwiseZero = ObjectAnimator.ofFloat(selectLayout, View.ALPHA, 1.0f, 0.0f);
                                    clockwiseZero.setDuration(250);
                                    clockwiseZero.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                        @Override
                                        public void onAnimationUpdate(ValueAnimator animation) {
                                            float alpha = (float) animation.getAnimatedValue();
                                            // A ValueAnimator ends exactly on its end value, so
                                            // the panels swap visibility on the last frame of the
                                            // fade-out, just before the fade-in starts.
                                            if (alpha == 0) {
                                                selectLayout.setVisibility(View.INVISIBLE);
                                                moreLayout.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    });

                                    ObjectAnimator clockwiseOne = ObjectAnimator.ofFloat(moreLayout, View.ALPHA, 0.0f, 1.0f);
                                    clockwiseOne.setDuration(250);


                                    AnimatorSet set = new AnimatorSet();
                                    set.playSequentially(clockwiseZero, clockwiseOne);
                                    set.start();
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {

                                }
                            });
                        }
                        this.rootView.startAnimation(this.moreAnimator);
                        break;
                    case R.id.guess_select_close:
                    // The listener hears onCloseRequested first, then onDismissed when the dismiss
                    // runs.
                    case R.id.guess_more_close:
                        if (listener != null) {
                            listener.onCloseRequested();
                        }
                        dismissDialog();
                        break;
                    case R.id.guess_more_back:
                        // Reverses the flip with its own reused animator. Here clockwiseOne fades
                        // the more panel out first, its end listener swaps visibility, and then
                        // clockwiseZero fades the selection panel back in.
                        if (this.backAnimator == null) {
                            this.backAnimator = new YRotationAnimator();
                            this.backAnimator.setDuration(500);
                            this.backAnimator.setInterpolator(new LinearInterpolator());
                            this.backAnimator.setAnimationListener(new Animation.AnimationListener() {

                                @Override
                                public void onAnimationStart(Animation animation) {
                                    ObjectAnimator clockwiseZero = ObjectAnimator.ofFloat(selectLayout, View.ALPHA, 0.0f, 1.0f);
                                    clockwiseZero.setDuration(250);
                                    clockwiseZero.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                        @Override
                                        public void onAnimationUpdate(ValueAnimator animation) {
                                            float alpha = (float) animation.getAnimatedValue();

                                        }
                                    });

                                    ObjectAnimator clockwiseOne = ObjectAnimator.ofFloat(moreLayout, View.ALPHA, 1.0f, 0.0f);
                                    clockwiseOne.setDuration(250);
                                    clockwiseOne.addListener(new AnimatorListenerAdapter() {

                                        @Override
                                        public void onAnimationEnd(Animator animation) {
                                            // Runs on the animator's end callback after the
                                            // fade-out completes, so it checks that both panels
                                            // are set before changing them.
                                            if (selectLayout != null && moreLayout != null) {
                                                selectLayout.setVisibility(View.VISIBLE);
                                                moreLayout.setVisibility(View.INVISIBLE);
                                            }
                                        }
                                    });

                                    AnimatorSet set = new AnimatorSet();
                                    set.playSequentially(clockwiseOne, clockwiseZero);
                                    set.start();


                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {

                                }
                            });
                        }
                        this.rootView.startAnimation(this.backAnimator);
                        break;
                    default:
                        break;
                }
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public final void onTagSelected(int position) {
        if (!hasSelected) {
            if (this.guessTypes != null && !this.guessTypes.isEmpty() && position < this.guessTypes.size()) {
                this.hasSelected = true;
                GuessData.GuessTypeModel type = this.guessTypes.get(position);
                listener.onTypeSelected(type);
                type.selected = true;
                // The list is copied because setTags takes a List<TagModel>, and an ArrayList of
                // GuessTypeModel is not one under Java's generic rules.
                List<TagModel> list = new ArrayList<>();
                for (GuessData.GuessTypeModel temp : guessTypes) {
                    list.add(temp);
                }
                hostTagView.setTags(list, this.tagLayout, this.activity, 100);
            }

            // This runs on any tap made before a selection, including a tap whose position is out
            // of range or one made before types have loaded; such a tap does not set hasSelected.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissDialog();
                }
            }, 500);
        }

    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked throwable leaves onClick unchanged
        // without being declared.
        throw (T) thrown;
    }


    /**
     * onDismissed comes from every dismissal, onCloseRequested only from the two close buttons,
     * and onTypeSelected at most once, on the first valid tag tap.
     */
    public interface OnDialogListener {
        /**
         * background dialog dismiss
         */
        void onDismissed();

        void onCloseRequested();

        void onTypeSelected(GuessData.GuessTypeModel model);
    }
}
