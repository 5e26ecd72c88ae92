package com.ixvatro.video.shopping.module.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixvatro.video.shopping.Backend;
import com.ixvatro.video.shopping.module.member.adapter.MerchantAdapter;
import com.ixvatro.video.shopping.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: a partner lists the shops they are a partner of, ten a page, pulling up for the next page. */
@RunWith(RobolectricTestRunner.class)
public class MerchantMemberTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    /** Pulling up appends the second page of shops, not the first page again. */
    @Test
    public void loadMoreAppendsTheNextPage() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Backend.login(host, "13829290001");
        for (int i = 10; i < 22; i++) {
            StubServer.store().addPartner("13829290001", StubServer.store().openShop("138292900" + i, "partner shop " + i));
        }
        MerchantMemberActivity list = Robolectric.buildActivity(MerchantMemberActivity.class).setup().get();
        MerchantAdapter rows = (MerchantAdapter) list.rvMem.getAdapter();
        Backend.await(() -> rows.getItemCount() == 10);
        Backend.settle();
        assertTrue(list.refreshLayoutMem.autoLoadMore());
        Backend.await(() -> rows.getItemCount() > 10);
        assertEquals(12, rows.getItemCount());
        assertEquals("partner shop 21", rows.getData().get(11).getShopName());
    }
}
