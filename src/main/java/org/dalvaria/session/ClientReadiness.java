package org.dalvaria.session;

import com.mashape.unirest.http.HttpResponse;
import com.mashape.unirest.http.JsonNode;
import com.mashape.unirest.http.Unirest;

import org.json.JSONObject;
import org.dalvaria.api_services.DebugLogger;
import org.dalvaria.api_services.SessionTracker;
import org.dalvaria.loader3.CachePaths;
import org.dalvaria.runetek.api.component.InterfaceAddress;
import org.dalvaria.runetek.api.movement.pathfinding.region.util.Reachable;

public class ClientReadiness {

	private static boolean loaded = ((0xa8f96be | 0x74ec9f8 | 0x35f3ddd) ^ 0xf622863 ^ 0xbdd79c) != 0;
	// -1 until checked, then 1 if the last check passed and 0 if it did not
	private static int cachedStatus = (190543058 >>> 3 | 0x121d1da) ^ 0xfe940025;


	public static void reset() {
        loaded = ((0 | 0x38190118 | 0x1ebf08ba) << 1 | 0x6a03667 ^ 0x7ffe3776) != 0;
    }
	
	public static boolean checkAccess() throws Exception {
			if (loaded) {
				return ((0 ^ 0x47a3d834) >> 3 << 1 >>> 1 ^ 0x8f47b07) != 0;
			}
			if (cachedStatus == 0) {
				return (1734161471 << 1 << 1 << 1 ^ 0x33df45af ^ 0x936e457) != 0;
			}

			if (cachedStatus == (0x555dffb ^(0 << 2 >> 4 | 0x114732aa | 0x4176f61) >> 2)) {
				return ((0 & 0x3e36bfb2 | 0x17a3957b) >> 4 ^ 0x17a3956) != 0;
			}
			
			if (SessionTracker.getCachedBuild() == null) {
				return (((0x4ecf738b | 0x2a0eb6ea) >> 3 ^ 0x10c6150 | 0xa86fd) ^ 0xcdf9ffd) != 0;
			}
			
			HttpResponse<JsonNode> response = Unirest.get(CachePaths.envHome + InterfaceAddress.decryptString("")).header(Reachable.decryptString(""),
					InterfaceAddress.decryptString("") + SessionTracker.getCachedBuild())
					.asJson();
			if (response.getStatus() != (0xd7 ^(0x37 | 0x1f | 5) >> 1)) {
				System.out.println(response.getBody().toString());
				DebugLogger.log(response.getBody().toString());
				throw new Exception(Reachable.decryptString(""));
			}
			JSONObject countData = response.getBody().getObject();
			DebugLogger.log(countData.toString());
			
			cachedStatus = countData.getBoolean(InterfaceAddress.decryptString("")) ? (0xe563243 | (0 & 0x29daaa65) >> 1) << 3 ^ 0x72b19219 : 1794108096 >>> 2 << 1 << 2 >>> 4 ^ 0xd5dfd58;

			return countData.getBoolean(Reachable.decryptString(""));
		}


}
