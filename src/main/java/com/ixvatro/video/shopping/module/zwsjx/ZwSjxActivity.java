/*
 * Loads one activity record, named by the "activity_intent_Tag" intent extra, for the current
 * user, and shows its cover image and its name as the screen title. Pressing the button sends the
 * typed text with that record's id as a draw request. On success the result goes to setIntentClass
 * along with GetJPActivity; on failure the server message is toasted. The two requests share only
 * activityId, which the load callback writes and the draw request reads.
 */
package com.ixvatro.video.shopping.module.zwsjx;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.module.getjp.GetJPActivity;
import com.ixvatro.video.shopping.module.root.entity.GoodsBqListResult;
import com.ixvatro.video.shopping.module.zwsjx.entity.ActivityResult;

public class ZwSjxActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.img_activity_zb)
    ImageView imgActivityZb;
    @BindView(R.id.et_activity_zb)
    EditText etActivityZb;
    @BindView(R.id.btn_activity_zb)
    Button btnActivityZb;

    /**
     * Written only by the load callback, so it stays null until that request succeeds; a draw sent
     * earlier carries null.
     */
    private String activityId;

    @Override
    protected int getContentView() {
        return R.layout.activity_zw_sjx;
    }

    @Override
    protected boolean isTitle() {
        return true;
    }

    @Override
    protected void initView() {
        setToolbarBg(Color.parseColor("#ffffff"));
        setTitleColor(Color.parseColor("#333333"));
        setbtn_leftRes(R.mipmap.icon_black_back);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Runs once per creation, so the record is fetched again whenever the activity is
        // recreated.
        getActivityZb();
    }

    private void getActivityZb() {
        RequestManager.getActivityZbar(TransfUtil.getUserId(), getIntent().getStringExtra("activity_intent_Tag"), new CommonCallback<ActivityResult>() {
            @Override
            public void onSuccess(ActivityResult result) {
                // ActivityResult getters turn null into "", so a missing id from the server stores
                // "" here, not null.
                activityId = result.getActivityId();
                GlideUtils.loadSizeImage(ZwSjxActivity.this,
                        result.getActivityCover(), imgActivityZb);
                setTitle(result.getActivityName());
            }

            // Failures are ignored: the image and title keep their layout defaults and activityId
            // is left as it was.
            @Override
            public void onError(int errCode, String info) {
            }
        });
    }

    private void draward() {
        // Sends the edit field's text exactly as typed, with no trimming and no check for empty
        // input.
        RequestManager.drawaward(TransfUtil.getUserId(), activityId,
                etActivityZb.getText().toString(),
                new CommonCallback<GoodsBqListResult>() {
                    @Override
                    public void onSuccess(GoodsBqListResult result) {
                        setIntentClass(GetJPActivity.class, result);
                    }

                    @Override
                    public void onError(int errCode, String info) {
                        ToastUtils.showToast(ZwSjxActivity.this, info);
                    }
                });
    }

    @OnClick({R.id.btn_activity_zb})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_activity_zb:
                draward();
                break;
            default:
                break;
        }
    }
}
