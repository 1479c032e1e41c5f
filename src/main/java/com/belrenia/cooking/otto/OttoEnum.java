package com.belrenia.cooking.otto;

/**
 * <pre>
 *
 * 通讯Enum Type
 * </pre>
 */

public enum OttoEnum {
    /**
     * token过期code
     *
     */
    TOKEN_EXPIRED_CODE(413, "");

    OttoEnum(int type, String detail) {

        this.type = type;
        this.detail = detail;
    }

    private int type;
    private String detail;

    public int getType() {
        return type;
    }

    /**
     * Setters change the shared constant for the whole process, and parseByType then matches the
     * new type.
     */
    public void setType(int type) {
        this.type = type;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    /**
     * Linear search by type code that returns null when nothing matches. For example, 413 gives
     * TOKEN_EXPIRED_CODE and any other code gives null.
     */
    public static OttoEnum parseByType(int typeNum) {
        for (OttoEnum typeEnum : values()) {
            if (typeEnum.getType() == typeNum) {
                return typeEnum;
            }

        }
        return null;
    }
}
