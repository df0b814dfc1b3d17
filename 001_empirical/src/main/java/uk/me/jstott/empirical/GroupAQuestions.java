/*
 * Builds a fixed, ordered list of questions for one group: four training questions with fixed
 * image paths, then 72 questions spread over six base map paths. The constructor fills the
 * inherited maps array first, because every add method indexes maps[0] to maps[5]. Each of the
 * four add methods takes an offset x that rotates which of three image variants each map gets,
 * along with the matching number 1, 2 or 3. With q1, q2 and q3 set to 0, 1 and 2 in some order,
 * every map question is therefore added once per variant. All questions go through the inherited
 * addQuestion, and resetIterator runs once the list is complete.
 */
package uk.me.jstott.empirical;

public class GroupAQuestions extends Questions {

  public GroupAQuestions(final String group, final int q1, final int q2, final int q3) {
    // The group string becomes the prefix of every non-training question id built below.
    super(group);

    // Six base paths. Each add method appends a variant suffix and a per-question file name to one
    // of them, for example maps[4] + "-geo" + "-5a.png". This must be assigned before any add
    // method runs.
    maps = new String[]{"!emp-maps/atlanta", "!emp-maps/bucharest", "!emp-maps/mexico", "!emp-maps/stockholm", "!emp-maps/toronto", "!emp-maps/washington"};
                        
    addTrainingQuestions();
   
    // Every x is used once with C and A, and once with D and B. Across the whole run, each
    // question id (which ends in x) is therefore added exactly once.
    addMapChangesQuestionsC(group, q1);
    addStationCountQuestionsA(group, q1);
    addMapChangesQuestionsD(group, q2);
    addStationCountQuestionsB(group, q2);
    addMapChangesQuestionsC(group, q3);
    addStationCountQuestionsA(group, q3);
    addMapChangesQuestionsD(group, q1);
    addStationCountQuestionsB(group, q1);
    addMapChangesQuestionsC(group, q2);
    addStationCountQuestionsA(group, q2);
    addMapChangesQuestionsD(group, q3);
    addStationCountQuestionsB(group, q3);
    
    // Called only after the last question has been added.
    resetIterator();
    
  }

  /**
   * The training ids start with "T.0." and do not include the group, so they are the same for
   * every group. The image paths and the last arguments, DRAWN_MAP or GEOGRAPHIC_MAP, are fixed
   * here rather than rotated.
   */
  private void addTrainingQuestions() {
    addQuestion(new Question("T.0.a.3", "What is the minimum number of changes to get from 'Shopping' to 'Barro'", 1,
                             new int[]{0,1,2,3,4}, "!emp-maps/recife-final-0a.png", Question.DRAWN_MAP));                
    addQuestion(new Question("T.0.c.3", "How many stations do you pass through to get from 'Aeroporto' to 'Santa Luzia'", 9,
                             new int[]{6,7,8,9,10}, "!emp-maps/recife-final-0c.png", Question.DRAWN_MAP));
    addQuestion(new Question("T.0.b.2", "What is the minimum number of changes to get from 'Curado' to 'Afogadas'", 0,
                             new int[]{0,1,2,3,4}, "!emp-maps/recife-geo-0b.png", Question.GEOGRAPHIC_MAP));
    addQuestion(new Question("T.0.d.2", "How many stations do you pass through to get from 'Timbi' to 'Coqueiral'", 3,
                             new int[]{2,3,4,5,6}, "!emp-maps/recife-geo-0d.png", Question.GEOGRAPHIC_MAP));

  }

