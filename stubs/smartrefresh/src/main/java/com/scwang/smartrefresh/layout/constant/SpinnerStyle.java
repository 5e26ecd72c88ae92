// Stand-in for com.scwang.smartrefresh.layout.constant.SpinnerStyle (SmartRefreshLayout 1.x): how a header/footer moves with the drag.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    /** Moves with the content. */
    Translate,
    /** Stays in place and is stretched open. */
    Scale,
    /** Stays behind the content, which slides away from it. */
    FixedBehind,
    FixedFront,
    MatchLayout
}
