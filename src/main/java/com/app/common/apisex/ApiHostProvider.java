package com.app.common.apisex;

/**
 * 提供服务器地址的接口
 */
public interface ApiHostProvider {

	/**
	 * 获得应用访问的服务器地址
	 */
	public String getApiHost();

}
