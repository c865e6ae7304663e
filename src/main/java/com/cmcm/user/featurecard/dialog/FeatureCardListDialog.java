/*
 * Shows a bottom sheet of the user's feature cards, loading the list as soon as the sheet is
 * created while a progress overlay covers it. The first two cards fill fixed slots. A card's
 * status picks its text: status 2 shows desc, status 3 an expired string, and any other value a
 * time icon with iconUrl as the label. Only status-1 cards can be tapped. Such a tap opens the
 * confirmation dialog and closes this sheet, while the detail icon opens the rules dialog on top
 * of it. Every child dialog is paired with FeatureCardUtil.addDialog when shown and removeDialog
 * when dismissed.
 */
package com.cmcm.user.featurecard.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.common.util.ToastUtils;
import com.app.BloodEyeApplication;
import com.app.live.activity.classload.BaseActivity;
import com.cmcm.live.R;
import com.cmcm.live.utils.DimenUtils;
import com.cmcm.user.account.AsyncActionCallback;
import com.cmcm.user.featurecard.bean.FeatureCardInfo;
import com.cmcm.user.featurecard.message.FeatureCardListMessage;
import com.cmcm.user.featurecard.util.FeatureCardUtil;
import com.app.view.ServerFrescoImage;
import com.app.security.util.ManagedDialog;

import java.util.ArrayList;

public class FeatureCardListDialog extends ManagedDialog implements View.OnClickListener {
    BaseActivity activity;
    String source;

    private ImageView detailIv;
    private View progressLayout;
    FrameLayout firstCardLayout;
    ServerFrescoImage firstCardBg;
    ImageView firstTimeIv;
    TextView firstTimeTv;
    FrameLayout secondCardLayout;
    ServerFrescoImage secondCardBg;
    ImageView secondTimeIv;
    TextView secondTimeTv;

    /**
     * These stay null until showCards runs, and onClick checks for null, so taps on a slot before
     * the list arrives do nothing.
     */
    FeatureCardInfo firstCard;
    FeatureCardInfo secondCard;

    FeatureCardRulesDialog rulesDialog;
    private FeatureCardConfirmDialog confirmDialog;

    public FeatureCardListDialog(@NonNull Context context, String source) {
        super(context, R.style.dialog_game_choose);
        // The cast requires a BaseActivity context; any other context throws ClassCastException.
        this.activity = (BaseActivity) context;
        this.source = source;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_feature_card_list_layout);

        detailIv = (ImageView) findViewById(R.id.detail_iv);
        progressLayout = findViewById(R.id.layout_progress);
        firstCardLayout = (FrameLayout) findViewById(R.id.first_card_layout);
        firstCardBg = (ServerFrescoImage) findViewById(R.id.first_card_bg);
        firstTimeIv = (ImageView) findViewById(R.id.time_1_iv);
        firstTimeTv = (TextView) findViewById(R.id.left_time_1_tv);
        secondCardLayout = (FrameLayout) findViewById(R.id.second_card_layout);
        secondCardBg = (ServerFrescoImage) findViewById(R.id.second_card_bg);
        secondTimeIv = (ImageView) findViewById(R.id.time_2_iv);
        secondTimeTv = (TextView) findViewById(R.id.left_time_2_tv);

        detailIv.setOnClickListener(this);
        // The overlay has a listener but no case in onClick, so taps on it are consumed and
        // ignored.
        progressLayout.setOnClickListener(this);
        firstCardLayout.setOnClickListener(this);
        secondCardLayout.setOnClickListener(this);

