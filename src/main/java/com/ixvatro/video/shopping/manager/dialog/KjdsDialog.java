/*
 * Bottom-sheet dialog that lets the user pick one pay-user record from a list loaded from the
 * server, add a new record through an inline form, or delete one after confirmation, and then
 * report the choice. initData loads the list and preselects the entry whose id matches the id
 * given to the constructor. Row clicks move a single selection flag within the adapter's data, and
 * every other method reads that shared state. The bottom button either submits the add form or, in
 * list mode, sends the chosen record for the current order to the server, passes it to the hosting
 * OrderActivity and over EventBus, and closes.
 */
package com.ixvatro.video.shopping.manager.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.adapter.ZfrListAdapter;
import com.ixvatro.video.shopping.manager.base.fragment.BaseBottomSheetDialog;
import com.ixvatro.video.shopping.manager.broadcast.EventBusValue;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.model.AddKjdsResult;
import com.ixvatro.video.shopping.manager.model.KjdsResult;
import com.ixvatro.video.shopping.manager.model.Kjdslist;
import com.ixvatro.video.shopping.manager.utils.AllCapTransformationMethod;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.module.order.OrderActivity;
import com.ixvatro.video.shopping.module.order.bean.CommitOrderResult;
import com.ixvatro.video.shopping.module.root.entity.GoodsBqListResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements View.OnClickListener so the binding class can route the four clickable views to
 * onClick.
 */
public class KjdsDialog extends BaseBottomSheetDialog implements View.OnClickListener {

    /**
     * KjdsDialog_ViewBinding assigns these view fields from the dialog_kjds layout, and its unbind
     * sets them back to null, so they are usable only between the two.
     */
    @BindView(R.id.tv_zrf_gb)
    ImageView tvZrfGb;
    @BindView(R.id.ll_zfr_gb)
    LinearLayout llZfrGb;
    @BindView(R.id.rl_kjds_top)
    RelativeLayout rlKjdsTop;
    @BindView(R.id.rv_zfr)
    RecyclerView rvZfr;
    @BindView(R.id.img_jr)
    ImageView imgJr;
    @BindView(R.id.btn_zfr_user)
    Button btnZfrUser;
    @BindView(R.id.ll_add_zfz)
    LinearLayout llAddZfz;
    @BindView(R.id.ll_zfz_list)
    LinearLayout llZfzList;
    @BindView(R.id.ll_zfz_add)
    LinearLayout llZfzAdd;
    @BindView(R.id.rl_root_zfz)
    RelativeLayout rlRootZfz;
    @BindView(R.id.tv_zfz_title)
    TextView tv_zfz_title;
    @BindView(R.id.et_zfr_name)
    EditText etZfrName;
    @BindView(R.id.et_zfr_card)
    EditText etZfrCard;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;

    /**
     * Holds the activity passed to the constructor, which is used for the adapter, the layout
     * manager and toasts.
     */
    private Context mContext;
    private ZfrListAdapter mZfrListAdapter;
    /**
     * Built once in initView and reused for every delete confirmation.
     */
    private IosAlertDialog myDialog;
    /**
     * orderId, parentId and payCode are set by the caller before the dialog is shown. orderPayZf
     * sends all three, and updateUser also reports payCode.
     */
    private String parentId;
    private String orderId;
    private int payCode;
    /**
     * The payUserInfoId to preselect when the list loads. If no entry matches it, no row starts
     * selected.
     */
    private String mId;

    public KjdsDialog(String id, Activity activity) {
        this.mContext = activity;
        this.mId = id;
    }

    public int getPayCode() {
        return payCode;
    }

    public void setPayCode(int payCode) {
        this.payCode = payCode;
    }

