/*
 * Same request, parameters and parsing as WalletInfoRequest; only getBaseUrl is overridden.
 */
package com.torrovex.money;

import androidx.work.impl.workers.a_2;

import com.app.common.common.ResultCallback;

public final class WalletInfoRequestExt extends WalletInfoRequest {
    public WalletInfoRequestExt(boolean alternate, int page, ResultCallback callback) {
        super(alternate, page, callback);
    }

    /**
     * Replaces the inherited URL; everything else is shared.
     */
    @Override
    public final String getBaseUrl() {
        StringBuilder builder = new StringBuilder();
        return a_2.C("", "",
                a_2.m(builder, "", ""), builder);
    }
}
