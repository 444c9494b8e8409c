package com.drabeza.sdk.util.http;

import com.drabeza.sdk.exceptions.ProcessOperationException;
import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.ClientResponse;
import com.sun.jersey.api.client.UniformInterfaceException;
import com.sun.jersey.api.client.WebResource.Builder;

import java.text.MessageFormat;
import java.util.Map;

import javax.ws.rs.core.MediaType;

import org.apache.commons.lang3.time.StopWatch;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Classe responsável por fazer chamadas http de acordo com o metodo
 *
 */
public class HttpUtils {

    private static final Logger DRABEZA_SDK_LOGGER = LoggerFactory.getLogger("drabeza_sdk");
    private static final Logger REQUESTS_PERFORMED_LOGGER = LoggerFactory.getLogger("requests_performed");
    private static final Logger EXCEPTIONS_LOGGER = LoggerFactory.getLogger("exceptions");

    /**
     * Realiza uma chamad HTTP do tipo GET
     *
     * @param <T>          Tipo da entidade de resposta
     * @param client       Objeto {@link Client}
     * @param responseType Classe de resposta
     * @param httpRequest  Requisição HTTP
     * @param header       Headers a serem informados na requisição
     * @return Entidade de resposta
     * @throws ProcessOperationException Em caso de falhas em qualquer etapa
     */
    public static <T> T doGet(Client client, Class<T> responseType,
                              HttpRequest httpRequest, Map<String, Object> header)
            throws ProcessOperationException {
        // Replaces any headers already on the request, and the request keeps this map after the
        // call. A null map means no extra headers are sent.
        httpRequest.setHeaders(header);
        return doGet(client, responseType, httpRequest);
    }

    /**
     * Realiza uma chamada HTTP do tipo GET
     *
     * @param client       Objeto {@link Client}
     * @param responseType Classe de resposta
     * @param httpRequest  Requisição HTTP
     * @param <T>          Tipo da entidade de resposta
     * @return Entidade de resposta
     * @throws ProcessOperationException Em caso de falhas em qualquer etapa
     */
    public static <T> T doGet(Client client, Class<T> responseType, HttpRequest httpRequest) throws ProcessOperationException {
        DRABEZA_SDK_LOGGER.trace("entry params({})", httpRequest );
        T result = null;
        try {
            REQUESTS_PERFORMED_LOGGER.info("Requesting {}", httpRequest.getUrl());
            StopWatch chronometer = new StopWatch();

            chronometer.start();

            Builder webResource = client.resource(httpRequest.getUrl()).accept(httpRequest.getAcceptMediaTypes());

            // Headers are optional. Each entry is added in the map's iteration order.
            if (httpRequest.getHeaders() != null) {
                for (Map.Entry<String, Object> header : httpRequest.getHeaders().entrySet()) {
                    webResource = webResource.header(header.getKey(), header.getValue());
                }
            }

            ClientResponse clientResponse = webResource.get(ClientResponse.class);

            REQUESTS_PERFORMED_LOGGER.info("Response information: {}", clientResponse);

            // Any status of 300 or more that reaches this point counts as failure. The exception
            // is thrown inside the try, so it is wrapped below like any other error.
            if (clientResponse.getStatus() >= 300) {
                throw new UniformInterfaceException(clientResponse);
            }
            result = clientResponse.getEntity(responseType);

            // The time covers building the request, the round trip and decoding the entity.
            REQUESTS_PERFORMED_LOGGER.info("Response in ({} milliseconds) of {}: {}", chronometer.getTime(), httpRequest.getUrl(), result);
        } catch (Exception e) {
            // The exception is passed as an extra argument after the placeholder value, so SLF4J
            // logs its stack trace.
            EXCEPTIONS_LOGGER.error("catching e={}", e.getClass().getName(), e);
            REQUESTS_PERFORMED_LOGGER.error("Error occurred when calling {}. e={}; e.message={}",
                    new Object[]{httpRequest.getUrl(), e.getClass().getName(), e.getMessage()});
            // Every failure, including an error status, reaches the caller as
            // ProcessOperationException with the original exception as cause.
            throw new ProcessOperationException(MessageFormat.format("An Error has occurred when calling [{0}] : {1}", httpRequest.getUrl(), e.getMessage()), e);
        } finally {
            // On failure this logs a null result.
            DRABEZA_SDK_LOGGER.trace("exit with ({})", result );
        }
        return result;
    }


