/*
 * Callbacks for setting or removing an admin, or removing a member.
 */
package com.app.legion;

public interface LegionDialogUtils$OnMemberListChange {
    void setAdmin();
    void removeAdmin();
    void removeMember();
}
