/*
 * A bottom sheet that lists a shop's comments one page at a time. initData loads page 0, and a
 * scroll to the end of the list asks for the next page while the server says more remain. Each
 * response updates the count text and reports the count through ShopPLInterfaces. Writing happens
 * in a reused HSCommentPLDialog, opened after a login check from the placeholder text or directly
 * through alertDialogPL. Sent text is Base64-encoded and submitted, and success reloads from page
 * 0. setShopPLInterfaces must be called before any response arrives, as its methods are invoked
 * without a null check.
 */
package com.ixvatro.video.shopping.module.root.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.fragment.BaseBottomSheetDialog;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.LoginUtil;
import com.ixvatro.video.shopping.manager.utils.RecyclerViewUtil;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.module.findComment.interfaces.OnFindEditClickListenter;
import com.ixvatro.video.shopping.module.login.loginbean.LoginResult;
import com.ixvatro.video.shopping.module.root.adapter.HsHeartShopPLAdapter;
import com.ixvatro.video.shopping.module.root.entity.HeartShopPLResult;
import com.ixvatro.video.shopping.module.root.interfaces.ShopPLInterfaces;

public class HeartShopPLDialog extends BaseBottomSheetDialog {

    @BindView(R.id.rl_hs_shop_pl_top)
    RelativeLayout rlHsShopPlTop;
    @BindView(R.id.rv_hs_shop_pl)
    RecyclerView rvHsShopPl;
    @BindView(R.id.tv_ha_shop_fb_pl)
    TextView tvHaShopFbPl;
    @BindView(R.id.rl_edit_pl)
    RelativeLayout rl_edit_pl;
    @BindView(R.id.rl_edit_up)
    View rl_edit_up;
    @BindView(R.id.rl_hs_pl_gb)
    RelativeLayout rlHsPlGb;
    private Activity mContext;
    private View rootview;
    private HsHeartShopPLAdapter mHsHeartShopPLAdapter;
    /**
     * Taken from the last response; false until the first one, and it stops load-more once true.
     */
    private boolean isEnd = false;
    /**
     * Zero-based page number; page 0 replaces the adapter's list and any higher page appends to
     * it.
     */
    private int page_index = 0;
    private String mShopId;
    @BindView(R.id.tv_hs_shop_pl_count)
    TextView tvHsShopPlCount;
    private ShopPLInterfaces mShopPLInterfaces;
    /**
     * Last text the editor held when it closed, mirrored into the placeholder text view.
     */
    private String commitCotent = "";
    HSCommentPLDialog hsCommentPLDialog;
    @BindView(R.id.tv_hs_shop_pl_text)
    TextView tvHsShopPlText;

    public HeartShopPLDialog(Activity context, String mShopId) {
        this.mContext = context;
        this.mShopId = mShopId;
    }

