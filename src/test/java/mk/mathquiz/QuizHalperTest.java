/*
 * Checks the question bank that QuizHalper builds. A fresh helper returns 1543 seeded rows with
 * "Q. 1+1 = ?" first, and addQuestion adds one row that getAllQuestions then returns last.
 */
package mk.mathquiz;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QuizHalperTest {

    /**
     * Compares all six text fields; ID is not compared because Question offers no getter for it.
     */
    private static void assertQuestion(Question q, String question, String a, String b, String c, String d, String answer) {
        assertEquals(question, q.getQUESTION());
        assertEquals(a, q.getOPTA());
        assertEquals(b, q.getOPTB());
        assertEquals(c, q.getOPTC());
        assertEquals(d, q.getOPTD());
        assertEquals(answer, q.getANSWER());
    }

    @Test
    public void freshBankHoldsEverySeedRowAndAddQuestionAddsOne() {
        QuizHalper helper = new QuizHalper(RuntimeEnvironment.getApplication());

        List<Question> seeded = helper.getAllQuestions();
        assertEquals(1543, seeded.size());
        assertQuestion(seeded.get(0), "Q. 1+1 = ?", "3", "4", "5", "2", "2");

        helper.addQuestion(new Question("Q. 6÷2 = ?", "2", "3", "4", "6", "3"));
        List<Question> after = helper.getAllQuestions();
        assertEquals(1544, after.size());
        // Index 1543 is the new last element, so here rows come back in insertion order.
        assertQuestion(after.get(1543), "Q. 6÷2 = ?", "2", "3", "4", "6", "3");
    }
}
