package g6;

/** Told what the user did with a follow dialog of FollowHelper: confirmed, cancelled, and when it shows and hides. */
public interface ActionCallback {

    void onConfirm();

    void onCancel();

    void onHide();

    void onShow();

    String getTag();
}
