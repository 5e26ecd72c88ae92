/*
 * Assigns display windows from a pool of UniteShopView candidates to users and lays them out
 * inside a FrameLayout according to how many users hold windows. addTrackInfo takes the next free
 * window for any user not yet in mUserWindowMap and records it there, at the front for the current
 * user so that user takes index 0. It then shows the window and recomputes the geometry of every
 * assigned window through setTargetWindowParams and updateLayoutParams. Geometry depends only on
 * screen width and density: one user gets a hidden 120 by 160 dp corner box, while two to four
 * users share a grid of half-width squares.
 */
package com.ixvatro.video.shopping.module.live.liveUtils;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.GravityCompat;

import com.ixvatro.video.shopping.module.live.entity.UniteShopList;
import com.ixvatro.video.shopping.module.live.ui.UniteShopView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.webrtc.Logging;

public class NewTrackWindowMgr {
	private static final String TAG = "TrackWindowMgr";                 //log标签

	private int mScreenWidth, mScreenHeight; // 当前屏幕的宽高
	private float mDensity; // 当前手机的屏幕密度

	private String mCurrentUserId; // 记录当前userID

	/**
	 * The order of the map's values decides which layout slot each window takes.
	 */
	private MyHashMap<String, UniteShopView> mUserWindowMap = new MyHashMap<>(); // <userId, win>
	/**
	 * Free windows, taken from the front by addTrackInfo.
	 */
	private List<UniteShopView> mTrackCandidateWins;// 可重用的窗口
	private UniteShopView mTrackFullScreenWin;// 最大铺窗口

	private Boolean mTrackWindowP2PMode = null;

	private View view;
	public NewTrackWindowMgr(String mCurrentUserId, int mScreenWidth, int mScreenHeight, float mDensity, List<UniteShopView> trackCandidateWins){
		this.mCurrentUserId = mCurrentUserId;
		this.mScreenWidth = mScreenWidth;
		this.mScreenHeight = mScreenHeight;
		this.mDensity = mDensity;
		// The candidate list is copied, so taking windows here leaves the caller's list untouched;
		// the caller's list must hold at least one window, because its first element is read next.
		this.mTrackCandidateWins = new ArrayList<>(trackCandidateWins);
		view = trackCandidateWins.get(0);
	}
    /**
     * Copies every entry of source into target, putting an empty string in place of any null
     * value; a null source copies nothing.
     */
    public static void  mapCopy(Map source, Map target) {
        if (target == null){
            target = new HashMap<>();
        }
        if ( source == null ) return;
        Set<Map.Entry> set =source.entrySet();
        for (Map.Entry entry: set) {
            Object key = entry.getKey();
            Object value = source.get(key) != null ? source.get(key) :
                    "";
            target.put(key, value);
        }
    }

	/**
	 * 分配窗口
	 */
	public void addTrackInfo(String userId, List<UniteShopList> shopList) {
		// Once the pool is empty, further users get no window and are only logged.
		if (mTrackCandidateWins.size() == 0) {
			Logging.e(TAG, "There were more than 9 published users in the room, with no unUsedWindow to draw.");
			return;
		}

		// A user who already has a window is skipped, so repeated calls for the same id neither
		// take windows nor redo the layout.
		if (mUserWindowMap.get(userId) == null) { // 无窗口
			// 新建窗口
			UniteShopView target = mTrackCandidateWins.remove(0);



			// Passing true for the current user puts that user's window first in the ordered
			// values.
			mUserWindowMap.put(userId, target, userId.equals(mCurrentUserId));
			target.setVisibility(View.VISIBLE);
			updateTrackWindowsLayout();
		}
	}

	/**
	 * 更新窗口分配排版
	 *
	 */
	private void updateTrackWindowsLayout() {
		// Example: after three users, windowCount is 3 and indexes 0 to 2 receive the three-window
		// layout.
		int windowCount = mUserWindowMap.size();
		// 当前没有分配窗口成功，return;
		if (windowCount == 0) {
			return;
		}

		// Lays out the windows assigned to users, in the map's order, using the user count as the count.
		List<UniteShopView> userWins = mUserWindowMap.getOrderedValues();
		for (int index = 0; index < userWins.size(); index++) {
			// 更新窗口几何参数
			setTargetWindowParams(windowCount, index, userWins.get(index));
		}
	}

