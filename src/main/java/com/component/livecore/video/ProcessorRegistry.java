/*
 * Keeps two name-keyed lists, frame sinks (VideoPlayer) and frame processors (FrameProcessor), and
 * wires a sink to a processor by name through setConsumer. Each list is guarded by synchronizing
 * on the list itself, and names stay unique within a list because register checks for a duplicate
 * and adds under one lock. acquireSink and acquireProcessor return an existing entry found by a
 * fixed name or create and register one, then rebind its renderer through a weak reference.
 * Teardown disconnects every sink before destroying the sinks and then the processors.
 */
package com.component.livecore.video;

import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.component.livecore.render.LMRenderController;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class ProcessorRegistry {
   public final ArrayList sinks = new ArrayList();
   public final ArrayList processors = new ArrayList();

   /**
    * If registration of a new sink fails, the sink is destroyed and null is returned. A null
    * renderer clears the renderer reference of a sink that already exists.
    */
   public final FilterVideoProducer acquireSink(LMRenderController renderer) {
      FilterVideoProducer sink = (FilterVideoProducer)this.findSink(StringDecryptor.decrypt("", ""));
      if(sink == null) {
         sink = new FilterVideoProducer(StringDecryptor.decrypt("", ""));
         if(!this.registerSink(sink)) {
            sink.destroy();
            return null;
         }
      }

      if(renderer == null) {
         sink.renderRef = null;
      } else {
         sink.renderRef = new WeakReference(renderer);
      }

      return sink;
   }

   /**
    * Unlike acquireSink, a processor whose registration fails is not destroyed; only its renderer
    * reference is cleared before null is returned.
    */
   public final FilterConsumer acquireProcessor(LMRenderController renderer) {
      FilterConsumer processor = (FilterConsumer)this.findProcessor(StringDecryptor.decrypt("", ""));
      if(processor == null) {
         processor = new FilterConsumer(StringDecryptor.decrypt("", ""));
         if(!this.registerProcessor(processor)) {
            processor.renderRef = null;
            return null;
         }
      }

      if(renderer == null) {
         processor.renderRef = null;
      } else {
         processor.renderRef = new WeakReference(renderer);
      }

      return processor;
   }

   /**
    * The list is copied and emptied in one locked step, and destroy runs on the copy outside the
    * lock, so other threads can register or look up while the old entries are torn down.
    */
   public final void destroyProcessors() {
      ArrayList list = new ArrayList();
      synchronized(this.processors) {
         if(!this.processors.isEmpty()) {
            list.addAll(this.processors);
            this.processors.clear();
         }
      }

      if(!list.isEmpty()) {
         for(int i = 0; i < list.size(); ++i) {
            ((FrameProcessor)list.get(i)).destroy();
         }
      }
   }

   public final void destroySinks() {
      ArrayList list = new ArrayList();
      synchronized(this.sinks) {
         if(!this.sinks.isEmpty()) {
            list.addAll(this.sinks);
            this.sinks.clear();
         }
      }

      if(!list.isEmpty()) {
         for(int i = 0; i < list.size(); ++i) {
            ((VideoPlayer)list.get(i)).destroy();
         }
      }
   }

   /**
    * Empty names return null; otherwise a linear scan returns the first processor whose name
    * matches.
    */
   public final FrameProcessor findProcessor(String name) {
      if(TextUtils.isEmpty(name)) {
         return null;
      }

      synchronized(this.processors) {
         for(int i = 0; i < this.processors.size(); ++i) {
            FrameProcessor processor = (FrameProcessor)this.processors.get(i);
            if(name.contentEquals(processor.getName())) {
               return processor;
            }
         }

         return null;
      }
   }

   public final VideoPlayer findSink(String name) {
      if(TextUtils.isEmpty(name)) {
         return null;
      }

      synchronized(this.sinks) {
         for(int i = 0; i < this.sinks.size(); ++i) {
            VideoPlayer sink = (VideoPlayer)this.sinks.get(i);
            if(name.contentEquals(sink.getName())) {
               return sink;
            }
         }

         return null;
      }
   }

   @Override
   public final void finalize() throws Throwable {
      // Sinks are disconnected first, so none still points at a processor while the sinks and then
      // the processors are destroyed.
      this.disconnectAll();
      this.destroySinks();
      this.destroyProcessors();
      super.finalize();
   }

   // Adds the processor unless one with the same name is already registered.
   public final boolean registerProcessor(FrameProcessor processor) {
      String name = processor.getName();
      if(TextUtils.isEmpty(name)) {
         return false;
      }

      // The duplicate check and the add share one lock, so two threads registering the same name
      // cannot both succeed.
      synchronized(this.processors) {
         for(int i = 0; i < this.processors.size(); ++i) {
            if(name.contentEquals(((FrameProcessor)this.processors.get(i)).getName())) {
               return false;
            }
         }

         this.processors.add(processor);
         return true;
      }
   }

   // Adds the sink unless one with the same name is already registered.
   public final boolean registerSink(VideoPlayer sink) {
      String name = sink.getName();
      if(TextUtils.isEmpty(name)) {
         return false;
      }

      synchronized(this.sinks) {
         for(int i = 0; i < this.sinks.size(); ++i) {
            if(name.contentEquals(((VideoPlayer)this.sinks.get(i)).getName())) {
               return false;
            }
         }

         this.sinks.add(sink);
         return true;
      }
   }

   /**
    * Returns false without changing anything if either name is empty or not registered; on success
    * the sink's previous consumer is replaced.
    */
   public final boolean connect(String sinkName, String processorName) {
      if(TextUtils.isEmpty(sinkName)) {
         return false;
      } else if(TextUtils.isEmpty(processorName)) {
         return false;
      } else {
         VideoPlayer sink = this.findSink(sinkName);
         if(sink == null) {
            return false;
         } else {
            FrameProcessor processor = this.findProcessor(processorName);
            if(processor == null) {
               return false;
            } else {
               sink.setConsumer(processor);
               return true;
            }
         }
      }
   }

   /**
    * Processors stay registered; only each sink's link to a consumer is cleared.
    */
   public final void disconnectAll() {
      synchronized(this.sinks) {
         for(int i = 0; i < this.sinks.size(); ++i) {
            ((VideoPlayer)this.sinks.get(i)).setConsumer(null);
         }
      }
   }
}
