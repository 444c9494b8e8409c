/*
 * Holds the URL, optional header map and accepted media types for one HTTP call; HttpUtils reads
 * them through the getters when it builds a GET or POST. Instances are created by URL, then filled
 * through the chaining methods or setters.
 */
package com.drabeza.sdk.util.http;

import java.util.Arrays;
import java.util.Map;

import javax.ws.rs.core.MediaType;

public class HttpRequest {

    private String url;
    /**
     * Stays null until set; HttpUtils adds no headers when it is null.
     */
    private Map<String, Object> headers;
    private MediaType[] acceptMediaTypes;


    public static HttpRequest createHttpRequest(String url) {
        return new HttpRequest(url);
    }

    public HttpRequest(String url) {
        this.url = url;
    }

    public HttpRequest withHeaders(Map<String, Object> headers) {
        this.headers = headers;
        return this;
    }

    /**
     * Returns this so calls can be chained, replacing any earlier array.
     */
    public HttpRequest acceptMediaTypes(MediaType... acceptMediaTypes) {
        this.acceptMediaTypes = acceptMediaTypes;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, Object> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, Object> headers) {
        this.headers = headers;
    }

    public MediaType[] getAcceptMediaTypes() {
        return acceptMediaTypes;
    }

    public void setAcceptMediaTypes(MediaType[] acceptMediaTypes) {
        this.acceptMediaTypes = acceptMediaTypes;
    }

    @Override
    public String toString() {
        // Arrays.toString prints "null" when no media types were set.
        return "HttpRequest{" +
                "url='" + url + '\'' +
                ", headers=" + headers +
                ", acceptMediaTypes=" + Arrays.toString(acceptMediaTypes) +
                '}';
    }

}
