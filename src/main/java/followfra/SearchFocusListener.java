package followfra;

import android.view.View;

import com.app.user.fra.FollowFra;

/** Focus on the search box shows the search page (operation 1). */
public class SearchFocusListener implements View.OnFocusChangeListener {
    public final FollowFra fra;

    public SearchFocusListener(FollowFra fra) {
        this.fra = fra;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            fra.refreshViewByOperation(1);
        }
    }
}
