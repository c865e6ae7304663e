/*
 * A View that plays a frame-by-frame animation pack, drawing avatars, name texts and overlay
 * images over each decoded frame. play() finds the pack in the download cache or downloads and
 * unzips it, load() parses its description into RenderJob.Params through toParams, and the avatar
 * images are then loaded asynchronously. startPending waits for both layoutReady (from
 * onSizeChanged) and dataReady (all avatars in). startIfReady then lets one play through the
 * playing flag into startAnimation, which prepares paints, overlay bitmaps, the sound pool and a
 * FrameAnimator, and queues the first frame's decode. onDraw paints currentFrame in one of several
 * scaling modes and calls drawContent; stop and reset clear the state and report to the listener
 * adapters, and playToken drops async results that belong to an older play.
 */
package com.torrovex.video.chat.frame;

import strings.ByteDecoderHolder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.app.animation.common.AnimationEndListener;
import com.app.animation.common.AnimationInfo2;
import com.app.animation.common.AnimationResult;
import com.app.common.download.DownloadInfo$Builder;
import com.app.common.download.DownloadStateListener;
import com.app.common.download.DownloadTask;
import com.app.common.download.DownloadUtil;
import com.app.common.resource.LMBitmapHelper;
import com.app.live.utils.AppHelper;
import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;
import com.cmcm.live.R;
import com.torrovex.video.chat.gift.GiftShowItemBean;

import com.cmcm.live.utils.DimenUtils;
import com.tellevio.animation.frame.FrameAnimationConfig$AnimationConfig;
import com.tellevio.animation.frame.FrameAnimationConfig$FrameConfig;
import com.tellevio.animation.frame.FrameAnimationConfig$NicknameConfig;
import com.tellevio.animation.frame.FrameAnimationConfig$SpriteConfig;
import com.tellevio.animation.frame.FrameAnimationConfig$SubAnimationConfig;
import com.tellevio.animation.frame.FrameAnimationConfigParser;

import giftshow.CompletionListener;
import giftshow.ShowResult;

import report.ReportHelper;

import sound.SoundCache;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The fields are public and are shared with FrameAnimator and the AnimationContext built in
 * startAnimation; the matrices, rects and alphas stay null or zero until assigned, and while they
 * are null drawContent skips that place.
 */
public class FrameAnimationView extends View {
    public Paint bitmapPaint = new Paint();
    /**
     * The frame that onDraw paints; while it is null only the pendingFrame release runs.
     */
    public GiftEditor.Frame currentFrame;
    /**
     * Replaced on each startAnimation and set to null by reset.
     */
    public FrameAnimator animator;
    /**
     * Copied from params.originMode in startAnimation and handed to FrameAnimator; onDraw does not
     * read it.
     */
    public int originMode = 3;
    public float offsetXRatio = 0.0F; // 偏移
    public float offsetYRatio = 0.0F;
    /**
     * The share of the view width that the frame spans in SCALEMODE_FILL_BY_ORIGIN; 0.5 on a 1080
     * px view makes the frame 540 px wide.
     */
    public float scaleRatio = 0.0F;
    /**
     * The frame index that enables sound; the sound pool is built only when it lies in 0 to
     * frameCount - 1.
     */
    public int soundFrame = -1;
    /**
     * Taken from FrameInfo.volume; no sound pool is built unless it is above 0.
     */
    public float volume = -1.0F;

    /**
     * onDraw tests these modes only when fitCenter is false; any other value draws the frame
     * centred and unscaled.
     */
    public static final int SCALEMODE_FIT_CENTER = 1;
    public static final int SCALEMODE_FILL_WIDTH = 2;
    public static final int SCALEMODE_FILL_BY_ORIGIN = 3;
    public int scaleMode;

    /**
     * When true it takes priority over scaleMode in onDraw.
     */
    public boolean fitCenter;

    /**
     * Alpha values from 0 to 255 that drawRingAvatar applies to the avatar paints; reset sets them
     * to 0.
     */
    public int topAlpha, bottomAlpha;
    /**
     * drawContent passes topMatrix as the canvas transform and topShaderMatrix as the avatar
     * shader's local matrix, and topRect as the ring rect and topShaderRect as the avatar rect.
     */
    public Matrix topShaderMatrix;
    public RectF topShaderRect;

    public Matrix bottomShaderMatrix;
    public RectF bottomShaderRect;

    public Matrix topMatrix;
    public RectF topRect;

    public Matrix bottomMatrix;
    public RectF bottomRect;

    /**
     * All three maps are keyed by the overlay names in overlayKeys; drawContent draws a key only
     * when both a matrix and a paint are present for it.
     */
    public Map<String, Bitmap> overlayBitmaps = new HashMap<>();
    public Map<String, Matrix> overlayMatrices = new HashMap<>();
    public Map<String, Paint> overlayPaints = new HashMap<>();

    /**
     * A null style means the pack has no such avatar place: no avatar is prepared for it and
     * drawContent skips it.
     */
    public RenderJob.Style topStyle;
    public RenderJob.Style bottomStyle;

    /**
     * These back the BitmapShaders on the avatar paints; when no avatar was loaded they hold the
     * default icon.
     */
    public Bitmap topAvatarBitmap;
    public Bitmap bottomAvatarBitmap;
    public Paint topAvatarPaint = new Paint();
    public Paint bottomAvatarPaint = new Paint();
    public Paint topStrokePaint = new Paint();
    public Paint bottomStrokePaint = new Paint();

    /**
     * Drawn by drawOutlinedText once the matching text matrix is set.
     */
    public String topText;
    public String bottomText;
    public TextPaint topTextPaint = new TextPaint();
    public TextPaint bottomTextPaint = new TextPaint();
    public TextPaint topTextStrokePaint = new TextPaint();
    public TextPaint bottomTextStrokePaint = new TextPaint();

    /**
     * The per-place text state: alpha from 0 to 255, a transform, and the box height that centres
     * the baseline in drawOutlinedText.
     */
    public int topTextAlpha;
    public Matrix topTextMatrix;
    public float topTextY;

    public int bottomTextAlpha;
    public Matrix bottomTextMatrix;
    public float bottomTextY;

    /**
     * Rebuilt on each startAnimation from the params, styles, avatars and text paints, and
     * extended with each overlay's key, size and frames.
     */
    public AnimationContext animationContext;
    /**
     * Holds the overlay names in the iteration order of params.overlays, which is also the order
     * drawContent layers them in.
     */
    public String[] overlayKeys;

    /**
     * The unpacked pack folder; frame, mask and overlay files are resolved against it.
     */
    public String basePath;

    /**
     * Built only under the sound conditions in startAnimation; reset stops and releases it.
     */
    public SoundPool soundPool = null;

    /**
     * Set either directly or through one of the two adapter setters below; onShow marks a start,
     * and onEvent with a non-null ShowResult marks an end.
     */
    public CompletionListener completionListener;