	/**
	 * 重算子窗口的排布参数
	 */
	public void setTargetWindowParams(int windowCount, int index, UniteShopView targetWindow) {
		// Counts above 4 match no case, so the windows keep their previous size and position.
		switch (windowCount) {
			// 显示一个小窗口
			case 1:
				// With a single user the window is hidden, though it still receives the corner
				// size below.
				targetWindow.setVisibility(View.GONE);
				if (index == 0) {
					// 窗口在右上角
					updateLayoutParams(targetWindow, (int) (120 * mDensity + 0.5f), // widht
							(int) (160 * mDensity + 0.5f), // height
							0, // start
							0, // top margin
							Gravity.TOP|GravityCompat.END); // flag
				}
				break;
			// 显示两个窗口
			case 2:
				targetWindow.setVisibility(View.VISIBLE);
				// Example with a 1080px-wide screen: two 540 by 540 squares side by side, with
				// index 1 starting 540 from the start edge.
				if (index == 0) {
					// 窗口左上
					updateLayoutParams(targetWindow, mScreenWidth / 2,mScreenWidth / 2, 0, 0, -1);
				} else if (index == 1) {
					// 窗口右上
					updateLayoutParams(targetWindow, mScreenWidth / 2, mScreenWidth / 2, mScreenWidth / 2, 0, -1);
				}
				break;
			// 显示三个窗口
			case 3:
				targetWindow.setVisibility(View.VISIBLE);
				// Index 2 and any higher index go to the second row at top 540 (on a 1080px
				// screen), centered horizontally by gravity.
				if (index == 0) {
					// 窗口左上
					updateLayoutParams(targetWindow, mScreenWidth / 2,mScreenWidth / 2, 0, 0, -1);
				} else if (index == 1) {
					// 窗口右上
					updateLayoutParams(targetWindow, mScreenWidth / 2, mScreenWidth / 2, mScreenWidth / 2, 0, -1);
				} else {
					// 窗口底部居中
					updateLayoutParams(targetWindow, mScreenWidth / 2, mScreenWidth / 2, 0, mScreenWidth / 2, Gravity.CENTER_HORIZONTAL);
				}
				break;
			// 添加四个窗口
			case 4:
				targetWindow.setVisibility(View.VISIBLE);
				if (index == 0) {
					// 窗口左上
					updateLayoutParams(targetWindow, mScreenWidth / 2,mScreenWidth / 2, 0, 0, -1);
				} else if (index == 1) {
					// 窗口右上
					updateLayoutParams(targetWindow, mScreenWidth / 2, mScreenWidth / 2, mScreenWidth / 2, 0, -1);
				} else if (index == 2) {
					// 窗口左下
					updateLayoutParams(targetWindow, mScreenWidth / 2, mScreenWidth / 2, 0, mScreenWidth / 2, Gravity.START);
				} else {
					// 窗口右下
					updateLayoutParams(targetWindow, mScreenWidth / 2, mScreenWidth / 2, mScreenWidth / 2, mScreenWidth / 2, -1);
				}
				break;
		}
	}

	/**
	 * 更新子窗口布局
	 *
	 */
	private void updateLayoutParams(UniteShopView targetWindow, int mSubWidth, int mSubHeight, int marginStart, int topMargin, int gravity) {
		// Windows must be children of a FrameLayout for this cast to work; a gravity of -1 is
		// FrameLayout's unspecified value, which places the window at the top start before margins
		// apply.
		FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) targetWindow.getLayoutParams();

		layoutParams.width = mSubWidth;
		layoutParams.height = mSubHeight;
		layoutParams.topMargin = topMargin;
		layoutParams.gravity=gravity;
		layoutParams.setMarginStart(marginStart);

		targetWindow.setLayoutParams(layoutParams);
	}
}
