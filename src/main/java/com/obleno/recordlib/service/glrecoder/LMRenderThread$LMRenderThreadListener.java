/*
 * Callbacks for a render thread starting, started and stopped, each given the thread.
 */
package com.obleno.recordlib.service.glrecoder;

public interface LMRenderThread$LMRenderThreadListener {

		public void onRenderThreadStarting(RenderThread thread);

		public void onRenderThreadStarted(RenderThread thread);

		public void onRenderThreadStoped(RenderThread thread);
	}
