package request;

/** The control of the watch page's data requests; the page keeps a reference (LiveVideoPlayerFragment.httpControl) and calls nothing on it. */
public class HttpDataRequestControl {
}
