/*
 * Runs the AI chat panel of a live room and its speech output. initView binds the panel views and
 * an empty message adapter; when a cached subscription key, region and voice name are all present,
 * it also builds the primary synthesizer and registers this presenter with the host as an external
 * audio mixer source. speakText runs synthesis inside a runnable posted through ThreadHandlers
 * and, while the AI switch is checked, puts each completed audio stream in streamQueue;
 * releaseStreams and destroy close any streams still queued. setAiVoice rebuilds the alternate
 * synthesizer for a chosen voice, speakSoundData plays a one-off sample, and setAiVisible shows or
 * hides the panel and reports how long it was shown. initView must run before any method that
 * touches the views.
 */
package com.torrovex.video.chat.presenter.aichat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.util.ThreadHandlers;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.util.ActionReporter;
import com.app.util.KeyValueCache;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.ralviria.recordlib.service.util.ModuleLog;
import com.microsoft.cognitiveservices.speech.AudioDataStream;
import com.microsoft.cognitiveservices.speech.ResultReason;
import com.microsoft.cognitiveservices.speech.SpeechConfig;
import com.microsoft.cognitiveservices.speech.SpeechSynthesisOutputFormat;
import com.microsoft.cognitiveservices.speech.SpeechSynthesisResult;
import com.microsoft.cognitiveservices.speech.SpeechSynthesizer;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONException;
import org.json.JSONObject;

import info.AudioMixerSource;
import info.LabelInfo;

import app.live.ui.LiveRoomCallback;

public class AIChatPresenter implements IAIchatPresenter, AudioMixerSource
{

