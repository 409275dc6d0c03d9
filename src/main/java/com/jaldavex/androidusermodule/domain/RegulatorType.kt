/*
 * Lists the regulator kinds, each paired with an integer code; the codes run from 0 to 12 in
 * declaration order.
 */
package com.jaldavex.androidusermodule.domain

enum class RegulatorType(val value: Int) {
    FORBIDDEN(0),
    MALTA_GAMING_AUTHORITY(1),
    ARJEL(2),
    AAMS4(3),
    GAMBLING_COMMISSION(4),
    INSPEC_GERAL_JOGOS(5),
    HELLENIC_GAMING_COM(6),
    POLSKA_REGULACJA(7),
    BELGIUM_REGULATION(8),
    BACKUP_REGULATION(9),
    HMDIS(10),
    READ_ONLY_REGULATION(11),
    SWEDISH_GAMBLING_AUT(12)
}
