package com.app.halloween;

/**
 * What the Halloween activity dialog shows (state 0 start, 1 lost, 2 won; the diamond levels and how
 * many the user owns; the reward and ticket lines) and what its two buttons do: the one who shows
 * the dialog sets the actions that joining or not joining runs.
 */
public class BagDialogCallback {
    public int state;
    public String imageUrl;
    public String title;
    public String content;
    public int[] diamonds;
    public int ownedDiamonds;
    public String rewardText;
    public int contribution;
    public String ticketsText;
    public int ticketCount;
    public String checkText;

    public Runnable joinAction;
    public Runnable noJoinAction;

    /** The join button was pressed. */
    public void joinActiveClickListener() {
        if (joinAction != null) {
            joinAction.run();
        }
    }

    /** The button that declines was pressed. */
    public void noJoinActiveClickListener() {
        if (noJoinAction != null) {
            noJoinAction.run();
        }
    }
}
