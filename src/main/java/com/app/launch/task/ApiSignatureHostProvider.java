/*
 * Gives the signature layer its API host by returning the shared string holder's host on each
 * call; the owner task is stored but not read.
 */
package com.app.launch.task;

import com.app.common.apisex.ApiHostProvider;
import com.app.live.utils.ObfuscatedStrings;

class ApiSignatureHostProvider implements ApiHostProvider {
    final ApiSignatureTask owner;

    public ApiSignatureHostProvider(ApiSignatureTask owner) {
        this.owner = owner;
    }

    @Override  // com.app.common.apisex.ApiHostProvider
    public String getApiHost() {
        return ObfuscatedStrings.getApiHost();
    }
}
