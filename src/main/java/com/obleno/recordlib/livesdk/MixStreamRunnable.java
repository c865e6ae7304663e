/*
 * Runnable that asks the SDK to perform a stream mix. It reports a failure through
 * onMixStreamResult when the mix call returns a nonzero code.
 */
package com.obleno.recordlib.livesdk;

class MixStreamRunnable implements Runnable {
    final BaseLiveSDK liveSDK;

    public MixStreamRunnable(BaseLiveSDK sdk) {
        this.liveSDK = sdk;
    }

    @Override // java.lang.Runnable
    public void run() {
        // The mix is skipped unless the SDK is working and its SDK type is not 10.
        if (liveSDK.isWorking() && liveSDK.getSDKtype() != 10) {
            int iLiveSDKDoMixStream = liveSDK.liveSDKDoMixStream();
            // A return of 0 reports nothing here. For a nonzero code such as 3, the code is passed
            // on as the string "3" with a false result.
            if (iLiveSDKDoMixStream != 0) {
                liveSDK.onMixStreamResult(false, iLiveSDKDoMixStream + "");
            }
        }
    }
}
