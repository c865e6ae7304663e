/*
 * Both outcomes of the age check fill the same AgeVerificationHelper fields, clear its verifying
 * flag, then run and drop any waiting task, so a parked launch step continues once whichever way
 * the check ends. Success keeps the install id and status from the result; failure empties them.
 */
package com.app.live.activity;

import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.util.AgeVerificationHelper;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.agesignals.AgeSignalsResult;

/**
 * The answer of the age check the launch screen starts (AgeSignalsManager.checkAgeSignals): it records the result in
 * AgeVerificationHelper and runs the launch step that waited for it (kinds 2 and 3 of CallbackAdapter, moved here).
 */
public final class AgeSignalsCallback implements OnSuccessListener, OnFailureListener {

    @Override
    public void onSuccess(Object obj) {
        // The listener is registered untyped, so the result is cast here.
        AgeSignalsResult ageSignalsResult = (AgeSignalsResult) obj;
        String installId = ageSignalsResult.installId();
        StringDecoder.log(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        Integer userStatus = ageSignalsResult.userStatus();
        int intValue = userStatus.intValue();
        StringDecoder.log(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        AgeVerificationHelper.ageSource = installId;
        AgeVerificationHelper.ageType = userStatus;
        // Statuses 1, 2 and 3 leave the user unverified and any other value verifies: status 0
        // gives true, status 2 gives false.
        AgeVerificationHelper.ageVerified = !(intValue == 3 || intValue == 1 || intValue == 2);
        AgeVerificationHelper.verifying = false;
        StringDecoder.log(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // The results are stored before the task runs, so it reads the new values; clearing it
        // afterwards keeps a later answer from running it again.
        if (AgeVerificationHelper.pendingTask != null) {
            StringDecoder.log(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            AgeVerificationHelper.pendingTask.run();
            AgeVerificationHelper.pendingTask = null;
        }
    }

    @Override
    public void onFailure(Exception exc) {
        StringDecoder.log(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        exc.getMessage();
        AgeVerificationHelper.ageSource = null;
        AgeVerificationHelper.ageType = null;
        // A failed check does not block the launch: the user counts as verified.
        AgeVerificationHelper.ageVerified = Boolean.TRUE;
        AgeVerificationHelper.verifying = false;
        StringDecoder.log(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        if (AgeVerificationHelper.pendingTask != null) {
            StringDecoder.log(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            AgeVerificationHelper.pendingTask.run();
            AgeVerificationHelper.pendingTask = null;
        }
    }
}
