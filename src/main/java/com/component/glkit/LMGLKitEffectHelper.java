package com.component.glkit;

import com.component.glkit.filter.LMGLKitCustomFilter;
import com.component.glkit.filter.LMGLKitFilterDumpListener;
import com.component.glkit.filter.LMGLKitStickerListener;

/**
 * Effect 帮助类
 * <br />负责管理LMGLKitRuntime中的Effect
 * <br />包含效果的创建销毁、组合、滤镜设置、渲染操作
 */
public class LMGLKitEffectHelper {

	/**
	 * Distinct bits for the extFlags argument of render, so both can be set at once: 0x0001 |
	 * 0x0002 = 0x0003 turns on face data and background data together.
	 */
	public static final int LMGL_KIT_EFFECT_RENDER_FLAG_NONE = 					0;
	public static final int LMGL_KIT_EFFECT_RENDER_FLAG_AI_FACEDATA_ENABLE = 	0x0001;
	public static final int LMGL_KIT_EFFECT_RENDER_FLAG_AI_BGDATA_ENABLE = 		0x0002;

	/** RunTime */
	private volatile LMGLKitRuntime mRuntime = null;
	/** 上下文 */
	private volatile long mNativeContext = 0L;

	/** 构造函数：需指定Runtime */
	public LMGLKitEffectHelper(LMGLKitRuntime runtime) {
		// The runtime must be non-null and must already hold a native context. Either failure
		// throws, so no helper exists without a usable context.
		mRuntime = runtime;
		if ( null == mRuntime ) {
			throw new RuntimeException("");
		}
		// The context is copied once here. If the runtime's context changes later, this helper
		// keeps using the old value.
		mNativeContext = mRuntime.mNativeContext;
		if ( 0 == mNativeContext ) {
			throw new RuntimeException("");
		}
	}

	/**
	 * 创建Effect
	 * @param effect 效果名称
	 * @return
	 * -1 失败 非自定义Effect 已经创建
	 * 0 成功 图像将直接复制到渲染目标
	 * 1 成功 图像将经过Effect进行处理后显示
	 */
	public native int createEffect(String effect);

	/**
	 * 销毁Effect
	 * @param effect 效果名称
	 */
	public native int deleteEffect(String effect);

	/**
	 * 删除所有Effect
	 * @return NO SUPPORT
	 */
	public native int deleteAllEffects();

	/**
	 * 判断是否存在Effect
	 * @param effect 效果名称
	 * @return 1 存在 0 不存在
	 */
	public native int isHaveEffect(String effect);

	/**
	 * 判断Effect是否存在Filter
	 * @param effect 效果名称
	 * @return 1 存在 0 不存在
	 */
	public native int isHaveFilter(String effect);

	/**
	 * 插入Filter
	 * @param effect Effect名称
	 * @param filter Filter名称
	 * @param order 处理顺序 0 优先处理
	 * @return
	 * -1 失败 指定Effect中存在相同名称的Filter
	 * 0 成功 Effect最终输出为当前Filter的Render Buffer 也就是后续Filter最先处理的内容
	 * 1 成功 Effect最终输出仍为上一个Filter的Render Buffer 当前Filter并未对最终输出产出结果影响
	 */
	public native int insertFilter(String effect, String filter, int order);

	/**
	 * 移除Filter
	 * @param effect Effect名称
	 * @param filter Filter名称
	 * @return
	 * -1 失败 None Filter未指定 无需移除
	 * 0 成功 None Effect的最终输出应为上一个Filter的Render Buffer 移除当前Filter仍不影响最终结果
	 * 1 成功 None Effect最终输出为移除的Filter的前一个Filter的Render Buffer
	 */
	public native int removeFilter(String effect, String filter);

	/**
	 * 批量移除Filter
	 * @param effect Effect名称
	 * @param filters Filter名称数组
	 * @return -1 失败
	 */
	public native int removeFilters(String effect, String[] filters);

	/**
	 * 获取Filters
	 * @param effect Effect名称
	 * @return NO SUPPORT
	 */
	public native String[] getFilters(String effect);

