/*
 * Enumerates the nine standard HTTP request methods as plain constants.
 */
package top.caldetix.common.http.enums;

public enum Method {
    GET,
    POST,
    HEAD,
    OPTIONS,
    PUT,
    DELETE,
    TRACE,
    CONNECT,
    PATCH
}
