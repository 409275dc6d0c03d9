/*
 * Contract for parameter enums exposing a default value and an EnumTypeParams type tag.
 */
package com.welnolin.android.smartsdk.bean.enums;

public interface AbstractEnumParameter {
    Object getDefault_value();
    EnumTypeParams getType();
}
