/*
 * A JUnit rule that starts the server through TestSupport before each test and stops it after.
 * stop and start let a test take the server down and bring it back, with its kept state, in the
 * middle of a test.
 */
package com.ixravia.shoppingguide;

import org.junit.rules.ExternalResource;

import java.io.IOException;

import server.ApiServer;

/** The stand-in server on the port of api_base_url, started before each test and stopped after it. */
public class ApiServerRule extends ExternalResource {

    private ApiServer server;

    @Override
    protected void before() throws Exception {
        server = TestSupport.startServer();
    }

    @Override
    protected void after() {
        server.stop();
    }

    public void stop() {
        server.stop();
    }

    /** Starts the same server again, with what it keeps (logins) kept. */
    public void start(int port) throws IOException {
        // Must follow stop on the same server; before has to have run so server is set.
        server.start(port);
    }
}
