/*
 * A custom Fresco ImageDecoder that makes sure the encoded image has a known format before
 * decoding. When the format is missing or UNKNOWN, it detects it from the input stream. Decoding
 * is then handed to a decoder read by reflection from private fields of the pipeline factory's
 * DefaultImageDecoder. That delegate is cached in sDefaultDecoder, so the reflective lookup runs
 * only until it first succeeds on an instance. The uri is used only to describe the image in an
 * out-of-memory error.
 */
package com.app.view;

import android.net.Uri;

import com.app.live.StringDecryptor;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imageformat.ImageFormat;
import com.facebook.imageformat.ImageFormatChecker;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.decoder.DefaultImageDecoder;
import com.facebook.imagepipeline.decoder.ImageDecoder;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.image.QualityInfo;

import java.lang.reflect.Field;
import java.util.HashMap;

public final class FrescoFallbackImageDecoder implements ImageDecoder {
    public final Uri uri;
    public ImageDecoder sDefaultDecoder;

    static {
        PendingMsg.concat(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    public FrescoFallbackImageDecoder(Uri uri) {
        new HashMap<>();
        this.uri = uri;
    }

    @Override
    public final CloseableImage decode(EncodedImage encodedImage, int i, QualityInfo qualityInfo, ImageDecodeOptions imageDecodeOptions) {
        ImageFormat imageFormat = encodedImage.getImageFormat();
        // The detected format is written back to encodedImage so the delegate and later pipeline
        // stages see it instead of UNKNOWN.
        if (imageFormat == null || imageFormat == ImageFormat.UNKNOWN) {
            imageFormat = ImageFormatChecker.getImageFormat_WrapIOException(encodedImage.getInputStream());
            encodedImage.setImageFormat(imageFormat);
        }
        if (this.sDefaultDecoder != null) {
            return this.sDefaultDecoder.decode(encodedImage, i, qualityInfo, imageDecodeOptions);
        }
        // Look up Fresco's internal default decoder by reflection and delegate to it
        ImagePipelineFactory imagePipelineFactory = Fresco.getImagePipelineFactory();
        try {
            // Reads the factory's DefaultImageDecoder from a private field, then the delegate
            // decoder from a private field of that object. setAccessible is needed for both reads.
            Field declaredField = ImagePipelineFactory.class.getDeclaredField(PendingMsg.concat(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            declaredField.setAccessible(true);
            DefaultImageDecoder defaultImageDecoder = (DefaultImageDecoder) declaredField.get(imagePipelineFactory);
            Field declaredField2 = DefaultImageDecoder.class.getDeclaredField(PendingMsg.concat(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            declaredField2.setAccessible(true);
            this.sDefaultDecoder = (ImageDecoder) declaredField2.get(defaultImageDecoder);

            if (this.sDefaultDecoder != null) {
                return this.sDefaultDecoder.decode(encodedImage, i, qualityInfo, imageDecodeOptions);

            } else {
                // With no delegate, null is returned, so Fresco gets no image for this request.
                return null;
            }
        } catch (OutOfMemoryError e) {
            // Rethrows with a message built from the format, the width and height, the length
            // argument i, the sample size, the byte size and the uri. This lets a failure be
            // traced to one image.
            throw new OutOfMemoryError(PendingMsg.concat(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + imageFormat + PendingMsg.concat(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + encodedImage.getWidth() + PendingMsg.concat(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + encodedImage.getHeight() + PendingMsg.concat(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + i + PendingMsg.concat(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + encodedImage.getSampleSize() + PendingMsg.concat(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + encodedImage.getSize() + PendingMsg.concat(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + this.uri + PendingMsg.concat(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } catch (Exception e) {
            // Reflection failures, such as a missing field or denied access, are printed and
            // produce no image instead of an exception.
            e.printStackTrace();
            return null;
        }
    }
}
