/*
 * Tracks the card game dialogs and the exclusive locks between them. onDialogDismissed dispatches
 * on the concrete dialog type. It releases that dialog's lock, animLock for guide and anim and
 * chestLock for the chest dialogs, and notifies the matching listener unless dismissReason is 1. A
 * CardChestDialog dismissed with a non-null result instead chains into a CardChestResultDialog.
 * That dialog reports back here, so its own dismissal frees chestLock again.
 */
package com.cmcm.game.card.dialog;

import android.content.Context;
import android.os.Handler;

import com.app.game.GameDialogListener;
import com.app.game.GameBaseDialog;
import com.cmcm.game.card.message.ChestRobMessage;
import com.torrovex.cmvideo.chat.gift.bag.GiftBag;
import com.torrovex.video.chat.util.ExclusiveDialogBaseManager$ExclusiveDialogLock;

/**
 * Owns the card game dialogs and the exclusive locks that keep them from overlapping. Each dialog
 * reports back through onDialogDismissed.
 */
public class CardGameDialogManager implements GameDialogListener {

    public boolean resolving;
    public CardGameInfoDialog infoDialog;
    public GameBaseDialog<Boolean> boolDialog;
    public GameBaseDialog<GiftBag> giftDialog;
    public GameBaseDialog<ChestRobMessage.Result> chestDialog;
    public Context context;
    public Handler handler;

    public interface OnResolveListener {
        void onDialogResolved(GameBaseDialog baseDialog);
    }

    public CardGameDialogManager.OnResolveListener chestListener;
    public CardGameDialogManager.OnResolveListener animListener;//红包动画对话框
    public ExclusiveDialogBaseManager$ExclusiveDialogLock chestLock;
    public ExclusiveDialogBaseManager$ExclusiveDialogLock animLock;
    public boolean isResolving;

    /**
     * A null lock returns false instead of being dereferenced.
     */
    public final boolean tryLock(ExclusiveDialogBaseManager$ExclusiveDialogLock tmplock) {
        return null != tmplock ? tmplock.tryLock(this) : false;
    }

    /**
     * Null locks are ignored, so a dismissal whose lock was never set does nothing here.
     */
    final void release(ExclusiveDialogBaseManager$ExclusiveDialogLock lock) {
        if (lock != null) {
            lock.unLock(this);
        }
    }

    //清空弹框
    public final void dismissAll(){
        if(this.guideDialog != null){
            this.guideDialog.dismiss();
        }
        if(this.infoDialog != null){
            this.infoDialog.dismiss();
        }
        if(this.boolDialog != null){
            this.boolDialog.dismiss();
        }
        if(this.giftDialog != null){
            this.giftDialog.dismiss();
        }
        if(this.chestDialog != null){
            this.chestDialog.dismiss();
        }
        if(this.chestResultDialog != null){
            this.chestResultDialog.dismiss();
        }
    }

    @Override
    public final void onDialogDismissed(GameBaseDialog dialog) {
        if(dialog instanceof CardGameGuideDialog){
            release(this.animLock);
            if(guideListener != null && dialog.dismissReason != 1){
                guideListener.onDialogResolved(dialog);
            }
        }else if(dialog instanceof CardGameAnimDialog){

            release(this.animLock);
            if(animListener != null && dialog.dismissReason != 1){
                animListener.onDialogResolved(dialog);
            }
        }else if(dialog instanceof CardAnchorChestDialog){
            release(this.chestLock);
            if(chestListener != null && dialog.dismissReason != 1){
                chestListener.onDialogResolved(dialog);
            }
        }else if(dialog instanceof CardChestDialog){//结果错误或者得到红包
            release(this.chestLock);
            if(dialog.dismissReason != 1){
               // Reads the base dialog's result; a null result shows nothing further.
               ChestRobMessage.Result result = (ChestRobMessage.Result)dialog.result;
               if(result != null){
                   // chestLock was released just above and is taken again for the result dialog;
                   // if tryLock fails, the result is dropped without being shown.
                   if(tryLock(chestLock)){
                       chestResultDialog = CardChestResultDialog.create(result,this.context);
                       // Routes the result dialog's dismissal back here, where the last branch
                       // releases chestLock.
                       chestResultDialog.dismissListener2 = this;
                       chestResultDialog.show();
                   }
               }
           }
        }else if(dialog instanceof  CardChestResultDialog){
            release(this.chestLock);
        }
    }


    private OnResolveListener guideListener;
    private GameBaseDialog<Boolean> guideDialog;
    private GameBaseDialog<ChestRobMessage.Result> chestResultDialog;
}
