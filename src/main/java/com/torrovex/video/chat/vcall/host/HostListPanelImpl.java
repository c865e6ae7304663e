/*
 * Maps the HostListPanel calls onto the VCallApplyPanel held in the public dialog field, and every
 * method falls back to false, null or doing nothing while that field is null. The add, remove and
 * clear methods edit the panel's recommendedUsers list and then call showDefaultUsers so the view
 * matches it. setShown(true) builds and shows a new LMDialog only when none is showing, sets the
 * layouts by panel.mode, then loads data. Mode 8 loads through queryApplyList; any other mode
 * sends a MultiTypeHttpMessage. isShown reads the dialog's isShowing flag.
 */
package com.torrovex.video.chat.vcall.host;

import android.app.Activity;
import android.view.View;

import com.app.ConstantStrings;
import com.app.common.http.HttpClient;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$layout;
import com.app.market.model.MultiTypeHttpMessage;
import com.lorbenix.lmdialogcomponent.DialogCore;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class HostListPanelImpl implements HostListPanel {
   /**
    * Must be assigned before any method has an effect; the panel's own dialog field is a separate
    * Showable.
    */
   public VCallApplyPanel dialog;

   @Override
   public final boolean addItem(VcallUserInfo user) {
      VCallApplyPanel panel = this.dialog;
      boolean added = false;
      // Without a list view and adapter the user is dropped and false is returned.
      if (panel != null && panel.listView != null) {
         List users = panel.recommendedUsers;
         if (users != null && panel.userAdapter != null) {
            // Set before the contains check, so an already listed user still gets quality 3 even
            // though nothing is added.
            user.quality = 3;
            if (!users.contains(user)) {
               panel.recommendedUsers.add(user);
               added = true;
            }
            // The view is refreshed whether or not the user was new.
            panel.showDefaultUsers();
         }
      }
      return added;
   }

   @Override
   public final void setShown(boolean shown) {
      VCallApplyPanel panel = this.dialog;
      if (panel != null) {
         if (shown) {
            Showable current = panel.dialog;
            // A show request while the dialog is already showing does nothing, so no second dialog
            // or request is made.
            if (current == null || !((DialogCore) current).isShowing) {
               Activity activity = panel.activity;
               (panel.dialog = new LMDialog.Builder<>(activity)
                     .setIdentifyId(ConstantStrings.VCALL_CONTROL_LIST_ID).setContentView(R$layout.dialog_vcall_control_list, -1, -2)
                     .setGestureMode(2).setBackgroundAlpha(0.0F)
                     .setOnCreateListener(new HostVCallListDialog$5(panel))
                     .setOnShowListener(new HostVCallListDialog$4(panel))
                     .setOnDismissListener(new HostVCallListDialog$3(panel))
                     .setOnCancelListener(new HostVCallListDialog$2(panel))
                     .setOnTerminalListener(new HostVCallListDialog$1(panel)).build()).show();
               // Read again after show(), because the layouts are only set up if the new dialog
               // reports that it is showing.
               Showable shownDialog = panel.dialog;
               int sourceType = panel.mode;
               if (shownDialog != null && ((DialogCore) shownDialog).isShowing) {
                  // Mode 8 shows the recommend and auto-recommend sections; any other mode shows
                  // the apply section instead.
                  if (sourceType == 8) {
                     panel.recommendLayout.setVisibility(View.VISIBLE);
                     panel.applyLayout.setVisibility(View.GONE);
                     panel.autoRecommendLayout.setVisibility(View.VISIBLE);
                     // For joinType 1 the check icon is turned on and the apply list is emptied,
                     // with queryOffset reset to 0 so the next query starts from offset 0.
                     if (panel.joinType == 1) {
                        panel.nineVcallButton.setImageResource(R$drawable.check_on);
                        ArrayList list = panel.applyUsers;
                        if (list != null && panel.applyAdapter != null) {
                           list.clear();
                           panel.queryOffset = 0;
                           panel.applyAdapter.setData(list);
                        }
                        panel.updateCountText();
                     } else {
                        panel.nineVcallButton.setImageResource(R$drawable.check_off);
                     }
                  } else {
                     panel.applyTitleLayout.setVisibility(View.VISIBLE);
                     panel.recommendLayout.setVisibility(View.GONE);
                     panel.applyLayout.setVisibility(View.VISIBLE);
                     panel.userAdapter.getClass();
                  }
               }
               // Runs whether or not the dialog reached the showing state.
               if (sourceType == 8) {
                  panel.refreshed = true;
                  panel.queryApplyList(true);
               } else {
                  HostVCallListDialog$13 callback = new HostVCallListDialog$13(panel);
                  String hostUid = panel.sessionId;
                  String videoId = panel.roomId;
                  // Built from the panel's sessionId and roomId with type 12, and the
                  // HostVCallListDialog$13 callback receives the reply.
                  MultiTypeHttpMessage message = new MultiTypeHttpMessage(hostUid, videoId, callback, 12);
                  HttpClient.getInstance().getClass();
                  HttpClient.sendRequest(message);
               }
            }
         } else {
            // Hiding only dismisses an existing dialog; the panel and its lists are left untouched
            // here.
            Showable current = panel.dialog;
            if (current != null) {
               ((DialogCore) current).dismiss();
            }
         }
      }
   }

   @Override
   public final List getItems() {
      VCallApplyPanel panel = this.dialog;
      if (panel != null) {
         // The panel's own list is returned, not a copy, so a caller's edits change the panel's
         // data directly.
         return panel.recommendedUsers;
      }
      return null;
   }

   @Override
   public final boolean isShown() {
      boolean shown = false;
      VCallApplyPanel panel = this.dialog;
      if (panel != null) {
         Showable current = panel.dialog;
         if (current != null && ((DialogCore) current).isShowing) {
            shown = true;
         }
      }
      return shown;
   }

   @Override
   public final void clearItems() {
      VCallApplyPanel panel = this.dialog;
      if (panel != null && panel.listView != null) {
         List users = panel.recommendedUsers;
         if (users != null && panel.userAdapter != null) {
            // The list is emptied in place, and the refresh then shows the empty state.
            users.clear();
            panel.showDefaultUsers();
         }
      }
   }

   @Override
   public final boolean removeItem(VcallUserInfo user) {
      VCallApplyPanel panel = this.dialog;
      boolean removed = false;
      // A null user returns false without touching the list.
      if (panel != null && user != null && panel.listView != null) {
         List users = panel.recommendedUsers;
         if (users != null && panel.userAdapter != null) {
            Iterator iterator = users.iterator();
            while (iterator.hasNext()) {
               // The comparison ignores case and the loop goes on after a match, so every entry
               // sharing the id is removed, for example both "Ab" and "AB" when the id is "ab".
               if (((VcallUserInfo) iterator.next()).userId.equalsIgnoreCase(user.userId)) {
                  iterator.remove();
                  removed = true;
               }
            }
            // The view is refreshed even if nothing matched.
            panel.showDefaultUsers();
         }
      }
      return removed;
   }
}
