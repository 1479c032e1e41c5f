/*
 * Generic envelope for a server reply: a status code, a message and a typed payload, with status
 * 200 alone counting as success.
 */
package com.belrenia.cooking.net;

/**
 * 基础响应Bean
 */
public abstract class BaseResponse<T> {
    public int status;
    public String message;
    public T data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * Only exactly 200 passes, so other 2xx codes such as 201 return false.
     */
    public boolean success() {
        return status == 200;
    }

    /**
     * The deprecated code and msg accessors are aliases that read and write the same status and
     * message fields.
     */
    @Deprecated
    public int getCode() {
        return status;
    }

    @Deprecated
    public void setCode(int status) {
        this.status = status;
    }

    @Deprecated
    public String getMsg() {
        return message;
    }

    @Deprecated
    public void setMsg(String message) {
        this.message = message;
    }
}
