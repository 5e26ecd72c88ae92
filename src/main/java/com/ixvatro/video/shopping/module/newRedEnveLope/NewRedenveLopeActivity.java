/*
 * Shows the user's coupons in three pager tabs (unused, used, expired), lets the user redeem a
 * coupon code, and shows a count for each state fetched from the server. initView builds one
 * NewRedEnveLopeFragment per entry in contents and hands them, with the status codes 0, 1 and 2,
 * to NewEnveLopeFragmentPagerAdapter; it then links the tab strip to the pager. Selecting a page
 * schedules a reset of the visible fragment. Redeeming a code posts "refreshBonus" on the default
 * EventBus and fetches the counts again. Counts go into three separate TextViews, not into the tab
 * titles.
 */
package com.ixvatro.video.shopping.module.newRedEnveLope;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.module.login.LoginUserController;
import com.ixvatro.video.shopping.module.newRedEnveLope.adapter.NewEnveLopeFragmentPagerAdapter;
import com.ixvatro.video.shopping.module.newRedEnveLope.entity.AddBounsResult;
import com.ixvatro.video.shopping.module.newRedEnveLope.entity.BounNum;
import com.ixvatro.video.shopping.module.newRedEnveLope.fragment.NewRedEnveLopeFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewRedenveLopeActivity extends BaseActivity {
    private static final String TAG = "NewRedenveLopeActivity";
    @BindView(R.id.red_envelope_sliding)
    SlidingTabLayout redEnvelopeSliding;
    @BindView(R.id.red_envelope_vp)
    ViewPager redEnvelopeVp;
    @BindView(R.id.et_add_redenve)
    EditText etAddRedenve;
    @BindView(R.id.btn_add_redenve)
    Button btnAddRedenve;
    @BindView(R.id.tv_use)
    TextView tvUse;
    @BindView(R.id.tv_used)
    TextView tvUsed;
    @BindView(R.id.tv_expire)
    TextView tvExpire;
    private NewEnveLopeFragmentPagerAdapter adapter;
    private NewRedEnveLopeFragment newRedEnveLopeFragment;
    private List<Fragment> fragments;
    private FragmentManager fm;
    /**
     * Tab titles, each built with a count of 0; nothing in this class rewrites them after the
     * adapter is built, so the live counts appear only in tvUse, tvUsed and tvExpire.
     */
    private String[] contents = {"未使用(" + 0 + ")", "已使用(" + 0 + ")", "已过期(" + 0 + ")"};
    /**
     * Status code for each page by position, matching the titles: 0 unused, 1 used, 2 expired, the
     * same values RedenveLopeAdapter switches on.
     */
    private Integer[] stauts = {0, 1, 2};

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        setTitle("我的优惠券");
        // When isLogin() returns true, setup stops after the title is set: the pager gets no
        // adapter or listener and the counts are not fetched.
        if (LoginUserController.isLogin()) return;
        fragments = new ArrayList<>();
        fm = getSupportFragmentManager();
        // One fragment per title, so contents.length fixes the page count that the adapter's
        // getCount reports.
        for (int i = 0; i < contents.length; i++) {
            newRedEnveLopeFragment = new NewRedEnveLopeFragment();
            fragments.add(newRedEnveLopeFragment);
        }
        // The adapter indexes contents and stauts by position, so both must cover every entry in
        // fragments.
        adapter = new NewEnveLopeFragmentPagerAdapter(fm, fragments, contents, stauts);
        redEnvelopeVp.setAdapter(adapter);
        redEnvelopeSliding.setViewPager(redEnvelopeVp);

        redEnvelopeVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // new Handler() binds to the calling thread's looper, the main thread here, so
                // getOrderData runs on the UI thread 250 ms after the selection.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getOrderData();
                    }
                }, 250);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        initCount();
    }

    private void getOrderData() {
        // FragmentPagerAdapter tags each fragment it adds as "android:switcher:" + container id +
        // ":" + item id, and the item id defaults to the position, so this finds the fragment for
        // the current page.
        NewRedEnveLopeFragment fragment = (NewRedEnveLopeFragment) getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.red_envelope_vp + ":" + redEnvelopeVp.getCurrentItem());
        Log.e(TAG, "getOrderData: ");
        // The lookup returns null while the current page's fragment has not yet been added, and
        // then nothing is reset.
        if (fragment != null) {
            Log.e(TAG, "getOrderData: 1");
            fragment.resetData();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_new_redenve_lope;
    }

    @Override
    protected boolean isTitle() {
        return true;
    }


    @OnClick(R.id.btn_add_redenve)
    public void onViewClicked() {
        // Same check as in initView: when isLogin() returns true, the click sends no request.
        if (LoginUserController.isLogin()) return;
        addRedenve(TransfUtil.getUserId(), etAddRedenve.getText().toString());
    }

    private void addRedenve(
            String user_id,
            String bonus_sn) {
        RequestManager.addBonus(user_id, bonus_sn, new CommonCallback<AddBounsResult>() {
            @Override
            public void onError(int code, String msg) {
                // Concatenating with "" shows the text "null" instead of throwing when msg is
                // null.
                ToastUtils.showToast(getApplicationContext(), "" + msg);
            }

            @Override
            public void onSuccess(AddBounsResult addBounsResult) {
                // Posts a plain String event; only subscribers that accept String events receive
                // it and decide whether to reload.
                EventBus.getDefault().post("refreshBonus");
                etAddRedenve.setText("");
                // Clears the input and fetches the counts again, so the labels reflect the newly
                // added coupon.
                initCount();
            }
        });
    }

    private void initCount() {
        RequestManager.getBonusnums(TransfUtil.getUserId(), new CommonCallback<BounNum>() {
            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onSuccess(BounNum bounNum) {
                // For example, an unused count of 3 shows as "未使用(3)".
                tvUse.setText("未使用(" + bounNum.getUnused() + ")");
                tvUsed.setText("已使用(" + bounNum.getUsed() + ")");
                tvExpire.setText("已过期(" + bounNum.getExpire() + ")");
            }
        });
    }
}
