package app.uitext;

/**
 * Owner of one skin load at the start and after sign-in (PrivacyPayCallback, CallbackDispatcher):
 * keeps the text that came back with the skin request.
 */
public class UiTextHolder {
    public String text;
}
