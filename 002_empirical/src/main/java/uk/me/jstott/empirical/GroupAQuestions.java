/*
 * Builds a fixed set of quiz questions about six metro maps for one group. For each of the three
 * rotation values given to the constructor, in order, it runs two question builders. Each builder
 * turns its rotation value x into three map numbers and adds twelve questions whose ids include
 * the group and x. The change-count builder also picks an image variant tied to each number. The
 * shared maps array of base image paths must be set before either builder runs, since both index
 * it.
 */
package uk.me.jstott.empirical;

public class GroupAQuestions extends Questions {

    /**
     * Adds 72 questions in all: six builder calls of twelve each, with q1, q2 and q3 each used
     * once as x for both builders.
     */
    public GroupAQuestions(String group, int q1, int q2, int q3) {

        super(group);
        // Both builders index this array from 0 to 5, so it must keep at least six entries in this
        // order.
        maps = new String[] {"!emp-maps/atlanta", "!emp-maps/bucharest", "!emp-maps/mexico", "!emp-maps/stockholm", "!emp-maps/toronto","!emp-maps/washington"};
        addMapChangesQuestions(group,q1); 
        addStationCountQuestions(group,q1);
        addMapChangesQuestions(group,q2); 
        addStationCountQuestions(group,q2);
        addMapChangesQuestions(group,q3); 
        addStationCountQuestions(group,q3);
        // Called only after every question has been added.
        resetIterator();

    }

    /**
     * Adds twelve questions asking how many changes lie between two stations, two per base map
     * (ids with c and d). Each question shows an image whose path is the base path, a suffix and a
     * code such as -1c.png, and takes a map number as its last argument.
     */
    private void addMapChangesQuestions(String group, int x) {

        // The numbers start at x plus 1, 2 and 3, so x=0 gives 1, 2, 3 unchanged.
        int map1 = 1+x;
        int map2 = 2+x;
        int map3 = 3+x;
        // This wraps the values into 1..3 only for x from 0 to 3. For example, x=1 gives 2,3,1 and
        // x=2 gives 3,1,2. Larger x would leave values above 3.
        if (map1>3) map1-=3;
        if (map2>3) map2-=3;
        if (map3>3) map3-=3;
        // These suffixes hold for x=0 and x=3. For x from 0 to 3 the three branches keep each map
        // number paired with one suffix: 1 with -pub, 2 with -geo, 3 with -final. For example,
        // with x=1, map1 is 2 and map1S is -geo, while map3 is 1 and map3S is -pub.
        String map1S ="-pub";
        String map2S ="-geo";
        String map3S ="-final";
        // Any x other than 1 or 2 keeps the defaults set above.
        if (x==1) {
            map1S ="-geo";
            map2S ="-final";
            map3S ="-pub";
        }
        if (x==2) {
            map1S ="-final";
            map2S ="-pub";
            map3S ="-geo";
        }

        String qu = "How many changes are required to get from ";

    	addQuestion(new Question(
                    group+".1.c."+x,
                    qu+"'Indian Creek' to 'West Lake'",
                    1,
                    new int[] {0, 1, 2, 3, 4},
                    maps[0]+map1S+"-1c.png",
                    map1));

    	addQuestion(new Question(
                    group+".2.c."+x,
                    qu+"'Eroilor' to 'Iancului'",
                    1,
                    new int[] {0, 1, 2, 3, 4},
                    maps[1]+map3S+"-2c.png",
                    map3));

    	addQuestion(new Question(
                    group+".3.c."+x,
                    qu+"'Sevilla' to 'Aragonde'",
                    1,
                    new int[] {0, 1, 2, 3, 4},
                    maps[2]+map2S+"-3c.png",
                    map2));

	addQuestion(new Question(
                    group+".4.c."+x,
                    qu+"'Kista' to 'T-Centralen'",
                    1,
                    new int[] {0, 1, 2, 3, 4},
                    maps[3]+map1S+"-4c.png",
                    map1));
	
	addQuestion(new Question(
                    group+".5.c."+x,
                    qu+"'Bayview' to 'Union'",
                    1,
                    new int[] {0, 1, 2, 3, 4},
                    maps[4]+map3S+"-5c.png",
                    map3));

	addQuestion(new Question(
                    group+".6.c."+x,
                    qu+"'Metro Center' to 'Takoma'",
                    1,
                    new int[] {0, 1, 2, 3, 4},
                    maps[5]+map2S+"-6c.png",
                    map2));


    	// The d questions take the numbers in the order map2, map1, map3, unlike the c questions
    	// (map1, map3, map2), so each base map gets two different numbers within one call.
    	addQuestion(new Question(
                    group+".1.d."+x,
                    qu+"'College Park' to 'Five Points'",
                    1,
                    new int[] {0, 1, 2, 3, 4},
                    maps[0]+map2S+"-1d.png",
                    map2));

    	addQuestion(new Question(
                    group+".2.d."+x,
                    qu+"'Eroii Revolutieii' to '1 Mai'",
                    1,
                    new int[] {0, 1, 2, 3, 4},
                    maps[1]+map1S+"-2d.png",
                    map1));

    	addQuestion(new Question(
                    group+".3.d."+x,
                    qu+"'Martin Carrera' to 'La Paz'",
                    1,
                    new int[] {0, 1, 2, 3, 4},
                    maps[2]+map3S+"-3d.png",
                    map3));

      	addQuestion(new Question(
                    group+".4.d."+x,
                    qu+"'Bergamossen' to 'Axelsburg'",
                    1,
                    new int[] {0, 1, 2, 3, 4},
                    maps[3]+map2S+"-4d.png",
                    map2));

	addQuestion(new Question(
                    group+".5.d."+x,
                    qu+"'Midland' to 'Dundas'",
                    1,
                    new int[] {0, 1, 2, 3, 4},
                    maps[4]+map1S+"-5d.png",
                    map1));
	
	addQuestion(new Question(
                    group+".6.d."+x,
                    qu+"'Largo Town center' to 'Van Dorn Street'",
                    1,
                    new int[] {0, 1, 2, 3, 4},
                    maps[5]+map3S+"-6d.png",
                    map3));
	
    }


