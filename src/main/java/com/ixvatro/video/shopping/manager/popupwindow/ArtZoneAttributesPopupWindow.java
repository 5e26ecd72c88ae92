/*
 * Shows a popup anchored at the bottom of the screen with a product's thumbnail, name and sale
 * price, taken from a ShoppingDetailsResult, plus a buy row. attributesDia inflates the layout,
 * binds the annotated view fields through ButterKnife, fills them in initData and then shows the
 * window. A tap on the buy row reaches onViewClicked, which notifies the registered listener and
 * dismisses the window. The popupWindow field persists between calls and stops a second window
 * from opening while one is showing.
 */
package com.ixvatro.video.shopping.manager.popupwindow;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.ShoppingDetailsResult;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ArtZoneAttributesPopupWindow {


	private PopupWindow popupWindow;

	@BindView(R.id.rl_tel_work_room)
	RelativeLayout rlTelWorkRoom;
	@BindView(R.id.iv_art_zone_attributes_pic)
	ImageView ivArtZoneAttributesPic;
	@BindView(R.id.tv_art_zone_product_name)
	TextView tvArtZoneProductName;
	@BindView(R.id.tv_shopping_oringal_price)
	TextView tvShoppingOringalPrice;
	@BindView(R.id.tv_shopping_price)
	TextView tvShoppingPrice;
	@BindView(R.id.ll_art_zone_attributes_info)
	LinearLayout llArtZoneAttributesInfo;
	@BindView(R.id.view_attributes_top_split)
	View viewAttributesTopSplit;
	@BindView(R.id.tv_art_zone_attributes)
	TextView tvArtZoneAttributes;
	@BindView(R.id.tfl_dingzhi)
	TagFlowLayout tflDingzhi;
	@BindView(R.id.ll_art_zone_attributes)
	LinearLayout llArtZoneAttributes;
	@BindView(R.id.ll_art_zone_buy)
	LinearLayout llArtZoneBuy;
	@BindView(R.id.rl_art_zone_bottom)
	RelativeLayout rlArtZoneBottom;

	public void setOnItemClickLitener(OnArtZoneBuyLitener onItemClickLitener) {
		this.mOnArtZoneBuyLitener = onItemClickLitener;
	}

	/**
	 * Callback fired when the buy row is tapped. It must be registered through
	 * setOnItemClickLitener before that tap, because onViewClicked calls it directly.
	 */
	public interface OnArtZoneBuyLitener {
		void OnItemClick();
	}

	private OnArtZoneBuyLitener mOnArtZoneBuyLitener;

	public void attributesDia(Activity activity,
	                          View view,
	                          ShoppingDetailsResult detailsResult
	) {
		if (popupWindow != null && popupWindow.isShowing()) return;

		RelativeLayout root = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.layout_art_zone_attributes, null);

		// Binding must come before initData, which writes to the bound views.
		ButterKnife.bind(this, root);
		initData(activity, detailsResult);
		popupWindow = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(activity, 450));
		// Replaces the 450 dp height given to the constructor, so the window opens 460 dp tall.
		popupWindow.setHeight(ScreenUtils.dp2px(activity, 460));
		popupWindow.setAnimationStyle(R.style.PickerAnim);
		popupWindow.setTouchable(true);
		popupWindow.setFocusable(true);
		// Together with focusability and outside touchability, a non-null background lets taps
		// outside the window dismiss it.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setOutsideTouchable(true);
		popupWindow.update();

		int[] location = new int[2];
		view.getLocationOnScreen(location);
		// The vertical offset is the negative of the anchor's on-screen top, measured from the
		// bottom-left of its window; for example, an anchor whose top is at y = 300 gives an
		// offset of -300.
		popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.LEFT, 0, -location[1]);

		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {

			}
		});
	}

	private void initData(Activity activity, ShoppingDetailsResult detailData) {
		// Requires the product property, spec, default entry and info to be non-null. A null
		// anywhere in the chain throws before the PopupWindow is created.
		GlideUtils.loadSmallRoundCircleImage(activity,
				detailData.getProductProperty().getSpe().getDefaultX().getInfo().getGoods_attr_thumb(),
				ivArtZoneAttributesPic);
		// The price gets the ¥ sign by string concatenation, so a sale price of 12.5 shows as
		// ¥12.5.
		tvShoppingPrice.setText("¥" + detailData.getProduct().getSalePrice());
		tvArtZoneProductName.setText(detailData.getProduct().getProductName());
	}

	@OnClick(R.id.ll_art_zone_buy)
	public void onViewClicked() {
		// The listener runs before the dismissal, so it still sees the popup open.
		mOnArtZoneBuyLitener.OnItemClick();
		popupWindow.dismiss();
	}
}
