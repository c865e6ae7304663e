/*
 * Prepares the egg gift animation and starts its image loading. The factory fills eggInfo, images
 * and commonData before use. isFilesReady looks for a downloaded file whose name carries the image
 * count and stores its path in resourcePath. buildRequests fills imageList with request items in a
 * fixed order: the zip, the text bitmap, the avatar, an optional icon, then one item per image.
 * play passes imageList to MultiImageRequestHelper and gives onFinish to the completion callback.
 * An empty or null image list makes both checks fail.
 */
package com.tellevio.animation.video.egg;

import com.app.animation.bravator.business.BaseBravaTorProcessor$Helper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import com.app.animation.AnimationLog;
import com.app.animation.common.AnimationInfo;
import com.app.animation.request.MultiImageRequestHelper;
import com.app.animation.bravator.LMVVGiftAnimatorPlayAdapter;
import com.app.animation.bravator.BravaTorAnimationInfo;
import com.app.animation.bravator.business.ImageKeyInfo;
import com.app.common.common.MediaUtils;
import com.app.common.download.DownloadUtil;
import com.app.common.resource.BitmapUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;
import com.applovin.exoplayer2.a.n;
import com.tellevio.animation.business.R;
import com.tellevio.animation.video.common.GiftInfo;

import app.secure.CipherHelper;
import business.AnimationRequestHolder;
import com.app.animation.bravator.business.GiftDataItem;

import java.util.ArrayList;
import java.util.List;

public final class EggBravaTorProcessor extends AnimationRequestHolder {
    /**
     * Tag used by every log call in this class.
     */
    public static final String logTag = CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    /**
     * Pixel width for 200 dp. TextUtils.ellipsize cuts the open-gift text at this width.
     */
    public static final float maxTextWidth = DisplayUtils.dipToPxRounded(200.0F);
    /**
     * Set by the factory only when the animation extra is an EggGiftInfo. When it is null, the
     * text and icon items are skipped.
     */
    public EggGiftInfo eggInfo;
    /**
     * Holds EggImageInfo elements, which buildRequests casts one by one. The list's size also goes
     * into the expected file name.
     */
    public List images;
    /**
     * Set only by the success callback of the asynchronous load in play. It stays null if loading
     * fails.
     */
    public Bitmap coverBitmap;
    /**
     * Supplies the gift name formatted into the open-gift text.
     */
    public GiftInfo commonData;
    // The egg's video file, once isFilesReady has found it downloaded.
    public String resourcePath;

    public EggBravaTorProcessor(BravaTorAnimationInfo info, LMVVGiftAnimatorPlayAdapter adapter) {
        super(info, adapter);
    }

