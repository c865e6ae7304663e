package teampk;

/** A PK control of a live room: whether its PK is under way. */
public interface PKControl {
    boolean isInProgress();
}
