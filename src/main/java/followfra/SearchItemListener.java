package followfra;

import com.app.search.adapter.SearchAdapter$OnHideKeyboard;
import com.app.user.fra.FollowFra;

/** A click on a search result row hides the keyboard. */
public class SearchItemListener implements SearchAdapter$OnHideKeyboard {
    public final FollowFra fra;

    public SearchItemListener(FollowFra fra) {
        this.fra = fra;
    }

    @Override
    public void hideKeyboard(boolean hide) {
        if (hide) {
            fra.refreshViewByOperation(10);
        }
    }
}
