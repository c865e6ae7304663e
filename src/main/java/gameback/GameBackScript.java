package gameback;

/**
 * The script that hands a back press to a game page: the page takes it when it defines a back handler that answers
 * true; the answer comes back as the script's result ("true" when taken).
 */
public class GameBackScript {
    public static final String SCRIPT =
            "(function(){return !!(window.onBackPressed && window.onBackPressed());})()";

    /** Whether the script's result says the page took the back press. */
    public boolean isHandled(String result) {
        return "true".equals(result);
    }
}
