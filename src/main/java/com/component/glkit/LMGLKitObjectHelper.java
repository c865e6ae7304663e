package com.component.glkit;

/**
 * Object 对象渲染类
 * <br />负责渲染层对象的创建销毁，动画，纹理/布局操作等
 */
public final class LMGLKitObjectHelper {
    /*无效类型*/
    public static final int LMGL_KIT_ROUND_RECTANGLE_TYPE_NONE = 0;
    /*基于纹理matte算法处理*/
    public static final int LMGL_KIT_ROUND_RECTANGLE_TYPE_TEXTURE = 1;
    /*基于渲染窗口根据Shader处理*/
    public static final int LMGL_KIT_ROUND_RECTANGLE_TYPE_VIEWPORT = 2;
    /*Max*/
    public static final int LMGL_KIT_ROUND_RECTANGLE_TYPE_MAX = 4;

	/** RunTime */
	private volatile LMGLKitRuntime mRuntime = null;
	/** 上下文 */
	private volatile long mNativeContext = 0L;

	/** 构造函数：需指定Runtime */
	public LMGLKitObjectHelper(LMGLKitRuntime runtime) {
		// The runtime must be non-null and already hold a native context. Otherwise construction
		// throws.
		mRuntime = runtime;
		if ( null == mRuntime ) {
			throw new RuntimeException("");
		}
		// The context is copied once and not reread. Every native call on this helper uses the
		// value taken here.
		mNativeContext = mRuntime.mNativeContext;
		if ( 0 == mNativeContext ) {
			throw new RuntimeException("");
		}
	}

	/** 实现finalize */
	@Override
	public void finalize() throws Throwable {
		// Frees nothing itself. Objects stay until deleteObject or deleteAllObjects removes them.
		super.finalize();
	}

	/**
	 * 判断是否存在Object
	 * @param name Object名称
	 * @return
	 * -1 失败 object名称无效
	 * 0 失败 不存在Object
	 * 1 成功 存在Object
	 */
	public native int isHaveObject(String name);

	/**
	 * 删除Object
	 * @param name Object名称
	 * @return
	 * -1 失败 Object不存在
	 * 0 成功 由用户曾层释放及其他因素 渲染层对象没释放
	 * 1 成功 渲染层对象也已释放
	 */
	public native int deleteObject(String name);

	/** 释放所有Object，返回值：-1 失败 0 成功 1 成功 存在未释放的对象 */
	public native int deleteAllObjects();

	/**
	 * 设置Object纹理
	 * @param name Object名称
	 * @param texture 纹理名称
	 * @return -1 失败 不存在同名Object 纹理名称无效 0 成功 1 成功
	 */
	public native int setObjectTexture(String name, String texture);

	/**
	 * 读取Object纹理
	 * @param name Object名称
	 * @return 纹理名称 未设置纹理会返回空
	 */
	public native String getObjectTexture(String name);

	/**
	 * 移除全部Object纹理
	 */
	public native int removeAllObjectTexture();

	/**
	 * 获取Object渲染区域
	 * @param name Object名称
	 * @param rect 区域矩形
	 * @return -1 失败 不存在同名Object
	 */
	public native int getRenderRect(String name, LMGLKitRenderRect rect);

	/**
	 * 设置Object优先级 只对配置文件有效
	 * @param name Object名称
	 * @param priority 优先级
	 * @return -1 失败 0 成功
	 */
	public native int setObjectPriority(String name, int priority);

	/**
	 * 设置Object圆角
	 * @param name Object名称
	 * @param type 圆角类型
	 * @param radius 半径
	 * @return -1 失败 不存在同名Object
	 */
	public native int setObjectRoundRectangleRadius(String name, int type, float radius);

