/*
 * Receives the invitation bean from the invite dialog when its "together" button is tapped.
 */
package com.ixvatro.video.shopping.module.inviteFriendDialog;

import com.ixvatro.video.shopping.module.live.entity.InviteFriendsBean;

public interface OnDialogClickListener {
    void onClick(InviteFriendsBean inviteFriendsBean);
}
