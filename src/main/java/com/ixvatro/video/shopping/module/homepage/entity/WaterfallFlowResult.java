/*
 * Declares an empty class: it has no fields or methods, so instances hold no data.
 */
package com.ixvatro.video.shopping.module.homepage.entity;

public class WaterfallFlowResult {
}