    /**
     * Realiza uma chamada HTTP do tipo POST
     *
     * @param <T>           Tipo da entidade de resposta
     * @param <R>           Tipo da entidade de entrada
     * @param client        Objeto {@link Client}
     * @param responseType  Classe de resposta
     * @param requestEntity Entidade de requisição
     * @param httpRequest   Requisição HTTP
     * @param header        Headers a serem informados na requisição
     * @return Entidade de resposta
     * @throws ProcessOperationException Em caso de falhas em qualquer etapa
     */
    public static <T, R> T doPost(Client client, R requestEntity, Class<T> responseType, MediaType typeRequest,
                                  HttpRequest httpRequest, Map<String, Object> header) throws ProcessOperationException {
        // As in doGet, the given map replaces the request's headers and stays on it.
        httpRequest.setHeaders(header);
        return doPost(client, requestEntity, responseType, typeRequest, httpRequest);
    }

    /**
     * Realiza uma chamada HTTP do tipo POST
     *
     * @param client        Objeto {@link Client}
     * @param requestEntity Entidade de entrada
     * @param responseType  Classe de resposta
     * @param httpRequest   Requisição HTTP
     * @param <T>           Tipo da entidade de resposta
     * @param <R>           Tipo da entidade de requisição
     * @return Entidade de resposta
     * @throws ProcessOperationException Em caso de falhas em qualquer etapa
     */
    public static <T, R> T doPost(Client client, R requestEntity, Class<T> responseType, MediaType typeRequest,
                                  HttpRequest httpRequest) throws ProcessOperationException {
        // Unlike doGet, the entry and exit traces go to the requests logger.
        REQUESTS_PERFORMED_LOGGER.trace("entry params({})", httpRequest);
        T result = null;
        try {
            REQUESTS_PERFORMED_LOGGER.info("Requesting {}", httpRequest.getUrl());
            StopWatch chronometer = new StopWatch();

            chronometer.start();

            // type sets the Content-Type of the body, while accept lists the media types allowed
            // for the response.
            Builder webResource =
                    client
                            .resource(httpRequest.getUrl()).accept(httpRequest.getAcceptMediaTypes())
                            .type(typeRequest);
            if(httpRequest.getHeaders()!=null) {
                for (Map.Entry<String, Object> header : httpRequest.getHeaders().entrySet()) {
                    webResource = webResource.header(header.getKey(), header.getValue());
                }
            }
            // Jersey serializes requestEntity using a writer chosen for its class and typeRequest.
            ClientResponse clientResponse = webResource.post(ClientResponse.class, requestEntity);

            REQUESTS_PERFORMED_LOGGER.info("Response information: {}", clientResponse);

            // Same rule as doGet: a status of 300 or more is a failure and is wrapped below.
            if (clientResponse.getStatus() >= 300) {
                throw new UniformInterfaceException(clientResponse);
            }
            result = clientResponse.getEntity(responseType);

            REQUESTS_PERFORMED_LOGGER.info("Response in ({} milliseconds) of {}: {}", chronometer.getTime(), httpRequest.getUrl(), result);
        } catch (Exception e) {
            EXCEPTIONS_LOGGER.error("catching e={}", e.getClass().getName(), e);
            REQUESTS_PERFORMED_LOGGER.error("Error occurred when calling {}. e={}; e.message={}",
                    new Object[]{httpRequest.getUrl(), e.getClass().getName(), e.getMessage()});
            throw new ProcessOperationException(MessageFormat.format("An Error has occurred when calling [{0}] : {1}", httpRequest.getUrl(), e.getMessage()), e);
        } finally {
            REQUESTS_PERFORMED_LOGGER.trace("exit with ({})", result);
        }
        return result;
    }



}
