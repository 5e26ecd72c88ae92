/*
 * Empty result type with no fields or methods, so instances carry no data.
 */
package com.ixvatro.video.shopping.module.physicalStore.bean;

public class SynthesisResult {
}
