/*
 * Crash callback that saves a stack trace only for crashes whose info string contains one of two
 * decoded markers. For those it makes sure the crash folder exists, writes the throwable's stack
 * trace into a fixed-name file there, marks the manager's crash flag and pauses the crashing
 * thread for 600 ms; other crashes pass through untouched.
 */
package com.app.crash;

import android.util.Log;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.base.crash.MyCrashHandler$IHandlerCrashCallBack;
import com.app.live.StringDecryptor;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

class ExceptionHandlerMangaer$1 implements MyCrashHandler$IHandlerCrashCallBack {
   final ExceptionHandlerManager manager;

   public ExceptionHandlerMangaer$1(ExceptionHandlerManager manager) {
      this.manager = manager;
   }

   @Override
   public void handlerCrash(String crashInfo, Throwable throwable, String detail, String extra, File file, boolean flag) {
      CrashStringDecoder.decode(AnchorSubJsonUtils.lookupAndGetValue("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));

      // Only matching crashes get their stack trace written to the crash folder
      if (crashInfo != null && (crashInfo.contains(CrashStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
              || crashInfo.contains(CrashStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))))) {

         // mkdirs also creates missing parents; its result is not checked, so a failure surfaces
         // as an exception from FileWriter that the catch prints.
         String crashDirPath = CrashUtil.getCrashFileDir() + ExceptionHandlerManager.sharedPrefsName;
         File crashDir = new File(crashDirPath);
         if(!crashDir.exists()) {
            crashDir.mkdirs();
         }

         String parentPath = CrashUtil.getCrashFileDir() + ExceptionHandlerManager.sharedPrefsName;
         String fileName = CrashStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
         File crashFile = new File(parentPath, fileName);
         Writer writer = null;

         try {
            // FileWriter without append truncates, so each saved crash replaces the previous trace
            // in the same file.
            writer = new FileWriter(crashFile);
            writer.write(Log.getStackTraceString(throwable));
            writer.flush();
            // The flag is set only after the write and flush succeed; an IOException before this
            // skips it.
            ExceptionHandlerManager.markCrashFlag(this.manager);
            // This NullPointerException is caught by the catch below, so the finally and the sleep
            // still run.
            throw null;
         } catch (Exception ex) {
            ex.printStackTrace();
         } finally {

            if(writer != null) {
               try {
                  writer.close();
               } catch (IOException closeError) {
                  closeError.printStackTrace();
               }
            }

         }
         try {
            Thread.sleep(600L);
         } catch (Exception ignored) {
         }
      }
   }
}
