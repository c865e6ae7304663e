/*
 * Handles the three clickable parts of a workspace row, which WorkSpaceAdapterHolder.bindData sets
 * up with action codes 0 (chat button), 1 (avatar) and 2 (name). Codes 0 and 1 first make a chain
 * of a_2 calls that share one DualTracerImpl and decrypted string values, then forward the item to
 * the callback. Any other code goes straight to onHeaderClick without those calls. After the
 * switch, the view is passed to the click tracker on every path.
 */
package com.misatec.adapter;

import android.view.View;

import app.config.ConfigInfo;
import app.crypto9.StringCrypto;
import com.app.live.StringDecryptor;
import com.app.util.base.DualTracerImpl;
import com.google.android.datatransport.runtime.a_2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class WorkSpaceClickListener implements View.OnClickListener {

    /**
     * Fixed per listener. bindData creates new listeners on each bind, so the item and code always
     * match the row.
     */
    public final int actionType;
    public final ChatCallWorkSpaceListAdapter.ItemClickCallBack callback;
    public final ConfigInfo item;

    public WorkSpaceClickListener(final ChatCallWorkSpaceListAdapter.ItemClickCallBack itemClick,
                                  final ConfigInfo item,
                                  final int actionType) {
        this.actionType = actionType;
        this.callback = itemClick;
        this.item = item;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                // The tracer returned here is passed to each later a_2 call in this branch, so it
                // must be created first.
                DualTracerImpl tracer = a_2.d("", "", StringDecryptor.decrypt("",""));
                String value = StringCrypto.decryptString(StringDecryptor.decrypt("",""),
                        StringDecryptor.decrypt("",""));
                a_2.w("","", StringDecryptor.decrypt("",""),tracer,value);

                value = StringCrypto.decryptString(StringDecryptor.decrypt("",""),
                        StringDecryptor.decrypt("",""));
                a_2.w("","", StringDecryptor.decrypt("",""),tracer,value);

                value = StringCrypto.decryptString(StringDecryptor.decrypt("",""),
                        StringDecryptor.decrypt("",""));
                a_2.C("","", StringDecryptor.decrypt("",""),tracer,value);
                // A null callback skips forwarding, but the tracer calls above have already run.
                if (this.callback != null) {
                    this.callback.onChatClick(this.item);
                }
                break;
            case 1:
                DualTracerImpl tracer1 = a_2.d("", "", StringDecryptor.decrypt("",""));
                String value1 = StringCrypto.decryptString(StringDecryptor.decrypt("",""),
                        StringDecryptor.decrypt("",""));
                a_2.w("","", StringDecryptor.decrypt("",""),tracer1,value1);

                value1 = StringCrypto.decryptString(StringDecryptor.decrypt("",""),
                        StringDecryptor.decrypt("",""));
                a_2.w("","", StringDecryptor.decrypt("",""),tracer1,value1);

                value1 = StringCrypto.decryptString(StringDecryptor.decrypt("",""),
                        StringDecryptor.decrypt("",""));
                a_2.C("","", StringDecryptor.decrypt("",""),tracer1,value1);
                // Avatar clicks share onHeaderClick with name clicks, but only this path makes the
                // tracer calls.
                if (this.callback != null) {
                    this.callback.onHeaderClick(this.item);
                }
                break;
            default:
                // The break sits inside the if. With a null callback, control leaves the switch
                // anyway, so the outcome is the same.
                if (this.callback != null) {
                    this.callback.onHeaderClick(this.item);
                    break;
                }
        }

        // Runs after every branch, including when the callback is null.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
