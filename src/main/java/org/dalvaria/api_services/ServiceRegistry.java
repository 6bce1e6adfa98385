package org.dalvaria.api_services;

import com.mashape.unirest.http.HttpResponse;
import com.mashape.unirest.http.Unirest;
import com.mashape.unirest.http.exceptions.UnirestException;

import java.util.Optional;

import org.dalvaria.loader2.ScriptFetcher;
import org.dalvaria.loader3.CachePaths;
import org.websocket.strings.ResourceResolver;

public class ServiceRegistry {

    public static Optional<Boolean> fetchBoolean(String resource) {
        return fetchRaw(resource).map(Boolean::parseBoolean);
    }

    public static Optional<String> fetchString(String resource) {
        return fetchRaw(resource);
    }

    private static Optional<String> fetchRaw(String resource) {
        try {
            HttpResponse<String> response = Unirest.get(CachePaths.envHome + ResourceResolver.resolve("") + resource).asString();
            String body = response.getBody();
            body = body.replace(ScriptFetcher.decryptString(""), "");
            return Optional.of(body);
        } catch (UnirestException e) {
            if (!e.getMessage().contains(ResourceResolver.resolve(""))) {
                e.printStackTrace();
            }

            return Optional.empty();
        }
    }
}
