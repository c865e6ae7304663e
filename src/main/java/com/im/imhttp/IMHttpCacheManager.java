/*
 * Keeps two URL-keyed caches in memory, one mapping URLs to file paths on disk and one mapping
 * URLs to string content. Each entry is held through a SoftReference, so the garbage collector may
 * drop it, and every reader checks for that. Keys come from calcUrlCacheKey. The put methods also
 * need getHostCachePath to yield a directory, which in turn needs getCachePath to resolve a cache
 * root from the Android application. One ReentrantReadWriteLock guards both maps and the lazily
 * set root: lookups take the read lock, while puts, removals and clears take the write lock.
 * clearCache either wipes everything or only expired entries.
 */
package com.im.imhttp;

import f.ExceptionMessageBuilder;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.locks.ReentrantReadWriteLock;

@SuppressWarnings("all")
public class IMHttpCacheManager
{
/**
 * Starts with no cache root; getCachePath fills it on first use.
 */
public
IMHttpCacheManager()
{
	this.mCachePath = null;
	this.mLock = new ReentrantReadWriteLock();
	this.mFileCaches = new HashMap<String, SoftReference<CMHttpCacheItem>>();
	this.mContentCaches = new HashMap<String, SoftReference<CMHttpCacheItem>>();
}

/**
 * Null until getCachePath resolves it; once set it is returned without taking the lock.
 */
private String mCachePath;
/**
 * One lock shared by both maps and by the resolution of mCachePath.
 */
private ReentrantReadWriteLock mLock;
/**
 * Keyed by the hash from calcUrlCacheKey; values hold items whose mPath points at a cached file.
 */
private Map<String, SoftReference<CMHttpCacheItem>> mFileCaches;
/**
 * Same key scheme as mFileCaches; values hold items whose mContent carries the cached body.
 */
private Map<String, SoftReference<CMHttpCacheItem>> mContentCaches;

/**
 * One cache entry: file entries use mPath, content entries use mContent, and mTimeout is a
 * lifetime in milliseconds measured from the file's last-modified time.
 */
public static
class CMHttpCacheItem
{
	public String mUrl;
	public String mPath;
	public String mContent;
	public long mTimeout;
	
	/**
	 * Deletes the file at mPath only when it exists as a regular file; returns false for a null or
	 * empty path, a missing file, a directory or a failed delete, so content entries always give
	 * false.
	 */
	public
	boolean remove()
	{
		boolean result = false;
		
		do
		{
			if ( (this.mPath == null) || (this.mPath.isEmpty()) )
			{
				break;
			}
			java.io.File _file = new java.io.File(this.mPath);
			if ( (!_file.exists()) || (!_file.isFile()) )
			{
				break;
			}
			result = _file.delete();
		}
		while (false);
		
		return result;
	}
	
	/**
	 * An item is valid only with a non-empty URL and either a non-empty path or non-null content;
	 * an empty content string still counts as valid.
	 */
	public
	boolean isInvalid()
	{
		boolean result = true;
		
		do
		{
			if ( (this.mUrl == null) || (this.mUrl.isEmpty()) )
			{
				break;
			}
			if ( (this.mPath != null) && (!this.mPath.isEmpty()) )
			{
				result = false;
				break;
			}
			if (this.mContent != null)
			{
				result = false;
				break;
			}
		}
		while (false);
		
		return result;
	}
	
