package com.ixvatro.video.shopping.module.search;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixvatro.video.shopping.Backend;
import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.module.search.adapter.SearchShoppingAdapter;
import com.ixvatro.video.shopping.module.search.fragment.SearchShoppingFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: searching goods by a keyword lists the matching goods of the backend. */
@RunWith(RobolectricTestRunner.class)
public class SearchGoodsTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Test
    public void keywordListsMatchingGoods() throws Exception {
        Backend.initApp();
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_search_btn)).setText("卫衣");
        activity.findViewById(R.id.tv_search).performClick();
        ((ViewPager) activity.findViewById(R.id.search_vp)).setCurrentItem(0);
        Backend.await(() -> goods(activity) != null && goods(activity).getData().size() > 0);
        assertEquals(1, goods(activity).getData().size());
        assertEquals("儿童纯棉卫衣", goods(activity).getData().get(0).getProductName());
    }

    private static SearchShoppingAdapter goods(SearchActivity activity) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof SearchShoppingFragment && f.getView() != null) {
                RecyclerView list = f.getView().findViewById(R.id.rv_search_select);
                return (SearchShoppingAdapter) list.getAdapter();
            }
        }
        return null;
    }
}
