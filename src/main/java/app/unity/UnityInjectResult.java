package app.unity;

/** The answer of the Unity player to an injected input event: whether it took the event. */
public final class UnityInjectResult {
    public final boolean hasResult;
    public final boolean handled;

    public UnityInjectResult(boolean handled) {
        this.hasResult = true;
        this.handled = handled;
    }

    public boolean isHandled() {
        return handled;
    }
}
