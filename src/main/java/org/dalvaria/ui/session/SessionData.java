package org.dalvaria.ui.session;

public class SessionData {
    private String title;
    private int count;
    private String name;
    private boolean active;
    private String source;

    /**
     * Returns whether this activity is active.
     * @return true if the activity is active.
     */
    public boolean isActive() {
        return active;
    }

    /**
     * Returns the source of the activity.
     * @return the source
     */
    public String getSource() {
        return source;
    }

    /**
     * Creates an empty, inactive instance.
     */
    public SessionData() {
        this("", (0x746ce0c6 ^ 0x3891592b) >> 2 & 0x12e92520 ^ 0x12292420,
                "", "", ((1703984380 >>> 2 >>> 2 ^ 0x63582e5 | 0x378239)
                ^ 0x7f8b3b) != 0);
    }

    public String getName() {
        return name;
    }

    /**
     * Creates a new instance.
     * @param name the name of the activity
     * @param count the count
     * @param source the source
     * @param title the title of the activity
     * @param active whether the activity is active
     */
    public SessionData(String name, int count, String source, String title, boolean active) {
        this.active = active;
        this.count = count;
        this.source = source;
        this.title = title;
        this.name = name;
    }

    /**
     * Returns a String holding the title of the current activity.
     * @return the title of the current activity.
     */
    public String getTitle() {
        return title;
    }

    /**
     * Returns the count of the current activity.
     * @return the count.
     */
    public int getCount() {
        return count;
    }
}
