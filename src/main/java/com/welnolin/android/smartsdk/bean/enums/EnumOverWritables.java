package com.welnolin.android.smartsdk.bean.enums;

public enum EnumOverWritables implements AbstractEnumParameter {

    //Used to get or set if the developer need to it's own focus on capture when tap top of the preview
    AXT_OVERWRITE_FOCUS_ON_TOUCH(EnumTypeParams.BOOLEAN,true);

    private Object default_value;

    @Override
    public Object getDefault_value() {
        return default_value;
    }

    @Override
    public EnumTypeParams getType() {
        return type;
    }

    private final EnumTypeParams type;

    /**
     * Leaves default_value null for parameters that have no default.
     */
    EnumOverWritables(final EnumTypeParams type){
        this.default_value = null;
        this.type = type;
    }

    EnumOverWritables(final EnumTypeParams type,final Object default_value){
        this.default_value = default_value;
        this.type = type;
    }
}
