/*
 * Shows each TaskList as a row with its title and progress, its description, any pending bean
 * reward, and an action button whose label, background and text color depend on the task's state.
 * Only the button's id is registered for child clicks, so taps on it reach the adapter's
 * child-click listener.
 */
package com.ixvatro.video.shopping.module.welfare.adapter;

import android.graphics.Color;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.PriceUtils;
import com.ixvatro.video.shopping.module.welfare.entity.TaskList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class WeTasksAdapter extends BaseQuickAdapter<TaskList, BaseViewHolder> {
  public WeTasksAdapter( int layoutResId) {
        super(layoutResId);
      addChildClickViewIds(R.id.tv_click_task);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, TaskList item) {
        // Progress is added to the title in brackets. For example, done 2 with task 5 gives
        // Title(2/5).
        helper.setText(R.id.tv_my_task_title,item.getTitle()+"("+item.getDone()+"/"+item.getTask()+")");
        helper.setText(R.id.tv_my_task_descrition,item.getDesc());
        helper.setText(R.id.tv_my_task_zd,"+"+ getBeansNum(item.getBeansNum())+"织豆");
        // The reward text is always set but is visible only when getBeansNum() is above zero.
        helper.setVisible(R.id.tv_my_task_zd,item.getBeansNum()>0);
        // There are three cases. A pending reward gives 去领取 with bg_fl_ywc and white text.
        // Otherwise an unfinished task gets a label chosen by its type with grey text. Otherwise
        // the button reads 已完成.
        if (item.getBeansNum()>0){
            helper.setText(R.id.tv_click_task,"去领取");
            helper.setBackgroundResource(R.id.tv_click_task, R.drawable.bg_fl_ywc);
            helper.setTextColor(R.id.tv_click_task, Color.parseColor("#ffffff"));
        }else {
            if (item.getDone()<item.getTask()){
                // Only types 302 to 305 set a label, so any other type leaves the text the button
                // already had.
                switch (item.getType()){
                    case "303":
                        helper.setText(R.id.tv_click_task,"去下单");
                        break;
                    case "304":
                        helper.setText(R.id.tv_click_task,"去点赞");
                        break;
                    case "305":
                        helper.setText(R.id.tv_click_task,"去分享");
                        break;
                    case "302":
                        helper.setText(R.id.tv_click_task,"去逛店");
                        break;
                }
                helper.setBackgroundResource(R.id.tv_click_task, R.drawable.attrbute_fl_btn);
                helper.setTextColor(R.id.tv_click_task,Color.parseColor("#cccccc"));
            }else {
                // This branch is reached only when getBeansNum() is zero or below, so these
                // conditionals always pick 已完成, attrbute_fl_btn and grey.
                helper.setText(R.id.tv_click_task,item.getBeansNum()>0?"去领取":"已完成");
                helper.setBackgroundResource(R.id.tv_click_task, item.getBeansNum()>0?R.drawable.bg_fl_ywc:R.drawable.attrbute_fl_btn);
                helper.setTextColor(R.id.tv_click_task, Color.parseColor(item.getBeansNum()>0?"#ffffff":"#cccccc"));
            }
        }
    }
    /**
     * Formats the reward through PriceUtils.getPrice before the plus sign and the 织豆 suffix are
     * added.
     */
    public  String getBeansNum(double b){
        return  PriceUtils.getPrice(b);
    }
}
