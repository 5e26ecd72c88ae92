/*
 * Shows a paged list of exception records fetched through RequestManager.getHdpabNormal, using
 * HdpLogAdapter rows, with pull-to-refresh and load-more, and lets the user dial a record's mobile
 * number. page_index and isEnd are shared by the two refresh listeners and the request callback. A
 * refresh restarts at page 0 and replaces the rows, and each load-more requests the next page and
 * appends it. A row tap stores the number in callPhone and shows a confirm dialog. Confirming
 * reaches CallPhone directly or after the runtime permission is granted.
 */
package com.ixvatro.video.shopping.module.hdpYC.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.fragment.BaseFragment;
import com.ixvatro.video.shopping.manager.dialog.IosAlertDialog;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.weight.Initrecyclerview;
import com.ixvatro.video.shopping.module.hdpYC.adapter.HdpLogAdapter;
import com.ixvatro.video.shopping.module.hdpYC.entity.HdpabNormalResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class HdpYcFragment extends BaseFragment implements EasyPermissions.PermissionCallbacks {

    @BindView(R.id.ll_hdpyc_top)
    LinearLayout llHdpycTop;
    @BindView(R.id.rv_hdpyc)
    RecyclerView rvHdpyc;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    /**
     * Zero-based page to request. When a response arrives, 0 replaces the list and any other page
     * appends.
     */
    private int page_index = 0;
    /**
     * Copied from each successful response. While it is true, load-more ends without a request.
     */
    private boolean isEnd = false;
    /**
     * Read both by the dialog and by CallPhone, which may run later from onPermissionsGranted.
     */
    private String callPhone = "";

    private HdpLogAdapter mHdpLogAdapter;
    /**
     * Created once in initView and reused for every tap, with its message reset each time.
     */
    private IosAlertDialog myDialog;

    @Override
    protected int getContentView() {
        return R.layout.fragment_hdpyc;
    }

    @Override
    protected boolean isTitle() {
        return false;
    }


    @Override
    protected void initView(View view) {
        // The listeners are set up before the adapter is created. They only use it when they fire,
        // after initView has returned.
        iosAlertDialog();
        initListener();
        rvHdpyc.setNestedScrollingEnabled(false);

        mHdpLogAdapter = new HdpLogAdapter(getContext(), R.layout.item_hdp_yc_log);
        rvHdpyc.setLayoutManager(new LinearLayoutManagerUtils(getContext(), LinearLayoutManager.VERTICAL, false));
        rvHdpyc.setAdapter(mHdpLogAdapter);

        mHdpLogAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // getMobile never returns null, so only rows with an empty number are skipped.
                if (!TextUtils.isEmpty(mHdpLogAdapter.getData().get(position).getMobile())) {
                    callPhone = mHdpLogAdapter.getData().get(position).getMobile();
                    callNumber();
                }
            }
        });
    }


    @Override
    protected View setToolBarHeight() {
        return null;
    }

    @Override
    protected void lazyLoad() {
        // The first fetch uses page_index 0, so it fills the list from scratch.
        getHdpabNormal();

    }

    /**
     * 打电话
     */
    private void callNumber() {


        myDialog.setGone().setMsg(callPhone).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        }).setPositiveButton("呼叫", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the permission held, the call starts here; without it, the call waits for
                // the grant callback.
                checkPermission();// 检测打电话权限
                myDialog.dismiss();
            }
        }).setCancelable(true).show();
    }

    private void initListener() {


        Initrecyclerview.initRecyclerview(getContext(), refreshLayout)
                .setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        // Set to 0 before the request so that onSuccess replaces the rows rather
                        // than appending.
                        page_index = 0;
                        getHdpabNormal();

                    }
                }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                if (isEnd) {
                    // Marks the footer as having no more data and sends no request.
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    // Clears a no-more-data footer state that an earlier response may have left.
                    refreshLayout.resetNoMoreData();
                    // onError steps this back, so a failed page is requested again on the next
                    // load-more.
                    page_index++;
                    getHdpabNormal();
                }
            }
        });


    }

    /**
     * 获取yc 数据
     */
    private void getHdpabNormal() {

        RequestManager.getHdpabNormal(getContext(), page_index, new CommonCallback<HdpabNormalResult>() {
            @Override
            public void onSuccess(HdpabNormalResult data) {

                // When data is null, isEnd and the rows stay as they were, but the indicators
                // still stop.
                if (data != null) {
                    isEnd = data.isEnd();

                    // Decided when the response arrives: page 0 replaces the rows, and page 2, for
                    // example, appends them.
                    if (page_index == 0) {
                        mHdpLogAdapter.setNewData(data.getList());
                    } else {
                        mHdpLogAdapter.addData(data.getList());
                    }
                }
                finishRL();

            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.getInstanc(getContext()).showToast(msg);
                // The check stops a failed first page from taking the index below 0.
                if (page_index > 0) {
                    page_index--;
                }
                finishRL();
            }
        });

    }

    // 停止刷新控件
    private void finishRL() {
        // One callback serves the first load, refresh and load-more, so both finish calls run to
        // end whichever indicator is active.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    private void iosAlertDialog() {
        myDialog = new IosAlertDialog(getContext()).builder();
    }

    private void checkPermission() {
        String[] perms = {Manifest.permission.CALL_PHONE};
        if (EasyPermissions.hasPermissions(getContext(), perms)) {
            CallPhone();
        } else {
            // Request code 0 sends a later grant to case 0 of onPermissionsGranted, which dials
            // the stored callPhone.
            EasyPermissions.requestPermissions(HdpYcFragment.this, "拨打店铺电话,请授权!",
                    0, perms);
        }
    }

    /**
     * 真正的拨打电话
     */
    private void CallPhone() {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + callPhone));
        // Returns without dialing if the permission is not granted.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(intent);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Only code 0 is requested in this fragment; case 1 only logs.
        switch (requestCode) {
            case 0:
                CallPhone();
                Log.e("onPermissionsGranted: ", "獲取到");
                break;
            case 1:
                Log.e("onPermissionsGranted: ", "未獲取到");
                break;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
    }
}
