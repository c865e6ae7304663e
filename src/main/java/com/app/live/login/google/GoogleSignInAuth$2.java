/*
 * Holds a GoogleSignInHelper and acts as a completion listener for a Task with no result value;
 * its onComplete body is empty, so the task's outcome is ignored.
 */
package com.app.live.login.google;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class GoogleSignInAuth$2 implements OnCompleteListener<Void> {
    final GoogleSignInHelper helper;

    public GoogleSignInAuth$2(GoogleSignInHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onComplete(@NonNull Task<Void> task) {
    }
}
