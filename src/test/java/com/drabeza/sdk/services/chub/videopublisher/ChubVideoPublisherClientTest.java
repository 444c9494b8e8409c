/*
 * Covers the video publisher client in its two forms and the date deserializer it uses. The list
 * test builds its requests through one helper. It expects success with the category echoed back,
 * or failure with no body when the category id is null. The concurrency test shares one
 * deserializer across eight threads and checks that every parse yields the same instant a fresh
 * SimpleDateFormat gives.
 */
package com.drabeza.sdk.services.chub.videopublisher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.drabeza.sdk.StandInBase;
import com.drabeza.sdk.services.chub.videopublisher.util.DateDeserializer;
import com.drabeza.sdk.services.chub.videopublisher.model.ResourceListRequest;
import com.drabeza.sdk.services.chub.videopublisher.model.ResourceListResponseByCategory;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.map.ObjectMapper;
import org.junit.Test;

public class ChubVideoPublisherClientTest extends StandInBase {

	/**
	 * Every request uses application id 11, and only the category varies; null is passed for the
	 * failure case.
	 */
	private static ResourceListRequest request(Long categoryId) {
		ResourceListRequest request = new ResourceListRequest();
		request.setApplicationId(11L);
		request.setCategoryId(categoryId);
		return request;
	}

	@Test
	public void listsVideosByCategory() throws Exception {
		ResourceListResponseByCategory response = sdk.getChubVideoPublisher().getResources(request(5L));
		assertEquals(Boolean.TRUE, response.getSuccess());
		assertEquals(Long.valueOf(5), response.getBody().getCategoryId());
		// V2 takes an extra string before the request, and the same category must come back.
		response = sdk.getChubVideoPublisherV2().getResources("t", request(5L));
		assertEquals(Boolean.TRUE, response.getSuccess());
		assertEquals(Long.valueOf(5), response.getBody().getCategoryId());
		response = sdk.getChubVideoPublisher().getResources(request(null));
		assertEquals(Boolean.FALSE, response.getSuccess());
		assertNull(response.getBody());
	}

	@Test
	public void datesParsedRightFromSeveralThreads() throws Exception {
		// A single instance is shared by all eight tasks, so any state it keeps between calls is
		// exercised concurrently.
		final DateDeserializer deserializer = new DateDeserializer();
		ExecutorService pool = Executors.newFixedThreadPool(8);
		List<Future<Integer>> wrong = new ArrayList<Future<Integer>>();
		for (int t = 0; t < 8; t++) {
			// Each thread gets a distinct timestamp, so a value leaking between threads shows up
			// as a wrong time. For example, t=0 gives "2020-01-10 00:20:30" and t=7 gives
			// "2020-08-17 07:27:37".
			final String text = "2020-0" + (t + 1) + "-1" + t + " 0" + t + ":2" + t + ":3" + t;
			wrong.add(pool.submit(new Callable<Integer>() {
				public Integer call() throws Exception {
					// The expected millis come from a new SimpleDateFormat in each thread, using
					// the JVM default time zone. The deserializer must therefore match this
					// pattern and zone.
					long expected = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text).getTime();
					int count = 0;
					for (int i = 0; i < 2000; i++) {
						// The text is wrapped in quotes so that the parser sees a JSON string
						// token. nextToken moves onto that token before deserialize reads it.
						JsonParser parser = new ObjectMapper().getJsonFactory().createJsonParser("\"" + text + "\"");
						parser.nextToken();
						try {
							// A mismatched time adds one to the count, and so does any
							// RuntimeException. The task therefore returns a total over all 2000
							// parses rather than stopping at the first problem.
							count += deserializer.deserialize(parser, null).getTime() == expected ? 0 : 1;
						} catch (RuntimeException e) {
							count++;
						}
					}
					return count;
				}
			}));
		}
		for (Future<Integer> future : wrong) {
			// Future.get waits for each task and rethrows its failure, and every task must report
			// zero bad parses.
			assertEquals(Integer.valueOf(0), future.get());
		}
		// The pool is shut down only after all assertions have passed.
		pool.shutdown();
	}
}
