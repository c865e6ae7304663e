package app.image.decode

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.app.live.StringDecryptor

object ByteArrayBitmapDecoder : BitmapDecoder<ByteArray>() {

    override fun decode(input: ByteArray, options: BitmapFactory.Options?): Bitmap? {
        StringDecryptor.decrypt("", "")
        return BitmapFactory.decodeByteArray(input, 0, input.size, options)
    }
}