        setCancelable(true);
        setCanceledOnTouchOutside(true);

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // The sheet is full width, bottom-anchored and 137 dp tall.
            params.height = DimenUtils.dp2px(137.0F);
            window.setAttributes(params);
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.bonus_dialog_anim);
        }

        // onCreate runs once per dialog instance, so the list is fetched on its first show only.
        setProgressVisible(true);
        FeatureCardUtil.loadFeatureCardList(new AsyncActionCallback() {
            @Override
            public void onActionResult(final int result, final Object objParm) {
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    activity.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The checks are repeated inside the Runnable because the activity may
                            // finish, or the sheet may close, before it runs.
                            if (activity != null && !activity.isFinishing() && !activity.isDestroyed() && isShowing()) {
                                setProgressVisible(false);
                                // A failed load or a payload of another type only hides the
                                // overlay and shows the network-error toast.
                                if (result == 1
                                    && objParm != null && objParm instanceof FeatureCardListMessage.Result) {
                                  FeatureCardListMessage.Result realResult = (FeatureCardListMessage.Result) objParm;
                                  showCards(realResult.cards);
                                } else {
                                    ToastUtils.showToast(BloodEyeApplication.getContext(), R.string.tips_network_error, 0);
                                }
                            }
                        }
                    });
                }
            }
        });
    }

    private void showCards(ArrayList<FeatureCardInfo> cards) {
      // A null or empty list returns with the overlay already hidden and the slots left as laid
      // out. Cards after the second are ignored, so a list of three fills slots 0 and 1 only.
      if (cards == null || cards.isEmpty()) {
        return;
      }
      firstCard = cards.get(0);
      firstCardLayout.setVisibility(View.VISIBLE);
      // Example: status 2 hides the icon and shows desc; status 3 shows the expired string; status
      // 1 shows the icon with iconUrl as its text.
      if (firstCard.status == 2) {
        firstTimeIv.setVisibility(View.GONE);
        firstTimeTv.setText(firstCard.desc);
      } else if (firstCard.status == 3) {
        // 已过期
        firstTimeIv.setVisibility(View.GONE);
        firstTimeTv.setText(R.string.feature_card_bag_card_expire);
      } else {
        firstTimeIv.setVisibility(View.VISIBLE);
        firstTimeTv.setText(firstCard.iconUrl);
      }
      // Every status other than 1 disables the slot. onClick also re-checks for status 1 before
      // acting.
      if (firstCard.status != 1) {
        // 都不可点击
        firstCardLayout.setEnabled(false);
      }
      setCardImage(firstCardBg, firstCard);

      // Each shown slot is tracked with its status as the event code, with desc sent only for
      // status 2 and "0" otherwise.
      FeatureCardUtil.trackFeatureCard(1, source,
          2, firstCard.status,
          firstCard.name, firstCard.type, firstCard.status == 2 ? firstCard.desc: "0", 0);

      // The second slot is filled only when the list holds at least two cards, following the same
      // rules as the first.
      if (cards.size() >= 2) {
        secondCard = cards.get(1);
        secondCardLayout.setVisibility(View.VISIBLE);
        if (secondCard.status == 2) {
          secondTimeIv.setVisibility(View.GONE);
          secondTimeTv.setText(secondCard.desc);
        } else if (secondCard.status == 3) {
          // 已过期
          secondTimeIv.setVisibility(View.GONE);
          secondTimeTv.setText(R.string.feature_card_bag_card_expire);
        } else {
          secondTimeIv.setVisibility(View.VISIBLE);
          secondTimeTv.setText(secondCard.iconUrl);
        }
        if (secondCard.status != 1) {
          // 都不可点击
          secondCardLayout.setEnabled(false);
        }
        setCardImage(secondCardBg, secondCard);
        FeatureCardUtil.trackFeatureCard(1, source,
            2, secondCard.status,
            secondCard.name, secondCard.type, secondCard.status == 2 ? secondCard.desc: "0", 0);
      }
    }

    /**
     * The expired image takes precedence over the type: a type-7 card with status 3 gets the
     * expired image, and with status 1 gets the rank-7 image. A type other than 5, 7, 9, 11 or 13
     * leaves the view's image unchanged.
     */
    static void setCardImage(ServerFrescoImage cardIv, FeatureCardInfo cardInfo) {
      if (cardIv == null || cardInfo == null) {
        return;
      }
      if (cardInfo.status == 3) {
        cardIv.displayServerImage("feature_card_live_rank_expired.png");
        return;
      }

      switch (cardInfo.type) {
        case 5:
          cardIv.displayServerImage("feature_card_live_rank_5.png");
          break;
        case 7:
          cardIv.displayServerImage("feature_card_live_rank_7.png");
          break;
        case 9:
          cardIv.displayServerImage("feature_card_live_rank_9.png");
          break;
        case 11:
          cardIv.displayServerImage("feature_card_live_rank_11.png");
          break;
        case 13:
          cardIv.displayServerImage("feature_card_live_rank_13.png");
          break;
        default:
          break;
      }
    }

    private void setProgressVisible(boolean visible) {
        if (progressLayout != null) {
            progressLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.detail_iv: {
                // Each tap builds a new rules dialog and replaces the field, and the list sheet
                // stays open beneath it.
                rulesDialog = new FeatureCardRulesDialog(activity);
                rulesDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        rulesDialog = null;
                        FeatureCardUtil.removeDialog();
                    }
                });

                rulesDialog.show();
                FeatureCardUtil.addDialog();
              break;
            }
            case R.id.first_card_layout: {
              if (firstCard != null && firstCard.status == 1) {
                // The confirmation dialog is built on the activity and opened before this sheet is
                // dismissed.
                showConfirmDialog(firstCard);
                dismiss();
              }
              break;
            }
            case R.id.second_card_layout: {
              if (secondCard != null && secondCard.status == 1) {
                showConfirmDialog(secondCard);
                dismiss();
              }
              break;
            }
            default:
                break;
        }
    }

    /**
     * The null check allows only one confirmation dialog at a time, and the field is cleared on
     * its dismissal. Each confirmation dialog that opens is tracked with event code 5.
     */
    private void showConfirmDialog(FeatureCardInfo cardInfo) {
      if (confirmDialog == null && cardInfo != null) {
        confirmDialog = new FeatureCardConfirmDialog(activity, cardInfo, source);
        confirmDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
          @Override
          public void onDismiss(DialogInterface dialog) {
            confirmDialog = null;
            FeatureCardUtil.removeDialog();
          }
        });
        confirmDialog.show();
        FeatureCardUtil.addDialog();
        FeatureCardUtil.trackFeatureCard(1, source,
            1, 5,
            cardInfo.name, cardInfo.type, "0", 0);
      }
    }
}
