/*
 * Holds one quiz question: its text, four option labels and the answer, which Main2Activity
 * compares with a tapped option's label. It is filled either by the six-argument constructor or by
 * the empty constructor plus the setters.
 */
package mk.mathquiz;

/**
 * One row of the question bank: the question text, four options and the correct answer.
 */
public class Question
{
    /**
     * ID is written only through setID; this class never reads it and has no getter for it.
     */
    private int ID;
    private String QUESTION;
    private String OPTA;
    private String OPTB;
    private String OPTC;
    private String OPTD;
    private String ANSWER;

    public Question()
    {
    }

    /**
     * ID stays 0 on this path.
     */
    public Question(String QUESTION, String OPTA, String OPTB, String OPTC, String OPTD, String ANSWER)
    {
        this.QUESTION = QUESTION;
        this.OPTA = OPTA;
        this.OPTB = OPTB;
        this.OPTC = OPTC;
        this.OPTD = OPTD;
        this.ANSWER = ANSWER;
    }

    public String getQUESTION()
    {
        return QUESTION;
    }

    public String getOPTA()
    {
        return OPTA;
    }

    public String getOPTB()
    {
        return OPTB;
    }

    public String getOPTC()
    {
        return OPTC;
    }

    public String getOPTD()
    {
        return OPTD;
    }

    public String getANSWER()
    {
        return ANSWER;
    }

    public void setID(int ID)
    {
        this.ID = ID;
    }

    public void setQUESTION(String QUESTION)
    {
        this.QUESTION = QUESTION;
    }

    public void setOPTA(String OPTA)
    {
        this.OPTA = OPTA;
    }

    public void setOPTB(String OPTB)
    {
        this.OPTB = OPTB;
    }

    public void setOPTC(String OPTC)
    {
        this.OPTC = OPTC;
    }

    public void setOPTD(String OPTD)
    {
        this.OPTD = OPTD;
    }

    public void setANSWER(String ANSWER)
    {
        this.ANSWER = ANSWER;
    }
}
