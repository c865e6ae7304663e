/*
 * Plain holder of one invite target's uid, avatar and name strings.
 */
package app.vcall2;

public final class InviteTarget {
    public String uid;
    public String avatar;
    public String name;
}
