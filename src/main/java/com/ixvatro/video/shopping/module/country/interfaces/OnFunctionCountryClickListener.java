/*
 * Declares the actions that FunctionCountryClickMonitor calls when one of its recognised views is
 * clicked, at most one call per click.
 */
package com.ixvatro.video.shopping.module.country.interfaces;

import com.ixvatro.video.shopping.module.country.controller.CountryInfo;

/**
 * Only the last two methods take an argument, which is the CountryInfo the monitor was constructed
 * with.
 */
public interface OnFunctionCountryClickListener {
	/**
	 *  竖屏显示菜单
	 */
	void onSwitchPortLaund();
	
	/**
	 *  点击看视频
	 */
	void jumpVideo();
	
	/**
	 *  点击进店
	 */
	void jumpShop();
	
	/**
	 *  竖屏隐藏活动
	 */
	void portActivityGone();
	
	/**
	 *  竖屏隐藏直播间
	 */
	void portLiveActivityGone();
	
	/**
	 *  点击竖屏活动消息提示
	 */
	void portActivity();
	
	/**
	 *  点击去直播
	 */
	void gotoLive();
	
	/**
	 *  竖屏：点击显示定位
	 */
	void gotoAdreess();
	
	/**
	 *  购买城市定制的关闭按钮
	 */
	void onGbBcdz(CountryInfo info);
	
	/**
	 *  点击购买城市定制
	 */
	void onClickBcdz(CountryInfo info);
	
}
