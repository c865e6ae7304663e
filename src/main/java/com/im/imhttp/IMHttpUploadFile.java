/*
 * Streams one local file as a multipart request body to an OutputStream, in slices that callers
 * can resume. Call the methods in this order: initialize, then refresh, then beginTransmit, then
 * transmit repeatedly, then endTransmit. refresh builds the part header from a boundary and fixes
 * the total size as header plus file plus 2 trailing bytes. transmit writes the header, then file
 * bytes for about 333 ms, then the trailer. mTransmitOffset carries progress from one call to the
 * next. A listener receives began, progress, failure, success and cancel events with the elapsed
 * milliseconds.
 */
package com.im.imhttp;

import f.ExceptionMessageBuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

import ea.DecoderHolder;

import l.ImageLoader;

import com.app.livesdk.StringDecoder;

public class IMHttpUploadFile
{
	public interface CMHttpUploadIMFileListener
	{
		void onCMHttpUploadIMFileSuccessed(int size, String fileURI, String localPath);

		void onCMHttpEventFailed(MultipartRequest request, ResponseBuffer response);
	}

	public interface CMHttpUploadFileListener
	{
		public void onCMHttpUploadFileBegan(IMHttpUploadFile file);

		public void onCMHttpUploadFileProgress(IMHttpUploadFile file, int offset,
											   int totalSize, long useTimeMS);

		public void onCMHttpUploadFileCanceled(IMHttpUploadFile file, long useTimeMS);

		public void onCMHttpUploadFileFailed(IMHttpUploadFile file, int errorID,
											 long useTimeMS);

		public void onCMHttpUploadFileSuccessed(IMHttpUploadFile file, long useTimeMS);
	}

	private CMHttpUploadFileListener mListener;

	//下面的参数必须初始化!!!
	private String mVarType;
	private String mVarName;
	private String mLocalFileName;
	private String mRemoteFileName;

	//下面的参数由refresh函数刷新
	private long mFileSize; //无效值为0
	private byte[] mRequestHeader; //无效值为null

	//下面的参数由refresh函数或者数据传输刷新
	private long mBlockSize; //无效值为0
	/**
	 * Byte position across the whole block: header bytes come first, then file bytes, then the
	 * final 2 bytes. For example, a 200-byte header and a 1000-byte file give a block of 1202,
	 * with the file at offsets 200 to 1199.
	 */
	public long mTransmitOffset;

	//下面的参数由数据传输的时候填充
	private FileInputStream mFileStream; //无效值为null
	private byte[] mTempBuffer; //无效值为null

	private long mBeginTime; //无效值为0
	private long mFailedTime;
	private long mSuccessedTime;
	private long mCanceledTime;
	private long mUsedTime;

	/**
	 * Writes whatever remains of the header in one call. It returns 0 without writing once the
	 * offset has already passed the header, so later transmit calls skip straight to the file.
	 * Failures are reported as -100 to -102.
	 */
	private int transmitHeader(OutputStream outputStream)
	{
		int nRet;
		int headerLength = mRequestHeader.length;
		long writeSize = headerLength - mTransmitOffset;
		if (writeSize <= 0)
		{
			return 0;
		}

		try
		{
			outputStream.write(mRequestHeader, (int)mTransmitOffset, (int)writeSize);
		}
		catch (IOException e)
		{
			e.printStackTrace();
			nRet = triggerFailed(-100);
			return nRet;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			nRet = triggerFailed(-101);
			return nRet;
		}
		catch (Throwable e)
		{
			e.printStackTrace();
			nRet = triggerFailed(-102);
			return nRet;
		}

		mTransmitOffset += writeSize;
		triggerProcess();
		return 0;
	}

