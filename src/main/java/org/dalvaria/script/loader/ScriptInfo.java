package org.dalvaria.script.loader;

import java.nio.file.Path;

import org.dalvaria.script.ScriptCategory;
import org.dalvaria.script.ScriptMeta;

public class ScriptInfo implements Comparable<ScriptInfo> {

	private final String name;
	private final double version;
	private final String desc;
	private final String developer;
	private final ScriptCategory category;
	private Class<? extends org.dalvaria.script.Script> clazz;
	private boolean enabled = true;

	private Path path;

	public ScriptInfo(String name, double version, String desc, String developer, ScriptCategory category) {
		this.name = name;
		this.version = version;
		this.desc = desc;
		this.developer = developer;
		this.category = category;
	}

	public Path getPath() {
		return path;
	}

	public String getDeveloper() {
		return developer;
	}

	public double getVersion() {
		return version;
	}

	public ScriptCategory getCategory() {
		return category;
	}

	public String getName() {
		return name;
	}

	public String getDesc() {
		return desc;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public final Class<? extends org.dalvaria.script.Script> getScriptClass() {
		return clazz;
	}

	public final void setScriptClass(Class<? extends org.dalvaria.script.Script> clazz) {
		this.clazz = clazz;
	}

	@Override
	public int compareTo(ScriptInfo o) {
		// repository scripts are ordered after local ones
		if (this instanceof RepositoryScriptInfo && o instanceof RepositoryScriptInfo) {
			return getName().toLowerCase().compareTo(o.getName().toLowerCase());
		} else if (this instanceof RepositoryScriptInfo) {
			return 1;
		} else if (o instanceof RepositoryScriptInfo) {
			return -1;
		}
		return getName().toLowerCase().compareTo(o.getName().toLowerCase());
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof ScriptInfo && getClass() == obj.getClass()
				&& ((ScriptInfo) obj).getScriptClass() == getScriptClass()
				&& ((ScriptInfo) obj).getDesc().equals(getDesc())
				&& ((ScriptInfo) obj).getDeveloper().equals(getDeveloper())
				&& ((ScriptInfo) obj).getName().equals(getName()) && ((ScriptInfo) obj).getCategory() == getCategory()
				&& ((ScriptInfo) obj).enabled == enabled;
	}

	public ScriptInfo(Class<? extends org.dalvaria.script.Script> scriptClass, Path path) {
		this.clazz = scriptClass;
		this.path = path;
		ScriptMeta meta = scriptClass.getAnnotation(ScriptMeta.class);
		this.name = meta.name();
		this.desc = meta.desc();
		this.developer = meta.developer();
		this.version = meta.version();
		this.category = meta.category();
	}

}
