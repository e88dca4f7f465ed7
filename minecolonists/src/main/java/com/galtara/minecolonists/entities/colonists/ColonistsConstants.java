/*
 * Shared tuning values and name pools for colonists. Every field is a mutable static, so a change
 * made anywhere is seen everywhere.
 */
package com.galtara.minecolonists.entities.colonists;

public class ColonistsConstants {

    public static double COLONIST_SPEED = 0.5;
    public static int DEFAULT_WALKTO_RANGE = 2;

    public static int COLONIST_ID = 1;
    public static int COLONY_ID = 1;
    /**
     * EntityColonist.initialize draws one entry from here and one from LAST_NAMES independently,
     * which gives 12 × 12 = 144 possible full names.
     */
    public static String[] FIRST_NAMES = new String[]{
            "Charles",
            "Alex",
            "Noah",
            "Liam",
            "William",
            "James",
            "Benjamin",
            "Jacob",
            "Daniel",
            "Jackson",
            "Logan",
            "Remus"
    };

    public static String[] LAST_NAMES = new String[]{
            "Smith",
            "Jones",
            "Williams",
            "Brown",
            "Taylor",
            "Davies",
            "Wilson",
            "Evans",
            "Thomas",
            "Roberts",
            "Johnson",
            "Rodriguez"
    };



}
