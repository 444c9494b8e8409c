package com.drabeza.sdk.util;

import com.sun.jersey.api.client.ClientHandler;
import com.sun.jersey.api.client.ClientHandlerException;
import com.sun.jersey.api.client.ClientResponse;
import com.sun.jersey.api.client.GenericType;
import com.sun.jersey.api.client.RequestBuilder;
import com.sun.jersey.api.client.UniformInterface;
import com.sun.jersey.api.client.UniformInterfaceException;
import com.sun.jersey.api.client.WebResource;
import com.sun.jersey.api.client.WebResource.Builder;
import com.sun.jersey.api.client.filter.ClientFilter;

import java.net.URI;
import java.util.Locale;
import java.util.Map;

import javax.ws.rs.core.Cookie;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.UriBuilder;

/**
 * Wraps a Jersey WebResource and delegates the UniformInterface and RequestBuilder calls to it.
 * path, uri and the query methods return a new helper, because the underlying calls produce a new
 * WebResource. This helper stays unchanged, so their result must be used.
 */
public class WebResourceHelper implements UniformInterface, RequestBuilder<Builder>{

    private final WebResource webResource;
    
    /**
     * Instances come only from createHelper or from the path, uri and query methods.
     */
    private WebResourceHelper(final WebResource webResource) {
        this.webResource = webResource;
    }
    
    /**
     * Filter and property changes act on the wrapped resource itself. They are seen by every
     * helper that wraps that same instance.
     */
    public void addFilter(final ClientFilter f) {
        webResource.addFilter(f);
    }

    public void removeFilter(final ClientFilter f) {
        webResource.removeFilter(f);
    }

    public URI getURI() {
        return webResource.getURI();
    }

    public boolean isFilterPreset(final ClientFilter f) {
        return webResource.isFilterPreset(f);
    }

    public UriBuilder getUriBuilder() {
        return webResource.getUriBuilder();
    }

    public Builder getRequestBuilder() {
        return webResource.getRequestBuilder();
    }

    public String toString() {
        return webResource.toString();
    }

    public void removeAllFilters() {
        webResource.removeAllFilters();
    }

    /**
     * Hashing and equality both go through the wrapped resource, so they stay consistent with each
     * other.
     */
    public int hashCode() {
        return webResource.hashCode();
    }

    public ClientHandler getHeadHandler() {
        return webResource.getHeadHandler();
    }

    /**
     * Another helper or a bare WebResource counts as equal when its wrapped resource equals this
     * one.
     */
    public boolean equals(final Object obj) {
        if (this == obj) return true;
        
        if (obj instanceof WebResource) {
            final WebResource that = (WebResource)obj;
            return that.equals(webResource);
        }
        
        if (obj instanceof WebResourceHelper) {
            final WebResourceHelper that = (WebResourceHelper)obj;
            return that.getResource().equals(webResource);
        }
        
        return false;
    }

    public ClientResponse head() throws ClientHandlerException {
        return webResource.head();
    }

    public <T> T options(final Class<T> c) throws UniformInterfaceException, ClientHandlerException {
        return webResource.options(c);
    }

    public <T> T options(final GenericType<T> gt) throws UniformInterfaceException, ClientHandlerException {
        return webResource.options(gt);
    }

    /**
     * As in Jersey, the typed request variants throw UniformInterfaceException on a status of 300
     * or more, unless ClientResponse is the requested type.
     */
    public <T> T get(final Class<T> c) throws UniformInterfaceException, ClientHandlerException {
        return webResource.get(c);
    }

    public <T> T get(final GenericType<T> gt) throws UniformInterfaceException, ClientHandlerException {
        return webResource.get(gt);
    }

    public void put() throws UniformInterfaceException, ClientHandlerException {
        webResource.put();
    }

    public void put(final Object requestEntity) throws UniformInterfaceException, ClientHandlerException {
        webResource.put(requestEntity);
    }

    public <T> T put(final Class<T> c) throws UniformInterfaceException, ClientHandlerException {
        return webResource.put(c);
    }

    public <T> T put(final GenericType<T> gt) throws UniformInterfaceException, ClientHandlerException {
        return webResource.put(gt);
    }

    public <T> T put(final Class<T> c, final Object requestEntity) throws UniformInterfaceException, ClientHandlerException {
        return webResource.put(c, requestEntity);
    }

    public <T> T put(final GenericType<T> gt, final Object requestEntity) throws UniformInterfaceException, ClientHandlerException {
        return webResource.put(gt, requestEntity);
    }

    public void post() throws UniformInterfaceException, ClientHandlerException {
        webResource.post();
    }

    public void post(final Object requestEntity) throws UniformInterfaceException, ClientHandlerException {
        webResource.post(requestEntity);
    }

    public <T> T post(final Class<T> c) throws UniformInterfaceException, ClientHandlerException {
        return webResource.post(c);
    }

