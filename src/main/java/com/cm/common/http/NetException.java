/*
 * An HttpException subtype that adds no fields or behavior.
 */
package com.cm.common.http;

import com.cmcm.cmrtc.network.HttpException;

public class NetException extends HttpException {
    private static final long serialVersionUID = 7647139445058291438L;
}