	/**
	 * Invalid items count as expired, and a valid item with non-null content is never expired
	 * whatever its mTimeout. A file item expires once its file is gone or its age reaches the
	 * timeout.
	 */
	public
	boolean isExpired()
	{
		boolean result = true;
		
		do
		{
			if (this.isInvalid()) break;
			if (this.mContent != null)
			{
				result = false;
				break;
			}
			if ( (this.mPath == null) || (this.mPath.isEmpty()) ) break;
			java.io.File _file = new java.io.File(this.mPath);
			if ( (!_file.exists()) || (!_file.isFile()) ) break;
			
			// 检查缓存是否有效
			long _now = System.currentTimeMillis();
			// Example: a file last modified at 1000 ms with mTimeout 500 is still live at 1499 and
			// expired at 1500.
			if (_now >= _file.lastModified() + this.mTimeout) break;
			
			result = false;
		}
		while (false);
		
		return result;
	}
}

/**
 * Hashes the URL as rendered by ParsedUrl.toUrl, so inputs that toUrl renders identically share
 * one key; returns null when there is no host or the hash is empty.
 */
public
String calcUrlCacheKey(String paramUrl)
{
	String result = null;
	
	do
	{
		ParsedUrl _imUrl = new ParsedUrl(paramUrl);
		if (_imUrl.hasNoHost()) break;
		String _downloadUrl = _imUrl.toUrl();
		if ( (_downloadUrl == null) || (_downloadUrl.isEmpty()) ) break;
		String _urlMd5 = IMHttpHelper.getStringMD5(_downloadUrl);
		if ( (_urlMd5 == null) || (_urlMd5.length() <= 0) ) break;
		
		result = _urlMd5;
	}
	while (false);
	
	return result;
}

/**
 * Returns root + "/" + hash of the host, so all URLs on one host share a directory; returns null
 * without a host or a root, and creates nothing.
 */
public
String getHostCachePath(String paramUrl)
{
	String result = null;
	
	do
	{
		ParsedUrl _imUrl = new ParsedUrl(paramUrl);
		if (_imUrl.hasNoHost()) break;
		String _cacheDirKey = IMHttpHelper.getStringMD5(_imUrl.host);
		if ( (_cacheDirKey == null) || (_cacheDirKey.length() <= 0) ) break;
		String _cacheHostPath = this.getCachePath();
		if ( (_cacheHostPath == null) || (_cacheHostPath.isEmpty()) ) break;
		
		result = _cacheHostPath + "/" + _cacheDirKey;
	}
	while (false);
	
	return result;
}

/**
 * Deletes everything under paramPath depth first, emptying each subdirectory before its own
 * delete, because File.delete fails on a non-empty directory. Does nothing for a null or empty
 * path, or one that is not an existing directory. It does not touch mContentCaches.
 */
public
void clearAllFileCache(String paramPath)
{
	do
	{
		if ( (paramPath == null) || (paramPath.length() <= 0) ) break;
		
		java.io.File _pathDir = new java.io.File(paramPath);
		if ( (!_pathDir.exists()) || (!_pathDir.isDirectory()) ) break;
		
		// The write lock is reentrant, so the recursive call below can lock again on this thread;
		// each level releases its own hold.
		this.mLock.writeLock().lock();
		
		// 删除所有缓存文件
		java.io.File[] _files = _pathDir.listFiles();
		if ( (_files != null) && (_files.length > 0) )
		{
			for (int i=0; i<_files.length; i++)
			{
				if (_files[i].isFile())
				{
					_files[i].delete();
				}
				else if (_files[i].isDirectory())
				{
					this.clearAllFileCache(_files[i].getAbsolutePath());
					_files[i].delete();
				}
			}
		}
		
		// 清除所有内存缓存对象
		this.mFileCaches.clear();
		
		this.mLock.writeLock().unlock();
	}
	while (false);
}

/**
 * Sweeps the file map under the write lock, dropping entries whose reference or referent is gone.
 * For expired entries it deletes the file before dropping the entry. Removal goes through the
 * iterator so the iteration stays valid.
 */
public
void clearExpiredFileCache()
{
	this.mLock.writeLock().lock();
	
	do
	{
		if ( (this.mFileCaches == null) || (this.mFileCaches.isEmpty()) ) break;
		
		Iterator<Map.Entry<String, SoftReference<CMHttpCacheItem>>> it = this.mFileCaches.entrySet().iterator();
		while (it.hasNext())
		{
			Map.Entry<String, SoftReference<CMHttpCacheItem>> _cacheEntry = it.next();
			do
			{
				SoftReference<CMHttpCacheItem> _cacheRef = _cacheEntry.getValue();
				if (_cacheRef == null)
				{
					it.remove();
					break;
				}
				
				CMHttpCacheItem _cacheItem = _cacheRef.get();
				if (_cacheItem == null)
				{
					it.remove();
					break;
				}
				
				if (_cacheItem.isExpired())
				{
					_cacheItem.remove();
					it.remove();
					break;
				}
			}
			while (false);
		}
	}
	while (false);
	
	this.mLock.writeLock().unlock();
}

/**
 * Same sweep as clearExpiredFileCache but deletes no files. Because items with content never
 * expire, this mostly drops entries the collector has cleared.
 */
public
void clearExpiredContentCache()
{
	this.mLock.writeLock().lock();
	
	do
	{
		if ( (this.mContentCaches == null) || (this.mContentCaches.isEmpty()) ) break;
		
		Iterator<Map.Entry<String, SoftReference<CMHttpCacheItem>>> it = this.mContentCaches.entrySet().iterator();
		while (it.hasNext())
		{
			Map.Entry<String, SoftReference<CMHttpCacheItem>> _cacheEntry = it.next();
			do
			{
				SoftReference<CMHttpCacheItem> _cacheRef = _cacheEntry.getValue();
				if (_cacheRef == null)
				{
					it.remove();
					break;
				}
				
				CMHttpCacheItem _cacheItem = _cacheRef.get();
				if ( (_cacheItem == null) || (_cacheItem.isExpired()) )
				{
					it.remove();
				}
			}
			while (false);
		}
	}
	while (false);
	
	this.mLock.writeLock().unlock();
}

/**
 * true removes every file under the cache root and every content entry; false removes only expired
 * or collected entries.
 */
public
void clearCache(boolean paramWhole)
{
	do
	{
		if (paramWhole)
		{
			// 清除所有缓存文件
			this.clearAllFileCache(this.getCachePath());
			
			// 清除所有缓存内存对象
			this.clearAllContentCache();
			
			break;
		}
		
		// 清除过期缓存文件
		this.clearExpiredFileCache();
		
		// 清除过期缓存内存对象
		this.clearExpiredContentCache();
	}
	while (false);
}

/**
 * Creates the instance on first call, checking again inside the class lock so two racing threads
 * do not both construct one.
 */
public static
IMHttpCacheManager getInstance()
{
	if (singleton == null)
	{
		synchronized (IMHttpCacheManager.class)
		{
			if (singleton == null)
			{
				singleton = new IMHttpCacheManager();
			}
		}
	}
	return singleton;
}

private static IMHttpCacheManager singleton;

/**
 * Returns the stored root at once if set. Otherwise it takes the write lock and checks again, then
 * tries the external cache dir, then the internal cache dir, then a fixed directory, and appends a
 * fixed suffix. Returns null when no Application is available.
 */
public
String getCachePath()
{
	String result = null;
	
	do
	{
		if (mCachePath != null) { result = this.mCachePath; break; }
		
		android.app.Application _app = IMHttpHelper.getApplication();
		if (_app == null) break;
		
		this.mLock.writeLock().lock();
		
		if (this.mCachePath != null)
		{
			result = this.mCachePath;
			
			this.mLock.writeLock().unlock();
			break;
		}
		
		// 1.检查是否有SDCard，没有就使用应用程序缓存路径
		
		String _sdcardDir = null;
		do
		{
			final String _nameValue = android.os.Environment.getExternalStorageState();
			// The external directory is skipped only when the storage state differs from a decoded
			// constant and the storage is removable; otherwise the external cache dir is tried.
			if ( (!ea.DecoderHolder.stringDecoder.decode(new byte[]{}, new byte[]{}).equals(_nameValue))
				&& (android.os.Environment.isExternalStorageRemovable())
				)
			{
				_sdcardDir = null;
				break;
			}
			
			java.io.File _extCacheDir = _app.getExternalCacheDir();
			String _cacheDir = (_extCacheDir != null) ? _extCacheDir.getPath() : null;
			// An external directory that fails isWritableDir is discarded, so step 2 falls back to
			// the internal cache dir.
			if (ExceptionMessageBuilder.isWritableDir(_cacheDir) == false)
			{
				_cacheDir = null;
			}
			
			_sdcardDir = _cacheDir;
		}
		while (false);
		
		// 2.检查缓存路径
		
		String _exCacheDir = _sdcardDir;
		do
		{
			if ( (_exCacheDir != null) && (_exCacheDir.isEmpty() == false) ) break;
			
			// Internal cache dir, used when no usable external one was found.
			_exCacheDir = _app.getCacheDir().getPath();
			if (ExceptionMessageBuilder.isWritableDir(_exCacheDir) == false)
			{
				_exCacheDir = null;
			}
			
			if ( (_exCacheDir != null) && (_exCacheDir.isEmpty() == false) ) break;
			
			// Last resort is a fixed path made with mkdirs; if creation fails the loop exits with
			// that path still set.
			_exCacheDir = ea.DecoderHolder.stringDecoder.decode(new byte[]{}, new byte[]{});
			java.io.File _packageDir = new java.io.File(_exCacheDir);
			if ( (_packageDir.exists() == false) && (_packageDir.mkdirs() == false) )
			{
				break;
			}
		}
		while (false);
		
		// 3.创建最终缓存目录
		
		this.mCachePath = text.StringConcat.concat(_exCacheDir,
			ea.DecoderHolder.stringDecoder.decode(new byte[]{}, new byte[]{}));
		// The final root is created if missing, but the mkdirs result is ignored, so the returned
		// path may not exist.
		java.io.File _cacheRootDir = new java.io.File(this.mCachePath);
		if (_cacheRootDir.exists() == false)
		{
			_cacheRootDir.mkdirs();
		}
		
		result = this.mCachePath;
		this.mLock.writeLock().unlock();
	}
	while (false);
	
	return result;
}

/**
 * Records a URL-to-path mapping with a timeout. It needs a host, a non-null path, a positive
 * timeout and a resolvable host directory. The file itself is neither checked nor moved.
 */
public
boolean putFileCache(String paramUrl, String paramPath, long paramTimeout)
{
	boolean result = false;
	
	do
	{
		ParsedUrl _imUrl = new ParsedUrl(paramUrl);
		if (_imUrl.hasNoHost()) break;
		
		if (paramPath == null) break;
		
		if (paramTimeout <= 0) break;
		
		// 缓存目录
		String _cacheDir = this.getHostCachePath(paramUrl);
		if ( (_cacheDir == null) || (_cacheDir.isEmpty()) ) break;
		
		// 缓存KEY
		String _cacheKey = this.calcUrlCacheKey(paramUrl);
		if ( (_cacheKey == null) || (_cacheKey.isEmpty()) ) break;
		
		this.mLock.writeLock().lock();
		
		SoftReference<CMHttpCacheItem> _cacheRef = this.mFileCaches.get(_cacheKey);
		CMHttpCacheItem _cacheItem = null;
		// A fresh item and reference replace a missing or collected one; otherwise the live item
		// is updated in place, so a later put overwrites the earlier path and timeout.
		if ( (_cacheRef == null) || (_cacheRef.get() == null) )
		{
			_cacheItem = new CMHttpCacheItem();
			_cacheRef = new SoftReference<CMHttpCacheItem>(_cacheItem);
		}
		else
		{
			_cacheItem = _cacheRef.get();
		}
		_cacheItem.mUrl = paramUrl;
		_cacheItem.mTimeout = paramTimeout;
		_cacheItem.mPath = paramPath;
		this.mFileCaches.put(_cacheKey, _cacheRef);
		
		result = true;
		
		this.mLock.writeLock().unlock();
	}
	while (false);
	
	return result;
}

/**
 * Returns the path of a live, unexpired item; an expired hit has its file deleted and yields null.
 */
public
String getFileCache(String paramUrl)
{
	String result = null;
	
	do
	{
		if ( (paramUrl == null) || (paramUrl.isEmpty()) ) break;
		
		// The read lock lets lookups run concurrently with each other but not with puts or clears.
		this.mLock.readLock().lock();
		
		do
		{
			String _cacheKey = this.calcUrlCacheKey(paramUrl);
			if ( (_cacheKey == null) || (_cacheKey.length() <= 0) ) break;
			
			SoftReference<CMHttpCacheItem> _cacheRef = this.mFileCaches.get(_cacheKey);
			if (_cacheRef == null) break;
			
			CMHttpCacheItem _cacheItem = _cacheRef.get();
			if (_cacheItem == null) break;
			
			if (_cacheItem.isExpired())
			{
				_cacheItem.remove();
				this.mFileCaches.remove(_cacheItem);
				break;
			}
			
			result = _cacheItem.mPath;
		}
		while (false);
		
		this.mLock.readLock().unlock();
	}
	while (false);
	
	return result;
}

/**
 * Drops the map entry and deletes its file, then deletes the host cache path if it is a regular
 * file. Both flags start true, so the result is false only when both deletions were attempted and
 * failed; with no entry and no such file it returns true.
 */
public
boolean removeFileCache(String paramUrl)
{
	boolean result = false;
	
	do
	{
		ParsedUrl _imUrl = new ParsedUrl(paramUrl);
		if (_imUrl.hasNoHost()) break;
		String _cacheKey = this.calcUrlCacheKey(paramUrl);
		if ( (_cacheKey == null) || (_cacheKey.isEmpty()) ) break;
		
		boolean _removeCache = true;
		boolean _removeFile = true;
		
		// The lock covers only the map access; the host path lookup runs after it is released.
		this.mLock.writeLock().lock();
		do
		{
			SoftReference<CMHttpCacheItem> _cacheRef = this.mFileCaches.remove(_cacheKey);
			if (_cacheRef == null) break;
			CMHttpCacheItem _cacheItem = _cacheRef.get();
			if (_cacheItem == null) break;
			_removeCache = _cacheItem.remove();
		}
		while (false);
		this.mLock.writeLock().unlock();
		
		do
		{
			String _cacheDir = this.getHostCachePath(paramUrl);
			if ( (_cacheDir == null) || (_cacheDir.isEmpty()) ) break;
			
			java.io.File _file = new java.io.File(_cacheDir);
			if ( (!_file.exists()) || (!_file.isFile()) ) break;
			
			_removeFile = _file.delete();
		}
		while (false);
		
		result = (_removeCache | _removeFile);
	}
	while (false);
	
	return result;
}

/**
 * Mirrors putFileCache for string content; a resolvable host directory is still required even
 * though nothing is written to disk.
 */
public
boolean putContentCache(String paramUrl, String paramContent, long paramTimeout)
{
	boolean result = false;
	
	do
	{
		ParsedUrl _imUrl = new ParsedUrl(paramUrl);
		if (_imUrl.hasNoHost()) break;
		
		if (paramContent == null) break;
		
		if (paramTimeout <= 0) break;
		
		// 缓存目录
		String _cacheDir = this.getHostCachePath(paramUrl);
		if ( (_cacheDir == null) || (_cacheDir.isEmpty()) ) break;
		
		// 缓存KEY
		String _cacheKey = this.calcUrlCacheKey(paramUrl);
		if ( (_cacheKey == null) || (_cacheKey.isEmpty()) ) break;
		
		this.mLock.writeLock().lock();
		
		SoftReference<CMHttpCacheItem> _cacheRef = this.mContentCaches.get(_cacheKey);
		CMHttpCacheItem _cacheItem = null;
		if ( (_cacheRef == null) || (_cacheRef.get() == null) )
		{
			_cacheItem = new CMHttpCacheItem();
			_cacheRef = new SoftReference<CMHttpCacheItem>(_cacheItem);
		}
		else
		{
			_cacheItem = _cacheRef.get();
		}
		_cacheItem.mUrl = paramUrl;
		_cacheItem.mTimeout = paramTimeout;
		_cacheItem.mContent = paramContent;
		this.mContentCaches.put(_cacheKey, _cacheRef);
		
		result = true;
		
		this.mLock.writeLock().unlock();
	}
	while (false);
	
	return result;
}

/**
 * Returns the stored content when its referent is still live; since valid items with content never
 * expire, that is the only case that yields null.
 */
public
String getContentCache(String paramUrl)
{
	String result = null;
	
	do
	{
		if ( (paramUrl == null) || (paramUrl.isEmpty()) ) break;
		
		this.mLock.readLock().lock();
		
		do
		{
			String _cacheKey = this.calcUrlCacheKey(paramUrl);
			if ( (_cacheKey == null) || (_cacheKey.length() <= 0) ) break;
			
			SoftReference<CMHttpCacheItem> _cacheRef = this.mContentCaches.get(_cacheKey);
			if (_cacheRef == null) break;
			
			CMHttpCacheItem _cacheItem = _cacheRef.get();
			if (_cacheItem == null) break;
			
			if (_cacheItem.isExpired())
			{
				_cacheItem.remove();
				this.mContentCaches.remove(_cacheItem);
				break;
			}
			
			result = _cacheItem.mContent;
		}
		while (false);
		
		this.mLock.readLock().unlock();
	}
	while (false);
	
	return result;
}

/**
 * Returns true whenever a key can be computed, whether or not an entry existed.
 */
public
boolean removeContentCache(String paramUrl)
{
	boolean result = false;
	
	do
	{
		ParsedUrl _imUrl = new ParsedUrl(paramUrl);
		if (_imUrl.hasNoHost()) break;
		String _cacheKey = this.calcUrlCacheKey(paramUrl);
		if ( (_cacheKey == null) || (_cacheKey.isEmpty()) ) break;
		
		this.mLock.writeLock().lock();
		do
		{
			this.mContentCaches.remove(_cacheKey);
			result = true;
		}
		while (false);
		this.mLock.writeLock().unlock();
	}
	while (false);
	
	return result;
}

/**
 * Empties only the content map; cached files and mFileCaches are untouched.
 */
public
void clearAllContentCache()
{
	this.mLock.writeLock().lock();
	if (this.mContentCaches != null) this.mContentCaches.clear();
	this.mLock.writeLock().unlock();
}
}
