/*
 * Keeps one process-wide registry of IPushHandle entries keyed by an integer type, created from
 * the first non-null context. Creating it also makes a commonmsg directory under the app's data
 * directory. addHandle and getHandle are synchronized on the same instance, so a registration and
 * a lookup never interleave. GCMPushMessageHandler looks up a handler here using the message's
 * channel number.
 */
package com.torrovex.push.push.commonmsg;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;

import com.torrovex.push.push.pushapi.IPushHandle;

import java.io.File;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FunctionHandleManager
{
	private static final Object instanceLock = new Object();
	private static FunctionHandleManager instance = null;
	
	/**
	 * The constructor gives each entry type 1, state -1 and no className.
	 */
	private final class HandleEntry
	{
		int type;
		IPushHandle handle;
		int state;
		String className;
		
		public HandleEntry(IPushHandle handle)
		{
			this.handle = handle;
			this.type = 1;
			this.state = -1;
		}
	}
	
    private ArrayList<HandleEntry> handles = new ArrayList<HandleEntry>();  
    
    private Handler handler = null;
    
    private String dataPath = null;
    private final String moduleName = "commonmsg";
    private List<String> extraNames = null;
    
    private Context context = null;
    
    /**
     * dataPath becomes the app data directory plus commonmsg and a trailing separator. If the
     * package lookup fails, the error is printed and dataPath stays null.
     */
    private FunctionHandleManager(Context c)
	{
    	context = c;
    	
    	if (c != null)
    	{
	    	PackageManager pm = c.getPackageManager();
	    	ApplicationInfo ai;
			try
			{
				ai = pm.getApplicationInfo(context.getPackageName(), 0);
		    	dataPath = ai.dataDir + File.separator + moduleName + File.separator;
		    	
		    	new File(dataPath).mkdirs();
			}
			catch (PackageManager.NameNotFoundException e)
			{
				e.printStackTrace();
			}


    	}

	}
    
    // add 返回true表示成功，返回false表示失败
    public final synchronized boolean addHandle(IPushHandle handle)
    {
    	// Any existing entry of type 1 blocks the add, and every entry is created with type 1. So
    	// only the first non-null handle is accepted; later calls, and any null handle, return
    	// false.
    	boolean ret = false;
    	if (handle != null)
    	{
    		HandleEntry entry = new HandleEntry(handle);
    		
    		boolean exist = false;
    		Iterator<HandleEntry> itr = handles.iterator();
    		while (itr.hasNext())
    		{
    			HandleEntry i = itr.next();
    	        if (i.type == 1) 
    	        {
    	        	exist = true;
    	        	break;
    	        }
    	    }
    		
    		if (!exist)
    		{
    			handles.add(entry);
    			ret = true;
    		}
    	}
    	
		return ret;
    }
    
    /**
     * A null context before the first creation returns null. Once the instance exists, later
     * contexts are ignored.
     */
    public static synchronized FunctionHandleManager getInstance(Context context)
    {
        if ( null == instance && context != null )
        {
            instance = new FunctionHandleManager(context);
        }
        return instance;
    }

    public final synchronized IPushHandle getHandle(int type)
    {
    	IPushHandle ret = null;
    	HandleEntry rawHandle = null;
    	// A negative type, such as the -1 used for a missing channel, returns null without
    	// searching.
    	if (type >= 0)
    	{
    		
    		Iterator<HandleEntry> itr = handles.iterator();
    		while (itr.hasNext())
    		{
    			HandleEntry i = itr.next();
    	        if (i.type == type) 
    	        {
    	        	ret = i.handle;
    	        	rawHandle = i;
    	        	break;
    	        }
    	    }
    		// An entry that has a class name but no handle gets an instance made through its
    		// public no-argument constructor. The new object is returned but not stored in the
    		// entry, and a reflection failure is printed and gives null.
    		if (ret == null && rawHandle != null && rawHandle.handle == null)
    		{
    			// 只登记了类名的处理器，通过反射实例化
    			if (rawHandle.className != null && rawHandle.className.length() > 0)
    			{
    				try
					{
						Class<?> cls = Class.forName(rawHandle.className);
						Constructor<?> con = cls.getConstructor();
						ret = (IPushHandle) con.newInstance();
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
    			}
    		}
    	}
    	return ret;
    }
}
