/*
 * Checks PublisherClient, taken from the sdk that StandInBase provides, against fixed service
 * answers for partner "acme", application 10 and reference 42. The tests cover channel listing
 * with and without a type filter, channel lookup by application and reference, the feed at a
 * sequential index, publication counts, the latest publications and the current message. Most
 * lookups go through both the plain and the V2 method, and each V2 result also carries the status
 * text "SUCCESS" beside the same data. Each test builds its own requests, so the client is the
 * only thing the tests share.
 */
package com.drabeza.sdk.services.publisher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.drabeza.sdk.StandInBase;
import com.drabeza.sdk.services.publisher.model.Channel;
import com.drabeza.sdk.services.publisher.model.ChannelListRequest;
import com.drabeza.sdk.services.publisher.model.FeedRequestByReferenceAndApplicationAndSequentialIndex;
import com.drabeza.sdk.services.publisher.model.Message;
import com.drabeza.sdk.services.publisher.model.PublicationsAmountRequest;
import com.drabeza.sdk.services.publisher.model.PublisherMessagesRequest;

import java.util.List;

import org.junit.Test;

public class PublisherClientTest extends StandInBase {

	/**
	 * JUnit builds a fresh test instance for each test method, so this field is read again from
	 * the shared sdk before every test.
	 */
	private final PublisherClient publisher = sdk.getPublisher();

	/**
	 * Every message the service returns for acme, application 10 and reference 42 is expected to
	 * hold the content "acme/10/42". A null index or tag means that field must be absent on the
	 * message.
	 */
	private static void assertMessage(Message message, Integer index, String tag) {
		assertEquals("acme/10/42", message.getContent());
		assertEquals(index, message.getSequentialIndex());
		assertEquals(tag, message.getTag());
	}

	@Test
	public void listsAPartnersChannels() {
		List<Channel> all = publisher.channelList(new ChannelListRequest("acme")).getChannels();
		assertEquals(2, all.size());
		assertEquals("acme", all.get(0).getName());
		assertEquals("acme", all.get(1).getName());
		// The SEQUENTIAL filter narrows the two acme channels to one, the channel with id 2.
		List<Channel> sequential = publisher.channelList(new ChannelListRequest("acme", Channel.ChannelType.SEQUENTIAL)).getChannels();
		assertEquals(1, sequential.size());
		assertEquals(Long.valueOf(2), sequential.get(0).getId());
		assertEquals(Channel.ChannelType.SEQUENTIAL, sequential.get(0).getType());
		// An empty login must make channelList throw IllegalArgumentException; fail() is reached
		// only if the call returns normally.
		try {
			publisher.channelList(new ChannelListRequest(""));
			fail();
		} catch (IllegalArgumentException expected) {
		}
	}

	@Test
	public void channelForAnApplicationAndReference() {
		// The arguments are login, a null channel type (no filter), application id 10 and
		// reference id "42". The reference goes in as a String and comes back on the channel as
		// the Long 42.
		ChannelListRequest request = new ChannelListRequest("acme", null, 10L, "42");
		Channel channel = publisher.getChannelByApplicationIdAndReferenceId(request).getChannels().get(0);
		assertEquals(Long.valueOf(10), channel.getApplicationId());
		assertEquals(Long.valueOf(42), channel.getReferenceId());
		assertEquals(Long.valueOf(42), publisher.getChannelByApplicationIdAndReferenceIdV2(request).getChannels().get(0).getReferenceId());
		assertEquals("SUCCESS", publisher.getChannelByApplicationIdAndReferenceIdV2(request).getStatus());
	}

