/*
 * Shows a bottom sheet of discovery categories fetched from the server and opens a posting screen
 * for the category the user picks. onCreate inflates and binds the layout, stretches the window
 * across the bottom of the screen, then calls setData to request the categories asynchronously.
 * The list adapter is only built when a response arrives. Tapping a row starts one of two
 * activities with that row's value as the "type" extra and closes the dialog. The close button
 * only dismisses.
 */
package com.ixvatro.video.shopping.manager.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.module.findPush.FindPushActivity;
import com.ixvatro.video.shopping.module.findPush.FindPushPictureActivity;
import com.ixvatro.video.shopping.module.my.adapter.PushDialogAdapter;
import com.ixvatro.video.shopping.module.my.entity.DisCoverResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class PushDialog extends Dialog {
    public static String TAG = "PushDialog";

    @BindView(R.id.ry_type_dialog)
    RecyclerView ry_type_dialog;
    /**
     * Kept as an Activity rather than a plain Context because it supplies getWindowManager for the
     * window and startActivity for the category screens.
     */
    private Activity context;
    private View rootview;
    private PushDialogAdapter adapter ;

    public PushDialog(Activity context) {
        super(context, R.style.ShopCartDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        rootview = getLayoutInflater().inflate(R.layout.layout_push_dialog, null);

        // Binding runs against rootview itself, not the dialog window, so it works before
        // setContentView attaches the layout.
        ButterKnife.bind(this, rootview);
        setContentView(rootview);
        WindowManager m = context.getWindowManager();
        Display d = m.getDefaultDisplay();
        Window dialogWindow = getWindow();
        // Bottom gravity with MATCH_PARENT width and WRAP_CONTENT height pins the dialog to the
        // bottom edge, full width and only as tall as its list.
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.width =  ViewGroup.LayoutParams.MATCH_PARENT; // 宽度设置为全屏
        p.height =  ViewGroup.LayoutParams.WRAP_CONTENT; // 高度设置为内容的大小
        dialogWindow.setAttributes(p);

        setData();
    }

    private void setData() {
        // Until this callback succeeds the RecyclerView has no adapter or layout manager, so the
        // sheet shows an empty list while loading and after an error.
        RequestManager.getDiscoverycategor(new CommonCallback<DisCoverResult>() {
            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onSuccess(DisCoverResult disCoverResult) {
                if (null != disCoverResult) {
                    adapter = new PushDialogAdapter(R.layout.dialog_push_item,disCoverResult.getList());
                    ry_type_dialog.setLayoutManager(new LinearLayoutManagerUtils(context, LinearLayoutManager.VERTICAL, false));
                    ry_type_dialog.setAdapter(adapter);

                    adapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                            // A value of "1" opens FindPushPictureActivity, and any other value,
                            // for example "2", opens FindPushActivity; in both cases the value
                            // itself is forwarded as "type".
                            if(disCoverResult.getList().get(position).getValue().equals("1")){
                                setIntentClass(context, FindPushPictureActivity.class,disCoverResult.getList().get(position).getValue());
                            }else {
                                setIntentClass(context, FindPushActivity.class,disCoverResult.getList().get(position).getValue());
                            }

                            // Closes the sheet once the chosen screen has been started.
                            dismiss();
                        }
                    });
                }
            }
        });
    }

    @OnClick(R.id.push_dismiss)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.push_dismiss) {
            dismiss();
        }
    }

    /**
     * Starts cls from activity with text under the "type" extra; the category value is the only
     * data handed to the next screen.
     */
    public void setIntentClass(Activity activity, Class<?> cls, String text) {
        Intent intent = new Intent();
        intent.setClass(activity, cls);
        intent.putExtra("type", text);
        activity.startActivity(intent);
    }
}
