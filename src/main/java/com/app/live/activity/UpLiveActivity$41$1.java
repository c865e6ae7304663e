/*
 * Runnable that shows the server error dialog for the given result code. $41 passes it to
 * runOnUiThread so the dialog is built on the UI thread.
 */
package com.app.live.activity;

// Referenced classes of package com.app.live.activity:
//            UpLiveActivity

class UpLiveActivity$41$1 implements Runnable
{

    public UpLiveActivity$41$1(UpLiveActivity$41 outer, int result) {
        this.outer = outer;
        this.result = result;
    }

    @Override
    public void run()
    {
        UpLiveActivity.showServerErrorDialog(outer.upLiveActivity, result);
    }

    final UpLiveActivity$41 outer;
    final int result;
}
