/*
 * Binds each CommentInfoBean row of the list: it loads a round avatar, shows the add time as a
 * yyyy-MM-dd date, decodes the Base64 content into the body text, masks the user name when
 * ZhengzeUtils.isMobile accepts it, and fills a NineGridView with the comment's images. Image URLs
 * are copied into EvaluationPic objects held by a FindResult and then turned into ImageInfo
 * entries for NineGridViewClickAdapter. The nineGridView, evaluationPics and findResult fields are
 * overwritten on every convert call, so they only hold the row bound most recently.
 */
package com.ixvatro.video.shopping.module.comment.adapter;

import android.content.Context;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.TimeUtils;
import com.ixvatro.video.shopping.manager.utils.ZhengzeUtils;
import com.ixvatro.video.shopping.module.comment.entity.CommentInfoBean;
import com.ixvatro.video.shopping.module.find.entity.EvaluationPic;
import com.ixvatro.video.shopping.module.find.entity.FindResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<CommentInfoBean, BaseViewHolder> {
    private Context mContext;
    private NineGridView nineGridView;
    private List<EvaluationPic> evaluationPics;
    private FindResult findResult;

    public CommentAdapter(Context context, int layoutId) {
        super(layoutId);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentInfoBean item) {
        // Appending "" passes the string "null" rather than null when a comment has no head image.
        GlideUtils.loadCircleImage(mContext, item.getHeadimg() + "", (ImageView) helper.getView(R.id.item_comment_img));
        nineGridView = helper.getView(R.id.nineGridview);
        // Add time goes through its string form into Long.parseLong, so a null or non-numeric
        // value throws NumberFormatException; two spaces follow the date.
        helper.setText(R.id.tv_comment_buy_info, TimeUtils.getSecondDateToString(Long.parseLong(item.getAdd_time() + ""), "yyyy-MM-dd") + "  ");
        String commentStr = item.getContent();
        // Content must be valid Base64 or Base64.decode throws IllegalArgumentException; the bytes
        // become text in the platform default charset.
        byte[] base64decodedBytes = Base64.decode(commentStr, Base64.DEFAULT);
        helper.setText(R.id.tv_comment_desc, new String(base64decodedBytes));
       // Characters at indices 3 to 6 are replaced, so "13812345678" is shown as "138****5678"; a
       // name shorter than seven characters would throw StringIndexOutOfBoundsException.
       if (ZhengzeUtils.isMobile(item.getUser_name())){
           StringBuffer stringBuffer =  new StringBuffer(item.getUser_name());
           stringBuffer.setCharAt(3,'*');
           stringBuffer.setCharAt(4,'*');
           stringBuffer.setCharAt(5,'*');
           stringBuffer.setCharAt(6,'*');
           helper.setText(R.id.tv_comment_name, stringBuffer + "");
       }
       else  {
           // A null name is shown as "null".
           helper.setText(R.id.tv_comment_name, item.getUser_name() + "");
       }
        //九宫格图片设置点击事件，显示大图
        if (item.getImgs() != null && item.getImgs().size() > 0) {
            nineGridView.setVisibility(View.VISIBLE);
            // Fresh lists for each bind keep images from a previously bound row out of this row's
            // grid.
            evaluationPics = new ArrayList<>();
            findResult = new FindResult();
            for (int j = 0; j < item.getImgs().size(); j++) {
                EvaluationPic evaluationPic = new EvaluationPic();
                evaluationPic.setImageUrl(item.getImgs().get(j).getImage());
                evaluationPics.add(evaluationPic);
                // The same list reference is stored on every pass, so after the loop findResult
                // holds every image.
                findResult.setAttachments(evaluationPics);
            }
            ArrayList<ImageInfo> imageInfo = new ArrayList<>();
            for (EvaluationPic attachment : findResult.getAttachments()) {
                ImageInfo info = new ImageInfo();
                // The same URL serves as both thumbnail and large image.
                info.setThumbnailUrl(attachment.imageUrl);
                info.setBigImageUrl(attachment.imageUrl);
                imageInfo.add(info);
            }
            NineGridViewClickAdapter adapter = new NineGridViewClickAdapter(mContext, imageInfo);
            nineGridView.setAdapter(adapter);
        } else {
            // GONE lets an image-less row take no space and hides images left in a reused view.
            nineGridView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position reports its own view type, so a holder built for one position is not
        // reused for another.
        return position;
    }
}
