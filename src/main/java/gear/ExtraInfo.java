package gear;

/**
 * One extra key/value pair of a subscription order list (ConfigurableHttpMsg's subscription answer); the
 * subscription purchase (AnimationResultCallback) hands the first pair to the store as extra data.
 */
public final class ExtraInfo {
    public String key;
    public String value;
}
