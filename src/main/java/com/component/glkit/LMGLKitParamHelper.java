/*
 * String key/value store kept on the native side: the constructor calls nativeInitialize, and
 * finalize calls nativeRelease before the superclass finalizer. Instances are passed as default
 * parameters to LMGLKitEffectHelper.loadInternalFilter.
 */
package com.component.glkit;

/**
 * 参数帮助类
 * <br />用于参数键值对操作
 */
public class LMGLKitParamHelper {
	/** LMGLKit上下文 */
	protected long mNativeContext = 0L;
	
	/** 构造函数 */
	public LMGLKitParamHelper() {
		nativeInitialize();
	}

	/** 设置键值对 */
	public native boolean setParam(String key, String val);
	
	/** 获取键 */
	public native String getParam(String key, String def);
	
	/** 删除键值对 */
	public native void delParam(String key);
	
	/** 清空全部 */
	public native void clear();
	
	/** Native初始化 */
	private native int nativeInitialize();
	
	/** Native释放 */
	private native int nativeRelease();

	/** 基类析构 */
	@Override
	public void finalize() throws Throwable {
		nativeRelease();
		super.finalize();
	}
}
