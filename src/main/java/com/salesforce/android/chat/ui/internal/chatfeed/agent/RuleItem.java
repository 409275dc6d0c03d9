package com.salesforce.android.chat.ui.internal.chatfeed.agent;

/**
 * Simple datamodel to represent a rule
 */
public class RuleItem {
    private final String mRuleText;

    /**
     * The rule text is stored as given, with no null check.
     */
    public RuleItem(String ruleText) {
        mRuleText = ruleText;
    }

    public String getRuleText() {
        return mRuleText;
    }
}