    /**
     * Returns an empty string instead of null when no parent id was set. getOrderId follows the
     * same rule.
     */
    public String getParentId() {
        if (parentId == null) {
            return "";
        }
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getOrderId() {
        if (orderId == null) {
            return "";
        }
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with a null parent, so the root's layout_ attributes in dialog_kjds are not
        // applied here. The inflater argument is not used.
        return getLayoutInflater().inflate(R.layout.dialog_kjds, null);
    }

    @Override
    protected void initView() {
        // A transformation method changes only how the card text is shown. getText in addZfr still
        // returns the text as it was typed.
        etZfrCard.setTransformationMethod(new AllCapTransformationMethod());
        myDialog = new IosAlertDialog(getContext()).builder();
        mZfrListAdapter = new ZfrListAdapter(mContext, R.layout.item_zfr);
        rvZfr.setLayoutManager(new LinearLayoutManagerUtils(mContext, LinearLayoutManager.VERTICAL, false));
        rvZfr.setAdapter(mZfrListAdapter);
        // Only the delete icon inside a row is handled here. Child clicks on any other view fall
        // through the switch and are ignored.
        mZfrListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_delete_zfz:
                        myDialog.setGone().setMsg("是否删除支付人?")
                                .setNegativeButton("取消", null)
                                .setPositiveButton("删除", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The position is taken when the delete icon is clicked,
                                        // and the row is looked up again once the server replies.
                                        deleteZfr(position);
                                    }
                                }).show();
                        break;
                }
            }
        });
        mZfrListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Keeps a single selection: every row is cleared and then the clicked row is set.
                // The whole list is redrawn so the previously selected row updates as well.
                for (int i = 0; i < mZfrListAdapter.getData().size(); i++) {
                    mZfrListAdapter.getData().get(i).setSelect(false);

                }
                mZfrListAdapter.getData().get(position).setSelect(true);
                mZfrListAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 删除支付人
     */
    private void deleteZfr(int position) {
        // The row object is captured now, so the reply locates it with indexOf, which compares by
        // equals, rather than by the old position, even if the rows moved or the list was replaced
        // in the meantime.
        final Kjdslist deleted = mZfrListAdapter.getData().get(position);
        RequestManager.deleteZfrList(TransfUtil.getUserId(), deleted.getPayUserInfoId(), new CommonCallback<GoodsBqListResult>() {
            @Override
            public void onError(int errCode, String msg) {
                ToastUtils.showToast(mContext, msg);
            }

            @Override
            public void onSuccess(GoodsBqListResult result) {
                // index is -1 when the row is no longer in the adapter list, for example after
                // loadData replaced it. In that case nothing changes.
                int index = mZfrListAdapter.getData().indexOf(deleted);
                if (index < 0) {
                    return;
                }
                boolean wasSelected = mZfrListAdapter.getData().get(index).isSelect();
                mZfrListAdapter.getData().remove(index);
                // If the removed row was the selected one and rows remain, selection moves to the
                // first row: A, B (selected), C becomes A (selected), C. Removing an unselected
                // row keeps the current selection. Removing the last row leaves nothing selected,
                // so getSelectUser returns null.
                if (wasSelected && !mZfrListAdapter.getData().isEmpty()) {
                    for (int i = 0; i < mZfrListAdapter.getData().size(); i++) {
                        mZfrListAdapter.getData().get(i).setSelect(false);
                    }
                    mZfrListAdapter.getData().get(0).setSelect(true);
                }
                mZfrListAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 添加支付人
     */
    private void addZfr() {
        // The name and card text are sent as they stand. The form stays open until the server
        // replies with success.
        RequestManager.addZfrList(TransfUtil.getUserId(), etZfrName.getText().toString(), etZfrCard.getText().toString(), new CommonCallback<AddKjdsResult>() {
            @Override
            public void onError(int errCode, String msg) {
                ToastUtils.showToast(mContext, msg);
            }

            @Override
            public void onSuccess(AddKjdsResult result) {
                // On success the form is first reset to list mode. A local row is then built from
                // the reply and appended, so the list does not have to be reloaded.
                if (result != null) {
                    swichBack();
                    Kjdslist kjdslist = new Kjdslist();
                    kjdslist.setPayUserInfoId(result.getPayInfoId());
                    kjdslist.setPayUserName(result.getPayUserName());
                    kjdslist.setPayUserIdCard(result.getPayUserIdCard());
                    mZfrListAdapter.getData().add(kjdslist);
                    // Selection moves to the new row by matching each payUserInfoId against the id
                    // in the reply, and every other row is cleared.
                    for (int i = 0; i < mZfrListAdapter.getData().size(); i++) {
                        if ((mZfrListAdapter.getData().get(i).getPayUserInfoId()).equals(result.getPayInfoId())) {
                            mZfrListAdapter.getData().get(i).setSelect(true);
                        } else {
                            mZfrListAdapter.getData().get(i).setSelect(false);
                        }
                    }
                    mZfrListAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void initData() {
        loadData();
    }

    private void loadData() {
        RequestManager.getZfrList(TransfUtil.getUserId(), new CommonCallback<KjdsResult>() {
            // Failures show nothing, and the list stays as it was, which is empty on first open.
            @Override
            public void onError(int errCode, String msg) {

            }

            @Override
            public void onSuccess(KjdsResult result) {
                // Each entry's payUserInfoId is compared with mId. When mId is null or matches
                // nothing, no row is selected. The server list then replaces the adapter's data.
                if (result != null) {
                    for (int i = 0; i < result.getList().size(); i++) {
                        if (result.getList().get(i).getPayUserInfoId().equals(mId)) {
                            result.getList().get(i).setSelect(true);
                        } else {
                            result.getList().get(i).setSelect(false);
                        }
                    }
                    mZfrListAdapter.setNewData(result.getList());
                }
            }
        });
    }

    @Override
    protected int getPeekHeight() {
        // Starts from the display height in pixels. In landscape (width greater than height) the
        // result is that height minus a third: 1080 - 1080/3 = 720. In portrait it is half the
        // height plus 300: 2400 - 2400/2 + 300 = 1500. Integer division drops remainders.
        int peekHeight = getResources().getDisplayMetrics().heightPixels;
        return ScreenUtils.getScreenWidth(getContext()) > ScreenUtils.getScreenHeight(getContext()) ? peekHeight - peekHeight / 3 :peekHeight -peekHeight / 2 +300;
    }

    /**
     * Holds 0 while the list is shown and 1 while the add form is shown. onClick reads it to
     * decide what the bottom button does.
     */
    private int jumpType = 0;

    /**
     * Returns to list mode: it shows the list, hides the form and the back button, clears both
     * inputs and resets jumpType. It is called from the back button and after a successful add.
     */
    private void swichBack() {
        llZfzList.setVisibility(View.VISIBLE);
        llZfzAdd.setVisibility(View.GONE);
        tv_zfz_title.setText("选择支付人");
        etZfrName.setText("");
        etZfrCard.setText("");
        ll_back.setVisibility(View.GONE);
        jumpType = 0;
    }

    @OnClick({R.id.ll_zfr_gb, R.id.ll_add_zfz, R.id.btn_zfr_user, R.id.ll_back})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Closing reports only when no row is selected, so listeners then receive a null user.
            // When a row is selected, closing changes nothing outside the dialog.
            case R.id.ll_zfr_gb:
                dismiss();
                if (getSelectUser() == null) {
                    updateUser();
                }
                break;
            case R.id.ll_add_zfz:
                llZfzList.setVisibility(View.GONE);
                llZfzAdd.setVisibility(View.VISIBLE);
                ll_back.setVisibility(View.VISIBLE);
                tv_zfz_title.setText("添加新支付人");

                jumpType = 1;
                break;
            case R.id.btn_zfr_user:
                // In list mode the order request, the local report and dismiss all run at once.
                // The order reply arrives later, and only an error from it is shown.
                if (jumpType == 0) {
                    orderPayZf();
                    updateUser();
                    dismiss();
                } else {
                    // In add mode the dialog stays open. A successful addZfr switches back to the
                    // list with the new row selected.
                    addZfr();
                }
                break;
            case R.id.ll_back:
                swichBack();
                break;
        }
    }

    /**
     * 订单选择支付人
     */
    private void orderPayZf() {
        // Without an order id there is nothing to attach the choice to, so no request is sent.
        if (TextUtils.isEmpty(orderId) || orderId == null) {
            return;
        }
        String uid = "";
        // With no row selected, the id is sent as an empty string.
        if (getSelectUser() != null) {
            uid = getSelectUser().getPayUserInfoId();
        }
        RequestManager.orderPayZf(TransfUtil.getUserId(), orderId, parentId, uid, payCode, new CommonCallback<CommitOrderResult>() {
            @Override
            public void onError(int errCode, String msg) {
                ToastUtils.showToast(mContext, msg);
            }

            @Override
            public void onSuccess(CommitOrderResult result) {
            }
        });
    }

    /**
     * 更新支付人
     */
    private void updateUser() {
        // Delivers the selection, which may be null, in two ways. It goes directly to an
        // OrderActivity host, and to EventBus subscribers as a "kjdsList" event that carries the
        // selection and payCode. Each getSelectUser call makes a separate copy.
        if (getActivity() instanceof OrderActivity) {
            ((OrderActivity) getActivity()).setKjdsUser(getSelectUser());
        }
        EventBusValue ebv = new EventBusValue();
        ebv.setType("kjdsList");
        ebv.setKjdslist(getSelectUser());
        ebv.setPayCode(payCode);
        EventBus.getDefault().post(ebv);
    }

    /**
     * 选中的用户
     */
    private Kjdslist getSelectUser() {
        // Returns a new Kjdslist copying the id, name and card of the first selected row, so
        // callers never hold the adapter's own object. The select flag is not copied. Returns null
        // when no row is selected or the list is empty.
        for (int i = 0; i < mZfrListAdapter.getData().size(); i++) {
            if (mZfrListAdapter.getData().get(i).isSelect()) {
                Kjdslist kjdslist = new Kjdslist();
                kjdslist.setPayUserInfoId(mZfrListAdapter.getData().get(i).getPayUserInfoId());
                kjdslist.setPayUserName(mZfrListAdapter.getData().get(i).getPayUserName());
                kjdslist.setPayUserIdCard(mZfrListAdapter.getData().get(i).getPayUserIdCard());
                return kjdslist;
            }
        }
        return null;
    }
}