	/**
	 * Copies file bytes in 64 KiB reads until the offset reaches mBlockSize - 2 or the 333 ms
	 * budget runs out. It returns 0 in both cases, and the next transmit call carries on from the
	 * stream's current position. An early end of file, for example from a file that shrank, fails
	 * with -203.
	 */
	private int transmitFile(OutputStream outputStream)
	{
		int nRet;
		int readSize;
		int headerLength = mRequestHeader.length;
		long yieldTime = System.currentTimeMillis() + 333;

		while (mTransmitOffset < mBlockSize - 2)
		{
			if (System.currentTimeMillis() >= yieldTime)
			{
				//每次最多传输333ms
				return 0;
			}
			try
			{
				readSize = mFileStream.read(mTempBuffer);
			}
			catch (IOException e)
			{
				e.printStackTrace();
				nRet = triggerFailed(-200);
				return nRet;
			}
			catch (Exception e)
			{
				e.printStackTrace();
				nRet = triggerFailed(-201);
				return nRet;
			}
			catch (Throwable e)
			{
				e.printStackTrace();
				nRet = triggerFailed(-202);
				return nRet;
			}

			if (readSize < 0)
			{
				nRet = triggerFailed(-203);
				return nRet;
			}
			if (readSize == 0)
			{
				continue;
			}
			try
			{
				outputStream.write(mTempBuffer, 0, readSize);
			}
			catch (IOException e)
			{
				e.printStackTrace();
				nRet = triggerFailed(-204);
				return nRet;
			}
			catch (Exception e)
			{
				e.printStackTrace();
				nRet = triggerFailed(-205);
				return nRet;
			}
			catch (Throwable e)
			{
				e.printStackTrace();
				nRet = triggerFailed(-206);
				return nRet;
			}

			mTransmitOffset += readSize;
			triggerProcess();
		}
		return 0;
	}

	/**
	 * Writes the 2 trailing bytes only when the offset sits exactly at mBlockSize - 2. In the
	 * example block of 1202 that is offset 1200; any other position returns 0 without writing.
	 */
	public int transmitEnd(OutputStream outputStream)
	{
		int nRet;

		if (mTransmitOffset >= mBlockSize)
		{
			return 0;
		}

		if (mTransmitOffset < mBlockSize - 2)
		{
			return 0;
		}

		try
		{
			outputStream.write(new byte[] {}, 0, 2);
		}
		catch (IOException e)
		{
			e.printStackTrace();
			nRet = triggerFailed(-30);
			return nRet;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			nRet = triggerFailed(-31);
			return nRet;
		}
		catch (Throwable e)
		{
			e.printStackTrace();
			nRet = triggerFailed(-32);
			return nRet;
		}

		mTransmitOffset += 2;
		triggerProcess();
		return 0;
	}

	/**
	 * Records the failure time and passes errorID back unchanged, so callers can return it in a
	 * single statement.
	 */
	private int triggerFailed(int errorID)
	{
		mFailedTime = System.currentTimeMillis();
		mUsedTime = mFailedTime - mBeginTime;
		if (mListener != null)
		{
			mListener.onCMHttpUploadFileFailed(this, errorID, mUsedTime);
		}
		return errorID;
	}

	private void triggerSuccessed()
	{
		mSuccessedTime = System.currentTimeMillis();
		mUsedTime = mSuccessedTime - mBeginTime;
		if (mListener != null)
		{
			mListener.onCMHttpUploadFileSuccessed(this, mUsedTime);
		}
	}

	private void triggerProcess()
	{
		long nowTime = System.currentTimeMillis();
		long useTime = nowTime - mBeginTime;
		if (mListener != null)
		{
			mListener.onCMHttpUploadFileProgress(this, (int)mTransmitOffset,
					(int)mBlockSize, useTime);
		}
	}

	/**
	 * The elapsed time is updated only if a transfer had begun; otherwise the listener gets the
	 * previous mUsedTime.
	 */
	private void triggerCanceled()
	{
		if (0 != mBeginTime)
		{
			mCanceledTime = System.currentTimeMillis();
			mUsedTime = mCanceledTime - mBeginTime;
		}
		if (mListener != null)
		{
			mListener.onCMHttpUploadFileCanceled(this, mUsedTime);
		}
	}

