/*
 * Output drain loop that clears the stored output format, then calls drainOutput about every 5 ms
 * until a stop is requested, logging any exception and carrying on.
 */
package com.obleno.recordlib.service.model.processor;

class MediaCodecProcessor$1
implements Runnable{
	final MediaCodecProcessor2 processor;

	public MediaCodecProcessor$1(MediaCodecProcessor2 processor)
	{this.processor = processor;}

	@Override
	public void run() {
		processor.outputFormat = null;
		while (!processor.stopRequested.get()) {
			try {
				processor.drainOutput();
				Thread.sleep(5);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
