package followfra;

import android.view.View;

import com.app.user.fra.FollowFra;
import com.cmcm.user.FavorActivity;

/** Back key of FavorActivity: while the follow list is searching, it leaves the search instead of the page. */
public class FavorBackListener implements FavorActivity.OnBackListener {
    public final FollowFra fra;

    public FavorBackListener(FollowFra fra) {
        this.fra = fra;
    }

    @Override
    public boolean onBackPressed() {
        if (fra.searchCancel != null && fra.searchCancel.getVisibility() == View.VISIBLE) {
            fra.refreshViewByOperation(9);
            return true;
        }
        return false;
    }
}
