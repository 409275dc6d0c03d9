/*
 * Binds certificate resource names to int identifiers held in public static final fields; there
 * are no methods and no mutable state. Values rise in declaration order, and the two fields
 * declared without initializers get their values from the static block below.
 */
package app.resources2;

public final class CertificateRes {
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
     * Jumps from 2131820556 to 2131820558, so 2131820557 has no field in this class.
     */
    public static final int network_solutions_ov_server_ca_2 = 2131820558;
    public static final int trusted_secure_certificate_authority = 2131820559;
    public static final int trusted_secure_certificate_authority_cdn = 2131820560;
    public static final int usertrust_rsa_certification_authority;
    public static final int usertrust_rsa_certification_authority_cdn = 2131820562;
    public static final int usertrust_rsa_certification_authority_old;

    static {
        usertrust_rsa_certification_authority = 2131820561;
        usertrust_rsa_certification_authority_old = 2131820563;
    }
}
