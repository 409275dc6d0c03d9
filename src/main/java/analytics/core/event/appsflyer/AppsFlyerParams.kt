/*
 * Turns raw attribution data into the parameter map sent to AppsFlyer. Every lookup goes through
 * getParam, which prefers the "af_"-prefixed key, and buildParams copies the known fields under
 * fixed output names, dropping any that are absent. Partner and zone codes come from sub1 and
 * sub2, or are derived together from media source and campaign by makeKey. makeKey lowercases,
 * turns spaces into underscores and truncates to a length budget.
 */
package analytics.core.event.appsflyer

import com.jaldavex.androidusermodule.core.helper.LocalizationHelper

/**
 * Convert a map of incoming params into a new map of better parameters for appsflyer
 *
 * Mapping :
 * partner_code -> sub1, or else the media source cut to fit 25 letters with underscore and site code
 */
object AppsFlyerParams {

    fun buildParams(map: Map<String, String>): Map<String, String> {
        val appsFlyerParams = HashMap<String, String>()

        val mediaSource = getMediaSource(map)
        val campaign = getCampaign(map)

        var partnerCode: String? = getPartnerCode(map)
        var zoneCode: String? = getZoneCode(map)

        // Both codes are replaced together when either one is missing, even if the other was
        // given; for example, sub1 present and sub2 absent, with media source and campaign
        // present, gives two derived codes.
        if (partnerCode == null || zoneCode == null) {
            if (mediaSource != null && campaign != null) {
                partnerCode = makeKey(mediaSource, 25, LocalizationHelper.getSiteCode())
                zoneCode = makeKey(campaign, 10)
            }
        }

        // The codes are written only as a pair: with one code still null, neither key appears in
        // the result.
        if (partnerCode != null && zoneCode != null) {
            appsFlyerParams["partner_code"] = partnerCode
            appsFlyerParams["zone_code"] = zoneCode
        }

        // These optional fields are copied as found, whether or not the partner and zone pair was
        // written.
        campaign?.let { appsFlyerParams["campaign"] = it }
        mediaSource?.let { appsFlyerParams["media_source"] = it }
        getBtag(map)?.let { appsFlyerParams["btag"] = it }
        getType(map)?.let { appsFlyerParams["type"] = it }
        getCampaignId(map)?.let { appsFlyerParams["campaign_id"] = it }
        getAgencyName(map)?.let { appsFlyerParams["agency_name"] = it }
        getAdset(map)?.let { appsFlyerParams["adset"] = it }
        getAdsetId(map)?.let { appsFlyerParams["adset_id"] = it }
        getAd(map)?.let { appsFlyerParams["ad"] = it }
        getAdId(map)?.let { appsFlyerParams["ad_id"] = it }
        getAdType(map)?.let { appsFlyerParams["ad_type"] = it }
        getSiteId(map)?.let { appsFlyerParams["site_id"] = it }
        getSubSiteId(map)?.let { appsFlyerParams["sub_site_id"] = it }
        getIsRetargeting(map)?.let { appsFlyerParams["is_retargeting"] = it }
        getChannel(map)?.let { appsFlyerParams["channel"] = it }
        getKeywords(map)?.let { appsFlyerParams["keywords"] = it }
        getCostModel(map)?.let { appsFlyerParams["cost_model"] = it }


        return appsFlyerParams
    }

    /**
     * For example, {af_sub1=a, sub1=b} yields a for sub1, and a key with neither form gives null.
     */
    fun getParam(map: Map<String, String>, name: String): String? =
        map["af_$name"] ?: map[name]

    fun getMediaSource(map: Map<String, String>) = getParam(map, "media_source")

    fun getPartnerCode(map: Map<String, String>) = getParam(map, "sub1")

    fun getZoneCode(map: Map<String, String>) = getParam(map, "sub2")

    fun getRef(map: Map<String, String>) = getParam(map, "ref")

    fun getType(map: Map<String, String>) = getParam(map, "sub4")

    fun getCampaign(map: Map<String, String>) = getParam(map, "campaign")

    fun getCampaignId(map: Map<String, String>) = getParam(map, "c_id")

    fun getAgencyName(map: Map<String, String>) = getParam(map, "prt")

    fun getBtag(map: Map<String, String>) = getParam(map, "sub3")

    fun getStatus(map: Map<String, String>) = getParam(map, "status")

    fun getAdset(map: Map<String, String>) = getParam(map, "adset")

    fun getAdsetId(map: Map<String, String>) = getParam(map, "adset_id")

    fun getAd(map: Map<String, String>) = getParam(map, "ad")

    fun getAdId(map: Map<String, String>) = getParam(map, "ad_id")

    fun getAdType(map: Map<String, String>) = getParam(map, "ad_type")

    fun getSiteId(map: Map<String, String>) = getParam(map, "siteid")

    fun getSubSiteId(map: Map<String, String>) = getParam(map, "sub_siteid")

    fun getIsRetargeting(map: Map<String, String>) = getParam(map, "is_retargeting")

    fun getChannel(map: Map<String, String>) = getParam(map, "channel")

    fun getKeywords(map: Map<String, String>) = getParam(map, "keywords")

    fun getCostModel(map: Map<String, String>) = getParam(map, "cost_model")

    /**
     * The suffix, when given, is joined with an underscore and kept whole; only the front is cut.
     * For example, "Some Very Long Media Source Name" with maxLength 25 and post "ab" gives suffix
     * "_ab" and a budget of 22, so the result is "some_very_long_media_s_ab", exactly 25 letters.
     */
    fun makeKey(param: String, maxLength: Int, post: String? = null): String {
        val postSpace = if (post == null) "" else "_$post"
        val beginLength = maxLength - postSpace.length
        // Only spaces are replaced; all other characters pass through apart from lowercasing.
        val cleanString = param.toLowerCase().replace(" ", "_")
        return (if (param.length > beginLength) cleanString.substring(0, beginLength) else cleanString) + postSpace
    }


}