    public long startTime = 0; // animator最新的start时间

    /**
     * Every constructor runs initPaints so the stroke and text paints have their style, alignment
     * and default size before the first draw.
     */
    public FrameAnimationView(Context context) {
        super(context);
        initPaints();
    }

    public FrameAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public FrameAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    /**
     * Sets fixed styles only; colours, stroke widths, shadows and text sizes come from the pack in
     * startAnimation, and reset clears them again.
     */
    public final void initPaints() {
        topAvatarPaint.setAntiAlias(true);
        topStrokePaint.setAntiAlias(true);
        topStrokePaint.setStyle(Paint.Style.STROKE);

        bottomAvatarPaint.setAntiAlias(true);
        bottomStrokePaint.setAntiAlias(true);
        bottomStrokePaint.setStyle(Paint.Style.STROKE);

        topTextPaint.setTypeface(Typeface.DEFAULT);
        topTextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        topTextPaint.setAntiAlias(true);
        topTextPaint.setTextAlign(Paint.Align.LEFT);
        // 36 is the fallback size; startAnimation replaces it when the pack has a text style.
        topTextPaint.setTextSize(36.0F);

        bottomTextPaint.setTypeface(Typeface.DEFAULT);
        bottomTextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        bottomTextPaint.setAntiAlias(true);
        bottomTextPaint.setTextAlign(Paint.Align.LEFT);
        bottomTextPaint.setTextSize(36.0F);

        topTextStrokePaint.setStyle(Paint.Style.STROKE);
        topTextStrokePaint.setAntiAlias(true);
        topTextStrokePaint.setTextSize(36.0F);
        topTextStrokePaint.setTextAlign(Paint.Align.LEFT);

        bottomTextStrokePaint.setStyle(Paint.Style.STROKE);
        bottomTextStrokePaint.setAntiAlias(true);
        bottomTextStrokePaint.setTextSize(36.0F);
        bottomTextStrokePaint.setTextAlign(Paint.Align.LEFT);
    }

    // XOR-decodes the first count bytes of data in place with a repeating key
    private static String xorDecode(byte[] data, byte[] key, int count) {
        // Position in the key; it wraps back to 0, so a 2-byte key applies key[0], key[1], key[0]
        // and so on to bytes 0, 1, 2.
        int k = 0;
        for (int i = 0; i < count && i < data.length; i++) {
            // With an empty key and count above 0, the reset to 0 still leaves key[0] out of
            // range, so the call throws.
            if (k >= key.length) {
                k = 0;
            }
            // Changes the caller's array in place; only the first count bytes are changed, and the
            // whole array is still turned into the string.
            data[i] ^= key[k];
            k++;
        }
        return new String(data, StandardCharsets.UTF_8);
    }

    /**
     * Decodes every byte of data.
     */
    private static String xorDecode(byte[] data, byte[] key) {
        return xorDecode(data, key, data.length);
    }

