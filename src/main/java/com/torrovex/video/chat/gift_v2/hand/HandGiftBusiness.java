/*
 * Runs the hand-drawn gift panel: it inflates a drawing board from a view stub on first use, loads
 * stroke templates from a downloaded folder, fetches the brush image of the selected gift, and
 * either plays a template back or lets the user draw. Template parsing is posted to
 * ThreadHandlers.getFirstHandler(), and its result comes back through the main-looper handler
 * before any view is touched. Whenever the editor reports a new point count or playback advances,
 * updateNumState refreshes the coin text, the tip and the revert and delete buttons. Image loads
 * and template selections still in flight are tracked per gift id, so a late result is dropped
 * once the user has moved on. Until setHandGiftMode(true) runs initView, the view fields are null
 * and most methods return early.
 */
package com.torrovex.video.chat.gift_v2.hand;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.app.KeyedValueHelpers;
import com.app.common.download.DownloadStateListener;
import com.app.common.download.DownloadTask;
import com.app.common.download.DownloadUtil;
import com.app.common.resource.BitmapUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ThreadHandlers;
import com.app.common.util.ToastUtils;
import com.app.gift.hand.GiftHandSession;
import com.app.gift.hand.HandGiftCanvas;
import com.app.gift.hand.HandGiftConfig;
import com.app.gift.hand.StrokeDrawer;
import com.app.gift.hand.HandGiftWarmup;
import com.app.gift.hand.HandStroke;
import com.app.gift.hand.LMHandGiftEditor;
import com.app.gift.hand.LMHandGiftPlayer$LMHandGiftPlayListener;
import com.app.gift.hand.LMHandGiftView;
import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.live.utils.CachedImageSpan;
import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.show.pages.photo.camera.face.StickerBean;
import com.app.show.pages.photo.camera.face.StickerManager;
import com.app.view.LMCommonImageView;
import com.app.view.ServerFrescoImage;
import com.torrovex.video.chat.gift_v2.fragment.GiftPanelCallback;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.gift.GiftInfo;
import app.AppGlobals;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered as a lifecycle observer so that destroy runs on ON_DESTROY. It also receives the
 * drawing editor's callbacks and the gift panel's hide callback.
 */
public class HandGiftBusiness implements LifecycleObserver, LMHandGiftEditor.LMHandGiftEditorListener, GiftPanelCallback {

    /**
     * Image name that setTipVisibility loads into the tip animation each time the tip is made
     * visible.
     */
    public static final String animationName;
    /**
     * Text that updateNumState looks for inside the formatted coin string and covers with the coin
     * icon span. It must occur in that string.
     */
    public static final String coinPlaceholder;
    /**
     * Read once when the class loads and passed as the second format argument of the coin text.
     * Other methods call HandGiftConfig.getStrokeSpacing() again instead of using this value.
     */
    public static final int strokeSpacing;
    /**
     * Passed to the listener with every count change. The static block keeps it within 1..100.
     */
    public static final int maxNumLimit;
    /**
     * Static, so it is shared by every instance in the process. While it is true,
     * loadTemplatesAsync ignores a file already on disk and goes through the download path; the
     * first such call clears it.
     */
    public static boolean firstPreload;

    public View rootView;
    public GiftInfo currentGift;
    public LMHandGiftView giftView;
    public LinearLayout templateContainer;
    /**
     * Receives count changes and close requests, and supplies the selected gift when a template is
     * clicked. All uses are null-checked.
     */
    public HandGiftPanelListener listener;
    public View closeButton;
    public View revertButton;
    public View deleteButton;
    public ServerFrescoImage tipAnimation;
    public View tipAnimationText;
    public View minCountTip;
    public TextView contentText;
    public View templateTip;
    /**
     * The last count passed to updateNumState. It is written only after the listener has been
     * notified.
     */
    public int currentNum;
    /**
     * Target height for rootView. 0 leaves the inflated layout height unchanged.
     */
    public int panelHeight;

    public final Context context = AppGlobals.application.getApplicationContext();
    /**
     * Holds the first non-empty list given to showTemplates. Later lists are ignored while it is
     * non-null, and loadTemplatesAsync reuses it instead of loading again.
     */
    public ArrayList<HandGiftItem> templateList = null;
    /**
     * Stops a second download from starting while one is running. Only a non-waiting state
     * reported by the download listener clears it.
     */
    public boolean downloading = false;

