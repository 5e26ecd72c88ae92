/*
 * Bottom dialog that walks the user through three nested lists of the given AddressBean tree, one
 * ViewPager page per level. The chosen index of each level is held in provinceSelected,
 * citySelected and areaSelected, with -1 for none. The shared cityBeans and districtBeans lists
 * are refilled in place from the chosen parent, so the adapters built once in onCreate keep seeing
 * them. Choosing a level clears every deeper choice, marks the chosen bean's status and relabels
 * the tabs, and the number of labels sets how many pages are shown. setSelect may be called before
 * or after onCreate.
 */
package com.ixvatro.video.shopping.manager.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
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
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.weight.ViewPagerSlide;
import com.ixvatro.video.shopping.module.editAddress.adapter.AreaAdapter;
import com.ixvatro.video.shopping.module.editAddress.adapter.CityAdapter;
import com.ixvatro.video.shopping.module.editAddress.adapter.ProvinceAdapter;
import com.ixvatro.video.shopping.module.editAddress.entity.AddressBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom picker for province, city and district, one list per tab (the address twin of
 * ShoppingClassifyPickerView, on the same layouts). Picking a province shows its cities, picking a
 * city its districts; picking a district, or a city that has no districts, reports the chosen
 * indexes (province, city[, district]) to the callback and closes the picker. The bottom button
 * reports the deepest complete choice the same way. setSelect reopens the picker at an earlier
 * choice.
 */
public class AreaPickerView extends Dialog {

    /**
     * Tab label for the level still to be picked.
     */
    private static final String PLEASE_SELECT = "请选择";

    private Context context;
    private ViewPagerSlide viewPager;
    private TabLayout tabLayout;
    private TextView tvBtn;
    private RecyclerView provinceRecyclerView;
    private RecyclerView cityRecyclerView;
    private RecyclerView areaRecyclerView;
    private List<AddressBean> addressBeans;
    /**
     * These list objects are handed to their adapters once and afterwards only cleared and
     * refilled, so the adapters and this class look at the same entries.
     */
    private List<AddressBean.CitysBean> cityBeans = new ArrayList<>();
    private List<AddressBean.CitysBean.DistrictsBean> districtBeans = new ArrayList<>();
    private ProvinceAdapter provinceAdapter;
    private CityAdapter cityAdapter;
    private AreaAdapter areaAdapter;
    /**
     * Tab labels; their count is the page count of ViewPagerAdapter.
     */
    private List<String> strings = new ArrayList<>();
    private List<View> views;
    private ViewPagerAdapter viewPagerAdapter;
    /**
     * Becomes true at the end of onCreate; setSelect uses it to decide between applying now and
     * waiting for onCreate.
     */
    private boolean isCreate;

    /**
     * Indexes into addressBeans, cityBeans and districtBeans; -1 means nothing is chosen at that
     * level.
     */
    private int provinceSelected = -1;
    private int citySelected = -1;
    private int areaSelected = -1;

    /**
     * The selection shown when the picker opens, applied in onCreate when setSelect came first.
     */
    private int[] pendingSelect;

    private AreaPickerViewCallback areaPickerViewCallback;

