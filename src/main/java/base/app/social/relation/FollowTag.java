package base.app.social.relation;

/**
 * What a follow button carries as its view tag: the user it follows and the follow state it shows.
 * A tap flips followed before the request is sent; the request's answer names the same tag, so a
 * result is matched to the row by identity.
 */
public class FollowTag {
    public String userId;
    public boolean followed;
}
