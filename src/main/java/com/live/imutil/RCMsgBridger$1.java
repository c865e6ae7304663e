/*
 * HTTP listener used while repairing a received audio IM message. A failed or unusable response
 * retries through MsgConverter.handleReceivedMsg with one fewer retry left, and once none remain
 * it reports an error code. A good response stores the server's request id and audioKey in the
 * message with prepareAudioMsg, then converts it to a Rong Message. The result reaches the repair
 * listener as code 0 with the message, or a negative code with null.
 */
package com.live.imutil;

import com.im.imhttp.IMHttpClient;
import com.im.imhttp.MultipartRequest;
import com.im.imhttp.ResponseBuffer;
import com.im.imlogic.IMMsg;

import io.rong.imlib.model.Message;

 class RCMsgBridger$1
    implements IMHttpClient.CMHttpEventListener
{

  /**
   * Retries still allowed. Each retry passes retryLimit - 1, so an instance built with 0 reports
   * its error without retrying.
   */
  final int retryLimit;
  final RCMsgBridger$RCMsgBridgerRepairListener listener;
  final IMMsg msg;
  final String audioKey;

    public RCMsgBridger$1(final int retryLimit, final RCMsgBridger$RCMsgBridgerRepairListener listener, final IMMsg msg, final String audioKey) {

        this.retryLimit = retryLimit;
        this.listener = listener;
        this.msg = msg;
        this.audioKey = audioKey;
    }


    @Override
    public void onCMHttpEventFailed(final MultipartRequest multipartRequest, final ResponseBuffer responseBuffer) {
        // When no retries remain, a transport failure reports -1000 with no message.
        if (retryLimit <= 0) {
            listener.onRCMsgBridgerReapirCallback(-1000, null);
        } else {
            int retryCode = MsgConverter.handleReceivedMsg(msg, retryLimit - 1, listener);
            // A negative code from starting the retry is reported at once. Otherwise this method
            // does not call the listener.
            if (retryCode < 0) {
                listener.onRCMsgBridgerReapirCallback(retryCode, null);
            }
        }
    }

    @Override
    public void onCMHttpEventSuccessed(final MultipartRequest multipartRequest, final ResponseBuffer responseBuffer) {
        String requestId = null;
        // A response counts as usable only if it is non-null, has code 200 and has a non-null
        // requestId. The assignment inside the condition captures requestId. Any other response
        // follows the retry path but reports -1001 once retries run out.
        if (responseBuffer == null || 200 != responseBuffer.code || (requestId = responseBuffer.requestId) == null) {
            if (retryLimit <= 0) {
                listener.onRCMsgBridgerReapirCallback(-1001, null);
            } else {
                int retryCode = MsgConverter.handleReceivedMsg(msg, retryLimit - 1, listener);
                if (retryCode < 0) {
                    listener.onRCMsgBridgerReapirCallback(retryCode, null);
                }
            }
            return;
        }
        // A failed prepare reports -1001 with no retry, even if retries remain.
        if (!MsgConverter.prepareAudioMsg(msg, requestId, audioKey)) {
            listener.onRCMsgBridgerReapirCallback(-1001, null);
            return;
        }
        final Message rcMessage = MsgConverter.toRCMessage(msg);
        // A null from toRCMessage is reported as -1000.
        if (rcMessage == null) {
            listener.onRCMsgBridgerReapirCallback(-1000, null);
        } else {
            listener.onRCMsgBridgerReapirCallback(0, rcMessage);
        }
    }
}