    /**
     * addressBeans is kept by reference; the picker writes the selection status into its beans.
     */
    public AreaPickerView(@NonNull Context context, int themeResId, List<AddressBean> addressBeans) {
        super(context, themeResId);
        this.context = context;
        // A null list becomes an empty one, so the size checks below still work.
        this.addressBeans = addressBeans == null ? new ArrayList<AddressBean>() : addressBeans;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_shopping_classify_pickerview);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.PickerAnim);

        tabLayout = (TabLayout) findViewById(R.id.tablayout);
        viewPager = (ViewPagerSlide) findViewById(R.id.viewpager);
        tvBtn = (TextView) findViewById(R.id.tv_btn);
        tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the deepest complete choice. For example, province 2 and city 5 chosen
                // with no district gives callback(2, 5). A province alone is not enough.
                if (areaSelected != -1) {
                    finishWith(provinceSelected, citySelected, areaSelected);
                } else if (citySelected != -1) {
                    finishWith(provinceSelected, citySelected);
                } else {
                    ToastUtils.showToast(context, "请选择所在地区");
                }
            }
        });

        // Each page gets its own copy of the same list layout.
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
        viewPagerAdapter = new ViewPagerAdapter();
        viewPager.setAdapter(viewPagerAdapter);
        // strings is still empty here, so no tabs or pages exist until applySelect calls showTabs
        // at the end of onCreate.
        tabLayout.setupWithViewPager(viewPager);

        provinceAdapter = new ProvinceAdapter(R.layout.item_address, addressBeans);
        provinceRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        provinceRecyclerView.setAdapter(provinceAdapter);
        provinceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                selectProvince(position);
                // A province without cities is marked but the picker stays on the province page.
                if (cityBeans.isEmpty()) {
                    return;
                }
                // Two labels give two pages, and the city page is then selected.
                showTabs(addressBeans.get(position).getName(), PLEASE_SELECT);
                tabLayout.getTabAt(1).select();
            }
        });

        cityAdapter = new CityAdapter(R.layout.item_address, cityBeans);
        cityRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        cityRecyclerView.setAdapter(cityAdapter);
        cityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                selectCity(position);
                if (districtBeans.isEmpty()) {
                    // A city without districts completes the choice.
                    finishWith(provinceSelected, citySelected);
                    return;
                }
                // Three labels give three pages, and the district page is selected.
                showTabs(addressBeans.get(provinceSelected).getName(), cityBeans.get(position).getName(), PLEASE_SELECT);
                tabLayout.getTabAt(2).select();
            }
        });

        areaAdapter = new AreaAdapter(R.layout.item_address, districtBeans);
        areaRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        areaRecyclerView.setAdapter(areaAdapter);
        areaAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                selectArea(position);
                // The tabs show the final names just before the dialog closes.
                showTabs(addressBeans.get(provinceSelected).getName(), cityBeans.get(citySelected).getName(), districtBeans.get(position).getName());
                finishWith(provinceSelected, citySelected, areaSelected);
            }
        });

        // When a page comes up, its list scrolls to the chosen row, or to the top when nothing is
        // chosen at that level.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        provinceRecyclerView.scrollToPosition(provinceSelected == -1 ? 0 : provinceSelected);
                        break;
                    case 1:
                        cityRecyclerView.scrollToPosition(citySelected == -1 ? 0 : citySelected);
                        break;
                    case 2:
                        areaRecyclerView.scrollToPosition(areaSelected == -1 ? 0 : areaSelected);
                        break;
                    default:
                        break;
                }
            }
        });

        isCreate = true;
        // With no earlier setSelect, pendingSelect is null, which resets the picker to the
        // province page with a single tab.
        applySelect(pendingSelect);
    }

    /**
     * The callback is optional; the dialog is dismissed either way.
     */
    private void finishWith(int... selected) {
        if (areaPickerViewCallback != null) {
            areaPickerViewCallback.callback(selected);
        }
        dismiss();
    }

    private void selectProvince(int position) {
        if (provinceSelected != -1 && provinceSelected < addressBeans.size()) {
            addressBeans.get(provinceSelected).setStatus(false);
        }
        // clearCity runs while cityBeans and districtBeans still hold the old entries, so the old
        // city and district can be unmarked by index before the lists are replaced.
        clearCity();
        provinceSelected = position;
        // position must be inside addressBeans: it comes from a click or is range-checked in
        // applySelect.
        addressBeans.get(position).setStatus(true);
        cityBeans.clear();
        // A province whose city list is null leaves cityBeans empty.
        if (addressBeans.get(position).getCitys() != null) {
            cityBeans.addAll(addressBeans.get(position).getCitys());
        }
        provinceAdapter.notifyDataSetChanged();
        cityAdapter.notifyDataSetChanged();
        areaAdapter.notifyDataSetChanged();
    }

    private void selectCity(int position) {
        if (citySelected != -1 && citySelected < cityBeans.size()) {
            cityBeans.get(citySelected).setStatus(false);
        }
        // clearArea runs before districtBeans is replaced, so the old district bean is unmarked by
        // its index.
        clearArea();
        citySelected = position;
        cityBeans.get(position).setStatus(true);
        districtBeans.clear();
        if (cityBeans.get(position).getDistricts() != null) {
            districtBeans.addAll(cityBeans.get(position).getDistricts());
        }
        cityAdapter.notifyDataSetChanged();
        areaAdapter.notifyDataSetChanged();
    }

    private void selectArea(int position) {
        if (areaSelected != -1 && areaSelected < districtBeans.size()) {
            districtBeans.get(areaSelected).setStatus(false);
        }
        areaSelected = position;
        districtBeans.get(position).setStatus(true);
        areaAdapter.notifyDataSetChanged();
    }

    private void clearCity() {
        // Deeper levels are cleared first, while their lists still match the stored indexes.
        clearArea();
        if (citySelected != -1 && citySelected < cityBeans.size()) {
            cityBeans.get(citySelected).setStatus(false);
        }
        citySelected = -1;
        cityBeans.clear();
        districtBeans.clear();
    }

    private void clearArea() {
        if (areaSelected != -1 && areaSelected < districtBeans.size()) {
            districtBeans.get(areaSelected).setStatus(false);
        }
        areaSelected = -1;
    }

    /**
     * The tab labels are the chosen names so far, ending in 请选择 for the next level.
     */
    private void showTabs(String... labels) {
        strings.clear();
        for (String label : labels) {
            strings.add(label);
        }
        // notifyDataSetChanged makes the pager rebuild its pages, as getItemPosition returns
        // POSITION_NONE, and setupWithViewPager then recreates the tabs from the new titles.
        viewPagerAdapter.notifyDataSetChanged();
        tabLayout.setupWithViewPager(viewPager);
    }

    public void setAreaPickerViewCallback(AreaPickerViewCallback areaPickerViewCallback) {
        this.areaPickerViewCallback = areaPickerViewCallback;
    }

    /**
     * Reopens the picker at an earlier choice (province, city[, district] indexes); null or an
     * empty array starts again from the provinces. No callback is made.
     */
    public void setSelect(int... selected) {
        // Always stored, so onCreate can apply it when the dialog is not built yet.
        pendingSelect = selected;
        if (isCreate) {
            applySelect(selected);
        }
    }

    private void applySelect(int[] selected) {
        // A missing or out-of-range province index clears every choice and shows only the province
        // page.
        if (selected == null || selected.length == 0 || selected[0] < 0 || selected[0] >= addressBeans.size()) {
            if (provinceSelected != -1 && provinceSelected < addressBeans.size()) {
                addressBeans.get(provinceSelected).setStatus(false);
            }
            clearCity();
            provinceSelected = -1;
            provinceAdapter.notifyDataSetChanged();
            cityAdapter.notifyDataSetChanged();
            areaAdapter.notifyDataSetChanged();
            showTabs(PLEASE_SELECT);
            tabLayout.getTabAt(0).select();
            return;
        }
        // For example, setSelect(3, 1) with province 3 having at least two cities chooses both and
        // opens the city page. setSelect(3, 9) with four cities keeps only the province and shows
        // tabs [province, 请选择].
        selectProvince(selected[0]);
        String provinceName = addressBeans.get(selected[0]).getName();
        if (selected.length >= 2 && selected[1] >= 0 && selected[1] < cityBeans.size()) {
            selectCity(selected[1]);
            String cityName = cityBeans.get(selected[1]).getName();
            if (selected.length >= 3 && selected[2] >= 0 && selected[2] < districtBeans.size()) {
                selectArea(selected[2]);
                showTabs(provinceName, cityName, districtBeans.get(selected[2]).getName());
                tabLayout.getTabAt(2).select();
                areaRecyclerView.scrollToPosition(selected[2]);
            } else {
                // Only two labels are given, so this path shows two pages and no district page.
                showTabs(provinceName, cityName);
                tabLayout.getTabAt(1).select();
                cityRecyclerView.scrollToPosition(selected[1]);
            }
        } else {
            showTabs(provinceName, PLEASE_SELECT);
            tabLayout.getTabAt(1).select();
        }
        // Runs on every valid path, so the province list also shows the chosen row.
        provinceRecyclerView.scrollToPosition(selected[0]);
    }

    /**
     * Serves the three list pages; the page count follows the tab labels.
     */
    class ViewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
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
            // The pre-inflated page views are reused, added on instantiate and removed on destroy,
            // never recreated.
            container.addView(views.get(position));
            return views.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView(views.get(position));
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Reporting every page as changed makes notifyDataSetChanged drop and re-add them all,
            // which picks up the new page count.
            return POSITION_NONE;
        }
    }

    /**
     * Receives the chosen indexes: province and city, and the district when the city has them.
     */
    public interface AreaPickerViewCallback {
        void callback(int... value);
    }
}
