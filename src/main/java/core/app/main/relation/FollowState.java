package core.app.main.relation;

/** The follow state of one user that a follow button carries as its tag while the request runs. */
public class FollowState {
    public String uid;
    public boolean following;
}
