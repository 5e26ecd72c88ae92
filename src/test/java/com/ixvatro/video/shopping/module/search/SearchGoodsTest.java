/*
 * Runs searches on the search screen against the test backend and reads the results straight from
 * the adapters of the fragments the search pager holds. goods finds the goods fragment's adapter,
 * and names collects product or shop names from whichever tab fragments have views. The tests wait
 * on these values because results arrive asynchronously. They cover a button search, two searches
 * in a row through the keyboard key and the button, and the filter panel's brand choice and reset.
 */
package com.ixvatro.video.shopping.module.search;

import static org.junit.Assert.assertEquals;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixvatro.video.shopping.Backend;
import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.module.search.adapter.SearchShoppingAdapter;
import com.ixvatro.video.shopping.module.search.adapter.SearchStoreAdapter;
import com.ixvatro.video.shopping.module.search.fragment.SearchShoppingFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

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
        // goods returns null until a goods fragment has a view, so the null check must come before
        // the size check.
        Backend.await(() -> goods(activity) != null && goods(activity).getData().size() > 0);
        assertEquals(1, goods(activity).getData().size());
        assertEquals("儿童纯棉卫衣", goods(activity).getData().get(0).getProductName());
    }

    @Test
    public void twoSearchesInARowFillBothTabs() throws Exception {
        Backend.initApp();
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText box = activity.findViewById(R.id.et_search_btn);
        // the keyboard's search key, while the shops tab is the one shown
        box.setText("童");
        // onEditorAction with IME_ACTION_SEARCH plays the keyboard's search key without needing a
        // soft keyboard.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Both tabs must fill from one search. names renders a list as text, so a single shop
        // gives [织里童装实体店] and equals checks the exact list.
        Backend.await(() -> names(activity, false).contains("儿童纯棉卫衣") && names(activity, true).equals("[织里童装实体店]"));
        // then the search button with another keyword
        box.setText("龙井");
        activity.findViewById(R.id.tv_search).performClick();
        // Exact matches here also prove that the first search's results were replaced and not
        // appended to.
        Backend.await(() -> names(activity, false).equals("[明前龙井 250g]") && names(activity, true).equals("[西湖龙井茶庄]"));
    }

    /** The names listed in the goods tab, or in the shops tab. */
    private static String names(SearchActivity activity, boolean shops) {
        List<String> names = new ArrayList<>();
        // Every fragment of the activity is scanned and those without a view are skipped. The tab
        // is told apart by adapter type, since both tabs use the same list id.
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            RecyclerView.Adapter<?> list = f.getView() == null ? null
                    : ((RecyclerView) f.getView().findViewById(R.id.rv_search_select)).getAdapter();
            if (!shops && list instanceof SearchShoppingAdapter) {
                ((SearchShoppingAdapter) list).getData().forEach(g -> names.add(g.getProductName()));
            } else if (shops && list instanceof SearchStoreAdapter) {
                ((SearchStoreAdapter) list).getData().forEach(shop -> names.add(shop.getShopName()));
            }
        }
        // The names come back as text so the awaits can compare them with a literal list, and an
        // empty result gives [].
        return names.toString();
    }

    private static SearchShoppingAdapter goods(SearchActivity activity) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // The first goods fragment with a view wins, and null means none is laid out yet.
            if (f instanceof SearchShoppingFragment && f.getView() != null) {
                RecyclerView list = f.getView().findViewById(R.id.rv_search_select);
                return (SearchShoppingAdapter) list.getAdapter();
            }
        }
        return null;
    }

    @Test
    public void filterResetAfterABrandListsEveryBrandAgain() throws Exception {
        Backend.initApp();
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_search_btn)).setText("定制");
        activity.findViewById(R.id.tv_search).performClick();
        ((ViewPager) activity.findViewById(R.id.search_vp)).setCurrentItem(0);
        Backend.await(() -> goods(activity) != null && goods(activity).getData().size() > 1);
        // all is the unfiltered count that the reset must bring the list back to.
        int all = goods(activity).getData().size();
        android.view.View filter = null;
        // The last goods fragment with a view supplies the filter button, and if none had a view,
        // filter would stay null.
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof SearchShoppingFragment && f.getView() != null) {
                filter = f.getView().findViewById(R.id.rb_search_filtrate);
            }
        }
        // the filter panel: brand "果园直达", then agree
        filter.performClick();
        // The filter panel is a PopupWindow, taken from the application's shadow, and the same
        // object is used again when the panel reopens.
        android.widget.PopupWindow popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .getLatestPopupWindow();
        android.view.View panel = popup.getContentView();
        Backend.await(() -> Backend.find(panel, "果园直达") != null);
        ((android.view.View) Backend.find(panel, "果园直达").getParent()).performClick();
        panel.findViewById(R.id.tv_filtrate_agree).performClick();
        // Fewer goods, but not zero, shows that the brand filter was applied.
        Backend.await(() -> goods(activity).getData().size() > 0 && goods(activity).getData().size() < all);
        // open it again and reset: the goods of every brand again
        filter.performClick();
        // The same popup is awaited, so the panel's views held from the first opening are clicked
        // again.
        Backend.await(popup::isShowing);
        panel.findViewById(R.id.tv_filtrate_reset).performClick();
        // Reset must restore exactly the unfiltered count taken before the brand was chosen.
        Backend.await(() -> goods(activity).getData().size() == all);
    }
}
