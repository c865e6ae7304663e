/*
 * Mutable set of layout settings passed to LMGLKitObjectHelper.setLayoutParams and filled in by
 * getLayoutParams. The int constants are the codes the type fields take: position codes for window
 * sides and x/y, canvas-rect codes for canvas sides, and scale and anchor codes. Each group ends
 * in a MAX marker one past its last valid code. The setters only copy arguments into the public
 * fields four at a time, and setBackgroundColor packs an enable flag together with the color into
 * one long.
 */
package com.component.glkit;

/**
 * 布局参数
 */
public class LMGLKitLayoutParams {
    
    /*-----------------------------------------------------------------------
     * 布局数值类型 
     *-----------------------------------------------------------------------*/
	/** 未指定 */
	public static final int LMGL_KIT_LAYOUT_POSITION_TYPE_NONE = 				0;
	/** 自定义像素 */
	public static final int LMGL_KIT_LAYOUT_POSITION_TYPE_CUSTOM_PIXEL = 		1;
	/** 屏幕比例 */
	public static final int LMGL_KIT_LAYOUT_POSITION_TYPE_SCREEN_RATIO = 		2;
	/** 屏幕开始 */
	public static final int LMGL_KIT_LAYOUT_POSITION_TYPE_SCREEN_START = 		3;
	/** 屏幕中心 */
	public static final int LMGL_KIT_LAYOUT_POSITION_TYPE_SCREEN_CENTER = 		4;
	/** 屏幕结束 */
	public static final int LMGL_KIT_LAYOUT_POSITION_TYPE_SCREEN_END = 			5;
	/** MAX */
	public static final int LMGL_KIT_LAYOUT_POSITION_TYPE_MAX = 				6;
	
	/** 未指定 */
	public static final int LMGL_KIT_LAYOUT_SCALE_TYPE_NONE = 					0;
	/** 原始大小 */
	public static final int LMGL_KIT_LAYOUT_SCALE_TYPE_ORIGIN_SIZE = 			1;
	/** 屏幕比例 */
	public static final int LMGL_KIT_LAYOUT_SCALE_TYPE_SCREEN_RATIO = 			2;
	/** 全屏幕 */
	public static final int LMGL_KIT_LAYOUT_SCALE_TYPE_SCREEN_FULL = 			3;
	/** 匹配屏幕宽 */
	public static final int LMGL_KIT_LAYOUT_SCALE_TYPE_SCREEN_WIDTH = 			4;
	/** 匹配屏幕高 */
	public static final int LMGL_KIT_LAYOUT_SCALE_TYPE_SCREEN_HEIGHT = 			5;
	/** 屏幕内 */
	public static final int LMGL_KIT_LAYOUT_SCALE_TYPE_SCREEN_INSIDE = 			6;
	/** 屏幕外 */
	public static final int LMGL_KIT_LAYOUT_SCALE_TYPE_SCREEN_OUTSIDE = 		7;
	/** MAX */
	public static final int LMGL_KIT_LAYOUT_SCALE_TYPE_MAX = 					8;
	
	/** 未指定 */
	public static final int LMGL_KIT_LAYOUT_ANCHOR_TYPE_NONE = 					0;
	/** 左上 */
	public static final int LMGL_KIT_LAYOUT_ANCHOR_TYPE_LEFTTOP = 				1;
	/** 上 */
	public static final int LMGL_KIT_LAYOUT_ANCHOR_TYPE_TOP = 					2;
	/** 右上 */
	public static final int LMGL_KIT_LAYOUT_ANCHOR_TYPE_RIGHTTOP = 				3;
	/** 左 */
	public static final int LMGL_KIT_LAYOUT_ANCHOR_TYPE_LEFT = 					4;
	/** 中心 */
	public static final int LMGL_KIT_LAYOUT_ANCHOR_TYPE_CENTER = 				5;
	/** 右 */
	public static final int LMGL_KIT_LAYOUT_ANCHOR_TYPE_RIGHT = 				6;
	/** 左下 */
	public static final int LMGL_KIT_LAYOUT_ANCHOR_TYPE_LEFTBOTTOM = 			7;
	/** 下 */
	public static final int LMGL_KIT_LAYOUT_ANCHOR_TYPE_BOTTOM = 				8;
	/** 右下 */
	public static final int LMGL_KIT_LAYOUT_ANCHOR_TYPE_RIGHTBOTTOM = 			9;
	/** MAX */
	public static final int LMGL_KIT_LAYOUT_ANCHOR_TYPE_MAX = 					10;
	
