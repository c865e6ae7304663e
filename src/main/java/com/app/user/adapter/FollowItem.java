/*
 * One account's follow state, passed between views as a tag.
 */
package com.app.user.adapter;

public final class FollowItem {
    public String accountId;
    public boolean isFollowing;
    public int status = 0;
    public String tagOne;
    public String tagTwo;
    public int type;

    @Override
    public final boolean equals(Object o) {
        // Equal means the same accountId; the other item's accountId must be non-null.
        return (o == null || !(o instanceof FollowItem)) ? false : ((FollowItem) o).accountId.equals(this.accountId);
    }
}
