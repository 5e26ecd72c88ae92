/*
 * Hosts a NewFindFragment in the fl_synthese container, which SupplierPushFindFragment also
 * accepts as its host activity. initView adds the fragment only when the container does not
 * already hold one. The back control closes the activity.
 */
package com.ixvatro.video.shopping.module.find;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;

public class SyntheseFindActivity extends BaseActivity {

    /**
     * Refers to the fragment that is currently in the container, whether initView reused it or
     * newly added it.
     */
    private NewFindFragment newFindFragment;
    private FragmentManager supportFragmentManager;
    private FragmentTransaction fragmentTransaction;
    @BindView(R.id.fl_synthese)
    FrameLayout flSynthese;

    @Override
    protected int getContentView() {
        return R.layout.activity_synthese_find;
    }
    @Override
    protected boolean isTitle() {
        return false;
    }
    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initView() {
        // Reuses a NewFindFragment already in the container (such as one restored after recreation),
        // otherwise adds a new one.
        supportFragmentManager = getSupportFragmentManager();
        if (supportFragmentManager.findFragmentById(R.id.fl_synthese) instanceof NewFindFragment) {
            newFindFragment = (NewFindFragment) supportFragmentManager.findFragmentById(R.id.fl_synthese);
            return;
        }
        newFindFragment = new NewFindFragment();
        fragmentTransaction = supportFragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.fl_synthese,newFindFragment).commit();
    }

    @OnClick(R.id.ll_synthese_back)
    public void onViewClicked() {
        // closeActivity comes from BaseActivity and is the only action of the back control.
        closeActivity();
    }
}
