/*
 * Builds a right-side filter panel in a PopupWindow with two single-choice tag rows, one for
 * sub-categories and one for brands, each headed by a "全部" tag, plus min and max price fields.
 * initFiltrateDia must run first: it inflates the layout, binds the views and starts two requests,
 * and their callbacks fill the tag rows. filtrateDia then dims the activity and shows the panel.
 * Picking a category clears the brand row and reloads it for that category. The picks are gathered
 * in one FiltrateResult, which the reset and confirm buttons pass to the registered listener
 * before dismissing the panel.
 */
package com.ixvatro.video.shopping.manager.popupwindow;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.popupwindow.interfaces.OnFiltrateClickListenter;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.manager.weight.CustomRecyclerView;
import com.ixvatro.video.shopping.module.classify.entity.ClassifiyBrandListBean;
import com.ixvatro.video.shopping.module.classify.entity.ClassifiyBrandResult;
import com.ixvatro.video.shopping.module.classify.entity.ClassifiySonResult;
import com.ixvatro.video.shopping.module.classify.entity.FiltrateResult;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Not a View itself; it owns the PopupWindow and is the ButterKnife binding target for the panel's
 * content view.
 */
public class FiltratePopupwindow {


    //新建popupwindow
    private PopupWindow popupWindow;
    /**
     * Adapter of the category row; it stays null until the first category response arrives, which
     * is why reset checks it.
     */
    private TagAdapter<String> mAdapter;

    @BindView(R.id.tv_filtrate_classify_name)
    TextView tvFiltrateClassifyName;
    @BindView(R.id.rl_item_classify_filtrate)
    RelativeLayout rlItemClassifyFiltrate;
    @BindView(R.id.view_item_classify_filtrate_splid)
    View viewItemClassifyFiltrateSplid;
    @BindView(R.id.tv_filtrate_brand_name)
    TextView tvFiltrateBrandName;
    @BindView(R.id.rl_item_classify_filtrate_brand)
    RelativeLayout rlItemClassifyFiltrateBrand;
    @BindView(R.id.tv_price_range)
    TextView tvPriceRange;
    @BindView(R.id.et_min_price)
    EditText etMinPrice;
    @BindView(R.id.et_max_price)
    EditText etMaxPrice;
    @BindView(R.id.rl_price_area)
    RelativeLayout rlPriceArea;
    @BindView(R.id.tv_ship_address)
    TextView tvShipAddress;
    @BindView(R.id.rv_ship_address)
    CustomRecyclerView rvShipAddress;
    @BindView(R.id.ll_filtrate)
    LinearLayout llFiltrate;
    @BindView(R.id.nsv_filtrate)
    NestedScrollView nsvFiltrate;
    @BindView(R.id.tv_filtrate_reset)
    TextView tvFiltrateReset;
    @BindView(R.id.tv_filtrate_agree)
    TextView tvFiltrateAgree;
    @BindView(R.id.rl_classify_bottom)
    RelativeLayout rlClassifyBottom;
    @BindView(R.id.id_filtrate_classify)
    TagFlowLayout idFiltrateClassify;

    private Activity activity;
    /**
     * Category tag texts; index 0 is "全部", so label i matches classifiyList entry i once the
     * placeholder bean is inserted there too.
     */
    private ArrayList<String> classifiyLabel;
    private List<ClassifiySonResult.ListBean> classifiyList;
    private OnFiltrateClickListenter onFiltrateClickListenter = null;
    /**
     * Brand tag texts, also led by "全部", so label i matches brandList entry i - 1.
     */
    private ArrayList<String> brandLabel;
    private TagAdapter<String> brandAdapter;
    private List<ClassifiyBrandListBean> brandList;

    /**
     * Holds the chosen category, brand and prices; the same instance goes to the listener on every
     * reset or confirm, and it is replaced only when initFiltrateDia rebuilds the panel.
     */
    private FiltrateResult filtrateResult;
    /**
     * catId and parentId decide which category tag starts selected and which id the "全部" category
     * tag carries; selectBrandId decides which brand tag starts selected.
     */
    private String catId;
    private String parentId;
    private String selectBrandId;
    @BindView(R.id.id_filtrate_brand)
    TagFlowLayout idFiltrateBrand;

    /**
     * Must be set before a bottom button is clicked, because onViewClicked calls it
     * unconditionally.
     */
    public void setFiltrateListenter(OnFiltrateClickListenter onFiltrateClickListenter) {
        this.onFiltrateClickListenter = onFiltrateClickListenter;
    }

