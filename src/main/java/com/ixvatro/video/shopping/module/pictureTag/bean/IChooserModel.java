// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.pictureTag.bean;

/**
 * The picture-tag screens' media model; the same contract as the NFC tag screens' one.
 */
public interface IChooserModel extends com.ixvatro.video.shopping.module.nfcp.pictureTagNfcp.bean.IChooserModel {
}
