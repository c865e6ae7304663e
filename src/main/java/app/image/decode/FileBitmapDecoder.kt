package app.image.decode

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.app.live.StringDecryptor

object FileBitmapDecoder : BitmapDecoder<String>() {

    override fun decode(input: String, options: BitmapFactory.Options?): Bitmap? {
        StringDecryptor.decrypt("", "")
        return BitmapFactory.decodeFile(input, options)
    }
}
