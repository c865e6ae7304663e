/*
 * Fulfils the IMHttpClient event listener contract while acting on nothing. The success and
 * failure callbacks both return without reading the request or the response, so a call given this
 * listener reports no result.
 */
package com.live.imutil;

import com.im.imhttp.IMHttpClient;
import com.im.imhttp.MultipartRequest;
import com.im.imhttp.ResponseBuffer;

class NoOpHttpListener implements IMHttpClient.CMHttpEventListener
{
    final CMIMDelegate delegate;
    
    public NoOpHttpListener(final CMIMDelegate delegate)
    {
        this.delegate = delegate;
    }
    
    @Override
    public void onCMHttpEventSuccessed(MultipartRequest request, ResponseBuffer response)
    {
        // pass
    }

    @Override
    public void onCMHttpEventFailed(MultipartRequest request, ResponseBuffer response)
    {
        // pass
    }

}
