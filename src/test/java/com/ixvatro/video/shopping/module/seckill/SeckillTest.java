/*
 * Drives the seckill corner screen and its two row adapters under Robolectric, against the backend
 * started once for the class. The screen test runs the app init, opens SeckillActivity and waits
 * for one goods row and one prefecture row. It then checks the countdown labels and that the row
 * and the "more" link start the detail and the full-list screens. The adapter tests build rows
 * from the goods helper and bind them by hand, with no network. The last test calls the static
 * slot chooser on plain numbers.
 */
package com.ixvatro.video.shopping.module.seckill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvatro.video.shopping.Backend;
import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.module.seckill.adapter.SeckillListAdapter;
import com.ixvatro.video.shopping.module.seckill.adapter.SeckillZhuanquAdapter;
import com.ixvatro.video.shopping.module.seckillDetails.SeckillDetailsActivity;
import com.ixvatro.video.shopping.module.seckillList.SeckillListActivity;
import com.ixvatro.video.shopping.module.seckillList.entity.SecKillInfoBean;
import com.ixvatro.video.shopping.module.seckillList.entity.SeckillListBean;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: the seckill corner counts down the running session, lists its goods and prefecture, and leads to the detail and the full list. */
@RunWith(RobolectricTestRunner.class)
public class SeckillTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Test
    public void runningSessionCountsDownAndListsItsGoods() throws Exception {
        Backend.initApp();
        SeckillActivity corner = Robolectric.buildActivity(SeckillActivity.class).setup().get();
        RecyclerView goods = corner.findViewById(R.id.rv_seckill);
        RecyclerView prefecture = corner.findViewById(R.id.rv_zhuanqu);
        // Both lists must hold exactly one item and the first goods row must be laid out, or
        // findViewHolderForAdapterPosition(0) below would return null and the row lookups would
        // throw.
        Backend.await(() -> goods.getAdapter().getItemCount() == 1 && prefecture.getAdapter().getItemCount() == 1
                && goods.findViewHolderForAdapterPosition(0) != null);
        assertEquals(View.VISIBLE, corner.findViewById(R.id.include_seckill_prefecture).getVisibility());
        assertEquals("距结束", ((TextView) corner.findViewById(R.id.tv_seckill_tips_count_down)).getText().toString());
        TextView minute = corner.findViewById(R.id.tv_spike_minute);
        // The hour label is read only after the minute label holds two characters, so the
        // countdown has written its fields before they are compared.
        Backend.await(() -> minute.getText().length() == 2);
        assertEquals("00", ((TextView) corner.findViewById(R.id.tv_spike_hour)).getText().toString());
        View row = goods.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("男士休闲衬衫", ((TextView) row.findViewById(R.id.tv_item_one_name)).getText().toString());

        // Each performClick records one started activity and getNextStartedActivity takes it off
        // the queue, so the second check sees only the intent from the "more" click.
        row.findViewById(R.id.cv_seckill).performClick();
        assertEquals(SeckillDetailsActivity.class.getName(), shadowOf(corner).getNextStartedActivity().getComponent().getClassName());
        corner.findViewById(R.id.tv_seckill_prefecture_more).performClick();
        assertEquals(SeckillListActivity.class.getName(), shadowOf(corner).getNextStartedActivity().getComponent().getClassName());
        // lets ButterKnife's click debounce re-enable clicks before the test ends (its flag is static)
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void prefectureGoodsWithoutStockCountIsShownOnSale() {
        // A bare Activity is enough as the adapter's context; no seckill screen is involved in
        // these adapter tests.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SeckillZhuanquAdapter adapter = new SeckillZhuanquAdapter(host, R.layout.item_zhuanqu);
        // A running goods with an empty stock string and 0 sold must not show the done label, so
        // it has to come out GONE.
        adapter.setNewData(new ArrayList<>(Collections.singletonList(goods(true, "", "0"))));
        // createViewHolder and bindViewHolder are called by hand, the way RecyclerView would call
        // them, so no layout pass or scrolling is needed; the FrameLayout only serves as the
        // inflation parent.
        BaseViewHolder row = adapter.createViewHolder(new FrameLayout(host), 0);
        adapter.bindViewHolder(row, 0);
        assertEquals(View.GONE, row.getView(R.id.tv_seckill_done).getVisibility());
    }

    @Test
    public void notStartedRowReboundAsSoldOutLosesTheNotStartedBadge() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SeckillListAdapter adapter = new SeckillListAdapter(host, R.layout.item_seckill_list);
        // The same holder is bound twice, first as not running with 20 in stock and 0 sold, then
        // as running with 20 of 20 sold, so any text set by the first bind must be overwritten by
        // the second.
        adapter.setNewData(new ArrayList<>(Collections.singletonList(goods(false, "20", "0"))));
        BaseViewHolder row = adapter.createViewHolder(new FrameLayout(host), 0);
        adapter.bindViewHolder(row, 0);
        adapter.setNewData(new ArrayList<>(Collections.singletonList(goods(true, "20", "20"))));
        adapter.bindViewHolder(row, 0);
        assertNotEquals("未开始", ((TextView) row.getView(R.id.tv_seckill_done)).getText().toString());
    }

    /**
     * Builds a bean with a fresh SecKillInfoBean each time, so no two rows share one; stock and
     * sold are passed as strings because the setters take strings.
     */
    private static SeckillListBean goods(boolean running, String stock, String sold) {
        SeckillListBean goods = new SeckillListBean();
        goods.setSeckilling(running);
        goods.setSecKillInfo(new SecKillInfoBean());
        goods.getSecKillInfo().setInit_goods_num(stock);
        goods.getSecKillInfo().setSale_num(sold);
        return goods;
    }

    /**
     * The smallest value is chosen: 3 * 3600 = 10800 is less than 100000000, so index 1 comes
     * back.
     */
    @Test
    public void runningSlotStartedHoursAgoIsTheOneChosen() {
        // slot 0 not running, slot 1 running for three hours
        assertEquals(1, SeckillActivity.indexOfSmallestElement(java.util.Arrays.asList(100000000L, 3 * 3600L)));
    }
}
