/*
 * Checks the category screen and the channel screen it leads to, against the stub backend started
 * once for the class. The first test waits for the left list to fill, then reads names from the
 * laid-out rows and from the right list's adapter data. It then taps a second top category and
 * uses the channel button's new label as the sign that the reply has arrived. The second test taps
 * a sort and then a stale goods row on the channel screen, and passes only if no exception
 * escapes.
 */
package com.ixvatro.video.shopping.module.classify;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.video.shopping.Backend;
import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.module.classify.adapter.ClassifyRightAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: the category screen lists the backend's categories, and a top category shows its subcategories. */
@RunWith(RobolectricTestRunner.class)
public class ClassifyTest {

    @BeforeClass
    public static void backend() {
        // Runs once, before any test in the class, so every test below talks to the same running
        // backend.
        Backend.start();
    }

    @Test
    public void listsCategoriesAndTheirSubcategories() throws Exception {
        // Called at the start of each test, before any activity is built, so the screen's first
        // request can reach the backend.
        Backend.initApp();
        ClassifyActivity activity = Robolectric.buildActivity(ClassifyActivity.class).setup().get();
        RecyclerView left = activity.findViewById(R.id.rv_classify_left);
        // Counts only the rows the list has created as children. The two name checks below read
        // positions 0 and 2, so all three rows must exist first.
        Backend.await(() -> left.getChildCount() == 3);
        assertEquals("服饰", name(left, 0));
        assertEquals("生鲜", name(left, 2));
        RecyclerView right = activity.findViewById(R.id.rv_classify_right);
        // Before any tap, the right list already holds the subcategories of the first top
        // category, which is why its first row is checked here.
        assertEquals("女装", ((ClassifyRightAdapter) right.getAdapter()).getData().get(0).getMiddle().getCat_name());

        // Clicks the name view inside the second row rather than the row itself, because that view
        // is the one the test treats as the tap target.
        left.getChildAt(1).findViewById(R.id.tv_classify_left_name).performClick();
        // The channel button's label changes when the second category's reply is handled, so
        // waiting on that exact text also means the right list has been refilled.
        Backend.await(() -> "进入茶饮频道".equals(((TextView) activity.findViewById(R.id.tv_skip_classfiy_channel)).getText().toString()));
        // The adapter is read again after the wait, so the checks below see the data from the
        // second category's reply.
        ClassifyRightAdapter sub = (ClassifyRightAdapter) right.getAdapter();
        assertEquals(2, sub.getData().size());
        assertEquals("绿茶", sub.getData().get(0).getMiddle().getCat_name());
        assertEquals("红茶", sub.getData().get(1).getMiddle().getCat_name());
    }

    /**
     * Reads a laid-out child row, not adapter data, so it only works for positions the list has
     * already created.
     */
    private static String name(RecyclerView list, int position) {
        return ((TextView) list.getChildAt(position).findViewById(R.id.tv_classify_left_name)).getText().toString();
    }

    /** Job: after a tap on another sort, a tap on a goods row shown before the reply does not crash the screen. */
    @Test
    public void goodsRowTappedWhileANewSortLoadsDoesNotCrash() throws Exception {
        Backend.initApp();
        // The extra keys must match, spelling included, the ones the channel screen reads. The ids
        // "11" and "1" pick the subcategory and its top category in the backend data.
        android.content.Intent intent = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), ClassifyChannelActivity.class)
                .putExtra("classifiy_name_intent_Tag", "女装").putExtra("classifiy_id_intent_Tag", "11").putExtra("classifiy_top_id_intent_Tag", "1");
        ClassifyChannelActivity activity = Robolectric.buildActivity(ClassifyChannelActivity.class, intent).setup().get();
        RecyclerView goods = activity.findViewById(R.id.rv_classify_select);
        Backend.await(() -> goods.getChildCount() > 0);

        // The sort tap sends a new request. The goods tap on the next line runs before that reply
        // is handled, so it hits a row from the old list.
        activity.findViewById(R.id.rb_search_new_sales).performClick();
        goods.getChildAt(0).findViewById(R.id.cv_item_hotshow).performClick();
        // There is no assertion. The test passes if the list refills and nothing thrown on the way
        // reaches the test.
        Backend.await(() -> goods.getChildCount() > 0);
    }
}