	/**
	 * 设置Object布局模板 绑定固定数值
	 * @param name Object名称
	 * @param template 模板名称 需添加".json"
	 * @return -1 失败 不存在同名Object
	 */
	public native int setLayoutTemplate(String name, String template);
	/**
	 * Like setLayoutTemplate, but also passes a full-screen canvas flag and a background colour.
	 * Here the colour is a plain int, without the bit-60 enable mark that
	 * LMGLKitLayoutParams.setBackgroundColor adds.
	 */
	public native int setLayoutTemplateWithParams(String object_name, String json_name,
			boolean canvas_rect_set_as_full_screen, int back_ground_color);

	/**
	 * 设置Object布局参数
	 * @param name Object名称
	 * @param params 标准参数
	 * @return -1 失败 -2 失败 设置无效
	 */
	public native int setLayoutParams(String name, LMGLKitLayoutParams params);

	/**
	 * 获取Object布局参数
	 * @param name Object名称
	 * @param params 标准参数
	 * @return -1 失败
	 */
	public native int getLayoutParams(String name, LMGLKitLayoutParams params);
	
	/**
	 * 设置Object布局 混合模式
	 * @param name Object名称
	 * @param blend LMGLKit_KIT_BLEND_TYPE
	 * @return -1 失败 0 成功
	 */
	public native int setObjectLayoutBlend(String name, int blend);

	/**
	 * 设置Object布局 可见性
	 * @param name Object名称
	 * @param visible 可见性
	 * @return -1 失败 0 成功
	 */
	public native int setObjectLayoutVisible(String name, boolean visible);

	/**
	 * 设置Object布局 透明度
	 * @param name Object名称
	 * @param alpha 透明度
	 * @return -1 失败 0 成功
	 */
	public native int setObjectLayoutAlpha(String name, float alpha);

	/**
	 * 设置Object布局 镜像模式
	 * @param name Object名称
	 * @param lrmirror 水平镜像
	 * @param udmirror 垂直镜像
	 * @return -1 失败 0 成功
	 */
	public native int setObjectLayoutMirror(String name, boolean lrmirror, boolean udmirror);
	
	/**
	 * 设置更新、刷新监听回调
	 * @param name Object名称
	 * @param listener 事件回调
	 * @return -1 失败 0 成功
	 */
	public native int setObjectUpdateListener(String name, LMGLKitObjectUpdateListener listener);

	/**
	 * 设置触屏监听回调
	 * @param name Object名称
	 * @param listener 事件回调
	 * @return -1 失败 0 成功
	 */
	public native int setObjectTouchListener(String name, LMGLKitObjectTouchListener listener);
	
	/**
	 * 设置Object动画
	 * @param name Object名称
	 * @param anim 动画配置 bundle://asset-anim-type/anim-name.anim
	 * @param count 播放次数 暂不提供
	 * @param progress 播放进度
	 * @param listener 播放状态回调
	 * @return -1 参数错误
	 */
	public native int setObjectAnim(String name, String anim, int count, float progress, LMGLKitAnimListener listener);
	
	/**
	 * 开始Object动画
	 * @param name Object名称
	 * @param reset 是否重置动画 停止后播放应重置所有状态，否则将在现有基础上播放
	 * @return -1 参数错误 -2 动画未完成配置 无法开始播放
	 */
	public native int startObjectAnim(String name, boolean reset);

	/**
	 * 开始多个Object动画
	 * @param names Object名称列表
	 * @param reset 是否重置动画 停止后播放应重置所有状态，否则将在现有基础上播放
	 * @return -1 参数错误 -2 动画未完成配置 无法开始播放
	 */
	public native int startMultiObjectAnim(String[] names, boolean reset);
	
	/**
	 * 停止Object动画
	 * @param name Object名称
	 * @param stop 是否停止动画
	 * @return -1 参数错误
	 */
	public native int cancelObjectAnim(String name, boolean stop);

	/**
	 * 停止多个Object动画
	 * @param names Object名称列表
	 * @param stop 是否停止动画
	 * @return -1 参数错误
	 */
	public native int cancelMultiObjectAnim(String[] names, boolean stop);

	/**
	 * 创建圖像对象
	 * @param name Object名称
	 * @param use_texture 是否绑定纹理
	 */
	public native int createImageObject(String name, int use_texture);
}
