package app.collections.spec;

/** The base of the app's push receivers: each payload that a push service delivers is handed to handlePushData. */
public abstract class PushReceiverBase {

    public abstract void handlePushData(Object message);
}
