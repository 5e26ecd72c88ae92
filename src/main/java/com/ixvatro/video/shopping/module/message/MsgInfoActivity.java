/*
 * Shows one notice category chosen by the type string in the launching intent: the type sets the
 * title, which list fragment goes into fl_msg, and which shortcut rows are visible. The right
 * title-bar button marks every notice of that type read on the server. On success it tells the
 * current fragment to update and posts a refreshMsgList event. setSkipTitle must run before the
 * fragment transaction, because it creates messageInfoFragment, and later casts of that field rely
 * on the type-to-fragment mapping it sets up. For type "1", a server flag decides whether the
 * SeckillActivity and VipAssembleActivity shortcuts are shown.
 */
package com.ixvatro.video.shopping.module.message;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.base.fragment.BaseFragment;
import com.ixvatro.video.shopping.manager.broadcast.EventBusValue;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.module.find.SyntheseFindActivity;
import com.ixvatro.video.shopping.module.message.entity.NoticeMessage;
import com.ixvatro.video.shopping.module.message.fragment.MessageInfoFragment;
import com.ixvatro.video.shopping.module.message.fragment.MessageJCFXInfoFragment;
import com.ixvatro.video.shopping.module.message.fragment.MessageLYInfoFragment;
import com.ixvatro.video.shopping.module.message.fragment.MessageXTInfoFragment;
import com.ixvatro.video.shopping.module.message.fragment.MessageZHInfoFragment;
import com.ixvatro.video.shopping.module.seckill.SeckillActivity;
import com.ixvatro.video.shopping.module.treasule.TreasuleActivity;
import com.ixvatro.video.shopping.module.vipAssemble.VipAssembleActivity;

import org.greenrobot.eventbus.EventBus;

public class MsgInfoActivity extends BaseActivity {


    @BindView(R.id.tv_more_find)
    TextView tvMoreFind;
    @BindView(R.id.rl_msg_skip_type)
    RelativeLayout rlMsgSkipType;
    @BindView(R.id.tv_bxs)
    TextView tvBxs;
    @BindView(R.id.tv_tm)
    TextView tvTm;
    @BindView(R.id.tv_ms)
    TextView tvMs;
    @BindView(R.id.tv_pg)
    TextView tvPg;
    @BindView(R.id.view_ms_pg)
    View viewMsPg;
    @BindView(R.id.view_tm)
    View viewTm;
    @BindView(R.id.ll_msg_skip_type)
    LinearLayout llMsgSkipType;

    /**
     * Category key from the launching intent; "1" to "5" each select a title and fragment in
     * setSkipTitle.
     */
    private String mTypeId = "";
    /**
     * Shop id for the coupon window; the assignment in initView leaves it empty, not null, when
     * the intent carries no value.
     */
    private String mShopId = "";
    private FragmentManager supportFragmentManager;
    private FragmentTransaction fragmentTransaction;

    /**
     * Holds the fragment made in setSkipTitle, or the restored one after recreation; notifyList
     * and openGiftYHQ cast it to the class that matches mTypeId.
     */
    private BaseFragment messageInfoFragment;
    @BindView(R.id.fl_msg)
    FrameLayout flMsg;

    @Override
    protected boolean isTitle() {
        return true;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_msg_info;
    }

