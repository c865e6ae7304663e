/*
 * Runs live speech translation. startTranslate sends a speech request through HttpManager. The
 * worker handler merges each MSG_TRANSLATE_RESULT into dataList under the controller's monitor. A
 * result handled while timing is set sends MSG_TRANSLATE to the main-looper handler, which passes
 * the head of dataList to audioListener, asks the worker to drop it, and reschedules itself every
 * second while running is true. Text outcomes arrive from TranslateController$4 as messages 4 and
 * 7 and are forwarded to the main thread. Both handlers ignore every message while alive is false.
 */
package com.torrovex.cmvideo.chat.translate;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.app.common.http.HttpManager;
import com.app.common.run.MainThreadHandler;
import com.app.user.account.AccountManager2;
import com.torrovex.cmvideo.chat.translate.message.SpeechTranslateMessage;
import com.torrovex.cmvideo.chat.translate.message.TextTranslateMessage;
import com.torrovex.cmvideo.chat.translate.message.TranslateData;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class TranslateController {

  private static final int MSG_TRANSLATE = 1;
  private static final int MSG_TRANSLATE_RESULT = 3;
  private static final int MSG_REMOVE_AUDIO_DATA = 5;
  private static final int MSG_CLEAR_AUDIO_DATA = 6;

  private static final int MSG_TRANSLATE_TEXT = 4;
  private static final int MSG_TEXT_FAILED = 7;

  private int timeoutCount;
  String liveId;

  boolean running;
  String fromLanguage;
  String toLanguage;

  IAudioTranslateListener audioListener;
  private String audioPath;

  public ArrayList<Integer> pendingIds = new ArrayList<>();

  private ArrayList<TranslateData> dataList;

  /**
   * The head item most recently given to the listener. It marks where a new result continues once
   * dataList has been emptied.
   */
  private TranslateData lastData;

  public ITextTranslateListener textListener;
  public AtomicBoolean alive = new AtomicBoolean(false);
  public HandlerThread workerThread;
  public Handler workerHandler;
  public Handler uiHandler;

  public TranslateController() {
    // alive starts false on each new instance, so this branch runs once per controller. It creates
    // the worker thread, the worker's handler and a handler on the main looper.
    if (!alive.getAndSet(true)) {
      workerThread = new HandlerThread("Translate.Thread");
      workerThread.start();
      workerHandler = new WorkerHandler(workerThread.getLooper());
      uiHandler = new UiHandler(Looper.getMainLooper());
    }
  }

  public final void startTranslate(final String liveId, final String fromLanguage,
      final String toLanguage, String audioPath, boolean timing) {
    this.liveId = liveId;
    this.fromLanguage = fromLanguage;
    this.toLanguage = toLanguage;
    this.audioPath = audioPath;
    // timing is stored per call. A restart through the worker's MSG_TRANSLATE passes false, so
    // later results no longer start UI ticks.
    this.timing = timing;
    running = true;
    String userId = AccountManager2.getInstance().getUserId();
    final SpeechTranslateMessage translateMessage =
        new SpeechTranslateMessage(userId, liveId, fromLanguage, toLanguage, audioPath,
            new SpeechTranslateCallback(this));
    HttpManager.getInstance().send(translateMessage);
    if (timing) {
      // startTime is set only on timed starts; the duration reports subtract it from the current
      // time.
      startTime = System.currentTimeMillis();
      MainThreadHandler.post(new TranslateStartRunnable(this));
    }
  }

  private boolean timing;

  long startTime;

  public final void stopTranslate() {
    // running is checked here, so a caller that clears it first, as
    // TranslateManager.stopSpeechTranslate does, skips this report.
    if (running) {
      TranslateUtil.reportVoiceStart(liveId, fromLanguage, toLanguage,
          System.currentTimeMillis() - startTime);
    }
    MainThreadHandler.post(new TranslateStopRunnable(this));
  }

  private final class UiHandler extends Handler {
    public UiHandler(Looper looper) {
      super(looper);
    }

    @Override
    public final void handleMessage(Message msg) {
      if (!alive.get()) {
        return;
      }
      switch (msg.what) {
        case MSG_TRANSLATE: {
          System.out.println("=======UIHandler handleMessage start ==========");
          TranslateData head = null;
          boolean hasData;
          synchronized (TranslateController.this) {
            // Only the head is read under the lock; the worker removes it later through
            // MSG_REMOVE_AUDIO_DATA.
            hasData = dataList != null && dataList.size() > 0;
            if (hasData) {
              head = dataList.get(0);
            }
          }
          if (audioListener != null && hasData) {
            audioListener.onTranslateResult(head);
            System.out.println("=======UIHandler handleMessage==========");
            if (workerHandler != null) {
              workerHandler.sendEmptyMessage(MSG_REMOVE_AUDIO_DATA);
            }
            timeoutCount = 0;
          } else {
            // Ticks once per second; gives up after 60 ticks without data
            timeoutCount++;
            // The test is for equality, so onTimeout fires once per run of empty ticks, at tick
            // 60. Later empty ticks keep counting without firing again, and polling goes on while
            // running is true.
            if (timeoutCount == 60) {
              if (audioListener != null) {
                audioListener.onTimeout();
                System.out.println("====== translate time out==========");
              }
            }
          }

          // Once running is false this tick is the last one, which is how the final tick from
          // stopSpeechTranslate ends the loop.
          if (uiHandler != null && running) {
            uiHandler.sendEmptyMessageDelayed(MSG_TRANSLATE, 1000);
          }
        }
        break;
        default:
          break;
      }
    }
  }

  private final class WorkerHandler extends Handler {
    public WorkerHandler(Looper looper) {
      super(looper);
    }

    @Override
    public final void handleMessage(Message msg) {
      if (!alive.get()) {
        return;
      }

      switch (msg.what) {
        case MSG_TRANSLATE_TEXT:
          final TextTranslateMessage.Result textResult = (TextTranslateMessage.Result) msg.obj;
          if (textResult != null) {
            MainThreadHandler.post(new TextResultRunnable(TranslateController.this, textResult));
          }
          break;
        case MSG_TRANSLATE_RESULT:
          final SpeechTranslateMessage.Result voiceResult = (SpeechTranslateMessage.Result) msg.obj;
          // This runs before the empty-result check, so even an empty result starts a tick while
          // timing is set.
          if (timing) {
            uiHandler.sendEmptyMessage(MSG_TRANSLATE);
          }
          if (voiceResult == null || voiceResult.items == null || voiceResult.items.size() == 0) {
            return;
          }
          synchronized (TranslateController.this) {
          if (dataList == null) {
            // The list from the first non-empty result becomes dataList itself.
            dataList = voiceResult.items;
          } else {
            // The last known item is replaced by its newer version and everything after it
            int size = dataList.size();
            System.out.println("===========size ============= " + size);
            int indexOf;
            if (size == 0) {
              // With an emptied list, lastData marks the resume point. A match adds back the newer
              // version of that item and everything after it.
              indexOf = (lastData == null) ? -1 : voiceResult.items.indexOf(lastData);
            } else {
              TranslateData data = dataList.get(size - 1);
              indexOf = voiceResult.items.indexOf(data);
              dataList.remove(size - 1);
            }
            // Example, where equality follows TranslateData.equals: dataList is [A, B] and the new
            // items are [B2, C], with B2 equal to B. B is removed, indexOf is 0, and the list
            // becomes [A, B2, C]. If the old last item is not found, it stays removed and all new
            // items are appended.
            if (indexOf >= 0) {
              for (int i = indexOf; i < voiceResult.items.size(); i++) {
                dataList.add(voiceResult.items.get(i));
              }
            } else {
              dataList.addAll(voiceResult.items);
            }
          }
          }
          break;
        case MSG_REMOVE_AUDIO_DATA:
          System.out.println("=======WorkerHandler MSG_REMOVE_AUDIO_DATA==========");
          // lastData is recorded either way, but the head is dropped only with isFinish 1. Otherwise
          // it is shown again on the next tick.
          synchronized (TranslateController.this) {
            if (dataList != null && dataList.size() > 0) {
              lastData = dataList.get(0);
              if (lastData != null && lastData.isFinish == 1) {
                dataList.remove(0);
              }
            }
          }
          break;
        case MSG_TRANSLATE:
          startTranslate(liveId, fromLanguage, toLanguage, audioPath, false);
          break;
        case MSG_CLEAR_AUDIO_DATA:
          synchronized (TranslateController.this) {
            // Setting dataList to null means the next result is adopted whole rather than merged.
            // An already empty list is left as it is.
            if (dataList != null && dataList.size() > 0) {
              dataList.clear();
              dataList = null;
            }
          }
          break;
        case MSG_TEXT_FAILED:
          MainThreadHandler.post(new TextFailRunnable(TranslateController.this));
          break;
        default:
          break;
      }
    }
  }
}
