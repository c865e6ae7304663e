/*
 * Base type for custom GL filters, with default lifecycle hooks that subclasses can override and
 * two parameter records, one for the texture read and one for the texture written. A caller builds
 * a filter by reflection through createCustomFilter, fills both records with fillParams, and then
 * drives initialize, render, invalid and release. The base hooks do no GL work. They report
 * success, and invalid reports true so that the filter is removed.
 */
package com.component.glkit.filter;

public class LMGLKitCustomFilter {

    protected String                           mFilterName;
    /**
     * Both records are created with the object, so render's null checks fail only if a subclass
     * sets a record to null.
     */
    protected LMGLKitCustomFilterParams        mInputParams = new LMGLKitCustomFilterParams();
    protected LMGLKitCustomFilterParams        mOutputParams = new LMGLKitCustomFilterParams();

    public LMGLKitCustomFilter() {}
    public LMGLKitCustomFilter(String filterName) {
        mFilterName = filterName;
    }

    /**
     * create custom filter object
     * @param filterName custom filter's name
     * @param filterClass custom filter's class object
     * @return object of the custom filter
     */
    public static LMGLKitCustomFilter createCustomFilter(String filterName, Class<? extends LMGLKitCustomFilter> filterClass) {
        // A null class gives null rather than an exception.
        if (null == filterClass)
            return null;
        LMGLKitCustomFilter filterObject = null;
        try {
            // Class.newInstance needs an accessible no-argument constructor. If it is missing or
            // throws, the exception is printed, filterObject stays null and the method returns
            // null.
            filterObject = filterClass.newInstance();
        }catch (IllegalAccessException ex) {
            ex.printStackTrace();
        }catch (InstantiationException ex) {
            ex.printStackTrace();
        }catch (Exception ex) {
            ex.printStackTrace();
        }
        if (null == filterObject)
            return null;
        // The name is assigned after construction because the no-argument constructor cannot
        // receive it.
        filterObject.mFilterName = filterName;
        return filterObject;
    }


    /**
     * Overwrites every field of one record: the output record when isOutputParams is true,
     * otherwise the input record.
     */
    public void         fillParams(boolean isOutputParams, int imageFormat, int textureId, int frameBufferId, int contentWidth, int contentHeight, int textureWidth, int textureHeight) {
        LMGLKitCustomFilterParams targetParams = null;
        if (isOutputParams)
            targetParams = mOutputParams;
        else
            targetParams = mInputParams;
        targetParams.mImageFormat   = imageFormat;
        targetParams.mTextureId     = textureId;
        targetParams.mFrameBufferId = frameBufferId;
        targetParams.mContentWidth  = contentWidth;
        targetParams.mContentHeight = contentHeight;
        targetParams.mTextureWidth  = textureWidth;
        targetParams.mTextureHeight = textureHeight;
    }

    /**
     * condition to remove
     * @return true means to delete the filter object
     */
    public boolean                      invalid() {
        // With this default, any filter that does not override invalid is marked for deletion.
        return true;
    }

    /**
     * initialize resources of custom filter object
     * @return 0 means success
     */
    public int                          initialize() {
        return 0;
    }

    /**
     * release resources of custom filter object
     */
    public void                          release() {

    }

    public int                          render() {
        LMGLKitCustomFilterParams inputParams = mInputParams;
        LMGLKitCustomFilterParams outputParams = mOutputParams;
        // Returns -1 for a missing input record and -2 for a missing output record, and 0 when
        // both exist; the base class draws nothing.
        if (null == inputParams)
            return -1;
        if (null == outputParams)
            return -2;

        return 0;
    }

}
