package app.gallery;

import com.obleno.recordlib.service.infolistener.PushSDKVideoInfoListener$MicProgressCallBack;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;

import com.app.common.common.ResultCallback;
import com.app.letter.view.gallery.LetterGalleryActivity;
import com.app.letter.view.gallery.model.ImageBrowserConfig;
import com.app.live.uicommon.R;
import com.obleno.recordlib.service.model.base.Processor;
import com.torrovex.video.chat.wordcheck.WordIterator;

import app.gallery.config.BrowserConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

public final class GalleryHelper implements WordIterator, Processor.InfoListener {
    public static volatile GalleryHelper instance;

    public Object data;
    public Object target;

    public GalleryHelper() {
    }

    public static GalleryHelper getInstance() {
        if (instance == null) {
            synchronized (GalleryHelper.class) {
                if (instance == null) {
                    GalleryHelper galleryHelper = new GalleryHelper();
                    galleryHelper.target = new ArrayList();
                    galleryHelper.data = new ArrayList();
                    instance = galleryHelper;
                }
            }
        }
        return instance;
    }

    public final void clear() {
        synchronized (GalleryHelper.class) {
            ArrayList targetList = (ArrayList) this.target;
            if (targetList != null) {
                targetList.clear();
            }
            this.target = null;
            ArrayList dataList = (ArrayList) this.data;
            if (dataList != null) {
                dataList.clear();
            }
            instance = null;
        }
    }

    public final void openGallery(View view) {
        BrowserConfig browserConfig = (BrowserConfig) this.data;
        ArrayList images = browserConfig.imageList;
        if (images == null || images.size() <= 0) {
            return;
        }
        if (browserConfig.indicatorType == null) {
            browserConfig.indicatorType = ImageBrowserConfig.IndicatorType.Indicator_Number;
        }
        LetterGalleryActivity.galleryConfig = browserConfig;
        Context context = (Context) this.target;
        Intent intent = new Intent(context, LetterGalleryActivity.class);
        ActivityOptionsCompat makeScaleUpAnimation = ActivityOptionsCompat.makeScaleUpAnimation(view, view.getWidth() / 2, view.getHeight() / 2, 0, 0);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            ContextCompat.startActivity(context, intent, makeScaleUpAnimation.toBundle());
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(R.anim.browser_enter_anim, 0);
        }
    }

    @Override // com.torrovex.video.chat.wordcheck.WordIterator
    public final String next() {
        LinkedList pending = (LinkedList) this.data;
        String word = pending.size() > 0 ? (String) pending.poll() : null;
        if (word == null) {
            WordIterator source = (WordIterator) this.target;
            if (source != null) {
                word = source.next();
                if (!TextUtils.isEmpty(word)) {
                    // Runs of one repeated character: (start, length)
                    ArrayList runs = new ArrayList();
                    char previous = 0;
                    int length = word.length();
                    int index = 0;
                    int runStart = -1;
                    int runLength = 0;
                    while (index <= length) {
                        char current = index == length ? (char) 0 : word.charAt(index);
                        if (current == previous) {
                            runLength++;
                        } else {
                            if (runLength > 1) {
                                runs.add(new Pair(Integer.valueOf(runStart), Integer.valueOf(runLength)));
                            }
                            runStart = index;
                            runLength = 1;
                        }
                        index++;
                        previous = current;
                    }
                    if (runs.size() > 0) {
                        // Queue the word with each run collapsed, then one variant per run with that letter doubled
                        ArrayList positions = new ArrayList();
                        StringBuilder sb = new StringBuilder();
                        int collapsedLength = 0;
                        int position = 0;
                        for (Object obj : runs) {
                            Pair pair = (Pair) obj;
                            sb.append(word.substring(position, ((Integer) pair.first).intValue() + 1));
                            collapsedLength += (((Integer) pair.first).intValue() + 1) - position;
                            positions.add(Integer.valueOf(collapsedLength - 1));
                            position = ((Integer) pair.first).intValue() + ((Integer) pair.second).intValue();
                        }
                        if (position < length) {
                            sb.append(word.substring(position));
                        }
                        String collapsed = sb.toString();
                        pending.add(collapsed);
                        Iterator it = positions.iterator();
                        while (it.hasNext()) {
                            int intValue = ((Integer) it.next()).intValue();
                            if (intValue >= 0) {
                                pending.add(collapsed.substring(0, intValue) + collapsed.charAt(intValue) + collapsed.substring(intValue));
                            }
                        }
                    }
                }
            }
        }
        return word;
    }

    @Override // com.obleno.recordlib.service.model.base.Processor.InfoListener
    public final void onProcessorDestroyed() {
    }

    @Override // com.obleno.recordlib.service.model.base.Processor.InfoListener
    public final void onProcessorError(int code, String message) {
        ResultCallback resultCallback = (ResultCallback) this.target;
        if (resultCallback != null) {
            resultCallback.onResult(2, null);
        }
    }

    @Override // com.obleno.recordlib.service.model.base.Processor.InfoListener
    public final void onProcessorQosStats(com.lanvitor.rtc.internal.base.Processor$QosStats qosStats) {
    }

    @Override // com.obleno.recordlib.service.model.base.Processor.InfoListener
    public final void onProcessorReady() {
    }

    @Override // com.obleno.recordlib.service.model.base.Processor.InfoListener
    public final void onProgress(long current, long total) {
        PushSDKVideoInfoListener$MicProgressCallBack micProgressCallBack = (PushSDKVideoInfoListener$MicProgressCallBack) this.data;
        if (micProgressCallBack != null) {
            micProgressCallBack.onProgress(current, total);
        }
    }

    @Override // com.obleno.recordlib.service.model.base.Processor.InfoListener
    public final void onProgressInitSuccess() {
        ResultCallback resultCallback = (ResultCallback) this.target;
        if (resultCallback != null) {
            resultCallback.onResult(1, null);
        }
    }
}
