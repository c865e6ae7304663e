package com.app.dynamic.view.activity;

import com.app.view.MentionEditText;

/** An @ typed in the moment's text opens the contacts to pick the user to mention. */
final class DynamicPublishActivity$3 implements MentionEditText.OnMentionInputListener {
    final DynamicPublishActivity activity;

    DynamicPublishActivity$3(DynamicPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMentionCharacterInput() {
        activity.openContacts();
    }
}
