/*
 * Abstract JSON parser base that owns an IOContext, a TextBuffer and nesting counters. Subclasses
 * supply releaseResources. close is idempotent: it records the largest depth seen and marks the
 * parser closed. It then releases resources and always resets buffers afterwards, even when the
 * release throws. resetBuffers clears the text buffer's state and hands its current char segment
 * back to the recycler.
 */
package app.jsonio;

import com.azure.json.implementation.jackson.core.JsonParser$Feature;
import com.azure.json.implementation.jackson.core.e_2;
import com.azure.json.implementation.jackson.core.io.ContentReference;
import com.azure.json.implementation.jackson.core.io.IOContext;
import com.azure.json.implementation.jackson.core.util.BufferRecycler;
import com.azure.json.implementation.jackson.core.util.TextBuffer;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;

public abstract class BaseJsonParser extends e_2 {
	
	/**
	 * Shared zero-length byte array.
	 */
	public static final byte[] EMPTY_BYTES;
	
	static {
		EMPTY_BYTES = new byte[]{};
		
		BigInteger intMin = BigInteger.valueOf(Integer.MIN_VALUE);
		BigInteger intMax = BigInteger.valueOf(Integer.MAX_VALUE);

		BigInteger longMin = BigInteger.valueOf(Long.MIN_VALUE);
		BigInteger longMax = BigInteger.valueOf(Long.MAX_VALUE);

		BigDecimal bigDecimalLongMin = new BigDecimal(longMin);
		BigDecimal bigDecimalLongMax = new BigDecimal(longMax);
		BigDecimal bigDecimalIntMin = new BigDecimal(intMin);
		BigDecimal bigDecimalIntMax = new BigDecimal(intMax);
	}
	
	public final IOContext ioContext;
	
	/**
	 * Set once by close and never cleared here; it makes later close calls no-ops.
	 */
	public boolean closed;
	
	public int depth;
	
	public int maxNesting;
	
	public int tokenInputRow;

	public long tokenInputTotal;
	
	public final TextBuffer textBuffer;
	
	public BaseJsonParser(IOContext ctxt, int features) {
		// Features go into the inherited field c, which getSourceReference later tests for
		// INCLUDE_SOURCE_IN_LOCATION.
		this.c = features;
		this.ioContext = ctxt;
		this.textBuffer = new TextBuffer(ctxt.e);
		JsonParser$Feature.STRICT_DUPLICATE_DETECTION.enabledIn(features);
	}
	
	public abstract void releaseResources() throws IOException;
	
	public void resetBuffers() {
		TextBuffer textBuffer = this.textBuffer;
        textBuffer.b = -1;
        textBuffer.g = 0;
        textBuffer.i = null;
        // Only when flag d is set are the segment list c and counter e cleared as well.
        if (textBuffer.d) {
            textBuffer.d = false;
            textBuffer.c.clear();
            textBuffer.e = 0;
            textBuffer.g = 0;
        }
        
        // Without a recycler the segment f is left in place.
        BufferRecycler recycler = textBuffer.a;
        if (recycler != null) {
        	char[] buf = textBuffer.f;
        	// hand the current char segment back to the recycler
            if (buf != null) {
                // f is cleared before the array is stored in recycler slot 2, so the buffer stops
                // referencing it.
                textBuffer.f = null;
                recycler.b.set(2, buf);
            }
        }
    }
	
	/**
     * Helper to support "Default sourced" content reference instances.
     */
    public final ContentReference getSourceReference() {
        // The real source is exposed only when the feature bit is set in c; otherwise the unknown
        // reference is returned.
        if (JsonParser$Feature.INCLUDE_SOURCE_IN_LOCATION.enabledIn(c)) {
            return ioContext.a;
        }
        return ContentReference.unknown();
    }
	
	@Override
	public final void close() throws IOException {
		if (!this.closed) {
            //计算最大嵌套词
            this.maxNesting = Math.max(this.maxNesting, this.depth);
            this.closed = true;
            try {
            	this.releaseResources();
            } finally {
                // In finally, so buffers are recycled even if releaseResources throws.
                this.resetBuffers();
            }
        }
	}
}
