/*
 * Base bottom-sheet dialog fragment. onCreateView takes the subclass's view from createView, binds
 * ButterKnife fields to it, then calls initView and initData in that order. onStart later sizes
 * the sheet container to getPeekHeight, clears its background, sets the PickerAnim window
 * animation and opens it fully expanded.
 */
package com.ixvatro.video.shopping.manager.base.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.ButterKnife;

import com.ixvatro.video.shopping.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class BaseBottomSheetDialog extends BottomSheetDialogFragment {

    /**
     * Set in onCreateView; null before that call.
     */
    private Context mContext;
    private View view;

    @Override
    public void onStart() {
        super.onStart();
        // The cast holds because onCreateDialog always returns a BottomSheetDialog.
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        // Makes the container transparent so only the subclass layout's own background shows.
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setWindowAnimations(R.style.PickerAnim);
        FrameLayout bottomSheet = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        // When the container is not found, only the background and animation are applied and the
        // sheet keeps its default size.
        if (null != bottomSheet) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            // Container height and peek height get the same value, e.g. 600 px gives a 600 px
            // sheet whose peek is its full height. STATE_EXPANDED then shows it all at once with
            // no half-open step.
            layoutParams.height = getPeekHeight();
            bottomSheet.setLayoutParams(layoutParams);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setPeekHeight(getPeekHeight());
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * 设置弹窗高度
     *
     * @return 返回弹窗高度
     */
    protected abstract int getPeekHeight();

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // onStart depends on this type for its cast.
        return new BottomSheetDialog(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.mContext = getContext();
        this.view = createView(inflater, container, savedInstanceState);
        // Binding runs after createView so that bound fields are set before initView and initData
        // run.
        ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    /**
     * 创建视图
     */
    protected abstract View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /**
     * 初始化样式
     */
    protected abstract void initView();


    /**
     * 初始化数据
     */
    protected abstract void initData();
}
