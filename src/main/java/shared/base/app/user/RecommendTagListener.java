package shared.base.app.user;

import com.app.user.account.EditInterestActivity;
import com.app.user.adapter.EditInterestsAdapter;

/**
 * A recommended tag clicked in EditInterestActivity (the recommend adapter drops it from its own list after this): the tag
 * joins the selected list, and the selected count and layout show it.
 */
public class RecommendTagListener implements EditInterestsAdapter.OnTagClickListener {
    final EditInterestActivity activity;

    public RecommendTagListener(EditInterestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTagClicked(String tag) {
        if (!activity.selectedInterests.contains(tag)) {
            activity.selectedInterests.add(tag);
        }
        activity.selectedNumText.setText(String.valueOf(activity.selectedInterests.size()));
        activity.selectedAdapter.notifyDataSetChanged();
    }
}
