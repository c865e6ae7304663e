/*
 * Wraps the native face tracker. For a fixed set of application packages, trackerinitial unpacks a
 * model archive from the library directory into the app's files directory, builds six model paths
 * and passes them to native initialisation. The native result is kept in mInitialized. track and
 * getlandmark check it before each native call and return 0 until it is true.
 */
package com.evvemex.wangf_cm.cm_facial_landmark.api;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class CMMobileMultiTrack61 {

    /**
     * Copied from trackerinitial's arguments and passed on to native initialisation; nothing else
     * reads them.
     */
    private int mMaxdets;

    private int mImageW;

    private int mImageH;

    /**
     * These are bare names of files inside the extracted archive; trackerinitial prefixes each
     * with the files directory path.
     */
    private static final String sSettingsFileName = "tracksettingmobile.txt";

    private static final String sFaceAltXml = "face_front_18_char.dat";

    private static final String sCNNModelDef = "tiny_darknet.prototxt";
    private static final String sCNNModelFile = "tinydark_align_gray106_basesize_64_channel_1_bn_after.caffemodel";

    private static final String sMeanshape    = "mean_61pt.txt";
    private static final String sAvgFeature    = "avg_hog_61pt.dat";


     /**
      * Set by trackerinitial before extraction runs: libraryPath is the directory holding
      * libmodel.so, and fileDirPath is the extraction target.
      */
     String libraryPath, fileDirPath;

    private void extractModelFile(String zipFileString, String outPathString) { // unpack every zip entry into outPathString
        ZipInputStream zipInputStream = null;
        BufferedOutputStream bufferedOutputStream = null;
        try {
            FileInputStream fileInputStream = new FileInputStream(zipFileString);
            zipInputStream = new ZipInputStream(new BufferedInputStream(fileInputStream));
            ZipEntry zipEntry = null;
            // getNextEntry moves to the next entry, and read returns -1 at the end of the current
            // entry, so each pass of the outer loop copies exactly one entry.
            while ((zipEntry = zipInputStream.getNextEntry()) != null) {
                byte[] buffer = new byte[100*2048];
                String szName = "";
                szName = zipEntry.getName();

                String fileFullName = outPathString + "/" + szName;

                FileOutputStream fileOutputStream = new FileOutputStream(fileFullName);
                bufferedOutputStream = new BufferedOutputStream(fileOutputStream, buffer.length);
                int realLength = 0;

                while ((realLength = zipInputStream.read(buffer, 0, buffer.length)) != -1) {
                    bufferedOutputStream.write(buffer, 0, realLength);
                }

                bufferedOutputStream.flush();
                bufferedOutputStream.close();
                // Nulling it stops the finally block from closing a stream that is already closed.
                bufferedOutputStream = null;

            }
            zipInputStream.close();
            zipInputStream = null;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // A failed entry still closes its output and the zip.
            try { if (bufferedOutputStream != null) bufferedOutputStream.close(); } catch (Exception e) { e.printStackTrace(); }
            try { if (zipInputStream != null) zipInputStream.close(); } catch (Exception e) { e.printStackTrace(); }
        }
    }

    /**
     * Copies oldPath to newPath in 1444-byte chunks and prints the running total after each chunk.
     * If oldPath does not exist, nothing happens, and any I/O error is printed rather than thrown.
     */
    public  void copyFile(String oldPath, String newPath) {
        try {
            int bytesum = 0;
            int byteread = 0;
            File oldfile = new File(oldPath);
            if (oldfile.exists()) { //文件存在时
                InputStream inStream = new FileInputStream(oldPath); //读入原文件
                FileOutputStream fs = new FileOutputStream(newPath);
                byte[] buffer = new byte[1444];
                while ( (byteread = inStream.read(buffer)) != -1) {
                    bytesum += byteread; //字节数 文件大小
                    System.out.println(bytesum);
                    fs.write(buffer, 0, byteread);
                }
                inStream.close();
                fs.close();
            }
        }
        catch (Exception e) {
            System.out.println("复制单个文件操作出错");
            e.printStackTrace();
        }
    }


    /**
     * Written only by trackerinitial's worker and read by track and getlandmark, which return 0
     * while it is false.
     */
    private boolean mInitialized = false;
    /**
     * Each is a full path: fileDirPath joined with one of the bare file names above.
     */
    private String sSettinsFileFullname, sFaceModel, sModelfile,sModelMeanFileFullname,sModeldef,sAvgHogFeatureFileFullname;

    public boolean trackerinitial(Context context, int width, int height, int maxdets,String libspath)
    {
        String packageName = context.getApplicationContext().getPackageName();
        // Only four hard-coded application package names proceed; any other returns false without
        // extracting anything or touching mInitialized.
        if (packageName.equals("com.cmcm.live") || packageName.equals("com.cmcm.magicam") || packageName.equals("com.evvemex.wangf_cm.cmfaciallandmarktest")||packageName.equals("com.evvemex.wangf_cm.cmfaciallandmarkexampleaar")) {
            libraryPath = libspath;
            fileDirPath = context.getFilesDir().getAbsolutePath();
            mImageW = width;
            mImageH = height;
            mMaxdets = maxdets;

            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // libmodel.so is opened as a zip archive and unpacked into the files directory
                    // before any path below is used.
                    extractModelFile(libraryPath+"/libmodel.so",fileDirPath);

                    sSettinsFileFullname = fileDirPath+File.separator+sSettingsFileName;

                    sModeldef = fileDirPath+File.separator+sCNNModelDef;
                    sModelfile = fileDirPath+File.separator+sCNNModelFile;
                    sFaceModel = fileDirPath+File.separator+sFaceAltXml;
                    sModelMeanFileFullname = fileDirPath+File.separator+sMeanshape;
                    sAvgHogFeatureFileFullname = fileDirPath+File.separator+sAvgFeature;
                    // Argument order follows the native declaration: the settings file, then
                    // sFaceModel, sModeldef, sModelfile, the mean shape and average feature files,
                    // then width, height and maximum detections.
                    mInitialized =  CMMobileApiBridge.FACESDK_INSTANCE.trackerinitial(sSettinsFileFullname, sFaceModel,sModeldef, sModelfile,sModelMeanFileFullname,sAvgHogFeatureFileFullname, mImageW,mImageH,mMaxdets);
                }
            });
            // runs synchronously on the calling thread
            thread.run();
            // This is read after run returns, so it already holds the native result.
            return mInitialized;
        }
        return false;
    }  


    public int track(byte[] imgdata, int imgWidth, int imgHeight, int imgStep, int orientation) {
        // The guard keeps every frame away from the native tracker until it reports successful
        // initialisation.
        if(!mInitialized) {
            return 0;
        }
        return track(imgdata,3,imgWidth,imgHeight,imgWidth,imgStep, orientation);
    }
    public int track(byte[] imgdata, int imgFormat, int imgWidth, int imgHeight, int step,int orientation, int scale)
    {
        if (!mInitialized) {
            return 0;
        }
        return CMMobileApiBridge.FACESDK_INSTANCE.trackertracking_cnn(imgdata,imgFormat,imgWidth,imgHeight,step,orientation,scale);

    }

        public int getlandmark(CMMobileApiBridge.cm_mobile_106_t[] mobilefaces,float[] pypes)
    {
        if (!mInitialized) {
            return 0;
        }
        // Passes the caller-owned structure array and float buffer straight to native code and
        // returns its result, with no copy made here.
        return CMMobileApiBridge.FACESDK_INSTANCE.trackergetlandmarks(mobilefaces,pypes);
    }



    /**
     * Not guarded by mInitialized, and it does not reset it.
     */
    public void trackerclear()
    {
        CMMobileApiBridge.FACESDK_INSTANCE.trackerclear();
    }

}
