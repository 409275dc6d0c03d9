/*
 * Holds int constants for raw entries. Readers identify each entry only by its int value, and the
 * compiler copies that value into every class that reads it.
 */
package app.res.dimen;

public final class RawResources {
    /**
     * Values are not contiguous: no constant here takes 2131820545 or 2131820557, so the set
     * cannot be walked as one numeric range.
     */
    public static final int animation_loader_balls = 2131820544;
    public static final int animation_play_jaldavex_tv_button = 2131820546;
    public static final int animation_recap_login_winning = 2131820547;
    public static final int jaldavex_cdn_fr = 2131820548;
    public static final int jaldavex_com = 2131820549;
    public static final int jaldavex_com_stage = 2131820550;
    public static final int jaldavex_fr = 2131820551;
    public static final int jaldavex_fr_stage = 2131820552;
    public static final int jaldavex_pt = 2131820553;
    public static final int jaldavex_pt_stage = 2131820554;
    public static final int expekt = 2131820555;
    public static final int expekt_se = 2131820556;
    /**
     * The last six names refer to certificate authorities, but this class holds only int handles
     * and no certificate data.
     */
    public static final int network_solutions_ov_server_ca_2 = 2131820558;
    public static final int trusted_secure_certificate_authority = 2131820559;
    public static final int trusted_secure_certificate_authority_cdn = 2131820560;
    public static final int usertrust_rsa_certification_authority = 2131820561;
    public static final int usertrust_rsa_certification_authority_cdn = 2131820562;
    public static final int usertrust_rsa_certification_authority_old = 2131820563;
}
