package followfra;

import com.app.user.fra.FollowFra;
import com.app.view.SearchLinearLayout;

/** A drag over the search layout hides the keyboard (operation 10). */
public class SearchOnScrollListener implements SearchLinearLayout.onScrollSearch {
    public final FollowFra fra;

    public SearchOnScrollListener(FollowFra fra) {
        this.fra = fra;
    }

    // only a drag hides the keyboard
    @Override
    public void onLeftMove() {
    }

    // only a drag hides the keyboard
    @Override
    public void onRightMove() {
    }

    @Override
    public void onActionMove() {
        fra.refreshViewByOperation(10);
    }

    // only a drag hides the keyboard
    @Override
    public void onActionUp() {
    }

    // only a drag hides the keyboard
    @Override
    public void onActionDown() {
    }
}