    /**
     * Bound to the main looper. Every runnable this class posts runs here, so view updates and
     * reads or writes of the maps below all happen on one thread; destroy empties its queue.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Message 101 must carry a PrepareDrawData, and its gift and bitmap are shown as a
            // preview.
            if (msg.what == 101 && msg.obj instanceof PrepareDrawData) {
                PrepareDrawData data = (PrepareDrawData) msg.obj;
                showGiftPreview(data.giftV2, data.bitmap);
                return;
            }
            // Message 102 must carry a PlayData. The gift's image URL is copied into the stroke's
            // text before playback starts.
            if (msg.what == 102 && msg.obj instanceof PlayData) {
                PlayData data = (PlayData) msg.obj;
                data.data.text = data.giftV2.drawImage;
                playGift(data.data, data.bitmap);
            }
        }
    };

    /**
     * Maps a tip message to TRUE while it is on screen. showTip removes the entry 2000 ms later,
     * which lets the same message show again.
     */
    public final HashMap toastShown = new HashMap();
    /**
     * Gift id to TRUE while a template click waits for that gift's brush image.
     * cancelPendingSelects flips entries to FALSE so late results are dropped, and the load
     * callback removes the entry either way.
     */
    public final HashMap pendingSelects = new HashMap();
    /**
     * Same scheme as pendingSelects, but for the preview image requested by selectGift and
     * cancelled by cancelPendingLoads.
     */
    public final HashMap pendingLoads = new HashMap();
    /**
     * Brush bitmaps keyed by image URL, filled in the main-thread success callbacks so that
     * choosing the same gift again skips the network load.
     */
    public final HashMap bitmapCache = new HashMap();
    /**
     * Layout that holds the hand_gift_view_stub which initView inflates.
     */
    public final View parentView;

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        animationName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        coinPlaceholder = StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        strokeSpacing = HandGiftConfig.getStrokeSpacing();
        String config = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // The first argument, 10, matches the fallback used on the next line.
        int events = androidx.work.impl.workers.a_2.a(10, "", "", StringDecryptor.decrypt("", ""), config);
        // Any value outside 1..100 falls back to 10. For example, 0 gives 10, 50 stays 50 and 150
        // gives 10.
        maxNumLimit = events >= 1 && events <= 100 ? events : 10;
        firstPreload = true;
    }

    /**
     * Only stores the parent. No panel view exists until initView inflates the stub.
     */
    public HandGiftBusiness(View parentView) {
        this.parentView = parentView;
        if (rootView == null || panelHeight == 0) {
            return;
        }
        ViewGroup.LayoutParams params = rootView.getLayoutParams();
        if (params.height != panelHeight) {
            params.height = panelHeight;
            rootView.setLayoutParams(params);
        }
    }

    /**
     * Static helper that takes the instance explicitly. It returns before initView has run because
     * revertButton is still null then. num is the number of drawn points, or the current frame
     * during playback (animation true).
     */
    public static void updateNumState(HandGiftBusiness business, int num, boolean animation) {
        if (business.revertButton == null) {
            return;
        }

        // Revert and delete are enabled only when there is at least one point.
        boolean hasData = num > 0;
        // The empty-board tip is visible only when the count is exactly 0 and no playback is
        // reporting frames.
        business.setTipVisibility(animation || num != 0 ? View.GONE : View.VISIBLE);
        business.revertButton.setEnabled(hasData);
        business.deleteButton.setEnabled(hasData);

        if (business.contentText != null) {
            String totalCoins = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            // Without a current gift, the total keeps its initial decoded text. Otherwise it is
            // price times count; for example, price 5 and num 12 give "60". The price must print
            // as a plain integer, or parseInt throws.
            if (business.currentGift != null) {
                totalCoins = String.valueOf(Integer.parseInt(String.valueOf(business.currentGift.price)) * num);
            }

            Object[] args = new Object[3];
            String numText = androidx.core.content.e_2.g(num, "");
            args[0] = numText;
            args[1] = android.support.v4.media.a_2.p(new StringBuilder(), "", strokeSpacing);
            args[2] = totalCoins;
            // Format arguments, in order: the count text, the stroke spacing and the total coins.
            String formatStr = ResourceManager.getInstance().formatString(R.string.hand_gift_coin_text, args);

            SpannableStringBuilder builder = new SpannableStringBuilder(formatStr);
            // The colour span covers the first numText.length() characters, so the format string
            // must start with the count.
            builder.setSpan(new ForegroundColorSpan(KeyedValueHelpers.parseKeyedColor("", "", StringDecryptor.decrypt("", ""))), 0, numText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            // The text is replaced only when the coin icon decodes. If the decode returns null,
            // the previous text stays on screen.
            Bitmap iconBitmap = BitmapUtils.decodeResource(R.mipmap.hand_gift_coin_icon, null, true);
            if (iconBitmap != null) {
                CachedImageSpan span = new CachedImageSpan(business.context, iconBitmap, 1);
                // The total is assumed to end one character before the end of the string. For a
                // 20-character string with total "60", start is 17 and end is 19.
                int start = (formatStr.length() - 1) - totalCoins.length();
                int end = formatStr.length() - 1;
                builder.setSpan(new ForegroundColorSpan(KeyedValueHelpers.parseKeyedColor("", "", StringDecryptor.decrypt("", ""))), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                // indexOf returns -1 if the placeholder is missing, and setSpan then throws for a
                // negative start.
                int coinIndex = formatStr.indexOf(coinPlaceholder);
                builder.setSpan(span, coinIndex, coinPlaceholder.length() + coinIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                business.contentText.setText(builder);
            }
        }

        // The listener gets the new count while currentNum still holds the previous one.
        if (business.listener != null) {
            business.listener.onHandGiftNumChange(num, maxNumLimit, animation);
        }
        business.currentNum = num;
    }

    /**
     * Blocking disk read of a downloaded template folder, called from the posted runnables in
     * loadTemplatesAsync. It pairs one stroke file with image files by id and returns one item per
     * stroke that has an image; it returns an empty list when the URL, the path or the folder is
     * missing or empty.
     */
    public static ArrayList<HandGiftItem> loadTemplates(String templateUrl) {
        ArrayList<HandGiftItem> templates = new ArrayList<>();

        try {
            if (!TextUtils.isEmpty(templateUrl)) {
                // Maps the URL to its local download path. isFileReady then decides whether the
                // folder can be read yet.
                String outFilePath = DownloadUtil.getInstance().getOrCreatePath(templateUrl, DownloadUtil.TYPE_FILE, "");

                if (!TextUtils.isEmpty(outFilePath)) {
                    if (DownloadUtil.getInstance().isFileReady(outFilePath)) {
                        File outFile = new File(outFilePath);
                        if (outFile.isDirectory()) {
                            // File.listFiles gives no guaranteed order, so if several files match
                            // the stroke suffix, an arbitrary one of them supplies the strokes.
                            File[] files = outFile.listFiles();
                            if (files != null && files.length > 0) {
                                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                files.toString();
                                HandGiftWarmup.warmUp();

                                int size = files.length;
                                HashMap imageMap = new HashMap(size);
                                List<HandStroke> strokesList = null;

                                for (int i = 0; i < size; i++) {
                                    File file = files[i];
                                    if (file != null && file.isFile()) {
                                        String fileName = file.getName();
                                        if (fileName.endsWith(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                                            // Each matching file replaces strokesList, so only the
                                            // last match in listing order is used.
                                            strokesList = parseTemplateFile(file);
                                        }
                                        if (fileName.endsWith(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                                            // The image key is the part of the file name before
                                            // the first separator match. The stored value is a
                                            // fixed prefix followed by the full path, which is
                                            // later passed to displayImage.
                                            String key = fileName.split(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))[0];
                                            imageMap.put(key, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + file.getPath());
                                        }
                                    }
                                }

                                if (strokesList != null && !strokesList.isEmpty()) {
                                    for (int i = 0; i < strokesList.size(); i++) {
                                        HandStroke stroke = strokesList.get(i);
                                        // A stroke's id is the prefix of its text before the
                                        // separator. Strokes whose id has no matching image file
                                        // are skipped.
                                        String id = stroke.text.split(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))[0];
                                        String imagePath = (String) imageMap.get(id);

                                        if (!TextUtils.isEmpty(imagePath)) {
                                            // Spacing is clamped to 1..1000 and stored as the
                                            // stroke's maxPoints. For example, 0 becomes 1 and
                                            // 5000 becomes 1000.
                                            int spacing = HandGiftConfig.getStrokeSpacing();
                                            if (spacing < 1) {
                                                spacing = 1;
                                            } else if (spacing > 1000) {
                                                spacing = 1000;
                                            }
                                            stroke.maxPoints = spacing;
                                            HandGiftItem item = new HandGiftItem();
                                            item.data = stroke;
                                            item.imagePath = imagePath;
                                            // The template id is later written into stroke.label
                                            // when the template is clicked.
                                            item.templateId = id;
                                            templates.add(item);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            HandGiftWarmup.preload();
        }
        return templates;
    }

    /**
     * Reads one stroke file as JSON and returns the strokes that parse and have at least one
     * segment. Any IO or JSON error returns whatever was collected before it.
     */
    public static ArrayList<HandStroke> parseTemplateFile(File file) {
        ArrayList<HandStroke> strokes = new ArrayList<>();
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            // available() is taken as the file size. If read returns fewer bytes than that,
            // nothing is parsed and the list stays empty.
            int available = fis.available();
            byte[] data = new byte[available];
            if (fis.read(data) == available) {
                // Decoded with the platform default charset.
                String content = new String(data);
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).concat(content);
                HandGiftWarmup.warmUp();

                // The strokes sit in one array under a single key of the top-level object. A
                // missing key yields null and an empty result.
                JSONArray jsonArray = new JSONObject(content).optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.optJSONObject(i);
                        if (jsonObject != null) {
                            HandStroke stroke = new HandStroke();
                            // fromJson must report success and the stroke must have at least one
                            // segment. Otherwise the entry is skipped without stopping the loop.
                            if (stroke.fromJson(jsonObject) && stroke.segments.size() > 0) {
                                strokes.add(stroke);
                            }
                        }
                    }
                }
            }
        } catch (IOException | JSONException ex) {
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            HandGiftWarmup.preload();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (Exception ex) {
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    HandGiftWarmup.preload();
                }
            }
        }
        return strokes;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        if (giftView != null) {
            GiftHandSession session = giftView.player;
            // release is skipped only when the session is both released and stopped. Any other
            // combination releases it.
            if (!session.isReleased() || !session.isStopped()) {
                session.release();
            }
        }
    }

    /**
     * Values are flipped to FALSE rather than removed, so the load callback still finds its key,
     * sees FALSE, ignores the bitmap and then removes the entry itself.
     */
    public final void cancelPendingLoads() {
        Iterator iterator = pendingLoads.keySet().iterator();
        while (iterator.hasNext()) {
            // Replacing the value of an existing key is not a structural change to the HashMap, so
            // the key iterator stays valid during this loop.
            pendingLoads.put((String) iterator.next(), Boolean.FALSE);
        }
    }

    /**
     * Same scheme as cancelPendingLoads, for template-click waits.
     */
    public final void cancelPendingSelects() {
        Iterator iterator = pendingSelects.keySet().iterator();
        while (iterator.hasNext()) {
            pendingSelects.put((String) iterator.next(), Boolean.FALSE);
        }
    }

    /**
     * Clears the board by installing an empty stroke built with the current spacing. When
     * changeColor is true, the brush bitmap is also set to null, so the previous gift's image is
     * not reused.
     */
    public final void resetGiftView(boolean changeColor) {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        HandGiftWarmup.warmUp();
        if (giftView == null) {
            return;
        }
        giftView.setGiftData(new HandStroke(HandGiftConfig.getStrokeSpacing()), false);
        if (changeColor) {
            giftView.setBrushBitmap(null, HandGiftConfig.getBrushSize(), true);
        }
        // Redraws after both changes so the cleared state is shown in one pass.
        giftView.redrawGift();
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        HandGiftWarmup.warmUp();
    }

    /**
     * Gets the template list onto the panel. It reuses the cached list, parses an
     * already-downloaded folder, or starts a download through StickerManager whose listener parses
     * and shows the result. The URL must not be empty.
     */
    public final void loadTemplatesAsync(final String templateUrl) {
        StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        HandGiftWarmup.warmUp();
        if (TextUtils.isEmpty(templateUrl)) {
            return;
        }

        // Once a non-empty list is cached, the folder is never read or downloaded again by this
        // instance.
        if (templateList != null && !templateList.isEmpty()) {
            showTemplates(templateList);
            return;
        }

        boolean loaded = false;
        if (!TextUtils.isEmpty(templateUrl)) {
            String path = DownloadUtil.getInstance().getOrCreatePath(templateUrl, DownloadUtil.TYPE_FILE, "");
            if (!TextUtils.isEmpty(path) && DownloadUtil.getInstance().isFileReady(path)) {
                loaded = true;
            }
        }

        StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
        HandGiftWarmup.warmUp();

        // Already unpacked templates are read from disk, except on the first call which refreshes them
        if (loaded && !firstPreload) {
            // loadTemplates does disk work, so it is posted to this other handler. showTemplates
            // touches views, so it is posted back to the main handler.
            ThreadHandlers.getFirstHandler().post(new Runnable() {
                @Override
                public void run() {
                    final ArrayList<HandGiftItem> templates = loadTemplates(templateUrl);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            showTemplates(templates);
                        }
                    });
                }
            });
            return;
        }

        // Cleared before the downloading check, so a call made while a download is running also
        // ends the first-call state.
        firstPreload = false;
        StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        HandGiftWarmup.warmUp();

        // A download already in flight will deliver its own result through the listener below.
        if (downloading) {
            return;
        }
        downloading = true;
        StickerManager stickerManager = StickerManager.getInstance();
        DownloadStateListener downloadListener = new DownloadStateListener() {
            @Override
            public void onDownloadStateChanged(DownloadTask task) {
                // A task that reports isWaiting() is treated as having its folder ready, which is
                // parsed and shown; downloading is not cleared in this branch.
                if (task.isWaiting()) {
                    StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                    HandGiftWarmup.warmUp();

                    ThreadHandlers.getFirstHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            final ArrayList<HandGiftItem> templates = loadTemplates(templateUrl);
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    showTemplates(templates);
                                }
                            });
                        }
                    });
                } else {
                    StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                    HandGiftWarmup.warmUp();
                    downloading = false;
                }
            }
        };
        if (!TextUtils.isEmpty(templateUrl)) {
            StickerBean bean = new StickerBean();
            bean.url = templateUrl;
            // The download is requested as a file type with preloading on, and the listener above
            // receives its state changes.
            bean.needPreload = 1;
            stickerManager.downloadSticker(bean, DownloadUtil.TYPE_FILE, downloadListener);
        }
    }

    /**
     * Turns the drawing board on (as selecting a hand gift does) or off: the board is hidden and its drawing dropped,
     * as the panel does when another gift is chosen and once a drawn gift is sent.
     */
    public final void setHandGiftMode(boolean on) {
        // initView inflates on the first call; later calls only show the panel again and reset its
        // tip and buttons.
        if (on) {
            initView();
        } else if (rootView != null && giftView != null) {
            rootView.setVisibility(View.GONE);
            onGiftPanelHide();
        }
    }

    @Override
    public final void onGiftPanelHide() {
        // Clears the drawing but keeps the brush bitmap, so reopening the panel for the same gift
        // can draw at once.
        resetGiftView(false);
    }

    @Override
    public final void onLMHandGiftEditorBitmapNotExist() {
        // Called when the editor has no brush bitmap to draw with.
        showTip(ResourceManager.getInstance().getString(R.string.hand_gift_load_image_fail));
    }

    @Override
    public final void onLMHandGiftEditorDataChanged(final int num, int animationNum) {
        // Posted to the main handler so the view changes below run on the main looper whatever
        // thread the editor calls from.
        handler.post(new Runnable() {
            @Override
            public void run() {
                StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                HandGiftWarmup.warmUp();
                setTipVisibility(View.GONE);
                updateNumState(HandGiftBusiness.this, num, false);
            }
        });
    }

    @Override
    public final void onLMHandGiftEditorDataSizeLimited(int size) {
        // showTip's de-duplication keeps this message from stacking up while the user keeps
        // drawing past the limit.
        showTip(ResourceManager.getInstance().getString(R.string.hand_gift_max_count_limit));
    }

    /**
     * On first use it inflates the stub, binds the views and wires the buttons. Every call then
     * shows the panel with the empty tip and disabled buttons. If the stub or its inflation is
     * missing, rootView stays null and nothing is shown.
     */
    public final void initView() {
        if (rootView == null) {
            if (parentView != null) {
                // A ViewStub can be inflated only once. The rootView null guard above means this
                // runs only until a view has been bound.
                ViewStub viewStub = (ViewStub) parentView.findViewById(R.id.hand_gift_view_stub);
                if (viewStub != null) {
                    View view = viewStub.inflate();
                    if (view != null) {
                        rootView = view.findViewById(R.id.handGiftRoot);
                        giftView = (LMHandGiftView) view.findViewById(R.id.handGift);
                        tipAnimation = (ServerFrescoImage) view.findViewById(R.id.handGiftTipAnimation);
                        templateTip = view.findViewById(R.id.handGiftTemplateTip);
                        tipAnimationText = view.findViewById(R.id.handGiftTipAnimationText);
                        minCountTip = view.findViewById(R.id.handGiftMinCountTip);
                        closeButton = view.findViewById(R.id.handGiftClose);
                        contentText = (TextView) view.findViewById(R.id.handGiftContent);

                        closeButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                if (listener != null) {
                                    listener.hideGiftPanel();
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });

                        revertButton = view.findViewById(R.id.handGiftRevert);
                        revertButton.setEnabled(false);
                        // Revert removes the last drawn path when the player is stopped. During
                        // playback it clears the whole board instead.
                        revertButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                if (giftView != null) {
                                    if (giftView.player.isStopped()) {
                                        // Only acts in mode 2, which initView sets, and only while
                                        // no touch is in progress, so a path is never removed
                                        // while it is being drawn.
                                        if (2 == giftView.mode && giftView.player.isStopped() && !giftView.touching.get()) {
                                            StrokeDrawer touchState = giftView.touchState;
                                            HandStroke strokeData = touchState.stroke;
                                            if (strokeData != null) {
                                                // Drop the last non-empty path and its points
                                                ArrayList paths = strokeData.segments;
                                                if (!paths.isEmpty()) {
                                                    List removed = null;
                                                    // Trailing empty paths are discarded until a
                                                    // non-empty one is found and removed. For
                                                    // [[p1,p2],[p3],[]], both [] and [p3] go, and
                                                    // pointCount drops by 1.
                                                    while (!paths.isEmpty()) {
                                                        int last = paths.size() - 1;
                                                        removed = (List) paths.get(last);
                                                        if (removed != null && !removed.isEmpty()) {
                                                            removed = (List) paths.remove(last);
                                                            break;
                                                        }
                                                        paths.remove(last);
                                                    }
                                                    if (removed != null) {
                                                        strokeData.pointCount -= removed.size();
                                                    }
                                                }
                                                HandGiftCanvas canvas = touchState.canvas;
                                                HandStroke current = touchState.stroke;
                                                // The canvas is redrawn while holding its monitor.
                                                synchronized (canvas) {
                                                    canvas.drawGift(current);
                                                }
                                            }
                                            HandStroke giftData = giftView.giftData;
                                            // A template board that has lost all its points is no
                                            // longer marked closed and its template label is
                                            // cleared.
                                            if (giftData != null && giftData.closed && giftData.pointCount == 0) {
                                                giftData.closed = false;
                                                giftData.label = "";
                                            }
                                            giftView.invalidate();
                                            giftView.notifyDataChanged();
                                        }
                                    } else {
                                        // Reached while playback is not stopped. The board is
                                        // cleared but the brush is kept.
                                        resetGiftView(false);
                                    }
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });

                        deleteButton = view.findViewById(R.id.handGiftDelete);
                        deleteButton.setEnabled(false);
                        deleteButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                // Delete always clears the whole board and keeps the brush bitmap.
                                resetGiftView(false);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });

                        templateContainer = (LinearLayout) view.findViewById(R.id.handGiftScrollChildView);

                        // Applied here because panelHeight may have been set before the views
                        // existed.
                        if (panelHeight != 0) {
                            ViewGroup.LayoutParams params = rootView.getLayoutParams();
                            if (params.height != panelHeight) {
                                params.height = panelHeight;
                                rootView.setLayoutParams(params);
                            }
                        }
                    }
                }
            }

            // The board setup runs only in the first call, right after inflation.
            if (giftView != null) {
                giftView.setGiftData(new HandStroke(HandGiftConfig.getStrokeSpacing()), false);
                giftView.setMode(2);
                giftView.setEditorListener(this);
                // Shows templates that finished loading before the panel existed. Null or an empty
                // list is ignored.
                showTemplates(templateList);
            }
        }

        if (rootView == null) {
            return;
        }

        // Runs on every call, including reopening the panel, so the board opens with the tip shown
        // and revert and delete disabled.
        rootView.setVisibility(View.VISIBLE);
        setTipVisibility(View.VISIBLE);
        revertButton.setEnabled(false);
        deleteButton.setEnabled(false);
    }

    /**
     * Plays a stroke on the board with the given brush bitmap, after clamping its width and point
     * limit from config. Player callbacks are posted to the main handler, where they drive
     * updateNumState: frames as a running count, stop as the final point count.
     */
    public final void playGift(HandStroke data, Bitmap bitmap) {
        if (giftView == null) {
            return;
        }
        giftView.setBrushBitmap(bitmap, HandGiftConfig.getBrushSize(), false);

        String config = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        int value = androidx.work.impl.workers.a_2.a(33, "", "", StringDecryptor.decrypt("", ""), config);
        // Values outside 16..100 fall back to 33. For example, 10 gives 33 and 40 stays 40. The
        // width is also the first argument to startPlayback.
        data.strokeWidth = value >= 16 && value <= 100 ? value : 33;
        int spacing = HandGiftConfig.getStrokeSpacing();
        // Same 1..1000 clamp as in loadTemplates, so a template and a replay share the same point
        // limit.
        if (spacing < 1) {
            spacing = 1;
        } else if (spacing > 1000) {
            spacing = 1000;
        }
        data.maxPoints = spacing;
        giftView.setGiftData(data, true);
        giftView.startPlayback(data.strokeWidth, 0, new LMHandGiftPlayer$LMHandGiftPlayListener() {
            @Override
            public void onLMHandGiftFrame(GiftHandSession session, int curFrame, int totalFrame) {
                int nextFrame = curFrame + 1;
                // Reports the frame one past curFrame, capped at totalFrame. With 10 frames, frame
                // 8 shows 9 and frames 9 and 10 both show 10.
                final int finalCurFrame = nextFrame <= totalFrame ? nextFrame : totalFrame;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                        HandGiftWarmup.warmUp();
                        // animation is true here, so the empty tip stays hidden while frames
                        // advance.
                        updateNumState(HandGiftBusiness.this, finalCurFrame, true);
                    }
                });
            }

            @Override
            public void onLMHandGiftPlay(GiftHandSession session) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        setTipVisibility(View.GONE);
                    }
                });
                StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                HandGiftWarmup.warmUp();
            }

            @Override
            public void onLMHandGiftStop(GiftHandSession session) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        int size;
                        HandStroke giftData;
                        // After playback, the count comes from the board's actual data, or 0 if
                        // there is none, with animation off so the tip can show again when empty.
                        if (giftView != null && (giftData = giftView.getGiftData()) != null) {
                            size = giftData.pointCount;
                        } else {
                            size = 0;
                        }
                        updateNumState(HandGiftBusiness.this, size, false);
                    }
                });
                StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                HandGiftWarmup.warmUp();
            }
        });
    }

    /**
     * Installs a stroke with no points whose text is the gift's image URL, then sets the brush
     * bitmap. It does nothing when the board does not exist yet.
     */
    public final void showGiftPreview(GiftInfo gift, Bitmap bitmap) {
        HandStroke fakeData = new HandStroke(HandGiftConfig.getStrokeSpacing());
        fakeData.text = gift.drawImage;
        if (giftView != null) {
            giftView.setGiftData(fakeData, true);
            giftView.setBrushBitmap(bitmap, HandGiftConfig.getBrushSize(), false);
        }
    }

    /**
     * Builds one clickable view per template, once. Later calls return early while the container
     * has children, and the list used is always the first one cached in templateList.
     */
    public final void showTemplates(List<HandGiftItem> templates) {
        if (templates == null || templates.isEmpty()) {
            return;
        }
        if (templateList == null) {
            templateList = new ArrayList<>();
            templateList.addAll(templates);
        }
        // Returns without building anything if the container or tip is missing, or if views were
        // already added.
        if (templateContainer == null || templateContainer.getChildCount() > 0 || templateTip == null) {
            return;
        }

        if (templateList.isEmpty()) {
            templateTip.setVisibility(View.GONE);
            return;
        }

        int count = templateList.size();
        templateTip.setVisibility(View.VISIBLE);
        templateContainer.removeAllViews();

        for (int i = 0; i < count; i++) {
            HandGiftItem item = templateList.get(i);
            LayoutInflater inflater = LayoutInflater.from(templateContainer.getContext());
            View itemView = inflater.inflate(R.layout.hand_gift_template_item, templateContainer, false);
            // The item travels on the view's tag, and the click handler reads it back from there.
            itemView.setTag(item);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (v.getTag() instanceof HandGiftItem) {
                        HandGiftItem item = (HandGiftItem) v.getTag();
                        if (listener != null && giftView != null) {
                            HandGiftCanvas canvas = giftView.canvas;
                            // A click is ignored while the canvas reports an invalid size. A null
                            // canvas does not block it.
                            if (canvas == null || !canvas.isSizeInvalid()) {
                                final HandStroke stroke = item.data;
                                final GiftInfo gift = listener.getSelectedGift();
                                if (gift != null && stroke != null) {
                                    // Marks the stroke as a closed template labelled with its id.
                                    // Revert checks these fields to unmark the board once its
                                    // points are gone.
                                    stroke.closed = true;
                                    stroke.label = item.templateId;

                                    // Any earlier template click still waiting for an image is
                                    // cancelled before this one starts.
                                    cancelPendingSelects();
                                    Bitmap bitmap = (Bitmap) bitmapCache.get(gift.drawImage);

                                    if (bitmap != null) {
                                        stroke.text = gift.drawImage;
                                        // Plays stroke.clone() rather than the template object
                                        // stored in the list.
                                        playGift(stroke.clone(), bitmap);
                                    } else {
                                        cancelPendingSelects();
                                        // Registers this click under the gift id. The callback
                                        // plays only while that entry is still TRUE.
                                        pendingSelects.put(gift.giftId, Boolean.TRUE);
                                        final String imageUrl = gift.drawImage;
                                        final Consumer<Bitmap> callback = new Consumer<Bitmap>() {
                                            @Override
                                            public void accept(Bitmap loadedBitmap) {
                                                Boolean isSelecting = (Boolean) pendingSelects.get(gift.giftId);
                                                // A missing entry counts as cancelled. The entry is
                                                // removed whatever the outcome.
                                                if (isSelecting != null ? isSelecting : false) {
                                                    if (loadedBitmap != null) {
                                                        playGift(stroke.clone(), loadedBitmap);
                                                    } else {
                                                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                                        new Exception(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                                        HandGiftWarmup.preload();
                                                        // A failed load reaches the user only if this click
                                                        // is still pending.
                                                        showTip(ResourceManager.getInstance().getString(R.string.hand_gift_load_image_fail));
                                                    }
                                                }
                                                pendingSelects.remove(gift.giftId);
                                            }
                                        };

                                        AppHelper.loadImage(imageUrl, new ImageUtils$LoadImageCallback() {
                                            @Override
                                            public void onLoadingComplete(String url, View view, final Bitmap loadedBitmap) {
                                                handler.post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // The result is cached by URL on the main thread
                                                        // before the callback checks whether it is still
                                                        // wanted.
                                                        bitmapCache.put(imageUrl, loadedBitmap);
                                                        if (callback != null) {
                                                            callback.accept(loadedBitmap);
                                                        }
                                                    }
                                                });
                                            }

                                            @Override
                                            public void onLoadingFailed(String url, View view, ExceptionHolder holder) {
                                                handler.post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if (callback != null) {
                                                            callback.accept(null);
                                                        }
                                                    }
                                                });
                                            }
                                        });
                                    }
                                }
                            }
                        }
                    } else {
                        // A view whose tag is not a template item is only logged.
                        HandGiftWarmup.logTrace(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            ((LMCommonImageView) itemView.findViewById(R.id.hand_gift_image)).displayImage(0, item.imagePath);
            templateContainer.addView(itemView);
        }
    }

    /**
     * Makes gift the current one and shows its brush image as a preview, loading and caching the
     * image when needed. Choosing the same gift id again does nothing.
     */
    public final void selectGift(final GiftInfo gift) {
        final String imageUrl = gift.drawImage;
        // With no image URL, pending previews are cancelled and the board is cleared along with
        // its brush. currentGift is left unchanged.
        if (TextUtils.isEmpty(imageUrl)) {
            cancelPendingLoads();
            resetGiftView(true);
            new Exception(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            HandGiftWarmup.preload();
            return;
        }
        if (currentGift != null && TextUtils.equals(currentGift.giftId, gift.giftId)) {
            return;
        }
        // Only a switch from another gift cancels both kinds of pending work and drops the old
        // brush. The first selection skips this.
        if (currentGift != null && !TextUtils.equals(currentGift.giftId, gift.giftId)) {
            cancelPendingSelects();
            cancelPendingLoads();
            resetGiftView(true);
        }
        currentGift = gift;
        Bitmap bitmap = (Bitmap) bitmapCache.get(imageUrl);

        if (bitmap != null) {
            showGiftPreview(gift, bitmap);
        } else {
            // If gift A is chosen and then B before A's image arrives, B's selection flips A's
            // entry to FALSE. A's bitmap is still cached but not shown.
            pendingLoads.put(gift.giftId, Boolean.TRUE);
            final Consumer<Bitmap> callback = new Consumer<Bitmap>() {
                @Override
                public void accept(Bitmap loadedBitmap) {
                    Boolean isLoading = (Boolean) pendingLoads.get(gift.giftId);
                    if (isLoading != null ? isLoading : false) {
                        if (loadedBitmap != null) {
                            showGiftPreview(gift, loadedBitmap);
                        } else {
                            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            new Exception(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            HandGiftWarmup.preload();
                        }
                    }
                    pendingLoads.remove(gift.giftId);
                }
            };

            AppHelper.loadImage(imageUrl, new ImageUtils$LoadImageCallback() {
                @Override
                public void onLoadingComplete(String url, View view, final Bitmap loadedBitmap) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            bitmapCache.put(imageUrl, loadedBitmap);
                            if (callback != null) {
                                callback.accept(loadedBitmap);
                            }
                        }
                    });
                }

                @Override
                public void onLoadingFailed(String url, View view, ExceptionHolder holder) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.accept(null);
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Does nothing before initView. The animation is reloaded each time the tip becomes visible.
     */
    public final void setTipVisibility(int visibility) {
        if (tipAnimationText == null) {
            return;
        }

        tipAnimation.setVisibility(visibility);
        tipAnimationText.setVisibility(visibility);

        if (visibility == View.VISIBLE) {
            tipAnimation.loadImageWithPlaceholder(animationName, -1, null);
        }
    }

    /**
     * Shows msg as a centred toast with the custom tip layout. The same text is not shown again
     * within 2000 ms.
     */
    public final void showTip(final String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }

        // The same tip is not shown again until the delayed removal below runs
        Boolean shown = (Boolean) toastShown.get(msg);
        // The first request records TRUE, and a repeat within the window returns here.
        if (shown == null) {
            toastShown.put(msg, Boolean.TRUE);
        } else if (shown) {
            return;
        }

        final Context appContext = AppGlobals.application.getApplicationContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.layout_hand_gift_tip, null);
        ((TextView) layout.findViewById(R.id.handGiftMinCountTip)).setText(msg);

        Field field = ToastUtils.toastTnField;
        try {
            // Any exception while building or showing the toast is swallowed, but the delayed
            // removal below is still scheduled.
            Toast toast = Toast.makeText(appContext.getApplicationContext(), msg, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setView(layout);
            ToastUtils.hookToastHandler(toast);
            toast.show();
        } catch (Exception ex) {
        }

        // Runs on the main handler. destroy clears that handler, which also cancels this removal.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                toastShown.remove(msg);
            }
        }, 2000L);
    }

    /**
     * Message payload the handler expects with what 102: the stroke to play, its brush bitmap and
     * the gift whose image URL becomes the stroke text.
     */
    public static class PlayData {
        public HandStroke data;
        public Bitmap bitmap;
        public GiftInfo giftV2;

        public PlayData(HandStroke data, GiftInfo giftInfo, Bitmap bitmap) {
            this.data = data;
            this.bitmap = bitmap;
            this.giftV2 = giftInfo;
        }
    }

    /**
     * Message payload the handler expects with what 101: the gift and bitmap passed to
     * showGiftPreview.
     */
    public static class PrepareDrawData {
        public Bitmap bitmap;
        public GiftInfo giftV2;

        public PrepareDrawData(GiftInfo giftInfo, Bitmap bitmap) {
            this.bitmap = bitmap;
            this.giftV2 = giftInfo;
        }
    }
}
