/*
 * Collects free text typed by the user and hands it to other screens through EventBus. A text
 * watcher keeps a live "length/150" counter and warns once the length reaches 150. Submitting
 * posts the text under the type "commitJuBao" and closes the screen, and empty input only shows a
 * toast.
 */
package com.ixvatro.video.shopping.module.jubao;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.broadcast.EventBusValue;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class JuBaoActivity extends BaseActivity {
    @BindView(R.id.et_submit_jubao)
    EditText etSubmitJubao;
    @BindView(R.id.tv_submit_jubao)
    TextView tvSubmitJubao;
    @BindView(R.id.tv_number_xianzhi)
    TextView tvNumberXianzhi;

    @Override
    protected void initView() {
        setTitle("举报");
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_ju_bao;
    }

    @Override
    protected boolean isTitle() {
        return true;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Only afterTextChanged does work; the other two callbacks are left empty.
        etSubmitJubao.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing 12 characters shows "12/150".
                tvNumberXianzhi.setText(s.length() + "/150");

                // The toast fires on every edit while the length is at least 150; the watcher
                // itself does not trim the text.
                if (s.length() >= 150) {
                    ToastUtils.getInstanc(JuBaoActivity.this).showToast("输入字符已达150上限");
                }
            }
        });
    }


    @OnClick(R.id.tv_submit_jubao)
    public void onViewClicked() {
        // TextUtils.isEmpty only rejects zero-length text, so input made only of spaces is still
        // posted.
        if (!TextUtils.isEmpty(etSubmitJubao.getText().toString())) {

            EventBusValue eventBusValue = new EventBusValue();
            eventBusValue.setType("commitJuBao");
            eventBusValue.setValue(etSubmitJubao.getText().toString());

            // The text is posted before closeActivity so subscribers receive it while this screen
            // still exists.
            EventBus.getDefault().post(eventBusValue);


            closeActivity();
        } else {
            ToastUtils.getInstanc(this).showToast("请输入举报内容！");
        }

    }
}
