/*
 * Each constant holds a path suffix, and getSuffixUrl returns it for the WebViewUrl interface.
 * Some suffixes are format patterns. CHALLENGE, PROMOTION and MESSAGE contain %d, and APPMIGRATION
 * contains %s. A caller must fill these in first: String.format(PROMOTION.getSuffixUrl(), 12)
 * gives promotion/12.
 */
package com.jaldavex.androidusermodule.core.model.webview;

public enum WebViewUrlEnum implements WebViewUrl{

    ABOUT("about"),
    FAQ("faq"),
    PRIVACYPOLICY("privacypolicy"),
    RESPONSIBLEGAMING("responsiblegaming"),
    TERMANDCONDITIONS("termsAndConditions"),
    CONTACT_US("help/contactUs"),
    MESSAGES("account/mailbox-messages"),
    TRANSACTIONS("transactions"),
    MYAVAILABLEBONUSES("account/bonuses/my-bonuses"),
    ACCOUNTSTATUS("account/status"),
    ACCOUNTRESPONSIBLEGAMING("account/responsible-gaming"),
    RESPONSIBLE_GAMING_DEPOSIT_LIMIT("account/responsible-gaming/limits/deposit-limit"),
    RESPONSIBLE_GAMING_WAGERING_LIMIT("account/responsible-gaming/limits/wagering-limit"),
    RESPONSIBLE_GAMING_SELF_EXCLUSION("account/responsible-gaming/self-exclusion"),
    RESPONSIBLE_GAMING_REALITY_CHECK("account/responsible-gaming/reality-check"),
    REGISTER("register/step1"),
    /**
     * The %d must be replaced with an integer before use. Used raw, the path would contain a
     * literal %d.
     */
    CHALLENGE("challenge/%d"),
    PROMOTION("promotion/%d"),
    MYBONUSBALANCES("account/user-balance"),
    APPMIGRATION("sso/appmigration/%s"),
    MESSAGE("sso/message/%d"),
    CONTRACTTERMS("sso/contractTerms"),
    FORGOT("sso/forgot"),
    REGULATION_PAGE("sso/payments/deposit");

    private final String mSuffixUrl;

    WebViewUrlEnum(String suffixUrl){

        mSuffixUrl = suffixUrl;
    }

    @Override
    public String getSuffixUrl() {

        return mSuffixUrl;
    }

}
