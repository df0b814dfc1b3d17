package uk.me.jstott.empirical;

/**
 * Question set with ids A.01 to A.24. Here the same number, map, is used for every question and
 * appears both in the id and as the last argument.
 */
public class GroupBQuestions extends Questions {

  public GroupBQuestions() {
  
    // Passes null as the group to the superclass.
    super(null);
    
    // Constructing this class always throws Error, so none of the question sets below are ever
    // added through it.
    throw new Error("Unresolved compilation problem: \n\tType mismatch: cannot convert from Map[] to String[]\n");
    
  }

  /**
   * Cycles through maps[2], maps[4], maps[5] and maps[0] four times, so it relies on maps having
   * at least six entries. maps[1] and maps[3] are never used.
   */
  private void addMapChangesQuestions(final int map) {
    // The ids are zero-padded to two digits (A.01), so they keep their numeric order when compared
    // as strings.
    String id = "A.01." + map;
    addQuestion(new Question(id, "How many changes are required to get from 'Dupont Circle' to 'Arlington Cemetery'", 1,
                             new int[]{0,1,2,3,4}, maps[2], map));
    
    id = "A.02." + map;
    addQuestion(new Question(id, "How many changes are required to get from 'Lagunilla' to 'Sevilla'", 2,
                             new int[]{0,1,2,3,4}, maps[4], map));  
    
    id = "A.03." + map;
    addQuestion(new Question(id, "How many changes are required to get from 'Sant Antoni' to 'Diagonal'", 2,
                             new int[]{0,1,2,3,4}, maps[5], map));  

    id = "A.04." + map;
    addQuestion(new Question(id, "How many changes are required to get from 'Tineretului' to 'Pipera'", 0,
                             new int[]{0,1,2,3,4}, maps[0], map));  
    
    id = "A.05." + map;
    addQuestion(new Question(id, "How many changes are required to get from 'Columbia Heights' to 'Van Dorn Street'", 2,
                             new int[]{0,1,2,3,4}, maps[2], map));  
    
    id = "A.06." + map;
    addQuestion(new Question(id, "How many changes are required to get from 'Oceania' to 'Garibaldi'", 0,
                             new int[]{0,1,2,3,4}, maps[4], map));  
    
    id = "A.07." + map;
    addQuestion(new Question(id, "How many changes are required to get from 'Badal' to 'Horta'", 0,
                             new int[]{0,1,2,3,4}, maps[5], map));  

    id = "A.08." + map;
    addQuestion(new Question(id, "How many changes are required to get from 'Crangasi' to 'Gorjului'", 1,
                             new int[]{0,1,2,3,4}, maps[0], map));  

    id = "A.09." + map;
    addQuestion(new Question(id, "How many changes are required to get from 'Rosslyn' to 'Judiciary Sq'", 1,
                             new int[]{0,1,2,3,4}, maps[2], map));  
    
    id = "A.10." + map;
    addQuestion(new Question(id, "How many changes are required to get from 'Jamaica' to 'San Lazaro'", 1,
                             new int[]{0,1,2,3,4}, maps[4], map));  

    id = "A.11." + map;
    addQuestion(new Question(id, "How many changes are required to get from 'Santa Coloma' to 'Entenca'", 1,
                             new int[]{0,1,2,3,4}, maps[5], map));  

    id = "A.12." + map;
    addQuestion(new Question(id, "How many changes are required to get from 'Aurel Vlaicu' to 'Politehnica'", 1,
                             new int[]{0,1,2,3,4}, maps[0], map));  

  }

  /**
   * Continues the id numbering at A.13 after the twelve change questions, using the same four-map
   * cycle.
   */
  private void addStationCountQuestions(final int map) {
    
    addQuestion(new Question("A.13." + map, "How many stations do you pass through to get from 'Farragut North' to 'Court House'", 5,
                             new int[]{4,5,6,7,8}, maps[2], map));

    addQuestion(new Question("A.14." + map, "How many stations do you pass through to get from 'Etiopia' to 'Bellas Artes'", 6,
                             new int[]{2,3,4,5,6}, maps[4], map));
    
    addQuestion(new Question("A.15." + map, "How many stations do you pass through to get from 'Paral-lel' to 'Clot'", 7,
                             new int[]{5,6,7,8,9}, maps[5], map));

    addQuestion(new Question("A.16." + map, "How many stations do you pass through to get from 'Obor' to 'Izvor'", 6,
                             new int[]{3,4,5,6,7}, maps[0], map));
    
    addQuestion(new Question("A.17." + map, "How many stations do you pass through to get from 'Pentagon' to 'Landover'", 9,
                             new int[]{5,6,7,8,9}, maps[2], map));
    
    addQuestion(new Question("A.18." + map, "How many stations do you pass through to get from 'Lindavista' to 'San Cosme'", 7,
                             new int[]{7,8,9,10,11}, maps[4], map));

    addQuestion(new Question("A.19." + map, "How many stations do you pass through to get from 'Poble Sec' to 'Can Serra'", 7,
                             new int[]{6,7,8,9,10}, maps[5], map));

    addQuestion(new Question("A.20." + map, "How many stations do you pass through to get from 'Titan' to 'Piata Sudului'", 8,
                             new int[]{7,8,9,10,11}, maps[0], map));
    
    addQuestion(new Question("A.21." + map, "How many stations do you pass through to get from 'Clarendon' to 'Navy Yard'", 10,
                             new int[]{7,8,9,10,11}, maps[2], map));
    
    addQuestion(new Question("A.22." + map, "How many stations do you pass through to get from 'Puebla' to 'Romero Rubio'", 4,
                             new int[]{3,4,5,6,7}, maps[4], map));

    // The expected answer 16 is the smallest of the choices offered.
    addQuestion(new Question("A.23." + map, "How many stations do you pass through to get from 'Pep Ventura' to 'Espanya'", 16,
                             new int[]{16,17,18,19,20}, maps[5], map));

    addQuestion(new Question("A.24." + map, "How many stations do you pass through to get from 'Pacii' to 'Piata Muncii'", 9,
                             new int[]{5,6,7,8,9}, maps[0], map));

  }

}