  /**
   * Adds six change-count questions, one per maps entry in index order, with ids of the form
   * group.<1..6>.c.x. Maps 0 and 3 get variant m1, maps 1 and 4 get m3, and maps 2 and 5 get m2,
   * so each variant appears twice in one call.
   */
  private void addMapChangesQuestionsC(final String group, final int x) {
    // This rotates 1..3 by x. For x = 0 it gives m1=1, m2=2, m3=3. For x = 1 it gives 2, 3, 1. For
    // x = 2 it gives 3, 1, 2. An x above 3 yields values above 3, because only one 3 is
    // subtracted.
    int m1 = 1 + x;
    int m2 = 2 + x;
    int m3 = 3 + x;
    if (m1 > 3) {
      m1 -= 3;
    }
    if (m2 > 3) {
      m2 -= 3;
    }
    if (m3 > 3) {
      m3 -= 3;
    }

    // The suffixes rotate with the numbers, so for x from 0 to 2 the pairing stays fixed: 1 goes
    // with "-pub", 2 with "-geo" and 3 with "-final". For example, x = 1 gives m3 = 1 and m3S =
    // "-pub".
    String m1S = "-pub";
    String m2S = "-geo";
    String m3S = "-final";

    if (x == 1) {
      m1S = "-geo";
      m2S = "-final";
      m3S = "-pub";
    }
    // Any x other than 1 or 2 keeps the x = 0 suffixes.
    if (x == 2) {
      m1S = "-final";
      m2S = "-pub";
      m3S = "-geo";
    }

    final String qu = "What is the minimum number of changes to get from ";
    // For group "G" and x = 2, this id is "G.1.c.2".
    String id = group + ".1.c." + x;
    String text = qu + "'Indian Creek' to 'West Lake'";
    // The third argument, 0 here, is one of the five choice values. Every question in this class
    // keeps its answer inside its choices array.
    addQuestion(new Question(id, text, 0,
                             new int[]{0,1,2,3,4}, 
                             maps[0] + m1S + "-1c.png", m1));

    id = group + ".2.c." + x;
    text = qu + "'Eroilor' to 'Iancului'";
    // With x = 1, this path becomes "!emp-maps/bucharest-pub-2c.png" and the last argument becomes
    // 1.
    addQuestion(new Question(id, text, 0,
                             new int[]{0,1,2,3,4}, 
                             maps[1] + m3S + "-2c.png", m3));

    id = group + ".3.c." + x;
    text = qu + "'Sevilla' to 'Aragon'";
    addQuestion(new Question(id, text, 2,
                             new int[]{0,1,2,3,4}, 
                             maps[2] + m2S + "-3c.png", m2));

    id = group + ".4.c." + x;
    text = qu + "'Kista' to 'T-Centralen'";
    addQuestion(new Question(id, text, 0,
                             new int[]{0,1,2,3,4}, 
                             maps[3] + m1S + "-4c.png", m1));

    id = group + ".5.c." + x;
    text = qu + "'Bayview' to 'Union'";
    addQuestion(new Question(id, text, 1,
                             new int[]{0,1,2,3,4}, 
                             maps[4] + m3S + "-5c.png", m3));

    id = group + ".6.c." + x;
    text = qu + "'Metro Center' to 'Takoma'";
    addQuestion(new Question(id, text, 0,
                             new int[]{0,1,2,3,4}, 
                             maps[5] + m2S + "-6c.png", m2));
    
  }

  /**
   * Uses the same rotation as the C set, but the variants move one map along: maps 0 and 3 take
   * m2, maps 1 and 4 take m1, and maps 2 and 5 take m3. The ids use the letter d.
   */
  private void addMapChangesQuestionsD(final String group, final int x) {
    int m1 = 1 + x;
    int m2 = 2 + x;
    int m3 = 3 + x;
    if (m1 > 3) {
      m1 -= 3;
    }
    if (m2 > 3) {
      m2 -= 3;
    }
    if (m3 > 3) {
      m3 -= 3;
    }
    
    String m1S = "-pub";
    String m2S = "-geo";
    String m3S = "-final";

    if (x == 1) {
      m1S = "-geo";
      m2S = "-final";
      m3S = "-pub";
    }
    if (x == 2) {
      m1S = "-final";
      m2S = "-pub";
      m3S = "-geo";
    }
    
    final String qu = "What is the minimum number of changes to get from ";
    String id = group + ".1.d." + x;
    String text = qu + "'College Park' to 'Five Points'";
    addQuestion(new Question(id, text, 0,
                             new int[]{0,1,2,3,4}, 
                             maps[0] + m2S + "-1d.png", m2));
    
    id = group + ".2.d." + x;
    text = qu + "'Eroii Revolutiei' to '1 Mai'";
    addQuestion(new Question(id, text, 2,
                             new int[]{0,1,2,3,4}, 
                             maps[1] + m1S + "-2d.png", m1));

    id = group + ".3.d." + x;
    text = qu + "'Martin Carrera' to 'La Paz'";
    addQuestion(new Question(id, text, 2,
                             new int[]{0,1,2,3,4}, 
                             maps[2] + m3S + "-3d.png", m3));

    id = group + ".4.d." + x;
    text = qu + "'Bergamossen' to 'Axelsburg'";
    addQuestion(new Question(id, text, 1,
                             new int[]{0,1,2,3,4}, 
                             maps[3] + m2S + "-4d.png", m2));

    id = group + ".5.d." + x;
    text = qu + "'Midland' to 'Dundas'";
    addQuestion(new Question(id, text, 2,
                             new int[]{0,1,2,3,4}, 
                             maps[4] + m1S + "-5d.png", m1));

    id = group + ".6.d." + x;
    text = qu + "'Largo Town center' to 'Eisenhower Ave'";
    addQuestion(new Question(id, text, 2,
                             new int[]{0,1,2,3,4}, 
                             maps[5] + m3S + "-6d.png", m3));
  }

