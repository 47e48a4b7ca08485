package mk.mathquiz;

/**
 * One score row for MyAdapter: rank, name and score, each as the text that it shows.
 */
public class List_data {

    private String rankdata,namedata,scoredata;

    public List_data(String rankdata, String namedata, String scoredata) {
        this.rankdata = rankdata;
        this.namedata = namedata;
        this.scoredata = scoredata;
    }

    public String getRankdata() {
        return rankdata;
    }

    public String getNamedata() {
        return namedata;
    }

    public String getScoredata() {
        return scoredata;
    }
}
