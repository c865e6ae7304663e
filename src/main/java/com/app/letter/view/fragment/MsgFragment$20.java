/*
 * Dialog callbacks for confirming a batch delete. Cancel only dismisses the dialog. Confirm
 * dismisses it, resolves up to 20 of the captured selected positions to LetterItems in majorList,
 * removes them, and leaves batch-delete mode. It leaves that mode on every path after the first
 * guard.
 */
package com.app.letter.view.fragment;

import android.app.Dialog;

import com.app.letter.Presenter.MsgPresenter;
import com.app.letter.view.BO.LetterItem;
import com.app.user.view.CommonConfirmAndCancelBtnHorizontalDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

class MsgFragment$20 implements CommonConfirmAndCancelBtnHorizontalDialog.DialogInterface {
  final MsgFragment this$0;
  
  final Set val$selectedPositions;
  
  public MsgFragment$20(MsgFragment this$0, Set paramSet) {
    this.this$0 = this$0;
    this.val$selectedPositions = paramSet;
  }
  
  @Override
  public void onClickCancel(Dialog paramDialog) {
    paramDialog.dismiss();
  }
  
  @Override
  public void onClickConfirm(Dialog paramDialog) {
    paramDialog.dismiss();
    MsgFragment msgFragment = this.this$0;
    Set set = this.val$selectedPositions;
    // With no adapter or no selection the dialog just closes and batch-delete mode stays on.
    if (msgFragment.msgAdapter == null || set == null || set.isEmpty())
      return; 
    MsgPresenter msgPresenter = MsgPresenter.getInstance();
    if (msgPresenter == null) {
      msgFragment.exitBatchDeleteMode();
      return;
    } 
    Math.min(set.size(), 20);
    ArrayList<LetterItem> arrayList = new ArrayList<>();
    // All positions are turned into items before anything is removed, because each removal shifts
    // later indexes. For example, removing position 2 first would move the item at 5 to 4.
    Iterator<Integer> iterator = set.iterator();
    int j = 0;
    // At most 20 selected conversations are removed per confirmation
    while (true) {
      if (iterator.hasNext()) {
        Integer integer = iterator.next();
        if (j < 20) {
          // Out-of-range positions and null items are skipped and do not count toward the limit.
          if (integer.intValue() >= 0 && integer.intValue() < msgPresenter.majorList.size()) {
            LetterItem letterItem = msgPresenter.majorList.getItem(integer);
            if (letterItem != null) {
              arrayList.add(letterItem);
              j++;
            } 
          } 
          // Once j reaches 20, or the iterator runs out, control falls through to the removal
          // step.
          continue;
        } 
      } 
      if (arrayList.isEmpty()) {
        msgFragment.exitBatchDeleteMode();
        return;
      } 
      for (LetterItem letterItem : arrayList) {
        if (letterItem == null)
          continue; 
        // Each item's index is looked up again, since earlier removals have shifted it. A negative
        // result is skipped.
        j = msgPresenter.majorList.indexOfItem(letterItem);
        if (j >= 0 && j < msgPresenter.majorList.size())
          msgPresenter.removeMajorItem(j); 
      } 
      msgFragment.exitBatchDeleteMode();
      return;
    } 
  }
}
