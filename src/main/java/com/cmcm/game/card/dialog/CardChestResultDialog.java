/*
 * Shows the outcome of a chest grab from a ChestRobMessage.Result. onAttached first picks the
 * reward icon by type. For a successful coin, star or exp grab it also passes totalValue to the
 * account manager. It then lays out a success or failure view by status: success shows the luck
 * icon and the amount as "+robValue", while failure shows only the empty-result image and the fail
 * text. Both buttons just dismiss, and the dialog is cancelable.
 */
package com.cmcm.game.card.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.BloodEyeApplication;
import com.app.game.GameBaseDialog;
import com.cmcm.game.card.message.ChestRobMessage;
import com.cmcm.live.R;
import com.app.user.account.AccountManager2;
import com.torrovex.cmvideo.chat.util.CustomToast;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;

public class CardChestResultDialog extends GameBaseDialog  implements View.OnClickListener {

    private ChestRobMessage.Result result;

    private ImageView resultImage;
    private TextView resultValueView;
    private ImageView noValueImage;
    private TextView contentView;
    private View luckIcon;

    public static CardChestResultDialog create(ChestRobMessage.Result robResult, Context context) {
        CardChestResultDialog sdlg =  new CardChestResultDialog(context);
        sdlg.result = robResult;
        sdlg.cancelable = true;
        return sdlg;
    }

    private CardChestResultDialog(Context context) {
        super(context);
    }

    @Override
    public Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context).setLayout(R.layout.dialog_card_result).setCancelable(cancelable).build();
    }

    @Override
    public void onAttached() {
        findViewById(R.id.btn_receive).setOnClickListener(this);
        findViewById(R.id.btn_ok).setOnClickListener(this);
        resultImage = (ImageView) findViewById(R.id.result_image);
        resultValueView = (TextView) findViewById(R.id.result_value);
        noValueImage = (ImageView) findViewById(R.id.result_novalue_image);
        contentView = (TextView) findViewById(R.id.result_content);
        luckIcon = findViewById(R.id.luck_icon);
        // A null result leaves the inflated layout untouched.
        if(result != null){
           // Type 1 is coin, 2 star, 3 exp, and 4 and 5 both gift; any other type keeps the
           // layout's default images and updates no account total.
           switch(result.type){
               case 1:
                   noValueImage.setImageResource(R.drawable.templet_step_one_no_result);
                   resultImage.setImageResource(R.drawable.com_coin);
                   if(result.status == 1){
                        // The account gets totalValue while the screen shows robValue; robValue 20
                        // with totalValue 520 shows "+20" and passes 520 to updateCoins.
                        AccountManager2.getInstance().updateCoins(result.totalValue);
                   }
                   break;
               case 2:
                   noValueImage.setImageResource(R.drawable.templet_step_one_no_result);
                   resultImage.setImageResource(R.drawable.card_star);
                   if(result.status == 1){
                       AccountManager2.getInstance().updateStar(result.totalValue);    //本地客户端更新star
                   }
                   // This check ignores status, so the toast also shows on a failed result whose
                   // totalValue is 350 or more.
                   if(result.totalValue>=350){//显示本日收到上限解释
                       CustomToast.show(context,R.string.task_star_done_limit,3000);
                   }
                   break;
               case 3:
                   noValueImage.setImageResource(R.drawable.templet_step_one_no_result);
                   resultImage.setImageResource(R.drawable.card_exp);
                   if(result.status == 1){
                       AccountManager2.getInstance().updateExp(result.totalValue); //更新经验值
                   }
                   break;
               case 4://普通礼物
               case 5:
                   noValueImage.setImageResource(R.drawable.templet_step_one_no_result);
                   resultImage.setImageResource(R.drawable.card_gift);
                   break;
           }
            // Statuses 0 and 2 share the failure layout; any status other than 0, 1 or 2 leaves
            // visibility as inflated.
            switch(result.status){
                case 0:
                case 2:
                    noValueImage.setVisibility(View.VISIBLE);
                    contentView.setText(R.string.cardgame_chestrob_fail);
                    resultImage.setVisibility(View.GONE);
                    resultValueView.setVisibility(View.GONE);
                    luckIcon.setVisibility(View.GONE);
                    break;
                case 1:
                    noValueImage.setVisibility(View.GONE);
                    luckIcon.setVisibility(View.VISIBLE);
                    resultImage.setVisibility(View.VISIBLE);
                    resultValueView.setVisibility(View.VISIBLE);
                    resultValueView.setText("+" + result.robValue);
                    contentView.setText(BloodEyeApplication.getInstance().getString(R.string.cardgame_chestrob_succ));
                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_receive:
            case R.id.btn_ok:
                dismiss();
                break;
        }
    }

}
