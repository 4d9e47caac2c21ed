/*
 * Sends a report text as a JSON object with a single content field, by HTTP POST to the webhook
 * URL. The URL is read from the config on every call, and one shared HttpClient makes the
 * requests. The method returns before the request completes, and the caller never learns the
 * outcome: failures only reach the log.
 */
package com.drarivex.grief_protection.report;

import com.drarivex.grief_protection.Config;
import com.drarivex.grief_protection.GriefProtectionMod;
import com.google.gson.JsonObject;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

public class WebhookSender {
    private static final HttpClient CLIENT = HttpClient.newHttpClient();

    /**
     * Posts {"content": content} to the Discord webhook, off the server thread.
     */
    public static void sendReport(String content) {
        String url = Config.WEBHOOK_URL.get();
        // An empty URL skips the send. Only emptiness is checked, so a URL with invalid syntax
        // makes URI.create throw IllegalArgumentException to the caller.
        if (url.isEmpty()) {
            GriefProtectionMod.LOGGER.warn("No webhook_url is configured, so the report was not sent");
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("content", content);
        HttpRequest request = HttpRequest.newBuilder(URI.create(url))
                .header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(body.toString()))
                .build();
        // The response body is discarded. Any status from 300 up counts as a refusal, and that
        // includes redirects, which HttpClient does not follow by default.
        CLIENT.sendAsync(request, HttpResponse.BodyHandlers.discarding()).whenComplete((response, error) -> {
            if (error != null) {
                GriefProtectionMod.LOGGER.error("Could not send the report to the webhook", error);
            } else if (response.statusCode() >= 300) {
                GriefProtectionMod.LOGGER.error("The webhook refused the report with status {}", response.statusCode());
            }
        });
    }
}