	/**
	 * Resets every end timestamp. endTransmit checks mFailedTime == 0, so a failure from an
	 * earlier run cannot stop a cancel being reported.
	 */
	private void triggerBegan()
	{
		mBeginTime = System.currentTimeMillis();
		mFailedTime = 0;
		mSuccessedTime = 0;
		mCanceledTime = 0;
		mUsedTime = 0;

		if (mListener != null)
		{
			mListener.onCMHttpUploadFileBegan(this);
		}
	}

	public int initialize(String localFileName, String remoteFileName)
	{
		String varName = "";
		return initialize(varName, localFileName, remoteFileName);
	}

	public int initialize(String varName, String localFileName, String remoteFileName)
	{
		String varType = "";
		return initialize(varType, varName, localFileName, remoteFileName);
	}

	/**
	 * Returns -1 to -4 for the first null or empty argument, checked in parameter order, and
	 * leaves the stored fields unchanged in that case.
	 */
	public int initialize(String varType, String varName, String localFileName, String remoteFileName)
	{
		if (null == varType || true == varType.isEmpty())
		{
			return -1;
		}
		if (null == varName || true == varName.isEmpty())
		{
			return -2;
		}
		if (null == localFileName || true == localFileName.isEmpty())
		{
			return -3;
		}
		if (null == remoteFileName || true == remoteFileName.isEmpty())
		{
			return -4;
		}

		mVarType = varType;
		mVarName = varName;
		mLocalFileName = localFileName;
		mRemoteFileName = remoteFileName;
		return 0;
	}

