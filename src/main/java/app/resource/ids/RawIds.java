/*
 * Maps 17 names to fixed int values held as compile-time constants, which the Java compiler copies
 * into each class that reads them. Values rise in declaration order from 2131820545.
 */
package app.resource.ids;

public final class RawIds {

    public static final int animation_loader_casino = 2131820545;
    /**
     * Values 2131820546 and 2131820547 are skipped. From here the 16 fields take consecutive
     * values through 2131820563, all above the font values.
     */
    public static final int jaldavex_cdn_fr = 2131820548;
    public static final int jaldavex_com = 2131820549;
    public static final int jaldavex_com_stage = 2131820550;
    public static final int jaldavex_fr = 2131820551;
    public static final int jaldavex_fr_stage = 2131820552;
    public static final int jaldavex_pt = 2131820553;
    public static final int jaldavex_pt_stage = 2131820554;
    public static final int expekt = 2131820555;
    public static final int expekt_se = 2131820556;
    public static final int gtm_container = 2131820557;
    public static final int network_solutions_ov_server_ca_2 = 2131820558;
    public static final int trusted_secure_certificate_authority = 2131820559;
    public static final int trusted_secure_certificate_authority_cdn = 2131820560;
    public static final int usertrust_rsa_certification_authority = 2131820561;
    public static final int usertrust_rsa_certification_authority_cdn = 2131820562;
    public static final int usertrust_rsa_certification_authority_old = 2131820563;

}
