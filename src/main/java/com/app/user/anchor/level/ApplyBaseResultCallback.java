/*
 * Account-list callback for ApplyBaseAct that handles only success. A code 1 with a List result is
 * posted to the activity's main handler and shown, while every other code or result is ignored
 * without touching the loading view.
 */
package com.app.user.anchor.level;

import com.app.common.common.ResultCallback;

import java.util.List;

class ApplyBaseResultCallback implements ResultCallback {
	private final ApplyBaseAct act;
	
	public ApplyBaseResultCallback(ApplyBaseAct act) {
		this.act = act;
	}
	
	@Override
	public void onResult(int result, final Object objParam) {
		if (this.act.isFinishing()) return;

        if (result == 1) {
            act.mainHandler.post(new Runnable() {

                @Override
                public void run() {
                    if (objParam != null && objParam instanceof List)
                    {
                    	act.updateSnsAccounts(objParam);
                    }                        
                }
            });
        }
	}
}
