package com.Valmetor.LMTram.mine;

import com.Valmetor.LMTram.AppDriver;

/** Whether the backend stand-in got a request to that "METHOD /path" carrying each "key=value". */
final class Sent {
    private Sent() {
    }

    static boolean sent(AppDriver app, String request, String... params) {
        return app.backendRequests().stream().anyMatch(line -> {
            if (!line.startsWith(request + " {")) {
                return false;
            }
            String body = ", " + line.substring(request.length() + 2, line.length() - 1) + ",";
            for (String param : params) {
                if (!body.contains(", " + param + ",")) {
                    return false;
                }
            }
            return true;
        });
    }
}
