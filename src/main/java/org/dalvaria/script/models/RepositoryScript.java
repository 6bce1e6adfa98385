package org.dalvaria.script.models;

/**
 * A script of the repository's listing, as the repository sends it.
 */
public class RepositoryScript {

    private String name;
    private double version;
    private String desc;
    private String developer;
    private double category;
    private double votes;
    private double rating;
    private String source;

    public String getName() {
        return name;
    }

    public double getVersion() {
        return version;
    }

    public String getDesc() {
        return desc;
    }

    public String getDeveloper() {
        return developer;
    }

    /**
     * @return the repository's id of the script's category
     */
    public double getCategory() {
        return category;
    }

    public double getVotes() {
        return votes;
    }

    public double getRating() {
        return rating;
    }

    public String getSource() {
        return source;
    }

    public static String decode(String s) {
        return s;
    }

    public static String decrypt(String s) {
        return s;
    }

    public static String decryptString(String s) {
        return s;
    }
}
