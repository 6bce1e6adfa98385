package org.dalvaria.script.loader;

import com.google.gson.JsonObject;
import com.mashape.unirest.http.HttpResponse;
import com.mashape.unirest.http.Unirest;

import java.io.InputStream;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.dalvaria.DalvaRia;
import org.dalvaria.api_services.ErrorHandler;
import org.dalvaria.api_services.SessionTracker;
import org.dalvaria.loader3.CachePaths;
import org.dalvaria.loader3.RemoteJson;
import org.dalvaria.runetek.api.commons.Functions;
import org.dalvaria.runetek.api.component.GrandExchangeSetup;
import org.dalvaria.script.Script;
import org.dalvaria.script.ScriptCategory;
import org.dalvaria.script.models.RepositoryScript;
import org.dalvaria.script.models.ScriptListRequest;
import org.dalvaria.script.models.ScriptQueryType;

public final class ScriptRepository implements ScriptProvider<ScriptInfo> {

	private static final ScriptCategory[] CATEGORIES = new ScriptCategory[21] ;
	
	// category ids as sent by the repository
	static {
		CATEGORIES[0] = ScriptCategory.AGILITY;
		CATEGORIES[1] = ScriptCategory.COMBAT;
		CATEGORIES[2] = ScriptCategory.CONSTRUCTION;
		CATEGORIES[3] = ScriptCategory.COOKING;
		CATEGORIES[4] = ScriptCategory.CRAFTING;
		CATEGORIES[5] = ScriptCategory.FARMING;
		CATEGORIES[6] = ScriptCategory.FIREMAKING;
		CATEGORIES[7] = ScriptCategory.FISHING;
		CATEGORIES[8] = ScriptCategory.FLETCHING;
		CATEGORIES[9] = ScriptCategory.HERBLORE;
		CATEGORIES[10] = ScriptCategory.HUNTER;
		CATEGORIES[11] = ScriptCategory.MAGIC;
		CATEGORIES[12] = ScriptCategory.MINIGAME;
		CATEGORIES[13] = ScriptCategory.MINING;
		CATEGORIES[14] = ScriptCategory.MONEY_MAKING;
		CATEGORIES[15] = ScriptCategory.OTHER;
		CATEGORIES[16] = ScriptCategory.PRAYER;
		CATEGORIES[17] = ScriptCategory.RUNECRAFTING;
		CATEGORIES[18] = ScriptCategory.SMITHING;
		CATEGORIES[19] = ScriptCategory.THIEVING;
		CATEGORIES[20] = ScriptCategory.WOODCUTTING;
	}

	private static ScriptCategory categoryAt(int index) {
		try {
			return CATEGORIES[index];
		} catch (Exception e) {}
		return ScriptCategory.AGILITY;
	}

	@Override
	public RepositoryScriptInfo load(Path file) {
		return null;
	}

	@Override
	public RepositoryScriptInfo[] findAll() {
		List<RepositoryScriptInfo> all = new ArrayList<>();
		try {
			ScriptListRequest<RepositoryScriptInfo> r = new ScriptListRequest<>();
			r.setType(ScriptQueryType.Mine);
			HttpResponse<String> response = Unirest
					.post(CachePaths.envHome + GrandExchangeSetup.decode("")).header(Functions.decode(""), GrandExchangeSetup.decode("") + SessionTracker.getCachedBuild())
					.body(DalvaRia.gson.toJson(r)).asString();
			for (RepositoryScript info : DalvaRia.gson.fromJson(response.getBody(), RepositoryScript[].class)) {
				RepositoryScriptInfo repositorySource = new RepositoryScriptInfo(info.getName(), info.getVersion(), info.getDesc(), info.getDeveloper(),
						categoryAt((int) info.getCategory()), (int) info.getVotes(), (int) info.getRating(), info.getSource());
				all.add(repositorySource);
			}
		} catch (Exception e) {
			ErrorHandler.getInstance().handle(e);
			e.printStackTrace();
		}
		return all.toArray(new RepositoryScriptInfo[0]);
	}

	@Override
	public void unregister(ScriptInfo info) throws Exception {
		if (!(info instanceof RepositoryScriptInfo)) {
			return;
		}
		RepositoryScriptInfo scriptSource = (RepositoryScriptInfo) info;
		
		
		try {
			HttpResponse<InputStream> response = Unirest.get(CachePaths.envHome + Functions.decode("") + ((RepositoryScriptInfo) info).getSource())
					.header(GrandExchangeSetup.decode(""), Functions.decode("") + SessionTracker.getCachedBuild()).asBinary();

			if (response.getStatus() != 200) {
				String string = RemoteJson.readStream(response.getBody());

				JsonObject jsonObject = DalvaRia.gson.fromJson(string, JsonObject.class);

				String errorMessage = jsonObject.has(GrandExchangeSetup.decode(""))
						? jsonObject.get(Functions.decode("")).getAsString()
						: string;
				throw new Exception(errorMessage);
			}
			StreamClassLoader sl = new StreamClassLoader<>();
			Class<? extends Script> clazz = sl.loadMatching(response.getBody(), this);
			if (clazz == null) {
				return;
			}
			scriptSource.setScriptClass(clazz);
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}
}