    /**
     * Stores the category context and loads both tag lists asynchronously, each from the given
     * catId. The lists and filtrateResult are replaced on every call made while the panel is
     * closed.
     */
    public void initFiltrateDia(Activity act, String catId, String parentId, String selectBrandId) {
        // These fields are updated even when the early return below is taken, so a call while the
        // panel is showing changes the selectBrandId that later brand responses read, without
        // reloading anything.
        this.activity = act;
        this.catId = catId;
        this.parentId = parentId;
        this.selectBrandId = selectBrandId;
        // A showing panel keeps its views, lists and result; rebuilding here would rebind the
        // fields to a new layout that is not on screen.
        if (null != popupWindow && popupWindow.isShowing()) {
            return;
        }
        classifiyList = new ArrayList<>();
        brandList = new ArrayList<>();
        filtrateResult = new FiltrateResult();
        brandLabel = new ArrayList<>();

        final LayoutInflater inflater = LayoutInflater.from(act);
        //自定义界面
        RelativeLayout content = (RelativeLayout) inflater.inflate(R.layout.layout_filtrate, null);
        // Height fills the screen; width starts as wrap-content and is set to 260dp in
        // filtrateDia.
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // Binding must come before the requests below, because their callbacks write to the bound
        // tag layouts.
        ButterKnife.bind(this, content);
        ScreenUtils.popupWindowFullScreen(popupWindow);
        // Both rows load for the same catId at the same time; the callbacks can arrive in either
        // order, and each one builds only its own row.
        initCategoryOneLevel(catId);
        initClassifiyGoodsList(catId);
    }


    /**
     * 分类选择
     *
     * @param view
     */
    public void filtrateDia(View view) {
        // 设置弹窗内可点击
        popupWindow.setTouchable(true);
        // 设置可以获得焦点
        popupWindow.setFocusable(true);
        // 设置背景，这样点击外部才会消失
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置弹窗外可点击，这样点击外部才会消失
        popupWindow.setOutsideTouchable(true);
        // 更新视图
        popupWindow.update();
        // activity and popupWindow come from initFiltrateDia, which must have run first. The
        // activity is dimmed to 0.4 alpha while the panel is up, and the dismiss listener restores
        // 1.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.4f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
        //宽度设置（根据不同的屏幕分辨率不同）
        popupWindow.setWidth(ScreenUtils.dp2px(activity, 260));
        //动画
        popupWindow.setAnimationStyle(R.style.animation_right);
        //显示窗口
        int[] location = new int[2];
        // The y offset is minus the anchor's top on screen; for example, an anchor at y=300 gives
        // an offset of -300.
        view.getLocationOnScreen(location);
        popupWindow.showAtLocation(view,
                Gravity.TOP | Gravity.RIGHT,
                0, -location[1]);//设置layout在PopupWindow中显示的位置

        // A listener is attached on each show, and the new instance replaces the previous one.
        popupWindow.setOnDismissListener(new poponDismissListener());

    }

    /**
     * Errors are ignored, which leaves the category row empty and mAdapter null.
     */
    private void initCategoryOneLevel(String catId) {
        RequestManager.categoryOneLevel(catId, new CommonCallback<ClassifiySonResult>() {
            @Override
            public void onSuccess(ClassifiySonResult results) {
                initCategoryOneLevelTag(results);
            }

            @Override
            public void onError(int code, String message) {

            }
        });
    }

    /**
     * Labels are rebuilt from scratch here, but classifiyList is only appended to, so this relies
     * on initFiltrateDia having just emptied it.
     */
    private void initCategoryOneLevelTag(ClassifiySonResult results) {
        classifiyLabel = new ArrayList<>();
        if (null != results.getList() && results.getList().size() > 0) {
            classifiyList.addAll(results.getList());
            for (int i = 0; i < results.getList().size(); i++) {
                classifiyLabel.add(results.getList().get(i).getCat_name());
            }
            tvFiltrateClassifyName.setVisibility(View.VISIBLE);
            // Both branches start with no category id, so confirming without a category click
            // sends an empty id.
            filtrateResult.setClassifyId("");
        } else {
            tvFiltrateClassifyName.setVisibility(View.GONE);
            filtrateResult.setClassifyId("");
        }
        // Prepending "全部" shifts every label by one; for example, two children A and B give the
        // labels [全部, A, B].
        classifiyLabel.add(0, "全部");
        final LayoutInflater mInflater = LayoutInflater.from(activity);
        idFiltrateClassify.setMaxSelectCount(1);
        idFiltrateClassify.setAdapter(mAdapter = new TagAdapter<String>(classifiyLabel) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {

                TextView tv = (TextView) mInflater.inflate(R.layout.tv, idFiltrateClassify, false);
                tv.setText(s);
                return tv;
            }
        });

        // The placeholder bean for the "全部" tag carries parentId when one is set and catId
        // otherwise, so picking that tag filters by the wider category.
        ClassifiySonResult.ListBean listBean = new ClassifiySonResult.ListBean();
        if (TextUtils.isEmpty(parentId)) {
            listBean.setCat_id(catId);
        } else {
            listBean.setCat_id(parentId);
        }
        listBean.setCat_name("全部");
        // Inserting at 0 keeps classifiyList aligned with classifiyLabel index for index.
        classifiyList.add(0, listBean);

        // With a parent, the tag whose id equals catId is preselected, and nothing is selected if
        // none matches; without a parent, "全部" is selected.
        if (!TextUtils.isEmpty(parentId)) {
            for (int i = 0; i < classifiyList.size(); i++) {
                if (catId.equals(classifiyList.get(i).getCat_id())) {
                    mAdapter.setSelectedList(i);
                    break;
                }
            }
        } else {
            mAdapter.setSelectedList(0);
        }

