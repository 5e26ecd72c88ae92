// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.gangup.entity;

/**
 * rule is the only value of this result. It is kept as the given string and is null until set.
 */
public class GangupTaskRuleResult {
    private String rule;

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }
}
