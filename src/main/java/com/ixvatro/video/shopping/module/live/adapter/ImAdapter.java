/*
 * Binds live-room chat messages. "say" messages show the sender name followed by the message text,
 * and "login" messages show the sender name followed by an entry notice. Names that
 * ZhengzeUtils.isMobile accepts have their fourth to seventh characters masked, and the name part
 * is colored by the message's color code.
 */
package com.ixvatro.video.shopping.module.live.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;

import androidx.annotation.Nullable;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.ZhengzeUtils;
import com.ixvatro.video.shopping.module.live.entity.LiveMsg;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ImAdapter extends BaseQuickAdapter<LiveMsg, BaseViewHolder> {
    private Context mContext;

    public ImAdapter(Context c, int layoutresourceId, @Nullable List<LiveMsg> data) {
        super(layoutresourceId, data);
        this.mContext = c;
        // Taps on the message text view reach the adapter's child-click listener.
        addChildClickViewIds(R.id.im_msg_name);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveMsg liveMsg) {
        if (liveMsg.getType().equals("say")){
            // Literal "&quot;" sequences are removed from the sender name.
            String fromClientName = liveMsg.getFrom_client_name().replaceAll("&quot;","");
            if (ZhengzeUtils.isMobile(fromClientName)){
                StringBuffer sb = new StringBuffer(fromClientName);
                // Masks indices 3 to 6, so an 11-character name 12345678901 shows as 123****8901.
                // setCharAt throws if an accepted name is shorter than seven characters.
                sb.setCharAt(3,'*');
                sb.setCharAt(4,'*');
                sb.setCharAt(5,'*');
                sb.setCharAt(6,'*');
                // The trailing space is part of the name string, so it falls inside the colored
                // span and separates the name from the content.
                setTextColor(helper, liveMsg,sb+" ","say");
            }else {
                setTextColor(helper, liveMsg,fromClientName+" ","say");
            }
        }else if (liveMsg.getType().equals("login")){
            String fromClientName = liveMsg.getFrom_client_name().replaceAll("&quot;","");
            if (ZhengzeUtils.isMobile(fromClientName)){
                StringBuffer sb = new StringBuffer(fromClientName);
                sb.setCharAt(3,'*');
                sb.setCharAt(4,'*');
                sb.setCharAt(5,'*');
                sb.setCharAt(6,'*');
                setTextColor(helper, liveMsg,""+sb,"login");
            }else {
                setTextColor(helper, liveMsg,""+fromClientName,"login");
            }
        }
    }

    //按消息的颜色类型给发送者名字着色
    @SuppressLint("Range")
    private void setTextColor(BaseViewHolder helper, LiveMsg liveMsg, String fromClientName, String type) {
        String messageText;
        if (type.equals("say")){
            messageText = fromClientName+liveMsg.getContent();
        }else {
            // Login names carry no trailing space; the space sits at the start of the notice
            // instead.
            messageText = fromClientName +" 进入实播间了";
        }

        SpannableStringBuilder builder = new SpannableStringBuilder(messageText);
        int foregroundColor;
        // Logs the color code at error level on every bind.
        Log.e("setTextColor: ",""+liveMsg.getColor());
        // Codes 0 to 3 each color the range from 0 to fromClientName.length(). Any other code adds
        // no span, so the whole text keeps the view's default color.
        switch (liveMsg.getColor()) {
            case 0:
                foregroundColor = Color.parseColor("#90FEF0");
                builder.setSpan(
                        new ForegroundColorSpan(foregroundColor)//设置颜色
                        , 0, fromClientName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case 1:
                foregroundColor = Color.parseColor("#FBCDCE");
                builder.setSpan(
                        new ForegroundColorSpan(foregroundColor)//设置颜色
                        , 0, fromClientName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case 2:
                foregroundColor = Color.parseColor("#6DAFF9");
                builder.setSpan(
                        new ForegroundColorSpan(foregroundColor)//设置颜色
                        , 0, fromClientName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case 3:
                foregroundColor = Color.parseColor("#FEE190");
                builder.setSpan(
                        new ForegroundColorSpan(foregroundColor)//设置颜色
                        , 0,  fromClientName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
        }
        helper.setText(R.id.im_msg_name, builder);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only for the same
        // position.
        return position;
    }
}
