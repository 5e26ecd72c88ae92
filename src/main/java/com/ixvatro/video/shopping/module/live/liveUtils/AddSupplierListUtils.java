/*
 * Inflates a user-track view and computes the size and position of one window inside a
 * FrameLayout, given the total window count and that window's index. Windows are squares, half the
 * screen width wide for three or four windows and a third for five to nine, and they are placed
 * row by row from the top-start corner. A single window gets a fixed 120 by 160 dp corner box.
 */
package com.ixvatro.video.shopping.module.live.liveUtils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.GravityCompat;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.module.live.ui.UserTrackView;

public class AddSupplierListUtils {

	private int mScreenWidth, mScreenHeight; // 当前屏幕的宽高
	private float mDensity; // 当前手机的屏幕密度

	public View addView2(Context context) {
		// Inflating with a null root leaves the view without LayoutParams, so it must be added to
		// a FrameLayout before updateLayoutParams casts them.
		return View.inflate(context, R.layout.user_tracks_view, null);
	}
	/**
	 * 设置子窗口的位置参数
	 *
	 */
	private void setTargetWindowParams(int windowCount, int index, UserTrackView view) {
		// A count that has no case, such as 2 or anything above 9, leaves the view's parameters
		// unchanged.
		switch (windowCount) {
			// 显示一个小窗口
			case 1:
				if (index == 0) {
					// 窗口在右上角
					updateLayoutParams(view, (int) (120 * mDensity + 0.5f), // widht
							(int) (160 * mDensity + 0.5f), // height
							0, // start
							0, // top margin
							Gravity.TOP|GravityCompat.END); // flag
				}
				break;
			// 显示三个窗口
			case 3:
				// Any index from 2 upward takes the third slot, half a screen width below the
				// first row.
				if (index == 0) {
					// 窗口左上
					updateLayoutParams(view, mScreenWidth / 2,mScreenWidth / 2, 0, 0, -1);
				} else if (index == 1) {
					// 窗口右上
					updateLayoutParams(view, mScreenWidth / 2, mScreenWidth / 2, mScreenWidth / 2, 0, -1);
				} else {
					// 窗口底部居中
					updateLayoutParams(view, mScreenWidth / 2, mScreenWidth / 2, 0, mScreenWidth / 2, Gravity.CENTER_HORIZONTAL);
				}
				break;
			// 添加四个窗口
			case 4:
				if (index == 0) {
					// 窗口左上
					updateLayoutParams(view, mScreenWidth / 2,mScreenWidth / 2, 0, 0, -1);
				} else if (index == 1) {
					// 窗口右上
					updateLayoutParams(view, mScreenWidth / 2, mScreenWidth / 2, mScreenWidth / 2, 0, -1);
				} else if (index == 2) {
					// 窗口左下
					updateLayoutParams(view, mScreenWidth / 2, mScreenWidth / 2, 0, mScreenWidth / 2, Gravity.START);
				} else {
					// 窗口右下
					updateLayoutParams(view, mScreenWidth / 2, mScreenWidth / 2, mScreenWidth / 2, mScreenWidth / 2, -1);
				}
				break;
			// 添加9个窗口
			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
				// Example with a screen width of 900: each cell is 300, so index 5 lands at start
				// 600, top 300, the right end of the middle row; indexes above 8 are left
				// untouched.
				if (index == 0) {
					// 窗口左上
					updateLayoutParams(view, mScreenWidth / 3, mScreenWidth / 3, 0, 0, -1);
				} else if (index == 1) {
					// 窗口中上
					updateLayoutParams(view, mScreenWidth / 3, mScreenWidth / 3, mScreenWidth / 3, 0, -1);
				} else if (index == 2) {
					// 窗口右上
					updateLayoutParams(view, mScreenWidth / 3, mScreenWidth / 3, mScreenWidth * 2 / 3, 0,Gravity.END );
				} else if (index == 3) {
					// 窗口左中
					updateLayoutParams(view, mScreenWidth / 3, mScreenWidth / 3, 0, mScreenWidth / 3, -1);
				} else if (index == 4) {
					// 窗口中中
					updateLayoutParams(view, mScreenWidth / 3, mScreenWidth / 3, mScreenWidth / 3, mScreenWidth / 3, -1);
				} else if (index == 5) {
					// 窗口右中
					updateLayoutParams(view, mScreenWidth / 3, mScreenWidth / 3, mScreenWidth * 2 / 3, mScreenWidth / 3, -1);
				} else if(index == 6){
					// 窗口左下
					updateLayoutParams(view, mScreenWidth / 3, mScreenWidth / 3, 0, mScreenWidth * 2 / 3, -1);
				} else if(index == 7){
					// 窗口中下
					updateLayoutParams(view, mScreenWidth / 3, mScreenWidth / 3, mScreenWidth / 3, mScreenWidth * 2 / 3, -1);
				} else if(index == 8){
					// 窗口右下
					updateLayoutParams(view, mScreenWidth / 3, mScreenWidth / 3, mScreenWidth * 2 / 3, mScreenWidth * 2 / 3, -1);
				}
				break;
		}
	}

	/**
	 * 更新子窗口布局
	 */
	private void updateLayoutParams(UserTrackView view, int width, int height, int start, int top, int gravity) {
		// The cast requires the view to sit in a FrameLayout; a gravity of -1 is FrameLayout's
		// unspecified gravity, which places the child at the top start before margins apply.
		FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();

		layoutParams.width = width;
		layoutParams.height = height;
		layoutParams.topMargin = top;
		layoutParams.gravity=gravity;
		// setMarginStart makes the offset follow layout direction, so it mirrors in right-to-left
		// locales.
		layoutParams.setMarginStart(start);

		view.setLayoutParams(layoutParams);
	}
}
