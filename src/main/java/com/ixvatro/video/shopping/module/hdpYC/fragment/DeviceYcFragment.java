/*
 * Shows a paged list of device exception records fetched through RequestManager.getDeviceabNormal,
 * with pull-to-refresh and load-more, and lets the user dial a record's mobile number. page_index
 * and isEnd are shared by the refresh listener, the load-more listener and the request callback.
 * Refresh resets to page 0 and replaces the list; load-more advances one page and appends. A row
 * tap stores the number in callPhone and opens a confirm dialog. The call then goes through
 * CallPhone, either at once or after a runtime permission grant.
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
import com.ixvatro.video.shopping.module.hdpYC.adapter.DeviceLogAdapter;
import com.ixvatro.video.shopping.module.hdpYC.entity.HdpabNormalResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class DeviceYcFragment extends BaseFragment implements EasyPermissions.PermissionCallbacks {

    @BindView(R.id.ll_deivceyc_top)
    LinearLayout mLinearLayout;

    @BindView(R.id.rv_deviceyc)
    RecyclerView rv_deviceyc;
    @BindView(R.id.refreshLayout_deivce)
    SmartRefreshLayout refreshLayout;


    /**
     * Zero-based page to request. When the response arrives, 0 means replace the list and any
     * other value means append.
     */
    private int page_index = 0;
    /**
     * Last end flag reported by a response. While it is true, load-more stops without sending a
     * request.
     */
    private boolean isEnd = false;
    /**
     * Shared by the row tap, the dialog message and CallPhone, which may run later from the
     * permission callback.
     */
    private String callPhone = "";
    /**
     * Built once in initView and reconfigured on every tap.
     */
    private IosAlertDialog myDialog;
    private DeviceLogAdapter mHdpLogAdapter;

    @Override
    protected int getContentView() {
        return R.layout.fragment_deviceyc;
    }

    @Override
    protected boolean isTitle() {
        return false;
    }

    @Override
    protected void initView(View view) {
        // The dialog and the refresh listeners are set up before the adapter exists. They only
        // touch the adapter when they fire, and by then initView has finished.
        iosAlertDialog();
        initListener();
        rv_deviceyc.setNestedScrollingEnabled(false);

        mHdpLogAdapter = new DeviceLogAdapter(getContext(), R.layout.item_hdp_yc_log);
        rv_deviceyc.setLayoutManager(new LinearLayoutManagerUtils(getContext(), LinearLayoutManager.VERTICAL, false));
        rv_deviceyc.setAdapter(mHdpLogAdapter);

        mHdpLogAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // getMobile never returns null, so this check skips only rows with no number.
                // position indexes the adapter's current data.
                if (!TextUtils.isEmpty(mHdpLogAdapter.getData().get(position).getMobile())) {
                    callPhone = mHdpLogAdapter.getData().get(position).getMobile();
                    callNumber();
                }
            }
        });
    }


    @Override
    protected void lazyLoad() {
        // The first load runs with page_index at 0, so its result replaces any existing rows.
        getHdpabNormal();
    }

    @Override
    protected View setToolBarHeight() {
        return null;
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
                // If the permission is already held, the call starts here; otherwise it starts
                // later in onPermissionsGranted.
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
                        // Reset before the request so the success callback sees page 0 and
                        // replaces the list instead of appending.
                        page_index = 0;
                        getHdpabNormal();

                    }
                }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                if (isEnd) {
                    // Puts the footer in its no-more-data state without sending a request.
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    // Clears a no-more-data state left from an earlier end, for example after a
                    // refresh has set isEnd back to false.
                    refreshLayout.resetNoMoreData();
                    // onError steps this back, so the next load-more asks for the failed page
                    // again.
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

        RequestManager.getDeviceabNormal(getContext(), page_index, new CommonCallback<HdpabNormalResult>() {
            @Override
            public void onSuccess(HdpabNormalResult data) {

                // A null payload leaves isEnd and the list unchanged, but finishRL still stops the
                // indicators.
                if (data != null) {
                    isEnd = data.isEnd();

                    // page_index is read when the response arrives. On page 0 the list is
                    // replaced; on page 3, for example, the rows are appended.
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
                // The check keeps the index at 0 when the first page fails, so it never goes
                // negative.
                if (page_index > 0) {
                    page_index--;
                }
                finishRL();
            }
        });

    }

    // 停止刷新控件
    private void finishRL() {
        // The same callback serves the first load, refresh and load-more, so both finish calls run
        // to end whichever indicator started the request.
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
            // Request code 0 ties a later grant to case 0 in onPermissionsGranted, which places
            // the call with the stored callPhone.
            EasyPermissions.requestPermissions(DeviceYcFragment.this, "拨打店铺电话,请授权!",
                    0, perms);
        }
    }

    /**
     * 真正的拨打电话
     */
    private void CallPhone() {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + callPhone));
        // If the permission is missing, this returns without calling and shows nothing.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(intent);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // This fragment requests permissions only with code 0; case 1 only logs.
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
