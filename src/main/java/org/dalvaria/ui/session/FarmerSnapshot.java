/*
 * A per-client status record built from constructor values, optional session data and an optional
 * farming state. toJson writes the client fields and the SessionData fields at the top level, and
 * it nests the FarmerState fields in a child object only when a state has been set. toJsonString
 * renders that same object with indentation, and describe builds a short text label.
 */
package org.dalvaria.ui.session;

import org.json.JSONObject;
import org.dalvaria.loader3.ClientLoader;
import org.dalvaria.runetek.api.movement.position.Area;

public class FarmerSnapshot {
    private int world;
    private FarmerState state;
    private String nickname;
    private String region;
    private String clientName;
    private boolean premium;
    private String clientVersion;
    /**
     * Starts as an empty, inactive SessionData so toJson can read it before setInfo is called.
     * toJson dereferences this field, so it must not be set to null.
     */
    private SessionData info = new SessionData();

    public String toJsonString() {
        JSONObject object = toJson();
        int spare = (0 & 0x15e36eae) << 1 ^ 0x18f2fa8d ^ 0x18f2fa8c;
        // JSONObject.toString with an int argument pretty-prints the object, indenting each
        // nesting level by that many spaces.
        return object.toString((3 ^ 0) << 1 ^ 2);
    }

    public JSONObject toJson() {
        JSONObject object;
        (object = new JSONObject()).put(Area.decodeString(""), clientName);
        object.put(ClientLoader.decodeString(""), clientVersion);
        object.put(Area.decodeString(""), world);
        object.put(ClientLoader.decodeString(""), region);
        object.put(Area.decodeString(""), premium);
        object.put(ClientLoader.decodeString(""), nickname);
        object.put(Area.decodeString(""), info.isActive());
        object.put(ClientLoader.decodeString(""), info.getCount());
        object.put(Area.decodeString(""), info.getName());
        object.put(ClientLoader.decodeString(""), info.getSource());
        object.put(Area.decodeString(""), info.getTitle());
        // When no state has been set, the nested object is left out entirely rather than written
        // as null.
        if (state != null) {
            JSONObject stateObject;
            (stateObject = new JSONObject()).put(ClientLoader.decodeString(""), state.isAutoHarvest());
            stateObject.put(Area.decodeString(""), state.isCompost());
            stateObject.put(ClientLoader.decodeString(""), state.getLevel());
            stateObject.put(Area.decodeString(""), state.isReplant());
            stateObject.put(ClientLoader.decodeString(""), state.isWatering());
            object.put(Area.decodeString(""), stateObject);
        }
        return object;
    }

    public FarmerSnapshot(String clientName, String clientVersion, int world, String region, String nickname, boolean premium) {
        this.region = region;
        this.nickname = nickname;
        this.premium = premium;
        this.world = world;
        this.clientName = clientName;
        this.clientVersion = clientVersion;
    }

    public void setState(FarmerState state) {
        this.state = state;
    }

    public void setInfo(SessionData info) {
        this.info = info;
    }

    @Override
    public String toString() {
        return describe();
    }

    public String describe() {
        // Builds the label from the client name, a decoded text, the region and a second decoded
        // text. toString also returns this label.
        return new StringBuilder()
                .insert(1523283139 << 2 >>> 3 >> 2 >> 2 ^ 0xd65ba6, clientName)
                .append(ClientLoader.decodeString(""))
                .append(region)
                .append(Area.decodeString(""))
                .toString();
    }
}