        idFiltrateClassify.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Until the new brand response arrives, a brand click sees an empty brandList and
                // sets no brand id.
                brandLabel.clear();
                brandList.clear();
                mAdapter.setSelectedList(position);
                // The title is the tag text, including "全部"; the brand id is cleared once the new
                // brand list arrives.
                filtrateResult.setClassifyId(classifiyList.get(position).getCat_id() + "");
                filtrateResult.setTitle(classifiyList.get(position).getCat_name());
                initClassifiyGoodsList(classifiyList.get(position).getCat_id());
                return true;
            }
        });

    }

    /**
     * Errors are ignored; after a category click, the brand row then keeps its cleared lists.
     */
    private void initClassifiyGoodsList(String catId) {
        RequestManager.getClassifiyGoodsList(catId, new CommonCallback<ClassifiyBrandResult>() {
            @Override
            public void onSuccess(ClassifiyBrandResult brandResults) {
                initClassifiyGoodsListTag(brandResults);

            }

            @Override
            public void onError(int code, String message) {

            }
        });
    }

    private void initClassifiyGoodsListTag(ClassifiyBrandResult brandResults) {
        // Clearing first lets this run again after every category change without duplicating tags.
        brandLabel.clear();
        brandList.clear();
        if (null != brandResults.getList() && brandResults.getList().size() > 0) {
            brandList.addAll(brandResults.getList());
            for (int i = 0; i < brandResults.getList().size(); i++) {
                brandLabel.add(brandResults.getList().get(i).getBrand_name());
            }
            tvFiltrateBrandName.setVisibility(View.VISIBLE);
            filtrateResult.setBrandId("");
        } else {
            tvFiltrateBrandName.setVisibility(View.GONE);
            filtrateResult.setBrandId("");
        }
        brandLabel.add(0, "全部");
        final LayoutInflater mInflater = LayoutInflater.from(activity);
        idFiltrateBrand.setMaxSelectCount(1);
        idFiltrateBrand.setAdapter(brandAdapter = new TagAdapter<String>(brandLabel) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {

                TextView tv = (TextView) mInflater.inflate(R.layout.tv, idFiltrateBrand, false);
                tv.setText(s);
                return tv;
            }
        });

        // selectBrandId is looked up in each newly loaded list, so the preselection also applies
        // after a category change; if nothing matches, no tag is selected.
        if (!TextUtils.isEmpty(selectBrandId)) {

            for (int i = 0; i < brandList.size(); i++) {
                if (selectBrandId.equals(brandList.get(i).getBrand_id())) {
                    // 标签首位是"全部"，品牌标签下标后移一位
                    brandAdapter.setSelectedList(i + 1);
                    break;
                }
            }
        } else {
            brandAdapter.setSelectedList(0);
        }

        idFiltrateBrand.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                brandAdapter.setSelectedList(position);
                // Position 0 or an empty list means any brand; otherwise tag p maps to brandList
                // entry p - 1, so tag 2 gives the second brand.
                if (brandList.size() > 0) {
                    if (position == 0) {
                        filtrateResult.setBrandId("");
                    } else {
                        filtrateResult.setBrandId(brandList.get(position - 1).getBrand_id() + "");
                    }
                } else {
                    filtrateResult.setBrandId("");

                }
                return true;
            }
        });
    }

    //选择弹框消失时
    private class poponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            // Restores full window alpha after the panel closes, whether by an outside touch or by
            // a button.
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.alpha = 1f;
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            activity.getWindow().setAttributes(lp);
        }
    }

    /**
     * FiltratePopupwindow_ViewBinding wires both buttons to this method.
     */
    @OnClick({R.id.tv_filtrate_reset, R.id.tv_filtrate_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Reset selects "全部" in both rows, clears the prices and sends the result with reset
            // set to true and the classify id "0".
            case R.id.tv_filtrate_reset:
                if (null != mAdapter) {
                    mAdapter.setSelectedList(0);
                }
                if (null != brandAdapter) {
                    brandAdapter.setSelectedList(0);
                }
                filtrateResult.setBrandId("");
                etMinPrice.setText("");
                etMaxPrice.setText("");
                filtrateResult.setMinPrice("");
                filtrateResult.setMaxPrice("");
                filtrateResult.setTitle("全部");
                filtrateResult.setClassifyId("0");
                filtrateResult.setReset(true);
                onFiltrateClickListenter.onFiltrateItemClick(filtrateResult);
                popupWindow.dismiss();
                break;
            case R.id.tv_filtrate_agree:
                // Confirm sends the prices exactly as typed, possibly empty; they are not parsed
                // here.
                filtrateResult.setReset(false);
                filtrateResult.setMinPrice(etMinPrice.getText().toString());
                filtrateResult.setMaxPrice(etMaxPrice.getText().toString());
                onFiltrateClickListenter.onFiltrateItemClick(filtrateResult);
                popupWindow.dismiss();
                break;
        }
    }
}
