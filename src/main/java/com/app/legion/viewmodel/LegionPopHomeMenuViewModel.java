package com.app.legion.viewmodel;

import com.app.view.LegionHomeMenuPop$OnPopWindowEventTrigger;

import androidx.databinding.ObservableBoolean;

import com.app.view.LegionHomeMenuPop;

/**
 * All five menu flags start false. popWindowTrigger is null until assigned.
 * From the layout binding: A = the user owns the legion (disband instead of leave), B = shows the notice and
 * chat-top items, C = the chat is pinned (remove-top / make-top text), D = notices on, E = reward tips on.
 */
public class LegionPopHomeMenuViewModel extends LegionBaseViewModel {

    public final ObservableBoolean menuItemA = new ObservableBoolean();
    public final ObservableBoolean menuItemB = new ObservableBoolean();
    public final ObservableBoolean menuItemC = new ObservableBoolean();
    public final ObservableBoolean menuItemD = new ObservableBoolean();
    public final ObservableBoolean menuItemE = new ObservableBoolean();

    /** The notice switch: menuItemD picks the cancel-notice / turn-on-notifications text. */
    public final ObservableBoolean noticeOn = menuItemD;
    /** The box reward tips switch: menuItemE picks the close/open reward text and goes to checkBoxRewardNotify. */
    public final ObservableBoolean boxTipsOn = menuItemE;
    /** The owner's items (LegionHomeMenuPop sets it from the legion's editFlag): menuItemA. */
    public final ObservableBoolean editVisible = menuItemA;
    /** The manager's notice and chat-top items (set from manageFlag): menuItemB. */
    public final ObservableBoolean manageVisible = menuItemB;
    /** The pin state of the legion's chat (set from pushFlag): menuItemC. */
    public final ObservableBoolean pushOn = menuItemC;

    public LegionHomeMenuPop$OnPopWindowEventTrigger popWindowTrigger;

}
