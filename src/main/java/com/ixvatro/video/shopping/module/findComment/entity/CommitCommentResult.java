/*
 * Declares a result type with no fields or methods.
 */
package com.ixvatro.video.shopping.module.findComment.entity;

public class CommitCommentResult {

}