    public <T> T post(final GenericType<T> gt) throws UniformInterfaceException, ClientHandlerException {
        return webResource.post(gt);
    }

    public <T> T post(final Class<T> c, final Object requestEntity) throws UniformInterfaceException, ClientHandlerException {
        return webResource.post(c, requestEntity);
    }

    public <T> T post(final GenericType<T> gt, final Object requestEntity) throws UniformInterfaceException, ClientHandlerException {
        return webResource.post(gt, requestEntity);
    }

    public void delete() throws UniformInterfaceException, ClientHandlerException {
        webResource.delete();
    }

    public void delete(final Object requestEntity) throws UniformInterfaceException, ClientHandlerException {
        webResource.delete(requestEntity);
    }

    public <T> T delete(final Class<T> c) throws UniformInterfaceException, ClientHandlerException {
        return webResource.delete(c);
    }

    public <T> T delete(final GenericType<T> gt) throws UniformInterfaceException, ClientHandlerException {
        return webResource.delete(gt);
    }

    public <T> T delete(final Class<T> c, final Object requestEntity) throws UniformInterfaceException, ClientHandlerException {
        return webResource.delete(c, requestEntity);
    }

    public <T> T delete(final GenericType<T> gt, final Object requestEntity) throws UniformInterfaceException, ClientHandlerException {
        return webResource.delete(gt, requestEntity);
    }

    public void method(final String method) throws UniformInterfaceException, ClientHandlerException {
        webResource.method(method);
    }

    public void method(final String method, final Object requestEntity) throws UniformInterfaceException, ClientHandlerException {
        webResource.method(method, requestEntity);
    }

    public <T> T method(final String method, final Class<T> c) throws UniformInterfaceException, ClientHandlerException {
        return webResource.method(method, c);
    }

    public <T> T method(final String method, final GenericType<T> gt) throws UniformInterfaceException, ClientHandlerException {
        return webResource.method(method, gt);
    }

    public <T> T method(final String method, final Class<T> c, final Object requestEntity) throws UniformInterfaceException, ClientHandlerException {
        return webResource.method(method, c, requestEntity);
    }

    public <T> T method(final String method, final GenericType<T> gt, final Object requestEntity) throws UniformInterfaceException, ClientHandlerException {
        return webResource.method(method, gt, requestEntity);
    }

    
    /**
     * The entity, type, accept, cookie and header methods return Jersey's Builder, not this
     * helper. Chaining after them leaves the wrapper, and nullableQueryParam is no longer
     * available.
     */
    public Builder entity(final Object entity) {
        return webResource.entity(entity);
    }

    
    public Builder entity(final Object entity, final MediaType type) {
        return webResource.entity(entity, type);
    }

    
    public Builder entity(final Object entity, final String type) {
        return webResource.entity(entity, type);
    }

    
    public Builder type(final MediaType type) {
        return webResource.type(type);
    }

    
    public Builder type(final String type) {
        return webResource.type(type);
    }

    
    public Builder accept(final MediaType... types) {
        return webResource.accept(types);
    }

    
    public Builder accept(final String... types) {
        return webResource.accept(types);
    }

    
    public Builder acceptLanguage(final Locale... locales) {
        return webResource.acceptLanguage(locales);
    }

    
    public Builder acceptLanguage(final String... locales) {
        return webResource.acceptLanguage(locales);
    }

    
    public Builder cookie(final Cookie cookie) {
        return webResource.cookie(cookie);
    }

    
    public Builder header(final String name, final Object value) {
        return webResource.header(name, value);
    }

    public WebResourceHelper path(final String path) {
        return new WebResourceHelper(webResource.path(path));
    }

    public WebResourceHelper uri(final URI uri) {
        return new WebResourceHelper(webResource.uri(uri));
    }

    
    /**
     * A null value is skipped and this same helper is returned, so optional parameters can be
     * chained without checks. An empty string is still added.
     */
    public WebResourceHelper nullableQueryParam(final String key, final String value) {
        if (value != null) {
            return new WebResourceHelper(webResource.queryParam(key, value));
        }
        
        return this;
    }
    
    /**
     * Always adds the parameter, with no null check on the value.
     */
    public WebResourceHelper queryParam(final String key, final String value) {
        return new WebResourceHelper(webResource.queryParam(key, value));
    }

    public WebResourceHelper queryParams(final MultivaluedMap<String, String> params) {
        return new WebResourceHelper(webResource.queryParams(params));
    }

    public void setProperty(final String property, final Object value) {
        webResource.setProperty(property, value);
    }

    public Map<String, Object> getProperties() {
        return webResource.getProperties();
    }

    /**
     * Exposes the wrapped instance for calls this class does not delegate.
     */
    public WebResource getResource() {
        return webResource;
    }
    
    /**
     * Public entry point for wrapping an existing WebResource.
     */
    public static WebResourceHelper createHelper(final WebResource resource) {
        return new WebResourceHelper(resource);
    }
}
