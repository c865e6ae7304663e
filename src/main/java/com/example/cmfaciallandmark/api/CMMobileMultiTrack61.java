/*
 * Unpacks model files from an archive in the app's native library directory into its files
 * directory. Then it starts a native face landmark tracker through
 * CMMobileApiBridge.FACESDK_INSTANCE, passing those file paths, the frame size and the detection
 * limit. trackerinitial has to succeed first, because the track and getlandmark methods return 0
 * while mInitialized is false. For each frame, a track overload sends a Bitmap, an ARGB int array
 * or NV21/NV12 bytes to trackertracking and returns its count. getlandmark then fills the caller's
 * array.
 */
package com.example.cmfaciallandmark.api;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class CMMobileMultiTrack61
{
	private final static String sSettingsFileName = "tracksettingmobile.txt";
	private final static String sModelMeanFileName = "mean_61pt.txt";
	private final static String sModelRegMatrixFilename = "regress_matrix_new_61pt_24.dat";
	private final static String sAvgHogFeatureFilename = "avg_hog_61pt.dat";
	private final static String sFaceAltXml = "haarcascade_frontalface_alt.xml";
	private final static String sFaceAltXml_2 = "face_front_18_char.dat";

	int mImageW; 
	int mImageH; 
	int mMaxdets;
	
	boolean mInitialized = false;

	String sFaceModel;
	String sFaceModel2;
	String sSettinsFileFullname;
	String sModelMeanFileFullname;
	String sModelRegMatrixFileFullname;
	String sAvgHogFeatureFileFullname;
	String fileDirPath;
	String libraryPath;
	
	/**
	 * Writes each archive entry straight into unzipDirPath under the entry's name, copying 2048
	 * bytes at a time. Any exception is printed and stops the extraction, and files already
	 * written stay in place.
	 */
	final void extractModelFile(String modelZipPath, String unzipDirPath)
	{
		ZipInputStream zis = null;
		BufferedOutputStream dest = null;
		try {
			FileInputStream fis = new FileInputStream(modelZipPath);
			zis = new ZipInputStream(new BufferedInputStream(fis));
			ZipEntry entry;
			while((entry = zis.getNextEntry()) != null) {
				System.out.println("Extracting: " +entry);
				byte data[] = new byte[2048];
				String unzipFilePath = unzipDirPath + "/" + entry.getName();
				FileOutputStream fos = new FileOutputStream(unzipFilePath);
				dest = new BufferedOutputStream(fos, 2048);
				int count;
				// read returns -1 at the end of the current entry, not of the whole archive, so
				// this inner loop copies exactly one entry.
				while ((count = zis.read(data, 0, 2048)) != -1) { 
					dest.write(data, 0, count); 
				} 
				dest.flush(); 
				dest.close(); 
				// Setting dest to null after closing it keeps the finally block from closing it a
				// second time. If a copy fails partway, finally closes the half-written output.
				dest = null;
			}
			zis.close(); 
			zis = null;
		} catch(Exception e) {
			e.printStackTrace();
		} finally {
			closeQuietly(dest);
			closeQuietly(zis);
		}
	}

	/**
	 * Close errors are printed and swallowed, so the cleanup in a finally block never throws.
	 */
	private static void closeQuietly(Closeable c)
	{
		if (c == null)
			return;
		try {
			c.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public boolean trackerinitial(Context context, int w, int h, int maxdets)
	{
		// The library directory is the files directory's parent plus "/lib": a parent of
		// /data/data/pkg gives /data/data/pkg/lib.
		libraryPath = context.getFilesDir().getParentFile().getPath();
		libraryPath += "/lib";
		fileDirPath = context.getFilesDir().getAbsolutePath();
		mImageW = w; 
		mImageH = h; 
		mMaxdets = maxdets;

		// run() executes synchronously, so mInitialized is set before returning
		new Thread(new Runnable() {   
			public void run() {
				extractModelFile(libraryPath + "/libmodel.so", fileDirPath);
				// Each full name joins fileDirPath with a fixed file name, which is where
				// extractModelFile wrote the archive entries.
				sSettinsFileFullname = fileDirPath + File.separator + sSettingsFileName;
				sModelMeanFileFullname = fileDirPath + File.separator + sModelMeanFileName;
				sModelRegMatrixFileFullname = fileDirPath + File.separator + sModelRegMatrixFilename;
				sAvgHogFeatureFileFullname = fileDirPath + File.separator + sAvgHogFeatureFilename;
				sFaceModel = fileDirPath + File.separator + sFaceAltXml;
				sFaceModel2 = fileDirPath + File.separator + sFaceAltXml_2;
				// The native result becomes the gate that the track and getlandmark methods check.
				mInitialized = CMMobileApiBridge.FACESDK_INSTANCE.trackerinitial(sSettinsFileFullname, sModelMeanFileFullname, sModelRegMatrixFileFullname, sAvgHogFeatureFileFullname, sFaceModel, sFaceModel2,  mImageW, mImageH, mMaxdets);
			}   
		}).run();

		return mInitialized; 
	}

	public int track(Bitmap mBmp, int frame_cnt) { //BGRA
		// The Bitmap is converted by CMUtils.getBGRAImageByte and passed to the int[] overload
		// with 4 bytes per pixel and a stride equal to the width. A 640x480 bitmap gives Bpp 4, w
		// 640, h 480 and stride 640.
		return mInitialized ? track(CMUtils.getBGRAImageByte(mBmp), 4, mBmp.getWidth(), mBmp.getHeight(), mBmp.getWidth(),frame_cnt) : 0; 

	}

	//任意ARGB格式所占内存空间
	public int track (int[] argb, int Bpp, int w, int h, int istride, int iframe_cnt) {
		if(mInitialized == false)
			return 0;
		System.currentTimeMillis();
		int detcnt = CMMobileApiBridge.FACESDK_INSTANCE.trackertracking(argb, Bpp, w, h, istride, iframe_cnt);
		System.currentTimeMillis();
		return detcnt;
	}

	//ONLY for NV21/NV12
	public int track (byte[] bytes_NV, int w, int h, int iframeCnt, int hdrigv) {
		// NV frames use Bpp 3 and a stride of w. For 640x480 the stride is 640, and the buffer
		// size from the note below is 640*480*3/2 = 460800 bytes.
		return mInitialized ? track(bytes_NV, 3, w, h, w, iframeCnt, hdrigv) : 0;
	}

	//NV21Buf Size = 3/2 * w * h 
	//NV21 or NV12 only
	public int track(byte[] bytes_NV, int iBpp, int w, int h, int istride, int iframeCnt, int hdrigv) {
		if(mInitialized == false)
			return 0;
		int detcnt = CMMobileApiBridge.FACESDK_INSTANCE.trackertracking(bytes_NV, iBpp, w, h, istride, iframeCnt, hdrigv);
		return detcnt;
	}

	/**
	 * Fills the array the caller supplies and returns the native result, or 0 before
	 * initialisation.
	 */
	public int getlandmark(CMMobileApiBridge.cm_mobile_61_t []outlandmark)
	{
		if(mInitialized == false)
			return 0;
		int ret = CMMobileApiBridge.FACESDK_INSTANCE.trackergetlandmarks(outlandmark);
		return ret;		
	}

	/**
	 * Calls the native clear even when uninitialised, and leaves mInitialized unchanged.
	 */
	public void trackerclear()
	{
		CMMobileApiBridge.FACESDK_INSTANCE.trackerclear();
	}
}
