/*
 * Walks the root screen's horizontal shop feed through its more menu to the alliance sheet and
 * picks another shop there for the first feed card. It then checks that the card's logo opens the
 * picked shop's home page. Each UI step is followed by Backend.settle or Backend.await, because
 * the popup, the sheet dialog and the feed content appear only after pending work has run, and
 * reading them earlier finds nothing.
 */
package com.ixvatro.video.shopping.module.root;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.soloader.SoLoader;
import com.ixvatro.video.shopping.Backend;
import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.ShadowNullTextToast;
import com.ixvatro.video.shopping.module.RootActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job: the shop feed's alliance sheet brings a chosen shop into view, and that shop's logo opens its home page. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNullTextToast.class)
public class ShopFeedTest {

    @Test
    public void aShopChosenInTheAllianceSheetOpensFromItsLogo() throws Exception {
        Backend.start();
        SoLoader.setInTestMode();
        RootActivity root = Robolectric.buildActivity(RootActivity.class).setup().get();
        // Unlike the other tests, this initApp call gets the built activity, and it is called
        // after the activity is set up.
        Backend.initApp(root);
        RecyclerView feed = root.findViewById(R.id.rv_hor);
        Backend.await(() -> feed.getChildCount() > 0);
        // seed: shop 1 on the first page is in an alliance with shop 3
        feed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_see_utils).performClick();
        Backend.settle();
        // The menu is a PopupWindow and not part of the activity's view tree, so it is fetched
        // through the application's shadow.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_yylm).performClick();
        Backend.settle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The dialog can exist before its content is inflated, so the wait is on the list inside
        // it and not on the dialog itself.
        Backend.await(() -> sheet.findViewById(R.id.rv_yy_shop_list) != null);
        RecyclerView shops = sheet.findViewById(R.id.rv_yy_shop_list);
        // shop 3 is the alliance's second shop, one swipe along its row
        shops.scrollToPosition(1);
        Backend.await(() -> Backend.find(shops, "果园直达生鲜") != null);
        ((View) Backend.find(shops, "果园直达生鲜").getParent()).findViewById(R.id.rl_yylm_other_one_shop).performClick();
        Backend.settle();

        // The card at position 0 is read again after the choice, and the assertion below expects
        // its logo to lead to the shop picked in the sheet.
        feed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_heart_shop_logo).performClick();
        TextView name = root.findViewById(R.id.tv_shopbrie_name);
        // The name is filled asynchronously, and empty text means the home page has not loaded
        // yet.
        Backend.await(() -> name.getText().length() > 0);
        assertEquals("果园直达生鲜", name.getText().toString());
        // nothing toasted over the screens, the umeng SDK's init checks (App.initShare) included
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
