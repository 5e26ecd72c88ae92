/*
 * Lists the user's notice categories in a vertical RecyclerView and opens MsgInfoActivity for the
 * one tapped. The list comes from RequestManager.getNotiFycaNtegory, which is fetched during setup
 * and again on every resume, and each response replaces the adapter's data. A tap first clears the
 * local unread count where that category needs it, then navigates with the category type. The
 * activity registers with the default EventBus in initView and unregisters in onDestroy.
 */
package com.ixvatro.video.shopping.module.message;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.broadcast.EventBusValue;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.module.message.adapter.NoticeTypeAdapter;
import com.ixvatro.video.shopping.module.message.entity.NoticeListInfoData;
import com.ixvatro.video.shopping.module.message.entity.NoticeMessage;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageActivity extends BaseActivity {
    @BindView(R.id.rv_message_type)
    RecyclerView rvMessageType;

    private NoticeTypeAdapter mNoticeTypeAdapter;

    @Override
    protected boolean isTitle() {
        return true;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_message;
    }

    @Override
    protected void initView() {
        setTitle("消息");
        // EventBus rejects registering the same subscriber twice, so this check keeps a repeated
        // initView from throwing.
        if (!EventBus.getDefault().isRegistered(MessageActivity.this)) {
            EventBus.getDefault().register(MessageActivity.this);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mNoticeTypeAdapter = new NoticeTypeAdapter(this, R.layout.item_notice_type);
        rvMessageType.setLayoutManager(new LinearLayoutManagerUtils(this, LinearLayoutManager.VERTICAL, false));
        rvMessageType.setAdapter(mNoticeTypeAdapter);
        mNoticeTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // The local count is zeroed before leaving; onResume later refetches and replaces
                // it with the server's values.
                notifUnRead(position);
                skipMsgInfo(mNoticeTypeAdapter.getData().get(position).getType());
            }
        });
        getNotiFycaNtegory();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on each return lets read states changed on the detail screen show up here,
        // for example after its mark-all-read button.
        getNotiFycaNtegory();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventBusValue eventBusValue) {
    }

    private void skipMsgInfo(String type) {

        setIntentClass(MsgInfoActivity.class, type);
    }

    private void getNotiFycaNtegory() {
        RequestManager.getNotiFycaNtegory(TransfUtil.getUserId(), new CommonCallback<NoticeMessage>() {
            @Override
            public void onSuccess(NoticeMessage bean) {

                // setNewData swaps in the whole list; on error the list already shown stays as it
                // was.
                mNoticeTypeAdapter.setNewData(bean.getList());
            }

            @Override
            public void onError(int code, String Message) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(MessageActivity.this)) {
            EventBus.getDefault().unregister(MessageActivity.this);
        }
    }


    /**
     * 单个点击未读
     */
    private void notifUnRead(int position) {
        // Only type "2" is cleared on tap; MsgInfoActivity hides its mark-all-read button for that
        // type, while types 1, 3, 4 and 5 are marked read through that button instead.
        switch (mNoticeTypeAdapter.getData().get(position).getType()) {
            case "2":
                mNoticeTypeAdapter.getData().get(position).setUnReadNum("0");
                // The UPDATE_READ payload goes to the adapter's partial-bind path rather than
                // forcing a full rebind of the row.
                mNoticeTypeAdapter.notifyItemChanged(position, NoticeTypeAdapter.UPDATE_READ);
                break;
        }
    }

    /**
     * 全部已读
     */
    private void allNotifUnRead(int position) {
        // Zeroes the count for the categories that have a mark-all-read action; type "2" and any
        // unknown type fall through with no change.
        switch (mNoticeTypeAdapter.getData().get(position).getType()) {
            case "1":
            case "3":
            case "4":
            case "5":
                mNoticeTypeAdapter.getData().get(position).setUnReadNum("0");
                mNoticeTypeAdapter.notifyItemChanged(position, NoticeTypeAdapter.UPDATE_READ);
                break;
        }
    }
}
