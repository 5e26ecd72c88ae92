/*
 * Renders each MyTasksListResult as a task row: a title with a progress count on two positions, a
 * reward label and icon, a description, divider visibility and a button image chosen from the task
 * state. The full convert runs on a normal bind. The payload convert handles partial rebinds with
 * ITEM_0_PAYLOAD and only swaps the button image based on isReceive. setAdaptetSize must be called
 * with the item count before rows bind, because the last-row divider rule compares against it and
 * the call also registers the child views whose clicks are reported.
 */
package com.ixvatro.video.shopping.module.myTasks.adapter;

import android.text.TextUtils;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.module.myTasks.entity.MyTasksListResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MyTasksAdapter extends BaseQuickAdapter<MyTasksListResult, BaseViewHolder> {
  /**
   * Stays 0 until set, so adaptetSize - 1 is -1 and no row hides its top line.
   */
  private int adaptetSize = 0;
  public static final int ITEM_0_PAYLOAD = 901;

  public MyTasksAdapter(int layoutResId) {
    super(layoutResId);
  }

  public void setAdaptetSize(int adaptetSize) {
    this.adaptetSize = adaptetSize;
    addChildClickViewIds(R.id.btn_click_task, R.id.iv_task_question, R.id.tv_my_task_descrition, R.id.tv_my_task_title, R.id.rl_task_info);
  }

  @Override
  protected void convert(@NotNull BaseViewHolder holder, @NotNull MyTasksListResult item, @NotNull List<?> payloads) {
    // Every payload is cast to Integer; only ITEM_0_PAYLOAD is acted on, and other values leave
    // the row as it was.
    for (Integer payload : (List<Integer>) payloads) {
      if (payload.intValue() == ITEM_0_PAYLOAD) {
        if (item.isReceive()) {
          holder.setBackgroundResource(R.id.btn_click_task, R.mipmap.but_ylq);
        } else {
          holder.setBackgroundResource(R.id.btn_click_task, R.mipmap.but_lq);
        }
      }
    }
  }

  @Override
  protected void convert(@NotNull BaseViewHolder holder, MyTasksListResult item) {
    if (holder.getLayoutPosition() == 0) {
      // Row 0 shows progress out of 5, capped: progress "3" gives "Title(3/5)", "7" gives
      // "Title(5/5)", and null or empty gives "Title(0/5)". A non-numeric progress makes parseInt
      // throw NumberFormatException.
      holder.setText(R.id.tv_my_task_title, !TextUtils.isEmpty(item.getProgress()) ? (Integer.parseInt(item.getProgress()) > 5 ? item.getTitle()+"(5/5)" : item.getTitle()+"("+item.getProgress()+"/5)") : item.getTitle()+"(0/5)");
    } else if (holder.getLayoutPosition() == 2) {
      // Row 2 applies the same rule with a cap of 2.
      holder.setText(R.id.tv_my_task_title, !TextUtils.isEmpty(item.getProgress()) ? (Integer.parseInt(item.getProgress()) > 2 ? item.getTitle()+"(2/2)" : item.getTitle()+"("+item.getProgress()+"/2)") : item.getTitle()+"(0/2)");
    } else {
      holder.setText(R.id.tv_my_task_title, item.getTitle());
    }
    // Reward values 2 and 5 each get their own label; every other value, including 0, falls back
    // to the 1 label, and the icon below uses the same mapping.
    holder.setText(R.id.tv_task_jl_zb, item.getZhibi() == 2 ? "2织贝" : (item.getZhibi() == 5 ? "5织贝" : "1织贝"));
    holder.setText(R.id.tv_my_task_descrition, item.getDescriton());
    // The question icon is hidden unless taskStatus is 2 or the row is at position 2.
    holder.setGone(R.id.iv_task_question, item.getTaskStatus() == 2 || holder.getLayoutPosition() == 2 ? false : true);
    holder.setImageResource(R.id.iv_task_jl_zb, item.getZhibi() == 2 ?
        R.mipmap.img_2zb : (item.getZhibi() == 5 ? R.mipmap.img_5zb : R.mipmap.img_1zb));
    holder.setGone(R.id.view_task_line_top, holder.getLayoutPosition() == adaptetSize - 1 ? true : false);
    holder.setGone(R.id.rl_task_jl_line, holder.getLayoutPosition() == 0 ? true : false);
    //btn_click_task
    if (item.getTaskType() == 0 && !item.isReceive() && item.getTaskStatus() == 2) {
      // Branches are tried in order. A type-0 task not yet received gets one image for status 2
      // and another for status 1. Any type-1 or received task then gets the received image, and
      // everything else gets the claim image.
      holder.setBackgroundResource(R.id.btn_click_task, R.mipmap.but_wwc);
    } else if (item.getTaskType() == 0 && !item.isReceive() && item.getTaskStatus() == 1) {
      holder.setBackgroundResource(R.id.btn_click_task, R.mipmap.but_qw);
    } else if (item.getTaskType() == 1 || item.isReceive()) {
      holder.setBackgroundResource(R.id.btn_click_task, R.mipmap.but_ylq);
    } else {
      holder.setBackgroundResource(R.id.btn_click_task, R.mipmap.but_lq);
    }
  }
}
