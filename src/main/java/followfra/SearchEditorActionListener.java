/*
 * Runs the fragment's stored search keyword through FollowFra.searchFollow with false, where the
 * pull-up listener passes true for the next page, then applies operation 10.
 */
package followfra;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.app.user.fra.FollowFra;

/** The keyboard's search key searches the typed keyword at once and hides the keyboard. */
public class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final FollowFra fra;

    public SearchEditorActionListener(FollowFra fra) {
        this.fra = fra;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            FollowFra.searchFollow(fra, fra.searchKeyword, false);
            fra.refreshViewByOperation(10);
            // True consumes the search action; any other action returns false so the editor
            // handles it itself.
            return true;
        }
        return false;
    }
}
