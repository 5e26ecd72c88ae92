/*
 * Hosts the shopping cart fragment in the fl_shopcar frame and passes it the shop id and a
 * check-row flag taken from the launching intent. initView reads the extras and either reuses a
 * fragment already in the frame or adds a new one. initData then sets that fragment's arguments,
 * so it relies on initView having assigned shoppingCartFragment first. The argument keys used in
 * initData are the ones the fragment reads, so they must match exactly.
 */
package com.ixvatro.video.shopping.module.shopCart;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;

public class ShopCarActivity extends BaseActivity {
    @BindView(R.id.fl_shopcar)
    FrameLayout flShopcar;
    ShoppingCartFragment shoppingCartFragment;
    FragmentManager supportFragmentManager;
    private FragmentTransaction fragmentTransaction;
    private String shopId = "";
    private boolean goneCheckLl;

    @Override
    protected void initView() {
        // getStringExtra returns null when the extra is absent, which replaces the "" default, so
        // the fragment can receive a null shopId.
        shopId = getIntent().getStringExtra("activity_intent_Tag");
        goneCheckLl = getIntent().getBooleanExtra("activity_gone_tag",false);
        supportFragmentManager = getSupportFragmentManager();
        if (supportFragmentManager.findFragmentById(R.id.fl_shopcar) instanceof ShoppingCartFragment) {
            // A fragment restored after recreation, e.g. rotation, is kept; initData gives it the
            // same arguments again.
            shoppingCartFragment = (ShoppingCartFragment) supportFragmentManager.findFragmentById(R.id.fl_shopcar);
            return;
        }
        shoppingCartFragment = new ShoppingCartFragment();
        fragmentTransaction = supportFragmentManager.beginTransaction();
        // The commit is scheduled rather than run at once. The arguments set in initData are
        // therefore already in place by the time the fragment is attached.
        fragmentTransaction.add(R.id.fl_shopcar, shoppingCartFragment).commit();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Bundle args = new Bundle();
        // The "stauts" key is always sent as false from this activity.
        args.putBoolean("stauts", false);
        args.putString("shopId", shopId);
        args.putBoolean("isVisCheck", goneCheckLl);
        shoppingCartFragment.setArguments(args);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_shop_car;
    }

    @Override
    protected boolean isTitle() {
        return false;
    }
}
