/*
 * initView only calls LineUpUtils.loadUserLineUp with this activity and false; no code here reads
 * extras, shows a dialog or finishes the activity.
 */
package com.ixvatro.video.shopping.module.transc;

import android.os.Bundle;

import com.ixvatro.video.shopping.manager.base.activity.BaseTransultAcitivity;
import com.ixvatro.video.shopping.module.login.LineUpUtils;

public class TransctMyYhqActivity extends BaseTransultAcitivity {
    @Override
    protected int getContentView() {
        return 0;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {

        LineUpUtils.getInstance().loadUserLineUp(TransctMyYhqActivity.this, false);

    }
}