    /**
     * Sends onEvent with a null result first, which both adapter setters treat as a report rather
     * than the end of a show, and then sends the report through ReportHelper; an exception while
     * sending is printed and not rethrown.
     */
    public final void report(String render_key) {
        if (completionListener != null) {
            completionListener.onEvent(null, null);
        }

        try {
            ReportHelper reportHelper = ReportHelper.Holder.INSTANCE;
            String source = xorDecode(new byte[]{}, new byte[]{-67, 34});
            reportHelper.send(render_key, source, null, xorDecode(new byte[]{-55}, new byte[]{-6, -15}));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean layoutReady = false;
    public boolean dataReady = false;
    public Bitmap preloadTopBitmap = null;
    public Bitmap preloadBottomBitmap = null;

    /**
     * Per-play input gathered by startIfReady: the pack folder, the texts, the loop count and the
     * preloaded avatars, any of which may be null.
     */
    public static class FrameInfo {
        public String basePath;
        /**
         * startIfReady leaves this at 1.0, so sound is allowed whenever the pack has a sound
         * frame.
         */
        public float volume = 1.0f;

        public String topText;
        public String bottomText;

        public int loopCount;
        public Bitmap topAvatar;
        public Bitmap bottomAvatar;
    }

    /**
     * Must run on a view with params taken from toParams or something like it; it copies the
     * params into fields, sets up the paints for each place the pack defines, builds the
     * AnimationContext and the overlay bitmaps, creates the animator and queues the decode of
     * frame 0. Any colour string that Color.parseColor cannot read throws IllegalArgumentException
     * out of this method.
     */
    public void startAnimation(RenderJob.Params params, FrameInfo info) {
        basePath = info.basePath;

        topText = info.topText;
        bottomText = info.bottomText;

        RenderJob.TextStyle topTextStyle = params.topTextStyle;
        RenderJob.TextStyle bottomTextStyle = params.bottomTextStyle;

        topStyle = params.topStyle;
        bottomStyle = params.bottomStyle;
        fitCenter = params.fitCenter;
        scaleMode = params.scaleMode;
        originMode = params.originMode;
        offsetXRatio = params.offsetX;
        offsetYRatio = params.offsetY;
        scaleRatio = params.scale;
        soundFrame = params.soundFrame;
        volume = info.volume;

        if (topStyle != null) {   // 头像初始化
            if (info.topAvatar != null) {
                topAvatarBitmap = info.topAvatar;
            } else {
                // A null avatar (not given or failed to load) falls back to the bundled default
                // icon, so the shader always has a bitmap.
                topAvatarBitmap = LMBitmapHelper.decodeResource(R.drawable.default_icon);
            }
            // CLAMP repeats edge pixels beyond the bitmap; the avatar rect and the shader's local
            // matrix decide which part shows.
            BitmapShader avatar = new BitmapShader(topAvatarBitmap,
                    Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            topAvatarPaint.setShader(avatar);

            // The ring stroke is drawn 10% wider than the style says; a width of 10 becomes 11.
            topStrokePaint.setStrokeWidth(topStyle.strokeWidth * 1.1F);
            if (!TextUtils.isEmpty(topStyle.strokeColor)) {
                // The pack's colour string is joined to a decoded prefix before it is parsed.
                int color = Color.parseColor(xorDecode(new byte[]{-4}, new byte[]{-33, -55}) + topStyle.strokeColor);
                topStrokePaint.setColor(color);
            }
            if (!TextUtils.isEmpty(topStyle.shadowColor)) {
                int color = Color.parseColor(xorDecode(new byte[]{-26}, new byte[]{-59, 122}) + topStyle.shadowColor);
                // A shadow is set only when the parsed colour has non-zero alpha; a fully
                // transparent shadow colour leaves the paint without a shadow layer.
                if (Color.alpha(color)!=0){
                    topStrokePaint.setShadowLayer(topStyle.shadowRadius,topStyle.shadowDx,topStyle.shadowDy,color);
                }
            }
        }

        // The same setup as the top place, applied with the bottom style to the bottom paints.
        if (bottomStyle != null) {
            if (info.bottomAvatar != null) {
                bottomAvatarBitmap = info.bottomAvatar;
            } else {
                bottomAvatarBitmap = LMBitmapHelper.decodeResource(R.drawable.default_icon);
            }
            BitmapShader avatar = new BitmapShader(bottomAvatarBitmap,
                    Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            bottomAvatarPaint.setShader(avatar);

            bottomStrokePaint.setStrokeWidth(bottomStyle.strokeWidth * 1.1F);
            if (!TextUtils.isEmpty(bottomStyle.strokeColor)) {
                int color = Color.parseColor(xorDecode(new byte[]{-62}, new byte[]{-31, 74}) + bottomStyle.strokeColor);
                bottomStrokePaint.setColor(color);
            }
            if (!TextUtils.isEmpty(bottomStyle.shadowColor)) {
                int color = Color.parseColor(xorDecode(new byte[]{-106}, new byte[]{-75, 120}) + bottomStyle.shadowColor);
                if (Color.alpha(color)!=0){
                    bottomStrokePaint.setShadowLayer(bottomStyle.shadowRadius,bottomStyle.shadowDx,bottomStyle.shadowDy,color);
                }
            }
        }

        if (bottomTextStyle != null) {
            // The ratio of screen width to design width; with a 1080 px screen and a 750 design
            // width it is 1.44, so the text size below is 48 / 1.44 ≈ 33.3.
            float scale = DimenUtils.screenWidth() / (float)params.designWidth;

            bottomTextPaint.setTextSize(48 / scale);
            bottomTextStrokePaint.setTextSize(48.0F / scale);
            bottomTextPaint.setColor(Color.parseColor(ByteDecoderHolder.decoder.decode(new byte[]{-121}, new byte[]{-92, -69}) + bottomTextStyle.textColor));
            // The shadow goes on the stroke paint only, so it is drawn under the outline; the fill
            // paint has none.
            if (!TextUtils.isEmpty(bottomTextStyle.shadowColor)) {
                int color = Color.parseColor(ByteDecoderHolder.decoder.decode(new byte[]{69}, new byte[]{}) + bottomTextStyle.shadowColor);
                if (Color.alpha(color)!=0)
                    bottomTextStrokePaint.setShadowLayer(bottomTextStyle.shadowRadius, bottomTextStyle.shadowDx, bottomTextStyle.shadowDy, color);
            }

            // Without a stroke colour the stroke paint keeps whatever colour and width it had
            // before, which after a reset is transparent and 0.
            if (!TextUtils.isEmpty(bottomTextStyle.strokeColor)) {
                bottomTextStrokePaint.setColor(Color.parseColor(ByteDecoderHolder.decoder.decode(new byte[]{-104}, new byte[]{}) + bottomTextStyle.strokeColor));
                bottomTextStrokePaint.setStrokeWidth(bottomTextStyle.strokeWidth);
            }
        }

        // The same text setup as the bottom place, applied to the top text paints.
        if (topTextStyle != null) {
            float scale = DimenUtils.screenWidth() / (float) params.designWidth;
            topTextPaint.setTextSize(48.0F / scale);
            topTextStrokePaint.setTextSize(48.0F / scale);

            topTextPaint.setColor(Color.parseColor(ByteDecoderHolder.decoder.decode(new byte[]{-62}, new byte[]{-31, 117}) + topTextStyle.textColor));
            if (!TextUtils.isEmpty(topTextStyle.shadowColor)) {
                int color = Color.parseColor(ByteDecoderHolder.decoder.decode(new byte[]{-63}, new byte[]{-30, 16}) + topTextStyle.shadowColor);
                if (Color.alpha(color) != 0) {
                    topTextStrokePaint.setShadowLayer(topTextStyle.shadowRadius, topTextStyle.shadowDx, topTextStyle.shadowDy, color);
                }
            }

            if (!TextUtils.isEmpty(topTextStyle.strokeColor)) {
                topTextStrokePaint.setColor(Color.parseColor(ByteDecoderHolder.decoder.decode(new byte[]{36}, new byte[]{7, 16}) + topTextStyle.strokeColor));
                topTextStrokePaint.setStrokeWidth(topTextStyle.strokeWidth);
            }
        }

        // The avatar bitmaps and text paints prepared above are passed in here, so this must come
        // after the style setup.
        animationContext = new AnimationContext(params.topAvatarFrames, params.bottomAvatarFrames, topStyle, bottomStyle,
                params.topTextFrames, params.bottomTextFrames, topAvatarBitmap, bottomAvatarBitmap, topTextPaint, bottomTextPaint,
                topText,
                bottomText,
                topTextStyle, bottomTextStyle);

        if (params.overlays != null) {
            // For each overlay the source image is cropped to the style's size with rounded
            // corners and a border into a new bitmap, and that bitmap is what drawContent draws.
            overlayKeys = new String[params.overlays.keySet().size()];
            int index = 0;
            for (String key : params.overlays.keySet()) {
                overlayKeys[index++] = key;
                // A cover fit: the image is scaled by whichever of width or height ratio covers
                // the style box, and s maps the box back into image pixels.
                Bitmap overlay = LMBitmapHelper.decodeFile(basePath + File.separator + key);
                RenderJob.Style style = params.overlays.get(key).style;
                float frameWidth = style.width;
                float frameHeight = style.height;
                float w = overlay.getWidth();
                float h = overlay.getHeight();
                float scaleX = frameWidth / w;
                // Example: box 100×100 and image 400×200 give scaleX 0.25, and 0.25 × 200 = 50 is
                // not above 100, so scaleY = 100/200 = 0.5; then s = 2, and a 200 px square taken
                // from the image fills the box.
                float scaleY = (int) (scaleX * h) > frameHeight ? scaleX : frameHeight / h;
                float s = 1.0F / scaleY;
                // The border width and corner radius are given in box units and are multiplied by
                // s, so they keep their look after the bitmap is scaled back down.
                float borderWidth = style.strokeWidth * s;
                float corners = style.cornerRadius * s;

                Paint borderPaint = new Paint();
                borderPaint.setColor(Color.parseColor(xorDecode(new byte[]{-125}, new byte[]{-96, -84}) + style.strokeColor));
                borderPaint.setStrokeWidth(borderWidth);

                Paint paint = new Paint();
                paint.setAntiAlias(true);
                // The new bitmap is the box in image pixels plus the border on each side; in the
                // example above with stroke 3 it is 200 + 2 × 6 = 212 px wide.
                int framedWidth = (int) (frameWidth * s + borderWidth * 2);
                int framedHeight = (int) (frameHeight * s + borderWidth * 2);
                Bitmap framedBitmap = LMBitmapHelper.createBitmap(Bitmap.Config.ARGB_8888, framedWidth, framedHeight);
                Canvas canvas = new Canvas(framedBitmap);
                // The rounded rect drawn first, inset by the border, is the mask; with SRC_IN the
                // image drawn next keeps only the pixels inside that shape.
                RectF rectF = new RectF(borderWidth, borderWidth, framedWidth - borderWidth, framedHeight - borderWidth);
                canvas.drawRoundRect(rectF, corners, corners, paint);
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                // The horizontal offset centres the image on the box: in the example it is 6 -
                // (400 - 200) / 2 = -94.
                canvas.drawBitmap(overlay, borderWidth - (overlay.getWidth() - frameWidth * s) / 2, borderWidth - (overlay.getHeight() - frameWidth * s) / 2, paint);
                // The border is drawn last, on a rect inset by half its width, so the centred
                // stroke runs from the outer edge to the edge of the mask; its radius grows by
                // half the width to follow the inner corners.
                rectF.set(borderWidth / 2, borderWidth / 2, framedWidth - borderWidth / 2, framedHeight - borderWidth / 2);
                canvas.drawRoundRect(rectF, corners + borderWidth / 2, corners + borderWidth / 2, borderPaint);

                overlayBitmaps.put(key, framedBitmap);

                // The overlay paint carries only the style's shadow; drawContent sets its alpha to
                // 255 before each draw.
                Paint textPaint = new Paint();
                RenderJob.BaseStyle textStyle = params.overlays.get(key).style;
                if (!TextUtils.isEmpty(textStyle.shadowColor)) {
                    int color = Color.parseColor(xorDecode(new byte[]{-73}, new byte[]{-108, -76}) + textStyle.shadowColor);
                    if (Color.alpha(color) != 0) {
                        textPaint.setShadowLayer(textStyle.shadowRadius, textStyle.shadowDx, textStyle.shadowDy, color);
                    }
                }

                overlayPaints.put(key, textPaint);

                // The context gets the framed size, border included, together with the overlay's
                // placements.
                animationContext.keys.add(key);
                animationContext.widths.put(key, framedBitmap.getWidth());
                animationContext.heights.put(key, framedBitmap.getHeight());
                animationContext.overlays.put(key, params.overlays.get(key));
            }
        }

        // 初始化音乐
        if (soundFrame >= 0 && soundFrame < params.frameCount) {
            // The sound pool is built only when the file checked here is cached and volume is
            // above 0; otherwise soundPool keeps its earlier value.
            SoundCache soundCache = SoundCache.Holder.INSTANCE;
            if (soundCache.isCached(basePath + xorDecode(new byte[]{}, new byte[]{-72, -60}, 9)) && volume > 0) {
                AudioAttributes audioAttributes = new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .build();
                soundPool = new SoundPool.Builder()
                        .setMaxStreams(10)
                        .setAudioAttributes(audioAttributes)
                        .build();
            }
        }

        // 创建帧动画
        String framePaths[] = new String[params.frameCount];
        String frameMasks[] = new String[params.frameCount];
        // One image path and one mask path per frame index, in index order; the play order is
        // applied later through frameOrder when a decode is queued.
        for (int i = 0; i < params.frameCount; i++) {
            framePaths[i] = basePath + File.separator + String.valueOf(i) + xorDecode(new byte[]{}, new byte[]{-40, -8}, 6);
            frameMasks[i] = basePath + File.separator + String.valueOf(i) + xorDecode(new byte[]{}, new byte[]{106, -112}, 6);
        }

        // This value is the play's token: the animator gets the same value, and reset ignores
        // calls that carry a different one.
        startTime = System.currentTimeMillis();
        // In playMode 0 the frame interval is 1000 / fps ms (25 fps gives 40 ms), and an fps of 0
        // there throws ArithmeticException from the integer division; any other mode uses 10000.
        animator = new FrameAnimator(framePaths, frameMasks, params.frameOrder, this, params.playMode == 0 ? 1000 / params.fps : 10000, fitCenter,
                scaleMode, originMode, info.loopCount, startTime);

        // With the AnimationEndListener adapter this call becomes onAnimationStart; the other
        // adapter ignores it.
        if (completionListener != null) {
            GiftShowItemBean showItemBean = new GiftShowItemBean();
            showItemBean.showContent = info.bottomText;
            showItemBean.duration = 6500;
            completionListener.onShow(showItemBean);
        }

        // 启动动画：提交第一帧的解码任务
        FrameAnimator started = animator;
        // Starts the animator here in place of a start method: marks it running, resets the index
        // and queues the decode of the first frame.
        started.running.compareAndSet(false, true);
        started.frameIndex = 0;
        FrameAnimationView view = started.viewRef.get();
        // The task is queued only while at most 2 decodes are in flight, and only while the view
        // reference is still held.
        if (view != null && ++started.queuedTasks <= 2) {
            int frame = started.frameIndex;
            if (frame < started.frameCount) {
                // frameOrder maps the play position to a file index, so a pack may reorder or
                // repeat frames.
                if (started.frameOrder != null) {
                    frame = started.frameOrder[frame];
                }
                FrameAnimator.executor.execute(new FrameAnimator.DecodeTask(started.framePaths[frame], started.maskPaths[frame], 0L, 0,
                        started.framePaint, started.maskPaint, view.getAnimationContext(), started.handler, started.scale, started.editor));
                // Moves to the next play position; later frames are queued by the animator as
                // decodes complete.
                started.frameIndex += started.frameStep;
            }
        }
    }

    public AnimationContext getAnimationContext() {
        return animationContext;
    }

    /**
     * 重置预览动画所有状态
     * @param startTime 启动动画的时间戳，用于与reset时间比较，保证是reset的同一个动画
     */
    public void reset(long startTime) {
        // A reset carrying the start time of an older play is ignored, so a late reset cannot
        // clear a newer one; stop() passes -10000 to reset whatever is running.
        if (this.startTime != startTime && startTime != -10000) { // -10000 表示强制stop
            return;
        }

        // Clears every draw field so the next onDraw paints nothing until a new play sets them.
        currentFrame = null;

        topAlpha = 0;
        bottomAlpha = 0;
        topShaderMatrix = null;
        topMatrix = null;
        topShaderRect = null;
        topRect = null;
        bottomMatrix = null;
        bottomShaderMatrix = null;
        bottomShaderRect = null;
        bottomRect = null;

        topTextMatrix = null;
        topTextAlpha = 0;
        bottomTextMatrix = null;
        bottomTextAlpha = 0;
        topTextY = 0;
        bottomTextY = 0;

        overlayKeys = null;
        overlayBitmaps.clear();
        overlayMatrices.clear();
        overlayPaints.clear();

        // The paints are made transparent and lose their width and shadow, so a later pack that
        // omits a colour does not inherit the previous one.
        topStrokePaint.setColor(Color.TRANSPARENT);
        topStrokePaint.setStrokeWidth(0);
        topStrokePaint.clearShadowLayer();

        bottomStrokePaint.setColor(Color.TRANSPARENT);
        bottomStrokePaint.setStrokeWidth(0);
        bottomStrokePaint.clearShadowLayer();

        topTextPaint.setColor(Color.TRANSPARENT);
        topTextStrokePaint.setColor(Color.TRANSPARENT);
        topTextStrokePaint.setStrokeWidth(0);
        topTextStrokePaint.clearShadowLayer();

        bottomTextPaint.setColor(Color.TRANSPARENT);
        bottomTextStrokePaint.setColor(Color.TRANSPARENT);
        bottomTextStrokePaint.setStrokeWidth(0);
        bottomTextStrokePaint.clearShadowLayer();

        // The end event is sent only while the view is attached; code 0 becomes onComplete or
        // onAnimationEnd(0) in the adapters, and this holds both for a play that ran out and for
        // one ended by stop().
        if (isAttachedToWindow()) {
            postInvalidate();

            // 此处出所有帧播放结束，可以发送播放完成的消息，或者状态
            GiftShowItemBean showItemBean = new GiftShowItemBean();
            showItemBean.duration = 6500;
            ShowResult showResult = new ShowResult();
            showResult.code = 0;
            if (completionListener != null) {
                completionListener.onEvent(showItemBean, showResult);
            }
        }

        // Clearing playing lets the next startIfReady pass its compareAndSet.
        animator = null;
        this.startTime = 0;

        playing.set(false);

        // The sound pool is stopped and released, and the sound ids go back to -1.
        if (soundPool != null) {
            soundPool.stop(soundStreamId);
            soundPool.release();
            soundId = -1;
            soundStreamId = -1;
        }
    }

    /**
     * Draws one avatar with its ring in the place's transform: first the stroke round rect, then
     * the avatar paint's shader through dstMatrix into dstRect. It returns without drawing while
     * any of the matrices, strokeRect or the paint is null.
     */
    public static void drawRingAvatar(Canvas canvas, int alpha, int strokeWidth, int corners, Matrix strokeMatrix, Matrix dstMatrix, RectF strokeRect, RectF dstRect, Paint strokePaint, Paint avatarPaint) {
        if (strokeMatrix == null || dstMatrix == null || strokeRect == null || avatarPaint == null) {
            return;
        }
        int save = canvas.getSaveCount();
        canvas.save();
        canvas.concat(strokeMatrix);
        // A stroke is centred on its path, so the ring's radius is the corner radius plus half the
        // stroke: corners 20 and stroke 4 give 22. Square corners stay square.
        canvas.drawRoundRect(strokeRect, corners > 0 ? corners + strokeWidth / 2F : 0, corners > 0 ? corners + strokeWidth / 2F : 0, strokePaint);
        avatarPaint.setAlpha(alpha);
        // Sets the local matrix on the avatar paint's shader for each draw, so the paint needs the
        // BitmapShader from startAnimation.
        avatarPaint.getShader().setLocalMatrix(dstMatrix);
        canvas.drawRoundRect(dstRect, corners, corners, avatarPaint);
        // Restoring to the count saved before save() undoes the concat, so the matrix does not
        // leak into later draws.
        canvas.restoreToCount(save);
    }

    /**
     * Draws the text twice in the same transform: the stroke paint first, so that the fill sits on
     * top of the outline and its shadow.
     */
    public static void drawOutlinedText(Canvas canvas, String text, @Nullable Matrix textMatrix, int textAlpha, float textStatic, Paint textPaint, Paint strokePaint) {
        if (textMatrix == null) {
            return;
        }
        int save = canvas.getSaveCount();
        canvas.save();
        canvas.concat(textMatrix);
        strokePaint.setAlpha(textAlpha);
        // The baseline centres the text in a box of height textStatic: with 60, ascent -30 and
        // descent 8 it is (60 - 8 + 30) / 2 = 41, so the glyphs span 11 to 49.
        canvas.drawText(text, 0, (textStatic - strokePaint.descent() - strokePaint.ascent()) / 2, strokePaint);

        textPaint.setAlpha(textAlpha);
        canvas.drawText(text, 0, (textStatic - textPaint.descent() - textPaint.ascent()) / 2, textPaint);
        canvas.restoreToCount(save);
    }

    /**
     * Draws every place in the canvas transform that onDraw has set up: avatars, then texts, then
     * overlays, each over the one before.
     */
    public final void drawContent(Canvas canvas) {
        if (topStyle != null) {
            drawRingAvatar(canvas, topAlpha, topStyle.strokeWidth, topStyle.cornerRadius, topMatrix, topShaderMatrix, topRect, topShaderRect, topStrokePaint, topAvatarPaint);
        }
        if (bottomStyle != null) {
            drawRingAvatar(canvas, bottomAlpha, bottomStyle.strokeWidth, bottomStyle.cornerRadius, bottomMatrix, bottomShaderMatrix, bottomRect, bottomShaderRect, bottomStrokePaint, bottomAvatarPaint);
        }

        drawOutlinedText(canvas, topText, topTextMatrix, topTextAlpha, topTextY, topTextPaint, topTextStrokePaint);
        drawOutlinedText(canvas, bottomText, bottomTextMatrix, bottomTextAlpha, bottomTextY, bottomTextPaint, bottomTextStrokePaint);

        // Overlays are drawn in overlayKeys order; a key that is still missing its matrix or paint
        // is skipped for this frame.
        if (overlayKeys != null) {
            for (String key: overlayKeys) {
                Bitmap overlay = overlayBitmaps.get(key);
                Matrix matrix = overlayMatrices.get(key);
                Paint paint = overlayPaints.get(key);

                if (matrix == null || paint == null) {
                    continue;
                }
                int save = canvas.getSaveCount();
                canvas.save();
                canvas.concat(matrix);
                // Overlays are always drawn fully opaque; placement alpha is not applied here.
                paint.setAlpha(255);
                canvas.drawBitmap(overlay, 0, 0, paint);
                canvas.restoreToCount(save);
            }

        }
    }

    /**
     * The counter bump, together with the token checks in play and AvatarCallback, makes downloads
     * and avatars still in flight do nothing when they arrive.
     */
    public void stop() {
        // a pack or avatar that arrives after this belongs to no play
        playToken++;
        pendingParams = null;
        dataReady = false;
        // onCancel and onStop are sent only while a play is running and an OnCompletionListener is
        // set; the AnimationEndListener setter clears that field, so its listener gets only the
        // code 0 end from reset.
        if (onCompletionListener != null && playing.get()) {
            onCompletionListener.onCancel();
            onCompletionListener.onStop();
        }
        if (animator != null) {
            // 停止子线程发flash到主线程
            if (animator.handler != null) {
                // Queued frame messages are dropped before message 102 is sent, so no frame queued
                // for the old play is handled after it.
                animator.handler.removeCallbacksAndMessages(null);
                animator.handler.sendMessage(animator.handler.obtainMessage(102));
            }

            // reset is reached only when an animator exists; otherwise only the flags change.
            reset(-10000);
        }

        // 结束playing状态
        playing.set(false);
    }

    /**
     * Runs at most one play at a time: the compareAndSet fails while playing is set, and the
     * request is then dropped, not queued.
     */
    public final void startIfReady(String filePath, RenderJob.Params params, String topText, String bottomText) {
        if (layoutReady && dataReady) {
            if (!playing.compareAndSet(false, true)) {
                return;
            }

            FrameInfo frameInfo = new FrameInfo();
            frameInfo.basePath = filePath;
            frameInfo.topText = topText;
            frameInfo.bottomText = bottomText;
            // The preloaded avatars may be null, and startAnimation then uses the default icon.
            frameInfo.topAvatar = preloadTopBitmap;
            frameInfo.bottomAvatar = preloadBottomBitmap;
            frameInfo.loopCount = params.loopCount;

            startAnimation(params, frameInfo);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Read once into a local so that a frame swapped in during the draw cannot mix two frames.
        GiftEditor.Frame frame = currentFrame;
        if (frame != null) {
            Bitmap dst = frame.bitmap;
            int savedCount = canvas.getSaveCount();
            canvas.save();

            int srcWidth = dst.getWidth();
            int srcHeight = dst.getHeight();

            int dstWidth = canvas.getWidth();
            int dstHeight = canvas.getHeight();

            if (fitCenter) {    // 原比例全屏
                // A cover fit: scaleX fits the width, and if the truncated scaled height does not
                // exceed the view, the height ratio is used instead, so the frame always fills the
                // view.
                float scaleX = dstWidth / (float) srcWidth;
                float scaleY = (int) (scaleX * srcHeight) > dstHeight ? scaleX : dstHeight / (float) srcHeight;
                // Overflow in height is cut from the top (bottom aligned) and overflow in width is
                // split evenly. Example: a 750×1334 frame in a 1080×2400 view gives scaleY = 2400
                // / 1334 ≈ 1.799 and width ≈ 1349.6, so it shifts left by ≈ 134.8.
                if (scaleY * srcHeight > dstHeight) {
                    canvas.translate(0, dstHeight - scaleY * srcHeight);
                } else if (scaleY * srcWidth > dstWidth) {
                    canvas.translate((dstWidth - scaleY * srcWidth) / 2, 0);
                }
                canvas.scale(scaleY, scaleY);

                canvas.drawBitmap(dst, 0, 0, bitmapPaint);
                drawContent(canvas);

                canvas.restoreToCount(savedCount);
            } else if (scaleMode == SCALEMODE_FIT_CENTER) {
                float scale = dstWidth / (float) srcWidth;
                canvas.translate(0f, 0);
                canvas.scale(scale, scale);
                canvas.drawBitmap(dst, 0, 0, bitmapPaint);
                drawContent(canvas);
                canvas.restoreToCount(savedCount);
            } else if (scaleMode == SCALEMODE_FILL_WIDTH) {
                float scale = dstWidth / (float) srcWidth;
                canvas.translate(0f, dstHeight - srcHeight * scale);
                canvas.scale(scale, scale);
                canvas.drawBitmap(dst, 0, 0, bitmapPaint);
                drawContent(canvas);
                canvas.restoreToCount(savedCount);
            } else if (scaleMode == SCALEMODE_FILL_BY_ORIGIN) {
                // The frame alone is shifted by the left and top shares and scaled to span
                // scaleRatio of the view width; for example, shares 0.1, 0.2 and 0.5 on 1080×1920
                // put it at (108, 384) and 540 px wide.
                canvas.translate(dstWidth * offsetXRatio, dstHeight * offsetYRatio);
                float scaleX = (dstWidth * scaleRatio) / srcWidth;
                canvas.scale(scaleX, scaleX);
                canvas.drawBitmap(dst, 0, 0, bitmapPaint);
                canvas.restoreToCount(savedCount);

                // The content gets its own transform: only the vertical share is applied, and the
                // scale is the full view width over the frame width, not scaleRatio.
                int save2 = canvas.save();
                canvas.translate(0, dstHeight * offsetYRatio);
                float originScaleX = dstWidth / (float)srcWidth;
                canvas.scale(originScaleX, originScaleX);
                drawContent(canvas);
                canvas.restoreToCount(save2);
            } else {    // 居中不缩放
                // The offsets use integer division, so an odd difference rounds toward zero.
                canvas.translate((dstWidth - srcWidth) / 2, (dstHeight - srcHeight) / 2);
                canvas.drawBitmap(dst, 0, 0, bitmapPaint);
                drawContent(canvas);
                canvas.restoreToCount(savedCount);
            }
        }

        // The frame held in pendingFrame is marked not in use and dropped only after this draw has
        // finished.
        GiftEditor.Frame pending = pendingFrame;
        if (pending != null) {
            pending.inUse = false;
            pendingFrame = null;
        }
    }

    /**
     * Set outside onDraw; onDraw releases it after drawing.
     */
    public GiftEditor.Frame pendingFrame;

    /**
     * True from startIfReady until reset or stop; it guards against two plays starting at once.
     */
    public AtomicBoolean playing = new AtomicBoolean(false);

    public int soundStreamId = -1;
    public int soundId = -1;

    /**
     * Sets only the raw listener; onCompletionListener is left as it was, so stop() may still
     * notify an earlier OnCompletionListener.
     */
    public void setOnCompletionListener(CompletionListener completionListener) {
        this.completionListener = completionListener;
    }

    /** Told when the frames have played to their end, failed, or were stopped while playing. */
    public interface OnCompletionListener {
        void onComplete();

        default void onCancel() {
        }

        default void onFail() {
        }

        default void onStop() {
        }
    }

    /** The dialogs' form: the end of the show (code 0) is onComplete, another code onFail; stop() tells onCancel and onStop. */
    public void setOnCompletionListener(final OnCompletionListener listener) {
        // The field is kept so that stop() can call onCancel and onStop directly; the adapter
        // below carries the completion and failure results.
        this.onCompletionListener = listener;
        // A null listener clears both the field and the raw listener.
        setOnCompletionListener(listener == null ? null : new CompletionListener() {
            @Override
            public void onShow(GiftShowItemBean item) {
            }

            @Override
            public void onEvent(GiftShowItemBean item, ShowResult result) {
                if (result == null) {
                    return; // a plain report, not the end of the show
                }
                if (result.code == 0) {
                    listener.onComplete();
                } else {
                    listener.onFail();
                }
            }
        });
    }

    public OnCompletionListener onCompletionListener;

    /** Result codes of a play that could not start: no pack at the URL, or a pack whose description can't be read. */
    public static final int CODE_NO_RESOURCE = 5000;
    public static final int CODE_BAD_RESOURCE = 5001;

    /**
     * Download callbacks are posted here so that the token check and all later state changes run
     * on the main thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Counts the plays asked for: a pack or avatar that arrives for an older play is dropped. */
    public int playToken;
    /** The play being prepared: its unpacked folder, description and texts, kept until startIfReady takes it. */
    public String pendingPath;
    public RenderJob.Params pendingParams;
    public String pendingTopText;
    public String pendingBottomText;
    /** The play that the AnimationEndListener form is told about. */
    public AnimationInfo2 playInfo = new AnimationInfo2();

    /**
     * The red packet dialog's form: the box's frame pack with its one user. Judgement call: the user's
     * avatar and name go to each avatar and name place the pack draws (host and sender alike).
     */
    public void playAnimation(String url, String nickname, String avatarUrl) {
        // The one avatar and name are passed as both the top and the bottom ones.
        play(url, avatarUrl, avatarUrl, nickname, nickname);
    }

    /**
     * Plays the frame pack at url: the pack is fetched and unpacked through the app's download cache
     * (DownloadUtil, type file, as the animation resources are), its description read into
     * RenderJob.Params, the avatars of its places loaded (a missing one draws the default icon), and
     * the frames started once the view has its size. A pack that can't be had tells the listener a
     * failed show (code 5000; 5001 for a description that can't be read).
     */
    public void play(final String url, final String topAvatarUrl, final String bottomAvatarUrl,
                     final String topText, final String bottomText) {
        // Each call takes a new token, and the callbacks keep it and compare it with playToken; a
        // later play or stop makes this play's callbacks do nothing.
        final int token = ++playToken;
        // Earlier prepared data and avatars are cleared first, so nothing from an older play can
        // start under this one.
        pendingParams = null;
        dataReady = false;
        preloadTopBitmap = null;
        preloadBottomBitmap = null;
        playInfo = new AnimationInfo2();
        playInfo.animationKey = url;
        // An empty or null url fails at once with 5000 and no download.
        if (TextUtils.isEmpty(url)) {
            fail(CODE_NO_RESOURCE);
            return;
        }
        // A non-empty path means the pack is already unpacked in the cache, and loading goes on
        // synchronously on this thread.
        String path = DownloadUtil.getInstance().getOrCreatePath(url, DownloadUtil.TYPE_FILE, "");
        if (!TextUtils.isEmpty(path)) {
            load(token, path, topAvatarUrl, bottomAvatarUrl, topText, bottomText);
            return;
        }
        // The pack is fetched as a file, unzipped, and the zip deleted; only a finished task is
        // acted on.
        DownloadUtil.sendTaskMessage(new DownloadInfo$Builder(url).type(DownloadUtil.TYPE_FILE)
                .unzip(true).delZip(true).priority(1).build(), new DownloadStateListener() {
            @Override
            public void onDownloadStateChanged(final DownloadTask task) {
                if (task == null || !task.isFinished()) {
                    return;
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (token != playToken) {
                            return;
                        }
                        // The unpacked path is looked up again only when isWaiting() reports true;
                        // otherwise, or when the path is empty, the play fails with 5000.
                        String unpacked = task.isWaiting()
                                ? DownloadUtil.getInstance().getOrCreatePath(url, DownloadUtil.TYPE_FILE, "") : null;
                        if (TextUtils.isEmpty(unpacked)) {
                            fail(CODE_NO_RESOURCE);
                        } else {
                            load(token, unpacked, topAvatarUrl, bottomAvatarUrl, topText, bottomText);
                        }
                    }
                });
            }
        });
    }

    /** Reads the unpacked pack's description and loads the avatars that its places draw. */
    public final void load(final int token, String path, String topAvatarUrl, String bottomAvatarUrl,
                           String topText, String bottomText) {
        // A null config or a frame count of 0 or less fails with 5001; nothing pending is set in
        // that case.
        FrameAnimationConfig$AnimationConfig config = FrameAnimationConfigParser.loadConfig(path);
        if (config == null || config.getFrame() <= 0) {
            fail(CODE_BAD_RESOURCE);
            return;
        }
        RenderJob.Params params = toParams(config);
        pendingPath = path;
        pendingParams = params;
        pendingTopText = topText;
        pendingBottomText = bottomText;
        // A slot starts true when its place is not drawn, so only the avatars the pack uses are
        // waited for; with neither place the play is started right away below.
        final boolean[] loaded = {params.topStyle == null, params.bottomStyle == null};
        if (!loaded[0]) {
            AppHelper.loadImageSafe(topAvatarUrl, new AvatarCallback(token, true, loaded));
        }
        if (!loaded[1]) {
            AppHelper.loadImageSafe(bottomAvatarUrl, new AvatarCallback(token, false, loaded));
        }
        // When both slots are already true no callback will fire, so dataReady must be set here.
        if (loaded[0] && loaded[1]) {
            dataReady = true;
            startPending();
        }
    }

    /** Keeps a loaded avatar (a failed one stays null: startAnimation draws the default icon). */
    final class AvatarCallback implements ImageUtils$LoadImageCallback {
        /**
         * Each callback writes only its own slot of the shared loaded array, and the one that
         * finds both slots true starts the play.
         */
        final int token;
        final boolean top;
        final boolean[] loaded;

        AvatarCallback(int token, boolean top, boolean[] loaded) {
            this.token = token;
            this.top = top;
            this.loaded = loaded;
        }

        @Override
        public void onLoadingComplete(String uriStr, View imageView, Bitmap loadedImage) {
            done(loadedImage);
        }

        @Override
        public void onLoadingFailed(String uriStr, View imageView, ExceptionHolder failReason) {
            done(null);
        }

        void done(Bitmap bitmap) {
            // A result for an older play is dropped without touching the slots or the preloaded
            // bitmaps.
            if (token != playToken) {
                return;
            }
            if (top) {
                preloadTopBitmap = bitmap;
                loaded[0] = true;
            } else {
                preloadBottomBitmap = bitmap;
                loaded[1] = true;
            }
            if (loaded[0] && loaded[1]) {
                dataReady = true;
                startPending();
            }
        }
    }

    /** Starts the prepared play once the view has its size and the pack its avatars. */
    public final void startPending() {
        // pendingParams is cleared before the start, so a second call from onSizeChanged or an
        // avatar callback cannot start the same play twice.
        RenderJob.Params params = pendingParams;
        if (params != null && layoutReady && dataReady) {
            pendingParams = null;
            startIfReady(pendingPath, params, pendingTopText, pendingBottomText);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Both dimensions must be positive; a resize to 0 blocks any start that is still pending
        // until a real size arrives.
        layoutReady = w > 0 && h > 0;
        startPending();
    }

    /** Tells the listener that the play could not start. */
    public final void fail(int code) {
        // Clearing pendingParams keeps a later onSizeChanged from starting the failed play.
        pendingParams = null;
        if (completionListener != null) {
            ShowResult showResult = new ShowResult();
            showResult.code = code;
            completionListener.onEvent(null, showResult); // no show was made
        }
    }

    /**
     * The pack's description (FrameAnimationConfigParser's form) as RenderJob.Params: the host's avatar
     * and name are the top places, the sender's the bottom ones, the sub-animations the overlays. A full
     * screen pack fills the view; one with a width share stands at its left/top share; others fit the
     * view's width (judgement call). Alpha is read as a share of 1; a frame's scale sizes its place about
     * its centre; rotation is not drawn.
     */
    public static RenderJob.Params toParams(FrameAnimationConfig$AnimationConfig config) {
        // Fields the config does not set (fps and design width when 0 or less, playMode,
        // originMode) keep RenderJob.Params' own values.
        RenderJob.Params params = new RenderJob.Params();
        params.frameCount = config.getFrame();
        params.frameOrder = config.getFrameIndices();
        if (config.getFps() > 0) {
            params.fps = config.getFps();
        }
        params.loopCount = config.getLoopCount();
        if (config.getWidth() > 0) {
            params.designWidth = config.getWidth();
        }
        params.soundFrame = config.getSoundIndex();
        // A full-screen pack uses the cover fit; one with a positive width share uses
        // FILL_BY_ORIGIN with its left and top shares; all others fit the width.
        if (config.isFullScreen()) {
            params.fitCenter = true;
        } else if (config.getWidthPercent() > 0) {
            params.scaleMode = SCALEMODE_FILL_BY_ORIGIN;
            params.offsetX = config.getLeftPercent();
            params.offsetY = config.getTopPercent();
            params.scale = config.getWidthPercent();
        } else {
            params.scaleMode = SCALEMODE_FIT_CENTER;
        }
        // A null sprite or nickname config becomes a null style, so that place is not drawn.
        params.topStyle = toStyle(config.getHostAvatarConfig());
        params.bottomStyle = toStyle(config.getSenderAvatarConfig());
        params.topTextStyle = toTextStyle(config.getHostNickNameConfig());
        params.bottomTextStyle = toTextStyle(config.getSenderNickNameConfig());
        params.topAvatarFrames = toPlacements(config.getHostAvatarAnimationFrames());
        params.bottomAvatarFrames = toPlacements(config.getSenderAvatarAnimationFrames());
        params.topTextFrames = toPlacements(config.getHostNickName());
        params.bottomTextFrames = toPlacements(config.getSenderNickName());
        // Overlays keep the config's keys, which are file names resolved against the pack folder
        // in startAnimation.
        if (config.getSubAnimations() != null) {
            params.overlays = new HashMap<>();
            for (Map.Entry<String, FrameAnimationConfig$SubAnimationConfig> entry : config.getSubAnimations().entrySet()) {
                RenderJob.Overlay overlay = new RenderJob.Overlay();
                overlay.style = toStyle(entry.getValue().getConfig());
                overlay.frames = toPlacements(entry.getValue().getFrames());
                params.overlays.put(entry.getKey(), overlay);
            }
        }
        return params;
    }

    static RenderJob.Style toStyle(FrameAnimationConfig$SpriteConfig sprite) {
        // The config's border becomes the stroke and its blur the shadow radius; the sizes are
        // copied unscaled.
        if (sprite == null) {
            return null;
        }
        RenderJob.Style style = new RenderJob.Style();
        style.width = sprite.getWidth();
        style.height = sprite.getHeight();
        style.cornerRadius = sprite.getCornerRadius();
        style.strokeWidth = sprite.getBorderWidth();
        style.strokeColor = sprite.getBorderColor();
        style.shadowColor = sprite.getShadowColor();
        style.shadowRadius = sprite.getShadowBlur();
        style.shadowDx = sprite.getShadowX();
        style.shadowDy = sprite.getShadowY();
        return style;
    }

    static RenderJob.TextStyle toTextStyle(FrameAnimationConfig$NicknameConfig nickname) {
        if (nickname == null) {
            return null;
        }
        RenderJob.TextStyle style = new RenderJob.TextStyle();
        style.textColor = nickname.getColor();
        style.strokeColor = nickname.getBorderColor();
        style.strokeWidth = nickname.getBorderWidth();
        style.shadowColor = nickname.getShadowColor();
        style.shadowRadius = nickname.getShadowBlur();
        style.shadowDx = nickname.getShadowX();
        style.shadowDy = nickname.getShadowY();
        return style;
    }

    static List<RenderJob.Placement> toPlacements(FrameAnimationConfig$FrameConfig[] frames) {
        // A null array gives null, not an empty list.
        if (frames == null) {
            return null;
        }
        List<RenderJob.Placement> places = new ArrayList<>(frames.length);
        for (FrameAnimationConfig$FrameConfig frame : frames) {
            RenderJob.Placement place = new RenderJob.Placement();
            // A scale of 0 or less counts as 1, and the place is resized about its centre: 100×50
            // at (10, 20) with scale 0.8 becomes 80×40 at (20, 25).
            float scale = frame.getScale() > 0 ? frame.getScale() : 1F;
            place.width = frame.getWidth() * scale;
            place.height = frame.getHeight() * scale;
            place.x = frame.getX() + (frame.getWidth() - place.width) / 2;
            place.y = frame.getY() + (frame.getHeight() - place.height) / 2;
            // Alpha is clamped to 0..1 and then scaled to 0..255: 0.5 gives 128, 1.3 gives 255 and
            // -0.2 gives 0.
            place.alpha = Math.round(Math.max(0F, Math.min(1F, frame.getAlpha())) * 255);
            places.add(place);
        }
        return places;
    }

    /**
     * The red packet dialog's form: onAnimationStart when the frames start, onAnimationEnd with the
     * show's result (code 0: played to its end or stopped; 5000/5001: the pack could not be had).
     */
    public void setOnCompletionListener(final AnimationEndListener listener) {
        // The OnCompletionListener field is cleared, so stop() calls no onCancel or onStop here;
        // this listener learns of a stop only through the code 0 end that reset sends.
        this.onCompletionListener = null;
        setOnCompletionListener(listener == null ? null : new CompletionListener() {
            @Override
            public void onShow(GiftShowItemBean item) {
                // onShow is called from startAnimation, so this marks the frames actually
                // starting, not the pack download.
                listener.onAnimationStart(playInfo, new AnimationResult(-2));
            }

            @Override
            public void onEvent(GiftShowItemBean item, ShowResult result) {
                if (result == null) {
                    return; // a plain report, not the end of the show
                }
                // Ends with the ShowResult's code as it stands: 0 from reset, and 5000 or 5001
                // from fail.
                listener.onAnimationEnd(playInfo, new AnimationResult(result.code));
            }
        });
    }
}
