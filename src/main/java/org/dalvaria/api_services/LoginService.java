package org.dalvaria.api_services;

import com.mashape.unirest.http.HttpResponse;
import com.mashape.unirest.http.JsonNode;
import com.mashape.unirest.http.Unirest;
import com.mashape.unirest.http.exceptions.UnirestException;

import org.json.JSONObject;
import org.dalvaria.loader3.CachePaths;

/**
 * Signs the user in at the client's service ({@link CachePaths#envHome}) and reads the signed-in session.
 */
public class LoginService {

    private static LoginService instance;

    public static LoginService getInstance() {
        if (instance == null) {
            instance = new LoginService();
        }
        return instance;
    }

    /**
     * @return the session token kept from an earlier sign-in, or null
     */
    public String getSession() {
        // The file is read only while nothing is cached, and a missing file leaves null, so the
        // next call reads it again.
        if (SessionTracker.getCachedBuild() == null) {
            SessionTracker.setCachedBuild(LocalFileStore.create().loadData());
        }
        return SessionTracker.getCachedBuild();
    }

    public void login(String username, String password) throws Exception {
        HttpResponse<JsonNode> response = Unirest.post(CachePaths.envHome + "/login")
                .field("username", username)
                .field("password", password)
                .asJson();
        JSONObject body = response.getBody().getObject();
        // Any status other than 200 throws with the service's message, or with the status code as
        // text when the body has none.
        if (response.getStatus() != 200) {
            throw new Exception(body.optString("message", String.valueOf(response.getStatus())));
        }
        // getString throws when a 200 body has no token, before anything is saved.
        String token = body.getString("token");
        // The token is saved to disk before it is cached, so a failed write leaves the cached
        // session unchanged.
        LocalFileStore.create().saveData(token);
        SessionTracker.setCachedBuild(token);
    }

    /**
     * @return the signed-in session's details, or null when there is no session or the service can't be reached
     */
    public JSONObject fetchSession() {
        String token = getSession();
        if (token == null) {
            return null;
        }
        try {
            HttpResponse<JsonNode> response = Unirest.get(CachePaths.envHome + "/session")
                    .header("Authorization", "Bearer " + token)
                    .asJson();
            // Any status other than 200 yields null, the same as having no session.
            return response.getStatus() == 200 ? response.getBody().getObject() : null;
        } catch (UnirestException e) {
            // Only transport failures reach the error reporter, and a rejected token does not.
            ErrorHandler.getInstance().handle(e);
            return null;
        }
    }

    /**
     * Returns s unchanged.
     */
    public static String decode(String s) {
        return s;
    }
}
