package model;

/**
 * Posted to the anchor page's event LiveData when loading the account or saving it failed
 * (AnchorPageModel$1, AnchorPageModel$5); its arrival is the news, so it carries nothing.
 */
public final class ExceptionEvent {
}
