/*
 * Defines six practice questions in two groups of three, all built on maps[0]. IDs run "T.01." to
 * "T.06." with mapNum appended. The constructor passes null to the Questions constructor and then
 * throws an Error.
 */
package uk.me.jstott.empirical;

public class TrainingQuestions extends Questions {

	public TrainingQuestions() {
		super(null);
		// the question maps cannot be set up, so construction always fails
		throw new Error("Unresolved compilation problem: \n\tType mismatch: cannot convert from Map[] to String[]\n");
	}

	/**
	 * Adds T.01 to T.03, and each offers the options 0 to 4.
	 */
	private void addMapChangesQuestions(int mapNum) {
		addQuestion(new Question("T.01." + mapNum, "How many changes are required to get from 'College Park' to 'East Lake'", 1, new int[] { 0, 1, 2, 3, 4 }, maps[0], mapNum));
		addQuestion(new Question("T.02." + mapNum, "How many changes are required to get from 'West Lake' to 'Avondale'", 0, new int[] { 0, 1, 2, 3, 4 }, maps[0], mapNum));
		addQuestion(new Question("T.03." + mapNum, "How many changes are required to get from 'Doraville' to 'Ashby'", 1, new int[] { 0, 1, 2, 3, 4 }, maps[0], mapNum));
	}

	/**
	 * Continues the numbering at T.04. Each option array is five consecutive integers that include
	 * the third argument; for example, T.06 gives 3 with options 1 to 5.
	 */
	private void addStationCountQuestions(int mapNum) {
		addQuestion(new Question("T.04." + mapNum, "How many stations do you pass through to get from 'King Memorial' to 'H.E. Holmes'", 6, new int[] { 4, 5, 6, 7, 8 }, maps[0], mapNum));
		addQuestion(new Question("T.05." + mapNum, "How many stations do you pass through to get from 'Arts Center' to 'Bankhead'", 8, new int[] { 5, 6, 7, 8, 9 }, maps[0], mapNum));
		addQuestion(new Question("T.06." + mapNum, "How many stations do you pass through to get from 'Buckhead' to 'Chamblee'", 3, new int[] { 1, 2, 3, 4, 5 }, maps[0], mapNum));
	}

}
