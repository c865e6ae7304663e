package com.app.legion.viewmodel;

/**
 * The invite cell at the end of the legion home member row (LegionMemberListAdapter, view type 2): it keeps no
 * state; its binding opens the invite page of the current legion's group on a click.
 */
public class LegionHomeMemberInviteViewModel extends LegionBaseViewModel {
}