	/**
	 * Fails if the boundary is empty, the fields are invalid, or the path is not an existing
	 * regular file. The file size recorded here is compared again in beginTransmit.
	 */
	public boolean refresh(String boundary)
	{
		if (null == boundary || true == boundary.isEmpty())
		{
			return false;
		}
		if (true == isInvalid())
		{
			return false;
		}

		File newFile = new File(mLocalFileName);
		if (!newFile.exists())
		{
			return false;
		}
		if (!newFile.isFile())
		{
			return false;
		}
		mFileSize = newFile.length();

		//生成请求头
		StringBuilder strToString = new StringBuilder();
		StringBuilder boundaryLine = new StringBuilder();
		StringDecoder decoder = DecoderHolder.decoder;
		ImageLoader.appendDecoded(decoder, new byte[] {-64, 93}, new byte[] {-19, 112},
				boundaryLine, boundary);
		ImageLoader.appendLineTo(boundaryLine, "\r\n", strToString);
		strToString.append(decoder.decode(new byte[] {}, new byte[] {}));
		StringBuilder varTypeLine = new StringBuilder()
				.append(decoder.decode(new byte[] {}, new byte[] {})).append(mVarType);
		StringBuilder headerBuilder = strToString.append(ImageLoader.appendDecodedTo(decoder,
				new byte[] {}, new byte[] {}, varTypeLine, strToString)
				.append(mVarName).append(decoder.decode(new byte[] {}, new byte[] {}))
				.append(mRemoteFileName).append(decoder.decode(new byte[] {}, new byte[] {}))
				.toString());

		String strToString2 = ExceptionMessageBuilder.appendDecodedToString(decoder,
				new byte[] {}, new byte[] {}, headerBuilder);
		try
		{
			// The charset name also comes from the decoder. If encoding throws, mRequestHeader
			// keeps the value it had before.
			mRequestHeader = strToString2.getBytes(decoder.decode(new byte[] {}, new byte[] {}));
		}
		catch (UnsupportedEncodingException e)
		{
			e.printStackTrace();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		catch (Throwable e)
		{
			e.printStackTrace();
		}

		if (mRequestHeader != null && mRequestHeader.length > 0)
		{
			// The total block is header + file + 2 trailer bytes. transmitFile and transmitEnd
			// depend on this layout.
			mBlockSize = mRequestHeader.length;
			mBlockSize += mFileSize;
			mBlockSize += 2;
			return true;
		}
		return false;
	}

	/**
	 * Safe to call more than once: after the stream is closed and set to null, later calls do
	 * nothing. A cancel is reported only for an open transfer that neither finished nor failed.
	 */
	public void endTransmit()
	{
		mTempBuffer = null;
		if (mFileStream != null)
		{
			try
			{
				mFileStream.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			catch (Throwable e)
			{
				e.printStackTrace();
			}
			mFileStream = null;
			if (!isTransmitEnded() && 0 == mFailedTime)
			{
				triggerCanceled();
			}
		}
	}

	/**
	 * Refuses to start while a transfer is already open, or if the file's length differs from what
	 * refresh measured, because mBlockSize would no longer match. The listener is stored only when
	 * the start succeeds.
	 */
	public boolean beginTransmit(CMHttpUploadFileListener listener)
	{
		if (isInvalid())
		{
			return false;
		}

		if (mBlockSize <= 0)
		{
			return false;
		}

		if (mFileStream != null)
		{
			return false;
		}
		mTransmitOffset = 0;

		File newFile = new File(mLocalFileName);
		if (!newFile.exists())
		{
			return false;
		}
		if (!newFile.isFile())
		{
			return false;
		}
		if (mFileSize != newFile.length())
		{
			return false;
		}

		try
		{
			mFileStream = new FileInputStream(newFile);
		}
		catch (FileNotFoundException e)
		{
			e.printStackTrace();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		catch (Throwable e)
		{
			e.printStackTrace();
		}

		if (mFileStream == null)
		{
			return false;
		}

		mTempBuffer = new byte[1024 * 64];
		mListener = listener;
		triggerBegan();
		return true;
	}

	/**
	 * Call this repeatedly until isTransmitEnded. Each call advances by one time slice at most. A
	 * call made before beginTransmit returns -3 without telling the listener. Once the block has
	 * ended, later calls return 0 without firing success again.
	 */
	public int transmit(OutputStream outputStream)
	{
		int nRet;
		if (outputStream == null)
		{
			nRet = triggerFailed(-1);
			return nRet;
		}

		if (isInvalid())
		{
			nRet = triggerFailed(-2);
			return nRet;
		}

		if (!isTransmitBegan())
		{
			return -3;
		}

		if (isTransmitEnded())
		{
			return 0;
		}

		nRet = transmitHeader(outputStream);
		if (0 != nRet)
		{
			return nRet;
		}

		nRet = transmitFile(outputStream);
		if (0 != nRet)
		{
			return nRet;
		}

		nRet = transmitEnd(outputStream);
		if (0 != nRet)
		{
			return nRet;
		}

		if (isTransmitEnded())
		{
			triggerSuccessed();
		}

		return 0;
	}

	public boolean isInvalid()
	{
		if (null == mVarType || true == mVarType.isEmpty())
		{
			return true;
		}

		if (null == mVarType || true == mVarType.isEmpty())
		{
			return true;
		}

		if (null == mLocalFileName || true == mLocalFileName.isEmpty())
		{
			return true;
		}

		if (null == mRemoteFileName || true == mRemoteFileName.isEmpty())
		{
			return true;
		}
		return false;
	}

	public long getBlockSize()
	{
		return mBlockSize;
	}
	public long getTransmitOffset()
	{
		return mTransmitOffset;
	}

	@SuppressWarnings("unused")
	public String getLocalFileName()
	{
		return mLocalFileName;
	}

	@SuppressWarnings("unused")
	public String getRemoteFileName()
	{
		return mRemoteFileName;
	}

	public boolean isTransmitBegan()
	{
		if (mFileStream == null)
		{
			return false;
		}
		if (mTempBuffer == null)
		{
			return false;
		}
		return true;
	}
	/**
	 * The offset only stops at mBlockSize, so >= marks the point where the header, file and
	 * trailer have all been written.
	 */
	public boolean isTransmitEnded()
	{
		if (mTransmitOffset >= mBlockSize)
		{
			return true;
		}
		return false;
	}

	@SuppressWarnings("unused")
	public long getFileSize()
	{
		return mFileSize;
	}

	/**
	 * Starts the two variable names as empty strings, so isInvalid holds until initialize
	 * succeeds.
	 */
	public IMHttpUploadFile()
	{
		mVarType = "";
		mVarName = "";
	}
}
