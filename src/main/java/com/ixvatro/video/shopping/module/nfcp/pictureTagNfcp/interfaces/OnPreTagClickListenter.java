/*
 * Single-method callback that is handed the ITagBean tied to a tag click.
 */
package com.ixvatro.video.shopping.module.nfcp.pictureTagNfcp.interfaces;

import com.ixvatro.video.shopping.module.nfcp.pictureTagNfcp.bean.ITagBean;

public interface OnPreTagClickListenter {
    void setItemTagClick(ITagBean model);
}