    /**
     * Adds twelve questions asking how many stations lie between two stations, two per base map,
     * with ids using a and c. These pass the bare base path with no suffix or file name, and cycle
     * through map1, map2 and map3 in turn.
     */
    private void addStationCountQuestions(String group, int x) {

        int map1 = 1+x;
        int map2 = 2+x;
        int map3 = 3+x;
        // Same wrap as in the change builder; the results stay in 1..3 only when x is 0 to 3.
        if (map1>3) map1-=3;
        if (map2>3) map2-=3;
        if (map3>3) map3-=3;
        String qu = "How many stations do you pass through to get from ";

    	addQuestion(new Question(
                    group+".1.a."+x,
                    qu+"'Bankhead' to 'Lenox'",
                    1,
                    new int[] {0, 1, 2, 3, 4},
                    maps[0],
                    map1));

    	addQuestion(new Question(
                    group+".1.c."+x,
                    qu+"'Vine City' to 'College'",
                    1,
                    new int[] {0, 1, 2, 3, 4},
                    maps[0],
                    map2));

    	addQuestion(new Question(
                    group+".2.a."+x,
                    qu+"'Padi' to 'Titan'",
                    1,
                    new int[] {0, 1, 2, 3, 4},
                    maps[1],
                    map3));

    	addQuestion(new Question(
                    group+".2.c."+x,
                    qu+"'Romana' to 'Piata Sudului'",
                    1,
                    new int[] {0, 1, 2, 3, 4},
                    maps[1],
                    map1));

    	addQuestion(new Question(
                    group+".3.a."+x,
                    qu+"'Balderas' to 'Consulado'",
                    1,
                    new int[] {0, 1, 2, 3, 4},
                    maps[2],
                    map2));

      	addQuestion(new Question(
                    group+".3.c."+x,
                    qu+"'Refineria' to 'Patriotismo'",
                    1,
                    new int[] {0, 1, 2, 3, 4},
                    maps[2],
                    map3));

	addQuestion(new Question(
                    group+".4.a."+x,
                    qu+"'Stora Mossen' to 'Karlaplan'",
                    1,
                    new int[] {0, 1, 2, 3, 4},
                    maps[3],
                    map1));
	
	addQuestion(new Question(
                    group+".4.c."+x,
                    qu+"'Liljeholmen' to 'Kungstradgarden'",
                    1,
                    new int[] {0, 1, 2, 3, 4},
                    maps[3],
                    map2));
	
	addQuestion(new Question(
                    group+".5.a."+x,
                    qu+"'Dupont' to 'Chester'",
                    1,
                    new int[] {0, 1, 2, 3, 4},
                    maps[4],
                    map3));
	
	addQuestion(new Question(
                    group+".5.c."+x,
                    qu+"'Lansdowne' to 'York Mills'",
                    1,
                    new int[] {0, 1, 2, 3, 4},
                    maps[4],
                    map1));
	
	addQuestion(new Question(
                    group+".6.a."+x,
                    qu+"'Pentagon' to 'Court House'",
                    1,
                    new int[] {0, 1, 2, 3, 4},
                    maps[5],
                    map2));
	
	addQuestion(new Question(
                    group+".6.c."+x,
                    qu+"'Cleveland Park' to 'Federal Triangle'",
                    1,
                    new int[] {0, 1, 2, 3, 4},
                    maps[5],
                    map3));
	
    }

}
