/*
 * Checked exception for record-library failures, with constructors that take a message, a cause,
 * or both and pass them on to Exception.
 */
package com.obleno.recordlib.service.exception;

public class KsyRecordException extends Exception {

	private static final long serialVersionUID = -2503345001841814995L;

	public KsyRecordException(String string, Throwable e) {
		super(string, e);
	}

    public KsyRecordException(String error) {
    	super(error);
    }

    public KsyRecordException(Throwable e) {
        super(e);
    }
}
