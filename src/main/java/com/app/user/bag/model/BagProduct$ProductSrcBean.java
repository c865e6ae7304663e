package com.app.user.bag.model;

public class BagProduct$ProductSrcBean
{

	/** 物品名称. */
	public String name = "";

	/** 物品图片. */
	public String imageUrl = "";

	/** 默认图片. */
	public int imageId = 0;

	/** 背景图片的资源id */
	public int bgId = 0;

	/** 对话框提示信息 */
	public String dialogInfoStr = "";

	/** 使用时的提示信息 */
	public String dialogDelayStr = "";
	
	/** 背包读取配置需要的数据. */
	public Object extra;
	
	/** 提示对话框的背景资源id */
	public int dialogBgId = 0;
	
	/** 升级返回图标 */
	public int levelupIcon = 0;
	
	/** 升级返回名称 */
	public String levelupName = "";
}