    @Override
    public final boolean isFilesReady() {
        List images = this.images;
        String tag = EggBravaTorProcessor.logTag;
        // With a null or empty image list there is no count to build the file name from, so the
        // method logs an error and returns false.
        if (images != null && !images.isEmpty()) {
            String fileDir = BaseBravaTorProcessor$Helper.getFileDir(info.resourceUrl);
            int size = images.size();
            String path;
            if (size > 0) {
                // The path is the file directory, a constant, the image count, then a second
                // constant. For example, three images put 3 between the two constants.
                path = android.support.v4.media.a_2.u(fileDir)
                        .append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""))).append(size)
                        .append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""))).toString();
            } else {
                path = "";
            }

            DownloadUtil.getInstance().getClass();
            if (DownloadUtil.isFileReady(path)) {
                // resourcePath is set only when the file is ready. Otherwise it keeps its previous
                // value.
                resourcePath = path;
                return true;
            }

            AnimationLog.error(tag, CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), true);
            return false;
        }

        AnimationLog.error(tag, CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), true);
        return false;
    }

    @Override
    public final boolean buildRequests() {
        List images = this.images;
        if (images != null && !images.isEmpty()) {
            ArrayList list = new ArrayList<>();
            BravaTorAnimationInfo info = this.info;
            String zipPath = android.support.v4.media.a_2.u(BaseBravaTorProcessor$Helper.getFileDir(info.resourceUrl))
                    .append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))).toString();
            DownloadUtil.getInstance().getClass();
            boolean zipExists = DownloadUtil.isFileReady(zipPath);
            String tag = EggBravaTorProcessor.logTag;
            boolean built;
            // Without the downloaded zip, no items are added, and imageList becomes an empty list.
            if (!zipExists) {
                AnimationLog.info(tag, CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), true);
                built = false;
            } else {
                GiftDataItem zipItem = new GiftDataItem();
                ImageKeyInfo.Type networkType = ImageKeyInfo.Type.NETWORK;
                zipItem.type = networkType;
                zipItem.key = CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                // The zip is requested by its local path with a constant prefix, not by a remote
                // URL.
                zipItem.url = CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")) + zipPath;
                list.add(zipItem);
                EggGiftInfo eggInfo = this.eggInfo;
                if (eggInfo != null) {
                    // Renders the ellipsized open-gift text into a bitmap, with a shadow when a color is given.
                    GiftDataItem textItem = new GiftDataItem();
                    textItem.type = ImageKeyInfo.Type.BITMAP;
                    textItem.key = CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                    ResourceManager resourceManager = ResourceManager.getInstance();
                    int textRes = R.string.egg_open_gift;
                    // Replaces a missing sender with an empty AnimationInfo so that reading
                    // sender.name cannot fail. This change stays on the shared info object.
                    if (info.sender == null) {
                        info.sender = new AnimationInfo();
                    }

                    String text = resourceManager.formatString(textRes, info.sender.name, commonData.giftName);
                    String textColor = eggInfo.textColor;
                    TextPaint paint = new TextPaint();
                    paint.setColor(-1);
                    paint.setTextSize(DisplayUtils.dipToPxRounded(14.0F));
                    float shadowRadius = DisplayUtils.dipToPxRounded(5.0F);
                    float shadowDy = DisplayUtils.dipToPxRounded(1.0F);
                    // The text color gets a constant prefix before parsing. A result of -1, the
                    // same value passed as the first argument, leaves the paint without a shadow.
                    int shadowColor = MediaUtils.parseColor(-1,
                            CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")) + textColor);
                    if (shadowColor != -1) {
                        paint.setShadowLayer(shadowRadius, 0.0F, shadowDy, shadowColor);
                    }

                    CharSequence ellipsized = TextUtils.ellipsize(text, paint, maxTextWidth, TextUtils.TruncateAt.END);
                    Paint.FontMetrics fontMetrics = paint.getFontMetrics();
                    int padding = DisplayUtils.dipToPxRounded(4.0F);
                    Rect bounds = new Rect();
                    paint.getTextBounds(text, 0, ellipsized.length(), bounds);
                    // Adds 4 dp of horizontal padding to the measured text width.
                    int width = bounds.width() + padding;
                    float top = Math.abs(fontMetrics.top);
                    // The height spans the font's full top-to-bottom extent. For example, top -15
                    // and bottom 4 give a height of 19.
                    int height = (int) (Math.abs(fontMetrics.bottom) + top);
                    Bitmap bitmap = BitmapUtils.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    float x = DisplayUtils.dipToPxRounded(1.0F);
                    // With the numbers above, centerY is 19/2 (integer division, so 9) plus 7.5,
                    // giving 16.5. The baseline then becomes 16.5 - 2 = 14.5.
                    float centerY = height / 2 - fontMetrics.top / 2.0F;
                    float baseline = -fontMetrics.bottom / 2.0F + centerY;
                    canvas.drawText(ellipsized.toString(), x, baseline, paint);
                    textItem.bitmap = bitmap;
                    list.add(textItem);
                }

                GiftDataItem avatarItem = new GiftDataItem();
                // The URL is both stored on the item and kept locally for the empty check below.
                String avatarUrl = avatarItem.url = info.getSenderAvatar();
                avatarItem.key = CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                avatarItem.type = networkType;
                BitmapFactory.Options maskOptions = new BitmapFactory.Options();
                // inScaled false stops BitmapFactory from rescaling the drawables for screen
                // density, so the mask and placeholder keep their pixel size.
                maskOptions.inScaled = false;
                avatarItem.maskBitmap = BitmapUtils.decodeResource(R.drawable.icon_round_mask, maskOptions, true);
                BitmapFactory.Options placeholderOptions = new BitmapFactory.Options();
                placeholderOptions.inScaled = false;
                avatarItem.fallbackBitmap = BitmapUtils.decodeResource(R.drawable.default_icon_150, placeholderOptions, true);
                // The avatar is requested at a fixed 150 by 150.
                avatarItem.width = 150;
                avatarItem.height = 150;
                // With no avatar URL, the item switches to a ready bitmap, the placeholder, so the
                // avatar slot is still filled.
                if (TextUtils.isEmpty(avatarUrl)) {
                    avatarItem.type = ImageKeyInfo.Type.BITMAP;
                    avatarItem.bitmap = avatarItem.fallbackBitmap;
                    AnimationLog.warn(tag, CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), true);
                }

                list.add(avatarItem);
                if (eggInfo != null) {
                    String iconUrl = eggInfo.iconUrl;
                    // The icon item is added only when a non-empty icon URL exists, so later keys
                    // do not depend on its presence.
                    if (!TextUtils.isEmpty(iconUrl)) {
                        GiftDataItem iconItem = new GiftDataItem();
                        iconItem.url = iconUrl;
                        iconItem.key = CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""));
                        iconItem.type = networkType;
                        list.add(iconItem);
                    }
                }

                if (!images.isEmpty()) {
                    int size = images.size();

                    for (int i = 0; i < size; i++) {
                        String url = ((EggImageInfo) images.get(i)).url;
                        GiftDataItem imageItem = new GiftDataItem();
                        imageItem.url = url;
                        imageItem.type = ImageKeyInfo.Type.NETWORK;
                        // Image keys are a constant plus i + 4. The first image gets 4 and the
                        // second gets 5.
                        imageItem.key = CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")) + (i + 4);
                        if (TextUtils.isEmpty(url)) {
                            AnimationLog.warn(tag, CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")), true);
                            // An empty URL falls back to the cached file path. That path can
                            // itself be empty when the cached file is not ready.
                            imageItem.url = getCachedFilePath();
                        }

                        list.add(imageItem);
                    }
                    built = true;
                } else {
                    built = false;
                }
            }

            // imageList is replaced even when building fails, and may then hold a partial or empty
            // list.
            imageList = list;
            if (!built) {
                AnimationLog.error(tag, CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), true);
            }

            return built;
        }
        return false;
    }

    @Override
    public final void play(androidx.browser.trusted.c_2 onFinish) {
        boolean ready = isReady();
        String tag = EggBravaTorProcessor.logTag;
        // When not ready, the method marks the processor not ready and runs onFinish at once,
        // without loading anything.
        if (!ready) {
            AnimationLog.error(tag, CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), true);
            setReady(false);
            onFinish.run();
        } else {
            AnimationLog.info(tag, CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), true);
            // The cover is loaded only once. The load runs asynchronously, so coverBitmap may
            // still be null when loadImages starts.
            if (coverBitmap == null) {
                String path = getCachedFilePath();
                if (!TextUtils.isEmpty(path)) {
                    AppHelper.loadImageSafe(path, new ImageUtils$LoadImageCallback() {
                        @Override
                        public void onLoadingComplete(String uri, View view, Bitmap bitmap) {
                            coverBitmap = bitmap;
                        }

                        @Override
                        public void onLoadingFailed(String uri, View view, ExceptionHolder reason) {
                        }
                    });
                }
            }

            setReady(true);
            // Loads every item in imageList through the adapter's request handler. The callback
            // receives this processor and onFinish.
            MultiImageRequestHelper.loadImages(adapter.requestHandler, imageList, new n(5, this, onFinish));
        }
    }

    /**
     * Returns the cached file as a prefixed URI only when the downloaded file is ready. Otherwise
     * it returns an empty string.
     */
    public final String getCachedFilePath() {
        String path = BaseBravaTorProcessor$Helper.getFileDir(info.resourceUrl)
                + CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        String uri = CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")) + path;
        DownloadUtil.getInstance().getClass();
        if (DownloadUtil.isFileReady(path)) {
            return uri;
        }

        return "";
    }
}
