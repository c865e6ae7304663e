package g6;

/** Told when a FollowHelper dialog is done, so that the page that asked may close. */
public interface FinishListener {

    void onFinish();
}
