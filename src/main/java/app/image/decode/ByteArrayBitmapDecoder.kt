/*
 * Decodes a whole byte array, passed as an untyped object, into a Bitmap through BitmapFactory.
 */
package app.image.decode

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.app.live.StringDecryptor

object ByteArrayBitmapDecoder : BitmapDecoder() {

    override fun decode(obj: Any?, options: BitmapFactory.Options?): Bitmap? {
        // A null or non-ByteArray input throws ClassCastException here.
        val input = obj as ByteArray
        StringDecryptor.decrypt("", "")
        return BitmapFactory.decodeByteArray(input, 0, input.size, options)
    }
}