	/** 未指定 */
	public static final int LMGL_KIT_CANVAS_RECT_TYPE_NONE = 					-1;
	/** 默认(窗口内区域属性继承自窗口) */
	public static final int LMGL_KIT_CANVAS_RECT_TYPE_DEFAULT = 				0;
	/** 自定义像素 */
	public static final int LMGL_KIT_CANVAS_RECT_TYPE_PIXEL = 					1;
	/** 以对象本身为基准的比例 */
	public static final int LMGL_KIT_CANVAS_RECT_TYPE_RATIO = 					2;
	/** 按照对象本身为基准的长宽比 */
	public static final int LMGL_KIT_CANVAS_RECT_TYPE_ASPECT = 				3;
	/** MAX */
	public static final int LMGL_KIT_CANVAS_RECT_TYPE_MAX = 					4;
    /*-----------------------------------------------------------------------
     * 对外接口
     *-----------------------------------------------------------------------*/
	public int window_left_type = 				LMGL_KIT_LAYOUT_POSITION_TYPE_NONE;
	/**
	 * Window side types take the LMGL_KIT_LAYOUT_POSITION_TYPE_* codes and start at NONE; each
	 * pairs with the window value of the same side below.
	 */
	public int window_top_type = 				LMGL_KIT_LAYOUT_POSITION_TYPE_NONE;
	public int window_width_type = 				LMGL_KIT_LAYOUT_POSITION_TYPE_NONE;
	public int window_height_type = 			LMGL_KIT_LAYOUT_POSITION_TYPE_NONE;
	public float window_left_value = 			0.0f;
	public float window_top_value = 			0.0f;
	public float window_width_value = 			0.0f;
	public float window_height_value = 			0.0f;
	
	/**
	 * Canvas side types use the LMGL_KIT_CANVAS_RECT_TYPE_* codes instead, and start at DEFAULT
	 * (0) rather than at that group's NONE code, which is -1.
	 */
	public int canvas_left_type = 				LMGL_KIT_CANVAS_RECT_TYPE_DEFAULT;
	public int canvas_top_type = 				LMGL_KIT_CANVAS_RECT_TYPE_DEFAULT;
	public int canvas_width_type = 				LMGL_KIT_CANVAS_RECT_TYPE_DEFAULT;
	public int canvas_height_type = 			LMGL_KIT_CANVAS_RECT_TYPE_DEFAULT;
	public float canvas_left_value = 			0.0f;
	public float canvas_top_value = 			0.0f;
	public float canvas_width_value = 			0.0f;
	public float canvas_height_value = 			0.0f;
	
	/**
	 * x_type and y_type take position codes like the window sides; x_value and y_value hold the
	 * matching numbers.
	 */
	public int x_type = 						LMGL_KIT_LAYOUT_POSITION_TYPE_NONE;
	public int y_type = 						LMGL_KIT_LAYOUT_POSITION_TYPE_NONE;
	public boolean vertical_mirror = 			false;
	public boolean horizontal_mirror = 			false;
	public float rotate = 						0.0f;
	/**
	 * These two flags are separate from the canvas and window type fields, and none of the setters
	 * below changes them.
	 */
	public boolean is_custom_canvas = 			false;
	public boolean is_custom_window = 			false;
	public int scale_type = 					LMGL_KIT_LAYOUT_SCALE_TYPE_NONE;
	public float scale_value = 					0.0f;
	public float x_value = 						0.0f;
	public float y_value = 						0.0f;
	public float alpha = 						0.0f;
	public int blend = 							0;
	public boolean visible = 					false;
	/**
	 * anchor_type takes an LMGL_KIT_LAYOUT_ANCHOR_TYPE_* code, 1 to 9 for the nine anchor points,
	 * or 0 for none.
	 */
	public int anchor_type = 					LMGL_KIT_LAYOUT_ANCHOR_TYPE_NONE;
	/**
	 * Packed by setBackgroundColor: the low 32 bits hold the color, and a high flag bit is set
	 * only when enabled.
	 */
	public long background_color = 0;
	
	/**
	 * Applies one code to all four canvas sides; for example,
	 * setCustomCanvasTypes(LMGL_KIT_CANVAS_RECT_TYPE_RATIO) sets the left, top, width and height
	 * types to 2. The values and is_custom_canvas are left unchanged.
	 */
	public void setCustomCanvasTypes(int type) {
		canvas_left_type = type;
		canvas_top_type = type;
		canvas_width_type = type;
		canvas_height_type = type;
	}
	
	/**
	 * Window counterpart of the single-code canvas setter; is_custom_window and the window values
	 * are not touched.
	 */
	public void setCustomWindowTypes(int type) {
		window_left_type = type;
		window_top_type = type;
		window_width_type = type;
		window_height_type = type;
	}
	
	public void setCustomCanvasTypes(int left, int top, int width, int height) {
		canvas_left_type = left;
		canvas_top_type = top;
		canvas_width_type = width;
		canvas_height_type = height;
	}
	
	public void setCustomWindowTypes(int left, int top, int width, int height) {
		window_left_type = left;
		window_top_type = top;
		window_width_type = width;
		window_height_type = height;
	}

	public void setBackgroundColor(boolean enable, int color) {
		if ( enable ) {
			// Masking with 0xFFFFFFFFL stops sign extension. The color 0xFF000000, which is
			// negative as an int, becomes 0x00000000FF000000 rather than 0xFFFFFFFFFF000000, and
			// with enable set the result is 0x10000000FF000000.
			background_color = 0x1000000000000000L | (color & 0xFFFFFFFFL);
		}else {
			background_color = color & 0xFFFFFFFFL;
		}
	}
	
	/**
	 * Values are stored as given, with no range check and no link to the type fields.
	 */
	public void setCustomCanvasValues(float left, float top, float width, float height) {
		canvas_left_value = left;
		canvas_top_value = top;
		canvas_width_value = width;
		canvas_height_value = height;
	}
	
	public void setCustomWindowValues(float left, float top, float width, float height) {
		window_left_value = left;
		window_top_value = top;
		window_width_value = width;
		window_height_value = height;
	}
}
