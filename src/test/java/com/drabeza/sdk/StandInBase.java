package com.drabeza.sdk;

import com.drabeza.sdk.util.ConfigurationProvider;
import com.sun.net.httpserver.HttpServer;

import org.apache.commons.configuration.Configuration;
import org.junit.BeforeClass;

import standin.StandIn;

/** Starts the stand-in once on a free port, sets standin.port, loads example/drabeza.properties and builds one DrabezaSDK. */
public abstract class StandInBase {

	protected static Configuration config;

	protected static DrabezaSDK sdk;

	@BeforeClass
	public static synchronized void startStandIn() throws Exception {
		// The null check runs under the class lock, so all test classes share one server and one
		// SDK whatever order they run in.
		if (config == null) {
			// Port 0 lets the OS pick a free port. It is known only after start, so it is
			// published before the configuration is loaded.
			HttpServer server = StandIn.start(0);
			System.setProperty("standin.port", String.valueOf(server.getAddress().getPort()));
			config = ConfigurationProvider.getConfiguration("example/drabeza.properties");
			sdk = new DrabezaSDK(config);
		}
	}
}
