/*
 * Decodes the image file at a path, passed as an untyped object, into a Bitmap through
 * BitmapFactory.
 */
package app.image.decode

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.app.live.StringDecryptor

object FileBitmapDecoder : BitmapDecoder() {

    override fun decode(obj: Any?, options: BitmapFactory.Options?): Bitmap? {
        // A null or non-String input throws ClassCastException.
        val input = obj as String
        StringDecryptor.decrypt("", "")
        return BitmapFactory.decodeFile(input, options)
    }
}
