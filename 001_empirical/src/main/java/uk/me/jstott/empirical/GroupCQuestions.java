/*
 * Builds the Group C question list on top of Questions, using two private helpers that each append
 * twelve Question objects through the inherited addQuestion. One batch asks how many line changes
 * a trip needs and the other how many stations it passes, and both label their IDs with the
 * caller's mapNum. Each question takes its map path from the inherited maps array, cycling through
 * indexes 2, 4, 5 and 0, so every fourth question uses the same map. Questions keep the order they
 * were added in until shuffle is called.
 */
package uk.me.jstott.empirical;

/**
 * Holds the Group C question set: twelve line-change questions (A.01 to A.12) and twelve
 * station-count questions (A.13 to A.24), each tagged with the map version number mapNum.
 */
public class GroupCQuestions extends Questions {

    public GroupCQuestions() {
        // Passing null as the name means getName returns null for this set.
        super(null);
        throw new Error("Unresolved compilation problem: \n\tType mismatch: cannot convert from Map[] to String[]\n");
    }

    /**
     * Every question here offers the same five choices, 0 to 4, and each correct answer (0, 1 or
     * 2) is one of them, so the right option can always be picked.
     */
    private void addMapChangesQuestions(int mapNum) {
        // The ID is the base ID plus the map version, so mapNum = 2 gives "A.01.2". The same
        // mapNum is passed as whichMap, so it should be one of the Question map constants.
        addQuestion(new Question("A.01." + mapNum,
                "How many changes are required to get from 'Dupont Circle' to 'Arlington Cemetery'",
                1, new int[] {0, 1, 2, 3, 4}, maps[2], mapNum));
        addQuestion(new Question("A.02." + mapNum,
                "How many changes are required to get from 'Lagunilla' to 'Sevilla'",
                2, new int[] {0, 1, 2, 3, 4}, maps[4], mapNum));
        addQuestion(new Question("A.03." + mapNum,
                "How many changes are required to get from 'Sant Antoni' to 'Diagonal'",
                2, new int[] {0, 1, 2, 3, 4}, maps[5], mapNum));
        addQuestion(new Question("A.04." + mapNum,
                "How many changes are required to get from 'Tineretului' to 'Pipera'",
                0, new int[] {0, 1, 2, 3, 4}, maps[0], mapNum));
        addQuestion(new Question("A.05." + mapNum,
                "How many changes are required to get from 'Columbia Heights' to 'Van Dorn Street'",
                2, new int[] {0, 1, 2, 3, 4}, maps[2], mapNum));
        addQuestion(new Question("A.06." + mapNum,
                "How many changes are required to get from 'Oceania' to 'Garibaldi'",
                0, new int[] {0, 1, 2, 3, 4}, maps[4], mapNum));
        addQuestion(new Question("A.07." + mapNum,
                "How many changes are required to get from 'Badal' to 'Horta'",
                0, new int[] {0, 1, 2, 3, 4}, maps[5], mapNum));
        addQuestion(new Question("A.08." + mapNum,
                "How many changes are required to get from 'Crangasi' to 'Gorjului'",
                1, new int[] {0, 1, 2, 3, 4}, maps[0], mapNum));
        addQuestion(new Question("A.09." + mapNum,
                "How many changes are required to get from 'Rosslyn' to 'Judiciary Sq'",
                1, new int[] {0, 1, 2, 3, 4}, maps[2], mapNum));
        addQuestion(new Question("A.10." + mapNum,
                "How many changes are required to get from 'Jamaica' to 'San Lazaro'",
                1, new int[] {0, 1, 2, 3, 4}, maps[4], mapNum));
        addQuestion(new Question("A.11." + mapNum,
                "How many changes are required to get from 'Santa Coloma' to 'Entenca'",
                1, new int[] {0, 1, 2, 3, 4}, maps[5], mapNum));
        addQuestion(new Question("A.12." + mapNum,
                "How many changes are required to get from 'Aurel Vlaicu' to 'Politehnica'",
                1, new int[] {0, 1, 2, 3, 4}, maps[0], mapNum));
    }

    /**
     * IDs continue from A.13 to A.24, so calling both helpers with the same mapNum gives 24
     * distinct IDs. Unlike the line-change questions, each one gets its own window of five
     * consecutive options, and the correct count sits at a varying position in it. For example,
     * A.14 expects 6 from {2 to 6}, the top value, while A.18 expects 7 from {7 to 11}, the bottom
     * value.
     */
    private void addStationCountQuestions(int mapNum) {
        addQuestion(new Question("A.13." + mapNum,
                "How many stations do you pass through to get from 'Farragut North' to 'Court House'",
                5, new int[] {4, 5, 6, 7, 8}, maps[2], mapNum));
        addQuestion(new Question("A.14." + mapNum,
                "How many stations do you pass through to get from 'Etiopia' to 'Bellas Artes'",
                6, new int[] {2, 3, 4, 5, 6}, maps[4], mapNum));
        addQuestion(new Question("A.15." + mapNum,
                "How many stations do you pass through to get from 'Paral-lel' to 'Clot'",
                7, new int[] {5, 6, 7, 8, 9}, maps[5], mapNum));
        addQuestion(new Question("A.16." + mapNum,
                "How many stations do you pass through to get from 'Obor' to 'Izvor'",
                6, new int[] {3, 4, 5, 6, 7}, maps[0], mapNum));
        addQuestion(new Question("A.17." + mapNum,
                "How many stations do you pass through to get from 'Pentagon' to 'Landover'",
                9, new int[] {5, 6, 7, 8, 9}, maps[2], mapNum));
        addQuestion(new Question("A.18." + mapNum,
                "How many stations do you pass through to get from 'Lindavista' to 'San Cosme'",
                7, new int[] {7, 8, 9, 10, 11}, maps[4], mapNum));
        addQuestion(new Question("A.19." + mapNum,
                "How many stations do you pass through to get from 'Poble Sec' to 'Can Serra'",
                7, new int[] {6, 7, 8, 9, 10}, maps[5], mapNum));
        addQuestion(new Question("A.20." + mapNum,
                "How many stations do you pass through to get from 'Titan' to 'Piata Sudului'",
                8, new int[] {7, 8, 9, 10, 11}, maps[0], mapNum));
        addQuestion(new Question("A.21." + mapNum,
                "How many stations do you pass through to get from 'Clarendon' to 'Navy Yard'",
                10, new int[] {7, 8, 9, 10, 11}, maps[2], mapNum));
        addQuestion(new Question("A.22." + mapNum,
                "How many stations do you pass through to get from 'Puebla' to 'Romero Rubio'",
                4, new int[] {3, 4, 5, 6, 7}, maps[4], mapNum));
        // The count here is 16 for a single trip, so the options start at 16 rather than near the
        // small counts used elsewhere.
        addQuestion(new Question("A.23." + mapNum,
                "How many stations do you pass through to get from 'Pep Ventura' to 'Espanya'",
                16, new int[] {16, 17, 18, 19, 20}, maps[5], mapNum));
        addQuestion(new Question("A.24." + mapNum,
                "How many stations do you pass through to get from 'Pacii' to 'Piata Muncii'",
                9, new int[] {5, 6, 7, 8, 9}, maps[0], mapNum));
    }


}