	/**
	 * 设置Filter参数
	 * @param effect Effect名称
	 * @param name 参数名称
	 * @param value 参数值
	 * @return
	 * -1 失败
	 * 0 成功
	 * 1 未处理
	 */
	public native int setFilterParam(String effect, String name, String value);

	/**
	 * 批量设置Filter参数
	 * @param effect Effect名称
	 * @param names 参数数组
	 * @param values 参数值数组
	 * @return -1 失败
	 */
	public native int setFilterParams(String effect, String[] names, String[] values);

	/**
	 * 设置Filter是否生效
	 * @param effect Effect名称
	 * @param names Filter数组
	 * @param enable 是否生效
	 * @return -1 失败
	 */
	public native int setFilterEnable(String effect, String[] names, boolean enable);

	/**
	 * 加载内置Filter
	 * @param create true 创建 false 销毁
	 * @param effect Effect名称
	 * @param filter 内置Filter类型
	 * @param params 默认参数
	 * @return
	 * -2 失败 未知的Filter描述
	 * -1 失败 其他错误
	 * 0 成功 Effect最终输出为当前Filter的Render Buffer 也就是后续Filter最先处理的内容
	 * 1 成功 Effect最终输出仍为上一个Filter的Render Buffer 当前Filter并未对最终输出产出结果影响
	 */
	public native int loadInternalFilter(boolean create, String effect, String filter, LMGLKitParamHelper params);

	/**
	 * 释放自定义滤镜
	 * @param filter Filter名称
	 * @return -1 失败
	 */
	public native int deleteCustomFilter(String filter);

	/**
	 * 创建自定义滤镜
	 * @param filter Filter名称
	 * @param filterClass 自定义滤镜类
	 * @return JavaFilter 自定义的Filter
	 */
	public native LMGLKitCustomFilter createCustomeFilter(String filter,
			Class<? extends LMGLKitCustomFilter> filterClass);

	/**
	 * 设置Filter导出监听回调
	 * @param filter Filter名称
	 * @param listener 回调监听
	 * @return -1 失败
	 */
	public native int setFilterDumpListener(String filter, LMGLKitFilterDumpListener listener);

	/**
	 * 设置Filter贴纸监听回调
	 * @param filter Filter名称
	 * @param listener 回调监听
	 * @return -1 失败
	 */
	public native int setFilterStickerListener(String filter, LMGLKitStickerListener listener);

	/**
	 * 更新人脸检测数据
	 * @param effect Effect名称
	 * @param in_mask
	 * @param in_back_mask
	 * @param in_face_count 人脸数量
	 * @param in_face_pos 人脸位置(x, y)
	 * @param in_face_rect 人脸区域(x, y, width, height)
	 * @param in_face_rect_rotate 人脸区域旋转角
	 * @param in_face_pose_score 人脸姿态评分
	 * @param in_face_actoin_blink_score 人脸动作-眨眼
	 * @param in_face_landmark 人脸关键点数据
	 * @param in_face_landmark_score 人脸关键点评分
	 * @return -1 失败
	 */
	public native int updateFaceDetectData(String effect, long in_mask, long in_back_mask,
			int in_face_count, float[] in_face_pos, float[] in_face_rect, float[] in_face_rect_rotate,
			float[] in_face_pose_score, float[] in_face_actoin_blink_score,
			float[][] in_face_landmark, float[][] in_face_landmark_score);

	/**
	 * 实现finalize
	 */
	@Override
	public void finalize() throws Throwable {
		// Frees nothing itself. Effects and filters created through this helper are not removed
		// when it is collected.
		super.finalize();
	}

	/**
	 * 渲染Effect
	 * @param effect 效果名称
	 * @param renderer 渲染目标
	 * @param textureId 输入纹理 可为0
	 * @param extFlags 渲染标志 LMGL_KIT_EFFECT_RENDER_FLAG_*
	 * @param align 输入纹理数据对齐
	 * @return -1 失败
	 */
	public native int render(String effect, String renderer, long textureId,
			int extFlags, long align);
}
