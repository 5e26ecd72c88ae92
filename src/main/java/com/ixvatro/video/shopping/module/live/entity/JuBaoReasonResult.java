/*
 * Wraps a list of JuBaoReasonListBean entries. getList returns the list as set, so it may be null.
 */
package com.ixvatro.video.shopping.module.live.entity;

import com.ixvatro.video.shopping.module.jubao.entity.JuBaoReasonListBean;

import java.util.List;

public class JuBaoReasonResult {

  private List<JuBaoReasonListBean> list;

  public List<JuBaoReasonListBean> getList() {
    return list;
  }

  public void setList(List<JuBaoReasonListBean> list) {
    this.list = list;
  }
}
