/*
 * Declares a second result type that has no members.
 */
package com.ixvatro.video.shopping.module.findComment.entity;

public class UserCommentResult {

}
