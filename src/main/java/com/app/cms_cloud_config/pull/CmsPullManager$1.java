/*
 * Listener for the initial config pull that rebuilds the manager's type entries from the result's
 * key and logs the result's value.
 */
package com.app.cms_cloud_config.pull;

import app.listener2.ReadDataListener;
import app.model5.KeyValue;
import app.crypto10.StringFogDecryptor;
import com.app.cms_cloud_config.util.CloudLogger;
import com.app.live.StringDecryptor;

class CmsPullManager$1 implements ReadDataListener {

    final CmsPullManager this$0;

    public CmsPullManager$1(CmsPullManager this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onReadDataResult(KeyValue data) {
        if (data != null) {
            // Null results are ignored, and an empty array in the key leaves the existing entries
            // unchanged.
            this.this$0.updateCacheEntries(data.key);
            CloudLogger.log(StringFogDecryptor.decrypt(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", "")) + data.value);
        }
    }
}
