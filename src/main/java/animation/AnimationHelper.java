package animation;

/** Text helpers of the animated views. */
public final class AnimationHelper {
    private AnimationHelper() {
    }

    /** A builder that starts with the number, for the progress text (RoundProgressBar). */
    public static StringBuilder newBuilder(int value) {
        return new StringBuilder().append(value);
    }
}
