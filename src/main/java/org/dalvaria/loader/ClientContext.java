/*
 * Builds a lookup of hook definitions from a binary archive, loaded either from a file or from an
 * HTTP download. Both paths pass the raw bytes to the private constructor, which reads them in one
 * pass through a Hooks reader. The reader checks the header, reads groups and their entries, and
 * registers each group under two names. Callers then look up a group by provider class through
 * getEntry.
 */
package org.dalvaria.loader;

import com.mashape.unirest.http.HttpResponse;
import com.mashape.unirest.http.Unirest;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.io.IOUtils;
import org.json.JSONObject;
import org.dalvaria.api_services.SessionTracker;
import org.dalvaria.model.Handler;
import org.dalvaria.model.HookDefinition;
import org.dalvaria.model.HookDescriptor;
import org.dalvaria.model.Symbol;
import org.dalvaria.loader3.CachePaths;
import org.dalvaria.loader3.RemoteJson;
import org.dalvaria.runetek.api.network.DalvaRiaUser;
import org.dalvaria.runetek.providers.RSProvider;
import org.dalvaria.ui.Log;
import org.shared.strings.StringDecoder;

public final class ClientContext {

    /**
     * Each group is stored under both its signature and its group name, so most definitions appear
     * twice in this map.
     */
    public Map<String, HookDefinition> groupMap;
    public Map<String, Symbol> archiveMap;

    private ClientContext(byte[] data) {
        load(data);
    }

    private void load(byte[] data) {
        groupMap = new HashMap<>();
        archiveMap = new HashMap<>();
        // Try-with-resources closes the reader even when a read fails partway through.
        try (Hooks reader = new Hooks(data)) {
            // Throws IllegalStateException unless the first int matches the archive's header
            // value.
            reader.expect(ArchiveConstants.SIGNATURE_HASH);
            String name = reader.readString();
            String signature = reader.readString();
            int groupCount = reader.readInt();
            for (int i = 0; i < groupCount; i++) {
                // A false flag skips the slot without reading anything more, so absent groups take
                // only one byte.
                if (reader.readBoolean()) {
                    String group = reader.readString();
                    String signature1 = reader.readString();
                    HookDefinition groupInfo = new HookDefinition(signature1, group);
                    groupMap.put(signature1, groupInfo);
                    groupMap.put(group, groupInfo);
                    int archiveCount = reader.readInt();
                    for (int a = 0; a < archiveCount; ++a) {
                        byte flags = reader.readByte();
                        String entryName = reader.readString();
                        // The flag decides which field layout follows the name. Any other flag
                        // value adds nothing and reads no further bytes for that entry.
                        switch (flags) {
                            case ArchiveConstants.ZERO:
                                Handler handler = readHeader(entryName, reader);
                                groupInfo.add(handler);
                                break;
                            case ArchiveConstants.ONE:
                                HookDescriptor hook = readEntry(entryName, reader);
                                groupInfo.add(hook);
                                break;
                        }
                    }
                }
            }
        }
        // The sums run over map values, so each group is counted once per key, usually twice.
        int m = (int)groupMap.values().stream().mapToLong(id -> id.getMethods().size()).sum();
        int f = (int)groupMap.values().stream().mapToLong(id -> id.getFields().size()).sum();
        // Halving undoes the double registration. For example, 3 groups with 10 methods and 5
        // fields give 6 map entries, a method sum of 20 and a field sum of 10, so the total is
        // (6+20+10)/2 = 18. If a group's two keys are equal, it has one entry and is undercounted.
        Log.info(StringDecoder.decode(""), new StringBuilder().insert(0, DalvaRiaUser.decode("")).append((groupMap.size() + m + f) / 2).append(StringDecoder.decode("")).toString());
        Log.info(DalvaRiaUser.decode(""), new StringBuilder().insert(0, StringDecoder.decode("")).append(archiveMap.size()).append(DalvaRiaUser.decode("")).toString());
    }

    private Handler readHeader(String name, Hooks reader) {
        // Java evaluates arguments left to right, so the constructor's parameter order must match
        // the byte order of the record.
        return new Handler(name, reader.readString(), reader.readString(), reader.readString(), reader.readBoolean(), reader.readBoolean(), reader.readString());
    }

    private HookDescriptor readEntry(String name, Hooks reader) {
        return new HookDescriptor(name, reader.readString(), reader.readString(), reader.readString(), reader.readString(), reader.readInt(), reader.readBoolean(), reader.readBoolean());
    }

    public static ClientContext download() throws Exception {
        // The request sends the cached build as a header and the session id as a query parameter,
        // and reads the body as raw bytes.
        HttpResponse<InputStream> response = Unirest.get(new StringBuilder().insert(0, CachePaths.envHome).append(DalvaRiaUser.decode("")).toString()).header(StringDecoder.decode(""), new StringBuilder().insert(0, DalvaRiaUser.decode("")).append(SessionTracker.getCachedBuild()).toString()).queryString(StringDecoder.decode(""), SessionTracker.getSessionId()).asBinary();
        // A status other than 200 is taken to carry a JSON error body, whose message becomes the
        // exception text.
        if (response.getStatus() != 200) {
            JSONObject object = RemoteJson.readJsonObject(response.getBody());
            throw new Exception(object.getString(DalvaRiaUser.decode("")));
        }
        return new ClientContext(IOUtils.toByteArray(response.getBody()));
    }

    public HookDefinition getEntry(Class<? extends RSProvider> object) {
        // Removes a fixed decoded substring from the class's simple name to form the group key.
        String name = object.getSimpleName().replace(StringDecoder.decode(""), "");
        return groupMap.get(name);
    }

    /**
     * Returns null only on an I/O failure while reading the file. A malformed archive still throws
     * an unchecked exception from the constructor.
     */
    public static ClientContext fromFile(String file) {
        try {
            return new ClientContext(Files.readAllBytes(Paths.get(file)));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
