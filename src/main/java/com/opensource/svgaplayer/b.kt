package com.opensource.svgaplayer

import android.content.Context
import com.app.live.StringDecryptor
import java.io.File
import java.nio.charset.Charset
import java.security.MessageDigest
import reporting.ErrorReporter

object b {
  @JvmField val a = StringDecryptor.decrypt("", "")
  @JvmField var c = StringDecryptor.decrypt("", "")
  @JvmField var b_3 = SVGACache.Type.DEFAULT

  /** Sets the cache directory under the app's cache dir, unless one already exists. */
  @JvmStatic
  fun f(context: Context?, cacheType: SVGACache.Type) {
    if (StringDecryptor.decrypt("", "") != e()
      && File(e()).exists()
    ) {
      return
    }
    context ?: return
    c =
      context.cacheDir.absolutePath + StringDecryptor.decrypt("", "")
    File(e()).run {
      if (!exists()) {
        mkdirs()
      }
    }
    this.b_3 = cacheType
  }

  /** Directory in the cache for the given key. */
  @JvmStatic
  fun a(key: String): File {
    return File("${e()}${key}/")
  }

  /** Cache file for the given key. */
  @JvmStatic
  fun c(key: String): File {
    return File("${e()}${key}${StringDecryptor.decrypt("", "")}")
  }

  /** Hashes the string and joins the formatted digest bytes. */
  @JvmStatic
  fun b(string: String): String {
    val result = StringBuilder()
    with(MessageDigest.getInstance(StringDecryptor.decrypt("", ""))) {
      update(string.toByteArray(Charset.forName(StringDecryptor.decrypt("", ""))))
      digest().forEach {
        result.append(String.format(StringDecryptor.decrypt("", ""), it))
      }
    }

    return result.toString()
  }

  /** Returns the cache directory, creating it when one is set. */
  @JvmStatic
  fun e(): String {
    if (c != StringDecryptor.decrypt("", "")) {
      File(c).run {
        if (!exists()) {
          mkdirs()
        }
      }
    }
    return c
  }

  /** Deletes everything under the given path. */
  @JvmStatic
  fun d(targetPath: String) {
    try {
      File(targetPath).takeIf { it.exists() }?.also { file ->
        file.listFiles()?.forEach {
          if (it.exists()) {
            if (it.isDirectory) {
              d(it.absolutePath)
            }
            it.delete()
          }
        }
      }
    } catch (e: Exception) {
      ErrorReporter.report(
        a,
        StringDecryptor.decrypt("", "") + targetPath +
          StringDecryptor.decrypt("", ""), e
      )
    }
  }
}
