/*
 * Checks that the Hermes service builds a user key from the request, both for a request built
 * directly and for one that has passed through Java serialization.
 */
package com.drabeza.sdk.services.hermes;

import static org.junit.Assert.assertEquals;

import com.drabeza.sdk.StandInBase;
import com.drabeza.sdk.services.hermes.enums.ResultStatus;
import com.drabeza.sdk.services.hermes.model.GenerateKeyRequest;
import com.drabeza.sdk.services.hermes.model.GenerateKeyResponse;
import com.drabeza.sdk.services.sbs.model.Subscription;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;

public class HermesServiceClientTest extends StandInBase {

	@Test
	public void generatesAUserKey() {
		Subscription subscription = new Subscription();
		subscription.setPhone("5511987654321");
		GenerateKeyRequest request = new GenerateKeyRequest();
		request.setExternalApplicationId(42L);
		request.setMsisdn("5511987654321");
		request.setReferenceId("REF-A");
		request.setSubscription(subscription);
		GenerateKeyResponse response = sdk.getHermesService().generateUserKey(request);
		assertEquals(ResultStatus.SUCCESS, response.getStatus());
		// The key joins msisdn, external application id and reference id with colons, so
		// 5511987654321, 42 and REF-A give "5511987654321:42:REF-A".
		assertEquals("5511987654321:42:REF-A", response.getKey());
	}

	@Test
	public void generatesAUserKeyForASerializedRequest() throws Exception {
		GenerateKeyRequest request = new GenerateKeyRequest();
		request.setExternalApplicationId(7L);
		request.setMsisdn("5511900000009");
		request.setReferenceId("REF-S");
		request.setSubscription(new Subscription());
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// The round trip requires GenerateKeyRequest and the Subscription it holds to be
		// Serializable; otherwise writeObject throws NotSerializableException.
		new ObjectOutputStream(bytes).writeObject(request);
		GenerateKeyRequest copy = (GenerateKeyRequest) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))
				.readObject();
		// The deserialized copy must produce the same key format, here from 5511900000009, 7 and
		// REF-S.
		assertEquals("5511900000009:7:REF-S", sdk.getHermesService().generateUserKey(copy).getKey());
	}
}
