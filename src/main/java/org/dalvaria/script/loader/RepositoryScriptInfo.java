package org.dalvaria.script.loader;

import org.dalvaria.script.ScriptCategory;

public final class RepositoryScriptInfo extends ScriptInfo {

	private final int votes, rating;
	private String source;

	public String getSource() {
		return source;
	}

	public RepositoryScriptInfo(String name, double version, String desc, String developer, ScriptCategory category,
			int votes, int rating, String source) {
		super(name, version, desc, developer, category);
		this.votes = votes;
		this.rating = rating;
		this.source = source;
	}

	@Override
	public boolean isEnabled() {
		return false;
	}

	public int getRating() {
		return rating;
	}

	public int getVotes() {
		return votes;
	}

}
