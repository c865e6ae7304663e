package shared.base.app.user;

import com.app.user.account.EditInterestActivity;
import com.app.user.adapter.EditInterestsAdapter;

/**
 * A selected tag removed in EditInterestActivity (the selected adapter drops it from its list after this): a tag the
 * server recommended goes back among the recommendations, and the selected count drops by it.
 */
public class SelectedTagListener implements EditInterestsAdapter.OnTagClickListener {
    final EditInterestActivity activity;

    public SelectedTagListener(EditInterestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTagClicked(String tag) {
        if (activity.recommendedInterests.contains(tag) && !activity.candidateInterests.contains(tag)) {
            activity.candidateInterests.add(tag);
            activity.recommendAdapter.notifyDataSetChanged();
        }
        int left = activity.selectedInterests.size() - (activity.selectedInterests.contains(tag) ? 1 : 0);
        activity.selectedNumText.setText(String.valueOf(left));
    }
}