    public HeartShopPLDialog setShopPLInterfaces(ShopPLInterfaces shopPLInterfaces) {
        this.mShopPLInterfaces = shopPLInterfaces;
        return this;
    }

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootview = this.getLayoutInflater().inflate(R.layout.dialog_heart_shop_pl, null);
        return rootview;
    }

    @Override
    protected void initView() {
        // The editor is created once per view creation and reused for every opening, so its text
        // survives between openings until resetText.
        initCommentPopupWindow();
        mHsHeartShopPLAdapter = new HsHeartShopPLAdapter(mContext, R.layout.item_hs_shop_pl);
        rvHsShopPl.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvHsShopPl.setAdapter(mHsHeartShopPLAdapter);
        initListenter();
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) { // 设置点击布局外部可以关闭弹窗

        // Outside taps close the sheet, and ADJUST_NOTHING keeps the sheet from being resized or
        // moved by the keyboard.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.getAttributes();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        return dialog;
    }


    @Override
    protected void initData() {
        getPlList();
        // The empty-list view stays hidden until a response decides whether the list has items.
        tvHaShopFbPl.setVisibility(View.GONE);
    }


    private void getPlList() {
        RequestManager.getPLList(mContext, mShopId, page_index, new CommonCallback<HeartShopPLResult>() {
            @Override
            public void onSuccess(HeartShopPLResult heartShopPLResult) {
                isEnd = heartShopPLResult.isEnd();
                // A count of 12 shows as "12条评论".
                tvHsShopPlCount.setText(heartShopPLResult.getNum() + "条评论");
                mShopPLInterfaces.sendPLNum(heartShopPLResult.getNum());
                // page_index is read when the response arrives, so page 0 replaces the list and
                // page 2, for example, appends after pages 0 and 1.
                if (page_index == 0) {
                    mHsHeartShopPLAdapter.setNewData(heartShopPLResult.getList());
                } else {
                    mHsHeartShopPLAdapter.addData(heartShopPLResult.getList());
                }

                // Checked after the merge: a non-empty adapter shows the list, otherwise the
                // empty-list view replaces it.
                if (mHsHeartShopPLAdapter.getData().size() > 0) {
                    rvHsShopPl.setVisibility(View.VISIBLE);
                    tvHaShopFbPl.setVisibility(View.GONE);
                } else {
                    rvHsShopPl.setVisibility(View.GONE);
                    tvHaShopFbPl.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.getInstanc(mContext).showToast(msg);
            }
        });

    }

    private void initListenter() {
        new RecyclerViewUtil(rvHsShopPl).setRecyclerViewLoadMoreListener(new RecyclerViewUtil.RecyclerViewLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page_index is raised before the request is sent, and no new page is requested
                // once the last response marked the end.
                if (isEnd == false) {
                    page_index++;
                    getPlList();
                }
            }
        });
    }

    private void initCommentPopupWindow() {
        hsCommentPLDialog = new HSCommentPLDialog(mContext);

    }

    @OnClick({R.id.rl_hs_pl_gb, R.id.tv_hs_shop_pl_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_hs_pl_gb:
                dismiss();
                break;
            case R.id.tv_hs_shop_pl_text:
                clickStatus();
                break;
        }
    }


    //提交评论
    private void commitComment(String s) {
        //编码
        String content = Base64.encodeToString(s.getBytes(), Base64.NO_WRAP);
        RequestManager.commitShopPL(mShopId, TransfUtil.getUserId(),
                content, new CommonCallback<HeartShopPLResult>() {
                    @Override
                    public void onSuccess(HeartShopPLResult heartShopPLResult) {
                        ToastUtils.getInstanc(mContext).showToast("评论提交成功");
                        // After a successful send the placeholder, stored draft and editor field
                        // are all reset, and the list reloads from page 0 so the new comment and
                        // count appear.
                        tvHsShopPlText.setText("把美好的感受分享给大家吧~");
                        commitCotent = "";
                        hsCommentPLDialog.resetText();
                        page_index = 0;
                        getPlList();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.getInstanc(mContext).showToast(msg);
                    }
                });
    }

    private void clickStatus() {
        //检查登录状态
        LoginUtil.checkLogin(getContext(), new LoginUtil.LoginCallback() {
            @Override
            public void onLoggedIn() {
                hsCommentPLDialog.show();
                // The listener is attached just after show(); the dialog calls it only on send or
                // close, which come later.
                hsCommentPLDialog.setLiveEditClickListenter(new OnFindEditClickListenter() {
                    @Override
                    public void onFindEditSendClick(String s) {
                        commitComment(s);
                    }

                    @Override
                    public void onFindEditDismissClick(String s) {
                        // A non-empty draft replaces the placeholder text; an empty one restores
                        // the default prompt.
                        commitCotent = s;
                        if (!TextUtils.isEmpty(commitCotent)) {
                            tvHsShopPlText.setText(commitCotent);
                        } else {
                            tvHsShopPlText.setText("把美好的感受分享给大家吧~");
                        }

                    }
                });

            }

            @Override
            public void notLoggedIn() {

            }

            @Override
            public void onLoginSuccess(LoginResult result) {
                mShopPLInterfaces.setEDL();

            }

            @Override
            public void onLoginError(int code, String message) {

            }
        });

    }

    /**
     * Switching shops resets paging to 0, so the next response replaces the list instead of
     * appending to the previous shop's comments.
     */
    public void setPLShopId(String shopId) {

        mShopId = shopId;
        page_index = 0;
        getPlList();
        tvHaShopFbPl.setVisibility(View.GONE);
    }

    /**
     * Opens the editor without the login check used by the placeholder click, and lets outside
     * touches and back cancel it.
     */
    public void alertDialogPL() {
        hsCommentPLDialog.setCanceledOnTouchOutside(true);
        hsCommentPLDialog.setCancelable(true);
        hsCommentPLDialog.show();
        hsCommentPLDialog.setLiveEditClickListenter(new OnFindEditClickListenter() {
            @Override
            public void onFindEditSendClick(String s) {
                commitComment(s);
            }

            @Override
            public void onFindEditDismissClick(String s) {
                commitCotent = s;
                if (!TextUtils.isEmpty(commitCotent)) {
                    tvHsShopPlText.setText(commitCotent);
                } else {
                    tvHsShopPlText.setText("把美好的感受分享给大家吧~");
                }

            }
        });
    }

    @Override
    protected int getPeekHeight() {

        // Two thirds of the screen height using integer division, e.g. 2000 px gives 2000 - 666 =
        // 1334 px.
        int peekHeight = getResources().getDisplayMetrics().heightPixels;
        //设置弹窗高度为屏幕高度的2/3
        return peekHeight - peekHeight / 3;
    }


}
