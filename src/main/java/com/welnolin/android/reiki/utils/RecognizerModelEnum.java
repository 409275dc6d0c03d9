/*
 * Names recognizer models as plain constants without fields; their ordinal values follow this
 * declaration order.
 */
package com.welnolin.android.reiki.utils;

public enum RecognizerModelEnum {
    CIV_ID1_Identification,
    CIV_ID1_V_Identification,
    SEN_ID1_Identification,
    SEN_ID1_V_Identification,
    GIN_ID1_Identification,
    GIN_ID1_V_Identification,
    FRA_HC_0332_Identification,
    FRA_HC_0450_Identification
}