    @Override
    protected void initView() {
        mTypeId = getIntent().getStringExtra("activity_intent_Tag");
        mShopId = !TextUtils.isEmpty(getIntent().getStringExtra("skipopenyhq_intent_Tag")) ? getIntent().getStringExtra("skipopenyhq_intent_Tag") : "";
        // Must come before the transaction below, which adds the fragment this call creates.
        setSkipTitle();

        getbtn_right().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rightClick();
            }
        });

        supportFragmentManager = getSupportFragmentManager();
        if (supportFragmentManager.findFragmentById(R.id.fl_msg) instanceof BaseFragment) {
            // A fragment restored after recreation, e.g. rotation, was made for the same type and
            // is kept instead of adding a second one.
            messageInfoFragment = (BaseFragment) supportFragmentManager.findFragmentById(R.id.fl_msg);
        } else {
            fragmentTransaction = supportFragmentManager.beginTransaction();
            // commit() is scheduled rather than run at once, so the fragment is not yet attached
            // when this line returns.
            fragmentTransaction.add(R.id.fl_msg, messageInfoFragment).commit();
        }


        // The coupon window opens only when a shop id was passed, and only after a 300 ms delay,
        // which gives the committed transaction time to run before the fragment is called.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(mShopId)) {
                    openGiftYHQ();
                }
            }
        }, 300);

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initDatas();
    }

    private void initDatas() {

    }

    private void setSkipTitle() {
        // The mark-all-read button is shown by default; type "2" hides it again below.
        showbtn_right();
        setRight("全部已读");
        switch (mTypeId) {
            case "1":
                setTitle("优惠促销");
                messageInfoFragment = new MessageInfoFragment();
                tvMoreFind.setVisibility(View.GONE);
                llMsgSkipType.setVisibility(View.VISIBLE);
                rlMsgSkipType.setVisibility(View.VISIBLE);
                // Only type "1" asks the server whether the shortcut row's optional entries are
                // shown.
                isShowSpikeAndGrouppurchase();
                break;
            case "2":
                setTitle("消息/回复");
                hidebtn_right();
                messageInfoFragment = new MessageLYInfoFragment();
                rlMsgSkipType.setVisibility(View.GONE);
                break;
            case "3":
                setTitle("账户通知");
                messageInfoFragment = new MessageZHInfoFragment();
                rlMsgSkipType.setVisibility(View.GONE);
                break;
            case "4":
                setTitle("系统通知");
                messageInfoFragment = new MessageXTInfoFragment();
                rlMsgSkipType.setVisibility(View.GONE);
                break;
            case "5":
                setTitle("精彩发现");
                messageInfoFragment = new MessageJCFXInfoFragment();
                tvMoreFind.setVisibility(View.VISIBLE);
                llMsgSkipType.setVisibility(View.GONE);
                rlMsgSkipType.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void rightClick() {
        // Each type maps to its own server action name. Type "2" has no entry, which matches its
        // hidden button, so a click there does nothing.
        switch (mTypeId) {
            case "1":
                changeUnRead("setnotifyactivityread");
                break;
            case "3":
                changeUnRead("setnofityaccountread");
                break;
            case "4":
                changeUnRead("setnotifysystemyread");
                break;
            case "5":
                changeUnRead("setnofitydiscoveryread");
                break;
        }
    }

    @OnClick({R.id.tv_bxs, R.id.tv_tm, R.id.tv_ms, R.id.tv_pg, R.id.tv_more_find})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_bxs:
                setIntentClass(TreasuleActivity.class);
                break;
            case R.id.tv_tm:
            case R.id.tv_ms:
                setIntentClass(SeckillActivity.class);
                break;
            case R.id.tv_pg:
                setIntentClass(VipAssembleActivity.class);
                break;
            case R.id.tv_more_find:
                setIntentClass(SyntheseFindActivity.class);
                break;
        }
    }

    private void changeUnRead(String type) {
        // The same "-1" argument goes with every mark-all-read request. Nothing changes locally
        // until the server reports success, and on failure the screen stays as it was.
        RequestManager.changeUnRead(this, type, TransfUtil.getUserId(), "-1", new CommonCallback<NoticeMessage>() {
            @Override
            public void onSuccess(NoticeMessage bean) {

                notifyList();
            }

            @Override
            public void onError(int code, String Message) {

            }
        });
    }

    private void notifyList() {
        // The posted value is the type minus one: type "1" sends "0", "3" sends "2", "4" sends "3"
        // and "5" sends "4". Each cast assumes messageInfoFragment is the class setSkipTitle
        // created for that type.
        switch (mTypeId) {
            case "1":
                ((MessageInfoFragment) messageInfoFragment).setUnReadChangeRead();

                EventBusValue eventBusValue1 = new EventBusValue();
                eventBusValue1.setType("refreshMsgList");
                eventBusValue1.setValue("0");
                // Any subscriber registered for EventBusValue receives this; MessageActivity's
                // handler ignores it and refetches in onResume instead.
                EventBus.getDefault().post(eventBusValue1);
                break;
            case "3":
                ((MessageZHInfoFragment) messageInfoFragment).setUnReadChangeRead();

                EventBusValue eventBusValue2 = new EventBusValue();
                eventBusValue2.setType("refreshMsgList");
                eventBusValue2.setValue("2");
                EventBus.getDefault().post(eventBusValue2);
                break;
            case "4":
                ((MessageXTInfoFragment) messageInfoFragment).setUnReadChangeRead();

                EventBusValue eventBusValue3 = new EventBusValue();
                eventBusValue3.setType("refreshMsgList");
                eventBusValue3.setValue("3");
                EventBus.getDefault().post(eventBusValue3);
                break;
            case "5":
                ((MessageJCFXInfoFragment) messageInfoFragment).setUnReadChangeRead();

                EventBusValue eventBusValue4 = new EventBusValue();
                eventBusValue4.setType("refreshMsgList");
                eventBusValue4.setValue("4");
                EventBus.getDefault().post(eventBusValue4);
                break;
        }
    }


    /**
     * Runs only for type "1". On success the row is forced visible, and tvMs, tvPg and both
     * dividers follow bean.isInfo() together, while tvBxs and tvTm are left untouched. On error
     * the row keeps the visibility that setSkipTitle gave it.
     */
    private void isShowSpikeAndGrouppurchase() {
        RequestManager.isShowSpikeAndGrouppurchase(this, new CommonCallback<NoticeMessage>() {
            @Override
            public void onSuccess(NoticeMessage bean) {
                rlMsgSkipType.setVisibility(View.VISIBLE);
                tvMs.setVisibility(bean.isInfo() ? View.VISIBLE : View.GONE);
                tvPg.setVisibility(bean.isInfo() ? View.VISIBLE : View.GONE);
                viewMsPg.setVisibility(bean.isInfo() ? View.VISIBLE : View.GONE);
                viewTm.setVisibility(bean.isInfo() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(int code, String Message) {

            }
        });
    }

    /**
     * The cast holds only for type "3", whose fragment is a MessageZHInfoFragment; initView calls
     * this only when a shop id was passed.
     */
    private void openGiftYHQ() {

        ((MessageZHInfoFragment) messageInfoFragment).openCouponWindow(mShopId);
    }

}
