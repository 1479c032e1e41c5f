/*
 * A ConnectException that also keeps its message in its own field, which getCustomMessage returns
 * exactly as the constructor received it.
 */
package com.belrenia.cooking.exception;

import java.net.ConnectException;

/**
 *<pre>
 *
 * 自定义连接异常 信息
 * </pre>
 */

public class NetConnectException extends ConnectException {
    private String customMessage;

    public NetConnectException(String customMessage) {
        super(customMessage);
        this.customMessage = customMessage;
    }

    public String getCustomMessage() {
        return customMessage;
    }
}
