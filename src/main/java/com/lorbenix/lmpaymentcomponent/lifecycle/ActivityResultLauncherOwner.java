/*
 * Holds one activity-result callback, created along with the owner, that accepts a result of any
 * type and takes no action on it. Nothing is stored or forwarded.
 */
package com.lorbenix.lmpaymentcomponent.lifecycle;

import androidx.activity.result.ActivityResultCallback;

public final class ActivityResultLauncherOwner {
    public final ActivityResultCallback resultCallback = new ActivityResultCallback<Object>() { // from class: com.lorbenix.lmpaymentcomponent.lifecycle.ActivityResultLauncherOwner.1
        @Override // androidx.activity.result.ActivityResultCallback
        public void onActivityResult(Object obj) {
            ActivityResultLauncherOwner.this.getClass();
        }
    };
}
