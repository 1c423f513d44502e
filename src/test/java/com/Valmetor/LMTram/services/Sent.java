package com.Valmetor.LMTram.services;

import com.Valmetor.LMTram.AppDriver;

import java.util.Arrays;

/** Whether the backend stand-in got a request to that "METHOD /path" carrying all those "name=value" parameters. */
final class Sent {
    static boolean to(AppDriver app, String request, String... params) {
        return app.backendRequests().stream().anyMatch(line -> line.startsWith(request + " {")
                && Arrays.stream(params).allMatch(p -> line.matches(".*[{ ]" + java.util.regex.Pattern.quote(p) + "[,}].*")));
    }
}