   /**
    * Log tag used by destroy and initView; the posted synthesis runnables build their own tag at
    * each call.
    */
   public static final String logTag = StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));
   /**
    * Set by initView; supplies the Context and receives this presenter through
    * startExternalAudioMixer.
    */
   public LiveRoomCallback host;
   public Context context;

   public AITextAdapter adapter;

   public View aiTextLayout;

   public AppCompatCheckBox aiSwitchBox;

   public LMCommonImageView upArrowImage;

   public LMCommonImageView downArrowImage;

   public RecyclerView aiRecycler;

   public LMTextView tipText;
   public LMTextView titleText;
   /**
    * Follows the last setAiVisible argument and is cleared by destroy.
    */
   public boolean aiEnabled;
   public boolean running;

   /**
    * The primary pair is built in initView from the cached voice name; the alt pair is rebuilt by
    * each setAiVoice call.
    */
   public SpeechConfig speechConfig;
   public SpeechSynthesizer synthesizer;
   public SpeechConfig altSpeechConfig;
   public SpeechSynthesizer altSynthesizer;
   public String text;

   /**
    * Wall-clock milliseconds of the last setAiVisible(true); the hide branch subtracts it to get
    * the time shown.
    */
   public long startTime;

   // Synthesized audio waiting to be mixed into the stream
   public final ConcurrentLinkedQueue streamQueue;
   /**
    * One listener serves the up arrow, the down arrow and the tip. The up arrow switches to the
    * collapsed AI layout, and the down arrow or tip switches back to the normal layout. Each
    * click, including one from any other view, is passed to trackViewOnClick exactly once.
    */
   public final View.OnClickListener clickListener;

   public AIChatPresenter() {
      new Handler(Looper.getMainLooper());
      this.streamQueue = new ConcurrentLinkedQueue();
      this.clickListener = new View.OnClickListener() {
         @Override
         @SensorsDataInstrumented
         public void onClick(View view) {
            if (view == AIChatPresenter.this.upArrowImage) {
               AIChatPresenter.this.showAiMode();
            } else if (view != AIChatPresenter.this.downArrowImage && view != AIChatPresenter.this.tipText) {
               SensorsDataAutoTrackHelper.trackViewOnClick(view);
               return;
            } else {
               AIChatPresenter.this.showNormalMode();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
         }
      };
   }

   /**
    * Each stream is closed and then removed through the iterator, which ConcurrentLinkedQueue
    * permits while the posted runnable may still be offering. Its iterator is weakly consistent,
    * so a stream added during the walk can be missed and stay queued.
    */
   public final void releaseStreams() {
      Iterator iterator = this.streamQueue.iterator();

      while(iterator.hasNext()) {
         AudioDataStream stream = (AudioDataStream)iterator.next();
         SpeechResourceCloser.closeStream(stream);
         iterator.remove();
      }

   }

   /**
    * Each synthesizer is closed before its config, and then queued audio is released. Any
    * exception stops the remaining steps and is only logged, so a failure early on skips
    * everything after it.
    */
   @Override
   public final void destroy() {
      try {
         if(this.synthesizer != null) {
            SpeechResourceCloser.closeSynthesizer(this.synthesizer);
            this.synthesizer = null;
         }

         if(this.speechConfig != null) {
            SpeechResourceCloser.closeConfig(this.speechConfig);
         }

         if(this.altSynthesizer != null) {
            SpeechResourceCloser.closeSynthesizer(this.altSynthesizer);
            this.altSynthesizer = null;
         }

         if(this.altSpeechConfig != null) {
            SpeechResourceCloser.closeConfig(this.altSpeechConfig);
         }

         this.releaseStreams();
         this.running = false;
         this.aiEnabled = false;
      } catch (Exception e) {
         String message = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
         message = message + e.toString();
         ModuleLog.debug(logTag, message);
      }

   }

   /**
    * Every view field, the adapter and the primary synthesizer are first set here. The method
    * returns false in every case.
    */
   public final boolean initView(View view, LiveRoomCallback liveRoomCallback) {
      this.host = liveRoomCallback;
      this.context = this.host.getContext();
      this.aiTextLayout = view.findViewById(R.id.layout_ai_text);
      this.aiSwitchBox = (AppCompatCheckBox)view.findViewById(R.id.cb_ai_switch);
      this.upArrowImage = (LMCommonImageView)view.findViewById(R.id.iv_ai_up);
      this.upArrowImage.setOnClickListener(this.clickListener);
      this.downArrowImage = (LMCommonImageView)view.findViewById(R.id.iv_ai_down_arrow);
      this.downArrowImage.setOnClickListener(this.clickListener);
      this.aiRecycler = (RecyclerView)view.findViewById(R.id.recycler_ai);
      this.tipText = (LMTextView)view.findViewById(R.id.tv_ai_tip);
      this.tipText.setOnClickListener(this.clickListener);
      this.titleText = (LMTextView)view.findViewById(R.id.tv_ai_title);
      LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context);
      this.aiRecycler.setLayoutManager(linearLayoutManager);
      this.aiRecycler.setVerticalFadingEdgeEnabled(true);
      Context adapterContext = this.context;
      RecyclerView recyclerView = this.aiRecycler;
      // The adapter's fields are assigned directly. Its list starts empty, because getItemCount
      // reads it as soon as the adapter is attached.
      AITextAdapter textAdapter = new AITextAdapter();
      textAdapter.messages = new ArrayList();
      textAdapter.context = adapterContext;
      textAdapter.recyclerView = recyclerView;
      this.adapter = textAdapter;
      this.aiRecycler.setAdapter(this.adapter);
      // Starts in the expanded layout, with the switch, title, up arrow and message list visible.
      this.showNormalMode();
      // Voice name, subscription key and region all come from KeyValueCache, each defaulting to an
      // empty string.
      String voiceName = KeyValueCache.getInstance().getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
      String subKey = KeyValueCache.getInstance().getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
      String subRegion = KeyValueCache.getInstance().getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
      StringBuilder builder = new StringBuilder();
      // Only the voice name and region are logged; the key is not.
      ModuleLog.debug(logTag, AnchorSubJsonUtils.appendKeyAndValue("", "", StringDecryptor.decrypt("", ""), builder, voiceName));
      builder = new StringBuilder();
      ModuleLog.debug(logTag, AnchorSubJsonUtils.appendKeyAndValue("", "", StringDecryptor.decrypt("", ""), builder, subRegion));

      // All three values must be non-empty. Otherwise synthesizer stays null, speakText called
      // with it does nothing, and the host never receives this presenter as a mixer source.
      if(!TextUtils.isEmpty(subKey) && !TextUtils.isEmpty(subRegion) && !TextUtils.isEmpty(voiceName)) {
         this.speechConfig = SpeechConfig.fromSubscription(subKey, subRegion);
         this.speechConfig.setSpeechSynthesisVoiceName(voiceName);
         // Headerless 48 kHz, 16-bit mono PCM samples, the form in which audio reaches
         // streamQueue.
         this.speechConfig.setSpeechSynthesisOutputFormat(SpeechSynthesisOutputFormat.Raw48Khz16BitMonoPcm);
         // A null audio config keeps the synthesized audio in the result instead of sending it to
         // a device output.
         this.synthesizer = new SpeechSynthesizer(this.speechConfig, null);
         this.host.startExternalAudioMixer(this);
      }

      return false;
   }

   /**
    * Does nothing for a null synthesizer or empty text. Otherwise the blocking SpeakText or
    * SpeakSsml call runs later inside the posted runnable, and ssml chooses which of the two is
    * used.
    */
   public final void speakText(final SpeechSynthesizer synthesizer, final String text, final boolean ssml) {
      if(synthesizer != null) {
         if(!TextUtils.isEmpty(text)) {
            ThreadHandlers.postToFirst(new Runnable() {
               @Override
               public void run() {
                  try {
                     if(synthesizer == null) {
                        return;
                     }

                     SpeechSynthesisResult result;
                     if(ssml) {
                        result = synthesizer.SpeakSsml(text);
                     } else {
                        result = synthesizer.SpeakText(text);
                     }

                     // A null result returns early, so there is nothing to close.
                     if(result == null) {
                        return;
                     }

                     // Only a completed synthesis yields audio; a canceled result or any other
                     // reason goes straight to closing the result.
                     if(result.getReason() == ResultReason.SynthesizingAudioCompleted) {
                        AudioDataStream stream = AudioDataStream.fromResult(result);
                        if(stream != null) {
                           SpeechResourceCloser.rewindStream(stream);
                           // Only keep the audio for mixing while the AI switch is on
                           if(AIChatPresenter.this.aiSwitchBox.isChecked()) {
                              AIChatPresenter.this.streamQueue.offer(stream);
                           } else {
                              SpeechResourceCloser.closeStream(stream);
                           }
                        }
                     }

                     // The result is closed whether or not a stream was kept; a queued stream is
                     // closed later by releaseStreams or destroy.
                     SpeechResourceCloser.closeResult(result);
                  } catch (Exception e) {
                     // Failures are only logged; the caller learns nothing.
                     ModuleLog.debug(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e.toString());
                  }

               }
            });
         }
      }
   }

   /**
    * Speaks a one-off sample using the voice named by labelInfo.title. The single-argument
    * SpeechSynthesizer constructor uses the default audio output, so nothing goes through
    * streamQueue. The finally block closes the synthesizer and then its config after every
    * attempt.
    */
   public final void speakSoundData(final LabelInfo labelInfo) {
      if(labelInfo != null) {
         String subKey = KeyValueCache.getInstance().getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
         String subRegion = KeyValueCache.getInstance().getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
         // The key, the region and the voice title must all be non-empty; otherwise the call is a
         // silent no-op.
         if(!TextUtils.isEmpty(subKey) && !TextUtils.isEmpty(subRegion) && !TextUtils.isEmpty(labelInfo.title)) {
            final SpeechConfig config = SpeechConfig.fromSubscription(subKey, subRegion);
            config.setSpeechSynthesisVoiceName(labelInfo.title);
            config.setSpeechSynthesisOutputFormat(SpeechSynthesisOutputFormat.Raw48Khz16BitMonoPcm);
            final SpeechSynthesizer synthesizer = new SpeechSynthesizer(config);
            ThreadHandlers.postToFirst(new Runnable() {
               @Override
               public void run() {
                  try {
                     // The text spoken is the iconUrl field, not the title.
                     SpeechSynthesisResult result = synthesizer.SpeakText(labelInfo.iconUrl);
                     if(result == null) {
                        return;
                     }

                     SpeechResourceCloser.closeResult(result);
                  } catch (Exception e) {
                     ModuleLog.debug(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e.toString());
                  } finally {
                     SpeechResourceCloser.closeSynthesizer(synthesizer);
                     SpeechResourceCloser.closeConfig(config);
                  }

               }
            });
         }
      }
   }

   /**
    * The AI mode's voice, the sound the host picked on the AI mode dialog (the voice named by its title): the
    * alternate synthesizer is made anew for it, on the same subscription as speakSoundData, for speakText.
    */
   public final void setAiVoice(LabelInfo labelInfo) {
      if(labelInfo == null || TextUtils.isEmpty(labelInfo.title)) {
         return;
      }
      String subKey = KeyValueCache.getInstance().getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
      String subRegion = KeyValueCache.getInstance().getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
      // Returns before touching the existing alt pair, so the previous voice stays in use when the
      // subscription is missing.
      if(TextUtils.isEmpty(subKey) || TextUtils.isEmpty(subRegion)) {
         return;
      }
      // The previous synthesizer and config are closed before replacement, so repeated calls don't
      // pile up open instances.
      if(this.altSynthesizer != null) {
         SpeechResourceCloser.closeSynthesizer(this.altSynthesizer);
         this.altSynthesizer = null;
      }
      if(this.altSpeechConfig != null) {
         SpeechResourceCloser.closeConfig(this.altSpeechConfig);
      }
      this.altSpeechConfig = SpeechConfig.fromSubscription(subKey, subRegion);
      this.altSpeechConfig.setSpeechSynthesisVoiceName(labelInfo.title);
      this.altSpeechConfig.setSpeechSynthesisOutputFormat(SpeechSynthesisOutputFormat.Raw48Khz16BitMonoPcm);
      // As with the primary synthesizer, a null audio config keeps audio in the result for
      // queueing.
      this.altSynthesizer = new SpeechSynthesizer(this.altSpeechConfig, null);
   }

   /**
    * Showing makes the panel visible, sets the default tip, collapses to the AI layout, stamps
    * startTime and reports event 161034. Hiding makes the panel gone, clears the tip, closes
    * queued audio, empties the message list and reports 161035 with the seconds shown.
    */
   public final void setAiVisible(boolean visible) {
      if(visible) {
         this.aiTextLayout.setVisibility(View.VISIBLE);
         this.tipText.setAppText(R.string.live_ai_live_default_tip);
         this.showAiMode();
         this.startTime = System.currentTimeMillis();
          ActionReporter.reportCode(161034);
      } else {
         this.aiTextLayout.setVisibility(View.GONE);
         this.tipText.setAppText("");
         this.releaseStreams();
         if(this.adapter != null) {
            this.adapter.messages.clear();
            this.adapter.notifyDataSetChanged();
         }

         // Time spent in AI mode, in seconds
         long duration = (System.currentTimeMillis() - this.startTime) / 1000L;
         // Integer division truncates: shown at 10,000 ms and hidden at 75,500 ms gives 65,500 /
         // 1000 = 65. If the panel is hidden without ever being shown, startTime is 0 and the
         // value is seconds since the epoch.
         JSONObject json = new JSONObject();

         try {
            json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), duration);
            String source = json.toString();
            ActionReporter.reportCodeWithSource(161035, source);
         } catch (JSONException e) {
            // A JSON failure still sends the event, with an empty source.
            String source = "";
          ActionReporter.reportCodeWithSource(161035, source);
         }
      }

      // Set after either branch, so aiEnabled matches the visibility just applied.
      this.aiEnabled = visible;
   }

   /**
    * Collapsed layout: hides the switch, title, up arrow and message list, leaving the down arrow
    * and tip to expand the panel again.
    */
   public final void showAiMode() {
      this.aiSwitchBox.setVisibility(View.GONE);
      this.titleText.setVisibility(View.GONE);
      this.upArrowImage.setVisibility(View.GONE);
      this.aiRecycler.setVisibility(View.GONE);
      this.downArrowImage.setVisibility(View.VISIBLE);
      this.tipText.setVisibility(View.VISIBLE);
   }

   /**
    * Exact inverse of showAiMode on the same six views.
    */
   public final void showNormalMode() {
      this.aiSwitchBox.setVisibility(View.VISIBLE);
      this.titleText.setVisibility(View.VISIBLE);
      this.upArrowImage.setVisibility(View.VISIBLE);
      this.aiRecycler.setVisibility(View.VISIBLE);
      this.downArrowImage.setVisibility(View.GONE);
      this.tipText.setVisibility(View.GONE);
   }

}
