/*
 * Two screen tests against the Backend. The goods publish screen must refuse a price typed as a
 * lone point. The live-goods screen must list the shop keeper's one live with its theme and its
 * start and end times. The second test logs the keeper in first, then builds the expected time
 * text from the same bean the adapter holds.
 */
package com.ixvatro.video.shopping.module.liveProduct;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.video.shopping.Backend;
import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.ShadowNullTextToast;
import com.ixvatro.video.shopping.module.liveProduct.adapter.LivingLiveAdapter;
import com.ixvatro.video.shopping.module.liveProduct.entity.LiveScheduleListResult;
import com.ixvatro.video.shopping.module.shoppingPush.ShoppingPushesActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Job: a shop keeper's lives for live goods (MyFragment's 视频管理), each row with its theme and its start and end. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNullTextToast.class)
public class LiveProductTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Test
    public void aLonePointAsPriceIsRefused() throws Exception {
        // the live goods' publish screen, a category picked and only "." typed as the price
        ShoppingPushesActivity activity = Robolectric.buildActivity(ShoppingPushesActivity.class,
                new Intent().putExtra("activity_intent_Tag", "1").putExtra("liveFrom_intent_Tag", "1")).setup().get();
        ((EditText) activity.findViewById(R.id.et_input_shopping_name)).setText("春装");
        ((TextView) activity.findViewById(R.id.tv_shopping_classify)).setText("女装");
        ((EditText) activity.findViewById(R.id.et_input_platform_price)).setText(".");
        // Name and category are filled, so the submit gets as far as the price check and the toast
        // shows its refusal.
        activity.findViewById(R.id.tv_commit_shop_push).performClick();
        assertEquals("平台价格不能小于0", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void keepersLiveShowsItsTime() throws Exception {
        // seed: the keeper of shop 1 is living in live 1
        Backend.login(Robolectric.buildActivity(Activity.class).setup().get(), "13800000003");
        // The activity is started only after login, so its list request is made as the keeper.
        LiveProductActivity activity = Robolectric.buildActivity(LiveProductActivity.class,
                new Intent().putExtra("activity_intent_Tag", "1").putExtra("liveFrom_intent_Tag", "")).setup().get();
        RecyclerView living = activity.findViewById(R.id.rv_living_live);
        // Waits until the adapter holds exactly the one seeded live.
        Backend.await(() -> living.getAdapter().getItemCount() == 1);
        // Lays the list out so child 0 exists for the text checks below.
        living.measure(0, 0);
        living.layout(0, 0, 1080, 1920);
        // The expected time is built from the same bean, so the check covers the text's format,
        // not the seeded times.
        LiveScheduleListResult live = ((LivingLiveAdapter) living.getAdapter()).getData().get(0);
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        assertEquals("实播主题：春装上新直播", ((TextView) living.getChildAt(0).findViewById(R.id.tv_live_theme)).getText().toString());
        // The bean's times are in seconds and Date takes milliseconds, hence the ×1000 before
        // formatting.
        assertEquals("实播时间：" + f.format(new Date(live.getLiveStartTime() * 1000)) + " 至 " + f.format(new Date(live.getLiveEndTime() * 1000)),
                ((TextView) living.getChildAt(0).findViewById(R.id.tv_live_time)).getText().toString());
    }
}
