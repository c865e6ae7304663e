package sdkconfig;

/** Settings shared with the app's SDKs. */
public class SdkConfig {
}
