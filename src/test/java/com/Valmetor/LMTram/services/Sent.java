/*
 * Matches logged requests of the form METHOD path {name=value, ...}.
 */
package com.Valmetor.LMTram.services;

import com.Valmetor.LMTram.AppDriver;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

/** Whether the backend stand-in got a request to that "METHOD /path" carrying all those "name=value" parameters. */
final class Sent {
    static boolean to(AppDriver app, String request, String... params) {
        return to(app.backendRequests(), request, params);
    }

    static boolean to(List<String> log, String request, String... params) {
        // Each parameter must sit between a brace or space and a comma or closing brace, so id=1
        // never matches id=11 and car_id= matches only an empty value.
        return log.stream().anyMatch(line -> line.startsWith(request + " {")
                && Arrays.stream(params).allMatch(p -> line.matches(".*[{ ]" + Pattern.quote(p) + "[,}].*")));
    }
}