  /**
   * Station-count questions with the letter a. The map-to-variant pattern (m1, m3, m2 repeating)
   * matches the C set, so a map's change question and count question added with the same x share
   * an image variant.
   */
  private void addStationCountQuestionsA(final String group, final int x) {
    int m1 = 1 + x;
    int m2 = 2 + x;
    int m3 = 3 + x;
    if (m1 > 3) {
      m1 -= 3;
    }
    if (m2 > 3) {
      m2 -= 3;
    }
    if (m3 > 3) {
      m3 -= 3;
    }

    String m1S = "-pub";
    String m2S = "-geo";
    String m3S = "-final";

    if (x == 1) {
      m1S = "-geo";
      m2S = "-final";
      m3S = "-pub";
    }
    if (x == 2) {
      m1S = "-final";
      m2S = "-pub";
      m3S = "-geo";
    }


    final String qu = "How many stations do you pass through to get from ";
    // The choices are five consecutive counts and are not always centred on the answer. Here 10
    // sits in the middle of 8 to 12, while for 4.a the answer 10 is the highest choice.
    addQuestion(new Question(group + ".1.a." + x, qu + "'Bankhead' to 'Lenox'", 10,
                             new int[]{8,9,10,11,12}, 
                             maps[0] + m1S + "-1a.png", m1));
    
    addQuestion(new Question(group + ".2.a." + x, qu + "'Pacii' to 'Titan'", 10,
                             new int[]{9,10,11,12,13}, 
                             maps[1] + m3S + "-2a.png", m3));
    
    addQuestion(new Question(group + ".3.a." + x, qu + "'Balderas' to 'Consulado'", 7,
                             new int[]{4,5,6,7,8}, 
                             maps[2] + m2S + "-3a.png", m2));

    addQuestion(new Question(group + ".4.a." + x, qu + "'Stora Mossen' to 'Karlaplan'", 10,
                             new int[]{6,7,8,9,10},
                             maps[3] + m1S + "-4a.png", m1));

    addQuestion(new Question(group + ".5.a." + x, qu + "'Dupont' to 'Chester'", 7,
                             new int[]{6,7,8,9,10}, 
                             maps[4] + m3S + "-5a.png", m3));

    addQuestion(new Question(group + ".6.a." + x, qu + "'Pentagon' to 'Court House'", 2,
                             new int[]{1,2,3,4,5}, 
                             maps[5] + m2S + "-6a.png", m2));
  }

  /**
   * Letter b set using the D pattern (m2, m1, m3 repeating). It therefore shares variants map by
   * map with addMapChangesQuestionsD when both are called with the same x.
   */
  private void addStationCountQuestionsB(final String group, final int x) {
    int m1 = 1 + x;
    int m2 = 2 + x;
    int m3 = 3 + x;
    if (m1 > 3) {
      m1 -= 3;
    }
    if (m2 > 3) {
      m2 -= 3;
    }
    if (m3 > 3) {
      m3 -= 3;
    }

    String m1S = "-pub";
    String m2S = "-geo";
    String m3S = "-final";

    if (x == 1) {
      m1S = "-geo";
      m2S = "-final";
      m3S = "-pub";
    }
    if (x == 2) {
      m1S = "-final";
      m2S = "-pub";
      m3S = "-geo";
    }
      

    final String qu = "How many stations do you pass through to get from ";
    addQuestion(new Question(group + ".1.b." + x, qu + "'Vine City' to 'Midtown'", 5,
                             new int[]{4,5,6,7,8}, 
                             maps[0] + m2S + "-1b.png",m2));

    // The answer 5 is the last of the choices 1 to 5.
    addQuestion(new Question(group + ".2.b." + x, qu + "'Romana' to 'Piata Sudului'", 5,
                             new int[]{1,2,3,4,5},
                             maps[1] + m1S + "-2b.png",m1));

    addQuestion(new Question(group + ".3.b." + x, qu + "'Refineria' to 'Patriotismo'", 6,
                             new int[]{4,5,6,7,8},
                             maps[2] + m3S + "-3b.png", m3));

    addQuestion(new Question(group + ".4.b." + x, qu + "'Liljeholmen' to 'Kungstradgarden'", 6,
                             new int[]{2,3,4,5,6},
                             maps[3] + m2S + "-4b.png",m2));

    addQuestion(new Question(group + ".5.b." + x, qu + "'Lansdowne' to 'York Mills'", 14,
                             new int[]{10,11,12,13,14}, 
                             maps[4] + m1S + "-5b.png",m1));

    addQuestion(new Question(group + ".6.b." + x, qu + "'Cleveland Park' to 'Federal Triangle'", 4,
                             new int[]{4,5,6,7,8},
                             maps[5] + m3S + "-6b.png",m3));
  }
}
