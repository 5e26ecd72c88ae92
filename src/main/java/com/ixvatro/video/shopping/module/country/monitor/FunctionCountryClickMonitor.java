/*
 * Routes clicks from the views held in a CountryInfo to an OnFunctionCountryClickListener. The
 * CountryInfo is fixed at construction, and the listener must be supplied through
 * setFunctionClickListener before any recognised view is clicked.
 */
package com.ixvatro.video.shopping.module.country.monitor;

import android.view.View;

import com.ixvatro.video.shopping.module.country.controller.CountryInfo;
import com.ixvatro.video.shopping.module.country.interfaces.OnFunctionCountryClickListener;

/**
 *  点击监听
 */
public class FunctionCountryClickMonitor implements View.OnClickListener {
	
	private static final String TAG = "FunctionClickMonitor";
	private CountryInfo liveInfo;
	/**
	 * Stays null until setFunctionClickListener is called; a click on a recognised view before
	 * then throws NullPointerException.
	 */
	private OnFunctionCountryClickListener onFunctionClickListener = null;
	
	public FunctionCountryClickMonitor(CountryInfo liveViewInfo) {
		this.liveInfo = liveViewInfo;
	}
	
	public void setFunctionClickListener(OnFunctionCountryClickListener onFunctionClickListener) {
		this.onFunctionClickListener = onFunctionClickListener;
	}
	
	@Override
	public void onClick(View v) {
		// Views are compared with ==, so only the exact instances stored in liveInfo match; the
		// first match ends the chain, and a view matching none does nothing.
		if (v == liveInfo.live_menu_switch) {
			//  竖屏显示菜单
			onFunctionClickListener.onSwitchPortLaund();
		} else if (v == liveInfo.live_country_video) {
			//  跳转视频
			onFunctionClickListener.jumpVideo();
		} else if (v == liveInfo.ib_sy_go_shop) {
			//  跳转店铺
			onFunctionClickListener.jumpShop();
		} else if (v == liveInfo.rl_activity_dismiss) {
			//  竖屏隐藏活动
			onFunctionClickListener.portActivityGone();
		} else if (v == liveInfo.img_live_finish) {
			//  竖屏隐藏直播
			onFunctionClickListener.portLiveActivityGone();
		} else if (v == liveInfo.img_activity_hd) {
			//  竖屏活动提示
			onFunctionClickListener.portActivity();
		} else if (v == liveInfo.rl_live_activity_hd) {
			//  竖屏再次显示直播间
			onFunctionClickListener.gotoLive();
		} else if (v == liveInfo.card_address) {
			//  竖屏点击显示定位
			onFunctionClickListener.gotoAdreess();
		} else if (v == liveInfo.img_bcdz_gb) {
			//  关闭购买城市定制
			onFunctionClickListener.onGbBcdz(liveInfo);
		} else if (v == liveInfo.img_bcdz_clcik) {
			//  点击购买城市定制
			onFunctionClickListener.onClickBcdz(liveInfo);
		}
	}
}
