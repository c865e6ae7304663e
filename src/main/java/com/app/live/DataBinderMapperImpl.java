/*
 * Serves the data binding framework for this module. Both getDataBinder overloads check a
 * per-layout flag table, throw when a flagged layout's root view has no tag, and otherwise return
 * null. The table is created empty, so every lookup reads 0 and no check fires.
 * collectDependencies names three other mappers for the framework to consult, and two inner tables
 * map binding ids to names and layout names to ids.
 */
package com.app.live;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
                                               int layoutId) {
        // SparseIntArray.get gives 0 for a missing key, so only layouts stored with a positive
        // flag are checked.
        if(bindingFlags.get(layoutId) > 0) {
            if(view.getTag() == null) {
                throw new RuntimeException(StringDecryptor.decrypt("", ""));
            }
        }
        return null;
    }

    public static final SparseIntArray bindingFlags;

    static  {
        bindingFlags = new SparseIntArray(0);
    }
    
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
                                               int layoutId) {
        // A null or empty array returns null before views[0] is read.
        if(views == null || views.length == 0) {
            return null;
        }
        if(bindingFlags.get(layoutId) > 0) {
            // Only the first view's tag is checked.
            if(views[0].getTag() == null) {
                throw new RuntimeException(StringDecryptor.decrypt("", ""));
            }
        }
        return null;
    }

    @Override
    public final List collectDependencies() {
        List collection;
        // Capacity 3 matches the three mappers added next.
        collection = new ArrayList(3);
        collection.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        collection.add(new com.app.live.uicommon.DataBinderMapperImpl());
        collection.add(new com.app.livesdk.DataBinderMapperImpl());
        return collection;
    }

    @Override
    public final String convertBrIdToString(int id) {
        String methodId;
        // SparseArray.get gives null for any id outside 0 to 8; id 9, for example, yields null.
        methodId = InnerBrLookup.sKeys.get(id);
        return methodId;
    }

    @Override
    public final int getLayoutId(String key) {
        if(key == null) {
            // A null key, like a key missing from the map, returns 0, so 0 means no layout.
            return 0;
        }
        Integer LayoutId;
        LayoutId = InnerLayoutIdLookup.sKeys.get(key);
        // A missing entry gives null, which becomes 0 here instead of failing on unboxing.
        return LayoutId != null ? LayoutId : 0;
    }

    public static class InnerBrLookup {

        static final SparseArray<String> sKeys;

        static  {
        
            // Sized for nine entries, one for each id from 0 to 8.
            sKeys = new SparseArray<String>(9);

			sKeys.put(0, StringDecryptor.decrypt("", ""));

			sKeys.put(1,StringDecryptor.decrypt("", ""));

			sKeys.put(2,StringDecryptor.decrypt("", ""));

			sKeys.put(3,StringDecryptor.decrypt("", ""));

			sKeys.put(4,StringDecryptor.decrypt("", ""));

			sKeys.put(5,StringDecryptor.decrypt("", ""));

			sKeys.put(6,StringDecryptor.decrypt("", ""));

			sKeys.put(7,StringDecryptor.decrypt("", ""));

			sKeys.put(8,StringDecryptor.decrypt("", ""));
            
        }

        private InnerBrLookup() {
        }
    	
    }
        
    public static class InnerLayoutIdLookup {
	    
        static final HashMap<String, Integer> sKeys;

		static  {         
			sKeys = new HashMap<String, Integer>(0);

        }

        private InnerLayoutIdLookup() {
        }
    
        
    }
        
}
