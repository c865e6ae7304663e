package pushbase;

/**
 * The base of a push channel's reporter: each channel reports its device token to the server under
 * its channel type.
 */
public abstract class PushReportBase {
    public abstract void reportDeviceToken(int channelType, String token);
}
