/*
 * Declares an empty class with no fields or methods; an instance holds no state.
 */
package com.ixvatro.video.shopping.module.gangup.entity;

public class MineHptzResult {
}
