/*
 * Builds subway questions in two blocks of twelve, one asking for the number of changes and one
 * for the number of stations passed. Each question takes its image path directly from one entry of
 * the inherited maps array. Nothing is appended to that entry, and no offset rotates which variant
 * a map gets. The single mapNum argument is passed unchanged to every question in a block.
 */
package uk.me.jstott.empirical;

/**
 * Question set with ids A.01 to A.24. Here the same number, mapNum, is used for every question and
 * appears both in the id and as the last argument.
 */
public class GroupBQuestions extends Questions {

  public GroupBQuestions() {
  
    super(null);
    
    throw new Error("Unresolved compilation problem: \n\tType mismatch: cannot convert from Map[] to String[]\n");
    
  }

  /**
   * Cycles through maps[2], maps[4], maps[5] and maps[0] three times, so it relies on maps having
   * at least six entries. maps[1] and maps[3] are never used.
   */
  private void addMapChangesQuestions(final int mapNum) {
    // The two-digit number is zero-padded, so the ids A.01 to A.24 also sort in numeric order as
    // strings. With mapNum 3, this id is "A.01.3".
    String id = "A.01." + mapNum;
    // Every change question offers the choices 0 to 4, and each answer given in this block lies in
    // that range.
    addQuestion(new Question(id, "How many changes are required to get from 'Dupont Circle' to 'Arlington Cemetery'", 1,
                             new int[]{0,1,2,3,4}, maps[2], mapNum));
    
    id = "A.02." + mapNum;
    addQuestion(new Question(id, "How many changes are required to get from 'Lagunilla' to 'Sevilla'", 2,
                             new int[]{0,1,2,3,4}, maps[4], mapNum));  
    
    id = "A.03." + mapNum;
    addQuestion(new Question(id, "How many changes are required to get from 'Sant Antoni' to 'Diagonal'", 2,
                             new int[]{0,1,2,3,4}, maps[5], mapNum));  

    id = "A.04." + mapNum;
    addQuestion(new Question(id, "How many changes are required to get from 'Tineretului' to 'Pipera'", 0,
                             new int[]{0,1,2,3,4}, maps[0], mapNum));  
    
    id = "A.05." + mapNum;
    addQuestion(new Question(id, "How many changes are required to get from 'Columbia Heights' to 'Van Dorn Street'", 2,
                             new int[]{0,1,2,3,4}, maps[2], mapNum));  
    
    id = "A.06." + mapNum;
    addQuestion(new Question(id, "How many changes are required to get from 'Oceania' to 'Garibaldi'", 0,
                             new int[]{0,1,2,3,4}, maps[4], mapNum));  
    
    id = "A.07." + mapNum;
    addQuestion(new Question(id, "How many changes are required to get from 'Badal' to 'Horta'", 0,
                             new int[]{0,1,2,3,4}, maps[5], mapNum));  

    id = "A.08." + mapNum;
    addQuestion(new Question(id, "How many changes are required to get from 'Crangasi' to 'Gorjului'", 1,
                             new int[]{0,1,2,3,4}, maps[0], mapNum));  

    id = "A.09." + mapNum;
    addQuestion(new Question(id, "How many changes are required to get from 'Rosslyn' to 'Judiciary Sq'", 1,
                             new int[]{0,1,2,3,4}, maps[2], mapNum));  
    
    id = "A.10." + mapNum;
    addQuestion(new Question(id, "How many changes are required to get from 'Jamaica' to 'San Lazaro'", 1,
                             new int[]{0,1,2,3,4}, maps[4], mapNum));  

    id = "A.11." + mapNum;
    addQuestion(new Question(id, "How many changes are required to get from 'Santa Coloma' to 'Entenca'", 1,
                             new int[]{0,1,2,3,4}, maps[5], mapNum));  

    id = "A.12." + mapNum;
    addQuestion(new Question(id, "How many changes are required to get from 'Aurel Vlaicu' to 'Politehnica'", 1,
                             new int[]{0,1,2,3,4}, maps[0], mapNum));  

  }

  /**
   * Adds A.13 to A.24 using the same index cycle maps[2], maps[4], maps[5], maps[0], repeated
   * three times. Together with the change block, each of those four entries serves six questions,
   * and this block also needs at least six entries in maps.
   */
  private void addStationCountQuestions(final int mapNum) {
    
    // The choices are five consecutive counts, and the answer can sit at either end. For example,
    // 6 is the top of 2 to 6 in A.14, and 16 is the bottom of 16 to 20 in A.23.
    addQuestion(new Question("A.13." + mapNum, "How many stations do you pass through to get from 'Farragut North' to 'Court House'", 5,
                             new int[]{4,5,6,7,8}, maps[2], mapNum));

    addQuestion(new Question("A.14." + mapNum, "How many stations do you pass through to get from 'Etiopia' to 'Bellas Artes'", 6,
                             new int[]{2,3,4,5,6}, maps[4], mapNum));
    
    addQuestion(new Question("A.15." + mapNum, "How many stations do you pass through to get from 'Paral-lel' to 'Clot'", 7,
                             new int[]{5,6,7,8,9}, maps[5], mapNum));

    addQuestion(new Question("A.16." + mapNum, "How many stations do you pass through to get from 'Obor' to 'Izvor'", 6,
                             new int[]{3,4,5,6,7}, maps[0], mapNum));
    
    addQuestion(new Question("A.17." + mapNum, "How many stations do you pass through to get from 'Pentagon' to 'Landover'", 9,
                             new int[]{5,6,7,8,9}, maps[2], mapNum));
    
    addQuestion(new Question("A.18." + mapNum, "How many stations do you pass through to get from 'Lindavista' to 'San Cosme'", 7,
                             new int[]{7,8,9,10,11}, maps[4], mapNum));

    addQuestion(new Question("A.19." + mapNum, "How many stations do you pass through to get from 'Poble Sec' to 'Can Serra'", 7,
                             new int[]{6,7,8,9,10}, maps[5], mapNum));

    addQuestion(new Question("A.20." + mapNum, "How many stations do you pass through to get from 'Titan' to 'Piata Sudului'", 8,
                             new int[]{7,8,9,10,11}, maps[0], mapNum));
    
    addQuestion(new Question("A.21." + mapNum, "How many stations do you pass through to get from 'Clarendon' to 'Navy Yard'", 10,
                             new int[]{7,8,9,10,11}, maps[2], mapNum));
    
    addQuestion(new Question("A.22." + mapNum, "How many stations do you pass through to get from 'Puebla' to 'Romero Rubio'", 4,
                             new int[]{3,4,5,6,7}, maps[4], mapNum));

    addQuestion(new Question("A.23." + mapNum, "How many stations do you pass through to get from 'Pep Ventura' to 'Espanya'", 16,
                             new int[]{16,17,18,19,20}, maps[5], mapNum));

    addQuestion(new Question("A.24." + mapNum, "How many stations do you pass through to get from 'Pacii' to 'Piata Muncii'", 9,
                             new int[]{5,6,7,8,9}, maps[0], mapNum));

  }

}