	@Test
	public void publicationAtASequentialIndex() {
		FeedRequestByReferenceAndApplicationAndSequentialIndex request = new FeedRequestByReferenceAndApplicationAndSequentialIndex();
		request.setLogin("acme");
		request.setApplicationId(10L);
		request.setReferenceId("42");
		request.setSequentialIndex(4);
		request.setChannelType(Channel.ChannelType.SEQUENTIAL);
		request.setTag("promo");
		// The feed response nests its list: getMessages() returns a holder, and that holder's
		// getMessages() is the list itself.
		List<Message> messages = publisher.feedRequestByReferenceAndApplicationAndSequentialIndex(request).getMessages().getMessages();
		assertEquals(1, messages.size());
		assertMessage(messages.get(0), 4, "promo");
		assertMessage(publisher.feedRequestByReferenceAndApplicationAndSequentialIndexV2(request).getMessages().getMessages().get(0), 4, "promo");
		assertEquals("SUCCESS", publisher.feedRequestByReferenceAndApplicationAndSequentialIndexV2(request).getStatus());
	}

	@Test
	public void countsAChannelsPublications() {
		PublicationsAmountRequest request = new PublicationsAmountRequest();
		request.setUserPetras("acme");
		request.setApplicationId(10L);
		request.setReferenceId("42");
		request.setType("sequential");
		// Reference "42" with type "sequential" counts 52 publications, and the V2 call must
		// agree.
		assertEquals(Long.valueOf(52), publisher.getPublicationsAmount(request).getAmount());
		assertEquals(Long.valueOf(52), publisher.getPublicationsAmountV2(request).getAmount());
		assertEquals("SUCCESS", publisher.getPublicationsAmountV2(request).getStatus());
		// The same request with an empty reference id is expected to count 10 instead. This shows
		// the reference takes part in the count.
		request.setReferenceId("");
		assertEquals(Long.valueOf(10), publisher.getPublicationsAmount(request).getAmount());
	}

	@Test
	public void latestPublications() {
		PublisherMessagesRequest request = new PublisherMessagesRequest();
		request.setLogin("acme");
		request.setApplicationId(10L);
		request.setReferenceId("42");
		request.setNumberOfMessages(3);
		List<Message> messages = publisher.getPublications(request).getMessages().getMessages();
		assertEquals(3, messages.size());
		// Indexes start at 1, so the loop expects 1, 2 and 3 for i = 0, 1 and 2, and no message
		// has a tag.
		for (int i = 0; i < 3; i++) {
			assertMessage(messages.get(i), i + 1, null);
		}
		assertEquals(3, publisher.getPublicationsV2(request).getMessages().getMessages().size());
		assertEquals("SUCCESS", publisher.getPublicationsV2(request).getStatus());
		// With no message count set, both the plain and the V2 call return a single message.
		request.setNumberOfMessages(null);
		assertEquals(1, publisher.getPublications(request).getMessages().getMessages().size());
		assertEquals(1, publisher.getPublicationsV2(request).getMessages().getMessages().size());
	}

	@Test
	public void currentMessage() {
		// The three current-message variants differ in what they pin down. With index and tag,
		// both come back. With index only, the tag is null. With neither, both are null.
		assertMessage(publisher.getCurrentMessageByApplicationReferenceSequentialIndexAndTag("acme", 10L, 42L, 3, "promo"), 3, "promo");
		assertMessage(publisher.getCurrentMessageByApplicationReferenceAndSequentialIndex("acme", 10L, 42L, 3), 3, null);
		assertMessage(publisher.getCurrentMessageByApplicationAndReference("acme", 10L, 42L), null, null);
		// The V2 variants wrap the same message in the nested holder list, so each takes its first
		// element.
		assertMessage(publisher.getCurrentMessageByApplicationReferenceSequentialIndexAndTagV2("acme", 10L, 42L, 3, "promo").getMessages().getMessages().get(0), 3, "promo");
		assertMessage(publisher.getCurrentMessageByApplicationReferenceAndSequentialIndexV2("acme", 10L, 42L, 3).getMessages().getMessages().get(0), 3, null);
		assertMessage(publisher.getCurrentMessageByApplicationAndReferenceV2("acme", 10L, 42L).getMessages().getMessages().get(0), null, null);
		assertEquals("SUCCESS", publisher.getCurrentMessageByApplicationAndReferenceV2("acme", 10L, 42L).getStatus());
	}
}
