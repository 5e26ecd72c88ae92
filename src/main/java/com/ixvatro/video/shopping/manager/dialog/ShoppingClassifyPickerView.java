/*
 * Shows a bottom dialog for picking a category from a three-level tree of beans (top level, middle
 * list, third list), with one RecyclerView page per level in a ViewPager whose tabs take their
 * titles from the `strings` list. A click at one level marks that bean's status, records its cat
 * id and index, fills the next level's list from the clicked bean and grows or relabels `strings`
 * so the next page appears. Moving back to an earlier page drops the deeper levels. setSelect must
 * run before the dialog is shown, because the pager adapter counts `strings`. The confirm button
 * reports the deepest chosen level through the callback and then dismisses.
 */
package com.ixvatro.video.shopping.manager.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.weight.ViewPagerSlide;
import com.ixvatro.video.shopping.module.classify.entity.ClassifySubResult;
import com.ixvatro.video.shopping.module.classify.entity.MiddleCategoryListBean;
import com.ixvatro.video.shopping.module.classify.entity.ThreeListBean;
import com.ixvatro.video.shopping.module.shoppingPush.adapter.FirstClassifyAdapter;
import com.ixvatro.video.shopping.module.shoppingPush.adapter.SecondClassifyAdapter;
import com.ixvatro.video.shopping.module.shoppingPush.adapter.ThirdClassifyAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class ShoppingClassifyPickerView extends Dialog {
    private Context context;           //启动AreaPicker关联的Activity
    private ViewPagerSlide viewPager;  // 选择器ViewPager
    private TabLayout tabLayout;       // 顶部Tab
    private TextView tvBtn; //底部的确定按钮
    private RecyclerView provinceRecyclerView;  //一级列表
    private RecyclerView cityRecyclerView;      //二级列表
    private RecyclerView areaRecyclerView;      //三级列表
    private List<ClassifySubResult> firstBeans;  //一级Bean数据
    private List<MiddleCategoryListBean> secondBeans;  //二级Bean数据
    private List<ThreeListBean> thirdBeans;    //三级Bean数据
    private FirstClassifyAdapter firstAdapter;    //一级适配器
    private SecondClassifyAdapter secondAdapter;    //二级适配器
    private ThirdClassifyAdapter thirdAdapter;    //三级适配器


    private List<String> strings;              //Tab选择器显示的文字集合

    private List<View> views;   //ViewPager的RecyclerView数据集合
    private ViewPagerAdapter viewPagerAdapter;
    private boolean isCreate;    //判断dialog是否已创建

    private int firstSelected = -1; //当前一级下标
    private int secondSelected = -1; //当前二级下标
    private int thirdSelected = -1; //当前三级下标

    private int oldFirstSelected = -1;  //原一级下标(点击一级item后，一级Selected值会改变；此变量保存上一个一级Selected值)
    private int oldSecondSelected = -1;  //原二级下标(点击二级item后，二级Selected值会改变；此变量保存上一个二级Selected值)
    private int oldThirdSelected = -1;  //原三级下标(点击三级item后，三级Selected值会改变；此变量保存上一个三级Selected值)

    private ShoppingClassifyPickerViewCallback shoppingClassifyPickerViewCallback;

    /**
     * Holds the cat id that the confirm button chose last, and is what it passes to
     * selectLastCatId; the three ids below are empty while their level has no choice, and the
     * button reads them from third back to first.
     */
    private String selectLastCatId = "";//最后选择的分类ID
    private String fristCatId = "";
    private String secondCatId = "";
    private String thirdCatId = "";

    /**
     * firstBeans is kept as given, not copied here, and the status flags of its beans are written
     * directly by the click handlers and by setSelect.
     */
    public ShoppingClassifyPickerView(@NonNull Context context, int themeResId, List<ClassifySubResult> firstBeans) {
        super(context, themeResId);
        this.firstBeans = firstBeans;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_shopping_classify_pickerview);

        Window window = getWindow();  //得到当前界面的windows
        // Records that the views exist, so setSelect(null) knows it may touch tabLayout and the
        // adapters.
        isCreate = true;
        window.setGravity(Gravity.BOTTOM);   //设置dialog在屏幕底部
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;   //设置dialog的宽度为当前手机屏幕的宽度
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.PickerAnim);   //设置dialog进出时的动画效果


        tabLayout = (TabLayout) findViewById(R.id.tablayout);
        viewPager = (ViewPagerSlide) findViewById(R.id.viewpager);
        tvBtn = (TextView) findViewById(R.id.tv_btn);

        tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picks the deepest level with a non-empty cat id, so the callback gets three, two
                // or one index; with no id at all, only an empty last cat id is reported. The
                // callback must have been set before this button is pressed.
                if (!TextUtils.isEmpty(thirdCatId)) {
                    selectLastCatId = thirdCatId;
                    shoppingClassifyPickerViewCallback.callback(firstSelected, secondSelected, thirdSelected);
                } else if (!TextUtils.isEmpty(secondCatId)) {
                    selectLastCatId = secondCatId;
                    shoppingClassifyPickerViewCallback.callback(firstSelected, secondSelected);
                } else if (!TextUtils.isEmpty(fristCatId)) {
                    selectLastCatId = fristCatId;
                    shoppingClassifyPickerViewCallback.callback(firstSelected);
                } else {
                    selectLastCatId = "";
                }
                shoppingClassifyPickerViewCallback.selectLastCatId(selectLastCatId);

                dismiss();
            }
        });

        //配置ViewPager的页面，包含3个RecyclerView
        View province = LayoutInflater.from(context).inflate(R.layout.layout_select_address, null, false);
        View city = LayoutInflater.from(context).inflate(R.layout.layout_select_address, null, false);
        View area = LayoutInflater.from(context).inflate(R.layout.layout_select_address, null, false);
        provinceRecyclerView = province.findViewById(R.id.recyclerview);
        cityRecyclerView = city.findViewById(R.id.recyclerview);
        areaRecyclerView = area.findViewById(R.id.recyclerview);
        views = new ArrayList<>();
        views.add(province);
        views.add(city);
        views.add(area);
        //配置ViewPager适配器
        viewPagerAdapter = new ViewPagerAdapter();
        viewPager.setAdapter(viewPagerAdapter);
        //将tabLayout和viewPager关联起来
        tabLayout.setupWithViewPager(viewPager);

        //配置第一个RecyclerView
        firstAdapter = new FirstClassifyAdapter(R.layout.item_address, firstBeans);
        LinearLayoutManager linearLayoutManagerFrist = new LinearLayoutManager(context);
        provinceRecyclerView.setLayoutManager(linearLayoutManagerFrist);
        provinceRecyclerView.setAdapter(firstAdapter);

        firstAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Log.e("AreaPickerView", oldFirstSelected + "~~~" + oldSecondSelected + "~~~" + oldThirdSelected);

                secondBeans.clear();
                thirdBeans.clear();
                firstBeans.get(position).getTopLevel().setStatus(true);
                fristCatId = firstBeans.get(position).getTopLevel().getCat_id();
                firstSelected = position;
                if (oldFirstSelected != -1 && oldFirstSelected != firstSelected) {  //上一次选择的与本次不同，清空原一级item的选择状态
                    firstBeans.get(oldFirstSelected).getTopLevel().setStatus(false);
                    Log.e("AreaPickerView", "清空");
                }

                // oldFirstSelected still holds the previous top-level index here (it is updated
                // only at the end), so these lookups clear the marks under the previously chosen
                // branch before both lower indexes are reset.
                if (position != oldFirstSelected) {  //刷新二级item的选择状态
                    if (oldSecondSelected != -1) {
                        firstBeans.get(oldFirstSelected).getTopLevel().getMiddleCategoryList().get(oldSecondSelected).getMiddle().setStatus(false);
                    }
                    if (oldThirdSelected != -1) {
                        firstBeans.get(oldFirstSelected).getTopLevel().getMiddleCategoryList().get(oldSecondSelected).getMiddle().getThreeList().get(oldThirdSelected).setStatus(false);
                    }
                    //二级、三级下标清空
                    oldSecondSelected = -1;

                    oldThirdSelected = -1;
                }

                //对二级相关的集合和Adapter进行处理
                secondBeans.addAll(firstBeans.get(position).getTopLevel().getMiddleCategoryList());
                firstAdapter.notifyDataSetChanged();
                secondAdapter.notifyDataSetChanged();
                thirdAdapter.notifyDataSetChanged();

                //修改并刷新选项卡上的文字
                strings.set(0, firstBeans.get(position).getTopLevel().getCat_name());
                if (strings.size() == 1) {
                    strings.add("请选择");
                } else if (strings.size() > 1 && position != oldFirstSelected) {
                    strings.set(1, "请选择");
                    if (strings.size() == 3) {
                        strings.remove(2);
                    }
                }

                // Rebinding the tabs makes them read the new titles, and notifyDataSetChanged
                // makes the pager count the new page total. Tab 1 always exists at this point,
                // because the block above leaves at least two titles.
                tabLayout.setupWithViewPager(viewPager);
                viewPagerAdapter.notifyDataSetChanged();
                // Selecting tab 1 moves the pager to page 1, which fires onPageSelected(1) and
                // clears the third-level id and list.
                tabLayout.getTabAt(1).select();

                oldFirstSelected = firstSelected;

            }
        });


        //配置第二个RecyclerView
        secondBeans = new ArrayList<>();
        secondAdapter = new SecondClassifyAdapter(R.layout.item_address, secondBeans);
        LinearLayoutManager linearLayoutManagerSecond = new LinearLayoutManager(context);
        cityRecyclerView.setLayoutManager(linearLayoutManagerSecond);
        cityRecyclerView.setAdapter(secondAdapter);

        secondAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The second list holds the middle entries of the chosen top-level entry, so
                // position indexes both secondBeans and that entry's middle list.
                Log.e("clearSecondThird: ", strings.size() + "");
                thirdBeans.clear();
                secondBeans.get(position).getMiddle().setStatus(true);
                secondCatId = secondBeans.get(position).getMiddle().getCat_id();
                secondSelected = position;
                if (oldSecondSelected != -1 && oldSecondSelected != secondSelected) {  //上一次选择的与本次不同，清空原二级item的选择状态
                    firstBeans.get(oldFirstSelected).getTopLevel().getMiddleCategoryList().get(oldSecondSelected).getMiddle().setStatus(false);
                }
                if (position != oldSecondSelected) {   //刷新三级item的选择状态
                    if (oldThirdSelected != -1) {
                        if (secondBeans.get(position).getMiddle().getThreeList() != null) {  //部分二级分类下没有三级列表
                            firstBeans.get(oldFirstSelected).getTopLevel().getMiddleCategoryList().get(oldSecondSelected).getMiddle()
                                    .getThreeList().get(oldThirdSelected).setStatus(false);
                        }
                    }
                    //三级下标清空
                    oldThirdSelected = -1;

                }
                oldSecondSelected = secondSelected;

                // When the clicked middle entry has a third list, it fills the third page and adds
                // or resets its placeholder tab. Example: strings of size 2 become [top, middle,
                // placeholder] and tab 2 is selected; a size of 3 only resets index 2.
                if (secondBeans.get(position).getMiddle().getThreeList() != null) {   //对三级相关的集合和Adapter进行处理
                    thirdBeans.addAll(secondBeans.get(position).getMiddle().getThreeList());
                    secondAdapter.notifyDataSetChanged();
                    thirdAdapter.notifyDataSetChanged();

                    //修改并刷新选项卡上的文字
                    strings.set(1, secondBeans.get(position).getMiddle().getCat_name());
                    if (strings.size() == 2) {
                        strings.add("请选择");
                    } else if (strings.size() == 3) {
                        strings.set(2, "请选择");
                    }

                    tabLayout.setupWithViewPager(viewPager);
                    viewPagerAdapter.notifyDataSetChanged();
                    tabLayout.getTabAt(2).select();
                } else {   //该二级分类无三级列表，只刷新选项卡
                    oldThirdSelected = -1;

                    secondAdapter.notifyDataSetChanged();
                    thirdAdapter.notifyDataSetChanged();

                    strings.set(1, secondBeans.get(position).getMiddle().getCat_name());
                    tabLayout.setupWithViewPager(viewPager);
                    viewPagerAdapter.notifyDataSetChanged();
                }
            }
        });


        //配置第三个RecyclerView
        thirdBeans = new ArrayList<>();
        thirdAdapter = new ThirdClassifyAdapter(R.layout.item_address, thirdBeans);
        LinearLayoutManager linearLayoutManagerThird = new LinearLayoutManager(context);
        areaRecyclerView.setLayoutManager(linearLayoutManagerThird);
        areaRecyclerView.setAdapter(thirdAdapter);

        thirdAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


                // The tab title is updated before the status marks; oldThirdSelected is an index
                // into the current thirdBeans, because every path that refills that list resets it
                // to -1.
                strings.set(2, thirdBeans.get(position).getCat_name());
                tabLayout.setupWithViewPager(viewPager);
                viewPagerAdapter.notifyDataSetChanged();

                thirdBeans.get(position).setStatus(true);
                thirdCatId = thirdBeans.get(position).getCat_id();
                thirdSelected = position;
                if (oldThirdSelected != -1 && oldThirdSelected != thirdSelected) {  //上一次选择的与本次不同，清空原三级item的选择状态
                    thirdBeans.get(oldThirdSelected).setStatus(false);
                }
                oldThirdSelected = thirdSelected;
                thirdAdapter.notifyDataSetChanged();

            }
        });

        //ViewPager滑动监听
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //ViewPager切换到其他页面后，对应RecyclerView的位置滚动到正确的item
                switch (position) {
                    case 0:
                        secondCatId = "";
                        thirdCatId = "";
                        provinceRecyclerView.scrollToPosition(oldFirstSelected == -1 ? 0 : oldFirstSelected);
                        clearSecondThirdAdapter();
                        break;
                    case 1:
                        thirdCatId = "";
                        cityRecyclerView.scrollToPosition(oldSecondSelected == -1 ? 0 : oldSecondSelected);
                        clearThirdAdapter();
                        break;
                    case 2:
                        areaRecyclerView.scrollToPosition(oldThirdSelected == -1 ? 0 : oldThirdSelected);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * The page count follows `strings`, so a page exists only once its level has a tab title.
     * views holds exactly three pages, so `strings` has to stay at three entries or fewer.
     */
    class ViewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            Log.e("getCount", "getCount: " + strings.size());

            return strings.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return strings.get(position);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {

            container.addView(views.get(position));
            Log.e("AreaPickView", "------------instantiateItem");
            return views.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

            container.removeView(views.get(position));
            Log.e("AreaPickView", "------------destroyItem");
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    /**
     * Does nothing until a top-level entry has been chosen. It unmarks the last second and third
     * choices through the flat lists, empties both lists and resets their indexes, then cuts
     * `strings` back to the top tab alone. Example: with size 3, index 2 is removed before index
     * 1, so index 1 is still valid when it is removed.
     */
    private void clearSecondThirdAdapter() {  //清空二级，三级适配器
        if (!TextUtils.isEmpty(fristCatId)) {
            if (oldSecondSelected != -1) {
                secondBeans.get(oldSecondSelected).getMiddle().setStatus(false);
            }
            if (oldThirdSelected != -1) {
                thirdBeans.get(oldThirdSelected).setStatus(false);
            }
            secondBeans.clear();
            oldSecondSelected = -1;
            secondAdapter.notifyDataSetChanged();
            thirdBeans.clear();
            oldThirdSelected = -1;
            thirdAdapter.notifyDataSetChanged();
            Log.e("clearSecondThird: ", "1：" + strings.size());
            if (strings.size() == 2) {
                strings.remove(1);
            } else if (strings.size() == 3) {
                strings.remove(2);
                strings.remove(1);
            } else if (strings.size() > 2) {
                strings.remove(2);
                strings.remove(1);
            }
            Log.e("clearSecondThird: ", "2：" + strings.size());

            tabLayout.setupWithViewPager(viewPager);
            viewPagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Runs only once a middle entry has been chosen. It unmarks the last third choice, empties the
     * third list and removes the third tab title if there is one, leaving the first two levels in
     * place.
     */
    private void clearThirdAdapter() {  //清空三级适配器
        if (!TextUtils.isEmpty(secondCatId)) {
            if (oldThirdSelected != -1) {
                thirdBeans.get(oldThirdSelected).setStatus(false);
            }
            thirdBeans.clear();
            oldThirdSelected = -1;
            thirdAdapter.notifyDataSetChanged();
            if (strings.size() == 3) {
                strings.remove(2);
            }
            tabLayout.setupWithViewPager(viewPager);
            viewPagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sets the listener that the confirm button calls; it is called from that button with no null
     * check.
     */
    public void setAreaPickerViewCallback(ShoppingClassifyPickerViewCallback shoppingClassifyPickerViewCallback) {
        this.shoppingClassifyPickerViewCallback = shoppingClassifyPickerViewCallback;
    }


    //设置选中项，不需要回调数据
    public void setSelect(int... selected) {

        strings = new ArrayList<>();

        if (selected == null) {
            strings.add("请选择");
            // Before creation, only the single placeholder title is prepared, so onCreate's pager
            // adapter has a count of 1.
            if (isCreate) {
                tabLayout.setupWithViewPager(viewPager);
                viewPagerAdapter.notifyDataSetChanged();
                tabLayout.getTabAt(0).select();

                unmarkOldSelection();
                oldFirstSelected = -1;
                oldSecondSelected = -1;
                oldThirdSelected = -1;
                fristCatId = "";
                secondCatId = "";
                thirdCatId = "";

                secondBeans.clear();
                thirdBeans.clear();
                firstAdapter.notifyDataSetChanged();
                secondAdapter.notifyDataSetChanged();
                thirdAdapter.notifyDataSetChanged();
            }
            return;
        }
        // Example: setSelect(0, 1, 2) builds the titles [top 0, middle 1 of top 0, third 2 of that
        // middle], then selects tab 2. The indexes must exist in the bean tree, because each level
        // is looked up with get.
        if (selected.length == 3) {
            Log.e("clearSecondThird: ", "选择的集合长度5：" + selected.length);

            strings.add(firstBeans.get(selected[0]).getTopLevel().getCat_name());
            strings.add(firstBeans.get(selected[0]).getTopLevel().getMiddleCategoryList().get(selected[1]).getMiddle().getCat_name());
            strings.add(firstBeans.get(selected[0]).getTopLevel().getMiddleCategoryList().get(selected[1]).getMiddle().getThreeList().get(selected[2]).getCat_name());
            tabLayout.setupWithViewPager(viewPager);
            viewPagerAdapter.notifyDataSetChanged();
            // Selecting the tab fires onPageSelected for that page before the lists below are
            // filled, so any clearing it does happens first and this method's own fill comes after
            // it.
            tabLayout.getTabAt(selected.length - 1).select();

            // Must run before the old indexes are overwritten below, since it finds the previous
            // marks through them; if the same items are chosen again, the marks are cleared and
            // then set again.
            unmarkOldSelection();

            firstBeans.get(selected[0]).getTopLevel().setStatus(true);
            firstBeans.get(selected[0]).getTopLevel().getMiddleCategoryList().get(selected[1]).getMiddle().setStatus(true);
            firstBeans.get(selected[0]).getTopLevel().getMiddleCategoryList().get(selected[1]).getMiddle().getThreeList().get(selected[2]).setStatus(true);

            secondBeans.clear();
            secondBeans.addAll(firstBeans.get(selected[0]).getTopLevel().getMiddleCategoryList());
            //为确保三级RecyclerView的数据同步，Bean文件必须完整且三级一致，所以以下程序直接获取使用即可
            thirdBeans.clear();
            thirdBeans.addAll(firstBeans.get(selected[0]).getTopLevel().getMiddleCategoryList().get(selected[1]).getMiddle().getThreeList());

            firstAdapter.notifyDataSetChanged();
            secondAdapter.notifyDataSetChanged();
            thirdAdapter.notifyDataSetChanged();

            // The old indexes become the new baseline, so the next clicks or page switches unmark
            // and scroll relative to this preselection.
            oldFirstSelected = selected[0];
            oldSecondSelected = selected[1];
            oldThirdSelected = selected[2];
            areaRecyclerView.scrollToPosition(oldThirdSelected == -1 ? 0 : oldThirdSelected);

        }

        // For two indexes, the second list is filled but the third is left as it was, and
        // oldThirdSelected is reset to -1.
        if (selected.length == 2) {
            Log.e("clearSecondThird: ", "选择的集合长度2：" + selected.length);
            strings.add(firstBeans.get(selected[0]).getTopLevel().getCat_name());
            strings.add(firstBeans.get(selected[0]).getTopLevel().getMiddleCategoryList().get(selected[1]).getMiddle().getCat_name());
            tabLayout.setupWithViewPager(viewPager);
            viewPagerAdapter.notifyDataSetChanged();
            tabLayout.getTabAt(selected.length - 1).select();

            unmarkOldSelection();

            firstBeans.get(selected[0]).getTopLevel().setStatus(true);

            firstBeans.get(selected[0]).getTopLevel().getMiddleCategoryList().get(selected[1]).getMiddle().setStatus(true);

            secondBeans.clear();
            secondBeans.addAll(firstBeans.get(selected[0]).getTopLevel().getMiddleCategoryList());
            firstAdapter.notifyDataSetChanged();
            secondAdapter.notifyDataSetChanged();
            oldFirstSelected = selected[0];
            oldSecondSelected = selected[1];
            oldThirdSelected = -1;
            cityRecyclerView.scrollToPosition(oldSecondSelected == -1 ? 0 : oldSecondSelected);
        }


        // For one index, only the top level is marked; the second and third lists are left as they
        // were, and both lower old indexes are reset to -1.
        if (selected.length == 1) {
            Log.e("clearSecondThird: ", "选择的集合长度4：" + selected.length);

            strings.add(firstBeans.get(selected[0]).getTopLevel().getCat_name());
            tabLayout.setupWithViewPager(viewPager);
            viewPagerAdapter.notifyDataSetChanged();
            tabLayout.getTabAt(selected.length - 1).select();

            unmarkOldSelection();
            firstBeans.get(selected[0]).getTopLevel().setStatus(true);
            firstAdapter.notifyDataSetChanged();
            oldFirstSelected = selected[0];
            oldSecondSelected = -1;
            oldThirdSelected = -1;
            provinceRecyclerView.scrollToPosition(oldFirstSelected == -1 ? 0 : oldFirstSelected);
        }

    }

    /**
     * Clears the marks of the previous selection, tracked in the old* indexes.
     */
    private void unmarkOldSelection() {
        if (oldFirstSelected != -1) {
            firstBeans.get(oldFirstSelected).getTopLevel().setStatus(false);
        }
        if (oldSecondSelected != -1) {
            firstBeans.get(oldFirstSelected).getTopLevel().getMiddleCategoryList().get(oldSecondSelected).getMiddle().setStatus(false);
        }
        if (oldThirdSelected != -1) {
            firstBeans.get(oldFirstSelected).getTopLevel().getMiddleCategoryList().get(oldSecondSelected).getMiddle().getThreeList().get(oldThirdSelected).setStatus(false);
        }
    }

    /**
     * callback receives one to three indexes, top level first; selectLastCatId always follows it,
     * carrying the deepest chosen cat id or an empty string.
     */
    public interface ShoppingClassifyPickerViewCallback {
        void callback(int... selected);

        void selectLastCatId(String lastCatId);
    }

}
