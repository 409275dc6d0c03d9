/*
 * Enumerates document notification statuses, each holding an Int value.
 */
package com.jaldavex.androidusermodule.domain.user.document.api

enum class DocumentNotificationStatus(val value: Int) {
    STATUS_1(1),
    STATUS_2(2),
    STATUS_3(3),
    STATUS_4(4),
    STATUS_5(5),
    STATUS_6(6),
    STATUS_7(7),
    STATUS_8(8),
    /**
     * Its -1 sits outside the 1 to 8 range that the other constants use.
     */
    STATUS_UNDEFINED(-1)
}
