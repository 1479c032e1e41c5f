/*
 * Describes one API call: HttpRequestClient.execute reads its method, appends its path to the base
 * URL and encodes its params.
 */
package com.belrenia.cooking.net;

import java.util.Map;

/**
 * 基础请求Bean
 * <p>
 * 1.请求url统一根url
 * 2.需要继承此接口实现请求url，body实体的构建
 */
public interface BaseRequest {
  HttpMethod getMethod();

  String getUrlPath();

  Map<String, Object> getParams();

  enum HttpMethod {
    GET,
    POST,
    POST_JSON
  }
}
