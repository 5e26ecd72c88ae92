/*
 * Shows a dialog pinned to the top-right edge that lists related live rooms as a grid, with a top
 * image and a bottom image. A request for the stored live id fills the images and builds the grid
 * through LiveLBMoreGridUtils. Each grid item click is passed on to the listener set through
 * setLiveLBMoreClickListener. An empty result closes the dialog and shows a toast, and an error
 * shows the server message. Both setBasic and onCreate start the request, and onCreate's request
 * uses whatever mLiveId holds at that moment, so setBasic called before showing supplies the id.
 */
package com.ixvatro.video.shopping.module.live.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenAdaptationUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.module.live.entity.LiveMoreEntity;
import com.ixvatro.video.shopping.module.live.entity.LiveMoreLBResult;
import com.ixvatro.video.shopping.module.live.interfaces.LiveLBMoreInterfaces;
import com.ixvatro.video.shopping.module.live.liveUtils.LiveLBMoreGridUtils;

import java.util.ArrayList;
import java.util.List;

public class NewLiveLBMoreDialog extends Dialog {

    @BindView(R.id.rv_live_shibo_more)
    RecyclerView rv_live_shibo_more;
    @BindView(R.id.iv_live_lb_top)
    ImageView ivLiveLbTop;
    @BindView(R.id.iv_live_lb_bottom)
    ImageView ivLiveLbBottom;
    CardView cvLiveLbTop;
    CardView cvLiveLbBottom;
    RelativeLayout rlLvLiveMoreClick;
    @BindView(R.id.rl_lv_live_more)
    RelativeLayout rl_lv_live_more;
    private View mRootview;
    private Activity mContext;
    private String mLiveId;
    private List<LiveMoreEntity> liveMoreLBResultList;
    private LiveLBMoreInterfaces mLiveLBMoreInterfaces;

    public void setLiveLBMoreClickListener(LiveLBMoreInterfaces liveLBMoreInterfaces) {
        mLiveLBMoreInterfaces = liveLBMoreInterfaces;
    }

    public NewLiveLBMoreDialog(@NonNull Activity context) {
        super(context, R.style.lbAnimation);
        mContext = context;
    }

    /**
     * Stores the live id and starts a new request straight away.
     */
    public void setBasic(String liveId) {
        this.mLiveId = liveId;
        initData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRootview = getLayoutInflater().inflate(R.layout.layout_new_live_lb_more, null);
        cvLiveLbTop = mRootview.findViewById(R.id.cv_live_lb_top);
        cvLiveLbBottom = mRootview.findViewById(R.id.cv_live_lb_bottom);
        rlLvLiveMoreClick = mRootview.findViewById(R.id.rl_lv_live_more_click);
        // Both image cards get a height of 90dp converted to pixels and then passed through
        // ScreenAdaptationUtils; the change goes into the existing layout params before the root
        // is attached.
        ViewGroup.LayoutParams layoutParams = cvLiveLbTop.getLayoutParams();
        layoutParams.height = ScreenAdaptationUtils.getInstance().setValue(mContext, ScreenUtils.dp2px(mContext, 90f));
        ViewGroup.LayoutParams layoutParams1 = cvLiveLbBottom.getLayoutParams();
        layoutParams1.height = ScreenAdaptationUtils.getInstance().setValue(mContext, ScreenUtils.dp2px(mContext, 90f));
        ButterKnife.bind(this, mRootview);
        setContentView(mRootview);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The window width is 318dp adapted the same way, and the height fills the screen.
        params.width = ScreenAdaptationUtils.getInstance().setValue(mContext, ScreenUtils.dp2px(mContext,318f));
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        // A transparent window background lets the layout's own shapes show at the edges.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Top and right gravity place the panel against the right edge of the screen, and the
        // window animation style controls its slide in and out.
        window.setGravity(Gravity.TOP | Gravity.RIGHT);
        window.setWindowAnimations(R.style.lbInAndOutAnimation);
        window.setAttributes(params);
        // The cast requires rl_lv_live_more to sit inside a RelativeLayout; only the left margin
        // is set, to 35dp, and the other three margins become zero.
        RelativeLayout.LayoutParams rel=(RelativeLayout.LayoutParams) rl_lv_live_more.getLayoutParams();
        rel.setMargins(ScreenUtils.dp2px(mContext,35f),0,0,0);
        rl_lv_live_more.setLayoutParams(rel);
        setCancelable(true);
        initData();
    }

    private void initData() {
        getLiveLBList();
    }

    /**
     * The bound click ids are routed here through the generated binding; both list-area ids close
     * the dialog.
     */
    @OnClick({R.id.rl_grid_live_more_click, R.id.rl_lv_live_more_click, R.id.rl_fdj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_lv_live_more_click:
            case R.id.rl_grid_live_more_click:
                // The isShowing check keeps dismiss from running on a dialog that is not on
                // screen.
                if (isShowing()) {
                    dismiss();
                }
                break;
        }
    }

    /**
     * 获取直播联播
     */
    private void getLiveLBList() {
        RequestManager.getLiveLBList(mLiveId, new CommonCallback<LiveMoreLBResult>() {
            @Override
            public void onSuccess(LiveMoreLBResult data) {
                // A null response changes nothing, so the dialog stays as it is.
                if (data != null) {
                    GlideUtils.loadSizeImage(mContext, data.getLiveUniteActivity().getTopImg(), ivLiveLbTop);
                    GlideUtils.loadSizeImage(mContext, data.getLiveUniteActivity().getBottomImg(), ivLiveLbBottom);
                    // Only a non-empty list builds the grid, and each item click is forwarded
                    // unchanged to mLiveLBMoreInterfaces.
                    if (data.getList() != null && data.getList().size() > 0) {
                        liveMoreLBResultList = new ArrayList<>();
                        liveMoreLBResultList = data.getList();
                        new LiveLBMoreGridUtils(mContext, rv_live_shibo_more, liveMoreLBResultList)
                                .initRecyclerView()
                                .setLiveLBMoreClickListener(new LiveLBMoreInterfaces() {
                                    @Override
                                    public void liveLbClickAction(LiveMoreEntity liveMoreEntity) {
                                        mLiveLBMoreInterfaces.liveLbClickAction(liveMoreEntity);
                                    }
                                });
                    } else {
                        // A null or empty list closes the dialog at once and tells the user that
                        // there are no more items.
                        dismiss();
                        ToastUtils.getInstanc(mContext).showToast("暂无更多联播");
                    }
                }
            }

            @Override
            public void onError(int error, String msg) {
                // On failure the dialog stays open and the server message is shown as a toast.
                ToastUtils.getInstanc(mContext).showToast(msg);
            }
        });
    }
}
