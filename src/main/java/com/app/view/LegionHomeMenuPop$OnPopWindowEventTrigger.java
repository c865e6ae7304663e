/*
 * Callbacks a legion home popup menu sends to its listener: one per menu action, dismissal, and
 * checkBoxRewardNotify, which receives an ObservableBoolean.
 */
package com.app.view;

import androidx.databinding.ObservableBoolean;

public interface LegionHomeMenuPop$OnPopWindowEventTrigger {
   void checkBoxRewardNotify(ObservableBoolean rewardNotify);

   void onDisbandEventTrigger();

   void onLeaveEventTrigger();

   void onLegionChatTopTrigger();

   void onLegionNoticeTrigger();

   void onPopDismiss();

   void onReportEventTrigger();

   void onShareEventTrigger();
}
