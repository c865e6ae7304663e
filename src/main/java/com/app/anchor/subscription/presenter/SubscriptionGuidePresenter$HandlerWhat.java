package com.app.anchor.subscription.presenter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value=RetentionPolicy.SOURCE)
@interface SubscriptionGuidePresenter$HandlerWhat {
    int SHOW_DIALOG = 1;
    int SHOW_TIPS = 2;
    int SHOW_COMMENT = 3;
}
